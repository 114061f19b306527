/*
 * Hilt calls this single method to inject dependencies into a BPLinkActivity.
 */
package app.lanvalor.com.com.view.ui.Payment;

public interface BPLinkActivity_GeneratedInjector {
  void injectBPLinkActivity(BPLinkActivity bPLinkActivity);
}
