/*
 * Hilt calls this single method to inject dependencies into a VerifyNumberAuth.
 */
package app.lanvalor.com.com.view.ui.orders;

public interface VerifyNumberAuth_GeneratedInjector {
  void injectVerifyNumberAuth(VerifyNumberAuth verifyNumberAuth);
}
