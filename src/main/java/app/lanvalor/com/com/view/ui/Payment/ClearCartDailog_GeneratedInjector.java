/*
 * Hilt calls this single method to inject dependencies into a ClearCartDailog.
 */
package app.lanvalor.com.com.view.ui.Payment;

public interface ClearCartDailog_GeneratedInjector {
  void injectClearCartDailog(ClearCartDailog clearCartDailog);
}
