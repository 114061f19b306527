/*
 * Hilt calls this single method to inject dependencies into a VmHomeActivity.
 */
package app.lanvalor.com.com.view.ui.VmHome;

public interface VmHomeActivity_GeneratedInjector {
  void injectVmHomeActivity(VmHomeActivity vmHomeActivity);
}
