/*
 * Shows a confirmation bottom sheet for a placed delivery order, with the order id, one row per
 * ordered item, quantity, subtotal, delivery charge and total. onCreateView binds the views and
 * reads the payment response and vending machine from the arguments. It also takes the presenter
 * from the hosting DeliveryCreateOrderActivity and calls setData. setData records an OrderDetails
 * analytics event and hands the order items to addSubView, which fills the list and writes every
 * total. onCreateDialog makes the sheet open fully expanded and stay open on outside touches; the
 * dismiss control closes it.
 */
package app.lanvalor.com.HomeDelivery.Fragment;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.lanvalor.com.HomeDelivery.Activities.DeliveryCreateOrderActivity;
import app.lanvalor.com.HomeDelivery.Presenter.DeliveryCreateOrderPresenter;
import app.lanvalor.com.R;
import app.lanvalor.com.beans.VendingMachine;
import app.lanvalor.com.datamanager.SaveDataManager;
import app.lanvalor.com.placeorder.responsemodel.PaymentOrderResponseModel;
import app.lanvalor.com.utils.Analytics;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;

public class DeliveryOrderConfirmBottomSheetFragment extends BottomSheetDialogFragment {

    @BindView(R.id.tv_order_id)
    TextView mOrderIdTextView;

    @BindView(R.id.order_summary_items_parent_tv)
    LinearLayout mOrderParentContainer;

    @BindView(R.id.order_checout_total)
    TextView mTotalAmountTV;

    @BindView(R.id.orderpaymentsummary_ordertotalamount)
    TextView mItemAmount;

    @BindView(R.id.order_summary_items_subtotal_value_tv)
    TextView mSubTotal;

    @BindView(R.id.orderpaymentsummary_totalquantity)
    TextView mItemQuantity;

    @BindView(R.id.deliver_charge_value)
    TextView deliveryChargeTv;

    VendingMachine vendingMachine;

    /**
     * Sum of item quantities over non-delivery rows, rebuilt by addSubView.
     */
    private int totalItemCount;

    private ProgressDialog dialog;

    private PaymentOrderResponseModel response;

    private DeliveryCreateOrderPresenter mPresenter;

    Context context;

    /**
     * Both are reset and recomputed by addSubView, where mTotalamount becomes subTotal plus the
     * delivery charge.
     */
    float mTotalamount =0.0f,subTotal=0.0f;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_delivery_order_confirm_bottom_sheet,container,false);
        ButterKnife.bind(this,view);

        // context is used later by addSubView and by the dialog's show listener, so it must be set
        // here before either runs.
        context = getContext();

        // orderPaymentResponse must be present in the arguments, since response.toString below
        // throws on null.
        response  = getArguments().getParcelable("orderPaymentResponse");

        vendingMachine = getArguments().getParcelable("vendingMachineItems");

        // The host activity must be a DeliveryCreateOrderActivity, or this cast throws
        // ClassCastException.
        mPresenter = ((DeliveryCreateOrderActivity)getActivity()).getPresenter();

        dialog = new ProgressDialog(getActivity());

        Log.d("OrderResponse########",response.toString());

        setData(response);

        return view;
    }

    /**
     * Clears the container and all running totals first, so a repeat call rebuilds the list
     * instead of appending. A null container returns at once and leaves every total and label
     * untouched.
     */
    private void addSubView(LinearLayout parentContainer, List<PaymentOrderResponseModel.OrderItem> itemList) {

        if (parentContainer == null) { return;}
        LayoutInflater layoutInflater = LayoutInflater.from(parentContainer.getContext());
        parentContainer.removeAllViews();
        // count numbers only the listed item rows, so a delivery line takes no index.
        int count = 1;
        mTotalamount=0;
        subTotal = 0;
        totalItemCount = 0;
        float deliveryChargeValue = 0;
        for (int i = 0; i < itemList.size(); i++) {

            // delivery charge lines are added to the total but not listed as items
            if (itemList.get(i).getVariantname().toLowerCase().trim().contains("delivery")) {

                // The charge is quantity × amount. With several delivery lines, the last one wins.
                deliveryChargeValue = (Float.valueOf(itemList.get(i).getQuantity())) * (Float.valueOf(itemList.get(i).getAmount()));
                Log.e("TAG", "addSubView: Delivery charge  " + totalItemCount);

            } else {

                Log.e("TAG", "addSubView: Not Delivery charge  " + totalItemCount);

                float price = 0;
                View childView = layoutInflater.inflate(R.layout.delivery_list_of_order, null, false);

                parentContainer.addView(childView);
                TextView indexTV = childView.findViewById(R.id.item_count_tv);
                TextView nameTV = childView.findViewById(R.id.checkout_item_name);
                TextView priceTV = childView.findViewById(R.id.checkout_selecteditem_cost);
                TextView offerprice = childView.findViewById(R.id.checkout_item_qty);
                TextView rupee = childView.findViewById(R.id.checkout_offer_cost);

                indexTV.setText(String.valueOf(count++));


                offerprice.setText(itemList.get(i).getQuantity());
                nameTV.setText(itemList.get(i).getVariantname());
                // The unit amount goes to the offer-cost view and the quantity to the qty view,
                // while the row's cost view gets the line total computed below.
                rupee.setText(String.format(nameTV.getResources().getString(R.string.amount), ""+itemList.get(i).getAmount()));
                float itemQty = Float.valueOf(itemList.get(i).getQuantity());
                // Each row price is amount × quantity, and the subtotal adds these values. A
                // non-numeric quantity or amount throws NumberFormatException.
                price = Float.valueOf(itemList.get(i).getAmount()) * itemQty;
                priceTV.setText(String.valueOf(String.format(nameTV.getResources().getString(R.string.amount), new DecimalFormat("0.##").format(price))));

                // The compound assignment casts back to int, so adding a quantity of 1.5 to a
                // count of 2 gives 3, not 3.5.
                totalItemCount += itemQty;
                subTotal+= price;
            }
        }

        // With items 2 × 40 and 1 × 25 and a delivery line of 1 × 30, subTotal is 105,
        // deliveryChargeValue is 30 and mTotalamount is 135.
        mTotalamount = subTotal + deliveryChargeValue;

        Log.e("TAG", "Item Quantity: " + totalItemCount);
        mItemQuantity.setText(String.format(mItemQuantity.getResources().getString(R.string.items_value), ""+totalItemCount));

        // The delivery charge uses DecimalFormat "0.##", so it keeps up to two decimals and drops
        // trailing zeros: 30.0 shows as 30.
        deliveryChargeTv.setText(String.format(context.getResources().getString(R.string.amount), new DecimalFormat("0.##").format(deliveryChargeValue)));

        // The subtotal is cast to int, dropping any fraction, so 99.75 shows as 99.
        mSubTotal.setText(String.format(context.getResources().getString(R.string.amount), (int)subTotal));

        // This overwrites the server amount that setData wrote into mItemAmount, using the
        // computed total as a raw float string such as 135.0. mTotalAmountTV gets the same total
        // truncated to int.
        mItemAmount.setText(String.format(context.getResources().getString(R.string.amount), ""+(mTotalamount)));
        mTotalAmountTV.setText(String.format(getResources().getString(R.string.amount), ""+(int)mTotalamount));

    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // The show listener finds the sheet's frame, sets the peek height to the screen height,
        // disables hiding by drag, expands the sheet and turns off cancel on outside touch.
        final BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                BottomSheetDialog dialog = (BottomSheetDialog) dialogInterface;
                FrameLayout bottomSheet = (FrameLayout) dialog.findViewById(R.id.design_bottom_sheet);
                BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
                DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
                int height = displayMetrics.heightPixels;
                int width = displayMetrics.widthPixels;
                // 1 * height is the full screen height in pixels, so even the collapsed peek shows
                // the whole sheet.
                behavior.setPeekHeight(1 * height);
                behavior.setHideable(false);
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                dialog.setCanceledOnTouchOutside(false);
            }
        });

        return dialog;
    }

    /**
     * Sends the OrderDetails event with the VMID, user key, full response text, order id and
     * amount before any view is filled; a null inner response throws here. Then it writes the
     * amount and order id and lets addSubView build the rows and totals.
     */
    public void setData(PaymentOrderResponseModel response) {

        SaveDataManager saveDataManager = SaveDataManager.getInstance(getActivity());
        /*Analytics*/
        HashMap<String, Object> data = new HashMap<>();
        data.put("VMID", saveDataManager.getLastVmId());
        data.put("UserID", saveDataManager.getUserKey());
        data.put("response", response.toString());
        data.put("orderId",response.getResponse().getOrderId());
        data.put("OrderAmount",response.getResponse().getAmount());

        Analytics.get(getActivity()).track("OrderDetails", data);


        mItemAmount.setText(String.format(mItemAmount.getResources().getString(R.string.amount), response.getResponse().getAmount()));
        mOrderIdTextView.setText(String.valueOf(response.getResponse().getOrderId()));
        List<PaymentOrderResponseModel.OrderItem> orderItemList = response.getResponse().getOrderItems();
        addSubView(mOrderParentContainer, orderItemList);

    }

    @OnClick(R.id.dismiss_action)
    public void handleDismissAction() {
        // Reached through the dismiss control's click binding; closes the sheet.
        dismiss();
    }

}
