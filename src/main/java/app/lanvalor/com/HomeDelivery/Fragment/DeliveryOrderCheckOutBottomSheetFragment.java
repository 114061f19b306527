/*
 * Shows a full-height bottom sheet that sums up a delivery order and lets the user pay for it.
 * onCreateView binds views, stores a default payment mode when none is set, and calls initUI.
 * initUI's addSubView draws one row per cart entry, sums mTotalamount and requests a delivery
 * charge for the stored shipping region; onSuccess(DeliveryCharge) adds that charge and asks the
 * host activity's presenter to check stock. setPaytmentMethod and the balance callbacks set the
 * pay label, and handlePayment routes a press by that exact text. The pay controls and cart map
 * are static and are reset by each new instance; the host must be DeliveryCreateOrderActivity.
 */
package app.lanvalor.com.HomeDelivery.Fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.lanvalor.com.LanvaLorApp;
import app.lanvalor.com.HomeDelivery.Activities.ChangeBillingAddressActivity;
import app.lanvalor.com.HomeDelivery.Activities.ChangeShippingAddressActivity;
import app.lanvalor.com.HomeDelivery.Activities.DeliveryCreateOrderActivity;
import app.lanvalor.com.HomeDelivery.Contract.FetchDeliveryChargeContract;
import app.lanvalor.com.HomeDelivery.DataLoader.FetchDeliveryChargeDataLoader;
import app.lanvalor.com.HomeDelivery.Presenter.DeliveryCreateOrderPresenter;
import app.lanvalor.com.HomeDelivery.Presenter.FetchDeliveryChargePresenter;
import app.lanvalor.com.HomeDelivery.Response.DeliveryCharge;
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
import app.lanvalor.com.ui.Payment.PaytmDataLoader;
import app.lanvalor.com.ui.Payment.PaytmOTPContract;
import app.lanvalor.com.ui.Payment.PaytmOTPVerificationActivity;
import app.lanvalor.com.ui.Payment.PaytmOtpPresenter;
import app.lanvalor.com.ui.Payment.SelectPaymentActivity;
import app.lanvalor.com.utils.Analytics;
import app.lanvalor.com.utils.Constants;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Implements the view contracts of the Paytm-balance, delivery-charge and wallet-balance
 * presenters plus the product-change listener, so each presenter result arrives as one of the
 * callback methods below. It is also the click listener for the two address-change views until
 * initUI replaces those listeners.
 */
public class DeliveryOrderCheckOutBottomSheetFragment extends BottomSheetDialogFragment implements OnProductChangeEventListener,PaytmOTPContract.view,View.OnClickListener, FetchDeliveryChargeContract.View, CheckBalanceApiContract.View {

    private static final String TAG = "TAG";

    @BindView(R.id.order_summary_items_subtotal_value_tv)
    TextView mSubTotal;
    @BindView(R.id.order_checout_total)
    TextView mTotalAmountTV;
    @BindView(R.id.order_summary_items_parent_tv)
    LinearLayout mOrderParentContainer;

    @BindView(R.id.order_summary_payment_type_tv)
    TextView mUserWalletBalanceTV;
    @BindView(R.id.order_summary_payment_type_tv_other)
    TextView getmUserWalletBalanceTVOther;
    @BindView(R.id.error)
    TextView mErrorText;
    @BindView(R.id.order_summary_payment_link_tv)
    TextView mLinkAccountTV;
    @BindView(R.id.change)
    TextView mChangeTV;
    @BindView(R.id.progressBar)
    ProgressBar mProgressBar;
    /**
     * Static, so any code can reach the latest instance's pay row; initializeAllVariables
     * reassigns it on every view creation. setErrorText is the only method in this class that
     * enables it.
     */
    public static LinearLayout proceedToPay;
    Context context;
    private DeliveryCreateOrderPresenter mPresenter;
    /**
     * Running order total. addSubView resets it to zero and adds each item's offer price times
     * quantity; the delivery charge goes on top, either in onSuccess(DeliveryCharge) or, on the
     * redraw path, from deliveryChargeValue.
     */
    float mTotalamount = 0;
    @BindView(R.id.order_summary_items_rl)
    RelativeLayout relativeOrderSummary;

    /**
     * Cart entries drawn as rows. addSubView reloads it from the app's item count manager unless
     * it is called with "orderCheckoutFragment"; in that case the map already held here is drawn
     * again.
     */
    public static HashMap<String, VMVarients> addItemSubWidget;
    /**
     * Variant whose slot identifier equals Constants.deliviryProductSlotNumber, filled by
     * getDeliveryProduct; onSuccess(DeliveryCharge) sets its quantity from the charge. It stays
     * null when no variant matches.
     */
    public VMVarients deliveryProduct = null;
    /**
     * After addSubView, holds the entry of the row drawn last.
     */
    public static VMVarients vmVarients;
    /**
     * Pay label whose exact text handlePayment compares with fixed strings, so a label set
     * anywhere must match one of those strings character for character to be routed to linking or
     * method selection.
     */
    public static TextView bottombarProceedtopayTV;
    private String PaytmWalletBalance = "Paytm";


    private SaveDataManager saveDataManager;
    private PaytmOtpPresenter paytmOtpPresenter;
    private TextView shippingAddressChange, billingAddressChange;
    private TextView billingAddress, billingAddressTv, addBillingAddress;
    private TextView mAddressTextView;
    private Button setAddressButton;
    private CheckBox billingCheck;
    private View addressDivider;
    private TextView deliveryChargeTv;
    /**
     * Charge from the last successful delivery-charge reply, kept so the redraw path can add it to
     * the total without fetching it again.
     */
    private float deliveryChargeValue;
    private FetchDeliveryChargeDataLoader fetchDeliveryChargeDataLoader;
    private FetchDeliveryChargePresenter fetchDeliveryChargePresenter;
    @BindView(R.id.down_action_widget)
    View mActionDownwidget;
    @BindView(R.id.order_summary_heading_item)
    LinearLayout orderSummeryHeading;
    /**
     * Any click on billingCheck sets this to true; handlePayment passes it to startPayment.
     */
    private boolean billingSelected = false;
    /**
     * Machine received as the "ordercheckoutVMParcel" argument; its id goes into the charge,
     * balance and payment requests.
     */
    VendingMachine vendingMachine;
    private TextView retryButton;
    private CheckBalanceApiDataLoader checkBalanceApiDataLoader;
    private CheckBalancePresenter checkBalancePresenter;
    private String paymentMethod;

    /**
     * Registers with the default EventBus so onProductChange receives ProductItemChangedEvent.
     * onDestroy unregisters, so the subscription spans the fragment's whole life, not just the
     * life of its view.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);

    }



    @Override
    public View onCreateView(LayoutInflater inflater,ViewGroup container,Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_delivery_order_check_out_bottom_sheet,null);
        // All setup steps share one try block. An exception skips the rest of the setup and is
        // printed, and the inflated view is still returned, only partly wired.
        try {


            ButterKnife.bind(this,rootView);

            // The arguments must carry the machine under "ordercheckoutVMParcel", because every
            // later step reads vendingMachine.
            vendingMachine = getArguments().getParcelable("ordercheckoutVMParcel");


            saveDataManager = new SaveDataManager(getActivity());


            // With no stored payment mode, the stored other-wallet balance picks one: missing,
            // empty or under 10 gives UPI, and anything else gives WALLET_LOYALTY. For example
            // "9.5" gives UPI and "25" gives WALLET_LOYALTY. The empty check runs first, so ""
            // never reaches Float.parseFloat. A stored value that is not a number throws and ends
            // setup through the catch.
            if (saveDataManager.getIsDefaultPayment() == null){
                if (saveDataManager.getOtherWalletBalamce() == null){
                    saveDataManager.setIsDefaultPayment("UPI");
                }else if (saveDataManager.getOtherWalletBalamce().isEmpty() || (Float.parseFloat(saveDataManager.getOtherWalletBalamce().toString()) < 10)){
                    saveDataManager.setIsDefaultPayment("UPI");
                }else {
                    saveDataManager.setIsDefaultPayment("WALLET_LOYALTY");
                }
            }

            // Must run first: it looks up the views, creates the presenters and sets context, and
            // the address methods, the disabling below and initUI all use these.
            initializeAllVariables(rootView);
            getDeliveryProduct();
            Log.e(TAG, "onCreateView Delivery Product: "+ deliveryProduct);
            setShippingAddress();
            // Billing runs after shipping, so setBillingAddress decides addressDivider's
            // visibility. setShippingAddress hides the divider when a shipping address exists, and
            // setBillingAddress then shows it only when a billing address exists.
            setBillingAddress();

            // Payment needs both a default shipping and a default billing address. With either one
            // missing, the pay row is greyed and both of its controls are disabled.
            if (saveDataManager.getIsDefaultShippingAddress() == null || saveDataManager.getIsDefaultBillingAddress() == null) {
                proceedToPay.setBackgroundColor(context.getResources().getColor(R.color.greyB));
                proceedToPay.setEnabled(false);
                bottombarProceedtopayTV.setEnabled(false);
            }

            // The host must be DeliveryCreateOrderActivity, whose presenter runs startPayment and
            // checkInventary. Any other host throws ClassCastException; the catch absorbs it and
            // the remaining setup is skipped.
            mPresenter = ((DeliveryCreateOrderActivity)getActivity()).getPresenter();

            Log.d("VendingMachineId@@@$$$$$$$$$","="+vendingMachine.getId());

            PaytmDataLoader paytmDataLoader = new PaytmDataLoader(getActivity());
            paytmOtpPresenter = new PaytmOtpPresenter(paytmDataLoader, this);
            // Requests the Paytm balance for the stored phone number. The result comes back
            // through onContinueClick, which stores it and runs setPaytmentMethod again.
            paytmOtpPresenter.onfetchPaytmBalance(saveDataManager.getPhoneNumber());

            Log.e(TAG, "onCreateView: Delivery Product" +vendingMachine.getVMVarients().size() );

        // An empty fromScreen makes addSubView reload the cart map and request the delivery
        // charge.
        initUI("");

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return rootView;
    }

    /**
     * Looks up the views ButterKnife does not bind, creates the charge and balance presenters with
     * this fragment as their view, and stores context. These views and presenters must exist
     * before initUI and addSubView run.
     */
    private void initializeAllVariables(View rootView) {

        shippingAddressChange = (TextView) rootView.findViewById(R.id.shipping_address_change);
        mAddressTextView = (TextView) rootView.findViewById(R.id.order_summary_vm_location_tv);
        billingAddressChange = (TextView) rootView.findViewById(R.id.billing_address_change);
        billingAddressTv = (TextView) rootView.findViewById(R.id.billing_address_tv);
        billingAddress = (TextView) rootView.findViewById(R.id.order_summary_billing_address_tv);
        billingCheck = (CheckBox) rootView.findViewById(R.id.billing_check);
        setAddressButton = (Button) rootView.findViewById(R.id.add_address_button);
        addressDivider = rootView.findViewById(R.id.divider3);
        addBillingAddress = (TextView) rootView.findViewById(R.id.add_gst_address);
        shippingAddressChange.setOnClickListener(this);
        billingAddressChange.setOnClickListener(this);

        deliveryChargeTv = (TextView) rootView.findViewById(R.id.deliver_charge_value);

        fetchDeliveryChargeDataLoader = new FetchDeliveryChargeDataLoader(getActivity());
        fetchDeliveryChargePresenter = new FetchDeliveryChargePresenter(this,fetchDeliveryChargeDataLoader);

        bottombarProceedtopayTV = (TextView) rootView.findViewById(R.id.tv_proceedtopay_bottombar_proceed_fragment);
        proceedToPay = (LinearLayout)rootView.findViewById(R.id.createorder_proceed_bottombar_fragment);

        checkBalanceApiDataLoader = new CheckBalanceApiDataLoader(getActivity());
        checkBalancePresenter = new CheckBalancePresenter(checkBalanceApiDataLoader,this);

        retryButton = (TextView) rootView.findViewById(R.id.order_summary_payment_retry_tv);

        // The show listener in onCreateDialog and every colour lookup in this class read this
        // field.
        context = getContext();

    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // The sheet is configured only when the dialog is shown. By then onCreateView has run, so
        // the context field read inside the listener is set.
        BottomSheetDialog dialog = (BottomSheetDialog)super.onCreateDialog(savedInstanceState);

        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {

                BottomSheetDialog dialogg = (BottomSheetDialog)dialog;

                FrameLayout bottomSheet = (FrameLayout) dialogg.findViewById(R.id.design_bottom_sheet);
                BottomSheetBehavior behaviour = BottomSheetBehavior.from(bottomSheet);

                DisplayMetrics displayMetrics = context.getResources()
                        .getDisplayMetrics();

                int width = displayMetrics.widthPixels;

                // The peek height equals the full screen height in pixels, for example 1920 on a
                // 1080×1920 screen. Together with STATE_EXPANDED and hiding turned off, the sheet
                // opens fully, cannot be swiped away, and a touch outside does not cancel it.
                behaviour.setPeekHeight(1 * displayMetrics.heightPixels);
                behaviour.setHideable(false);

                behaviour.setState(BottomSheetBehavior.STATE_EXPANDED);

                dialogg.setCanceledOnTouchOutside(false);

            }
        });

        return dialog;


    }

    /**
     * Draws the order rows, applies the stored payment mode and attaches the click handlers. The
     * address actions act only while DeliveryCreateOrderActivity.wareHouse is set, and they
     * dismiss the sheet after handing off. Activities start through the host with request codes 2
     * (payment method), 3 (linking), 4 (shipping address) and 5 (billing address), so their
     * results go to the host and not to this fragment.
     */
    public void initUI(String fromScreen) {

        Log.d("I m in InitUI#######","= + I m in InitUI#######");

        // Default label; addSubView and setPaytmentMethod, called next, overwrite it for most
        // stored modes.
        bottombarProceedtopayTV.setText("Pay with Paytm");

            // addSubView runs first so that mTotalamount holds the order total when
            // setPaytmentMethod compares balances against it.
            addSubView(mOrderParentContainer,fromScreen);
            orderSummeryHeading.setVisibility(View.VISIBLE);
            setPaytmentMethod();


        mChangeTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The change link opens method selection with the machine parcel; the result
                // returns to the host under code 2.
                Intent intent = new Intent(getActivity(), SelectPaymentActivity.class);
                intent.putExtra("ordercheckoutVMParcel",vendingMachine);
                intent.putExtra("comingFrom","CreateOrderActivity");
                getActivity().startActivityForResult(intent, 2);

            }
        });

        setAddressButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Adding an address is handed to the host activity, and only while a warehouse is
                // set; otherwise the tap does nothing.
                if (DeliveryCreateOrderActivity.wareHouse != null) {
                    ((DeliveryCreateOrderActivity) getActivity()).addShippingAddressMethod();
                    dismiss();
                }
            }
        });



        addBillingAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (DeliveryCreateOrderActivity.wareHouse != null) {
                    ((DeliveryCreateOrderActivity) getActivity()).addBillingAddressMethod();
                    dismiss();
                }
            }
        });

        // Replaces the listener that initializeAllVariables pointed at this fragment, here and for
        // billingAddressChange below. A view keeps only one click listener, so taps on these two
        // views no longer reach onClick(View).
        shippingAddressChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (DeliveryCreateOrderActivity.wareHouse != null) {
                    Intent intent = new Intent(getActivity(), ChangeShippingAddressActivity.class);
                    getActivity().startActivityForResult(intent, 4);
                    dismiss();
                }
            }
        });

        billingAddressChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (DeliveryCreateOrderActivity.wareHouse != null) {
                    Intent intent = new Intent(getActivity(), ChangeBillingAddressActivity.class);
                    getActivity().startActivityForResult(intent, 5);
                    dismiss();
                }
            }
        });

        billingCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checking and unchecking both set the flag to true, and nothing in this class
                // sets it back to false.
                billingSelected = true;
                Log.e(TAG, "onClick: "+ billingCheck.isChecked());
                Log.e(TAG, "onClick: "+ saveDataManager.getBillingAddressId());
            }
        });

        bottombarProceedtopayTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                handlePayment();
            }
        });

            // Retry requests the wallet balance again for this sheet's machine. The stored last
            // machine id only decides whether the call is made; it is not sent.
            retryButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (saveDataManager.getLastVmId() != null){
                        checkBalanceApi(vendingMachine.getId());
                    }
                }
            });
    }


    /**
     * Sets the payment icon, balance text and pay label for the stored default mode, and sends a
     * "ChangePayMethod" analytics event with the machine id, user key, mode, balance and order
     * total. Many branches grey and disable the pay row. The branch for an unrecognised mode and
     * the branch for no stored mode never disable the row itself.
     */
    public void setPaytmentMethod(){

        getmUserWalletBalanceTVOther.setVisibility(View.GONE);

        if (saveDataManager.getIsDefaultPayment() != null) {

                switch (saveDataManager.getIsDefaultPayment()) {

                    case "PAYTM":

                        Log.d("PaytmWalletBalance#######","="+saveDataManager.getPaytmWalletBalance());
                        Log.d("PAYTM#######","="+saveDataManager.getIsDefaultPayment());

                        mUserWalletBalanceTV.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_paytm_logo,0,0,0);

                        // A balance counts as usable only when it is non-null, non-empty and not
                        // the literal text "null". Without one, this branch shows the link prompt
                        // and the label "LINK ACCOUNT", which handlePayment routes to the linking
                        // screen.
                        if (saveDataManager.getPaytmWalletBalance() != null && !saveDataManager.getPaytmWalletBalance().isEmpty() && !saveDataManager.getPaytmWalletBalance().equals("null")) {
                            mUserWalletBalanceTV.setText(saveDataManager.getPaytmWalletBalance());
                            mLinkAccountTV.setVisibility(View.GONE);
                            bottombarProceedtopayTV.setText("Pay with Paytm");
                            bottombarProceedtopayTV.setEnabled(false);
                            proceedToPay.setBackgroundColor(context.getResources().getColor(R.color.greyB));
                            proceedToPay.setEnabled(false);

                            if (saveDataManager.getPaytmWalletBalance() != null) {
                                // A balance below the total swaps in the change-method label,
                                // which handlePayment routes to SelectPaymentActivity. For
                                // example, a balance of "120" against a total of 150 also turns
                                // the balance red.
                                if (Float.valueOf(saveDataManager.getPaytmWalletBalance()) < mTotalamount) {
                                    bottombarProceedtopayTV.setText("Click here to change Payment Method");
                                    mUserWalletBalanceTV.setTextColor(Color.parseColor("#FF0000"));
                                }
                            }
                            HashMap<String, Object> map = new HashMap<>();
                            map.put("VMID", saveDataManager.getLastVmId());
                            map.put("UserID", saveDataManager.getUserKey());
                            map.put("CurrentPayMode", "PAYTM");
                            // Parsing and printing again normalises the balance text, so "120" is
                            // sent as "120.0".
                            map.put("Balance", String.valueOf(Float.valueOf(saveDataManager.getPaytmWalletBalance())));
                            map.put("OrderAmount", String.valueOf(mTotalamount));
                            Analytics.get(getActivity()).track("ChangePayMethod", map);
                        } else {
                            mLinkAccountTV.setText("LINK ACCOUNT");
                            mUserWalletBalanceTV.setText("Paytm");
                            mUserWalletBalanceTV.setTextColor(Color.parseColor("#666666"));
                            mLinkAccountTV.setVisibility(View.VISIBLE);
                            bottombarProceedtopayTV.setText("LINK ACCOUNT");
                        }
                        break;

                    case "UPI":

                        mUserWalletBalanceTV.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_upi_icon, 0, 0, 0);
                        mUserWalletBalanceTV.setText("UPI");
                        mUserWalletBalanceTV.setTextColor(Color.parseColor("#666666"));
                        mLinkAccountTV.setVisibility(View.GONE);
                        // Builds "Pay with UPI" from the label set just above.
                        bottombarProceedtopayTV.setText("Pay with " + mUserWalletBalanceTV.getText().toString());
                        bottombarProceedtopayTV.setEnabled(false);
                        proceedToPay.setBackgroundColor(context.getResources().getColor(R.color.greyB));
                        proceedToPay.setEnabled(false);

                        HashMap<String, Object> map = new HashMap<>();
                        map.put("VMID", saveDataManager.getLastVmId());
                        map.put("UserID", saveDataManager.getUserKey());
                        map.put("CurrentPayMode", "UPI");
                        map.put("Balance", "");
                        map.put("OrderAmount", String.valueOf(mTotalamount));
                        Analytics.get(getActivity()).track("ChangePayMethod", map);

                        break;

                    case "DEBIT_AND_CREDIT":

                        mUserWalletBalanceTV.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_other_method_cards, 0, 0, 0);
                        mUserWalletBalanceTV.setText("DEBIT & CREDIT CARD");
                        mUserWalletBalanceTV.setTextColor(Color.parseColor("#666666"));
                        mLinkAccountTV.setVisibility(View.GONE);
                        bottombarProceedtopayTV.setText("Pay with Card");
                        bottombarProceedtopayTV.setEnabled(false);
                        proceedToPay.setBackgroundColor(context.getResources().getColor(R.color.greyB));
                        proceedToPay.setEnabled(false);

                        HashMap<String, Object> map1 = new HashMap<>();
                        map1.put("VMID", saveDataManager.getLastVmId());
                        map1.put("UserID", saveDataManager.getUserKey());
                        map1.put("CurrentPayMode", "DEBIT_AND_CREDIT");
                        map1.put("Balance", "");
                        map1.put("OrderAmount", String.valueOf(mTotalamount));
                        Analytics.get(getActivity()).track("ChangePayMethod", map1);

                        break;

                    case "WALLET":

                        mUserWalletBalanceTV.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_other_method_wallet, 0, 0, 0);
                        mUserWalletBalanceTV.setText("WALLET");
                        mUserWalletBalanceTV.setTextColor(Color.parseColor("#666666"));
                        mLinkAccountTV.setVisibility(View.GONE);
                        bottombarProceedtopayTV.setText("Pay with " + mUserWalletBalanceTV.getText().toString());
                        bottombarProceedtopayTV.setEnabled(false);
                        proceedToPay.setBackgroundColor(context.getResources().getColor(R.color.greyB));
                        proceedToPay.setEnabled(false);

                        HashMap<String, Object> map2 = new HashMap<>();
                        map2.put("VMID", saveDataManager.getLastVmId());
                        map2.put("UserID", saveDataManager.getUserKey());
                        map2.put("CurrentPayMode", "WALLET");
                        map2.put("Balance", "");
                        map2.put("OrderAmount", String.valueOf(mTotalamount));
                        Analytics.get(getActivity()).track("ChangePayMethod", map2);

                        break;

                    // This mode cannot pay from the sheet: the row is disabled and a long toast
                    // says so.
                    case "BUSINESS_WALLET":

                        mUserWalletBalanceTV.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_group, 0, 0, 0);
                        mUserWalletBalanceTV.setText("Bussness Account");
                        mUserWalletBalanceTV.setTextColor(Color.parseColor("#666666"));
                        mLinkAccountTV.setVisibility(View.GONE);
                        bottombarProceedtopayTV.setText("payment option not allowed");
                        bottombarProceedtopayTV.setEnabled(false);
                        proceedToPay.setBackgroundColor(context.getResources().getColor(R.color.greyB));
                        proceedToPay.setEnabled(false);
                        Toast.makeText(getActivity(), "payment option not allowed", Toast.LENGTH_LONG).show();

                        HashMap<String, Object> map3 = new HashMap<>();
                        map3.put("VMID", saveDataManager.getLastVmId());
                        map3.put("UserID", saveDataManager.getUserKey());
                        map3.put("CurrentPayMode", "WALLET");
                        map3.put("Balance", "");
                        map3.put("OrderAmount", String.valueOf(mTotalamount));
                        Analytics.get(getActivity()).track("ChangePayMethod", map3);

                        break;

                    case "WALLET_LOYALTY":

                        Log.d("PAYTM#######","="+saveDataManager.getIsDefaultPayment());


                        mLinkAccountTV.setVisibility(View.GONE);

                        mUserWalletBalanceTV.setCompoundDrawablesWithIntrinsicBounds(R.drawable.daalchinimoney,0,0,0);

                        // With a usable stored points balance, this branch also requests a fresh
                        // balance through checkBalanceApi. onSuccess(CheckBalanceApiResponse)
                        // handles that reply and can rewrite the label and balance set here.
                        if (saveDataManager.getOtherWalletBalamce() != null && !saveDataManager.getOtherWalletBalamce().isEmpty() && !saveDataManager.getOtherWalletBalamce().equals("null")) {
                            mLinkAccountTV.setVisibility(View.GONE);
                            bottombarProceedtopayTV.setText("Pay with Acme Points");
                            bottombarProceedtopayTV.setEnabled(false);
                            proceedToPay.setBackgroundColor(context.getResources().getColor(R.color.greyB));
                            proceedToPay.setEnabled(false);

                            checkBalanceApi(vendingMachine.getId());

                            if (saveDataManager.getOtherWalletBalamce() != null) {
                                if (Float.valueOf(saveDataManager.getOtherWalletBalamce()) > 0) {
                                    // The comparison is strict: the balance must be greater than
                                    // the total, so 150 against a total of 150 gets the
                                    // change-method label. The check at the end of addSubView
                                    // accepts an equal balance.
                                    if (Float.valueOf(saveDataManager.getOtherWalletBalamce()) > mTotalamount) {
                                        mUserWalletBalanceTV.setText(saveDataManager.getOtherWalletBalamce());
                                        bottombarProceedtopayTV.setText("Pay with Acme Points");
                                        mUserWalletBalanceTV.setTextColor(Color.parseColor("#666666"));
                                    }else {
                                        mUserWalletBalanceTV.setText(saveDataManager.getOtherWalletBalamce());
                                        bottombarProceedtopayTV.setText("Click here to change Payment Method");
                                        mUserWalletBalanceTV.setTextColor(Color.parseColor("#FF0000"));
                                    }
                                }else {
                                    mUserWalletBalanceTV.setText(saveDataManager.getOtherWalletBalamce());
                                    bottombarProceedtopayTV.setText("Click here to change Payment Method");
                                    mUserWalletBalanceTV.setTextColor(Color.parseColor("#FF0000"));
                                }
                            }
                            HashMap<String, Object> map5 = new HashMap<>();
                            map5.put("VMID", saveDataManager.getLastVmId());
                            map5.put("UserID", saveDataManager.getUserKey());
                            map5.put("CurrentPayMode", "WALLET_LOYALTY");
                            map5.put("Balance", String.valueOf(Float.valueOf(saveDataManager.getOtherWalletBalamce())));
                            map5.put("OrderAmount", String.valueOf(mTotalamount));
                            Analytics.get(getActivity()).track("ChangePayMethod", map5);
                        }else {
                            mUserWalletBalanceTV.setText("Acme Points");
                            mUserWalletBalanceTV.setTextColor(Color.parseColor("#666666"));
                            bottombarProceedtopayTV.setText("Pay with " + " Acme Points");
                        }

                        break;

                    // An unrecognised mode is shown as Paytm. Unlike the PAYTM case, it neither
                    // disables the pay row nor compares the balance with the total.
                    default:

                        mUserWalletBalanceTV.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_paytm_logo,0,0,0);

                        if (saveDataManager.getPaytmWalletBalance() != null && !saveDataManager.getPaytmWalletBalance().isEmpty() && !saveDataManager.getPaytmWalletBalance().equals("null")) {
                            HashMap<String, Object> map4 = new HashMap<>();
                            map4.put("VMID", saveDataManager.getLastVmId());
                            map4.put("UserID", saveDataManager.getUserKey());
                            map4.put("CurrentPayMode", "PAYTM");
                            map4.put("Balance", String.valueOf(Float.valueOf(saveDataManager.getPaytmWalletBalance())));
                            map4.put("OrderAmount", String.valueOf(mTotalamount));
                            Analytics.get(getActivity()).track("ChangePayMethod", map4);

                            mUserWalletBalanceTV.setText(saveDataManager.getPaytmWalletBalance());
                            mLinkAccountTV.setVisibility(View.GONE);
                            mUserWalletBalanceTV.setTextColor(Color.parseColor("#666666"));
                            bottombarProceedtopayTV.setText("Pay with " + "Paytm");
                        }else {
                            mLinkAccountTV.setText("LINK ACCOUNT");
                            mUserWalletBalanceTV.setText("Paytm");
                            mUserWalletBalanceTV.setTextColor(Color.parseColor("#666666"));
                            mLinkAccountTV.setVisibility(View.VISIBLE);
                            bottombarProceedtopayTV.setText("LINK ACCOUNT");
                        }
                        break;

                }

        }else {

            // With no mode stored, the event is still tracked as PAYTM and the link prompt is
            // shown. The label is "Pay with Paytm" and not "LINK ACCOUNT", so handlePayment sends
            // a press to its payment path rather than to linking.
            HashMap<String, Object> map4 = new HashMap<>();
            map4.put("VMID", saveDataManager.getLastVmId());
            map4.put("UserID", saveDataManager.getUserKey());
            map4.put("CurrentPayMode", "PAYTM");
            map4.put("Balance", String.valueOf(Float.valueOf(saveDataManager.getPaytmWalletBalance())));
            map4.put("OrderAmount", String.valueOf(mTotalamount));
            Analytics.get(getActivity()).track("ChangePayMethod", map4);

            mLinkAccountTV.setText("LINK ACCOUNT");
            mUserWalletBalanceTV.setText("Paytm");
            mUserWalletBalanceTV.setTextColor(Color.parseColor("#666666"));
            mLinkAccountTV.setVisibility(View.VISIBLE);
            bottombarProceedtopayTV.setEnabled(false);
            bottombarProceedtopayTV.setText("Pay with Paytm");

        }
    }

    /**
     * Requests balances for one machine, naming only the WALLET_LOYALTY gateway. The presenter's
     * result arrives in onSuccess(CheckBalanceApiResponse).
     */
    private void checkBalanceApi(int id) {
        CheckBalanceRequest request = new CheckBalanceRequest();
        List<String> pamentGateWay = new ArrayList<>();
        pamentGateWay.add("WALLET_LOYALTY");
        request.setVmId(id);
        request.setPaymentGatewaysList(pamentGateWay);
        checkBalancePresenter.onContinue(request);
    }

    /**
     * Redraws the order rows and recomputes the total. With fromScreen "orderCheckoutFragment" it
     * reuses the cart map and the stored charge; with any other value it reloads the map from the
     * app and requests the charge again. A null container returns before the total is touched.
     */
    public void addSubView(LinearLayout mOrderParentContainer, String fromScreen) {

        if (mOrderParentContainer == null) {
            return;
        }

        LayoutInflater inflater = LayoutInflater.from(mOrderParentContainer.getContext());

        if(!fromScreen.equals("orderCheckoutFragment")) {
            addItemSubWidget = LanvaLorApp.getInstance().factory().getItemCountManager().getItemDetail();
        }
        // Old rows are removed first, so repeated calls (one per product-change event) do not
        // stack rows.
        mOrderParentContainer.removeAllViews();


        int count = 1;

        // Reset before summing so each call starts from the items alone. For example, entries
        // priced 40 × 2 and 25 × 1 leave 105 after the loop.
        mTotalamount = 0;
        // HashMap iteration order is unspecified, so rows are numbered in the map's order, not in
        // the order items were added.
        for (String key : addItemSubWidget.keySet()) {

            View inflatedLayout = inflater.inflate(R.layout.delivery_row_item_ordersummary, null, false);
            mOrderParentContainer.addView(inflatedLayout);

            vmVarients = addItemSubWidget.get(key);

            TextView sno = (TextView) inflatedLayout.findViewById(R.id.item_count_tv);
            TextView name = (TextView) inflatedLayout.findViewById(R.id.checkout_item_name);
            TextView selectedprice = (TextView) inflatedLayout.findViewById(R.id.checkout_selecteditem_cost);
            TextView offer = (TextView) inflatedLayout.findViewById(R.id.checkout_offer_cost);
            TextView qty = (TextView) inflatedLayout.findViewById(R.id.checkout_item_qty);

            // Post-increment: the first row shows 1, and the log line below already prints the
            // next number.
            sno.setText(String.valueOf(count++));
            Log.e(TAG, "addSubView: "+ count );
            name.setText(vmVarients.getVendingMachineVariant().getName());
            qty.setText(String.valueOf(vmVarients.getActiveQuantity()));
            offer.setText(String.format(name.getResources().getString(R.string.amount), vmVarients.getVendingMachineVariant().getOfferPrice()+""));
            Log.e(TAG, "addSubView: "+ vmVarients.getActiveQuantity());

            mTotalamount = mTotalamount + (vmVarients.getVendingMachineVariant().getOfferPrice() * vmVarients.getActiveQuantity());
            selectedprice.setText(String.format(name.getResources().getString(R.string.amount), (vmVarients.getVendingMachineVariant().getOfferPrice()* vmVarients.getActiveQuantity())+""));
        }

        // A stored shipping region id is required to price delivery; without one, a toast asks for
        // an address and payment stays disabled.
        if (saveDataManager.getRegionIdShipping() != null){
            proceedToPay.setBackgroundColor(context.getResources().getColor(R.color.greyB));
            proceedToPay.setEnabled(false);
            bottombarProceedtopayTV.setEnabled(false);
            // DeliveryCreateOrderActivity.wareHouse must be non-null here. The stored region id
            // must parse as an int. Payment stays disabled until the charge response arrives.
            // The redraw after an error ("orderCheckoutFragment") keeps the charge already
            // fetched: fetching it again re-ran the stock and wallet checks, and their error
            // redrew the sheet again, without end. setErrorText enables payment after the redraw.
            if (!fromScreen.equals("orderCheckoutFragment")) {
                fetchDeliveryChargePresenter.onContinue(Integer.parseInt(saveDataManager.getRegionIdShipping()), mTotalamount,DeliveryCreateOrderActivity.wareHouse.getId());
            } else {
                mTotalamount = mTotalamount + deliveryChargeValue;
            }
        }else {
            Toast.makeText(getActivity(), "Set Shipping Address", Toast.LENGTH_SHORT).show();
            proceedToPay.setBackgroundColor(context.getResources().getColor(R.color.greyB));
            proceedToPay.setEnabled(false);
            bottombarProceedtopayTV.setEnabled(false);
        }

        // The cast truncates, so 105.75 shows as 105. On the first path the charge has not been
        // added yet, so this is items only. On the redraw path mTotalamount already includes
        // deliveryChargeValue, so the subtotal shown includes the charge.
        int subTotal = (int) mTotalamount;
        Log.e(TAG, "addSubView: "+ subTotal);

        String subTotalValue = String.format(context.getResources().getString(R.string.amount), subTotal);

        mSubTotal.setText(subTotalValue);

        Log.e(TAG, "onCreateView: Delivery Product" +vendingMachine.getVMVarients().size() );
        Log.e(TAG, "addSubView: "+ mTotalamount);
        Log.e(TAG, "addSubViewDelivery: "+ deliveryChargeValue);


        // Relies on a stored payment mode, which onCreateView sets when it is missing. Here a
        // balance equal to the total is enough; only a smaller balance gets the change-method
        // label and red text.
        if (saveDataManager.getIsDefaultPayment().equals("PAYTM")) {
            if (saveDataManager.getPaytmWalletBalance() != null && !saveDataManager.getPaytmWalletBalance().isEmpty() && !saveDataManager.getPaytmWalletBalance().equals("null")) {
                if (Float.valueOf(saveDataManager.getPaytmWalletBalance()) < mTotalamount) {
                    bottombarProceedtopayTV.setText("Click here to change Payment Method");
                    mUserWalletBalanceTV.setTextColor(Color.parseColor("#FF0000"));
                } else {
                    mUserWalletBalanceTV.setText("₹ " + saveDataManager.getPaytmWalletBalance());
                    mUserWalletBalanceTV.setTextColor(Color.parseColor("#666666"));
                    bottombarProceedtopayTV.setText("Pay with " + "Paytm" + " ");
                }
            }
        }
        else if (saveDataManager.getIsDefaultPayment().equals("WALLET_LOYALTY")){
            if (saveDataManager.getOtherWalletBalamce() != null && !saveDataManager.getOtherWalletBalamce().isEmpty() && !saveDataManager.getOtherWalletBalamce().equals("null")){
                if (Float.valueOf(saveDataManager.getOtherWalletBalamce()) < mTotalamount) {
                    bottombarProceedtopayTV.setText("Click here to change Payment Method");
                    mUserWalletBalanceTV.setTextColor(Color.parseColor("#FF0000"));
                } else {
                    mUserWalletBalanceTV.setText("₹ " + saveDataManager.getOtherWalletBalamce());
                    mUserWalletBalanceTV.setTextColor(Color.parseColor("#666666"));
                    bottombarProceedtopayTV.setText("Pay with " + "Acme Points" + " ");
                }
            }
        }
    }


    /**
     * Scans the machine's variants for the delivery slot, and the last match wins. With no match,
     * deliveryProduct stays null, while onSuccess(DeliveryCharge) divides by its offer price, so a
     * charge reply needs a match.
     */
    private void getDeliveryProduct() {
        Log.e(TAG, "getDeliveryProduct: "+vendingMachine.getVMVarients().toString() );
        for (int i = 0; i < vendingMachine.getVMVarients().size(); i++) {
            if (vendingMachine.getVMVarients().get(i).getSlotIdentifier().equals(Constants.deliviryProductSlotNumber)) {
                deliveryProduct = vendingMachine.getVMVarients().get(i);
                Log.e(TAG, "getDeliveryProduct: "+deliveryProduct );
            }
        }

    }


    /**
     * ButterKnife binds this to the link text. It is also the listener for the two address-change
     * views until initUI replaces theirs. Each tap opens the linking screen with request code 3.
     */
    @Override
    @OnClick(R.id.order_summary_payment_link_tv)
    public void onClick(View view) {

        Intent intent = new Intent(getActivity(), PaytmOTPVerificationActivity.class);
        intent.putExtra("comingFrom", "CreateOrderActivity");
        getActivity().startActivityForResult(intent, 3);
    }

    /**
     * Any product change posted on EventBus rebuilds the rows with an empty fromScreen, which
     * reloads the cart map and requests the delivery charge again.
     */
    @Override
    @Subscribe
    public void onProductChange(ProductItemChangedEvent productItemChangedEvent) {

        addSubView(mOrderParentContainer,"");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);
    }


    /**
     * Routes the press by the label's exact text. "LINK ACCOUNT" opens linking (code 3), either
     * change-method text opens SelectPaymentActivity (code 2), and any other text tries to pay.
     * Paying needs a total of at least 1 and a shipping address id that parses to an int other
     * than 0. The amount sent is the text of mTotalAmountTV, as onSuccess(DeliveryCharge)
     * formatted it, and not mTotalamount. Both controls are disabled right after startPayment, so
     * a second press cannot reach it.
     */
    public void handlePayment() {

        if (bottombarProceedtopayTV.getText().toString().equals("LINK ACCOUNT")) {
            Intent intent = new Intent(getActivity(), PaytmOTPVerificationActivity.class);
            intent.putExtra("comingFrom", "CreateOrderActivity");
            getActivity().startActivityForResult(intent, 3);
        }
        else if (bottombarProceedtopayTV.getText().toString().equals("Click here to change Payment Method")
                || bottombarProceedtopayTV.getText().toString().equals("Insufficient points. Change payment method to pay")) {
            Intent intent = new Intent(getActivity(), SelectPaymentActivity.class);
            intent.putExtra("ordercheckoutVMParcel",vendingMachine);
            intent.putExtra("comingFrom","CreateOrderActivity");
            getActivity().startActivityForResult(intent, 2);

        }
        else {

            Log.e(TAG, "handlePayment: "+ mTotalamount );
            // For example, a total of 0.5 is refused with a toast; the test uses the float before
            // any truncation.
            if (mTotalamount < 1) {
                Toast.makeText(getActivity(), "Order Quantity can not be 0 ", Toast.LENGTH_SHORT).show();
            }
            else if (Integer.parseInt(saveDataManager.getShippingAddressId()) != 0) {

                mPresenter.startPayment("" + (vendingMachine.getId()), "" + mTotalAmountTV.getText().toString(),saveDataManager.getIsDefaultPayment(), deliveryProduct,billingSelected);
                proceedToPay.setEnabled(false);
                bottombarProceedtopayTV.setEnabled(false);
            }else {
                proceedToPay.setBackgroundColor(context.getResources().getColor(R.color.greyB));
                proceedToPay.setEnabled(false);
                bottombarProceedtopayTV.setEnabled(false);
            }
        }
    }

    @OnClick(R.id.down_action_widget)
    public void handleDismissAction() {
        dismiss();
    }


    /**
     * Tints the spinner green and hides the summary with INVISIBLE rather than GONE, so the sheet
     * keeps its size while loading.
     */
    public void showPrgressbar() {

        mProgressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor("#15b078"), PorterDuff.Mode.MULTIPLY);

        mProgressBar.setVisibility(View.VISIBLE);
        relativeOrderSummary.setVisibility(View.INVISIBLE);
    }


    public void hideProgressBar() {

        mProgressBar.setVisibility(View.GONE);
        relativeOrderSummary.setVisibility(View.VISIBLE);
    }


    /**
     * Shows the message; this is the only method here that enables the pay row and its label.
     */
    public void setErrorText(String errorText) {
        mErrorText.setVisibility(View.VISIBLE);
        mErrorText.setText(errorText);
        proceedToPay.setEnabled(true);
        bottombarProceedtopayTV.setEnabled(true);
    }

    /**
     * Paytm balance result: it is stored first, then setPaytmentMethod runs again so the label and
     * colours reflect the new balance.
     */
    @Override
    public void onContinueClick(Response response) {

        Log.d("PaytmWalletBalonContinueClick#########","="+response.getPaytmWalletBalance());

        saveDataManager.setPaytmWalletBalance(response.getPaytmWalletBalance());

        setPaytmentMethod();
    }

    /**
     * Loader callbacks from the presenters swap the summary for the progress bar and back.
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
    public void errorMsg(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Parses the charge text, keeps it in deliveryChargeValue and adds it to mTotalamount. It then
     * sets the delivery product's quantity and asks the presenter to check that stock for this
     * machine. The charge and the grand total are shown truncated to whole numbers. This is the
     * only place that sets mTotalAmountTV, so the redraw path keeps the last total shown.
     */
    @Override
    public void onSuccess(DeliveryCharge deliveryCharge) {
        if (deliveryCharge.getDeliveryChargeResponse().getCharge() != null){
            float charge = Float.parseFloat(deliveryCharge.getDeliveryChargeResponse().getCharge());
            deliveryChargeValue = charge;
            mTotalamount = mTotalamount + charge;
            // the delivery fee is billed as a quantity of the delivery product
            float quantity = charge/deliveryProduct.getVendingMachineVariant().getOfferPrice();
            // The cast drops the fraction: a charge of 25 over an offer price of 10 is 2.5, stored
            // as 2, and a charge of 30 gives 3.
            deliveryProduct.setActiveQuantity((int) quantity);
            mPresenter.checkInventary(String.valueOf(vendingMachine.getId()),deliveryProduct);

            int deliveryCharge1 = (int) deliveryChargeValue;
            String deliverValue = String.format(context.getResources().getString(R.string.amount), deliveryCharge1);
            deliveryChargeTv.setText(deliverValue);

            int total = (int) mTotalamount;
            String value = String.format(context.getResources().getString(R.string.amount), total);
            mTotalAmountTV.setText(value);

        }else {
            // A reply without a charge is treated like a missing shipping address: a toast appears
            // and the pay controls are disabled.
            Toast.makeText(getActivity(), "Set Shipping Address", Toast.LENGTH_SHORT).show();
            proceedToPay.setBackgroundColor(context.getResources().getColor(R.color.greyB));
            proceedToPay.setEnabled(false);
            bottombarProceedtopayTV.setEnabled(false);
        }
    }

    /**
     * Splits the stored default shipping address at its first comma onto two lines, so "A, B, C"
     * becomes "A" and " B, C". The stored text needs at least one comma, because the second part
     * is always read. Without an address, only the add button shows.
     */
    public void setShippingAddress(){
        if (saveDataManager.getIsDefaultShippingAddress() != null){
            setAddressButton.setVisibility(View.GONE);
            addressDivider.setVisibility(View.GONE);

            mAddressTextView.setVisibility(View.VISIBLE);
            Log.e(TAG, "setShippingAddress: "+ saveDataManager.getIsDefaultShippingAddress());
            String[] address = saveDataManager.getIsDefaultShippingAddress().split(",",2);
            mAddressTextView.setText(address[0]+"\n"+address[1]);
            shippingAddressChange.setVisibility(View.VISIBLE);
        }else {
            setAddressButton.setVisibility(View.VISIBLE);
            mAddressTextView.setVisibility(View.GONE);
            shippingAddressChange.setVisibility(View.GONE);
        }
    }

    /**
     * Uses the same two-line split for the billing address. The checkbox, divider and change link
     * show only when one is stored; otherwise only the add link shows.
     */
    public void setBillingAddress(){
        if (saveDataManager.getIsDefaultBillingAddress() != null){
            Log.e(TAG, "setBillingAddress: not null" );
            addressDivider.setVisibility(View.VISIBLE);
            String[] address = saveDataManager.getIsDefaultBillingAddress().split(","  ,2);
            billingAddress.setText(address[0]+"\n"+address[1]);
            billingCheck.setVisibility(View.VISIBLE);
            billingAddress.setVisibility(View.VISIBLE);
            billingAddressTv.setVisibility(View.VISIBLE);
            billingAddressChange.setVisibility(View.VISIBLE);
            addBillingAddress.setVisibility(View.GONE);
        }else {
            Log.e(TAG, "setBillingAddress:  null" );
            addBillingAddress.setVisibility(View.VISIBLE);
            addressDivider.setVisibility(View.GONE);
            billingCheck.setVisibility(View.GONE);
            billingAddress.setVisibility(View.GONE);
            billingAddressTv.setVisibility(View.GONE);
            billingAddressChange.setVisibility(View.GONE);
        }
    }

    /**
     * These OTP contract callbacks take no action in this sheet.
     */
    @Override
    public void resendData(Response response) {

    }

    @Override
    public void onCancelClick() {

    }

    /**
     * Wallet balance reply. On "success", each entry that is active, has gateway id 9 and arrives
     * while the mode is WALLET_LOYALTY stores its balance and sets the label by comparing it with
     * the total. Every other entry shows its balance, greys the row and sets the not-available
     * label. The loop never stops at a match, so the last entry decides the label. A failed reply
     * shows retry and the change-method label only when the linked flag is "true" and the mode is
     * WALLET_LOYALTY.
     */
    @Override
    public void onSuccess(CheckBalanceApiResponse checkBalanceApiResponse) {

        if (checkBalanceApiResponse.getStatus().equals("success")){
            retryButton.setVisibility(View.GONE);
            for (int i =0; i< checkBalanceApiResponse.getDataCheckBalanceList().size(); i++) {
                if (checkBalanceApiResponse.getDataCheckBalanceList().get(i).getActive()
                        && checkBalanceApiResponse.getDataCheckBalanceList().get(i).getPaymentGatewayId() == 9
                        && saveDataManager.getIsDefaultPayment().equals("WALLET_LOYALTY")) {
                    saveDataManager.setOtherWalletBalamce(String.valueOf(checkBalanceApiResponse.getDataCheckBalanceList().get(i).getBalance()));

                        if (saveDataManager.getOtherWalletBalamce() != null) {
                            if (Float.valueOf(saveDataManager.getOtherWalletBalamce()) > 0) {
                                // As in setPaytmentMethod, the balance must be greater than the
                                // total. Otherwise the insufficient-points label appears, which
                                // handlePayment also routes to SelectPaymentActivity.
                                if (Float.valueOf(saveDataManager.getOtherWalletBalamce()) > mTotalamount) {
                                    mUserWalletBalanceTV.setText(saveDataManager.getOtherWalletBalamce());
                                    mUserWalletBalanceTV.setTextColor(Color.parseColor("#666666"));
                                    bottombarProceedtopayTV.setText("Pay with Acme Points");
                                } else {
                                    mUserWalletBalanceTV.setText(saveDataManager.getOtherWalletBalamce());
                                    bottombarProceedtopayTV.setText("Insufficient points. Change payment method to pay");
                                    mUserWalletBalanceTV.setTextColor(Color.parseColor("#FF0000"));
                                }
                            } else {
                                mUserWalletBalanceTV.setText(saveDataManager.getOtherWalletBalamce());
                                bottombarProceedtopayTV.setText("Insufficient points. Change payment method to pay");
                                mUserWalletBalanceTV.setTextColor(Color.parseColor("#FF0000"));
                            }
                        }

                } else {
                    mUserWalletBalanceTV.setText("₹ " + String.valueOf(checkBalanceApiResponse.getDataCheckBalanceList().get(i).getBalance()));
                    bottombarProceedtopayTV.setEnabled(false);
                    proceedToPay.setBackgroundColor(context.getResources().getColor(R.color.greyD));
                    bottombarProceedtopayTV.setText("wallet is not available on this machine");
                }
            }
        }else {
            if (saveDataManager.getIsBPLinked().equals("true") && saveDataManager.getIsDefaultPayment().equals("WALLET_LOYALTY")){
                retryButton.setVisibility(View.VISIBLE);
                mUserWalletBalanceTV.setText("Acme Money");
                bottombarProceedtopayTV.setText("Click here to change Payment Method");
                Toast.makeText(getActivity(), "Something went wrong. Please try again", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Balance-check errors show nothing in this sheet.
     */
    @Override
    public void errorMessage(String errmssg) {

    }

}
