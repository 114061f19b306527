/*
 * Runs on app launch: it stores a new random session id, logs app_open to Segment and CleverTap,
 * applies the saved language and then routes the user. A launch whose intent carries a from extra
 * is routed at once: an image goes to NotificationActivity; otherwise, the last vending machine id
 * decides between fetching that machine's items and opening FindVendingMachine. Any other launch
 * waits 5000 ms on a Timer and then chooses among language selection, FindVendingMachine and the
 * item fetch, based on the first-time marker, the token and the last machine id. Both routes share
 * getVMItemsDetail, whose callback opens CreateOrderActivity on success or FindVendingMachine on
 * error.
 */
package app.lanvalor.com.activities;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;

import app.lanvalor.com.R;
import app.lanvalor.com.beans.VendingMachine;
import app.lanvalor.com.datamanager.SaveDataManager;
import app.lanvalor.com.findVendingMachine.FindVMDataLoader;
import app.lanvalor.com.findVendingMachine.FindVendingMachine;
import app.lanvalor.com.interfaces.DataCallBack;
import app.lanvalor.com.placeorder.CreateOrderActivity;
import app.lanvalor.com.selectLanguage.Activity.SelectLanguageActivity;
import app.lanvalor.com.utils.Util;

import com.clevertap.android.sdk.CleverTapAPI;
import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.segment.analytics.Analytics;
import com.segment.analytics.Properties;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class Splash extends BaseAcitvity {
    /**
     * Cancelled and set to null on the notification path and in onDestroy; a null timer is how
     * onCreate knows to skip the delayed routing.
     */
    private Timer timer;
    Intent intent;
    private FindVMDataLoader dataLoader;
    private CleverTapAPI clevertapDefaultInstance;
    private MixpanelAPI mixpanel;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash);
        Log.d("Splash Open *****","=");
        Bundle params = new Bundle();
        params.putString("lanvalor_app_open", "app_open");
        timer = new Timer();
        dataLoader = new FindVMDataLoader(this);
        clevertapDefaultInstance = CleverTapAPI.getDefaultInstance(getApplicationContext());
        SaveDataManager saveDataManager = SaveDataManager.getInstance(getApplicationContext());
        // A fresh UUID on every onCreate; the app_open event below reads it back through
        // getSessionId.
        saveDataManager.setSessionId(String.valueOf(UUID.randomUUID()));
        HashMap<String, Object> hashMap = new HashMap<>();
        // java.time needs API 26, so older devices send a Date object instead of the yyyy/MM/dd
        // HH:mm:ss string.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            DateTimeFormatter dtf = DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm:ss");
            LocalDateTime now = LocalDateTime.now();
            hashMap.put("time", dtf.format(now));
            Analytics.with(getApplicationContext()).track("app_open",new Properties()
                    .putValue("session_id",saveDataManager.getSessionId())
                    .putValue("time", dtf.format(now))
                    .putValue("platform","android"));
        } else {
            hashMap.put("time", new Date());
            Analytics.with(getApplicationContext()).track("app_open",new Properties()
                    .putValue("session_id",saveDataManager.getSessionId())
                    .putValue("session_id",saveDataManager.getSessionId())
                    .putValue("time", new Date())
                    .putValue("platform","android"));
        }

        clevertapDefaultInstance.pushEvent("app_open",hashMap);
        // Runs before any routing, using the language code saved under SelectedLanguageCode.
        setAppLocale(Util.getSavedUserData(this,"SelectedLanguageCode"));

        if(getIntent().getStringExtra("from")!=null){
            Log.d("Splash Inside intent *****","=");
            // Cancelling and nulling the timer here makes the check after this block skip the
            // delayed routing, so a notification launch navigates only once.
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
            if (getIntent().getStringExtra("image") != null && !getIntent().getStringExtra("image").isEmpty()){
                Intent intent = new Intent(this, NotificationActivity.class);
                intent.putExtra("image",getIntent().getStringExtra("image"));
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(intent);
                finish();
            }else {
                Log.e("Inside Notification Activity intent**********","=");
                SaveDataManager notificationDataManager = SaveDataManager.getInstance(this);
                // This path checks only the last machine id; unlike the timed path, it does not
                // look at the first-time marker or the OAuth token.
                if (notificationDataManager.getLastVmId() != null) {
                    Log.d("vmId detail splash  method suceess*****","="+notificationDataManager.getLastVmId());
                    trackEvent("LoggedIn");
                    getVMItemsDetail(notificationDataManager.getLastVmId());
                } else {
                    trackEvent("New");
                    Intent intent;
                    intent = new Intent(this, FindVendingMachine.class);
                    intent.putExtra("comingFrom","SplashScreen");
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(intent);
                    finish();
                }
            }

        }else{
            Log.d("Splash Inside intent *****","= NO LUCK*********");
        }

        if (timer != null) {
            // run() executes on the Timer's own background thread after 5000 ms, not on the main
            // thread; if onDestroy cancels the timer first, no routing happens.
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    SaveDataManager saveDataManager = SaveDataManager.getInstance(Splash.this);
                    Log.d("vmId detail splash *****","="+saveDataManager.getLastVmId());
                    String token = saveDataManager.getOauthToken();
                    String isFirstTime = saveDataManager.isFirstTime();
                    Log.d("vmId token splash *****","="+saveDataManager.getOauthToken());

                    // Order matters: an empty first-time marker wins over everything, then an
                    // empty token, and only a user with both set can reach the item fetch. For
                    // example, with the marker set, a token and a last id, it logs LoggedIn and
                    // calls getVMItemsDetail; the same without an id logs New and opens
                    // FindVendingMachine.
                    if(TextUtils.isEmpty(isFirstTime)){
                        trackEvent("FirstTime");
                        Intent intent = new Intent(Splash.this, SelectLanguageActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        intent.putExtra("comingFrom","SplashScreen");
                        startActivity(intent);
                        finish();
                    }else if (TextUtils.isEmpty(token)) {
                        Intent intent = new Intent(Splash.this, FindVendingMachine.class);
                        intent.putExtra("comingFrom","SplashScreen");
                        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        startActivity(intent);
                        finish();

                    } else {
                        if (saveDataManager.getLastVmId() != null) {
                            Log.d("vmId detail splash  method suceess*****","="+saveDataManager.getLastVmId());
                            trackEvent("LoggedIn");
                            getVMItemsDetail(saveDataManager.getLastVmId());
                        } else {
                            trackEvent("New");
                            Intent intent = new Intent(Splash.this, FindVendingMachine.class);
                            intent.putExtra("comingFrom","SplashScreen");
                            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                            startActivity(intent);
                            finish();
                        }
                    }
                }
            }, 5000);

        }
    }

    /**
     * Sends AppLaunchSuccess through the app's own Analytics wrapper, with UserType set to
     * FirstTime, LoggedIn or New depending on the route taken.
     */
    public void trackEvent(String type) {
        JSONObject properties = new JSONObject();
        HashMap<String,Object> data = new HashMap();
        data.put("UserType",type);
        app.lanvalor.com.utils.Analytics.get(this).track("AppLaunchSuccess", data);
    }

    @Override
    public void onBackPressed() {

    }


    @Override
    public void getVMItemsDetail(String vmId){
        // Called from both routes; each of the two acting callbacks finishes the splash after
        // starting the next screen, and the empty loader callbacks show no progress.
        dataLoader.fetchingVMItems(vmId, new DataCallBack() {
            @Override
            public void startLoader() {

            }
            @Override
            public void hideLoader() {

            }
            @Override
            public void successResponsewithJsonObject(JSONObject jsonObject) throws JSONException {
            }
            @Override
            public void error(String errorMessage) {
                Log.d("vmId detail errorMessage*****","="+errorMessage);
                Intent intent = new Intent(Splash.this, FindVendingMachine.class);
                intent.putExtra("comingFrom","SplashScreen");
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(intent);
                finish();
            }

            @Override
            public void successResponseObject(Object classModelObject) {
                Log.d("vmId detail splash suceess*****","="+classModelObject);
                // The result is cast to VendingMachine and passed whole to CreateOrderActivity
                // under vendingMachineItems.
                VendingMachine vendingMachine = (VendingMachine) classModelObject;
                Intent intent = new Intent(Splash.this, CreateOrderActivity.class);
                intent.putExtra("vendingMachineItems", vendingMachine);
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(intent);
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Pending wrapper analytics are flushed, and the timer is cancelled so that a pending
        // delayed route cannot fire after the activity is gone.
        app.lanvalor.com.utils.Analytics.get(this).flush();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDestroy();
    }

    /**
     * Overwrites the locale in this activity's Resources configuration through
     * updateConfiguration, with localeCode as the language of the new Locale.
     */
    private void setAppLocale(String localeCode){
        Locale locale = new Locale(localeCode);
        Resources res = getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        conf.locale = locale;
        res.updateConfiguration(conf, dm);
    }
}
