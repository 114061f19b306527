/*
 * Lets the user pick how a tag recharge is paid, marks the chosen method with a tick and, when
 * opened with comingFrom "TagPay", hands the chosen key back to the caller and closes. onCreate
 * binds views, builds three presenters and reads the recharge extras, and init then looks up and
 * wires every row. onResume refreshes balances each time the screen comes forward: directly
 * through checkBalanceApi when both linked flags are set, otherwise by first requesting payment
 * options, whose success callback leads on to checkBalanceApi. The SaveDataManager instance is the
 * shared state: its stored default-payment key drives setPaytmentMethod, and its linked flags and
 * wallet balances decide which rows are enabled, which balances show and which gateways are
 * requested, while row clicks, the unlink menu and the presenter callbacks all write back into it.
 */
package app.lanvalor.com.tagPay;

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

import androidx.appcompat.widget.Toolbar;

import app.lanvalor.com.Api.PostRequest;
import app.lanvalor.com.R;
import app.lanvalor.com.activities.BaseAcitvity;
import app.lanvalor.com.beans.CheckBalanceApiResponse;
import app.lanvalor.com.beans.CheckBalanceRequest;
import app.lanvalor.com.beans.Response;
import app.lanvalor.com.beans.VendingMachine;
import app.lanvalor.com.datamanager.SaveDataManager;
import app.lanvalor.com.ui.Payment.CheckBalanceApiContract;
import app.lanvalor.com.ui.Payment.CheckBalanceApiDataLoader;
import app.lanvalor.com.ui.Payment.CheckBalancePresenter;
import app.lanvalor.com.ui.Payment.LinkAccountBottomSheetDialog;
import app.lanvalor.com.ui.Payment.LinkBusinessAccountFragment;
import app.lanvalor.com.ui.Payment.PaymentOptionsContract;
import app.lanvalor.com.ui.Payment.PaymentOptionsDataLoader;
import app.lanvalor.com.ui.Payment.PaymentOptionsPresenter;
import app.lanvalor.com.ui.Payment.PaytmDataLoader;
import app.lanvalor.com.ui.Payment.PaytmOTPContract;
import app.lanvalor.com.ui.Payment.PaytmOTPVerificationActivity;
import app.lanvalor.com.ui.Payment.PaytmOtpPresenter;
import app.lanvalor.com.ui.Payment.TransactionHistoryActivity;
import app.lanvalor.com.ui.Payment.VerifyEmailActivity;
import app.lanvalor.com.utils.Util;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as the view for the OTP, balance and payment-option presenters and as the listener of the
 * business popup menu, so callbacks from all of them arrive in the methods below.
 */
public class TagPayRechargePaymentOptionActivity extends BaseAcitvity implements PaytmOTPContract.view, PopupMenu.OnMenuItemClickListener, CheckBalanceApiContract.View, PaymentOptionsContract.View {
    /**
     * txtLinkAccount is both the link button and, after onContinueClick, a balance display;
     * paytmBalance is shown or hidden by setPaytmBalance.
     */
    private TextView txtLinkAccount, paytmBalance;
    private ImageView close;
    /**
     * Shows the loyalty wallet balance; it is hidden and replaced by retryDPButton when the
     * balance request fails while that wallet is marked linked.
     */
    private TextView txtDalchiniAccount;
    /**
     * Retry buttons for the business (BP) and loyalty (DP) balances; both rerun the same
     * checkBalanceApi request.
     */
    private TextView retryBPButton, retryDPButton;
    /**
     * Apart from transactionDaalchinipoint, which opens the points history, these are five of the
     * eleven selection markers; the six imgSelect views bound further down are the rest, and every
     * known payment key leaves exactly one of the eleven visible.
     */
    private ImageView transactionDaalchinipoint, upiOtherTick, googlePeTick, phonePeTick, paytmPeTick, bhimTick;
    /**
     * Each of the five UPI rows stores its own key when tapped and redraws the markers through
     * setPaytmentMethod.
     */
    private LinearLayout ln_cancel, googlePe, phonePe, paytmPe, bhim, upiOther;
    /**
     * Toggled by startLoader and hideLoader.
     */
    private ProgressBar progressBar;
    /**
     * Created in getView, so setPaytmBalance, which calls it, must not run before getView.
     */
    private PaytmOtpPresenter paytmOtpPresenter;
    /**
     * Blocking dialog used only by unlinkApi; created in onCreate before any handler can reach it.
     */
    private ProgressDialog dialog;
    /**
     * Holds the default-payment key, the linked flags, the wallet balances, the phone number and
     * the last vending machine id read and written throughout this screen.
     */
    private SaveDataManager sm;
    /**
     * Built in onCreate and used by checkBalanceApi; the presenter is given this activity as its
     * view, so balance results come back to onSuccess(CheckBalanceApiResponse).
     */
    private CheckBalanceApiDataLoader checkBalanceApiDataLoader;
    private CheckBalancePresenter checkBalancePresenter;
    /**
     * Header fields that display the tag id and recharge amount passed in.
     */
    private TextView tv_amt, tv_tag_id;
    /**
     * Assigned only when the intent carries comingFrom; otherwise both stay null and the header
     * TextViews are given null, which shows as empty text.
     */
    String recharge_amt, tag_id;
    /**
     * comingFrom equal to "TagPay" makes each selection return a result and finish; any other
     * value, or none, keeps the screen open after a selection.
     */
    String user_type,comingFrom;

    @BindView(R.id.link_account_business)
    TextView linkBusinessAccount;
    @BindView(R.id.txtHeading_business)
    TextView textHeadingBusiness;
    @BindView(R.id.business)
    TextView buisnessBalance;
    @BindView(R.id.info)
    ImageView businessInfo;
    @BindView(R.id.more)
    ImageView businessMenu;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Block of other payment options, shown only when a phone number is stored (see init).
     */
    @BindView(R.id.linear_layout_other_payment)
    LinearLayout linear_layout_other_payment;
    @BindView(R.id.ll_curr_location)
    LinearLayout ll_lanvalor_money;
    /**
     * Its enabled state, set in checkBalanceApi, decides whether a click selects BUSINESS_WALLET
     * or only shows a toast.
     */
    @BindView(R.id.business_account_layout)
    RelativeLayout businessPayment;
    @BindView(R.id.ll_razor_pay_upi)
    RelativeLayout ll_razor_payUPI;
    /**
     * Tapping this row stores the key "WALLET" and marks imgWalletSelect, the same marker the
     * "WALLET" case of setPaytmentMethod shows.
     */
    @BindView(R.id.ll_razor_pay_net_banking)
    RelativeLayout ll_razor_pay_netBanking;
    @BindView(R.id.ll_razor_pay_debit_card)
    RelativeLayout llRazorPay_debitCard;
    /**
     * Tapping this row selects PAYTM only while the paytm-linked flag is set; otherwise it opens
     * the link sheet.
     */
    @BindView(R.id.ll_curr_paytm)
    RelativeLayout ll_curr_paytm;
    /**
     * Markers for the non-UPI rows; imgUPISelect appears only from a direct tap on
     * ll_razor_payUPI, because the stored "UPI" key is redrawn on upiOtherTick.
     */
    @BindView(R.id.imgSelectHeading)
    ImageView imgLanvalorMoneySelect;
    @BindView(R.id.imgSelectHeading_business)
    ImageView businessImageSelect;
    @BindView(R.id.imgSelectHeading1)
    ImageView imgPaytmSelect;
    @BindView(R.id.imgSelectHeading2)
    ImageView imgCardSelect;
    @BindView(R.id.imgSelectHeading3)
    ImageView imgUPISelect;
    @BindView(R.id.imgSelectHeading4)
    ImageView imgWalletSelect;

    /**
     * Vending machine from the "ordercheckoutVMParcel" extra and may be null; then the options
     * request sends an empty vmId and checkBalanceApi falls back to the last saved id or 0.
     */
    public VendingMachine singleVM;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tag_pay_recharge_payment_option);
        // Must come before init, because setView attaches listeners to injected views such as
        // ll_razor_payUPI and businessPayment.
        ButterKnife.bind(this);

        progressBar = findViewById(R.id.progress);
        singleVM = getIntent().getParcelableExtra("ordercheckoutVMParcel");
        // tag_id and recharge_amt are read only inside this check, so a caller must send
        // comingFrom for the header to show them.
        if (getIntent().getStringExtra("comingFrom")!=null){
           comingFrom= getIntent().getStringExtra("comingFrom");
            tag_id=getIntent().getStringExtra("tag_id");
             recharge_amt=getIntent().getStringExtra("recharge_amt");
        }
        dialog = new ProgressDialog(TagPayRechargePaymentOptionActivity.this);

        // Both presenters exist before onResume, which is the first place that sends requests
        // through them.
        checkBalanceApiDataLoader = new CheckBalanceApiDataLoader(this);
        checkBalancePresenter = new CheckBalancePresenter(checkBalanceApiDataLoader, this);

        paymentOptionsDataLoader = new PaymentOptionsDataLoader(this);
        paymentOptionsPresenter = new PaymentOptionsPresenter(this, paymentOptionsDataLoader);

        // sm must be assigned before init, whose first step reads the stored phone number.
        sm = SaveDataManager.getInstance(TagPayRechargePaymentOptionActivity.this);
        init();


    }

    /**
     * Hides the settings item each time the menu is prepared; returning true keeps the menu
     * displayable.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        menu.findItem(R.id.action_settings).setVisible(false);
        return true;
    }

    /**
     * The toolbar home arrow acts like back; the item is still passed on to super afterwards.
     */
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * getView must run before setView, because setView attaches listeners to views that getView
     * looks up.
     */
    private void init() {
        if (sm.getPhoneNumber() == null) {
            linear_layout_other_payment.setVisibility(View.GONE);
        } else {
            linear_layout_other_payment.setVisibility(View.VISIBLE);
        }

        getView();
        setView();

    }

    /**
     * Redraws the markers from the stored key: each known key shows its own marker and hides the
     * other ten, for example "BHIM" shows bhimTick only.
     */
    private void setPaytmentMethod() {


        SaveDataManager sm = SaveDataManager.getInstance(TagPayRechargePaymentOptionActivity.this);

        // A null key goes to setDefaultPaymentGateway, which stores "UPI" or "WALLET_LOYALTY" and
        // calls back here; both are handled cases, so that second pass ends in the switch without
        // looping.
        if (sm.getIsDefaultPayment() != null) {
            Log.e("TAG", "setPaytmentMethod: " + sm.getIsDefaultPayment());
            switch (sm.getIsDefaultPayment()) {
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
                // The "UPI" key lights upiOtherTick, not imgUPISelect, so a choice made on
                // ll_razor_payUPI shows on the other-UPI row once this method runs again.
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
                // A non-null key not listed here reaches setDefaultPaymentGateway, which acts only
                // on a null key, so the markers stay as they were.
                default:
                    setDefaultPaymentGateway();
                    break;
            }
        } else {
            setDefaultPaymentGateway();
        }

    }

    /**
     * Creates the OTP presenter, looks up the views not injected by ButterKnife, fills the header
     * and draws the initial balance and selection.
     */
    private void getView() {

        PaytmDataLoader paytmDataLoader = new PaytmDataLoader(this);
        paytmOtpPresenter = new PaytmOtpPresenter(paytmDataLoader, this);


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
        tv_tag_id=(TextView)findViewById(R.id.tv_tag_id);
        tv_amt=(TextView)findViewById(R.id.tv_amt);
        close=(ImageView)findViewById(R.id.close);

        // With no comingFrom extra these values are null and the fields show empty text.
        tv_tag_id.setText(tag_id);
        tv_amt.setText(recharge_amt);

        // Runs again in onResume, so on a fresh start with a stored balance the balance fetch in
        // setPaytmBalance is sent twice; setPaytmentMethod comes after the lookups because it
        // needs every tick view.
        setPaytmBalance(sm.getPaytmWalletBalance(), sm.getOtherWalletBalamce());
        setPaytmentMethod();


    }

    /**
     * A balance that is null, empty or the text "null" counts as unlinked. With "120.50" the fetch
     * is requested for the stored phone number, the linked flag becomes "true" and the label reads
     * "Balance ₹120.50".
     */
    private void setPaytmBalance(String paytmWalletBalance, String otherWalletBalance) {

        if (paytmWalletBalance != null && !paytmWalletBalance.isEmpty() && !paytmWalletBalance.equals("null")) {
            paytmOtpPresenter.onfetchPaytmBalance(sm.getPhoneNumber());
            // ll_curr_paytm reads this flag to choose between selecting PAYTM and opening the link
            // sheet.
            sm.setIsPaytmLinked("true");
            String strLinkedPey = "Balance \u20B9" + paytmWalletBalance;
            paytmBalance.setText(strLinkedPey);
            paytmBalance.setVisibility(View.VISIBLE);
        } else {
            Log.d("elsePaytmWalletBal#########", "else part");
            // Clearing the flag makes the next ll_curr_paytm tap open the link sheet instead of
            // selecting PAYTM.
            sm.setIsPaytmLinked(null);
            paytmBalance.setVisibility(View.GONE);
        }
    }


    /**
     * Runs after onCreate and on each return to the screen, so balances are refreshed whenever it
     * comes forward.
     */
    protected void onResume() {
        super.onResume();


        // Both flags must be non-null for the direct balance request; the log lines below depend
        // on that check, since each prints a flag.
        if (sm.getIsWalletLinked() != null && sm.getIsBPLinked() != null) {
            Log.e("TAG", "setView: rest");
            Log.d("BP#########", sm.getIsBPLinked());
            Log.d("DP#########", sm.getIsWalletLinked());
            checkBalanceApi();
        } else {
            Log.e("TAG", "setView: first");
            // The options request comes first; onSuccess(String) then calls checkBalanceApi once a
            // success message arrives.
            apiForFetchPaymentOption();
        }

        // Redrawn on every resume so a balance saved while another screen was on top appears here.
        setPaytmBalance(sm.getPaytmWalletBalance(), sm.getOtherWalletBalamce());

    }

    /**
     * Wires every row. Selection handlers store a key in sm, update the markers and, when
     * comingFrom is "TagPay", finish with that key as the "result" extra and RESULT_OK.
     */
    private void setView() {

        txtLinkAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Acts only while the text is the link label; after onContinueClick replaces it
                // with a balance the tap does nothing. Request code 3 pairs with onActivityResult.
                if (txtLinkAccount.getText().toString().equals(getString(R.string.link_acc))) {
                    if (sm.getPhoneNumber() != null) {
                        Intent intent = new Intent(TagPayRechargePaymentOptionActivity.this, PaytmOTPVerificationActivity.class);
                        startActivityForResult(intent, 3);
                    } else showToast("Please login first.");
                }
            }
        });

        transactionDaalchinipoint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(TagPayRechargePaymentOptionActivity.this, TransactionHistoryActivity.class);
                // Opened with startActivity, so nothing comes back from the history screen.
                intent.putExtra("comingfrom", "Lanvalor Points");
                startActivity(intent);
            }
        });



        // Example: with comingFrom "TagPay", tapping googlePe stores "GOOGLE_PE", shows
        // googlePeTick and finishes with result "GOOGLE_PE"; without it the screen stays open with
        // the new tick.
        googlePe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("TAG", "onClick:GooglePay Clicked ");
                sm.setIsDefaultPayment("GOOGLE_PE");
                setPaytmentMethod();
                if (comingFrom!=null && comingFrom.equals("TagPay")){
                    Intent intent = new Intent();
                    intent.putExtra("result", "GOOGLE_PE");
                    setResult(RESULT_OK, intent);
                    finish();

                }
            }
        });

        phonePe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sm.setIsDefaultPayment("PHONE_PE");
                setPaytmentMethod();
                if (comingFrom!=null && comingFrom.equals("TagPay")){
                    Intent intent = new Intent();
                    intent.putExtra("result", "PHONE_PE");
                    setResult(RESULT_OK, intent);
                    finish();

                }
            }
        });

        paytmPe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sm.setIsDefaultPayment("PAYTM_PE");
                setPaytmentMethod();
                if (comingFrom!=null && comingFrom.equals("TagPay")){
                    Intent intent = new Intent();
                    intent.putExtra("result", "PAYTM_PE");
                    setResult(RESULT_OK, intent);
                    finish();

                }
            }
        });

        bhim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sm.setIsDefaultPayment("BHIM");
                setPaytmentMethod();
                if (comingFrom!=null && comingFrom.equals("TagPay")){
                    Intent intent = new Intent();
                    intent.putExtra("result", "BHIM");
                    setResult(RESULT_OK, intent);
                    finish();

                }
            }
        });

        upiOther.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sm.setIsDefaultPayment("UPI");
                setPaytmentMethod();
                if (comingFrom!=null && comingFrom.equals("TagPay")){
                    Intent intent = new Intent();
                    intent.putExtra("result", "UPI");
                    setResult(RESULT_OK, intent);
                    finish();

                }
            }
        });

        // From here on the handlers set the markers themselves instead of calling
        // setPaytmentMethod; this one shows imgUPISelect while storing the same "UPI" key as
        // upiOther.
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
                if (comingFrom!=null && comingFrom.equals("TagPay")){
                    Intent intent = new Intent();
                    intent.putExtra("result", "UPI");
                    setResult(RESULT_OK, intent);
                    finish();

                }
            }
        });

        // Stores "WALLET", the key that setPaytmentMethod maps to imgWalletSelect.
        ll_razor_pay_netBanking.setOnClickListener(v -> {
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
            if (comingFrom!=null && comingFrom.equals("TagPay")){
                Intent intent = new Intent();
                intent.putExtra("result", "WALLET");
                setResult(RESULT_OK, intent);
                finish();

            }
        });

        llRazorPay_debitCard.setOnClickListener(v -> {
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
            if (comingFrom!=null && comingFrom.equals("TagPay")){
                Intent intent = new Intent();
                intent.putExtra("result", "DEBIT_AND_CREDIT");
                setResult(RESULT_OK, intent);
                finish();

            }
        });


        // An unlinked account with a stored phone number gets the link sheet, an unlinked one
        // without a number only a login toast; neither path changes the stored key or finishes.
        ll_curr_paytm.setOnClickListener(v -> {
            if (sm.getIsPaytmLinked() == null) {
                if (sm.getPhoneNumber() != null) {
                    // The sheet is given "AddMoneyPaymentOptionActivity" as its constructor
                    // argument and shown under the tag "exampleBottomSheet".
                    LinkAccountBottomSheetDialog bottomSheet = new LinkAccountBottomSheetDialog("AddMoneyPaymentOptionActivity");
                    bottomSheet.show(getSupportFragmentManager(), "exampleBottomSheet");
                } else showToast("Please login first.");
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
                if (comingFrom!=null && comingFrom.equals("TagPay")){
                    Intent intent = new Intent();
                    intent.putExtra("result", "PAYTM");
                    setResult(RESULT_OK, intent);
                    finish();

                }
            }
        });


        // Selects the loyalty wallet with no balance check here, unlike setDefaultPaymentGateway,
        // which picks this key only for a balance of 10 or more.
        ll_lanvalor_money.setOnClickListener(v -> {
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
            if (comingFrom!=null && comingFrom.equals("TagPay")){
                Intent intent = new Intent();
                intent.putExtra("result", "WALLET_LOYALTY");
                setResult(RESULT_OK, intent);
                finish();

            }
        });



        // Selection depends on the enabled state that checkBalanceApi sets from the BP-linked
        // flag.
        businessPayment.setOnClickListener(v -> {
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
                if (comingFrom!=null && comingFrom.equals("TagPay")){
                    Intent intent = new Intent();
                    intent.putExtra("result", "BUSINESS_WALLET");
                    setResult(RESULT_OK, intent);
                    finish();

                }
            } else {
                Log.e("TAG", "onClick:true ");
                Toast.makeText(TagPayRechargePaymentOptionActivity.this, "Payment option can not be select ", Toast.LENGTH_SHORT).show();

            }
        });


        // Finishes without setting a result, so a caller waiting for one receives RESULT_CANCELED.
        linkBusinessAccount.setOnClickListener(v -> {

            Intent intent = new Intent(TagPayRechargePaymentOptionActivity.this, VerifyEmailActivity.class);
            startActivity(intent);
            finish();


        });

        businessInfo.setOnClickListener(view -> {

            // "true" opens business transactions; any other value, or none yet, offers linking
            // instead.
            if ("true".equals(sm.getIsBPLinked())) {
                Intent intent = new Intent(TagPayRechargePaymentOptionActivity.this, TransactionHistoryActivity.class);
                intent.putExtra("comingfrom", "Business Payments");
                startActivity(intent);

            } else {
                LinkBusinessAccountFragment linkBusinessAccountFragment = new LinkBusinessAccountFragment();
                linkBusinessAccountFragment.show(getSupportFragmentManager(), linkBusinessAccountFragment.getTag());

            }
        });

        // Opens the business account popup; its choices reach onMenuItemClick.
        businessMenu.setOnClickListener(view -> {
            showMenu(view);
        });


        // Both retry buttons rerun the whole balance request, so one tap refreshes both accounts.
        retryBPButton.setOnClickListener(view -> {
            checkBalanceApi();
        });

        retryDPButton.setOnClickListener(view -> {
            checkBalanceApi();
        });

        // Behaves like back; unless a result was set before, a caller waiting for one receives
        // RESULT_CANCELED.
        close.setOnClickListener(v -> {
            onBackPressed();
        });


    }

    /**
     * The listener is this activity, so choices from the inflated business_account_menu reach
     * onMenuItemClick.
     */
    public void showMenu(View v) {
        PopupMenu popup = new PopupMenu(TagPayRechargePaymentOptionActivity.this, v);
        popup.setOnMenuItemClickListener(this);
        popup.inflate(R.menu.business_account_menu);
        popup.show();
    }

    /**
     * Handles only unlink_account: it posts
     * {"request":{"sourcePlatform":"android","deviceId":<ANDROID_ID>}} to the deregister path and
     * returns true to consume the click; other items return false.
     */
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {

            case R.id.unlink_account:
                Log.e("TAG", "onMenuItemClick:Unlink Account ");



                try {

                    JSONObject request = new JSONObject();
                    JSONObject subObject = new JSONObject();
                    subObject.put("sourcePlatform", "android");
                    // The device id is the platform's Settings.Secure.ANDROID_ID read through the
                    // content resolver.
                    subObject.put("deviceId", Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID));

                    request.put("request", subObject);

                    // If building the JSON throws, the exception is printed and no request is
                    // sent, but the click is still reported as handled.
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
     * Only request code 3 with RESULT_OK is handled; other results leave the screen unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 3: result of the Paytm OTP verification screen
        if (requestCode == 3 && resultCode == RESULT_OK) {
            // "result" carries the wallet balance and "other" the second balance; both go straight
            // to setPaytmBalance, which updates the flag and label.
            String paytmWalletBalance = data.getStringExtra("result");
            String otherWalletBalamce = data.getStringExtra("other");

            setPaytmBalance(paytmWalletBalance, otherWalletBalamce);

        }
    }

    @Override
    public void onContinueClick(Response response) {
        // A null Paytm balance is logged as "=null" (Log.d throws on a null message).
        Log.d("PaytmWalletBalonContinueClick#########", "=" + response.getPaytmWalletBalance());
        Log.d("PaytmWalletBalotherWalletBalanceonContinueClick#########", sm.getOtherWalletBalamce());
        // The balance is saved before the link text is replaced, and the replaced text stops the
        // link handler's label check from matching.
        sm.setPaytmWalletBalance(response.getPaytmWalletBalance());
        String strLinkedPey = "₹ " + response.getPaytmWalletBalance();
        txtLinkAccount.setText(strLinkedPey);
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
     * Posts the unlink request with the user's header values and restarts this screen once the
     * reply is handled.
     */
    private void unlinkApi(String urlStr, JSONObject request) {

        Log.d("unlinkApi  request", "=" + request);
        Log.d("unlinkApi  URl", "=" + urlStr);
        // Both header values come from Util.getCustomHeader and are passed to execute after the
        // URL and body.
        Map<String, String> map = Util.getCustomHeader(this);
        String userKey = map.get("userKey");
        String oauthToken = map.get("oauthToken");

        PostRequest myAsyncTasks = new PostRequest();
        myAsyncTasks.setListener(new PostRequest.MyAsyncTaskListener() {
            @Override
            public void onPreExecuteConcluded() {
                // Shown before the request runs so the user cannot act on the screen while it is
                // in flight.
                dialog.setMessage("please wait.");
                dialog.show();
            }

            @Override
            public void onPostExecuteConcluded(String result) {
                try {
                    if (result != null) {
                        Log.d("cancel order Response", "=" + result);

                        JSONObject jresult = new JSONObject(result);
                        // A response without status or statusMessage throws into the catch below,
                        // which closes the dialog, shows an error and restarts the screen as below.
                        String status = jresult.getString("status");
                        String statusMessage = jresult.getString("statusMessage");

                        // Compared case-sensitively with "SUCCESS"; any other status only shows
                        // its message.
                        if (status.equals("SUCCESS")) {
                            Toast.makeText(TagPayRechargePaymentOptionActivity.this, statusMessage, Toast.LENGTH_SHORT).show();
                            // With the flag cleared, the restarted screen's onResume takes the
                            // payment-options path and checkBalanceApi disables the business row.
                            sm.setIsBPlinked(null);

                        } else {
                            showToast(statusMessage);
                        }


                    } else {
                        showToast("Some error occur!");
                    }
                    // The dialog is dismissed on both the success and the error replies before the
                    // restart.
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
                // Whatever the outcome, the screen restarts from its own intent, keeping
                // comingFrom, tag_id and the amount, so it redraws with the updated flags.
                // FORWARD_RESULT hands the caller's pending result to the new copy.
                Intent intent = getIntent();
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION | Intent.FLAG_ACTIVITY_FORWARD_RESULT);
                startActivity(intent);
                finish();
            }
        });

        // Argument order is URL, body, userKey, oauthToken.
        myAsyncTasks.execute(urlStr, request.toString(), userKey, oauthToken);
    }

    /**
     * Shows the progress bar while a presenter request runs; hideLoader hides it again.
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
     * Uses the application context for the toast.
     */
    @Override
    public void errorMsg(String errorMsg) {
        Toast.makeText(getApplicationContext(), errorMsg, Toast.LENGTH_SHORT).show();

    }

    /**
     * A success message leads straight to the balance request, which completes the first-visit
     * path from onResume.
     */
    @Override
    public void onSuccess(String msg) {
        checkBalanceApi();

    }

    @Override
    public void errorMessage(String msg) {

    }

    /**
     * Chooses a key only when none is stored: a null, empty or under-10 other-wallet balance gives
     * "UPI", otherwise "WALLET_LOYALTY".
     */
    private void setDefaultPaymentGateway() {

        if (sm.getIsDefaultPayment() == null) {
            if (sm.getOtherWalletBalamce() == null) {
                sm.setIsDefaultPayment("UPI");

            } else if (sm.getOtherWalletBalamce().isEmpty() || (Float.parseFloat(sm.getOtherWalletBalamce().toString())) < 10) {
                sm.setIsDefaultPayment("UPI");

            } else {
                sm.setIsDefaultPayment("WALLET_LOYALTY");

            }
            // Redraws the markers for the key just stored; that pass ends inside the switch
            // because the key is now set.
            setPaytmentMethod();
        }
    }

    /**
     * Applies the balance reply: on "success" it stores and shows each wallet balance, on any
     * other status it swaps the balance labels for retry buttons.
     */
    @Override
    public void onSuccess(CheckBalanceApiResponse response) {
        Log.e("TAG", "onSuccess: Select Payment " + response.toString());

        // Compared case-sensitively with lowercase "success".
        if (response.getStatus().equals("success")) {
            // gateway 9 is the loyalty wallet, gateway 8 the business wallet
            for (int i = 0; i < response.getDataCheckBalanceList().size(); i++) {
                // The loyalty balance is taken only from an active entry; it is saved in sm before
                // being shown, so later default choices see it.
                if (response.getDataCheckBalanceList().get(i).getActive() && response.getDataCheckBalanceList().get(i).getPaymentGatewayId() == 9) {
                    sm.setOtherWalletBalamce(String.valueOf(response.getDataCheckBalanceList().get(i).getBalance()));
                    String bal = "Balance \u20B9" + sm.getOtherWalletBalamce();
                    txtDalchiniAccount.setText(bal);

                    retryDPButton.setVisibility(View.GONE);
                    txtDalchiniAccount.setVisibility(View.VISIBLE);

                } else if (response.getDataCheckBalanceList().get(i).getActive() && response.getDataCheckBalanceList().get(i).getPaymentGatewayId() == 8) {
                    buisnessBalance.setText("Balance \u20B9" + String.valueOf(response.getDataCheckBalanceList().get(i).getBalance()));
                    sm.setBusinessWalletBalance(String.valueOf(response.getDataCheckBalanceList().get(i).getBalance()));
                    retryBPButton.setVisibility(View.GONE);
                    buisnessBalance.setVisibility(View.VISIBLE);

                } else if (response.getDataCheckBalanceList().get(i).getActive() == false && response.getDataCheckBalanceList().get(i).getPaymentGatewayId() == 8) {
                    retryBPButton.setVisibility(View.GONE);
                    buisnessBalance.setVisibility(View.VISIBLE);
                    sm.setBusinessWalletBalance(String.valueOf(response.getDataCheckBalanceList().get(i).getBalance()));
                    buisnessBalance.setText("Balance \u20B9" + String.valueOf(response.getDataCheckBalanceList().get(i).getBalance()));

                }

            }
            // Runs after the balances are saved, so a missing default key is chosen from the fresh
            // loyalty balance.
            setPaytmentMethod();

        } else {

            Toast.makeText(this, "Something went wrong. Please try again", Toast.LENGTH_SHORT).show();

            // The retry buttons appear only for the accounts marked "true" (an unset flag is not).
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


    PaymentOptionsPresenter paymentOptionsPresenter;
    PaymentOptionsDataLoader paymentOptionsDataLoader;

    /**
     * Builds the options URL: a machine with id 12 gives "...options?vmId=12", no machine gives
     * "...options?vmId=" with an empty value.
     */
    private void apiForFetchPaymentOption() {
        String url;
        if (singleVM != null) {
            url = BuildConfig.BASE_URL + "/auth/user/payment/options?" +
                    "vmId=" + singleVM.getId();
        } else {
            url = BuildConfig.BASE_URL + "/auth/user/payment/options?vmId=";
        }

        paymentOptionsPresenter.onContinue(url);
    }


    /**
     * Builds and sends the balance request for the vending machine id and the gateways that are
     * linked.
     */
    private void checkBalanceApi() {

        int id;

        // Id order: the passed machine, then the last saved id, then 0. Example: no machine and
        // saved "7" gives 7.
        if (singleVM != null) {
            id = singleVM.getId();
        } else if (sm.getLastVmId() != null) {
            // A saved id that is not a number makes Integer.parseInt throw NumberFormatException.
            id = Integer.parseInt(sm.getLastVmId());
        } else {
            id = 0;
        }

        List<String> strings = new ArrayList<>();
        // The loyalty wallet is requested only when a balance is already known, and that last
        // value is shown while the request runs.
        if (sm.getOtherWalletBalamce() != null && !sm.getOtherWalletBalamce().isEmpty()) {
            Log.d("PaytmWalletBalotherWalletBalance#########", sm.getOtherWalletBalamce());
            String strLanvalorAccount = "Balance \u20B9" + sm.getOtherWalletBalamce();
            txtDalchiniAccount.setText(strLanvalorAccount);
            strings.add("WALLET_LOYALTY");
        }

        // An unset BP-linked flag counts as not linked. The enabled state set here is what the
        // business row's click handler checks before selecting BUSINESS_WALLET. The business
        // account is requested under the gateway name "WALLET", not under its selection key.
        if ("true".equals(sm.getIsBPLinked())) {
            businessPayment.setEnabled(true);
            strings.add("WALLET");
        } else {
            businessPayment.setEnabled(false);
        }

        // Example: a balance of "40" with the BP flag "true" sends gateways ["WALLET_LOYALTY",
        // "WALLET"]; with neither the list is empty.
        CheckBalanceRequest request = new CheckBalanceRequest();
        request.setPaymentGatewaysList(strings);
        request.setVmId(id);
        Log.e("TAG", "checkBalanceApi: "+request.toString() );

        // The reply comes back through the presenter to onSuccess(CheckBalanceApiResponse).
        checkBalancePresenter.onContinue(request);
    }


}
