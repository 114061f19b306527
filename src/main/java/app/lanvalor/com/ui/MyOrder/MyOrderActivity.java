/*
 * Shows a list of past orders fetched from the order-history endpoint. onCreate binds the views
 * and sets up a RecyclerView with an empty-state text and swipe-to-refresh. It then sends an
 * "order_history" analytics event and starts the first fetch through MyOrderPresenter, which is
 * built around a MyOrderDataLoader. Results come back through the MyOrderContract.view callbacks:
 * startLoader and hideLoader toggle the progress overlay, and error shows a failure text.
 * onGetResultObject parses the JSON into MyOrderModel rows and installs a fresh MyOrderAdapter.
 * Back and up navigation depend on whether SaveDataManager holds a last VM id.
 */
package app.lanvalor.com.ui.MyOrder;

import app.lanvalor.com.BuildConfig;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.lanvalor.com.R;
import app.lanvalor.com.activities.BaseAcitvity;
import app.lanvalor.com.datamanager.SaveDataManager;
import app.lanvalor.com.ui.MyOrder.Model.MyOrderModel;
import app.lanvalor.com.ui.MyOrder.Model.MyOrderPresenter;
import app.lanvalor.com.ui.MyOrder.Model.OrderItemsModel;
import app.lanvalor.com.ui.custom.EmptyRecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.segment.analytics.Analytics;
import com.segment.analytics.Properties;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MyOrderActivity extends BaseAcitvity implements MyOrderContract.view {


    /**
     * Rows of the current fetch. prepareMyOrderData swaps in an empty list before each request,
     * and onGetResultObject appends the parsed orders to it.
     */
    List<MyOrderModel> myOrderModelList;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    private MyOrderPresenter myOrderPresenter;
    private MyOrderAdapter mAdapter;
    @BindView(R.id.emptyView)

    TextView emptyView;

    private EmptyRecyclerView recyclerView;

    @BindView(R.id.progressBar)
    ProgressBar mProgressBar;
    @BindView(R.id.relative_progressBar)
    RelativeLayout mRelativeProgressBar;
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Last fragment passed to addFragment; it is only stored here.
     */
    private Fragment fragment ;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_order);
        // ButterKnife.bind must come after setContentView so the annotated views exist; toolbar is
        // used on the next line.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setDisplayShowTitleEnabled(true);
            actionBar.setTitle(R.string.title_my_order);
        }

        // recyclerView and swipeRefreshLayout are looked up by hand rather than through @BindView,
        // so they are only valid after setContentView.
        recyclerView = findViewById(R.id.recyclerView);
         swipeRefreshLayout = findViewById(R.id.swipe_layout);
        myOrderModelList = new ArrayList<>();
        emptyView.setText("Whoops! We couldn't find any past orders!");
        MyOrderDataLoader loader = new MyOrderDataLoader(this);
        myOrderPresenter = new MyOrderPresenter(loader, this);


        // The adapter starts on the still-empty list; the real rows arrive in onGetResultObject,
        // which replaces this adapter.
        mAdapter = new MyOrderAdapter(myOrderModelList, this);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setEmptyView(emptyView);

        recyclerView.setAdapter(mAdapter);
        // A pull-to-refresh reruns the same fetch that onCreate starts.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                prepareMyOrderData();
            }
        });


        SaveDataManager saveDataManager = new SaveDataManager(this);
        // For Analytics
        Map<String, Object> map = new HashMap<>();
        // On API 26 and up the time is a java.time string in the form yyyy/MM/dd HH:mm:ss. Older
        // platforms lack java.time, so a Date object goes into the map instead, and the event
        // property's type differs by platform level.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            final DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm:ss");
            final LocalDateTime now = LocalDateTime.now();
            map.put("time", formatter.format(now));
        }else{
            map.put("time", new Date());
        }

        // The map only carries the chosen time value into the Properties; the session id comes
        // from the SaveDataManager built above.
        Analytics.with(this).track("order_history",new Properties().putValue("session_id",saveDataManager.getSessionId()).putValue("time",map.get("time")));


        // for api call


        prepareMyOrderData();


    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Hides the settings entry on this screen; returning true keeps the rest of the menu
        // shown.
        menu.findItem(R.id.action_settings).setVisible(false);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // For the toolbar up arrow, goToCreateOrderActivity acts only when a last VM id is stored;
        // the event still reaches super either way.
        if (item.getItemId()==android.R.id.home){
            goToCreateOrderActivity();

        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Calls getVMItemsDetail with the stored last VM id and does nothing when none is stored,
     * which is why onBackPressed checks the id first.
     */
    private void goToCreateOrderActivity() {
        SaveDataManager saveDataManager = SaveDataManager.getInstance(this);

        if (saveDataManager.getLastVmId() != null) {

            Log.d("vmId detail splash  method suceess*****", "=" + saveDataManager.getLastVmId());
            getVMItemsDetail(saveDataManager.getLastVmId());

        }
    }

    private void prepareMyOrderData() {
        // The swipe spinner is dismissed at once; loading is shown through startLoader's overlay
        // instead.
        swipeRefreshLayout.setRefreshing(false);
        // A fresh list keeps a refresh from appending to the rows of the previous fetch.
        myOrderModelList = new ArrayList<>();
        // This URL is not the filtered-history one, so MyOrderDataLoader sends its generic body
        // with api orderhistory and apiVersion 1.0.
        myOrderPresenter.onFetchOrderHistory(BuildConfig.BASE_URL + "/order/order/orderhistory");


    }


    /**
     * Left empty; this screen takes its data from onGetResultObject.
     */
    @Override
    public void onGetResult(List<MyOrderModel> myOrderModelList) {

    }

    /**
     * Expects a "response" array of orders, each with an "orderLineItems" array. A non-empty array
     * fills myOrderModelList and rebuilds the adapter, and an empty one shows emptyView. Any
     * missing key throws JSONException out to the caller.
     */
    @Override
    public void onGetResultObject(JSONObject response) throws JSONException {
        Log.d("Response#########", response.toString());
        JSONArray orderHistoryArray = response.getJSONArray("response");
        if (orderHistoryArray.length() > 0 && orderHistoryArray != null) {
            recyclerView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
            for (int i = 0; i < orderHistoryArray.length(); i++) {

                JSONObject orderHistoryLineItemOJSON = orderHistoryArray.getJSONObject(i);
                JSONArray orderHistoryLineItemJSONArray = orderHistoryLineItemOJSON.getJSONArray("orderLineItems");
                int quanitySize = orderHistoryLineItemJSONArray.length();
                // The row's title and amenity come from the first line item's imageUrl and
                // variantName. An order whose orderLineItems is empty therefore makes
                // getJSONObject(0) throw.
                String title = ((orderHistoryLineItemOJSON.getJSONArray("orderLineItems")).getJSONObject(0).getString("imageUrl"));
                String amenity = ((orderHistoryLineItemOJSON.getJSONArray("orderLineItems")).getJSONObject(0).getString("variantName"));
                String image = orderHistoryArray.getJSONObject(i).getString("dcCode");
                String timestamp = orderHistoryArray.getJSONObject(i).getString("status");
                String time = orderHistoryArray.getJSONObject(i).getString("pickupTime");
                String price = orderHistoryArray.getJSONObject(i).getString("amount");
                String orderId = orderHistoryArray.getJSONObject(i).getString("orderId");
                String address = orderHistoryArray.getJSONObject(i).getString("vendingMachineAddress");
                String vmId = orderHistoryArray.getJSONObject(i).getString("vendingMachineId");
                // Each line item becomes one OrderItemsModel, so an order with three line items
                // yields a list of three.
                List<OrderItemsModel> orderItemsModelList;
                orderItemsModelList = new ArrayList<OrderItemsModel>();

                for (int j = 0; j < quanitySize; j++) {
                    String itemTitle = orderHistoryLineItemJSONArray.getJSONObject(j).getString("variantName");
                    String itemQuantity = orderHistoryLineItemJSONArray.getJSONObject(j).getString("itemQuantity");
                    String id = orderHistoryLineItemJSONArray.getJSONObject(j).getString("id");
                    String price1 = orderHistoryLineItemJSONArray.getJSONObject(j).getString("offerPrice");

                    OrderItemsModel orderItemsModel = new OrderItemsModel(itemTitle, itemQuantity, price1, id);
                    orderItemsModelList.add(orderItemsModel);
                }

                // Arguments follow the model constructor's order. The local names differ from the
                // JSON keys they hold; for example, image holds dcCode and timestamp holds status.
                MyOrderModel item = new MyOrderModel(vmId, title, amenity, image, time, address, price, orderId, timestamp, orderItemsModelList);
                myOrderModelList.add(item);

            }
            // A new adapter is built on the filled list. Its constructor also stores that list in
            // the static MyOrderAdapter.myOrderModelList, which every adapter reads.
            mAdapter = new MyOrderAdapter(myOrderModelList, this);
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
            recyclerView.setLayoutManager(mLayoutManager);
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            recyclerView.setAdapter(mAdapter);


        } else {

            // An empty response hides the list and shows emptyView with whatever text it currently
            // holds.
            emptyView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);

        }
    }

    @Override
    public void startLoader() {
        showProgress();
    }

    @Override
    public void error() {
        // Replaces the empty-state text with a failure message and shows it in place of the list.
        emptyView.setText("Whoops! There is Some problem, Please try again.");
        emptyView.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
    }

    @Override
    public void hideLoader() {
        hideProgress();
    }

    /**
     * When a last VM id is stored, goToCreateOrderActivity handles back; otherwise back falls
     * through to super.
     */
    @Override
    public void onBackPressed() {
        if (SaveDataManager.getInstance(this).getLastVmId() == null) {
            super.onBackPressed();
            return;
        }
        goToCreateOrderActivity();
    }

    public void showProgress() {
        // Tints the spinner with a fixed green before showing the overlay; the list stays hidden
        // while the overlay is up.
        mProgressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor("#15b078"), PorterDuff.Mode.MULTIPLY);
        mRelativeProgressBar.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
    }

    public void hideProgress() {
        // Makes the list visible unconditionally. When it runs after onGetResultObject or error,
        // it overrides the list visibility they set.
        mRelativeProgressBar.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void addFragment(Fragment fragment) {
        // The fragment is added to the fregment_active_order_parent_fl container and pushed onto
        // the back stack.
        this.fragment = fragment;
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.add(R.id.fregment_active_order_parent_fl, fragment, fragment.getTag()).addToBackStack(null).commit();
    }


}
