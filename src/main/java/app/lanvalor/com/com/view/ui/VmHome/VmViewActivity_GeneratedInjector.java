/*
 * Hilt calls this single method to inject dependencies into a VmViewActivity.
 */
package app.lanvalor.com.com.view.ui.VmHome;

public interface VmViewActivity_GeneratedInjector {
  void injectVmViewActivity(VmViewActivity vmViewActivity);
}
