/*
 * Shows three numeric codes fetched for an order, lets the user tap one to verify it, and moves
 * between the code, retry, session-timeout and success panels. onCreate reads the order id,
 * requests the codes and wires the taps. Two LiveData observers on OrderViewModel then drive the
 * panel helpers. The shared countDownTimer starts whenever codes arrive and is cancelled by every
 * other panel change and by onDestroy. A successful verification forwards the order id to the
 * vending progress screen.
 */
package app.lanvalor.com.com.view.ui.orders

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import app.lanvalor.com.R
import app.lanvalor.com.com.model.Request.AuthCodeOrderVerifyRequest
import app.lanvalor.com.com.model.Response.BaseResponse
import app.lanvalor.com.com.view.ui.VmHome.PostOderActivity
import app.lanvalor.com.com.view.ui.VmHome.VendingProgressActivity
import app.lanvalor.com.com.view.ui.home.MainActivity
import app.lanvalor.com.com.view.viewmodel.OrderViewModel
import app.lanvalor.com.databinding.VerifyNumberAuthBinding
import com.google.android.material.appbar.MaterialToolbar
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(AppCompatActivity::class)
class VerifyNumberAuth : Hilt_VerifyNumberAuth() {
    private lateinit var bindng: VerifyNumberAuthBinding
    private val viewmodelOrder: OrderViewModel by viewModels()
    /**
     * Held as a field so each panel change and onDestroy can cancel it; it stays null until codes
     * first arrive.
     */
    private var countDownTimer: CountDownTimer? = null
    private var orderId: String = ""
    /**
     * Replaced by a freshly built sheet on each FORBIDDEN codes response.
     */
    private var bottomSheet: MachineBusyBottomSheet = MachineBusyBottomSheet()

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindng = VerifyNumberAuthBinding.inflate(layoutInflater)
        setContentView(bindng.root)

        // Read once and reused by every fetch, verify request and forwarded intent.
        orderId = intent.getStringExtra("ORDER_ID").toString()
       // The first fetch; its result reaches the _authCodesResponse observer below, not this call.
       viewmodelOrder.fetchAuthCodes(orderId)

        val toolbar = findViewById<MaterialToolbar>(R.id.topAppBar)
        // ORing in the underline flag keeps any paint flags the view already has.
        bindng.tvDisplayAgain.paintFlags =
            bindng.tvDisplayAgain.paintFlags or android.graphics.Paint.UNDERLINE_TEXT_FLAG
        // Opens PostOderActivity with contactLess set but does not finish this screen, unlike the
        // cancel buttons.
        toolbar.setNavigationOnClickListener {
            val intent = Intent(this, PostOderActivity::class.java)
            intent.putExtra("ORDER_ID", orderId)
            intent.putExtra("contactLess", true)
            startActivity(intent)
        }
        // A new fetch goes through the same observer, so fresh codes replace the old ones and
        // restart the 10 s timer.
        bindng.tvDisplayAgain.setOnClickListener {

            viewmodelOrder.fetchAuthCodes(orderId)
        }
        bindng.cancel.setOnClickListener {
            val intent = Intent(this, MainActivity::class.java)
            startActivity(intent)
            finish()
        }

        bindng.retryButton.setOnClickListener {
            viewmodelOrder.fetchAuthCodes(orderId)
        }
        bindng.tvCancel.setOnClickListener {
            val intent = Intent(this, MainActivity::class.java)
            startActivity(intent)
            finish()
        }
        // Sends the number currently shown in the tapped box; text that does not parse, such as an
        // empty box, is sent as 0, while "47" is sent as 47.
        bindng.tvNum1.setOnClickListener {
            val code = bindng.tvNum1.text.toString().toIntOrNull() ?: 0
            val request = AuthCodeOrderVerifyRequest(
                code = code,
                orderId = orderId
            )
            viewmodelOrder.verifyAuthCode(request)
        }
        bindng.tvNum2.setOnClickListener {
            val code = bindng.tvNum2.text.toString().toIntOrNull() ?: 0
            val request = AuthCodeOrderVerifyRequest(
                code = code,
                orderId = orderId
            )
            viewmodelOrder.verifyAuthCode(request)
        }
        bindng.tvNum3.setOnClickListener {
            val code = bindng.tvNum3.text.toString().toIntOrNull() ?: 0
            val request = AuthCodeOrderVerifyRequest(
                code = code,
                orderId = orderId
            )
            viewmodelOrder.verifyAuthCode(request)
        }
        // Loading is ignored; Error shows the message only when it is non-null.
        viewmodelOrder._authCodesResponse.observe(this) { state ->
            when(state) {
                is BaseResponse.Error -> {
                    state.msg?.let { showToast(it) }
                }
                is BaseResponse.Loading -> {

                }
                is BaseResponse.Success -> {
                    if (state.data?.status?.success == true){
                        // The server can report success with no codes, in which case only its
                        // message is shown and the panels stay as they were.
                        if (state.data?.data == null){
                           showToast("${state.data?.status?.message}")
                        }
                        else{
                            // Panels are shown before the timer starts, so the code boxes are
                            // visible for the full countdown.
                            showCodes()
                            startTimer()
                            // Needs at least three codes; data was already checked non-null above,
                            // so the !! only restates that check.
                            bindng.tvNum1.text = state.data!!.data!!.codes[0].toInt().toString()
                            bindng.tvNum2.text = state.data!!.data!!.codes[1].toInt().toString()
                            bindng.tvNum3.text = state.data!!.data!!.codes[2].toInt().toString()

                        }
                    }else {
                        // FORBIDDEN picks the sheet text by message: "Machine is Offline" contains
                        // "offline" ignoring case, giving "offline" and the offline tag; anything
                        // else, including a null message, gives "busy".
                        if (state.data?.status?.code.equals("FORBIDDEN", ignoreCase = true)) {
                            val message = state.data?.status?.message ?: ""
                            val isOfflineError = message.contains("offline", ignoreCase = true)

                            val newSheet = MachineBusyBottomSheet().apply {
                                val bundle = Bundle()
                                bundle.putString(
                                    "message_text",
                                    if (isOfflineError) "offline" else "busy"
                                )
                                arguments = bundle

                                // Closing the sheet always leads to the retry panel, whose button
                                // fetches the codes again.
                                setOnDismissListener {
                                    showRetry()
                                }
                            }

                            bottomSheet = newSheet
                            val tag = if (isOfflineError) "MachineOfflineBottomSheet" else "MachineBusyBottomSheet"

                            bottomSheet.show(supportFragmentManager, tag)
                        } else {
                            // Any other failure status gets a fixed toast, with no panel change.
                            showToast("Some Error Occur")
                        }
                    }
                }
                null -> {}
            }
        }
        // An Error or a rejected code shows the retry panel; a Success with no data changes
        // nothing.
        viewmodelOrder._authVerifyCode.observe(this) { state ->
            when(state){
                is BaseResponse.Error -> {
                    showRetry()
                    state.msg
                }
                is BaseResponse.Loading -> {}
                is BaseResponse.Success -> {
                   val response = state.data?.data
                    if (response != null) {
                        if (response.isAuthenticated){
                            showSuccess()
                        }
                        else{
                            showRetry()
                        }
                    }
                }
                null -> {}
            }
        }
    }

    private fun startTimer() {
        // Cancelling first stops a repeat fetch from leaving two timers updating the same label.
        countDownTimer?.cancel()
        // 10 s in total with 1 s ticks; each tick shows whole seconds by integer division, so 9400
        // ms left reads "9 s".
        countDownTimer = object : CountDownTimer(10000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val seconds = millisUntilFinished / 1000
                bindng.tvTimer.text = "$seconds s"
            }

            override fun onFinish() {
                bindng.tvTimer.text = "0 s"
                // Once the countdown runs out without a verified tap, only the timeout panel
                // remains.
                showSessionTimeoutUI()
            }
        }.start()
    }
    @SuppressLint("MissingSuperCall")
    fun showSessionTimeoutUI() {
        countDownTimer?.cancel()
        bindng.boxContainer.visibility = View.GONE
        bindng.instruction.visibility = View.GONE
        bindng.retryView.visibility = View.GONE
        bindng.verifiedSuccessView.visibility = View.GONE
        bindng.sessionTimeOutView.visibility = View.VISIBLE
    }
    /**
     * Does not touch the timer; the codes observer starts it right after this call.
     */
    fun showCodes(){
        bindng.sessionTimeOutView.visibility = View.GONE
        bindng.retryView.visibility = View.GONE
        bindng.verifiedSuccessView.visibility = View.GONE
        bindng.boxContainer.visibility = View.VISIBLE
        bindng.instruction.visibility = View.VISIBLE
    }
    fun showRetry(){
        countDownTimer?.cancel()
        bindng.boxContainer.visibility = View.GONE
        bindng.instruction.visibility = View.GONE
        bindng.sessionTimeOutView.visibility = View.GONE
        bindng.verifiedSuccessView.visibility = View.GONE
        bindng.retryView.visibility = View.VISIBLE
    }
    fun showSuccess(){
        countDownTimer?.cancel()
        bindng.boxContainer.visibility = View.GONE
        bindng.instruction.visibility = View.GONE
        bindng.sessionTimeOutView.visibility = View.GONE
        bindng.retryView.visibility = View.GONE
        bindng.verifiedSuccessView.visibility = View.VISIBLE
        // The success panel stays up for 2000 ms on the main looper, then the vending progress
        // screen opens with the order id and this one finishes.
        Handler(Looper.getMainLooper()).postDelayed({
            val intent = Intent(this@VerifyNumberAuth, VendingProgressActivity::class.java)
            intent.putExtra("ORDER_ID", orderId)
            startActivity(intent)
            finish()

        }, 2000)

    }
    override fun onDestroy() {
        // Cancelling stops onTick and onFinish from touching the binding after the activity is
        // gone.
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroy()
    }
    fun  showToast(msg: String){
        Toast.makeText(this,msg,Toast.LENGTH_SHORT).show()
    }
}
