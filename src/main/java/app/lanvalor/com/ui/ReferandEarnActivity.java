/*
 * Presents the refer-and-earn screen: the user's stored referral code, promo text fetched from the
 * server, a share action, a terms link and a popup for applying someone else's code. onCreate
 * binds views, starts an asynchronous fetch of the refer text, records a "refer_earn" analytics
 * event and registers this activity as the one click listener, which onClick routes by view id.
 * showPopup builds a dialog whose check button sends the entered code through RefferalDataLoader
 * with the stored OAuth token, then switches between success and error layouts from the callback.
 * getVMItemsDetail asks FindVMDataLoader for a machine's items and opens either the order screen
 * or the machine finder.
 */
package app.lanvalor.com.ui;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.lanvalor.com.Api.GetRequest;
import app.lanvalor.com.BuildConfig;
import app.lanvalor.com.R;
import app.lanvalor.com.activities.TermsCondition;
import app.lanvalor.com.beans.Response;
import app.lanvalor.com.beans.VMObject;
import app.lanvalor.com.beans.VendingMachine;
import app.lanvalor.com.datamanager.SaveDataManager;
import app.lanvalor.com.dialogs.referralDataLoader.RefferalDataLoader;
import app.lanvalor.com.findVendingMachine.FindVMDataLoader;
import app.lanvalor.com.findVendingMachine.FindVendingMachine;
import app.lanvalor.com.interfaces.DataCallBack;
import app.lanvalor.com.interfaces.ResponseDataCallBack;
import app.lanvalor.com.placeorder.CreateOrderActivity;

import com.segment.analytics.Analytics;
import com.segment.analytics.Properties;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class ReferandEarnActivity extends AppCompatActivity implements View.OnClickListener {

    private TextView refferal_code;
    private TextView termscondition;
    private Button btn_invite;

    private RelativeLayout rlCancel;
    private ImageView img_cancel;
    private TextView referText;


    private int count = 0;
    /**
     * Created in onCreate and used by getVMItemsDetail to load the items for a machine id.
     */
    private FindVMDataLoader dataLoader;
    private RefferalDataLoader mRefferalDataLoader;
    /**
     * Read once in onCreate from SaveDataManager; onClick embeds the same value in the invite
     * message.
     */
    private String refferalCode;
    private Button btn_apply_code;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_referand_earn);
        // Must exist before any getVMItemsDetail call, which uses it without a null check.
        dataLoader = new FindVMDataLoader(ReferandEarnActivity.this);
        refferal_code = findViewById(R.id.refferal_code);
        termscondition = findViewById(R.id.termscondition);
        btn_invite = findViewById(R.id.btn_invite);

        img_cancel = findViewById(R.id.img_cancel);
        rlCancel=findViewById(R.id.rl_cancel);
        referText=findViewById(R.id.refer_text);
        btn_apply_code=findViewById(R.id.btn_apply_code);

        // The fetch completes later and writes into referText, so referText has to be bound above
        // before this call; an empty JSON object goes as the body argument.
        getReferText(BuildConfig.BASE_URL + "/vendkiosk/prod/config/consumer_app_config/refer.txt",new JSONObject());

        mRefferalDataLoader=new RefferalDataLoader(ReferandEarnActivity.this);
        SaveDataManager sm=new SaveDataManager(ReferandEarnActivity.this);
        HashMap<String, Object> sMap = new HashMap<>();
        // java.time is only available from API 26, so the "time" property is a string in
        // yyyy/MM/dd HH:mm:ss form on API 26 and above and a Date object below it.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            DateTimeFormatter dtf = DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm:ss");
            LocalDateTime now = LocalDateTime.now();
            sMap.put("time", dtf.format(now));
        } else {
            sMap.put("time", new Date());
        }
        // sMap only carries the single time value picked above; it is read back here together with
        // the session id.
        Analytics.with(this).track("refer_earn", new Properties().putValue("session_id",sm.getSessionId()).putValue("time", sMap.get("time")));

        refferalCode = SaveDataManager.getInstance(ReferandEarnActivity.this).getReferCode();
        refferal_code.setText(refferalCode);

        termscondition.setOnClickListener(this);
        btn_invite.setOnClickListener(this);
        btn_apply_code.setOnClickListener(this);

        img_cancel.setOnClickListener(this);
        rlCancel.setOnClickListener(this);

        // The underline span runs from index 0 to the string's length, so the whole terms label is
        // underlined.
        SpannableString content = new SpannableString(getResources().getString(R.string.terms_condtion));
        content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
        termscondition.setText(content);
    }

    @Override
    public void onClick(View v) {
        // Routing depends on each clickable view having been given this listener in onCreate; a
        // click from any id without a case does nothing.
        switch (v.getId()) {
            case R.id.btn_apply_code:
                showPopup();
                break;
            case R.id.btn_invite:
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                // The store listing link is built from this app's runtime package name.
                Uri myUri = Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName());
                sendIntent.putExtra(Intent.EXTRA_TEXT, " Buying Healthy Home Food becomes faster and better" +
                        " at VendKiosk Kiosk. \n\nNow try this App to buy from VendKiosk Kiosk. \n " + myUri + ".\nUse code (" +
                        refferalCode + ") to earn VendKiosk Cashback.");
                // createChooser shows the app picker with the given title instead of going
                // straight to a default share target.
                startActivity(Intent.createChooser(sendIntent, "Share using"));
                break;
            // The cancel row and its icon share one branch, which opens CreateOrderActivity and
            // closes this screen.
            case R.id.rl_cancel:
            case R.id.img_cancel:
                startActivity(new Intent(ReferandEarnActivity.this,CreateOrderActivity.class));
                finish();
                break;
            case R.id.termscondition:
               Intent i =new Intent(ReferandEarnActivity.this, TermsCondition.class);
               // TermsCondition receives the page to open through the "url" extra.
               i.putExtra("url","https://www.vendkiosk.example/refer-terms-and-condition");
               startActivity(i);
                break;
        }
    }


    /**
     * Items are requested only when a last vending machine id is saved; with none, nothing
     * happens.
     */
    private void goToCreateOrderActivity() {
        SaveDataManager saveDataManager = SaveDataManager.getInstance(this);
        if (saveDataManager.getLastVmId() != null) {
            Log.d("vmId detail splash " + " method suceess*****", "=" + saveDataManager.getLastVmId());
            getVMItemsDetail(saveDataManager.getLastVmId());
        }

    }

    private void getVMItemsDetail(String vmId) {
        // startLoader and hideLoader are empty, so no progress indicator is shown while the items
        // load.
        dataLoader.fetchingVMItems(vmId, new DataCallBack() {
            @Override
            public void startLoader() {
            }

            @Override
            public void hideLoader() {
            }

            @Override
            public void successResponseObject(Object responseObject) {
                Log.d("vmId detail splash suceess*****", "=" + responseObject);
                // The cast expects the loader to pass a VendingMachine; putExtra accepts it only
                // as a Serializable or Parcelable.
                VendingMachine vendingMachine = (VendingMachine) responseObject;
                Intent intent = new Intent(ReferandEarnActivity.this, CreateOrderActivity.class);
                intent.putExtra("vendingMachineItems", vendingMachine);
                // REORDER_TO_FRONT brings an existing CreateOrderActivity forward instead of
                // creating another instance.
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(intent);
            }

            @Override
            public void successResponsewithJsonObject(JSONObject response) throws JSONException {

            }

            @Override
            public void error(String errorMessage) {
                Log.d("vmId detail errorMessage*****", "=" + errorMessage);
                // On failure the machine finder opens with "comingFrom" set to
                // "ReferAndEarnScreen".
                Intent intent = new Intent(ReferandEarnActivity.this, FindVendingMachine.class);
                intent.putExtra("comingFrom", "ReferAndEarnScreen");
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(intent);
            }
        });
    }


    /**
     * The url and the serialized jsonObject become the first two execute arguments; the last two
     * are empty strings.
     */
    public void getReferText(String url, JSONObject jsonObject) {
        GetRequest getRequest = new GetRequest();
        getRequest.setListener(new GetRequest.MyAsyncTaskkGetListener() {
            @Override
            public void onPreExecuteConcluded() {

            }

            @Override
            public void onPostExecuteConcluded(String result) {
                Log.d("Fetchitem Response ################", "=" + result);
                String refText = "";
                // A null result leaves referText unchanged. A body without "refer_text" throws
                // JSONException, which is only printed, so the text also stays unchanged. For
                // example, {"refer_text":"Invite friends"} sets "Invite friends" on referText.
                if (result != null) {

                    try {
                        JSONObject test = new JSONObject(result);
                        refText = test.getString("refer_text");
                        referText.setText(refText);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

            }

        });

        getRequest.execute(url, jsonObject.toString(), "", "");
    }

    /**
     * Each call builds a new dialog that cannot be canceled, so the back key and outside taps
     * leave it open; only the cancel text dismisses it.
     */
    public  void showPopup(){
        Dialog dialog;
        // Declared final so the anonymous listeners below can read it.
        final SaveDataManager sm=SaveDataManager.getInstance(ReferandEarnActivity.this);
        Log.e("showPopup", "Before checkBalanceApi: Call ");
        Log.e("showPopup", "After checkBalanceApi: Call ");
        dialog = new Dialog(ReferandEarnActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.refer_coupon_code_popup);
        TextView cancelButton = (TextView) dialog.findViewById(R.id.cancel);
        TextView tv_error_message = dialog.findViewById(R.id.tv_error_message);

        EditText et_amount = (EditText) dialog.findViewById(R.id.et_amount);
        LinearLayout linear_layout_success = dialog.findViewById(R.id.linear_layout_success);
        LinearLayout linear_layout_coupon_code = dialog.findViewById(R.id.linear_layout_coupon_code);

        Button btn_check = (Button) dialog.findViewById(R.id.btn_check);
        btn_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty input sets an inline error and focuses the field without contacting the
                // server; any non-empty text, including spaces, is sent unchanged.
                if(et_amount.getText().toString().length()>0) {
                    HashMap<String, Object> sMap = new HashMap<>();
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                        DateTimeFormatter dtf = DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm:ss");
                        LocalDateTime now = LocalDateTime.now();
                        sMap.put("time", dtf.format(now));
                    } else {
                        sMap.put("time", new Date());
                    }
                    // "refer_apply" is tracked before the request is made, so it is recorded
                    // whether or not the request succeeds.
                    Analytics.with(ReferandEarnActivity.this).track("refer_apply", new Properties().putValue("session_id", sm.getSessionId()).putValue("time", sMap.get("time")).putValue("refer_code", et_amount.getText().toString()));
                    // The entered code and the OAuth token stored in SaveDataManager go to the
                    // loader, whose callback updates the dialog's layouts.
                    mRefferalDataLoader.getAuthServicesData(et_amount.getText().toString(), sm.getOauthToken(), new ResponseDataCallBack() {
                        @Override
                        public void startLoader() {

                        }

                        @Override
                        public void hideLoader() {
                        }

                        @Override
                        public void successResponse(Response response) {

                        }

                        @Override
                        public void successResponseObject(Object responseObject) {
                            // Any non-null VMObject switches to the success layout whatever its
                            // status code.
                            VMObject vmObject = (VMObject) responseObject;
                            if (vmObject != null) {
                                linear_layout_success.setVisibility(View.VISIBLE);
                                linear_layout_coupon_code.setVisibility(View.GONE);
                                Log.d("I am in success refer#############", "=");
                                // Only the status code "SS_0001", compared ignoring case, also
                                // shows the server message in a toast and tracks "refer_response"
                                // with the status and message.
                                if (vmObject.getStatusCode().equalsIgnoreCase("SS_0001")) {
                                    Log.d("I am in success refer dismiss#############", "=" + vmObject.getStatusMessage());
                                    Toast.makeText(ReferandEarnActivity.this, vmObject.getStatusMessage(), Toast.LENGTH_SHORT).show();
                                    HashMap<String, Object> sMap = new HashMap<>();
                                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                                        DateTimeFormatter dtf = DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm:ss");
                                        LocalDateTime now = LocalDateTime.now();
                                        sMap.put("time", dtf.format(now));
                                    } else {
                                        sMap.put("time", new Date());
                                    }
                                    Analytics.with(ReferandEarnActivity.this).track("refer_response", new Properties().putValue("session_id", sm.getSessionId()).putValue("time", sMap.get("time")).putValue("status", vmObject.getStatus()).putValue("message", vmObject.getStatusMessage()));
                                }

                            }
                        }

                        @Override
                        public void successResponsewithJsonObject(JSONObject response) throws JSONException {

                        }

                        @Override
                        public void error(String errorMessage) {
                            // The error path brings back the code entry layout and shows the
                            // message; the "" + concatenation turns a null message into the text
                            // "null".
                            linear_layout_success.setVisibility(View.GONE);
                            linear_layout_coupon_code.setVisibility(View.VISIBLE);
                            tv_error_message.setText(""+errorMessage);
                        }
                    });
                }else {
                    et_amount.setError("Please fill this");
                    et_amount.requestFocus();
                }
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing closes only the dialog; this activity stays open.
                dialog.dismiss();
            }
        });
        dialog.show();
        Log.e("showPopup", "After dialog.show: Call ");
    }
}
