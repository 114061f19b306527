/*
 * Shows a pass on offer and buys it through the presenter, with PAYTM as the gateway. init runs
 * getView and then setView. getView finds the views, builds the presenter, and at once requests
 * the wallet balance for the stored phone number. setView then reads the pass from intent extras
 * and attaches the click listeners. When the balance arrives, it is shown and saved; when it is
 * empty, the screen switches to LanvalorPassActvity instead.
 */
package app.lanvalor.com.ui.LanvaLorPass;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import app.lanvalor.com.R;
import app.lanvalor.com.activities.BaseAcitvity;
import app.lanvalor.com.activities.TermsCondition;
import app.lanvalor.com.beans.Response;
import app.lanvalor.com.datamanager.SaveDataManager;
import app.lanvalor.com.ui.LanvaLorPass.Model.LanvaLorPassModel;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AllPassesActivity extends BaseAcitvity implements LanvaLorPassContract.view {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Public so that code outside the class can reach these views; they are set in getView.
     */
    public TextView txtOffer, txtPassCode, txtAmount, txtTerms, txtPaytmWallet, txtChange;
    private RelativeLayout rlPay;
    private LanvaLorPassPresenter lanvaLorPassPresenter;
    private SaveDataManager saveDataManager;
    private String passName, passDescription, passAmount, passConfigId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_passes);
        // init runs before ButterKnife.bind here. Neither getView nor setView touches toolbar, so
        // the views they use are already found by findViewById.
        init();
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setDisplayShowTitleEnabled(true);
            actionBar.setTitle("All Pass");
        }
    }

    private void init() {
        getView();
        setView();

    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        menu.findItem(R.id.action_settings).setVisible(false);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // handle arrow click here
        if (menuItem.getItemId() == android.R.id.home) {
            onBackPressed(); // close this activity and return to previous activity (if there is any)
        }
        return super.onOptionsItemSelected(menuItem);
    }

    private void getView() {
        txtPassCode = findViewById(R.id.pass_code);
        txtOffer = findViewById(R.id.tv_offer);
        txtAmount = findViewById(R.id.tv_amount);
        txtPaytmWallet = findViewById(R.id.paytm_wallet);
        txtChange = findViewById(R.id.change);
        rlPay = findViewById(R.id.pay);
        txtTerms = findViewById(R.id.termscondition);
        saveDataManager = new SaveDataManager(this);

        LanvaLorPassDataLoader loader = new LanvaLorPassDataLoader(this);
        lanvaLorPassPresenter = new LanvaLorPassPresenter(loader, this);
        // The balance request starts before setView has read the extras. Its reply is handled in
        // onGetPaytmWalletAmount.
        getPaytmWallet();
    }

    private void getPaytmWallet() {

        // The phone number comes from SaveDataManager, the same source the purchase request uses.
        lanvaLorPassPresenter.onFetchPaytmWalletBalance(saveDataManager.getPhoneNumber());

    }

    private void setView() {

        try {
            if (getIntent() != null) {
                passName = getIntent().getStringExtra("pass_name");
                passDescription = getIntent().getStringExtra("pass_description");
                passAmount = getIntent().getStringExtra("pass_amount");
                passConfigId = getIntent().getStringExtra("pass_config_id");

            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        txtPassCode.setText(passName);
        txtOffer.setText(passDescription);
        // The amount is shown as passed, without the rupee sign the active pass screen adds.
        txtAmount.setText(passAmount);

        txtTerms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(AllPassesActivity.this, TermsCondition.class);
                intent.putExtra("url", "https://www.passvendor.example/account-terms-and-condition.html");
                startActivity(intent);
            }
        });
        txtChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showToast("Under Development");
            }
        });
        rlPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The purchase request carries the phone number, the pass config id under
                // "passConfigId", and the fixed gateway "PAYTM".
                Bundle bundle = new Bundle();
                bundle.putString("mobileNo", saveDataManager.getPhoneNumber());
                bundle.putString("passConfigId", passConfigId);
                bundle.putString("paymentGateway", "PAYTM");


                // This screen takes no action in onGetResult or onGetResultObject. Only the loader
                // and error callbacks show anything from this request.
                lanvaLorPassPresenter.onPurchasePass(bundle);
            }
        });


    }

    @Override
    public void onGetResult(List<LanvaLorPassModel> dataList) {

    }

    @Override
    public void onGetResultObject(JSONObject jsonObject) throws JSONException {

    }

    @Override
    public void onShowError(String message) {
        // The application context is used for the toast, so the message does not depend on this
        // activity staying alive.
        Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onGetPaytmWalletAmount(Response response) {
        Log.d("I am in onGetPay***", "response" + response);
        // A non-null, non-empty balance such as "250.00" is shown and saved in SaveDataManager for
        // later reads. Null or "" leads to the pass list screen instead.
        if (response.getPaytmWalletBalance() != null && response.getPaytmWalletBalance().length() > 0) {
            txtPaytmWallet.setText(response.getPaytmWalletBalance());
            saveDataManager.setPaytmWalletBalance(response.getPaytmWalletBalance());
        } else {
            Intent intent = new Intent(AllPassesActivity.this, LanvalorPassActvity.class);
            startActivity(intent);
            // finish removes this screen, so Back from the list does not return to a purchase
            // screen that has no balance.
            finish();
        }
    }

    @Override
    public void startLoader() {
        showProgDialog();
    }

    @Override
    public void hideLoader() {
        hideProgDialog();
    }
}
