/*
 * Runs the login screen, which has two paths: a phone-number login and a Google login. In the
 * phone path, a text watcher enables the continue button, the click handler calls
 * `autheticateViewModel.loadAuthenticate`, and that observer's success opens the OTP screen. In
 * the Google path, the sign-in intent's result goes through a Firebase credential sign-in and then
 * `loginViewModel.performGoogleSignIn`. That observer stores the session and routes by the
 * launching intent's "to" extra: "cart" starts a cart transfer whose observer picks the next
 * screen, "tagOrderId" opens the tag-order screen, and anything else opens home. The launching
 * intent's "to", "machineId" and "orderId" extras are state read by several methods, and events go
 * to both Mixpanel and Segment.
 */
package app.lanvalor.com.com.view.ui.login

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import app.lanvalor.com.BuildConfig
import app.lanvalor.com.R
import app.lanvalor.com.com.model.Authenticate
import app.lanvalor.com.com.model.Request.AuthenticateRequest
import app.lanvalor.com.com.model.Request.GoogleSignInRequest
import app.lanvalor.com.com.model.Request.RequestAuthenticate
import app.lanvalor.com.com.model.Response.BaseResponse
import app.lanvalor.com.com.model.Response.LoginResponse
import app.lanvalor.com.com.model.Response.TransferCart
import app.lanvalor.com.com.utils.MixpanelSingleton
import app.lanvalor.com.com.utils.SessionManager
import app.lanvalor.com.com.view.ui.VmHome.MyCartActivity
import app.lanvalor.com.com.view.ui.home.MainActivity
import app.lanvalor.com.com.view.ui.orders.TagOrderActivtiy
import app.lanvalor.com.com.view.viewmodel.AuthenticateViewModel
import app.lanvalor.com.com.view.viewmodel.CartViewModel
import app.lanvalor.com.com.view.viewmodel.LoginViewModel
import app.lanvalor.com.databinding.ActivityLoginBinding

import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import com.android.volley.toolbox.Volley
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.google.firebase.FirebaseApp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.segment.analytics.Analytics
import com.segment.analytics.Properties

import dagger.hilt.android.AndroidEntryPoint

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import org.json.JSONObject

/**
 * Hilt injects the view models here; the activity is also the click listener for the continue
 * button.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class LoginActivity : Hilt_LoginActivity(), View.OnClickListener {

    private val TAG = "LoginActivity"
    private lateinit var binding: ActivityLoginBinding
    private val autheticateViewModel: AuthenticateViewModel by viewModels()
    /**
     * Built while the activity is being constructed, so it exists before `onCreate`; every
     * Mixpanel event on this screen goes through it.
     */
    val mp: MixpanelAPI = MixpanelSingleton.getInstance(this)

    /**
     * Passed to `startActivityForResult` in `signInGoogle`, and matched in `onActivityResult` to
     * pick out the Google sign-in result from any others.
     */
    val Req_Code: Int = 123

    /**
     * Because this lives in the companion object, the queue outlives any one activity instance and
     * is reused by every later `sendGet` call.
     */
    companion object {
        private var sharedQueue: RequestQueue? = null
    }

    private lateinit var firebaseAuth: FirebaseAuth
    /**
     * Assigned in `onCreate` before the Signin click listener is set, so `signInGoogle` always
     * finds it initialized.
     */
    lateinit var mGoogleSignInClient: GoogleSignInClient

    private val loginViewModel: LoginViewModel by viewModels()
    private val cartViewModel: CartViewModel by viewModels()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be inflated before any line below touches a view, including
        // `continueButtonEnableDisbale` and `checkKioskOrderUser`.
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        Log.d(TAG, "onCreate")
        mp.track("auth_opened")
        binding.btnContinue.setOnClickListener(this)
        continueButtonEnableDisbale()
        setMessageWithClickableLink(binding.termsAndCondition)

        checkKioskOrderUser()

        // Firebase is initialized before `FirebaseAuth.getInstance()` is called a few lines later.
        FirebaseApp.initializeApp(this)
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken("YOUR_GOOGLE_WEB_CLIENT_ID")
            .requestEmail().requestProfile().build()
        mGoogleSignInClient = GoogleSignIn.getClient(this, gso)

        firebaseAuth = FirebaseAuth.getInstance()

        binding.Signin.setOnClickListener {
            signInGoogle()
        }



        // Receives the backend reply to the Google sign-in sent from `UpdateUI`. Because the
        // activity is the lifecycle owner, updates arrive only while it is started.
        loginViewModel._loginResponse.observe(this) {
            when (it) {
                is BaseResponse.Success -> {
                    Log.d(TAG, "onSuccess = $it")

                    Analytics.with(this).track(
                        "initiate_response",
                        Properties().putValue("time", getCurrentDate())
                            .putValue("response_data", it.data.toString())
                            .putValue("response_status", it.data?.statusMessage)
                    )

                    var initiateData = JSONObject()
                    initiateData.put("response_data", it.data.toString())
                    mp.track("auth_successful", initiateData)

                    stopLoading()

                    // This is an exact, case-sensitive match on the whole message. Any other
                    // reply, including a failed status, falls through to `processGoogleLogin`,
                    // which shows the error itself.
                    if (it.data?.statusMessage == "OTP doesn't match. Please try again!!!."){
                        Toast.makeText(this, "Invalid Otp", Toast.LENGTH_SHORT).show()
                    }else{
                        // This may already start the next screen and call `finish()`. `finish()`
                        // only schedules the close, so the saves and `sendGet` below still run.
                        processGoogleLogin(it.data)

                        // Inside this block `it` is the response object, not the outer
                        // `BaseResponse`; nothing is saved when `response` is null.
                        it.data?.response?.let {
                            SessionManager.saveString(this, "refercode", it.referCode)
                            SessionManager.saveIsGuest(this, it.isGuest)
                        }
                        SessionManager.saveString(
                            this,
                            "deviceId",
                            Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
                        )
                        sendGet()
                    }

                }

                is BaseResponse.Loading -> showLoading()
                is BaseResponse.Error -> processError(it.msg)
                else -> stopLoading()
            }

        }


        // Receives the result of the phone authenticate request started by `doLogin`, and hands a
        // success to `processLogin`.
        autheticateViewModel._authenticate.observe(this) {
            when (it) {
                is BaseResponse.Success -> {
                    stopLoading()
                    processLogin(it.data)
                }

                is BaseResponse.Loading -> showLoading()
                is BaseResponse.Error -> processError(it.msg)
                else -> stopLoading()
            }
        }


        // Fires after `navigateToHomePage` calls `transferCart`. If the data is null or its status
        // is not successful, this branch does nothing and the user stays on this screen. Loading
        // is ignored, so no spinner is shown here.
        cartViewModel._transferCartResponse.observe(this) {
            when (it) {
                is BaseResponse.Success -> {
                    val transferCart: TransferCart? = it.data
                    if (transferCart != null) {
                        if (transferCart.status != null && transferCart.status.success) {
                            // Assigning `intent` replaces the activity's own intent, so any later
                            // read of the "to" extras sees this new intent instead of the
                            // launching one.
                            intent = Intent(this, MyCartActivity::class.java)
                            intent.putExtra("FLOW", "501")
                            startActivity(intent)
                            finish()
                        }
                    }
                }

                is BaseResponse.Loading -> {}
                else -> {
                    // A failed cart transfer still ends the login at home.
                    intent = Intent(this, MainActivity::class.java)
                    startActivity(intent)
                    finish()
                }
            }
        }
    }

    /**
     * The status is compared case-insensitively with "success". If `data` is null, the chain
     * yields null, the comparison is false, and the toast reads "Error:null".
     */
    fun processGoogleLogin(data: LoginResponse?) {
        Log.d(TAG, "onSuccess = processGoogleLogin $data")

        if (data?.status?.lowercase().equals("success")) {
            if (data != null) {
                Log.d(TAG, "onSuccess = saveJWTToken")
                // The JWT and user id are saved before navigating, so the next screen can read
                // them; Mixpanel is then identified with the user id as a string.
                SessionManager.saveJWTToken(this@LoginActivity, data.response.jwt)
                SessionManager.saveUserID(this@LoginActivity, data.response.userId)
                val userId = data.response.userId.toString()
                Log.d(TAG, "userID in String is = $userId")
                MixpanelSingleton.getInstance(this@LoginActivity).identify(userId)
                navigateToHomePage()
            }
        } else {
            processError(data?.statusMessage)
        }
    }

    /**
     * On every successful Google login this saves fixed values under "pgname" and "pgId", then
     * routes by "to". The cart branch does not navigate itself; the `_transferCartResponse`
     * observer does. If "machineId" is missing, `toString()` sends the text "null".
     */
    fun navigateToHomePage() {
        SessionManager.saveString(this, "pgname", "lanvalor points")
        SessionManager.saveString(this, "pgId", "9")
        if (intent != null && intent.getStringExtra("to") != null && intent.getStringExtra("to")
                .equals("cart")
        ) {
            val machineId = intent.getStringExtra("machineId")
            cartViewModel.transferCart(machineId.toString())

        } else if (intent != null && intent.getStringExtra("to") != null && intent.getStringExtra("to")
                .equals("tagOrderId")
        ) {
            var oId = intent.getStringExtra("orderId")
            // `intent` is overwritten after `oId` has been read from the launching intent, so that
            // read must come first.
            intent = Intent(this, TagOrderActivtiy::class.java)
            intent.putExtra("orderId", oId)
            startActivity(intent)
            finish()
        } else {
            intent = Intent(this, MainActivity::class.java)
            startActivity(intent)
            finish()
        }
    }

    /**
     * Only "to" = "tagOrderId" changes the logo and texts; any other value leaves the default
     * layout. It runs in both `onCreate` and `onResume`, so the branding is applied again whenever
     * the screen comes back.
     */
    private fun checkKioskOrderUser() {
        if (intent != null && intent.getStringExtra("to") != null) {
            var `to` = intent.getStringExtra("to")
            if (`to`.equals("tagOrderId")){

                binding.loginLogo.setImageResource(R.drawable.tag_kiosk_order_login)
                binding.loginHeading.setText("Unlock surprise Coupons on every orders")
                binding.loginDesc.setText("Log in to see your gits & Coupons ")
            }
        }
    }

    /**
     * The Google account picker's outcome comes back through `onActivityResult` under `Req_Code`.
     */
    private fun signInGoogle() {
        val signInIntent = mGoogleSignInClient.signInIntent
        startActivityForResult(signInIntent, Req_Code)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results with any other request code get only the superclass handling.
        if (requestCode == Req_Code) {
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            handleResult(task)
        }
    }


    /**
     * `getResult` throws `ApiException` when sign-in failed or was cancelled, and the toast then
     * shows the exception text. A null account is silently ignored.
     */
    private fun handleResult(completedTask: Task<GoogleSignInAccount>) {
        try {
            val account: GoogleSignInAccount? = completedTask.getResult(ApiException::class.java)
            if (account != null) {
                UpdateUI(account)
            }
        } catch (e: ApiException) {
            e.printStackTrace()
            Toast.makeText(this, e.toString(), Toast.LENGTH_SHORT).show()
        }
    }



    /**
     * When the Firebase sign-in succeeds, the email is saved as the Google id and the ID token is
     * sent to the backend. The reply arrives at the `_loginResponse` observer registered in
     * `onCreate`.
     */
    private fun UpdateUI(account: GoogleSignInAccount) {
        val idToken = account.idToken
        // Only the ID token is passed; the access token is null. If the Firebase sign-in fails,
        // an error is shown and no backend request is made.
        val credential = GoogleAuthProvider.getCredential(idToken, null)
        firebaseAuth.signInWithCredential(credential)
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    Log.d(TAG, "Email = ${account.email}")
                    Log.d(TAG, "displayName = ${account.displayName}")
                    // Only whether a token exists is logged, not the token itself.
                    Log.d(TAG, "idToken received = ${account.idToken != null}")
                    SessionManager.saveGoogleId(this, account.email.toString())


                    // A null ID token becomes the text "null" through `toString()`.
                    val googleReq = GoogleSignInRequest(account.idToken.toString())
                    loginViewModel.performGoogleSignIn(googleReq)

                    mp.track("google_signIn_requested")
                } else {
                    processError(task.exception?.message)
                }
            }

    }



    /**
     * Fetches a JSON config with a GET to `BASE_URL` plus a fixed path, and saves its
     * "razorPayKey" field under "key". Volley delivers both callbacks on the main thread. The
     * request is not tied to this activity's lifetime, so the callbacks can run after the activity
     * has finished.
     */
    fun sendGet() {
        // One request queue is created on first use and shared by later calls.
        val queue = sharedQueue ?: Volley.newRequestQueue(applicationContext).also { sharedQueue = it }
        val jsonObjectRequest = JsonObjectRequest(
            Request.Method.GET,
            BuildConfig.BASE_URL + "/prod/config/consumer_app_config/Dumplog.txt",null, {
                try{

                    // If "razorPayKey" is missing, `getString` throws a `JSONException`, which is
                    // caught here, and nothing is saved.
                    SessionManager.saveString(this, "key", it.getString("razorPayKey"))

                }catch (e:Exception){
                    e.printStackTrace()
                }
            } ,
            Response.ErrorListener {
                Log.e("TAG", "RESPONSE IS $it")
                // A network or HTTP error only shows a toast; nothing is retried.
                Toast.makeText(this@LoginActivity, "Fail to get response", Toast.LENGTH_SHORT).show()
            }
        )
        queue?.add(jsonObjectRequest)
    }




    /**
     * The login screen is skipped only when a cached Google account and a stored session token are
     * both present; either one alone is not enough.
     */
    override fun onStart() {
        super.onStart()
        if (GoogleSignIn.getLastSignedInAccount(this) != null) {
            val token = SessionManager.getToken(applicationContext)
            if (token != null) {
                startActivity(Intent(this, MainActivity::class.java))
                finish()
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        super.onBackPressed()
        // `finishAffinity` also closes the activities below this one in the same task, so Back
        // leaves this flow instead of returning to an earlier screen.
        finishAffinity()
    }

    override fun onClick(v: View?) {
        // The `!!` throws if a null view is passed. Only the continue button is handled; any other
        // id does nothing.
        when (v!!.id) {
            R.id.btn_continue -> {
                val phone: Editable? = binding.mobileNumber.getText()
                // The raw text is measured untrimmed, while the watcher trims before counting. For
                // example, "9876543210 " is 10 characters once trimmed, which enables the button,
                // but it is 11 here, so the user still gets the toast.
                if (phone == null || phone.length != 10) {

                    showToast("Please enter a valid mobile number")
                } else {
                    doLogin()
                }
            }
        }
    }


    /**
     * The second field of the request is null. The result arrives at the `_authenticate` observer,
     * which calls `processLogin`.
     */
    fun doLogin() {
        val number = binding.mobileNumber.getText().toString()

        val requestAuthenticate = RequestAuthenticate(number, null)
        val authenticateRequest = AuthenticateRequest(requestAuthenticate)

        this.autheticateViewModel.loadAuthenticate(authenticateRequest)

    }

    /**
     * Paired with `stopLoading`. The observers call one or the other according to the
     * `BaseResponse` state.
     */
    fun showLoading() {
        binding.progressBar.setVisibility(View.VISIBLE)
    }


    /**
     * Uses the device's default locale and time zone, giving text in year/month/day and 24-hour
     * time order.
     */
    private fun getCurrentDate(): String {
        val c = Calendar.getInstance()
        val df = SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.getDefault())
        val formattedDate = df.format(c.getTime())
        return formattedDate
    }

    fun stopLoading() {
        // INVISIBLE keeps the bar's layout space, so the views around it do not shift.
        binding.progressBar.setVisibility(View.INVISIBLE)
    }


    /**
     * The Segment "continue_number" event, with the mobile number, is sent in both branches. On
     * success it is sent after the OTP screen has already been started.
     */
    fun processLogin(data: Authenticate?) {
        if (data?.status?.lowercase().equals("success")) {
            mp.track("auth_requested")
            if (data != null) {
                navigateToOTPPage(
                    data.response.isValidUser,
                    binding.mobileNumber.getText().toString(),
                    data.response.requestId
                )

                Analytics.with(this).track(
                    "continue_number",
                    Properties().putValue("time", getCurrentDate())
                        .putValue("mobile", binding.mobileNumber.getText().toString())
                )
            }
        } else {
            Analytics.with(this).track(
                "continue_number",
                Properties().putValue("time", getCurrentDate())
                    .putValue("mobile", binding.mobileNumber.getText().toString())
            )
            processError(data?.statusMessage)
        }
    }

    /**
     * The number, validity flag and request id go to the OTP screen, along with the same routing
     * extras ("to" plus "machineId" or "orderId") that this screen was launched with. This screen
     * then finishes, so Back from the OTP screen does not return here.
     */
    fun navigateToOTPPage(isValidUser: String, mobileNumber: String, requestId: String) {
        val args = Bundle()
        args.putString("isValidUser", isValidUser)
        args.putString("mobileNumber", mobileNumber)
        args.putString("requestId", requestId)
        val i = Intent(this, OTPActivity::class.java)
        i.putExtras(args)
        if (intent != null && intent.getStringExtra("to") != null && intent.getStringExtra("to")
                .equals("cart")
        ) {
            var machineId = intent.getStringExtra("machineId")
            i.putExtra("to", "cart")
            i.putExtra("machineId", machineId)
        } else if (intent != null && intent.getStringExtra("to") != null && intent.getStringExtra("to")
                .equals("tagOrderId")
        ) {
            var oId = intent.getStringExtra("orderId")
            i.putExtra("to", "tagOrderId")
            i.putExtra("orderId", oId)
        }
        startActivity(i)
        finish()
    }

    /**
     * A null message still produces a toast, reading "Error:null".
     */
    fun processError(msg: String?) {
        val strMsg = "Error:$msg"
        showToast(strMsg)
    }

    fun showToast(msg: String) {
        Toast.makeText(this@LoginActivity, msg, Toast.LENGTH_SHORT).show()
    }

    /**
     * This should be called once, since each call adds another watcher. It enables the button when
     * the text holds at least 10 characters after trimming.
     */
    fun continueButtonEnableDisbale() {

        binding.mobileNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                var str = s.toString()
                // Only characters at or below a space, at either end, are removed. For example,
                // "12345 6789" keeps its inner space, counts 10, and enables the button.
                str = str.trim { it <= ' ' }

                // number of characters in edit text
                val length = str.length
                if (length < 10) {
                    binding.btnContinue.setEnabled(false)
                    binding.btnContinue.setBackgroundColor(
                        ContextCompat.getColor(
                            applicationContext,
                            R.color.buttonBackgroundColor
                        )
                    )
                    binding.btnContinue.setTextColor(
                        ContextCompat.getColor(
                            applicationContext,
                            R.color.buttonTextColor
                        )
                    )
                } else {
                    binding.btnContinue.setEnabled(true)
                    binding.btnContinue.setBackgroundColor(
                        ContextCompat.getColor(
                            applicationContext,
                            R.color.colorGreen
                        )
                    )
                    binding.btnContinue.setTextColor(
                        ContextCompat.getColor(
                            applicationContext,
                            R.color.white
                        )
                    )
                }
            }

            override fun afterTextChanged(s: Editable) {
            }
        })
    }

    fun setMessageWithClickableLink(textView: TextView) {

        // This span is placed on the "Terms of Service" range and opens the terms page.
        val clickablePrivacyPolicy = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Handle the click event for the first hyperlink (Terms of Service)
                val url = "https://www.acme.example/terms.html"
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(url)
                // If no app can handle the `ACTION_VIEW` intent, `startActivity` throws
                // `ActivityNotFoundException`.
                startActivity(intent)
            }

            // Calling only the superclass keeps the default link look: the link color and an
            // underline.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
            }
        }

        // Define a clickable span for the second hyperlink (Privacy Policy)
        val clickableTermsOfService = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Handle the click event for the second hyperlink (Privacy Policy)
                val url = "https://www.acme.example/privacy.html"
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(url)
                startActivity(intent)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
            }
        }

// Create a SpannableString from the text
        val text = "By continuing, you agree to our Terms of Service and Privacy Policy."
        // The span positions come from `indexOf` on the label text. If either label is removed
        // from the sentence, the result is -1 and the `setSpan` call below throws.
        val privacyPolicyStart = text.indexOf("Terms of Service")
        val termsOfServiceStart = text.indexOf("Privacy Policy")
        val spannableString = SpannableString(text)

// Set the clickable spans for the hyperlinks
        spannableString.setSpan(
            clickablePrivacyPolicy,
            privacyPolicyStart,
            privacyPolicyStart + "Terms of Service".length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            clickableTermsOfService,
            termsOfServiceStart,
            termsOfServiceStart + "Privacy Policy".length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        textView.setText(spannableString)
        // Without `LinkMovementMethod`, the `ClickableSpan`s would never receive taps.
        textView.movementMethod = LinkMovementMethod.getInstance()
        // Removes the colored background that would otherwise flash on a tapped link.
        textView.setHighlightColor(Color.TRANSPARENT)
    }

    /**
     * Reapplies the kiosk branding each time the screen resumes, using whatever intent the
     * activity holds at that point.
     */
    override fun onResume() {
        super.onResume()
        checkKioskOrderUser()
    }
}
