/*
 * Decides which screen to open at launch and then closes itself. onCreate copies notification
 * extras into fields, logs analytics, and then takes one of two routes. With a link URI, the last
 * path segment picks a destination. Without one, the screen goes fullscreen and
 * decideWhereToRedirect runs after 3000 ms. Two link cases only call a view model, and the
 * LiveData observers registered later in onCreate finish the routing. decideWhereToRedirect checks
 * first launch, then the stored token, then the goto value.
 */
package app.lanvalor.com

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.segment.analytics.Analytics
import com.segment.analytics.Properties
import dagger.hilt.android.AndroidEntryPoint
import app.lanvalor.com.com.model.Response.BaseResponse
import app.lanvalor.com.com.utils.SessionManager
import app.lanvalor.com.com.view.ui.Payment.LinkSudexoActivity
import app.lanvalor.com.com.view.ui.Payment.PaymentOptionActivity
import app.lanvalor.com.com.view.ui.Payment.WatingActivity
import app.lanvalor.com.com.view.ui.VmHome.MyCartActivity
import app.lanvalor.com.com.view.ui.home.ChooseOrderOrSupport
import app.lanvalor.com.com.view.ui.home.MainActivity
import app.lanvalor.com.com.view.ui.login.LoginActivity
import app.lanvalor.com.com.view.ui.onboarding.OnBoardingActivity
import app.lanvalor.com.com.view.ui.orders.TagOrderActivtiy
import app.lanvalor.com.com.view.viewmodel.CartViewModel
import app.lanvalor.com.com.view.viewmodel.NearByVmViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import AppSignatureHelper

@AndroidEntryPoint(AppCompatActivity::class)
class SplashActivity : Hilt_SplashActivity() {

    /**
     * goto, mid, oid and type are overwritten only when the launch intent has a non-empty GOTO
     * extra; otherwise goto stays "" and decideWhereToRedirect opens MainActivity with no extras.
     */
    var goto: String? = ""
    var mid: String? = ""
    var oid: String? = ""
    var type: String? = ""

    private val cartViewModel: CartViewModel by viewModels()
    private val nearByVmViewModel: NearByVmViewModel by viewModels()
    lateinit private var firebaseAnalytics: FirebaseAnalytics
    /**
     * One Handler and one Runnable instance are kept so that onDestroy can remove exactly the
     * callback posted in onCreate.
     */
    private val splashHandler = Handler()
    private val redirectRunnable = Runnable { decideWhereToRedirect() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        firebaseAnalytics = Firebase.analytics

        // Only logs each entry of appSignatures under the AppSignatureHelper tag; nothing else
        // reads them.
        val appSignatureHelper = AppSignatureHelper(this)
        val appSignatures = appSignatureHelper.appSignatures

        for (signature in appSignatures) {
            Log.d("AppSignatureHelper", "App Signature: $signature")
        }

        /**
         * Get app data
         * */
        val appLinkData: Uri? = intent.data


        // Asynchronous and log-only; routing below does not wait for the app instance ID.
        firebaseAnalytics.appInstanceId.addOnCompleteListener(OnCompleteListener { task ->
            if (task.isSuccessful) {
                val deviceId = task.result
                // Log app instance ID
                Log.d("SPLASH", "appInstanceId=$deviceId")
            } else {
                Log.e("SPLASH", "Error getting app instance ID: ${task.exception}")
            }
        })



        // Only GOTO is required to be non-empty; MCH_ID, ORDER_ID and type may each be null.
        if (intent?.getStringExtra("GOTO") != null && intent?.getStringExtra("GOTO")!!
                .isNotEmpty()
        ) {

            goto = intent.getStringExtra("GOTO")
            mid = intent.getStringExtra("MCH_ID")
            oid = intent.getStringExtra("ORDER_ID")
            type = intent.getStringExtra("type")
            if (goto != null) Log.d("through_notification", goto!!)
        }

        // Fires on every launch, before routing, with the local time formatted by getCurrentDate.
        Analytics.with(this)
            .track(
                "continue_start_new", Properties()
                    .putValue("time", getCurrentDate())
                    .putValue("platform", "android")
            )



        if (appLinkData != null) {
            var scheme = ""
            val uriS = appLinkData.pathSegments

            // The last path segment selects the case, e.g. a path ending in /machineId?value=42
            // gives scheme "machineId" and value "42"; an empty path keeps scheme "" and falls to
            // else.
            if (uriS.size > 0) scheme = uriS[uriS.size - 1]

            when (scheme) {
                "machineId" -> {
                    // getQueryParameter returns null when value is absent, and the "$machineId"
                    // template then passes the text "null".
                    var machineId = appLinkData.getQueryParameter("value")
                    val token = SessionManager.getToken(applicationContext)
                    if (!token.isNullOrEmpty()) {
                        // Neither starts a screen nor finishes here; the outcome arrives through
                        // _transferCartResponse below.
                        cartViewModel.transferCart("$machineId")
                    } else {
                        // The extras "to"="cart" and machineId are handed to login.
                        val intent = Intent(this, LoginActivity::class.java)
                        intent.putExtra("to", "cart")
                        intent.putExtra("machineId", machineId)
                        startActivity(intent)
                        finish()
                    }
                }
                "tagOrderId" -> {
                    var tagOrderId = appLinkData.getQueryParameter("value")
                    val token = SessionManager.getToken(applicationContext)
                    if (!token.isNullOrEmpty()) {
                        // Reassigns the Activity's own intent property instead of declaring a
                        // local.
                        intent = Intent(this, TagOrderActivtiy::class.java)

                        intent.putExtra("orderId", tagOrderId)
                        startActivity(intent)
                        finish()
                    } else {
                        val intent = Intent(this, LoginActivity::class.java)
                        intent.putExtra("to", "tagOrderId")
                        intent.putExtra("orderId", tagOrderId)
                        startActivity(intent)
                        finish()
                    }
                }
                "payment" -> {
                    // The payment and link cases ignore query parameters and only pass
                    // FROM=SPLASH.
                    val intent = Intent(this, WatingActivity::class.java)
                    intent.putExtra("FROM", "SPLASH")
                    startActivity(intent)
                    finish()
                }
                "link" -> {
                    val intent = Intent(this, PaymentOptionActivity::class.java)
                    intent.putExtra("FROM", "SPLASH")
                    startActivity(intent)
                    finish()
                }
                "uuid" -> {
                    var uuidCode = appLinkData.getQueryParameter("value")
                    // As with a logged-in machineId, routing waits for the _machineInfo observer.
                    nearByVmViewModel.fetchMachineIdViaUUID("$uuidCode")
                }
                else -> {
                    // Any other last segment, including none, hands the whole URI as text to
                    // LinkSudexoActivity.
                    val intent = Intent(this, LinkSudexoActivity::class.java)
                    intent.putExtra("ACCOUNT_LINK", "$appLinkData")
                    startActivity(intent)
                    finish()
                }
            }
        } else {
            Log.d("Splash", "decideWhereToRedirect = else uri null = $appLinkData")

            window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
            // Same 3000 ms delay on every launch without link data; removed in onDestroy if the
            // activity goes away first.
            splashHandler.postDelayed(redirectRunnable, 3000)
        }

        // The "machineId" and "uuid" branches neither start a screen nor finish. These observers
        // route on: a successful status opens the cart or the chooser, and an unsuccessful status
        // or a failed call falls back to decideWhereToRedirect.
        cartViewModel._transferCartResponse.observe(this, { response ->
            if (response is BaseResponse.Success) {
                // When data or its status is null, neither branch runs and the splash stays open.
                Log.d("Splash", "response transfer cart = ${response.data}")
                response.data?.let {
                    val success = it.status
                    success?.let {
                        if (success.success) {
                            val intent = Intent(this, MyCartActivity::class.java)
                            intent.putExtra("FROM", "SPLASH")
                            // FLOW "501" and FROM "SPLASH" are passed to MyCartActivity together.
                            intent.putExtra("FLOW", "501")
                            startActivity(intent)
                            finish()
                        } else {
                            decideWhereToRedirect()
                        }
                    }
                }
            } else {
                Log.d(
                    "Splash",
                    "decideWhereToRedirect =  _transferCartResponse error= "
                )
                // A response that is neither Success nor Error is only logged.
                if (response is BaseResponse.Error) decideWhereToRedirect()
            }
        })



        nearByVmViewModel._machineInfo.observe(this, { response ->
            if (response is BaseResponse.Success) {
                Log.d("Splash", "response transfer cart = ${response.data}")
                response.data?.let {
                    val success = it.status
                    success?.let {
                        if (success.success) {

                            // A null machineId becomes the text "null" through the template on the
                            // next extra.
                            val mId = response.data?.data?.machineId

                            val intent = Intent(this, ChooseOrderOrSupport::class.java)
                            intent.putExtra("MCH_ID", "$mId")
                            startActivity(intent)
                            finish()
                        } else {
                            decideWhereToRedirect()
                        }
                    }
                }
            } else {
                Log.d(
                    "Splash",
                    "decideWhereToRedirect =  _transferCartResponse error= "
                )
                // As with the cart observer, only an Error response triggers the fallback.
                if (response is BaseResponse.Error) decideWhereToRedirect()
            }
        })


    }

    override fun onDestroy() {
        // Removed before super so the delayed redirect cannot start screens after this activity is
        // destroyed.
        splashHandler.removeCallbacks(redirectRunnable)
        super.onDestroy()
    }

    @SuppressLint("SimpleDateFormat")
    private fun getCurrentDate(): String {
        val c = Calendar.getInstance()
        // Produces e.g. "yyyy/MM/dd HH:mm:ss" shaped text in the device's default locale.
        val df = SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.getDefault())
        return df.format(c.time)
    }

    /**
     * Also the fallback for both observers, so it can run after a link launch, where goto is
     * usually "".
     */
    fun decideWhereToRedirect() {
        Log.d("Splash", "decideWhereToRedirect = $goto")
        val ctx = this.applicationContext
        // Onboarding takes priority over any token or goto; only a result equal to true selects
        // it.
        if (SessionManager.isFirstTimeLaunch(applicationContext) == true) {

            startActivity(Intent(this@SplashActivity, OnBoardingActivity::class.java))
            finish()
        } else {
            val token = SessionManager.getToken(ctx)
            if (!token.isNullOrEmpty()) {
                // Each of the four known goto values forwards GOTO plus its own extra (MCH_ID,
                // ORDER_ID or type, possibly null); "cart" forwards GOTO alone.
                if (!goto.isNullOrEmpty()) {
                    Log.d("Splash", "goTO = $goto")
                    // Matching is exact and case-sensitive, so "vm" or "Cart" match no branch.
                    if (goto == "VM") {
                        val intent = Intent(this@SplashActivity, MainActivity::class.java)
                        intent.putExtra("GOTO", goto)
                        intent.putExtra("MCH_ID", mid)
                        startActivity(intent)


                    } else if (goto == "cart") {
                        val intent2 = Intent(this@SplashActivity, MainActivity::class.java)
                        intent2.putExtra("GOTO", goto)
                        startActivity(intent2)


                    } else if (goto == "order_detail") {
                        val intent2 = Intent(this@SplashActivity, MainActivity::class.java)
                        intent2.putExtra("GOTO", goto)
                        intent2.putExtra("ORDER_ID", oid)
                        startActivity(intent2)

                    } else if (goto == "Recharge") {
                        val intent2 = Intent(this@SplashActivity, MainActivity::class.java)
                        intent2.putExtra("GOTO", goto)
                        intent2.putExtra("type", type)
                        startActivity(intent2)

                    }
                } else {
                    val intent = Intent(this@SplashActivity, MainActivity::class.java)
                    startActivity(intent)
                }

                // Runs for every logged-in case, including a non-empty goto that matches no branch
                // and therefore starts nothing.
                finish()
            } else {
                // Without a token, login opens with no extras, so notification targets held in
                // goto, mid, oid and type are not passed on.
                val intent = Intent(this@SplashActivity, LoginActivity::class.java)
                startActivity(intent)
                finish()
            }
        }
    }


}
