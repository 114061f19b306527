/*
 * Hilt calls this single method to inject dependencies into an OrderSummary.
 */
package app.lanvalor.com.com.view.ui.orders;

public interface OrderSummary_GeneratedInjector {
  void injectOrderSummary(OrderSummary orderSummary);
}
