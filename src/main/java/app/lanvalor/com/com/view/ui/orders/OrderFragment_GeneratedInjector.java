/*
 * Hilt calls this single method to inject dependencies into an OrderFragment.
 */
package app.lanvalor.com.com.view.ui.orders;

public interface OrderFragment_GeneratedInjector {
  void injectOrderFragment(OrderFragment orderFragment);
}
