/*
 * Shows one pass the user already holds and lets them cancel it. onCreate binds the toolbar and
 * sets the action bar title, then init runs getView and then setView; setView depends on the
 * fields getView fills. getView finds the views, builds the presenter over a
 * LanvaLorPassDataLoader, and copies the intent extras into fields. Tapping cancel sends the
 * stored phone number and the pass config id to the presenter. A successful reply arrives in
 * onGetResultObject, which opens LanvalorPassActvity and closes this screen.
 */
package app.lanvalor.com.ui.LanvaLorPass;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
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
import app.lanvalor.com.ui.help.HelpActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shows one pass the user already holds. All data comes from intent extras set by
 * LanvaLorPassAdapter, so the extra keys read in getView must match the ones put there.
 * Cancelling goes through the presenter.
 */
public class ActivePassActivity extends BaseAcitvity implements LanvaLorPassContract.view {

    /**
     * ButterKnife.bind fills this through ActivePassActivity_ViewBinding, so it cannot be private;
     * it is null until that call returns.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    private TextView txtCancelPass;
    private LanvaLorPassPresenter lanvaLorPassPresenter;
    private SaveDataManager saveDataManager;
    private TextView txtAmount, txtLanvalorName, txtOffer, txtDes1, txtDes2, txtDes3, txtContactUs, txtterms, txtMrp, tncHeader;
    /**
     * Each of these is null when the launching intent lacks the matching extra.
     */
    private String passName, passId, passDescription, passAmount, passConfigId, passMrp;
    private String passTncHeader, passTncDescription, passTncLink;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_active_pass);
        // Binding must come before setSupportActionBar, because toolbar stays null until
        // ButterKnife assigns it.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);


        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setDisplayShowTitleEnabled(true);
            actionBar.setTitle("Active Pass");
        }
        init();
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // The inflated menu must contain action_settings, otherwise findItem returns null and this
        // call throws.
        menu.findItem(R.id.action_settings).setVisible(false);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // handle arrow click here
        if (menuItem.getItemId() == android.R.id.home) {
            onBackPressed(); // close this activity and return to previous activity (if there is any)
        }
        // Super still runs for the home item, so the base class sees every selection as well.
        return super.onOptionsItemSelected(menuItem);
    }

    private void init() {
        // setView reads the pass fields and views that getView sets, so the two calls must keep
        // this order.
        getView();
        setView();

    }

    private void setView() {
        txtCancelPass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d("dcPassConfigId############", "=" + passConfigId);
                Bundle bundle = new Bundle();
                // The presenter receives the request under the keys "mobileNo" and
                // "dcPassConfigId". The purchase on the other screen uses "passConfigId" instead.
                bundle.putString("mobileNo", saveDataManager.getPhoneNumber());
                bundle.putString("dcPassConfigId", passConfigId);
                // The outcome returns through the view callbacks: onGetResultObject on success, or
                // onShowError with a message.
                lanvaLorPassPresenter.onCancelPass(bundle);

            }
        });

        txtOffer.setText(passDescription);
        txtLanvalorName.setText(passName);

        // Prefixes the rupee sign and adds a trailing space; for example, an amount of "99" shows
        // as "₹ 99 ".
        txtAmount.setText("\u20B9 " + passAmount + " ");
        txtMrp.setText("\u20B9 " + passMrp);
        tncHeader.setText(passTncHeader);


        txtContactUs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ActivePassActivity.this, HelpActivity.class);
                startActivity(intent);
            }
        });
        txtterms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ActivePassActivity.this, TermsCondition.class);
                intent.putExtra("url", "https://www.passvendor.example/account-terms-and-condition.html");
                startActivity(intent);
            }
        });

        // The terms description holds three "//"-separated items
        String tncDescription = passTncDescription;
        // For example, "A//B//C" splits into three items, each shown with two leading spaces. Any
        // other count leaves all three lines as the layout has them. A null description throws
        // inside the try and is swallowed, with the same result.
        try {
            String[] text = tncDescription.split("//");
            List<String> myList = Arrays.asList(text);
            if (myList.size() == 3) {
                txtDes1.setText("  " + myList.get(0));
                txtDes2.setText("  " + myList.get(1));
                txtDes3.setText("  " + myList.get(2));
            }
        } catch (Exception e) {
        }

    }

    private void getView() {
        txtCancelPass = findViewById(R.id.txt_cancel);
        LanvaLorPassDataLoader dataLoader = new LanvaLorPassDataLoader(this);
        lanvaLorPassPresenter = new LanvaLorPassPresenter(dataLoader, this);
        saveDataManager = new SaveDataManager(this);
        txtAmount = (TextView) findViewById(R.id.tv_amount);
        txtLanvalorName = (TextView) findViewById(R.id.pass_code);
        txtOffer = (TextView) findViewById(R.id.tv_offer);
        txtMrp = (TextView) findViewById(R.id.tv_mrp);
        tncHeader = findViewById(R.id.tnc_header);
        txtDes1 = (TextView) findViewById(R.id.des_item1);
        txtDes2 = findViewById(R.id.des_item2);
        txtDes3 = findViewById(R.id.des_item3);
        txtContactUs = (TextView) findViewById(R.id.contact_us);
        txtterms = (TextView) findViewById(R.id.termscondition);

        // The keys must match those LanvaLorPassAdapter puts when a user pass row is tapped.
        try {
            if (getIntent() != null) {
                passName = getIntent().getStringExtra("pass_name");
                passDescription = getIntent().getStringExtra("pass_description");
                passAmount = getIntent().getStringExtra("pass_amount");
                passConfigId = getIntent().getStringExtra("pass_config_id");
                passId = getIntent().getStringExtra("pass_passId");
                passMrp = getIntent().getStringExtra("pass_mrp");
                passTncHeader = getIntent().getStringExtra("pass_tncHeader");
                passTncDescription = getIntent().getStringExtra("pass_tncDescription");
                passTncLink = getIntent().getStringExtra("pass_tncLink");

            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onGetResultObject(JSONObject jsonObject) throws JSONException {
        // The reply body is not inspected. Any successful reply leads back to the pass list, and
        // finish keeps Back from returning to this pass.
        Intent intent = new Intent(ActivePassActivity.this, LanvalorPassActvity.class);
        startActivity(intent);
        finish();

    }

    @Override
    public void onGetPaytmWalletAmount(Response response) {

    }

    @Override
    public void onGetResult(List<LanvaLorPassModel> lanvaLorPassModelList) {

    }

    @Override
    public void onShowError(String message) {
        ShowToast(message);

    }

    @Override
    public void startLoader() {
        // showProgDialog and hideProgDialog come from BaseAcitvity; the presenter calls them
        // around its requests.
        showProgDialog();
    }

    @Override
    public void hideLoader() {
        hideProgDialog();
    }

    private void ShowToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
