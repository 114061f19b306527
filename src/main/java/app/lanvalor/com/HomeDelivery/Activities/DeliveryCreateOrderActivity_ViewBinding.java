/*
 * Links the view fields of a DeliveryCreateOrderActivity to views in its layout through
 * ButterKnife's Unbinder contract. The one-argument constructor searches from the activity
 * window's decor view. The two-argument constructor finds each id under the given source, stores
 * the view on the target and wires the proceed-to-pay bar to handlePayment. unbind undoes all of
 * this: it clears each bound field, removes the listener and leaves the binding unusable.
 */
package app.lanvalor.com.HomeDelivery.Activities;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import app.lanvalor.com.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DeliveryCreateOrderActivity_ViewBinding implements Unbinder {
  private DeliveryCreateOrderActivity target;

  /**
   * Kept only so unbind can take the click listener off the proceed-to-pay bar.
   */
  private View view7f0a00f1;

  public DeliveryCreateOrderActivity_ViewBinding(DeliveryCreateOrderActivity target) {
    // The decor view is the root of the window, so every id in the activity's content layout lies
    // beneath it.
    this(target, target.getWindow().getDecorView());
  }

  public DeliveryCreateOrderActivity_ViewBinding(final DeliveryCreateOrderActivity target,
      View source) {
    this.target = target;

    View view;
    // ButterKnife's findRequired calls throw when an id is absent, naming the quoted field in the
    // error. Binding stops at the first missing view, and any fields after it stay unset.
    target.mTodaySpecialHorizontalRv = Utils.findRequiredViewAsType(source, R.id.todays_special_horizontal_rv, "field 'mTodaySpecialHorizontalRv'", RecyclerView.class);
    target.mErrorView = Utils.findRequiredView(source, R.id.inbox_error_nodata, "field 'mErrorView'");
    target.mtodays_special_horizontal_layout = Utils.findRequiredViewAsType(source, R.id.todays_special_horizontal_layout, "field 'mtodays_special_horizontal_layout'", RelativeLayout.class);
    target.mFilterView = Utils.findRequiredView(source, R.id.chooser_filter_iv, "field 'mFilterView'");
    target.bottomBarLayyout = Utils.findRequiredView(source, R.id.createorder_bottombar, "field 'bottomBarLayyout'");
    // This view serves as both a field and a click target, which is why its description names the
    // field and the method.
    view = Utils.findRequiredView(source, R.id.createorder_proceed_bottombar, "field 'mProceedToPayBottomBarView' and method 'handlePayment'");
    target.mProceedToPayBottomBarView = view;
    view7f0a00f1 = view;
    // The debouncing listener ignores clicks that arrive before the previous one has been handled,
    // so a fast double tap calls handlePayment once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handlePayment();
      }
    });
    target.mfilter_bottom_sheet = Utils.findRequiredView(source, R.id.filter_bottom_sheet, "field 'mfilter_bottom_sheet'");
    target.mTotalAmountTV = Utils.findRequiredViewAsType(source, R.id.bottombar_total_paidamnt_tv, "field 'mTotalAmountTV'", TextView.class);
    target.mTotalItemsTV = Utils.findRequiredViewAsType(source, R.id.bottombar_activeorder_count_tv, "field 'mTotalItemsTV'", TextView.class);
    target.mProceedtopaySelectedItemCount = Utils.findRequiredViewAsType(source, R.id.proceedtopay_bottombar_item_count_tv, "field 'mProceedtopaySelectedItemCount'", TextView.class);
    target.mProceedToPayView = Utils.findRequiredViewAsType(source, R.id.proceedtopay_bottombar_proceed_tv, "field 'mProceedToPayView'", TextView.class);
    target.mItemDetalBottomSheetLayout = Utils.findRequiredView(source, R.id.delivery_product_detail_page, "field 'mItemDetalBottomSheetLayout'");
    target.mproductImages = Utils.findRequiredViewAsType(source, R.id.rvItemGallery, "field 'mproductImages'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mToolbarHeadingLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_heading_layout, "field 'mToolbarHeadingLayout'", LinearLayout.class);
    target.mToolbarHeading = Utils.findRequiredViewAsType(source, R.id.toolbar_heading, "field 'mToolbarHeading'", TextView.class);
    target.mToolbarAddress = Utils.findRequiredViewAsType(source, R.id.toolbar_address, "field 'mToolbarAddress'", TextView.class);
    target.backgroundView = Utils.findRequiredView(source, R.id.bg, "field 'backgroundView'");
    target.layoutBottomSheet = Utils.findRequiredViewAsType(source, R.id.bottom_sheet, "field 'layoutBottomSheet'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Copying target to a local lets the field be nulled first while the fields below stay
    // reachable. A second unbind finds null and throws.
    DeliveryCreateOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each bound field drops the activity's hold on its views, so the layout can be freed
    // independently of the activity.
    target.mTodaySpecialHorizontalRv = null;
    target.mErrorView = null;
    target.mtodays_special_horizontal_layout = null;
    target.mFilterView = null;
    target.bottomBarLayyout = null;
    target.mProceedToPayBottomBarView = null;
    target.mfilter_bottom_sheet = null;
    target.mTotalAmountTV = null;
    target.mTotalItemsTV = null;
    target.mProceedtopaySelectedItemCount = null;
    target.mProceedToPayView = null;
    target.mItemDetalBottomSheetLayout = null;
    target.mproductImages = null;
    target.toolbar = null;
    target.mToolbarHeadingLayout = null;
    target.mToolbarHeading = null;
    target.mToolbarAddress = null;
    target.backgroundView = null;
    target.layoutBottomSheet = null;

    // Only this view was given a listener, and that listener captures the target, so it is removed
    // here.
    view7f0a00f1.setOnClickListener(null);
    view7f0a00f1 = null;
  }
}
