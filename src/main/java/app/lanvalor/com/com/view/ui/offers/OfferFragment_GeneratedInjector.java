/*
 * Hilt calls this single method to inject dependencies into an OfferFragment.
 */
package app.lanvalor.com.com.view.ui.offers;

public interface OfferFragment_GeneratedInjector {
  void injectOfferFragment(OfferFragment offerFragment);
}
