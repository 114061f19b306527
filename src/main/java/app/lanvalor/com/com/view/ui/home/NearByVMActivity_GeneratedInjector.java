/*
 * Hilt calls this single method to inject dependencies into a NearByVMActivity.
 */
package app.lanvalor.com.com.view.ui.home;

public interface NearByVMActivity_GeneratedInjector {
  void injectNearByVMActivity(NearByVMActivity nearByVMActivity);
}
