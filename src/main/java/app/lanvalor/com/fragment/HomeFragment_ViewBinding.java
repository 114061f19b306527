/*
 * Connects HomeFragment's annotated fields and its proceed click handler to views inside a given
 * root view, and undoes that link in unbind. The constructor looks up each id in source, checking
 * the class where the field needs a specific type, and writes the result straight into the
 * fragment's fields. The proceed view also gets a click listener that calls handlePayment. unbind
 * sets those fields back to null and detaches the listener, and it can run only once.
 */
package app.lanvalor.com.fragment;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import app.lanvalor.com.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already released.
   */
  private HomeFragment target;

  /**
   * Kept so unbind can remove the click listener after the fragment's own field has been set to
   * null.
   */
  private View proceedToPayClickTarget;

  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent from source, putting the quoted description in the
    // message; the typed form also checks the view's class.
    target.mProgress = Utils.findRequiredViewAsType(source, R.id.loading_progress, "field 'mProgress'", ProgressBar.class);
    target.mLatestOffersRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_trendingoffers_list, "field 'mLatestOffersRecyclerView'", RecyclerView.class);
    target.mTodaysSpecialRecyclerView = Utils.findRequiredViewAsType(source, R.id.todays_special_items_rv, "field 'mTodaysSpecialRecyclerView'", RecyclerView.class);
    target.mErrorView = Utils.findRequiredView(source, R.id.inbox_error_nodata, "field 'mErrorView'");
    target.mPassAppliedView = Utils.findRequiredView(source, R.id.createorder_passapplied, "field 'mPassAppliedView'");
    target.mFilterView = Utils.findRequiredView(source, R.id.chooser_filter_iv, "field 'mFilterView'");
    target.bottomBarLayyout = Utils.findRequiredView(source, R.id.createorder_bottombar, "field 'bottomBarLayyout'");
    target.mProceedToPayBottomBarView = Utils.findRequiredView(source, R.id.createorder_proceed_bottombar, "field 'mProceedToPayBottomBarView'");
    target.mTotalAmountTV = Utils.findRequiredViewAsType(source, R.id.bottombar_total_paidamnt_tv, "field 'mTotalAmountTV'", TextView.class);
    target.mTotalItemsTV = Utils.findRequiredViewAsType(source, R.id.bottombar_activeorder_count_tv, "field 'mTotalItemsTV'", TextView.class);
    target.mProceedtopaySelectedItemCount = Utils.findRequiredViewAsType(source, R.id.proceedtopay_bottombar_item_count_tv, "field 'mProceedtopaySelectedItemCount'", TextView.class);
    // The description names both the field and the method because this one view serves both.
    view = Utils.findRequiredView(source, R.id.proceedtopay_bottombar_proceed_tv, "field 'mProceedToPayView' and method 'handlePayment'");
    target.mProceedToPayView = view;
    proceedToPayClickTarget = view;
    // DebouncingOnClickListener ignores clicks that follow too quickly, so rapid taps start
    // handlePayment only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handlePayment();
      }
    });
    target.mItemDetalBottomSheetLayout = Utils.findRequiredView(source, R.id.detail_page, "field 'mItemDetalBottomSheetLayout'");
    target.orderSummaryBottomSheetLayout = Utils.findRequiredView(source, R.id.ordercheckout_layout, "field 'orderSummaryBottomSheetLayout'");
    target.mproductImages = Utils.findRequiredViewAsType(source, R.id.rvItemGallery, "field 'mproductImages'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind fails at once instead of clearing an already released fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProgress = null;
    target.mLatestOffersRecyclerView = null;
    target.mTodaysSpecialRecyclerView = null;
    target.mErrorView = null;
    target.mPassAppliedView = null;
    target.mFilterView = null;
    target.bottomBarLayyout = null;
    target.mProceedToPayBottomBarView = null;
    target.mTotalAmountTV = null;
    target.mTotalItemsTV = null;
    target.mProceedtopaySelectedItemCount = null;
    target.mProceedToPayView = null;
    target.mItemDetalBottomSheetLayout = null;
    target.orderSummaryBottomSheetLayout = null;
    target.mproductImages = null;
    target.toolbar = null;

    // Detaching the listener drops its captured reference to the fragment, so the view no longer
    // keeps it reachable.
    proceedToPayClickTarget.setOnClickListener(null);
    proceedToPayClickTarget = null;
  }
}
