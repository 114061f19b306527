/*
 * Lets a user look up a tag by a typed or scanned id, see its balance and state, activate it or
 * link it to the account with a six-digit secret code, and recharge it. Lookups and activate or
 * link requests go through tagPayPresenter, and its results come back to the TagPayContract.View
 * callbacks, which switch the visible layouts. A recharge goes from the amount bottom sheet to a
 * payment-option screen and then to mPresenter.startTagPayPayment. Its handlePaymentSuccess either
 * hands off to an external payment app while SocketService waits for the outcome, or opens the
 * Razorpay checkout. The fields responseUid, type, secretCode, rechargeAmt and orderId carry state
 * from one step to the next, and the static Constants.PAYTM_UPI_SUCCESS flag decides whether a
 * payment is launched or treated as already done.
 */
package app.lanvalor.com.tagPay;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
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
import app.lanvalor.com.user_authentication.LoginActivity;
import app.lanvalor.com.utils.Constants;
import app.lanvalor.com.utils.Events;
import app.lanvalor.com.utils.SocketService;
import app.lanvalor.com.utils.Util;
import app.lanvalor.com.views.PinEntryEditTextPaytm;

import androidx.core.content.ContextCompat;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.razorpay.Checkout;
import com.razorpay.PaymentResultListener;
import com.segment.analytics.Analytics;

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
 * Each interface is a callback target for a different collaborator. TagPayContract.View receives
 * tagPayPresenter results, CreateOrderView receives mPresenter order and payment results,
 * PaymentResultListener receives the Razorpay checkout outcome, and CheckBalanceApiContract.View
 * receives checkBalancePresenter results.
 */
public class AddTagPayActivity extends BaseAcitvity implements TagPayContract.View, CreateOrderView, PaymentResultListener, CheckBalanceApiContract.View {

    /**
     * Static, so it is shared by every instance of this activity and keeps the last timer dialog
     * until showTimerDialog replaces it. mMessageReceiver reads it to dismiss that dialog when a
     * payment result arrives.
     */
    public static Dialog dialogGlobal;
    private LinearLayout linear_layout_View_History,linear_layout_tag_id , linear_layout_card_active_link_layout , linear_layout_detail , linear_layout_card_not_active , linear_layout_secret_code,
    linear_layout_balance , linear_layout_card_active_guest_layout,linear_layout_already_account_linked;
    private Button btn_search , btn_activate , btn_submit , btn_recharge , btn_Link,btn_link_this_account,btn_go_back,btn_login;
    private TextView tv_error_message , tv_tag_id , tv_tag_hist_id , tv_tag_history_balance , tv_tag_no_balance , tv_tag_balance,tv_header_title;
    private EditText et_tag_id;
    private ImageView iv_qr , close;
    private PinEntryEditTextPaytm txt_pin_entry;
    private ProgressBar progressBar;
    private TagPayPresenter tagPayPresenter;
    private TagPayDataLoader tagPayDataLoader;
    /**
     * responseUid holds the uid of the tag being worked on. It is set from the launch intent, by
     * onSearchSuccess and by showPopup, and it is read by activate, link, recharge and the detail
     * reload. type is "", "active" or "link", and btn_submit uses it to choose the request.
     */
    private String comingFrom = "" , responseUid , type = "";
    private Dialog dialog;
    /**
     * Stays null unless the launch intent carries a comingFrom extra, because it is only read
     * inside that check. It is passed unchanged to every presenter lookup and to the recharge
     * screen.
     */
    public String userType;
    /**
     * Set when a valid amount is confirmed in the bottom sheet. It is read again in
     * onActivityResult, after the payment-option screen returns.
     */
    private String rechargeAmt;
    /**
     * Filled only by a valid btn_submit press. btn_link_this_account reuses it, so a submit must
     * come before a replace-link request.
     */
    private String secretCode;
    private CreateOrderPresenter mPresenter;
    private SaveDataManager saveDataManager;
    /**
     * Set by startPayment and read by onPaymentSuccess, so the checkout result can be posted
     * against the order that opened it.
     */
    public String orderId;
    private CheckBalanceApiDataLoader checkBalanceApiDataLoader;
    private CheckBalancePresenter checkBalancePresenter;
    /**
     * Kept for initiatePayment, which checks whether a given payment app package is installed.
     */
    public PackageManager pm;
    /**
     * Obtained with the same getInstance call and application context as saveDataManager. This
     * field is read for the phone number, the last vm id and the stored wallet balance.
     */
    private SaveDataManager sm;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_tag_pay);
        // initView must run before listener(), which dereferences the buttons it finds. It also
        // creates tagPayPresenter, which every later callback path depends on.
        initView();
        sm = SaveDataManager.getInstance(getApplicationContext());

        pm = this.getPackageManager();
        mPresenter = new CreateOrderPresenter(this, this);
        saveDataManager = SaveDataManager.getInstance(getApplicationContext());
        checkBalanceApiDataLoader = new CheckBalanceApiDataLoader(this);
        checkBalancePresenter = new CheckBalancePresenter(checkBalanceApiDataLoader, this);
        // Without a comingFrom extra, userType stays null and the tag-id search layout from the
        // XML is shown.
        if (getIntent().getStringExtra("comingFrom") != null){
            userType = getIntent().getStringExtra("userType");
            comingFrom = getIntent().getStringExtra("comingFrom");
            // "ActivateTag" skips the search. It shows the secret-code entry directly, with type
            // "active" and the tag id from the intent, so btn_submit sends onActiveTag for that
            // uid.
            if (comingFrom.equalsIgnoreCase("ActivateTag")){
                type = "active";
                linear_layout_detail.setVisibility(View.GONE);
                linear_layout_tag_id.setVisibility(View.GONE);
                linear_layout_card_active_link_layout.setVisibility(View.GONE);
                linear_layout_secret_code.setVisibility(View.VISIBLE);
                linear_layout_View_History.setVisibility(View.GONE);
                tv_header_title.setText("ACTIVATE TAGPAY");
                responseUid = getIntent().getStringExtra("tag_id");
            }
        }
        listener();

        // Registered unconditionally, so the unregister in onDestroy always has a receiver to
        // remove. RECEIVER_NOT_EXPORTED limits delivery to broadcasts sent from within this app.
        ContextCompat.registerReceiver(this, mMessageReceiver,
                new IntentFilter("com.example.broadcasttest.addmoney"),
                ContextCompat.RECEIVER_NOT_EXPORTED
        );
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops later payment broadcasts from reaching an
        // activity that is going away.
        unregisterReceiver(mMessageReceiver);
        super.onDestroy();
    }

    // Receives the payment result pushed by SocketService
    private BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                if (intent.getStringExtra("msg") != null) {
                    String msg = intent.getStringExtra("msg");
                    // A "pong" message is skipped without parsing. Any other message must be JSON
                    // with a boolean "success" field.
                    if(!(msg.equals("pong"))) {
                        JSONObject jsonObject = null;
                        try {
                            jsonObject = new JSONObject(msg);
                            // getBoolean throws JSONException if "success" is missing or is not a
                            // boolean. In that case the catch only prints the trace, and neither
                            // the dialog nor the service is touched.
                            Boolean response = jsonObject.getBoolean("success");
                            if (response) {
                                // dialogGlobal is the dialog set by showTimerDialog, if any.
                                hideTimerDialog(dialogGlobal);
                                showPopupforMotor(AddTagPayActivity.this);
                                // Both outcomes stop SocketService once a verdict has arrived.
                                // Only success shows the balance popup, which also refreshes the
                                // balance and tag details.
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
    };


    /**
     * Looks up every view by id, so each of these ids must exist in activity_add_tag_pay. The
     * presenter is built here with its loader so it is ready before any click can fire.
     */
    private void initView(){
        btn_search = findViewById(R.id.btn_search);
        btn_activate = findViewById(R.id.btn_activate);
        btn_submit = findViewById(R.id.btn_submit);
        btn_recharge = findViewById(R.id.btn_recharge);
        btn_Link = findViewById(R.id.btn_Link);
        btn_link_this_account = findViewById(R.id.btn_link_this_account);
        btn_go_back = findViewById(R.id.btn_go_back);
        btn_login = findViewById(R.id.btn_login);
        et_tag_id = findViewById(R.id.et_tag_id);
        close = findViewById(R.id.close);
        iv_qr = findViewById(R.id.iv_qr);
        tv_tag_no_balance = findViewById(R.id.tv_tag_no_balance);
        tv_tag_balance = findViewById(R.id.tv_tag_balance);
        tv_error_message = findViewById(R.id.tv_error_message);
        tv_tag_id = findViewById(R.id.tv_tag_id);
        tv_header_title = findViewById(R.id.tv_header_title);
        tv_tag_hist_id = findViewById(R.id.tv_tag_hist_id);
        tv_tag_history_balance = findViewById(R.id.tv_tag_history_balance);
        progressBar = findViewById(R.id.progressBar);
        linear_layout_tag_id = findViewById(R.id.linear_layout_tag_id);
        linear_layout_detail = findViewById(R.id.linear_layout_detail);
        linear_layout_secret_code = findViewById(R.id.linear_layout_secret_code);
        linear_layout_card_not_active = findViewById(R.id.linear_layout_card_not_active);
        linear_layout_balance = findViewById(R.id.linear_layout_balance);
        linear_layout_card_active_link_layout = findViewById(R.id.linear_layout_card_active_link_layout);
        linear_layout_already_account_linked = findViewById(R.id.linear_layout_already_account_linked);
        linear_layout_card_active_guest_layout = findViewById(R.id.linear_layout_card_active_guest_layout);
        linear_layout_View_History = findViewById(R.id.linear_layout_View_History);
        txt_pin_entry = findViewById(R.id.txt_pin_entry);
        tagPayDataLoader = new TagPayDataLoader(this);
        tagPayPresenter = new TagPayPresenter(this, tagPayDataLoader);
    }
    /**
     * Wires every button. Most handlers only toggle which LinearLayout sections are visible and
     * set type, and the real requests come from search, submit and link-this-account.
     */
    private void listener(){
        btn_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty field shows the error text and sends nothing. Any non-empty text is
                // sent as typed, with no trimming.
                if (!TextUtils.isEmpty(et_tag_id.getText().toString())){
                    tagPayPresenter.onContinueSearchTag(et_tag_id.getText().toString() , userType);
                }else {
                    tv_error_message.setText("This field is required");
                }
            }
        });
        iv_qr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(AddTagPayActivity.this, TagPayScannerActivity.class);
                // Request code 3 sends the scanned value back to onActivityResult, which strips a
                // prefix and searches with it.
                startActivityForResult(intent, 3);
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        btn_activate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // btn_activate and btn_Link show the same secret-code screen and differ only in
                // the type they set. That type later decides whether btn_submit activates or
                // links.
                type = "active";
                linear_layout_detail.setVisibility(View.GONE);
                linear_layout_tag_id.setVisibility(View.GONE);
                linear_layout_card_active_link_layout.setVisibility(View.GONE);
                linear_layout_secret_code.setVisibility(View.VISIBLE);
                linear_layout_View_History.setVisibility(View.GONE);
                tv_header_title.setText("ACTIVATE TAGPAY");
            }
        });
        btn_Link.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                type = "link";
                linear_layout_detail.setVisibility(View.GONE);
                linear_layout_tag_id.setVisibility(View.GONE);
                linear_layout_card_active_link_layout.setVisibility(View.GONE);
                linear_layout_secret_code.setVisibility(View.VISIBLE);
                linear_layout_View_History.setVisibility(View.GONE);
                tv_header_title.setText("ACTIVATE TAGPAY");
            }
        });
        btn_link_this_account.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends a link request with replaceCurrentAccount true, using the secretCode
                // stored by the last valid submit. It is reached from the already-linked layout
                // that onLinkTagSuccess shows for status code IP_1019.
                ActivateReqModel activateReqModel = new ActivateReqModel();
                activateReqModel.setReplaceCurrentAccount(true);
                ActivateTagRequestModel activateTagRequestModel = new ActivateTagRequestModel();
                activateTagRequestModel.setRequest(activateReqModel);
                tagPayPresenter.onLinkTag(responseUid , secretCode ,activateTagRequestModel);
            }
        });
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The pin must be exactly six characters, for example "123456". The code is saved
                // to secretCode so a later replace-link can reuse it.
                if (txt_pin_entry.getText().length() == 6){
                    secretCode = txt_pin_entry.getText().toString();
                    ActivateReqModel activateReqModel = new ActivateReqModel();
                    activateReqModel.setReplaceCurrentAccount(false);
                    ActivateTagRequestModel activateTagRequestModel = new ActivateTagRequestModel();
                    activateTagRequestModel.setRequest(activateReqModel);
                    // Only "link" sends a link request with replaceCurrentAccount false. "active"
                    // and the default "" both send activation, which takes just the uid and the
                    // code.
                    if (type.equalsIgnoreCase("link")){
                        tagPayPresenter.onLinkTag(responseUid , txt_pin_entry.getText().toString() , activateTagRequestModel);
                    }else {
                        tagPayPresenter.onActiveTag(responseUid , txt_pin_entry.getText().toString());
                    }
                }else {
                    Toast.makeText(AddTagPayActivity.this , "Please Enter 6 Digit Secret Code" , Toast.LENGTH_SHORT).show();
                }
                // These two layouts are hidden whether or not the code was valid, so the toast
                // case leaves the secret-code entry on screen.
                linear_layout_detail.setVisibility(View.GONE);
                linear_layout_tag_id.setVisibility(View.GONE);

            }
        });

        btn_recharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showBottomSheetDialog();
            }
        });
        btn_go_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Returns from the already-linked prompt to the tag details with the link option,
                // and clears the pin so the next attempt starts empty.
                linear_layout_detail.setVisibility(View.VISIBLE);
                linear_layout_tag_id.setVisibility(View.GONE);
                linear_layout_card_active_link_layout.setVisibility(View.VISIBLE);
                linear_layout_secret_code.setVisibility(View.GONE);
                linear_layout_already_account_linked.setVisibility(View.GONE);
                linear_layout_View_History.setVisibility(View.GONE);
                txt_pin_entry.setText("");
            }
        });
        btn_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(AddTagPayActivity.this , LoginActivity.class);
                intent.putExtra("comingFrom" ,"");
                // onActivityResult handles request codes 2 and 3 only, so a result from login with
                // code 1 goes only to the superclass.
                startActivityForResult(intent , 1);
            }
        });

    }

    /**
     * Shows a full-screen congratulation popup. "active" in any letter case gives the activated
     * text, and every other value gives the linked text. Its cancel action closes the popup and
     * finishes the activity.
     */
    public void showPopupForActivateTag(String type) {
        HashMap<String, Object> event = new HashMap<String, Object>();
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            DateTimeFormatter dtf = DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm:ss");
            LocalDateTime now = LocalDateTime.now();
            event.put("time", dtf.format(now));
        } else event.put("time",new Date());
        Log.e("showPopup", "Before checkBalanceApi: Call " );
		Log.e("showPopup", "After checkBalanceApi: Call " );
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(1);
        // Not cancelable, so the only way out is the cancel text, which also finishes the
        // activity.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.congratulations_popup);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        TextView tv_cancel = (TextView) dialog.findViewById(R.id.cancel);
        TextView tv_congratulations = (TextView) dialog.findViewById(R.id.congratulations);
        if (type.equalsIgnoreCase( "active")) tv_congratulations.setText("TAG\n successfully\n activated");
        else  tv_congratulations.setText("TAG\n successfully\n linked");
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                finish();
            }
        });
        dialog.show();
		Log.e("showPopup", "After dialog.show: Call " );

    }
    @Override
    public void startLoader() {
        // startLoader and hideLoader drive the inline progress bar for tagPayPresenter calls. The
        // CreateOrderView progress methods use the base-class dialog instead.
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoader() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void errorMsg(String msg) {
        // Concatenating with "" makes a null msg show as the text null rather than throwing.
        tv_error_message.setText(""+msg);
    }

    @Override
    public void onSearchSuccess(TagPayResponse response) {
        // Stores the uid before showing the chooser popup, so recharge and activation target this
        // tag even if the popup is never tapped.
        responseUid = response.getTagPayResponseData().getUid();
        showPopup(response.getTagPayResponseData().getUid() ,response.getTagPayResponseData().getActive() );
        tv_error_message.setVisibility(View.GONE);
    }

    /**
     * Builds the detail view from the lookup result. A null balance shows the no-balance text, and
     * an active tag offers recharge. An inactive tag offers activation instead.
     */
    @Override
    public void onTagIdSuccess(TagPayResponse response) {
        linear_layout_detail.setVisibility(View.VISIBLE);
        tv_header_title.setText("Tag Detail");
        linear_layout_tag_id.setVisibility(View.GONE);
        linear_layout_secret_code.setVisibility(View.GONE);
        if (response.getTagPayResponseData().getBalance() == null) {
            tv_tag_no_balance.setVisibility(View.VISIBLE);
            linear_layout_balance.setVisibility(View.GONE);

        } else {
            tv_tag_no_balance.setVisibility(View.GONE);
            linear_layout_balance.setVisibility(View.VISIBLE);
            tv_tag_balance.setText("" + response.getTagPayResponseData().getBalance());
        }
        if (response.getTagPayResponseData().getActive()){
            // A null saved phone number takes the guest layout, and a saved number shows the
            // option to link the tag to the account.
            if (sm.getPhoneNumber() == null) {
                btn_recharge.setVisibility(View.VISIBLE);
                linear_layout_card_active_link_layout.setVisibility(View.GONE);
                linear_layout_card_active_guest_layout.setVisibility(View.VISIBLE);
                btn_activate.setVisibility(View.GONE);
                linear_layout_card_not_active.setVisibility(View.GONE);
            }else {
                btn_recharge.setVisibility(View.VISIBLE);
                linear_layout_card_active_link_layout.setVisibility(View.VISIBLE);
                linear_layout_card_active_guest_layout.setVisibility(View.GONE);
                btn_activate.setVisibility(View.GONE);
                linear_layout_card_not_active.setVisibility(View.GONE);
            }
        }else {
            btn_activate.setVisibility(View.VISIBLE);
            btn_recharge.setVisibility(View.GONE);
            linear_layout_card_active_link_layout.setVisibility(View.GONE);
        }
        tv_tag_id.setText("Tag ID \n" + response.getTagPayResponseData().getUid());

    }

    @Override
    public void onLinkTagSuccess(TagPayResponse response) {
        // Compares the status without regard to case. A status that is neither SUCCESS nor FAILURE
        // changes nothing on screen.
        if (response.getStatus().equalsIgnoreCase("SUCCESS")){
            Intent intent = new Intent(AddTagPayActivity.this , TagPaySuccessScreenActivity.class);
            intent.putExtra("success_type" ,"link");
            startActivity(intent);
            tv_header_title.setText("ACTIVATE TAGPAY");
            linear_layout_already_account_linked.setVisibility(View.GONE);
            linear_layout_secret_code.setVisibility(View.GONE);
        }else if (response.getStatus().equalsIgnoreCase("FAILURE")) {
            // IP_1019 shows the already-linked prompt instead of an error, and that prompt offers
            // btn_link_this_account to replace the current account. Any other failure returns to
            // code entry and toasts the server message.
            if (response.getStatusCode().equalsIgnoreCase("IP_1019")) {
                tv_header_title.setText("Tag Detail");
                linear_layout_already_account_linked.setVisibility(View.VISIBLE);
                linear_layout_secret_code.setVisibility(View.GONE);
            } else {
                tv_header_title.setText("ACTIVATE TAGPAY");
                linear_layout_already_account_linked.setVisibility(View.GONE);
                linear_layout_secret_code.setVisibility(View.VISIBLE);
                Toast.makeText(AddTagPayActivity.this, "" + response.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onActiveTagSuccess(TagPayResponse response) {
        // Same handling as a successful link, but it passes "active" to the success screen. Every
        // failure returns to code entry with the server message, and there is no already-linked
        // case here.
        if (response.getStatus().equalsIgnoreCase("SUCCESS")){
            Intent intent = new Intent(AddTagPayActivity.this , TagPaySuccessScreenActivity.class);
            intent.putExtra("success_type" ,"active");
            startActivity(intent);
            tv_header_title.setText("ACTIVATE TAGPAY");
            linear_layout_already_account_linked.setVisibility(View.GONE);
            linear_layout_secret_code.setVisibility(View.GONE);
        }else if (response.getStatus().equalsIgnoreCase("FAILURE")){
            tv_header_title.setText("ACTIVATE TAGPAY");
            linear_layout_already_account_linked.setVisibility(View.GONE);
            linear_layout_secret_code.setVisibility(View.VISIBLE);
            Toast.makeText(AddTagPayActivity.this , ""+response.getMessage() , Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onDeActivateTagSuccess(TagPayResponse response) {

    }

    @Override
    public void onTagPayListSuccess(TagListResponse response) {

    }

    @Override
    public void onGuestLoginSuccess(GuestLoginTagPayResponse response) {

    }

    /**
     * The dialog is kept in a field, and each call replaces it. Tapping the success row loads full
     * tag details through onGetTagDetail and then cancels the popup.
     */
    public void showPopup(String uid , Boolean active) {
        dialog = new Dialog(this);
        dialog.requestWindowFeature(1);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.tagpayitem);

        TextView tv_status = (TextView) dialog.findViewById(R.id.tv_status);
        TextView tv_tag_id = (TextView) dialog.findViewById(R.id.tv_tag_id);
        LinearLayout linear_layout_success = (LinearLayout) dialog.findViewById(R.id.linear_layout_success);

        responseUid = uid;
        if (active) tv_status.setText("Active");
        else tv_status.setText("InActive");
        tv_tag_id.setText(""+uid);
        linear_layout_success.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tagPayPresenter.onGetTagDetail(uid, userType);
                dialog.cancel();
            }
        });
        dialog.show();
    }

    private void showBottomSheetDialog() {
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this);
        bottomSheetDialog.setContentView(R.layout.tag_pay_recharge_bootmsheet);

        Button btn_add_balance = bottomSheetDialog.findViewById(R.id.btn_add_balance);
        Button btn_50 = bottomSheetDialog.findViewById(R.id.btn_50);
        Button btn_100 = bottomSheetDialog.findViewById(R.id.btn_100);
        Button btn_200 = bottomSheetDialog.findViewById(R.id.btn_200);
        Button btn_500 = bottomSheetDialog.findViewById(R.id.btn_500);
        final EditText et_recharge_amt = bottomSheetDialog.findViewById(R.id.et_recharge_amt);
        TextView tv_tag_id = bottomSheetDialog.findViewById(R.id.tv_tag_id);
        // Shows responseUid, which was set by a search or by the launch intent before the recharge
        // button became visible.
        tv_tag_id.setText("Tag ID "+responseUid);

          btn_50.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View view) {
                  // Each preset button only fills the amount field, so the value still goes
                  // through the same checks in btn_add_balance.
                  et_recharge_amt.setText("50");
              }
          });btn_100.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View view) {
                  et_recharge_amt.setText("100");
              }
          });btn_200.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View view) {
                  et_recharge_amt.setText("200");
              }
          });btn_500.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View view) {
                  et_recharge_amt.setText("500");
              }
          });

        btn_add_balance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Zero and negative numbers get the toast.
                if (!TextUtils.isEmpty(et_recharge_amt.getText().toString())) {
                    // For example, "50" passes and is stored as the text "50", while "0" and "-5"
                    // fail this test.
                    if (Double.parseDouble(et_recharge_amt.getText().toString())>0) {
                        rechargeAmt = et_recharge_amt.getText().toString();
                        Intent intent = new Intent(AddTagPayActivity.this, TagPayRechargePaymentOptionActivity.class);
                        intent.putExtra("comingFrom", "TagPay");
                        intent.putExtra("tag_id", responseUid);
                        intent.putExtra("recharge_amt", rechargeAmt);
                        intent.putExtra("user_type", userType);
                        // Request code 2 brings the selected payment gateway back to
                        // onActivityResult, which starts the payment with rechargeAmt and
                        // responseUid.
                        startActivityForResult(intent, 2);
                        bottomSheetDialog.dismiss();
                    }else {
                        Toast.makeText(AddTagPayActivity.this , "Amount should be greater than 0" , Toast.LENGTH_SHORT).show();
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode==2){
            if (resultCode == RESULT_OK) {
                String paymentGateway= data.getStringExtra("result");
                // The flag is reset before every new payment, so handlePaymentSuccess takes the
                // launch branch rather than treating the payment as already completed.
                Constants.PAYTM_UPI_SUCCESS=false;
                HashMap<String, Object> event = new HashMap<String, Object>();
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                    DateTimeFormatter dtf = DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm:ss");
                    LocalDateTime now = LocalDateTime.now();
                    event.put("time", dtf.format(now));
                }else event.put("time",new Date());
                Analytics.with(getApplicationContext()).track("recharge_pg",new com.segment.analytics.Properties()
                .putValue("session_id",saveDataManager.getSessionId()).putValue("time",event.get("time")).putValue("platform","android")
                        .putValue("pg_name",paymentGateway));
                // The gateway name returned by the option screen is passed through as given, and
                // it becomes the mode that handlePaymentSuccess later branches on.
                mPresenter.startTagPayPayment("",""+rechargeAmt, paymentGateway,responseUid);
            }
        }else if (requestCode == 3) {
            if (resultCode == RESULT_OK) {
                String result = data.getStringExtra("result");
                // The first 7 characters of the scan result are dropped. For example, "ABCDEFG123"
                // becomes "123", and a shorter result becomes "".
                String result_1 = result.substring(Math.min(7, result.length()));
                Log.e("Qr result" , result_1);
                // The trimmed scan result goes through the same search call as a typed id, so
                // onSearchSuccess handles both in the same way.
                tagPayPresenter.onContinueSearchTag( result_1, userType);
            }
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            // The home button goes back, and the call still falls through to the superclass.
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Asks for the WALLET_LOYALTY balance for the last saved vm id. A null saved id uses 0, and a
     * non-numeric one would make parseInt throw.
     */
    private void checkBalanceApi() {
        int vmId = 0;
        if (sm.getLastVmId() != null) vmId = Integer.parseInt(sm.getLastVmId());

        List<String> paymentgateways = new ArrayList();
        paymentgateways.add("WALLET_LOYALTY");
        CheckBalanceRequest checkBalanceRequest = new CheckBalanceRequest();
        checkBalanceRequest.setPaymentGatewaysList(paymentgateways);
        checkBalanceRequest.setVmId(vmId);
        Log.e( "TAG", "checkBalanceApi: "+checkBalanceRequest.toString());
        checkBalancePresenter.onContinue(checkBalanceRequest);
    }

    @Override
    public void onSuccess(CheckBalanceApiResponse checkBalanceApiResponse) {
        Log.e( "TAG", "onSuccess: Select Payment "+checkBalanceApiResponse.toString());
        // Only a status exactly equal to "success" is processed. Each active entry with payment
        // gateway id 9 overwrites the stored balance, so when several match, the last one wins.
        if (checkBalanceApiResponse.getStatus().equals("success")) {
            for(int i=0;i<checkBalanceApiResponse.getDataCheckBalanceList().size();i++){
                if(checkBalanceApiResponse.getDataCheckBalanceList().get(i).getActive() && checkBalanceApiResponse.getDataCheckBalanceList().get(i).getPaymentGatewayId()==9) {
                    sm.setOtherWalletBalamce(String.valueOf(checkBalanceApiResponse.getDataCheckBalanceList().get(i).getBalance()));
                }
            }

        }
    }

    @Override
    public void showProgress() {
        // showProgress and hideProgress use the base-class progress dialog, not the inline
        // progressBar.
        showProgDialog("");
    }

    @Override
    public void hideProgress() {
        hideProgDialog();
    }

    @Override
    public void showErrorMessage(String error, String errorCode) {
        // Hides any progress first, then toasts errorCode. The error text itself is not shown.
        hideProgress();
        showToast(errorCode);
    }

    @Override
    public void updateBannerAdapter(CreateOrderBannerResponse offerBannerList) {

    }

    @Override
    public void onItemImageClickListener(Events.OfferItemActionEvent item) {

    }

    @Override
    public void handleFilterClickListerner() {

    }

    @Override
    public void initViews(View view) {

    }

    @Override
    public void onCancelClick() {

    }

    @Override
    public void refreshData() {

    }

    /**
     * A sufficient balance needs no further action here beyond closing the progress dialog.
     */
    @Override
    public void handleUserBalaceSufficient(FetchWalletBalanceResponse balanceResponse) {
        hideProgress();
    }

    @Override
    public void handleUserBalanceInsufficient(FetchWalletBalanceResponse balanceResponse) {

    }

    @Override
    public void handleInventoryItemInsufficient(CheckInventoryResponse inventoryResponse) {

    }

    @Override
    public void handlePaymentSuccess(PaymentOrderResponseModel responseModel, String mode) {
        try{
        // The five app-based modes share one shape. If the flag is still false, the method shows
        // the timer dialog, reads the payment URI from qrData, starts SocketService for the order
        // and opens the URI, pinned to a package or through a chooser. If the flag is true, the
        // payment is treated as done.
        if (mode.equals("UPI")) {
            // The flag is false after a fresh start from onActivityResult. A true value means this
            // payment was already confirmed, so the method shows the balance popup, keeps the flag
            // true and stops the service.
            if(!Constants.PAYTM_UPI_SUCCESS) {
                showTimerDialog(dialogGlobal);
                String url = responseModel.getResponse().getQrData();
                Log.d("UPI@@@Url ", " =" + url);
                Uri uri = Uri.parse(url);
                Log.d("UPI@@@uri ", " =" + uri);

                String amount = uri.getQueryParameter("am");
                String upi = uri.getQueryParameter("pa");
                String name = uri.getQueryParameter("pn");
                String transcId = uri.getQueryParameter("mc");
                String lobId = uri.getQueryParameter("tr");
                String desc = responseModel.getResponse().getOrderId();

                Log.d("UPI@@@Amount ", " =" + amount);
                Log.d("UPI@@@upi ", " =" + upi);
                Log.d("UPI@@@name ", " =" + name);
                Log.d("UPI@@@transcId ", " =" + transcId);
                Log.d("UPI@@@desc ", " =" + "Snackbay Order");
                // The am query parameter must parse as a float. Otherwise the exception reaches
                // the catch at the end, after the timer dialog is already showing, and the service
                // and payment app are not started.
                float amountF = Float.valueOf(amount);
                Log.d("UPI@@@Amount ", " =" + String.valueOf(amountF));
                // The service is started before the external app opens. This way a result pushed
                // while that app is in front still reaches mMessageReceiver, which stays
                // registered until onDestroy.
                startService(responseModel.getResponse().getOrderId(),responseModel.getResponse().getPaymentGateway());
                    // "other" makes initiatePayment show a chooser, so any app that handles the
                    // URI can take this mode.
                    initiatePayment(url, "other");
            }else {
                Log.d("UPI@@@Amount ", " =Kiran");
                showPopupforMotor(AddTagPayActivity.this);
                Constants.PAYTM_UPI_SUCCESS=true;
                stopService();
            }
        } else if (mode.equals("GOOGLE_PE")) {
            if(!Constants.PAYTM_UPI_SUCCESS) {
                showTimerDialog(dialogGlobal);
                String url = responseModel.getResponse().getQrData();
                Uri uri = Uri.parse(url);
                String amount = uri.getQueryParameter("am");
                String upi = uri.getQueryParameter("pa");
                String name = uri.getQueryParameter("pn");
                String transcId = uri.getQueryParameter("mc");
                String lobId = uri.getQueryParameter("tr");
                String desc = responseModel.getResponse().getOrderId();

                float amountF = Float.valueOf(amount);
                startService(responseModel.getResponse().getOrderId(), responseModel.getResponse().getPaymentGateway());
                // Pins the intent to this package when it is installed, and otherwise falls back
                // to a chooser.
                initiatePayment(url, "com.google.android.apps.nbu.paisa.user");
            }else {
                showPopupforMotor(AddTagPayActivity.this);
                Constants.PAYTM_UPI_SUCCESS=true;
                stopService();
            }
        } else if (mode.equals("PHONE_PE")) {
            if(!Constants.PAYTM_UPI_SUCCESS) {
                showTimerDialog(dialogGlobal);
                String url = responseModel.getResponse().getQrData();
                Uri uri = Uri.parse(url);
                String amount = uri.getQueryParameter("am");
                String upi = uri.getQueryParameter("pa");
                String name = uri.getQueryParameter("pn");
                String transcId = uri.getQueryParameter("mc");
                String lobId = uri.getQueryParameter("tr");
                String desc = responseModel.getResponse().getOrderId();

                float amountF = Float.valueOf(amount);
                startService(responseModel.getResponse().getOrderId(),responseModel.getResponse().getPaymentGateway());
                initiatePayment(url, "com.phonepe.app");
            }else {
                showPopupforMotor(AddTagPayActivity.this);
            Constants.PAYTM_UPI_SUCCESS=true;
            stopService();
            }
        } else if (mode.equals("BHIM")) {
            if(!Constants.PAYTM_UPI_SUCCESS) {
                showTimerDialog(dialogGlobal);
                String url = responseModel.getResponse().getQrData();
                Uri uri = Uri.parse(url);
                String amount = uri.getQueryParameter("am");
                String upi = uri.getQueryParameter("pa");
                String name = uri.getQueryParameter("pn");
                String transcId = uri.getQueryParameter("mc");
                String lobId = uri.getQueryParameter("tr");
                String desc = responseModel.getResponse().getOrderId();
                float amountF = Float.valueOf(amount);
                startService(responseModel.getResponse().getOrderId(),responseModel.getResponse().getPaymentGateway());
                initiatePayment(url, "in.org.npci.upiapp");
            }else {
                showPopupforMotor(AddTagPayActivity.this);
            Constants.PAYTM_UPI_SUCCESS=true;
            stopService();
            }
        } else if (mode.equals("PAYTM_PE")) {
            if(!Constants.PAYTM_UPI_SUCCESS) {
                showTimerDialog(dialogGlobal);
                String url = responseModel.getResponse().getQrData();
                Uri uri = Uri.parse(url);
                String amount = uri.getQueryParameter("am");
                String upi = uri.getQueryParameter("pa");
                String name = uri.getQueryParameter("pn");
                String transcId = uri.getQueryParameter("mc");
                String lobId = uri.getQueryParameter("tr");
                String desc = responseModel.getResponse().getOrderId();
                float amountF = Float.valueOf(amount);
                startService(responseModel.getResponse().getOrderId(),responseModel.getResponse().getPaymentGateway());
                initiatePayment(url, "net.one97.paytm");
            }else {
                Log.d("UPI@@@Amount Payment ", " =Kiran");
                showPopupforMotor(AddTagPayActivity.this);
                Constants.PAYTM_UPI_SUCCESS=true;
                stopService();
            }
        } else if (mode.equals("PAYTM")) {
            // PAYTM opens no external app. It goes straight to the completed path.
            showPopupforMotor(AddTagPayActivity.this);
            Constants.PAYTM_UPI_SUCCESS=true;
            stopService();
        } else {

            // Any remaining mode goes to the Razorpay checkout. DEBIT_AND_CREDIT and WALLET become
            // the lower-case method names card and wallet, and other names pass through unchanged.
            String orderAmount = responseModel.getResponse().getAmount();
            String orderID = responseModel.getResponse().getOrderId();
            if (mode.equals("DEBIT_AND_CREDIT")) mode = "card";
            else if (mode.equals("WALLET")) mode = "wallet";
            else if (mode.equals("UPI")) mode = "upi";
            startPayment(orderAmount, orderID, mode);
        }
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Logs an analytics event, configures the checkout, and opens it with the amount, prefilled
     * contact and method, and the order id in the notes. The result arrives in onPaymentSuccess or
     * onPaymentError.
     */
    public void startPayment(String orderAmount, String orderId, String mode) {
        SaveDataManager dataManager = SaveDataManager.getInstance(this);
        HashMap<String, Object> props = new HashMap<String, Object>();
        props.put("VMID",dataManager.getLastVmId());
        props.put("UserID",dataManager.getUserKey());
        props.put("CurrentPayMode","RAZORPAY");
        props.put("Balance","");
        props.put("OrderAmount",String.valueOf(orderAmount));
        app.lanvalor.com.utils.Analytics.get(this).track("InitialiseRazorPay",props);
        Log.e( "TAG", "startPayment: "+Constants.RAZORPAY_KEY);
        Log.e( "TAG", "startPayment: "+props.toString());
        final Activity activity = this;

        final Checkout co = new Checkout();
        // Sets the key only when it is non-null and non-empty. Otherwise the checkout keeps
        // whatever key it already has.
        if (Constants.RAZORPAY_KEY != null && !Constants.RAZORPAY_KEY.equals(""))
            co.setKeyID(Constants.RAZORPAY_KEY);
        co.setImage(R.mipmap.logo);
        co.setFullScreenDisable(true);

        // Saved on the instance because onPaymentSuccess receives only the payment id and needs
        // this order id to post the result.
        this.orderId = orderId;
        try {
            JSONObject options = new JSONObject();

            JSONObject colorTheme = new JSONObject("{color: '" + "#61444A" + "'}");


            options.put("theme", colorTheme);

			options.put("name",  "Snackbay");
			options.put("description", "taste of home");

			options.put("currency", "INR");

			double total = Double.parseDouble(orderAmount);

            // The checkout takes the amount in the smallest currency unit. For example, "50"
            // becomes 5000.0 and "12.5" becomes 1250.0.
            total = total * 100;
            options.put("amount", total);

			// send payment's email id
			JSONObject preFill = new JSONObject();
			preFill.put("email", "info@snackbay.example");
            preFill.put("contact",  dataManager.getPhoneNumber());
            // Passing the mapped mode as prefill method preselects card, wallet or another method
            // in the checkout.
            preFill.put("method",mode);

            JSONObject notes = new JSONObject();
            Log.e("order_id","="+this.orderId);
            // The order id goes into the notes, which carries it along with the payment to the
            // gateway side.
            notes.put("order_id", this.orderId);
            options.put("notes",notes);
			options.put("prefill", preFill);
            // Opens the checkout over this activity. A malformed amount or a JSON error is caught
            // below and only toasted.
            co.open(activity, options);

        } catch (Exception e) {
            showToast("\"Error in payment: \" + e.getMessage()");
            e.printStackTrace();
        }
    }

    @Override
    public void onPaymentSuccess(String s) {
        showToast("Payment successfully done! " + s);

        Bundle params = new Bundle();
        params.putString("Payment_done", "Payment has been done with RazorPaay for this id : " + s);
        // Posts the gateway payment id together with the stored orderId. The result comes back
        // through handleRazorPaymentSuccess or handlePaymentFailure.
        mPresenter.onPostSuccess(s, orderId);
    }

    @Override
    public void onPaymentError(int i, String s) {
        // Only a toast is shown. No service was started on the checkout route, so there is nothing
        // to stop.
        showToast("Payment error please try again");
    }

    @Override
    public void handlePaymentFailure(String error) {
        // Shows the failure text in a generic dialog with an OK button.
        Util.showGenericDialog(this, "", error, getString(R.string.ok));
    }

    @Override
    public void handleRazorPaymentSuccess(PaymentOrderResponseModel responseModel) {
        hideProgDialog();
        try {
            // A non-null response counts as success and shows the balance popup, which also
            // reloads the balance and tag details.
            if (responseModel != null) {
                showPopupforMotor(this);
            } else showToast("Response is Null");

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Builds a new full-screen, undimmed, non-cancelable countdown dialog each time it is called,
     * and stores it in dialogGlobal so mMessageReceiver can close it.
     */
    private void showTimerDialog(final Dialog dialog){
        Log.d("dialog","inside dialog function");
        final Dialog finalDialog= new Dialog(AddTagPayActivity.this, android.R.style.Theme_Translucent_NoTitleBar);
        //set content
        finalDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        finalDialog.setContentView(R.layout.dialog_timer_layout);
        Window  windows  = finalDialog.getWindow();
        WindowManager.LayoutParams wlp = windows.getAttributes();
        wlp.gravity = Gravity.CENTER;
        // Clearing the FLAG_DIM_BEHIND bit with &= ~ leaves the screen behind the translucent
        // dialog undimmed, while the other window flags stay as they were.
        wlp.flags  &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        windows.setAttributes(wlp);
        finalDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.MATCH_PARENT);
        final TextView timer=finalDialog.findViewById(R.id.timer);
        Button cancelOrder= finalDialog.findViewById(R.id.cancel_order);

        // Counts down 600000 ms, which is ten minutes, ticking each second. For example, 125000 ms
        // left gives 2 minutes and 125 − 120 = 5 seconds, shown as "2 min, 5 sec".
        CountDownTimer countDownTimer=new CountDownTimer(600000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                timer.setText(""+String.format("%d min, %d sec",

                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))
                ));
            }

            @Override
            public void onFinish() {
                // When the time runs out, only the text changes. The dialog stays open and the
                // service keeps running.
                timer.setText("done!");
            }
        }.start();
        cancelOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancelling closes the dialog and stops SocketService, so a later result for this
                // order is no longer pushed by it.
                finalDialog.dismiss();
                stopService();
            }
        });
        finalDialog.setCancelable(false);
        finalDialog.show();
        // Assigned after show(), so the receiver dismisses the dialog that is actually on screen.
        dialogGlobal=finalDialog;
        Log.d("dialog","inside dialog function last line completed");
    }
    /**
     * The payment broadcast is shared by every screen that listens for it, so it can come when no
     * timer dialog has been shown here (dialog null); then there is nothing to hide.
     */
    private void hideTimerDialog(final Dialog dialog){
        if (dialog != null) dialog.dismiss();
    }
    /**
     * Opens the payment URI with ACTION_VIEW. For "other", or when the named package is not
     * installed, the user picks from a chooser, and otherwise the intent goes straight to that
     * package. Every route uses request code 6, which onActivityResult does not handle.
     */
    private void initiatePayment(String url, String packageName){
        Log.e("pacageName","="+packageName);
        Intent i = new Intent();
        i.setAction(Intent.ACTION_VIEW);
        i.setData(Uri.parse(url));
        if (!packageName.equals("other")) {
            Log.e("setPackage","="+packageName);
            i.setPackage(packageName);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
                if (isPackageInstalled(packageName, pm)) {
                    Log.e("isPackageInstalled true","="+packageName);
                    startActivityForResult(i, 6);
                } else {
                    Log.e("isPackageInstalled false","="+packageName);
                    Intent i2 = new Intent();
                    i2.setAction(Intent.ACTION_VIEW);
                    i2.setData(Uri.parse(url));
                    i2=Intent.createChooser(i2,"Pay with...");
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
                        startActivityForResult(i2, 6);
                    }
                }
            }
        }else{
            i=Intent.createChooser(i,"Pay with...");
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
                startActivityForResult(i, 6);
            }
        }
    }
    /**
     * getPackageInfo throws NameNotFoundException when the package is absent and, from API 30,
     * when it is not visible to this app. Either case returns false.
     */
    private boolean isPackageInstalled(String packagename, PackageManager packageManager) {
        try {
            packageManager.getPackageInfo(packagename, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * The extras tell SocketService which order and gateway to wait on. "AddMoney" marks the
     * origin, and results come back as the broadcast mMessageReceiver listens for.
     */
    public void startService(String orderId, String paymentGateway){
        Intent intent = new Intent(this, SocketService.class);
        intent.putExtra("orderId",orderId);
        intent.putExtra("paymentGateway",paymentGateway);
        intent.putExtra("from","AddMoney");
        // Below API 26 ContextCompat starts a plain service. From 26 the platform also requires
        // the service to call startForeground soon after it starts, or the platform stops it with
        // an error.
        ContextCompat.startForegroundService(this, intent);
    }

    public void stopService(){
        // Stops SocketService by class name. The intent needs no extras to match the running
        // service.
        stopService(new Intent(getBaseContext(),SocketService.class));
    }
    /**
     * Runs the success follow-up. It refreshes the stored wallet balance, reloads the tag details
     * so onTagIdSuccess redraws the new balance, then shows a non-cancelable notice whose cancel
     * text only closes it and leaves the activity open.
     */
    public void showPopupforMotor(Activity activity){
        HashMap<String, Object> event = new HashMap<String, Object>();
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            DateTimeFormatter dtf = DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm:ss");
            LocalDateTime now = LocalDateTime.now();
            event.put("time", dtf.format(now));
        } else event.put("time",new Date());
        Log.e("showPopup", "Before checkBalanceApi: Call " );
        // Both refresh requests are only started here, so the popup appears before their results
        // arrive.
        checkBalanceApi();
        tagPayPresenter.onGetTagDetail(responseUid , userType);
        Log.e("showPopup", "After checkBalanceApi: Call " );
        final Dialog dialog = new Dialog(AddTagPayActivity.this);
        dialog.requestWindowFeature(1);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.balance_added_popup);

        TextView tv_cancel = (TextView) dialog.findViewById(R.id.cancel);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
        Log.e("showPopup", "After dialog.show: Call " );

    }
}
