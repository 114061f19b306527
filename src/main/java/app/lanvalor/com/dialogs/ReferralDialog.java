/*
 * Shows a dialog where the user types a referral code, submits it with the stored OAuth token
 * through RefferalDataLoader, and reports the result. If a success response carries status code
 * SS_0001, the dialog shows the message, closes and sends a refer_first event to Segment
 * Analytics. If the request fails, it clears the field and counts the attempt, closing after the
 * third failure. Skip closes the dialog, and the terms link opens TermsCondition. The Context must
 * be a BaseAcitvity, because the loader callbacks cast it to show and hide the progress dialog.
 */
package app.lanvalor.com.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import app.lanvalor.com.R;
import app.lanvalor.com.activities.BaseAcitvity;
import app.lanvalor.com.activities.TermsCondition;
import app.lanvalor.com.beans.Response;
import app.lanvalor.com.beans.VMObject;
import app.lanvalor.com.datamanager.SaveDataManager;
import app.lanvalor.com.dialogs.referralDataLoader.RefferalDataLoader;
import app.lanvalor.com.interfaces.ResponseDataCallBack;

import com.segment.analytics.Analytics;
import com.segment.analytics.Properties;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class ReferralDialog extends Dialog implements View.OnClickListener {
    private Context context;
    private TextView tv_submit,tv_skip,tv_terms_condition;
    private EditText et_referral_code;
    private RefferalDataLoader mRefferalDataLoader;
    /**
     * Counts failed submissions for the life of this dialog object. It is never reset, so showing
     * the same instance again keeps the earlier failures.
     */
    private int count = 0;
    public ReferralDialog(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.referral_dialog);
        tv_submit = (TextView) findViewById(R.id.tv_submit);
        tv_skip = (TextView) findViewById(R.id.tv_skip);
        tv_terms_condition = (TextView) findViewById(R.id.tv_terms_condition);
        // Underlines the terms text so that it reads as a link.
        tv_terms_condition.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
        et_referral_code = (EditText) findViewById(R.id.et_referral_code);
        tv_submit.setOnClickListener(this);
        tv_skip.setOnClickListener(this);
        tv_terms_condition.setOnClickListener(this);
        // Runs last in onCreate, so the loader that the submit branch of onClick relies on exists
        // before the dialog is shown.
        initData();
    }

    /**
     * Initiates all the data and instances that required for the dialog
     */
    private void initData() {
        mRefferalDataLoader =new RefferalDataLoader(context);
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.tv_submit:
                // The OAuth token, and later the session id, are read from the shared
                // SaveDataManager at click time.
                SaveDataManager sm = SaveDataManager.getInstance(context);
                String referralCode=et_referral_code.getText().toString();
                // An empty field only sets an error on the input: no request is sent and the
                // failure count stays the same.
                if (TextUtils.isEmpty(referralCode))
                {
                    et_referral_code.setError("Please enter referral code");
                }
                else{
                    // The request is asynchronous and its outcome arrives through the callback
                    // below. Only successResponseObject and error react to it; the other two
                    // success methods do nothing.
                    mRefferalDataLoader.getAuthServicesData(referralCode,sm.getOauthToken(), new ResponseDataCallBack() {
                        @Override
                        public void successResponse(Response res) {

                        }

                        @Override
                        public void successResponsewithJsonObject(JSONObject jsonObject) throws JSONException {

                        }

                        @Override
                        public void successResponseObject(Object object) {
                            // The result is cast to VMObject. A null result does nothing and
                            // leaves the dialog open.
                            VMObject vmObject=(VMObject)object;
                            if (vmObject!=null)
                            {
                                Log.d("I am in success refer#############","=");
                                // Only status code SS_0001 counts as success. Any other code
                                // leaves the dialog open, shows no message and counts no attempt.
                                if (vmObject.getStatusCode().equalsIgnoreCase("SS_0001"))
                                {
                                    Log.d("I am in success refer dismiss#############","="+vmObject.getStatusMessage());
                                    Toast.makeText(context,vmObject.getStatusMessage(),Toast.LENGTH_SHORT).show();
                                    // The dialog closes before tracking, but the event still uses
                                    // the referralCode and sm captured when the button was
                                    // clicked.
                                    dismiss();

                                    HashMap<String, Object> time = new HashMap<>();
                                    // java.time is available only from API 26 (O). Newer devices
                                    // send a year/month/day hours:minutes:seconds string, while
                                    // older ones send a Date object, so the type of the time
                                    // property depends on the OS version.
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                        time.put("time", DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm:ss").format(LocalDateTime.now()));
                                    } else {
                                        time.put("time", new Date());
                                    }
                                    Analytics.with(context).track("refer_first", new Properties()
                                            .putValue("session_id", sm.getSessionId())
                                            .putValue("time", time.get("time"))
                                            .putValue("refer_code", referralCode));



                                }

                            }

                        }

                        @Override
                        public void error(String requestError) {
                            Log.d("I am in error refer count#############","="+count);
                            // Worked example: the first error makes count 1 and reports 2 more
                            // attempts, and the second makes it 2 and reports 1. The third makes
                            // it 3 and closes the dialog with no message.
                            count++;
                            if (count >=3){
                                Log.d("I am in error refer countMore than 3#############","="+count);
                                dismiss();
                            }
                            else {
                                Log.d("I am in error refer count#############","="+count);
                                // Clears the typed code and shows the error text from the request
                                // as the input's error.
                                et_referral_code.setText("");
                                et_referral_code.setError(requestError);
                                int moreAttempts = 0;
                                moreAttempts = 3 - count;
                                Toast.makeText(context,"Incorrect code!"+""+String.valueOf(moreAttempts)+"  more attempts",Toast.LENGTH_SHORT).show();
                            }

                        }

                        // Both loader callbacks cast the Context to BaseAcitvity, so building this
                        // dialog with any other Context fails here once a request starts.
                        @Override
                        public void startLoader() {
                            ((BaseAcitvity) context).showProgDialog();

                        }

                        @Override
                        public void hideLoader() {
                            ((BaseAcitvity) context).hideProgDialog();
                        }
                    });
                }
                break;
            // Closes the dialog without sending any request, leaving the failure count as it is.
            case R.id.tv_skip:
                dismiss();
                break;
            case R.id.tv_terms_condition:
                Intent intent = new Intent(context, TermsCondition.class);
                // TermsCondition loads its "url" extra: the refer terms, as ReferEarnFragment sends them.
                intent.putExtra("url","https://www.snackbox.example/refer-terms-and-condition");
                context.startActivity(intent);
                break;
        }
    }
}
