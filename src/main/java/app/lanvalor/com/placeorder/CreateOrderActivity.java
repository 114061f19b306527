/*
 * Shows one vending machine's products, lets the user filter and sort them, keeps a cart, and
 * takes payment for it. onCreate wires the views, loads the machine from the intent or from the
 * last saved machine id, and initViews builds the lists. Cart changes arrive as EventBus events
 * and update the bottom bar; the checkout sheet and the presenter call back into
 * handlePaymentSuccess with a method code. For UPI-style methods it shows a wait dialog, starts
 * SocketService and launches a UPI app; two static flags in Constants, the app's result, a local
 * broadcast and onResume then decide when the confirmation sheet appears. Much state is static
 * (singleVM, several views, the pending order, the order list), so the static helpers only work
 * after onCreate has run on some instance.
 */
package app.lanvalor.com.placeorder;

import app.lanvalor.com.BuildConfig;
import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.lanvalor.com.Api.GetRequest;
import app.lanvalor.com.LanvaLorApp;
import app.lanvalor.com.HomeDelivery.Activities.GetMyCurrentLocationActivity;
import app.lanvalor.com.R;
import app.lanvalor.com.WebViewActivity;
import app.lanvalor.com.activities.BaseAcitvity;
import app.lanvalor.com.activities.ContainerActivity;
import app.lanvalor.com.activities.Fragment.OneFragment;
import app.lanvalor.com.activities.Fragment.ThirdFragment;
import app.lanvalor.com.activities.Fragment.TwoFragment;
import app.lanvalor.com.beans.CheckBalanceApiResponse;
import app.lanvalor.com.beans.CheckBalanceRequest;
import app.lanvalor.com.beans.DataCheckBalance;
import app.lanvalor.com.beans.VMVarients;
import app.lanvalor.com.beans.VendingMachine;
import app.lanvalor.com.bottomsheet.BottomSheetManager;
import app.lanvalor.com.datamanager.SaveDataManager;
import app.lanvalor.com.dialogs.VMAlertDialog;
import app.lanvalor.com.findVendingMachine.FindVMDataLoader;
import app.lanvalor.com.findVendingMachine.FindVendingMachine;
import app.lanvalor.com.fragment.ReferEarnFragment;
import app.lanvalor.com.interfaces.DataCallBack;
import app.lanvalor.com.mealsmenu.MealsMenuActivity;
import app.lanvalor.com.notification.NotificationFragment;
import app.lanvalor.com.notification.NotificationModel;
import app.lanvalor.com.placeorder.adapters.FilterListAdapter;
import app.lanvalor.com.placeorder.adapters.OfferBannerAdapter;
import app.lanvalor.com.placeorder.adapters.TodaysSpecialAdapter;
import app.lanvalor.com.placeorder.adapters.TodaysSpecialRegularAdapter;
import app.lanvalor.com.placeorder.event.OnProductChangeEventListener;
import app.lanvalor.com.placeorder.event.ProductItemChangedEvent;
import app.lanvalor.com.placeorder.requestmodel.PaymentOrderRequestModel;
import app.lanvalor.com.placeorder.requestmodel.PrePlacedOrderModel;
import app.lanvalor.com.placeorder.responsemodel.CreateOrderBannerResponse;
import app.lanvalor.com.placeorder.responsemodel.PaymentOrderResponseModel;
import app.lanvalor.com.placeorder.responsemodel.checkinventoryresponse.CheckInventoryResponse;
import app.lanvalor.com.placeorder.responsemodel.fetchwalletbalanceresponse.FetchWalletBalanceResponse;
import app.lanvalor.com.profilePage.ProfileFragment;
import app.lanvalor.com.tagPay.TagPayActivity;
import app.lanvalor.com.ui.MyOrder.ContactlessPickupActivity;
import app.lanvalor.com.ui.MyOrder.Model.MyOrderModel;
import app.lanvalor.com.ui.MyOrder.Model.MyOrderPresenter;
import app.lanvalor.com.ui.MyOrder.MyOrderActivity;
import app.lanvalor.com.ui.MyOrder.MyOrderContract;
import app.lanvalor.com.ui.MyOrder.MyOrderDataLoader;
import app.lanvalor.com.ui.Payment.CheckBalanceApiContract;
import app.lanvalor.com.ui.Payment.CheckBalanceApiDataLoader;
import app.lanvalor.com.ui.Payment.CheckBalancePresenter;
import app.lanvalor.com.ui.Payment.SelectPaymentActivity;
import app.lanvalor.com.ui.help.HelpActivity;
import app.lanvalor.com.user_authentication.LoginActivity;
import app.lanvalor.com.utils.Constants;
import app.lanvalor.com.utils.CroppedDrawable;
import app.lanvalor.com.utils.Events;
import app.lanvalor.com.qrCodeScanner.ScanActivity;
import app.lanvalor.com.utils.SocketService;
import app.lanvalor.com.utils.Util;
import app.lanvalor.com.views.CartAddSubView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.imagepicker.FilePickUtils;
import com.imagepicker.LifeCycleCallBackManager;
import com.razorpay.Checkout;
import com.razorpay.PaymentResultListener;
import com.rw.loadingdialog.LoadingView;
import com.segment.analytics.Analytics;
import com.segment.analytics.Properties;
import com.shreyaspatil.EasyUpiPayment.EasyUpiPayment;
import com.shreyaspatil.EasyUpiPayment.listener.PaymentStatusListener;
import com.shreyaspatil.EasyUpiPayment.model.PaymentApp;
import com.shreyaspatil.EasyUpiPayment.model.TransactionDetails;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import me.relex.circleindicator.CircleIndicator2;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements many callback interfaces so the presenters, payment libraries, navigation drawer and
 * notification list can all report back into this one screen. Each callback runs on the main
 * thread unless its caller says otherwise.
 */
public class CreateOrderActivity extends BaseAcitvity
        implements View.OnClickListener, CreateOrderView, OnProductChangeEventListener,
        BottomSheetManager.OnBottomSheetStateChangeListener, PaymentResultListener, NotificationFragment.OnNotificationSelectedListener, NavigationView.OnNavigationItemSelectedListener, MyOrderContract.view, CheckBalanceApiContract.View, PaymentStatusListener {
    /**
     * Static so the static refresh method can reach it; created in initializeAllVariable, so
     * refresh needs onCreate to have run first.
     */
    private static FindVMDataLoader dataLoader;
    @BindView(R.id.inbox_error_nodata)
    public View mErrorView;
    @BindView(R.id.todays_special_horizontal_layout)
    RelativeLayout mtodays_special_horizontal_layout;
    @BindView(R.id.toolbar_menu_relative)
    RelativeLayout mMenu;
    @BindView(R.id.chooser_filter_iv)
    View mFilterView;
    @BindView(R.id.filter_bottom_sheet)
    View mfilter_bottom_sheet;
    @BindView(R.id.nav_view)
    NavigationView navigation;
    CheckBalanceApiDataLoader checkBalanceApiDataLoader;
    /**
     * Rebuilt empty by prepareMyOrderData, filled by onGetResultObject with pre-placed orders near
     * their pickup time, and read by showPrePlacedOrder, which only uses the first entry.
     */
    static List<PrePlacedOrderModel> myOrderModelList;
    CheckBalancePresenter checkBalancePresenter;
    /**
     * Delay in milliseconds between steps of the banner auto-scroll loop, so the banner advances
     * every 5 seconds.
     */
    final int duration = 5000;
    /**
     * Horizontal distance in pixels for each auto-scroll step; the PagerSnapHelper attached in
     * updateBannerAdapter then settles the list on one banner.
     */
    final int pixelsToMove = 1000;
    public FilterListAdapter filterListAdapter;
    public ArrayList filterListArray;
    public RecyclerView filterListRecyclerView;
    /**
     * Items whose meal type contains "mini meals" or "meal combos", collected in initViews for the
     * horizontal specials row; an empty list hides that whole row.
     */
    ArrayList<VMVarients> todaySpecialHorizontalVarients;
    @BindView(R.id.proceedtopay_bottombar_proceed_tv)
    TextView mProceedToPayView;
    @BindView(R.id.proceedtopay_bottombar_item_count_tv)
    TextView mProceedtopaySelectedItemCount;
    @BindView(R.id.createorder_proceed_bottombar)
    View mProceedToPayBottomBarView;
    @BindView(R.id.bottombar_total_paidamnt_tv)
    TextView mTotalAmountTV;
    @BindView(R.id.bottombar_activeorder_count_tv)
    TextView mTotalItemsTV;
    @BindView(R.id.createorder_bottombar)
    View bottomBarLayyout;
    @BindView(R.id.rvItemGallery)
    RecyclerView mproductImages;
    private ImageView imgUser;
    private ImageView imgScan;
    private Fragment fragment;
    private OrderConfirmBottomSheetFragment orderConfirmBottomsheetFragment;
    @BindView(R.id.reset)
    Button btnReset;
    View inboxlivevideoFragment;
    /************ Filter Variable ********/
    public static RecyclerView mTodaysSpecialRecyclerView;
    public static TextView mTodaySpecialHeading;
    public static ImageView listGridSelectorImage;
    public static RelativeLayout mBannerHeader;
    public static RelativeLayout emptyViewFilter;
    /**
     * While true, onResume skips the order-history refresh; set when the pickup scan button is
     * tapped and cleared again in every onPause.
     */
    public static boolean scanVM;
    private TabLayout tabLayout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_heading_layout)
    LinearLayout mToolbarHeadingLayout;
    @BindView(R.id.toolbar_heading)
    TextView mToolbarHeading;
    @BindView(R.id.toolbar_address)
    TextView mToolbarAddress;
    @BindView(R.id.todays_special_horizontal_rv)
    public RecyclerView mTodaySpecialHorizontalRv;
    @BindView(R.id.rv_trendingoffers_list)
    public RecyclerView mLatestOffersRecyclerView;
    /**
     * Created empty in initializeAllVariable; the filter apply handler takes it as its starting
     * list only when it holds items.
     */
    public static ArrayList<VMVarients> sortingVmArraylistFinal;
    /**
     * The machine on screen. It comes from the "vendingMachineItems" intent extra or is replaced
     * by refresh, and initViews, the filters and every checkout or confirmation bundle read it.
     */
    public static VendingMachine singleVM;
    /**
     * Kept static so showToast can cancel the previous toast and only the latest message stays
     * visible.
     */
    private static Toast mToast;
    private FilePickUtils filePickUtils;
    private LifeCycleCallBackManager lifeCycleCallBackManager;
    public static AppCompatTextView applyAppComapctView;
    private ImageView toolBarImage;
    private BroadcastReceiver receiver;

    /**
     * Main-thread handler for the banner auto-scroll loop and its delayed restart; onDestroy
     * removes all of its callbacks so nothing runs on a destroyed screen.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Reposts itself after each scroll, so one post starts an endless loop that only
     * mHandler.removeCallbacks stops.
     */
    private final Runnable SCROLLING_RUNNABLE = new Runnable() {
        public void run() {
            mLatestOffersRecyclerView.smoothScrollBy(pixelsToMove, 0);
            mHandler.postDelayed(this, duration);
        }
    };
    private CircleIndicator2 indicator;
    BottomSheetBehavior sheetBehavior;
    @BindView(R.id.bottom_sheet)
    RelativeLayout layoutBottomSheet;
    @BindView(R.id.bg)
    View backgroundView;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawer;
    private NavigationView navigationView;

    /**
     * Holds the three filter tabs; setupViewPager gives it a fresh adapter each time, which resets
     * the tab pages.
     */
    public static ViewPager viewPager;
    private TextView tv_number;
    private BottomSheetManager bottomSheetManager = new BottomSheetManager();
    @BindView(R.id.detail_page)
    View mItemDetalBottomSheetLayout;
    private CreateOrderPresenter mPresenter;
    public static ProductDetailPage productDetailPage;
    private OrderCheckOutBottomSheetFragment mOrderBottomSheetFragment;
    /**
     * Order id and amount saved by startPayment so the payment callbacks can report them;
     * onPaymentSuccess passes orderId to the presenter.
     */
    private static String orderId = "";
    private static String AMOUNT = "";
    /**
     * When set, the back key clears it and refreshes the order data instead of offering to exit.
     */
    public static boolean isProfileDetailPage;
    private ProfileFragment profileFragment;
    /**
     * Sum of active quantities computed in onProductChange; each confirmation path copies it into
     * the sheet's bundle and then resets it to 0.
     */
    public static int totalCount;
    private LoadingView loadingView;
    /**
     * Filter labels: "ALL" at index 0, then the machine's distinct meal types. The filter result
     * string holds indexes into this array.
     */
    public static String[] strings;
    private Spinner mySpinner;
    private PopupWindow popupWindow;
    /**
     * Distinct first characters of the slot identifiers, which filterByTray treats as tray
     * numbers.
     */
    public static ArrayList<String> trayList;
    private SaveDataManager sm;
    public static TextView txtFilter;
    /**
     * The UPI wait dialog, stored at the end of showTimerDialog so the payment broadcast can
     * dismiss it.
     */
    public static Dialog dialogGlobal;
    private TextView dcCode;
    private LinearLayout close, scanQR,pickupLayout;
    public static RelativeLayout prePlacedOrderLayout;
    /**
     * Countdown for the pre-placed order bar; cancelTimer stops it and startTimer replaces it.
     */
    private static CountDownTimer exipreTimer;
    private TextView expireCountDownTime;
    /**
     * Taken from the first pre-placed order in showPrePlacedOrder and passed, together with
     * pickUpTime, to ContactlessPickupActivity once a pickup scan returns under request code 4.
     */
    private static String prePlacedOrderId;
    private TextView address;
    private static String pickUpTime;
    private LinearLayoutManager mLayoutManager;
    private TodaysSpecialAdapter mTodaysspecialAdapter;
    private TodaysSpecialRegularAdapter mTodaysspecialregulerAdapter;
    private AppCompatImageView cancel;


    /**
     * Static so the static prepareMyOrderData can reach it; created in onCreate before onResume
     * first calls that method.
     */
    private static MyOrderPresenter myOrderPresenter;
    private ProgressDialog progressDialog;

    /**
     * Tapping the toolbar menu opens the navigation drawer from the start edge.
     */
    @OnClick(R.id.toolbar_menu_relative)
    public void onOptionsItemSelected() {
        drawer.openDrawer(Gravity.START);
    }

    /**
     * REORDER_TO_FRONT brings an existing machine finder to the front rather than stacking a
     * second copy of it.
     */
    @OnClick(R.id.toolbar_heading_layout)
    public void handleHeadingClick() {
        Intent intent = new Intent(this, FindVendingMachine.class);
        intent.putExtra("comingFrom", "Hamburger Menu");
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(intent);
    }

    /**
     * Joins with commas and no spaces, removing the trailing comma afterwards: {"Tray : Top",
     * "Pricing : Low to High"} gives "Tray : Top,Pricing : Low to High". An empty array returns an
     * empty string.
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
     * Hides the pre-placed bar and stops its timer before fetching, so a stale order is not shown
     * while the request runs. The history arrives in onGetResultObject, which refills
     * myOrderModelList. Uses static views and the presenter, so onCreate must have run.
     */
    public static void prepareMyOrderData() {
        cancelTimer();
        myOrderModelList = new ArrayList<>();
        String url = BuildConfig.BASE_URL + "/order/order/orderhistory";
        Log.e("TAG", "prepareMyOrderData: " + url);
        myOrderPresenter.onFetchOrderHistory(url);

    }

    /**
     * Hides the bar even when no timer was ever started.
     */
    static void cancelTimer() {
        Log.e("TAG", "cancelTimer: ");
        if (exipreTimer != null) {
            exipreTimer.cancel();
        }
        prePlacedOrderLayout.setVisibility(View.GONE);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_active_order);
        Bundle paymentDone = new Bundle();
        paymentDone.putString("Payment_confirmation", "Payment_cofirmation_done");
        // Must come after setContentView because it looks views up by id, and before the
        // navigationView use below, which relies on the field it sets.
        initializeAllVariable();
        // Kept for isPackageInstalled, which initiatePayment uses to check whether a chosen UPI
        // app exists.
        pm = getPackageManager();
        // Loads the payment key asynchronously; startPayment only sets the key when one has
        // arrived by then.
        getConfig();
        ButterKnife.bind(this);
        sm = SaveDataManager.getInstance(this);
        filePickUtils = new FilePickUtils(this, onFileChoose);
        // The pending UPI order is static, so it is cleared here to keep onResume from confirming
        // an order left over from an earlier instance.
        paymentOrderResponseModelResponse=null;
        lifeCycleCallBackManager = filePickUtils.getCallBackManager();

        // The saved quantity caps the cart in onProductChange; a saved "3" allows at most 3 items,
        // and no saved value allows 1.
        if (sm.getLastItemQuanity() != null) {
            Constants.MAX_CART_QUANTITY = Integer.valueOf(sm.getLastItemQuanity());
        } else {
            Constants.MAX_CART_QUANTITY = 1;
        }
        //update Nav Layout
        Log.d("User Mobile Number", "=" + sm.getPhoneNumber());
        Menu nav_Menu = navigationView.getMenu();
        // Version label is the title string resource with a fixed suffix appended.
        String nav_status_message = getResources().getString(R.string.title_version) + " 1.0.52";
        nav_Menu.findItem(R.id.nav_version).setTitle(nav_status_message);
        navigationView.setNavigationItemSelectedListener(CreateOrderActivity.this);
        View header = navigationView.getHeaderView(0);
        RelativeLayout headerprofile = header.findViewById(R.id.header);
        tv_number = header.findViewById(R.id.tv_number);
        imgScan = header.findViewById(R.id.imageView4);
        imgUser = header.findViewById(R.id.imageView);
        indicator = findViewById(R.id.indicator);
        // Each analytics event records "time" as a formatted string on API 26 and above, and as a
        // Date object below that; the same pattern repeats for every event in this class.
        Map<String, Object> locationLat = new HashMap<>();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            DateTimeFormatter dtf = DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm:ss");
            LocalDateTime now = LocalDateTime.now();
            locationLat.put("time", dtf.format(now));
        } else {
            Date date = new Date();
            locationLat.put("time", date);
        }
        Analytics.with(this).track("product_listing", new Properties()
                .putValue("session_id", sm.getSessionId())
                .putValue("time", locationLat.get("time")));
        // The order presenter must exist before onResume, which calls prepareMyOrderData.
        MyOrderDataLoader myOrderDataLoader = new MyOrderDataLoader(CreateOrderActivity.this);
        myOrderPresenter = new MyOrderPresenter(myOrderDataLoader, this);
        UpdateImageUser();
        // The pager needs its adapter before setupWithViewPager so the tabs take the adapter's
        // icon-and-text titles.
        setupViewPager(viewPager);
        tabLayout = (TabLayout) findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(viewPager);
        if (sm.getPhoneNumber() != null) {
            tv_number.setText(sm.getPhoneNumber());
        } else {
            tv_number.setText("click here to Login");
        }

        // Reset clears every filter setting and reapplies them through defaultState.
        btnReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                defaultState();

            }
        });
        // The broadcast carries a "msg" extra. "pong" is skipped; any other value is parsed as
        // JSON with a boolean "success". True dismisses the wait dialog and may confirm the order;
        // false only records the error; malformed JSON is printed and ignored.
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent != null && intent.getStringExtra("msg") != null) {
                    String msg = intent.getStringExtra("msg");
                    if (!msg.equals("pong")) {
                        try {
                            JSONObject jsonObject = new JSONObject(msg);
                            Boolean success = jsonObject.getBoolean("success");
                            if (success) {

                                /*Segment.io*/
                                Map<String, Object> PaymentResponse = new HashMap<>();
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                    DateTimeFormatter dtf = DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm:ss");
                                    LocalDateTime now = LocalDateTime.now();
                                    PaymentResponse.put("time", dtf.format(now));
                                } else {
                                    Date date = new Date();
                                    PaymentResponse.put("time", date);
                                }
                                SaveDataManager saveDataManagerPaymentConfirmation = SaveDataManager.getInstance(getApplicationContext());
                                Analytics.with(context).track("payment_response", new Properties()
                                        .putValue("session_id", saveDataManagerPaymentConfirmation.getSessionId())
                                        .putValue("time", PaymentResponse.get("time"))
                                        .putValue("platform", "android")
                                        .putValue("response_data", msg)
                                        .putValue("pg_name", sm.getIsDefaultPayment()));

                                hideTimerDialog(dialogGlobal);
                                // The socket's success confirms the payment as a txnId from the UPI
                                // app does: the confirmation shows now, or in onResume when the
                                // screen comes back from the app.
                                Constants.PAYTM_UPI_SUCCESS_INTERNAL = true;
                                // paymentOrderResponseModelResponse is set only by the UPI-style
                                // branches of handlePaymentSuccess, and PAYTM_UPI_SUCCESS turns
                                // true once showpaymentConfirm has run, so one order confirms at
                                // most once.
                                if (paymentOrderResponseModelResponse != null && !Constants.PAYTM_UPI_SUCCESS
                                        && getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                                    showpaymentConfirm();
                                }
                            } else {
                                /*Segment.io*/
                                Map<String, Object> PaymentResponseError = new HashMap<>();
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                    DateTimeFormatter dtf = DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm:ss");
                                    LocalDateTime now = LocalDateTime.now();
                                    PaymentResponseError.put("time", dtf.format(now));
                                } else {
                                    Date date = new Date();
                                    PaymentResponseError.put("time", date);
                                }
                                SaveDataManager saveDataManagerPaymentConfirmation = SaveDataManager.getInstance(getApplicationContext());
                                Analytics.with(context).track("payment_response", new Properties()
                                        .putValue("session_id", saveDataManagerPaymentConfirmation.getSessionId())
                                        .putValue("time", PaymentResponseError.get("time"))
                                        .putValue("platform", "android")
                                        .putValue("error_msg", msg)
                                        .putValue("pg_name", sm.getIsDefaultPayment()));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }


                }
            }
        };
        // Not exported, so only broadcasts sent from inside the app reach this receiver; the
        // action string must match the sender exactly. onDestroy unregisters it.
        ContextCompat.registerReceiver(this, receiver, new IntentFilter("com.example.broadcasttest"), ContextCompat.RECEIVER_NOT_EXPORTED);

        // Constants.listOrGrid is 0 for a one-column list and 1 for a two-column grid; each tap
        // swaps the layout manager and the icon, and initViews reads the same value to restore the
        // choice.
        mTodaySpecialHeading.setOnClickListener(v -> {
            if (Constants.listOrGrid == 0) {
                GridLayoutManager gridLayoutManager = new GridLayoutManager(getApplicationContext(), 2);
                mTodaysSpecialRecyclerView.setLayoutManager(gridLayoutManager);
                listGridSelectorImage.setImageDrawable(getResources().getDrawable(R.drawable.list));
                Bundle b = new Bundle();
                b.putString("isList", "false");
                Constants.listOrGrid = 1;
            } else {
                mLayoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false);
                mTodaysSpecialRecyclerView.setLayoutManager(mLayoutManager);
                mTodaysSpecialRecyclerView.setItemAnimator(new DefaultItemAnimator());
                listGridSelectorImage.setImageDrawable(getResources().getDrawable(R.drawable.grid));
                Bundle b = new Bundle();
                b.putString("isList", "true");
                Constants.listOrGrid = 0;
            }
        });

        // Opening the filter rebuilds the tab pages fresh and shows the sheet over a dimmed
        // background; resetting viewPagerReset keeps Apply from rebuilding them a second time.
        txtFilter.setOnClickListener(v -> {
            setupViewPager(viewPager);
            Constants.viewPagerReset=0;
            backgroundView.setVisibility(View.VISIBLE);
            mfilter_bottom_sheet.setVisibility(View.VISIBLE);
        });


        // Closing hides the sheet and the dim background without running the filter pipeline.
        cancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Log.d("cancel@@@@@@@@@@@", "clicked");
                mfilter_bottom_sheet.setVisibility(View.GONE);
                backgroundView.setVisibility(View.GONE);
            }
        });


        listGridSelectorImage.setOnClickListener(v -> {
            if (Constants.listOrGrid == 0) {
                GridLayoutManager gridLayoutManager = new GridLayoutManager(getApplicationContext(), 2);
                mTodaysSpecialRecyclerView.setLayoutManager(gridLayoutManager);
                listGridSelectorImage.setImageDrawable(getResources().getDrawable(R.drawable.list));
                Constants.listOrGrid = 1;
                Bundle b = new Bundle();
                b.putString("isList", "false");
            } else {
                mLayoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false);
                mTodaysSpecialRecyclerView.setLayoutManager(mLayoutManager);
                mTodaysSpecialRecyclerView.setItemAnimator(new DefaultItemAnimator());
                listGridSelectorImage.setImageDrawable(getResources().getDrawable(R.drawable.grid));
                Bundle b = new Bundle();
                b.putString("isList", "true");
                Constants.listOrGrid = 0;
            }
        });


        // Apply runs the pipeline in order: tray filter, slot order, optional price sort, then the
        // meal filter. Afterwards it writes the item count, builds the summary chips and closes
        // the sheet. Every setting is read from static fields in Constants, which the filter tabs
        // set.
        applyAppComapctView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Map<String,Object>apply=new HashMap<>();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    DateTimeFormatter dtf = DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm:ss");
                    LocalDateTime now = LocalDateTime.now();
                    apply.put("time", dtf.format(now));
                } else {
                    Date date = new Date();
                    apply.put("time", date);
                }
                SaveDataManager saveDataManager = SaveDataManager.getInstance(getApplicationContext());
                Analytics.with(getApplicationContext()).track("filter_apply", new Properties()
                        .putValue("session_id", saveDataManager.getSessionId())
                        .putValue("time", apply.get("time"))
                        .putValue("platform", "android"));
                // A nonzero viewPagerReset asks for fresh tab pages before filtering; clearing it
                // afterwards makes the rebuild happen once.
                if(Constants.viewPagerReset!=0 ) {
                    setupViewPager(viewPager);
                    Constants.viewPagerReset=0;
                }
                ArrayList<VMVarients> filterList = new ArrayList<>();
                // The normal path replaces this value at the next step; it is the list the finally
                // block counts only if the tray filter throws.
                ArrayList<VMVarients> finallist = sortingVmArraylistFinal != null && sortingVmArraylistFinal.size() > 0 ? sortingVmArraylistFinal : singleVM.getVMVarients();
                try {
                    if (Constants.trayNumber != 0) {
                        // Example: trayNumber 2 keeps slots whose identifier starts with '2', such
                        // as "21" or "2B"; trayNumber 0 means no tray filter.
                        finallist = filterByTray(Constants.trayNumber, singleVM.getVMVarients());
                    } else {
                        finallist = singleVM.getVMVarients();
                    }
                    // Slot ordering runs first so that the price sort, when chosen, reorders the
                    // slot-ordered list.
                    finallist = mTodaysspecialAdapter.updateProductsbySlot(finallist);
                    if (Constants.SORT_BY_PRICE != 0) {
                        finallist = mTodaysspecialAdapter.updateProductsbyPrice(finallist);
                    }
                    if (Constants.result != null) {
                        Log.d("result", "=" + Constants.result);
                        // The result is a comma-separated list of indexes into strings; because
                        // index 0 is "ALL", a result such as "0,2" shows every item, while "2"
                        // filters by strings[2].
                        if (convertUsingAsList(Constants.result).contains("0")) {
                            mTodaysspecialAdapter = new TodaysSpecialAdapter(finallist, getApplicationContext());
                            mTodaysSpecialRecyclerView.setAdapter(mTodaysspecialAdapter);
                        } else {
                            mTodaysspecialAdapter = new TodaysSpecialAdapter(finallist, getApplicationContext());
                            mTodaysSpecialRecyclerView.setAdapter(mTodaysspecialAdapter);
                            mTodaysspecialAdapter.filterByMeal(Constants.result);
                        }
                    }
                } catch (Exception e) {

                    e.printStackTrace();
                } finally {
                    // The finally block runs even after an exception, so the heading, the chips
                    // and the closed sheet always follow the current settings.
                    mTodaySpecialHeading.setText(finallist.size() + " Items");
                    ArrayList<String> filteredTextList = new ArrayList<>();
                    filterList = new ArrayList<>();
                    if (Constants.trayNumber != 0) {
                        String trayItem = String.valueOf(Constants.trayNumber);
                        // Tray 1 is labelled "Top"; other trays show their number.
                        if(Constants.trayNumber ==1)
                        {   filteredTextList.add("Tray : Top");}
                        else {
                        filteredTextList.add("Tray : "+trayItem);}
                    }
                    // SORT 1 means stacking top to bottom; any other value is shown as bottom to
                    // top.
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
                    // Example: result "2,3" with strings {"ALL", "Snacks", "Meals", "Drinks"} adds
                    // the chips "Meals" and "Drinks".
                    if (Constants.result != null && Constants.result.length() > 0) {
                        List<String> resultList = convertUsingAsList(Constants.result);
                        if (resultList != null && resultList.size() > 0) {
                            for (int i = 0; i < resultList.size(); i++) {
                                Log.d("item at " + i, " = " + strings[Integer.valueOf(resultList.get(i))]);
                                filteredTextList.add(strings[Integer.valueOf(resultList.get(i))]);
                            }
                        }
                    }
                    if (filteredTextList.size() > 0) {
                        show_filter_recyclerView(filteredTextList);
                        String filterString = toCSV(filteredTextList.toArray(new String[filteredTextList.size()]));
                        Bundle b = new Bundle();
                        b.putString("filter_data", filterString);
                        for (int i = 0; i < filteredTextList.size(); i++) {
                            Log.d("filteredTextList_ item at " + i, " = " + filteredTextList.get(i));
                        }
                    }

                    filterList = sortingVmArraylistFinal;
                    backgroundView.setVisibility(View.GONE);
                    mfilter_bottom_sheet.setVisibility(View.GONE);
                }

            }
        });
        // Only a logged-out user gets the login screen; request code 1 makes onActivityResult go
        // straight on to payment when the result is "loggedin".
        tv_number.setOnClickListener(
                view -> {
                    if (sm.getPhoneNumber() == null) {
                        Intent intent = new Intent(CreateOrderActivity.this, LoginActivity.class);
                        intent.putExtra("comingFrom", "");
                        startActivityForResult(intent, 1);
                    }
                }
        );
        // The profile opens only when an OAuth token is saved; without one the tap does nothing.
        headerprofile.setOnClickListener(view -> {
            sm = SaveDataManager.getInstance(this);
            profileFragment = new ProfileFragment();
            if (!TextUtils.isEmpty(sm.getOauthToken())) {
                addFragment(profileFragment);
                drawer.closeDrawers();
            }
        });
        imgScan.setOnClickListener(v -> {
            qrCodeClickLogicForVM();
        });

        // Created once here; showProgDialog and hideProgDialog both check it for null.
        progressDialog = Util.initProgressDialog(this);

        mPresenter = new CreateOrderPresenter(CreateOrderActivity.this, CreateOrderActivity.this);
        // Null when the screen is launched without a machine; the branch further down then loads
        // the last saved machine instead.
        singleVM = getIntent().getParcelableExtra("vendingMachineItems");
        if (singleVM != null && singleVM.getVMVarients().size() > 1) {
            Log.d("singleVM.getVMVarients().size()___________", "=" + singleVM.getVMVarients());
            SaveDataManager.getInstance(getApplicationContext()).setLastVmName(singleVM.getName());
        }

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setTitle("");
        toolbar.setSubtitle("");
        inboxlivevideoFragment = findViewById(R.id.fregment_active_order_parent_fl);
        mPresenter.onCreate();
        if (singleVM != null) {
            // The banner response comes back through updateBannerAdapter.
            mPresenter.getBanner("" + singleVM.getId());
            SaveDataManager.getInstance(getApplicationContext()).setLastVmName(singleVM.getName());
        }

        // get the bottom sheet view
        sheetBehavior = BottomSheetBehavior.from(layoutBottomSheet);
        // Expanding or collapsing the sheet shows a short toast; sliding does nothing.
        sheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View view, int i) {
                switch (i) {
                    case BottomSheetBehavior.STATE_EXPANDED:
                        Toast.makeText(getApplicationContext(),
                                "Open Sheet", Toast.LENGTH_SHORT).show();
                        break;
                    case BottomSheetBehavior.STATE_COLLAPSED:
                        Toast.makeText(getApplicationContext(),
                                "Expand Sheet", Toast.LENGTH_SHORT).show();
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onSlide(View view, float v) {
            }
        });


        // The user counts as "LoggedIn" for analytics when a last machine id is saved, and as
        // "New" otherwise.
        if (sm.getLastVmId() != null) {
            trackEvent("LoggedIn");
        }

        else{
            trackEvent("New");
        }
        // With a machine, the lists are built and the loyalty wallet balance is fetched. Without
        // one, the last saved machine id is loaded through getVMItemsDetail; with no saved id, or
        // on any exception, the user goes to the machine finder and this screen finishes.
        if (singleVM != null) {
            initViews(inboxlivevideoFragment);
            int vmId = singleVM.getId();
            checkBalanceApi(vmId);
        } else {
            try {
                SaveDataManager saveDataManager = SaveDataManager.getInstance(CreateOrderActivity.this);
                if (saveDataManager.getLastVmId() != null) {

                    Log.d("vmId detail splash  method suceess*****", "=" + saveDataManager.getLastVmId());
                    getVMItemsDetail(saveDataManager.getLastVmId());
                } else {
                    Intent intent = new Intent(CreateOrderActivity.this, FindVendingMachine.class);
                    intent.putExtra("comingFrom", "Hamburger Menu");
                    startActivity(intent);
                    finish();
                }
            } catch (Exception e) {
                Intent intent = new Intent(CreateOrderActivity.this, FindVendingMachine.class);
                intent.putExtra("comingFrom", "Hamburger Menu");
                startActivity(intent);
                finish();
            }
        }

    }
    /**
     * Passes the order id and gateway to SocketService so it can report that order's payment. From
     * API 26 a background start must use startForegroundService, which obliges the service to call
     * startForeground soon after. Confirmation, failure and the cancel button stop it again.
     */
    public void startService(String orderId,String paymentGateway) {
        Intent serviceIntent = new Intent(this, SocketService.class);
        serviceIntent.putExtra("orderId",orderId);
        serviceIntent.putExtra("paymentGateway",paymentGateway);
        serviceIntent.putExtra("from","CreateOrder");
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(serviceIntent);

        }
        else{
            startService(serviceIntent);
        }
    }

    /**
     * Stopping by class name ends the single running SocketService, whichever order it was started
     * for.
     */
    public void stopService() {
        Intent serviceIntent = new Intent(getBaseContext(), SocketService.class);
        stopService(serviceIntent);
    }
    /**
     * Runs the same pipeline as the Apply handler but with shorter chip labels ("Tray 2", "Low to
     * High"). Here the meal filter is skipped when the result contains "1"; the Apply handler
     * skips it on "0".
     */
    public void filterFunction(){
        ArrayList<String> filteredTextList = new ArrayList<>();
        ArrayList<VMVarients> filterList = new ArrayList<>();
        ArrayList<VMVarients> finallist;
        try {
            ArrayList<VMVarients> sortingListTray;
            if(Constants.trayNumber != 0) {
                sortingListTray = new ArrayList<>();
                sortingListTray = filterByTray(Constants.trayNumber, singleVM.getVMVarients());
            }
            else
            {
                sortingListTray =singleVM.getVMVarients();
            }
            finallist = mTodaysspecialAdapter.updateProductsbySlot(sortingListTray);
            if(Constants.SORT_BY_PRICE !=0) {
                finallist = mTodaysspecialAdapter.updateProductsbyPrice(finallist);
            }
            if(Constants.result !=null )
            {
                Log.d("result" , "="+Constants.result);
                if( Constants.result.contains("1")) {
                    mTodaysspecialAdapter = new TodaysSpecialAdapter(finallist, getApplicationContext());
                    mTodaysSpecialRecyclerView.setAdapter(mTodaysspecialAdapter);
                }
                else
                {
                    mTodaysspecialAdapter = new TodaysSpecialAdapter(finallist, getApplicationContext());
                    mTodaysSpecialRecyclerView.setAdapter(mTodaysspecialAdapter);
                    mTodaysspecialAdapter.filterByMeal(Constants.result);
                }
            }
        }catch (Exception e){

            e.printStackTrace();
        }
        finally {
            filteredTextList = new ArrayList<>();
            filterList = new ArrayList<>();
            if(Constants.trayNumber != 0)
            {
                String trayItem = String.valueOf(Constants.trayNumber);
                filteredTextList.add("Tray "+trayItem);
            }
            if(Constants.SORT == 1)
            {
                filteredTextList.add("Top to Bottom");
            }
            else
            {
                filteredTextList.add("Bottom to Top");
            }
            if(Constants.SORT_BY_PRICE !=0) {
                if (Constants.SORT_BY_PRICE == 1) {
                    filteredTextList.add("Low to High");
                } else {
                    filteredTextList.add("High to Low");
                }
            }
            if(Constants.result !=null && Constants.result.length() > 0)
            {
                List<String> resultList = convertUsingAsList( Constants.result);
                if(resultList !=null && resultList.size() >0)
                {
                    for(int i =0 ;i<resultList.size();i++)
                    {
                        Log.d("item at "+i ," = "+strings[Integer.valueOf(resultList.get(i))]);
                        filteredTextList.add(strings[Integer.valueOf(resultList.get(i))]);
                    }
                }
            }
            if(filteredTextList.size()>0)
            {
                show_filter_recyclerView(filteredTextList);
                for(int i =0 ;i<filteredTextList.size();i++)
                {
                    Log.d("filteredTextList_ item at "+i ," = "+filteredTextList.get(i));
                }
            }
            backgroundView.setVisibility(View.GONE);
            mfilter_bottom_sheet.setVisibility(View.GONE);
        }

    }
    /**
     * Asks only for the "WALLET_LOYALTY" gateway balance of this machine; the answer arrives in
     * onSuccess.
     */
    private void checkBalanceApi(int vmId) {
        CheckBalanceRequest checkBalanceRequest= new CheckBalanceRequest();
        List<String> paymentGatewaysList= new ArrayList<>();
        paymentGatewaysList.add("WALLET_LOYALTY");
        checkBalanceRequest.setVmId(vmId);
        checkBalanceRequest.setPaymentGatewaysList(paymentGatewaysList);
        checkBalancePresenter.onContinue(checkBalanceRequest);
    }
    /**
     * The constants must be reset before callOnClick, because the Apply handler reads them to
     * rebuild the list and chips; setupViewPager then rebuilds the tabs so they show the defaults.
     */
    public void defaultState() {
        Constants.SORT = 1;
        Constants.SORT_BY_PRICE = 0;
        Constants.trayNumber =0;
        Constants.result =null;
        applyAppComapctView.callOnClick();
        setupViewPager(viewPager);
    }
    /**
     * Splits on commas and trims the whitespace around them: "0 , 2,3" gives ["0", "2", "3"], and
     * an empty string gives [""]. The result is a mutable ArrayList.
     */
    public static List<String> convertUsingAsList(String resultString) {
        String[] values = resultString.split("\\s*,\\s*");
        return new ArrayList<>(Arrays.asList(values));
    }
    /**
     * Keeps items whose slot identifier starts with the tray number's digit, in their original
     * order. Only the first character is compared, so only single-digit tray numbers can match,
     * and an empty identifier throws.
     */
    private  ArrayList<VMVarients> filterByTray(int trayNumber, ArrayList<VMVarients> arrayList) {
        ArrayList<VMVarients> arrayList1 = new ArrayList<>();
        for(int i=0 ;i<arrayList.size();i++)
        {
            if(String.valueOf(arrayList.get(i).getSlotIdentifier().charAt(0)).equals(String.valueOf(trayNumber)))
            {
                arrayList1.add(arrayList.get(i));
            }
        }
        return arrayList1;
    }



    /**
     * Each call builds new fragments for sort, food type and tray level, in that order, then opens
     * on index 1, the food type tab.
     */
    public void setupViewPager(ViewPager viewPager) {
        ViewPagerAdapterFilter adapter = new ViewPagerAdapterFilter(getSupportFragmentManager());
        adapter.addFragment(new OneFragment(), getString(R.string.sort), R.drawable.ic_sort);
        adapter.addFragment(new TwoFragment(), getString(R.string.food_type), R.drawable.ic_dinner);
        adapter.addFragment(new ThirdFragment(), getString(R.string.tray_level), R.drawable.ic_three_rows_layout_content_structure_design);
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(1);
    }



    /**
     * Fetches a JSON config and stores its "razorPayKey" in Constants. On a failed parse the
     * previous key stays, and startPayment then opens checkout without setting a key.
     */
    private void getConfig() {
        JSONObject composedProdRequest = new JSONObject();
        String url = BuildConfig.BASE_URL + "/shop-config/prod/config/consumer_app_config/Dumplog.txt";
        Log.d("getConfig URL", "=" + url);
        app.lanvalor.com.utils.Analytics.get(this).track("VendOrderRequestInitiated");
        GetRequest getRequest2 = new GetRequest();
        getRequest2.setListener(new GetRequest.MyAsyncTaskkGetListener() {
            @Override
            public void onPostExecuteConcluded(String result) {
                try {
                    Log.d("getConfig Response", "=" + result);
                    JSONObject jsonObject = new JSONObject(result);
                    Constants.RAZORPAY_KEY = jsonObject.getString("razorPayKey");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onPreExecuteConcluded() {

            }
        });
        getRequest2.execute(url, composedProdRequest.toString(), "", "");
    }


    /**
     * Serialises the current machine with Gson using the given date format and sends it with the
     * user type and address; nothing is sent when no machine is loaded.
     */
    public void trackEvent(String userType) {

        GsonBuilder builder = new GsonBuilder();
        builder.setDateFormat("M/d/yy hh:mm a");
        Gson gson = builder.create();
        String json = gson.toJson(singleVM);
        Log.d("UserType**************", "=" + userType);

        if (singleVM != null) {
            Log.d("VMID**************", "=" + singleVM.getId());
            Log.d("FetchProductResponse**************", "=" + json);
            Log.d("Location**************", "=" + singleVM.getAddress());

            HashMap<String, Object> prodDetail = new HashMap<>();
            prodDetail.put("UserType", userType);
            prodDetail.put("VMID", singleVM.getId());
            prodDetail.put("FetchProductResponse", json);
            prodDetail.put("Location", singleVM.getAddress());
            app.lanvalor.com.utils.Analytics.get(this).track("ViewMenu", prodDetail);
        }
    }


    /**
     * Forwards to the image picker's callback manager first, so its own permission requests still
     * complete.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (lifeCycleCallBackManager != null) {
            lifeCycleCallBackManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }

        // 124 is the header's "scan to switch machine", 123 the pick-up scanner.
        if (requestCode == 123 || requestCode == 124) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (requestCode == 124) qrCodeClickLogicForVM(); else openQRCodeScanner();
            } else {
                cameraPermissionResult("Camera permission", "Lanvalor requires permission to scan QR code. Please allow us the permission.", "Camera permission require", 101);
            }
        }
    }

    /**
     * From API 27 the saved user image is Base64-encoded bitmap data that is decoded and cropped;
     * below that the same saved string is used as an image URI. Nothing changes when no image is
     * saved.
     */
    public void UpdateImageUser() {

        if (android.os.Build.VERSION.SDK_INT >= 27) {
            if (sm.getImageUser() != null) {
                byte[] decodedString = Base64.decode(sm.getImageUser().getBytes(), Base64.DEFAULT);
                Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                CroppedDrawable croppedDrawable = new CroppedDrawable(decodedByte);
                imgUser.setImageDrawable(croppedDrawable);
            }
        } else {
            if (sm.getImageUser() != null) {
                imgUser.setImageURI(Uri.parse(sm.getImageUser()));
            }

        }


    }

    /**
     * Camera uses request code 115 and gallery 111; the picked file comes back through
     * onFileChoose.
     */
    private void selectImage() {
        final CharSequence[] items = {"Take Photo", "Choose from Library",
                "Cancel"};


        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Add Photo!");
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                if (items[item].equals("Take Photo")) {
                    filePickUtils.requestImageCamera(115, true, true);
                } else if (items[item].equals("Choose from Library")) {
                    filePickUtils.requestImageGallery(111, true, true);
                } else if (items[item].equals("Cancel")) {
                    dialog.dismiss();
                }
            }
        });
        builder.show();
    }

    /**
     * Looks up views by id, so it needs the layout inflated first. It also creates the balance
     * presenter used by checkBalanceApi and the loader used by refresh, and routes the close, scan
     * and pickup taps to onClick.
     */
    public void initializeAllVariable() {
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        sortingVmArraylistFinal = new ArrayList<>();
        trayList = new ArrayList<>();
        checkBalanceApiDataLoader = new CheckBalanceApiDataLoader(this);
        checkBalancePresenter = new CheckBalancePresenter(checkBalanceApiDataLoader, this);
        mTodaySpecialHeading = (TextView) findViewById(R.id.heading_allspecial_items_tv);
        emptyViewFilter =findViewById(R.id.emptyViewFilter);
        mTodaysSpecialRecyclerView = (RecyclerView) findViewById(R.id.todays_special_items_rv);
        listGridSelectorImage = (ImageView) findViewById(R.id.list_grid_selection_image);
        mBannerHeader = (RelativeLayout) findViewById(R.id.latest_offer_layout);
        collapsingToolbarLayout = (CollapsingToolbarLayout) findViewById(R.id.scrollLayout);
        line1 = findViewById(R.id.line1);
        line2 = findViewById(R.id.line2);
        cancel=(AppCompatImageView)findViewById(R.id.cancel);
        applyAppComapctView=(AppCompatTextView)findViewById(R.id.apply);
        navigationView=(NavigationView) findViewById(R.id.nav_view);
        toolBarImage =(ImageView)findViewById(R.id.toolbar_menu);
        txtFilter=(TextView) findViewById(R.id.chooser_filter_iv);
        dataLoader = new FindVMDataLoader(this);
        prePlacedOrderLayout =(RelativeLayout) findViewById(R.id.pre_placed_order_bottombar);
        close=(LinearLayout) findViewById(R.id.close_layout);
        close.setOnClickListener(this);
        scanQR=(LinearLayout) findViewById(R.id.scan_layout);
        scanQR.setOnClickListener(this);
        address=(TextView) findViewById(R.id.address);
        dcCode=(TextView) findViewById(R.id.pickup_code);
        expireCountDownTime=(TextView) findViewById(R.id.expire_time);
        pickupLayout=(LinearLayout) findViewById(R.id.pickup_layout);
        pickupLayout.setOnClickListener(this);
    }


    /**
     * Close cancels the pickup countdown and hides the bar; scan opens the pickup scanner. Taps on
     * the pickup layout fall through to default and do nothing here.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.close_layout:
                cancelTimer();

                break;

            case R.id.scan_layout:
                qrCodeClickLogic();
                scanVM = true;
                break;

            default:
                break;
        }
    }





    /**
     * Registers with EventBus only once, since this may run again on the same instance. Chooses
     * list or grid from Constants.listOrGrid. Builds the filter labels, the tray list and the
     * specials row from the machine's items, then fills the main and horizontal lists.
     */
    @Override
    public void initViews(View itemView) {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        todaySpecialHorizontalVarients = new ArrayList<>();

        if (Constants.listOrGrid == 0) {
            mLayoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false);
            mTodaysSpecialRecyclerView.setLayoutManager(mLayoutManager);
            mTodaysSpecialRecyclerView.setItemAnimator(new DefaultItemAnimator());
        } else {
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getApplicationContext(), 2);
            mTodaysSpecialRecyclerView.setLayoutManager(gridLayoutManager);
        }
        // One slot per item plus "ALL". Example: meal types Snacks, Snacks, Drinks give {"ALL",
        // "Snacks", "Snacks", "Drinks"}, which becomes {"ALL", "Snacks", "Drinks"} after
        // deduplication. When an adapter already exists the loop is skipped, the remaining slots
        // stay null, and deduplication keeps one null.
        strings = new String[singleVM.getVMVarients().size() + 1];
        strings[0] = "ALL";
        if (mTodaysspecialAdapter == null) {
            for (int i = 0; i < singleVM.getVMVarients().size(); i++) {
                if (trayList != null) {
                    // contains() keeps trayList free of repeats, so it holds each first slot
                    // character once.
                    if (!trayList.contains(String.valueOf(singleVM.getVMVarients().get(i).getSlotIdentifier().charAt(0)))) {
                        trayList.add(String.valueOf(singleVM.getVMVarients().get(i).getSlotIdentifier().charAt(0)));
                    }
                }
                String trayItem=String.valueOf(singleVM.getVMVarients().get(i).getSlotIdentifier().charAt(0));
                strings[(i + 1)] = singleVM.getVMVarients().get(i).getVendingMachineVariant().getMealType();
                // Lower-cases the meal type so "Mini Meals" and "mini meals" both count.
                if (singleVM.getVMVarients().get(i).getVendingMachineVariant().getMealType().toLowerCase().contains("mini meals") || singleVM.getVMVarients().get(i).getVendingMachineVariant().getMealType().toLowerCase().contains("meal combos")) {
                    VMVarients specialText = new VMVarients();
                    specialText = singleVM.getVMVarients().get(i);
                    todaySpecialHorizontalVarients.add(specialText);

                }
            }
        }
        strings = removeDuplicates(strings);
        mTodaysspecialAdapter = new TodaysSpecialAdapter(singleVM.getVMVarients(), getApplicationContext());
        mTodaysSpecialRecyclerView.setAdapter(mTodaysspecialAdapter);
        // The banner list scrolls horizontally with fixed-size items.
        mLayoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false);
        mLatestOffersRecyclerView.setLayoutManager(mLayoutManager);
        mLatestOffersRecyclerView.setHasFixedSize(true);


        mToolbarHeading.setText(singleVM.getName());
        mToolbarAddress.setText(singleVM.getAddress());

        mTodaySpecialHorizontalRv.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false));
        Log.d("todaySpecialHorizontalVarients.size", "=" + todaySpecialHorizontalVarients.size());
        // When no item qualifies, the whole specials section is hidden, not only its list.
        if (todaySpecialHorizontalVarients != null && todaySpecialHorizontalVarients.size() > 0) {
            mTodaysspecialregulerAdapter = new TodaysSpecialRegularAdapter(todaySpecialHorizontalVarients, this);
            mTodaySpecialHorizontalRv.setAdapter(mTodaysspecialregulerAdapter);
            mTodaySpecialHorizontalRv.setVisibility(View.VISIBLE);
        } else {
            mTodaySpecialHorizontalRv.setVisibility(View.GONE);
            mtodays_special_horizontal_layout.setVisibility(View.GONE);
        }
    }


    /**
     * Shows the horizontal row of filter chips with its two divider lines; the views are handed to
     * the adapter with the list.
     */
    public void show_filter_recyclerView(ArrayList<String> filteredTextList) {
        line1.setVisibility(View.VISIBLE);
        line2.setVisibility(View.VISIBLE);
        filterListRecyclerView = findViewById(R.id.filter_rv);
        filterListRecyclerView.setVisibility(View.VISIBLE);
        mLayoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false);
        filterListRecyclerView.setLayoutManager(mLayoutManager);
        filterListRecyclerView.setItemAnimator(new DefaultItemAnimator());
        filterListAdapter = new FilterListAdapter(filteredTextList, this,line1,line2,filterListRecyclerView);
        filterListRecyclerView.setAdapter(filterListAdapter);

    }

    /**
     * Position 0 ("ALL") shows the full list; any other position filters a fresh adapter by the
     * selected meal type.
     */
    public void filterBy() {
        mySpinner = (Spinner) findViewById(R.id.spinner);
        mySpinner.setAdapter(new MyAdapter(this, R.layout.filter_by_row, strings));
        mySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (i == 0) {
                    mTodaysspecialAdapter = new TodaysSpecialAdapter(singleVM.getVMVarients(), getApplicationContext());
                    mTodaysSpecialRecyclerView.setAdapter(mTodaysspecialAdapter);

                } else {
                    mTodaysspecialAdapter = new TodaysSpecialAdapter(singleVM.getVMVarients(), getApplicationContext());
                    mTodaysSpecialRecyclerView.setAdapter(mTodaysspecialAdapter);
                    String selected = mySpinner.getSelectedItem().toString();
                    mTodaysspecialAdapter.getFilter().filter(selected);

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Saves the balance of each entry that is active and matches the gateway id; when none
     * matches, the previously saved balance stays.
     */
    @Override
    public void onSuccess(CheckBalanceApiResponse checkBalanceApiResponse) {
        if (checkBalanceApiResponse.getStatus().equals("success")) {
            for (int i = 0; i < checkBalanceApiResponse.getDataCheckBalanceList().size(); i++) {
                DataCheckBalance dataCheckBalance = checkBalanceApiResponse.getDataCheckBalanceList().get(i);
                // Stores the balance of the active wallet with gateway id 9
                if (dataCheckBalance.getActive() && dataCheckBalance.getPaymentGatewayId() == 9) {
                    sm.setOtherWalletBalamce(String.valueOf(dataCheckBalance.getBalance()));
                }
            }
        }
        Log.e("TAG", "onSuccess: " + sm.getOtherWalletBalamce());
        Log.e("TAG", "onSuccess: " + sm.getIsDefaultPayment());
    }

    /**
     * Keeps the first occurrence of each value in its original order, so "ALL" stays at index 0:
     * {"ALL", "A", "B", "A"} gives {"ALL", "A", "B"}.
     */
    public static String[] removeDuplicates(String[] input) {
        Set<String> values = new HashSet<>();

        String[] output = new String[input.length];

        int j = 0;

        for (String str : input) {

            if (values.add(str)) {

                output[j] = str;
                j++;

            }

        }

        return Arrays.copyOf(output, j);
    }

    /**
     * Snap alone stops the collapsing toolbar from scrolling away; startScroll puts back scroll
     * with exit-until-collapsed. Both use the static toolbar layout set in initializeAllVariable.
     */
    public static void stopScroll() {
        AppBarLayout.LayoutParams params =
                (AppBarLayout.LayoutParams) collapsingToolbarLayout.getLayoutParams();
        params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP);
        collapsingToolbarLayout.setLayoutParams(params);

    }

    public static void startScroll() {
        AppBarLayout.LayoutParams params =
                (AppBarLayout.LayoutParams) collapsingToolbarLayout.getLayoutParams();
        params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED);
        collapsingToolbarLayout.setLayoutParams(params);
    }

    public void openOrderBottomBar(View bottomBar) {
        bottomBar.setVisibility(View.VISIBLE);
    }

    public void closeOrderBottomBar(View bottomBar) {
        bottomBar.setVisibility(View.GONE);
    }

    /**
     * The button text decides the path: "LOGIN TO PLACE ORDER", set by the cart handlers when no
     * phone number is saved, opens login with code 1; any other text records the cart and opens
     * checkout.
     */
    @OnClick(R.id.proceedtopay_bottombar_proceed_tv)
    public void handlePayment() {
        if (mProceedToPayView.getText().toString().equals("LOGIN TO PLACE ORDER")) {
            Intent intent = new Intent(CreateOrderActivity.this, LoginActivity.class);
            intent.putExtra("comingFrom", "CreateOrderActivity");
            startActivityForResult(intent, 1);
        } else {
            /*Segment.io*/
            Map<String, Object> mCart = new HashMap<>();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                DateTimeFormatter dtf = DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm:ss");
                LocalDateTime now = LocalDateTime.now();
                mCart.put("time", dtf.format(now));
            } else {
                Date date = new Date();
                mCart.put("time", date);
            }

            SaveDataManager saveDataManager = SaveDataManager.getInstance(getApplicationContext());
            String getIsDefaultPayment = saveDataManager.getIsDefaultPayment();

            ArrayList<EventReqModel> eventReqModelsList = new ArrayList<>();
            EventReqModel addToCartListItems = new EventReqModel();
            // The cart lives in the app-wide item count manager, keyed by item, so it survives
            // across screens until clearAll.
            HashMap<String, VMVarients> hashMap = LanvaLorApp.getInstance().factory().getItemCountManager().getItemDetail();
            for (String key : hashMap.keySet()) {
                PaymentOrderRequestModel.PaymentOrderVariant paymentOrderVariant = new PaymentOrderRequestModel.PaymentOrderVariant();

                VMVarients vmVariants = hashMap.get(key);
                addToCartListItems.setProductId(vmVariants.getVendingMachineVariant().getProductId());
                addToCartListItems.setProductName(vmVariants.getVendingMachineVariant().getProductName());
                addToCartListItems.setProductQuantity(vmVariants.getVendingMachineVariant().getQuantity());
                eventReqModelsList.add(addToCartListItems);

            }


            EventProductResponse eventProductResponse = new EventProductResponse();
            eventProductResponse.setEventReqModelList(eventReqModelsList);


            // A new cart id is saved for every checkout attempt, before the event that reports it.
            UUID uuid = UUID.randomUUID();
            String myRandomUUID = String.valueOf(uuid);

            saveDataManager.setCartId(myRandomUUID);
            Analytics.with(getApplicationContext()).track("go_to_checkout", new Properties()
                    .putValue("session_id", saveDataManager.getSessionId())
                    .putValue("time", mCart.get("time"))
                    .putValue("platform", "android")
                    .putValue("default_pg", getIsDefaultPayment)
                    .putValue("cartId", myRandomUUID)
                    .putValue("order_info", eventProductResponse)
            );
            gotoCheckoutScreen();
        }

    }


    /**
     * Shows the product detail sheet for the tapped item and hides the pre-placed bar, so the two
     * do not overlap.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onItemImageClickListener(Events.OfferItemActionEvent event) {
        try {
            mItemDetalBottomSheetLayout.setVisibility(View.VISIBLE);
            cancelTimer();

            productDetailPage = new ProductDetailPage(this, bottomSheetManager, mItemDetalBottomSheetLayout, singleVM);
            bottomSheetManager.addMySheet(productDetailPage);
            bottomSheetManager.showThisSheet(1, event.todaysSpecialItem, 3, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A count of zero or less hides the bar and shows "0"; a positive count shows it, and when no
     * phone number is saved the button asks for login.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onIncreaseDecreaseClickListener(Events.FoodItemActionEvent event) {
        if (event.mTotalOrderCount <= 0) {
            closeOrderBottomBar(mProceedToPayBottomBarView);
            mProceedtopaySelectedItemCount.setText("0");
        } else {
            if (sm.getPhoneNumber() == null) {
                Log.d("phone Numebr#########", "" + sm.getPhoneNumber());
                openOrderBottomBar(mProceedToPayBottomBarView);
                mProceedtopaySelectedItemCount.setText(event.mTotalOrderCount + "");
                mProceedToPayView.setText("LOGIN TO PLACE ORDER");
            } else {
                openOrderBottomBar(mProceedToPayBottomBarView);
                mProceedtopaySelectedItemCount.setText(event.mTotalOrderCount + "");
            }
        }
    }

    /**
     * Progress goes to the checkout sheet while one exists, otherwise to the shared dialog.
     */
    @Override
    public void showProgress() {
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

    /**
     * Whitespace is removed and the text lower-cased before comparing, so "Token Expires" becomes
     * "tokenexpires" and resets the payment method in the sheet. The out-of-stock text must match
     * exactly; it flags missing items and reloads the sheet.
     */
    @Override
    public void showErrorMessage(String errorMsg, String Message) {
        hideProgress();
        Log.d("statusMessageinshowErrorMessage@@@@@@@@@@@@@@", "=======" + Message);
        String msgNoSpaces = Message.replaceAll("\\s+", "");
        Log.d("statusMessage@@@@@@@@@@@@@@", "=======" + Message);
        Log.d("Message.trim@@@@@@@@@@@@@@", "=======" + msgNoSpaces.trim());
        Log.d("Message.trimtoLowerCase@@@@@@@@@@@@@@", "=======" + msgNoSpaces.trim().toLowerCase());
        if (msgNoSpaces.trim().toLowerCase().equals("tokenexpires")) {
            if (mOrderBottomSheetFragment != null) {
                mOrderBottomSheetFragment.setPaytmentMethod();
            }
        } else {
            Log.d("mOrderBottomSheetFragment@@@@@@@@@@@@@@", "=======outside Null");
            if (Message.equals("Some Item(s) is out of stock")) {
                if (mOrderBottomSheetFragment != null) {
                    Log.d("mOrderBottomSheetFragment@@@@@@@@@@@@@@", "=======Under Null");
                    Constants.itemNotAvailable = true;
                    mOrderBottomSheetFragment.initUI("orderCheckoutFragment");
                    mOrderBottomSheetFragment.setErrorText(Message);
                }

            }
        }


    }

    @Override
    public void error() {

    }

    @Override
    public void errorMsg(String SuccessMsg) {

    }

    @Override
    public void startLoader() {

    }

    @Override
    public void hideLoader() {

    }

    @Override
    public void onCancelClick() {

    }

    @Override
    public void onGetResult(List<MyOrderModel> myOrderModels) {

    }

    @Override
    public void refreshData() {

    }

    @Override
    public void handleUserBalaceSufficient(FetchWalletBalanceResponse fetchWalletBalanceResponse) {

        hideProgress();
    }

    @Override
    public void handleUserBalanceInsufficient(FetchWalletBalanceResponse fetchWalletBalanceResponse) {

    }

    @Override
    public void handleInventoryItemInsufficient(CheckInventoryResponse checkInventoryResponse) {

    }

    @Override
    @OnClick(R.id.chooser_filter_iv)
    public void handleFilterClickListerner() {

    }

    /**
     * Keeping the sheet in mOrderBottomSheetFragment routes progress and error messages to it and
     * lets the back key dismiss it.
     */
    private void gotoCheckoutScreen() {
        mOrderBottomSheetFragment = new OrderCheckOutBottomSheetFragment();
        mOrderBottomSheetFragment.setCancelable(true);
        Bundle bundle = new Bundle();
        bundle.putParcelable("ordercheckoutVMParcel", singleVM);
        mOrderBottomSheetFragment.setArguments(bundle);
        bundle.putString("order_checkout", "Checkout Items");
        mOrderBottomSheetFragment.show(getSupportFragmentManager(), mOrderBottomSheetFragment.getTag());
    }

    /**
     * Dismisses a visible checkout sheet first, so only one sheet is shown, then opens a new one
     * with the chosen method label.
     */
    private void setPaymentMethodOnFragment(String method) {
        if (mOrderBottomSheetFragment != null && mOrderBottomSheetFragment.isVisible()) {
            mOrderBottomSheetFragment.dismiss();
        }

        mOrderBottomSheetFragment = new OrderCheckOutBottomSheetFragment();
        mOrderBottomSheetFragment.setCancelable(true);
        Bundle bundle = new Bundle();
        bundle.putParcelable("ordercheckoutVMParcel", singleVM);
        bundle.putString("payment_method", method);
        mOrderBottomSheetFragment.setArguments(bundle);
        mOrderBottomSheetFragment.show(getSupportFragmentManager(), mOrderBottomSheetFragment.getTag());


    }

    /**
     * The index is a position among attached child views, not an adapter position; a view not
     * currently laid out returns null and nothing changes.
     */
    private void updateView(int index) {
        View view = mTodaysSpecialRecyclerView.getChildAt(index);
        CartAddSubView cartAddSubView;
        if (view == null) {
            return;
        }
        cartAddSubView = (CartAddSubView) view.findViewById(R.id.card_add_sub_view);
        cartAddSubView.setVisibility(View.GONE);

    }

    /**
     * Same as the single-argument version, plus the wallet balance returned under request code 3.
     */
    private void setPaymentMethodOnFragment(String method, String balance) {
        if (mOrderBottomSheetFragment != null && mOrderBottomSheetFragment.isVisible()) {
            mOrderBottomSheetFragment.dismiss();
        }
        mOrderBottomSheetFragment = new OrderCheckOutBottomSheetFragment();
        mOrderBottomSheetFragment.setCancelable(true);
        Bundle bundle = new Bundle();
        bundle.putParcelable("ordercheckoutVMParcel", singleVM);
        bundle.putString("payment_method", method);
        bundle.putString("Paytm_wallet_balance", balance);
        mOrderBottomSheetFragment.setArguments(bundle);
        mOrderBottomSheetFragment.show(getSupportFragmentManager(), mOrderBottomSheetFragment.getTag());
    }

    /**
     * The UPI order awaiting confirmation, shared by handlePaymentSuccess, the broadcast receiver,
     * onResume, showpaymentConfirm and onTransactionSuccess.
     */
    private static PaymentOrderResponseModel  paymentOrderResponseModelResponse;

    private static CollapsingToolbarLayout collapsingToolbarLayout;
    private View line1;
    private View line2;

    /**
     * Routes on the method code. Wallet-style methods confirm at once. UPI-style methods launch a
     * UPI app and wait, unless PAYTM_UPI_SUCCESS is already set, in which case they confirm. Any
     * other code goes to the card checkout. Exceptions are printed and the flow stops.
     */
    @Override
    public void handlePaymentSuccess(PaymentOrderResponseModel obj, String method) {
        try {
            if (mOrderBottomSheetFragment != null) {
                mOrderBottomSheetFragment.dismiss();
            }
            // Both codes are recorded with the "PAYTM" pay mode.
            if (method.equals("PAYTM") || method.equals("WALLET_LOYALTY")) {

                /*Segment.io*/
                HashMap<String, Object> lanvalorPayViaPayTMCoins = new HashMap<>();
                SaveDataManager saveDataManager = SaveDataManager.getInstance(CreateOrderActivity.this);
                lanvalorPayViaPayTMCoins.put("VMID", saveDataManager.getLastVmId());
                lanvalorPayViaPayTMCoins.put("UserID", saveDataManager.getUserKey());
                lanvalorPayViaPayTMCoins.put("CurrentPayMode", "PAYTM");
                lanvalorPayViaPayTMCoins.put("response", obj.toString());
                lanvalorPayViaPayTMCoins.put("orderId", obj.getResponse().getOrderId() );
                app.lanvalor.com.utils.Analytics.get(this).track("PayViaPaytm", lanvalorPayViaPayTMCoins);

                // The confirmation sheet takes the response, the item count and the machine;
                // afterwards the count is reset, the cart cleared, and the bar hidden with its
                // list margin removed.
                orderConfirmBottomsheetFragment = new OrderConfirmBottomSheetFragment();
                orderConfirmBottomsheetFragment.setCancelable(true);
                Bundle bundle = new Bundle();
                bundle.putParcelable("orderPaymentResponse", obj);
                bundle.putInt("totalOrderedItemCount", totalCount);
                bundle.putParcelable("vendingMachineItems", singleVM);
                totalCount = 0;
                orderConfirmBottomsheetFragment.setArguments(bundle);
                bundle.putString("Payment_done", "Payment has been done with Paytm");
                orderConfirmBottomsheetFragment.show(getSupportFragmentManager(), orderConfirmBottomsheetFragment.getTag());
                LanvaLorApp.getInstance().factory().getItemCountManager().clearAll();
                mProceedToPayBottomBarView.setVisibility(View.GONE);
                hideMargin();
                mProceedtopaySelectedItemCount.setText("0");
            } else if (method.equals("BUSINESS_WALLET")) {
                /*Segment.io*/
                HashMap<String, Object> lanvalorBuisnessPayment = new HashMap<>();
                SaveDataManager saveDataManager = SaveDataManager.getInstance(CreateOrderActivity.this);
                lanvalorBuisnessPayment.put("VMID", saveDataManager.getLastVmId());
                lanvalorBuisnessPayment.put("UserID", saveDataManager.getUserKey());
                lanvalorBuisnessPayment.put("CurrentPayMode", "BUSINESS_WALLET");
                lanvalorBuisnessPayment.put("response", obj.toString());
                lanvalorBuisnessPayment.put("orderId", obj.getResponse().getOrderId());
                app.lanvalor.com.utils.Analytics.get(this).track("PayViaBusinessPayment", lanvalorBuisnessPayment);
                orderConfirmBottomsheetFragment = new OrderConfirmBottomSheetFragment();
                orderConfirmBottomsheetFragment.setCancelable(true);
                Bundle bundle = new Bundle();
                bundle.putParcelable("orderPaymentResponse", obj);
                bundle.putInt("totalOrderedItemCount", totalCount);
                bundle.putParcelable("vendingMachineItems", singleVM);
                totalCount = 0;
                orderConfirmBottomsheetFragment.setArguments(bundle);
                bundle.putString("Payment_done", "Payment has been done with BuisnessPayment");
                orderConfirmBottomsheetFragment.show(getSupportFragmentManager(), orderConfirmBottomsheetFragment.getTag());
                LanvaLorApp.getInstance().factory().getItemCountManager().clearAll();
                mProceedToPayBottomBarView.setVisibility(View.GONE);
                hideMargin();
                mProceedtopaySelectedItemCount.setText("0");
            } else if (method.equals("UPI")) {
                // PAYTM_UPI_SUCCESS false means this order has not been confirmed yet, so the
                // wait-and-launch path runs.
                if (!Constants.PAYTM_UPI_SUCCESS) {

                    // The wait dialog goes up before the order is stored and the app launched, so
                    // the broadcast always has a dialog to dismiss.
                    showTimerDialog(dialogGlobal, obj.getResponse().getOrderId(),"UPI");
                    paymentOrderResponseModelResponse=obj;
                    String qrCodeUrl = obj.getResponse().getQrData();
                    Log.d("UPI@@@Url ", " =" + qrCodeUrl);
                    Uri uri = Uri.parse(qrCodeUrl);
                    Log.d("UPI@@@uri ", " =" + uri);
                    // The values come from the query of the returned UPI link and are only logged.
                    // A missing "am" parameter makes Float.valueOf throw, and the outer catch then
                    // skips starting the service and the app.
                    String Amount = uri.getQueryParameter("am");
                    String upi = uri.getQueryParameter("pa");
                    String name = uri.getQueryParameter("pn");
                    String transcId = uri.getQueryParameter("mc");
                    String desc = uri.getQueryParameter("tr");
                    String ref = obj.getResponse().getOrderId();
                    Log.d("UPI@@@Amount ", " =" + Amount);
                    Log.d("UPI@@@upi ", " =" + upi);
                    Log.d("UPI@@@name ", " =" + name);
                    Log.d("UPI@@@transcId ", " =" + transcId);
                    Log.d("UPI@@@desc ", " =" + "Lanvalor Order");
                    Log.d("UPI@@@Amount ", " =" + String.valueOf(Float.valueOf(Amount)));

                    // The service starts before the app launches, so it can already report the
                    // payment while the user is in the UPI app.
                    startService(obj.getResponse().getOrderId(),obj.getResponse().getPaymentGateway());
                    // "other" names no package, so initiatePayment shows a chooser of every app
                    // that handles the link.
                    initiatePayment(qrCodeUrl, "other");

                } else {
                    /*Segment.io*/
                    HashMap<String, Object> lanvalorPayViaUPI = new HashMap<>();
                    SaveDataManager saveDataManager = SaveDataManager.getInstance(CreateOrderActivity.this);
                    lanvalorPayViaUPI.put("VMID", saveDataManager.getLastVmId());
                    lanvalorPayViaUPI.put("UserID", saveDataManager.getUserKey());
                    lanvalorPayViaUPI.put("CurrentPayMode", "UPI");
                    lanvalorPayViaUPI.put("response", obj.toString());
                    lanvalorPayViaUPI.put("orderId", obj.getResponse().getOrderId());
                    app.lanvalor.com.utils.Analytics.get(this).track("PayViaUPI", lanvalorPayViaUPI);
                    orderConfirmBottomsheetFragment = new OrderConfirmBottomSheetFragment();
                    orderConfirmBottomsheetFragment.setCancelable(true);
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("orderPaymentResponse", obj);
                    bundle.putInt("totalOrderedItemCount", totalCount);
                    bundle.putParcelable("vendingMachineItems", singleVM);
                    totalCount = 0;
                    orderConfirmBottomsheetFragment.setArguments(bundle);
                    bundle.putString("Payment_done", "Payment has been done with UPI");
                    orderConfirmBottomsheetFragment.show(getSupportFragmentManager(), orderConfirmBottomsheetFragment.getTag());
                    LanvaLorApp.getInstance().factory().getItemCountManager().clearAll();
                    mProceedToPayBottomBarView.setVisibility(View.GONE);
                    hideMargin();
                    mProceedtopaySelectedItemCount.setText("0");
                }

            } else if (method.equals("GOOGLE_PE")) {

                if (!Constants.PAYTM_UPI_SUCCESS) {
                    showTimerDialog(dialogGlobal, obj.getResponse().getOrderId(),"GOOGLE_PE");
                    paymentOrderResponseModelResponse=obj;
                    String qrCodeUrl = obj.getResponse().getQrData();
                    Uri uri = Uri.parse(qrCodeUrl);
                    String Amount = uri.getQueryParameter("am");
                    String upi = uri.getQueryParameter("pa");
                    String name = uri.getQueryParameter("pn");
                    String transcId = uri.getQueryParameter("mc");
                    String desc = uri.getQueryParameter("tr");
                    String ref = obj.getResponse().getOrderId();
                    float amount = Float.valueOf(Amount);
                    startService(obj.getResponse().getOrderId(),obj.getResponse().getPaymentGateway());
                    // A specific package is requested; initiatePayment falls back to a chooser
                    // when it is not installed.
                    initiatePayment(qrCodeUrl, "com.google.android.apps.nbu.paisa.user");
                } else {
                    /*Segment.io*/
                    HashMap<String, Object> lanvalorPayViaUPI = new HashMap<>();
                    SaveDataManager saveDataManager = SaveDataManager.getInstance(CreateOrderActivity.this);
                    lanvalorPayViaUPI.put("VMID", saveDataManager.getLastVmId());
                    lanvalorPayViaUPI.put("UserID", saveDataManager.getUserKey());
                    lanvalorPayViaUPI.put("CurrentPayMode", "GOOGLE_PE");
                    lanvalorPayViaUPI.put("response", obj.toString());
                    lanvalorPayViaUPI.put("orderId", obj.getResponse().getOrderId());
                    app.lanvalor.com.utils.Analytics.get(this).track("PayViaUPI", lanvalorPayViaUPI);
                    orderConfirmBottomsheetFragment = new OrderConfirmBottomSheetFragment();
                    orderConfirmBottomsheetFragment.setCancelable(true);
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("orderPaymentResponse", obj);
                    bundle.putInt("totalOrderedItemCount", totalCount);
                    bundle.putParcelable("vendingMachineItems", singleVM);
                    totalCount = 0;
                    orderConfirmBottomsheetFragment.setArguments(bundle);
                    bundle.putString("Payment_done", "Payment has been done with UPI");
                    orderConfirmBottomsheetFragment.show(getSupportFragmentManager(), orderConfirmBottomsheetFragment.getTag());
                    LanvaLorApp.getInstance().factory().getItemCountManager().clearAll();
                    mProceedToPayBottomBarView.setVisibility(View.GONE);
                    hideMargin();
                    mProceedtopaySelectedItemCount.setText("0");
                }

            } else if (method.equals("PHONE_PE")) {

                if (!Constants.PAYTM_UPI_SUCCESS) {
                    showTimerDialog(dialogGlobal, obj.getResponse().getOrderId(),"PHONE_PE");
                    paymentOrderResponseModelResponse=obj;
                    String qrCodeUrl = obj.getResponse().getQrData();
                    Uri uri = Uri.parse(qrCodeUrl);
                    String Amount = uri.getQueryParameter("am");
                    String upi = uri.getQueryParameter("pa");
                    String name = uri.getQueryParameter("pn");
                    String transcId = uri.getQueryParameter("mc");
                    String desc = uri.getQueryParameter("tr");
                    String ref = obj.getResponse().getOrderId();
                    float amount = Float.valueOf(Amount);
                    startService(obj.getResponse().getOrderId(),obj.getResponse().getPaymentGateway());
                    initiatePayment(qrCodeUrl, "com.phonepe.app");
                } else {
                    /*Segment.io*/
                    HashMap<String, Object> lanvalorPayViaUPI = new HashMap<>();
                    SaveDataManager saveDataManager = SaveDataManager.getInstance(CreateOrderActivity.this);
                    lanvalorPayViaUPI.put("VMID", saveDataManager.getLastVmId());
                    lanvalorPayViaUPI.put("UserID", saveDataManager.getUserKey());
                    lanvalorPayViaUPI.put("CurrentPayMode", "PHONE_PE");
                    lanvalorPayViaUPI.put("response", obj.toString());
                    lanvalorPayViaUPI.put("orderId", obj.getResponse().getOrderId());
                    app.lanvalor.com.utils.Analytics.get(this).track("PayViaUPI", lanvalorPayViaUPI);
                    orderConfirmBottomsheetFragment = new OrderConfirmBottomSheetFragment();
                    orderConfirmBottomsheetFragment.setCancelable(true);
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("orderPaymentResponse", obj);
                    bundle.putInt("totalOrderedItemCount", totalCount);
                    bundle.putParcelable("vendingMachineItems", singleVM);
                    totalCount = 0;
                    orderConfirmBottomsheetFragment.setArguments(bundle);
                    bundle.putString("Payment_done", "Payment has been done with UPI");
                    orderConfirmBottomsheetFragment.show(getSupportFragmentManager(), orderConfirmBottomsheetFragment.getTag());
                    LanvaLorApp.getInstance().factory().getItemCountManager().clearAll();
                    mProceedToPayBottomBarView.setVisibility(View.GONE);
                    hideMargin();
                    mProceedtopaySelectedItemCount.setText("0");
                }

            } else if (method.equals("BHIM")) {

                if (!Constants.PAYTM_UPI_SUCCESS) {
                    showTimerDialog(dialogGlobal, obj.getResponse().getOrderId(),"BHIM");
                    paymentOrderResponseModelResponse=obj;
                    String qrCodeUrl = obj.getResponse().getQrData();
                    Uri uri = Uri.parse(qrCodeUrl);
                    String Amount = uri.getQueryParameter("am");
                    String upi = uri.getQueryParameter("pa");
                    String name = uri.getQueryParameter("pn");
                    String transcId = uri.getQueryParameter("mc");
                    String desc = uri.getQueryParameter("tr");
                    String ref = obj.getResponse().getOrderId();
                    float amount = Float.valueOf(Amount);
                    startService(obj.getResponse().getOrderId(),obj.getResponse().getPaymentGateway());
                    initiatePayment(qrCodeUrl, "in.org.npci.upiapp");
                } else {
                    /*Segment.io*/
                    HashMap<String, Object> lanvalorPayViaUPI = new HashMap<>();
                    SaveDataManager saveDataManager = SaveDataManager.getInstance(CreateOrderActivity.this);
                    lanvalorPayViaUPI.put("VMID", saveDataManager.getLastVmId());
                    lanvalorPayViaUPI.put("UserID", saveDataManager.getUserKey());
                    lanvalorPayViaUPI.put("CurrentPayMode", "BHIM");
                    lanvalorPayViaUPI.put("response", obj.toString());
                    lanvalorPayViaUPI.put("orderId", obj.getResponse().getOrderId());
                    app.lanvalor.com.utils.Analytics.get(this).track("PayViaUPI", lanvalorPayViaUPI);
                    orderConfirmBottomsheetFragment = new OrderConfirmBottomSheetFragment();
                    orderConfirmBottomsheetFragment.setCancelable(true);
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("orderPaymentResponse", obj);
                    bundle.putInt("totalOrderedItemCount", totalCount);
                    bundle.putParcelable("vendingMachineItems", singleVM);
                    totalCount = 0;
                    orderConfirmBottomsheetFragment.setArguments(bundle);
                    bundle.putString("Payment_done", "Payment has been done with UPI");
                    orderConfirmBottomsheetFragment.show(getSupportFragmentManager(), orderConfirmBottomsheetFragment.getTag());
                    LanvaLorApp.getInstance().factory().getItemCountManager().clearAll();
                    mProceedToPayBottomBarView.setVisibility(View.GONE);
                    hideMargin();
                    mProceedtopaySelectedItemCount.setText("0");
                }

            } else if (method.equals("PAYTM_PE")) {
                if (!Constants.PAYTM_UPI_SUCCESS) {
                    showTimerDialog(dialogGlobal, obj.getResponse().getOrderId(),"PAYTM_PE");
                    paymentOrderResponseModelResponse=obj;
                    String qrCodeUrl = obj.getResponse().getQrData();
                    Uri uri = Uri.parse(qrCodeUrl);
                    String Amount = uri.getQueryParameter("am");
                    String upi = uri.getQueryParameter("pa");
                    String name = uri.getQueryParameter("pn");
                    String transcId = uri.getQueryParameter("mc");
                    String desc = uri.getQueryParameter("tr");
                    String ref = obj.getResponse().getOrderId();
                    float amount = Float.valueOf(Amount);
                    startService(obj.getResponse().getOrderId(),obj.getResponse().getPaymentGateway());
                    initiatePayment(qrCodeUrl, "net.one97.paytm");
                } else {
                    /*Segment.io*/
                    HashMap<String, Object> lanvalorPayViaUPI = new HashMap<>();
                    SaveDataManager saveDataManager = SaveDataManager.getInstance(CreateOrderActivity.this);
                    lanvalorPayViaUPI.put("VMID", saveDataManager.getLastVmId());
                    lanvalorPayViaUPI.put("UserID", saveDataManager.getUserKey());
                    lanvalorPayViaUPI.put("CurrentPayMode", "PAYTM_PE");
                    lanvalorPayViaUPI.put("response", obj.toString());
                    lanvalorPayViaUPI.put("orderId", obj.getResponse().getOrderId());
                    app.lanvalor.com.utils.Analytics.get(this).track("PayViaUPI", lanvalorPayViaUPI);
                    orderConfirmBottomsheetFragment = new OrderConfirmBottomSheetFragment();
                    orderConfirmBottomsheetFragment.setCancelable(true);
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("orderPaymentResponse", obj);
                    bundle.putInt("totalOrderedItemCount", totalCount);
                    bundle.putParcelable("vendingMachineItems", singleVM);
                    totalCount = 0;
                    orderConfirmBottomsheetFragment.setArguments(bundle);
                    bundle.putString("Payment_done", "Payment has been done with UPI");
                    orderConfirmBottomsheetFragment.show(getSupportFragmentManager(),
                            orderConfirmBottomsheetFragment.getTag());
                    LanvaLorApp.getInstance().factory().getItemCountManager().clearAll();
                    mProceedToPayBottomBarView.setVisibility(View.GONE);
                    hideMargin();
                    mProceedtopaySelectedItemCount.setText("0");
                }

            } else {
                // Codes are mapped to the checkout's method names: DEBIT_AND_CREDIT becomes "card"
                // and WALLET becomes "wallet"; other codes pass through unchanged.
                String paymentMethod;
                paymentMethod = method;
                if (paymentMethod.equals("DEBIT_AND_CREDIT")) {
                    paymentMethod = "card";
                } else if (paymentMethod.equals("WALLET")) {
                    paymentMethod = "wallet";
                } else if (paymentMethod.equals("UPI")) {
                    paymentMethod = "upi";
                }
                startPayment(obj.getResponse().getAmount(), obj.getResponse().getOrderId(), paymentMethod);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }





    /**
     * Shows a full-screen, non-cancelable dialog with a 10-minute countdown while the user pays in
     * the UPI app. Its cancel button records the cancel, reloads the last machine, closes the
     * dialog and stops the socket service.
     */
    private void showTimerDialog(Dialog dialog,String orderId,String app) {
        Log.d("dialog", "inside dialog function");
        Map<String, Object> WaitForPayment = new HashMap<>();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            DateTimeFormatter dtf = DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm:ss");
            LocalDateTime now = LocalDateTime.now();
            WaitForPayment.put("time", dtf.format(now));
        } else {
            Date date = new Date();
            WaitForPayment.put("time", date);
        }

        SaveDataManager saveDataManagerWaitForPayment = SaveDataManager.getInstance(getApplicationContext());
        Analytics.with(getApplicationContext()).track("payment_wait", new Properties()
                .putValue("session_id", saveDataManagerWaitForPayment.getSessionId())
                .putValue("time", WaitForPayment.get("time"))
                .putValue("platform", "android")
                .putValue("order_id", orderId)
                .putValue("upi_app", app));

        final Dialog finalDialog = new Dialog(CreateOrderActivity.this, android.R.style.Theme_Translucent_NoTitleBar);
        finalDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        finalDialog.setContentView(R.layout.dialog_timer_layout);
        Window window = finalDialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();

        wlp.gravity = Gravity.CENTER;
        // Clears the blur flag, so the content behind the translucent dialog is not blurred.
        wlp.flags &= ~WindowManager.LayoutParams.FLAG_BLUR_BEHIND;
        window.setAttributes(wlp);
        finalDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        TextView txt = finalDialog.findViewById(R.id.timer);
        Button button = (Button) finalDialog.findViewById(R.id.cancel_order);
        // 600000 ms is 10 minutes, ticking each second; at 125000 ms left the text reads "2 min, 5
        // sec", because the whole minutes are subtracted from the total seconds.
        new CountDownTimer(600000, 1000) {

            public void onTick(long millisUntilFinished) {
                txt.setText("" + String.format("%d min, %d sec",
                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));
            }

            public void onFinish() {
                txt.setText("done!");
            }
        }.start();

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {

                    Map<String, Object> method = new HashMap<>();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        DateTimeFormatter dtf = DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm:ss");
                        LocalDateTime now = LocalDateTime.now();
                        method.put("time", dtf.format(now));
                    } else {
                        Date date = new Date();
                        method.put("time", date);
                    }

                    SaveDataManager saveDataManagerMethdod = SaveDataManager.getInstance(getApplicationContext());
                    Analytics.with(getApplicationContext()).track("payment_cancel", new Properties()
                            .putValue("session_id", saveDataManagerMethdod.getSessionId())
                            .putValue("time", method.get("time"))
                            .putValue("platform", "android")
                            .putValue("order_id", orderId)
                            .putValue("upi_app", app));
                    // Reloading the last machine refreshes the screen after the order is
                    // abandoned.
                    getVMItemsDetail(sm.getLastVmId());
                } catch (Exception e) {
                    e.printStackTrace();
                    finalDialog.dismiss();
                    stopService();

                } finally {
                    // The finally block closes the dialog and stops the service whether or not the
                    // reload threw.
                    finalDialog.dismiss();
                    stopService();
                }
            }
        });

        finalDialog.setCancelable(false);
        finalDialog.show();

        // Stored last, so dialogGlobal always points to the dialog currently shown.
        dialogGlobal=finalDialog;
        Log.d("dialog", "inside dialog function last line completed");
    }

    private void hideTimerDialog(Dialog dialog) {
        dialog.dismiss();
    }

    /**
     * getPackageInfo throws NameNotFoundException for a missing package, which maps to false.
     */
    private boolean isPackageInstalled(String packagename, PackageManager packageManager) {
        try {

            packageManager.getPackageInfo(packagename, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }


    }

    public PackageManager pm;

    /**
     * Opens the UPI link with ACTION_VIEW under request code 6, so onActivityResult can read the
     * app's answer. A named package is used only when installed; otherwise a chooser without a
     * package is shown.
     */
    private void initiatePayment(String url, String category) {
        Log.e("pacageName", "=" + category);
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        if(!category.equals("other")) {
            Log.e("setPackage", "=" + category);
            intent.setPackage(category);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
                if (isPackageInstalled(category, pm)) {
                    Log.e("isPackageInstalled true", "=" + category);
                    startActivityForResult(intent, 6);
                } else {
                    Log.e("isPackageInstalled false", "=" + category);
                    Intent intent2 = new Intent();
                    intent2.setAction(Intent.ACTION_VIEW);
                    intent2.setData(Uri.parse(url));
                    Intent chooserIntent = Intent.createChooser(intent2, "Pay with...");
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN)
                        startActivityForResult(chooserIntent, 6);
                }
            }
        }
        else {
            Intent intent2 = Intent.createChooser(intent, "Pay with...");
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN)
                startActivityForResult(intent2, 6);
        }
    }

    /**
     * Closes the checkout sheet, applies the token and stock rules in showErrorMessage, then shows
     * the message in a dialog.
     */
    @Override
    public void handlePaymentFailure(String obj) {
        if (mOrderBottomSheetFragment != null)
            mOrderBottomSheetFragment.dismiss();
        showErrorMessage("Error", obj);
        Util.showGenericDialog(this, "", obj, getString(R.string.ok));
    }

    /**
     * Runs after the card payment is reported; a null response only shows a toast. Otherwise it
     * shows the confirmation sheet, clears the cart and records the capture response.
     */
    @Override
    public void handleRazorPaymentSuccess(PaymentOrderResponseModel obj) {
        hideProgDialog();
        try {
            if (obj == null) {
                showToast("Response is Null");
                return;
            }
            orderConfirmBottomsheetFragment = new OrderConfirmBottomSheetFragment();
            orderConfirmBottomsheetFragment.setCancelable(true);
            Bundle bundle =new Bundle();
            bundle.putParcelable("orderPaymentResponse", obj);
            bundle.putInt("totalOrderedItemCount", totalCount);
            bundle.putParcelable("vendingMachineItems", singleVM);
            totalCount = 0;
            orderConfirmBottomsheetFragment.setArguments(bundle);
            orderConfirmBottomsheetFragment.show(getSupportFragmentManager(), orderConfirmBottomsheetFragment.getTag());
            LanvaLorApp.getInstance().factory().getItemCountManager().clearAll();
            mProceedToPayBottomBarView.setVisibility(View.GONE);
            hideMargin();
            mProceedtopaySelectedItemCount.setText("0");
            Map<String, Object> capture = new HashMap<>();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                DateTimeFormatter dtf = DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm:ss");
                LocalDateTime now = LocalDateTime.now();
                capture.put("time", dtf.format(now));
            } else {
                Date date = new Date();
                capture.put("time", date);
            }
            Analytics.with(getApplicationContext()).track("capture_response", new Properties()
                    .putValue("response_status", obj.getStatus())
                    .putValue("time", capture.get("time"))
                    .putValue("response_data", obj.getResponse().toString())

            );

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Banners show only when the status is "SUCCESS" (any case) and the list is non-empty. A
     * scroll listener stops the loop once the last banner is fully visible, then after 5 seconds
     * reloads the adapter, which returns to the first banner, and restarts the loop.
     */
    @Override
    public void updateBannerAdapter(CreateOrderBannerResponse createOrderBannerResponse) {
        hideProgress();
        Log.d("BannerResponseSize%%%%%%%%%%%%", "banner" + createOrderBannerResponse.getResponse().getBanners().size());
        if ("SUCCESS".equalsIgnoreCase(createOrderBannerResponse.status) && createOrderBannerResponse.getResponse().getBanners().size() > 0) {
            Log.d("Banner Response #######", "banner" + createOrderBannerResponse.status);
            mLatestOffersRecyclerView.setAdapter(new OfferBannerAdapter(createOrderBannerResponse, this));
            // A new listener is added on every call, alongside any earlier ones.
            mLatestOffersRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);

                    if (mLayoutManager.findLastCompletelyVisibleItemPosition() == mLayoutManager.getItemCount() - 1) {

                        mHandler.removeCallbacks(SCROLLING_RUNNABLE);

                        Handler postHandler = mHandler;
                        postHandler.postDelayed(new Runnable() {
                            public void run() {
                                mLatestOffersRecyclerView.setAdapter(null);
                                mLatestOffersRecyclerView.setAdapter(new OfferBannerAdapter(createOrderBannerResponse, CreateOrderActivity.this));
                                mHandler.postDelayed(SCROLLING_RUNNABLE, duration);
                            }
                        }, 5000);
                    }
                }
            });
            mHandler.postDelayed(SCROLLING_RUNNABLE, duration);

            // Snapping to whole banners keeps the dot indicator in step with the visible banner.
            PagerSnapHelper snapHelper = new PagerSnapHelper();
            snapHelper.attachToRecyclerView(mLatestOffersRecyclerView);
            indicator.attachToRecyclerView(mLatestOffersRecyclerView, snapHelper);
            mLatestOffersRecyclerView.setVisibility(View.VISIBLE);
            mBannerHeader.setVisibility(View.VISIBLE);
            indicator.setVisibility(View.VISIBLE);
        } else {
            mLatestOffersRecyclerView.setVisibility(View.GONE);
            mBannerHeader.setVisibility(View.GONE);
            indicator.setVisibility(View.GONE);
        }
    }

    /**
     * Sends pending analytics, undoes the receiver and EventBus registrations, stops the banner
     * loop and clears the cart. The cart lives in the app-wide manager, so clearing it here keeps
     * a later screen from inheriting these items.
     */
    @Override
    protected void onDestroy() {

        app.lanvalor.com.utils.Analytics.get(CreateOrderActivity.this).flush();
        unregisterReceiver(receiver);
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
        mPresenter.onDestroy();
        EventBus.getDefault().unregister(this);
        LanvaLorApp.getInstance().factory().getItemCountManager().clearAll();
        if (isFinishing()) {
            if (progressDialog != null && progressDialog.isShowing())
                progressDialog.dismiss();
        }

    }


    /**
     * Adds up active quantities across the cart: item A at 2 and item B at 1 give 3. If 3 is above
     * MAX_CART_QUANTITY, say 2, only a toast appears and the bar keeps its previous state.
     */
    @Subscribe
    @Override
    public void onProductChange(ProductItemChangedEvent productItemChangedEvent) {

        HashMap<String, VMVarients> hashMap = LanvaLorApp.getInstance().factory().getItemCountManager().getItemDetail();
        totalCount = 0;
        for (String key : hashMap.keySet()) {
            totalCount = totalCount + hashMap.get(key).getActiveQuantity();
        }
        Log.d("totalCount######################", "=" + totalCount);
        if (totalCount <= 0) {
            mProceedToPayBottomBarView.setVisibility(View.GONE);
            hideMargin();
            mProceedtopaySelectedItemCount.setText("0 ");
        } else {
            if (totalCount <= Constants.MAX_CART_QUANTITY) {
                if (sm.getPhoneNumber() == null) {
                    Log.d("phone Numebr#########", "" + sm.getPhoneNumber());
                    mProceedToPayBottomBarView.setVisibility(View.VISIBLE);
                    showMargin();
                    mProceedtopaySelectedItemCount.setText(totalCount + " ");
                    mProceedToPayView.setText("LOGIN TO PLACE ORDER");
                } else {
                    mProceedToPayBottomBarView.setVisibility(View.VISIBLE);
                    showMargin();
                    mProceedtopaySelectedItemCount.setText(totalCount + " ");
                }
            } else {
                showToast("You can select only " + Constants.MAX_CART_QUANTITY + " items at a time");
            }
        }
    }

    /**
     * The 100-pixel bottom margin keeps the last items above the proceed bar; hideMargin puts it
     * back to 0. Values are raw pixels, not dp.
     */
    private void showMargin() {
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams)
                mTodaysSpecialRecyclerView.getLayoutParams();
        params.setMargins(25, 0, 25, 100);
        mTodaysSpecialRecyclerView.setLayoutParams(params);
    }

    private void hideMargin() {
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams)
                mTodaysSpecialRecyclerView.getLayoutParams();
        params.setMargins(25, 0, 25, 0);
        mTodaysSpecialRecyclerView.setLayoutParams(params);
    }

    /**
     * Confirms a pending UPI order that was flagged while away (by the UPI app's result or the
     * broadcast) and not yet shown. Then it clears the out-of-stock flag and, unless scanVM is
     * set, refreshes the pre-placed order bar.
     */
    @Override
    protected void onResume() {
        Log.e("TAGActivity", "onResume: " );
        Log.e("TAGActivity", "paymentOrderResponseModelResponse: "+paymentOrderResponseModelResponse );
        Log.e("TAGActivity", "PAYTM_UPI_SUCCESS: "+Constants.PAYTM_UPI_SUCCESS );
        Log.e("TAGActivity", "PAYTM_UPI_SUCCESS_INTERNAL: "+Constants.PAYTM_UPI_SUCCESS_INTERNAL );
        super.onResume();
        if(paymentOrderResponseModelResponse!=null && !Constants.PAYTM_UPI_SUCCESS && Constants.PAYTM_UPI_SUCCESS_INTERNAL)
        {
            showpaymentConfirm();
        }
        Constants.itemNotAvailable = false;

        if (!scanVM) {
            prepareMyOrderData();
        }
    }

    /**
     * Replaces singleVM only on success; it does not redraw the lists, and errors leave the old
     * machine in place.
     */
    public static void refresh(String vmId) {
        Log.e("TAGActivity", "onResume:  New " );
        dataLoader.fetchingVMItems(vmId, new DataCallBack() {
            @Override
            public void successResponseObject(Object vendingMachine) {
                Log.e("TAGActivity", "onResume:  done " );
                singleVM = (VendingMachine) vendingMachine;
                Log.e("TAGActivity", "onResume:  before " );
                Log.e("TAGActivity", "onResume:  After " );

            }

            @Override
            public void successResponsewithJsonObject(JSONObject jsonObject) throws JSONException {

            }

            @Override
            public void error(String value) {
                TextUtils.isEmpty(value);
            }

            @Override
            public void hideLoader() {

            }

            @Override
            public void startLoader() {

            }
        });
    }

    /**
     * Clearing scanVM here means only a resume that happens before any pause can skip the order
     * refresh.
     */
    @Override
    protected void onPause() {
        Log.e("TAGActivity", "onPause: " );
        super.onPause();
        scanVM=false;
    }

    /**
     * Closes the topmost layer first, in this order: checkout sheet, confirmation sheet, profile,
     * product detail, then the bottom sheet manager's own state. Only when none is open does it
     * offer to exit. At the task root, yes finishes this screen; otherwise it finishes every
     * activity of the task and ends the process.
     */
    @Override
    public void onBackPressed() {
        Log.d("I am outside fragment #####", "Kiran");
        if (mOrderBottomSheetFragment != null) {
            Log.d("I am inside fragment #####", "");
            mOrderBottomSheetFragment.dismiss();
            mOrderBottomSheetFragment = null;
            return;
        } else if (orderConfirmBottomsheetFragment != null) {
            Log.d("I am inside fragment #####", "orderConfirmBottomsheetFragment");
            orderConfirmBottomsheetFragment.dismiss();
            Log.e("TAG", "handleDismissAction: "+isProfileDetailPage );
            // After a confirmation the order history is fetched again, so a newly pre-placed order
            // can show its bar.
            prepareMyOrderData();
            orderConfirmBottomsheetFragment = null;
            return;
        } else if (profileFragment != null) {
            Log.d("I am inside fragment #####", "profileFragment");
            profileFragment.onCancelClick();
            profileFragment = null;
            return;
        } else if (productDetailPage != null) {
            Log.d("I am inside fragment #####", "productDetailPage");
            if (bottomSheetManager != null)
                bottomSheetManager.hideThisViewHolder(1);
            productDetailPage = null;
            prepareMyOrderData();
        } else {
            if (bottomSheetManager.onBackPressed()) {
                if(isProfileDetailPage)
                {
                    isProfileDetailPage=false;
                    prepareMyOrderData();
                }
                else if(isTaskRoot())
                {
                    new AlertDialog.Builder(this).setMessage(R.string.exit_message)
                            .setMessage(R.string.exit_message)
                            .setCancelable(false)
                            .setPositiveButton(R.string.yes, (dialog, which) -> {
                                finish();
                                    /*Segment.io*/
                                Map<String, Object> exit = new HashMap<>();
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                    DateTimeFormatter dtf = DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm:ss");
                                    LocalDateTime now = LocalDateTime.now();
                                    exit.put("time", dtf.format(now));
                                } else {
                                    Date date = new Date();
                                    exit.put("time", date);
                                }
                                Analytics.with(this).track("app_exit", new Properties()
                                        .putValue("session_id", sm.getSessionId())
                                        .putValue("time", exit.get("time"))
                                        .putValue("platform", "android")
                                        .putValue("Decision", "Yes")
                                        .putValue("click_location", "backPress")
                                );
                            })
                            .setNegativeButton(R.string.no, (dialog1, which) -> {
                                    /*Segment.io*/
                                Map<String, Object> exit = new HashMap<>();
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                    DateTimeFormatter dtf = DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm:ss");
                                    LocalDateTime now = LocalDateTime.now();
                                    exit.put("time", dtf.format(now));
                                } else {
                                    Date date = new Date();
                                    exit.put("time", date);
                                }
                                Analytics.with(this).track("app_exit", new Properties()
                                        .putValue("session_id", sm.getSessionId())
                                        .putValue("time", exit.get("time"))
                                        .putValue("platform", "android")
                                        .putValue("Decision", "No")
                                        .putValue("click_location", "backPress")
                                );
                            })
                            .show();
                }
                else {
                    new AlertDialog.Builder(CreateOrderActivity.this,
                            R.style.AlertDialog)
                            .setMessage(R.string.exit_message)
                            .setCancelable(false)
                            .setPositiveButton(R.string.yes, (dialog, which) -> {
                                finishAffinity();
                                System.exit(0);
                                /*Segment.io*/
                                Map<String, Object> exit = new HashMap<>();
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                    DateTimeFormatter dtf = DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm:ss");
                                    LocalDateTime now = LocalDateTime.now();
                                    exit.put("time", dtf.format(now));
                                } else {
                                    Date date = new Date();
                                    exit.put("time", date);
                                }
                                Analytics.with(this).track("app_exit", new Properties()
                                        .putValue("session_id", sm.getSessionId())
                                        .putValue("time", exit.get("time"))
                                        .putValue("platform", "android")
                                        .putValue("Decision", "Yes")
                                        .putValue("click_location", "backPress")
                                );

                            })
                            .setNegativeButton(R.string.no, (dialog1, which) -> {
                                /*Segment.io*/
                                Map<String, Object> exit = new HashMap<>();
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                    DateTimeFormatter dtf = DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm:ss");
                                    LocalDateTime now = LocalDateTime.now();
                                    exit.put("time", dtf.format(now));
                                } else {
                                    Date date = new Date();
                                    exit.put("time", date);
                                }
                                Analytics.with(this).track("app_exit", new Properties()
                                        .putValue("session_id", sm.getSessionId())
                                        .putValue("time", exit.get("time"))
                                        .putValue("platform", "android")
                                        .putValue("Decision", "No")
                                        .putValue("click_location", "backPress")
                                );
                            })
                            .show();
                }


            } else if (isProfileDetailPage) {
                isProfileDetailPage = false;
                prepareMyOrderData();
            } else {
                if(isTaskRoot()) {
                    new AlertDialog.Builder(CreateOrderActivity.this,
                            R.style.AlertDialog)
                            .setMessage(R.string.exit_message)
                            .setCancelable(false)
                            .setPositiveButton(R.string.yes, (dialog, which) -> {
                                finish();
                                    /*Segment.io*/
                                Map<String, Object> exit = new HashMap<>();
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                    DateTimeFormatter dtf = DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm:ss");
                                    LocalDateTime now = LocalDateTime.now();
                                    exit.put("time", dtf.format(now));
                                } else {
                                    Date date = new Date();
                                    exit.put("time", date);
                                }
                                Analytics.with(this).track("app_exit", new Properties()
                                        .putValue("session_id", sm.getSessionId())
                                        .putValue("time", exit.get("time"))
                                        .putValue("platform", "android")
                                        .putValue("Decision", "Yes")
                                        .putValue("click_location", "backPress")
                                );

                            })
                            .setNegativeButton(R.string.no, (dialog1, which) -> {
                                /*Segment.io*/
                                Map<String, Object> exit = new HashMap<>();
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                    DateTimeFormatter dtf = DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm:ss");
                                    LocalDateTime now = LocalDateTime.now();
                                    exit.put("time", dtf.format(now));
                                } else {
                                    Date date = new Date();
                                    exit.put("time", date);
                                }
                                Analytics.with(this).track("app_exit", new Properties()
                                        .putValue("session_id", sm.getSessionId())
                                        .putValue("time", exit.get("time"))
                                        .putValue("platform", "android")
                                        .putValue("Decision", "No")
                                        .putValue("click_location", "backpress")
                                );
                            })
                            .show();
                }
                else
                {
                    new AlertDialog.Builder(CreateOrderActivity.this,
                            R.style.AlertDialog)
                            .setMessage(R.string.exit_message)
                            .setCancelable(false)
                            .setPositiveButton(R.string.yes, (dialog, which) -> {
                                finishAffinity();
                                System.exit(0);
                                /*Segment.io*/
                                Map<String, Object> exit = new HashMap<>();
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                    DateTimeFormatter dtf = DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm:ss");
                                    LocalDateTime now = LocalDateTime.now();
                                    exit.put("time", dtf.format(now));
                                } else {
                                    Date date = new Date();
                                    exit.put("time", date);
                                }
                                Analytics.with(this).track("app_exit", new Properties()
                                        .putValue("session_id", sm.getSessionId())
                                        .putValue("time", exit.get("time"))
                                        .putValue("platform", "android")
                                        .putValue("Decision", "Yes")
                                        .putValue("click_location", "backPress")
                                );

                            })
                            .setNegativeButton(R.string.no, (dialog1, which) -> {
                                /*Segment.io*/
                                Map<String, Object> exit = new HashMap<>();
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                    DateTimeFormatter dtf = DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm:ss");
                                    LocalDateTime now = LocalDateTime.now();
                                    exit.put("time", dtf.format(now));
                                } else {
                                    Date date = new Date();
                                    exit.put("time", date);
                                }
                                Analytics.with(this).track("app_exit", new Properties()
                                        .putValue("session_id", sm.getSessionId())
                                        .putValue("time", exit.get("time"))
                                        .putValue("platform", "android")
                                        .putValue("Decision", "No")
                                        .putValue("click_location", "backPress")
                                );
                            })
                            .show();
                }


            }
        }


    }


    /**
     * Inflates a new row for every call, without reusing convertView. The text is read from the
     * static strings array by position, so the array given to the constructor must be that same
     * array, as filterBy passes it. The selected row gets a highlight colour.
     */
    public class MyAdapter extends ArrayAdapter<String> {
        public MyAdapter(Context ctx, int txtViewResourceId, String[] objects) {
            super(ctx, txtViewResourceId, objects);
        }

        @Override
        public View getDropDownView(int position, View cnvtView, ViewGroup prnt) {
            return getCustomView(position, cnvtView, prnt);
        }

        @Override
        public View getView(int pos, View cnvtView, ViewGroup prnt) {
            return getCustomView(pos, cnvtView, prnt);
        }

        public View getCustomView(int position, View convertView, ViewGroup parent) {
            LayoutInflater inflater = getLayoutInflater();
            View mySpinner = inflater.inflate(R.layout.filter_by_row, parent, false);
            TextView main_text = (TextView) mySpinner
                    .findViewById(R.id.company);
            main_text.setText(strings[position]);

            if (position == CreateOrderActivity.this.mySpinner.getSelectedItemPosition()) {
                main_text.setTextColor(Color.parseColor("#15b078"));
            }

            return mySpinner;
        }
    }

    /**
     * Three parallel lists, kept aligned by addFragment, hold each tab's page, title and icon.
     */
    class ViewPagerAdapterFilter extends FragmentPagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();
        private final List<Integer> mFragmentTitleIcon = new ArrayList<>();

        public ViewPagerAdapterFilter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        public void addFragment(Fragment fragment, String title, int icon) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
            mFragmentTitleIcon.add(icon);
        }

        /**
         * The title gets three leading spaces, and an image span covers only the first of them (0
         * to 1), placing the icon before the text. On any exception a fixed fallback string is
         * returned.
         */
        @Override
        public CharSequence getPageTitle(int position) {
            SpannableStringBuilder sb;
            Drawable image = getResources().getDrawable(mFragmentTitleIcon.get(position));
            String title = mFragmentTitleList.get(position);
            sb = new SpannableStringBuilder("   " + title);
            String str1 = "   ";
            try {
                image.setBounds(5, 5, image.getIntrinsicWidth(), image.getIntrinsicHeight());
                ImageSpan imageSpan = new ImageSpan(image, ImageSpan.ALIGN_BOTTOM);
                sb.setSpan(imageSpan, 0, str1.length() - 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                return sb;
            } catch (Exception e) {

                return "kiran";
            }


        }
    }

    /**
     * Null notifications or types are ignored. Exactly "refer" opens the referral page, any type
     * containing "order" opens the order list, and "promotion" opens a non-empty URL in a custom
     * tab.
     */
    @Override
    public void onNotificationSelected(NotificationModel notificationModel) {
        if (notificationModel == null) {
            return;
        }

        String type = notificationModel.getType();

        if (type == null) {
            return;
        }

        if ("refer".equals(type)) {
            replaceFragment(new ReferEarnFragment());
        } else if (type.contains("order")) {
            startActivity(new Intent(this, MyOrderActivity.class));
        } else if (type.equals("promotion")) {
            String promotionUrl = notificationModel.getPromotionUrl();
            if (!TextUtils.isEmpty(promotionUrl)) {
                new CustomTabsIntent.Builder().build().launchUrl(this, Uri.parse(promotionUrl));
                mCustomTabsOpened = true;
            }
        }
    }


    /**
     * Hides the settings item whenever the options menu is prepared.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem item = menu.findItem(R.id.action_settings);
        item.setVisible(false);
        return true;
    }

    /**
     * A 250-pixel-wide focusable popup listing three categories; choosing one only dismisses it.
     */
    private PopupWindow popupWindowsort() {
        popupWindow = new PopupWindow(this);
        ArrayList arrlstLang = new ArrayList<String>();
        arrlstLang.add("Fresh Meals");
        arrlstLang.add("Snacks");
        arrlstLang.add("Beverages");
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(
                this,
                android.R.layout.simple_dropdown_item_1line,
                arrlstLang
        );
        ListView listView = new ListView(this);
        listView.setAdapter(arrayAdapter);
        listView.setOnItemClickListener(onItemClickListener());
        popupWindow.setFocusable(true);
        popupWindow.setWidth(250);
        popupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setContentView(listView);
        return popupWindow;
    }

    private AdapterView.OnItemClickListener onItemClickListener() {
        return new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView parent, View view, int position, long id) {
                dismissPopup();
            }
        };
    }

    private void dismissPopup() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    /**
     * Both addFragment and replaceFragment push onto the back stack, so the back key undoes them;
     * the fragment is also kept in the fragment field.
     */
    @Override
    public void addFragment(Fragment fragment) {
        this.fragment = fragment;
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fregment_active_order_parent_fl, fragment, fragment.getTag())
                .addToBackStack(null)
                .commit();
    }

    @Override
    public void replaceFragment(Fragment fragment) {
        this.fragment = fragment;
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fregment_active_order_parent_fl, fragment, fragment.getTag())
                .addToBackStack(null)
                .commit();
    }

    /**
     * Locked closed means neither a swipe nor the menu button's openDrawer call opens the drawer
     * until unlockDrawer.
     */
    @Override
    public void lockDrawer() {
        drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }

    @Override
    public void unlockDrawer() {
        drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
    }

    /**
     * Home delivery needs a saved phone number; without one only the drawer label changes.
     */
    public void proceedToHomeDelivery() {
        if (sm.getPhoneNumber() != null) {
            tv_number.setText(sm.getPhoneNumber());
            Intent intent = new Intent(CreateOrderActivity.this, GetMyCurrentLocationActivity.class);
            startActivity(intent);
        } else {
            tv_number.setText("click here to Login");
        }
    }

    /**
     * The drawer closes before any action. Most items need a saved phone number and only show a
     * toast otherwise. Returning false, only for a referral with no saved code, leaves the item
     * unselected.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();
        drawer.closeDrawer(Gravity.START);
        switch (id) {
            case R.id.nav_feed_back:
                startActivity(new Intent(this, WebViewActivity.class));
                break;
            case R.id.nav_order:
                if (sm.getPhoneNumber() == null) {
                    showToast("Please Login First");
                    return true;
                } else {
                    startActivity(new Intent(this, MyOrderActivity.class));
                }
                break;
            case R.id.nav_help_support:
                if (sm.getPhoneNumber() == null) {
                    showToast("Please Login First");
                } else {
                    startActivity(new Intent(this, HelpActivity.class));
                }
                break;
            case R.id.nav_rateus:
                rateUsOnPlaystore();
                break;
            case R.id.nav_payment:
                if (sm.getPhoneNumber() == null) {
                    showToast("Please Login First");
                } else {
                    if (singleVM != null) {
                        Intent intent = new Intent(CreateOrderActivity.this, SelectPaymentActivity.class);
                        intent.putExtra("ordercheckoutVMParcel", singleVM);
                        startActivity(intent);
                    }

                }
                break;
            case R.id.nav_notifications:
                if (sm.getPhoneNumber() == null) {
                    showToast("Please Login First");
                } else {
                    if (Util.isNetworkAvailable(this)) {
                        addFragment(new NotificationFragment());
                    } else {
                        Util.showGenericDialog(this, getString(R.string.error), getString(R.string.no_network), getString(R.string.ok));
                    }

                }
                break;

            case R.id.nav_meals_menu:
                if (sm.getPhoneNumber() == null) {
                    showToast("Please Login First");
                } else {
                    startActivity(new Intent(this, MealsMenuActivity.class));
                }
                break;
            case R.id.nav_ref_earn:
                if (sm.getPhoneNumber() == null) {
                    showToast("Please Login First");
                } else {
                    // A local instance shadows the field for the referral check.
                    SaveDataManager sm = SaveDataManager.getInstance(this);
                    ContainerActivity.isFromContainerActivity = false;
                    if (!TextUtils.isEmpty(sm.getReferCode())) {
                        addFragment(new ReferEarnFragment());
                    } else {
                        return false;
                    }

                }
                break;

            case R.id.nav_logout:
                Logout();
                break;
            case R.id.nav_tag_pay:
                startActivity(new Intent(this,TagPayActivity.class));
                break;
        }
        return true;
    }

    /**
     * Opens the referral page only for a logged-in user with a saved referral code; otherwise it
     * only shows a toast or logs.
     */
    public void referandEarn() {
        SaveDataManager sm = SaveDataManager.getInstance(this.getApplicationContext());
        if (sm.getPhoneNumber() == null) {
            showToast("Please Login First");
        } else {
            if (!TextUtils.isEmpty(sm.getReferCode())) {
                Log.d("referCode@@@@@@@@@@@@@@@@@@", "=" + sm.getReferCode());
                addFragment(new ReferEarnFragment());
            } else {
                Log.d("referCode@@@@@@@@@@@@@@@@@@ else   ", "=" + sm.getReferCode());
            }

        }
    }

    /**
     * Always records the logout event, but clears the saved account data, opens login and finishes
     * only when a phone number is saved.
     */
    public void Logout() {
        /*Segment.io*/
        Map<String, Object> logout = new HashMap<>();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            DateTimeFormatter dtf = DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm:ss");
            LocalDateTime now = LocalDateTime.now();
            logout.put("time", dtf.format(now));
        } else {
            Date date = new Date();
            logout.put("time", date);
        }

        SaveDataManager saveDataManagerlogout = SaveDataManager.getInstance(getApplicationContext());
        Analytics.with(getApplicationContext()).track("logout", new Properties()
                .putValue("session_id", saveDataManagerlogout.getSessionId())
                .putValue("time", logout.get("time"))
                .putValue("platform", "android")
        );
        if (sm.getPhoneNumber() != null) {
            sm.setOauthToken(null);
            sm.setLastItemQuanity(null);
            sm.setPhoneNumber(null);
            sm.setIsDefaultPayment(null);
            sm.setLastVMId(null);
            sm.setFCMToken(null);
            sm.setPaytmWalletBalance(null);
            sm.setTemporderId(null);
            sm.setReferCode(null);
            sm.setTempState(null);
            sm.setIsBPlinked(null);
            sm.setIsWalletlinked(null);
            sm.setIsPaytmLinked(null);
            Intent intent = new Intent(CreateOrderActivity.this, LoginActivity.class);
            intent.putExtra("comingFrom", "CreateOrderActivity");
            startActivityForResult(intent, 1);
            finish();
        }
    }




    /**
     * Cancelling the last toast first stops messages from queueing behind each other.
     */
    @Override
    public void showToast(String msg) {
        if (mToast != null) {
            mToast.cancel();
        }
        mToast = Toast.makeText(this, msg, Toast.LENGTH_LONG);
        mToast.show();
    }

    private void sortByMealType(ArrayList<VMVarients> someList, String mealType) {
        Collections.sort(someList, new Comparator<VMVarients>() {
            public int compare(VMVarients o1, VMVarients o2) {
                System.out.println("mealtype = " + mealType + " compare with " + o2.getVendingMachineVariant().getMealType());
                return mealType.compareTo(o2.getVendingMachineVariant().getMealType());

            }
        });
    }

    /**
     * Tries the store app's market URI first and falls back to the web page when no app handles
     * it.
     */
    private void rateUsOnPlaystore() {
        final Uri uri = Uri.parse("market://details?id=" + this.getPackageName());
        final Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id="
                            + this.getPackageName())));
        }
    }

    /**
     * Always shows "Please wait ..." whatever message is passed, and never on a finishing
     * activity, where showing a dialog can fail with a bad window token.
     */
    @Override
    public void showProgDialog(String message) {
        if (!isFinishing()) {
            if (progressDialog != null) {
                progressDialog.setMessage("Please wait ...");
                progressDialog.setInverseBackgroundForced(false);
                progressDialog.show();
            }
        }
    }

    @Override
    public void hideProgDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * The picked file path is shown directly as an image URI in the drawer header.
     */
    private FilePickUtils.OnFileChoose onFileChoose = new FilePickUtils.OnFileChoose() {
        @Override
        public void onFileChoose(String s, int i) {
            imgUser.setImageURI(Uri.parse(s));
        }
    };

    /**
     * Forwards to the image picker first, then branches on the request code: 1 login, 2 chosen
     * payment method, 3 wallet balance, 4 pickup scan, 5 machine scan, 6 UPI app result.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (lifeCycleCallBackManager != null)
            lifeCycleCallBackManager.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                String str = data.getStringExtra("result");
                if (str.equals("loggedin")) {
                    mProceedToPayView.setText(getResources().getString(R.string.proceed_to_pay));
                    handlePayment();
                }
            }
        } else if (requestCode == 2) {
            if (resultCode == RESULT_OK) {
                String str = data.getStringExtra("result");
                getPaymentMethod(str);
            }
        } else if (requestCode == 3) {
            if (resultCode == RESULT_OK) {
                String paytmWalletBalance = data.getStringExtra("result");
                setPaymentMethodOnFragment("Paytm", paytmWalletBalance);
            }
        } else if (requestCode == 4) {
            if (resultCode == RESULT_OK) {
                String vmId = data.getStringExtra("vmId");
                Intent intent = new Intent(CreateOrderActivity.this, ContactlessPickupActivity.class);
                intent.putExtra("orderId", prePlacedOrderId);
                intent.putExtra("vmId", vmId);
                intent.putExtra("pickUpTime", pickUpTime);
                startActivity(intent);

            }
        } else if (requestCode == 5) {
            if (resultCode == RESULT_OK) {

                String vmId = data.getStringExtra("vmId");
                getVMItemsDetail(vmId);

            }
        } else if (requestCode == 6) {
            Log.d("UPIResult resultCode is *****", "=" + resultCode);
            if (resultCode == RESULT_OK && data != null) {
                String response = data.getStringExtra("response");
                Log.d("UPIResult resultCode is response*****", "=" + response);
                // The UPI app returns a query string; a dummy base URL lets Uri parse it
                String str = "https://www.shop.example?" + response;

                Log.d("UPIResult resultCode txnId*****", "=" + str);
                Uri uri = Uri.parse(str);
                // Example: a response of "txnId=ABC12&Status=SUCCESS" yields txnId "ABC12".
                String txnId = uri.getQueryParameter("txnId");
                Log.d("UPIResult resultCode txnId*****", "=" + txnId);
                // The literal text "null" is treated like a missing id. A real id only sets the
                // internal flag; onResume then shows the confirmation.
                if(txnId!=null &&  !txnId.equals("null"))
                {
                    Constants.PAYTM_UPI_SUCCESS_INTERNAL=true;
                    Log.d("UPIResult resultCode Constants.PAYTM_UPI_SUCCESS_INTERNAL*****", "=" + Constants.PAYTM_UPI_SUCCESS_INTERNAL);

                }


            }

        }

    }

    /**
     * Setting PAYTM_UPI_SUCCESS and clearing the internal flag first keeps onResume and the
     * broadcast from confirming the same order twice. The pending order must be non-null. The
     * socket service is stopped afterwards.
     */
    private void showpaymentConfirm() {
        Constants.PAYTM_UPI_SUCCESS = true;
        Constants.PAYTM_UPI_SUCCESS_INTERNAL = false;
            /*Segment.io*/
        HashMap<String, Object> lanvalorPayViaUPI = new HashMap<>();
        SaveDataManager saveDataManager = SaveDataManager.getInstance(CreateOrderActivity.this);
        lanvalorPayViaUPI.put("VMID", saveDataManager.getLastVmId());
        lanvalorPayViaUPI.put("UserID", saveDataManager.getUserKey());
        lanvalorPayViaUPI.put("CurrentPayMode", "UPI");
        lanvalorPayViaUPI.put("response", paymentOrderResponseModelResponse.toString());
        lanvalorPayViaUPI.put("orderId", paymentOrderResponseModelResponse.getResponse().getOrderId());
        app.lanvalor.com.utils.Analytics.get(this).track("PayViaUPI", lanvalorPayViaUPI);
        orderConfirmBottomsheetFragment = new OrderConfirmBottomSheetFragment();
        orderConfirmBottomsheetFragment.setCancelable(true);
        Bundle bundle = new Bundle();
        bundle.putParcelable("orderPaymentResponse", paymentOrderResponseModelResponse);
        bundle.putInt("totalOrderedItemCount", totalCount);
        bundle.putParcelable("vendingMachineItems", singleVM);
        totalCount = 0;
        orderConfirmBottomsheetFragment.setArguments(bundle);
        bundle.putString("Payment_done", "Payment has been done with UPI");
        orderConfirmBottomsheetFragment.show(getSupportFragmentManager(), orderConfirmBottomsheetFragment.getTag());
        LanvaLorApp.getInstance().factory().getItemCountManager().clearAll();
        mProceedToPayBottomBarView.setVisibility(View.GONE);
        hideMargin();
        mProceedtopaySelectedItemCount.setText("0");
        stopService();
    }

    /**
     * Turns the stored method code into the label the checkout sheet shows. BUSINESS_WALLET and
     * WALLET share "Wallet", and an unknown code opens nothing.
     */
    public void getPaymentMethod(String paymenthMethod) {
        if (paymenthMethod.equals("UPI")) {
            setPaymentMethodOnFragment("UPI");
        } else if (paymenthMethod.equals("DEBIT_AND_CREDIT")) {
            setPaymentMethodOnFragment("Debit & Credit");
        } else if (paymenthMethod.equals("WALLET")) {
            setPaymentMethodOnFragment("Wallet");
        } else if (paymenthMethod.equals("BUSINESS_WALLET")) {
            setPaymentMethodOnFragment("Wallet");
        } else if (paymenthMethod.equals("PAYTM")) {
            setPaymentMethodOnFragment("Paytm");
        } else if (paymenthMethod.equals("WALLET_LOYALTY")) {
            setPaymentMethodOnFragment("Lanvalor Points");
        } else if (paymenthMethod.equals("GOOGLE_PE")) {
            setPaymentMethodOnFragment("Google Pe");
        } else if (paymenthMethod.equals("PHONE_PE")) {
            setPaymentMethodOnFragment("Phone Pe");
        } else if (paymenthMethod.equals("PAYTM_PE")) {
            setPaymentMethodOnFragment("Paytm UPI");
        } else if (paymenthMethod.equals("BHIM")) {
            setPaymentMethodOnFragment("BHIM UPI");
        }
    }

    /**
     * Any bottom sheet state change hides the progress indicator.
     */
    @Override
    public void onStateChanged(int oldState, int newState) {
        hideProgress();
    }

    public CreateOrderPresenter getPresenter() {
        return mPresenter;
    }

    /**
     * Opens the card checkout for the order. The amount string is in rupees and is sent in paise:
     * "49.50" becomes 4950, and Math.round turns 0.29 * 100, which is 28.999999999999996 in double
     * arithmetic, into 29. The order id goes into notes and into the static field used by
     * onPaymentSuccess.
     */
    public void startPayment(
            String amt, String merchantOrderNo, String paymentService) {

        SaveDataManager saveDataManager = SaveDataManager.getInstance(CreateOrderActivity.this);
        HashMap<String, Object> lanvalorPayViaRAZORPAY = new HashMap<>();
        lanvalorPayViaRAZORPAY.put("VMID", saveDataManager.getLastVmId());
        lanvalorPayViaRAZORPAY.put("UserID", saveDataManager.getUserKey());
        lanvalorPayViaRAZORPAY.put("CurrentPayMode", "RAZORPAY");
        lanvalorPayViaRAZORPAY.put("Balance", "");
        lanvalorPayViaRAZORPAY.put("OrderAmount", String.valueOf(amt));
        app.lanvalor.com.utils.Analytics.get(this).track("InitialiseRazorPay", lanvalorPayViaRAZORPAY);
        Log.e("TAG", "startPayment: " + Constants.RAZORPAY_KEY);
        Checkout checkout = new Checkout();
        if (Constants.RAZORPAY_KEY != null && !Constants.RAZORPAY_KEY.equals(""))
            checkout.setKeyID(Constants.RAZORPAY_KEY);

        checkout.setImage(R.mipmap.logo);
        checkout.setFullScreenDisable(true);

        orderId = merchantOrderNo;
        AMOUNT = amt;
        try {
            JSONObject options = new JSONObject();
            JSONObject theme = new JSONObject("{color: '#61444A'}");

            options.put("theme", theme);
            options.put("name", "Lanvalor");
            options.put("description", "taste of home");
            options.put("currency", "INR");
            double total = Double.parseDouble(amt);
            total = total * 100;

            options.put("amount", Math.round(total));

            JSONObject preFill = new JSONObject();
            preFill.put("email", "info@shop.example");
            preFill.put("contact", sm.getPhoneNumber());
            preFill.put("method", paymentService);


            JSONObject notes = new JSONObject();
            Log.e("order_id", "=" + orderId);
            notes.put("order_id", orderId);

            options.put("notes", notes);

            options.put("prefill", preFill);

            // Parse errors in the amount or JSON failures end up in the catch, which shows the
            // error in a toast.
            checkout.open(this, options);

        } catch (Exception e) {
            showToast("Error in payment: " + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Records the payment id and hands it with the saved order id to the presenter; the
     * confirmation comes later through handleRazorPaymentSuccess.
     */
    @Override
    public void onPaymentSuccess(String razorpayPaymentID) {

        SaveDataManager saveDataManager = SaveDataManager.getInstance(CreateOrderActivity.this);
        HashMap<String, Object> lanvalorPment = new HashMap<>();
        lanvalorPment.put("VMID", saveDataManager.getLastVmId());
        lanvalorPment.put("UserID", saveDataManager.getUserKey());
        lanvalorPment.put("CurrentPayMode", "RAZORPAY");
        lanvalorPment.put("Balance", "");
        lanvalorPment.put("Response", razorpayPaymentID);
        lanvalorPment.put("OrderAmount", String.valueOf(AMOUNT));
        app.lanvalor.com.utils.Analytics.get(this).track("ResponseRazorPay", lanvalorPment);
        showToast("Payment successfully done! " + razorpayPaymentID);
        Bundle bundle = new Bundle();
        bundle.putString("Payment_done", "Payment has been done with RazorPaay for this id : " + razorpayPaymentID);
        mPresenter.onPostSuccess(razorpayPaymentID, orderId);
    }

    /**
     * Only records the error and shows a toast; the cart and the bar stay as they were so the user
     * can try again.
     */
    @Override
    public void onPaymentError(int code, String response) {
        try {
            SaveDataManager saveDataManager = SaveDataManager.getInstance(CreateOrderActivity.this);
            HashMap<String, Object> lanvalorPment = new HashMap<>();
            lanvalorPment.put("VMID", saveDataManager.getLastVmId());
            lanvalorPment.put("UserID", saveDataManager.getUserKey());
            lanvalorPment.put("CurrentPayMode", "RAZORPAY");
            lanvalorPment.put("Balance", "");
            lanvalorPment.put("Response", response);
            lanvalorPment.put("OrderAmount", String.valueOf(AMOUNT));
            app.lanvalor.com.utils.Analytics.get(this).track("ResponseRazorPay", lanvalorPment);
            showToast("Payment error please try again");
        } catch (Exception e) {
            Log.e("OnPaymentError", "Exception in onPaymentError", e);
        }
    }


    /**
     * pickupTime is read as epoch milliseconds. Example: a pickup 10 minutes ahead gives a
     * difference of 600000, which becomes the bar's countdown. A pickup already past but inside
     * the window gives a negative value, and CountDownTimer then finishes at once and hides the
     * bar.
     */
    @Override
    public void onGetResultObject(JSONObject jsonObject) throws JSONException {
        Log.d("Response#########", jsonObject.toString());
        JSONArray jsonArray = jsonObject.getJSONArray("response");
        if (jsonArray.length() > 0 && jsonArray != null) {
            for (int i = 0; i < jsonArray.length(); i++) {
                String statusCheck = jsonArray.getJSONObject(i).getString("status");
                if (statusCheck.equals("PRE_PLACED")) {
                    PrePlacedOrderModel model = new PrePlacedOrderModel();
                    String pickupTime = jsonArray.getJSONObject(i).getString("pickupTime");
                    long currentTimeinMS = new Date().getTime();
                    long difference = Long.parseLong(pickupTime) - currentTimeinMS;
                    // Only pre-placed orders with a pickup time within 30 minutes of now are shown
                    if (difference < 1800000 && difference > -1800000) {
                        model.setDcCode(jsonArray.getJSONObject(i).getString("dcCode"));
                        model.setPickUpTime(jsonArray.getJSONObject(i).getString("pickupTime"));
                        model.setOrderId(jsonArray.getJSONObject(i).getString("orderId"));
                        model.setVendingMachineAddress(jsonArray.getJSONObject(i).getString("vendingMachineAddress"));
                        model.setExpireTime(difference);
                        model.setStatus(statusCheck);
                        myOrderModelList.add(model);
                    }
                }
            }

            // Runs after the loop even when no order qualified; showPrePlacedOrder then does
            // nothing.
            showPrePlacedOrder();
        }
    }


    /**
     * Ticks each second; 125000 ms shows " Expiring in 2:5mins", with seconds not zero-padded.
     * When it finishes the bar is hidden.
     */
    void startTimer(long time) {
        exipreTimer = new CountDownTimer(time, 1000) {

            public void onTick(long millisUntilFinished) {
                expireCountDownTime.setText(" Expiring in " + millisUntilFinished / (60 * 1000) + ":" + (millisUntilFinished % (60 * 1000)) / 1000 + "mins");
            }

            public void onFinish() {
                prePlacedOrderLayout.setVisibility(View.GONE);
            }

        }.start();
    }

    /**
     * Only the first qualifying order is shown; its id and pickup time are kept for the pickup
     * flow under request code 4.
     */
    private void showPrePlacedOrder() {
        if (myOrderModelList.size() > 0) {
            address.setText(myOrderModelList.get(0).getVendingMachineAddress());
            dcCode.setText(myOrderModelList.get(0).getDcCode());
            prePlacedOrderId = myOrderModelList.get(0).getOrderId();
            pickUpTime = myOrderModelList.get(0).getPickUpTime();
            prePlacedOrderLayout.setVisibility(View.VISIBLE);
            startTimer(myOrderModelList.get(0).getExpireTime());
        }
    }

    /**
     * Without camera permission it asks under code 124, and onRequestPermissionsResult calls back
     * here once granted. With permission it opens the scanner in "findVM" mode, and request code 5
     * then loads the scanned machine.
     */
    public void qrCodeClickLogicForVM() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                ActivityCompat.checkSelfPermission(this,
                        Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(
                    new String[]{Manifest.permission.CAMERA},
                    124);
        } else {
            Intent intent = new Intent(this, ScanActivity.class);
            intent.putExtra("from", "findVM");
            startActivityForResult(intent, 5);

        }
    }

    /**
     * Same permission gate under code 123, leading to the pickup scanner.
     */
    @Override
    public void qrCodeClickLogic() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                ActivityCompat.checkSelfPermission(this,
                        Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(
                    new String[]{Manifest.permission.CAMERA},
                    123);
        } else {
            openQRCodeScanner();

        }
    }

    /**
     * Request code 4 passes the scanned machine id, with the saved pre-placed order, to the
     * contactless pickup screen.
     */
    private void openQRCodeScanner() {
        Intent intent = new Intent(this, ScanActivity.class);
        intent.putExtra("from", "home_page_banner");
        startActivityForResult(intent, 4);
    }

    private void cameraPermissionResult(String title, String message, String snackTitle,int requesdtCode) {
        if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                Manifest.permission.CAMERA) ||
                ActivityCompat.shouldShowRequestPermissionRationale(this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            VMAlertDialog dialog = new VMAlertDialog(this, title, message, "Retry", "I'm Sure", new VMAlertDialog.Confirmation() {
                @Override
                public void onPositiveConfirmation() {
                    if (ContextCompat.checkSelfPermission(
                            CreateOrderActivity.this,
                            Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(
                                CreateOrderActivity.this,
                                new String[]{Manifest.permission.CAMERA},
                                123);
                    }
                }

                @Override
                public void onNegativeConfirmation() {
                    Util.permissionDialog(CreateOrderActivity.this,snackTitle);
            }
            });
            dialog.show();
        }
        else {
            Util.permissionDialog(CreateOrderActivity.this,snackTitle);
        }


    }

    /**
     * Confirms the pending UPI order the same way showpaymentConfirm does and stops the socket
     * service; it needs paymentOrderResponseModelResponse to be set.
     */
    @Override
    public void  onTransactionSuccess() {
        Toast.makeText(this, "Transaction successfully completed..", Toast.LENGTH_SHORT).show();
        SaveDataManager saveDataManager = SaveDataManager.getInstance(CreateOrderActivity.this);
        HashMap<String, Object> lanvalorPayViaUPI = new HashMap<>();
        lanvalorPayViaUPI.put("VMID", saveDataManager.getLastVmId());
        lanvalorPayViaUPI.put("UserID", saveDataManager.getUserKey());
        lanvalorPayViaUPI.put("CurrentPayMode", "UPI");
        lanvalorPayViaUPI.put("response", paymentOrderResponseModelResponse.toString());
        lanvalorPayViaUPI.put("orderId", paymentOrderResponseModelResponse.getResponse().getOrderId());
        app.lanvalor.com.utils.Analytics.get(this).track("PayViaUPI", lanvalorPayViaUPI);
        orderConfirmBottomsheetFragment = new OrderConfirmBottomSheetFragment();
        orderConfirmBottomsheetFragment.setCancelable(true);
        Bundle bundle = new Bundle();
        bundle.putParcelable("orderPaymentResponse", paymentOrderResponseModelResponse);
        bundle.putInt("totalOrderedItemCount", totalCount);
        bundle.putParcelable("vendingMachineItems", singleVM);
        totalCount = 0;
        orderConfirmBottomsheetFragment.setArguments(bundle);
        bundle.putString("Payment_done", "Payment has been done with UPI");
        orderConfirmBottomsheetFragment.show(getSupportFragmentManager(), orderConfirmBottomsheetFragment.getTag());
        LanvaLorApp.getInstance().factory().getItemCountManager().clearAll();
        mProceedToPayBottomBarView.setVisibility(View.GONE);
        hideMargin();
        mProceedtopaySelectedItemCount.setText("0");
        stopService();
    }

    @Override
    public void   onTransactionSubmitted() {
        Log.e("TAG", "TRANSACTION SUBMIT");
    }

    /**
     * A failed transaction stops the socket service but leaves the cart in place.
     */
    @Override
    public void  onTransactionFailed() {
        Log.d("TAG", "Failed to complete transaction");
        Toast.makeText(this, "Failed to complete transaction", Toast.LENGTH_SHORT).show();
        stopService();
    }

    @Override
    public void  onTransactionCancelled() {
    }

    @Override
    public void  onAppNotFound() {
        Toast.makeText(this, "No app found for making transaction..", Toast.LENGTH_SHORT).show();
    }

    /**
     * Builds an EasyUpiPayment request from the given payee, ids and amount, with a default app
     * chosen, and starts it; the result callbacks come back through the PaymentStatusListener
     * methods of this class.
     */
    private void  makePayment(String amount, String upiId, String name, String transactionNote, String merchantId, String transactionId,String transactionRefId) {
        Log.e("TAG", "TRANSACTION SUBMIT");
        EasyUpiPayment easyUpiPayment;
        easyUpiPayment = new EasyUpiPayment.Builder()
                .with(this)
                .setPayeeVpa(upiId)
                .setPayeeName(name)
                .setTransactionId(transactionId)
                .setPayeeMerchantCode(merchantId)
                .setTransactionRefId(transactionRefId)
                .setDescription(transactionNote)
                .setAmount(amount)
                .build();
        easyUpiPayment.setDefaultPaymentApp(PaymentApp.PAYTM);
        easyUpiPayment.startPayment();
        easyUpiPayment.setPaymentStatusListener(this);
    }
    @Override
    public void onTransactionCompleted(TransactionDetails transactionDetails) {

    }


    /**
     * Re-applies the saved language to the app's resources.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        setAppLocale(Util.getSavedUserData(this, "SelectedLanguageCode"));
    }


    /**
     * Changes the locale in the shared resource configuration; only text loaded after this call
     * uses it, and views already on screen keep their text.
     */
    private void setAppLocale(String localeCode) {
        Locale locale = new Locale(localeCode);
        Resources resources = getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        Configuration configuration = resources.getConfiguration();
        configuration.locale = locale;
        resources.updateConfiguration(configuration, displayMetrics);
    }
    @Override
    protected void onPostResume() {
        super.onPostResume();
    }

}
