/*
 * Shows the signed-in user's profile screen and routes its rows to other screens, to the app-store
 * page and to a logout flow. On creation it sends a profile request and registers observers on
 * several view models' LiveData. onResume sends the profile and payment-option requests again and,
 * for a guest session, opens a dialog asking for a mobile number. That number goes into an
 * authenticate request; its success opens an OTP dialog whose code, with the request id, FCM token
 * and device id, forms a login request, and a successful login stores the session and shows a
 * success dialog. The dialogs share mobileNumber, requestId and two visibility flags, so each step
 * relies on values set by the step before it.
 */
package app.lanvalor.com.com.view.ui.profile

import android.app.AlertDialog
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.provider.Settings
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.MenuProvider
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController

import app.lanvalor.com.R
import app.lanvalor.com.com.model.Authenticate
import app.lanvalor.com.com.model.Request.AuthenticateRequest
import app.lanvalor.com.com.model.Request.LoginRequest
import app.lanvalor.com.com.model.Request.ProfileDetailsRequest
import app.lanvalor.com.com.model.Request.RequestAuthenticate
import app.lanvalor.com.com.model.Request.RequestLogin
import app.lanvalor.com.com.model.Request.RequestProfileDetails
import app.lanvalor.com.com.model.Request.RequestResentOtp
import app.lanvalor.com.com.model.Request.ResentOTPRequest
import app.lanvalor.com.com.model.Response.BaseResponse
import app.lanvalor.com.com.model.Response.LoginResponse
import app.lanvalor.com.com.model.Response.ResendOTPResponse
import app.lanvalor.com.com.utils.MixpanelSingleton
import app.lanvalor.com.com.utils.SessionManager
import app.lanvalor.com.com.view.ui.Payment.PaymentOptionActivity
import app.lanvalor.com.com.view.ui.home.MainActivity
import app.lanvalor.com.com.view.ui.login.LoginActivity
import app.lanvalor.com.com.view.viewmodel.AuthenticateViewModel
import app.lanvalor.com.com.view.viewmodel.CartViewModel
import app.lanvalor.com.com.view.viewmodel.LoginViewModel
import app.lanvalor.com.com.view.viewmodel.PaymentOptionViewModel
import app.lanvalor.com.com.view.viewmodel.ProfileViewModel
import app.lanvalor.com.com.view.viewmodel.ResendOtpViewModel
import app.lanvalor.com.databinding.FragmentProfileBinding

import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.segment.analytics.Analytics
import com.segment.analytics.Properties
import com.squareup.picasso.Picasso

import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint

import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import kotlinx.coroutines.launch

import org.json.JSONObject

/**
 * The explicit-base form of the Hilt annotation makes the generated Hilt_ProfileFragment the
 * superclass, which injects the fragment before the view models below are first used.
 */
@AndroidEntryPoint(Fragment::class)
class ProfileFragment : Hilt_ProfileFragment() {

    /**
     * Set in onCreateView. Every click handler, observer and spinner method reads it, so none of
     * them may run before the view is created.
     */
    lateinit var binding: FragmentProfileBinding
    /**
     * All view models are scoped to this fragment, so their LiveData values outlive a recreated
     * view and are replayed to each new observer.
     */
    private val paymentViewModel by viewModels<PaymentOptionViewModel>()
    private val viewmodel: ProfileViewModel by viewModels<ProfileViewModel>()
    private val cartViewModel: CartViewModel by viewModels<CartViewModel>()
    private val autheticateViewModel: AuthenticateViewModel by viewModels<AuthenticateViewModel>()
    /**
     * Appended after "All Devices " in the logout popup. An empty value leaves that label as "All
     * Devices ".
     */
    var activeSessionCount: String? = ""
    /**
     * Sent as the "show_balance" argument only when bpLink is true.
     */
    var show_balance: String = "1"
    /**
     * Chooses the destination of the business payment row: true opens the business payment main
     * screen with arguments, false opens the account setup screen.
     */
    var bpLink: Boolean = false
    /**
     * Every use goes through mp?, so a null instance only skips tracking.
     */
    private val mp = MixpanelSingleton.getInstance(activity)
    private val TAG = "ProfileFragment"
    private val loginViewModel: LoginViewModel by viewModels()
    private val resendOtpViewModel: ResendOtpViewModel by viewModels()
    /**
     * Set by the mobile-number dialog's continue button. processLogin, doResendOtp and the login
     * observers read it, and reading it before that button is pressed throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mobileNumber: String
    /**
     * Set from a successful authenticate response and replaced by a successful resend, so a login
     * always sends the latest request id.
     */
    private lateinit var requestId: String
    /**
     * Reset to 0 whenever a cart fetch succeeds.
     */
    var itemcount = 0
    /**
     * Built in onCreateView and used only to sign out during logout.
     */
    lateinit var mGoogleSignInClient: GoogleSignInClient

    /**
     * Held so processLogin and the success dialog can dismiss the OTP dialog from outside its own
     * buttons. Its dismiss listener sets it back to null.
     */
    private var otpValidationDialog: AlertDialog? = null
    private var mobileNumberDialog: AlertDialog? = null
    /**
     * These flags keep onResume and repeated responses from stacking a second copy of the same
     * dialog. They are set right after show() and cleared by each dialog's dismiss listener or
     * cancel button.
     */
    private var isMobileNumberDialogVisible = false
    private var isOtpDialogVisible = false


    /**
     * onCreateView hides the up arrow again and onResume shows it, so a resumed screen ends with
     * the arrow visible.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root itself.
        binding = FragmentProfileBinding.inflate(inflater, container, false)
        (activity as AppCompatActivity).supportActionBar?.title = "Profile"
        (activity as AppCompatActivity).supportActionBar?.subtitle = ""
        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(false)
        // The callback lives only as long as the view. A back press pops the stack down to the
        // home destination and keeps home, since the inclusive flag is false.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner
        ) {
            findNavController().popBackStack(
                R.id.home,
                false
            )

        }.isEnabled = true
        handleToolbarButton()
        // Requests an ID token, the email and the basic profile. The client built from these
        // options is used only for signOut in clearStorageAndCache.
        var gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken("YOUR_WEB_CLIENT_ID.apps.googleusercontent.com")
            .requestEmail()
            .requestProfile()
            .build()

        mGoogleSignInClient = GoogleSignIn.getClient((activity as AppCompatActivity), gso);


        return binding.root
    }

    /**
     * Registers the up-arrow handling on the activity. The provider is active only while the view
     * is RESUMED and is removed with the view.
     */
    private fun handleToolbarButton() {
        requireActivity().addMenuProvider(object : MenuProvider {
            // Adds no items; the provider only reacts to the home/up item.
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {

            }

            // The up arrow pops to home just like the back callback and consumes the event. Any
            // other item returns false, so the activity or other providers can handle it.
            override fun onMenuItemSelected(menuItem: MenuItem): Boolean =
                when (menuItem.itemId) {
                    android.R.id.home -> {
                        Log.d("ProfileFragment", "onMenuItemSelected: ")
                        findNavController().popBackStack(
                            R.id.home,
                            false
                        )
                        true

                    }
                    else -> false

                }

        }, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }


    /**
     * Runs after onCreateView, so binding is ready here. It wires every row, sends the first
     * profile request, and registers the observers last.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)


        mp?.track("profile_page_opened")
        // The "FROM" extra set to "PROFILE" tells the payment options activity where it was opened
        // from.
        binding.paymentSettings.setOnClickListener {
            val activity = getActivity()
            if (activity != null) {
                val intent = Intent(activity, PaymentOptionActivity::class.java)
                intent.putExtra("FROM", "PROFILE")
                activity.startActivity(intent)
            }
        }

        // The session token is wrapped twice, in RequestProfileDetails and then
        // ProfileDetailsRequest, to form the request body.
        var token = SessionManager.getToken(requireContext())
        var details: RequestProfileDetails = RequestProfileDetails(token)

        viewmodel.fetchUserProfile(ProfileDetailsRequest(details))
        // Logs a "bp_history" event with a formatted timestamp before taking the bpLink branch.
        binding.bplink.setOnClickListener {
            if (bpLink) {
                var analytics = Analytics.with(requireContext())
                val properties1 = Properties()
                properties1.putValue("time", getCurrentDateInformate())
                analytics.track("bp_history", properties1)
                val bundle = Bundle()
                bundle.putString("back_flow", "0")
                bundle.putString("show_balance", show_balance)
                // back_flow is always "0" here. show_balance carries whatever the field currently
                // holds.
                findNavController().navigate(
                    R.id.action_profile_to_businessPaymentMainFragment,
                    bundle
                )
            } else {
                findNavController().navigate(R.id.action_profile_to_businesspaymentaccountFragment)
            }
        }
        binding.giftCard.setOnClickListener {

            findNavController().navigate(R.id.action_profile_to_giftCardFragment)
        }
        binding.editProfile.setOnClickListener {
            findNavController().navigate(R.id.action_profile_to_editProfileFragment)
        }
        // The FAQ and About Us rows open the same destination and differ only in the "value"
        // argument, "1" or "2".
        binding.faq.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("value", "1")

            findNavController().navigate(R.id.action_profile_to_faqFragment, bundle)
        }
        binding.aboutUs.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("value", "2")

            findNavController().navigate(R.id.action_profile_to_faqFragment, bundle)
        }
        // Only tracks the tap and opens the popup. Nothing is cleared until a logout option
        // succeeds on the server.
        binding.logout.setOnClickListener {

            mp?.track("logout_clicked")
            showCustomPopup()
        }
        binding.refer.setOnClickListener {
            findNavController().navigate(R.id.action_profile_to_referFragment)
        }
        // Logs a "dp_history" event with the current timestamp before opening the points screen.
        binding.lanvalorPoint.setOnClickListener {
            var analytics = Analytics.with(requireContext())
            val properties1 = Properties()
            properties1.putValue("time", getCurrentDateInformate())
            analytics.track("dp_history", properties1)
            var bundle = Bundle()
            bundle.putString("back_flow", "0")

            findNavController().navigate(R.id.action_profile_to_lanvaLorPointFragment, Bundle())
        }
        binding.rate.setOnClickListener {
            // The market: scheme opens the installed store app. The flags open it in its own task
            // and keep it out of the history, so returning lands back on this screen.
            val uri: Uri = Uri.parse("market://details?id=app.lanvalor.com")
            val goToMarket = Intent(Intent.ACTION_VIEW, uri)
            goToMarket.addFlags(
                Intent.FLAG_ACTIVITY_NO_HISTORY or
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK or
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT
            )
            // When no app handles market: links, ActivityNotFoundException is thrown and the
            // store's web page is opened instead.
            try {
                startActivity(goToMarket)
            } catch (e: ActivityNotFoundException) {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("http://play.google.com/store/apps/details?id=app.lanvalor.com")
                    )
                )
            }

        }
        // Single top stops repeated taps from stacking copies. popUpTo the profile destination,
        // not inclusive, clears anything above profile and keeps profile under the new screen.
        binding.fav.setOnClickListener {
            findNavController().navigate(
                R.id.action_profile_to_support2, null, NavOptions.Builder()
                    .setLaunchSingleTop(true)
                    .setPopUpTo(
                        R.id.profile,
                        false
                    )
                    .build()
            )
        }
        // Called last, once every click listener is set up.
        observeViewModel()


    }

    /**
     * Both logout options set the saved user id to 0 and reset mp before the server call. The
     * actual clearing happens only in the logout observers, after the server answers Success.
     * Neither option dismisses the popup; only cancel does.
     */
    private fun showCustomPopup() {
        val dialog = Dialog(requireContext())

        dialog.setContentView(R.layout.logout_popup)

        val currentDevice = dialog.findViewById<TextView>(R.id.current_device)
        val AllDevices = dialog.findViewById<TextView>(R.id.all_devices)
        val cancel = dialog.findViewById<TextView>(R.id.cancel)
        AllDevices.text = "All Devices ${activeSessionCount}"
        currentDevice.setOnClickListener {
            SessionManager.saveUserID(requireContext(), 0)
            MixpanelSingleton.getInstance(activity).reset()
            autheticateViewModel.userLogout()
        }
        AllDevices.setOnClickListener {
            SessionManager.saveUserID(requireContext(), 0)
            MixpanelSingleton.getInstance(activity).reset()
            autheticateViewModel.logoutAll()
        }
        cancel.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Deletes the cache directory, then starts a Google sign-out whose result is only logged and
     * not awaited. The JWT is cleared and the login activity started only when cache deletion
     * returned true. If it returns false, the screen stays as it is and only a log line records
     * the failure.
     */
    fun clearStorageAndCache(context: Context) {
        val b1 = clearCache(context)
        mGoogleSignInClient.signOut().addOnCompleteListener { task ->
            if (task.isSuccessful) {
                Log.d("Jordan", "Google sign out successful")
            } else {
                Log.d("Jordan", "Google sign out failed")

            }
        }


        if (b1) {
            Log.d("Jordan", "cacheClear & storageCleared true")
            // The activity check prevents requireActivity from throwing once the fragment has been
            // detached.
            if (activity != null) {
                SessionManager.saveJWTToken(requireActivity(), null)
                activity?.startActivity(Intent(activity, LoginActivity::class.java))
                activity?.finish()
            }

        } else {
            Log.d("Jordan", "cacheClear & storageCleared false")
        }

    }

    /**
     * Returns the result of deleteDir on the cache directory. A null directory, or an exception
     * thrown while deleting, returns false after printing the stack trace.
     */
    fun clearCache(context: Context): Boolean {

        try {
            // Get the Cache DIR and delete it
            val dir: File? = context.getCacheDir()
            if (dir != null) {
                val c = deleteDir(dir)
                if (c) {
                    Log.d("Jordan", "cacheClear true")
                } else {
                    Log.d("Jordan", "cacheClear false")
                }
                return c
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * Deletes the parent of filesDir, which is the app's whole private data directory, files and
     * every sibling folder included. It returns deleteDir's result, or false on a null parent or
     * an exception.
     */
    fun clearAppData(context: Context): Boolean {
        try {
            // clearing app data
            // Get the file Directory and delete it
            val dir: File? =
                context.filesDir.parentFile
            if (dir != null) {
                val b = deleteDir(dir)
                if (b) {
                    Log.d("Jordan", "appDataCleared true")
                } else {
                    Log.d("Jordan", "appDataCleared false")
                }
                return b
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * Deletes depth first and stops at the first child that fails, leaving the rest in place. For
     * example, with cache/a/b.txt it deletes b.txt, then a, then cache. A plain file skips the
     * loop and is deleted directly. If list() returns null, only the directory itself is tried.
     */
    fun deleteDir(dir: File): Boolean {
        if (dir.isDirectory()) {
            val children: Array<String>? = dir.list()
            if (children == null) {
                return dir.delete()
            }
            for (i in children) {
                val success = deleteDir(File(dir, i))
                if (!success) {
                    return false
                }
            }
        }

        // The directory is now empty so it can be deleted
        return dir.delete()
    }

    /**
     * Each observer follows the same pattern: Loading shows the screen's spinner, Success hides it
     * and passes the data on, Error shows the message, and any other value, null included, hides
     * the spinner.
     */
    private fun observeViewModel() {
        // LiveData replays its current value to a new observer. Clearing it first keeps a Success
        // left from an earlier view from reopening the OTP dialog; the null value only hides the
        // spinner.
        autheticateViewModel._authenticate.value = null
        autheticateViewModel._authenticate.observe(viewLifecycleOwner) {
            if (it is BaseResponse.Loading) {
                showLoading()
            } else if (it is BaseResponse.Success) {
                Log.d(TAG, "processLogin########Success")
                stopLoading()
                processLogin(it.data)
            } else if (it is BaseResponse.Error) {
                showToast(it.msg.toString())
            } else {
                stopLoading()
            }
        }
        // Replaced by the OTP dialog's own resend observer as soon as that dialog opens.
        resendOtpViewModel?.let {
            it._resendOtp.observe(viewLifecycleOwner) {
                if (it is BaseResponse.Loading) {
                    showLoading()
                } else if (it is BaseResponse.Success) {
                    stopLoading()
                    processResendOtp(it.data)
                } else if (it is BaseResponse.Error) {
                    processError(it.msg)
                } else {
                    stopLoading()
                }
            }
        }
        // Used only until OTPDialog removes it. processLogin here reads mobileNumber, so it must
        // already be set.
        loginViewModel?.let {
            it._loginResponse.observe(viewLifecycleOwner) {
                if (it is BaseResponse.Loading) {

                } else if (it is BaseResponse.Success) {
                    // The JWT is masked by loginResponseForAnalytics before the response text goes
                    // into either analytics event.
                    var analytics = Analytics.with(activity)
                    val properties1 = Properties()
                    properties1.putValue("time", getCurrentDate())
                    properties1.putValue("response_data", loginResponseForAnalytics(it.data))
                    properties1.putValue("response_status", it.data?.statusMessage)
                    analytics.track("initiate_response", properties1)
                    val props = JSONObject()
                    props.put("response_data", loginResponseForAnalytics(it.data))
                    mp?.track("auth_successful", props)
                    // Only this exact status text counts as a wrong OTP. Any other reply goes to
                    // processLogin, which checks the status field itself.
                    if (it.data?.statusMessage == "OTP doesn't match. Please try again!!!.") {
                        Toast.makeText(activity, "Invalid Otp", Toast.LENGTH_SHORT).show()
                    } else {
                        processLogin(it.data, mobileNumber)
                        it.data?.let {
                            it.response?.let {
                                SessionManager.saveString(requireActivity(),"refercode",
                                    it.referCode
                                )
                            }
                        }

                        // The ANDROID_ID is saved as "deviceId" after any reply other than the
                        // wrong-OTP text, whether or not processLogin found success.
                        val deviceId = Settings.Secure.getString(
                            context?.contentResolver,
                            Settings.Secure.ANDROID_ID
                        )
                        SessionManager.saveString(requireActivity(),"deviceId", deviceId)
                    }

                } else if (it is BaseResponse.Error) {
                    processError(it.msg)

                }
            }
        }


        // Name, email, session count and gender image of the profile (ProfileDetailsBinder).
        viewmodel._profileResponse.observe(viewLifecycleOwner) { response ->
            if (response is BaseResponse.Loading) {
                showLoading()
            } else if (response is BaseResponse.Success) {
                stopLoading()
                // bind runs in a coroutine on the fragment's lifecycleScope, so it may suspend and
                // is cancelled when the fragment is destroyed.
                lifecycleScope.launch {
                    ProfileDetailsBinder(response, this@ProfileFragment).bind()
                }


            } else if (response is BaseResponse.Error) {
                Toast.makeText(requireContext(), response.msg, Toast.LENGTH_SHORT).show()

            } else {
                stopLoading()
            }

        }


        // Loading and Success leave the spinner alone, and a Success with null data binds nothing.
        paymentViewModel._paymentOptionResponse.observe(viewLifecycleOwner) {
            if (it is BaseResponse.Loading) {

            } else if (it is BaseResponse.Success) {
                it.data?.let {
                    lifecycleScope.launch {
                        // pgId 8 drives the business pay card, pgId 9 the points label.
                        PaymentOptionsBinder(it, this@ProfileFragment).bind()
                    }
                }
            } else if (it is BaseResponse.Error) {
                stopLoading()
                it.msg?.let { it1 -> showToast(it1) }

            }
        }


        // On Success the counter is set to 0 and only logged; the response data is not read.
        cartViewModel._updateCartResponseFetchCart.observe(viewLifecycleOwner) {
            if (it is BaseResponse.Loading) {
            } else if (it is BaseResponse.Success) {
                itemcount = 0
                Log.d("Profile_Badge", itemcount.toString())
                Log.d("Profile_Badge2", itemcount.toString())


            } else if (it is BaseResponse.Error) {
                Toast.makeText(requireContext(), it.msg, Toast.LENGTH_SHORT).show()
            }

        }


        // Only Success clears the local session, through clearStorageAndCache. On Error the user
        // id reset in the popup still stands and the screen stays.
        autheticateViewModel._authenticateLogout
            .observe(viewLifecycleOwner) {
                if (it is BaseResponse.Loading) {
                    showLoading()
                } else if (it is BaseResponse.Success) {
                    stopLoading()
                    Log.d("Logout******", "=" + it.data)

                    clearStorageAndCache(requireContext())


                } else if (it is BaseResponse.Error) {
                    it.msg?.let { it1 -> showToast(it1) }
                    Log.d("Logout******", "=" + it.msg)

                } else {
                    stopLoading()
                }

            }


        // Handles the all-devices logout exactly as the observer above handles the single-device
        // one.
        autheticateViewModel._authenticateLogoutAll
            .observe(viewLifecycleOwner) {
                if (it is BaseResponse.Loading) {
                    showLoading()
                } else if (it is BaseResponse.Success) {
                    stopLoading()
                    Log.d("Logout******", "=" + it.data)
                    clearStorageAndCache(requireContext())


                } else if (it is BaseResponse.Error) {
                    it.msg?.let { it1 -> showToast(it1) }
                    Log.d("Logout******", "=" + it.msg)

                } else {
                    stopLoading()
                }

            }

    }

    /**
     * INVISIBLE, unlike GONE, keeps the bar's space, so the layout does not shift when it toggles.
     */
    fun showLoading() {

        binding.progressBar.visibility = View.VISIBLE
    }

    fun stopLoading() {

        binding.progressBar.visibility = View.INVISIBLE
    }

    /**
     * Dialogs pass their own progress bars here, so the screen's spinner stays unchanged while a
     * popup loads.
     */
    fun showLoadingPopup(progressBar: ProgressBar) {

        progressBar.visibility = View.VISIBLE
    }

    fun stopLoadingPopup(progressBar: ProgressBar) {

        progressBar.visibility = View.INVISIBLE
    }

    /**
     * Uses requireContext, so calling it after the fragment detaches throws IllegalStateException.
     */
    fun showToast(msg: String) {

        Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show()
    }

    /**
     * Formats the current time with a four-digit year and a 24-hour clock, using the device's
     * default locale.
     */
    private fun getCurrentDateInformate(): String {
        val c = Calendar.getInstance()
        val df = SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.getDefault())
        return df.format(c.time)
    }

    /**
     * Every resume of a guest session tries to open the mobile-number dialog unless an OTP dialog
     * is showing. linkMobileNumberDialog also returns early if its own dialog is already open.
     */
    override fun onResume() {
        super.onResume()

        if ((SessionManager.getIsGuest(requireActivity()) == true) && (!isOtpDialogVisible)) {
            Log.d(
                TAG,
                "onResume Called isGuest=" + SessionManager.getIsGuest(requireActivity()).toString()
            )
            linkMobileNumberDialog(SessionManager.getGoogleId(requireActivity()).toString())
        }

        (activity as AppCompatActivity).supportActionBar?.title = "Profile"
        (activity as AppCompatActivity).supportActionBar?.subtitle = ""

        (activity as MainActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // The profile is also fetched in onActivityCreated, so the first display sends two
        // requests and the profile observer runs for each. It only sets texts and images, so a
        // repeated result only redraws.
        var token = SessionManager.getToken(requireContext())
        var details: RequestProfileDetails = RequestProfileDetails(token)

        viewmodel.fetchUserProfile(ProfileDetailsRequest(details))

        // The payment types go as one pipe-separated string. The observer reads the pgId 8 and 9
        // entries of the result.
        paymentViewModel.fetchPaymentOption(
            null,
            "PAYTM|RAZORPAY|WALLET|WALLET_LOYALTY|PAYTM_UPI"
        )
    }

    /**
     * Builds the mobile-number step. Continue sends the number and Google id to authenticate, and
     * a successful reply opens the OTP dialog through processLogin. Cancel leaves the screen for
     * home. The dialog cannot be dismissed with back or an outside tap.
     */
    private fun linkMobileNumberDialog(googleID: String) {
        if (isMobileNumberDialogVisible) return

        val dialogView: View =
            layoutInflater.inflate(R.layout.link_mobile_number, null)
        mobileNumberDialog = AlertDialog.Builder(activity).setView(dialogView).create()

        val editMobileNumber =
            dialogView.findViewById<TextInputEditText>(R.id.mobile_number)
        val buttonContinue =
            dialogView.findViewById<MaterialButton>(R.id.button_continue)
        val cancel =
            dialogView.findViewById<Button>(R.id.cancel)
        val error =
            dialogView.findViewById<TextView>(R.id.error)
        val progressBar =
            dialogView.findViewById<ProgressBar>(R.id.progress_loader)


        cancel.setOnClickListener {
            mobileNumberDialog?.dismiss()
            isMobileNumberDialogVisible = false
            findNavController().navigate(R.id.action_profile_to_home, Bundle())
        }

        buttonContinue.setOnClickListener {
            // Only the length is checked, so ten characters of any kind pass, while nine or eleven
            // show the toast.
            if (editMobileNumber.text.toString().length != 10) {
                showToast("Please enter a valid mobile number")
            } else {
                // Stored before the request is sent, so the OTP dialog, login and resend steps all
                // use this number.
                mobileNumber = editMobileNumber.text.toString()

                val authenticate = RequestAuthenticate(
                    editMobileNumber.text.toString(), googleID
                )
                var request = AuthenticateRequest(authenticate)


                autheticateViewModel.loadAuthenticate(request)
            }
        }

        // A transparent window lets the layout's own background shape show instead of the default
        // dialog frame.
        mobileNumberDialog!!.getWindow()?.setBackgroundDrawable(
            ColorDrawable(Color.TRANSPARENT)
        );

        // This observer is added beside the one from observeViewModel, which stays in place, so a
        // single result runs both. The isOtpDialogVisible check in OTPDialog keeps the second
        // processLogin call from opening another OTP dialog.
        autheticateViewModel._authenticate.value = null
        autheticateViewModel?._authenticate?.observe(viewLifecycleOwner) {
            if (it is BaseResponse.Loading) {
                showLoadingPopup(progressBar)
            } else if (it is BaseResponse.Success) {
                Log.d(TAG, "processLogin########Success")
                stopLoadingPopup(progressBar)
                processLogin(it.data)
            } else if (it is BaseResponse.Error) {
                stopLoadingPopup(progressBar)
                showToast(it.msg.toString())
                error.text = it.msg.toString()
            } else {
                stopLoadingPopup(progressBar)
            }
        }


        // The flag is set right after show. The dismiss listener clears both the flag and the
        // reference, whichever path dismissed the dialog.
        mobileNumberDialog?.show()
        isMobileNumberDialogVisible = true
        mobileNumberDialog?.setCancelable(false)
        mobileNumberDialog?.setOnDismissListener(DialogInterface.OnDismissListener { dialog ->
            isMobileNumberDialogVisible = false
            mobileNumberDialog = null
        })

    }

    /**
     * Not cancelable, so its button is the only way out. That button reloads the screen as a
     * non-guest and dismisses all three dialogs, and dismissing an already closed dialog does
     * nothing.
     */
    private fun showSuccessDialog() {
        val dialogView: View =
            layoutInflater.inflate(R.layout.succesful_layout, null)
        val dialog = AlertDialog.Builder(activity).setView(dialogView).create()
        val cancel = dialogView.findViewById<Button>(R.id.cancel)
        cancel.setOnClickListener {
            refreshWithoutAnimation()
            dialog.dismiss()
            otpValidationDialog?.dismiss()
            mobileNumberDialog?.dismiss()
        }
        dialog!!.getWindow()?.setBackgroundDrawable(
            ColorDrawable(Color.TRANSPARENT)
        );
        dialog.show()
        dialog.setCancelable(false);
    }

    /**
     * The status check ignores case, so "Success" and "SUCCESS" both open the OTP dialog with the
     * stored number. Any other status, or null data, shows statusMessage as a toast, and a missing
     * message appears as "null".
     */
    fun processLogin(data: Authenticate?) {
        Log.d(TAG, "processLogin########" + data)
        if (data?.status?.lowercase() == "success") {
            mp?.track("auth_requested")
            data?.let {
                requestId = data.response.requestId
                data.response.requestId.let {
                    OTPDialog(mobileNumber, it)
                }


            }
        } else {
            showToast(data?.statusMessage.toString())
        }
    }

    /**
     * Builds the OTP step. Continue sends the code through doLogin, the resend link requests a new
     * code, and the login observer registered here handles the reply. The early return keeps a
     * second response or resume from opening a duplicate.
     */
    private fun OTPDialog(mobileNumber: String, requestId: String) {
        if (isOtpDialogVisible) return
        val dialogView: View =
            layoutInflater.inflate(R.layout.otp_layout_popup, null)
        otpValidationDialog = AlertDialog.Builder(activity).setView(dialogView).create()

        // In the OTP layout the code field reuses the mobile_number id.
        val editOtp =
            dialogView.findViewById<TextInputEditText>(R.id.mobile_number)
        val buttonContinue =
            dialogView.findViewById<MaterialButton>(R.id.button_continue)
        val cancel =
            dialogView.findViewById<Button>(R.id.cancel)
        val error =
            dialogView.findViewById<TextView>(R.id.error)
        val subHeadingText =
            dialogView.findViewById<TextView>(R.id.li_product_name)
        val resend =
            dialogView.findViewById<TextView>(R.id.resend_otp)
        val progressBar =
            dialogView.findViewById<ProgressBar>(R.id.progress_loader)


        val subHeadingLabel = "Enter the 4-digit code sent to your number $mobileNumber"
        subHeadingText.setText(subHeadingLabel)
        setMessageWithClickableLink(resend, editOtp)
        cancel!!.setOnClickListener {

            otpValidationDialog?.dismiss()
            isOtpDialogVisible = false

        }
        buttonContinue.setOnClickListener {
            val otpValue = editOtp.text

            // Exactly four characters are required, so "123" or "12345" only shows a toast and
            // sends nothing.
            if (otpValue == null || otpValue.toString().length != 4) {
                showToast("Invalid OTP")
            } else {
                doLogin(otpValue.toString(), mobileNumber, requestId)
            }
        }

        otpValidationDialog!!.getWindow()?.setBackgroundDrawable(
            ColorDrawable(Color.TRANSPARENT)
        );

        // Earlier resend observers, an earlier OTP dialog's included, are removed as the login
        // ones below.
        resendOtpViewModel?._resendOtp?.removeObservers(viewLifecycleOwner)
        // The dialog's progress bar and error text reflect each resend, and a successful resend
        // replaces requestId through processResendOtp.
        resendOtpViewModel?._resendOtp?.observe(viewLifecycleOwner) {
            if (it is BaseResponse.Loading) {
                showLoadingPopup(progressBar)
            } else if (it is BaseResponse.Success) {
                stopLoadingPopup(progressBar)
                processResendOtp(it.data)
            } else if (it is BaseResponse.Error) {
                stopLoadingPopup(progressBar)
                processError(it.msg)
                error.text = it.msg.toString()
            } else {
                // A null or other value hides both the popup bar and the screen's spinner.
                stopLoadingPopup(progressBar)
                stopLoading()
            }
        }

        // Earlier login observers, the one from observeViewModel included, are removed first, so
        // each response reaches only this one. It also drives the dialog's progress bar and error
        // text.
        loginViewModel?.let {
            it._loginResponse.removeObservers(viewLifecycleOwner)
            it._loginResponse.observe(viewLifecycleOwner) {
                if (it is BaseResponse.Loading) {
                    showLoadingPopup(progressBar)
                } else if (it is BaseResponse.Success) {

                    stopLoadingPopup(progressBar)


                    var analytics = Analytics.with(activity)
                    val properties1 = Properties()
                    properties1.putValue("time", getCurrentDate())
                    properties1.putValue("response_data", loginResponseForAnalytics(it.data))
                    properties1.putValue("response_status", it.data?.statusMessage)
                    analytics.track("initiate_response", properties1)
                    val props = JSONObject()
                    props.put("response_data", loginResponseForAnalytics(it.data))
                    mp?.track("auth_successful", props)
                    // The wrong-OTP text also goes into the dialog's error line, and the dialog
                    // stays open for another try.
                    if (it.data?.statusMessage == "OTP doesn't match. Please try again!!!.") {
                        Toast.makeText(activity, "Invalid Otp", Toast.LENGTH_SHORT).show()
                        error.text = "Invalid Otp"
                    } else {
                        processLogin(it.data, mobileNumber)
                        it.data?.let {
                            it.response?.let {
                                SessionManager.saveString(requireActivity(),"refercode",
                                    it.referCode
                                )
                            }
                        }

                        val deviceId = Settings.Secure.getString(
                            context?.contentResolver,
                            Settings.Secure.ANDROID_ID
                        )
                        SessionManager.saveString(requireActivity(),"deviceId", deviceId)
                    }

                } else if (it is BaseResponse.Error) {
                    stopLoadingPopup(progressBar)
                    processError(it.msg)
                    error.text = it.msg.toString()
                } else {
                    stopLoadingPopup(progressBar)
                }
            }
        }

        // Dismissing by any path clears the reference and the flag, so a later authenticate
        // success can open a fresh dialog.
        otpValidationDialog!!.setOnDismissListener(DialogInterface.OnDismissListener { dialog ->
            otpValidationDialog = null
            isOtpDialogVisible = false
        })
        otpValidationDialog!!.show()
        isOtpDialogVisible = true
        otpValidationDialog!!.setCancelable(false)
    }

    /**
     * Only delegates to timerResendOtp, which starts the first countdown.
     */
    fun setMessageWithClickableLink(
        textView: TextView,
        edtOtp: TextInputEditText
    ) {
        timerResendOtp(textView, edtOtp)
    }

    /**
     * Each call starts a 30-second timer that ticks every second. The span is built up front so
     * onFinish can attach it. A tap on the finished link starts a new timer through this same
     * method.
     */
    fun timerResendOtp(textView: TextView, editOtp: TextInputEditText) {

        // Tapping the link clears the OTP field, requests a new OTP and restarts the countdown
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                editOtp.text?.clear()
                doResendOtp()
                timerResendOtp(textView, editOtp)
            }
        }
        // Shows the countdown, then turns the text into the resend link
        object : CountDownTimer(30000, 1000) {
            /**
             * Integer division truncates, so 29,400 ms left shows "29s". Clearing movementMethod
             * keeps the text from acting as a link during the countdown.
             */
            override fun onTick(millisUntilFinished: Long) {
                textView.movementMethod = null
                textView.text = "Resend OTP in " + (millisUntilFinished / 1000) + "s"
            }

            /**
             * The span covers the whole "Resend OTP" text. LinkMovementMethod is what delivers
             * taps to a ClickableSpan.
             */
            override fun onFinish() {
                val resendText = SpannableString("Resend OTP")
                resendText.setSpan(
                    clickableSpan,
                    0,
                    resendText.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                textView.text = resendText
                textView.movementMethod = LinkMovementMethod.getInstance()
            }
        }.start()
    }

    /**
     * Reads the device id and FCM token from the session. If either is null it logs and returns
     * without a request or any message on screen. Otherwise it sends the number, request id, code,
     * token, platform "Android" and device id along with the selected cart. The reply arrives at
     * the OTP dialog's login observer.
     */
    fun doLogin(editOtp: String, mobileNumber: String, requestId: String) {

        val deviceID = SessionManager.getDeviceID(requireActivity())
        val fcmToken = SessionManager.getFCMToken(requireActivity())

        if (deviceID == null) {
            Log.e("OTPActivity", "Device ID is null")
            return
        }

        if (fcmToken == null) {
            Log.e("OTPActivity", "FCM Token is null")
            return
        }

        val login = RequestLogin(
            mobileNumber,
            requestId, editOtp,
            fcmToken,
            "Android", deviceID.toString()
        )

        var request =
            LoginRequest(login)
        loginViewModel.performLoginWithCart(
            request,
            SessionManager.getSelectedCart(requireActivity())
        )

        mp?.track("login_requested")

    }

    /**
     * On a case-insensitive "success" it stores the JWT, phone number and user id, identifies the
     * user with that id in mp, closes both input dialogs and shows the success dialog. Any other
     * status, or null data, goes to processError.
     */
    fun processLogin(data: LoginResponse?, mobileNumber: String) {
        if (data?.status?.lowercase() == "success") {
            data?.let {
                SessionManager.saveJWTToken(requireActivity(), it.response.jwt)
                SessionManager.savePhoneNumber(requireActivity(), mobileNumber)
                SessionManager.saveUserID(requireActivity(), it.response.userId)
                val userID = it.response.userId.toString()
                Log.d(TAG, "userID in String is = " + userID)
                MixpanelSingleton.getInstance(activity).identify(userID)
                mobileNumberDialog?.dismiss()
                otpValidationDialog?.dismiss()
                showSuccessDialog()


            }
        } else {
            processError(data?.statusMessage)

        }
    }

    /**
     * The guest flag is cleared before navigating to this same destination, so the new screen's
     * onResume does not open the mobile-number dialog again.
     */
    private fun refreshWithoutAnimation() {
        SessionManager.saveIsGuest(requireActivity(), false)
        findNavController().navigate(
            R.id.action_profile_self2, Bundle()
        )
    }

    /**
     * Uses the current mobileNumber and requestId, and both must already be set. The reply reaches
     * the OTP dialog's resend observer.
     */
    fun doResendOtp() {
        var otp = RequestResentOtp(mobileNumber, requestId)
        var request =
            ResentOTPRequest(otp)

        resendOtpViewModel.loadResendOtp(request)
        mp?.track("auth_otp_resend")
    }

    /**
     * String concatenation turns a null message into "Error:null". The same message goes to mp as
     * an "auth_error" event.
     */
    fun processError(msg: String?) {
        showToast("Error:" + msg)
        val props = JSONObject()
        props.put("error", msg)
        mp?.track("auth_error", props)
    }

    /**
     * requestId is replaced only when the status is "success" and otpSent reads "true", both
     * ignoring case. A success with any other otpSent value changes nothing and shows nothing.
     */
    fun processResendOtp(data: ResendOTPResponse?) {
        if (data?.status?.lowercase() == "success") {
            data?.let {
                if (it.response.otpSent.lowercase() == "true") {
                    requestId = it.response.requestId
                }
            }
        } else {
            processError(data?.statusMessage)
        }
    }

    /**
     * Masks every occurrence of the JWT in the response's toString text, so null data returns
     * "null". A null or empty JWT skips the replace, because replacing an empty string would
     * insert "***" between every character.
     */
    private fun loginResponseForAnalytics(data: LoginResponse?): String {
        val text = data.toString()
        val jwt = data?.response?.jwt
        return if (jwt.isNullOrEmpty()) text else text.replace(jwt, "***")
    }

    /**
     * Uses the same format as getCurrentDateInformate and stamps the login analytics events.
     */
    private fun getCurrentDate(): String {
        val c = Calendar.getInstance()
        val df = SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.getDefault())
        return df.format(c.time)
    }
}
