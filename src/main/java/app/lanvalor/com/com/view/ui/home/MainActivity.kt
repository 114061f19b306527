/*
 * Hosts the app's bottom-navigation home screen and routes launch intents from it. An intent
 * carrying "GOTO" opens another activity or a nav destination, and one carrying the wallet flag
 * opens the points fragment. CartViewModel's fetch-cart response feeds itemcount, the saved
 * "cart_count", the cart badge and the cart icon's click target, and onResume re-runs that fetch
 * on every return. NotificationViewModel's list sets the notification tab badge. A Play in-app
 * update check runs in onCreate and is resumed in onResume, and both report through
 * activityResultLauncher. A support-tab popup keeps showing on each launch until its close button
 * sets SessionManager's shown flag.
 */
package app.lanvalor.com.com.view.ui.home

import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.animation.OvershootInterpolator
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.navigation.NavOptions
import androidx.navigation.findNavController
import androidx.navigation.ui.setupWithNavController
import app.lanvalor.com.R
import app.lanvalor.com.com.model.Response.BaseResponse
import app.lanvalor.com.com.utils.BaseApplication
import app.lanvalor.com.com.utils.CartInteractionListener
import app.lanvalor.com.com.utils.MixpanelSingleton
import app.lanvalor.com.com.utils.SessionManager
import app.lanvalor.com.com.view.ui.ComboCartActivity
import app.lanvalor.com.com.view.ui.Payment.RechargeActivity
import app.lanvalor.com.com.view.ui.VmHome.MyCartActivity
import app.lanvalor.com.com.view.ui.VmHome.PostOderActivity
import app.lanvalor.com.com.view.ui.VmHome.VmHomeActivity
import app.lanvalor.com.com.view.ui.notification.NotificationViewModel
import app.lanvalor.com.com.view.ui.scanner.ScannerActivity
import app.lanvalor.com.com.view.viewmodel.CartViewModel
import app.lanvalor.com.databinding.ActivityMainBinding
import com.google.android.gms.tasks.Task
import com.google.android.material.badge.BadgeDrawable
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.razorpay.PaymentResultListener
import com.segment.analytics.Analytics
import com.segment.analytics.Properties
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

@AndroidEntryPoint(AppCompatActivity::class)
class MainActivity : Hilt_MainActivity(), PaymentResultListener, CartInteractionListener {

    /**
     * Built when the activity object is constructed, before onCreate runs. It is used only to
     * track the home page event.
     */
    private val mp = MixpanelSingleton.getInstance(this)
    private val cartViewModel: CartViewModel by viewModels()
    private lateinit var binding: ActivityMainBinding
    private val notificationViewModel: NotificationViewModel by viewModels()
    /**
     * Total units in the cart from the latest successful fetch. It is reset to zero on each
     * success before being summed again.
     */
    private var itemcount = 0
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    private lateinit var appUpdateManager: AppUpdateManager
    private val TAG = "MainActivity"

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the activity is started. askNotificationPermission launches it, and the result only produces
     * a toast; a denial is not retried here.
     */
    private val requestPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted: Boolean ->
        if (isGranted) {
            Toast.makeText(this, "Notifications permission granted", Toast.LENGTH_SHORT)
                .show()
        } else {
            Toast.makeText(
                this,
                "${getString(R.string.app_name)} can't post notifications without Notification permission",
                Toast.LENGTH_LONG
            ).show()
        }
    }

    /**
     * Shared by checkForUpdate and onResume for immediate update flows. Both outcomes are only
     * logged, so a cancelled or failed update does not stop the activity.
     */
    val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) {
            if (it.resultCode != RESULT_OK) {
                Log.d("UpdateFlow","Update flow failed! Result code: ${it.resultCode}")
            }else{
                Log.d("UpdateFlow","Update flow successful!")

            }
        }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Runs on every onCreate, whether or not savedInstanceState is null, unlike the GOTO
        // routing further down.
        handleWalletRedirection(intent)



        // Draws edge to edge. Returning CONSUMED for the bottom bar keeps it from adding
        // system-bar padding from the insets.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        ViewCompat.setOnApplyWindowInsetsListener(binding.bottomNavigation) { _, _ ->
            WindowInsetsCompat.CONSUMED
        }
        setSupportActionBar(findViewById(R.id.topAppBar))
        supportActionBar?.setDisplayHomeAsUpEnabled(false)

        // Fires on each onCreate, so a recreated activity tracks the event again.
        mp.track("home_page_opened")
        firebaseAnalytics = Firebase.analytics
        val navController = findNavController(R.id.fragment_container)
        // The custom item-selected listener set below replaces the one installed here, so tab taps
        // go through that listener.
        binding.bottomNavigation.setupWithNavController(navController)

        // Open the support tab if requested by the launching intent
        if (intent.getBooleanExtra("GOTO_SUPPORT", false)) {
            // Posted so the selection runs after onCreate finishes, once the custom item listener
            // below is installed and can navigate to the support destination.
            binding.bottomNavigation.post {
                binding.bottomNavigation.selectedItemId = R.id.support2
            }
        }

        // While the shown flag is unset, the popup and highlight appear on each launch; showPopup
        // also calls highlightSupportTab itself. Once the flag is set, only the "new" badge is
        // shown.
        if (!SessionManager.wasShown(this)){
            showPopup()
            highlightSupportTab()
        }
        else{
            showNewBadge()
        }

        // Closing the popup is the only place the flag is set, and it swaps the highlight for the
        // badge in the same click.
        binding.supportPopupView.closePopup.setOnClickListener {
            hidePopup()
            removeHighlight()
            showNewBadge()
            SessionManager.markShown(this)

        }
        // The result arrives through notification_data, which observeViewModel badges.
        notificationViewModel.getNotification()
        appUpdateManager=AppUpdateManagerFactory.create(this)
        checkForUpdate()


        // An enabled callback that does nothing, so system back neither finishes this activity nor
        // pops the nav back stack.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                //Do nothing
            }
        })

        val lat =
            SessionManager.getLat(this@MainActivity)

        // The location card is only ever made visible here, when no latitude is stored; nothing in
        // this class hides it again.
        if (lat.isNullOrEmpty()) {
            binding.currentLocationCardView.visibility = View.VISIBLE
        }

        // Listen for destination changes and hide/show accordingly
        navController.addOnDestinationChangedListener { _, destination, _ ->
            val show =
                   "full_screen" == destination.label
            // Only a destination labelled exactly "full_screen" hides the bar. Any other label,
            // including none, shows it.
            if (show) binding.bottomNavigation.visibility = View.GONE else binding.bottomNavigation.visibility = View.VISIBLE
        }

        // Each tab navigates with launchSingleTop and an inclusive popUpTo on its own id. That
        // clears the stack down to and including that destination, then adds a single copy.
        // Returning true selects the item; unknown ids return false and leave the selection as it
        // was.
        binding.bottomNavigation.setOnItemSelectedListener {menuItem ->
            when (menuItem.itemId) {
                R.id.profile -> {
                    navController.navigate(R.id.profile,null,NavOptions.Builder()
                        .setLaunchSingleTop(true)
                        .setPopUpTo(R.id.profile, true)
                        .build()
                    )
                    true
                }
                R.id.home -> {
                    navController.navigate(R.id.home,null,NavOptions.Builder()
                        .setLaunchSingleTop(true)
                        .setPopUpTo(R.id.home, true)
                        .build())

                    true
                }
                R.id.orders -> {
                    navController.navigate(R.id.orders,null,NavOptions.Builder()
                        .setLaunchSingleTop(true)
                        .setPopUpTo(R.id.orders, true)
                        .build())

                    true
                }
                R.id.support2 -> {
                    navController.navigate(R.id.support2,null,NavOptions.Builder()
                        .setLaunchSingleTop(true)
                        .setPopUpTo(R.id.support2, true)
                        .build())

                    true
                }
                // The notification tab, which observeViewModel badges.
                R.id.notification -> {
                    navController.navigate(R.id.notification,null,NavOptions.Builder()
                        .setLaunchSingleTop(true)
                        .setPopUpTo(R.id.notification, true)
                        .build())

                    true
                }
                else -> false
            }
        }


        // Sets the toolbar title. Four tabs get fixed titles and every other destination uses its
        // label.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            when (destination.id) {
                R.id.home -> {
                    supportActionBar?.title = "Home"
                }

                R.id.profile -> {
                    supportActionBar?.title = "Profile"
                }

                R.id.orders -> {
                    supportActionBar?.title = "Orders"
                }

                R.id.support2 -> {
                    supportActionBar?.title = "Help & Support"
                }

                else -> {
                    supportActionBar?.title = destination.label
                }
            }
        }


        // Only on first creation, so a configuration change does not start the target screen
        // again.
        if (savedInstanceState==null){
            val goTo = intent.getStringExtra("GOTO")
            if (!goTo.isNullOrEmpty()) {
                // Most branches start another activity on top and copy just the extras it needs.
                // "KnowMore" instead navigates inside this activity, and an unmatched value does
                // nothing.
                when (intent.getStringExtra("GOTO")) {

                    "Recharge" -> {
                        val type= intent.getStringExtra("type")
                        // This local intent shadows the activity's intent; type was read from the
                        // launching intent before this line.
                        val intent = Intent(this, RechargeActivity::class.java)
                        intent.putExtra("type", type)
                        startActivity(intent)

                    }
                    "KnowMore"->{
                        // Posted so navigation runs after the nav host is set up. It also shows a
                        // short toast with the literal text knowMore.
                        binding.root.post {
                            showToast("knowMore")
                            navController.navigate(R.id.action_home_to_know_more_fragment, bundleOf("cameFrom" to "TagOrder"))
                        }
                    }
                    "VM" -> {
                        val machineId= intent.getStringExtra("MCH_ID")
                        val intent = Intent(this, VmHomeActivity::class.java)
                        intent.putExtra("MCH_ID", machineId)
                        startActivity(intent)
                    }

                    "cart" -> {
                        val intent = Intent(this, MyCartActivity::class.java)
                        intent.putExtra("FLOW", "0")
                        startActivity(intent)
                    }

                    "order_detail" -> {
                        val orderId= intent.getStringExtra("ORDER_ID")
                        val intent = Intent(this, PostOderActivity::class.java)
                       intent.putExtra("ORDER_ID", orderId)
                        startActivity(intent)
                    }

                }
                // Removes GOTO from the activity's intent so later reads of it find no routing
                // request.
                intent.removeExtra("GOTO")

            }
        }

        observeViewModel()


        // Records a Segment screen event stamped with the current time, then opens the scanner
        // with FLOW "1".
        binding.qr.setOnClickListener {
            Analytics.with(this)
                .screen(
                    "contactless_response",
                    Properties()
                        .putValue("time", getCurrentDate())
                )
            val intent = Intent(this@MainActivity, ScannerActivity::class.java)
            intent.putExtra("FLOW","1")
            startActivity(intent)
        }

        askNotificationPermission()

    }

    /**
     * Formats the current local time as year/month/day followed by 24-hour hours, minutes and
     * seconds, using the device's default locale.
     */
    private fun getCurrentDate(): String {
        val calendar = Calendar.getInstance()
        val date = calendar.time
        val dateFormat = SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.getDefault())
        return dateFormat.format(date)
    }

    /**
     * Below API 33 notifications need no runtime permission, so nothing happens there. From 33 on,
     * the request is made only when the permission is not already granted.
     */
    private fun askNotificationPermission() {
        // This is only necessary for API level >= 33 (TIRAMISU)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(
                    this,
                   "android.permission.POST_NOTIFICATIONS"
                ) !=
                PackageManager.PERMISSION_GRANTED
            ) {
                requestPermissionLauncher.launch("android.permission.POST_NOTIFICATIONS")
            }
        }
    }


    /**
     * Every observer here is bound to this activity's lifecycle, so each stops delivering once the
     * activity is destroyed.
     */
    private fun observeViewModel() {

        notificationViewModel.notification_data.observe(this) {
            // The badge number is the list size. An empty list leaves any existing badge as it is
            // rather than clearing it.
            if (it.size > 0) {
                val badge = binding.bottomNavigation.getOrCreateBadge(R.id.notification)
                badge.number = it.size

            }

        }

        cartViewModel.cartHeaderResponse.observe(this) {

            // Keeps the latest cart header in an application-wide field for other screens to read.
            BaseApplication.cartVM=it
        }

            // On success, regular items take priority over a combo, and null counts add 0. Items
            // with counts 2 and 3 give itemcount 5 and REGULAR. No items but a combo count of 1
            // gives 1 and COMBO. Neither gives 0 and NONE. Errors show the message; other states
            // are ignored.
            cartViewModel._updateCartResponseFetchCart.observe(this) {
            when(it){
                    is  BaseResponse.Success->{itemcount=0
                        var cartType="NONE";
                        val items=it.data?.data

                        if(items?.items?.isNotEmpty()==true){
                            items.items?.forEach { count ->
                                itemcount += count.count?:0
                            }
                            cartType="REGULAR"

                        }else if(items?.comboDetails!=null){
                            itemcount += items.comboDetails.count?:0
                            cartType="COMBO"
                        }

                        // The click listener is replaced on each success and captures that fetch's
                        // cartType, so the icon opens the cart type from the latest response.
                        binding.cartImage.setOnClickListener {
                            if(cartType=="REGULAR"){
                                val intent = Intent(this@MainActivity, MyCartActivity::class.java)
                                // Pass any data you need to the new activity
                                intent.putExtra("FLOW", "0")
                                startActivity(intent)
                            }
                            else if(cartType=="COMBO"){
                                val intent = Intent(this@MainActivity, ComboCartActivity::class.java)
                                intent.putExtra("FLOW", "0")
                                startActivity(intent)
                            }else{
                                Toast.makeText(this, "Cart is empty", Toast.LENGTH_SHORT).show()
                            }
                        }
                        // The same total is persisted under "cart_count" and shown on the cart
                        // badge.
                        SessionManager.saveInt(this,"cart_count",itemcount)
                        binding.cartImage.setBadgeValue(itemcount)


                    }
                     is BaseResponse.Error ->Toast.makeText(this, it.msg, Toast.LENGTH_SHORT).show()

                    else -> {}
                }
            }
        }


    override fun onResume() {
        super.onResume()
        // If an immediate update was started earlier and is still in progress, the update screen
        // is shown again on return.
        val appUpdateInfoTask: Task<AppUpdateInfo> = appUpdateManager.appUpdateInfo
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                appUpdateManager.startUpdateFlowForResult(
                    appUpdateInfo,
                    activityResultLauncher,
                    AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).build()
                )
            }
        }
        // Fetching on every resume refreshes the count and click target after the user returns
        // from cart or order screens.
        cartViewModel.performFetchCart()

    }


   /**
    * Also used by the KnowMore routing in onCreate.
    */
   fun showToast(msg:String){
       Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
   }

    /**
     * The success callback from the payment listener clears the cart through the view model.
     */
    override fun onPaymentSuccess(p0: String?) {
        cartViewModel.performClearCart()
    }

    /**
     * The error callback also clears the cart, the same as success.
     */
    override fun onPaymentError(p0: Int, p1: String?) {
        cartViewModel.performClearCart()
    }


    /**
     * Sets the badge directly without a fetch. The next successful fetch overwrites this value.
     */
    override fun updateCartCount(count: Int) {
        binding.cartImage.setBadgeValue(count)

    }

    /**
     * Opens MyCartActivity without the FLOW extra that the other cart launches in this class pass
     * as "0".
     */
    override fun makeCall() {
        val intent = Intent(this, MyCartActivity::class.java)
        startActivity(intent)
    }


    /**
     * Starts an immediate flow only when an update is available and that type is allowed. No
     * failure listener is attached, so an info-task failure only means no prompt.
     */
    private fun checkForUpdate() {
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            Log.d(TAG, "Update Availability: ${appUpdateInfo.updateAvailability()}")

            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
            ) {

                appUpdateManager.startUpdateFlowForResult(
                    appUpdateInfo,
                    activityResultLauncher,
                    AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).build()
                )

            }
        }
    }

    /**
     * Looks up the tab's item view by its menu id and does nothing if it is null. The posted block
     * waits for layout, then sets width equal to height so the round background is drawn as a
     * circle.
     */
    fun highlightSupportTab() {
        val supportItemView = binding.bottomNavigation.findViewById<View>(R.id.support2)
        supportItemView?.apply {
            // Set your yellow circular background
            background = ContextCompat.getDrawable(this@MainActivity, R.drawable.bg_round_yellow)

            // Make it square
            post {
                val size = height
                layoutParams.width = size
                requestLayout()
            }
        }
    }

    /**
     * The outer post waits for the container to be laid out. It then fades and scales it from 80%
     * to full size with an overshoot over 350 ms.
     */
    private fun showPopup() {
        binding.supportPopupView.supportPopupContainer.post {
            // Set initial state (hidden)
            binding.supportPopupView.supportPopupContainer.apply {
                visibility = View.VISIBLE
                alpha = 0f
                scaleX = 0.8f
                scaleY = 0.8f

                animate()
                    .alpha(1f)
                    .scaleX(1f)
                    .scaleY(1f)
                    .setDuration(350)
                    .setInterpolator(OvershootInterpolator())
                    .start()
            }


            // Align arrow with center of support icon
            binding.supportPopupView.supportPopupContainer.post {
                // A second post lets the arrow measure its width first. For example, an icon at x
                // 600 with width 120 has its centre at 660, and an arrow 24 wide is placed at x
                // 648.
                val supportItemView = binding.bottomNavigation.findViewById<View>(R.id.support2)
                val arrow = binding.supportPopupView.popupArrow
                val supportCenterX = supportItemView.x + supportItemView.width / 2
                arrow.x = supportCenterX - binding.supportPopupView.popupArrow.width / 2
            }
        }
        highlightSupportTab()
    }

    /**
     * Reverses the popup animation in 200 ms. The container is set to GONE only in the end action,
     * so it stays visible while fading.
     */
    private fun hidePopup() {
        binding.supportPopupView.supportPopupContainer.apply {
            animate()
                .alpha(0f)
                .scaleX(0.8f)
                .scaleY(0.8f)
                .setDuration(200)
                .withEndAction {
                    visibility = View.GONE
                }
                .start()
        }
    }

    /**
     * Undoes only the background from highlightSupportTab; the squared width set there is left as
     * it is.
     */
    private fun removeHighlight() {

        val supportItemView = binding.bottomNavigation.findViewById<View>(R.id.support2)
        supportItemView?.background = null // Remove yellow circular background
    }

    /**
     * getOrCreateBadge reuses an existing support badge, so repeated calls restyle one badge
     * rather than stacking new ones.
     */
    private  fun showNewBadge(){
        val badge = binding.bottomNavigation.getOrCreateBadge(R.id.support2)
        badge.isVisible = true
        badge.backgroundColor = Color.parseColor("#FFEE6E")
        badge.badgeTextColor = Color.BLACK
        badge.text = "new"

        // Top-right position
        badge.badgeGravity = BadgeDrawable.TOP_END
    }

    /**
     * The !! throws on a null intent; onCreate and onNewIntent both pass a non-null one. When the
     * flag is set, it navigates to the points fragment with back_flow "BOTTOM_SHEET".
     */
    private fun handleWalletRedirection(intent: Intent?) {

        val shouldOpenWallet =
            intent!!.getBooleanExtra("OPEN_LANVALOR_POINTS", false)
        if (shouldOpenWallet) {

            val navController =
                findNavController(R.id.fragment_container)

            navController.navigate(
                R.id.lanvaLorPointFragment, bundleOf("back_flow" to "BOTTOM_SHEET")
            )


        }
    }

    /**
     * Up navigation is delegated to the nav host's controller, and its result is returned.
     */
    override fun onSupportNavigateUp(): Boolean {
        val navController = findNavController(R.id.fragment_container)
        return navController.navigateUp()
    }


    /**
     * setIntent makes later getIntent calls see this intent. Only the wallet flag is handled here;
     * GOTO and GOTO_SUPPORT are read only in onCreate.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        handleWalletRedirection(intent)
    }
}
