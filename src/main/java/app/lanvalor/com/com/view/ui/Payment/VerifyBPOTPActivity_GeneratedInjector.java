/*
 * Hilt calls this single method to inject dependencies into a VerifyBPOTPActivity.
 */
package app.lanvalor.com.com.view.ui.Payment;

public interface VerifyBPOTPActivity_GeneratedInjector {
  void injectVerifyBPOTPActivity(VerifyBPOTPActivity verifyBPOTPActivity);
}
