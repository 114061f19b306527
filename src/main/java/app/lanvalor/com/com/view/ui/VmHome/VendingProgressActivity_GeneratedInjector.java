/*
 * Hilt calls this single method to inject dependencies into a VendingProgressActivity.
 */
package app.lanvalor.com.com.view.ui.VmHome;

public interface VendingProgressActivity_GeneratedInjector {
  void injectVendingProgressActivity(VendingProgressActivity vmProgressActivity);
}
