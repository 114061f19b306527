/*
 * Shows a waiting screen after a payment and then sends the user on. When a "FROM" extra is
 * present, it takes the order id and amount from SessionManager, asks PaymentOptionViewModel for
 * the Sodexo status and routes on the observed result to OrderSummary or FailPaymentActivity.
 * Otherwise it shows the amount from the intent, waits two seconds, and opens OrderSummary unless
 * "FLOW" is "0". Both paths finish the activity once they have routed.
 */
package app.lanvalor.com.com.view.ui.Payment

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import app.lanvalor.com.com.model.Response.BaseResponse
import app.lanvalor.com.com.utils.SessionManager
import app.lanvalor.com.com.view.ui.orders.OrderSummary
import app.lanvalor.com.com.view.viewmodel.PaymentOptionViewModel
import app.lanvalor.com.databinding.ActivityWatingBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(AppCompatActivity::class)
class WatingActivity : Hilt_WatingActivity() {

    private var orderId:String=""
    /**
     * Like from, this holds the string "null" when its extra is missing, so a missing "FLOW" still
     * leads to OrderSummary.
     */
    private  var flow:String=""
    private  var from:String=""
    private lateinit var binding: ActivityWatingBinding
    private val paymentViewModel: PaymentOptionViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWatingBinding.inflate(layoutInflater)

        from= intent.getStringExtra("FROM") ?: "null"
        // Calling toString on a null extra gives the text "null", so a missing "ORDER_ID" is shown
        // as that word.
        orderId = intent.getStringExtra("ORDER_ID").toString()
        flow = intent.getStringExtra("FLOW") ?: "null"

        setContentView(binding.root)

        // A missing "FROM" extra becomes the string "null"; anything else means a Sodexo payment to verify
        if(from !="null")
        {
            // Replaces the intent's id with the session one, so the intents built in
            // observeViewModel carry the id that is being checked.
            orderId= SessionManager.getString(this, "ORDER_ID").toString()
            binding.orderId.text = SessionManager.getString(this, "ORDER_ID")
            binding.method.text= "SODEXO"
            binding.amount.text = SessionManager.getString(this, "AMT").toString()
            observeViewModel()
            // The check is only requested when the session holds an id; otherwise nothing is
            // posted and the screen just waits.
            SessionManager.getString(this, "ORDER_ID")?.let { orderId ->
                paymentViewModel.checkSodexoStatus(orderId)
            }
        }
        else
        {
            val rawAmount = intent.getStringExtra("AMT")
            val amount = parseAmount(rawAmount)
            binding.amount.text = formatAmount(amount)
            binding.orderId.text= orderId
            binding.method.text= intent.getStringExtra("METHOD")


             // Routing waits 2000 ms; with "FLOW" equal to "0" the screen simply closes.
             Handler().postDelayed({
                 if (flow!="0")
                 {
                     val intent = Intent(this,OrderSummary::class.java)
                     intent.putExtra("ORDER_ID",orderId)
                     startActivity(intent)
                 }
                 finish()
             },2000)
        }

    }

    private fun observeViewModel()
    {
        paymentViewModel._checkSodexoStatus.observe(this)
        {
            when(it)
            {
                is BaseResponse.Success ->
                {
                    Log.d("Data_check",it.data?.data.toString())
                     // Only an explicit true counts as paid; a null body, null data or false all
                     // lead to the failure screen.
                     if(it.data?.data?.success ==true)
                     {
                         val intent = Intent(this,OrderSummary::class.java)
                         intent.putExtra("ORDER_ID",orderId)
                         startActivity(intent)
                         finish()
                     }
                     else
                     {

                         val intent = Intent(this,FailPaymentActivity::class.java)
                         intent.putExtra("ORDER_ID",orderId)
                         // Method and amount are read back from the labels, so they are "SODEXO"
                         // and the session amount set in onCreate.
                         intent.putExtra("METHOD",binding.method.text.toString())
                         intent.putExtra("AMT",binding.amount.text.toString())
                         startActivity(intent)
                         finish()
                     }
                }
                is BaseResponse.Error ->
                {
                    // Closes the screen first and then shows the message, if there is one.
                    finish()
                    it.msg?.let {
                        Toast.makeText(this,it.toString(),
                            Toast.LENGTH_LONG).show()
                    }
                }
                is BaseResponse.Loading ->
                {

                }
            }
        }

    }


    // Strips the currency prefix/symbol and thousands separators; unparsable input yields 0.0
    private fun parseAmount(raw: String?): Double {
        // Worked example: "Rs. 1,299.50" loses "Rs." and the comma, trims to "1299.50" and parses
        // to 1299.5.
        if (raw.isNullOrBlank()) return 0.0

        return raw
            .replace("Rs.", "", ignoreCase = true)
            .replace("\u20b9", "")
            .replace(",", "")
            .trim()
            .toDoubleOrNull() ?: 0.0
    }

    private fun formatAmount(amount: Double): String {
        // Rounds to two decimals with the default locale's separator: 99.99 becomes "Rs. 99.99".
        return "Rs. ${"%.2f".format(amount)}"
    }




}
