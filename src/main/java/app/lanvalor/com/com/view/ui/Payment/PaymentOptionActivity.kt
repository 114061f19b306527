/*
 * Shows the payment gateways the server offers and lets the user pick one as the default, or link
 * and unlink the accounts some gateways need. onCreate reads the FROM and flow extras before
 * calling init, which asks PaymentOptionViewModel for the options, observes its four LiveData
 * responses and wires every row's click listener. processCoupons turns the fetched list into row
 * visibility and text, and into the paytm_link, bp_link, balance and bpbalance fields that the
 * listeners read later. Choosing a usable row saves pgname and pgId in SessionManager, returns
 * them with result code 123 and finishes; an unlinked row instead opens a link screen or asks the
 * view model to link.
 */
package app.lanvalor.com.com.view.ui.Payment

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat

import app.lanvalor.com.R
import app.lanvalor.com.com.model.Response.BaseResponse
import app.lanvalor.com.com.model.Response.PaymentOptionResponse
import app.lanvalor.com.com.utils.MixpanelSingleton
import app.lanvalor.com.com.utils.SessionManager
import app.lanvalor.com.com.view.viewmodel.PaymentOptionViewModel
import app.lanvalor.com.databinding.ActivityPaymentOptionBinding

import com.segment.analytics.Analytics
import com.segment.analytics.Properties

import dagger.hilt.android.AndroidEntryPoint

import org.json.JSONObject

/**
 * Hilt injects the view model; the screen holds no data of its own beyond what processCoupons
 * copies from the latest options response.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class PaymentOptionActivity : Hilt_PaymentOptionActivity() {
    private lateinit var binding:ActivityPaymentOptionBinding
    /**
     * True only after processCoupons sees an active PAYTM entry; until the response arrives a tap
     * on the Paytm row opens linking instead of choosing the wallet.
     */
    private var paytm_link=false
    /**
     * Read from the "flow" extra after init; only the value 5 changes anything, by hiding the
     * wallets heading and row.
     */
    private var flow:Int=0
    /**
     * Set from the WALLET entry: true when active, false when its reason is NOT_LINKED, and
     * otherwise left unchanged.
     */
    private var bp_link=false
    /**
     * Written only by the WALLET_LOYALTY entry, so it stays 0.0 when the response has none.
     */
    private var balance=0.0
    /**
     * Kept from an active WALLET entry even when its balance text is hidden as BALANCE_REDACTED,
     * and sent as "points" with the Business Payments choice.
     */
    private var bpbalance=0.0
    private val mp = MixpanelSingleton.getInstance(this)
    /**
     * Scoped to this activity by viewModels(), so its LiveData outlive a rotation and their latest
     * value is replayed to the observers that init registers again.
     */
    private val paymentOptionViewModel: PaymentOptionViewModel by viewModels()
    private var from=""
    private val TAG="PaymentOptionActivity"
    /**
     * Sets from before init runs, because init chooses its fetch by from; flow is read afterwards
     * and only changes visibility.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPaymentOptionBinding.inflate(layoutInflater)
        // A missing FROM extra (the cart screens send none) becomes the text "null", so from is
        // never null and matches neither "PROFILE" nor "SPLASH".
        from=intent.getStringExtra("FROM") ?: "null"
        Log.d(TAG,from)
        setContentView(binding.root)
        // Tracked on every onCreate, including one caused by recreation.
        mp.track("pg_option_page_opened")
        init()
        flow =(intent.getIntExtra("flow", 0))
        // The wallets row still gets its listener in init; with flow 5 it is hidden and cannot be
        // tapped.
        if(flow==5)
        {
            binding.walletsHeading.visibility=View.GONE
            binding.wallets.visibility=View.GONE
        }
        // Opened with FROM "SPLASH", the screen asks whether the link started earlier succeeded,
        // using the request id the _LinkSudexoResponse observer saved under "ReqID"; the answer
        // arrives in the _CheckLinkSodexo observer.
        if(from=="SPLASH")
        {
            paymentOptionViewModel.checkLinkSodexp(SessionManager.getString(this,"ReqID").toString())
        }
        // The up arrow shown here is handled by onSupportNavigateUp.
        setSupportActionBar(findViewById<Toolbar>(R.id.topAppBar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }
    /**
     * initize the viewModel to fetech the paymet modes
     * and observe the user linking status from server
     * */
    fun init() {
        // Read from SessionManager; a machine id stored as the text "null" is treated like no
        // machine.
        val machineId =
            SessionManager.getSelectedMachine(applicationContext)
        Log.d(TAG, "machineId***$machineId")
         // The profile screen always fetches for no machine, even when one is selected; all three
         // calls send the same pipe-separated list of gateway names.
         if(from.equals("PROFILE")){
             paymentOptionViewModel.fetchPaymentOption(null,"PAYTM|RAZORPAY|WALLET|WALLET_LOYALTY|PAYTM_UPI")
        }
        else if (machineId != null && machineId != "null") {
             // The stored id must be numeric text, since toInt throws on anything else.
             paymentOptionViewModel.fetchPaymentOption(machineId.toInt(),"PAYTM|RAZORPAY|WALLET|WALLET_LOYALTY|PAYTM_UPI")
        }
        // Without a selected machine (back from linking, the Sodexo link, a recharge) the options
        // are fetched for no machine, so the link state is known before a tap.
        else {
             paymentOptionViewModel.fetchPaymentOption(null,"PAYTM|RAZORPAY|WALLET|WALLET_LOYALTY|PAYTM_UPI")
        }
        /**
         * collect the response fron viewModel and process the user linking status and the other values
         * */
        paymentOptionViewModel._paymentOptionResponse.observe(this){
            when(it){
                is BaseResponse.Loading->{}
                is BaseResponse.Success-> {
                    if (it.data != null) {
                        processCoupons(it.data)
                    }
                }
                is BaseResponse.Error->{if (it.msg != null) {
                    showToast(it.msg)
                }}
            }
        }

        /**
         * collect the response fron viewModel and process the user linking status and the other values
         * */
        paymentOptionViewModel._LinkSudexoResponse.observe(this) {
            when (it) {
                is BaseResponse.Loading -> {}
                is BaseResponse.Success -> {
                    val object1 = JSONObject()
                    object1.put("pg", "SODEXO")
                    mp.track("pg_link_successful", object1)
                    // The id is saved only when present; otherwise the previously saved "ReqID"
                    // stays and is what a later SPLASH check sends.
                    it.data?.linkSudexoData?.requestId?.let {it1->
                        SessionManager.saveString(this,
                            "ReqID",it1)
                    }
                    val link = it.data?.linkSudexoData?.redirectUrl
                    val intent = Intent(applicationContext, LinkSudexoActivity::class.java)
                    intent.putExtra("ACCOUNT_LINK", link)
                    startActivity(intent)
                    finish()
                }
                is BaseResponse.Error -> {
                    if (it.msg != null) {
                        showToast(it.msg)
                    }
                }
            }
        }

        /**
         * collect the response fron viewModel and process the user linking status and the other values
         * */
        paymentOptionViewModel._CheckLinkSodexo.observe(this) {
            when (it) {
                is BaseResponse.Loading -> {}
                is BaseResponse.Success -> {
                    // A null body or null isUserLinked counts as not linked, so it shows the
                    // failure toast and the link button.
                    if (it.data?.data?.isUserLinked ==true)
                    {
                        Toast.makeText(applicationContext,"Sodexo linked successful ",Toast.LENGTH_LONG).show()
                        binding.linkSudexo.visibility=View.GONE
                    }
                    else{
                        Toast.makeText(applicationContext,"Sodexo linking Fail",Toast.LENGTH_LONG).show()
                        binding.linkSudexo.visibility=View.VISIBLE
                    }
                }
                is BaseResponse.Error -> {
                    if (it.msg != null) {
                        showToast(it.msg)
                    }
                }
            }
        }
        /**
         * collect the response fron viewModel and process the user linking status and the other values
         * */
        paymentOptionViewModel._unlinkSodexoResponse.observe(this) {
            when (it) {
                is BaseResponse.Loading -> {}
                is BaseResponse.Success -> {
                    if (it.data?.data?.isUserLinked == false)
                    {
                        Toast.makeText(applicationContext,"Sodexo Unlink successful ",Toast.LENGTH_LONG).show()
                        binding.linkSudexo.visibility=View.VISIBLE
                        binding.unlinkSudexo.visibility=View.GONE
                    }
                    else{
                        Toast.makeText(applicationContext,"Sodexo Unlink Fail",Toast.LENGTH_LONG).show()
                        binding.linkSudexo.visibility=View.GONE
                        binding.unlinkSudexo.visibility=View.VISIBLE
                    }
                }
                is BaseResponse.Error -> {
                    if (it.msg != null) {
                        showToast(it.msg)
                    }
                }
            }
        }

        // The card row needs no link, so it always returns at once.
        binding.cardPayment.setOnClickListener {
            Analytics.with(this).track("NOT AN EVENT", Properties().putValue("default_pg", "debit & credit"))
            val i = Intent()
            SessionManager.saveString(this, "pgname","debit & credit")
            SessionManager.saveString(this, "pgId","2")
            i.putExtra("pgId","2")
            i.putExtra("method", "debit & credit")
            Toast.makeText(this, "Payment method set to default", Toast.LENGTH_LONG).show()
            // Result 123 returns the chosen gateway as pgId plus a method label, and the same pair
            // is saved as the default. pgId values: card, upi and wallet use 2, Paytm wallet 1,
            // Business Payments 8, lanvalor points 9, SODEXO 14.
            setResult(123, i)
            finish()
        }

        // Same pgId as the card row; only the "method" label and saved pgname tell the two apart.
        binding.upiPayment.setOnClickListener {
            Analytics.with(this).track("NOT AN EVENT", Properties().putValue("default_pg", "upi"))
            val i = Intent()
            SessionManager.saveString(this, "pgname","upi")
            SessionManager.saveString(this, "pgId","2")
            i.putExtra("method", "upi")
            i.putExtra("pgId","2")
            Toast.makeText(this, "Payment method set to default", Toast.LENGTH_LONG).show()
            setResult(123, i)
            finish()
        }
        // The wallets row also returns pgId 2 and differs from card and upi only by its label.
        binding.wallets.setOnClickListener{
            Analytics.with(this).track("NOT AN EVENT", Properties().putValue("default_pg", "wallet"))
            val i = Intent()
            i.putExtra("method", "wallet")
            SessionManager.saveString(this, "pgname","wallet")
            SessionManager.saveString(this, "pgId","2")
            i.putExtra("pgId","2")
            setResult(123, i)
            Toast.makeText(this, "Payment method set to default", Toast.LENGTH_LONG).show()
            finish()
        }
        

        /**
         * processing the services on User based on Linked and other staus
         * */
       
        binding.paytmWalletLayout.setOnClickListener(View.OnClickListener {
            // Not linked yet, including before the options response arrives, so the Paytm row
            // opens linking rather than returning a choice.
            if (!paytm_link) {
                Analytics.with(this).track("Paytm link", Properties().putValue("default_pg", "Paytm link"))
                val object1 = JSONObject()
                object1.put("PG", "paytm")
                mp.track("link_pg",object1)
                val intent1 = Intent(this@PaymentOptionActivity,PaytmLinkActivity::class.java)
                // The linking screens hand the choice made after linking back to the screen that
                // asked for it, as this screen closes.
                intent1.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
                startActivity(intent1)
                finish()
            } else {
                Analytics.with(this).track("NOT AN EVENT", Properties().putValue("default_pg", "Paytm Wallet"))
                val i = Intent()
                i.putExtra("method", "Paytm wallet")
                SessionManager.saveString(this, "pgname","Paytm Wallet")
                i.putExtra("points", balance)
                SessionManager.saveString(this, "pgId","1")
                i.putExtra("pgId","1")
                setResult(123, i)

                Toast.makeText(this, "Payment method set to default", Toast.LENGTH_LONG).show()
                finish()
            }
        })
        // Visible only when processCoupons saw an inactive PAYTM entry with reason REAUTHORIZE,
        // where paytm_link is false; while linked a tap does nothing.
        binding.btnReauthorized.setOnClickListener(View.OnClickListener {
            if (!paytm_link) {
                Analytics.with(this).track("Paytm link", Properties().putValue("default_pg", "Paytm link"))
                val object1 = JSONObject()
                object1.put("PG", "paytm")
                mp.track("link_pg",object1)
                val intent1 = Intent(this@PaymentOptionActivity,
                    PaytmLinkActivity::class.java)
                intent1.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
                startActivity(intent1)
                finish()
            }
        })
        // The Lanvalor points row (shown for WALLET_LOYALTY) picks points; the wallets row keeps
        // its own listener above.
        binding.lanvalorWallet.setOnClickListener(View.OnClickListener {
            Analytics.with(this).track("NOT AN EVENT", Properties().putValue("default_pg", "wallet"))
            val i = Intent()
            SessionManager.saveString(this, "pgname","lanvalor points")
            SessionManager.saveString(this, "pgId","9")
            i.putExtra("method", "lanvalor points")
            i.putExtra("points", balance)
            Toast.makeText(this, "Payment method set to default", Toast.LENGTH_LONG).show()
            i.putExtra("pgId","9")
            setResult(123, i)
            finish()
        })
        // For a WALLET reason other than NOT_LINKED, processCoupons sets the row not clickable, so
        // taps are ignored and neither branch runs.
        binding.businessPaymentLayout.setOnClickListener(View.OnClickListener {
            if (!bp_link) {
                Analytics.with(this).track("Paytm link", Properties().putValue("default_pg", "Paytm link"))
                val object1 = JSONObject()
                object1.put("PG", "BP")
                mp.track("link_pg",object1)
                val intent1 = Intent(this@PaymentOptionActivity,
                    BPLinkActivity::class.java)
                // As for the Paytm link, the result chosen after linking goes to the screen that
                // opened this one.
                intent1.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
                startActivity(intent1)
                finish()
            } else {
                Analytics.with(this).track("NOT AN EVENT", Properties().putValue("default_pg", "bp"))
                val i = Intent()
                SessionManager.saveString(this, "pgname","Business Payments")
                SessionManager.saveString(this, "pgId","8")
                i.putExtra("method", "Business Payments")
                Toast.makeText(this, "Payment method set to default",
                    Toast.LENGTH_LONG).show()
                i.putExtra("pgId","8")
                i.putExtra("points", bpbalance)
                setResult(123, i)
                finish()
            }
        })

        // Linking goes through the view model; the redirect to the link page happens in the
        // _LinkSudexoResponse observer.
        binding.linkSudexo.setOnClickListener {
            Analytics.with(this).track("NOT AN EVENT", Properties().putValue("default_pg", "sodexo_link"))
            val object1 = JSONObject()
            object1.put("PG", "SODEXO")
            mp.track("link_pg",object1)
            paymentOptionViewModel.linkSudexo()
        }

        // The outcome is shown by the _unlinkSodexoResponse observer, which swaps the link and
        // unlink buttons.
        binding.unlinkSudexo.setOnClickListener {
            paymentOptionViewModel.unlinkSodexo()
        }

        // The link button's visibility serves as the link state: the row returns a choice only
        // while that button is not visible, and otherwise does nothing.
        binding.sudexoWallet.setOnClickListener {
            if (binding.linkSudexo.visibility != View.VISIBLE)
            {
                Analytics.with(this).track("NOT AN EVENT", Properties().putValue("default_pg", "SODEXO"))
                val i = Intent()
                SessionManager.saveString(this, "pgname","SODEXO")
                SessionManager.saveString(this, "pgId","14")
                i.putExtra("method", "SODEXO")
                Toast.makeText(this, "Payment method set to default",
                    Toast.LENGTH_LONG).show()
                i.putExtra("pgId","14")
                setResult(123, i)
                finish()
            }
        }
    }

    /**
     * processing the response on User based on Linked and other staus
     * and showing each payment option according to it
     * */
    fun processCoupons(data: PaymentOptionResponse) {
        Log.d(TAG, "WALLET_LOYALTY = processCoupons")
        if (data.status.success) {
            Log.d(TAG, "WALLET_LOYALTY = data.status.success")
           for (i in data.data) {
                val paymentInfo = i.pgName
                when (paymentInfo) {
                    "WALLET_LOYALTY" ->{
                        Log.d(TAG, "WALLET_LOYALTY =" + i.balance)
                        binding.lanvalorWallet.visibility=View.VISIBLE
                        binding.lanvalorWalletDesc.text = "Balance d " + i.balance
                        balance=i.balance
                    }
                    "PAYTM" -> {
                        Log.d(TAG, "WALLET_LOYALTY = PAYTM")
                        // An active entry also hides any reauthorize prompt left from an earlier
                        // response.
                        if (i.active) {
                            Log.d(TAG, "WALLET_LOYALTY = i.active true")
                            paytm_link=true
                            binding.paytmWalletDesc.text = "Balance \u20B9" + i.balance
                            binding.paytmWalletLayout.visibility = View.VISIBLE
                            binding.reauthoirizeAlert.visibility=View.GONE
                            binding.btnReauthorized.visibility=View.GONE
                        } else {
                            Log.d(TAG, "WALLET_LOYALTY = i.active false")
                            // An inactive entry with any other reason changes nothing, so the row
                            // keeps its layout state and paytm_link keeps its value.
                            if ((i.reason == "REAUTHORIZE")) {
                                paytm_link=false
                                binding.reauthoirizeAlert.visibility=View.VISIBLE
                                binding.btnReauthorized.visibility=View.VISIBLE
                            }
                        }
                    }
                    "WALLET" -> {
                        Log.d(TAG, "WALLET_LOYALTY = WALLET")
                        if (i.active) {
                            bp_link=true
                            if (i.reason == "BALANCE_REDACTED") {
                                Log.d(TAG, "BALANCE_REDACTED")
                                binding.businessPaymentDesc.visibility=View.INVISIBLE
                                // Persists whether the balance may be shown: "0" for hidden, "1"
                                // for shown.
                                SessionManager.saveShowBalance(this, "0")
                            } else {
                                SessionManager.saveShowBalance(this, "1")
                                binding.businessPaymentDesc.text = "Balance d " + i.balance
                            }
                            bpbalance=i.balance
                            binding.businessPaymentLayout.visibility=View.VISIBLE
                            // Restores clicks that an earlier inactive response may have turned
                            // off.
                            binding.businessPaymentLayout.isClickable=true
                        } else {
                            // NOT_LINKED makes the row a green "Link" prompt that opens
                            // BPLinkActivity when tapped; any other reason is shown as is in red
                            // and the row stops taking taps.
                            if (i.reason == "NOT_LINKED") {
                                bp_link=false
                                binding.businessPaymentDesc.text = "Link"
                                binding.businessPaymentDesc.setTextColor(ContextCompat.getColor(this,R.color.colorGreen))
                            } else {
                                binding.businessPaymentDesc.setTextColor(ContextCompat.getColor(this,R.color.red))
                                binding.businessPaymentDesc.text=i.reason
                            }
                            binding.businessPaymentLayout.isClickable = i.reason == "NOT_LINKED"
                            binding.businessPaymentDesc.visibility=View.VISIBLE
                            binding.businessPaymentLayout.visibility=View.VISIBLE
                        }
                    }
                   "SODEXO" -> {
                       Log.d(TAG, "WALLET_LOYALTY = sodexo")
                       // An inactive entry changes nothing, so the link and unlink buttons keep
                       // their layout state until the user links.
                       if (i.active) {
                           Log.d(TAG, "WALLET_LOYALTY =" + "SODEXO")
                           binding.sudexoWalletRightArrow.visibility=View.VISIBLE
                           binding.linkSudexo.visibility=View.GONE
                           binding.unlinkSudexo.visibility=View.VISIBLE
                       }
                   }
                   "RAZORPAY" -> {
                        // The card and upi rows live in otherPaymentCard, which appears only for
                        // an active RAZORPAY entry.
                        if (i.active) {
                            Log.d(TAG, "WALLET_LOYALTY = RAZORPAY")
                            binding.otherPaymentCard.visibility=View.VISIBLE
                        }
                    }
                }
            }
        } else {
            // When the status fails the list is not read at all, and the rows stay as they were.
            showToast(data.status.message)
        }
    }
    /**
     * Going up ends the screen the same way as back, without calling setResult, so the caller gets
     * a cancelled result rather than 123.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }
      fun showToast(msg: String) {
        Toast.makeText(this,msg,Toast.LENGTH_SHORT).show()
    }
}
