/*
 * Hilt calls this single method to inject dependencies into an AvailableBalanceBottomSheet.
 */
package app.lanvalor.com.com.view.ui.orders;

public interface AvailableBalanceBottomSheet_GeneratedInjector {
  void injectAvailableBalanceBottomSheet(
      AvailableBalanceBottomSheet availableBalanceBottomSheet);
}
