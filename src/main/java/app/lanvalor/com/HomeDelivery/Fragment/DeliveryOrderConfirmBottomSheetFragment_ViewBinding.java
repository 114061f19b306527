/*
 * Binds the views and the dismiss click of a DeliveryOrderConfirmBottomSheetFragment by looking
 * each one up by id in a source view, then releases them in unbind. The constructor must run
 * before unbind, and unbind may run only once because it clears target and throws on a second
 * call.
 */
package app.lanvalor.com.HomeDelivery.Fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.lanvalor.com.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DeliveryOrderConfirmBottomSheetFragment_ViewBinding implements Unbinder {
  private DeliveryOrderConfirmBottomSheetFragment target;

  /**
   * Kept so unbind can detach the click listener installed in the constructor.
   */
  private View viewDismissAction;

  public DeliveryOrderConfirmBottomSheetFragment_ViewBinding(
      final DeliveryOrderConfirmBottomSheetFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is missing or the view has another class; the
    // quoted string names the field in that error.
    target.mItemQuantity = Utils.findRequiredViewAsType(source, R.id.orderpaymentsummary_totalquantity, "field 'mItemQuantity'", TextView.class);
    target.mItemAmount = Utils.findRequiredViewAsType(source, R.id.orderpaymentsummary_ordertotalamount, "field 'mItemAmount'", TextView.class);
    target.mOrderIdTextView = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'mOrderIdTextView'", TextView.class);
    target.deliveryChargeTv = Utils.findRequiredViewAsType(source, R.id.deliver_charge_value, "field 'deliveryChargeTv'", TextView.class);
    target.mTotalAmountTV = Utils.findRequiredViewAsType(source, R.id.order_checout_total, "field 'mTotalAmountTV'", TextView.class);
    target.mSubTotal = Utils.findRequiredViewAsType(source, R.id.order_summary_items_subtotal_value_tv, "field 'mSubTotal'", TextView.class);
    target.mOrderParentContainer = Utils.findRequiredViewAsType(source, R.id.order_summary_items_parent_tv, "field 'mOrderParentContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.dismiss_action, "method 'handleDismissAction'");
    viewDismissAction = view;
    // The debouncing listener drops rapid repeated clicks before forwarding to
    // handleDismissAction.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleDismissAction();
      }
    });
  }

  @Override
  public void unbind() {
    DeliveryOrderConfirmBottomSheetFragment target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mItemQuantity = null;
    target.mItemAmount = null;
    target.mOrderIdTextView = null;
    target.deliveryChargeTv = null;
    target.mTotalAmountTV = null;
    target.mSubTotal = null;
    target.mOrderParentContainer = null;

    // Removing the listener drops the anonymous class's reference to the fragment.
    viewDismissAction.setOnClickListener(null);
    viewDismissAction = null;
  }
}
