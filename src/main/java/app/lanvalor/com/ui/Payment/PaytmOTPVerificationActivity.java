/*
 * Links a wallet by one-time code. On creation it binds views, builds a PaytmOtpPresenter over a
 * PaytmDataLoader, sends an analytics event, asks the presenter to send a code to the stored phone
 * number, and starts a resend countdown. The code reaches onClick in one of two ways: the continue
 * button, or a local broadcast whose receiver fills the pin field and clicks the button. The
 * presenter answers through the view contract: errorMessage resets the pin field, and
 * onContinueClick stores wallet balances and finishes with RESULT_OK.
 */
package app.lanvalor.com.ui.Payment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.lanvalor.com.R;
import app.lanvalor.com.activities.BaseAcitvity;
import app.lanvalor.com.beans.Response;
import app.lanvalor.com.datamanager.SaveDataManager;
import app.lanvalor.com.otp_Verifications.ResendCountDown;
import app.lanvalor.com.utils.ConstantData;
import app.lanvalor.com.views.PinEntryEditTextPaytm;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class PaytmOTPVerificationActivity extends BaseAcitvity implements View.OnClickListener, PaytmOTPContract.view {
    private SaveDataManager saveDataManager;
    /**
     * Read into every bundle sent to the presenter, but nothing shown here assigns it, so it stays
     * false.
     */
    private boolean isValidUser;
    private TextView resend_code, progress, phonenum;
    private ImageView img_cancel;
    private PinEntryEditTextPaytm txt_pin_entry;
    private Button btn_continue;
    private String number;
    private String otp;
    /**
     * Request id from the latest send. It is null until resendData stores it, so the first onLoad
     * from initData carries it as null.
     */
    private String reqId;
    private PaytmOtpPresenter paytmOtpPresenter;
    private ResendCountDown mResendCountDown;
    private BroadcastReceiver receiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_paytm_otpverification);

        initView();
        initData();
        setListner();

    }

    private void initView() {
        img_cancel = findViewById(R.id.img_cancel);
        btn_continue = findViewById(R.id.btn_continue);
        txt_pin_entry = findViewById(R.id.txt_pin_entry);
        resend_code = findViewById(R.id.resend_code);
        progress = findViewById(R.id.progress);
        phonenum = findViewById(R.id.phonenum);

        // Keeps the cursor showing in the pin field.
        txt_pin_entry.setCursorVisible(true);
        // Fills in the OTP delivered by broadcast and submits it
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The filter registered in onResume already limits actions to this one. The
                // comparison also ignores case.
                if (intent.getAction().equalsIgnoreCase("otp_paytm")) {
                    String otp = intent.getStringExtra("message");
                    txt_pin_entry.setText(otp);
                    // Clicking the button runs the same onClick path as a tap, so an auto-filled
                    // code is submitted exactly like a typed one.
                    btn_continue.performClick();
                }
            }
        };
    }

    private void initData() {
        saveDataManager = SaveDataManager.getInstance(this);
        PaytmDataLoader mDataLoader = new PaytmDataLoader(this);
        paytmOtpPresenter = new PaytmOtpPresenter(mDataLoader, this);

        // 45 * 1000 = 45000 and 1000 are passed with the resend and progress views;
        // ResendCountDown decides how they are used.
        mResendCountDown = new ResendCountDown(resend_code, progress, 45 * 1000, 1000);

        String mobileNo = SaveDataManager.getInstance(this).getPhoneNumber();
        Log.d("MobileNumbe__________", String.valueOf(mobileNo));

        //=====segment service
        Map<String, Object> values1 = new HashMap<>();
        // java.time needs API 26. Older devices store a Date object instead of a formatted string,
        // so the "time" value differs in type between OS versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            DateTimeFormatter dtf = DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm:ss");
            LocalDateTime now = LocalDateTime.now();
            values1.put("time", dtf.format(now));
        } else {
            Date today = new Date();
            values1.put("time", today);
        }
        // Analytics failures are only printed, so the screen still loads and the code is still
        // sent.
        try {

            com.segment.analytics.Analytics.with(getApplicationContext())
                    .track("link_paytm_init", new com.segment.analytics.Properties()
                            .putValue("session_id", saveDataManager.getSessionId())
                            .putValue("time", values1.get("time"))
                            .putValue("platform", "android"));

        } catch (Exception e) {
            e.printStackTrace();
        }

        // With no stored number, number stays null, the phone view keeps its layout text, and the
        // bundles below carry null.
        if (mobileNo != null) {
            number = mobileNo;
            phonenum.setText(mobileNo);
        }


        // First send. It uses the stored OAuth token, and reqId is still null at this point.
        Bundle bundle = new Bundle();
        bundle.putString("phoneNumber", mobileNo);
        bundle.putString("requestId", reqId);
        bundle.putBoolean("isValidUser", isValidUser);
        bundle.putString("oauthtoken", saveDataManager.getOauthToken());
        paytmOtpPresenter.onLoad(bundle);

        resendOtpTimer();
    }

    private void setListner() {
        img_cancel.setOnClickListener(this);
        btn_continue.setOnClickListener(this);
        resend_code.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_cancel:
                onCancelClick();
                break;
            case R.id.btn_continue:
                ConstantData.hideSoftKeyboard(this, resend_code);
                mResendCountDown.onFinish();
                // An empty or whitespace-only entry is dropped by the presenter's onContinue
                // without any request.
                otp = txt_pin_entry.getText().toString();
                Bundle bundle = new Bundle();
                bundle.putString("phoneNumber", number);
                bundle.putString("requestId", reqId);
                bundle.putString("OTP", otp);
                bundle.putBoolean("isValidUser", isValidUser);
                bundle.putString("oauthtoken", saveDataManager.getOauthToken());
                paytmOtpPresenter.onContinue(bundle);

                break;
            case R.id.resend_code:

                resendOtpTimer();

                // This resend bundle holds only the phone number and the request id kept from the
                // last send.
                Bundle b = new Bundle();
                b.putString("phoneNumber", number);
                b.putString("requestId", reqId);
                paytmOtpPresenter.onLoad(b);
                break;
        }

    }

    @Override
    public void onCancelClick() {
        onBackPressed();

    }

    @Override
    public void onContinueClick(Response res) {


        Log.d("On Click Response_______", String.valueOf(res.getPaytmWalletBalance()));
        Log.d("On Click other Response_______", String.valueOf(res.getOtherWalletBalance()));
        saveDataManager.setPaytmWalletBalance(res.getPaytmWalletBalance());
            saveDataManager.setOtherWalletBalamce(res.getOtherWalletBalance());
            if (saveDataManager.getPaytmWalletBalance() != null) {
                saveDataManager.setIsPaytmLinked("true");
                saveDataManager.setIsDefaultPayment("PAYTM");

            }

            Intent data = new Intent();
            data.putExtra("result", res.getPaytmWalletBalance());
            data.putExtra("other", res.getOtherWalletBalance());
            setResult(RESULT_OK, data);

            finish();


    }

    @Override
    public void startLoader() {
        showProgDialog();
    }

    @Override
    public void hideLoader() {
        hideProgDialog();
    }

    @Override
    public void resendData(Response data) {
        saveDataManager.setReqId(data.getRequestId());
        reqId = data.getRequestId();
    }

    @Override
    public void errorMessage(String msg) {
        txt_pin_entry.setText("");
        txt_pin_entry.setError(msg);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    private void resendOtpTimer() {

        ConstantData.hideSoftKeyboard(this, resend_code);
        mResendCountDown.start();
    }

    @Override
    public void onResume() {
        // Paired with the unregister in onPause, so broadcast codes are handled only while the
        // screen is in the foreground.
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, new IntentFilter("otp_paytm"));
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);

    }
}
