/*
 * Shows a tag's balance and transaction history in a list that loads further pages as the user
 * scrolls. initVieW reads the tag id and balance extras, builds the presenter around a
 * TagPayHistoryDataLoader and requests page 0 through callApi. Results come back through the
 * TagPayHistoryContract.View methods onSuccess and errorMsg. The first non-empty page creates the
 * adapter around ordersList and records the total count. Scrolling down to the last row sets
 * isLoading and runs loadMore, which shows a placeholder row and, one second later, asks for the
 * next page if fewer than count rows are held; onSuccess appends later pages and errorMsg rolls
 * the page number back.
 */
package app.lanvalor.com.tagPay;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.lanvalor.com.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

public class TAGHistoryActivity extends AppCompatActivity implements TagPayHistoryContract.View {

    private ProgressBar progress;
    private RecyclerView rv_tag_history;
    private TextView tv_balance, tv_tag_id, msgHeading;
    private String tag_id;
    LinearLayoutManager linearLayoutManager;
    /**
     * Set when a next-page load starts and cleared by onSuccess or errorMsg; while it is true, the
     * scroll listener starts no new load. After the last page it stays set, so the end-of-data
     * toast appears only once.
     */
    boolean isLoading = false;
    /**
     * Sent unchanged as "pgId" in every history request.
     */
    int pgId = 11;
    /**
     * Zero-based page index passed with each request; loadMore raises it and errorMsg lowers it
     * again.
     */
    int pageNo = 0;
    /**
     * Once the first page arrives, this list is shared with the adapter, so items appended here
     * appear after notifyDataSetChanged.
     */
    public List<Payload> ordersList = new ArrayList<>();
    private TagPayHistoryPresenter tagPayHistoryPresenter;
    private TagPayHistoryDataLoader tagPayHistoryDataLoader;
    private ImageView close;
    private TagHistoryAdapter tagHistoryAdapter;
    /**
     * Total number of transactions reported with the first page; loadMore stops requesting more
     * once ordersList holds this many.
     */
    int count;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_t_a_g_history);

        initVieW();
        initScrollListener();
    }

    private void initVieW() {
        tv_tag_id = findViewById(R.id.tv_tag_id);
        tv_balance = findViewById(R.id.tv_balance);
        rv_tag_history = findViewById(R.id.rv_tag_history);
        progress = findViewById(R.id.progress);
        linearLayoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false);
        rv_tag_history.setLayoutManager(linearLayoutManager);
        rv_tag_history.setItemAnimator(new DefaultItemAnimator());
        msgHeading = findViewById(R.id.msg_heading);
        close = findViewById(R.id.close);

        tagPayHistoryDataLoader = new TagPayHistoryDataLoader(this);
        tagPayHistoryPresenter = new TagPayHistoryPresenter(this, tagPayHistoryDataLoader);

        // The tag id and balance are read only when a "comingFrom" extra is present. Otherwise
        // tag_id stays null, and "uid" is left out of the request because JSONObject.put with a
        // null value removes the key.
        if (getIntent().getStringExtra("comingFrom") != null) {
            tag_id = getIntent().getStringExtra("tag_id");
            tv_tag_id.setText("" + tag_id);
            tv_balance.setText("" + getIntent().getStringExtra("balance"));
        }
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        callApi(pageNo);
    }

    /**
     * Returns the current time as "yyyy-MM-dd HH:mm:ss" in UTC. On any exception it returns null,
     * and JSONObject.put then drops the "to" key.
     */
    public static String getCurrentTimeStamp() {
        try {
            @SuppressLint("SimpleDateFormat") SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            String currentTimeStamp = dateFormat.format(new Date());

            return currentTimeStamp;
        } catch (Exception e) {
            e.printStackTrace();

            return null;
        }
    }

    /**
     * Builds the history query from a fixed start time, the current UTC time as the end, pgId, and
     * the tag id as uid. A JSONException is only printed, and the partly filled object is still
     * sent to the presenter with the page number.
     */
    private void callApi(int pageNo) {
        JSONObject request = new JSONObject();
        try {
            request.put("from", "2020-06-01 00:00:00");
            request.put("to", getCurrentTimeStamp());
            request.put("pgId", pgId);
            request.put("uid", tag_id);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        tagPayHistoryPresenter.onContinue(request, pageNo);

    }

    private void initScrollListener() {
        rv_tag_history.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (dy > 0) //check for scroll down
                {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

                    if (!isLoading) {
                        // When the last row is fully visible, the next page loads; isLoading
                        // blocks repeat triggers until the page request completes.
                        if (layoutManager != null && layoutManager.findLastCompletelyVisibleItemPosition() == ordersList.size() - 1) {
                            //bottom of list!
                            loadMore();
                            isLoading = true;
                        }
                    }
                }
            }
        });
    }

    private void loadMore() {

        // A null entry serves as a loading placeholder row at the end of the list.
        // TagHistoryAdapter's bind catches the resulting exception and leaves that row blank.
        ordersList.add(null);
        // The insert notification is posted because loadMore runs inside a scroll callback, where
        // RecyclerView does not allow adapter changes.
        rv_tag_history.post(new Runnable() {
            public void run() {
                tagHistoryAdapter.notifyItemInserted(ordersList.size() - 1);
            }
        });
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // After the placeholder is removed, the remaining size is both the removed row's
                // position and the number of loaded rows. Example: with count 25 and 20 rows held,
                // page 1 is requested; with 25 rows held, the toast shows instead.
                ordersList.remove(ordersList.size() - 1);
                int scrollPosition = ordersList.size();
                tagHistoryAdapter.notifyItemRemoved(scrollPosition);
                if (scrollPosition < count) {
                    pageNo += 1;
                    callApi(pageNo);
                } else {
                    Toast.makeText(TAGHistoryActivity.this, "No more data available", Toast.LENGTH_LONG).show();
                }
            }
        }, 1000);
    }

    @Override
    public void startLoader() {
        progress.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoader() {
        progress.setVisibility(View.GONE);
    }

    @Override
    public void onSuccess(TagPayHistoryResponse response) {
        // A null or empty payload hides the list and shows the empty message only when no earlier
        // pages were displayed.
        if (response.getData().getPayload() == null || response.getData().getPayload().size() == 0) {
            isLoading = false;
            if (ordersList.isEmpty()) {
                rv_tag_history.setVisibility(View.GONE);
                msgHeading.setVisibility(View.VISIBLE);
                msgHeading.setText("There are no transactions");
            }
        } else {
            rv_tag_history.setVisibility(View.VISIBLE);
            msgHeading.setVisibility(View.GONE);
            if (ordersList.size() == 0) {
                // getCount is converted through its text form, so its value must read as an
                // integer.
                count = Integer.parseInt(String.valueOf(response.getData().getCount()));
                // The response's own list becomes both ordersList and the adapter's data, so later
                // pages are appended to that same list. isLoading is left alone because the first
                // page is requested while it is already false.
                ordersList = response.getData().getPayload();
                tagHistoryAdapter = new TagHistoryAdapter(this, ordersList);
                rv_tag_history.setAdapter(tagHistoryAdapter);
            } else {
                // Later pages are appended to the shared list; isLoading is cleared here.
                for (int i = 0; i < response.getData().getPayload().size(); i++) {
                    ordersList.add(response.getData().getPayload().get(i));
                }
                tagHistoryAdapter.notifyDataSetChanged();
                isLoading = false;
            }
        }
    }

    @Override
    public void onCancelClick() {

    }

    @Override
    public void errorMsg(String message) {
        // Only a failed next-page load changes state. The flag is cleared and pageNo is undone, so
        // the next scroll to the bottom requests the same page again; a failed first load leaves
        // pageNo at 0.
        if (isLoading) {
            isLoading = false;
            pageNo -= 1;
        }
        Toast.makeText(TAGHistoryActivity.this, message, Toast.LENGTH_LONG).show();
    }
}
