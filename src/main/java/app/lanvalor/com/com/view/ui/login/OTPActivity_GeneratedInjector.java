/*
 * Hilt calls this single method to inject dependencies into an OTPActivity.
 */
package app.lanvalor.com.com.view.ui.login;

public interface OTPActivity_GeneratedInjector {
  void injectOTPActivity(OTPActivity otpActivity);
}
