/*
 * Dialog that redeems one coupon for an order. It inflates the coupon form and reads the order id,
 * the origin and the coupon name from its arguments. A tap on redeem goes through
 * RedeemCouponPresenter, which forwards each loader callback back here. startLoader and hideLoader
 * toggle the spinner and lock the button while a request runs. onSuccess swaps the form for the
 * result and also passes it to the originating screen, while onError shows the message and leaves
 * the form in place.
 */
package app.lanvalor.com.ui.RedeemCoupon;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import app.lanvalor.com.R;
import app.lanvalor.com.placeorder.OrderConfirmBottomSheetFragment;
import app.lanvalor.com.ui.MyOrder.MyOrderDetailActivity;

/**
 * Redeems the coupon chosen in CouponListFragment for the order. The arguments are "orderId",
 * "comingfrom" ("activity" for the order detail screen, "fragment" for the order confirmation sheet)
 * and "couponName". On success the pickup code (or the cashback) is shown here and on the screen
 * the coupon list was opened from.
 */
public class RedeemCouponFragment extends DialogFragment implements RedeemCouponContract.View, View.OnClickListener {

    private EditText couponCodeValue;
    private RelativeLayout couponLayout;
    private RelativeLayout messageLayout;
    private TextView msgHeading;
    private TextView msgText;
    private TextView pickupCode;
    private ProgressBar progress;
    private Button redeemButton;

    private RedeemCouponPresenter presenter;
    private String orderId;
    private String comingfrom;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_coupon, container, false);
        ImageView closeDialog = view.findViewById(R.id.close_dialog);
        couponCodeValue = view.findViewById(R.id.coupon_code_value);
        couponLayout = view.findViewById(R.id.coupon_layout);
        messageLayout = view.findViewById(R.id.message_layout);
        msgHeading = view.findViewById(R.id.msg_heading);
        msgText = view.findViewById(R.id.msg_text);
        pickupCode = view.findViewById(R.id.pickup_code);
        progress = view.findViewById(R.id.progress);
        redeemButton = view.findViewById(R.id.redeem_button);
        closeDialog.setOnClickListener(this);
        redeemButton.setOnClickListener(this);

        // The arguments bundle is required here. The three keys are read once, and orderId and
        // comingfrom are kept for the redeem call and the success hand-off.
        orderId = getArguments().getString("orderId");
        comingfrom = getArguments().getString("comingfrom");
        couponCodeValue.setText(getArguments().getString("couponName"));

        // A new presenter and data loader are built each time the view is created. The presenter
        // holds this fragment as its view.
        presenter = new RedeemCouponPresenter(this, new RedeemCouponDataLoader(getContext()));
        return view;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.close_dialog:
                onCancelClick();
                break;
            case R.id.redeem_button:
                // The field's current text is sent, so if the prefilled coupon name was edited,
                // the edited text is what gets redeemed.
                presenter.onContinue(couponCodeValue.getText().toString(), orderId);
                break;
        }
    }

    @Override
    public void startLoader() {
        progress.setVisibility(View.VISIBLE);
        // Disabling the button blocks a second redeem tap while a request is running. hideLoader
        // turns it back on.
        redeemButton.setEnabled(false);
    }

    @Override
    public void hideLoader() {
        progress.setVisibility(View.GONE);
        redeemButton.setEnabled(true);
    }

    @Override
    public void onCancelClick() {
        dismiss();
    }

    /**
     * code is the pickup code of the gift, or "null" when the coupon gives cashback of amount.
     */
    @Override
    public void onSuccess(String code, String amount) {
        couponLayout.setVisibility(View.GONE);
        messageLayout.setVisibility(View.VISIBLE);
        pickupCode.setVisibility(View.VISIBLE);
        // The literal text "null" marks cashback. For example, code "null" with amount "50" shows
        // "₹ 50" under the cashback heading. Any other code is shown as the pickup code.
        if (code.equals("null")) {
            pickupCode.setText("₹ " + amount);
            msgHeading.setText("Cashback added to your points");
        } else {
            pickupCode.setText(code);
            msgHeading.setText("Pickup code for your surprise gift");
        }
        // A comingfrom other than "activity" or "fragment" updates only this dialog.
        if ("activity".equals(comingfrom)) {
            ((MyOrderDetailActivity) getActivity()).showPickupCode(code, amount);
        } else if ("fragment".equals(comingfrom)) {
            OrderConfirmBottomSheetFragment.showPickupCode(code, amount);
        }
    }

    @Override
    public void onError(String message) {
        // couponLayout is not hidden here, so the form stays on screen next to the message.
        messageLayout.setVisibility(View.VISIBLE);
        msgText.setText(message);
    }
}
