/*
 * Binds the checkout bottom sheet's views into fields of DeliveryOrderCheckOutBottomSheetFragment,
 * wires two click handlers, and clears all of them again on unbind. The constructor looks up each
 * view by id in the source view and fails if a required one is missing or has the wrong type. The
 * link-account text and the dismiss control get debouncing click listeners that call the
 * fragment's onClick and handleDismissAction. unbind may be called once per binding, after which
 * the fragment's bound fields are null and both listeners are removed.
 */
package app.lanvalor.com.HomeDelivery.Fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.lanvalor.com.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DeliveryOrderCheckOutBottomSheetFragment_ViewBinding implements Unbinder {
  private DeliveryOrderCheckOutBottomSheetFragment target;

  /**
   * Kept only so unbind can remove the link-account click listener.
   */
  private View mLinkAccountView;

  /**
   * Kept only so unbind can remove the dismiss click listener.
   */
  private View mDismissActionView;

  public DeliveryOrderCheckOutBottomSheetFragment_ViewBinding(
      final DeliveryOrderCheckOutBottomSheetFragment target, View source) {
    this.target = target;

    View view;
    // The quoted field names are the descriptions used in the error raised when a required view is
    // missing or of the wrong type.
    target.mUserWalletBalanceTV = Utils.findRequiredViewAsType(source, R.id.order_summary_payment_type_tv, "field 'mUserWalletBalanceTV'", TextView.class);
    // The link view is looked up once and serves both as a TextView field and as the click source,
    // so the view with this id must be a TextView.
    view = Utils.findRequiredView(source, R.id.order_summary_payment_link_tv, "field 'mLinkAccountTV' and method 'onClick'");
    target.mLinkAccountTV = Utils.castView(view, R.id.order_summary_payment_link_tv, "field 'mLinkAccountTV'", TextView.class);
    mLinkAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.getmUserWalletBalanceTVOther = Utils.findRequiredViewAsType(source, R.id.order_summary_payment_type_tv_other, "field 'getmUserWalletBalanceTVOther'", TextView.class);
    target.mChangeTV = Utils.findRequiredViewAsType(source, R.id.change, "field 'mChangeTV'", TextView.class);
    target.mActionDownwidget = Utils.findRequiredView(source, R.id.down_action_widget, "field 'mActionDownwidget'");
    target.mOrderParentContainer = Utils.findRequiredViewAsType(source, R.id.order_summary_items_parent_tv, "field 'mOrderParentContainer'", LinearLayout.class);
    target.mTotalAmountTV = Utils.findRequiredViewAsType(source, R.id.order_checout_total, "field 'mTotalAmountTV'", TextView.class);
    target.mSubTotal = Utils.findRequiredViewAsType(source, R.id.order_summary_items_subtotal_value_tv, "field 'mSubTotal'", TextView.class);
    target.relativeOrderSummary = Utils.findRequiredViewAsType(source, R.id.order_summary_items_rl, "field 'relativeOrderSummary'", RelativeLayout.class);
    target.orderSummeryHeading = Utils.findRequiredViewAsType(source, R.id.order_summary_heading_item, "field 'orderSummeryHeading'", LinearLayout.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'mProgressBar'", ProgressBar.class);
    target.mErrorText = Utils.findRequiredViewAsType(source, R.id.error, "field 'mErrorText'", TextView.class);
    // The dismiss view only carries the listener; no fragment field holds it.
    view = Utils.findRequiredView(source, R.id.dismiss_action, "method 'handleDismissAction'");
    mDismissActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleDismissAction();
      }
    });
  }

  @Override
  public void unbind() {
    DeliveryOrderCheckOutBottomSheetFragment target = this.target;
    // A second unbind throws, because the first call sets target to null.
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
    target.orderSummeryHeading = null;
    target.mProgressBar = null;
    target.mErrorText = null;

    // Listeners are removed before the references are dropped, so the views can no longer call
    // into the fragment.
    mLinkAccountView.setOnClickListener(null);
    mLinkAccountView = null;
    mDismissActionView.setOnClickListener(null);
    mDismissActionView = null;
  }
}
