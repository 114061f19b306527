/*
 * Shows one vending machine's items in a vertical list, with a proceed-to-pay bar whose count
 * follows the items the user has picked. onCreateView binds the layout's views, creates a
 * CreateOrderPresenter that reports back through this fragment, and reads the machine from the
 * arguments. onViewCreated then calls initViews, which needs that machine, so the two must run in
 * that order. Item totals arrive in two ways: EventBus events that carry a ready total, and
 * onProductChange, which recounts from the app-wide item count manager.
 */
package app.lanvalor.com.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.lanvalor.com.LanvaLorApp;
import app.lanvalor.com.R;
import app.lanvalor.com.beans.VMVarients;
import app.lanvalor.com.beans.VendingMachine;
import app.lanvalor.com.placeorder.CreateOrderPresenter;
import app.lanvalor.com.placeorder.CreateOrderView;
import app.lanvalor.com.placeorder.OrderCheckOutPage;
import app.lanvalor.com.placeorder.ProductDetailPage;
import app.lanvalor.com.placeorder.adapters.OfferBannerAdapter;
import app.lanvalor.com.placeorder.adapters.TodaysSpecialAdapter;
import app.lanvalor.com.placeorder.event.OnProductChangeEventListener;
import app.lanvalor.com.placeorder.event.ProductItemChangedEvent;
import app.lanvalor.com.placeorder.responsemodel.CreateOrderBannerResponse;
import app.lanvalor.com.placeorder.responsemodel.PaymentOrderResponseModel;
import app.lanvalor.com.placeorder.responsemodel.checkinventoryresponse.CheckInventoryResponse;
import app.lanvalor.com.placeorder.responsemodel.fetchwalletbalanceresponse.FetchWalletBalanceResponse;
import app.lanvalor.com.utils.Events;
import app.lanvalor.com.utils.SpacesItemDecoration;
import app.lanvalor.com.utils.Util;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragment extends Fragment implements CreateOrderView,OnProductChangeEventListener{

    @BindView(R.id.loading_progress)
    ProgressBar mProgress;
    @BindView(R.id.inbox_error_nodata)
    public View mErrorView;
    @BindView(R.id.chooser_filter_iv)
    View mFilterView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.createorder_proceed_bottombar)
    View mProceedToPayBottomBarView;
    @BindView(R.id.bottombar_total_paidamnt_tv)
    TextView mTotalAmountTV;
    @BindView(R.id.bottombar_activeorder_count_tv)
    TextView mTotalItemsTV;
    @BindView(R.id.proceedtopay_bottombar_item_count_tv)
    TextView mProceedtopaySelectedItemCount;
    @BindView(R.id.detail_page)
    View mItemDetalBottomSheetLayout;
    @BindView(R.id.ordercheckout_layout)
    View orderSummaryBottomSheetLayout;
    @BindView(R.id.rvItemGallery)
    RecyclerView mproductImages;
    @BindView(R.id.proceedtopay_bottombar_proceed_tv)
    View mProceedToPayView;
    @BindView(R.id.rv_trendingoffers_list)
    public RecyclerView mLatestOffersRecyclerView;
    @BindView(R.id.todays_special_items_rv)
    public RecyclerView mTodaysSpecialRecyclerView;
    @BindView(R.id.createorder_bottombar)
    View bottomBarLayyout;
    @BindView(R.id.createorder_passapplied)
    View mPassAppliedView;

    OrderCheckOutPage mOrderSummary;
    ProductDetailPage productdescfactory;
    /**
     * Set from the fragment arguments in onCreateView and read by initViews for the list's
     * variants.
     */
    private VendingMachine singleVM;
    private TodaysSpecialAdapter mTodaysspecialAdapter;
    private LinearLayoutManager mLayoutManager;
    private CreateOrderPresenter mPresenter;
    private OfferBannerAdapter mOfferBannerAdapter;
    /**
     * Holds the map last read in onProductChange, keyed by item name; it stays null until the
     * first product change and is cleared in onDestroyView.
     */
    private HashMap<String, VMVarients> addItemSubWidget;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.home_activeorder, container, false);
        ButterKnife.bind(this, view);
        // The presenter gets this fragment as its CreateOrderView, so its results land in the
        // callbacks below.
        mPresenter = new CreateOrderPresenter(this,getActivity());
        // Requires arguments holding a Parcelable under "vendingMachineItems": getArguments()
        // returns null when no arguments were set, and a missing key leaves singleVM null, which
        // then fails in initViews.
        singleVM = getArguments().getParcelable("vendingMachineItems");
        return view;
    }

    @Override
    public void onViewCreated(final View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // initViews receives the inner parent layout, but it sets up the RecyclerViews through the
        // bound fields, so the bindings from onCreateView must already exist.
        View parentView = view.findViewById(R.id.fregment_active_order_parent_fl);
        initViews(parentView);

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onItemImageClickListener(Events.OfferItemActionEvent event) {
        // Only reveals the item detail sheet; the event's contents are not read.
        mItemDetalBottomSheetLayout.setVisibility(View.VISIBLE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onIncreaseDecreaseClickListener(Events.FoodItemActionEvent event) {
        // The event already carries the overall total, so the bar follows it directly: a total of
        // 3 shows the bar with "3", while 0 or a negative total hides it and shows "0 ".
        int count = event.mTotalOrderCount;
        if (count <= 0) {
            closeOrderBottomBar(mProceedToPayBottomBarView);
            mProceedtopaySelectedItemCount.setText("0 ");
        } else {
            openOrderBottomBar(mProceedToPayBottomBarView);
            mProceedtopaySelectedItemCount.setText(count + "");
        }

    }

    @Override
    public void initViews(View view) {
        mLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        mTodaysSpecialRecyclerView.setLayoutManager(mLayoutManager);
        mTodaysSpecialRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // The fragment instance outlives its view, so a rebuilt view reuses this adapter instead
        // of building a new one from singleVM.
        if (mTodaysspecialAdapter == null) {
            mTodaysspecialAdapter = new TodaysSpecialAdapter(singleVM.getVMVarients(), getContext());
        }
        mTodaysSpecialRecyclerView.setAdapter(mTodaysspecialAdapter);

        // Converts the padding dimension to whole pixels for the gap between the horizontal offer
        // cards.
        int spaceDrawablePadding = getResources().getDimensionPixelSize(R.dimen.common_drawable_padding);
        mLatestOffersRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        mLatestOffersRecyclerView.addItemDecoration(new SpacesItemDecoration(spaceDrawablePadding));
    }

    @Override
    public void updateBannerAdapter(CreateOrderBannerResponse banners) {
    }


    @Override
    public void refreshData() {

    }

    @Override
    public void showProgress() {
        // Disables the count view before the progress spinner appears.
        mProceedtopaySelectedItemCount.setEnabled(false);
        mProgress.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void handleInventoryItemInsufficient(CheckInventoryResponse checkInventory) {

    }

    @Override
    public void handleUserBalanceInsufficient(FetchWalletBalanceResponse fetchWalletBalanceInsufficient) {

    }

    @Override
    public void handleUserBalaceSufficient(FetchWalletBalanceResponse walletBalance) {

    }

    @Override
    public void handlePaymentSuccess(PaymentOrderResponseModel paymentOrderResult, String razorPayId) {

    }

    @Override
    public void handleRazorPaymentSuccess(PaymentOrderResponseModel orderResult) {

    }

    @Override
    public void handlePaymentFailure(String errorMessage) {

    }

    @Override
    public void showErrorMessage(String title, String message) {
        // Shows a dialog with the given title and message and a single button whose label comes
        // from resources.
        Util.showGenericDialog(getActivity(), title, message, getString(R.string.ok));
    }

    @Override
    public void onProductChange(ProductItemChangedEvent event) {
        // Recomputes the total from the shared item count manager instead of reading it from the
        // event, adding each item's active quantity. Items with quantities 2 and 3 give 5, so the
        // bar shows "5 "; an empty map gives 0 and hides the bar.
        addItemSubWidget = LanvaLorApp.getInstance().factory().getItemCountManager().getItemDetail();
        int count = 0;
        for (String itemName : addItemSubWidget.keySet()) {
            VMVarients itemDetail = addItemSubWidget.get(itemName);
            count += itemDetail.getActiveQuantity();
        }
        if (count > 0) {
            mProceedToPayBottomBarView.setVisibility(View.VISIBLE);
            mProceedtopaySelectedItemCount.setText(count + " ");
        } else {
            mProceedToPayBottomBarView.setVisibility(View.GONE);
            mProceedtopaySelectedItemCount.setText("0 ");
        }
    }

    @OnClick(R.id.proceedtopay_bottombar_proceed_tv)
    public void handlePayment() {
        // The binding class attaches this method as the proceed view's click listener.
        mProceedtopaySelectedItemCount.setEnabled(false);


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Tells the presenter the view is gone, pairing with its creation in onCreateView.
        mPresenter.onDestroy();
        // The map is still null if no product change arrived during this view's life.
        if (addItemSubWidget != null) {
            addItemSubWidget.clear();
        }

    }

    @Override
    public void handleFilterClickListerner() {
    }

    /**
     * Both helpers toggle whichever view they are given; GONE also removes the view from layout,
     * while INVISIBLE would keep its space.
     */
    public void openOrderBottomBar(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public void closeOrderBottomBar(View view) {
        view.setVisibility(View.GONE);
    }
}
