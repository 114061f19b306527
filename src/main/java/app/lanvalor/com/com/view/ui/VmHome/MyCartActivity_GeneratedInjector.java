/*
 * Hilt calls this single method to inject dependencies into a MyCartActivity.
 */
package app.lanvalor.com.com.view.ui.VmHome;

public interface MyCartActivity_GeneratedInjector {
  void injectMyCartActivity(MyCartActivity aMyCartActivity);
}
