/*
 * Shows the onboarding pager and leads to login. initView wires a ViewPagerAdapter into the
 * ViewPager and binds the TabLayout dots to it. The continue button is the only registered click
 * source; it records a continue_start event to both Segment and CleverTap and then opens
 * LoginActivity with comingFrom=OnBoardActivity.
 */
package app.lanvalor.com.activities;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import app.lanvalor.com.R;
import app.lanvalor.com.adapter.ViewPagerAdapter;
import app.lanvalor.com.datamanager.SaveDataManager;
import app.lanvalor.com.user_authentication.LoginActivity;

import com.clevertap.android.sdk.CleverTapAPI;
import com.google.android.material.tabs.TabLayout;
import com.segment.analytics.Analytics;
import com.segment.analytics.Properties;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Date;
import java.util.HashMap;

public class OnBoardActivity extends AppCompatActivity implements View.OnClickListener {
    private ViewPager mImageViewPager;
    private Button btn_continue;
    /**
     * Obtained once in onCreate from the application context and reused by every continue click.
     */
    private CleverTapAPI clevertapDefaultInstance;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.on_boarding);
        clevertapDefaultInstance = CleverTapAPI.getDefaultInstance(getApplicationContext());
        initView();
        initData();
        setListner();
    }

    private void initView() {
        btn_continue = (Button) findViewById(R.id.btn_continue);
        mImageViewPager = (ViewPager) findViewById(R.id.pager);
        TabLayout  tabDots = (TabLayout)findViewById(R.id.tabDots);
        // The true argument makes the TabLayout refresh from the adapter, so the dots follow the
        // page count.
        tabDots.setupWithViewPager(mImageViewPager,true);
        ViewPagerAdapter mViewPagerAdapter = new ViewPagerAdapter(this);
        mImageViewPager.setAdapter(mViewPagerAdapter);
    }

    private void initData() {
    }
    private void setListner() {
        btn_continue.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        if(view.getId() == R.id.btn_continue){
            HashMap<String, Object> hashMap = new HashMap<>();
            SaveDataManager saveDataManager = SaveDataManager.getInstance(getApplicationContext());
            // java.time exists only from API 26, so newer devices log time as a yyyy/MM/dd
            // HH:mm:ss string and older ones log a Date object; on each path, the CleverTap map
            // and the Segment properties get the same kind of value.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                DateTimeFormatter dtf = DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm:ss");
                LocalDateTime now = LocalDateTime.now();
                hashMap.put("time", dtf.format(now));
                hashMap.put("platform","android");

                // The session id comes from SaveDataManager, where Splash stores a fresh random
                // UUID in each of its onCreate calls.
                Analytics.with(getApplicationContext()).track("continue_start",new Properties()
                        .putValue("session_id",saveDataManager.getSessionId())
                        .putValue("time", dtf.format(now))
                        .putValue("platform","android"));
            } else {
                hashMap.put("time", new Date());
                hashMap.put("platform","android");
                Analytics.with(getApplicationContext()).track("continue_start",new Properties()
                        .putValue("session_id",saveDataManager.getSessionId())
                        .putValue("time", new Date())
                        .putValue("platform","android"));
            }
            clevertapDefaultInstance.pushEvent("continue_start",hashMap);
            Intent intent = new Intent(this, LoginActivity.class);
            intent.putExtra("comingFrom","OnBoardActivity");
            // This activity is not finished here, so it stays on the back stack beneath
            // LoginActivity.
            startActivity(intent);
        }
    }
}
