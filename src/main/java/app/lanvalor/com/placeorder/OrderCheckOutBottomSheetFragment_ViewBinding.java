/*
 * Links the checkout bottom sheet's views, found under a layout root, to the fragment's fields and
 * sets up three click handlers; unbind undoes this. The constructor looks up each id and throws if
 * one is missing. It then sets debounced listeners that call onClick, handlePayment and
 * handleDismissAction on the fragment. unbind may run only once: it clears the target, sets every
 * bound field to null and removes the listeners from the three clickable views it kept.
 */
package app.lanvalor.com.placeorder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.lanvalor.com.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

@SuppressWarnings("ALL")
public class OrderCheckOutBottomSheetFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; it is set to null on unbind, which marks the bindings as cleared.
   */
  private OrderCheckOutBottomSheetFragment target;

  /**
   * The three clickable views are kept here so unbind can remove their listeners even after the
   * fragment's fields are set to null.
   */
  private View view9bb;

  private View view769;

  private View view9ce;

  public OrderCheckOutBottomSheetFragment_ViewBinding(final OrderCheckOutBottomSheetFragment target,
      View source) {
    this.target = target;

    View view;
    target.mUserWalletBalanceTV = Utils.findRequiredViewAsType(source, R.id.order_summary_payment_type_tv, "field 'mUserWalletBalanceTV'", TextView.class);
    // findRequiredView throws if the id is absent, and the error names both the field and the
    // click method it serves.
    view = Utils.findRequiredView(source, R.id.order_summary_payment_link_tv, "field 'mLinkAccountTV' and method 'onClick'");
    target.mLinkAccountTV = Utils.castView(view, R.id.order_summary_payment_link_tv, "field 'mLinkAccountTV'", TextView.class);
    view9bb = view;
    // The debouncing listener ignores rapid repeated clicks, so the link view calls onClick at
    // most once per burst and passes the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.getmUserWalletBalanceTVOther = Utils.findRequiredViewAsType(source, R.id.order_summary_payment_type_tv_other, "field 'getmUserWalletBalanceTVOther'", TextView.class);
    target.mChangeTV = Utils.findRequiredViewAsType(source, R.id.change, "field 'mChangeTV'", TextView.class);
    // This is the only field bound as a plain View, with no cast to a widget type.
    target.mActionDownwidget = Utils.findRequiredView(source, R.id.down_action_widget, "field 'mActionDownwidget'");
    target.mOrderParentContainer = Utils.findRequiredViewAsType(source, R.id.order_summary_items_parent_tv, "field 'mOrderParentContainer'", LinearLayout.class);
    target.mTotalAmountTV = Utils.findRequiredViewAsType(source, R.id.order_checout_total, "field 'mTotalAmountTV'", TextView.class);
    target.mSubTotal = Utils.findRequiredViewAsType(source, R.id.order_summary_items_subtotal_value_tv, "field 'mSubTotal'", TextView.class);
    target.relativeOrderSummary = Utils.findRequiredViewAsType(source, R.id.order_summary_items_rl, "field 'relativeOrderSummary'", RelativeLayout.class);
    // The proceed button is both a field and the trigger for handlePayment, which takes no
    // arguments.
    view = Utils.findRequiredView(source, R.id.tv_proceedtopay_bottombar_proceed_fragment, "field 'bottombarProceedtopayTV' and method 'handlePayment'");
    target.bottombarProceedtopayTV = Utils.castView(view, R.id.tv_proceedtopay_bottombar_proceed_fragment, "field 'bottombarProceedtopayTV'", TextView.class);
    view769 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handlePayment();
      }
    });
    target.mAddressTextView = Utils.findRequiredViewAsType(source, R.id.order_summary_vm_location_tv, "field 'mAddressTextView'", TextView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'mProgressBar'", ProgressBar.class);
    target.mErrorText = Utils.findRequiredViewAsType(source, R.id.error, "field 'mErrorText'", TextView.class);
    target.proceedToPayLayout = Utils.findRequiredViewAsType(source, R.id.createorder_proceed_bottombar_fragment, "field 'proceedToPayLayout'", LinearLayout.class);
    // The dismiss view is looked up only for its click handler; no fragment field keeps it.
    view = Utils.findRequiredView(source, R.id.dismiss_action, "method 'handleDismissAction'");
    view9ce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleDismissAction();
      }
    });
  }

  @Override
  public void unbind() {
    OrderCheckOutBottomSheetFragment target = this.target;
    // A second call to unbind throws instead of clearing the bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mUserWalletBalanceTV = null;
    target.mLinkAccountTV = null;
    target.getmUserWalletBalanceTVOther = null;
    target.mChangeTV = null;
    target.mActionDownwidget = null;
    target.mOrderParentContainer = null;
    target.mTotalAmountTV = null;
    target.mSubTotal = null;
    target.relativeOrderSummary = null;
    target.bottombarProceedtopayTV = null;
    target.mAddressTextView = null;
    target.mProgressBar = null;
    target.mErrorText = null;
    target.proceedToPayLayout = null;

    // Listeners are removed through the kept view references, because the fragment's fields were
    // already set to null just above.
    view9bb.setOnClickListener(null);
    view9bb = null;
    view769.setOnClickListener(null);
    view769 = null;
    view9ce.setOnClickListener(null);
    view9ce = null;
  }
}
