/*
 * Hilt calls this single method to inject dependencies into a BusinessPaymentMainFragment.
 */
package app.lanvalor.com.com.view.ui.bplink;

public interface BusinessPaymentMainFragment_GeneratedInjector {
  void injectBusinessPaymentMainFragment(
      BusinessPaymentMainFragment businessPaymentMainFragment);
}
