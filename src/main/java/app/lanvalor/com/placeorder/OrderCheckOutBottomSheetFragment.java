/*
 * Shows the checkout bottom sheet for a vending-machine order. It builds one row per cart item
 * from a shared item map, sums offer price times count into a running total, and shows the
 * selected payment method with its balance. The proceed button's label also records which action a
 * tap will take. The stored default method drives setPaytmentMethod, which may start a Paytm
 * balance fetch or a check-balance request; their callbacks (onContinueClick, onSuccess,
 * errorMessage) write balances back to storage and redraw the labels. Product-change events arrive
 * over EventBus and rebuild the rows and total. handlePayment reads the button text to choose
 * between linking an account, opening the method picker, or asking the host activity's presenter
 * to start payment.
 */
package app.lanvalor.com.placeorder;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.lanvalor.com.LanvaLorApp;
import app.lanvalor.com.R;
import app.lanvalor.com.beans.CheckBalanceApiResponse;
import app.lanvalor.com.beans.CheckBalanceRequest;
import app.lanvalor.com.beans.Response;
import app.lanvalor.com.beans.VMVarients;
import app.lanvalor.com.beans.VendingMachine;
import app.lanvalor.com.datamanager.SaveDataManager;
import app.lanvalor.com.placeorder.event.OnProductChangeEventListener;
import app.lanvalor.com.placeorder.event.ProductItemChangedEvent;
import app.lanvalor.com.ui.Payment.CheckBalanceApiContract;
import app.lanvalor.com.ui.Payment.CheckBalanceApiDataLoader;
import app.lanvalor.com.ui.Payment.CheckBalancePresenter;
import app.lanvalor.com.ui.Payment.LinkAccountBottomSheetDialog;
import app.lanvalor.com.ui.Payment.PaytmDataLoader;
import app.lanvalor.com.ui.Payment.PaytmOTPContract;
import app.lanvalor.com.ui.Payment.PaytmOTPVerificationActivity;
import app.lanvalor.com.ui.Payment.PaytmOtpPresenter;
import app.lanvalor.com.ui.Payment.SelectPaymentActivity;
import app.lanvalor.com.utils.Constants;
import app.lanvalor.com.views.CartAddSubView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.segment.analytics.Analytics;
import com.segment.analytics.Properties;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Serves as the view for two presenters at once: the Paytm OTP presenter calls onContinueClick,
 * startLoader, hideLoader and errorMsg, and the check-balance presenter calls onSuccess and
 * errorMessage, so both share the same progress bar and labels.
 */
public class OrderCheckOutBottomSheetFragment extends BottomSheetDialogFragment implements OnProductChangeEventListener, PaytmOTPContract.view, CheckBalanceApiContract.View {


    @BindView(R.id.order_summary_vm_location_tv)
    TextView mAddressTextView;

    @BindView(R.id.order_checout_total)
    TextView mTotalAmountTV;

    /**
     * Holds either the method's display name or a "₹ " balance; its colour turns red (#FF0000)
     * whenever the balance shown is below mTotalamount, and goes back to grey (#666666) otherwise.
     */
    @BindView(R.id.order_summary_payment_type_tv)
    TextView mUserWalletBalanceTV;

    /**
     * Container of the per-item rows; addSubView clears and refills it on every rebuild.
     */
    @BindView(R.id.order_summary_items_parent_tv)
    LinearLayout mOrderParentContainer;

    @BindView(R.id.change)
    TextView mChangeTV;

    /**
     * Shown only when a Paytm-type method has no usable stored balance, or when no default method
     * is stored; a tap opens OTP verification through onClick.
     */
    @BindView(R.id.order_summary_payment_link_tv)
    TextView mLinkAccountTV;

    @BindView(R.id.order_summary_payment_type_tv_other)
    TextView mOtherPaymentTypeTV;

    @BindView(R.id.createorder_proceed_bottombar_fragment)

    LinearLayout proceedToPayLayout;


    @BindView(R.id.down_action_widget)
    View mActionDownwidget;

    /**
     * The label text set on this view is compared literally in handlePayment, so any label change
     * elsewhere must keep the exact strings "LINK ACCOUNT", "Click here to change Payment Method"
     * and "Insufficient points. Change payment method to pay" to keep their special routing.
     */
    @BindView(R.id.tv_proceedtopay_bottombar_proceed_fragment)
    TextView bottombarProceedtopayTV;

    @BindView(R.id.order_summary_items_subtotal_value_tv)
    TextView mSubTotal;
    @BindView(R.id.error)
    TextView mErrorText;

    @BindView(R.id.order_summary_items_rl)
    RelativeLayout relativeOrderSummary;

    /**
     * Shown by showPrgressbar while a presenter is loading, during which the order summary is made
     * invisible.
     */
    @BindView(R.id.progressBar)
    ProgressBar mProgressBar;

    private PaytmOtpPresenter paytmOtpPresenter;
    Context context;
    /**
     * Taken from the host activity in onCreateView, so this fragment only works when attached to
     * CreateOrderActivity; it runs the inventory check and starts payment.
     */
    private CreateOrderPresenter mPresenter;
    VendingMachine vendingMachine;

    private String paymentMethod ;

    private SaveDataManager saveDataManager;
    /**
     * Order total in rupees, recomputed from zero by every addSubView call and compared against
     * each wallet balance; setPaytmentMethod and onSuccess read whatever value the last rebuild
     * left.
     */
    float mTotalamount = 0;
    /**
     * Static, so it outlives this fragment; after addSubView it holds the last item processed in
     * the loop.
     */
    public static VMVarients vmVarients;
    /**
     * Static item map keyed by id; addSubView reloads it from the app's item-count manager unless
     * called with "orderCheckoutFragment", in which case the existing map is reused as is.
     */
    public static HashMap<String, VMVarients> addItemSubWidget;

    private CheckBalanceApiDataLoader checkBalanceApiDataLoader;
    private CheckBalancePresenter checkBalancePresenter;

    /**
     * Looked up by hand rather than bound; it becomes visible only after a failed balance check
     * and is hidden again on success.
     */
    private TextView retryButton;

    private String PaytmWalletBalance = "Paytm";

    // the Paytm balance is fetched only the first time the Paytm method is shown
    Boolean first = true;


    /**
     * Registers for EventBus here, before any view exists; addSubView returns early on a null
     * container, so an event arriving in that window is ignored rather than crashing.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy; registering twice on the same instance would
        // throw, so this must stay in a method that runs once per fragment.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent, so root layout parameters from the XML are not applied; the
        // dialog window supplies the container.
        View view = inflater.inflate(R.layout.ordercheckout_layout, null);
        context = getContext();

        // Any failure in setup, such as missing arguments, a host that is not CreateOrderActivity
        // or an unparsable stored balance, is only printed, and the view is returned with whatever
        // parts were set up before the exception.
        try {
            ButterKnife.bind(this, view);
            // Read under the key "ordercheckoutVMParcel", the same key used when handing the
            // machine to SelectPaymentActivity.
            vendingMachine = getArguments().getParcelable("ordercheckoutVMParcel");
            saveDataManager = new SaveDataManager(getActivity());
            // A default method is chosen only when none is stored: UPI unless a stored
            // other-wallet balance exists, is non-empty and is at least 10, in which case
            // WALLET_LOYALTY. Example: "25.5" gives WALLET_LOYALTY, "9.99" gives UPI, and an empty
            // string gives UPI.
            if (saveDataManager.getIsDefaultPayment() == null) {
                if (saveDataManager.getOtherWalletBalamce() == null) {
                    saveDataManager.setIsDefaultPayment("UPI");
                } else if (!saveDataManager.getOtherWalletBalamce().isEmpty() && !
                        ((Float.parseFloat(saveDataManager.getOtherWalletBalamce().toString()) < 10))) {
                    saveDataManager.setIsDefaultPayment("WALLET_LOYALTY");
                } else {
                    saveDataManager.setIsDefaultPayment("UPI");
                }
            }

            retryButton=(TextView)view.findViewById(R.id.order_summary_payment_retry_tv);

            checkBalanceApiDataLoader = new CheckBalanceApiDataLoader(getActivity());
            // This fragment is passed as the view, so check-balance results come back through
            // onSuccess and errorMessage.
            checkBalancePresenter = new CheckBalancePresenter(checkBalanceApiDataLoader, this);


            // The cast fails for any other host activity, which lands in the catch block and skips
            // everything after this line, including initUI.
            mPresenter = ((CreateOrderActivity) getActivity()).getPresenter();

            Log.d("VendingMachineId@@@@$$", "=" + vendingMachine.getId());



            PaytmDataLoader paytmDataLoader = new PaytmDataLoader(getActivity());
            paytmOtpPresenter = new PaytmOtpPresenter(paytmDataLoader, this);



            // The inventory check is started before the UI is filled in; its result is handled by
            // the activity's presenter, not here.
            mPresenter.checkInventary(String.valueOf(vendingMachine.getId()));

            // An empty comingFrom makes addSubView reload the item map from the item-count
            // manager.
            initUI("");
        } catch (Exception e) {
            e.printStackTrace();
        }

        // On API 26 and above the time is a formatted string such as "2024/01/31 18:05:09"; below
        // that a Date object is stored, so the type of the "time" property depends on the device's
        // version.
        Map<String, Object> map = new HashMap<>();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            DateTimeFormatter dtf = DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm:ss");
            map.put("time", dtf.format(LocalDateTime.now()));
        } else {
            map.put("time", new Date());
        }

        // Runs after the try block, so the cart_screen event is sent even when part of the setup
        // failed.
        Analytics.with(getActivity()).track("cart_screen", new Properties()
                .putValue("session_id", saveDataManager.getSessionId())
                .putValue("time", map.get("time")));


        return view;
    }

    /**
     * On show, the sheet is forced fully open: peek height equals the screen height, hiding by
     * drag is off, the state is set to expanded, and taps outside no longer cancel it. The back
     * press still reaches onCancel.
     */
    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);

        dialog.setOnShowListener(dialogInterface -> {
            BottomSheetDialog parentDialog = (BottomSheetDialog) dialogInterface;

            // design_bottom_sheet is the Material library's container for the sheet content; its
            // behavior is what controls peek and drag.
            FrameLayout bottomSheet = parentDialog.findViewById(R.id.design_bottom_sheet);
            BottomSheetBehavior<FrameLayout> behavior = BottomSheetBehavior.from(bottomSheet);
            // Uses the context field captured in onCreateView; the show listener fires after the
            // view has been created, so it is set by then.
            DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
            int width = displayMetrics.widthPixels;
            behavior.setPeekHeight(displayMetrics.heightPixels * 1);
            behavior.setHideable(false);
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            parentDialog.setCanceledOnTouchOutside(false);
        });
        return dialog;
    }


    /**
     * The order of steps matters: addSubView computes mTotalamount, and setPaytmentMethod compares
     * balances against it, so rows must be built first. Listeners are attached last and replaced
     * on every call.
     */
    public void initUI(String comingFrom) {

        Log.d("I m in InitUI#######", "= + I m in InitUI#######");

        // A starting label only; setPaytmentMethod overwrites it for every stored method.
        bottombarProceedtopayTV.setText("Pay with Paytm");

        addSubView(mOrderParentContainer, comingFrom);

        mAddressTextView.setText(vendingMachine.getAddress());

        setPaytmentMethod();

        mChangeTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Builds the same version-dependent timestamp as onCreateView for the
                // change_pg_init event.
                Map<String, Object> map = new HashMap<>();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    DateTimeFormatter dtf = DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm:ss");
                    map.put("time", dtf.format(LocalDateTime.now()));
                } else {
                    map.put("time", new Date());
                }
                Analytics.with(context).track("change_pg_init", new Properties()
                        .putValue("session_id", saveDataManager.getSessionId())
                        .putValue("time", map.get("time"))
                        .putValue("platform", "android")
                );

                Intent intent = new Intent(getActivity(), SelectPaymentActivity.class);
                intent.putExtra("ordercheckoutVMParcel", vendingMachine);
                intent.putExtra("comingFrom", "CreateOrderActivity");
                // Started through the activity with request code 2, so the chosen method comes
                // back to the activity's onActivityResult rather than to this fragment;
                // handlePayment uses the same code.
                getActivity().startActivityForResult(intent, 2);
            }
        });

        retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Retries only when a last machine id is stored, and then re-sends the balance
                // request for the current machine.
                if (saveDataManager.getLastVmId() != null) {
                    checkBalanceApi(vendingMachine.getId());
                }

            }
        });


    }

    /**
     * Redraws the payment row from the stored method string. Each branch sets the icon, label,
     * text colour, link visibility and button label, then logs a ChangePayMethod event with
     * machine id, user key, mode, balance and order amount. WALLET_LOYALTY and BUSINESS_WALLET
     * also send a balance request, whose onSuccess may overwrite what is drawn here.
     */
    public void setPaytmentMethod() {


        // The secondary payment label is hidden for every method, including the no-method branch.
        mOtherPaymentTypeTV.setVisibility(View.GONE);
        if (saveDataManager.getIsDefaultPayment() != null) {
            switch (saveDataManager.getIsDefaultPayment()) {
                // Written first, but Java still tries every case label before it, so this runs
                // only for a stored string that matches none of them; such methods are shown as
                // Paytm.
                default:
                {

                    mUserWalletBalanceTV.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_paytm_logo, 0, 0, 0);

                    // A stored balance counts as present only when it is non-null, non-empty and
                    // not the literal text "null"; the same three-part test guards the PAYTM and
                    // WALLET_LOYALTY branches.
                    if (saveDataManager.getPaytmWalletBalance() != null && !saveDataManager.getPaytmWalletBalance().isEmpty() && !saveDataManager.getPaytmWalletBalance().equals("null")) {

                        Map<String, Object> map = new HashMap<>();
                        map.put("VMID", saveDataManager.getLastVmId());
                        map.put("UserID", saveDataManager.getUserKey());
                        map.put("CurrentPayMode", "PAYTM");
                        // The balance goes through Float before being logged, so "150" is reported
                        // as "150.0".
                        map.put("Balance", String.valueOf(Float.valueOf(saveDataManager.getPaytmWalletBalance())));
                        map.put("OrderAmount", String.valueOf(mTotalamount));
                        app.lanvalor.com.utils.Analytics.get(getActivity()).track("ChangePayMethod", map);

                        mUserWalletBalanceTV.setText("₹ " + saveDataManager.getPaytmWalletBalance());
                        mLinkAccountTV.setVisibility(View.GONE);

                        mUserWalletBalanceTV.setTextColor(Color.parseColor("#666666"));
                        bottombarProceedtopayTV.setText("Pay with Paytm");

                    } else {
                        mLinkAccountTV.setText("LINK ACCOUNT");
                        mUserWalletBalanceTV.setText(R.string.paytm);
                        mUserWalletBalanceTV.setTextColor(Color.parseColor("#666666"));
                        mLinkAccountTV.setVisibility(View.VISIBLE);
                        bottombarProceedtopayTV.setText("LINK ACCOUNT");
                    }

                    break;
                }
                case "PAYTM":
                {
                    // The Paytm balance is fetched once per fragment instance. onContinueClick
                    // stores the result and calls this method again, and because the flag is
                    // already false that second call draws the new balance without fetching again,
                    // which would otherwise repeat without end.
                    if (first) {
                        paytmOtpPresenter.onfetchPaytmBalance(saveDataManager.getPhoneNumber());
                        first = false;
                    }
                    Log.d("PaytmWalletBalance#######", "=" + saveDataManager.getPaytmWalletBalance());
                    Log.d("PAYTM#######", "=" + saveDataManager.getIsDefaultPayment());

                    mUserWalletBalanceTV.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_paytm_logo, 0, 0, 0);

                    if (saveDataManager.getPaytmWalletBalance() != null && !saveDataManager.getPaytmWalletBalance().isEmpty() && !saveDataManager.getPaytmWalletBalance().equals("null")) {

                        mUserWalletBalanceTV.setText("₹ " + saveDataManager.getPaytmWalletBalance());
                        mLinkAccountTV.setVisibility(View.GONE);
                        bottombarProceedtopayTV.setText("Pay with Paytm");

                        // Example: a stored balance of "40" against a total of 55.0 turns the
                        // balance red and sets the button to "Click here to change Payment
                        // Method", which handlePayment routes to the method picker.
                        if (saveDataManager.getPaytmWalletBalance() != null && Float.valueOf(saveDataManager.getPaytmWalletBalance()) < mTotalamount) {
                            bottombarProceedtopayTV.setText("Click here to change Payment Method");
                            mUserWalletBalanceTV.setTextColor(Color.parseColor("#FF0000"));
                        }

                        Map<String, Object> map = new HashMap<>();
                        map.put("VMID", saveDataManager.getLastVmId());
                        map.put("UserID", saveDataManager.getUserKey());
                        map.put("CurrentPayMode", "PAYTM");
                        map.put("Balance", String.valueOf(Float.valueOf(saveDataManager.getPaytmWalletBalance())));
                        map.put("OrderAmount", String.valueOf(mTotalamount));
                        app.lanvalor.com.utils.Analytics.get(getActivity()).track("ChangePayMethod", map);

                    } else {
                        mLinkAccountTV.setText("LINK ACCOUNT");
                        mUserWalletBalanceTV.setText("Paytm");
                        mUserWalletBalanceTV.setTextColor(Color.parseColor("#666666"));
                        mLinkAccountTV.setVisibility(View.VISIBLE);
                        bottombarProceedtopayTV.setText("LINK ACCOUNT");
                    }

                    break;
                }
                case "WALLET_LOYALTY": {
                    Log.d("PAYTM#######", "=" + saveDataManager.getIsDefaultPayment());

                    mLinkAccountTV.setVisibility(View.GONE);
                    mUserWalletBalanceTV.setCompoundDrawablesWithIntrinsicBounds(R.drawable.daalchinimoney, 0, 0, 0);
                    // The request is sent before the stored balance is drawn, so the user first
                    // sees the last saved points, and onSuccess then replaces them with the fresh
                    // value.
                    checkBalanceApi(vendingMachine.getId());

                    if (saveDataManager.getOtherWalletBalamce() != null && !saveDataManager.getOtherWalletBalamce().isEmpty() && !saveDataManager.getOtherWalletBalamce().equals("null")) {


                        bottombarProceedtopayTV.setText("Pay with Lanvalor Points");
                        if (saveDataManager.getOtherWalletBalamce() != null) {
                            // Three outcomes: a balance above zero that covers the total gives a
                            // grey "Pay with Lanvalor Points". A positive balance below the total,
                            // or one of zero or less, gives a red "Insufficient points" label.
                            // Example: 30 points against 45.0 is insufficient, and 0 points stays
                            // insufficient even with a total of 0.
                            if (Float.valueOf(saveDataManager.getOtherWalletBalamce()) > 0) {


                                if (Float.valueOf(saveDataManager.getOtherWalletBalamce()) >= mTotalamount) {
                                    mUserWalletBalanceTV.setText("₹ " + saveDataManager.getOtherWalletBalamce());
                                    mUserWalletBalanceTV.setTextColor(Color.parseColor("#666666"));
                                    bottombarProceedtopayTV.setText("Pay with Lanvalor Points");
                                } else {
                                    mUserWalletBalanceTV.setText("₹ " + saveDataManager.getOtherWalletBalamce());
                                    bottombarProceedtopayTV.setText("Insufficient points. Change payment method to pay");
                                    mUserWalletBalanceTV.setTextColor(Color.parseColor("#FF0000"));
                                }
                            } else {
                                mUserWalletBalanceTV.setText("₹ " + saveDataManager.getOtherWalletBalamce());
                                bottombarProceedtopayTV.setText("Insufficient points. Change payment method to pay");
                                mUserWalletBalanceTV.setTextColor(Color.parseColor("#FF0000"));
                            }
                        }

                        Map<String, Object> map = new HashMap<>();
                        map.put("VMID", saveDataManager.getLastVmId());
                        map.put("UserID", saveDataManager.getUserKey());
                        map.put("CurrentPayMode", "WALLET_LOYALTY");
                        map.put("Balance", String.valueOf(Float.valueOf(saveDataManager.getOtherWalletBalamce())));
                        map.put("OrderAmount", String.valueOf(mTotalamount));
                        app.lanvalor.com.utils.Analytics.get(getActivity()).track("ChangePayMethod", map);

                    } else {

                        // With no stored points, a neutral label is shown. The button text here
                        // matches none of handlePayment's special strings, so a tap goes straight
                        // to starting payment.
                        mUserWalletBalanceTV.setText("Lanvalor Points");
                        mUserWalletBalanceTV.setTextColor(Color.parseColor("#666666"));
                        bottombarProceedtopayTV.setText("Pay with  Lanvalor Points");

                    }
                    break;

                }

                // This branch and the other branches without a balance (WALLET, DEBIT_AND_CREDIT,
                // PHONE_PE, GOOGLE_PE, UPI, BHIM) show only a name and log an empty Balance. Most
                // build the button text as "Pay with " plus the label just set, so the string
                // resource decides the wording.
                case "PAYTM_PE": {
                    mUserWalletBalanceTV.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_paytmupi, 0, 0, 0);
                    mUserWalletBalanceTV.setText(R.string.paytm_upi);
                    mUserWalletBalanceTV.setTextColor(Color.parseColor("#666666"));
                    mLinkAccountTV.setVisibility(View.GONE);
                    bottombarProceedtopayTV.setText("Pay with " + mUserWalletBalanceTV.getText().toString());
                    Map<String, Object> map = new HashMap<>();
                    map.put("VMID", saveDataManager.getLastVmId());
                    map.put("UserID", saveDataManager.getUserKey());
                    map.put("CurrentPayMode", "PAYTM_PE");
                    map.put("Balance", "");
                    map.put("OrderAmount", String.valueOf(mTotalamount));
                    app.lanvalor.com.utils.Analytics.get(getActivity()).track("ChangePayMethod", map);


                    break;
                }
                case "WALLET": {
                    mUserWalletBalanceTV.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_other_method_wallet, 0, 0, 0);
                    mUserWalletBalanceTV.setText(R.string.wallet);
                    mUserWalletBalanceTV.setTextColor(Color.parseColor("#666666"));
                    mLinkAccountTV.setVisibility(View.GONE);
                    bottombarProceedtopayTV.setText("Pay with " + mUserWalletBalanceTV.getText().toString());


                    Map<String, Object> map = new HashMap<>();
                    map.put("VMID", saveDataManager.getLastVmId());
                    map.put("UserID", saveDataManager.getUserKey());
                    map.put("CurrentPayMode", "WALLET");
                    map.put("Balance", "");
                    map.put("OrderAmount", String.valueOf(mTotalamount));
                    app.lanvalor.com.utils.Analytics.get(getActivity()).track("ChangePayMethod", map);

                    break;
                }
                case "DEBIT_AND_CREDIT": {
                    mUserWalletBalanceTV.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_other_method_cards, 0, 0, 0);
                    mUserWalletBalanceTV.setText(R.string.debit_card);
                    mUserWalletBalanceTV.setTextColor(Color.parseColor("#666666"));
                    mLinkAccountTV.setVisibility(View.GONE);
                    // The card branch uses a fixed button text instead of deriving it from the
                    // resource label.
                    bottombarProceedtopayTV.setText("Pay with Card");


                    Map<String, Object> map = new HashMap<>();
                    map.put("VMID", saveDataManager.getLastVmId());
                    map.put("UserID", saveDataManager.getUserKey());
                    map.put("CurrentPayMode", "DEBIT_AND_CREDIT");
                    map.put("Balance", "");
                    map.put("OrderAmount", String.valueOf(mTotalamount));
                    app.lanvalor.com.utils.Analytics.get(getActivity()).track("ChangePayMethod", map);


                    break;
                }
                case "PHONE_PE": {
                    mUserWalletBalanceTV.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_phonepay, 0, 0, 0);
                    mUserWalletBalanceTV.setText(R.string.phonepe);
                    mUserWalletBalanceTV.setTextColor(Color.parseColor("#666666"));
                    mLinkAccountTV.setVisibility(View.GONE);
                    bottombarProceedtopayTV.setText("Pay with " + mUserWalletBalanceTV.getText().toString());


                    Map<String, Object> map = new HashMap<>();
                    map.put("VMID", saveDataManager.getLastVmId());
                    map.put("UserID", saveDataManager.getUserKey());
                    map.put("CurrentPayMode", "PHONE_PE");
                    map.put("Balance", "");
                    map.put("OrderAmount", String.valueOf(mTotalamount));
                    app.lanvalor.com.utils.Analytics.get(getActivity()).track("ChangePayMethod", map);


                    break;
                }
                case "GOOGLE_PE": {
                    mUserWalletBalanceTV.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_googlepay, 0, 0, 0);
                    mUserWalletBalanceTV.setText(R.string.google_pay);
                    mUserWalletBalanceTV.setTextColor(Color.parseColor("#666666"));
                    mLinkAccountTV.setVisibility(View.GONE);
                    bottombarProceedtopayTV.setText("Pay with " + mUserWalletBalanceTV.getText().toString());

                    Map<String, Object> map = new HashMap<>();
                    map.put("VMID", saveDataManager.getLastVmId());
                    map.put("UserID", saveDataManager.getUserKey());
                    map.put("CurrentPayMode", "GOOGLE_PE");
                    map.put("Balance", "");
                    map.put("OrderAmount", String.valueOf(mTotalamount));
                    app.lanvalor.com.utils.Analytics.get(getActivity()).track("ChangePayMethod", map);


                    break;
                }
                case "BUSINESS_WALLET": {
                    mUserWalletBalanceTV.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_group, 0, 0, 0);
                    mUserWalletBalanceTV.setText(R.string.business_payments);
                    mUserWalletBalanceTV.setTextColor(Color.parseColor("#666666"));

                    // The id is boxed and unboxed again for the int parameter; the request lists
                    // the "WALLET" gateway for this method.
                    checkBalanceApi(Integer.valueOf(vendingMachine.getId()));


                    mLinkAccountTV.setVisibility(View.GONE);
                    bottombarProceedtopayTV.setText("Pay with  Business Account");
                    Map<String, Object> map = new HashMap<>();
                    map.put("VMID", saveDataManager.getLastVmId());
                    map.put("UserID", saveDataManager.getUserKey());
                    // The event records the mode as "WALLET", the same gateway name
                    // checkBalanceApi sends for this method.
                    map.put("CurrentPayMode", "WALLET");
                    map.put("Balance", "");
                    map.put("OrderAmount", String.valueOf(mTotalamount));
                    app.lanvalor.com.utils.Analytics.get(getActivity()).track("ChangePayMethod", map);


                    break;
                }
                case "UPI": {
                    mUserWalletBalanceTV.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_upi_icon, 0, 0, 0);
                    mUserWalletBalanceTV.setText(R.string.upi_other_apps);
                    mUserWalletBalanceTV.setTextColor(Color.parseColor("#666666"));
                    mLinkAccountTV.setVisibility(View.GONE);
                    bottombarProceedtopayTV.setText("Pay with " + mUserWalletBalanceTV.getText().toString());


                    Map<String, Object> map = new HashMap<>();
                    map.put("VMID", saveDataManager.getLastVmId());
                    map.put("UserID", saveDataManager.getUserKey());
                    map.put("CurrentPayMode", "UPI");
                    map.put("Balance", "");
                    map.put("OrderAmount", String.valueOf(mTotalamount));
                    app.lanvalor.com.utils.Analytics.get(getActivity()).track("ChangePayMethod", map);

                    break;
                }
               case "BHIM":
                {
                    mUserWalletBalanceTV.setCompoundDrawablesWithIntrinsicBounds(R.drawable.bhim, 0, 0, 0);
                    // Reads the string through getResources and sets it as text; the displayed
                    // result is the same as passing the resource id.
                    mUserWalletBalanceTV.setText(getResources().getString(R.string.bhim));
                    mUserWalletBalanceTV.setTextColor(Color.parseColor("#666666"));
                    mLinkAccountTV.setVisibility(View.GONE);
                    bottombarProceedtopayTV.setText("Pay with " + mUserWalletBalanceTV.getText().toString());
                    Map<String, Object> map = new HashMap<>();
                    map.put("VMID", saveDataManager.getLastVmId());
                    map.put("UserID", saveDataManager.getUserKey());
                    map.put("CurrentPayMode", "BHIM");
                    map.put("Balance", "");
                    map.put("OrderAmount", String.valueOf(mTotalamount));
                    app.lanvalor.com.utils.Analytics.get(getActivity()).track("ChangePayMethod", map);


                    break;
                }

            }
        } else {


            // Reached only when no default method is stored. The stored Paytm balance is parsed
            // for the event, the link prompt is shown, and the proceed button is disabled, so
            // payment cannot start from this state until another redraw enables it again.
            Map<String, Object> map = new HashMap<>();
            map.put("VMID", saveDataManager.getLastVmId());
            map.put("UserID", saveDataManager.getUserKey());
            map.put("CurrentPayMode", "PAYTM");
            map.put("Balance", String.valueOf(Float.valueOf(saveDataManager.getPaytmWalletBalance())));
            map.put("OrderAmount", String.valueOf(mTotalamount));
            app.lanvalor.com.utils.Analytics.get(getActivity()).track("ChangePayMethod", map);

            mLinkAccountTV.setText("LINK ACCOUNT");
            mUserWalletBalanceTV.setText("Paytm");
            mUserWalletBalanceTV.setTextColor(Color.parseColor("#666666"));
            mLinkAccountTV.setVisibility(View.VISIBLE);
            bottombarProceedtopayTV.setEnabled(false);

            bottombarProceedtopayTV.setText("Pay with Paytm");
        }


    }


    /**
     * Builds the balance request from the selected method: BUSINESS_WALLET sends ["WALLET"],
     * WALLET_LOYALTY sends ["WALLET_LOYALTY"], and any other method sends an empty list. A stored
     * default method is required, since equals is called on it. The answer arrives in onSuccess or
     * errorMessage.
     */
    private void checkBalanceApi(int vmId) {
        CheckBalanceRequest checkBalanceRequest = new CheckBalanceRequest();

        List<String> list = new ArrayList<>();

        Log.e("TAG", "checkBalanceApi: " + saveDataManager.getIsDefaultPayment());
        if (saveDataManager.getIsDefaultPayment().equals("BUSINESS_WALLET")) {
            list.add("WALLET");
        }
        if (saveDataManager.getIsDefaultPayment().equals("WALLET_LOYALTY")) {
            list.add("WALLET_LOYALTY");
        }

        checkBalanceRequest.setVmId(vmId);
        checkBalanceRequest.setPaymentGatewaysList(list);
        checkBalancePresenter.onContinue(checkBalanceRequest);
    }


    /**
     * Rebuilds the rows and recomputes the total. For each map entry it inflates a row, binds a
     * CartAddSubView in "CheckoutScreen" mode, and adds offer price times that view's count.
     * Example: items at 20 × 2 and 15 × 1 give 55.0, shown as "₹55.0 ". It then re-checks the
     * proceed label for the three methods that carry a balance.
     */
    public void addSubView(LinearLayout layout, String comingFrom) {
        // Null while the views are not bound, for example when a product event comes in before
        // onCreateView or after binding failed.
        if (layout == null) {
            return;
        }

        LayoutInflater inflater = LayoutInflater.from(layout.getContext());
        if (!comingFrom.equals("orderCheckoutFragment")) {
            addItemSubWidget = LanvaLorApp.getInstance().factory().getItemCountManager().getItemDetail();
        }

        // Clearing the rows and resetting the total before the loop keeps repeated product events
        // from duplicating rows or adding the same amounts twice.
        layout.removeAllViews();
        mTotalamount = 0;
        for (String ids : addItemSubWidget.keySet()) {

            View rowOrderViewWidget = inflater.inflate(R.layout.row_item_ordersummary, null, false);
            layout.addView(rowOrderViewWidget);
            vmVarients = addItemSubWidget.get(ids);
            Log.d("quantitty $$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$", "=" + vmVarients.getVendingMachineVariant().getQuantity());

            TextView name = (TextView) rowOrderViewWidget.findViewById(R.id.checkout_item_name);
            TextView selecteditemcost = (TextView) rowOrderViewWidget.findViewById(R.id.checkout_selecteditem_cost);
            CartAddSubView cartAddSubView = rowOrderViewWidget.findViewById(R.id.checkout_item_count);
            cartAddSubView.setVisibility(View.VISIBLE);

            name.setText(vmVarients.getVendingMachineVariant().getName());
            // The item count is read back from the CartAddSubView after setItemVariants, so the
            // total follows the count the row view holds, not a separate field of the map entry.
            cartAddSubView.setItemVariants(vmVarients, "CheckoutScreen");

            mTotalamount += (vmVarients.getVendingMachineVariant().getOfferPrice() * cartAddSubView.getItemCount());
            selecteditemcost.setText("₹" + (vmVarients.getVendingMachineVariant().getOfferPrice() * cartAddSubView.getItemCount()));
        }

        // Float concatenation always prints a decimal, such as "₹55.0 "; the same string,
        // including its trailing space, is later passed to startPayment.
        String totalAmount = "₹" + mTotalamount + " ";
        mTotalAmountTV.setText(totalAmount);
        mSubTotal.setText(totalAmount);

        // Only PAYTM, WALLET_LOYALTY and BUSINESS_WALLET are re-checked against the new total;
        // other methods keep the labels set by setPaytmentMethod.
        if (saveDataManager.getIsDefaultPayment().equals("PAYTM")) {
            {


                if (saveDataManager.getPaytmWalletBalance() != null && !saveDataManager.getPaytmWalletBalance().isEmpty() && !saveDataManager.getPaytmWalletBalance().equals("null")) {

                    // Example: a Paytm balance of 60 against a total of 55.0 shows "₹ 60" in grey
                    // with "Pay with Paytm "; if the total rises to 65.0, the label switches to
                    // the picker prompt.
                    if (Float.valueOf(saveDataManager.getPaytmWalletBalance()) < mTotalamount) {

                        bottombarProceedtopayTV.setText("Click here to change Payment Method");
                        mUserWalletBalanceTV.setTextColor(Color.parseColor("#FF0000"));
                    }else{
                        mUserWalletBalanceTV.setText("₹ " + saveDataManager.getPaytmWalletBalance());
                        mUserWalletBalanceTV.setTextColor(Color.parseColor("#666666"));
                        bottombarProceedtopayTV.setText("Pay with Paytm ");
                    }
                }
            }
        } else if (saveDataManager.getIsDefaultPayment().equals("WALLET_LOYALTY")) {
            {


                if (saveDataManager.getOtherWalletBalamce() != null && !saveDataManager.getOtherWalletBalamce().isEmpty() && !saveDataManager.getOtherWalletBalamce().equals("null")) {

                    if (Float.valueOf(saveDataManager.getOtherWalletBalamce()) < mTotalamount) {

                        bottombarProceedtopayTV.setText("Insufficient points. Change payment method to pay");
                        mUserWalletBalanceTV.setTextColor(Color.parseColor("#FF0000"));
                    } else {
                        mUserWalletBalanceTV.setText("₹ " + saveDataManager.getOtherWalletBalamce());
                        mUserWalletBalanceTV.setTextColor(Color.parseColor("#666666"));
                        bottombarProceedtopayTV.setText("Pay with Lanvalor Points ");
                    }

                }

            }
        } else if (saveDataManager.getIsDefaultPayment().equals("BUSINESS_WALLET")) {
            {
                // The business balance is tested only for null before parsing, unlike the other
                // two methods, which also reject empty text and "null".
                if (saveDataManager.getBusinessWalletBalance() != null) {

                    if (Float.valueOf(saveDataManager.getBusinessWalletBalance()) < mTotalamount) {
                        bottombarProceedtopayTV.setText("Click here to change Payment Method");
                        mUserWalletBalanceTV.setTextColor(Color.parseColor("#FF0000"));
                    }else {
                        mUserWalletBalanceTV.setText("₹ " + saveDataManager.getBusinessWalletBalance());
                        mUserWalletBalanceTV.setTextColor(Color.parseColor("#666666"));
                        bottombarProceedtopayTV.setText("Pay with Business Account");
                    }

                }

            }
        }

    }


    /**
     * Opens OTP verification through the activity with request code 3, the same code handlePayment
     * uses for the "LINK ACCOUNT" label.
     */
    @OnClick(R.id.order_summary_payment_link_tv)
    public void onClick(View view) {

        Intent intent = new Intent(getActivity(), PaytmOTPVerificationActivity.class);
        intent.putExtra("comingFrom", "CreateOrderActivity");
        getActivity().startActivityForResult(intent, 3);


    }

    /**
     * EventBus subscriber; with no threadMode given, it runs on the thread that posts the event.
     * The empty comingFrom reloads the item map. setPaytmentMethod is not called again, so only
     * the three balance methods get their labels re-checked.
     */
    @Override
    @Subscribe
    public void onProductChange(ProductItemChangedEvent event) {
        addSubView(mOrderParentContainer, "");
    }


    /**
     * Unregisters the registration made in onCreate so the bus no longer delivers product events
     * to this fragment once it is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Routes on the exact button text: "LINK ACCOUNT" opens OTP verification (request 3), and
     * either balance-shortfall label opens the method picker (request 2). Any other text starts
     * payment, unless the total is below 1, in which case a toast is shown instead. Example: a
     * total of 0.5 is rejected just like 0.
     */
    @OnClick(R.id.tv_proceedtopay_bottombar_proceed_fragment)
    public void handlePayment() {


        if (bottombarProceedtopayTV.getText().toString().equals("LINK ACCOUNT")) {
            Intent intent = new Intent(getActivity(), PaytmOTPVerificationActivity.class);
            intent.putExtra("comingFrom", "CreateOrderActivity");
            getActivity().startActivityForResult(intent, 3);
        } else if (bottombarProceedtopayTV.getText().toString().equals("Click here to change Payment Method")
                || bottombarProceedtopayTV.getText().toString().equals("Insufficient points. Change payment method to pay")
        ) {
            Intent intent = new Intent(getActivity(), SelectPaymentActivity.class);
            intent.putExtra("ordercheckoutVMParcel", vendingMachine);
            intent.putExtra("comingFrom", "CreateOrderActivity");
            getActivity().startActivityForResult(intent, 2);
        } else {

            Log.e("TAG", "handlePayment: " + mTotalamount);
            if (mTotalamount < 1) {
                Toast.makeText(getActivity(), "Order Quantity can not be 0 ", Toast.LENGTH_SHORT).show();
            } else {
                // The shared UPI success flag is cleared before each payment attempt so a result
                // left over from an earlier attempt is not read as this one's.
                Constants.PAYTM_UPI_SUCCESS = false;
                // Passes the displayed total text, for example "₹55.0 ", not the float, together
                // with the stored method name.
                mPresenter.startPayment("" + vendingMachine.getId(), "" + mTotalAmountTV.getText().toString(), saveDataManager.getIsDefaultPayment());
                // Disabled to block a second submission while payment is in progress; setErrorText
                // enables it again.
                bottombarProceedtopayTV.setEnabled(false);
            }
        }

    }

    /**
     * When an item was flagged unavailable, CreateOrderActivity is started again before the sheet
     * closes; otherwise the sheet just closes.
     */
    @OnClick(R.id.down_action_widget)
    public void handleDismissAction() {

        if (Constants.itemNotAvailable) {
            Intent intent = new Intent(context, CreateOrderActivity.class);
            startActivity(intent);
        }
        dismiss();
    }

    /**
     * Tints the spinner's indeterminate drawable and hides the summary with INVISIBLE, so the
     * sheet keeps its size while loading.
     */
    public void showPrgressbar() {
        mProgressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor("#15b078"), android.graphics.PorterDuff.Mode.MULTIPLY);
        mProgressBar.setVisibility(View.VISIBLE);
        relativeOrderSummary.setVisibility(View.INVISIBLE);
    }

    public void hideProgressBar() {

        if (mProgressBar != null) {
            mProgressBar.setVisibility(View.GONE);
        }

        relativeOrderSummary.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the error and enables the proceed button again, undoing the lock set by handlePayment.
     */
    public void setErrorText(String text) {
        mErrorText.setVisibility(View.VISIBLE);
        mErrorText.setText(text);
        bottombarProceedtopayTV.setEnabled(true);
    }

    /**
     * Cancelling, for example with back, follows the same path as the dismiss widget, including
     * the restart of CreateOrderActivity when an item was unavailable.
     */
    @Override
    public void onCancel(@NonNull DialogInterface dialogInterface) {
        super.onCancel(dialogInterface);
        if (Constants.itemNotAvailable) {
            Intent intent = new Intent(context, CreateOrderActivity.class);
            startActivity(intent);
        }
        dismiss();

    }

    /**
     * Result of the Paytm balance fetch: the balance is stored and the row redrawn; first is
     * already false, so the redraw does not fetch again.
     */
    @Override
    public void onContinueClick(Response response) {
        Log.d("PaytmWalletBalonContinueClick#########", "=" + response.getPaytmWalletBalance());

        saveDataManager.setPaytmWalletBalance(response.getPaytmWalletBalance());
       setPaytmentMethod();

    }

    @Override
    public void onCancelClick() {

    }

    /**
     * Both presenters' loading callbacks map onto the same progress bar, so overlapping requests
     * share one indicator.
     */
    @Override
    public void startLoader() {
        showPrgressbar();
    }

    @Override
    public void hideLoader() {
        hideProgressBar();

    }

    @Override
    public void errorMsg(String errorMsg) {
        Toast.makeText(getActivity(), errorMsg, Toast.LENGTH_SHORT).show();
    }


    @Override
    public void resendData(Response response) {

    }

    /**
     * Only a status equal to "success", ignoring case, is processed. Each balance entry is checked
     * in turn, and a later entry can overwrite the labels set by an earlier one. Example: an
     * active entry with gateway id 9, balance 50, WALLET_LOYALTY selected and a total of 30.0
     * gives "Pay with Lanvalor Points ".
     */
    @Override
    public void onSuccess(CheckBalanceApiResponse response) {


        if (response.getStatus().toLowerCase().equals("success")) {

            retryButton.setVisibility(View.GONE);


            for (int j = 0; j < response.getDataCheckBalanceList().size(); j++) {
                if (response.getDataCheckBalanceList().get(j).getActive() && response.getDataCheckBalanceList().get(j).getPaymentGatewayId() == 9 && saveDataManager.getIsDefaultPayment().equals("WALLET_LOYALTY")) {

                    // Only the points balance is stored; the business balance below is shown but
                    // not saved, so addSubView keeps using the value stored earlier.
                    saveDataManager.setOtherWalletBalamce(String.valueOf(response.getDataCheckBalanceList().get(j).getBalance()));

                    if (saveDataManager.getOtherWalletBalamce() != null) {
                        if (Float.valueOf(saveDataManager.getOtherWalletBalamce()) > 0) {


                            // The same three-way rule as in setPaytmentMethod: a positive balance
                            // that covers the total is grey; a shortfall or a balance of zero or
                            // less is red with the "Insufficient points" label.
                            if (Float.valueOf(saveDataManager.getOtherWalletBalamce()) >= mTotalamount) {
                                mUserWalletBalanceTV.setText("₹ " + saveDataManager.getOtherWalletBalamce());
                                mUserWalletBalanceTV.setTextColor(Color.parseColor("#666666"));
                                bottombarProceedtopayTV.setText("Pay with Lanvalor Points ");
                            } else {
                                mUserWalletBalanceTV.setText("₹ " + saveDataManager.getOtherWalletBalamce());
                                bottombarProceedtopayTV.setText("Insufficient points. Change payment method to pay");
                                mUserWalletBalanceTV.setTextColor(Color.parseColor("#FF0000"));
                            }
                        } else {
                            mUserWalletBalanceTV.setText("₹ " + saveDataManager.getOtherWalletBalamce());
                            bottombarProceedtopayTV.setText("Insufficient points. Change payment method to pay");
                            mUserWalletBalanceTV.setTextColor(Color.parseColor("#FF0000"));
                        }
                    }


                } else if (response.getDataCheckBalanceList().get(j).getActive() && response.getDataCheckBalanceList().get(j).getPaymentGatewayId() == 8 && saveDataManager.getIsDefaultPayment().equals("BUSINESS_WALLET")) {

                    // The strict comparison lets an exact match pass: a balance of 40 against a
                    // total of 40.0 stays grey.
                    if (mTotalamount > response.getDataCheckBalanceList().get(j).getBalance()) {
                        mUserWalletBalanceTV.setText("₹ " + String.valueOf(response.getDataCheckBalanceList().get(j).getBalance()));
                        bottombarProceedtopayTV.setText("Click here to change Payment Method");
                        mUserWalletBalanceTV.setTextColor(Color.parseColor("#FF0000"));
                    } else {
                        mUserWalletBalanceTV.setText("₹ " + String.valueOf(response.getDataCheckBalanceList().get(j).getBalance()));
                        // In the sufficient case the button text is left as setPaytmentMethod set
                        // it, and only the icon and colour are refreshed.
                        mUserWalletBalanceTV.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_group, 0, 0, 0);
                        mUserWalletBalanceTV.setTextColor(Color.parseColor("#666666"));
                    }

                } else {

                    // Reached for any inactive entry, any other gateway id, or a gateway that does
                    // not match the selected method. It disables the button, greys the bar and
                    // shows the unavailable message.
                    mUserWalletBalanceTV.setText("₹ " + String.valueOf(response.getDataCheckBalanceList().get(j).getBalance()));
                    bottombarProceedtopayTV.setEnabled(false);
                    proceedToPayLayout.setBackgroundColor(context.getResources().getColor(R.color.greyD));
                    bottombarProceedtopayTV.setText("wallet is not available on this machine");


                }

            }
        } else {
            // The linked flags are stored as strings and compared with "true". Retry is offered
            // only when the failing wallet is both linked and the selected method: the wallet flag
            // goes with the points, the BP flag with the business account.
            if (saveDataManager.getIsWalletLinked().equals("true") && saveDataManager.getIsDefaultPayment().equals("WALLET_LOYALTY")) {
                // Only one of the two retry blocks can run, since the selected method cannot equal
                // both WALLET_LOYALTY and BUSINESS_WALLET.
                retryButton.setVisibility(View.VISIBLE);
                mUserWalletBalanceTV.setText("Lanvalor Money");
                bottombarProceedtopayTV.setText("Click here to change Payment Method");
                Toast.makeText(getActivity(), "Something went wrong. Please try again", Toast.LENGTH_SHORT).show();

            }
            if (saveDataManager.getIsBPLinked().equals("true") && saveDataManager.getIsDefaultPayment().equals("BUSINESS_WALLET")) {
                retryButton.setVisibility(View.VISIBLE);
                mUserWalletBalanceTV.setText("Bussness Account");
                bottombarProceedtopayTV.setText("Click here to change Payment Method");
                Toast.makeText(getActivity(), "Something went wrong. Please try again", Toast.LENGTH_SHORT).show();
            }
        }


    }

    /**
     * Only the exact text "Token expires" is acted on, by opening the link-account sheet through
     * the child fragment manager; other messages produce no visible effect.
     */
    @Override
    public void errorMessage(String errorMessage) {
        if (errorMessage.equals("Token expires")) {

            LinkAccountBottomSheetDialog linkAccountBottomSheetDialog = new LinkAccountBottomSheetDialog("CreateOrderActivity");
            linkAccountBottomSheetDialog.show(getChildFragmentManager(), "exampleBottomSheet");
        }
    }

}
