/*
 * Runs the screen where a user enters a top-up amount, optionally picks a coupon from a list the
 * coupon presenter loads, and pays for it. A valid amount opens AddMoneyPaymentOptionActivity, and
 * the gateway name it returns is passed with the amount and coupon to
 * CreateOrderPresenter.startPayment. The presenter's result arrives in handlePaymentSuccess.
 * UPI-style gateways show a ten-minute timer dialog, start SocketService and open a UPI app, and
 * completion is later reported through the "addmoney" broadcast. Other gateways open Razorpay
 * Checkout, whose onPaymentSuccess posts the payment id back to the presenter. Completion ends in
 * showPopupforMotor, which refreshes the loyalty balance and shows a congratulations dialog. The
 * static fields and Constants.PAYTM_UPI_SUCCESS keep state across calls and instances.
 */
package app.lanvalor.com.ui.Payment;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.lanvalor.com.R;
import app.lanvalor.com.activities.BaseAcitvity;
import app.lanvalor.com.beans.CheckBalanceApiResponse;
import app.lanvalor.com.beans.CheckBalanceRequest;
import app.lanvalor.com.datamanager.SaveDataManager;
import app.lanvalor.com.placeorder.CreateOrderPresenter;
import app.lanvalor.com.placeorder.CreateOrderView;
import app.lanvalor.com.placeorder.responsemodel.CreateOrderBannerResponse;
import app.lanvalor.com.placeorder.responsemodel.PaymentOrderResponseModel;
import app.lanvalor.com.placeorder.responsemodel.checkinventoryresponse.CheckInventoryResponse;
import app.lanvalor.com.placeorder.responsemodel.fetchwalletbalanceresponse.FetchWalletBalanceResponse;
import app.lanvalor.com.utils.Constants;
import app.lanvalor.com.utils.Events;
import app.lanvalor.com.utils.SocketService;
import app.lanvalor.com.utils.Util;

import com.razorpay.Checkout;
import com.razorpay.PaymentResultListener;
import com.segment.analytics.Analytics;
import com.segment.analytics.Properties;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as the view for four presenters or adapters at once: the coupon list, order creation and
 * payment, the balance check, and Razorpay's result listener. Many callbacks required by these
 * interfaces do nothing on this screen.
 */
public class AddMoneyActivity extends BaseAcitvity implements AvailableCouponContract.View, CreateOrderView, PaymentResultListener, AvailableCouponsAdapter.onListClickedRowListner, CheckBalanceApiContract.View {

    AvailableCouponPresenter availableCouponPresenter;
    AvailableCouponsAdapter availableCouponsAdapter;
    public List<ResponseCoupon> responseCouponList;
    private Toolbar toolbar;
    private RecyclerView recyclerView;
    private Button btnAddMoney;
    private EditText editAmount;
    /**
     * Static, so the value outlives this instance. It is set only when a click passes the 10–10000
     * check, and is read later by showPopupforMotor for the "pay_for_recharge" event.
     */
    private static int amountRecharge;
    private CreateOrderPresenter mPresenter;
    /**
     * Order id of the current Razorpay checkout, stored by startPayment so onPaymentSuccess can
     * post it with the payment id.
     */
    public String orderId;
    private SaveDataManager saveDataManager;
    private CheckBalanceApiDataLoader checkBalanceApiDataLoader;
    private CheckBalancePresenter checkBalancePresenter;
    /**
     * Fetched through the same getInstance call as saveDataManager; both names are used in
     * different methods.
     */
    private SaveDataManager sm;
    public PackageManager pm;
    /**
     * Static and public; holds the most recent timer dialog built by showTimerDialog, so the
     * broadcast receiver and onDestroy can dismiss it.
     */
    public static Dialog dialogGlobal;
    /**
     * Static coupon code chosen in the list. It is 0 after onCreate until a row is selected, and
     * is sent both to the payment option screen and to startPayment.
     */
    private static int couponIdGlobal;
    /**
     * Static view reference. onDestroy clears it only when it still belongs to this instance, so a
     * newer instance's view is not dropped.
     */
    public static TextView tv_remove_coupon;
    /**
     * Kept in a field so onDestroy can unregister the same receiver object.
     */
    private BroadcastReceiver receiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_money);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setDisplayShowTitleEnabled(true);
            actionBar.setTitle("Lanvalor Points");
        }

        recyclerView = findViewById(R.id.rv_offer_list);
        editAmount = findViewById(R.id.edt_amount);
        btnAddMoney = findViewById(R.id.add_balance);
        tv_remove_coupon = findViewById(R.id.tv_remove_coupon);
        // The static field survives earlier instances, so it is reset here.
        couponIdGlobal = 0;

        sm = SaveDataManager.getInstance(getApplicationContext());
        pm = getPackageManager();

        mPresenter = new CreateOrderPresenter(this, this);
        saveDataManager = SaveDataManager.getInstance(getApplicationContext());
        checkBalanceApiDataLoader = new CheckBalanceApiDataLoader(this);
        checkBalancePresenter = new CheckBalancePresenter(checkBalanceApiDataLoader, this);

        // Starts empty; the adapter built here shows nothing until
        // onSuccess(AvailableCouponListResponse) installs a new adapter on the loaded list.
        responseCouponList = new ArrayList();
        AvailableCouponDataLoader availableCouponDataLoader = new AvailableCouponDataLoader(this);
        availableCouponPresenter = new AvailableCouponPresenter(availableCouponDataLoader, this);
        availableCouponsAdapter = new AvailableCouponsAdapter(responseCouponList, this, this::onListSelected);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(availableCouponsAdapter);
        // Requests the coupon list. The response arrives asynchronously through
        // onSuccess(AvailableCouponListResponse) or showErrorMessage.
        availableCouponPresenter.onContinue();

        editAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The button is enabled only while the trimmed text is non-empty. Of the two
                // background calls in each branch, the resource set last is what remains.
                if (s.toString().trim().length() == 0) {
                    btnAddMoney.setEnabled(false);
                    btnAddMoney.setBackgroundColor(Color.parseColor("#cccccc"));
                    btnAddMoney.setBackgroundResource(R.drawable.rounded_button_disable);
                } else {
                    btnAddMoney.setEnabled(true);
                    btnAddMoney.setBackgroundColor(Color.parseColor("#009F44"));
                    btnAddMoney.setBackgroundResource(R.drawable.roundedbutton);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        btnAddMoney.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This checks the untrimmed length, so whitespace-only text gets past here.
                // Trimming then leaves an empty string, parseInt throws, and the range toast shows
                // instead of the blank toast.
                if (editAmount != null && editAmount.getText().length() > 0) {
                    int charge;
                    try {
                        // Non-digit text or a number too large for int (for example "99999999999")
                        // throws NumberFormatException and gets the range message.
                        charge = Integer.parseInt(editAmount.getText().toString().trim());
                    } catch (NumberFormatException e) {
                        showToast("Amount should be in range of 10 to 10000");
                        return;
                    }

                    // Both bounds are inclusive: "10" and "10000" pass, while "9" and "10001" show
                    // the range toast.
                    if (charge >= 10 && charge <= 10000) {
                        amountRecharge = charge;
                        HashMap<String, Object> traits = new HashMap<>();
                        // On API 26 and above the time is a formatted string such as "2024/01/05
                        // 14:03:09"; on older versions a Date object is sent instead.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            traits.put("time", DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm:ss").format(LocalDateTime.now()));
                        } else {
                            traits.put("time", new java.util.Date());
                        }
                        Analytics.with(getApplicationContext())
                                .track("reacharge_select", new Properties()
                                                .putValue("session_id", saveDataManager.getSessionId())
                                                .putValue("time", traits.get("time"))
                                                .putValue("platform","android")
                                                .putValue("recharge_value",charge)
                                );

                        Intent intent = new Intent(AddMoneyActivity.this, AddMoneyPaymentOptionActivity.class);
                        intent.putExtra("comingFrom", "AddMoneyActivity");
                        // The last coupon chosen through onListSelected on this screen. onCreate
                        // resets it, so a choice from an earlier visit is not reused.
                        intent.putExtra("couponCode", couponIdGlobal);
                        // Request code 2 is the only code onActivityResult acts on.
                        startActivityForResult(intent, 2);
                    } else {
                        showToast("Amount should be in range of 10 to 10000");
                    }

                } else {
                    showToast("Amount can't be blank!");
                }
            }
        });

        // Listens, without exporting, for messages on the "addmoney" action. "pong" messages are
        // skipped. Other messages must be JSON with a boolean "success". Both outcomes dismiss the
        // timer dialog and stop SocketService, but only success shows the completion popup.
        ContextCompat.registerReceiver(this, receiver = new BroadcastReceiver() {
            public void onReceive(Context context, Intent intent) {
                if (intent != null && intent.getStringExtra("msg") != null) {
                    String msg = intent.getStringExtra("msg");

                    if (!msg.equals("pong")) {
                        try {
                            JSONObject jsonObject = new JSONObject(msg);
                            // A message without "success", or that is not JSON, throws
                            // JSONException; it is only printed, so the dialog and service stay as
                            // they were.
                            Boolean success = jsonObject.getBoolean("success");
                            if (success) {
                                // dialogGlobal is the dialog stored by showTimerDialog.
                                hideTimerDialog(dialogGlobal);
                                showPopupforMotor(AddMoneyActivity.this);
                                stopService();
                            } else {
                                hideTimerDialog(dialogGlobal);
                                stopService();

                            }


                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }, new IntentFilter("com.example.broadcasttest.addmoney"), ContextCompat.RECEIVER_NOT_EXPORTED);

    }

    @Override
    protected void onDestroy() {
        // The static dialog is dismissed and cleared here so it does not outlive the activity's
        // window.
        if (dialogGlobal != null) {
            dialogGlobal.dismiss();
            dialogGlobal = null;
        }
        if (tv_remove_coupon != null && tv_remove_coupon.getContext() == this) {
            tv_remove_coupon = null;
        }
        // Matches the registration in onCreate; the receiver is held in a field for this call.
        unregisterReceiver(receiver);
        super.onDestroy();
    }

    /**
     * Returns the raw text without trimming, or "" when the field is missing or empty.
     */
    public String valueOfEditText() {
        if (editAmount != null && editAmount.getText().length() > 0) {
            return editAmount.getText().toString();
        } else {
            return "";
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow behaves like the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void updateBannerAdapter(CreateOrderBannerResponse createOrderBannerResponse) {

    }

    @Override
    public void showProgress() {
        showProgDialog("");
    }

    @Override
    public void hideProgress() {
        hideProgDialog();
    }

    /**
     * Handles the balance check started by checkBalanceApi. It scans every entry and stores the
     * balance of each active one whose gateway id is 9, so a later match overwrites an earlier
     * one. A status other than "success" changes nothing.
     */
    @Override
    public void onSuccess(CheckBalanceApiResponse response) {
        Log.e("TAG", "onSuccess: Select Payment " + response.toString());
        if (response.getStatus().equals("success")) {
            for (int i = 0; i < response.getDataCheckBalanceList().size(); i++) {
                if (response.getDataCheckBalanceList().get(i).getActive()) {
                    if (response.getDataCheckBalanceList().get(i).getPaymentGatewayId() == 9) {
                        sm.setOtherWalletBalamce(String.valueOf(response.getDataCheckBalanceList().get(i).getBalance()));
                    }
                }
            }
        }
    }

    /**
     * Builds a new adapter on the response list and swaps it in for the empty one from onCreate.
     * Row clicks still route to onListSelected.
     */
    @Override
    public void onSuccess(AvailableCouponListResponse availableCouponListResponse) {
        responseCouponList = availableCouponListResponse.getResponseCouponList();
        availableCouponsAdapter = new AvailableCouponsAdapter(responseCouponList, this, this::onListSelected);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(availableCouponsAdapter);
    }


    /**
     * The title argument is not shown; only the message appears as a toast after the progress
     * dialog is hidden.
     */
    @Override
    public void showErrorMessage(String title, String message) {
        hideProgress();
        showToast(message);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the payment option screen's result (code 2, RESULT_OK) is handled. Results of UPI
        // apps launched with code 6 are ignored here.
        if (requestCode == 2 && resultCode == RESULT_OK) {
            String result = data.getStringExtra("result");
            // Resetting the flag makes the next handlePaymentSuccess for a UPI-style gateway take
            // the launch branch, not the completion branch.
            Constants.PAYTM_UPI_SUCCESS = false;
            HashMap<String, Object> traits = new HashMap<>();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                traits.put("time", DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm:ss").format(LocalDateTime.now()));
            } else {
                traits.put("time", new java.util.Date());
            }
            Analytics.with(getApplicationContext()).
                    track("recharge_pg", new Properties().
                            putValue("session_id", saveDataManager.getSessionId()).
                            putValue("time", traits.get("time")).
                            putValue("platform", "android").
                            putValue("pg_name", result));
            // The amount is read again from the edit text here, trimmed as in the range check,
            // not taken from amountRecharge.
            mPresenter.startPayment("", editAmount.getText().toString().trim(), result, couponIdGlobal);
        }

    }

    /**
     * Callbacks from the order view contract that this screen does not react to.
     */
    @Override
    public void handleUserBalanceInsufficient(FetchWalletBalanceResponse fetchWalletBalanceResponse) {

    }

    @Override
    public void handleUserBalaceSufficient(FetchWalletBalanceResponse fetchWalletBalanceResponse) {
        hideProgress();
    }

    /**
     * Branches on the gateway name. UPI, GOOGLE_PE, PHONE_PE, BHIM and PAYTM_PE each launch a UPI
     * app while PAYTM_UPI_SUCCESS is false, and treat the call as completion when it is true.
     * PAYTM goes straight to completion. Every other name opens Razorpay Checkout. Any exception
     * is printed and swallowed.
     */
    @Override
    public void handlePaymentSuccess(PaymentOrderResponseModel paymentOrderResponseModel, String gateway) {
        try {
            if (gateway.equals("UPI")) {
                if (!Constants.PAYTM_UPI_SUCCESS) {
                    // The argument is not read; showTimerDialog builds a new dialog and stores it
                    // in dialogGlobal.
                    showTimerDialog(dialogGlobal);
                    String paymentUrl;
                    // The QR data is a UPI URI. Its query parameters are read here only for
                    // logging.
                    paymentUrl = paymentOrderResponseModel.getResponse().getQrData();
                    Log.d("UPI@@@Url ", " =" + paymentUrl);
                    Uri uri = Uri.parse(paymentUrl);
                    Log.d("UPI@@@uri ", " =" + uri);
                    String amount = uri.getQueryParameter("am");
                    String upi = uri.getQueryParameter("pa");
                    String name = uri.getQueryParameter("pn");
                    String transcId = uri.getQueryParameter("mc");
                    String desc = uri.getQueryParameter("tr");


                    String orderId1 = paymentOrderResponseModel.getResponse().getOrderId();
                    Log.d("UPI@@@Amount ", " =" + amount);
                    Log.d("UPI@@@upi ", " =" + upi);
                    Log.d("UPI@@@name ", " =" + name);
                    Log.d("UPI@@@transcId ", " =" + transcId);
                    Log.d("UPI@@@desc ", " =" + "Lanvalor Order");
                    // If the URI has no "am" parameter, Float.valueOf throws before the service or
                    // UPI app is started. The catch below swallows it, leaving only the timer
                    // dialog on screen.
                    Log.d("UPI@@@Amount ", " =" + String.valueOf(Float.valueOf(amount)));

                    // Starts the socket service for this order before leaving the app, so the
                    // completion broadcast can reach the receiver.
                    startService(paymentOrderResponseModel.getResponse().getOrderId(), paymentOrderResponseModel.getResponse().getPaymentGateway());
                    // "other" makes initiatePayment show a chooser of every app that handles the
                    // URI, not a fixed package.
                    initiatePayment(paymentUrl, "other");
                } else {
                    Log.d("UPI@@@Amount ", " =Alex");
                    showPopupforMotor(AddMoneyActivity.this);
                    Constants.PAYTM_UPI_SUCCESS = true;
                    stopService();
                }
            } else if (gateway.equals("GOOGLE_PE")) {
                if (!Constants.PAYTM_UPI_SUCCESS) {
                    showTimerDialog(dialogGlobal);
                    String upiPaymentUrl;
                    upiPaymentUrl = paymentOrderResponseModel.getResponse().getQrData();
                    Uri uri = Uri.parse(upiPaymentUrl);
            /* The "am" is the amount param */
                    String amount = uri.getQueryParameter("am");
            /* The "pa" is the payee address */
                    String upi = uri.getQueryParameter("pa");
                    String name = uri.getQueryParameter("pn");
                    String transcId = uri.getQueryParameter("mc");
                    String desc = uri.getQueryParameter("tr");
                    String orderId1 = paymentOrderResponseModel.getResponse().getOrderId();
                    // Parsed only to read the amount. A missing or non-numeric "am" throws here
                    // and skips the launch, as in the UPI branch.
                    float amount1 = Float.valueOf(amount);

                    startService(paymentOrderResponseModel.getResponse().getOrderId(), paymentOrderResponseModel.getResponse().getPaymentGateway());
                    // Each UPI-app branch passes its own package name; initiatePayment falls back
                    // to a chooser when that package is not installed.
                    initiatePayment(upiPaymentUrl, "com.google.android.apps.nbu.paisa.user");
                } else {
                    showPopupforMotor(AddMoneyActivity.this);
                    Constants.PAYTM_UPI_SUCCESS = true;
                    stopService();
                }
            } else if (gateway.equals("PHONE_PE")) {
                if (!Constants.PAYTM_UPI_SUCCESS) {
                    showTimerDialog(dialogGlobal);
                    String upiPaymentUrl;
                    upiPaymentUrl = paymentOrderResponseModel.getResponse().getQrData();
                    Uri uri = Uri.parse(upiPaymentUrl);
            /* The "am" is the amount param */
                    String amount = uri.getQueryParameter("am");
            /* The "pa" is the payee address */
                    String upi = uri.getQueryParameter("pa");
                    String name = uri.getQueryParameter("pn");
                    String transcId = uri.getQueryParameter("mc");
                    String desc = uri.getQueryParameter("tr");
                    String orderId1 = paymentOrderResponseModel.getResponse().getOrderId();
                    float amount1 = Float.valueOf(amount);

                    startService(paymentOrderResponseModel.getResponse().getOrderId(), paymentOrderResponseModel.getResponse().getPaymentGateway());
                    initiatePayment(upiPaymentUrl, "com.phonepe.app");
                } else {
                    showPopupforMotor(AddMoneyActivity.this);
                    Constants.PAYTM_UPI_SUCCESS = true;
                    stopService();
                }
            } else if (gateway.equals("BHIM")) {
                if (!Constants.PAYTM_UPI_SUCCESS) {
                    showTimerDialog(dialogGlobal);
                    String upiPaymentUrl;
                    upiPaymentUrl = paymentOrderResponseModel.getResponse().getQrData();
                    Uri uri = Uri.parse(upiPaymentUrl);
            /* The "am" is the amount param */
                    String amount = uri.getQueryParameter("am");
            /* The "pa" is the payee address */
                    String upi = uri.getQueryParameter("pa");
                    String name = uri.getQueryParameter("pn");
                    String transcId = uri.getQueryParameter("mc");
                    String desc = uri.getQueryParameter("tr");
                    String orderId1 = paymentOrderResponseModel.getResponse().getOrderId();
                    float amount1 = Float.valueOf(amount);

                    startService(paymentOrderResponseModel.getResponse().getOrderId(), paymentOrderResponseModel.getResponse().getPaymentGateway());
                    initiatePayment(upiPaymentUrl, "in.org.npci.upiapp");
                } else {
                    showPopupforMotor(AddMoneyActivity.this);
                    Constants.PAYTM_UPI_SUCCESS = true;
                    stopService();
                }
            } else if (gateway.equals("PAYTM_PE")) {
                if (!Constants.PAYTM_UPI_SUCCESS) {
                    showTimerDialog(dialogGlobal);
                    String upiPaymentUrl;
                    upiPaymentUrl = paymentOrderResponseModel.getResponse().getQrData();
                    Uri uri = Uri.parse(upiPaymentUrl);
            /* The "am" is the amount param */
                    String amount = uri.getQueryParameter("am");
            /* The "pa" is the payee address */
                    String upi = uri.getQueryParameter("pa");
                    String name = uri.getQueryParameter("pn");
                    String transcId = uri.getQueryParameter("mc");
                    String desc = uri.getQueryParameter("tr");
                    String orderId1 = paymentOrderResponseModel.getResponse().getOrderId();
                    float amount1 = Float.valueOf(amount);

                    startService(paymentOrderResponseModel.getResponse().getOrderId(), paymentOrderResponseModel.getResponse().getPaymentGateway());
                    initiatePayment(upiPaymentUrl, "net.one97.paytm");
                } else {
                    Log.d("UPI@@@Amount Payment ", " =Alex");
                    showPopupforMotor(AddMoneyActivity.this);
                    Constants.PAYTM_UPI_SUCCESS = true;
                    stopService();
                }
            } else if (gateway.equals("PAYTM")) {
                // This gateway never launches anything from here; it always goes straight to
                // completion.
                showPopupforMotor(AddMoneyActivity.this);
                Constants.PAYTM_UPI_SUCCESS = true;
                stopService();
            } else {
                // The Razorpay path uses the order response's amount and id. The gateway name is
                // mapped to Razorpay's prefill method: DEBIT_AND_CREDIT becomes "card" and WALLET
                // becomes "wallet", while other names pass through unchanged.
                String amount = paymentOrderResponseModel.getResponse().getAmount();
                String orderId = paymentOrderResponseModel.getResponse().getOrderId();
                String paymentGateway;
                if (gateway.equals("DEBIT_AND_CREDIT")) {
                    paymentGateway = "card";
                } else if (gateway.equals("WALLET")) {
                    paymentGateway = "wallet";
                } else if (gateway.equals("UPI")) {
                    paymentGateway = "upi";
                } else {
                    paymentGateway = gateway;
                }
                startPayment(amount, orderId, paymentGateway);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void handlePaymentFailure(String errorMessage) {
        // Shows the presenter's error text in a generic dialog with only an OK button.
        Util.showGenericDialog(this, "", errorMessage, getString(R.string.ok));
    }

    @Override
    public void handleRazorPaymentSuccess(PaymentOrderResponseModel paymentOrderResponseModel) {
        hideProgDialog();
        try {
            // A null response shows a toast and skips the completion popup.
            if (paymentOrderResponseModel == null) {
                showToast("Response is Null");
            } else {
                showPopupforMotor(AddMoneyActivity.this);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Further contract callbacks that have no effect on this screen.
     */
    @Override
    public void handleInventoryItemInsufficient(CheckInventoryResponse checkInventoryResponse) {

    }

    @Override
    public void errorMsg(String errorMessage) {

    }

    @Override
    public void handleFilterClickListerner() {

    }

    @Override
    public void refreshData() {

    }

    @Override
    public void startLoader() {

    }

    @Override
    public void hideLoader() {

    }

    @Override
    public void onItemImageClickListener(Events.OfferItemActionEvent offerItemActionEvent) {

    }

    @Override
    public void initViews(View v) {

    }

    @Override
    public void onCancelClick() {

    }

    /**
     * Logs an analytics event, then opens Razorpay Checkout. The Checkout key is set only when
     * Constants.RAZORPAY_KEY is non-empty, and the order id is kept in the field for
     * onPaymentSuccess. Any failure while building options or opening Checkout becomes an "Error
     * in payment" toast.
     */
    public void startPayment(String amount, String orderId, String method) {
        SaveDataManager sm = SaveDataManager.getInstance(this);
        HashMap<String, Object> propertiesMap = new HashMap<>();
        propertiesMap.put("VMID", sm.getLastVmId());
        propertiesMap.put("UserID", sm.getUserKey());
        propertiesMap.put("CurrentPayMode", "RAZORPAY");
        propertiesMap.put("Balance", "");
        propertiesMap.put("OrderAmount", String.valueOf(amount));
        app.lanvalor.com.utils.Analytics.get(this).track("InitialiseRazorPay", propertiesMap);
        JSONObject options;
        Log.e("TAG", "startPayment: " + Constants.RAZORPAY_KEY);
        Log.e("TAG", "startPayment: " + propertiesMap.toString());

        final Checkout co = new Checkout();
        if (Constants.RAZORPAY_KEY != null && !Constants.RAZORPAY_KEY.equals("")) {
            co.setKeyID(Constants.RAZORPAY_KEY);
        }
        co.setImage(R.mipmap.logo);
        co.setFullScreenDisable(true);
        this.orderId = orderId;
        try {
            options = new JSONObject();
            // org.json accepts this unquoted key and single-quoted value as a lenient object
            // literal.
            JSONObject theme = new JSONObject("{color: '#61444A'}");
            options.put("theme", theme);
            options.put("name", "Lanvalor");
            options.put("description", "taste of home");
            options.put("currency", "INR");
            // The amount string is in rupees and is sent in the smallest unit: "49.5" becomes
            // 4950.0. A non-numeric string throws and reaches the catch below.
            options.put("amount", Double.parseDouble(amount) * 100);
            JSONObject preFill = new JSONObject();
            preFill.put("email", "info@store.example");
            preFill.put("contact", sm.getPhoneNumber());
            preFill.put("method", method);

            JSONObject notes = new JSONObject();
            Log.e("order_id", "=" + this.orderId);
            // The order id goes into the notes, and the method into the prefill block added below.
            notes.put("order_id", this.orderId);
            options.put("notes", notes);

            options.put("prefill", preFill);
            co.open(this, options);
        } catch (Exception e) {
            showToast("Error in payment: " + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Completion step for every gateway. It records "pay_for_recharge" with the static
     * amountRecharge, starts an asynchronous loyalty-balance refresh, then shows a full-screen
     * dialog that cannot be cancelled. Its OK button opens the transaction history and finishes
     * this activity.
     */
    public void showPopupforMotor(Activity activity) {
        HashMap<String, Object> traits = new HashMap<>();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            traits.put("time", DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm:ss").format(LocalDateTime.now()));
        } else {
            traits.put("time", new java.util.Date());
        }
        Analytics.with(getApplicationContext()).
                track("pay_for_recharge", new Properties().
                        putValue("session_id", saveDataManager.getSessionId()).
                        putValue("time", traits.get("time")).
                        putValue("platform", "android").
                        putValue("recharge_value", amountRecharge).
                        putValue("pg_name", sm.getIsDefaultPayment())
                );

        Log.e("showPopup", "Before checkBalanceApi: " + "Call ");
        // Only fires the request; the balance is stored later in
        // onSuccess(CheckBalanceApiResponse), possibly after the dialog is already showing.
        checkBalanceApi();
        Log.e("showPopup", "After checkBalanceApi: " + "Call ");

        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.congratulations_popup);
        TextView cancel;
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        cancel = dialog.findViewById(R.id.button_ok);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                Intent intent = new Intent(AddMoneyActivity.this, TransactionHistoryActivity.class);
                intent.putExtra("comingfrom", "Lanvalor Points");
                startActivity(intent);
                // Finishing here removes this screen, so back from the history does not return to
                // the top-up form.
                finish();

            }
        });
        dialog.show();
        Log.e("showPopup", "After dialog.show: " + "Call ");
    }

    @Override
    public void onPaymentSuccess(String razorpayPaymentId) {
        showToast("Payment successfully done! " + razorpayPaymentId);
        Bundle params = new Bundle();
        params.putString("Payment_done", "Payment has been done with RazorPaay for this id : " + razorpayPaymentId);
        mPresenter.onPostSuccess(razorpayPaymentId, orderId);
    }

    @Override
    public void onPaymentError(int i, String s) {
        // The code and description are not shown; every Razorpay failure gets the same toast.
        showToast("Payment error please try again");
    }


    /**
     * Builds a translucent full-screen waiting dialog with a ten-minute countdown, which cannot be
     * cancelled by back or an outside tap. The new dialog, not the argument, is stored in
     * dialogGlobal.
     */
    private void showTimerDialog(Dialog dialog) {

        Log.d("dialog", "inside dialog function");

        final Dialog dialog1 = new Dialog(AddMoneyActivity.this, android.R.style.Theme_Translucent_NoTitleBar);
        dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog1.setContentView(R.layout.dialog_timer_layout);
        Window window = dialog1.getWindow();
        android.view.WindowManager.LayoutParams wlp = window.getAttributes();

        wlp.gravity = Gravity.CENTER;
        wlp.flags &= ~WindowManager.LayoutParams.FLAG_BLUR_BEHIND;
        window.setAttributes(wlp);
        dialog1.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        TextView timer = dialog1.findViewById(R.id.timer);

        Button cancelOrder = dialog1.findViewById(R.id.cancel_order);

        // 600000 ms with 1000 ms ticks gives ten minutes of one-second updates. For example,
        // 125000 ms left shows "2 min, 5 sec": 2 whole minutes, and 125 − 120 = 5 seconds.
        final CountDownTimer countDownTimer = new CountDownTimer(600000, 1000) {

            public void onTick(long millisUntilFinished) {
                timer.setText("" + String.format("%d min, %d sec",
                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));
            }

            public void onFinish() {
                timer.setText("done!");
            }

        }.start();
        // Cancelling on dismissal stops onTick from updating the dialog after it closes.
        dialog1.setOnDismissListener(d -> countDownTimer.cancel());

        cancelOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The user's cancel closes the dialog and stops the socket service; nothing is
                // sent to the payment presenter.
                dialog1.dismiss();
                stopService();


            }
        });

        dialog1.setCancelable(false);
        dialog1.show();

        // Stored only after show, so the receiver and onDestroy can reach the visible dialog.
        dialogGlobal = dialog1;


        Log.d("dialog", "inside dialog function last line completed");

    }

    private void hideTimerDialog(Dialog dialogGlobal) {
        // The "addmoney" broadcast is shared with the TagPay screens, so it can come when this
        // screen showed no timer dialog (still null).
        if (dialogGlobal != null) dialogGlobal.dismiss();
    }

    /**
     * Opens the UPI URI with ACTION_VIEW using request code 6. With a named package that is
     * installed, the intent targets it directly. If the package is missing, or the name is
     * "other", a "Pay with..." chooser over all matching apps opens instead.
     */
    private void initiatePayment(String upiPaymentUrl, String packageName) {
        Log.e("pacageName", "=" + packageName);
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(upiPaymentUrl));
        if (!packageName.equals("other")) {
            Log.e("setPackage", "=" + packageName);
            intent.setPackage(packageName);

            if (Build.VERSION.SDK_INT >= 16) {
                if (isPackageInstalled(packageName, pm)) {
                    Log.e("isPackageInstalled true", "=" + packageName);
                    startActivityForResult(intent, 6);
                } else {
                    Log.e("isPackageInstalled false", "=" + packageName);


                    Intent intent1 = new Intent();
                    intent1.setAction(Intent.ACTION_VIEW);
                    intent1.setData(Uri.parse(upiPaymentUrl));

                    Intent chooserIntent = Intent.createChooser(intent1, "Pay with...");
                    if (Build.VERSION.SDK_INT >= 16) {
                        startActivityForResult(chooserIntent, 6);
                    }
                }
            }
        } else {
            Intent chooserIntent = Intent.createChooser(intent, "Pay with...");
            if (Build.VERSION.SDK_INT >= 16) {
                startActivityForResult(chooserIntent, 6);
            }
        }


    }

    // Checks whether the given package is installed
    private boolean isPackageInstalled(String packagename, PackageManager packageManager) {
        try {
            // Flag 0 asks for no extra details; an absent package throws NameNotFoundException,
            // which maps to false.
            packageManager.getPackageInfo(packagename, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Starts SocketService in the foreground with the order id and gateway. The "from" extra marks
     * this screen as the source, matching the "addmoney" broadcast action the receiver listens on.
     */
    public void startService(String orderId, String paymentGateway) {
        Intent intent = new Intent(this, SocketService.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("paymentGateway", paymentGateway);
        intent.putExtra("from", "AddMoney");
        ContextCompat.startForegroundService(this, intent);
    }

    public void stopService() {


        // Calls Activity.stopService(Intent), a different overload from this no-argument method,
        // so it does not recurse.
        stopService(new Intent(getBaseContext(),
                SocketService.class));



    }

    @Override
    public void onListSelected(int couponCode) {
        couponIdGlobal = couponCode;
    }


    /**
     * Asks for the WALLET_LOYALTY balance on the last machine id. A null id becomes 0, and a
     * non-numeric id throws NumberFormatException to the caller. The response is handled in
     * onSuccess(CheckBalanceApiResponse).
     */
    private void checkBalanceApi() {
        int id = 0;
        if (sm.getLastVmId() != null) {
            id = Integer.parseInt(sm.getLastVmId());
        }

        List<String> paymentGatewayList = new ArrayList<>();
        paymentGatewayList.add("WALLET_LOYALTY");
        CheckBalanceRequest request = new CheckBalanceRequest();
        request.setPaymentGatewaysList(paymentGatewayList);
        request.setVmId(id);
        Log.e("TAG", "checkBalanceApi: " + request.toString());
        checkBalancePresenter.onContinue(request);
    }
}
