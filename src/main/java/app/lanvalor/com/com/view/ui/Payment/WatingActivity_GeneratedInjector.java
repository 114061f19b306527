/*
 * Hilt calls this single method to inject dependencies into a WatingActivity.
 */
package app.lanvalor.com.com.view.ui.Payment;

public interface WatingActivity_GeneratedInjector {
  void injectWatingActivity(WatingActivity watingActivity);
}
