/*
 * Shows the order confirmation layout and keeps the PaymentOrderResponseModel passed in the
 * launching intent, with three TextView fields marked for view binding.
 */
package app.lanvalor.com.placeorder;

import android.os.Bundle;
import android.os.PersistableBundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.lanvalor.com.R;
import app.lanvalor.com.placeorder.responsemodel.PaymentOrderResponseModel;

import butterknife.BindView;

public class OrderPaymentSummaryActivity extends AppCompatActivity {
    @BindView(R.id.orderpaymentsummary_totalquantity)
    TextView mItemQuantity;
    @BindView(R.id.orderpaymentsummary_ordertotalamount)
    TextView mItemAmount;
    @BindView(R.id.tv_code)
    TextView mDalChiniCode;
    /**
     * Stays null when the intent carries no "place_order_response" extra, because
     * getParcelableExtra returns null in that case.
     */
    private PaymentOrderResponseModel response=null;

    @Override
    public void onCreate(Bundle savedInstanceState, PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.order_confirmation_page);
        // Runs after setContentView, and the key must match the one used by the code that starts
        // this activity.
        response=getIntent().getParcelableExtra("place_order_response");
        initViews();

    }
    private void initViews(){
    }
}
