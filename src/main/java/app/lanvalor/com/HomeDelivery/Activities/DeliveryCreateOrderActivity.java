/*
 * Runs a delivery menu screen for the warehouse and vending machine passed in the launch intent.
 * It lists the machine's items, filters and sorts them through a tabbed bottom sheet, tracks the
 * cart from item events, and then leads the user through an address lookup, checkout sheets and
 * payment. onCreate must call initializeAllVariable, then ButterKnife binding, then initViews,
 * because initViews reads both the intent data and the bound views. Filter choices live in static
 * Constants fields that filterProductList reads and defaultState resets. PAYTM, WALLET_LOYALTY and
 * BUSINESS_WALLET payments go straight to a confirmation sheet; other modes go through Razorpay
 * Checkout, whose callbacks read the order id and amount that startPayment keeps in static fields.
 */
package app.lanvalor.com.HomeDelivery.Activities;

import app.lanvalor.com.BuildConfig;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.lanvalor.com.Api.GetRequest;
import app.lanvalor.com.LanvaLorApp;
import app.lanvalor.com.HomeDelivery.Adapter.DeliveryFilterListAdapter;
import app.lanvalor.com.HomeDelivery.Adapter.DeliveryTodaysSpecialAdapter;
import app.lanvalor.com.HomeDelivery.Adapter.DeliveryTodaysSpecialRegularAdapter;
import app.lanvalor.com.HomeDelivery.Contract.DeliveryCreateOrderContract;
import app.lanvalor.com.HomeDelivery.Contract.FetchUserAddressContract;
import app.lanvalor.com.HomeDelivery.DataLoader.FetchUserAddressDataLoader;
import app.lanvalor.com.HomeDelivery.Fragment.DeliveryOrderCheckOutBottomSheetFragment;
import app.lanvalor.com.HomeDelivery.Fragment.DeliveryOrderConfirmBottomSheetFragment;
import app.lanvalor.com.HomeDelivery.Fragment.DeliveryProductDetailPage;
import app.lanvalor.com.HomeDelivery.Fragment.FoodTypeFragment;
import app.lanvalor.com.HomeDelivery.Fragment.SetBillingAddressFragment;
import app.lanvalor.com.HomeDelivery.Fragment.SetShippingAddressFragment;
import app.lanvalor.com.HomeDelivery.Fragment.SortingTabFragment;
import app.lanvalor.com.HomeDelivery.Presenter.DeliveryCreateOrderPresenter;
import app.lanvalor.com.HomeDelivery.Presenter.FetchUserAddressPresenter;
import app.lanvalor.com.HomeDelivery.Response.FindWareHouseResponse;
import app.lanvalor.com.HomeDelivery.Response.ServiceableRegion;
import app.lanvalor.com.HomeDelivery.Response.UserAddress;
import app.lanvalor.com.HomeDelivery.Response.UserAddressResponse;
import app.lanvalor.com.R;
import app.lanvalor.com.activities.BaseAcitvity;
import app.lanvalor.com.beans.VMVarients;
import app.lanvalor.com.beans.VendingMachine;
import app.lanvalor.com.bottomsheet.BottomSheetManager;
import app.lanvalor.com.datamanager.SaveDataManager;
import app.lanvalor.com.placeorder.event.OnProductChangeEventListener;
import app.lanvalor.com.placeorder.event.ProductItemChangedEvent;
import app.lanvalor.com.placeorder.responsemodel.PaymentOrderResponseModel;
import app.lanvalor.com.placeorder.responsemodel.fetchwalletbalanceresponse.FetchWalletBalanceResponse;
import app.lanvalor.com.profilePage.ProfileFragment;
import app.lanvalor.com.ui.MyOrder.Model.MyOrderModel;
import app.lanvalor.com.utils.Analytics;
import app.lanvalor.com.utils.Constants;
import app.lanvalor.com.utils.CroppedDrawable;
import app.lanvalor.com.utils.Events;
import app.lanvalor.com.utils.Util;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.tabs.TabLayout;
import com.imagepicker.FilePickUtils;
import com.imagepicker.LifeCycleCallBackManager;
import com.razorpay.Checkout;
import com.razorpay.PaymentResultListener;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * Acts as the view for both the order presenter and the address presenter, as an EventBus
 * subscriber for item events and as the Razorpay result listener. Views that other code may reach
 * are held in public static fields, so they always point at the views of the most recently created
 * instance.
 */
public class DeliveryCreateOrderActivity extends BaseAcitvity implements DeliveryCreateOrderContract.view,
        OnProductChangeEventListener, View.OnClickListener, BottomSheetManager.OnBottomSheetStateChangeListener,
        PaymentResultListener, FetchUserAddressContract.View {


    @BindView(R.id.todays_special_horizontal_layout)
    RelativeLayout mtodays_special_horizontal_layout;
    /**
     * Meal-type labels with "ALL" at index 0 and no duplicates. The comma-separated indexes in
     * Constants.result are looked up in this array when filter chips are built.
     */
    public static String strings[];
    /**
     * Cart total in whole rupees and the cart item count. onProductChange rebuilds both from the
     * item count manager. handlePayment reads totalPrice, and each successful payment path resets
     * totalCount to zero.
     */
    public static int totalPrice;
    public static int totalCount;

    /**
     * Keeps the first copy of each string and preserves the original order. HashSet.add returns
     * false for a repeat, so the repeat is skipped. For example, ["ALL","Lunch","Snacks","Lunch"]
     * gives ["ALL","Lunch","Snacks"]. The array is then trimmed to the j entries kept.
     */
    public static String[] removeDuplicates(String[] arr) {
        Set<String> set = new HashSet<>();
        String newArray[] = new String[arr.length];

        int j = 0;
        for (String s : arr) {
            if (set.add(s))
                newArray[j++] = s;
        }
        newArray = Arrays.copyOf(newArray, j);
        return newArray;
    }

    /**
     * Splits on commas and drops any whitespace around them, so "0, 2 ,3" gives ["0","2","3"]. The
     * result is a new mutable ArrayList, not the fixed-size view returned by Arrays.asList.
     */
    public static List<String> convertUsingAsList(String str) {
        String[] arrOfStr = str.split("\\s*,\\s*");
        return new ArrayList<>(Arrays.asList(arrOfStr));
    }

    /**
     * Razorpay callbacks report only a transaction id. startPayment therefore keeps the order id
     * and amount here so that onPaymentSuccess and onPaymentError can use them later.
     */
    private static String orderId = "";
    private static String AMOUNT = "";

    @BindView(R.id.toolbar_heading)
    TextView mToolbarHeading;
    @BindView(R.id.toolbar_address)
    TextView mToolbarAddress;
    @BindView(R.id.bottombar_total_paidamnt_tv)
    TextView mTotalAmountTV;
    @BindView(R.id.bottombar_activeorder_count_tv)
    TextView mTotalItemsTV;

    @BindView(R.id.inbox_error_nodata)
    public View mErrorView;
    @BindView(R.id.chooser_filter_iv)
    View mFilterView;

    @BindView(R.id.proceedtopay_bottombar_item_count_tv)
    TextView mProceedtopaySelectedItemCount;
    @BindView(R.id.proceedtopay_bottombar_proceed_tv)
    TextView mProceedToPayView;

    @BindView(R.id.createorder_bottombar)
    View bottomBarLayyout;
    @BindView(R.id.createorder_proceed_bottombar)
    View mProceedToPayBottomBarView;
    @BindView(R.id.todays_special_horizontal_rv)
    public RecyclerView mTodaySpecialHorizontalRv;
    @BindView(R.id.filter_bottom_sheet)
    View mfilter_bottom_sheet;
    @BindView(R.id.delivery_product_detail_page)
    View mItemDetalBottomSheetLayout;

    @BindView(R.id.bg)
    View backgroundView;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.toolbar_heading_layout)
    LinearLayout mToolbarHeadingLayout;
    @BindView(R.id.rvItemGallery)
    RecyclerView mproductImages;

    /**
     * The chip list and its adapter are created again by show_filter_recyclerView each time
     * filters are applied.
     */
    public ArrayList filterListArray;

    public RecyclerView filterListRecyclerView;

    public DeliveryFilterListAdapter filterListAdapter;
    private DeliveryOrderCheckOutBottomSheetFragment mOrderBottomSheetFragment;
    private DeliveryOrderConfirmBottomSheetFragment orderConfirmBottomsheetFragment;

    private static CollapsingToolbarLayout collapsingToolbarLayout;

    public
    ProgressBar progressBar;
    /**
     * Reset to an empty list in initializeAllVariable on each creation. Because it is static, the
     * last created instance's list replaces any earlier one.
     */
    public static ArrayList<VMVarients> sortingVmArraylistFinal;
    public static ViewPager viewPager;


    private DeliveryCreateOrderPresenter mPresenter;
    private LinearLayoutManager mLayoutManager;
    private DeliveryTodaysSpecialAdapter mTodaysspecialAdapter;
    private DeliveryTodaysSpecialRegularAdapter mTodaysspecialregulerAdapter;
    ArrayList<VMVarients> todaySpecialHorizontalVarients;
    public static RecyclerView mTodaysSpecialRecyclerView;
    public  VendingMachine singleVM;
    public static FindWareHouseResponse wareHouse;
    private ProgressDialog progressDialog;
    private Toast mToast;

    BottomSheetBehavior sheetBehavior;
    @BindView(R.id.bottom_sheet)
    RelativeLayout layoutBottomSheet;
    /**
     * Holds the product-detail sheet added in onItemImageClickListener under id 1. onBackPressed
     * and onStateChanged rely on the same instance.
     */
    private BottomSheetManager bottomSheetManager = new BottomSheetManager();
    public static DeliveryProductDetailPage productDetailPage;

    public static AppCompatTextView applyAppComapctView;
    public static TextView mTodaySpecialHeading;
    public static TextView txtFilter;
    public static ImageView listGridSelectorImage;
    public static RelativeLayout mBannerHeader;

    public static RelativeLayout emptyViewFilter;
    /**
     * Set elsewhere. onBackPressed only clears it and, while it is true, skips reloading the menu.
     */
    public static boolean isProfileDetailPage= false;

    private Fragment fragment;


    private ProfileFragment profileFragment;
    private ImageView imgUser;
    private ImageView close;


    Button btnReset;
    private AppCompatImageView cancel;
    private PopupWindow popupWindow;
    private TabLayout tabLayout;

    public static Activity activity;
    private View line1;
    private View line2;

    List<MyOrderModel> myOrderModelList;

    private LifeCycleCallBackManager lifeCycleCallBackManager;
    private SaveDataManager sm;
    private FilePickUtils filePickUtils;
    /**
     * Receives the path of a file chosen through FilePickUtils and shows it in imgUser as a URI.
     */
    private FilePickUtils.OnFileChoose onFileChoose = new FilePickUtils.OnFileChoose() {
        @Override
        public void onFileChoose(String filePath, int requestCode) {
            imgUser.setImageURI(Uri.parse(filePath));
        }
    };


    /**
     * Static address lists, emptied on each creation in initializeAllVariable.
     */
    public static List<UserAddressResponse> userShippingAddress;

    public static List<UserAddressResponse> userBillingAddress;


    private FetchUserAddressPresenter fetchUserAddressPresenter;

    private FetchUserAddressDataLoader fetchUserAddressDataLoader;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_delivery_create_order);
        // Order matters. initializeAllVariable must run first because setClickListener attaches
        // listeners to the views it looks up. ButterKnife.bind must run before initViews and
        // before the BottomSheetBehavior lookup, since both use @BindView fields that stay null
        // until binding.
        initializeAllVariable();
        setClickListener();
        getConfig();
        ButterKnife.bind(this);
        // viewPager was found in initializeAllVariable, so the filter tabs can be built before the
        // list itself is set up.
        setupViewPager(viewPager);



        // The item count in the heading is set only when the machine has more than one variant.
        // For example, 5 variants give "5 Items"; with zero or one the layout's own text stays.
        if (singleVM != null && singleVM.getVMVarients().size() > 1) {
            Log.d("singleVM.getVMVarients().size()___", "="+singleVM.getVMVarients());
            mTodaySpecialHeading.setText(singleVM.getVMVarients().size() + " Items");
        }

        initViews(findViewById(R.id.fregment_active_order_parent_fl));

        // mPresenter is created in initializeAllVariable, so it already exists here.
        mPresenter.onCreate();


        sheetBehavior = BottomSheetBehavior.from(layoutBottomSheet);
        // Shows a short toast when the sheet reaches the expanded or collapsed state. All other
        // states, and sliding, do nothing.
        sheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View view, int newState) {
                switch (newState) {
                    case BottomSheetBehavior.STATE_EXPANDED:
                        Toast.makeText(getApplicationContext(), "Open Sheet", Toast.LENGTH_SHORT)
                                .show();
                        break;
                    case BottomSheetBehavior.STATE_COLLAPSED:
                        Toast.makeText(getApplicationContext(), "Expand Sheet", Toast.LENGTH_SHORT)
                                .show();
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onSlide(View view, float v) {


            }

        });

    }

    /**
     * Every view handled here is routed to the single onClick switch. The close view gets its
     * listener in initializeAllVariable instead.
     */
    private void setClickListener() {
        applyAppComapctView.setOnClickListener(this);
        btnReset.setOnClickListener(this);
        cancel.setOnClickListener(this);
        txtFilter.setOnClickListener(this);
        mTodaySpecialHeading.setOnClickListener(this);
        listGridSelectorImage.setOnClickListener(this);
    }

    /**
     * Empties the cart held by the item count manager. If a last vending machine id is stored, it
     * is passed to getVMItemsDetail; with no stored id, only the cart is cleared.
     */
    private void goToCreateOrderActivity() {
        LanvaLorApp.getInstance().factory().getItemCountManager().clearAll();
        Log.e("TAG", "goToCreateOrderActivity: clear");
        SaveDataManager saveDataManager = SaveDataManager.getInstance(DeliveryCreateOrderActivity.this);
        if (saveDataManager.getLastVmId() != null) {
            Log.d("vmId detail  suceess*****", "="+saveDataManager.getLastVmId());
            getVMItemsDetail(saveDataManager.getLastVmId());
        }
    }


    @Override
    public void onClick(View view) {
        // One handler for every listener set in setClickListener and initializeAllVariable. The
        // heading text and the list/grid icon both toggle the layout. Opening the filter sheet
        // rebuilds the tabs and sets viewPagerReset to 0, and cancel hides the sheet and its dim
        // background without applying anything.
        switch (view.getId()) {
            case R.id.close:
                goToCreateOrderActivity();

                break;
            case R.id.apply:

                filterProductList();
                break;
            case R.id.reset:
                defaultState();
                break;
            case R.id.chooser_filter_iv:
                setupViewPager(viewPager);
                Constants.viewPagerReset = 0;
                backgroundView.setVisibility(View.VISIBLE);
                mfilter_bottom_sheet.setVisibility(View.VISIBLE);

                break;
            case R.id.cancel:
                Log.d("cancel@@@@@@@@@@@", "clicked");
                mfilter_bottom_sheet.setVisibility(View.GONE);
                backgroundView.setVisibility(View.GONE);
                break;
            case R.id.heading_allspecial_items_tv:
                changelayoutStyle();
                break;
            case R.id.list_grid_selection_image:
                changelayoutStyle();
                break;
        }
    }

    /**
     * Switches between a one-column vertical list and a two-column grid. The flag in
     * Constants.listOrGrid records the current mode (0 for list, 1 for grid), and initViews reads
     * it to choose the starting layout. The icon always shows the other mode, the one a tap would
     * switch to.
     */
    public void changelayoutStyle() {
        if (Constants.listOrGrid == 0) {
            GridLayoutManager mLayoutManager = new GridLayoutManager(getApplicationContext(), 2);
            mTodaysSpecialRecyclerView.setLayoutManager(mLayoutManager);
            listGridSelectorImage.setImageDrawable(getResources().getDrawable(R.drawable.list));
            Constants.listOrGrid = 1;
        } else {
            mLayoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false);
            mTodaysSpecialRecyclerView.setLayoutManager(mLayoutManager);
            mTodaysSpecialRecyclerView.setItemAnimator(new DefaultItemAnimator());
            listGridSelectorImage.setImageDrawable(getResources().getDrawable(R.drawable.grid));
            Constants.listOrGrid = 0;
        }
    }

    public void filterProductList() {

        // A nonzero viewPagerReset makes the tabs get built again before filtering, and the flag
        // is then set back to 0.
        if (Constants.viewPagerReset != 0) {
            setupViewPager(viewPager);
            Constants.viewPagerReset = 0;
        }
        ArrayList<VMVarients> list = new ArrayList<>();

        ArrayList<String> filteredTextList = new ArrayList<String>();
        ArrayList<VMVarients> originalData;

        if (sortingVmArraylistFinal == null || sortingVmArraylistFinal.size() <= 0) {
            singleVM.getVMVarients();
        }
        try {
            // A nonzero tray number first narrows the machine's variants to that tray. Zero means
            // all trays. The slot and price steps then work on whichever list was chosen.
            if (Constants.trayNumber != 0) {
                filteredTextList.clear();
                list = filterByTray(Constants.trayNumber, singleVM.getVMVarients());
                originalData = (list);
            } else {
                originalData = (singleVM.getVMVarients());
            }


            list = mTodaysspecialAdapter.updateProductsbySlot(originalData);


            if (Constants.SORT_BY_PRICE != 0) {
                list = mTodaysspecialAdapter.updateProductsbyPrice(list);
            }
            if (Constants.result != null) {
                Log.d("result", "="+Constants.result);
                // Index 0 in the selection stands for "ALL" in strings, so a selection that
                // includes it skips the meal filter. Any other selection is passed to filterByMeal
                // as the raw comma-separated string.
                if (convertUsingAsList(Constants.result).contains("0")) {
                    mTodaysspecialAdapter = new DeliveryTodaysSpecialAdapter(list);
                    mTodaysSpecialRecyclerView.setAdapter(mTodaysspecialAdapter);
                } else {
                    mTodaysspecialAdapter = new DeliveryTodaysSpecialAdapter(list);
                    mTodaysSpecialRecyclerView.setAdapter(mTodaysspecialAdapter);
                    mTodaysspecialAdapter.filterByMeal(Constants.result);
                }
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            List li = null;
            filteredTextList.clear();

            if (Constants.trayNumber != 0) {
                String trayValue = String.valueOf(Constants.trayNumber);
                // Tray 1 is labelled "Top", and other trays show their number, for example "Tray :
                // 3". A stacking label is added for every call: SORT equal to 1 means top to
                // bottom, and any other value means bottom to top.
                if (Constants.trayNumber == 1) {
                    filteredTextList.add("Tray : Top");
                } else {

                    filteredTextList.add("Tray : " + trayValue);

                }

            }

            if (Constants.SORT == 1) {
                filteredTextList.add("Stacking : Top to Bottom");
            } else {
                filteredTextList.add("Stacking : Bottom to Top");
            }

            if (Constants.SORT_BY_PRICE != 0) {
                if (Constants.SORT_BY_PRICE == 1) {
                    filteredTextList.add("Pricing : Low to High");
                } else {
                    filteredTextList.add("Pricing : High to Low");
                }

            }
            if (Constants.result != null && Constants.result.length() > 0) {
                // Each index in Constants.result picks a meal label from strings. For example,
                // "0,2" with strings ["ALL","Lunch","Snacks"] adds "ALL" and "Snacks". An index at
                // or past the array length throws inside finally.
                li = convertUsingAsList(Constants.result);
                if (li != null && li.size() > 0) {
                    for (int i = 0; i < li.size(); i++) {

                        Log.d("item at " + i, " = " + strings[Integer.valueOf((String) li.get(i))]);
                        filteredTextList.add(strings[Integer.valueOf((String) li.get(i))]);
                    }
                }


            }

            // The stacking label above is always added, so this list is never empty here and the
            // chip row is always shown.
            if (filteredTextList.size() > 0) {
                show_filter_recyclerView(filteredTextList);
                String filtereData = (toCSV(filteredTextList.toArray(new String[filteredTextList.size()])));
                Bundle params = new Bundle();
                params.putString("filter_data", filtereData);


                for (int i = 0; i < filteredTextList.size(); i++) {
                    Log.d("filteredTextList_ item at " + i, " = " + filteredTextList.get(i));
                }
            }
            backgroundView.setVisibility(View.GONE);
            mfilter_bottom_sheet.setVisibility(View.GONE);
        }


    }

    /**
     * Restores the default filters: top-to-bottom stacking, no price sort, all trays and no meal
     * selection. callOnClick on the apply view runs filterProductList through onClick with these
     * values. The tabs are then built again.
     */
    public void defaultState() {
        Constants.SORT = 1;
        Constants.SORT_BY_PRICE = 0;
        Constants.trayNumber = 0;
        Constants.result = null;
        applyAppComapctView.callOnClick();
        setupViewPager(viewPager);

    }


    /**
     * Matches on the first character of each slot identifier. For example, slot "3B" matches tray
     * 3. A tray number with two digits, such as 12, can never equal one character, so it gives an
     * empty list. An empty slot identifier throws StringIndexOutOfBoundsException.
     */
    private ArrayList<VMVarients> filterByTray(int trayNumber, ArrayList<VMVarients> originalData) {
        ArrayList<VMVarients> list;
        list = new ArrayList<>();
        for (int i = 0; i < originalData.size(); i++) {
            if (String.valueOf(originalData.get(i).getSlotIdentifier().charAt(0)).equals(String.valueOf(trayNumber))) {
                list.add(originalData.get(i));
            }

        }

        return list;
    }

    /**
     * Joins the entries with commas and deletes the trailing one, so ["a","b"] gives "a,b". An
     * empty array gives "". A null element is appended as the text "null".
     */
    public static String toCSV(String[] array) {
        String result = "";
        if (array.length > 0) {
            StringBuilder sb = new StringBuilder();
            for (String s : array) {
                sb.append(s).append(",");
            }
            result = sb.deleteCharAt(sb.length() - 1).toString();
        }
        return result;
    }

    /**
     * Each call builds a new adapter with fresh Sort and Food Type fragments and opens the second
     * tab, index 1, which is Food Type.
     */
    public void setupViewPager(ViewPager viewPager) {
        ViewPagerAdapterFilter adapter = new ViewPagerAdapterFilter(getSupportFragmentManager());
        adapter.addFragment(new SortingTabFragment(), "Sort", R.drawable.ic_sort);
        adapter.addFragment(new FoodTypeFragment(), "Food Type", R.drawable.ic_dinner);
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(1);
    }



    @Override
    public void handleUserBalaceSufficient(FetchWalletBalanceResponse fetchWalletBalanceResponse) {
        hideProgress();
    }

    /**
     * Holds three parallel lists (fragment, title and icon) that share one position index.
     * addFragment is the only method that adds to them, so their lengths always match.
     */
    class ViewPagerAdapterFilter extends FragmentPagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();
        private final List<Integer> mFragmentTitleIcon = new ArrayList<>();

        public ViewPagerAdapterFilter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        public void addFragment(Fragment fragment, String title, int drawable) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
            mFragmentTitleIcon.add(drawable);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Tab title is the icon followed by the text
            Drawable d = getResources().getDrawable(mFragmentTitleIcon.get(position));
            String s = mFragmentTitleList.get(position);
            // The three leading spaces give the icon a character to cover. The ImageSpan spans
            // index 0 to 1 and replaces the first space, so the title reads as the icon followed
            // by two spaces and the text. The icon's bounds start at (5,5), which pulls its drawn
            // area in from the top-left.
            SpannableStringBuilder ssb = new SpannableStringBuilder("   " + s);
            try {

                d.setBounds(5, 5, d.getIntrinsicWidth(), d.getIntrinsicHeight());
                ssb.setSpan(new ImageSpan(d, DynamicDrawableSpan.ALIGN_BOTTOM), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } catch (Exception ex) {
                return "ayush";
            }
            return ssb;
        }
    }


    /**
     * Fetches the remote app config and copies its "razorPayKey" into Constants.RAZORPAY_KEY when
     * the response arrives. A failed request or bad JSON is only printed, and the key keeps its
     * earlier value. startPayment sets a key on Checkout only if one is present and non-empty.
     */
    private void getConfig() {
        JSONObject req = new JSONObject();
        String BASE_URL= BuildConfig.BASE_URL + "/consumer_app_config/Dumplog.txt";
        Log.d("getConfig URL","="+BASE_URL);
        Analytics.get(this).track("VendOrderRequestInitiated");
        GetRequest getRequest = new GetRequest();
        getRequest.setListener(new GetRequest.MyAsyncTaskkGetListener() {
            @Override
            public void onPreExecuteConcluded() {


            }

            @Override
            public void onPostExecuteConcluded(String result) {
                try {
                    Log.d("getConfig Response","="+result);
                    JSONObject jsonObject = new JSONObject(result);
                   Constants.RAZORPAY_KEY = jsonObject.getString("razorPayKey");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }




        });
        getRequest.execute(BASE_URL, req.toString(), "", "");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permission results are passed on to the file picker's callback manager, which was
        // created in initializeAllVariable.
        if (lifeCycleCallBackManager != null)
            lifeCycleCallBackManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * From API 27 (O_MR1) up, the stored value is decoded from Base64 into a bitmap and wrapped in
     * a CroppedDrawable. On older versions the same stored value is parsed as a URI. With nothing
     * stored, the image is left as it is.
     */
    public void UpdateImageUser() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {

            // stored image is Base64-encoded bitmap data

            if (sm.getImageUser() != null) {
                byte[] decodedString = Base64.decode(sm.getImageUser().getBytes(), Base64.DEFAULT);
                Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                CroppedDrawable drawable = new CroppedDrawable(decodedByte);
                imgUser.setImageDrawable(drawable);
            }

        } else {

            // stored image is a URI

            if (sm.getImageUser() != null) {
                imgUser.setImageURI(Uri.parse(sm.getImageUser()));
            }
        }
    }

    @Override
    public void initViews(View rootView) {
        // Both wareHouse and singleVM come from the launch intent in initializeAllVariable and are
        // used here without null checks, so the intent must carry both.
        mToolbarHeading.setText(DeliveryCreateOrderActivity.wareHouse.getDisplayName());
        // The distance string is parsed and formatted with at least two digits on each side of the
        // point. For example, "3.456" becomes "03.46" and is shown as "03.46 km from your
        // location". Text that is not a number throws NumberFormatException.
        String distance = new DecimalFormat("00.00").format(Double.parseDouble(DeliveryCreateOrderActivity.wareHouse.getDistanceFromUser()));
        Log.e("TAG", "initViews: "+ distance );
        mToolbarAddress.setText(distance + " km from your location");
        // The matching unregister call is in onDestroy. The @Subscribe methods receive events only
        // after this line.
        EventBus.getDefault().register(this);
        Log.e("TAG", "initViews: "+ EventBus.TAG);
        todaySpecialHorizontalVarients = new ArrayList<>();
        if (Constants.listOrGrid == 0) {
            mLayoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false);
            mTodaysSpecialRecyclerView.setLayoutManager(mLayoutManager);
            mTodaysSpecialRecyclerView.setItemAnimator(new DefaultItemAnimator());
        } else {
            GridLayoutManager mLayoutManager = new GridLayoutManager(getApplicationContext(), 2);
            mTodaysSpecialRecyclerView.setLayoutManager(mLayoutManager);
        }


        // One slot is reserved at index 0 for "ALL", and each variant's meal type follows in
        // order. Every variant needs a non-null meal type and a non-empty slot identifier, or the
        // loop throws.
        strings = new String[singleVM.getVMVarients().size()+1];
        strings[0]="ALL";
        if (mTodaysspecialAdapter == null) {
            for (int i = 0; i < singleVM.getVMVarients().size(); i++) {
                System.out.println("singleVM.getVMVarients()Name#######"+singleVM.getVMVarients().get(i).getVendingMachineVariant().getProductName());
                System.out.println("singleVM.getVMVarients()MealType#######"+singleVM.getVMVarients().get(i).getVendingMachineVariant().getMealType());
                int slotnumber= singleVM. getVMVarients().get(i).getSlotIdentifier().charAt(0);

                strings[i + 1] = (singleVM.getVMVarients().get(i).getVendingMachineVariant().getMealType());


                // Only variants whose lowercased meal type contains "mini meals" or "meal combos"
                // go into the horizontal row. For example, "Mini Meals - Veg" qualifies and
                // "Breakfast" does not.
                if (singleVM.getVMVarients().get(i).getVendingMachineVariant().getMealType().toLowerCase().contains("mini meals") || singleVM.getVMVarients().get(i).getVendingMachineVariant().getMealType().toLowerCase().contains("meal combos")) {
                    VMVarients temp = new VMVarients();
                    temp = singleVM.getVMVarients().get(i);
                    todaySpecialHorizontalVarients.add(temp);
                }
            }

        }
        // Repeated meal types collapse here, so the indexes in Constants.result refer to this
        // reduced array, not to variant positions.
        strings = removeDuplicates(strings);
        mTodaysspecialAdapter = new DeliveryTodaysSpecialAdapter(singleVM.getVMVarients());
        mTodaysSpecialRecyclerView.setAdapter(mTodaysspecialAdapter);

        mTodaySpecialHorizontalRv.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false));

        Log.d("todaySpecialHorizontalVarients.size","="+todaySpecialHorizontalVarients.size());

        Log.d("todaySpecialHorizontalVarients.data","="+todaySpecialHorizontalVarients.toString());
        // If no variant qualifies for the horizontal row, both the row and its container are
        // hidden.
        if (todaySpecialHorizontalVarients != null && todaySpecialHorizontalVarients.size() > 0) {
            Log.d("todaySpecialHorizontalVarients.","="+todaySpecialHorizontalVarients.toString());
            mTodaysspecialregulerAdapter = new DeliveryTodaysSpecialRegularAdapter(todaySpecialHorizontalVarients, this);
            mTodaySpecialHorizontalRv.setAdapter(mTodaysspecialregulerAdapter);
            mTodaySpecialHorizontalRv.setVisibility(View.VISIBLE);
        }

        else {
            Log.d("todaySpecialHorizontalVarients. hide","="+todaySpecialHorizontalVarients.toString());
            mTodaySpecialHorizontalRv.setVisibility(View.GONE);
            mtodays_special_horizontal_layout.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the divider lines and a horizontal list of the current filter labels. The lines and
     * the list are handed to the adapter along with the labels.
     */
    public void show_filter_recyclerView(ArrayList<String> filterList) {
        line1.setVisibility(View.VISIBLE);
        line2.setVisibility(View.VISIBLE);
        filterListRecyclerView = findViewById(R.id.filter_rv);

        filterListRecyclerView.setVisibility(View.VISIBLE);
        mLayoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false);
        filterListRecyclerView.setLayoutManager(mLayoutManager);
        filterListRecyclerView.setItemAnimator(new DefaultItemAnimator());
        filterListAdapter = new DeliveryFilterListAdapter(filterList, this, line1, line2, filterListRecyclerView);
        filterListRecyclerView.setAdapter(filterListAdapter);

    }

    public void openOrderBottomBar(View view) {
        view.setVisibility(View.VISIBLE);

    }

    public void closeOrderBottomBar(View view) {
        view.setVisibility(View.GONE);

    }

    @OnClick(R.id.ProceedToPay)
    public void handlePayment() {
        Log.e("TAG", "handlePayment: " + totalPrice);
        // The minimum is checked against totalPrice as rebuilt in onProductChange. That value is
        // in whole rupees, with the fraction of the summed total dropped.
        if (totalPrice < 100) {
            Toast.makeText(this, "Minimum order of Rs.100 is required", Toast.LENGTH_SHORT).show();
        } else {

            // At 100 or more the flow continues through getUserAddressList, and the checkout sheet
            // opens from onSuccess once addresses load. For example, a totalPrice of 99 shows the
            // toast and 100 proceeds.
            getUserAddressList();
        }
    }


    /**
     * Runs on the main thread for each image tap. A new detail page is created each time, added to
     * the bottom sheet manager and shown expanded as sheet 1 with the tapped item. onBackPressed
     * later hides sheet 1 and clears productDetailPage.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onItemImageClickListener(Events.OfferItemActionEvent offerItemActionEvent) {
        mItemDetalBottomSheetLayout.setVisibility(View.VISIBLE);
        productDetailPage = new DeliveryProductDetailPage(DeliveryCreateOrderActivity.this, bottomSheetManager, mItemDetalBottomSheetLayout, singleVM);

        bottomSheetManager.addMySheet(productDetailPage);
        bottomSheetManager.showThisSheet(1, offerItemActionEvent.todaysSpecialItem, BottomSheetBehavior.STATE_EXPANDED, false);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onIncreaseDecreaseClickListener(Events.FoodItemActionEvent foodItemActionEvent) {
        // A count of zero or less hides the proceed bar and shows "0". Any positive count shows
        // the bar with that number.
        if (foodItemActionEvent.mTotalOrderCount <= 0) {
            closeOrderBottomBar(mProceedToPayBottomBarView);
            mProceedtopaySelectedItemCount.setText("0");
        } else {
            openOrderBottomBar(mProceedToPayBottomBarView);
            mProceedtopaySelectedItemCount.setText("" + foodItemActionEvent.mTotalOrderCount);
        }

    }

    @Override
    public void showProgress() {
        // Uses the checkout sheet's own progress bar while a sheet object is held, and the
        // activity's progress dialog otherwise. hideProgress follows the same rule.
        if (mOrderBottomSheetFragment != null) {
            mOrderBottomSheetFragment.showPrgressbar();
        } else {
            showProgDialog("");

        }

    }


    @Override
    public void hideProgress() {
         if (mOrderBottomSheetFragment != null) {
            mOrderBottomSheetFragment.hideProgressBar();
        } else {
             hideProgDialog();
        }


    }

    @Override
    public void showErrorMessage(String title, String statusMessage) {
        hideProgress();
        Log.d("statusMessageinshowErrorMessage@@@@@@@@@@@@@@", "======="+statusMessage);

        // All whitespace is removed before the text is compared. For example, "Token Expires"
        // becomes "tokenexpires" and matches, which asks the checkout sheet to set its payment
        // method again.
        String StringMessage = statusMessage.replaceAll("\\s+", "");

        Log.d("statusMessage@@@@@@@@@@@@@@", "======="+statusMessage);
        Log.d("Message.trim@@@@@@@@@@@@@@", "======="+StringMessage.trim());
        Log.d("Message.trimtoLowerCase@@@@@@@@@@@@@@", "======="+StringMessage.trim().toLowerCase());

        if(StringMessage.trim().toLowerCase().equals("tokenexpires")){
            if (mOrderBottomSheetFragment != null) {
                mOrderBottomSheetFragment.setPaytmentMethod();
            }

        }else{
            Log.d("mOrderBottomSheetFragment@@@@@@@@@@@@@@", "=======outside Null");

            // This exact out-of-stock text only sets the error on the sheet. Any other message
            // first resets the sheet with initUI and then shows the error. Each branch does
            // nothing if no checkout sheet is held.
            if(statusMessage.equals("Some Item(s) is out of stock"))
            {
                if (mOrderBottomSheetFragment != null){
                    mOrderBottomSheetFragment.setErrorText(statusMessage);
                }
            }else
            {
                {
                    if (mOrderBottomSheetFragment != null) {
                        Log.d("mOrderBottomSheetFragment@@@@@@@@@@@@@@", "=======Under Null");
                        mOrderBottomSheetFragment.initUI("orderCheckoutFragment");
                        mOrderBottomSheetFragment.setErrorText(statusMessage);
                    }
                }
            }

        }




    }

    /**
     * The current sheet is dismissed and replaced with a new one carrying the vending machine
     * parcel. mOrderBottomSheetFragment must be non-null here. gotoCheckoutScreen opens the same
     * kind of sheet without dismissing one first.
     */
    public void gotoCheckoutScreenWithAddress() {
        mOrderBottomSheetFragment.dismiss();
        mOrderBottomSheetFragment = new DeliveryOrderCheckOutBottomSheetFragment();
        mOrderBottomSheetFragment.setCancelable(true);
        Bundle bundle = new Bundle();
        bundle.putParcelable("ordercheckoutVMParcel", singleVM);
        mOrderBottomSheetFragment.setArguments(bundle);
        bundle.putString("order_checkout", "Checkout Items");

        mOrderBottomSheetFragment.show(getSupportFragmentManager(), mOrderBottomSheetFragment.getTag());
    }

    public void gotoCheckoutScreen() {
        mOrderBottomSheetFragment = new DeliveryOrderCheckOutBottomSheetFragment();
        mOrderBottomSheetFragment.setCancelable(true);
        Bundle bundle = new Bundle();
        bundle.putParcelable("ordercheckoutVMParcel", singleVM);
        mOrderBottomSheetFragment.setArguments(bundle);
        bundle.putString("order_checkout", "Checkout Items");

        mOrderBottomSheetFragment.show(getSupportFragmentManager(), mOrderBottomSheetFragment.getTag());
    }

    /**
     * The payment label reaches the new sheet as "payment_method". The two-argument overload also
     * passes a wallet balance as "Paytm_wallet_balance".
     */
    private void setPaymentMethodOnFragment(String paymentMethod) {
        mOrderBottomSheetFragment.dismiss();
        mOrderBottomSheetFragment = new DeliveryOrderCheckOutBottomSheetFragment();
        mOrderBottomSheetFragment.setCancelable(true);
        Bundle bundle = new Bundle();
        bundle.putParcelable("ordercheckoutVMParcel", singleVM);
        bundle.putString("payment_method", paymentMethod);
        mOrderBottomSheetFragment.setArguments(bundle);

        mOrderBottomSheetFragment.show(getSupportFragmentManager(), mOrderBottomSheetFragment.getTag());
    }


    private void setPaymentMethodOnFragment(String paymentMethod, final String balance) {
        mOrderBottomSheetFragment.dismiss();
        mOrderBottomSheetFragment = new DeliveryOrderCheckOutBottomSheetFragment();
        mOrderBottomSheetFragment.setCancelable(true);
        Bundle bundle = new Bundle();
        bundle.putParcelable("ordercheckoutVMParcel", singleVM);
        bundle.putString("payment_method", paymentMethod);
        bundle.putString("Paytm_wallet_balance", balance);
        mOrderBottomSheetFragment.setArguments(bundle);
        mOrderBottomSheetFragment.show(getSupportFragmentManager(), mOrderBottomSheetFragment.getTag());
    }


    @Override
    public void handlePaymentSuccess(final PaymentOrderResponseModel orderPaymentResponse, String selectedPaymentMode) {
        if (mOrderBottomSheetFragment != null) {
            mOrderBottomSheetFragment.dismiss();
        }
        // "PAYTM" and "WALLET_LOYALTY" share the same steps: an analytics event, a confirmation
        // sheet carrying the payment response and the machine, a cart reset and a hidden proceed
        // bar with its bottom margin removed. "BUSINESS_WALLET" does the same with its own event
        // name.
        if (selectedPaymentMode.equals("PAYTM") || selectedPaymentMode.equals("WALLET_LOYALTY")) {
            SaveDataManager sharedPrefManeger = SaveDataManager.getInstance(DeliveryCreateOrderActivity.this);
            HashMap<String, Object> properties = new HashMap<>();
            {
                properties.put("VMID", sharedPrefManeger.getLastVmId());
                properties.put("UserID", sharedPrefManeger.getUserKey());
                properties.put("CurrentPayMode", "PAYTM");
                properties.put("response", orderPaymentResponse.toString());
                properties.put("orderId", orderPaymentResponse.getResponse().getOrderId());

            }

            Analytics.get(DeliveryCreateOrderActivity.this).track("PayViaPaytm", properties);

            orderConfirmBottomsheetFragment = new DeliveryOrderConfirmBottomSheetFragment();
            orderConfirmBottomsheetFragment.setCancelable(true);
            Bundle bundle = new Bundle();
            bundle.putParcelable("orderPaymentResponse", orderPaymentResponse);
            bundle.putParcelable("vendingMachineItems", singleVM);
            totalCount = 0;
            orderConfirmBottomsheetFragment.setArguments(bundle);
            bundle.putString("Payment_done", "Payment has been done with Paytm");

            orderConfirmBottomsheetFragment.show(getSupportFragmentManager(), orderConfirmBottomsheetFragment.getTag());
            LanvaLorApp.getInstance().factory().getItemCountManager().clearAll();
            mProceedToPayBottomBarView.setVisibility(View.GONE);
            hideMargin();
            mProceedtopaySelectedItemCount.setText("0");

        } else if (selectedPaymentMode.equals("BUSINESS_WALLET")) {

            SaveDataManager sharedPrefManeger = SaveDataManager.getInstance(DeliveryCreateOrderActivity.this);
            HashMap<String, Object> properties = new HashMap<>();
            {
                properties.put("VMID", sharedPrefManeger.getLastVmId());
                properties.put("UserID", sharedPrefManeger.getUserKey());
                properties.put("CurrentPayMode", "BUSINESS_WALLET");
                properties.put("response", orderPaymentResponse.toString());
                properties.put("orderId", orderPaymentResponse.getResponse().getOrderId());

            }

            Analytics.get(DeliveryCreateOrderActivity.this).track("PayViaBusinessPayment", properties);

            orderConfirmBottomsheetFragment = new DeliveryOrderConfirmBottomSheetFragment();
            orderConfirmBottomsheetFragment.setCancelable(true);
            Bundle bundle = new Bundle();
            bundle.putParcelable("orderPaymentResponse", orderPaymentResponse);
            bundle.putParcelable("vendingMachineItems", singleVM);
            totalCount = 0;
            orderConfirmBottomsheetFragment.setArguments(bundle);
            bundle.putString("Payment_done", "Payment has been done with BuisnessPayment");

            orderConfirmBottomsheetFragment.show(getSupportFragmentManager(), orderConfirmBottomsheetFragment.getTag());
            LanvaLorApp.getInstance().factory().getItemCountManager().clearAll();
            mProceedToPayBottomBarView.setVisibility(View.GONE);
            hideMargin();
            mProceedtopaySelectedItemCount.setText("0");


        } else {
            // All other modes go through Razorpay. The server's mode codes are mapped to Checkout
            // method names: DEBIT_AND_CREDIT becomes card, WALLET becomes wallet and UPI becomes
            // upi. Any other value is passed on unchanged.
            String orderAmout = orderPaymentResponse.getResponse().getAmount();
            String orderId = orderPaymentResponse.getResponse().getOrderId();
            String RazorPayPaymentMethod = selectedPaymentMode;



            if (RazorPayPaymentMethod.equals("DEBIT_AND_CREDIT"))
                RazorPayPaymentMethod = "card";
            else if (RazorPayPaymentMethod.equals("WALLET"))
                RazorPayPaymentMethod = "wallet";
            else if (RazorPayPaymentMethod.equals("UPI"))
                RazorPayPaymentMethod = "upi";

            startPayment(orderAmout, orderId, RazorPayPaymentMethod);
        }

    }

    @Override
    public void handlePaymentFailure(String errorMessage) {
        if (mOrderBottomSheetFragment != null) {
            mOrderBottomSheetFragment.dismiss();
        }
        showErrorMessage("Error", errorMessage);
        Util.showGenericDialog(this, "", errorMessage, getString(R.string.ok));
    }

    @Override
    public void handleRazorPaymentSuccess(final PaymentOrderResponseModel orderPaymentResponse) {

        try {
            // A null response shows a toast. Otherwise it runs the same confirmation and
            // cart-reset steps as the direct-payment branches of handlePaymentSuccess, without an
            // analytics event.
            if (orderPaymentResponse == null) {
                showToast("Response is Null");
            } else {
                orderConfirmBottomsheetFragment = new DeliveryOrderConfirmBottomSheetFragment();
                orderConfirmBottomsheetFragment.setCancelable(true);
                Bundle bundle = new Bundle();
                bundle.putParcelable("orderPaymentResponse", orderPaymentResponse);
                bundle.putParcelable("vendingMachineItems", singleVM);
                totalCount = 0;
                orderConfirmBottomsheetFragment.setArguments(bundle);
                orderConfirmBottomsheetFragment.show(getSupportFragmentManager(), orderConfirmBottomsheetFragment.getTag());
                LanvaLorApp.getInstance().factory().getItemCountManager().clearAll();
                mProceedToPayBottomBarView.setVisibility(View.GONE);
                hideMargin();
                mProceedtopaySelectedItemCount.setText("0");

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    protected void onDestroy() {
        // The analytics queue is flushed before teardown. The EventBus registration made in
        // initViews is removed and the shared cart is emptied, so the next screen starts with no
        // items.
        Analytics.get(this).flush();
        Log.e("TAG", "onDestroy: ");
        super.onDestroy();
        mPresenter.onDestroy();
        EventBus.getDefault().unregister(this);
        LanvaLorApp.getInstance().factory().getItemCountManager().clearAll();


    }

    @Override
    protected void onResume() {
        // Each flag is set elsewhere and handled once, then cleared. More than one can fire in the
        // same resume. They run before super.onResume.
        if (Constants.backClicked) {
            gotoCheckoutScreen();
            Constants.backClicked = false;

        }if (Constants.addBillingAddress) {
            addBillingAddressMethod();
            Constants.addBillingAddress = false;

        }if (Constants.addShippingAddress) {
            addShippingAddressMethod();
            Constants.addShippingAddress = false;

        }

        super.onResume();
    }

    @Override
    protected void onStop() {
        // Clearing the flag on stop means only a flag raised after this point, while another
        // screen is in front, reopens checkout in the next onResume.
        Constants.backClicked = false;
        Log.e("TAG", "onStop: ");
        super.onStop();
    }

    @Override
    public void onBackPressed() {

        Log.d("I am outside fragment #####", "");
        // Back closes the first open layer in this order: checkout sheet, confirmation sheet,
        // profile, then product detail. Each is set to null so the next press reaches the next
        // layer. super.onBackPressed is never called, so back does not finish the activity through
        // the default path.
        if (mOrderBottomSheetFragment != null) {
            Log.d("I am inside fragment #####", "");
            mOrderBottomSheetFragment.dismiss();
            mOrderBottomSheetFragment = null;
        } else if (orderConfirmBottomsheetFragment != null) {
            Log.d("I am inside fragment #####", "orderConfirmBottomsheetFragment");
            orderConfirmBottomsheetFragment.dismiss();
            orderConfirmBottomsheetFragment = null;
        } else if (profileFragment != null) {
            Log.d("I am inside fragment #####", "profileFragment");
            profileFragment.onCancelClick();
            profileFragment = null;
        }
        else if (productDetailPage != null) {
            Log.d("I am inside fragment #####", "productDetailPage");
            bottomSheetManager.hideThisViewHolder(1);
            productDetailPage = null;
        }

        else {

            // bottomSheetManager.onBackPressed runs for its own handling, and either result leads
            // to the same steps. If isProfileDetailPage is set it is cleared; otherwise the menu
            // reloads through goToCreateOrderActivity.
            if (bottomSheetManager.onBackPressed()) {
                if (isProfileDetailPage){

                    isProfileDetailPage = false;

                }
                else {
                    goToCreateOrderActivity();
                }
            } else {

                if (isProfileDetailPage){

                    isProfileDetailPage = false;

                }
                else {
                    goToCreateOrderActivity();
                }
            }
        }

    }

    /**
     * Looks up views by id directly, because ButterKnife has not bound yet when onCreate calls
     * this. It also resets the static lists and wires the file picker's callback manager. The
     * presenter and the intent's machine and warehouse are set here, before initViews needs them.
     */
    public void initializeAllVariable() {
        progressBar = (ProgressBar) findViewById(R.id.progress);
        close = findViewById(R.id.close);
        close.setOnClickListener(this);
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        sortingVmArraylistFinal = new ArrayList<>();
        userShippingAddress = new ArrayList<>();
        userBillingAddress = new ArrayList<>();
        mTodaySpecialHeading = (TextView) findViewById(R.id.heading_allspecial_items_tv);
        emptyViewFilter = findViewById(R.id.emptyViewFilter);
        mTodaysSpecialRecyclerView = (RecyclerView) findViewById(R.id.todays_special_items_rv);
        listGridSelectorImage = (ImageView) findViewById(R.id.list_grid_selection_image);
        mBannerHeader = findViewById(R.id.latest_offer_layout);
        collapsingToolbarLayout = findViewById(R.id.scrollLayout);
        btnReset = findViewById(R.id.reset);
        line1 = findViewById(R.id.line1);
        line2 = findViewById(R.id.line2);
        cancel = findViewById(R.id.cancel);
        applyAppComapctView = findViewById(R.id.apply);
        txtFilter = findViewById(R.id.chooser_filter_iv);
        sm = SaveDataManager.getInstance(this);
        filePickUtils = new FilePickUtils(this, onFileChoose);
        lifeCycleCallBackManager = filePickUtils.getCallBackManager();
        tabLayout = (TabLayout) findViewById(R.id.tabs);
        // The tabs follow viewPager, so each adapter that setupViewPager installs later supplies
        // their titles through getPageTitle.
        tabLayout.setupWithViewPager(viewPager);

        progressDialog = Util.initProgressDialog(this);
        mPresenter = new DeliveryCreateOrderPresenter(this, this);
        singleVM = getIntent().getParcelableExtra("vendingMachineItems");
        wareHouse = getIntent().getParcelableExtra("wareHouse");

    }

    /**
     * Only SCROLL_FLAG_SNAP is set. AppBarLayout ignores the other scroll flags when
     * SCROLL_FLAG_SCROLL is absent, so the toolbar stops collapsing. Both methods need
     * initializeAllVariable to have set collapsingToolbarLayout.
     */
    public static void stopScroll() {

        AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) collapsingToolbarLayout.getLayoutParams();
        params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP);
        collapsingToolbarLayout.setLayoutParams(params);
    }

    /**
     * Scrolling is turned back on, and the toolbar collapses only down to its minimum height.
     */
    public static void startScroll() {
        AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) collapsingToolbarLayout.getLayoutParams();
        params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL |
                AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED);
        collapsingToolbarLayout.setLayoutParams(params);
    }


    @Override
    public void addFragment(Fragment fragment) {
        this.fragment = fragment;
        // The fragment goes into the order container with a back-stack entry. It is also kept in
        // the fragment field, which replaceFragment sets in the same way.
        getSupportFragmentManager().beginTransaction().add(R.id.fregment_active_order_parent_fl, fragment, fragment.getTag()).addToBackStack(null).commit();

    }

    @Override
    public void replaceFragment(Fragment fragment) {
        this.fragment = fragment;
        getSupportFragmentManager().beginTransaction().replace(R.id.fregment_active_order_parent_fl, fragment, fragment.getTag()).addToBackStack(null).commit();
    }


    @Override
    public void showToast(String s) {
        // Any toast still on screen is cancelled first, so quick messages replace each other
        // instead of queueing.
        if (mToast != null) {
            mToast.cancel();
        }
        mToast = Toast.makeText(this, s, Toast.LENGTH_LONG);
        mToast.show();
    }

    @Override
    public void showProgDialog(String msg) {
        if (progressDialog != null) {
            // The msg argument is ignored, and the dialog always shows the same wait text.
            progressDialog.setMessage("Please wait ...");
            progressDialog.setInverseBackgroundForced(false);
            progressDialog.show();
        }
    }

    @Override
    public void hideProgDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.setMessage("Please wait ...");
            progressDialog.dismiss();
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results go to the file picker first. The request codes below are then handled, each only
        // for RESULT_OK, and each reads extras from data, so data must be non-null.
        if (lifeCycleCallBackManager != null) {
            lifeCycleCallBackManager.onActivityResult(requestCode, resultCode, data);
        }
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                String message = data.getStringExtra("result");
                // After a result of "loggedin", the button text is reset and handlePayment runs
                // again with the current totalPrice.
                if (message.equals("loggedin")) {
                    mProceedToPayView.setText("PROCEED TO PAY");
                    handlePayment();
                }
            }
        } else if (requestCode == 2) {
            if (resultCode == RESULT_OK) {
                String paymentMethod = data.getStringExtra("result");
                Log.e("TAG", "onActivityResult: " + paymentMethod);
                getPaymentMethod(paymentMethod);
            }
        } else if (requestCode == 3) {
            if (resultCode == RESULT_OK) {
                String balance = data.getStringExtra("result");
                setPaymentMethodOnFragment("Paytm", balance);
            }
        } else if (requestCode == 4) {
            if (resultCode == RESULT_OK) {
                Log.e("TAG", "onActivityResult:save address ");
                Log.e("TAG", "onActivityResult:Billing "+sm.getIsDefaultBillingAddress());
                String shippingAddress = data.getStringExtra("shipAddress");
               // The chosen shipping address text is stored as the default before the checkout
               // sheet is rebuilt. Code 5 does the same with the billing address.
               sm.setIsDefaultShippingAddress(shippingAddress);
               Log.e("TAG", "onActivityResult:Shipping "+sm.getIsDefaultShippingAddress());
                gotoCheckoutScreenWithAddress();
            }
        }
        else if (requestCode == 5) {
            if (resultCode == RESULT_OK) {
                Log.e("TAG", "onActivityResult:save address ");
                Log.e("TAG", "onActivityResult:Shipping "+sm.getIsDefaultShippingAddress());
                String billingAddress = data.getStringExtra("billAddress");
                sm.setIsDefaultBillingAddress(billingAddress);
                Log.e("TAG", "onActivityResult:Billing "+sm.getIsDefaultBillingAddress());
                gotoCheckoutScreenWithAddress();

            }
        }
    }


    /**
     * Maps a payment code to the label shown on the checkout sheet. Both WALLET and
     * BUSINESS_WALLET become "Wallet". An unknown code leaves the sheet unchanged.
     */
    public void getPaymentMethod(String paymentMethod) {

        if (paymentMethod.equals("UPI")) {
            setPaymentMethodOnFragment("UPI");
        } else if (paymentMethod.equals("DEBIT_AND_CREDIT")) {
            setPaymentMethodOnFragment("Debit & Credit");
        } else if (paymentMethod.equals("WALLET")) {
            setPaymentMethodOnFragment("Wallet");
        } else if (paymentMethod.equals("BUSINESS_WALLET")) {
            setPaymentMethodOnFragment("Wallet");
        } else if (paymentMethod.equals("PAYTM")) {
            setPaymentMethodOnFragment("Paytm");
        } else if (paymentMethod.equals("WALLET_LOYALTY")) {
            setPaymentMethodOnFragment("Lanvalor Points");
        }
    }

    @Override
    public void onCancelClick() {

    }

    @Override
    public void onStateChanged(int state, int option) {
        hideProgress();
    }

    public DeliveryCreateOrderPresenter getPresenter() {
        return mPresenter;
    }

    public void startPayment(String orderAmout, String orderId, String paymentMethod) {

        SaveDataManager sharedPrefManeger = SaveDataManager.getInstance(DeliveryCreateOrderActivity.this);
        HashMap<String, Object> properties = new HashMap<>();
        {
            properties.put("VMID", sharedPrefManeger.getLastVmId());
            properties.put("UserID", sharedPrefManeger.getUserKey());
            properties.put("CurrentPayMode", "RAZORPAY");
            properties.put("Balance", "");
            properties.put("OrderAmount", String.valueOf(orderAmout));

        }

        Analytics.get(DeliveryCreateOrderActivity.this).track("InitialiseRazorPay", properties);

        final Activity activity = this;

        final Checkout co = new Checkout();
        // The key from getConfig is used only when present. Otherwise Checkout keeps whatever key
        // it resolves itself.
        if (Constants.RAZORPAY_KEY != null
                && !Constants.RAZORPAY_KEY.equals("")) {
            co.setKeyID(Constants.RAZORPAY_KEY);
        }
        co.setImage(R.mipmap.logo);
        co.setFullScreenDisable(true);
        // Stored for onPaymentSuccess, which passes this order id to the presenter together with
        // the transaction id.
        DeliveryCreateOrderActivity.orderId = orderId;

        AMOUNT = orderAmout;

        try {
            JSONObject options = new JSONObject();
            options.put("theme", new JSONObject("{color: \'#61444A\'}"));
            options.put("name", "Lanvalor");
            options.put("description", "taste of home");
            options.put("currency", "INR");
            // amount in paise
            options.put("amount", Math.round(Double.parseDouble(orderAmout) * 100));
            JSONObject preFill = new JSONObject();
            preFill.put("email", "info@shop.example");
            // The stored phone number and the mapped method are prefilled. The order id also goes
            // into notes, which keeps it attached to the Razorpay payment.
            preFill.put("contact", sm.getPhoneNumber());
            preFill.put("method", paymentMethod);
            JSONObject note = new JSONObject();
            note.put("order_id", orderId);
            options.put("notes", note);
            options.put("prefill", preFill);
            co.open(activity, options);
        } catch (Exception e) {
            showToast("Error in payment: " + e.getMessage());
            e.printStackTrace();
        }


    }

    @Override
    public void onPaymentSuccess(String transactionId) {

        SaveDataManager sharedPrefManeger = SaveDataManager.getInstance(DeliveryCreateOrderActivity.this);
        HashMap<String, Object> properties = new HashMap<>();
        {
            properties.put("VMID", sharedPrefManeger.getLastVmId());
            properties.put("UserID", sharedPrefManeger.getUserKey());
            properties.put("CurrentPayMode", "RAZORPAY");
            properties.put("Balance", "");
            properties.put("Response", transactionId);
            properties.put("OrderAmount", String.valueOf(AMOUNT));

        }

        Analytics.get(DeliveryCreateOrderActivity.this).track("ResponseRazorPay", properties);
        showToast("Payment successfully done! " + transactionId);
        Bundle params = new Bundle();
        params.putString("Payment_done", "Payment has been done with RazorPaay for this id : " + transactionId);


        // The transaction id and the order id saved in startPayment are passed to the presenter.
        mPresenter.onPostSuccess(transactionId, orderId);
    }

    @Override
    public void onPaymentError(int errorCode, String response) {
        // Any exception while logging is caught and logged, so the error callback cannot crash the
        // screen.
        try {

            SaveDataManager sharedPrefManeger = SaveDataManager.getInstance(DeliveryCreateOrderActivity.this);
            HashMap<String, Object> properties = new HashMap<>();
            {
                properties.put("VMID", sharedPrefManeger.getLastVmId());
                properties.put("UserID", sharedPrefManeger.getUserKey());
                properties.put("CurrentPayMode", "RAZORPAY");
                properties.put("Balance", "");
                properties.put("Response", response);
                properties.put("OrderAmount", String.valueOf(AMOUNT));

            }

            Analytics.get(DeliveryCreateOrderActivity.this).track("ResponseRazorPay", properties);
            showToast("Payment error please try again");
        } catch (Exception e) {
            Log.e("OnPaymentError", "Exception in onPaymentError", e);
        }
    }

    /**
     * No threadMode is set, so EventBus delivers this on the posting thread. The event's own
     * fields are not read; both totals are rebuilt from scratch from the item count manager's map.
     */
    @Subscribe
    @Override
    public void onProductChange(ProductItemChangedEvent productItemChangedEvent) {
        HashMap<String,VMVarients> itemDetails= LanvaLorApp.getInstance().factory().getItemCountManager().getItemDetail();

        Log.e("TAG", "onProductChange: "+totalCount );
        totalCount=0;totalPrice=0;
        // The item totals are summed as a float and narrowed to int once at the end, so only the
        // final fraction is dropped. For example, three items at 33.7 give 101.
        float priceSum = 0;
        for (String key : itemDetails.keySet()) {
            float total=Float.valueOf(itemDetails.get(key).getActiveQuantity())*Float.valueOf(itemDetails.get(key).getVendingMachineVariant().getOfferPrice());

            Log.e("TAG", "Single Item: "+total);
            Log.d("totalCount##########Total Price Before Add ########","="+totalPrice);
            priceSum+=total;
        }
        totalPrice=(int) priceSum;
        Log.d("totalCount##########Total Price After Add ############","="+totalPrice);

        for (String key : itemDetails.keySet()) {
            // For example, two entries with active quantities 2 and 3 give totalCount 5.
            totalCount += itemDetails.get(key).getActiveQuantity();
        }

        Log.d("totalCount##########Total############","="+totalCount);
        // Zero items hide the bar and its bottom margin. A count up to DELIVIRY_MAX_CART_QUANTITY
        // shows the bar with the count. Above that maximum nothing here changes, so the bar keeps
        // its last state.
        if (totalCount <= 0) {
            mProceedToPayBottomBarView.setVisibility(View.GONE);
            hideMargin();
            mProceedtopaySelectedItemCount.setText("0 ");
            Log.d("totalCount#########<=0#############","="+totalCount);
        } else if (totalCount <= Constants.DELIVIRY_MAX_CART_QUANTITY ) {
            Log.d("totalCount#############<===#########","="+totalCount);

            mProceedToPayBottomBarView.setVisibility(View.VISIBLE);
            showMargin();
            mProceedtopaySelectedItemCount.setText(totalCount + " ");
        }
    }
    /**
     * Margins are in pixels. While the bar is shown the list keeps a bottom margin of 100;
     * hideMargin sets it back to 0. The list's layout params must be CoordinatorLayout params for
     * the cast to succeed.
     */
    private void showMargin() {
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams)mTodaysSpecialRecyclerView.getLayoutParams();
        params.setMargins(25, 0, 25, 100);
        mTodaysSpecialRecyclerView.setLayoutParams(params);
    }
    private void hideMargin() {
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) mTodaysSpecialRecyclerView.getLayoutParams();
        params.setMargins(25, 0, 25, 0);
        mTodaysSpecialRecyclerView.setLayoutParams(params);
    }


    @Override
    public void startLoader() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoader() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void errorMsg(String error) {
        // The proceed bar was disabled in getUserAddressList. It is enabled again here and in
        // onSuccess, so the user can retry.
        mProceedToPayBottomBarView.setEnabled(true);
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(UserAddress userAddressResponses) {
        mProceedToPayBottomBarView.setEnabled(true);
        // All four stored address values are cleared first, so a default from an earlier lookup
        // never carries over.
        sm.setIsDefaultBillingAddress(null);
        sm.setIsDefaultShippingAddress(null);
        sm.setBillingAddressId(null);
        sm.setShippingAddressId(null);

        if (userAddressResponses.getUserAddressResponse() != null && userAddressResponses.getUserAddressResponse().size()!=0) {


            for (int i = 0; i < userAddressResponses.getUserAddressResponse().size(); i++) {
                final ServiceableRegion serviceableRegions = userAddressResponses.getUserAddressResponse().get(i).getServiceableRegion();
                // A default shipping address counts only if its serviceable region maps to the
                // current warehouse. Line two is included only when it is not blank. For example:
                // display name, unit, line one, line two, city, state and pincode, joined by
                // commas. When several addresses match, the last one stored wins.
                if (DeliveryCreateOrderActivity.wareHouse.getId() == serviceableRegions.getWarehouseVmMappingId()) {
                    if (!userAddressResponses.getUserAddressResponse().get(i).isBilling()) {
                        if (userAddressResponses.getUserAddressResponse().get(i).isDefault()) {
                            Log.e("TAG", "onSuccess:Shipping ");
                             String shippingAddress;
                            if (userAddressResponses.getUserAddressResponse().get(i).getLineTwo() != null && !userAddressResponses.getUserAddressResponse().get(i).getLineTwo().trim().isEmpty()) {


                                shippingAddress= userAddressResponses.getUserAddressResponse().get(i).getDisplayName() + ","
                                        + userAddressResponses.getUserAddressResponse().get(i).getUnitNumber() + ","
                                        + userAddressResponses.getUserAddressResponse().get(i).getLineOne() + ","
                                        + userAddressResponses.getUserAddressResponse().get(i).getLineTwo() + ","
                                        + userAddressResponses.getUserAddressResponse().get(i).getServiceableRegion().getCity() + ","
                                        + userAddressResponses.getUserAddressResponse().get(i).getServiceableRegion().getState() + ","
                                        + userAddressResponses.getUserAddressResponse().get(i).getServiceableRegion().getPincode();
                                    sm.setIsDefaultShippingAddress(shippingAddress);
                                 sm.setShippingAddressId((String.valueOf(userAddressResponses.getUserAddressResponse().get(i).getId())));
                                Log.e("", "onSuccess address Id : " + sm.getShippingAddressId());
                                sm.setRegionIdShipping(String.valueOf(userAddressResponses.getUserAddressResponse().get(i).getServiceableRegion().getId()));

                            } else {

                                shippingAddress= userAddressResponses.getUserAddressResponse().get(i).getDisplayName() + ","
                                        + userAddressResponses.getUserAddressResponse().get(i).getUnitNumber() + ","
                                        + userAddressResponses.getUserAddressResponse().get(i).getLineOne() + ","
                                        + userAddressResponses.getUserAddressResponse().get(i).getServiceableRegion().getCity() + ","
                                        + userAddressResponses.getUserAddressResponse().get(i).getServiceableRegion().getState() + ","
                                        + userAddressResponses.getUserAddressResponse().get(i).getServiceableRegion().getPincode();
                                sm.setIsDefaultShippingAddress(shippingAddress);
                                sm.setShippingAddressId((String.valueOf(userAddressResponses.getUserAddressResponse().get(i).getId())));
                                Log.e("", "onSuccess address Id : " + sm.getShippingAddressId());
                                sm.setRegionIdShipping(String.valueOf(userAddressResponses.getUserAddressResponse().get(i).getServiceableRegion().getId()));

                            }
                        }
                    }
                }
                // Billing defaults are taken without checking the warehouse, and line two is never
                // included. As with shipping, a later default overwrites an earlier one.
                if (userAddressResponses.getUserAddressResponse().get(i).isBilling()) {
                    if (userAddressResponses.getUserAddressResponse().get(i).isDefault()) {
                        Log.e("TAG", "onSuccess:Billing ");

                        String billingAddress = userAddressResponses.getUserAddressResponse().get(i).getDisplayName() + ","
                                + userAddressResponses.getUserAddressResponse().get(i).getUnitNumber() + ","
                                + userAddressResponses.getUserAddressResponse().get(i).getLineOne() + ","
                                + userAddressResponses.getUserAddressResponse().get(i).getServiceableRegion().getCity() + ","
                                + userAddressResponses.getUserAddressResponse().get(i).getServiceableRegion().getState() + ","
                                + userAddressResponses.getUserAddressResponse().get(i).getServiceableRegion().getPincode();
                            sm.setBillingAddressId(String.valueOf(userAddressResponses.getUserAddressResponse().get(i).getId()));
                        Log.e("", "onSuccess: Address Id " + sm.getBillingAddressId());
                        Log.e("", "onSuccess: Address Id res " + userAddressResponses.getUserAddressResponse().get(i).getId());
                        sm.setIsDefaultBillingAddress(billingAddress);
                    }
                }
            }
        }

        Log.e("TAG", "onSuccess:shipping "+sm.getIsDefaultShippingAddress());
        Log.e("TAG", "onSuccess:billing "+sm.getIsDefaultBillingAddress());
        // The checkout sheet opens whether or not any default address was found.
        gotoCheckoutScreen();
    }

    /**
     * Creates a new loader and presenter on each call. The proceed bar stays disabled until
     * errorMsg or onSuccess enables it again, which blocks repeat taps while the fetch runs.
     */
    public void getUserAddressList() {


        fetchUserAddressDataLoader = new FetchUserAddressDataLoader(DeliveryCreateOrderActivity.this);
        fetchUserAddressPresenter = new FetchUserAddressPresenter(DeliveryCreateOrderActivity.this, fetchUserAddressDataLoader);
        mProceedToPayBottomBarView.setEnabled(false);
        fetchUserAddressPresenter.onContinue();

    }

    /**
     * Opens an address dialog with the current warehouse as a parcel. onResume calls this when
     * Constants.addBillingAddress is set, and calls the shipping variant when addShippingAddress
     * is set.
     */
    public void addBillingAddressMethod() {
        SetBillingAddressFragment popUp = new SetBillingAddressFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("wareHouse", DeliveryCreateOrderActivity.wareHouse);
        popUp.setArguments(bundle);
        popUp.show(getSupportFragmentManager(), popUp.getTag());
    }



    public void addShippingAddressMethod() {
        SetShippingAddressFragment popUp = new SetShippingAddressFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("wareHouse", DeliveryCreateOrderActivity.wareHouse);
        popUp.setArguments(bundle);
        popUp.show(getSupportFragmentManager(), popUp.getTag());
    }


}
