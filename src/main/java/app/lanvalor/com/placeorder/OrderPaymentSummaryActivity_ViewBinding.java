/*
 * Assigns the quantity, total amount and code TextViews of an OrderPaymentSummaryActivity from its
 * view tree, and clears them again on unbind.
 */
package app.lanvalor.com.placeorder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.lanvalor.com.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class OrderPaymentSummaryActivity_ViewBinding implements Unbinder {
  private OrderPaymentSummaryActivity target;

  @UiThread
  public OrderPaymentSummaryActivity_ViewBinding(OrderPaymentSummaryActivity target) {
    // With no source given, the lookups search the activity window's decor view. setContentView
    // must already have run, or the required views are not found and the constructor fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderPaymentSummaryActivity_ViewBinding(OrderPaymentSummaryActivity target,
      View source) {
    this.target = target;

    target.mItemQuantity = Utils.findRequiredViewAsType(source, R.id.orderpaymentsummary_totalquantity, "field 'mItemQuantity'", TextView.class);
    target.mItemAmount = Utils.findRequiredViewAsType(source, R.id.orderpaymentsummary_ordertotalamount, "field 'mItemAmount'", TextView.class);
    target.mDalChiniCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'mDalChiniCode'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderPaymentSummaryActivity target = this.target;
    // unbind can run only once: target is nulled on the next line, so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mItemQuantity = null;
    target.mItemAmount = null;
    target.mDalChiniCode = null;
  }
}
