/*
 * Lets the user choose a default payment method, saves it, and when opened from the add-money
 * screen returns the choice to the caller. Each choice is a string key such as "UPI", "PAYTM" or
 * "WALLET_LOYALTY". The key is saved through SaveDataManager.setIsDefaultPayment, and
 * setPaytmentMethod redraws the selection markers from whatever key is stored. onResume decides
 * the network path: if both the wallet-linked and business-linked flags are stored, it goes
 * straight to the balance check; otherwise it asks a presenter for the payment options. Balance
 * replies write fresh balances back into SaveDataManager before the markers are redrawn. The
 * business-account popup menu can unlink the account through a direct POST, after which the screen
 * relaunches itself.
 */
package app.lanvalor.com.ui.Payment;

import app.lanvalor.com.BuildConfig;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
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

/**
 * Acts as the view for four collaborators: the OTP presenter, the popup menu, the balance-check
 * presenter and the payment-options presenter. Each of them calls back into the overridden methods
 * below. The two onSuccess overloads are told apart only by their parameter type.
 */
public class AddMoneyPaymentOptionActivity extends BaseAcitvity implements PaytmOTPContract.view, PopupMenu.OnMenuItemClickListener, CheckBalanceApiContract.View, PaymentOptionsContract.View {

    /**
     * These views are found with findViewById in getView, not bound by ButterKnife. They stay null
     * until init has run, so every listener and callback depends on onCreate having called init
     * first.
     */
    private TextView txtLinkAccount, paytmBalance, txtDalchiniAccount, retryBPButton, retryDPButton;
    @BindView(R.id.business)
    TextView buisnessBalance;
    @BindView(R.id.txtHeading_business)
    TextView textHeadingBusiness;
    @BindView(R.id.link_account_business)
    TextView linkBusinessAccount;
    /**
     * Created in getView, just before setPaytmBalance, which may call it to refresh the stored
     * wallet balance.
     */
    private PaytmOtpPresenter paytmOtpPresenter;
    private ProgressBar progressBar;
    private ImageView transactionDaalchinipoint;
    /**
     * The field is assigned in getView. onResume, every click listener and every presenter
     * callback read it, and they are safe only because onCreate runs getView before onResume is
     * ever reached.
     */
    private SaveDataManager saveDataManager;
    @BindView(R.id.ll_curr_location)
    LinearLayout ll_lanvalor_money;
    private LinearLayout ln_cancel;
    @BindView(R.id.ll_razor_pay_upi)
    RelativeLayout ll_razor_payUPI;
    @BindView(R.id.ll_razor_pay_net_banking)
    RelativeLayout ll_razor_pay_netBanking;
    @BindView(R.id.ll_razor_pay_debit_card)
    RelativeLayout llRazorPay_debitCard;
    @BindView(R.id.ll_curr_paytm)
    RelativeLayout ll_curr_paytm;
    @BindView(R.id.business_account_layout)
    RelativeLayout businessPayment;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.imgSelectHeading_business)
    ImageView businessImageSelect;
    @BindView(R.id.imgSelectHeading)
    ImageView imgLanvalorMoneySelect;
    @BindView(R.id.imgSelectHeading1)
    ImageView imgPaytmSelect;
    @BindView(R.id.imgSelectHeading2)
    ImageView imgCardSelect;
    @BindView(R.id.imgSelectHeading3)
    ImageView imgUPISelect;
    @BindView(R.id.imgSelectHeading4)
    ImageView imgWalletSelect;
    @BindView(R.id.info)
    ImageView businessInfo;
    @BindView(R.id.more)
    ImageView businessMenu;
    /**
     * Five UPI-app rows and their tick icons. setPaytmentMethod keeps at most one of the five
     * ticks visible at a time.
     */
    private LinearLayout googlePe, phonePe, paytmPe, bhim, upiOther;
    private ImageView googlePeTick, phonePeTick, paytmPeTick, bhimTick, upiOtherTick;
    /**
     * Modal progress dialog used only while the unlink request runs. It is shown in
     * onPreExecuteConcluded and dismissed on every exit path of onPostExecuteConcluded.
     */
    private ProgressDialog dialog;

    private CheckBalanceApiDataLoader checkBalanceApiDataLoader;
    private CheckBalancePresenter checkBalancePresenter;
    /**
     * Parcelable taken from the "ordercheckoutVMParcel" extra; it is null when the extra is
     * absent. Its id, when present, becomes the vmId in both the options URL and the balance
     * request.
     */
    public VendingMachine singleVM;

    /**
     * Stays null unless the caller supplies a "comingFrom" extra. Only the exact value
     * "AddMoneyActivity" makes a selection set RESULT_OK with a "result" extra and then finish.
     */
    String comingFrom;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind and findViewById, since both look views
        // up in it.
        setContentView(R.layout.activity_add_money_payment_option);
        ButterKnife.bind(this);

        progressBar = (ProgressBar) findViewById(R.id.progress);
        // getParcelableExtra returns null when the extra is missing, which leaves singleVM null.
        // Later code handles that by sending an empty vmId or by falling back to the last stored
        // VM id.
        singleVM = getIntent().getParcelableExtra("ordercheckoutVMParcel");

        if (getIntent().getStringExtra("comingFrom") != null) {
            comingFrom = getIntent().getStringExtra("comingFrom");
        }

        dialog = new ProgressDialog(AddMoneyPaymentOptionActivity.this);

        // The balance and options presenters are built here but first used in onResume. Building
        // them in onCreate guarantees they exist before any network call.
        checkBalanceApiDataLoader = new CheckBalanceApiDataLoader(this);
        checkBalancePresenter = new CheckBalancePresenter(checkBalanceApiDataLoader, this);

        paymentOptionsDataLoader = new PaymentOptionsDataLoader(this);
        paymentOptionsPresenter = new PaymentOptionsPresenter(this, paymentOptionsDataLoader);

        // init runs before setSupportActionBar, so the stored default method is already drawn when
        // the toolbar is configured.
        init();
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setDisplayShowTitleEnabled(true);
            actionBar.setTitle(R.string.title_Payments);
        }
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Hides the action_settings item on this screen. Returning true keeps the menu itself
        // displayed.
        menu.findItem(R.id.action_settings).setVisible(false);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        //noinspection SimplifiableIfStatement
        if (id == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    private void init() {
        // getView must run first, because setView attaches listeners to the views that getView
        // finds; reversing the two calls would attach listeners to null references.
        getView();
        setView();
    }

    /**
     * Turns the stored key into exactly one visible marker, drawn from six method icons and five
     * UPI-app ticks. A stored "UPI" shows the other-UPI tick, not imgUPISelect. A null key hands
     * over to setDefaultPaymentGateway, which stores a key and calls back here once. That second
     * call finds a known key, so the recursion stops after one step.
     */
    private void setPaytmentMethod() {
        SaveDataManager saveDataManager = SaveDataManager.getInstance(this);
        if (saveDataManager.getIsDefaultPayment() != null) {
            Log.e("TAG", "setPaytmentMethod: "+ saveDataManager.getIsDefaultPayment());
            // The stored value is read again for the switch. It is non-null here because of the
            // check just above.
            switch (saveDataManager.getIsDefaultPayment()){
                case "UPI" :
                    // Every case writes all eleven visibilities, so no marker from an earlier
                    // selection can stay visible.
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
                case "DEBIT_AND_CREDIT" :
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
                case "PAYTM" :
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
                case "WALLET" :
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
                case "WALLET_LOYALTY" :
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
                case "BUSINESS_WALLET" :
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
                case "PAYTM_PE" :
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
                case "PHONE_PE" :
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
                case "GOOGLE_PE" :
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
                case "BHIM" :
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
                // An unknown non-null key reaches setDefaultPaymentGateway, which returns without
                // change because a key is already stored. The markers are therefore left exactly
                // as they were.
                default:
                    setDefaultPaymentGateway();
                    break;
            }
        }else{
            // With no key stored, a default is chosen from the stored other-wallet balance, saved,
            // and then drawn.
            setDefaultPaymentGateway();
        }
    }

    private void getView() {

        // The presenter must exist before setPaytmBalance below, which may call
        // onfetchPaytmBalance on it.
        PaytmDataLoader paytmDataLoader = new PaytmDataLoader(this);
        paytmOtpPresenter = new PaytmOtpPresenter(paytmDataLoader, AddMoneyPaymentOptionActivity.this);

        txtLinkAccount = (TextView) findViewById(R.id.link_account);
        paytmBalance = (TextView) findViewById(R.id.paytm_balance);
        txtDalchiniAccount = (TextView) findViewById(R.id.lanvalor_link_account);
        retryDPButton = (TextView) findViewById(R.id.btn_retry_lanvalor_point);
        retryBPButton = (TextView) findViewById(R.id.btn_retry_business);
        transactionDaalchinipoint = (ImageView) findViewById(R.id.transactionDaalchinipoint);

        googlePe = (LinearLayout) findViewById(R.id.google_pe);
        phonePe = (LinearLayout) findViewById(R.id.phone_pe);
        paytmPe = (LinearLayout) findViewById(R.id.paytm_pe);
        bhim = (LinearLayout) findViewById(R.id.bhim);
        upiOther = (LinearLayout) findViewById(R.id.other_upi);

        googlePeTick = (ImageView) findViewById(R.id.google_pe_tick);
        phonePeTick = (ImageView) findViewById(R.id.phone_pe_tick);
        paytmPeTick = (ImageView) findViewById(R.id.paytm_upi_tick);
        bhimTick = (ImageView) findViewById(R.id.bhim_tick);
        upiOtherTick = (ImageView) findViewById(R.id.upi_tick);

        // The field is set here, after the row views are found but before the stored balances are
        // read. onResume and the listeners rely on it being non-null.
        saveDataManager = SaveDataManager.getInstance(AddMoneyPaymentOptionActivity.this);
        // Decides the initial linked state from the cached balance. Then it draws the saved
        // default method, or chooses one if none is stored.
        setPaytmBalance(saveDataManager.getPaytmWalletBalance(), saveDataManager.getOtherWalletBalamce());
        setPaytmentMethod();
    }

    /**
     * A stored balance counts as linked only when it is non-null, non-empty and not the literal
     * text "null". For example, "250" sets the flag to "true" and shows "Balance ₹250"; "null" or
     * "" clears the flag and hides the label. The ll_curr_paytm listener reads this flag to choose
     * between the link sheet and selecting "PAYTM".
     */
    private void setPaytmBalance(String walletBalance, String otherWalletBalamce) {
        if (walletBalance != null && !walletBalance.isEmpty() && !walletBalance.equals("null")) {
            // Asks the presenter for a fresh balance using the stored phone number. Its reply
            // arrives later through this activity's view callbacks, while the cached value is
            // shown in the meantime.
            paytmOtpPresenter.onfetchPaytmBalance(saveDataManager.getPhoneNumber());
            saveDataManager.setIsPaytmLinked("true");

            paytmBalance.setText("Balance ₹" + walletBalance);
            paytmBalance.setVisibility(View.VISIBLE);
        } else {
            Log.d("elsePaytmWalletBal#########", "else part");
            // Setting the flag to null, rather than to "false", is what makes the ll_curr_paytm
            // listener's null check offer the link sheet.
            saveDataManager.setIsPaytmLinked(null);
            paytmBalance.setVisibility(View.GONE);
        }
    }

    /**
     * Runs on first start and on every return to the screen, including after onActivityResult.
     * Both stored flags must be non-null for the balance check to be called directly; if either is
     * missing, the payment-options request is sent instead.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (saveDataManager.getIsWalletLinked() != null && saveDataManager.getIsBPLinked() != null) {
            Log.e("TAG", "setView: rest");
            Log.d("BP#########", saveDataManager.getIsBPLinked());
            Log.d("DP#########", saveDataManager.getIsWalletLinked());
            checkBalanceApi();
        } else {
            Log.e("TAG", "setView: first");
            apiForFetchPaymentOption();
        }
        // The balance label and linked flag are recomputed on every resume, so the presenter's
        // refresh request is also issued again each time.
        setPaytmBalance(saveDataManager.getPaytmWalletBalance(), saveDataManager.getOtherWalletBalamce());
    }

    /**
     * Attaches every click listener. Most selection rows follow the same steps: store a key, show
     * its marker, and, when comingFrom is "AddMoneyActivity", return that key as "result" with
     * RESULT_OK and finish.
     */
    private void setView() {
        txtLinkAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Acts only while the label still reads the link_acc text. Once onContinueClick
                // replaces it with an amount, the comparison fails and taps do nothing.
                if (txtLinkAccount.getText().toString().equals(getString(R.string.link_acc))) {
                    if (saveDataManager.getPhoneNumber() != null) {
                        Map<String, Object> dateMap = new HashMap<>();
                        // On API 26 and above the time goes out as a string formatted "yyyy/MM/dd
                        // HH:mm:ss"; older versions send a Date object. The same "time" property
                        // therefore carries a different value type depending on the device.
                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                            dateMap.put("time", DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm:ss").format(LocalDateTime.now()));
                        } else {
                            dateMap.put("time", new Date());
                        }

                        // This local variable shadows the field for the rest of the block, and it
                        // is obtained from the application context.
                        SaveDataManager saveDataManager = SaveDataManager.getInstance(getApplicationContext());
                        Analytics.with(getApplicationContext()).track("link_paytm_init", new Properties()
                                .putValue("session_id", saveDataManager.getSessionId())
                                .putValue("time", dateMap.get("time"))
                                .putValue("platform", "android"));


                        Intent paytmIntent = new Intent(AddMoneyPaymentOptionActivity.this, PaytmOTPVerificationActivity.class);

                        // Request code 3 is the one onActivityResult checks before reading the
                        // returned balances.
                        startActivityForResult(paytmIntent, 3);
                    } else {
                        showToast("Please login first.");
                    }
                }
            }
        });

        transactionDaalchinipoint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The extra key here is spelled "comingfrom", in lower case, which is a different
                // key from the "comingFrom" this screen reads in onCreate.
                Intent transactionHistoryIntent = new Intent(AddMoneyPaymentOptionActivity.this, TransactionHistoryActivity.class);
                transactionHistoryIntent.putExtra("comingfrom", "Lanvalor Points");
                startActivity(transactionHistoryIntent);
            }
        });

        // Each of the five UPI-app rows stores its key and then calls setPaytmentMethod, so the
        // tick shown always matches the switch there. The result is returned only for the
        // add-money caller.
        googlePe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.e("TAG", "onClick:GooglePay Clicked ");
                // Saving the key before the redraw matters, because setPaytmentMethod reads the
                // stored value rather than taking a parameter.
                saveDataManager.setIsDefaultPayment("GOOGLE_PE");
                setPaytmentMethod();
                if (comingFrom != null) {
                    if (comingFrom.equals("AddMoneyActivity")) {
                        Intent intent = new Intent();
                        intent.putExtra("result", "GOOGLE_PE");
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                }
            }
        });

        phonePe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saveDataManager.setIsDefaultPayment("PHONE_PE");
                setPaytmentMethod();
                if (comingFrom != null) {
                    if (comingFrom.equals("AddMoneyActivity")) {
                        Intent intent = new Intent();
                        intent.putExtra("result", "PHONE_PE");
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                }
            }
        });

        paytmPe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saveDataManager.setIsDefaultPayment("PAYTM_PE");
                setPaytmentMethod();
                if (comingFrom != null) {
                    if (comingFrom.equals("AddMoneyActivity")) {
                        Intent intent = new Intent();
                        intent.putExtra("result", "PAYTM_PE");
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                }
            }
        });

        bhim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saveDataManager.setIsDefaultPayment("BHIM");
                setPaytmentMethod();
                if (comingFrom != null) {
                    if (comingFrom.equals("AddMoneyActivity")) {
                        Intent intent = new Intent();
                        intent.putExtra("result", "BHIM");
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                }
            }
        });

        upiOther.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saveDataManager.setIsDefaultPayment("UPI");
                setPaytmentMethod();
                if (comingFrom != null) {
                    if (comingFrom.equals("AddMoneyActivity")) {
                        Intent intent = new Intent();
                        intent.putExtra("result", "UPI");
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                }
            }
        });

        // Unlike the UPI-app rows, this row sets the markers directly and shows imgUPISelect. A
        // later call to setPaytmentMethod, such as the one after a successful balance reply,
        // redraws the same "UPI" key as the other-UPI tick.
        ll_razor_payUPI.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saveDataManager.setIsDefaultPayment("UPI");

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

                if (comingFrom != null) {
                    if (comingFrom.equals("AddMoneyActivity")) {
                        Intent intent = new Intent();
                        intent.putExtra("result", "UPI");
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                }
            }
        });
        // The net-banking row stores the key "WALLET" and shows the wallet icon. This is the same
        // key that checkBalanceApi puts in the gateway list when the business flag is "true".
        ll_razor_pay_netBanking.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saveDataManager.setIsDefaultPayment("WALLET");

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

                if (comingFrom != null) {
                    if (comingFrom.equals("AddMoneyActivity")) {
                        Intent intent = new Intent();
                        intent.putExtra("result", "WALLET");
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                }
            }
        });

        // Stores "DEBIT_AND_CREDIT" and shows only the card icon, matching what setPaytmentMethod
        // draws for that key.
        llRazorPay_debitCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saveDataManager.setIsDefaultPayment("DEBIT_AND_CREDIT");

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
                if (comingFrom != null) {
                    if (comingFrom.equals("AddMoneyActivity")) {
                        Intent intent = new Intent();
                        intent.putExtra("result", "DEBIT_AND_CREDIT");
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                }
            }
        });

        ll_curr_paytm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // A null linked flag, which setPaytmBalance leaves when no usable balance is
                // cached, opens the link bottom sheet for a logged-in user and shows a toast
                // otherwise. Only a linked account can be chosen as "PAYTM".
                if (saveDataManager.getIsPaytmLinked() == null) {
                    if (saveDataManager.getPhoneNumber() != null) {
                        // The bottom sheet is told which screen opened it through its constructor
                        // string.
                        LinkAccountBottomSheetDialog linkAccountBottomSheetDialog = new LinkAccountBottomSheetDialog("AddMoneyPaymentOptionActivity");
                        linkAccountBottomSheetDialog.show(getSupportFragmentManager(), "exampleBottomSheet");
                    } else {
                        showToast("Please login first.");
                    }
                } else {
                    saveDataManager.setIsDefaultPayment("PAYTM");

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
                    if (comingFrom != null) {
                        if (comingFrom.equals("AddMoneyActivity")) {
                            Intent intent = new Intent();
                            intent.putExtra("result", "PAYTM");
                            setResult(RESULT_OK, intent);
                            finish();
                        }
                    }
                }
            }
        });

        // Selecting this row stores "WALLET_LOYALTY", the same key setDefaultPaymentGateway picks
        // when the stored other-wallet balance is 10 or more.
        ll_lanvalor_money.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saveDataManager.setIsDefaultPayment("WALLET_LOYALTY");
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
                if (comingFrom != null) {
                    if (comingFrom.equals("AddMoneyActivity")) {
                        Intent intent = new Intent();
                        intent.putExtra("result", "WALLET_LOYALTY");
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                }
            }
        });

        businessPayment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The enabled state is set in checkBalanceApi: it is true only when the
                // business-linked flag is exactly "true". The row therefore selects
                // "BUSINESS_WALLET" only for a linked account.
                if (businessPayment.isEnabled()) {
                    Log.e("TAG", "onClick:true ");
                    saveDataManager.setIsDefaultPayment("BUSINESS_WALLET");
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
                    if (comingFrom != null) {
                        if (comingFrom.equals("AddMoneyActivity")) {
                            Intent intent = new Intent();
                            intent.putExtra("result", "BUSINESS_WALLET");
                            setResult(RESULT_OK, intent);
                            finish();
                        }
                    }

                } else {
                    Log.e("TAG", "onClick:true ");
                    Toast.makeText(AddMoneyPaymentOptionActivity.this, "Payment option can not be select ", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Records an analytics event, opens email verification and closes this screen, so the user
        // comes back to a new copy that reads fresh flags.
        linkBusinessAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, Object> dateMap = new HashMap<>();
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                    dateMap.put("time", DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm:ss").format(LocalDateTime.now()));
                } else {
                    dateMap.put("time", new Date());
                }

                SaveDataManager saveDataManager = SaveDataManager.getInstance(getApplicationContext());
                Analytics.with(getApplicationContext()).track("link_bp_init", new Properties()
                        .putValue("session_id", saveDataManager.getSessionId())
                        .putValue("time", dateMap.get("time"))
                        .putValue("platform", "android")
                );

                Intent verifyEmailIntent = new Intent(AddMoneyPaymentOptionActivity.this, VerifyEmailActivity.class);
                startActivity(verifyEmailIntent);
                finish();
            }
        });
        businessInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Compared as "true".equals(...) so that a null flag falls safely into the else
                // branch. A linked account opens its history; an unlinked one gets the explanatory
                // fragment.
                if ("true".equals(saveDataManager.getIsBPLinked())) {
                    Intent paymentHistoryIntent = new Intent(AddMoneyPaymentOptionActivity.this, TransactionHistoryActivity.class);
                    paymentHistoryIntent.putExtra("comingfrom", "Business Payments");
                    startActivity(paymentHistoryIntent);
                } else {
                    LinkBusinessAccountFragment linkBusinessAccountFragment = new LinkBusinessAccountFragment();
                    linkBusinessAccountFragment.show(getSupportFragmentManager(), linkBusinessAccountFragment.getTag());
                }
            }
        });
        // Opens the business-account popup menu; the item taps are handled in onMenuItemClick.
        businessMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMenu(v);
            }
        });

        // Both retry buttons run the same full balance check, which asks for every gateway
        // currently linked, not only the one that failed.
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
     * This activity is registered as the listener, so item taps arrive at onMenuItemClick.
     */
    public void showMenu(View v) {
        PopupMenu popup = new PopupMenu(this, v);
        popup.setOnMenuItemClickListener(this);
        popup.inflate(R.menu.business_account_menu);
        popup.show();
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Only the unlink item is handled here; any other item returns false so it can be handled
        // elsewhere.
        switch (item.getItemId()) {
            case R.id.unlink_account:
                Map<String, Object> dateMap = new HashMap<>();
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                    dateMap.put("time", DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm:ss").format(LocalDateTime.now()));
                } else {
                    dateMap.put("time", new Date());
                }

                SaveDataManager saveDataManager = SaveDataManager.getInstance(getApplicationContext());
                Analytics.with(getApplicationContext()).track("bp_unlink", new Properties()
                        .putValue("session_id", saveDataManager.getSessionId())
                        .putValue("time", dateMap.get("time"))
                        .putValue("platform", "android"));
                Log.e("TAG", "onMenuItemClick:Unlink Account ");
                // Builds the body
                // {"request":{"sourcePlatform":"android","deviceId":<ANDROID_ID>}}. If building it
                // throws a JSONException, the stack trace is printed, no request is sent, and the
                // tap is still reported as consumed.
                try {
                    JSONObject mainObject = new JSONObject();
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("sourcePlatform", "android");
                    jsonObject.put("deviceId", Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID));
                    mainObject.put("request", jsonObject);
                    // The endpoint is the build's BASE_URL followed by the deregister path.
                    unlinkApi(BuildConfig.BASE_URL + "/auth/user/business-profile/deregister/", mainObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Only request code 3 with RESULT_OK is handled. On that path the returned Intent is read
     * without a null check, and its "result" extra becomes the new wallet balance shown by
     * setPaytmBalance.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other code, or a cancelled result, leaves the balance untouched; onResume will
        // redraw it from the stored value anyway.
        if (requestCode == 3 && resultCode == RESULT_OK) {
            String walletBalance = data.getStringExtra("result");
            String otherBalance = data.getStringExtra("other");
            setPaytmBalance(walletBalance, otherBalance);
        }
    }

    /**
     * Saves the new balance and replaces the link label with the amount, for example "₹ 500". That
     * replacement also disables the link listener, because the label no longer equals link_acc.
     */
    @Override
    public void onContinueClick(Response paytmData) {
        Log.d("PaytmWalletBalonContinueClick#########", String.valueOf(paytmData.getPaytmWalletBalance()));
        // This log call passes the stored other-wallet balance directly as the message.
        Log.d("PaytmWalletBalotherWalletBalanceonContinueClick#########", saveDataManager.getOtherWalletBalamce());
        saveDataManager.setPaytmWalletBalance(paytmData.getPaytmWalletBalance());

        txtLinkAccount.setText("₹ " + paytmData.getPaytmWalletBalance());
        txtLinkAccount.setTextColor(Color.BLACK);
        txtLinkAccount.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
    }

    /**
     * Reads userKey and oauthToken from the custom header map and passes them to
     * PostRequest.execute together with the URL and the serialized body. The listener's pre and
     * post hooks show the dialog, handle the reply and then dismiss it.
     */
    private void unlinkApi(final String urL, JSONObject param) {
        Log.d("unlinkApi  request", "=" + param);
        Log.d("unlinkApi  URl", "=" + urL);
        Map<String, String> customHeader = Util.getCustomHeader(AddMoneyPaymentOptionActivity.this);
        String userKey = customHeader.get("userKey");
        String oauthToken = customHeader.get("oauthToken");

        PostRequest postRequest = new PostRequest();
        postRequest.setListener(new PostRequest.MyAsyncTaskListener() {
            @Override
            public void onPreExecuteConcluded() {
                // The dialog is shown before the request starts and must be dismissed in both the
                // success path and the catch block below.
                dialog.setMessage("please wait.");
                dialog.show();
            }

            @Override
            public void onPostExecuteConcluded(String result) {
                try {
                    if (result != null) {
                        Log.d("cancel order Response", "=" + result);
                        // The reply must hold "status" and "statusMessage". A missing key or
                        // malformed JSON throws, and the catch block then shows the generic error
                        // toast.
                        JSONObject jobj = new JSONObject(result);
                        String status = jobj.getString("status");
                        String statusMessage = jobj.getString("statusMessage");
                        // Exact match on "SUCCESS" in upper case. Only this clears the
                        // business-linked flag, which in turn disables the business row on the
                        // next balance check.
                        if (status.equals("SUCCESS")) {
                            Toast.makeText(AddMoneyPaymentOptionActivity.this, statusMessage, Toast.LENGTH_SHORT).show();
                            saveDataManager.setIsBPlinked(null);
                        } else {
                            // Any other status shows the server's own message, and the linked flag
                            // is left as it was.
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
                // The screen is always closed and relaunched with its own intent, even after
                // an error or an empty response, so that it redraws from the updated stored
                // flags. FORWARD_RESULT hands the caller's pending result to the new copy.
                Intent intent = getIntent();
                // FORWARD_RESULT passes the original caller's pending result on to the relaunched
                // copy.
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION | Intent.FLAG_ACTIVITY_FORWARD_RESULT);
                startActivity(intent);
                finish();
            }
        });
        postRequest.execute(urL, param.toString(), userKey, oauthToken);
    }

    /**
     * Presenter callbacks show and hide the shared progress bar around their requests.
     */
    @Override
    public void startLoader() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoader() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void errorMsg(String errMsg) {
        // Shows the presenter's error text as a short toast tied to the application context.
        Toast.makeText(getApplicationContext(), errMsg, Toast.LENGTH_SHORT).show();
    }

    /**
     * A String success from a presenter leads straight into the balance check, so every balance
     * label refreshes after that call.
     */
    @Override
    public void onSuccess(String paytmData) {
        checkBalanceApi();
    }

    @Override
    public void resendData(Response paytmData) {

    }

    @Override
    public void onCancelClick() {

    }

    /*---------------Check Balance Api-----------------*/
    @Override
    public void errorMessage(String errMsg) {

    }

    /**
     * Runs only when no key is stored. A null or empty other-wallet balance, or one below 10,
     * selects "UPI"; anything else selects "WALLET_LOYALTY". For example, "9.99" gives "UPI" and
     * "25.5" gives "WALLET_LOYALTY". A value that is not a number makes Float.parseFloat throw.
     */
    private void setDefaultPaymentGateway() {
        if (saveDataManager.getIsDefaultPayment() == null){
            if(saveDataManager.getOtherWalletBalamce() == null){
                saveDataManager.setIsDefaultPayment("UPI");
            }
            else if (saveDataManager.getOtherWalletBalamce().isEmpty() ||
                    Float.parseFloat(saveDataManager.getOtherWalletBalamce().toString()) < 10){
                saveDataManager.setIsDefaultPayment("UPI");
            }else{
                saveDataManager.setIsDefaultPayment("WALLET_LOYALTY");
            }
            // The redraw now finds a stored, known key, so it does not call back into this method.
            setPaytmentMethod();
        }
    }
    /**
     * Status is compared with lower-case "success". On success each entry is matched by gateway
     * id: an active entry with id 9 sets the stored other-wallet balance, and any entry with id 8,
     * active or not, sets the business balance. All other entries are ignored, and the markers are
     * redrawn afterwards.
     */
    @Override
    public void onSuccess(CheckBalanceApiResponse checkBalanceApiResponse) {

        Log.e("TAG", "onSuccess: Select Payment " + checkBalanceApiResponse.toString());
        if (checkBalanceApiResponse.getStatus().equals("success")) {
            for (int i = 0; i < checkBalanceApiResponse.getDataCheckBalanceList().size(); i++) {

                if (checkBalanceApiResponse.getDataCheckBalanceList().get(i).getActive() && checkBalanceApiResponse.getDataCheckBalanceList().get(i).getPaymentGatewayId() == 9) {
                    // A balance of 120 is stored as String.valueOf of it and shown as "Balance ₹"
                    // followed by that text. The value stored here is the one
                    // setDefaultPaymentGateway later compares against 10.
                    saveDataManager.setOtherWalletBalamce(String.valueOf(checkBalanceApiResponse.getDataCheckBalanceList().get(i).getBalance()));
                    txtDalchiniAccount.setText("Balance ₹" + saveDataManager.getOtherWalletBalamce());
                    retryDPButton.setVisibility(View.GONE);
                    txtDalchiniAccount.setVisibility(View.VISIBLE);
                } else if (checkBalanceApiResponse.getDataCheckBalanceList().get(i).getActive() && checkBalanceApiResponse.getDataCheckBalanceList().get(i).getPaymentGatewayId() == 8) {
                    buisnessBalance.setText("Balance ₹" + String.valueOf(checkBalanceApiResponse.getDataCheckBalanceList().get(i).getBalance()));
                    saveDataManager.setBusinessWalletBalance(String.valueOf(checkBalanceApiResponse.getDataCheckBalanceList().get(i).getBalance()));
                    retryBPButton.setVisibility(View.GONE);
                    buisnessBalance.setVisibility(View.VISIBLE);
                } else if (!checkBalanceApiResponse.getDataCheckBalanceList().get(i).getActive() && checkBalanceApiResponse.getDataCheckBalanceList().get(i).getPaymentGatewayId() == 8) {
                    retryBPButton.setVisibility(View.GONE);
                    buisnessBalance.setVisibility(View.VISIBLE);
                    saveDataManager.setBusinessWalletBalance(String.valueOf(checkBalanceApiResponse.getDataCheckBalanceList().get(i).getBalance()));
                    buisnessBalance.setText("Balance ₹" + String.valueOf(checkBalanceApiResponse.getDataCheckBalanceList().get(i).getBalance()));
                }
            }
            // Redrawing after the loop also picks a default key if none was stored, now using the
            // freshly stored other-wallet balance.
            setPaytmentMethod();
        } else {
            Toast.makeText(AddMoneyPaymentOptionActivity.this, "Something went wrong. Please try again", Toast.LENGTH_SHORT).show();
            // After a failed status, a retry button is shown only for an account whose flag is
            // exactly "true", replacing that account's balance label.
            if ("true".equals(saveDataManager.getIsBPLinked())) {
                Log.e("TAG", "onSuccess: Select Payment Retry BP ");
                retryBPButton.setVisibility(View.VISIBLE);
                buisnessBalance.setVisibility(View.GONE);
            }
            if ("true".equals(saveDataManager.getIsWalletLinked())) {
                Log.e("TAG", "onSuccess: Select Payment Retry LW ");
                retryDPButton.setVisibility(View.VISIBLE);
                txtDalchiniAccount.setVisibility(View.GONE);
            }
        }
    }

    /**
     * With a VM id of 42 the URL ends in "options?vmId=42". Without a VM the parameter is sent
     * with an empty value.
     */
    private void apiForFetchPaymentOption() {
        String url;
        if (singleVM != null) {
            url = BuildConfig.BASE_URL + "/auth/user/payment/options?vmId=" + singleVM.getId();
        } else {
            url = BuildConfig.BASE_URL + "/auth/user/payment/options?vmId=";
        }
        paymentOptionsPresenter.onContinue(url);
    }

    /**
     * Both fields are created in onCreate. The presenter is used by apiForFetchPaymentOption,
     * which runs when either linked flag is missing.
     */
    PaymentOptionsDataLoader paymentOptionsDataLoader;
    PaymentOptionsPresenter paymentOptionsPresenter;

    /*---------------Check Balance Api-----------------*/
    private void checkBalanceApi() {
        // The VM id is taken from singleVM first, then from the last stored VM id parsed as an int
        // (for example "17" gives 17), and is 0 when neither exists. A stored id that is not
        // numeric makes Integer.parseInt throw.
        int vmId = 0;
        if (singleVM != null) {
            vmId = singleVM.getId();
        } else if (saveDataManager.getLastVmId() != null) {
            vmId = Integer.parseInt(saveDataManager.getLastVmId());
        }
        // The request lists only the gateways the app thinks are linked. For example, a stored
        // balance "50" together with a business flag of "true" gives ["WALLET_LOYALTY", "WALLET"].
        // With neither, an empty list is still sent.
        List<String> list = new ArrayList<>();

        if (saveDataManager.getOtherWalletBalamce() != null) {
            if (!saveDataManager.getOtherWalletBalamce().isEmpty()) {
                Log.d("PaytmWalletBalotherWalletBalance#########", saveDataManager.getOtherWalletBalamce());
                // The cached balance is shown at once, before the new reply comes back, so the
                // label is not blank while the request runs.
                txtDalchiniAccount.setText("Balance ₹" + saveDataManager.getOtherWalletBalamce());
                list.add("WALLET_LOYALTY");
            }
        }

        // This call also sets whether the business row can be selected. The row's click listener
        // depends on this before it allows "BUSINESS_WALLET".
        if ("true".equals(saveDataManager.getIsBPLinked())) {
            businessPayment.setEnabled(true);
            list.add("WALLET");
        } else {
            businessPayment.setEnabled(false);
        }

        CheckBalanceRequest checkBalanceRequest = new CheckBalanceRequest();
        checkBalanceRequest.setPaymentGatewaysList(list);
        checkBalanceRequest.setVmId(vmId);
        Log.e("TAG", "checkBalanceApi: " + checkBalanceRequest.toString());
        // The reply returns through onSuccess(CheckBalanceApiResponse), which updates the balances
        // and redraws the markers.
        checkBalancePresenter.onContinue(checkBalanceRequest);
    }
}
