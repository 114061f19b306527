/*
 * Second step of business-profile linking: the user enters a six-digit code sent by email, and the
 * screen posts it with the verification attempt id received from VerifyEmailActivity. onCreate
 * binds the views, starts a 45-second resend countdown, and reads the attempt id and email extras.
 * The continue button validates the code and calls apiForVerifyOTP. A "success" status stores the
 * link flag as "true", sets BUSINESS_WALLET as the default payment and returns to
 * SelectPaymentActivity. The resend link posts the same request shape with a null code; on success
 * it replaces the attempt id, so the next verify uses the new one.
 */
package app.lanvalor.com.ui.Payment;

import app.lanvalor.com.BuildConfig;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import app.lanvalor.com.Api.PostRequest;
import app.lanvalor.com.R;
import app.lanvalor.com.activities.BaseAcitvity;
import app.lanvalor.com.activities.TermsCondition;
import app.lanvalor.com.datamanager.SaveDataManager;
import app.lanvalor.com.otp_Verifications.ResendCountDown;
import app.lanvalor.com.utils.Util;
import app.lanvalor.com.views.PinEntryEditTextPaytm;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.segment.analytics.Analytics;
import com.segment.analytics.Properties;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class VerifyOTPActivity extends BaseAcitvity implements View.OnClickListener {
    /**
     * Taken from the intent extras and used only in the heading text.
     */
    private String email;
    private TextView resend_code, progress,heading,termAndCondition;
    private Button btn_continue;
    /**
     * Kept in the string form of its extra and converted to an int for each request; a successful
     * resend overwrites it.
     */
    private String verificationAttemptId;
    /**
     * Created with new rather than getInstance; the link flag and default payment are written
     * through this instance.
     */
    private SaveDataManager sm;
    private PinEntryEditTextPaytm txt_pin_entry;
    private ResendCountDown mResendCountDown;
    /**
     * Holds the most recently entered code, read from the pin field when continue is pressed.
     */
    private String otp;
    private ImageView backButton;
    private ProgressBar progressBar;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verify_otp);
        initializeAllVariables();
        // Has to come after initializeAllVariables, which creates mResendCountDown.
        resendOtpTimer();
        // If an extra is missing its field stays null; a null attempt id makes checkOtpIsValid
        // show "Enter valid OTP".
        if(getIntent().getStringExtra("verificationAttemptId")!=null){
            verificationAttemptId=getIntent().getStringExtra("verificationAttemptId");
        }if(getIntent().getStringExtra("email")!=null){
            email=getIntent().getStringExtra("email");
            heading.setText("Enter 6 digit OTP sent to your email id "+email);
        }
    }
    private void initializeAllVariables() {
        txt_pin_entry = findViewById(R.id.txt_pin_entry);
        btn_continue = findViewById(R.id.btn_continue);
        btn_continue.setOnClickListener(this);
        resend_code = findViewById(R.id.resend_code);
        resend_code.setOnClickListener(this);
        progress = findViewById(R.id.progress);
        heading=findViewById(R.id.heading);
        txt_pin_entry.setCursorVisible(true);
        backButton = findViewById(R.id.img_cancel);
        backButton.setOnClickListener(this);
        termAndCondition = findViewById(R.id.termscondition);
        termAndCondition.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
        termAndCondition.setOnClickListener(this);
        termAndCondition.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
        progressBar = findViewById(R.id.progressBar);
        // The countdown receives the resend and progress views with a total of 45000 ms and a 1000
        // ms interval, which gives 45 one-second ticks.
        mResendCountDown = new ResendCountDown(resend_code, progress, 45000L, 1000L);
        sm = new SaveDataManager(this);
    }

    @Override
    public void onBackPressed() {
        // As on the email screen, back finishes this activity and restarts SelectPaymentActivity
        // in a cleared task.
        super.onBackPressed();
        Intent intent = new Intent(this, SelectPaymentActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);

    }
    /**
     * Posts the code-verify request; the reply handler hides the progress bar, logs
     * "link_bp_verify", and parses the body as PasscodeVerification.
     */
    private void apiForVerifyOTP(final String stringUrl, String request) {
        progressBar.setVisibility(View.VISIBLE);
        Log.d("apiForVerifyOTP request","="+request);
        Log.d("apiForVerifyOTP URl","="+stringUrl);
        Map<String, String> hashMap = Util.getCustomHeader(VerifyOTPActivity.this);
        final String user_key = hashMap.get("userKey");
        final String oauth_token = hashMap.get("oauthToken");
        PostRequest postRequest = new PostRequest();
        postRequest.setListener(new PostRequest.MyAsyncTaskListener() {
            @Override
            public void onPreExecuteConcluded() {
            }

            @Override
            public void onPostExecuteConcluded(final String result) {
                progressBar.setVisibility(View.GONE);
                Log.d("Result______________", "=" + result);
                HashMap<String, Object> segmentHashMap = new HashMap<>();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    LocalDateTime now = LocalDateTime.now();
                    DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm:ss");
                    String formatDateTime = now.format(formatter);
                    segmentHashMap.put("time", formatDateTime);
                } else {
                    segmentHashMap.put("time", new Date());
                }
                SaveDataManager instance = SaveDataManager.getInstance(getApplicationContext());

                // Unlike the email step, this event records the raw response body rather than the
                // email.
                Analytics.with(getApplicationContext())
                        .track("link_bp_verify", new Properties()
                                .putValue("session_id", instance.getSessionId())
                                .putValue("time", segmentHashMap.get("time"))
                                .putValue("platform", "android")
                                .putValue("response",result));
                try {
                    GsonBuilder gsonBuilder = new GsonBuilder();
                    gsonBuilder.setDateFormat("M/d/yy hh:mm a");
                    Gson gson = gsonBuilder.create();
                    if (result != null) {
                        PasscodeVerification passcodeVerification = gson.fromJson(result, PasscodeVerification.class);
                        // The status is lower-cased first, so any capitalization of "success"
                        // passes.
                        if (passcodeVerification.getStatus().toLowerCase().equals("success")) {
                            Toast.makeText(getApplicationContext(),passcodeVerification.getStatusMessage(),Toast.LENGTH_SHORT).show();
                            // Stores the link flag as the string "true"; the unlink loader clears
                            // it back to null.
                            sm.setIsBPlinked("true");
                            sm.setIsDefaultPayment("BUSINESS_WALLET");
                            Intent intent = new Intent(VerifyOTPActivity.this, SelectPaymentActivity.class);
                            // Starts SelectPaymentActivity without clear-task flags, then finishes
                            // this screen.
                            startActivity(intent);
                            finish();
                        } else {
                            // On failure the screen stays open with the entered code, so the user
                            // can retry or resend.
                            Toast.makeText(getApplicationContext(),passcodeVerification.getStatusMessage(),Toast.LENGTH_SHORT).show();
                        }

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(getApplicationContext(), "Some Error Occur", Toast.LENGTH_SHORT).show();
                }
            }
        });
        postRequest.execute(stringUrl, request, user_key, oauth_token);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_continue:
                checkOtpIsValid();
                break;
            case R.id.img_cancel:
                VerifyOTPActivity.this.onBackPressed();
                break;
            case R.id.resend_code:
                resendCode();
                break;
            case R.id.termscondition:
                Intent intent = new Intent(VerifyOTPActivity.this, TermsCondition.class);
                intent.putExtra("url", "https://www.snackpoint.example/account-terms-and-condition.html");
                startActivity(intent);
                break;
        }
    }
    public void checkOtpIsValid(){
        otp = txt_pin_entry.getText().toString();
        // The code must be exactly six characters and an attempt id must be present; for example,
        // a five-digit entry only shows the toast.
        if (otp != null && otp.length() == 6 && verificationAttemptId!=null) {
            PassCodeVerificationRequest passCodeVerificationRequest=new PassCodeVerificationRequest();
            RequestPassCodeVerification requestPassCodeVerification=new RequestPassCodeVerification();
            requestPassCodeVerification.setPassCode(otp);
            // The id arrives as String.valueOf of an int, so Integer.valueOf gives back the same
            // number.
            requestPassCodeVerification.setVerificationAttemptId(Integer.valueOf(verificationAttemptId));
            passCodeVerificationRequest.setRequestPassCodeVerification(requestPassCodeVerification);
            GsonBuilder gsonBuilder=new GsonBuilder();
            gsonBuilder.setDateFormat("M/d/yy hh:mm a");
            Gson gson=gsonBuilder.create();
            apiForVerifyOTP(BuildConfig.BASE_URL + "/auth/user/business-profile/code/verify/",gson.toJson(passCodeVerificationRequest,PassCodeVerificationRequest.class));


        }else {
            Toast.makeText(this, "Enter valid OTP", Toast.LENGTH_LONG).show();
        }
    }
    private void resendCode(){
        PassCodeVerificationRequest passCodeVerificationRequest=new PassCodeVerificationRequest();
        RequestPassCodeVerification requestPassCodeVerification=new RequestPassCodeVerification();
        // With a null code, Gson's default settings leave the passCode field out of the JSON, so
        // the resend body carries only the attempt id.
        requestPassCodeVerification.setPassCode(null);
        requestPassCodeVerification.setVerificationAttemptId(Integer.valueOf(verificationAttemptId));
        passCodeVerificationRequest.setRequestPassCodeVerification(requestPassCodeVerification);
        GsonBuilder gsonBuilder=new GsonBuilder();
        gsonBuilder.setDateFormat("M/d/yy hh:mm a");
        Gson gson=gsonBuilder.create();
        apiForResendCode(BuildConfig.BASE_URL + "/auth/user/business-profile/code/resend/",gson.toJson(passCodeVerificationRequest,PassCodeVerificationRequest.class));
    }
    /**
     * Runs once from onCreate; a successful resend does not call it again.
     */
    private void resendOtpTimer() {
        mResendCountDown.start();
    }
    /**
     * Posts the resend request; the reply has the same shape as the register reply and is parsed
     * as CheckEmailResponse.
     */
    private void apiForResendCode(final String stringUrl, String request) {
        progressBar.setVisibility(View.VISIBLE);
        Log.d("apiForVerifyEmail request","="+request);
        Log.d("apiForVerifyEmail URl","="+stringUrl);
        Map<String, String> hashMap = Util.getCustomHeader(VerifyOTPActivity.this);
        final String user_key = hashMap.get("userKey");
        final String oauth_token = hashMap.get("oauthToken");
        PostRequest postRequest = new PostRequest();
        postRequest.setListener(new PostRequest.MyAsyncTaskListener() {
            @Override
            public void onPreExecuteConcluded() {
            }

            @Override
            public void onPostExecuteConcluded(final String result) {
                progressBar.setVisibility(View.GONE);
                Log.d("Result______________", "=" + result);
                try {
                    GsonBuilder gsonBuilder = new GsonBuilder();
                    gsonBuilder.setDateFormat("M/d/yy hh:mm a");
                    Gson gson = gsonBuilder.create();
                    if (result != null) {
                        CheckEmailResponse checkEmailResponse = gson.fromJson(result, CheckEmailResponse.class);
                        if (checkEmailResponse.getStatus().toLowerCase().equals("success")) {
                            // The new attempt id replaces the old one, and checkOtpIsValid sends
                            // it with the next code.
                            verificationAttemptId= String.valueOf(checkEmailResponse.getResponseCheckEmail().getVerificationAttemptId());
                            Toast.makeText(VerifyOTPActivity.this,"Please Check your email",Toast.LENGTH_LONG).show();
                        } else {
                            Toast.makeText(getApplicationContext(), checkEmailResponse.getStatusMessage(), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        // A null result gets a generic error toast and leaves the current attempt
                        // id unchanged.
                        Toast.makeText(getApplicationContext(), "Some Error Occur", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(getApplicationContext(), "Some Error Occur", Toast.LENGTH_SHORT).show();
                }
            }
        });
        postRequest.execute(stringUrl, request, user_key, oauth_token);
    }
}
