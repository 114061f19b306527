/*
 * Shows the details of a failed payment, taking the order id, payment method and amount from the
 * launching intent's extras. It also offers a contact button that passes the order id on to the
 * support screen.
 */
package app.lanvalor.com.com.view.ui.Payment

import android.content.Intent
import android.os.Bundle
import app.lanvalor.com.com.view.ui.VmHome.BaseActivity
import app.lanvalor.com.com.view.ui.faq.SupportWithOrderActivity
import app.lanvalor.com.databinding.ActivityFailPaymentBinding

class FailPaymentActivity : BaseActivity() {
    private lateinit var binding : ActivityFailPaymentBinding
    private var orderId:String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFailPaymentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // If the ORDER_ID extra is missing, toString on the null result gives the text "null", and
        // that text is shown and later forwarded to support.
        orderId = intent.getStringExtra("ORDER_ID").toString()
        binding.orderId.text = orderId
        binding.method.text = intent.getStringExtra("METHOD")
        // Only the SODEXO method gets the rupee prefix; any other or missing method shows the raw
        // amount.
        if (binding.method.text == "SODEXO"){
            binding.amount.text = "₹ "+intent.getStringExtra("AMT")
        }else{
            binding.amount.text = intent.getStringExtra("AMT").toString()
        }
        binding.contactUs.setOnClickListener {
            val intent = Intent(this,SupportWithOrderActivity::class.java)
            intent.putExtra("ORDER_ID",orderId)
            startActivity(intent)
        }
        binding.canel.setOnClickListener { finish() }
    }

    /**
     * Finishing on every pause means opening the support screen also closes this one.
     */
    override fun onPause() {
        super.onPause()
        finish()
    }
}
