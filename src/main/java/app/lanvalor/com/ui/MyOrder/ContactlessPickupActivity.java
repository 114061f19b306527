/*
 * Runs a contactless pickup for an order. It reads orderId, vmId and pickUpTime from the launching
 * intent, checks that the pickup time lies within half an hour of now, and asks InitiatePresenter
 * to send the request. The presenter reports back through the InitiatePickupContract.View methods,
 * and each one switches which of five layouts is visible: before-pickup, processing, success,
 * error or busy. Retry resends the same request, close finishes the activity, and home loads items
 * for the last saved machine id.
 */
package app.lanvalor.com.ui.MyOrder;

import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.lanvalor.com.R;
import app.lanvalor.com.activities.BaseAcitvity;
import app.lanvalor.com.datamanager.SaveDataManager;

import com.segment.analytics.Analytics;
import com.segment.analytics.Properties;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class ContactlessPickupActivity extends BaseAcitvity
        implements View.OnClickListener, InitiatePickupContract.View {
    /**
     * Each state method below sets all five layouts, so at most one stays visible and no earlier
     * state lingers.
     */
    LinearLayout beforeOrderLayout /*before_pickup*/, errorOrderLayout /*error_layout*/, successOrderLayout /*success_layout*/,
            processingOrderLayout /*process_layout*/, busyLayout;
    Button retryButton/*btn_retry*/;
    ImageView close /*close*/;
    String orderId, vmId, pickUpTime;
    Button homeButton;
    InitiatePresenter presenter;
    InitiateDataLoader dataLoader;
    InitiatePickupRequest initiatePickupRequest;

    public void initializeAllVariables() {

        close = (ImageView) findViewById(R.id.close);
        close.setOnClickListener(this);

        beforeOrderLayout = (LinearLayout) findViewById(R.id.before_pickup);
        errorOrderLayout = (LinearLayout) findViewById(R.id.error_layout);
        successOrderLayout = (LinearLayout) findViewById(R.id.success_layout);
        processingOrderLayout = (LinearLayout) findViewById(R.id.process_layout);
        busyLayout = (LinearLayout) findViewById(R.id.busy_layout);
        retryButton = (Button) findViewById(R.id.btn_retry);
        retryButton.setOnClickListener(this);
        homeButton = (Button) findViewById(R.id.home_buttom);
        homeButton.setOnClickListener(this);
        // The loader, presenter and request object are created once here and kept for the
        // activity's life; both the check in onCreate and the retry button reuse this one request.
        dataLoader = new InitiateDataLoader(this);
        presenter = new InitiatePresenter(this, dataLoader);
        initiatePickupRequest = new InitiatePickupRequest();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contactless_pickup);
        initializeAllVariables();

        if (getIntent().getStringExtra("orderId") != null) {
            orderId = getIntent().getStringExtra("orderId");
        }

        if (getIntent().getStringExtra("vmId") != null) {
            vmId = getIntent().getStringExtra("vmId");
        }
        // Only a present pickUpTime starts the flow; without it no request is sent and the layouts
        // stay as inflated.
        if (getIntent().getStringExtra("pickUpTime") != null) {
            pickUpTime = getIntent().getStringExtra("pickUpTime");
            checkExpireTime();
        }

    }

    /**
     * Treats pickUpTime as epoch milliseconds and accepts a window of 30 minutes, 1,800,000 ms, on
     * either side of now. A pickup time 20 minutes ahead gives a difference of 1,200,000, which
     * passes and sends the request if vmId is set. One 40 minutes past gives −2,400,000 and shows
     * the error layout. A non-numeric value makes Long.parseLong throw NumberFormatException.
     */
    private void checkExpireTime() {

        Date currentTime=new Date();
        long currentTimeStramp=currentTime.getTime();
        long time= Long.parseLong(pickUpTime);
        long difference=time-currentTimeStramp;

        if (difference<30*60*1000 && difference>-30*60*1000){
            Log.e("TAG", "checkExpireTime: not expired");
            if (vmId != null) {
                initiatePickupRequest.setVendingMachineId(vmId);
                initiatePickupRequest.setOrderId(orderId);
                presenter.onContinue(initiatePickupRequest);
                Log.d("TAG", "onCreate: "+initiatePickupRequest.toString());
            }
        }else {
            Log.e("TAG", "checkExpireTime: expired");
            onError();
        }
    }

    @Override
    public void onCancelClick() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            // Resends orderId and vmId without rechecking the pickup window.
            case R.id.btn_retry:
                if (vmId != null) {
                    initiatePickupRequest.setOrderId(orderId);
                    initiatePickupRequest.setVendingMachineId(vmId);
                    presenter.onContinue(initiatePickupRequest);
                }
                break;
            case R.id.close:
                finish();
                break;
            case R.id.home_buttom:
                // This local vmId shadows the field and comes from the saved last machine id, not
                // from the intent.
                SaveDataManager saveDataManager = new SaveDataManager(this);
                String vmId = saveDataManager.getLastVmId();
                getVMItemsDetail(vmId);
        }


    }

    /**
     * Shown when the loader's request starts. The loader calls hideLoader before reporting success
     * or error, so the processing layout clears before the outcome layout appears.
     */
    @Override
    public void startLoader() {
        beforeOrderLayout.setVisibility(View.GONE);
        errorOrderLayout.setVisibility(View.GONE);
        successOrderLayout.setVisibility(View.GONE);
        processingOrderLayout.setVisibility(View.VISIBLE);
        busyLayout.setVisibility(View.GONE);
    }

    @Override
    public void hideLoader() {
        processingOrderLayout.setVisibility(View.GONE);
        beforeOrderLayout.setVisibility(View.GONE);
        errorOrderLayout.setVisibility(View.GONE);
        successOrderLayout.setVisibility(View.GONE);
        busyLayout.setVisibility(View.GONE);
    }


    @Override
    public void onError(InitiatePickupResponse response) {
        // A 503 status, or a status message containing Unavailable, shows the busy layout. Every
        // other response, and a null one such as when the request could not be built, shows the
        // error layout.
        if (response != null) {
            if (response.getStatusCode() == 503 || response.getStatusMessage().contains("Unavailable")) {
                beforeOrderLayout.setVisibility(View.GONE);
                errorOrderLayout.setVisibility(View.GONE);
                successOrderLayout.setVisibility(View.GONE);
                processingOrderLayout.setVisibility(View.GONE);
                busyLayout.setVisibility(View.VISIBLE);
            } else {
                onError();
            }
        } else {
            onError();
        }
    }

    @Override
    public void onSuccess(InitiatePickupResponse initiatePickupResponse) {

        // The time property is a yyyy/MM/dd HH:mm:ss string on API 26 and up, where java.time
        // exists, and a raw Date object below that.
        final Map<String, Object> properties = new HashMap<>();
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            DateTimeFormatter formatter=DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm:ss");
            LocalDateTime now = LocalDateTime.now();
            String omsOrderDate=formatter.format(now);
            properties.put("time", omsOrderDate);
        } else {
            Date date = new Date();
            properties.put("time", date);
        }

        SaveDataManager saveDataManager = SaveDataManager.getInstance(getApplicationContext());
        // Records the response status under the contactless_response event with the session id,
        // before switching the layout to success.
        Analytics.with(getApplicationContext()).track("contactless_response",
                new Properties()
                        .putValue("session_id", saveDataManager.getSessionId())
                        .putValue("time", properties.get("time"))
                        .putValue("platform", "android")
                        .putValue("response_status", initiatePickupResponse.getStatus())
        );


        onSuccess();
    }

    private void onError() {
        beforeOrderLayout.setVisibility(View.GONE);
        errorOrderLayout.setVisibility(View.VISIBLE);
        successOrderLayout.setVisibility(View.GONE);
        processingOrderLayout.setVisibility(View.GONE);
        busyLayout.setVisibility(View.GONE);
    }

    private void onSuccess() {
        beforeOrderLayout.setVisibility(View.GONE);
        errorOrderLayout.setVisibility(View.GONE);
        busyLayout.setVisibility(View.GONE);
        successOrderLayout.setVisibility(View.VISIBLE);
        processingOrderLayout.setVisibility(View.GONE);
    }


}
