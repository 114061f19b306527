/*
 * Hilt calls this single method to inject dependencies into a LoginActivity.
 */
package app.lanvalor.com.com.view.ui.login;

public interface LoginActivity_GeneratedInjector {
  void injectLoginActivity(LoginActivity loginActivity);
}
