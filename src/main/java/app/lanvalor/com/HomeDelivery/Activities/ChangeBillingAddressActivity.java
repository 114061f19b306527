/*
 * Shows the user's billing addresses in a vertical list. onCreate finds the views, builds a data
 * loader and a presenter that takes this activity as its view, then calls onContinue. Results come
 * back through the contract callbacks, which toggle the progress bar, toast errors or pass the
 * addresses to onSuccess. onSuccess keeps only billing entries in a static list and hands that
 * list to the adapter. Each exit finishes the screen and sets one of two flags in Constants.
 */
package app.lanvalor.com.HomeDelivery.Activities;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.lanvalor.com.HomeDelivery.Adapter.UserBillingAddressAdapter;
import app.lanvalor.com.HomeDelivery.Contract.FetchUserAddressContract;
import app.lanvalor.com.HomeDelivery.DataLoader.FetchUserAddressDataLoader;
import app.lanvalor.com.HomeDelivery.Presenter.FetchUserAddressPresenter;
import app.lanvalor.com.HomeDelivery.Response.UserAddress;
import app.lanvalor.com.HomeDelivery.Response.UserAddressResponse;
import app.lanvalor.com.R;
import app.lanvalor.com.activities.BaseAcitvity;
import app.lanvalor.com.utils.Constants;

import java.util.ArrayList;
import java.util.List;

public class ChangeBillingAddressActivity extends BaseAcitvity implements View.OnClickListener, FetchUserAddressContract.View {
    ImageView cancelLayout;
    TextView addAddress;
    private ProgressBar progressBar;
    private FetchUserAddressDataLoader fetchUserAddressDataLoader;
    private FetchUserAddressPresenter fetchUserAddressPresenter;
    TextView heading;
    /**
     * Static, so the billing entries can be read from other classes. It is replaced with a new
     * empty list on every onCreate, so entries from an earlier visit do not carry over.
     */
    public static List<UserAddressResponse> userBillingAddress;
    RecyclerView addressRecyclerView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_billing_address);
        initializeAllVariables();
                // Must follow initializeAllVariables, because the presenter, progress bar and list
                // are all created there and would still be null.
                fetchUserAddressPresenter.onContinue();

    }

    private void initializeAllVariables() {
        cancelLayout = findViewById(R.id.img_cancel);
        cancelLayout.setOnClickListener(this);
        progressBar = findViewById(R.id.progress);
        heading = findViewById(R.id.heading_tv);
        addressRecyclerView = findViewById(R.id.address_rv);
        addAddress = findViewById(R.id.add_address_tv);
        addAddress.setOnClickListener(this);
        addressRecyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext(), RecyclerView.VERTICAL, false));
        addressRecyclerView.setItemAnimator(new DefaultItemAnimator());
        userBillingAddress= new ArrayList<>();
        fetchUserAddressDataLoader = new FetchUserAddressDataLoader(this);
        fetchUserAddressPresenter = new FetchUserAddressPresenter(this, fetchUserAddressDataLoader);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Adding an address sets addBillingAddress rather than backClicked, so Constants
            // records which way the user left.
            case R.id.add_address_tv:
                finish();
                Constants.addBillingAddress=true;
                break;
            case R.id.img_cancel:
                goBacktoCart();
                break;

        }
    }

    public void goBacktoCart(){
        finish();
        Constants.backClicked=true;
    }
    @Override
    public void onBackPressed() {
        // Calls goBacktoCart first, so the back key sets the same flag as the cancel icon before
        // the default back handling runs.
        goBacktoCart();
        super.onBackPressed();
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
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(UserAddress userAddressResponse) {
        // A null or empty response skips the loop. Entries whose isBilling is true are appended in
        // response order; for example, three addresses of which two are billing give two rows.
        if (userAddressResponse.getUserAddressResponse() != null && userAddressResponse.getUserAddressResponse().size() != 0) {
            for (int i = 0; i < userAddressResponse.getUserAddressResponse().size(); i++) {

                if (userAddressResponse.getUserAddressResponse().get(i).isBilling()) {
                    Log.e("TAG", "onSuccess:Billing ");
                    userBillingAddress.add(userAddressResponse.getUserAddressResponse().get(i));


                }
            }
        }
        // When no billing entry is found, no adapter is set, so the list stays blank with no
        // message.
        if (userBillingAddress.size() != 0) {
            addressRecyclerView.setAdapter(new UserBillingAddressAdapter(this, userBillingAddress));
        }
    }

    @Override
    public void onCancelClick() {

    }
}
