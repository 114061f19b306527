/*
 * Runs a screen that shows the user's stored referral code, shares it, opens the terms page,
 * applies another user's code through a dialog and leaves the screen. onViewCreated finds the
 * views, starts an asynchronous fetch of the promotional text and logs a "refer_earn" analytics
 * event. onActivityCreated then fills in the code, registers this fragment as the click listener
 * and locks the host's drawer. Leaving unlocks the drawer and either pops the back stack or, when
 * the static ContainerActivity flag is set, loads the last machine's items to open order creation,
 * falling back to the machine finder on error. The apply dialog sends the typed code with the
 * stored OAuth token and switches between its success and error panels from the callback.
 */
package app.lanvalor.com.fragment;

import app.lanvalor.com.BuildConfig;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.lanvalor.com.Api.GetRequest;
import app.lanvalor.com.R;
import app.lanvalor.com.activities.BaseAcitvity;
import app.lanvalor.com.activities.ContainerActivity;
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

/**
 * onClick dispatches on view id, so any view registered in onActivityCreated needs a matching case
 * there or its taps do nothing.
 */
public class ReferEarnFragment extends Fragment implements View.OnClickListener {
    private TextView refferal_code, termscondition;
    private Button btn_invite, btn_apply_code;
    private ImageView img_cancel;
    private RelativeLayout rlCancel;
    /**
     * Created in onViewCreated and used only by getVMItemsDetail when the screen is left in the
     * container flow.
     */
    private FindVMDataLoader dataLoader;
    private int count = 0;
    /**
     * Copy of the stored code taken in onActivityCreated; the invite text reads this field rather
     * than the TextView.
     */
    private String refferalCode;
    private TextView referText;
    /**
     * Sends the code typed in the apply dialog; it is built in onViewCreated, before any button
     * can open that dialog.
     */
    private RefferalDataLoader mRefferalDataLoader;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.refer_earn,container,false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        dataLoader =  new FindVMDataLoader(getActivity());
        refferal_code = view.findViewById(R.id.refferal_code);
        termscondition = view.findViewById(R.id.termscondition);
        btn_invite = view.findViewById(R.id.btn_invite);
        img_cancel = view.findViewById(R.id.img_cancel);
        rlCancel = view.findViewById(R.id.rl_cancel);
        referText = view.findViewById(R.id.refer_text);
        btn_apply_code = view.findViewById(R.id.btn_apply_code);
        // referText is assigned above because the fetch callback writes into it; starting the
        // request earlier could reach a null view.
        getReferText(BuildConfig.BASE_URL + "/config/consumer_app_config/refer.txt",new JSONObject());
        mRefferalDataLoader = new RefferalDataLoader(getActivity());
        SaveDataManager saveDataManager = new SaveDataManager(getActivity());
        // The map only holds one time value, a String or a Date by SDK level, so a single putValue
        // call below covers both types.
        HashMap<String, Object> hashMap = new HashMap<>();
        // java.time is only available from API 26; older devices send a Date instead
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            DateTimeFormatter DATE_FORMAT = DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm:ss");
            hashMap.put("time", DATE_FORMAT.format(LocalDateTime.now()));
        } else {
            hashMap.put("time", new Date());
        }
        // Logged each time the view is created, so returning to this screen from the back stack
        // logs the event again.
        Analytics.with(getActivity()).track("refer_earn",
                new Properties()
                        .putValue("session_id", saveDataManager.getSessionId())
                        .putValue("time", hashMap.get("time")));
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onViewCreated, so every view field used below is already set.
        String referCode = SaveDataManager.getInstance(getContext()).getReferCode();
        refferalCode = referCode;
        refferal_code.setText(referCode);
        termscondition.setOnClickListener(this);
        btn_invite.setOnClickListener(this);
        btn_apply_code.setOnClickListener(this);
        img_cancel.setOnClickListener(this);
        rlCancel.setOnClickListener(this);
        SpannableString content = new SpannableString(getResources().getString(R.string.terms_condtion));
        // The span runs from 0 to the full length, so the whole terms label is underlined.
        content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
        termscondition.setText(content);
        // The cast fails if the host is not a BaseAcitvity; the catch lets the screen work there
        // too, just without the drawer lock.
        try {
            ((BaseAcitvity) getActivity()).lockDrawer();
        } catch (Exception e) {
            e.getStackTrace();
        }
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.termscondition:
                Intent intent = new Intent(getActivity(), TermsCondition.class);
                // The terms page address is passed to TermsCondition as the "url" extra.
                intent.putExtra("url","https://www.snackbox.example/refer-terms-and-condition");
                startActivity(intent);
                break;
            case R.id.img_cancel:
                // Both close controls run the same steps: unlock the drawer first, then choose
                // where to go.
                try {
                    ((BaseAcitvity) getActivity()).unlockDrawer();
                } catch (Exception e) {
                    e.getStackTrace();
                }
                // The static flag is read at tap time, so its value then, not when the fragment
                // opened, picks the destination.
                if (ContainerActivity.isFromContainerActivity) {
                    goToCreateOrderActivity();
                } else {
                    getFragmentManager().popBackStackImmediate();
                }
                break;
            case R.id.rl_cancel:
                try {
                ((BaseAcitvity) getActivity()).unlockDrawer();
                } catch (Exception e) {
                    e.getStackTrace();
                }
                if (ContainerActivity.isFromContainerActivity) {
                    goToCreateOrderActivity();
                } else {
                    getFragmentManager().popBackStackImmediate();
                }
                break;
            case R.id.btn_invite:
                    // ACTION_SEND with type text/plain inside a chooser lets the user pick any app
                    // that takes plain text. The message holds a store link built from this app's
                    // package name, plus refferalCode.
                    Intent sendIntent = new Intent();
                    sendIntent.setAction(Intent.ACTION_SEND);
                    sendIntent.putExtra(Intent.EXTRA_TEXT,
                            " Buying Healthy Home Food becomes faster and better at Snackbox Kiosk. \n\nNow try this App to buy from Snackbox Kiosk. \n "+Uri.parse("http://play.google.com/store/apps/details?id=" + getActivity().getPackageName())+".\nUse code ("+refferalCode+") to earn Snackbox Cashback.");
                    sendIntent.setType("text/plain");
                    startActivity(Intent.createChooser(sendIntent, "Share using"));
                    break;

            case R.id.btn_apply_code:
                // The apply flow lives in a dialog, so this screen stays underneath while a code
                // is checked.
                showPopup();
                break;
            }
        }

    /**
     * Acts only when a last vending machine id is stored; otherwise nothing happens, and the
     * drawer stays unlocked on this screen.
     */
    private void goToCreateOrderActivity() {
        SaveDataManager saveDataManager = SaveDataManager.getInstance(getActivity());
        if (saveDataManager.getLastVmId() != null) {
            Log.d("vmId detail splash  method suceess*****", "=" + saveDataManager.getLastVmId());
            getVMItemsDetail(saveDataManager.getLastVmId());
        }
    }
    /**
     * Asynchronous. On success the result is cast to VendingMachine and sent whole as an intent
     * extra, which compiles only because that type is Parcelable or Serializable.
     */
    private void getVMItemsDetail(String vmId) {
        dataLoader.fetchingVMItems(vmId, new DataCallBack() {
            @Override
            public void startLoader() {
            }
            @Override
            public void hideLoader() {
            }
            @Override
            public void successResponsewithJsonObject(JSONObject response) throws JSONException {
            }
            @Override
            public void successResponseObject(Object object) {
                Log.d("vmId detail splash suceess*****", "=" + object);
                VendingMachine vendingMachineItems = (VendingMachine) object;
                Intent intent1 = new Intent(getActivity(), CreateOrderActivity.class);
                intent1.putExtra("vendingMachineItems", vendingMachineItems);
                // REORDER_TO_FRONT brings an existing CreateOrderActivity forward instead of
                // stacking a new copy.
                intent1.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(intent1);
            }
            @Override
            public void error(String errorMessage) {
                Log.d("vmId detail errorMessage*****", "=" + errorMessage);
                // On any load error the user is sent to pick a machine, tagged with "comingFrom"
                // so that screen knows the source.
                Intent intent1 = new Intent(getActivity(), FindVendingMachine.class);
                intent1.putExtra("comingFrom","ReferAndEarnScreen");
                intent1.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(intent1);
            }
        });
    }

    /**
     * Four strings go to GetRequest: the address, the JSON body as text and two empty strings. A
     * null result leaves the view untouched. A reply without "refer_text" throws JSONException,
     * which is caught, so referText keeps its layout default.
     */
    public void getReferText(String sub_url, JSONObject orderObj) {
        GetRequest asyncTaskkGetListener = new GetRequest();
        asyncTaskkGetListener.setListener(new GetRequest.MyAsyncTaskkGetListener() {
            @Override
            public void onPreExecuteConcluded() {
            }
            @Override
            public void onPostExecuteConcluded(String result) {
                Log.d("Fetchitem Response ################", "="+result);
                if (result != null) {
                    JSONObject jsonObject = null;
                    try {
                        jsonObject = new JSONObject(result);
                        String refer_text = jsonObject.getString("refer_text");
                        referText.setText(refer_text);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        asyncTaskkGetListener.execute(sub_url, orderObj.toString(), "", "");
    }

    public void showPopup(){
        SaveDataManager sm = SaveDataManager.getInstance(getActivity());
        Log.e("showPopup", "Before checkBalanceApi: Call ");
            Log.e("showPopup", "After checkBalanceApi: Call ");
            final Dialog dialog = new Dialog(getActivity());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // Not cancelable, so back presses and outside taps do not close it; only the cancel
            // view below dismisses it.
            dialog.setCancelable(false);
            dialog.setContentView(R.layout.refer_coupon_code_popup);

            TextView view = dialog.findViewById(R.id.cancel);

            final TextView tv_error_message = dialog.findViewById(R.id.tv_error_message);
            final EditText et_amount = dialog.findViewById(R.id.et_amount);
            final LinearLayout linear_layout_success = dialog.findViewById(R.id.linear_layout_success);
            final LinearLayout linear_layout_coupon_code = dialog.findViewById(R.id.linear_layout_coupon_code);
            Button btn_check = dialog.findViewById(R.id.btn_check);
            btn_check.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view1) {
                    // Empty input sends no request and logs no event; it only marks the field and
                    // focuses it.
                    if (et_amount.getText().toString().length() > 0) {
                        HashMap<String, Object> hashMap = new HashMap<>();
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            DateTimeFormatter DATE_FORMAT = DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm:ss");
                            hashMap.put("time", DATE_FORMAT.format(LocalDateTime.now()));
                        } else {
                            hashMap.put("time", new Date());
                        }
                        // Logged before the request, so every attempt with a non-empty code is
                        // tracked whatever the server answers.
                        Analytics.with(getActivity()).track("refer_apply",
                                new Properties()
                                        .putValue("session_id", sm.getSessionId())
                                        .putValue("time",hashMap.get("time"))
                                        .putValue("refer_code",et_amount.getText().toString()));

                        // The typed code and the stored OAuth token are sent together; the outcome
                        // arrives through successResponseObject or error below.
                        mRefferalDataLoader.getAuthServicesData(et_amount.getText().toString(),sm.getOauthToken(), new ResponseDataCallBack() {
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
                            public void successResponsewithJsonObject(JSONObject response) throws JSONException {

                            }
                            @Override
                            public void successResponseObject(Object object) {
                                // A null object changes neither panel, so the input stays visible.
                                VMObject vmObject = (VMObject) object;
                                if(vmObject!=null) {
                                    // Any non-null reply shows the success panel before the status
                                    // check. The toast and the "refer_response" event follow only
                                    // when the status code matches "SS_0001", ignoring case.
                                    linear_layout_success.setVisibility(View.VISIBLE);
                                    linear_layout_coupon_code.setVisibility(View.GONE);
                                    Log.d("I am in success refer#############", "=");
                                    if (vmObject.getStatusCode().equalsIgnoreCase("SS_0001")) {
                                        Log.d("I am in success refer dismiss#############", "="+vmObject.getStatusMessage());
                                        Toast.makeText(getActivity(), vmObject.getStatusMessage(), Toast.LENGTH_SHORT).show();
                                        HashMap<String, Object> hashMap = new HashMap<>();
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                            DateTimeFormatter DATE_FORMAT = DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm:ss");
                                            hashMap.put("time", DATE_FORMAT.format(LocalDateTime.now()));
                                        } else {
                                            hashMap.put("time", new Date());
                                        }
                                        Analytics.with(getActivity()).track("refer_response",
                                                new Properties()
                                                        .putValue("session_id", sm.getSessionId())
                                                        .putValue("time", hashMap.get("time"))
                                                        .putValue("status", vmObject.getStatus())
                                                        .putValue("message",vmObject.getStatusMessage()));
                                    }
                                }
                            }

                            @Override
                            public void error(String text) {
                                // On error the input panel stays visible with the message shown,
                                // so the user can correct the code and retry in the same dialog.
                                linear_layout_success.setVisibility(View.GONE);
                                linear_layout_coupon_code.setVisibility(View.VISIBLE);
                                tv_error_message.setText(""+text);
                            }
                        });
                    } else {
                        et_amount.setError("Please fill this");
                        et_amount.requestFocus();
                    }
                }
            });
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The only path that closes the dialog; a successful apply leaves it open on
                    // the success panel.
                    dialog.dismiss();

                }
            });
            dialog.show();
        Log.e("showPopup", "After dialog.show: Call ");

    }
}
