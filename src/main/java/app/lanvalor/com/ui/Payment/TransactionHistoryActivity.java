/*
 * Shows one wallet's transaction history and lets the business wallet be unlinked. onCreate reads
 * the "comingfrom" extra and sets pgId and the header, then setView fetches page 0. Later pages
 * come from the scroll listener through loadMore, which raises pageNo while isLoading holds back
 * repeat requests. This activity is the view for both presenters, so startLoader, hideLoader and
 * errorMsg serve both flows. The history presenter answers through
 * onSuccess(TransactionHistoryResponse) and the unlink presenter through onSuccess(String).
 * ordersList is the same list object the adapter holds, so rows appended to it appear after a
 * notify call without building a new adapter.
 */
package app.lanvalor.com.ui.Payment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.lanvalor.com.R;
import app.lanvalor.com.activities.BaseAcitvity;
import app.lanvalor.com.datamanager.SaveDataManager;

import com.segment.analytics.Analytics;
import com.segment.analytics.Properties;

import java.text.SimpleDateFormat;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen listing paged wallet transactions for either Lanvalor Points or Business Payments,
 * chosen by the "comingfrom" extra. It is also the view for unlinking business payments.
 */
public class TransactionHistoryActivity extends BaseAcitvity implements TransactionHistoryContract.View ,UnlinkBusinessPaymentContract.View{

    Toolbar toolbar;
    ProgressBar progressBar;
    RecyclerView transactionRV;
    ImageView pgImage;
    LinearLayoutManager linearLayoutManager;
    /**
     * Starts empty. The first non-empty page replaces it with that response's own list, which the
     * adapter then shares, so later pages are appended to it in place.
     */
    public List<TransactionHistoryList> ordersList = new ArrayList<>();
    TransactionHistoryAdapter transactionHistoryAdapter;
    TransactionHistoryPresenter presenter;
    TransactionHistoryDataLoader dataLoader;
    TextView pgName;
    TextView pgBalance;
    TextView msgHeading,unlink;
    /**
     * Zero-based page index sent in the URL. loadMore raises it, and errorMsg lowers it again when
     * that page fails.
     */
    int pageNo=0;
    /**
     * Set when a scroll starts a page load and cleared once that page is appended, comes back
     * empty or fails (errorMsg), so one scroll to the bottom starts only one request.
     */
    boolean isLoading = false;
    SaveDataManager saveDataManager;
    ActionBar actionBar;
    /**
     * Total number of transactions the server reported with the first page. loadMore stops asking
     * for pages once ordersList holds this many.
     */
    int count;
    UnlinkBusinessPaymentPresenter unlinkBusinessPaymentPresenter;
    UnlinkBusinessPaymentDataLoader unlinkBusinessPaymentDataLoader;
    private Button btnRecharge;
    /**
     * Wallet id sent as "pgId" in the request body: 9 for Lanvalor Points, 8 for Business
     * Payments. It stays 0 if neither branch runs.
     */
    int pgId;
    /**
     * Static, so the last value stays set for later instances of this screen until an intent
     * carrying the extra replaces it.
     */
    static String comingfrom;
    /**
     * Formats the current instant in UTC as yyyy-MM-dd HH:mm:ss for the request's "to" field. It
     * returns null only if formatting throws.
     */
    public static String getCurrentTimeStamp() {
        try {

            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date now = new Date();
            String strDate = dateFormat.format(now);
            return strDate;
        } catch (Exception e) {
            e.printStackTrace();

        }

        return null;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transaction_history);
        // Must run before setSupportActionBar and the branches below, because it finds the
        // toolbar, unlink and recharge views and builds both presenters.
        initializeAlVariables();
        setSupportActionBar(toolbar);
        actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setDisplayShowTitleEnabled(true);

        }

        // If the extra is missing, or the chosen wallet's saved balance is null, setView never
        // runs, so no page is fetched and the list stays empty.
        if(getIntent().getStringExtra("comingfrom")!=null){
                comingfrom=getIntent().getStringExtra("comingfrom");
                actionBar.setTitle(comingfrom);
            if(comingfrom.equals("Lanvalor Points") ) {

                if(saveDataManager.getOtherWalletBalamce()!=null) {
                    Map<String, Object> properties = new HashMap<>();
                    // On API 26 and up the analytics time is a local yyyy/MM/dd HH:mm:ss string.
                    // Below that, a Date object is sent instead.
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                        properties.put("time", DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm:ss").format(LocalDateTime.now()));
                    } else {
                        properties.put("time", new Date());
                    }
                    Analytics.with(getApplicationContext()).track("dp_history", new Properties().putValue("session_id", saveDataManager.getSessionId()).putValue("time", properties.get("time")).putValue("platform", "android"));

                    unlink.setVisibility(View.GONE);
                    pgId = 9;
                    Log.e("TAG", "onCreate: "+saveDataManager.getOtherWalletBalamce() );
                    setView(saveDataManager.getOtherWalletBalamce(), getString(R.string.lanvalor_points), R.drawable.logo_lanvalor_points);
                }
            }else  if(comingfrom.equals("Business Payments") ){
                if(saveDataManager.getBusinessWalletBalance()!=null) {
                    Map<String, Object> properties = new HashMap<>();
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                        properties.put("time", DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm:ss").format(LocalDateTime.now()));
                    } else {
                        properties.put("time", new Date());
                    }
                    Analytics.with(getApplicationContext()).track("bp_history", new Properties().putValue("session_id", saveDataManager.getSessionId()).putValue("time", properties.get("time")).putValue("platform", "android"));

                    // Only the business wallet hides recharge and shows unlink. The other branch
                    // hides unlink and leaves recharge as laid out.
                    btnRecharge.setVisibility(View.GONE);
                    Log.e("TAG", "onCreate: "+saveDataManager.getBusinessWalletBalance() );
                    unlink.setVisibility(View.VISIBLE);
                    pgId = 8;
                    setView(saveDataManager.getBusinessWalletBalance(), getString(R.string.business_payments), R.drawable.ic_business_wallet);
                }

            }
        }

        unlink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the device's ANDROID_ID to the unlink presenter. Its success arrives in
                // onSuccess(String) and its errors in the shared errorMsg.
                unlinkBusinessPaymentPresenter.onContinue(Settings.Secure.getString(getContentResolver(),
                        Settings.Secure.ANDROID_ID));
            }
        });
        btnRecharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, Object> properties = new HashMap<>();
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                    properties.put("time",DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm:ss").format(LocalDateTime.now()));
                }else{
                    properties.put("time",new Date());
                }
                Analytics.with(getApplicationContext()).track("reacharge_init", new Properties().putValue("session_id", saveDataManager.getSessionId()).putValue("time",properties.get("time")).putValue("platform", "android"));

                // The recharge screen replaces this one, because finish closes the history.
                Intent intent = new Intent(TransactionHistoryActivity.this, AddMoneyActivity.class);
                startActivity(intent);
                finish();
            }
        });

        initScrollListener();
    }


    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Hides the action_settings item on this screen. Returning true keeps the menu shown.
        MenuItem showComplaints = menu.findItem(R.id.action_settings);
        showComplaints.setVisible(false);
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The toolbar's up arrow behaves like the back button, and the item is still passed on
            // to super.
            onBackPressed();
        }


        return super.onOptionsItemSelected(item);
    }


    private void setView(String balance, String comingFrom, int drawable) {

        // The stored balance string is shown as is, after a "d " prefix.
        pgBalance.setText("d " +balance);
        pgName.setText(comingFrom);
        pgImage.setImageResource(drawable);
        // Starts the first fetch with pageNo, which is 0 when called from onCreate.
        callApi(pageNo);
    }

    private void callApi(int pageNo) {
        JSONObject jsonObject = new JSONObject();

        try {
            // The range runs from a fixed start to the current UTC time, and pgId picks the
            // wallet. The page number goes in the URL, not in this body.
            jsonObject.put("from","2020-06-01 00:00:00");
            jsonObject.put("to", getCurrentTimeStamp());
            jsonObject.put("pgId",pgId);


        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The result arrives later through startLoader, hideLoader, onSuccess or errorMsg.
        presenter.onContinue(jsonObject,pageNo);
    }


    private void initializeAlVariables() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        saveDataManager = SaveDataManager.getInstance(this);
        progressBar = findViewById(R.id.progress);
        transactionRV = findViewById(R.id.rv_transaction_list);
        pgName=findViewById(R.id.pgname);
        pgImage=findViewById(R.id.pg_image);
        // Vertical and not reversed, so the last list index is the bottom row that the scroll
        // listener checks for.
        linearLayoutManager = new LinearLayoutManager(getApplicationContext(),
                LinearLayoutManager.VERTICAL, false);
        transactionRV.setLayoutManager(linearLayoutManager);

        transactionRV.setItemAnimator(new DefaultItemAnimator());
        pgBalance=findViewById(R.id.pg_balance);
        // Each presenter receives this activity as its view, together with its own data loader.
        dataLoader = new TransactionHistoryDataLoader(this);
        presenter = new TransactionHistoryPresenter(this, dataLoader);
        unlinkBusinessPaymentDataLoader = new UnlinkBusinessPaymentDataLoader(this);
        unlinkBusinessPaymentPresenter = new UnlinkBusinessPaymentPresenter(this, unlinkBusinessPaymentDataLoader);

        msgHeading = findViewById(R.id.msg_heading);

       // Tints the spinner's indeterminate drawable by multiplying it with the given colour.
       progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor("#15b078"),
                                        PorterDuff.Mode.MULTIPLY);
       unlink=findViewById(R.id.unlink);
       btnRecharge = findViewById(R.id.recharge);
    }

    @Override
    public void startLoader() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoader() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void errorMsg(String msg) {
        // Rolls back the page that a scroll load asked for, so the next scroll asks for it again.
        // If page 2 fails, pageNo drops to 1, and the next loadMore raises it to 2 again. Failures
        // of page 0 and unlink errors also arrive here.
        if (isLoading && pageNo > 0) {
            --pageNo;
            isLoading = false;
        }
        // The empty message appears only when nothing has loaded yet. If a later page fails, the
        // rows already shown stay.
        if(ordersList.size()==0){
        transactionRV.setVisibility(View.GONE);
        msgHeading.setVisibility(View.VISIBLE);
        msgHeading.setText("There are no transactions");
        }
    }

    @Override
    public void onSuccess(String message) {
       // Called by the unlink presenter. The new default payment depends on the other wallet's
       // balance: missing, empty or below 10 gives UPI. For example, "9.5" picks UPI and "10"
       // picks WALLET_LOYALTY.
       showToast(message);
        if (saveDataManager.getOtherWalletBalamce() == null) {
            saveDataManager.setIsDefaultPayment("UPI");
        } else if (saveDataManager.getOtherWalletBalamce().isEmpty()) {
            saveDataManager.setIsDefaultPayment("UPI");
        } else {
            float balance = Float.parseFloat(saveDataManager.getOtherWalletBalamce().toString());
            if (balance < 10) {
                saveDataManager.setIsDefaultPayment("UPI");
            } else {
                saveDataManager.setIsDefaultPayment("WALLET_LOYALTY");
            }
        }
        Intent intent=new Intent(TransactionHistoryActivity.this,SelectPaymentActivity.class);
        // CLEAR_TOP together with finish returns to the payment selection screen with this history
        // closed.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();


    }

    private void initScrollListener() {
        transactionRV.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull  RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // A load starts only on a downward scroll, only when no load is running, and only
                // when the last fully visible row is the last item in ordersList.
                if (dy> 0) {
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    if (!isLoading) {
                        if (linearLayoutManager != null
                                && linearLayoutManager.findLastCompletelyVisibleItemPosition() == ordersList.size()-1) {
                            //bottom of list!

                            loadMore();
                            // loadMore has only queued its work at this point, so the flag is
                            // already true before the delayed request starts.
                            isLoading = true;
                        }
                    }
                }
            }
        });
    }

    private void loadMore() {

        // A null entry is appended as a placeholder row at the bottom while the next page is
        // pending.
        ordersList.add(null);
        // The insert notice is posted rather than sent directly, because RecyclerView rejects
        // adapter changes made inside a scroll callback.
        transactionRV.post(new Runnable() {
            @Override
            public void run() {
                transactionHistoryAdapter.notifyItemInserted(ordersList.size() - 1);
            }
        });

        // A no-argument Handler binds to the current thread's looper, here the main thread, so the
        // delayed step runs on the UI thread.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                // After one second the placeholder is removed, and the remaining size decides
                // whether another page exists. With count 25: after 10 rows, 10 < 25, so page 1 is
                // requested; after 20 rows, page 2; after 25 rows, the toast shows and pageNo
                // stays.
                ordersList.remove(ordersList.size() - 1);
                int scrollPosition = ordersList.size();
                transactionHistoryAdapter.notifyItemRemoved(scrollPosition);
                if (scrollPosition < count) {
                    ++pageNo;
                    callApi(pageNo);
                } else {
                    Toast.makeText(TransactionHistoryActivity.this, "No more data available", Toast.LENGTH_LONG).show();
                }
            }
        }, 1000);
    }

    @Override
    public void onSuccess(TransactionHistoryResponse response) {

        // A null or empty payload ends a load without adding rows, which also ends paging when a
        // later page comes back empty.
        if(response.getTransactionHistoryData().getTransactionHistoryListList()==null || response.getTransactionHistoryData().getTransactionHistoryListList().size()==0) {
            isLoading = false;
            if (ordersList.size() == 0) {
            transactionRV.setVisibility(View.GONE);
            msgHeading.setVisibility(View.VISIBLE);
            msgHeading.setText("There are no transactions");
            }

        }else {
            transactionRV.setVisibility(View.VISIBLE);
            msgHeading.setVisibility(View.GONE);
            // The first page sets count, adopts the response list as ordersList and creates the
            // adapter. If count is not numeric, parseInt throws back into the loader's catch,
            // which reports the failure through errorMsg.
            if (ordersList.size() == 0) {

                count=Integer.parseInt(response.getTransactionHistoryData().getCount());
                ordersList = response.getTransactionHistoryData().getTransactionHistoryListList();
                transactionHistoryAdapter = new TransactionHistoryAdapter(this, ordersList);
                transactionRV.setAdapter(transactionHistoryAdapter);
            } else {

                // Later pages are appended in order to the shared list, and the adapter is told
                // that the whole set changed.
                for(int i=0;i<response.getTransactionHistoryData().getTransactionHistoryListList().size();i++){
                    ordersList.add(response.getTransactionHistoryData().getTransactionHistoryListList().get(i));
                }
                transactionHistoryAdapter.notifyDataSetChanged();
                // Reset after a page is appended (or is empty or fails, above), which allows the
                // next scroll-triggered load.
                isLoading = false;
            }
        }
    }

    @Override
    public void onCancelClick() {

    }


}
