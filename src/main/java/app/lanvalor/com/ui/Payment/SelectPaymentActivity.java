/*
 * Lets the user pick a stored default payment method and, when opened by the order screen, hands
 * that choice back as a result. Every selection is written to SaveDataManager as a string key such
 * as "UPI" or "WALLET_LOYALTY". setPaytmentMethod reads that key back to show one selection
 * indicator and hide the rest. Each onResume either checks balances right away, when both link
 * flags are already stored, or first fetches payment options; that fetch's success callback then
 * starts the balance check. The balance reply writes the loyalty and business balances into
 * SaveDataManager and redraws the selection, which may then pick a default. Paytm linking runs
 * through a child screen with request code 3. Unlinking the business account posts a request and
 * then restarts this screen.
 */
package app.lanvalor.com.ui.Payment;

import app.lanvalor.com.BuildConfig;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.PopupMenu;
import androidx.appcompat.widget.Toolbar;

import app.lanvalor.com.Api.PostRequest;
import app.lanvalor.com.R;
import app.lanvalor.com.activities.BaseAcitvity;
import app.lanvalor.com.beans.CheckBalanceApiResponse;
import app.lanvalor.com.beans.CheckBalanceRequest;
import app.lanvalor.com.beans.Response;
import app.lanvalor.com.beans.VendingMachine;
import app.lanvalor.com.datamanager.SaveDataManager;
import app.lanvalor.com.utils.Util;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.segment.analytics.Analytics;
import com.segment.analytics.Properties;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SelectPaymentActivity extends BaseAcitvity implements PaytmOTPContract.view, PopupMenu.OnMenuItemClickListener, CheckBalanceApiContract.View, PaymentOptionsContract.View {

    /**
     * Null unless the "comingFrom" extra is present; every selection handler returns a result and
     * finishes only when this equals "CreateOrderActivity", and otherwise just marks the choice
     * and stays open.
     */
    String comingFrom;
    @BindView(R.id.ll_razor_pay_debit_card)
    RelativeLayout llRazorPay_debitCard;
    @BindView(R.id.ll_razor_pay_upi)
    RelativeLayout ll_razor_payUPI;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ll_razor_pay_net_banking)
    RelativeLayout ll_razor_pay_netBanking;
    @BindView(R.id.ll_curr_paytm)
    RelativeLayout ll_curr_paytm;
    @BindView(R.id.ll_curr_location)
    LinearLayout ll_lanvalor_money;
    @BindView(R.id.imgSelectHeading_business)
    ImageView businessImageSelect;
    @BindView(R.id.imgSelectHeading1)
    ImageView imgPaytmSelect;
    @BindView(R.id.imgSelectHeading)
    ImageView imgLanvalorMoneySelect;
    @BindView(R.id.imgSelectHeading2)
    ImageView imgCardSelect;
    @BindView(R.id.imgSelectHeading3)
    ImageView imgUPISelect;
    @BindView(R.id.imgSelectHeading4)
    ImageView imgWalletSelect;
    /**
     * Business
     */
    @BindView(R.id.business_account_layout)
    RelativeLayout businessPayment;
    /**
     * Blocking progress dialog shown only while the business-unlink request in unlinkApi is
     * running.
     */
    private ProgressDialog dialog;
    @BindView(R.id.link_account_business)
    TextView linkBusinessAccount;

    @BindView(R.id.txtHeading_business)
    TextView textHeadingBusiness;

    @BindView(R.id.info)
    ImageView businessInfo;
    /**
     * Retry label for the business balance. onSuccess(CheckBalanceApiResponse) shows it when the
     * check fails and the business flag is "true"; tapping it reruns checkBalanceApi.
     */
    private TextView retryBPButton;
    private TextView txtLinkAccount;
    private TextView paytmBalance;
    /**
     * Shows the loyalty wallet balance; filled from the stored balance in checkBalanceApi and from
     * gateway 9 in the balance reply.
     */
    private TextView txtDalchiniAccount;
    /**
     * Retry label for the loyalty balance, shown on a failed check when the wallet link flag is
     * "true".
     */
    private TextView retryDPButton;
    private ImageView transactionDaalchinipoint;
    private LinearLayout ln_cancel;
    @BindView(R.id.more)
    ImageView businessMenu;
    /**
     * Built in getView, not onCreate, because setPaytmBalance, which getView calls, already needs
     * it to refresh a linked Paytm balance.
     */
    private PaytmOtpPresenter paytmOtpPresenter;

    @BindView(R.id.business)
    TextView buisnessBalance;
    /**
     * Assigned in getView; any code that reads it, including the analytics call in onCreate, must
     * run after init().
     */
    private SaveDataManager sm;
    private ProgressBar progressBar;

    /**
     * Presenter for the balance check; its replies arrive in onSuccess(CheckBalanceApiResponse),
     * and startLoader/hideLoader drive the inline progress bar.
     */
    private CheckBalancePresenter checkBalancePresenter;
    private CheckBalanceApiDataLoader checkBalanceApiDataLoader;

    /**
     * Presenter for the payment-options fetch; its reply arrives in onSuccess(String), which moves
     * on to the balance check.
     */
    PaymentOptionsPresenter paymentOptionsPresenter;
    PaymentOptionsDataLoader paymentOptionsDataLoader;

    /**
     * Machine passed in with the "ordercheckoutVMParcel" extra; null when absent, in which case
     * the options URL gets an empty vmId and the balance check falls back to the stored last
     * machine id.
     */
    public VendingMachine singleVM;
    /**
     * Rows for the individual UPI apps; each pairs with the tick of the same name on the next
     * line, and setPaytmentMethod shows one tick for its stored key.
     */
    private LinearLayout phonePe, googlePe, paytmPe, bhim, upiOther;
    private ImageView phonePeTick, googlePeTick, paytmPeTick, bhimTick, upiOtherTick;

    /**
     * Inflates and binds the views, reads the launch extras, wires both presenters, then init()
     * finds the remaining views and draws the stored selection before the toolbar is set up and
     * the screen-view event is tracked.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.select_payment);
        ButterKnife.bind(this);
        progressBar = findViewById(R.id.progress);
        // getParcelableExtra yields null when the extra is missing, so singleVM must be
        // null-checked wherever it is used.
        singleVM = getIntent().getParcelableExtra("ordercheckoutVMParcel");
        if (getIntent().getStringExtra("comingFrom") != null) {
            comingFrom = getIntent().getStringExtra("comingFrom");
        }
        dialog = new ProgressDialog(this);
        checkBalanceApiDataLoader = new CheckBalanceApiDataLoader(this);
        checkBalancePresenter = new CheckBalancePresenter(checkBalanceApiDataLoader, this);
        paymentOptionsDataLoader = new PaymentOptionsDataLoader(this);
        paymentOptionsPresenter = new PaymentOptionsPresenter(this, paymentOptionsDataLoader);
        // Must run before the analytics call below, because getView assigns sm and
        // sm.getSessionId() is read there.
        init();
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setDisplayShowTitleEnabled(true);
            actionBar.setTitle(R.string.title_Payments);
        }
        Map<String, Object> map = new HashMap<>();

        // On API 26 and above, "time" is a string with the pattern yyyy/MM/dd HH:mm:ss; below
        // that, a Date object is sent instead, so the property's type depends on the OS version.
        // The same split is repeated for each tracked event in this class.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            DateTimeFormatter dtf = DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm:ss");
            LocalDateTime now = LocalDateTime.now();
            map.put("time", dtf.format(now));
        } else {
            map.put("time", new Date());
        }
        Analytics.with(this).track("payment_option",
                new Properties()
                        .putValue("session_id", sm.getSessionId())
                        .putValue("time", map.get("time")));
    }

    /**
     * Hides the action_settings item on this screen and returns true so the rest of the menu is
     * still shown.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        menu.findItem(R.id.action_settings).setVisible(false);
        return true;
    }

    /**
     * The toolbar's up arrow acts as back; the item is still passed to the superclass, whose
     * return value is used.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * getView must come first: setView attaches listeners to the views that getView looks up.
     */
    private void init() {
        getView();
        setView();
    }

    /**
     * Turns the stored default key into the indicator state: each known key shows exactly one of
     * the eleven indicators and hides the other ten. A null key goes to setDefaultPaymentGateway,
     * which stores "UPI" or "WALLET_LOYALTY" and calls back here, so the recursion stops after one
     * level. An unknown non-null key also reaches setDefaultPaymentGateway, but that method acts
     * only on null, so the indicators are left as they were.
     */
    private void setPaytmentMethod() {
        SaveDataManager dataManager = SaveDataManager.getInstance(this);
        if (dataManager.getIsDefaultPayment() != null) {
            Log.e("TAG", "setPaytmentMethod: " + dataManager.getIsDefaultPayment());
            switch (dataManager.getIsDefaultPayment()) {
                // Loyalty wallet key; its indicator is imgLanvalorMoneySelect, set by the
                // ll_lanvalor_money row.
                case "WALLET_LOYALTY":
                    imgUPISelect.setVisibility(View.GONE);
                    imgCardSelect.setVisibility(View.GONE);
                    imgPaytmSelect.setVisibility(View.GONE);
                    imgWalletSelect.setVisibility(View.GONE);
                    businessImageSelect.setVisibility(View.GONE);
                    imgLanvalorMoneySelect.setVisibility(View.VISIBLE);
                    googlePeTick.setVisibility(View.GONE);
                    phonePeTick.setVisibility(View.GONE);
                    paytmPeTick.setVisibility(View.GONE);
                    bhimTick.setVisibility(View.GONE);
                    upiOtherTick.setVisibility(View.GONE);

                    break;
                case "PAYTM":
                    imgUPISelect.setVisibility(View.GONE);
                    imgCardSelect.setVisibility(View.GONE);
                    imgPaytmSelect.setVisibility(View.VISIBLE);
                    imgWalletSelect.setVisibility(View.GONE);
                    businessImageSelect.setVisibility(View.GONE);
                    imgLanvalorMoneySelect.setVisibility(View.GONE);
                    googlePeTick.setVisibility(View.GONE);
                    phonePeTick.setVisibility(View.GONE);
                    paytmPeTick.setVisibility(View.GONE);
                    bhimTick.setVisibility(View.GONE);
                    upiOtherTick.setVisibility(View.GONE);
                    break;
                case "WALLET":
                    imgUPISelect.setVisibility(View.GONE);
                    imgCardSelect.setVisibility(View.GONE);
                    imgPaytmSelect.setVisibility(View.GONE);
                    imgWalletSelect.setVisibility(View.VISIBLE);
                    businessImageSelect.setVisibility(View.GONE);
                    imgLanvalorMoneySelect.setVisibility(View.GONE);
                    googlePeTick.setVisibility(View.GONE);
                    phonePeTick.setVisibility(View.GONE);
                    paytmPeTick.setVisibility(View.GONE);
                    bhimTick.setVisibility(View.GONE);
                    upiOtherTick.setVisibility(View.GONE);
                    break;
                case "DEBIT_AND_CREDIT":
                    imgUPISelect.setVisibility(View.GONE);
                    imgCardSelect.setVisibility(View.VISIBLE);
                    imgPaytmSelect.setVisibility(View.GONE);
                    imgWalletSelect.setVisibility(View.GONE);
                    businessImageSelect.setVisibility(View.GONE);
                    imgLanvalorMoneySelect.setVisibility(View.GONE);
                    googlePeTick.setVisibility(View.GONE);
                    phonePeTick.setVisibility(View.GONE);
                    paytmPeTick.setVisibility(View.GONE);
                    bhimTick.setVisibility(View.GONE);
                    upiOtherTick.setVisibility(View.GONE);
                    break;

                // The "UPI" key is drawn as the other-UPI tick (upiOtherTick), not imgUPISelect,
                // although the ll_razor_payUPI row stores the same key.
                case "UPI":
                    imgUPISelect.setVisibility(View.GONE);
                    imgCardSelect.setVisibility(View.GONE);
                    imgPaytmSelect.setVisibility(View.GONE);
                    imgWalletSelect.setVisibility(View.GONE);
                    businessImageSelect.setVisibility(View.GONE);
                    imgLanvalorMoneySelect.setVisibility(View.GONE);
                    googlePeTick.setVisibility(View.GONE);
                    phonePeTick.setVisibility(View.GONE);
                    paytmPeTick.setVisibility(View.GONE);
                    bhimTick.setVisibility(View.GONE);
                    upiOtherTick.setVisibility(View.VISIBLE);
                    break;

                case "GOOGLE_PE":
                    imgUPISelect.setVisibility(View.GONE);
                    imgCardSelect.setVisibility(View.GONE);
                    imgPaytmSelect.setVisibility(View.GONE);
                    imgWalletSelect.setVisibility(View.GONE);
                    businessImageSelect.setVisibility(View.GONE);
                    imgLanvalorMoneySelect.setVisibility(View.GONE);
                    googlePeTick.setVisibility(View.VISIBLE);
                    phonePeTick.setVisibility(View.GONE);
                    paytmPeTick.setVisibility(View.GONE);
                    bhimTick.setVisibility(View.GONE);
                    upiOtherTick.setVisibility(View.GONE);
                    break;

                case "PAYTM_PE":
                    imgUPISelect.setVisibility(View.GONE);
                    imgCardSelect.setVisibility(View.GONE);
                    imgPaytmSelect.setVisibility(View.GONE);
                    imgWalletSelect.setVisibility(View.GONE);
                    businessImageSelect.setVisibility(View.GONE);
                    imgLanvalorMoneySelect.setVisibility(View.GONE);
                    googlePeTick.setVisibility(View.GONE);
                    phonePeTick.setVisibility(View.GONE);
                    paytmPeTick.setVisibility(View.VISIBLE);
                    bhimTick.setVisibility(View.GONE);
                    upiOtherTick.setVisibility(View.GONE);
                    break;

                case "PHONE_PE":
                    imgUPISelect.setVisibility(View.GONE);
                    imgCardSelect.setVisibility(View.GONE);
                    imgPaytmSelect.setVisibility(View.GONE);
                    imgWalletSelect.setVisibility(View.GONE);
                    businessImageSelect.setVisibility(View.GONE);
                    imgLanvalorMoneySelect.setVisibility(View.GONE);
                    googlePeTick.setVisibility(View.GONE);
                    phonePeTick.setVisibility(View.VISIBLE);
                    paytmPeTick.setVisibility(View.GONE);
                    bhimTick.setVisibility(View.GONE);
                    upiOtherTick.setVisibility(View.GONE);
                    break;
                case "BHIM":
                    imgUPISelect.setVisibility(View.GONE);
                    imgCardSelect.setVisibility(View.GONE);
                    imgPaytmSelect.setVisibility(View.GONE);
                    imgWalletSelect.setVisibility(View.GONE);
                    businessImageSelect.setVisibility(View.GONE);
                    imgLanvalorMoneySelect.setVisibility(View.GONE);
                    googlePeTick.setVisibility(View.GONE);
                    phonePeTick.setVisibility(View.GONE);
                    paytmPeTick.setVisibility(View.GONE);
                    bhimTick.setVisibility(View.VISIBLE);
                    upiOtherTick.setVisibility(View.GONE);
                    break;

                // Key stored by the business row; setDefaultPaymentGateway never chooses it, so it
                // appears only after an explicit tap.
                case "BUSINESS_WALLET":
                    imgUPISelect.setVisibility(View.GONE);
                    imgCardSelect.setVisibility(View.GONE);
                    imgPaytmSelect.setVisibility(View.GONE);
                    imgWalletSelect.setVisibility(View.GONE);
                    imgLanvalorMoneySelect.setVisibility(View.GONE);
                    businessImageSelect.setVisibility(View.VISIBLE);
                    googlePeTick.setVisibility(View.GONE);
                    phonePeTick.setVisibility(View.GONE);
                    paytmPeTick.setVisibility(View.GONE);
                    bhimTick.setVisibility(View.GONE);
                    upiOtherTick.setVisibility(View.GONE);
                    break;
                default:
                    setDefaultPaymentGateway();
                    break;
            }
        } else {
            setDefaultPaymentGateway();
        }
    }


    /**
     * Looks up the views that are not bound by ButterKnife and creates the Paytm presenter. It
     * then sets sm before setPaytmBalance and setPaytmentMethod, both of which read it.
     */
    private void getView() {
        PaytmDataLoader dataLoader = new PaytmDataLoader(this);
        paytmOtpPresenter = new PaytmOtpPresenter(dataLoader, this);
        txtLinkAccount = findViewById(R.id.link_account);
        paytmBalance = findViewById(R.id.paytm_balance);
        txtDalchiniAccount = findViewById(R.id.lanvalor_link_account);

        /////Retry button/////
        retryDPButton = findViewById(R.id.btn_retry_lanvalor_point);
        retryBPButton = findViewById(R.id.btn_retry_business);
        ///Transaction///
        transactionDaalchinipoint = findViewById(R.id.transactionDaalchinipoint);
        googlePe = findViewById(R.id.google_pe);
        phonePe = findViewById(R.id.phone_pe);
        paytmPe = findViewById(R.id.paytm_pe);
        bhim = findViewById(R.id.bhim);
        upiOther = findViewById(R.id.other_upi);
        googlePeTick = findViewById(R.id.google_pe_tick);
        phonePeTick = findViewById(R.id.phone_pe_tick);
        paytmPeTick = findViewById(R.id.paytm_upi_tick);
        bhimTick = findViewById(R.id.bhim_tick);
        upiOtherTick = findViewById(R.id.upi_tick);

        // Must be set before the two calls below; setPaytmBalance and setDefaultPaymentGateway
        // read sm directly.
        sm = SaveDataManager.getInstance(this);
        setPaytmBalance(sm.getPaytmWalletBalance(), sm.getOtherWalletBalamce());
        setPaytmentMethod();
    }


    /**
     * Null, an empty string, and the literal text "null" all count as "no Paytm link". With a real
     * value, the presenter is asked to refresh the balance for the stored phone number, the link
     * flag is set to "true" and the amount is shown. Otherwise the flag is cleared to null, which
     * makes a later tap on the Paytm row offer linking instead of selecting it.
     */
    private void setPaytmBalance(String paytmBal, String otherWalletBal) {
        if (paytmBal != null && !paytmBal.isEmpty() && !paytmBal.equals("null")) {
            paytmOtpPresenter.onfetchPaytmBalance(sm.getPhoneNumber());
            sm.setIsPaytmLinked("true");
            paytmBalance.setText("Balance \u20B9" + paytmBal);
            paytmBalance.setVisibility(View.VISIBLE);
        } else {
            Log.d("elsePaytmWalletBal#########", "else part");
            sm.setIsPaytmLinked(null);
            paytmBalance.setVisibility(View.GONE);
        }
    }

    /**
     * Runs on every return to the screen, including right after onActivityResult and after the
     * unlink restart. If both link flags are stored, balances are checked directly. Otherwise
     * payment options are fetched first and the balance check follows from onSuccess(String). The
     * Paytm display is then redrawn from the stored balance.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (sm.getIsWalletLinked() != null && sm.getIsBPLinked() != null) {
            Log.e("TAG", "setView: rest");
            Log.d("BP#########", sm.getIsBPLinked());
            Log.d("DP#########", sm.getIsWalletLinked());
            checkBalanceApi();
        } else {
            Log.e("TAG", "setView: first");
            apiForFetchPaymentOption();
        }
        setPaytmBalance(sm.getPaytmWalletBalance(), sm.getOtherWalletBalamce());
    }


    /**
     * Attaches all click handlers. Selection rows share one pattern: store the key, redraw the
     * indicators, and, when opened from the order screen, return the same key under "result" with
     * RESULT_OK and finish.
     */
    private void setView() {

        txtLinkAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Acts only while the label still shows the link text; once onContinueClick
                // replaces it with a balance, taps on it do nothing.
                if (txtLinkAccount.getText().toString().equals(getString(R.string.link_acc))) {
                    // A stored phone number is used as the sign of a logged-in user; without one,
                    // only a toast is shown.
                    if (sm.getPhoneNumber() != null) {
                        Map<String, Object> map = new HashMap<>();
                        SaveDataManager dataManager = SaveDataManager.getInstance(getApplicationContext());
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            DateTimeFormatter dtf = DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm:ss");
                            LocalDateTime now = LocalDateTime.now();
                            map.put("time", dtf.format(now));
                        } else {
                            map.put("time", new Date());
                        }
                        Analytics.with(getApplicationContext()).track("link_paytm_init",
                                new Properties()
                                        .putValue("session_id", dataManager.getSessionId())
                                        .putValue("time", map.get("time"))
                                        .putValue("platform", "android")
                        );
                        Intent intent = new Intent(SelectPaymentActivity.this, PaytmOTPVerificationActivity.class);
                        // Request code 3 is the one onActivityResult matches to read the linked
                        // Paytm balance.
                        startActivityForResult(intent, 3);
                    } else {
                        showToast("Please login first.");
                    }
                }
            }
        });

        transactionDaalchinipoint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SelectPaymentActivity.this, TransactionHistoryActivity.class);
                // The target screen is given the "comingfrom" key (lower-case f) with "Lanvalor
                // Points" to choose which history to show.
                intent.putExtra("comingfrom", "Lanvalor Points");
                startActivity(intent);
            }
        });


        // Redraws through setPaytmentMethod from the stored key rather than setting ticks
        // directly, so the display always matches what was saved.
        googlePe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.e("TAG", "onClick:GooglePay Clicked ");
                sm.setIsDefaultPayment("GOOGLE_PE");
                setPaytmentMethod();
                if (comingFrom != null && comingFrom.equals("CreateOrderActivity")) {
                    Intent intent = new Intent();
                    intent.putExtra("result", "GOOGLE_PE");
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
            }
        });

        phonePe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sm.setIsDefaultPayment("PHONE_PE");
                setPaytmentMethod();
                if (comingFrom != null && comingFrom.equals("CreateOrderActivity")) {
                    Intent intent = new Intent();
                    intent.putExtra("result", "PHONE_PE");
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
            }
        });

        paytmPe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sm.setIsDefaultPayment("PAYTM_PE");
                setPaytmentMethod();
                if (comingFrom != null && comingFrom.equals("CreateOrderActivity")) {
                    Intent intent = new Intent();
                    intent.putExtra("result", "PAYTM_PE");
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
            }
        });

        bhim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sm.setIsDefaultPayment("BHIM");
                setPaytmentMethod();
                if (comingFrom != null && comingFrom.equals("CreateOrderActivity")) {
                    Intent intent = new Intent();
                    intent.putExtra("result", "BHIM");
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
            }
        });

        upiOther.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sm.setIsDefaultPayment("UPI");
                setPaytmentMethod();
                if (comingFrom != null && comingFrom.equals("CreateOrderActivity")) {
                    Intent intent = new Intent();
                    intent.putExtra("result", "UPI");
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
            }
        });

        // Stores "UPI" and marks imgUPISelect directly instead of calling setPaytmentMethod, so
        // the indicator shown here is not derived from the stored key.
        ll_razor_payUPI.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sm.setIsDefaultPayment("UPI");
                imgUPISelect.setVisibility(View.VISIBLE);
                imgCardSelect.setVisibility(View.GONE);
                imgPaytmSelect.setVisibility(View.GONE);
                imgWalletSelect.setVisibility(View.GONE);
                businessImageSelect.setVisibility(View.GONE);
                imgLanvalorMoneySelect.setVisibility(View.GONE);

                googlePeTick.setVisibility(View.GONE);
                phonePeTick.setVisibility(View.GONE);
                paytmPeTick.setVisibility(View.GONE);
                bhimTick.setVisibility(View.GONE);
                upiOtherTick.setVisibility(View.GONE);
                if (comingFrom != null && comingFrom.equals("CreateOrderActivity")) {
                    Intent intent = new Intent();
                    intent.putExtra("result", "UPI");
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
            }
        });

        // This row stores and returns the key "WALLET" and lights imgWalletSelect.
        ll_razor_pay_netBanking.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sm.setIsDefaultPayment("WALLET");
                imgUPISelect.setVisibility(View.GONE);
                imgCardSelect.setVisibility(View.GONE);
                imgPaytmSelect.setVisibility(View.GONE);
                imgWalletSelect.setVisibility(View.VISIBLE);
                businessImageSelect.setVisibility(View.GONE);
                imgLanvalorMoneySelect.setVisibility(View.GONE);

                googlePeTick.setVisibility(View.GONE);
                phonePeTick.setVisibility(View.GONE);
                paytmPeTick.setVisibility(View.GONE);
                bhimTick.setVisibility(View.GONE);
                upiOtherTick.setVisibility(View.GONE);
                if (comingFrom != null && comingFrom.equals("CreateOrderActivity")) {
                    Intent intent = new Intent();
                    intent.putExtra("result", "WALLET");
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
            }
        });

        llRazorPay_debitCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sm.setIsDefaultPayment("DEBIT_AND_CREDIT");
                imgUPISelect.setVisibility(View.GONE);
                imgCardSelect.setVisibility(View.VISIBLE);
                imgPaytmSelect.setVisibility(View.GONE);
                imgWalletSelect.setVisibility(View.GONE);
                businessImageSelect.setVisibility(View.GONE);
                imgLanvalorMoneySelect.setVisibility(View.GONE);

                googlePeTick.setVisibility(View.GONE);
                phonePeTick.setVisibility(View.GONE);
                paytmPeTick.setVisibility(View.GONE);
                bhimTick.setVisibility(View.GONE);
                upiOtherTick.setVisibility(View.GONE);
                if (comingFrom != null && comingFrom.equals("CreateOrderActivity")) {
                    Intent intent = new Intent();
                    intent.putExtra("result", "DEBIT_AND_CREDIT");
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }

            }
        });
        // A null Paytm link flag (see setPaytmBalance) means not linked. A logged-in user then
        // gets the link bottom sheet, tagged with this screen's name, and no selection is made.
        // Once linked, the row selects "PAYTM" like the other rows.
        ll_curr_paytm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sm.getIsPaytmLinked() == null) {
                    if (sm.getPhoneNumber() != null) {
                        LinkAccountBottomSheetDialog bottomSheetDialog = new LinkAccountBottomSheetDialog("SelectPaymentActivity");
                        bottomSheetDialog.show(getSupportFragmentManager(), "exampleBottomSheet");
                    } else {
                        showToast("Please login first.");
                    }
                } else {
                    sm.setIsDefaultPayment("PAYTM");
                    imgUPISelect.setVisibility(View.GONE);
                    imgCardSelect.setVisibility(View.GONE);
                    imgPaytmSelect.setVisibility(View.VISIBLE);
                    imgWalletSelect.setVisibility(View.GONE);
                    businessImageSelect.setVisibility(View.GONE);
                    imgLanvalorMoneySelect.setVisibility(View.GONE);

                    googlePeTick.setVisibility(View.GONE);
                    phonePeTick.setVisibility(View.GONE);
                    paytmPeTick.setVisibility(View.GONE);
                    bhimTick.setVisibility(View.GONE);
                    upiOtherTick.setVisibility(View.GONE);
                    if (comingFrom != null && comingFrom.equals("CreateOrderActivity")) {
                        Intent intent = new Intent();
                        intent.putExtra("result", "PAYTM");
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    }
                }
            }

        });
        // Selecting the loyalty wallet stores "WALLET_LOYALTY", the same key
        // setDefaultPaymentGateway picks when the stored loyalty balance is at least 10.
        ll_lanvalor_money.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sm.setIsDefaultPayment("WALLET_LOYALTY");
                imgUPISelect.setVisibility(View.GONE);
                imgCardSelect.setVisibility(View.GONE);
                imgPaytmSelect.setVisibility(View.GONE);
                imgWalletSelect.setVisibility(View.GONE);
                businessImageSelect.setVisibility(View.GONE);
                imgLanvalorMoneySelect.setVisibility(View.VISIBLE);

                googlePeTick.setVisibility(View.GONE);
                phonePeTick.setVisibility(View.GONE);
                paytmPeTick.setVisibility(View.GONE);
                bhimTick.setVisibility(View.GONE);
                upiOtherTick.setVisibility(View.GONE);
                if (comingFrom != null && comingFrom.equals("CreateOrderActivity")) {
                    Intent intent = new Intent();
                    intent.putExtra("result", "WALLET_LOYALTY");
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
            }
        });

        // The enabled state is set in checkBalanceApi from the business link flag ("true" enables
        // it). Before that first runs, the layout's default applies.
        businessPayment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (businessPayment.isEnabled()) {
                    Log.e("TAG", "onClick:true ");
                    sm.setIsDefaultPayment("BUSINESS_WALLET");
                    imgUPISelect.setVisibility(View.GONE);
                    imgCardSelect.setVisibility(View.GONE);
                    imgPaytmSelect.setVisibility(View.GONE);
                    imgWalletSelect.setVisibility(View.GONE);
                    imgLanvalorMoneySelect.setVisibility(View.GONE);
                    businessImageSelect.setVisibility(View.VISIBLE);

                    googlePeTick.setVisibility(View.GONE);
                    phonePeTick.setVisibility(View.GONE);
                    paytmPeTick.setVisibility(View.GONE);
                    bhimTick.setVisibility(View.GONE);
                    upiOtherTick.setVisibility(View.GONE);
                    if (comingFrom != null && comingFrom.equals("CreateOrderActivity")) {
                        Intent intent = new Intent();
                        intent.putExtra("result", "BUSINESS_WALLET");
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    }
                } else {
                    Log.e("TAG", "onClick:true ");
                    Toast.makeText(SelectPaymentActivity.this, "Payment option can not be select ", Toast.LENGTH_SHORT).show();
                }

            }
        });

        // Tracks the start of business linking, opens email verification and finishes this screen
        // without setting a result, so an order-screen caller gets RESULT_CANCELED.
        linkBusinessAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Map<String, Object> map = new HashMap<>();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    DateTimeFormatter dtf = DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm:ss");
                    LocalDateTime now = LocalDateTime.now();
                    map.put("time", dtf.format(now));
                } else {
                    map.put("time", new Date());
                }
                SaveDataManager dataManager = SaveDataManager.getInstance(getApplicationContext());
                Analytics.with(getApplicationContext()).track("link_bp_init",
                        new Properties()
                                .putValue("session_id", dataManager.getSessionId())
                                .putValue("time", map.get("time"))
                                .putValue("platform", "android")
                );
                Intent intent = new Intent(SelectPaymentActivity.this, VerifyEmailActivity.class);
                startActivity(intent);
                finish();
            }
        });
        // With the business flag exactly "true", opens the "Business Payments" history; any other
        // value, including null, shows the link fragment instead.
        businessInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("true".equals(sm.getIsBPLinked())) {
                    Intent intent = new Intent(SelectPaymentActivity.this, TransactionHistoryActivity.class);
                    intent.putExtra("comingfrom", "Business Payments");
                    startActivity(intent);
                } else {
                    LinkBusinessAccountFragment linkBusinessAccountFragment = new LinkBusinessAccountFragment();
                    linkBusinessAccountFragment.show(getSupportFragmentManager(), linkBusinessAccountFragment.getTag());
                }
            }
        });

        businessMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMenu(v);
            }
        });

        // Both retry labels rerun the full check, which asks again for every linked gateway, not
        // only the one that failed.
        retryBPButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkBalanceApi();
            }
        });

        retryDPButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkBalanceApi();
            }
        });
    }

    /**
     * This activity is the menu listener, so choosing an item lands in onMenuItemClick.
     */
    public void showMenu(View v) {
        PopupMenu popup = new PopupMenu(this, v);
        popup.setOnMenuItemClickListener(this);
        popup.inflate(R.menu.business_account_menu);
        popup.show();
    }

    /**
     * Only the unlink item is handled; it returns true to consume the click, and every other item
     * returns false. The unlink request body is
     * {"request":{"sourcePlatform":"android","deviceId":<ANDROID_ID>}}.
     */
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.unlink_account:
                Log.e("TAG", "onMenuItemClick:Unlink Account ");
                Map<String, Object> map = new HashMap<>();

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    DateTimeFormatter dtf = DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm:ss");
                    LocalDateTime now = LocalDateTime.now();
                    map.put("time", dtf.format(now));
                } else {
                    map.put("time", new Date());
                }
                SaveDataManager dataManager = SaveDataManager.getInstance(getApplicationContext());
                Analytics.with(getApplicationContext()).track("bp_unlink",
                        new Properties()
                                .putValue("session_id", dataManager.getSessionId())
                                .putValue("time", map.get("time"))
                                .putValue("platform", "android")
                );
                try {
                    JSONObject request = new JSONObject();
                    JSONObject details = new JSONObject();
                    details.put("sourcePlatform", "android");
                    // The device's ANDROID_ID from Settings.Secure is sent as the deviceId.
                    details.put("deviceId", Settings.Secure.getString(this.getContentResolver(), Settings.Secure.ANDROID_ID));
                    request.put("request", details);
                    unlinkApi(BuildConfig.BASE_URL + "/auth/user/business-profile/deregister/", request);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return true;

            default:
                return false;
        }
    }

    /**
     * Only request code 3 with RESULT_OK is handled; the "result" extra is treated as the new
     * Paytm balance. onResume runs right after and redraws again from the stored balance.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 3) {
            if (resultCode == Activity.RESULT_OK) {
                setPaytmBalance(data.getStringExtra("result"), data.getStringExtra("other"));
            }
        }
    }

    /**
     * Stores the Paytm balance from the OTP flow and writes it into the link label. This changes
     * the label text, so the link click handler stops reacting afterwards.
     */
    @Override
    public void onContinueClick(Response response) {
        Log.d("PaytmWalletBalonContinueClick#########", "=" + response.getPaytmWalletBalance());
        Log.d("PaytmWalletBalotherWalletBalanceonContinueClick#########", sm.getOtherWalletBalamce());
        sm.setPaytmWalletBalance(response.getPaytmWalletBalance());
        txtLinkAccount.setText("\u20B9 " + response.getPaytmWalletBalance());
        txtLinkAccount.setTextColor(Color.BLACK);
        txtLinkAccount.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
    }

    @Override
    public void resendData(Response response) {

    }


    @Override
    public void onCancelClick() {

    }


    /**
     * Reads the user key and OAuth token from Util's custom headers and posts the JSON body
     * asynchronously. The argument order is url, body, user key, token. The listener shows the
     * dialog before the call and handles the reply after it.
     */
    private void unlinkApi(String url, JSONObject jsonObject) {
        Log.d("unlinkApi  request", "=" + jsonObject);
        Log.d("unlinkApi  URl", "=" + url);
        Map<String, String> headerMap = Util.getCustomHeader(this);
        String user_key = headerMap.get("userKey");
        String oauth_token = headerMap.get("oauthToken");
        PostRequest request = new PostRequest();

        request.setListener(new PostRequest.MyAsyncTaskListener() {

            @Override
            public void onPreExecuteConcluded() {
                dialog.setMessage("please wait.");
                dialog.show();
            }

            // On "SUCCESS" the business flag is cleared to null. Whatever the outcome, the screen
            // is then closed and restarted with its own intent, so the new instance keeps the
            // machine and comingFrom extras and re-reads the flags in onResume. FORWARD_RESULT
            // hands the caller's pending result to the new instance.
            @Override
            public void onPostExecuteConcluded(String result) {
                try {
                    if (result != null) {
                        Log.d("cancel order Response", "=" + result);
                        JSONObject jsonObjectResult = new JSONObject(result);
                        // A reply without "status" or "statusMessage" throws here; the catch
                        // dismisses the dialog and shows a toast, and the restart below still
                        // runs.
                        String status = jsonObjectResult.getString("status");
                        String statusMessage = jsonObjectResult.getString("statusMessage");

                        if (status.equals("SUCCESS")) {
                            Toast.makeText(SelectPaymentActivity.this, statusMessage, Toast.LENGTH_SHORT).show();

                            // After the restart, onResume sees a null business flag, so it takes
                            // the fetch-options path and the business row ends up disabled in
                            // checkBalanceApi.
                            sm.setIsBPlinked(null);
                        } else {
                            showToast(statusMessage);
                        }
                    } else {
                        showToast("Some error occur!");
                    }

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
                Intent intent = getIntent();
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION | Intent.FLAG_ACTIVITY_FORWARD_RESULT);
                startActivity(intent);
                finish();
            }
        });
        request.execute(url, jsonObject.toString(), user_key, oauth_token);
    }

    /**
     * Drives the inline progress bar for presenter requests; this is separate from the unlink
     * dialog.
     */
    @Override
    public void startLoader() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoader() {
        progressBar.setVisibility(View.GONE);

    }

    /**
     * Presenter errors are shown as a short toast using the application context.
     */
    @Override
    public void errorMsg(String msg) {
        Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * The options-fetch reply body is not read; its arrival is only the signal to run the balance
     * check, as arranged in onResume.
     */
    @Override
    public void onSuccess(String response) {
        checkBalanceApi();
    }

    /**
     * Chooses a default only when no key is stored. A null loyalty balance gives "UPI". Otherwise
     * a non-empty balance that parses to 10 or more gives "WALLET_LOYALTY", and anything else
     * gives "UPI". For example, "25.5" gives WALLET_LOYALTY, while "9.99" or "" gives UPI. It then
     * redraws through setPaytmentMethod, which now finds a known key.
     */
    private void setDefaultPaymentGateway() {
        if (sm.getIsDefaultPayment() == null) {
            if (sm.getOtherWalletBalamce() == null) {
                sm.setIsDefaultPayment("UPI");
            } else {
                if (!sm.getOtherWalletBalamce().isEmpty() && !(Float.parseFloat(sm.getOtherWalletBalamce().toString()) < 10)) {
                    sm.setIsDefaultPayment("WALLET_LOYALTY");
                } else {
                    sm.setIsDefaultPayment("UPI");
                }
            }
            setPaytmentMethod();
        }

    }

    /**
     * Only the lower-case status "success" counts. Each entry is matched on gateway id and active
     * flag. Active 9 stores and shows the loyalty balance. Gateway 8 shows and stores the business
     * balance whether it is active or not. An inactive 9 is ignored. On any other status, retry
     * labels appear only for accounts whose flag is exactly "true".
     */
    @Override
    public void onSuccess(CheckBalanceApiResponse checkBalanceApiResponse) {
        Log.e("TAG", "onSuccess: Select Payment " + checkBalanceApiResponse.toString());
        if (checkBalanceApiResponse.getStatus().equals("success")) {
            for (int i = 0; i < checkBalanceApiResponse.getDataCheckBalanceList().size(); i++) {
                // gateway 9: loyalty wallet, gateway 8: business wallet
                if (checkBalanceApiResponse.getDataCheckBalanceList().get(i).getActive() &&
                        checkBalanceApiResponse.getDataCheckBalanceList().get(i).getPaymentGatewayId() == 9) {
                    sm.setOtherWalletBalamce(String.valueOf(checkBalanceApiResponse.getDataCheckBalanceList().get(i).getBalance()));
                    txtDalchiniAccount.setText("Balance \u20B9" + sm.getOtherWalletBalamce());
                    retryDPButton.setVisibility(View.GONE);
                    txtDalchiniAccount.setVisibility(View.VISIBLE);
                } else if (checkBalanceApiResponse.getDataCheckBalanceList().get(i).getActive() &&
                        checkBalanceApiResponse.getDataCheckBalanceList().get(i).getPaymentGatewayId() == 8) {
                    buisnessBalance.setText("Balance \u20B9" + String.valueOf(checkBalanceApiResponse.getDataCheckBalanceList().get(i).getBalance()));
                    sm.setBusinessWalletBalance(String.valueOf(checkBalanceApiResponse.getDataCheckBalanceList().get(i).getBalance()));
                    retryBPButton.setVisibility(View.GONE);
                    buisnessBalance.setVisibility(View.VISIBLE);
                } else if (!checkBalanceApiResponse.getDataCheckBalanceList().get(i).getActive() &&
                        checkBalanceApiResponse.getDataCheckBalanceList().get(i).getPaymentGatewayId() == 8) {
                    retryBPButton.setVisibility(View.GONE);
                    buisnessBalance.setVisibility(View.VISIBLE);
                    sm.setBusinessWalletBalance(String.valueOf(checkBalanceApiResponse.getDataCheckBalanceList().get(i).getBalance()));
                    buisnessBalance.setText("Balance \u20B9" + String.valueOf(checkBalanceApiResponse.getDataCheckBalanceList().get(i).getBalance()));
                }
            }
            // Redrawing after the balances are stored lets a user with no stored key get the
            // default from the fresh loyalty balance; for example, a gateway 9 balance of 12 gives
            // WALLET_LOYALTY.
            setPaytmentMethod();
        } else {
            Toast.makeText(this, "Something went wrong. Please try again", Toast.LENGTH_SHORT).show();
            if ("true".equals(sm.getIsBPLinked())) {
                Log.e("TAG", "onSuccess: Select Payment Retry BP ");
                retryBPButton.setVisibility(View.VISIBLE);
                buisnessBalance.setVisibility(View.GONE);
            }
            if ("true".equals(sm.getIsWalletLinked())) {
                Log.e("TAG", "onSuccess: Select Payment Retry LW ");
                retryDPButton.setVisibility(View.VISIBLE);
                txtDalchiniAccount.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void errorMessage(String error) {

    }

    /**
     * With no machine, the query ends in "vmId=" with an empty value; the URL goes to the options
     * presenter, whose reply lands in onSuccess(String).
     */
    private void apiForFetchPaymentOption() {
        String urlFetchPaymentOption = "";
        if (singleVM != null) {
            urlFetchPaymentOption = BuildConfig.BASE_URL + "/auth/user/payment/options?vmId=" + singleVM.getId();
        } else {
            urlFetchPaymentOption = BuildConfig.BASE_URL + "/auth/user/payment/options?vmId=" + "";
        }
        paymentOptionsPresenter.onContinue(urlFetchPaymentOption);
    }

    /**
     * The machine id comes from singleVM, else from the stored last id parsed as an int, else 0.
     * The gateway list gets "WALLET_LOYALTY" when a non-empty loyalty balance is stored and
     * "WALLET" when the business flag is "true". For example, balance "40" with flag "true" sends
     * ["WALLET_LOYALTY","WALLET"], while a fresh user sends an empty list with id 0.
     */
    private void checkBalanceApi() {
        int vmId;
        if (singleVM != null) {
            vmId = singleVM.getId();
        } else {
            if (sm.getLastVmId() != null) {
                vmId = Integer.parseInt(sm.getLastVmId());
            } else {
                vmId = 0;
            }
        }
        List<String> paymentGatewaysList = new ArrayList<>();
        if (sm.getOtherWalletBalamce() != null && !sm.getOtherWalletBalamce().isEmpty()) {
            Log.d("PaytmWalletBalotherWalletBalance#########", sm.getOtherWalletBalamce());
            // Shows the stored loyalty balance at once, before the reply arrives; the reply
            // overwrites it when gateway 9 is active.
            txtDalchiniAccount.setText("Balance \u20B9" + sm.getOtherWalletBalamce());
            paymentGatewaysList.add("WALLET_LOYALTY");
        }
        // This also sets whether the business row is enabled, so the row's state follows the flag
        // on every balance check.
        if ("true".equals(sm.getIsBPLinked())) {
            businessPayment.setEnabled(true);
            paymentGatewaysList.add("WALLET");
        } else {
            businessPayment.setEnabled(false);
        }
        CheckBalanceRequest checkBalanceRequest = new CheckBalanceRequest();
        checkBalanceRequest.setPaymentGatewaysList(paymentGatewaysList);
        checkBalanceRequest.setVmId(vmId);
        Log.e("TAG", "checkBalanceApi: " + checkBalanceRequest.toString());
        checkBalancePresenter.onContinue(checkBalanceRequest);
    }

}
