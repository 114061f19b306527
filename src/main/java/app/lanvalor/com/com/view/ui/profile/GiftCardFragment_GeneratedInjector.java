/*
 * One-method interface that accepts a GiftCardFragment to inject and returns nothing.
 */
package app.lanvalor.com.com.view.ui.profile;

public interface GiftCardFragment_GeneratedInjector {
  void injectGiftCardFragment(GiftCardFragment giftCardFragment);
}
