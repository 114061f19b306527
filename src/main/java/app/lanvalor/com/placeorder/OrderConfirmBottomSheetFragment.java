/*
 * Shows the confirmation sheet for a just-placed order, from which the user can cancel it, redeem
 * a coupon or start a contactless pickup by scanning a machine's QR code. onCreateView reads the
 * payment response, item count and vending machine from the arguments, then fills in payment
 * method, pickup message, totals and item rows, posts an expiry notification and opens the overlay
 * activity. Static view fields let the static showPickupCode update the sheet from elsewhere.
 * Cancelling and the OK button both end in handleDismissAction, which closes the sheet and
 * refreshes CreateOrderActivity. Scanning needs camera permission, and the scanner's result opens
 * the pickup screen.
 */
package app.lanvalor.com.placeorder;

import app.lanvalor.com.BuildConfig;
import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import app.lanvalor.com.Api.PostRequest;
import app.lanvalor.com.R;
import app.lanvalor.com.beans.VendingMachine;
import app.lanvalor.com.datamanager.SaveDataManager;
import app.lanvalor.com.dialogs.VMAlertDialog;
import app.lanvalor.com.placeorder.responsemodel.PaymentOrderResponseModel;
import app.lanvalor.com.ui.MyOrder.ContactlessOverlayActivity;
import app.lanvalor.com.ui.MyOrder.ContactlessPickupActivity;
import app.lanvalor.com.ui.RedeemCoupon.CouponListFragment;
import app.lanvalor.com.utils.Constants;
import app.lanvalor.com.ui.MyOrder.ContactlessScanActivity;
import app.lanvalor.com.utils.Util;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.segment.analytics.Analytics;
import com.segment.analytics.Properties;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OrderConfirmBottomSheetFragment extends BottomSheetDialogFragment implements View.OnClickListener {

    @BindView(R.id.orderpaymentsummary_ordertotalamount)
    TextView mItemAmount;
    @BindView(R.id.orderpaymentsummary_totalquantity)
    TextView mItemQuantity;
    @BindView(R.id.tv_order_id)
    TextView mOrderIdTextView;
    @BindView(R.id.tv_pickup_summary)
    TextView mPickUpTime;
    @BindView(R.id.tv_code)
    TextView mDalChiniCode;
    @BindView(R.id.order_summary_items_parent_tv)
    LinearLayout mOrderParentContainer;
    @BindView(R.id.order_summary_items_subtotal_value_tv)
    TextView mSubTotal;
    @BindView(R.id.order_checout_total)
    TextView mTotalAmountTV;
    @BindView(R.id.order_summary_payment_type_tv)
    TextView txtOrderSummaryTv;
    @BindView(R.id.order_cancel)
    TextView txtOrderCancel;
    public View fragmentView;
    /**
     * Sum of quantity times unit amount over the order rows. addSubView resets it to zero on each
     * call, so redrawing the rows never adds to an old total.
     */
    float mTotalamount = 0;
    /**
     * Static so that the static showPickupCode can reach them. They point at the views of the most
     * recently created instance, and they are null until onCreateView has run and again once that
     * instance's view is destroyed.
     */
    public static TextView heading, msgHeading;
    public static TextView pickupCode;
    /**
     * Set in initializeAllVariable. addSubView, the dialog's show listener, handleDismissAction
     * and the notification code read it, so it must be assigned before any of them runs.
     */
    Context context;
    private ProgressDialog dialog;
    VendingMachine vendingMachine;
    /**
     * Nulled in onDestroyView together with the other static views, under the same ownership
     * check.
     */
    public static LinearLayout redeemLayout, scanQRLayout;
    private static Button redeemButton;
    /**
     * Parsed from the "orderPaymentResponse" argument. setData reads every displayed order value
     * from it: id, code, amount, pickup time and line items.
     */
    private PaymentOrderResponseModel response;
    private int totalItemCount;
    /**
     * pickUpTime holds only the time-of-day slice of the formatted pickup value. pickUpTimeStamp
     * keeps the raw server value and is passed unchanged to the pickup activity.
     */
    String pickUpTime, pickUpTimeStamp;
    private CreateOrderPresenter mPresenter;

    /**
     * Points the static fields at this instance's views and registers this fragment as their click
     * listener. It then records an "order_placed" event with the session id and the current time.
     * It runs once per created view.
     */
    private void initializeAllVariable(View view) {
        redeemButton = view.findViewById(R.id.redeem_btn);
        heading = view.findViewById(R.id.heading);
        redeemLayout = view.findViewById(R.id.redeem_layout);
        pickupCode = view.findViewById(R.id.pickup_code);
        msgHeading = view.findViewById(R.id.msg_heading);
        scanQRLayout = view.findViewById(R.id.scan_qr_layout);

        redeemButton.setOnClickListener(this);
        heading.setOnClickListener(this);
        redeemLayout.setOnClickListener(this);
        scanQRLayout.setOnClickListener(this);

        // The field must be assigned here, before the local map below takes over the same name for
        // the rest of this method.
        context = getContext();
        SaveDataManager saveDataManager = new SaveDataManager(context);


        Map<String, Object> context = new HashMap<>();
        // From API 26 the time is sent as a formatted string. Older versions send the Date object
        // itself, so the event property has a different form on those devices.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            DateTimeFormatter dtf = DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm:ss");
            LocalDateTime now = LocalDateTime.now();
            context.put("time", dtf.format(now));
        } else {
            Date date = new Date();
            context.put("time", date);
        }

        // Segment's Analytics, unlike the app's own Analytics utility used in setData.
        Analytics.with(getActivity()).track("order_placed", new Properties().putValue("session_id", saveDataManager.getSessionId()).putValue("time", context.get("time")));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentView = inflater.inflate(R.layout.order_confirmation_page, container, false);
        // Binding must come first, because setPaytmentMethod and setData write straight into the
        // bound views.
        ButterKnife.bind(this, fragmentView);
        // All three argument keys must be present. With a missing response, the log call below
        // throws when it calls toString.
        response = (PaymentOrderResponseModel) getArguments().getParcelable("orderPaymentResponse");
        totalItemCount = getArguments().getInt("totalOrderedItemCount");
        vendingMachine = (VendingMachine) getArguments().getParcelable("vendingMachineItems");
        // The cast makes this sheet usable only inside CreateOrderActivity. Any other host throws
        // ClassCastException.
        mPresenter = ((CreateOrderActivity) getActivity()).getPresenter();
        dialog = new ProgressDialog(getActivity());
        // Has to run before setData, because addSubView reads the context field that it assigns.
        initializeAllVariable(fragmentView);
        Log.d("OrderResponse########", response.toString());
        setPaytmentMethod();
        setData(response, totalItemCount);
        // Runs on every onCreateView, so a recreated view launches ContactlessOverlayActivity
        // again.
        newActivity();
        return fragmentView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The static views are cleared only if they still belong to this instance. If a newer
        // sheet has already replaced them, comparing its heading with this view's heading fails
        // and the newer references are kept.
        if (fragmentView != null && heading == fragmentView.findViewById(R.id.heading)) {
            heading = null;
            msgHeading = null;
            pickupCode = null;
            redeemLayout = null;
            scanQRLayout = null;
            redeemButton = null;
        }
    }

    private void newActivity() {
       Intent intent=new Intent(getActivity(),ContactlessOverlayActivity.class);
       startActivity(intent);
    }

    /**
     * Maps the saved default payment key to an icon and label. A null key, or any key not listed,
     * falls back to the Paytm pair, so the row is never left empty.
     */
    private void setPaytmentMethod() {
        SaveDataManager saveDataManager = SaveDataManager.getInstance(getActivity());
        // Switching on a null String would throw NullPointerException, so the null case is handled
        // separately.
        if (saveDataManager.getIsDefaultPayment() != null) {
            switch (saveDataManager.getIsDefaultPayment()) {
                case "DEBIT_AND_CREDIT":
                    txtOrderSummaryTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.card, 0, 0, 0);
                    txtOrderSummaryTv.setText(R.string.debit_card);

                    break;
                case "UPI":
                    txtOrderSummaryTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.upi, 0, 0, 0);
                    txtOrderSummaryTv.setText(R.string.upi);

                    break;
                case "GOOGLE_PE":
                    txtOrderSummaryTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_googlepay, 0, 0, 0);
                    txtOrderSummaryTv.setText(R.string.google_pay);

                    break;
                case "BHIM":
                    txtOrderSummaryTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_bhim, 0, 0, 0);
                    txtOrderSummaryTv.setText(R.string.bhim);

                    break;
                case "PHONE_PE":
                    txtOrderSummaryTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_phonepay, 0, 0, 0);
                    txtOrderSummaryTv.setText(R.string.phonepe);

                    break;
                case "WALLET":
                    txtOrderSummaryTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.net_banking, 0, 0, 0);
                    txtOrderSummaryTv.setText(R.string.wallet);

                    break;
                case "WALLET_LOYALTY":
                    txtOrderSummaryTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.daalchinimoney, 0, 0, 0);
                    txtOrderSummaryTv.setText(R.string.lanvalor_points);

                    break;
                case "PAYTM_PE":
                    txtOrderSummaryTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_paytmupi, 0, 0, 0);
                    txtOrderSummaryTv.setText(R.string.paytm_upi);

                    break;
                case "PAYTM":
                    txtOrderSummaryTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.paytm, 0, 0, 0);
                    txtOrderSummaryTv.setText(R.string.paytm);

                    break;
                case "BUSINESS_WALLET":
                    txtOrderSummaryTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_group, 0, 0, 0);
                    txtOrderSummaryTv.setText(R.string.business_payments);

                    break;
                default:
                    txtOrderSummaryTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.paytm, 0, 0, 0);
                    txtOrderSummaryTv.setText(R.string.paytm);

                    break;
            }

        }else {
            txtOrderSummaryTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.paytm, 0, 0, 0);
            txtOrderSummaryTv.setText(R.string.paytm);

        }
    }

    /**
     * Rebuilds one row per order item and then writes the summed total into three views. A null
     * parent returns early and leaves the totals as they were. A null list throws at size().
     */
    private void addSubView(LinearLayout subViewParentlayout, List<PaymentOrderResponseModel.OrderItem> orderItemsList) {
        if (subViewParentlayout == null)
            return;

        LayoutInflater inflater = LayoutInflater.from(subViewParentlayout.getContext());

        // Clearing first makes a repeated call replace the rows instead of adding a second copy.
        subViewParentlayout.removeAllViews();
        mTotalamount = 0;
        for (int i = 0; i < orderItemsList.size(); i++) {
            View childLayout = inflater.inflate(R.layout.row_order_detail_item, null, false);
            subViewParentlayout.addView(childLayout);

            TextView itemNameTv = (TextView) childLayout.findViewById(R.id.checkout_item_name);
            TextView costTv = (TextView) childLayout.findViewById(R.id.checkout_selecteditem_cost);
            itemNameTv.setText(orderItemsList.get(i).getVariantname());
            // For example, quantity 2 and amount 45.5 give 91.0.
            Float variantAmt = Float.valueOf(orderItemsList.get(i).getQuantity()) * Float.valueOf(orderItemsList.get(i).getAmount());
            costTv.setText(String.valueOf(String.format(itemNameTv.getResources().getString(R.string.amount), String.valueOf(variantAmt))));

            // This text replaces the formatted text set just above. The result is the rupee sign
            // followed by the float's default string, for example ₹91.0.
            costTv.setText("\u20B9" + variantAmt);
            mTotalamount = mTotalamount + variantAmt;

        }
        // Runs after setData has written the response amount into mItemAmount, so the displayed
        // amount ends up as the item sum. With rows 91.0 and 30.0, all three views show 121.0
        // through the amount template.
        mTotalAmountTV.setText(String.format(context.getResources().getString(R.string.amount), "" + mTotalamount));
        mItemAmount.setText(String.format(context.getResources().getString(R.string.amount), "" + mTotalamount));
        mSubTotal.setText(String.format(context.getResources().getString(R.string.amount), "" + mTotalamount));
    }

    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {

        // Settings that depend on the sheet's view must wait for the show listener, because the
        // design_bottom_sheet frame exists only once the dialog is displayed.
        BottomSheetDialog fullScreenDialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        fullScreenDialog.setOnShowListener(new DialogInterface.OnShowListener() {


            @Override
            public void onShow(DialogInterface dialog) {
                BottomSheetDialog fullScreenDialog = (BottomSheetDialog) dialog;


                FrameLayout bottomSheet = (FrameLayout) fullScreenDialog.findViewById(R.id.design_bottom_sheet);
                BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);

                int length = 1;
                Resources resources = context.getResources();
                DisplayMetrics displayMetrics = resources.getDisplayMetrics();
                int width = displayMetrics.widthPixels;
                int height = displayMetrics.heightPixels;
                // length is 1, so the peek height equals the full screen height and the sheet
                // opens at full screen.
                bottomSheetBehavior.setPeekHeight(height * length);
                // With hiding disabled and outside touches ignored below, the sheet can only be
                // left through its own controls or the back key.
                bottomSheetBehavior.setHideable(false);
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);

                fullScreenDialog.setCanceledOnTouchOutside(false);
            }

        });

        return fullScreenDialog;
    }

    /**
     * Fills the summary from the server response and wires the cancel action. Before this,
     * mPickUpTime, mItemAmount, mItemQuantity and vendingMachine must be set, because each is read
     * here without a null check.
     */
    public void setData(final PaymentOrderResponseModel response, int itemCount) {
        final SaveDataManager saveDataManager = SaveDataManager.getInstance(getActivity());
        HashMap<String, Object> mixpanel = new HashMap<String, Object>();
        mixpanel.put("VMID", saveDataManager.getLastVmId());
        mixpanel.put("UserID", saveDataManager.getUserKey());
        mixpanel.put("response", response.toString());
        mixpanel.put("orderId", response.getResponse().getOrderId());
        mixpanel.put("PickupCode", response.getResponse().getDcCode());
        mixpanel.put("OrderAmount", response.getResponse().getAmount());
        // Uses the app's own Analytics utility, which takes a plain map, rather than Segment.
        app.lanvalor.com.utils.Analytics.get(getActivity()).track("OrderDetails", mixpanel);

        pickUpTimeStamp = response.getResponse().getPickUpTime();
        // Fixed offsets are used below. Characters 0 to 9 are taken as the date, and characters 11
        // to 18 as a time in hours:minutes:seconds form. A shorter string throws
        // StringIndexOutOfBoundsException.
        String pickUpTimeAndDate = Util.getPickUpDate(response.getResponse().getPickUpTime());
        String pickUpDate = pickUpTimeAndDate.substring(0, 10);
        pickUpTime = pickUpTimeAndDate.substring(11, 19);
        Log.d("Date###############", "=========" + pickUpDate);
        Log.d("time###############", "=========" + pickUpTime);
        // Time and date come first, followed by the kiosk name and address, all placed into the
        // success template.
        final String templetMsg = String.format(mPickUpTime.getResources().getString(R.string.placeorder_response_success_pickup_msg), (pickUpTime + " , " + pickUpDate) + " from Snackora Kiosk at "+vendingMachine.getName()+" "+vendingMachine.getAddress());
        Spannable mmsg = new SpannableString(templetMsg);
        // Characters 25 to 45 of the formatted message are enlarged 1.1 times and coloured green.
        // These offsets depend on where the template puts the pickup details. If the message is
        // shorter than 46 characters, setSpan throws.
        mmsg.setSpan(new RelativeSizeSpan(1.1f), 25, 46, 0);
        mmsg.setSpan(new ForegroundColorSpan(0xFF15B078), 25, 46, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); // set color
        mPickUpTime.setText(mmsg);
        final String templetAmt = String.format(mItemAmount.getResources().getString(R.string.amount), response.getResponse().getAmount());
        mItemAmount.setText(templetAmt);
        final String templetCount = String.format(mItemQuantity.getResources().getString(R.string.items_value), "" + itemCount);
        mItemQuantity.setText(templetCount);
        // Concatenating with an empty string shows a null code as the text "null" instead of
        // throwing.
        mDalChiniCode.setText("" + response.getResponse().getDcCode());
        mOrderIdTextView.setText(String.valueOf(response.getResponse().getOrderId()));
        final List<PaymentOrderResponseModel.OrderItem> orderItemsList = response.getResponse().getOrderItems();
        // Runs last among the view updates, so its item total overwrites the amount set a few
        // lines above.
        addSubView(mOrderParentContainer, orderItemsList);

        // The listener captures response and orderItemsList. The cancel request therefore always
        // refers to the order this sheet was filled with.
        txtOrderCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, Object> context = new HashMap<>();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    DateTimeFormatter dtf = DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm:ss");
                    LocalDateTime now = LocalDateTime.now();
                    context.put("time", dtf.format(now));
                } else {
                    Date date = new Date();
                    context.put("time", date);
                }
                Analytics.with(getActivity()).track("cancel_order", new Properties().putValue("session_id", saveDataManager.getSessionId()).putValue("time", context.get("time")).putValue("platform", "android").putValue("order_id", String.valueOf(response.getResponse().getOrderId())));

                try {

                    // Produces {"request":{"orderId":"<id>","orderLineItemId":[...]}}, with the
                    // line-item ids in the same order as the rows.
                    JSONObject object_request = new JSONObject();
                    JSONObject data_object=new JSONObject();
                    data_object.put("orderId", String.valueOf(response.getResponse().getOrderId()));
                    JSONArray array = new JSONArray();
                    for (int i = 0; i < orderItemsList.size(); i++) {
                        array.put(orderItemsList.get(i).getOrderLineItemId());
                    }
                    data_object.put("orderLineItemId", array);
                    object_request.put("request",data_object);
                    System.out.println("API REQUEST FOR ORDER CANCEL_______________########################"+object_request.toString());
                    apiForCancelOrder(BuildConfig.BASE_URL + "/consumer/api/v1//orders/cancel", object_request);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
        // Receives the HH:mm:ss slice, which getTime turns into a 12-hour time for the
        // notification title.
        sendNotificationOnOrderPlacing(pickUpTime);
    }


    /**
     * Posts the cancel request through PostRequest with the user key and OAuth token from Util's
     * header map. Every outcome closes the sheet, whether a SUCCESS status, another status, or a
     * body that fails to parse. Only SUCCESS also shows the cancelled toast.
     */
    private void apiForCancelOrder(String pUrl, JSONObject json) {
        Log.d("Cancel Order request", "=" + json);
        Log.d("Cancel Order URl", "=" + pUrl);
        Map<String, String> customheader = Util.getCustomHeader(getActivity());
        String userKey = customheader.get("userKey");
        String oauthToken = customheader.get("oauthToken");
        PostRequest updateprofile = new PostRequest();
        updateprofile.setListener(new PostRequest.MyAsyncTaskListener() {
            @Override
            public void onPreExecuteConcluded() {
                // progress dialog is shown
                dialog.setMessage("please wait.");
                dialog.show();
            }

            @Override
            public void onPostExecuteConcluded(String result) {
                // Any parse failure, such as a null or non-JSON result or a missing status field,
                // lands in the catch block and still dismisses both dialogs.
                try {
                    Log.d("cancel order Response", "=" + result);
                    JSONObject obj = new JSONObject(result);
                    if (obj.getString("status").equals("SUCCESS")) {
                        Toast.makeText(getActivity(), "Your Order has been cancelled!", Toast.LENGTH_SHORT).show();
                        handleDismissAction();
                    } else {
                        handleDismissAction();
                    }
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    handleDismissAction();
                }
            }
        });

        // Argument order is url, body, userKey, oauthToken, which PostRequest receives
        // positionally.
        updateprofile.execute(pUrl, json.toString(), userKey, oauthToken);
    }


    /**
     * Bound by ButterKnife to the OK button, and also called after each cancel attempt. It closes
     * the sheet and then asks CreateOrderActivity to reload machine and order data for the
     * last-used machine id.
     */
    @OnClick(R.id.order_details_bottom_sheet_ok_btn)
    public void handleDismissAction() {

        dismiss();
        Log.e("TAG", "handleDismissAction: "+ CreateOrderActivity.isProfileDetailPage);
        // Uses the field context, which stays valid after dismiss because it was taken when the
        // view was created.
        CreateOrderActivity.refresh(SaveDataManager.getInstance(context).getLastVmId());
        CreateOrderActivity.prepareMyOrderData();
    }


    /**
     * Writes to the static views, so it does nothing unless an instance's view exists. The
     * literal text "null" as the code means there is no gift code, so the amount is shown as
     * cashback instead. A null reference for code throws at equals.
     */
    public static void showPickupCode(final String code, String totalAmount) {
        if (heading == null)
            return;
        heading.setVisibility(View.GONE);
        redeemButton.setVisibility(View.GONE);
        pickupCode.setVisibility(View.VISIBLE);
        msgHeading.setVisibility(View.VISIBLE);
        if (code.equals("null")) {
            pickupCode.setText("₹ " + totalAmount);
            msgHeading.setText("Cashback added to your Snackora Points");
        } else {
            pickupCode.setText(code);
            msgHeading.setText("Pickup code for your surprise gift");
        }
    }

    @Override
    public void onClick(View view) {
        // Only the redeem layout and the scan layout have cases. Other registered views, such as
        // the heading and the redeem button, fall through without an action.
        switch (view.getId()) {
            case R.id.redeem_layout:
                //show coupon dialog/fragment
                CouponListFragment fragment = new CouponListFragment();
                // The order id is read back from the text view that setData filled, and the
                // machine id comes from the vendingMachine argument.
                Bundle args = new Bundle();
                args.putString("orderId", mOrderIdTextView.getText().toString());
                args.putString("comingfrom", "fragment");
                args.putString("vmId", String.valueOf(vendingMachine.getId()));
                fragment.setArguments(args);
                // A newly created fragment has no tag, so getTag() passes null here.
                fragment.show(getActivity().getSupportFragmentManager(), fragment.getTag());
                break;

            case R.id.scan_qr_layout:
                qrCodeClickLogic();
                break;
        }
    }

    /**
     * Runtime permission checks apply only from API 23. Older versions, and devices that have
     * already granted the camera, go straight to the scanner.
     */
    public void qrCodeClickLogic() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //camera permission
            if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {

                // The fragment's own requestPermissions is used, so the result arrives in this
                // class's onRequestPermissionsResult under code 123.
                requestPermissions(new String[]{Manifest.permission.CAMERA}, 123);

            } else
                openQRCodeScanner();
        } else
            openQRCodeScanner();
    }

    private void openQRCodeScanner() {
        Intent intent = new Intent(getActivity(), ContactlessScanActivity.class);
        // The "from" extra tells the scanner which screen started it. Request code 555 is matched
        // in onActivityResult.
        intent.putExtra("from", "order_detail_page");
        startActivityForResult(intent, 555);
    }

    private void cameraPermissionResult(final String title, final String subTitle, final String alertMsg, int perCode) {


        if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.CAMERA) || ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            VMAlertDialog vmAlertDialog = new VMAlertDialog(getActivity(), title, subTitle, "Retry", "I'm Sure", new VMAlertDialog.Confirmation() {

                @Override
                public void onPositiveConfirmation() {
                    if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                        // This request goes through ActivityCompat on the activity, so its result
                        // is delivered to the activity's callback rather than this fragment's
                        // onRequestPermissionsResult.
                        ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CAMERA}, 123);
                    }
                }

                @Override
                public void onNegativeConfirmation() {
                    Util.permissionDialog(getActivity(), alertMsg);
                }
            });
            vmAlertDialog.show();
        } else {
            Util.permissionDialog(getActivity(), alertMsg);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 123:
                // An empty grantResults array, which happens when the request is interrupted, is
                // treated as a denial and starts the rationale flow.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) openQRCodeScanner();
                else cameraPermissionResult("Camera permission", "Snackora requires permission to scan QR code. Please allow us the permission.", "Camera permission require", 101);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful return from the scanner request continues. In that case data is
        // expected to carry the scanned "vmId" extra.
        if (requestCode == 555 && resultCode == Activity.RESULT_OK) {
            String vmId = data.getStringExtra("vmId");
            Log.e("TAG", "onActivityResult: " + vmId);
            // The pickup screen receives the order id from the sheet, the machine id from the scan
            // and the raw pickup timestamp.
            String orderId = mOrderIdTextView.getText().toString();
            Intent intent = new Intent(getActivity(), ContactlessPickupActivity.class);
            intent.putExtra("orderId", orderId);
            intent.putExtra("vmId", vmId);
            intent.putExtra("pickUpTime", pickUpTimeStamp);
            startActivity(intent);
        }
    }



    /**
     * Posts a low-importance local notification saying when the order expires. Tapping it opens
     * CreateOrderActivity.
     */
    private void sendNotificationOnOrderPlacing(String pickUpTime) {
        String time=getTime(pickUpTime);
        Log.i("pickUpTime ",time);
        Intent newintent = new Intent(context, CreateOrderActivity.class);
        // The request code is the current millisecond time modulo 1,000,000, so it lies between 0
        // and 999,999. It usually differs between orders, which keeps FLAG_UPDATE_CURRENT from
        // reusing an earlier order's PendingIntent.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, (int) (System.currentTimeMillis() % 1000000L), newintent, PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        //Check version of Android, and if oreo or above, create Notification Channel
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel that already exists with this id leaves its importance and other
            // user-visible settings unchanged, so repeating this on each order is harmless.
            NotificationChannel notificationChannel = new NotificationChannel("my_channel_01", "New", NotificationManager.IMPORTANCE_LOW);
            notificationChannel.setDescription("New");
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.RED);
            notificationChannel.enableVibration(true);
            notificationChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
            notificationManager.createNotificationChannel(notificationChannel);
        }


        //Create Notification on device
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(getContext());
        mBuilder.setContentTitle("Order will expire at " + time);
        mBuilder.setContentText("Pickup from machine before expiry");
        mBuilder.setSmallIcon(R.drawable.ic_app_logo);
        // Must match the channel created above, or the notification will not be shown from API 26
        // on.
        mBuilder.setChannelId("my_channel_01");
        mBuilder.setAutoCancel(true);
        mBuilder.setContentIntent(pendingIntent);

        //Send notification for order placing
        NotificationManager notificationManager2 = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The shared counter is incremented before each post, so every order gets a new
        // notification instead of replacing the last one.
        Constants.notificationId++;
        Log.e("TAG", "sendNotificationOnOrderPlacing: " + Constants.notificationId);
        notificationManager2.notify(Constants.notificationId, mBuilder.build());
    }

    /**
     * Converts an hours:minutes:seconds string to a 12-hour time with a marker. The default
     * lenient parsing accepts hour values above 11 in the KK field, so "14:30:00" comes out as
     * "02:30 PM". The AM/PM marker follows the default locale.
     */
    public String getTime(String pickUpTime) {
        SimpleDateFormat sdf = new SimpleDateFormat("KK:mm:ss");
        SimpleDateFormat outputFormat = new SimpleDateFormat("hh:mm a");
        String time12 = null;
        try {
            Date date = sdf.parse(pickUpTime);
            time12 = outputFormat.format(date);
            Log.i("Time in Am Pm  ",time12);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Null when parsing fails, so callers receive null instead of an exception.
        return time12;
    }
}
