/*
 * Binds the @BindView fields of MyOrderDetailActivity to their views by id, and clears them again
 * on unbind. ButterKnife.bind(this) in onCreate leads here, so those fields are usable right after
 * binding. Views looked up in initializeAllVariable are not handled here.
 */
package app.lanvalor.com.ui.MyOrder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import app.lanvalor.com.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MyOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, which sets it to null so the activity is no longer referenced from
   * here.
   */
  private MyOrderDetailActivity target;

  /**
   * Uses the window's decor view as the search root, so any view in the activity's content can be
   * found.
   */
  @UiThread
  public MyOrderDetailActivity_ViewBinding(MyOrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyOrderDetailActivity_ViewBinding(MyOrderDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from the layout or the view has a
    // different type, and the error names the field. A layout change that drops any of these ids
    // fails at bind time.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mItemQuantity = Utils.findRequiredViewAsType(source, R.id.orderpaymentsummary_totalquantity, "field 'mItemQuantity'", TextView.class);
    target.mItemAmount = Utils.findRequiredViewAsType(source, R.id.orderpaymentsummary_ordertotalamount, "field 'mItemAmount'", TextView.class);
    target.mPickUpTime = Utils.findRequiredViewAsType(source, R.id.tv_pickup_summary, "field 'mPickUpTime'", TextView.class);
    target.mDalChiniCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'mDalChiniCode'", TextView.class);
    target.mOrderIdTextView = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'mOrderIdTextView'", TextView.class);
    target.mTotalAmountTV = Utils.findRequiredViewAsType(source, R.id.order_checout_total, "field 'mTotalAmountTV'", TextView.class);
    target.mSubTotal = Utils.findRequiredViewAsType(source, R.id.order_summary_items_subtotal_value_tv, "field 'mSubTotal'", TextView.class);
    target.mOrderParentContainer = Utils.findRequiredViewAsType(source, R.id.order_summary_items_parent_tv, "field 'mOrderParentContainer'", LinearLayout.class);
    target.mLanvalorCodeTop = Utils.findRequiredViewAsType(source, R.id.tv_code_top, "field 'mLanvalorCodeTop'", TextView.class);
    target.cancelLayout = Utils.findRequiredViewAsType(source, R.id.order_cancel_layout, "field 'cancelLayout'", RelativeLayout.class);
    target.txtOrderCancel = Utils.findRequiredViewAsType(source, R.id.order_cancel, "field 'txtOrderCancel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyOrderDetailActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the view references held by the activity. After this, those
    // fields must not be used.
    target.toolbar = null;
    target.mItemQuantity = null;
    target.mItemAmount = null;
    target.mPickUpTime = null;
    target.mDalChiniCode = null;
    target.mOrderIdTextView = null;
    target.mTotalAmountTV = null;
    target.mSubTotal = null;
    target.mOrderParentContainer = null;
    target.mLanvalorCodeTop = null;
    target.cancelLayout = null;
    target.txtOrderCancel = null;
  }
}
