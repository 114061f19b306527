/*
 * Lets the user pick an app language from a fixed list of five, then moves on to another screen.
 * onCreate binds the views, reads the "comingFrom" extra, wires the click listeners and fills the
 * RecyclerView with every language except the one in the header text. A tapped row reaches
 * selectLanguage through the adapter's listener. selectLanguage updates the header, refills the
 * list without the chosen name, maps the native-script name to a locale code and calls
 * setAppLocale. setAppLocale applies the locale to the resources, saves the name and code through
 * Util, and sends an "app_language" analytics event; the Set button only navigates.
 */
package app.lanvalor.com.selectLanguage.Activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.lanvalor.com.R;
import app.lanvalor.com.activities.OnBoardActivity;
import app.lanvalor.com.datamanager.SaveDataManager;
import app.lanvalor.com.placeorder.CreateOrderActivity;
import app.lanvalor.com.selectLanguage.Adapter.Listener.SelectLanguageClickListener;
import app.lanvalor.com.selectLanguage.Adapter.SelectLanguageAdapter;
import app.lanvalor.com.utils.Util;

import com.segment.analytics.Analytics;
import com.segment.analytics.Properties;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class SelectLanguageActivity extends AppCompatActivity implements SelectLanguageClickListener {

    private RecyclerView rv_select_language;
    /**
     * Backing list filled by getLanguage. It is also the list the adapter displays, because
     * getLanguage returns this same instance.
     */
    ArrayList<String> arrayList = new ArrayList<>();
    /**
     * Becomes the same object as arrayList once setAdapter runs, because getLanguage hands back
     * arrayList rather than a new list.
     */
    ArrayList<String> tempArrayList = new ArrayList<>();
    private SelectLanguageAdapter selectLanguageAdapter;
    private LinearLayout linear_layout_select_language;
    private TextView tv_selected_language;
    private Button btn_set;
    private String languageCode;
    /**
     * Name of the screen that opened this one, read from the "comingFrom" extra; it decides where
     * the Set button leads.
     */
    private String comingfrom = "";
    /**
     * English name of the chosen language, sent as "pref_lang" in the analytics event.
     */
    private String selected_language = "";
    private SaveDataManager saveDataManager;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_language);
        init();
        comingfrom = getIntent().getStringExtra("comingFrom");
        listener();
        setAdapter();
        // This is fetched after setAdapter; it is first read in setAppLocale, which only runs
        // after a row is tapped.
        saveDataManager = SaveDataManager.getInstance(getApplicationContext());
    }


    private void listener() {
        // Tapping the header toggles the dropdown list between visible and gone.
        linear_layout_select_language.setOnClickListener(view -> {
            if (rv_select_language.getVisibility() == View.VISIBLE) {
                rv_select_language.setVisibility(View.GONE);
            } else {
                rv_select_language.setVisibility(View.VISIBLE);
            }
        });

        btn_set.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only "SplashScreen" and "ProfileFragment", compared case-insensitively, lead
                // anywhere; any other value makes the button do nothing. The activity is not
                // finished, so it stays on the back stack.
                if (comingfrom.equalsIgnoreCase("SplashScreen")) {
                    Intent intent = new Intent(SelectLanguageActivity.this, OnBoardActivity.class);
                    intent.putExtra("comingFrom", "OnBoardActivity");
                    startActivity(intent);
                } else if (comingfrom.equalsIgnoreCase("ProfileFragment")) {
                    Intent intent = new Intent(SelectLanguageActivity.this, CreateOrderActivity.class);
                    startActivity(intent);
                }
            }
        });
    }

    private void init() {
        rv_select_language = findViewById(R.id.rv_select_language);
        tv_selected_language = findViewById(R.id.tv_selected_language);
        linear_layout_select_language = findViewById(R.id.linear_layout_select_language);
        btn_set = findViewById(R.id.btn_set);
    }

    private void setAdapter() {
        tempArrayList = getLanguage();
        // Removes whichever entry equals the header's current text. If the header holds none of
        // the five names, all five rows are shown.
        tempArrayList.remove(tv_selected_language.getText().toString());
        selectLanguageAdapter = new SelectLanguageAdapter(this, tempArrayList, this);
        rv_select_language.setLayoutManager(new LinearLayoutManager(this));
        rv_select_language.setAdapter(selectLanguageAdapter);
        selectLanguageAdapter.notifyDataSetChanged();
        rv_select_language.setHasFixedSize(true);
    }

    @Override
    public void selectLanguage(String language, int position) {
        tv_selected_language.setText(language);
        rv_select_language.setVisibility(View.GONE);
        tempArrayList = getLanguage();
        // getLanguage refilled the very list the adapter holds, so notifying is enough to show the
        // other four names. For example, tapping "English" leaves only the four Indic-script
        // entries.
        tempArrayList.remove(language);
        selectLanguageAdapter.notifyDataSetChanged();

        // Each native-script name maps to a language code: hi, gu, pa, mr or en. A name matching
        // none of them changes the header and the list but not the locale.
        if (language.equalsIgnoreCase("हिंदी")) {
            setAppLocale("hi", language);
        } else if (language.equalsIgnoreCase("ગુજરાતી")) {
            setAppLocale("gu", language);
        } else if (language.equalsIgnoreCase("ਪੰਜਾਬੀ")) {
            setAppLocale("pa", language);
        } else if (language.equalsIgnoreCase("मराठी")) {
            setAppLocale("mr", language);
        } else if (language.equalsIgnoreCase("English")) {
            setAppLocale("en", language);
        }
    }

    /**
     * Clears and refills the shared list with five native-script names and returns the same
     * instance on every call, so any reference held earlier sees the fresh contents.
     */
    public ArrayList<String> getLanguage() {
        arrayList.clear();
        arrayList.add("हिंदी");
        arrayList.add("ગુજરાતી");
        arrayList.add("ਪੰਜਾਬੀ");
        arrayList.add("मराठी");
        arrayList.add("English");

        return arrayList;
    }


    private void setAppLocale(String localeCode, String languageName) {
        try {
            Locale locale = new Locale(localeCode);
            Resources resources = getResources();
            DisplayMetrics displayMetrics = resources.getDisplayMetrics();
            Configuration conf = resources.getConfiguration();
            // The new locale is put into the current Configuration and pushed through
            // updateConfiguration, so later string lookups from these resources use it; views
            // already inflated keep their text.
            conf.locale = locale;
            resources.updateConfiguration(conf, displayMetrics);

            // Both values are stored, the display name under "SelectedLanguage" and the code under
            // "SelectedLanguageCode".
            Util.saveUserData(this, "SelectedLanguage", languageName);
            Util.saveUserData(this, "SelectedLanguageCode", localeCode);

            //Event
            if (languageName.equalsIgnoreCase("हिंदी")) {
                selected_language = "Hindi";
            } else if (languageName.equalsIgnoreCase("ગુજરાતી")) {
                selected_language = "Gujarati";
            } else if (languageName.equalsIgnoreCase("ਪੰਜਾਬੀ")) {
                selected_language = "Punjabi";
            } else if (languageName.equalsIgnoreCase("मराठी")) {
                selected_language = "Marathi";
            } else if (languageName.equalsIgnoreCase("English")) {
                selected_language = "English";
            }

            // On API 26 and above, the time is sent as a local-time "yyyy/MM/dd HH:mm:ss" string.
            // Older devices send a Date object, so the event's time value can have either type.
            Map<String, Object> eventData1 = new HashMap<>();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                eventData1.put("time", DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm:ss").format(LocalDateTime.now()));
            } else {
                eventData1.put("time", new Date());
            }

            Analytics.with(getApplicationContext()).track("app_language", new Properties()
                    .putValue("session_id", saveDataManager.getSessionId()) //session
                    .putValue("time", eventData1.get("time"))
                    .putValue("platform", "android") //android
                    .putValue("pref_lang", selected_language));

        } catch (Exception e) {
            // Any exception here, including one from SaveDataManager or the analytics call, is
            // printed and swallowed. Steps already done, such as the saved preferences and the
            // locale change, stay in effect.
            e.printStackTrace();

        }
    }
}
