/*
 * Screen that lists the meals for the last-used vending machine over a date range. On creation it
 * fills the from and to fields with today and the date seven days ahead, shows the stored machine
 * name and asks the presenter to load meals. Each date picked in either picker starts another
 * load. The text views hold dates as dd-MM-yyyy, and they are converted to yyyy-MM-dd for the
 * request. The presenter calls back into startLoader, hideLoader, errorMsg and onSuccess, which
 * switch between the progress bar, the animated empty view and the list.
 */
package app.lanvalor.com.mealsmenu;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.lanvalor.com.R;
import app.lanvalor.com.datamanager.SaveDataManager;
import app.lanvalor.com.mealsmenu.model.MealsMenuResponse;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import pl.droidsonroids.gif.GifImageView;

public class MealsMenuActivity extends AppCompatActivity implements MealsMenuContract.View {
    private MealsMenuPresenter mealsMenuPresenter;
    private MealsMenuDataLoader mealsMenuDataLoader;
    private RecyclerView rv_meals_menu_title;
    private MealsMenuTitleAdapter mealsMenuTitleAdapter;
    private TextView tv_from_date, tv_to_date, tv_vm_name,tv_no_meals;
    private ImageView close;
    private GifImageView iv_empty_view;
    /**
     * vmId is set once in initView and reused by every later load.
     */
    private String apiFromDate, apiToDate, vmId,newDate;
    private ProgressBar progress;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_meals_menu);
        // initView must run before listener, because the click listeners are attached to views
        // that initView looks up.
        initView();
        listener();
    }

    private void listener() {
        tv_from_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                chooseFromDate();
            }
        });
        tv_to_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                chooseToDate();
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void initView() {
        rv_meals_menu_title = (RecyclerView) findViewById(R.id.rv_meals_menu_title);
        tv_from_date = (TextView) findViewById(R.id.tv_from_date);
        tv_to_date = (TextView) findViewById(R.id.tv_to_date);
        tv_vm_name = (TextView) findViewById(R.id.tv_vm_name);
        progress = (ProgressBar) findViewById(R.id.progress);
        tv_no_meals = (TextView) findViewById(R.id.tv_no_meals);
        close = (ImageView) findViewById(R.id.close);
        iv_empty_view = (GifImageView) findViewById(R.id.iv_empty_view);
        // The loader and the presenter are created before the first load below, which needs
        // mealsMenuPresenter.
        mealsMenuDataLoader = new MealsMenuDataLoader(MealsMenuActivity.this);
        mealsMenuPresenter = new MealsMenuPresenter(this, mealsMenuDataLoader);
        SaveDataManager saveDataManager = SaveDataManager.getInstance(getApplicationContext());
        String fromDate = getCurrentDate();
        String tmrdate = getDateAfterSevenDays();
        Log.e("current Date", "" + fromDate);
        Log.e("dateAfterSevenDays", "" + tmrdate);
        tv_from_date.setText("" + fromDate);
        tv_to_date.setText("" + tmrdate);
        tv_vm_name.setText("" + saveDataManager.getLastVmName());
        // The stored id is turned into its string form because the request body carries vmId as a
        // string.
        vmId = String.valueOf(saveDataManager.getLastVmId());
        Log.e("vm Id","" +vmId);

        // The dates are read back from the text views, so the request uses exactly what is shown;
        // the empty fourth argument is the machine name, which the loader does not put into the
        // request body.
        mealsMenuPresenter.onContinue(getyyyyMMdd(tv_from_date.getText().toString()),
                getyyyyMMdd(tv_to_date.getText().toString()),
                vmId,
                "");

    }

    @Override
    public void startLoader() {
        progress.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoader() {
        progress.setVisibility(View.GONE);
    }

    /**
     * Any error, including a non-success status passed on by the loader, hides the list and shows
     * the empty animation; the message itself is only logged.
     */
    @Override
    public void errorMsg(String errorMsg) {
        Log.e("error_msg","" +errorMsg);
        iv_empty_view.setVisibility(View.VISIBLE);
        rv_meals_menu_title.setVisibility(View.GONE);
    }

    /**
     * A new adapter is built for every response, so the previous list is replaced, not merged.
     */
    @Override
    public void onSuccess(MealsMenuResponse mealsMenuResponse) {
        if(mealsMenuResponse.getStatus().equalsIgnoreCase("SUCCESS")){
            rv_meals_menu_title.setVisibility(View.VISIBLE);
            mealsMenuTitleAdapter = new MealsMenuTitleAdapter(MealsMenuActivity.this, mealsMenuResponse.getResponse());
            LinearLayoutManager layoutManager = new LinearLayoutManager(MealsMenuActivity.this);
            rv_meals_menu_title.setLayoutManager(layoutManager);
            rv_meals_menu_title.setAdapter(mealsMenuTitleAdapter);
            mealsMenuTitleAdapter.notifyDataSetChanged();
            rv_meals_menu_title.setHasFixedSize(true);
            iv_empty_view.setVisibility(View.GONE);
        }else if(mealsMenuResponse.getStatus().equalsIgnoreCase("failure")){
            iv_empty_view.setVisibility(View.VISIBLE);
            rv_meals_menu_title.setVisibility(View.GONE);
        }

    }

    @Override
    public void onCancelClick() {

    }


    /**
     * Uses the device's default time zone, and the result is in the dd-MM-yyyy form that
     * getyyyyMMdd expects.
     */
    private String getCurrentDate() {
        Calendar c = Calendar.getInstance();
        SimpleDateFormat df1 = new SimpleDateFormat("dd-MM-yyyy");
        String currentDate = df1.format(c.getTime());
        return currentDate;
    }

    private String getDateAfterSevenDays() {
        SimpleDateFormat df1 = new SimpleDateFormat("dd-MM-yyyy");
        Calendar c = Calendar.getInstance();
        // Calendar.add carries over into the month and year, so seven days after the 28th of a
        // 30-day month is the 5th of the next month.
        c.add(Calendar.DATE, 7);
        String date = df1.format(c.getTime());
        return date;
    }

    /**
     * Reformats dd-MM-yyyy to yyyy-MM-dd by parsing and formatting again; text that fails to parse
     * is returned unchanged, so the request then carries it exactly as shown.
     */
    public static String getyyyyMMdd(String timeString) {
        SimpleDateFormat fmt = new SimpleDateFormat("dd-MM-yyyy");
        SimpleDateFormat fmtOut = new SimpleDateFormat("yyyy-MM-dd");
        try {
            return fmtOut.format(fmt.parse(timeString));
        } catch (ParseException e) {
            e.printStackTrace();
            return timeString;
        }
    }

    /**
     * The picker always opens on today's date, not on the date currently shown.
     */
    private void chooseFromDate() {
        Calendar calendar = Calendar.getInstance();
        int selectedYear = calendar.get(Calendar.YEAR);
        int selectedMonth = calendar.get(Calendar.MONTH);
        int selectedDay = calendar.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog datePickerDialog = new DatePickerDialog(MealsMenuActivity.this,R.style.DialogTheme,new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                // DatePicker months are zero-based, so 1 is added; the month is padded to two
                // digits but the day is not, e.g. day 5 of month index 2 gives "5-03-" plus the
                // year, which getyyyyMMdd still parses.
                month = month + 1;
                String date = day + "-" + ( month<10 ? "0"+month : month+"") + "-" + year;

                tv_from_date.setText(date);
                // Both fields are read again, so changing one end of the range reloads with the
                // other end kept.
                mealsMenuPresenter.onContinue(getyyyyMMdd(tv_from_date.getText().toString()), getyyyyMMdd(tv_to_date.getText().toString()), vmId, "");
            }
        }, selectedYear, selectedMonth, selectedDay);

        datePickerDialog.show();

    }

    private void chooseToDate() {
        Calendar calendar = Calendar.getInstance();
        int selectedYear = calendar.get(Calendar.YEAR);
        int selectedMonth = calendar.get(Calendar.MONTH);
        int selectedDay = calendar.get(Calendar.DAY_OF_MONTH);
        calendar.getDisplayName(Calendar.MONTH, Calendar.SHORT, Locale.US);
        DatePickerDialog datePickerDialog = new DatePickerDialog(MealsMenuActivity.this,R.style.DialogTheme, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                // Same month handling as chooseFromDate: the zero-based index plus one, padded to
                // two digits.
                month = month+1;
                int months = (month);
                String shortMonth = ((months < 10) ? "0" + months: months+"");
                String date = day + "-" + shortMonth + "-" + year;
                tv_to_date.setText(date);


                Log.e("Month-->","" +shortMonth);

                mealsMenuPresenter.onContinue(getyyyyMMdd(tv_from_date.getText().toString()),
                        getyyyyMMdd(tv_to_date.getText().toString()),
                        vmId, "");
            }
        }, selectedYear, selectedMonth, selectedDay);
        datePickerDialog.show();


    }


}
