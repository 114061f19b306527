/*
 * Hilt calls this single method to inject dependencies into a PastOrderFragment.
 */
package app.lanvalor.com.com.view.ui.orders;

public interface PastOrderFragment_GeneratedInjector {
  void injectPastOrderFragment(PastOrderFragment pastOrderFragment);
}
