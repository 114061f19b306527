/*
 * One-method interface that accepts a GiftCardBottomSheetDialog to inject and returns nothing.
 */
package app.lanvalor.com.com.view.ui.profile;

public interface GiftCardBottomSheetDialog_GeneratedInjector {
  void injectGiftCardBottomSheetDialog(GiftCardBottomSheetDialog giftCardBottomSheetDialog);
}
