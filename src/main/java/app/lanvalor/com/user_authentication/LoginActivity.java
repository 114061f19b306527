/*
 * Login screen that takes a mobile number, validates it and hands it to LoginPresenter, which
 * authenticates through DataLoader. On a successful reply it logs analytics events and opens OTP
 * verification. On creation it asks the Google credentials hint picker for a phone number to
 * prefill the field. If the OTP screen returns "loggedin", that result is passed to this
 * activity's caller and the activity finishes. Back or cancel instead restarts FindVendingMachine
 * in a cleared task.
 */
package app.lanvalor.com.user_authentication;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.lanvalor.com.R;
import app.lanvalor.com.activities.BaseAcitvity;
import app.lanvalor.com.activities.TermsCondition;
import app.lanvalor.com.beans.Response;
import app.lanvalor.com.datamanager.SaveDataManager;
import app.lanvalor.com.findVendingMachine.FindVendingMachine;
import app.lanvalor.com.otp_Verifications.OTPVerificationActivity;
import app.lanvalor.com.utils.ConstantData;
import app.lanvalor.com.utils.Util;

import com.clevertap.android.sdk.CleverTapAPI;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.auth.api.credentials.CredentialsClient;
import com.google.android.gms.auth.api.credentials.HintRequest;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.segment.analytics.Analytics;
import com.segment.analytics.Properties;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Date;
import java.util.HashMap;

public class LoginActivity extends BaseAcitvity implements View.OnClickListener,LoginContract.View {

    private Button btn_continue;
    private EditText mobilenumber;
    private TextView termscondition;
    private ImageView img_cancel;
    /**
     * Request code for the phone hint picker, matched in onActivityResult. It must differ from 1,
     * the code used for the OTP screen.
     */
    public static final int RC_HINT = 111;
    /**
     * device_UDID is filled in initView and sent to the OTP screen. comingfrom is read from the
     * launching intent and passed on unchanged.
     */
    String device_UDID,comingfrom;
    /**
     * Normalised number, set only when a continue click passes Util's check. onContinue sends this
     * value to analytics and to the OTP screen.
     */
    private String number;
    private SaveDataManager saveDataManager;
    private CleverTapAPI clevertapDefaultInstance;
    private CredentialsClient mCredentialsClient;
    LoginPresenter mLoginPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_older); // its own views: activity_login holds the Kotlin LoginActivity's
        Intent intent=getIntent();
        comingfrom = intent.getStringExtra("comingFrom");
        clevertapDefaultInstance = CleverTapAPI.getDefaultInstance(getApplicationContext());

        DataLoader dataLoader = new DataLoader(LoginActivity.this);
        // The presenter receives this activity as its view, so loader, error and success callbacks
        // all come back here.
        mLoginPresenter = new LoginPresenter(dataLoader,this);

        // Order matters: initView must look up the views before initData underlines the terms text
        // and setListner attaches the click handlers.
        initView();
        initData();
        setListner();

    }

    private void initView() {

        btn_continue =  findViewById(R.id.btn_continue);
        termscondition = findViewById(R.id.termscondition);
        mobilenumber = findViewById(R.id.mobilenumber);
        img_cancel = findViewById(R.id.img_cancel);

        try {
            // If reading ANDROID_ID throws, a fixed placeholder string is used in place of the
            // device id.
            device_UDID = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);

        }catch (Exception e){
            device_UDID = "COULD NOT GET UDID";
            e.printStackTrace();
        }



    }

    private void initData() {
        saveDataManager = SaveDataManager.getInstance(this);
        termscondition.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
        // Runs on every onCreate, so the hint picker is shown each time the activity is created,
        // including after a configuration change.
        requestHint();
    }

    private void setListner() {
        btn_continue.setOnClickListener(this);
        termscondition.setOnClickListener(this);
        img_cancel.setOnClickListener(this);

    }

    @Override
    public void onCancelClick() {
        onBackPressed();
    }

    @Override
    public void onContinueClick(Response response) {
        onContinue(response);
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
    public void errorMsg(String errorMsg) {
        // Shows the presenter's message as an inline error on the number field.
        mobilenumber.setError(errorMsg);
    }


    private void onContinue(Response response) {

        // Both analytics calls share this map's time value. On Android 8 and later, where
        // java.time is available, it is a formatted string; on older versions it is a Date object.
        HashMap<String, Object> googleimg = new HashMap<>();
        //CleverTap for enter mobile number
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String dateAndTime = DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm:ss").format(LocalDateTime.now());
            googleimg.put("time",dateAndTime);
        }else{
            googleimg.put("time",new Date());
        }
        googleimg.put("mobile",number);
       clevertapDefaultInstance.pushEvent("continue_number",googleimg);
       // The session id is read from SaveDataManager, the same store that receives the request id
       // below.
       Analytics.with(getApplicationContext()).track("continue_number", new Properties()
                .putValue("session_id",saveDataManager.getSessionId())
                       .putValue("time", googleimg.get("time"))
                .putValue("mobile",number)
                .putValue("platform", "android"));

        // The request id is saved in SaveDataManager as well as being sent as an intent extra.
        saveDataManager.setReqId(response.getRequestId());
        Intent intent = new Intent(LoginActivity.this, OTPVerificationActivity.class);
        intent.putExtra("phoneNumber", number);
        intent.putExtra("requestId",response.getRequestId());
        intent.putExtra("isValidUser",response.isValidUser());
        intent.putExtra("deviceId",device_UDID );
        intent.putExtra("comingFrom" , comingfrom);
        Log.d("isValidUser######",String.valueOf(response.isValidUser()));
        // Request code 1 routes the OTP screen's result to the second branch of onActivityResult.
        startActivityForResult(intent,1);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.btn_continue:

                // Two checks run: Util's check here, then the presenter's isValidNumber on the
                // normalised value. Either one can put an error on the field.
                if (Util.isValidLoginMobileNumber(mobilenumber.getText().toString())) {
                    // number holds the form returned by Util.validMobileNumber, not the raw text.
                    number = Util.validMobileNumber(mobilenumber.getText().toString());
                    Log.d("MobileNumberLogin##########", "=" + number);
                    ConstantData.hideSoftKeyboard(LoginActivity.this, mobilenumber);
                    mLoginPresenter.onContinue(number);

                }else {
                    mobilenumber.setError("Invalid Number");
                }




                break;

            case R.id.img_cancel:
                onCancelClick();
                break;

            case R.id.termscondition://CleverTap and segment for click on terms and condition

                HashMap<String, Object> googletc = new HashMap<>();

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    String dateAndTime = DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm:ss").format(LocalDateTime.now());
                    googletc.put("time",dateAndTime);
                }else{
                    googletc.put("time",new Date());
                }

                clevertapDefaultInstance.pushEvent("t_and_c",googletc);
                Analytics.with(getApplicationContext()).track("t_and_c", new Properties()
                        .putValue("session_id",saveDataManager.getSessionId())
                        .putValue("time", googletc.get("time"))
                        .putValue("platform", "android"));

                Intent intent = new Intent(LoginActivity.this, TermsCondition.class);
                intent.putExtra("url", "https://www.snackvend.example/account-terms-and-condition.html");
                startActivity(intent);

                break;

        }

    }




    //request hint method
    private void requestHint() {

        // enableAutoManage ties the client's connect and disconnect to this activity's lifecycle.
        // Connection failures are only logged.
        GoogleApiClient apiClient = new GoogleApiClient.Builder(this)
                .enableAutoManage(LoginActivity.this, new GoogleApiClient.OnConnectionFailedListener() {
                    @Override
                    public void onConnectionFailed(ConnectionResult connectionResult) {
                        Log.e("conenction failed", " conenction failed ");

                    }
                })
                .addApi(Auth.CREDENTIALS_API)
                .addApi(Auth.GOOGLE_SIGN_IN_API)
                .build();

        HintRequest hintRequest =
                new HintRequest.Builder()
                        .setPhoneNumberIdentifierSupported(true)
                        .build();

        // The picker's choice comes back to onActivityResult under RC_HINT. If sending the intent
        // fails, that is only logged and the field stays empty.
        PendingIntent intent = Auth.CredentialsApi.getHintPickerIntent(
                apiClient, hintRequest);
        try {
            startIntentSenderForResult(intent.getIntentSender(),
                    RC_HINT, null, 0, 0, 0);
        } catch (IntentSender.SendIntentException e) {
            e.printStackTrace();
        }


    }




    //overriden Method
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RC_HINT) {
            if (resultCode == RESULT_OK) {

                // With RESULT_OK the intent carries a Credential whose id is the selected phone
                // number. An empty id leaves the field as it was.
                Credential credentials = data.getParcelableExtra(Credential.EXTRA_KEY);
                final String phnNumber = credentials.getId();
                if (!TextUtils.isEmpty(phnNumber)) {
                    mobilenumber.setText(phnNumber);

                }
            }
        }
        // Only a "loggedin" result from the OTP screen is passed up; any other value keeps this
        // activity open. The result extra is expected to be present, since equals is called on it
        // directly.
        if(requestCode == 1 && resultCode == RESULT_OK){
            String res = data.getStringExtra("result");
            if(res.equals("loggedin")){
                Intent i = new Intent();
                i.putExtra("result","loggedin");
                setResult(RESULT_OK,i);
                finish();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes this activity first. FindVendingMachine is then started
        // with NEW_TASK and CLEAR_TASK, which removes the rest of the back stack, and it is tagged
        // as coming from Login.
        super.onBackPressed();
        Intent intent = new Intent(this, FindVendingMachine.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("comingFrom","Login");
        startActivity(intent);

    }
}
