/*
 * Collects a business email, checks it on the device, and posts a business-profile register
 * request. On success it opens VerifyOTPActivity with the returned verification attempt id and the
 * email, then finishes. initializeAllVariables binds the views and click handlers and logs
 * "link_bp_init". The continue button runs checkEmailIsValid, which rejects empty, malformed and
 * some consumer-mail addresses before logging "link_bp_email" and calling apiForVerifyEmail. That
 * method shows the progress bar, posts the request with the stored user key and token, logs
 * "link_bp_response", and parses the reply into CheckEmailResponse. Back and cancel both return to
 * SelectPaymentActivity in a cleared task.
 */
package app.lanvalor.com.ui.Payment;

import app.lanvalor.com.BuildConfig;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import app.lanvalor.com.Api.PostRequest;
import app.lanvalor.com.R;
import app.lanvalor.com.activities.TermsCondition;
import app.lanvalor.com.datamanager.SaveDataManager;
import app.lanvalor.com.ui.base.BaseActivity;
import app.lanvalor.com.utils.Util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.segment.analytics.Analytics;
import com.segment.analytics.Properties;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class VerifyEmailActivity extends BaseActivity  implements View.OnClickListener{
    /**
     * error_message shows both local validation failures and server status messages; each continue
     * click hides it first.
     */
    private TextView emailHeading,agreeTextView,termscondition,error_message;
    private Button verifyEmail;
    private ImageView backButton;
    private EditText emailTxt;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verify_email);
        initializeAllVariables();
    }
    /**
     * Set by checkEmailIsValid and passed on to apiForVerifyEmail, which forwards it to the OTP
     * screen.
     */
    public String email;
    private ProgressBar progressBar;
    /**
     * Must run after setContentView, because every findViewById here depends on the inflated
     * layout.
     */
    public void initializeAllVariables() {
        emailHeading = findViewById(R.id.heading);
        agreeTextView = findViewById(R.id.textView2);
        emailTxt = findViewById(R.id.mobilenumber);
        verifyEmail = findViewById(R.id.btn_continue);
        verifyEmail.setOnClickListener(this);
        backButton = findViewById(R.id.img_cancel);
        backButton.setOnClickListener(this);
        termscondition =  findViewById(R.id.termscondition);
        termscondition.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
        termscondition.setTypeface(Typeface.create("sans-serif",Typeface.NORMAL));
        termscondition.setOnClickListener(this);
        error_message =findViewById(R.id.error_message);
         progressBar = findViewById(R.id.progressBar);
        // The time is a formatted string on API 26 and above and a Date below it, as in the other
        // analytics events.
        HashMap<String, Object> segmentHashMap = new HashMap<>();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            LocalDateTime now = LocalDateTime.now();
            DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm:ss");
            String formatDateTime = now.format(formatter);
            segmentHashMap.put("time", formatDateTime);
        } else {
            segmentHashMap.put("time", new Date());
        }
        SaveDataManager sm = SaveDataManager.getInstance(getApplicationContext());

        Analytics.with(getApplicationContext())
                .track("link_bp_init", new Properties()
                        .putValue("session_id", sm.getSessionId())
                        .putValue("time", segmentHashMap.get("time"))
                        .putValue("platform", "android"));

    }
    private  void checkEmailIsValid(){
        // A missing view or an empty field falls through to the "Empty Email" message at the end.
        if(emailTxt!=null && emailTxt.getText().length()>0){
            email=emailTxt.getText().toString();
        // Patterns.EMAIL_ADDRESS only checks format; the next check filters by provider.
        if (Patterns.EMAIL_ADDRESS.matcher(email).matches()){
            // These are plain substring checks on the whole address, so "yahoo" or "hotmail"
            // anywhere, even in the local part, is rejected with "Invalid Email".
            if (email.contains("@gmail.com") || email.contains("yahoo") || email.contains("hotmail")){
                error_message.setVisibility(View.VISIBLE);
                error_message.setText("Invalid Email");
                emailTxt.clearFocus();
            }else{
                HashMap<String, Object> segmentHashMap = new HashMap<>();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    LocalDateTime now = LocalDateTime.now();
                    DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm:ss");
                    String formatDateTime = now.format(formatter);
                    segmentHashMap.put("time", formatDateTime);
                } else {
                    segmentHashMap.put("time", new Date());
                }
                SaveDataManager sm = SaveDataManager.getInstance(getApplicationContext());

                // This event also carries the typed email, read directly from the field.
                Analytics.with(getApplicationContext())
                        .track("link_bp_email", new Properties()
                                .putValue("session_id", sm.getSessionId())
                                .putValue("time", segmentHashMap.get("time"))
                                .putValue("platform", "android")
                                .putValue("email",emailTxt.getText().toString()));
                // CheckEmailRequest wraps a RequestCheckEmail that holds the email, the platform
                // and the device's ANDROID_ID.
                CheckEmailRequest checkEmailRequest = new CheckEmailRequest();
                RequestCheckEmail requestCheckEmail = new RequestCheckEmail();
                requestCheckEmail.setBusinessEmail(emailTxt.getText().toString());
                requestCheckEmail.setSourcePlatform("android");
                // The annotation silences the lint warning about reading a hardware identifier.
                @SuppressLint("HardwareIds")
                String deviceId = Settings.Secure.getString(VerifyEmailActivity.this.getContentResolver(), Settings.Secure.ANDROID_ID);
                requestCheckEmail.setDeviceId(deviceId);
                checkEmailRequest.setRequestCheckEmail(requestCheckEmail);
                GsonBuilder gsonBuilder = new GsonBuilder();
                gsonBuilder.setDateFormat("M/d/yy hh:mm a");
                Gson gson = gsonBuilder.create();
                // The email is passed separately so the reply handler can forward it without
                // reading the field again.
                apiForVerifyEmail(BuildConfig.BASE_URL + "/auth/user/business-profile/register/",gson.toJson(checkEmailRequest,CheckEmailRequest.class),email);
            }
        } else{
            error_message.setVisibility(View.VISIBLE);
            error_message.setText("Invalid Email");
            emailTxt.clearFocus();
        }
        }else{
            error_message.setVisibility(View.VISIBLE);
            error_message.setText("Empty Email");
            emailTxt.clearFocus();
        }

    }
    @Override
    public void onClick(View v) {
        switch(v.getId()) {
            case R.id.btn_continue:
                // Clearing the old error first means only the result of this attempt is visible.
                error_message.setVisibility(View.GONE);
                checkEmailIsValid();
                break;
            case R.id.img_cancel:
                // Routing through onBackPressed gives the cancel button the same navigation as the
                // system back key.
                VerifyEmailActivity.this.onBackPressed();
                break;
            case R.id.termscondition:
                Intent intent = new Intent(VerifyEmailActivity.this, TermsCondition.class);
                intent.putExtra("url", "https://www.snackpoint.example/account-terms-and-condition.html");
                startActivity(intent);
                break;
        }
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent intent = new Intent(this, SelectPaymentActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }
    /**
     * Posts the serialized register request; the result arrives in onPostExecuteConcluded, where
     * every outcome hides the progress bar.
     */
    private void apiForVerifyEmail(final String stringUrl, String request,final String email) {
        progressBar.setVisibility(View.VISIBLE);
        Log.d("apiForVerifyEmail  request","="+request);
        Log.d("apiForVerifyEmail URl","="+stringUrl);
        Map<String, String> hashMap = Util.getCustomHeader(VerifyEmailActivity.this);
        final String user_key = hashMap.get("userKey");
        final String oauth_token = hashMap.get("oauthToken");

        PostRequest postRequest=new PostRequest();
        postRequest.setListener(new PostRequest.MyAsyncTaskListener() {
            @Override
            public void onPreExecuteConcluded() {
            }

            @Override
            public void onPostExecuteConcluded(final String result) {
                // The bar is hidden before parsing, so it disappears for null, failed and
                // successful replies alike.
                progressBar.setVisibility(View.GONE);
                Log.d("Result______________","="+result);
                HashMap<String, Object> segmentHashMap = new HashMap<>();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    LocalDateTime now = LocalDateTime.now();
                    DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm:ss");
                    String formatDateTime = now.format(formatter);
                    segmentHashMap.put("time", formatDateTime);
                } else {
                    segmentHashMap.put("time", new Date());
                }
                SaveDataManager sm = SaveDataManager.getInstance(getApplicationContext());

                Analytics.with(getApplicationContext())
                        .track("link_bp_response", new Properties()
                                .putValue("session_id", sm.getSessionId())
                                .putValue("time", segmentHashMap.get("time"))
                                .putValue("platform", "android")
                                .putValue("email",emailTxt.getText().toString()));
                try{
                    GsonBuilder gsonBuilder=new GsonBuilder();
                    gsonBuilder.setDateFormat("M/d/yy hh:mm a");
                    Gson gson=gsonBuilder.create();
                    if (result!=null){
                    CheckEmailResponse checkEmailResponse=gson.fromJson(result,CheckEmailResponse.class);
                  // The status is lower-cased before comparing, so "SUCCESS" and "Success" both
                  // count.
                  if (checkEmailResponse.getStatus().toLowerCase().equals("success")){
                      int verificationAttemptId= checkEmailResponse.getResponseCheckEmail().getVerificationAttemptId();
                      Intent intent=new Intent(VerifyEmailActivity.this,VerifyOTPActivity.class);
                      // The id travels as a string extra; VerifyOTPActivity parses it back with
                      // Integer.valueOf.
                      intent.putExtra("verificationAttemptId",String.valueOf(verificationAttemptId));
                      intent.putExtra("email",email);
                      startActivity(intent);
                      // finish removes this screen, so leaving the OTP screen never returns here.
                      finish();
                  }else{
                      error_message.setVisibility(View.VISIBLE);
                      // A non-success status shows the server's message in the same view used for
                      // local validation errors.
                      error_message.setText(checkEmailResponse.getStatusMessage());
                  }
                    }else{
                        // A null result gets a generic toast instead of an inline error.
                        Toast.makeText(VerifyEmailActivity.this,"Some Error Occur",Toast.LENGTH_SHORT).show();
                    }
                }catch (Exception e){
                    e.printStackTrace();
                    Toast.makeText(VerifyEmailActivity.this,"Some Error Occur",Toast.LENGTH_SHORT).show();
                }
            }
        });
        postRequest.execute(stringUrl, request,user_key,oauth_token);
    }
}
