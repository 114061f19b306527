/*
 * Shows the number being verified and takes the entered code. It hands the code, with the request
 * id, device id and stored tokens, to OTPPresenter, which reports back through the
 * OTPContract.View methods. A 45-second ResendCountDown starts in onCreate and restarts after each
 * resend request. resendData replaces requestId so that the next continue uses the new request.
 * The progress dialog is shown and hidden by the presenter's startLoader and hideLoader calls.
 */
package app.lanvalor.com.otp_Verifications;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.lanvalor.com.activities.TermsCondition;
import app.lanvalor.com.beans.Response;
import app.lanvalor.com.databinding.ActivitySubmitLoginOtpScreenBinding;
import app.lanvalor.com.datamanager.SaveDataManager;

/**
 * Second step of login: the code texted to the number LoginActivity sent it to. The extras are
 * "phoneNumber", "requestId", "isValidUser" (login, else register) and "deviceId". A verified code
 * stores the user's token, number and refer code and returns RESULT_OK with result "loggedin".
 */
public class OTPVerificationActivity extends AppCompatActivity implements OTPContract.View, View.OnClickListener {

    private ActivitySubmitLoginOtpScreenBinding binding;
    private OTPPresenter otpPresenter;
    private ResendCountDown mResendCountDown;
    private SaveDataManager saveDataManager;
    /**
     * Non-cancelable, so the user cannot back out while a request is running. hideLoader checks
     * isShowing before dismissing, so an extra call does nothing.
     */
    private ProgressDialog progressDialog;

    private String phoneNumber;
    private String requestId;
    private boolean isValidUser;
    private String deviceId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySubmitLoginOtpScreenBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        saveDataManager = SaveDataManager.getInstance(this);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please wait ...");
        progressDialog.setCancelable(false);

        phoneNumber = getIntent().getStringExtra("phoneNumber");
        requestId = getIntent().getStringExtra("requestId");
        // Defaults to false when the extra is absent; the value is passed to the presenter
        // unchanged along with the code.
        isValidUser = getIntent().getBooleanExtra("isValidUser", false);
        deviceId = getIntent().getStringExtra("deviceId");

        binding.phonenum.setText(phoneNumber);
        binding.btnContinue.setOnClickListener(this);
        binding.resendCode.setOnClickListener(this);
        binding.imgCancel.setOnClickListener(this);
        binding.tvEditnum.setOnClickListener(this);
        binding.termscondition.setOnClickListener(this);

        otpPresenter = new OTPPresenter(new OTPDataLoader(this), this);
        // A 45000 ms countdown ticking every 1000 ms, given the resend link and the progress view
        // it works with.
        mResendCountDown = new ResendCountDown(binding.resendCode, binding.progress, 45000L, 1000L);
        mResendCountDown.start();
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's id. Any click that is not continue, resend or terms
        // (imgCancel and tvEditnum here) falls to onCancelClick, which closes the screen.
        int id = v.getId();
        if (id == binding.btnContinue.getId()) {
            Bundle bundle = new Bundle();
            // No length or empty check is made here, so an empty field is sent as an empty string.
            bundle.putString("OTP", binding.txtPinEntry.getText().toString());
            bundle.putString("phoneNumber", phoneNumber);
            bundle.putString("requestId", requestId);
            bundle.putString("sourcePlatform", "android");
            bundle.putString("deviceId", deviceId);
            // Both tokens are read from SaveDataManager at tap time, so a token stored while the
            // screen is open is still picked up.
            bundle.putString("oauthtoken", saveDataManager.getOauthToken());
            bundle.putString("fcmToken", saveDataManager.getFCMToken());
            bundle.putBoolean("isValidUser", isValidUser);
            otpPresenter.onContinue(bundle);
        } else if (id == binding.resendCode.getId()) {
            Bundle bundle = new Bundle();
            bundle.putString("phoneNumber", phoneNumber);
            bundle.putString("requestId", requestId);
            otpPresenter.onResend(bundle);
            // The countdown restarts right after the resend request is issued, not when the
            // presenter answers, so it runs even if the resend fails.
            mResendCountDown.start();
        } else if (id == binding.termscondition.getId()) {
            Intent intent = new Intent(this, TermsCondition.class);
            intent.putExtra("url", "https://www.snackvend.example/account-terms-and-condition.html");
            startActivity(intent);
        } else {
            onCancelClick();
        }
    }

    @Override
    public void onCancelClick() {
        finish();
    }

    @Override
    public void onContinueClick(Response registerBean) {
        // The token, the number from the intent and the refer code are stored before the result is
        // set. Whoever handles the "loggedin" result can therefore read them from SaveDataManager
        // at once.
        saveDataManager.setOauthToken(registerBean.getOauthToken());
        saveDataManager.setPhoneNumber(phoneNumber);
        saveDataManager.setReferCode(registerBean.getReferCode());
        Intent result = new Intent();
        result.putExtra("result", "loggedin");
        setResult(RESULT_OK, result);
        finish();
    }

    @Override
    public void resendData(Response resend) {
        // Keeping the new id in requestId makes the next continue and resend send it, and setReqId
        // keeps a copy in SaveDataManager.
        requestId = resend.getRequestId();
        saveDataManager.setReqId(requestId);
    }

    @Override
    public void hideLoader() {
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void startLoader() {
        progressDialog.show();
    }

    @Override
    public void errorMsg(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
    }

    @Override
    protected void onDestroy() {
        // Cancelling the countdown means no further ticks reach the views after the activity is
        // gone.
        mResendCountDown.cancel();
        super.onDestroy();
    }
}
