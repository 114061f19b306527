/*
 * Hilt calls this single method to inject dependencies into an AddMoneyFragment.
 */
package app.lanvalor.com.com.view.ui.Payment;

public interface AddMoneyFragment_GeneratedInjector {
  void injectAddMoneyFragment(AddMoneyFragment addMoneyFragment);
}
