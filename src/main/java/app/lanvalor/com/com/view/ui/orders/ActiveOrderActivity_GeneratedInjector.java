/*
 * Hilt calls this single method to inject dependencies into an ActiveOrderActivity.
 */
package app.lanvalor.com.com.view.ui.orders;

public interface ActiveOrderActivity_GeneratedInjector {
  void injectActiveOrderActivity(ActiveOrderActivity activeOrderActivity);
}
