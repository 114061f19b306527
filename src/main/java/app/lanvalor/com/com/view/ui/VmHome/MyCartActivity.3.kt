package app.lanvalor.com.com.view.ui.VmHome

import android.content.Intent
import android.util.Log
import android.view.Menu
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.lanvalor.com.R
import app.lanvalor.com.com.utils.MessageListener
import app.lanvalor.com.com.utils.MixpanelSingleton
import app.lanvalor.com.com.utils.SessionManager
import app.lanvalor.com.com.utils.WebSocketManager
import app.lanvalor.com.com.view.ui.Payment.FailPaymentActivity
import app.lanvalor.com.com.view.ui.Payment.WatingActivity
import app.lanvalor.com.databinding.ActivityMyCartBinding
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.razorpay.Checkout
import com.razorpay.PaymentResultListener
import com.segment.analytics.Analytics
import com.segment.analytics.Properties
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Cart screen that opens Razorpay checkout once the socket connects, then moves to the waiting or
 * failure screen based on the socket's result.
 */
@AndroidEntryPoint
class MyCartActivity : AppCompatActivity(),
    cartOperation,
    MessageListener,
    PaymentResultListener {

    private lateinit var binding: ActivityMyCartBinding
    private val mp: MixpanelAPI = MixpanelSingleton.getInstance(this)
    private var pgId: Int? = null
    private var orderId: String? = null
    private var methodname: String? = null

    override fun onConnectSuccess() {

        val co = Checkout()
        co.setKeyID(SessionManager.getString(this, "key"))
        Log.d("Connection_success", "Success")

        // lifecycleScope runs on the main thread, which Checkout.open needs to show its UI.
        lifecycleScope.launch {
            // Gateways 9, 8 and 1 don't open the Razorpay checkout
            if (pgId == 9) {

            } else if (pgId == 8) {

            } else if (pgId == 1) {

            } else {
                try {

                    var options: JSONObject? = null
                    options = JSONObject()
                    val preFill = JSONObject()

                    options.put("theme", JSONObject("{color: \'#FAE14B\'}"))
                    options.put("name", "Tastebox")
                    options.put("description", "taste of home")
                    options.put("image", "https://rzp-mobile.s3.amazonaws.com/images/rzp.png")
                    options.put("currency", "INR")
                    options.put("amount", binding.footer.totalAmount.text.toString().trim().substringAfter("Rs.").toDouble() * 100)
                    preFill.put("email", "info@tastebox.example")
                    preFill.put("contact", SessionManager.getPhoneNumber(this@MyCartActivity))

                    preFill.put("method", getMethodname())
                    val notes = JSONObject()
                    // The order id is sent inside notes, not as a top-level checkout option.
                    notes.put("order_id", getOrderId())
                    options.put("notes", notes)
                    options.put("prefill", preFill)
                    co.open(this@MyCartActivity, options)
                } catch (e: Exception) {
                    Log.d("razerpay", e.toString())
                    e.printStackTrace()
                }

            }
        }

        // Keep the socket alive with a periodic ping
        val service = Executors.newSingleThreadScheduledExecutor();
        // First ping goes out after 5 ms, then every 8000 ms, on the executor's own thread rather
        // than the main thread.
        service.scheduleAtFixedRate({
            WebSocketManager.sendMessage("Ping")
        }, 5, 8000, TimeUnit.MILLISECONDS);


    }

    override fun onClose() {
        Log.d("close", "Close")
    }

    override fun onConnectFailed() {
        Log.d("socket_failed", "Connection failed ")
    }


   override fun onMessage(messageText: String?) {
        // A "pong" reply is only logged; every other message is treated as the payment result.
        if (messageText == "pong") {
            Log.d("relpy", messageText)
        }  else {
            // Loader changes go through lifecycleScope so they run on the main thread.
            lifecycleScope.launch {
                binding.loader.visibility = View.GONE
            }
            // Any message other than "pong" must be a JSON object with "success" and "message"
            // keys, or JSONObject/getString throws here.
            val obj = JSONObject(messageText)
            Log.d("callback_socket", obj.toString())

            val success = obj.getString("success")
            val errorMsg = obj.getString("message")
            lifecycleScope.launch {
                binding.loader.visibility = View.GONE
                Analytics.with(this@MyCartActivity).track(
                    "payment_response",
                    Properties().putValue("time", getCurrentDate())
                        .putValue("response_data", obj)
                        .putValue("error_msg", errorMsg)
                        .putValue("status_msg", success)
                        .putValue("order_id", getOrderId())
                )
            }
            // Only the exact string "true" counts as success; any other value, including a
            // missing-case variant, goes to the failure screen.
            if (success == "true") {
                val intent = Intent(this@MyCartActivity, WatingActivity::class.java)
                intent.putExtra("ORDER_ID", orderId)
                intent.putExtra("METHOD", methodname)
                intent.putExtra("AMT", binding.footer.totalAmount.text.toString())
                // The socket is closed and this activity finished before moving on, so the cart is
                // not left on the back stack.
                WebSocketManager.close()
                startActivity(intent)
                finish()
                lifecycleScope.launch {
                    binding.loader.visibility = View.GONE
                    Analytics.with(this@MyCartActivity).track(
                        "payment_response",
                        Properties().putValue("time", getCurrentDate())
                            .putValue("response_data", obj)
                            .putValue("error_msg", errorMsg)
                            .putValue("status_msg", success)
                            .putValue("order_id", getOrderId())
                    )
                    val properties = JSONObject()
                    properties.put("response_data", obj)
                    properties.put("error_msg", errorMsg)
                    properties.put("status_msg", success)
                    properties.put("order_id", getOrderId())
                    properties.put("amount", binding.footer.totalAmount.text.toString())
                    properties.put("method", getMethodname())
                    mp.track("payment_successful", properties)
                }

            } else {
                val properties = JSONObject()
                properties.put("response_data", obj)
                properties.put("error_msg", errorMsg)
                properties.put("order_id", orderId)
                properties.put("amount", binding.footer.totalAmount.text.toString())
                properties.put("method", methodname)
                mp.track("payment_failed", properties)
                val intent = Intent(this@MyCartActivity, FailPaymentActivity::class.java)
                intent.putExtra("ORDER_ID", orderId)
                intent.putExtra("METHOD", methodname)
                intent.putExtra("AMT", binding.footer.totalAmount.text.toString())
                WebSocketManager.close()
                startActivity(intent)
                finish()
            }


        }
    }


    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.cart_menu, menu)
        return super.onCreateOptionsMenu(menu)
    }


}
