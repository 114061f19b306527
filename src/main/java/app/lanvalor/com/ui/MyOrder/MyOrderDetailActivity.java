/*
 * Shows one order's details, taken from the shared list MyOrderAdapter.myOrderModelList at the
 * index passed in the "pos" extra. From this screen the user can cancel the order, open its
 * coupons, or scan a QR code to start a contactless pickup. onCreate binds the views and uses the
 * order status to decide whether the cancel and redeem controls show. It then wires the cancel
 * request and calls addSubView, which builds the item rows and totals and hands off to initUI to
 * fill the summary and store pickUpTime. The QR path runs qrCodeClickLogic, then the permission
 * callback, then the scanner (request 555), then onActivityResult, which forwards orderId, vmId
 * and pickUpTime to the pickup screen. Every handler reads the shared list at the same index, so
 * that entry must still be this order whenever one of them runs.
 */
package app.lanvalor.com.ui.MyOrder;

import app.lanvalor.com.BuildConfig;
import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.lanvalor.com.Api.PostRequest;
import app.lanvalor.com.R;
import app.lanvalor.com.datamanager.SaveDataManager;
import app.lanvalor.com.dialogs.VMAlertDialog;
import app.lanvalor.com.ui.MyOrder.Model.MyOrderModel;
import app.lanvalor.com.ui.RedeemCoupon.CouponListFragment;
import app.lanvalor.com.utils.Analytics;
import app.lanvalor.com.utils.Util;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.toptas.fancyshowcase.FancyShowCaseView;
import me.toptas.fancyshowcase.OnViewInflateListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MyOrderDetailActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Sum of offerPrice × quantity over every item row. It is reset at the start of each
     * addSubView pass, so the totals cover only the rows just built.
     */
    float mTotalamount=0.0f;
    /**
     * Running item count. Each row adds its quantity truncated to int, so "2.7" adds 2. The result
     * is passed to initUI for the "items" label.
     */
    int mQuantity=0;
    @BindView(R.id.toolbar) Toolbar toolbar;

    @BindView(R.id.orderpaymentsummary_totalquantity) TextView mItemQuantity;
    @BindView(R.id.orderpaymentsummary_ordertotalamount) TextView mItemAmount;
    @BindView(R.id.tv_pickup_summary) TextView mPickUpTime;
    @BindView(R.id.tv_code) TextView mDalChiniCode;
    @BindView(R.id.tv_order_id) TextView mOrderIdTextView;
    @BindView(R.id.order_checout_total) TextView mTotalAmountTV;
    @BindView(R.id.order_summary_items_subtotal_value_tv) TextView mSubTotal;
    @BindView(R.id.order_summary_items_parent_tv) LinearLayout mOrderParentContainer;
    @BindView(R.id.tv_code_top) TextView mLanvalorCodeTop;
    @BindView(R.id.order_cancel_layout) RelativeLayout cancelLayout;
    @BindView(R.id.order_cancel) TextView txtOrderCancel;

    private Button redeemButton;
    public TextView heading, pickupCode, msgHeading;
    ImageView scanQR, close;
    private LinearLayout redeemLayout;
    private View view_line;
    /**
     * Index into MyOrderAdapter.myOrderModelList. Every method here reads the order through this
     * index rather than holding its own copy.
     */
    private int position;
    /**
     * Raw pickup time of the order, set by initUI. onActivityResult forwards it to the pickup
     * screen, so it stays null until addSubView has run.
     */
    String pickUpTime;
    /**
     * Shared by the cancel request: it is shown before the call and dismissed in each branch of
     * the response handler.
     */
    private ProgressDialog dialog;

    /**
     * Finds the views that ButterKnife does not bind and routes their clicks to onClick. It must
     * run after setContentView, and before showOverlay, which focuses on scanQR.
     */
    private void initializeAllVariable(){
        redeemButton = findViewById(R.id.redeem_btn);
        redeemButton.setOnClickListener(this);
        heading = findViewById(R.id.heading);
        heading.setOnClickListener(this);
        pickupCode = findViewById(R.id.pickup_code);
        msgHeading = findViewById(R.id.msg_heading);
        scanQR = findViewById(R.id.scan_qr);
        scanQR.setOnClickListener(this);
        close = findViewById(R.id.close);
        close.setOnClickListener(this);
        redeemLayout = findViewById(R.id.redeem_layout);
        redeemLayout.setOnClickListener(this);
        view_line = findViewById(R.id.view_line);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_order_detail);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);

        dialog = new ProgressDialog(this);

        // Defaults to 0 when the extra is absent, so an intent without "pos" shows the first order
        // in the list.
        position=getIntent().getIntExtra("pos",0);
        initializeAllVariable();

        // With no shared list there is nothing to display, so the activity closes at once. The
        // return stops the rest of onCreate from indexing a null list.
        if(MyOrderAdapter.myOrderModelList!=null) {
            // Cancel, coupon redeem and the divider show only while the status equals "PRE_PLACED"
            // exactly. Any other status, including one that differs only in case, hides them.
            if (!MyOrderAdapter.myOrderModelList.get(position).getStatus().equals("PRE_PLACED")) {
                cancelLayout.setVisibility(View.GONE);
                redeemLayout.setVisibility(View.GONE);
                view_line.setVisibility(View.GONE);
            } else {
                cancelLayout.setVisibility(View.VISIBLE);
                redeemLayout.setVisibility(View.VISIBLE);
                view_line.setVisibility(View.VISIBLE);
            }
        } else{
            cancelLayout.setVisibility(View.VISIBLE);
            redeemLayout.setVisibility(View.VISIBLE);
            view_line.setVisibility(View.VISIBLE);
            finish();
            return;
        }

        txtOrderCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Builds {"request":{"orderId":"<id>","orderLineItemId":[...]}}, with one
                    // entry per order item, in list order. For items with ids 7 and 9, the array
                    // is [7,9].
                    JSONObject jsonObject = new JSONObject();
                    JSONObject requestObject = new JSONObject();
                    requestObject.put("orderId", String.valueOf(MyOrderAdapter.myOrderModelList.get(position).getOrderId()));
                    JSONArray jsonArray = new JSONArray();
                    for(int i=0;i<MyOrderAdapter.myOrderModelList.get(position).getOrderItemsModel().size();i++){
                        jsonArray.put(MyOrderAdapter.myOrderModelList.get(position).getOrderItemsModel().get(i).getId());
                    }
                    requestObject.put("orderLineItemId",jsonArray);
                    jsonObject.put("request", requestObject);
                    System.out.println("API REQUEST FOR ORDER CANCEL_______________########################" + jsonObject.toString());
                    apiForCancelOrder(BuildConfig.BASE_URL + "/consumer/api/v1//orders/cancel", jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

        position=getIntent().getIntExtra("pos",0);
        // addSubView ends by calling initUI, so this one call fills the item rows, the three total
        // fields and the summary.
        addSubView(mOrderParentContainer,MyOrderAdapter.myOrderModelList,position);

        // Runs last so that scanQR has already been found by initializeAllVariable. With showOnce,
        // the overlay appears only the first time.
        showOverlay();
    }
    /**
     * Sends the cancel body through PostRequest and handles the response on the listener. On
     * success it returns to the order list; on a server-reported failure it closes this screen; on
     * no response it stays open.
     */
    private void apiForCancelOrder(String url, JSONObject jsonObject) {
        Log.d("Cancel Order request", "=" + jsonObject);
        Log.d("Cancel Order URl", "=" + url);
        // userKey and oauthToken are read from Util.getCustomHeader and handed to execute as
        // separate arguments.
        Map<String, String> headers = Util.getCustomHeader(this);
        String userKey = headers.get("userKey");
        String oauthToken = headers.get("oauthToken");
        PostRequest placeOrderRequest = new PostRequest();
        placeOrderRequest.setListener(new PostRequest.MyAsyncTaskListener() {
            @Override
            public void onPreExecuteConcluded() {
                // Shown from the request's pre-execute hook, so the dialog appears only once the
                // request actually starts.
                dialog.setMessage("please wait.");
                dialog.show();
            }

            @Override
            public void onPostExecuteConcluded(String result) {
                try {
                    if (result != null) {
                        Log.d("cancel order Response", "=" + result);
                        JSONObject jsonObject = new JSONObject(result);
                        String status = jsonObject.getString("status");
                        // Only the exact status "SUCCESS" counts as cancelled. Any other value
                        // goes to the else branch.
                        if(status.equals("SUCCESS")) {
                            Toast.makeText(MyOrderDetailActivity.this,"Your Order has been cancelled!",Toast.LENGTH_SHORT).show();
                            Intent intent = new Intent(MyOrderDetailActivity.this, MyOrderActivity.class);
                            startActivity(intent);
                            finish();
                        } else {
                            // getString throws JSONException when statusMessage is missing. The
                            // catch below then dismisses the dialog and shows the generic error.
                            String message = jsonObject.getString("statusMessage");
                            showToast(message);
                            finish();
                        }
                    } else {
                        // A null result shows an error but leaves the screen open, so the user can
                        // try the cancel again.
                        showToast("Some error occur!");
                    }

                    // Reached after each non-throwing branch, so the dialog is dismissed whether
                    // the cancel succeeded, failed or got no response.
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    showToast("Some error occur!");
                }
            }
        });
        // The argument order is url, body, userKey, oauthToken, which is the order
        // PostRequest.execute receives them in.
        placeOrderRequest.execute(url, jsonObject.toString(), userKey, oauthToken);
    }

    private void showToast(String message) {
        Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
    }
    /**
     * Logs an "OrderDetails" analytics event, then fills the order id, item count, both code views
     * and the pickup message. It also stores pickUpTime for the QR flow.
     */
    private void initUI(int position, float quantity) {
        SaveDataManager saveDataManager= SaveDataManager.getInstance(this);
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("VMID", saveDataManager.getLastVmId());
        hashMap.put("UserID", saveDataManager.getUserKey());
        hashMap.put("response", MyOrderAdapter.myOrderModelList.get(position).toString());
        hashMap.put("orderId", MyOrderAdapter.myOrderModelList.get(position).getOrderId());
        hashMap.put("PickupCode",MyOrderAdapter.myOrderModelList.get(position).getLanvalorCode());
        hashMap.put("status",MyOrderAdapter.myOrderModelList.get(position).getStatus());
        hashMap.put("OrderAmount",MyOrderAdapter.myOrderModelList.get(position).getAmount());
        Analytics.get(this).track("OrderDetails", hashMap);

        // Rounds the float count, so 3.0 gives "3 items".
        int totalQunatity= Math.round(quantity);
        mOrderIdTextView.setText(MyOrderAdapter.myOrderModelList.get(position).getOrderId());
        mItemQuantity.setText(String.valueOf(totalQunatity)+" items");
        mDalChiniCode.setText(MyOrderAdapter.myOrderModelList.get(position).getLanvalorCode());
        mLanvalorCodeTop.setText(MyOrderAdapter.myOrderModelList.get(position).getLanvalorCode());
        Log.d("pickupTime############","="+ MyOrderAdapter.myOrderModelList.get(position).getPickUpTime());
        String pickupDate=Util.getPickUpDate(MyOrderAdapter.myOrderModelList.get(position).getPickUpTime());

        // Takes the first ten characters of Util.getPickUpDate's result as the date and characters
        // 11–18 as the time, skipping index 10. A result shorter than 19 characters throws
        // StringIndexOutOfBoundsException.
        String date=pickupDate.substring(0,10);
        String time=pickupDate.substring(11,19);
        Log.d("Date###############","========="+date);
        Log.d("time###############","========="+time);
        String pickupTimeText = mPickUpTime.getResources().getString(R.string.placeorder_response_success_pickup_msg);
        // Fills the resource's single format placeholder with "time , date", then the fixed text,
        // then the order address.
        pickupTimeText = String.format(pickupTimeText,time+ " , "+ date + " from Vendly Kiosk at "+MyOrderAdapter.myOrderModelList.get(position).getAddress());

        // Highlight the pickup time and date part of the message
        Spannable spannable = new SpannableString(pickupTimeText);
        // Spans cover characters 25 to 45, because the end index is exclusive. Formatted text
        // shorter than 46 characters makes setSpan throw IndexOutOfBoundsException.
        spannable.setSpan(new RelativeSizeSpan(1.1f), 25,46, 0);
        spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#15b078")), 25,46, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mPickUpTime.setText(spannable);
       pickUpTime=MyOrderAdapter.myOrderModelList.get(position).getPickUpTime();
    }
    /**
     * Rebuilds one row per order item and sums the line totals into mTotalamount. It writes that
     * sum to the three total views, then calls initUI with the accumulated count. A null container
     * skips all of this, including initUI.
     */
    private void addSubView(LinearLayout parentView, List<MyOrderModel> myOrderModelList, int position) {
        if(parentView == null)
            return;
        LayoutInflater inflater = LayoutInflater.from(parentView.getContext());
        // Clearing old rows and resetting the sum lets a repeat call show the current items once
        // rather than appending duplicates.
        parentView.removeAllViews();
        mTotalamount=0.0f;
        for(int i = 0; i<myOrderModelList.get(position).getOrderItemsModel().size(); i++){
            View view = inflater.inflate(R.layout.row_order_detail_item, null, false);
            parentView.addView(view);
            TextView mItemName=view.findViewById(R.id.checkout_item_name);
            TextView mItemRate=view.findViewById(R.id.checkout_selecteditem_cost);
            mItemName.setText(myOrderModelList.get(position).getOrderItemsModel().get(i).getVariantName());
            // Quantity and offer price arrive as strings. Float.valueOf throws
            // NumberFormatException on non-numeric text and NullPointerException on null.
            float mQuantity=Float.valueOf(myOrderModelList.get(position).getOrderItemsModel().get(i).getVariantQuantity());
            this.mQuantity+=(int)mQuantity;
            // Line total is offerPrice × quantity: "12.5" × "2" gives 25.0, which is shown as
            // "25.0" through the R.string.amount format.
            float totalQuatity=Float.valueOf(myOrderModelList.get(position).getOrderItemsModel().get(i).getOfferPrice())*mQuantity;
            mItemRate.setText(String.valueOf(String.format(mItemName.getResources().getString(R.string.amount), String.valueOf(totalQuatity))));
            // With lines of 25.0 and 10.0, the loop leaves 35.0, which is written below to the
            // total, subtotal and summary amount.
            mTotalamount=mTotalamount+totalQuatity;
        }
        mTotalAmountTV.setText(String.format(getResources().getString(R.string.amount),""+mTotalamount));
        mSubTotal.setText(String.format(getResources().getString(R.string.amount),""+mTotalamount));
        mItemAmount.setText(String.format(getResources().getString(R.string.amount),""+mTotalamount));
        initUI(position,this.mQuantity);
    }

    @Override
    protected void onDestroy() {
        // Flushes queued analytics events, such as the "OrderDetails" event, before the activity
        // is torn down.
        Analytics.get(this).flush();
        super.onDestroy();
    }

    /**
     * Replaces the heading and redeem button with a result. When code is the literal text "null",
     * it shows cashback with a ₹ prefix; otherwise it shows the gift pickup code.
     */
    public void showPickupCode(String code,String cashback){
        heading.setVisibility(View.GONE);
        redeemButton.setVisibility(View.GONE);
        pickupCode.setVisibility(View.VISIBLE);
        msgHeading.setVisibility(View.VISIBLE);
        if(code.equals("null")) {
            pickupCode.setText("₹ "+cashback);
            msgHeading.setText("Cashback added to your Vendly Points");
        } else {
            pickupCode.setText(code);
            msgHeading.setText("Pickup code for your surprise gift");
        }
    }
    @Override
    public void onClick(View v) {
        // Only the redeem layout, QR and close views have cases. Clicks on heading or redeemButton
        // match none and do nothing.
        switch (v.getId()) {
            case R.id.redeem_layout:
                CouponListFragment couponListFragment = new CouponListFragment();
                Bundle bundle = new Bundle();
                // The order id is read back from the view that initUI filled, so it matches the
                // displayed order.
                bundle.putString("orderId",mOrderIdTextView.getText().toString());
                bundle.putString("comingfrom","activity");
                bundle.putString("vmId",MyOrderAdapter.myOrderModelList.get(position).getVendingMachineId());
                couponListFragment.setArguments(bundle);
                couponListFragment.show(getSupportFragmentManager(),couponListFragment.getTag());
                break;
            case R.id.scan_qr: //Scan Qrcode button on click
                qrCodeClickLogic();
                break;

            case R.id.close: //Close button on click
                onBackPressed();
                break;
        }
    }
    public void qrCodeClickLogic() {
        // Runtime permission checks apply from API 23 onward. Below that, camera access is granted
        // at install, so the scanner opens directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.CAMERA)
                    != PackageManager.PERMISSION_GRANTED) {

                // Returns here; the scanner opens later from onRequestPermissionsResult under the
                // matching code 123, and only if the user grants access.
                requestPermissions(new String[]{Manifest.permission.CAMERA}, 123);
                return;
            }
        }
        openQRCodeScanner();
    }

    private void openQRCodeScanner() {
        Intent intent = new Intent(MyOrderDetailActivity.this, ContactlessScanActivity.class);
        intent.putExtra("from", "MyOrderDetailActivity");
        // Request code 555 is what onActivityResult checks before starting the pickup.
        startActivityForResult(intent, 555);
    }

    /**
     * Handles a denied camera request. When the system would still show a rationale for camera or
     * storage, a dialog lets the user retry, which asks again with code 123 and loops back into
     * onRequestPermissionsResult. Otherwise, as after "don't ask again", Util.permissionDialog is
     * shown directly with snackMessage.
     */
    private void cameraPermissionResult(String title, String message, final String snackMessage, int requestCode) {
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA) ||
                ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            VMAlertDialog alertDialog = new VMAlertDialog(this, title, message, "Retry", "I'm Sure", new VMAlertDialog.Confirmation() {
                @Override
                public void onPositiveConfirmation() {
                    if (ContextCompat.checkSelfPermission(MyOrderDetailActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(MyOrderDetailActivity.this,
                                new String[]{Manifest.permission.CAMERA}, 123);
                    }
                }

                @Override
                public void onNegativeConfirmation() {
                    Util.permissionDialog(MyOrderDetailActivity.this, snackMessage);
                }
            });

            alertDialog.show();
        } else {
            Util.permissionDialog(this, snackMessage);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 123: {
                // An interrupted request delivers empty results. Returning here avoids reading
                // index 0 of an empty array.
                if (grantResults.length == 0) break;
                // Only the first result is checked, because the request asks for the camera
                // permission alone.
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    openQRCodeScanner();
                } else {
                    cameraPermissionResult("Camera permission", "Vendly requires permission to scan QR code. Please allow us the permission."
                            , "Camera permission require", 101);
                }
                break;
            }
        }
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Other request codes and cancelled scans are ignored. data is read without a null check,
        // so a RESULT_OK reply must carry an intent.
        if (requestCode == 555 && resultCode == RESULT_OK) {
            String vmUniqueId = data.getStringExtra("vmId");
            String orderId=mOrderIdTextView.getText().toString();
            // Passes the displayed order id, the scanned machine id and the pickUpTime stored by
            // initUI to the pickup screen.
            Intent connectVCCIntent = new Intent(MyOrderDetailActivity.this, ContactlessPickupActivity.class);
            connectVCCIntent.putExtra("orderId", orderId);
            connectVCCIntent.putExtra("vmId", vmUniqueId);
            connectVCCIntent.putExtra("pickUpTime",pickUpTime);
            startActivity(connectVCCIntent);
        }
    }

    public void showOverlay(){
        // Spotlights the scan button with the scan_qr_overlay layout and closes on any touch.
        // showOnce keys the overlay by its id string, so after it has been displayed once, later
        // calls do not show it again.
        FancyShowCaseView fancyQrOverlay = new FancyShowCaseView.Builder(this)
                .focusOn(scanQR)
                .closeOnTouch(true)
                .showOnce("sds")
                .fitSystemWindows(true)
                .backgroundColor(ContextCompat.getColor(this, R.color.background_transparent))
                .customView(R.layout.scan_qr_overlay, new OnViewInflateListener() {
                    @Override
                    public void onViewInflated(@NonNull View view) {

                    }
                })
                .build();
        fancyQrOverlay.show();
    }
}
