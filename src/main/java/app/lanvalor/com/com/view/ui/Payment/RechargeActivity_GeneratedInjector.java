/*
 * Hilt calls this single method to inject dependencies into a RechargeActivity.
 */
package app.lanvalor.com.com.view.ui.Payment;

public interface RechargeActivity_GeneratedInjector {
  void injectRechargeActivity(RechargeActivity aRechargeActivity);
}
