/*
 * Hilt calls this single method to inject dependencies into a PaytmLinkActivity.
 */
package app.lanvalor.com.com.view.ui.Payment;

public interface PaytmLinkActivity_GeneratedInjector {
  void injectPaytmLinkActivity(PaytmLinkActivity paytmLinkActivity);
}
