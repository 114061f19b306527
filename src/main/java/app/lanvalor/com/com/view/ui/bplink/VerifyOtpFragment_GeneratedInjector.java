/*
 * Hilt calls this single method to inject dependencies into a VerifyOtpFragment.
 */
package app.lanvalor.com.com.view.ui.bplink;

public interface VerifyOtpFragment_GeneratedInjector {
  void injectVerifyOtpFragment(VerifyOtpFragment verifyOtpFragment);
}
