package app.lanvalor.com.com.view.ui.faq

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.lanvalor.com.com.view.ui.home.MainActivity
import app.lanvalor.com.databinding.ActivitySupportBinding

/**
 * Help for one order (extra "ORDER_ID"), opened from the order, payment-failed and vending
 * screens. It shows the order id, dials the helpline, or opens the Help & Support tab.
 */
class SupportWithOrderActivity : AppCompatActivity() {

    private lateinit var binding: ActivitySupportBinding
    private var orderId: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySupportBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A missing ORDER_ID becomes the text "null", as in the screens that open this one.
        orderId = intent.getStringExtra("ORDER_ID").toString()
        binding.tvOrderId.text = "Order ID: $orderId"

        binding.topAppBar.setNavigationOnClickListener { finish() }

        // ACTION_DIAL only fills in the number in the dialer, so no call permission is needed.
        binding.contactUs.setOnClickListener {
            val callIntent = Intent(Intent.ACTION_DIAL)
            callIntent.data = Uri.parse("tel:$HELPLINE")
            if (callIntent.resolveActivity(packageManager) != null) {
                startActivity(callIntent)
            }
        }

        // Same as the "Help" card of ChooseOrderOrSupport: the support tab of the home screen.
        binding.helpSupport.setOnClickListener {
            val intent = Intent(this, MainActivity::class.java)
            intent.putExtra("GOTO_SUPPORT", true)
            startActivity(intent)
            finish()
        }
    }

    companion object {
        // The helpline of the app's help screen (ui/help/HelpFragment).
        const val HELPLINE = "+915550100123"
    }
}
