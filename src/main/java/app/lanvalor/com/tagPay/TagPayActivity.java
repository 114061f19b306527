/*
 * Lists the user's tags and lets them add, activate, deactivate, recharge a tag or view its
 * history, then carries a recharge through to payment. The tag list is requested from
 * TagPayPresenter on create and on every resume, but only when a phone number is saved; without
 * one, the empty view shows and adding a tag first runs a guest login. A recharge takes an amount
 * from a bottom sheet and a payment mode from another activity (request code 2), then asks
 * CreateOrderPresenter to start the payment. handlePaymentSuccess either opens a UPI URL in an
 * external app while SocketService waits for the outcome, or opens Razorpay Checkout. The fields
 * responseUid, rechargeAmt, userType and orderId carry values between these steps, so they must be
 * set before the payment callbacks that read them.
 */
package app.lanvalor.com.tagPay;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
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
import app.lanvalor.com.ui.Payment.CheckBalanceApiContract;
import app.lanvalor.com.ui.Payment.CheckBalanceApiDataLoader;
import app.lanvalor.com.ui.Payment.CheckBalancePresenter;
import app.lanvalor.com.utils.Constants;
import app.lanvalor.com.utils.Events;
import app.lanvalor.com.utils.SocketService;
import app.lanvalor.com.utils.Util;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.razorpay.Checkout;
import com.razorpay.PaymentResultListener;
import com.segment.analytics.Analytics;
import com.segment.analytics.Properties;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as the view for the tag list presenter, the order presenter and the balance presenter,
 * and receives Razorpay payment results. Several of the interface methods below are left empty
 * because this screen has nothing to do for them.
 */
public class TagPayActivity extends BaseAcitvity implements TagPayContract.View, TagPayContract.SpinnerItemClickListener,
        CreateOrderView , PaymentResultListener, CheckBalanceApiContract.View{
    private RecyclerView rv_tag_pay_list;
    private ImageView close, iv_add_tag;
    private LinearLayout linear_layout_list_view, linear_layout_empty_view;
    private TagPayPresenter tagPayPresenter;
    private TagPayDataLoader tagPayDataLoader;
    private Button btn_cancel, btn_deactivate, btn_add_tag;
    /**
     * Holds the deactivate confirmation dialog so that onDeActivateTagSuccess can close it after
     * the request returns.
     */
    private Dialog dialog;
    private TextView tv_add_tag;
    private SaveDataManager sm;

    private CreateOrderPresenter mPresenter;
    /**
     * Set by startPayment and read by onPaymentSuccess, which pairs it with the Razorpay payment
     * id.
     */
    private String orderId;
    private BroadcastReceiver receiver;
    /**
     * Static, so it is shared by every instance of this activity. It holds the most recent timer
     * dialog so the broadcast receiver can dismiss it when the payment outcome arrives.
     */
    public static Dialog dialogGlobal;
    public PackageManager pm;
    /**
     * Either "Guest" or "Login User". Each click handler sets it before starting another screen or
     * a request, and showPopupforMotor and the scan result reuse whatever value was set last.
     */
    private String userType;
    private ProgressBar progress;
    private SaveDataManager saveDataManager;
    /**
     * Created only by guestLoginDialog and dismissed in onGuestLoginSuccess.
     */
    private ProgressDialog progressDialog;
    private CheckBalanceApiDataLoader checkBalanceApiDataLoader;
    private CheckBalancePresenter checkBalancePresenter;
    /**
     * Both are set together when the user confirms a recharge amount. They are read later in
     * onActivityResult to start the payment and in showPopupforMotor to refresh that tag.
     */
    private String responseUid, rechargeAmt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tag_pay);
        // Assigned before initView, because initView reads the saved phone number through it.
        sm = SaveDataManager.getInstance(this);
        pm = getPackageManager();
        initView();
        mPresenter = new CreateOrderPresenter(this, this);
        saveDataManager = SaveDataManager.getInstance(getApplicationContext());
        checkBalanceApiDataLoader = new CheckBalanceApiDataLoader(this);
        checkBalancePresenter = new CheckBalancePresenter(checkBalanceApiDataLoader, this);
        // Must run after initView, since it attaches click handlers to the buttons that initView
        // looks up.
        listener();
        // Listens for payment result broadcasts while a UPI payment is pending
        ContextCompat.registerReceiver(this, receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Messages whose text is "pong" are skipped. Any other text is parsed as JSON and
                // must contain a boolean "success"; if that key is missing, getBoolean throws, the
                // catch below only logs the error, and the timer dialog and the service are left
                // as they were.
                if (intent != null) {
                    if (intent.getStringExtra("msg") != null) {
                        String data = intent.getStringExtra("msg");
                        if (!data.equals("pong")) {
                            try {
                                JSONObject jsonObject = new JSONObject(data);
                                Boolean success = Boolean.valueOf(jsonObject.getBoolean("success"));
                                // Success and failure both dismiss the timer dialog and stop
                                // SocketService. Only success also shows the balance-added popup,
                                // which in turn refreshes the wallet balance and the tag.
                                if (success) {
                                    hideTimerDialog(dialogGlobal);
                                    showPopupforMotor(TagPayActivity.this);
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
            }
        }, new IntentFilter("com.example.broadcasttest.addmoney"), ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    protected void onDestroy() {
        // Pairs with the registration in onCreate, so each instance registers and unregisters its
        // receiver exactly once.
        unregisterReceiver(receiver);
        super.onDestroy();
    }

    private void initView() {
        btn_add_tag = findViewById(R.id.btn_add_tag);
        close = findViewById(R.id.close);
        linear_layout_list_view = findViewById(R.id.linear_layout_list_view);
        linear_layout_empty_view = findViewById(R.id.linear_layout_empty_view);
        rv_tag_pay_list = findViewById(R.id.rv_tag_pay_list);
        iv_add_tag = findViewById(R.id.iv_add_tag);
        tv_add_tag = findViewById(R.id.tv_add_tag);
        progress = findViewById(R.id.progress);

        tagPayDataLoader = new TagPayDataLoader(this);
        // Created here rather than in onCreate because the list request just below needs it
        // straight away.
        tagPayPresenter = new TagPayPresenter(this, tagPayDataLoader);
        // onResume repeats this same check, so the list is fetched again every time the activity
        // comes back to the front, for example after AddTagPayActivity closes.
        if (sm.getPhoneNumber() == null) {
            linear_layout_empty_view.setVisibility(View.VISIBLE);
            linear_layout_list_view.setVisibility(View.GONE);
        } else {
            tagPayPresenter.onGetTagList();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (sm.getPhoneNumber() == null) {
            linear_layout_empty_view.setVisibility(View.VISIBLE);
            linear_layout_list_view.setVisibility(View.GONE);
        } else {
            tagPayPresenter.onGetTagList();
        }
    }

    private void listener() {
        // A single request with a null client id is built once and reused by both add buttons for
        // every guest login.
        GuestLoginTagPayRequestModel guestLoginTagPayRequestModel = new GuestLoginTagPayRequestModel();
        GuestLoginTagPayModel guestLoginTagPayModel = new GuestLoginTagPayModel();
        guestLoginTagPayModel.setClientId(null);
        guestLoginTagPayRequestModel.setRequest(guestLoginTagPayModel);

        btn_add_tag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A guest gets a blocking spinner and a guest login request; navigation to
                // AddTagPayActivity waits for onGuestLoginSuccess. A logged-in user goes to that
                // screen directly.
                if (sm.getPhoneNumber() == null) {
                    userType = "Guest";
                    guestLoginDialog();
                    tagPayPresenter.onGuestLogin(guestLoginTagPayRequestModel);

                } else {
                    userType = "Login User";
                    Intent intent = new Intent(TagPayActivity.this, AddTagPayActivity.class);
                    intent.putExtra("comingFrom", "TagPayActivity");
                    intent.putExtra("userType", userType);
                    startActivity(intent);
                }
                // This runs after either branch, so the saved value always matches the userType
                // chosen just above.
                Util.saveUserData(TagPayActivity.this, "userType", userType);
            }
        });

        // Follows the same guest or logged-in rule as btn_add_tag. This icon is shown only once
        // the list holds at least one tag.
        iv_add_tag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (sm.getPhoneNumber() == null) {
                    userType = "Guest";
                    guestLoginDialog();
                    tagPayPresenter.onGuestLogin(guestLoginTagPayRequestModel);

                } else {
                    userType = "Login User";
                    Intent intent = new Intent(TagPayActivity.this, AddTagPayActivity.class);
                    intent.putExtra("comingFrom", "TagPayActivity");
                    intent.putExtra("userType", userType);
                    startActivity(intent);
                }

            }
        });

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    /**
     * The spinner cannot be cancelled, so it stays on screen until onGuestLoginSuccess dismisses
     * it.
     */
    private void guestLoginDialog() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Checking in as guest..");
        progressDialog.show();
    }

    @Override
    public void startLoader() {
        progress.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoader() {
        progress.setVisibility(View.GONE);
    }

    @Override
    public void onGuestLoginSuccess(GuestLoginTagPayResponse guestLoginTagPayResponse) {
        // The guest token is saved as returned. The clientID value is the Base64 text of
        // "token:clientId", with only the token trimmed; NO_WRAP keeps the result on one line. For
        // example, a token " abc " and a client id "42" give Base64 of "abc:42", which is
        // "YWJjOjQy".
        Util.saveUserData(this, "OauthToken", guestLoginTagPayResponse.getResponse().getOauthToken());
        String clientId = Base64.encodeToString((guestLoginTagPayResponse.getResponse().getOauthToken().trim() + ":" + guestLoginTagPayResponse.getResponse().getClientId()).getBytes(), Base64.NO_WRAP);
        Util.saveUserData(this, "clientID", clientId);
        // The raw client id is also saved as the guest mobile number.
        Util.saveUserData(this, "GuestMobNo", guestLoginTagPayResponse.getResponse().getClientId());
        progressDialog.dismiss();

        // At this point userType is "Guest", because the click handler set it before it called
        // onGuestLogin.
        Intent intent = new Intent(TagPayActivity.this, AddTagPayActivity.class);
        intent.putExtra("comingFrom", "TagPayActivity");
        intent.putExtra("userType", userType);
        startActivity(intent);

    }

    @Override
    public void onTagPayListSuccess(TagListResponse tagPayResponse) {
        // The status is compared without regard to case. A non-success status, a null list and an
        // empty list all lead to the same result: the empty view shows and the add icon and its
        // label are hidden.
        if (tagPayResponse.getStatus().equalsIgnoreCase("SUCCESS")) {
            if (tagPayResponse.getResponse() != null && !(tagPayResponse.getResponse().size() == 0)) {
                // A new adapter is built on each load, with this activity as its spinner listener,
                // so each row's action menu calls onSpinnerClick.
                TagPayListAdapter tagPayListAdapter = new TagPayListAdapter(this, tagPayResponse.getResponse(), this);
                LinearLayoutManager layoutManager = new LinearLayoutManager(this);
                rv_tag_pay_list.setLayoutManager(layoutManager);
                rv_tag_pay_list.setAdapter(tagPayListAdapter);
                tagPayListAdapter.notifyDataSetChanged();
                linear_layout_list_view.setVisibility(View.VISIBLE);
                linear_layout_empty_view.setVisibility(View.GONE);
                iv_add_tag.setVisibility(View.VISIBLE);
                tv_add_tag.setVisibility(View.VISIBLE);
            } else {
                linear_layout_empty_view.setVisibility(View.VISIBLE);
                linear_layout_list_view.setVisibility(View.GONE);
                iv_add_tag.setVisibility(View.GONE);
                tv_add_tag.setVisibility(View.GONE);
            }
        } else {
            linear_layout_empty_view.setVisibility(View.VISIBLE);
            linear_layout_list_view.setVisibility(View.GONE);
            iv_add_tag.setVisibility(View.GONE);
            tv_add_tag.setVisibility(View.GONE);
        }

    }

    @Override
    public void onSearchSuccess(TagPayResponse tagPayResponse) {

    }

    @Override
    public void onActiveTagSuccess(TagPayResponse tagPayResponse) {

    }

    @Override
    public void onDeActivateTagSuccess(TagPayResponse tagPayResponse) {
        // On success the list is reloaded so the deactivated tag shows its new state. On failure
        // the server message is shown; the string concatenation turns a null message into the text
        // "null".
        if (tagPayResponse.getStatus().equalsIgnoreCase("SUCCESS")) {
            dialog.cancel();
            tagPayPresenter.onGetTagList();
        } else {
            Toast.makeText(this, "" + tagPayResponse.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onLinkTagSuccess(TagPayResponse tagPayResponse) {

    }

    @Override
    public void onTagIdSuccess(TagPayResponse tagPayResponse) {

    }

    /**
     * Builds a new non-cancelable dialog on each call and stores it in the dialog field. The
     * balance string is shown exactly as it was passed in, after the rupee sign.
     */
    public void showDeactivatePopup(final String tag_id, String balance) {
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.deactive_tag_dialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        TextView tv_label_2 = dialog.findViewById(R.id.tv_label_2);
        tv_label_2.setText("Your remaining balance \u20b9" + balance + " will be transferred to Lanvalor Points");
        btn_cancel = dialog.findViewById(R.id.btn_cancel);
        btn_deactivate = dialog.findViewById(R.id.btn_deactivate);
        btn_deactivate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes before the request is sent. The result comes back in
                // onDeActivateTagSuccess, which then reloads the list.
                dialog.cancel();
                tagPayPresenter.onDeActivateTag(tag_id);
            }
        });

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });
        dialog.show();
    }

    @Override
    public void onItemImageClickListener(Events.OfferItemActionEvent offerItemActionEvent) {

    }

    @Override
    public void onCancelClick() {

    }

    @Override
    public void handleFilterClickListerner() {

    }

    @Override
    public void refreshData() {

    }

    @Override
    public void initViews(View view) {

    }

    /**
     * The preset buttons only overwrite the amount field, so the user can still edit the value
     * before confirming. The confirm button checks the field and, if it is valid, moves on to
     * choosing a payment option.
     */
    private void showBottomSheetDialog(String tag_id) {
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this);
        bottomSheetDialog.setContentView(R.layout.tag_pay_recharge_bootmsheet);

        Button btn_add_balance = bottomSheetDialog.findViewById(R.id.btn_add_balance);
        Button btn_50 = bottomSheetDialog.findViewById(R.id.btn_50);
        Button btn_100 = bottomSheetDialog.findViewById(R.id.btn_100);
        Button btn_200 = bottomSheetDialog.findViewById(R.id.btn_200);
        Button btn_500 = bottomSheetDialog.findViewById(R.id.btn_500);
        EditText et_recharge_amt = bottomSheetDialog.findViewById(R.id.et_recharge_amt);
        TextView tv_tag_id = bottomSheetDialog.findViewById(R.id.tv_tag_id);
        tv_tag_id.setText("Tag ID " + tag_id);

        btn_50.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                et_recharge_amt.setText("50");
            }
        });

        btn_100.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                et_recharge_amt.setText("100");
            }
        });

        btn_200.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                et_recharge_amt.setText("200");
            }
        });

        btn_500.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                et_recharge_amt.setText("500");
            }
        });

        btn_add_balance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty field gets an inline error. A value of zero or less, such as "0" or
                // "-5", gets a toast. A value such as "75.5" passes and is kept as the text the
                // user typed.
                if (!TextUtils.isEmpty(et_recharge_amt.getText().toString())) {
                    if (Double.parseDouble(et_recharge_amt.getText().toString()) > 0) {
                        // Stored in fields because the rest of the flow, from onActivityResult
                        // onward, runs outside this listener.
                        rechargeAmt = et_recharge_amt.getText().toString();
                        responseUid = tag_id;
                        Intent intent = new Intent(TagPayActivity.this, TagPayRechargePaymentOptionActivity.class);
                        intent.putExtra("comingFrom", "TagPay");
                        intent.putExtra("tag_id", tag_id);
                        intent.putExtra("recharge_amt", rechargeAmt);
                        // Request code 2 routes the chosen payment mode back to the first branch
                        // of onActivityResult.
                        startActivityForResult(intent, 2);
                        bottomSheetDialog.dismiss();
                    } else {
                        Toast.makeText(TagPayActivity.this, "Amount should be greater than 0", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    et_recharge_amt.requestFocus();
                    et_recharge_amt.setError("This field is required");
                }

            }
        });
        bottomSheetDialog.show();
    }

    @Override
    public void onSpinnerClick(String spinnerItem, String tagId, String balance) {
        if (spinnerItem.equalsIgnoreCase("Deactivate")) {
            showDeactivatePopup(tagId, balance);
        } else if (spinnerItem.equalsIgnoreCase("Activate")) {
            userType = "Login User";
            Intent intent = new Intent(this, AddTagPayActivity.class);
            // The "ActivateTag" origin and the tag id tell AddTagPayActivity to work on this
            // existing tag.
            intent.putExtra("comingFrom", "ActivateTag");
            intent.putExtra("userType", userType);
            intent.putExtra("tag_id", tagId);
            startActivity(intent);
        } else if (spinnerItem.equalsIgnoreCase("Recharge")) {
            // Set as the other rows do: showPopupforMotor fetches the recharged tag with it.
            userType = "Login User";
            showBottomSheetDialog(tagId);
        } else if (spinnerItem.equalsIgnoreCase("View History")) {
            userType = "Login User";
            Intent intent = new Intent(this, TAGHistoryActivity.class);
            intent.putExtra("comingFrom", "View History");
            intent.putExtra("userType", userType);
            intent.putExtra("tag_id", tagId);
            // The balance is passed to the history screen exactly as the row reported it.
            intent.putExtra("balance", balance);
            startActivity(intent);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The payment option screen returns its chosen mode under "result". That mode is used as
        // pg_name in analytics and as the payment mode for startTagPayPayment, together with the
        // amount and tag stored when the recharge was confirmed.
        if (requestCode == 2) {
            if (resultCode == RESULT_OK) {

                String code = data.getStringExtra("result");
                // Reset before the payment starts, so that handlePaymentSuccess takes its
                // launch-the-app branch for the UPI modes rather than its completion branch.
                Constants.PAYTM_UPI_SUCCESS = false;


                HashMap<String, Object> clientState = new HashMap<>();
                // java.time needs API 26. Below that a Date object is stored instead, so the
                // "time" property is a formatted string on newer devices and a Date on older ones.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    LocalDateTime myDateObj = LocalDateTime.now();
                    DateTimeFormatter myFormatObj = DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm:ss");
                    String formattedDate = myDateObj.format(myFormatObj);
                    clientState.put("time", formattedDate);
                } else {
                    clientState.put("time", new Date());
                }
                Analytics analytics = Analytics.with(getApplicationContext());
                analytics.track("recharge_pg", new Properties()
                        .putValue("session_id", saveDataManager.getSessionId())
                        .putValue("time", clientState.get("time"))
                        .putValue("platform", "android")
                        .putValue("pg_name", code)
                );

                // rechargeAmt and responseUid are the field values set in the bottom sheet just
                // before the payment option screen opened.
                mPresenter.startTagPayPayment("", "" + rechargeAmt, code, responseUid);

            }
        }

        // Request code 3 returns scanned text. The first seven characters are dropped. For example,
        // "ABCDEFG123" gives the tag id "123", and a shorter text gives "".
        if (requestCode == 3) {
            if (resultCode == RESULT_OK) {
                String code = data.getStringExtra("result");
                String tag_id = code.substring(Math.min(7, code.length()));
                Log.e("Qr result", tag_id);
                // The parsed tag id is searched using the userType that was last set on this
                // screen.
                tagPayPresenter.onContinueSearchTag(tag_id, userType);
            }
        }
    }

    @Override
    public void showProgress() {
        // Uses the progress dialog helpers from BaseAcitvity, which are separate from the inline
        // progress bar used by startLoader.
        this.showProgDialog("");
    }

    @Override
    public void hideProgress() {
        this.hideProgDialog();
    }

    @Override
    public void updateBannerAdapter(CreateOrderBannerResponse createOrderBannerResponse) {

    }

    @Override
    public void showErrorMessage(String title, String errorMsg) {
        this.hideProgress();
        showToast(errorMsg);
    }

    @Override
    public void handleUserBalaceSufficient(FetchWalletBalanceResponse fetchWalletBalanceResponse) {
        this.hideProgress();
    }

    @Override
    public void handleUserBalanceInsufficient(FetchWalletBalanceResponse fetchWalletBalanceResponse) {

    }

    @Override
    public void handleInventoryItemInsufficient(CheckInventoryResponse checkInventoryResponse) {

    }

    @Override
    public void handlePaymentSuccess(PaymentOrderResponseModel paymentOrderResponse, String paymentMode) {
        try {
            if (paymentMode.equals("UPI")) {
                if (!Constants.PAYTM_UPI_SUCCESS) {
                    showTimerDialog(dialogGlobal);
                    String url = paymentOrderResponse.getResponse().getQrData();
                    Log.d("UPI@@@Url ", " =" + url);
                    Uri uri = Uri.parse(url);
                    Log.d("UPI@@@uri ", " =" + uri);
                    // The query parameters read here go only to the log and to the float
                    // conversion; the URL passed to initiatePayment is the unchanged qrData.
                    String amount = uri.getQueryParameter("am");
                    String upi = uri.getQueryParameter("pa");
                    String name = uri.getQueryParameter("pn");
                    String cu = uri.getQueryParameter("mc");
                    String transcId = uri.getQueryParameter("tr");
                    String desc = paymentOrderResponse.getResponse().getOrderId();
                    Log.d("UPI@@@Amount ", " =" + amount);
                    Log.d("UPI@@@upi ", " =" + upi);
                    Log.d("UPI@@@name ", " =" + name);
                    Log.d("UPI@@@transcId ", " =" + cu);
                    Log.d("UPI@@@desc ", " =" + "Lanvalor Order");
                    float val = Float.valueOf(amount);
                    Log.d("UPI@@@Amount ", " =" + String.valueOf(val));
                    // The service is started before the payment app opens, so it is already
                    // waiting for the outcome while the user is away.
                    startService(paymentOrderResponse.getResponse().getOrderId(), paymentOrderResponse.getResponse().getPaymentGateway());
                    // "other" asks initiatePayment for a chooser rather than a particular app.
                    // Each branch below differs only in the package name passed here.
                    initiatePayment(url, "other");
                } else {
                    Log.d("UPI@@@Amount ", " =Tester");
                    showPopupforMotor(TagPayActivity.this);
                    Constants.PAYTM_UPI_SUCCESS = true;
                    stopService();
                }
            } else if (paymentMode.equals("GOOGLE_PE")) {
                if (!Constants.PAYTM_UPI_SUCCESS) {
                    showTimerDialog(dialogGlobal);
                    String url = paymentOrderResponse.getResponse().getQrData();
                    Uri uri = Uri.parse(url);
                    String amount = uri.getQueryParameter("am");
                    String upi = uri.getQueryParameter("pa");
                    String name = uri.getQueryParameter("pn");
                    String cu = uri.getQueryParameter("mc");
                    String transcId = uri.getQueryParameter("tr");
                    String desc = paymentOrderResponse.getResponse().getOrderId();
                    float val = Float.valueOf(amount);
                    startService(paymentOrderResponse.getResponse().getOrderId(), paymentOrderResponse.getResponse().getPaymentGateway());
                    initiatePayment(url, "com.google.android.apps.nbu.paisa.user");
                } else {
                    showPopupforMotor(TagPayActivity.this);
                    Constants.PAYTM_UPI_SUCCESS = true;
                    stopService();
                }
            } else if (paymentMode.equals("PHONE_PE")) {
                if (!Constants.PAYTM_UPI_SUCCESS) {
                    showTimerDialog(dialogGlobal);
                    String url = paymentOrderResponse.getResponse().getQrData();
                    Uri uri = Uri.parse(url);
                    String amount = uri.getQueryParameter("am");
                    String upi = uri.getQueryParameter("pa");
                    String name = uri.getQueryParameter("pn");
                    String cu = uri.getQueryParameter("mc");
                    String transcId = uri.getQueryParameter("tr");
                    String desc = paymentOrderResponse.getResponse().getOrderId();
                    float val = Float.valueOf(amount);
                    startService(paymentOrderResponse.getResponse().getOrderId(), paymentOrderResponse.getResponse().getPaymentGateway());
                    initiatePayment(url, "com.phonepe.app");
                } else {
                    showPopupforMotor(TagPayActivity.this);
                    Constants.PAYTM_UPI_SUCCESS = true;
                    stopService();
                }
            } else if (paymentMode.equals("BHIM")) {
                if (!Constants.PAYTM_UPI_SUCCESS) {
                    showTimerDialog(dialogGlobal);
                    String url = paymentOrderResponse.getResponse().getQrData();
                    Uri uri = Uri.parse(url);
                    String amount = uri.getQueryParameter("am");
                    String upi = uri.getQueryParameter("pa");
                    String name = uri.getQueryParameter("pn");
                    String cu = uri.getQueryParameter("mc");
                    String transcId = uri.getQueryParameter("tr");
                    String desc = paymentOrderResponse.getResponse().getOrderId();
                    float val = Float.valueOf(amount);
                    startService(paymentOrderResponse.getResponse().getOrderId(), paymentOrderResponse.getResponse().getPaymentGateway());
                    initiatePayment(url, "in.org.npci.upiapp");
                } else {
                    showPopupforMotor(TagPayActivity.this);
                    Constants.PAYTM_UPI_SUCCESS = true;
                    stopService();
                }
            } else if (paymentMode.equals("PAYTM_PE")) {
                if (!Constants.PAYTM_UPI_SUCCESS) {
                    showTimerDialog(dialogGlobal);
                    String url = paymentOrderResponse.getResponse().getQrData();
                    Uri uri = Uri.parse(url);
                    String amount = uri.getQueryParameter("am");
                    String upi = uri.getQueryParameter("pa");
                    String name = uri.getQueryParameter("pn");
                    String cu = uri.getQueryParameter("mc");
                    String transcId = uri.getQueryParameter("tr");
                    String desc = paymentOrderResponse.getResponse().getOrderId();
                    float val = Float.valueOf(amount);
                    startService(paymentOrderResponse.getResponse().getOrderId(), paymentOrderResponse.getResponse().getPaymentGateway());
                    initiatePayment(url, "net.one97.paytm");
                } else {
                    Log.d("UPI@@@Amount Payment ", " =Tester");
                    showPopupforMotor(TagPayActivity.this);
                    Constants.PAYTM_UPI_SUCCESS = true;
                    stopService();
                }
            } else if (paymentMode.equals("PAYTM")) {
                // This mode launches nothing; it goes straight to the success popup.
                showPopupforMotor(TagPayActivity.this);
                Constants.PAYTM_UPI_SUCCESS = true;
                stopService();
            } else {
                // Every remaining mode goes to Razorpay Checkout. DEBIT_AND_CREDIT becomes "card"
                // and WALLET becomes "wallet"; any other mode is passed through unchanged as the
                // prefill method.
                String amount = paymentOrderResponse.getResponse().getAmount();
                String orderID = paymentOrderResponse.getResponse().getOrderId();
                if (paymentMode.equals("DEBIT_AND_CREDIT")) {
                    paymentMode = "card";
                } else if (paymentMode.equals("WALLET")) {
                    paymentMode = "wallet";
                } else if (paymentMode.equals("UPI")) {
                    paymentMode = "upi";
                }
                startPayment(amount, orderID, paymentMode);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void handleRazorPaymentSuccess(PaymentOrderResponseModel paymentOrderResponse) {
        // The progress dialog is hidden first so it does not stay under the popup or the toast.
        hideProgDialog();
        try {
            if (paymentOrderResponse == null) {
                showToast("Response is Null");
            } else {
                showPopupforMotor(TagPayActivity.this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void handlePaymentFailure(String errorMsg) {
        Util.showGenericDialog(TagPayActivity.this, "", errorMsg, getString(R.string.ok));
    }

    @Override
    public void errorMsg(String msg) {
        showToast(msg);
    }


    /**
     * Records an InitialiseRazorPay event through the app's own Analytics wrapper, not the Segment
     * client used in onActivityResult. It then opens Checkout with this order's amount, order id
     * and payment method; the result arrives in onPaymentSuccess or onPaymentError.
     */
    public void startPayment(String totalPrice, String orderID, String paymentMode) {
        SaveDataManager saveDataManager = SaveDataManager.getInstance(TagPayActivity.this);
        HashMap<String, Object> clientState = new HashMap<>();
        clientState.put("VMID", saveDataManager.getLastVmId());
        clientState.put("UserID", saveDataManager.getUserKey());
        clientState.put("CurrentPayMode", "RAZORPAY");
        clientState.put("Balance", "");
        clientState.put("OrderAmount", String.valueOf(totalPrice));

        app.lanvalor.com.utils.Analytics.get(this).track("InitialiseRazorPay", clientState);

        final Checkout co = new Checkout();
        String apiKey = "";
        Log.e("TAG", "startPayment: " + Constants.RAZORPAY_KEY);
        Log.e("TAG", "startPayment: " + clientState.toString());
        // The key is set only when the constant holds a non-empty value; otherwise Checkout is
        // opened without calling setKeyID here.
        if (Constants.RAZORPAY_KEY != null && !Constants.RAZORPAY_KEY.equals("")) {
            apiKey = Constants.RAZORPAY_KEY;
            co.setKeyID(apiKey);
        }

        co.setImage(R.mipmap.logo);
        co.setFullScreenDisable(true);
        // Kept in a field because onPaymentSuccess receives only the payment id and needs this
        // order id to report success.
        orderId = orderID;
        try {
            JSONObject options = new JSONObject();
            // org.json accepts the unquoted key and the single quotes in this text.
            options.put("theme", new JSONObject("{color: '#61444A'}"));
            options.put("name", "Lanvalor");
            options.put("description", "taste of home");
            options.put("currency", "INR");
            // Checkout takes the amount in the currency's smallest unit, so rupees are multiplied
            // by 100; for example, "49.50" becomes 4950.0.
            options.put("amount", Double.parseDouble(totalPrice) * 100);


            JSONObject preFill = new JSONObject();
            preFill.put("email", "info@vendor.example");
            preFill.put("contact", saveDataManager.getPhoneNumber());
            preFill.put("method", paymentMode);

            JSONObject notes = new JSONObject();
            Log.e("order_id", "=" + orderId);
            // The order id goes into the notes as well, so the Checkout payment carries it.
            notes.put("order_id", orderId);

            options.put("notes", notes);

            options.put("prefill", preFill);

            co.open(this, options);

        } catch (Exception e) {
            showToast("\"Error in payment: \" + e.getMessage()");
            e.printStackTrace();
        }

    }

    @Override
    public void onPaymentSuccess(String s) {
        showToast("Payment successfully done! " + s);

        Bundle bundle = new Bundle();
        bundle.putString("Payment_done", "Payment has been done with RazorPaay for this id : " + s);
        mPresenter.onPostSuccess(s, orderId);
    }

    @Override
    public void onPaymentError(int i, String s) {
        showToast("Payment error please try again");
    }

    /**
     * Opens the UPI URL with ACTION_VIEW. A named package is targeted directly when it is
     * installed; otherwise, or when the package is "other", a chooser lists every app that can
     * handle the URL. Request code 6 is not handled in onActivityResult, and the outcome comes
     * from the broadcast receiver registered in onCreate.
     */
    private void initiatePayment(String url, String packageName) {
        Log.e("pacageName", "=" + packageName);
        Intent myIntent = new Intent();
        myIntent.setAction(Intent.ACTION_VIEW);
        myIntent.setData(Uri.parse(url));
        Intent shareIntent;
        if (!packageName.equals("other")) {
            Log.e("setPackage", "=" + packageName);
            myIntent.setPackage(packageName);
            boolean isInstallresult;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                isInstallresult = isPackageInstalled(packageName, pm);
                if (isInstallresult == true) {
                    Log.e("isPackageInstalled true", "=" + packageName);
                    startActivityForResult(myIntent, 6);
                } else {
                    // Requested UPI app is missing, fall back to a chooser
                    Log.e("isPackageInstalled false", "=" + packageName);
                    Intent otherSelectedIntent = new Intent();
                    otherSelectedIntent.setAction(Intent.ACTION_VIEW);
                    otherSelectedIntent.setData(Uri.parse(url));
                    shareIntent = Intent.createChooser(otherSelectedIntent, "Pay with...");
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        startActivityForResult(shareIntent, 6);
                    }
                }
            }

        } else {

            shareIntent = Intent.createChooser(myIntent, "Pay with...");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                startActivityForResult(shareIntent, 6);
            }
        }


    }

    /**
     * getPackageInfo throws NameNotFoundException for a package it cannot find. On Android 11 and
     * later, packages hidden by package visibility rules are also reported as not installed.
     */
    private boolean isPackageInstalled(String packagename, PackageManager packageManager) {
        try {
            packageManager.getPackageInfo(packagename, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public void startService(String orderId, String paymentGateway) {
        // The order id and gateway go to SocketService as extras. Below API 26 ContextCompat starts
        // a plain service; from 26 Android stops the app if the service does not call
        // startForeground shortly after starting.
        Intent serviceIntent = new Intent(this, SocketService.class);
        serviceIntent.putExtra("orderId", orderId);
        serviceIntent.putExtra("paymentGateway", paymentGateway);
        // The "from" extra is the fixed value "AddMoney", passed with the order id and gateway.
        serviceIntent.putExtra("from", "AddMoney");
        ContextCompat.startForegroundService(this, serviceIntent);
    }

    public void stopService() {
        // This no-argument method overloads Context.stopService(Intent), so the call below goes to
        // the platform method and is not recursive.
        Intent serviceIntent = new Intent(getBaseContext(), SocketService.class);
        stopService(serviceIntent);
    }

    /**
     * Shows a full-screen translucent dialog that cannot be cancelled; only its cancel button
     * dismisses it, and that button also stops SocketService. The new dialog is stored in
     * dialogGlobal so the broadcast receiver can dismiss it later.
     */
    private void showTimerDialog(final Dialog dialog) {
        Log.d("dialog", "inside dialog function");

        final Dialog dialogue = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
        dialogue.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogue.setContentView(R.layout.dialog_timer_layout);
        WindowManager.LayoutParams lp = dialogue.getWindow().getAttributes();
        Window window = dialogue.getWindow();
        lp.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL;
        // Clears the blur flag so the screen behind the dialog is not blurred.
        lp.flags &= ~WindowManager.LayoutParams.FLAG_BLUR_BEHIND;
        window.setAttributes(lp);
        dialogue.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        TextView timer = dialogue.findViewById(R.id.timer);
        Button cancelOrder = dialogue.findViewById(R.id.cancel_order);
        // Ten minute countdown while waiting for the payment result
        CountDownTimer timer1 = new CountDownTimer(600000, 1000) {
            @SuppressLint("SetTextI18n")
            public void onTick(long millisUntilFinished) {

                // Shows the whole minutes plus the seconds left over. For example, 125000 ms gives
                // 2 minutes and 125 − 120 = 5 seconds, so the text reads "2 min, 5 sec".
                timer.setText("" + String.format("%d min, %d sec", TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished), TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));
            }

            public void onFinish() {
                // When the countdown ends, only the text changes; the dialog stays open until the
                // user cancels or a broadcast arrives.
                timer.setText("done!");
            }
        }.start();

        cancelOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogue.dismiss();
                stopService();
            }
        });
        dialogue.setCancelable(false);
        dialogue.show();
        dialogGlobal = dialogue;
        Log.d("dialog", "inside dialog function last line completed");

    }

    /**
     * dialogGlobal stays null until showTimerDialog has run once, and the shared payment broadcast
     * also comes for a recharge paid from AddTagPayActivity; a null dialog has nothing to hide.
     */
    private void hideTimerDialog(Dialog dialog) {
        if (dialog != null) dialog.dismiss();
    }

    /**
     * Requests only the WALLET_LOYALTY gateway for the last saved VM id, using 0 when none is
     * saved. The response is handled in onSuccess.
     */
    private void checkBalanceApi() {
        int vmId;
        if (sm.getLastVmId() != null) {
            vmId = Integer.parseInt(sm.getLastVmId());
        } else {
            vmId = 0;
        }
        List<String> paymentGatewaysList = new ArrayList<>();
        paymentGatewaysList.add("WALLET_LOYALTY");

        CheckBalanceRequest checkBalanceRequest = new CheckBalanceRequest();
        checkBalanceRequest.setPaymentGatewaysList(paymentGatewaysList);
        checkBalanceRequest.setVmId(vmId);
        Log.e("TAG", "checkBalanceApi: " + checkBalanceRequest.toString());
        checkBalancePresenter.onContinue(checkBalanceRequest);
    }

    /**
     * Sends two requests first, the balance check and the detail of the recharged tag
     * (responseUid, using the current userType), and then shows a popup that cannot be cancelled
     * and closes only through its cancel text.
     */
    public void showPopupforMotor(final Activity activity) {
        HashMap<String, Object> clientState = new HashMap<>();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            LocalDateTime myDateObj = LocalDateTime.now();
            DateTimeFormatter myFormatObj = DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm:ss");
            String formattedDate = myDateObj.format(myFormatObj);

            clientState.put("time", formattedDate);
        } else {
            clientState.put("time", new Date());
        }
        Log.e("showPopup", "Before checkBalanceApi: Call ");
        checkBalanceApi();
        tagPayPresenter.onGetTagDetail(responseUid,userType);
        Log.e("showPopup", "After checkBalanceApi: Call ");

        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.balance_added_popup);
        TextView cancelBtn = (TextView) dialog.findViewById(R.id.cancel);
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();


        Log.e("showPopup", "After dialog.show: Call ");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Makes the toolbar's up arrow behave the same as the back button.
        if(item.getItemId() == android.R.id.home)
            onBackPressed();
        return super.onOptionsItemSelected(item);
    }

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
}
