/*
 * Binds the views of an order-confirmation layout onto fields of an
 * OrderConfirmBottomSheetFragment and wires a click on the dismiss view to its
 * handleDismissAction. The constructor looks up each view in the given source view and assigns it
 * to the target. unbind later nulls those same fields and detaches the click listener. Bind first,
 * then unbind once: a second unbind finds the target already cleared and throws.
 */
package app.lanvalor.com.placeorder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.lanvalor.com.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class OrderConfirmBottomSheetFragment_ViewBinding implements Unbinder {
  private OrderConfirmBottomSheetFragment target;

  /**
   * Keeps the dismiss view so unbind can remove its click listener; besides target, it is the only
   * reference this binding holds.
   */
  private View view7f0a0121;

  @UiThread
  public OrderConfirmBottomSheetFragment_ViewBinding(
      final OrderConfirmBottomSheetFragment target, View source) {
    this.target = target;

    View view;
    // Every lookup is required: findRequiredViewAsType fails when the id is missing or the view is
    // not of the given class, and the quoted field name goes into the error message.
    target.mItemQuantity = Utils.findRequiredViewAsType(source, R.id.orderpaymentsummary_totalquantity, "field 'mItemQuantity'", TextView.class);
    target.mItemAmount = Utils.findRequiredViewAsType(source, R.id.orderpaymentsummary_ordertotalamount, "field 'mItemAmount'", TextView.class);
    target.mPickUpTime = Utils.findRequiredViewAsType(source, R.id.tv_pickup_summary, "field 'mPickUpTime'", TextView.class);
    target.mDalChiniCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'mDalChiniCode'", TextView.class);
    target.mOrderIdTextView = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'mOrderIdTextView'", TextView.class);
    target.mTotalAmountTV = Utils.findRequiredViewAsType(source, R.id.order_checout_total, "field 'mTotalAmountTV'", TextView.class);
    target.mSubTotal = Utils.findRequiredViewAsType(source, R.id.order_summary_items_subtotal_value_tv, "field 'mSubTotal'", TextView.class);
    target.mOrderParentContainer = Utils.findRequiredViewAsType(source, R.id.order_summary_items_parent_tv, "field 'mOrderParentContainer'", LinearLayout.class);
    target.txtOrderCancel = Utils.findRequiredViewAsType(source, R.id.order_cancel, "field 'txtOrderCancel'", TextView.class);
    target.txtOrderSummaryTv = Utils.findRequiredViewAsType(source, R.id.order_summary_payment_type_tv, "field 'txtOrderSummaryTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dismiss_action, "method 'handleDismissAction'");
    view7f0a0121 = view;
    // DebouncingOnClickListener debounces repeated taps, so a quick double tap does not run
    // handleDismissAction twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleDismissAction();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderConfirmBottomSheetFragment target = this.target;
    // Because target is set to null right after this check, unbind works only once; any later call
    // throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mItemQuantity = null;
    target.mItemAmount = null;
    target.mPickUpTime = null;
    target.mDalChiniCode = null;
    target.mOrderIdTextView = null;
    target.mTotalAmountTV = null;
    target.mSubTotal = null;
    target.mOrderParentContainer = null;
    target.txtOrderCancel = null;
    target.txtOrderSummaryTv = null;

    // Detaching the listener stops the dismiss view from holding the anonymous listener, which has
    // captured target.
    view7f0a0121.setOnClickListener(null);
    view7f0a0121 = null;
  }
}
