/*
 * Shows the user's shipping addresses that the currently chosen warehouse can serve. Setup matches
 * the billing screen: views are found, a loader and a presenter are built with this activity as
 * the view, and onContinue is called. Contract callbacks drive the progress bar and toasts.
 * onSuccess keeps the non-billing addresses whose serviceable region maps to the static warehouse
 * held by DeliveryCreateOrderActivity. Those addresses go into a static list that backs the
 * adapter. Each exit finishes the screen and records in Constants which way the user left.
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

import app.lanvalor.com.HomeDelivery.Adapter.UserShippingAddressAdapter;
import app.lanvalor.com.HomeDelivery.Contract.FetchUserAddressContract;
import app.lanvalor.com.HomeDelivery.DataLoader.FetchUserAddressDataLoader;
import app.lanvalor.com.HomeDelivery.Presenter.FetchUserAddressPresenter;
import app.lanvalor.com.HomeDelivery.Response.ServiceableRegion;
import app.lanvalor.com.HomeDelivery.Response.UserAddress;
import app.lanvalor.com.HomeDelivery.Response.UserAddressResponse;
import app.lanvalor.com.R;
import app.lanvalor.com.activities.BaseAcitvity;
import app.lanvalor.com.utils.Constants;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

public class ChangeShippingAddressActivity extends BaseAcitvity implements View.OnClickListener, FetchUserAddressContract.View {
    ImageView cancelLayout;
    /**
     * Static and reachable from other classes. initializeAllVariables replaces it with a new empty
     * list on each onCreate, so only the current fetch fills it.
     */
    public static List<UserAddressResponse> userShippingAddress;
    TextView addAddress;
    private ProgressBar progressBar;
    private FetchUserAddressDataLoader fetchUserAddressDataLoader;
    private FetchUserAddressPresenter fetchUserAddressPresenter;
    RecyclerView addressRecyclerView;
    TextView heading;
    public static LinkedHashSet lhs = new LinkedHashSet();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_shipping_address);
        initializeAllVariables();
        // Must run after initializeAllVariables, which creates the presenter and the list that the
        // callbacks fill.
        fetchUserAddressPresenter.onContinue();

    }

    private void initializeAllVariables() {
        progressBar = findViewById(R.id.progress);
        userShippingAddress = new ArrayList<>();
        cancelLayout = findViewById(R.id.img_cancel);
        cancelLayout.setOnClickListener(this);
        heading = findViewById(R.id.heading_tv);
        addressRecyclerView = findViewById(R.id.address_rv);
        addAddress = findViewById(R.id.add_address_tv);
        addAddress.setOnClickListener(this);
        addressRecyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext(), RecyclerView.VERTICAL, false));
        addressRecyclerView.setItemAnimator(new DefaultItemAnimator());
        fetchUserAddressDataLoader = new FetchUserAddressDataLoader(this);
        fetchUserAddressPresenter = new FetchUserAddressPresenter(this, fetchUserAddressDataLoader);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Adding an address sets addShippingAddress instead of backClicked, so the exit route
            // is kept in Constants.
            case R.id.add_address_tv:
                finish();
                Constants.addShippingAddress=true;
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
        // Runs goBacktoCart before the default back handling, so the back key sets the same flag
        // as the cancel icon.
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
        if (userAddressResponse.getUserAddressResponse() != null && userAddressResponse.getUserAddressResponse().size() != 0) {
            for (int i = 0; i < userAddressResponse.getUserAddressResponse().size(); i++) {
                // Each address must carry a serviceable region, because its mapping id is compared
                // with the warehouse id on the next line.
                ServiceableRegion servicablePartnerRegion = userAddressResponse.getUserAddressResponse().get(i).getServiceableRegion();
                // Both tests must pass. For example, with a warehouse id of 7, addresses mapped to
                // 7 (shipping), 7 (billing) and 9 (shipping) leave only the first one.
                // DeliveryCreateOrderActivity.wareHouse must already be set before this screen
                // receives results.
                if (DeliveryCreateOrderActivity.wareHouse.getId() == servicablePartnerRegion.getWarehouseVmMappingId() && !userAddressResponse.getUserAddressResponse().get(i).isBilling()) {
                    Log.e("TAG", "onSuccess:Shipping ");
                    userShippingAddress.add(userAddressResponse.getUserAddressResponse().get(i));

                }

            }
        }
        // When nothing matches, no adapter is attached and the list stays empty, with no message
        // to the user.
        if (userShippingAddress.size() != 0) {
            addressRecyclerView.setAdapter(new UserShippingAddressAdapter(this, userShippingAddress));
        }
    }

    @Override
    public void onCancelClick() {

    }
}
