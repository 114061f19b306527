/*
 * Hilt calls this single method to inject dependencies into a BusinessPaymentAccountFragment.
 */
package app.lanvalor.com.com.view.ui.bplink;

public interface BusinessPaymentAccountFragment_GeneratedInjector {
  void injectBusinessPaymentAccountFragment(
      BusinessPaymentAccountFragment businessPaymentAccountFragment);
}
