/*
 * Shows the loyalty result for one order. The screen reads an order ID from its intent, asks
 * CouponViewModel for that order's milestone rewards and coupon list, and reacts to the results
 * through three observers registered in init. A successful rewards result fills shared fields
 * (milestone counts, machine ID, balance, reward list). Those fields then drive the progress ring,
 * the medal images, the five-stones-per-page milestone path with its animated boats, and the
 * reward card. The previous and next buttons move currentPage through that path and redraw it from
 * the same fields, while a coupon picked from the list posts an apply request whose result opens a
 * dialog.
 */
package app.lanvalor.com.com.view.ui.orders

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isGone
import androidx.core.view.isVisible

import app.lanvalor.com.R
import app.lanvalor.com.com.model.CouponApplyRequestviaOrderID
import app.lanvalor.com.com.model.Response.ApplicableCoupons
import app.lanvalor.com.com.model.Response.BaseResponse
import app.lanvalor.com.com.model.Response.CouponApplyResponse
import app.lanvalor.com.com.model.Response.CouponData
import app.lanvalor.com.com.model.Response.LevelRewards
import app.lanvalor.com.com.utils.BaseApplication
import app.lanvalor.com.com.view.ui.VmHome.VmHomeActivity
import app.lanvalor.com.com.view.ui.coupons.CouponsAdapterKioskOrder
import app.lanvalor.com.com.view.ui.coupons.PassData
import app.lanvalor.com.com.view.ui.home.MainActivity
import app.lanvalor.com.com.view.viewmodel.CouponViewModel
import app.lanvalor.com.databinding.ActivityTagOrderBinding

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.google.android.material.appbar.MaterialToolbar
import com.google.gson.Gson

import dagger.hilt.android.AndroidEntryPoint

import de.hdodenhof.circleimageview.CircleImageView

import kotlin.math.cos
import kotlin.math.sin

/**
 * Screen for a tagged order. It is the PassData callback for its coupon adapter, so coupon choices
 * come back through selectedCoupon. The toolbar, continue and order-now actions leave with
 * CLEAR_TOP and NEW_TASK and then finish this activity; the know-more link does not finish it.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class TagOrderActivtiy : Hilt_TagOrderActivtiy(), PassData {
    companion object {
        const val TAG = "TagOrderActivtiy"

    }

    /**
     * Rebuilt by processCoupons when a coupon list arrives; the first instance made in onCreate
     * only wraps the empty couponList.
     */
    private lateinit var mCouponAdapter: CouponsAdapterKioskOrder
    private val couponViewModel: CouponViewModel by viewModels()
    /**
     * Collects every coupon whose isApplicable is not the string "false"; this is the list the
     * rebuilt adapter shows, and processCoupons appends to it.
     */
    var applicableCouponsList: MutableList<CouponData> = mutableListOf()
    /**
     * Holds the full list from the last coupon response, applicable or not; it is reassigned
     * rather than filled in place.
     */
    var couponList: MutableList<CouponData> = mutableListOf()
    private lateinit var binding: ActivityTagOrderBinding
    /**
     * Set once in onCreate from the "orderId" extra, or an empty string when that extra is
     * missing. It is reused for coupon apply requests and passed to init for the reward card.
     */
    lateinit var orderID: String
    /**
     * Total milestones of the current level. It stays 0 until a rewards result arrives, and while
     * it is 0 the page count is 0, so the next button does nothing.
     */
    private var totalMilestone: Int = 0
    /**
     * Reward entries for the level. It must be assigned before updatePathForLevel runs, because
     * that method passes this lateinit field to updateTopStoneImages.
     */
    private lateinit var levelRewards: List<LevelRewards>
    /**
     * Machine ID from the rewards result. A value of 0 sends order-now back to MainActivity
     * instead of VmHomeActivity.
     */
    private var machineId: Int = 0
    /**
     * Balance from the rewards result, handed to AvailableBalanceBottomSheet together with
     * machineId; both stay 0 until that result arrives.
     */
    private var dpBalance: Double = 0.0
  /**
   * One-based page of the milestone path. Page p shows milestones (p - 1) * 5 + 1 through p * 5,
   * so page 2 covers 6 to 10.
   */
  private  var currentPage: Int = 1

    /**
     * Milestone count reached in the current level, as reported by the rewards result; the page
     * buttons compare it against each page's range.
     */
    private var currentMilestone: Int = 0
    private var isCongratulationsPopupVisible = false
    /**
     * Whether the gold and platinum medals are shown; flipped after each expand-button tap.
     */
    private var isExpanded = false
    /**
     * The five boat animators are kept in fields so animateBoat, onPause and onResume can cancel
     * or restart the same instances.
     */
    private var waveAnimator: ValueAnimator? = null
    private var boat1Floating: ObjectAnimator? = null
    private var boat2Rocking: ObjectAnimator? = null
    private var boat3Floating: ObjectAnimator? = null
    private var boat3Rocking: ObjectAnimator? = null
    private var cashbackAmount: Double = 0.0


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTagOrderBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(findViewById(R.id.topAppBar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle("Lanvalor")


        // orEmpty keeps orderID non-null, so a missing extra still reaches the fetch calls below
        // as an empty ID.
        orderID = intent.getStringExtra("orderId").orEmpty()
        // Both requests start here, and their results come through the observers that init
        // registers at the end of onCreate.
        couponViewModel.tagOrderFetchLoyaltyReward(orderID)

        couponViewModel.fetchCoupons(orderID)

        // Up navigation returns to MainActivity; CLEAR_TOP with NEW_TASK, plus finish, leaves this
        // screen out of the back stack.
        findViewById<MaterialToolbar>(R.id.topAppBar).setNavigationOnClickListener {
            // Start MainActivity and clear the back stack
            val intent = Intent(this, MainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            finish()  // Finish the current activity
        }

        // Starts with the empty couponList so the RecyclerView has an adapter before any response;
        // processCoupons swaps it later.
        mCouponAdapter = CouponsAdapterKioskOrder(couponList, BaseApplication.context!!, this)
        binding.couponRecylerview.adapter = mCouponAdapter


        // Continue leaves for MainActivity the same way the toolbar does, finishing this screen.
        binding.btnContinue.setOnClickListener {
            val intent = Intent(this, MainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            finish()
        }
        // A tap on the toolbar body repeats the up-navigation behaviour.
        binding.topAppBar.setOnClickListener {
            // Start MainActivity and clear the back stack
            val intent = Intent(this, MainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            finish()  // Finish the current activity
        }



        binding.orderNowBtn.setOnClickListener {

            // machineId is non-zero only after a rewards result that carries one, and it is passed
            // as a String under "MCH_ID". Otherwise the button falls back to MainActivity.
            if (machineId != 0) {
                val machineIdStr = machineId.toString()
                startActivity(Intent(this, VmHomeActivity::class.java).apply {
                    putExtra("MCH_ID", machineIdStr)
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                })
                finish()
            } else {
                val intent = Intent(this, MainActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
                finish() // Finish current activity
            }


        }


        // Uses whatever machineId and dpBalance are held at tap time, so before the rewards result
        // both are 0.
        binding.viewMore.setOnClickListener {
            AvailableBalanceBottomSheet.newInstance(machineId, dpBalance)
                .show(supportFragmentManager, "balance_sheet")
        }
        // Registers the result observers and paging listeners; the orderId passed here is later
        // shown on the reward card.
        init(orderID)

    }

    /**
     * Wires the screen's reactions: one observer per view-model result (rewards, coupon list,
     * coupon apply), the medal toggle, and the page buttons. The paging listeners read
     * totalMilestone, currentMilestone, currentPage and levelRewards, which the rewards observer
     * sets.
     */
    fun init(orderId: String) {


        // An Error hides the main layout and shows alreadyTaggedLayout, and Loading changes
        // nothing. A Success fills the shared fields and redraws the whole game card.
        couponViewModel._fetchLoyaltyRewardsResponse.observe(this) { baseResponse ->

            when (baseResponse) {
                is BaseResponse.Error -> {

                    binding.mainLayout.isVisible = false
                    binding.alreadyTaggedLayout.isVisible = true
                    Log.d(TAG, "LoyaltyRewards error: " + baseResponse.msg)
                }

                is BaseResponse.Loading -> {


                }

                is BaseResponse.Success -> {

                    val entityData = baseResponse.data

                    val gson = Gson()
                    val jsonString = gson.toJson(entityData?.data)
                    Log.d(TAG, "LoyaltyRewards: $jsonString")
                    val loyaltyRewardData = entityData?.data

                    // A Success can still carry null data; that case goes to the else branch,
                    // which hides the game card and toasts the server message.
                    if (loyaltyRewardData != null) {
                        binding.gameCard.isVisible = true
                        val levelName = loyaltyRewardData.levelName
                        // These four fields are read later by the page buttons, the order button
                        // and the balance sheet, so they are set before the drawing calls below.
                        totalMilestone = loyaltyRewardData.totalMilestones
                        currentMilestone = loyaltyRewardData.currentLevelMilestoneCount
                        machineId = loyaltyRewardData.machineId
                        dpBalance = loyaltyRewardData.balance
                        //this is current screen milestone best when comparing with current screen milestones
                        binding.milestoneCount.text = "Milestone $currentMilestone"

                        // this is total milestone and currentlevelmilestone
                        showProgress(totalMilestone, currentMilestone)



                        // Maps the level name to the four medal images; an unmatched name falls to
                        // the else branch in updateMedalStatus.
                        updateMedalStatus(
                            levelName,
                            binding.bronzeMedal,
                            binding.silverMedal,
                            binding.goldMedal,
                            binding.platinumMedal
                        )

                        // Assigned before setupMilestones and updatePathForLevel, since
                        // updatePathForLevel reads this field rather than taking it as a
                        // parameter.
                        levelRewards = loyaltyRewardData.levelRewards
                        setupMilestones(
                            currentMilestone,
                            totalMilestone,
                            loyaltyRewardData.levelRewards,
                            orderId
                        )
                        binding.daysLeft.text = "${loyaltyRewardData.daysLeft} left"


                        // Passes the absolute milestone, which updatePathForLevel reduces to a
                        // position on its page. For example, milestone 7 becomes position 2 on
                        // page 2, the page setupMilestones just chose.
                        updatePathForLevel(currentMilestone, totalMilestone)
                        // Runs after updatePathForLevel because that call's updateTopStoneImages
                        // hides every top stone; this call then shows the finish image when the
                        // page is the last one.
                        updateButtonVisibility(currentPage, totalMilestone, 5)


                    } else {

                        Log.d(
                            TAG,
                            "LoyaltyRewards else: " + baseResponse.data?.status?.message
                        )
                        // Falls back to a fixed message when the response has no status message.
                        val errors = baseResponse.data?.status?.message ?: "Something went wrong"
                        showToast(errors)
                        binding.gameCard.isVisible = false
                    }
                }

            }
        }
        // Drives the progress bar. A Success with non-null data goes to whichever processCoupons
        // overload matches the data's type.
        couponViewModel._couponResponse.observe(this) { result ->
            when (result) {
                is BaseResponse.Error -> {
                    this.stopLoading()
                    result.msg?.let { this.showToast(it) }
                }

                is BaseResponse.Loading -> {
                    this.showLoading()
                }

                is BaseResponse.Success -> {
                    this.stopLoading()

                    result.data?.let { response ->

                        processCoupons(response)
                    }
                    Log.d("Coupon_response", result.data.toString())
                }

                else -> {
                    this.stopLoading()
                }
            }

        }
        // Result of a coupon apply posted by selectedCoupon. An Error reuses the success_dialog
        // layout with an error title, the error message and an error icon. Because that dialog is
        // not cancelable, only its OK button closes it.
        couponViewModel._couponApplyResponse.observe(this) { result ->
            when (result) {
                is BaseResponse.Error -> {
                    this.stopLoading()
                    val dialog = AlertDialog.Builder(this, R.style.CustomAlertDialog)
                    val viewGroup: ViewGroup = findViewById<ViewGroup>(android.R.id.content)
                    // Inflate the dialog layout
                    val dialogView: View =
                        LayoutInflater.from(this).inflate(R.layout.success_dialog, viewGroup, false)

                    // Initialize dialog views
                    val button: Button = dialogView.findViewById<Button>(R.id.buttonOk)
                    val productImage: CircleImageView =
                        dialogView.findViewById<CircleImageView>(R.id.product_image)
                    val status: TextView = dialogView.findViewById<TextView>(R.id.status)
                    val desc: TextView = dialogView.findViewById<TextView>(R.id.desc)

                    status.text = "Invalid Coupon!"
                    desc.text = result.msg
                    productImage.setImageResource(R.drawable.ic_error)
                    // Set the view for the AlertDialog
                    dialog.setView(dialogView)
                    val alertDialog = dialog.create()

                    // Handle button click to dismiss the dialog
                    button.setOnClickListener {
                        alertDialog.dismiss()
                    }
                    // Set the dialog as cancelable
                    alertDialog.setCancelable(false)

                    // Show the dialog
                    alertDialog.show()
                }

                is BaseResponse.Loading -> this.showLoading()
                is BaseResponse.Success -> {
                    this.stopLoading()

                    result.data?.let {
                        processCoupons(it)
                    }
                }

                else -> {
                    this.stopLoading()
                }
            }
        }

        //collaps medal
        handleMedals()


        // Opens MainActivity with GOTO set to KnowMore without finishing, so back returns to this
        // screen.
        binding.knowMore.setOnClickListener {
            val intent = Intent(this, MainActivity::class.java)
            intent.putExtra("GOTO", "KnowMore")
            startActivity(intent)
        }


        binding.previousScreen.setOnClickListener {
            Log.d(TAG, "currentPageprevious: " + currentPage)

            // Only moves back from page 2 or later, and the stone labels then restart at
            // (currentPage - 1) * 5 + 1.
            if (currentPage > 1) {
                currentPage--
                val startingNumber = ((currentPage - 1) * 5) + 1
                updateStoneTexts(startingNumber)
                Log.d(TAG, "currentPageprevious currentMilestone: " + currentMilestone)
                Log.d(TAG, "currentPageprevious startingNumber: " + startingNumber)

                // When currentMilestone is below the page's first number, the path is drawn with
                // level 0, which makes it all dashed. Otherwise the page-local level is capped at
                // 5. With currentMilestone 7, page 1 gives min(7, 5) = 5, a fully solid path; page
                // 2 gives 7 - 5 = 2.
                if (currentMilestone < startingNumber) {
                    updatePathForLevel(0, totalMilestone)
                } else {
                    // Calculate the milestone for the updatePathForLevel function
                    val milestoneForPage =
                        minOf(currentMilestone - ((currentPage - 1) * 5), 5)
                    Log.d(TAG, "currentPageprevious milestoneForPage: " + milestoneForPage)

                    // Call updatePathForLevel when startingNumber and currentMilestone are not in the same range
                    updatePathForLevel(milestoneForPage, totalMilestone)
                }
                updateButtonVisibility(currentPage, totalMilestone, 5)


            }


        }


        binding.nextScreen.setOnClickListener {
            val milestonesPerScreen = 5
            // Ceiling division: 12 milestones give (12 + 4) / 5 = 3 pages, and 10 give 2.
            val totalPages =
                (totalMilestone + milestonesPerScreen - 1) / milestonesPerScreen // Calculate total pages dynamically

            // Stops at the last page. While totalMilestone is still 0 there are 0 pages, so the
            // button does nothing before rewards load.
            if (currentPage < totalPages) {
                currentPage++
                val startingNumber = ((currentPage - 1) * milestonesPerScreen) + 1
                updateStoneTexts(startingNumber)
                Log.d(TAG, "currentPagenext: " + currentPage)
                Log.d(TAG, "currentPagenext currentMilestone: " + currentMilestone)
                Log.d(TAG, "currentPagenext startingNumber: " + startingNumber)
                // Same page-range check as the previous button, so both directions draw a given
                // page identically.
                if (currentMilestone < startingNumber) {
                    updatePathForLevel(0, totalMilestone)
                } else {
                    // Calculate the milestone for the updatePathForLevel function
                    val milestoneForPage =
                        minOf(currentMilestone - ((currentPage - 1) * 5), 5)
                    Log.d(TAG, "currentPagenext milestoneForPage: " + milestoneForPage)

                    // Call updatePathForLevel when startingNumber and currentMilestone are not in the same range
                    updatePathForLevel(milestoneForPage, totalMilestone)
                }

                updateButtonVisibility(currentPage, totalMilestone, 5)


            }
        }

    }


    /**
     * Percentage is currentLevelMilestoneCount / totalMilestones * 100, so 3 of 12 gives 25. A
     * total of 0 leaves it at 0 instead of dividing by zero. The label shows the truncated integer
     * while the ring animates over one second.
     */
    fun showProgress(totalMilestones: Int, currentLevelMilestoneCount: Int) {
        var percentage = 0f

        if (totalMilestones > 0) {
            percentage = (currentLevelMilestoneCount.toFloat() / totalMilestones.toFloat()) * 100
        }

        // Animate the progress bar
        val animationDuration = 1000L // in milliseconds
        binding.circularProgressBar.setProgressWithAnimation(percentage, animationDuration)
        binding.tvPercentage.text = "${percentage.toInt()}%"
    }

    /**
     * Handles a coupon apply result. Success shows success_dialog with the fixed success text.
     * Otherwise the same layout gets an error title, the server message and an error icon, plus a
     * toast of that message. Both dialogs are non-cancelable and close only through their OK
     * button.
     */
    fun processCoupons(data: CouponApplyResponse) {

        if (data.status.success) {
            stopLoading()
            val dialog = AlertDialog.Builder(this, R.style.CustomAlertDialog)
            val viewGroup: ViewGroup = findViewById<ViewGroup>(android.R.id.content)
            // Inflate the dialog layout
            val dialogView: View =
                LayoutInflater.from(this).inflate(R.layout.success_dialog, viewGroup, false)

            // Initialize dialog views

            val button: Button = dialogView.findViewById<Button>(R.id.buttonOk)
            val status: TextView = dialogView.findViewById<TextView>(R.id.status)
            val desc: TextView = dialogView.findViewById<TextView>(R.id.desc)
            desc.text = "Your coupon  applied successfully!"

            // Set the view for the AlertDialog
            dialog.setView(dialogView)
            val alertDialog = dialog.create()

            // Handle button click to dismiss the dialog
            button.setOnClickListener {
                alertDialog.dismiss()
            }
            // Set the dialog as cancelable
            alertDialog.setCancelable(false)
            // Show the dialog
            alertDialog.show()

        } else {
            val dialog = AlertDialog.Builder(this, R.style.CustomAlertDialog)
            val viewGroup: ViewGroup = findViewById<ViewGroup>(android.R.id.content)
            // Inflate the dialog layout
            val dialogView: View =
                LayoutInflater.from(this).inflate(R.layout.success_dialog, viewGroup, false)

            // Initialize dialog views

            val button: Button = dialogView.findViewById<Button>(R.id.buttonOk)
            val productImage: CircleImageView =
                dialogView.findViewById<CircleImageView>(R.id.product_image)
            val status: TextView = dialogView.findViewById<TextView>(R.id.status)
            val desc: TextView = dialogView.findViewById<TextView>(R.id.desc)
            status.text = "Invalid Coupon!"
            desc.text = data.status.message
            productImage.setImageResource(R.drawable.ic_error)
            // Set the view for the AlertDialog
            dialog.setView(dialogView)
            val alertDialog = dialog.create()

            // Handle button click to dismiss the dialog
            button.setOnClickListener {
                alertDialog.dismiss()
            }
            // Set the dialog as cancelable
            alertDialog.setCancelable(false)

            // Show the dialog
            alertDialog.show()
            // The failure message appears both in the dialog and as a toast.
            showToast(data.status.message)

        }


    }

    /**
     * Hides gold and platinum at start and toggles them with a fade, while bronze and silver stay
     * visible. The expand icon turns from 0 to 180 degrees on expand and back on collapse.
     */
    fun handleMedals() {
        val goldMedal: View = binding.goldMedal
        val platinumMedal: View = binding.platinumMedal
        val medals = listOf(goldMedal, platinumMedal)

        // Initial state of medals
        medals.forEach { it.isVisible = false }
        binding.expandButton.setImageResource(R.drawable.expand_medal) // Initial icon

        // Expand or collapse medals when the expand button is clicked
        binding.expandButton.setOnClickListener {
            // isExpanded is flipped after the animations start, so it records the state just
            // requested.
            if (isExpanded) {
                collapseWithAnimation(medals) { Log.d(TAG, "Medals collapsed") }
                rotateButton(binding.expandButton, 180f, 0f) // Rotate to 0 degrees
            } else {
                expandWithAnimation(medals) { Log.d(TAG, "Medals expanded") }
                rotateButton(binding.expandButton, 0f, 180f) // Rotate to 180 degrees
            }
            isExpanded = !isExpanded
        }
    }


    /**
     * Chooses images by level name, case-insensitively. Silver switches silver to unlocked_silver,
     * gold adds unlocked_gold, and platinum adds platinum_unlocked. Every named branch keeps
     * bronze_medal, while an unmatched name shows unlocked_bronze with the rest locked.
     */
    fun updateMedalStatus(
        medalLevel: String,
        bronzeMedal: ImageView,
        silverMedal: ImageView,
        goldMedal: ImageView,
        platinumMedal: ImageView
    ) {
        when (medalLevel.lowercase()) {
            "bronze" -> {
                bronzeMedal.setImageResource(R.drawable.bronze_medal)
                silverMedal.setImageResource(R.drawable.silver_medal)
                goldMedal.setImageResource(R.drawable.gold_medal)
                platinumMedal.setImageResource(R.drawable.platinum_medal)
            }

            "silver" -> {
                bronzeMedal.setImageResource(R.drawable.bronze_medal)
                silverMedal.setImageResource(R.drawable.unlocked_silver)
                goldMedal.setImageResource(R.drawable.gold_medal)
                platinumMedal.setImageResource(R.drawable.platinum_medal)
            }

            "gold" -> {
                bronzeMedal.setImageResource(R.drawable.bronze_medal)
                silverMedal.setImageResource(R.drawable.unlocked_silver)
                goldMedal.setImageResource(R.drawable.unlocked_gold)
                platinumMedal.setImageResource(R.drawable.platinum_medal)
            }

            "platinum" -> {
                bronzeMedal.setImageResource(R.drawable.bronze_medal)
                silverMedal.setImageResource(R.drawable.unlocked_silver)
                goldMedal.setImageResource(R.drawable.unlocked_gold)
                platinumMedal.setImageResource(R.drawable.platinum_unlocked)
            }

            else -> {
                bronzeMedal.setImageResource(R.drawable.unlocked_bronze)
                silverMedal.setImageResource(R.drawable.silver_medal)
                goldMedal.setImageResource(R.drawable.gold_medal)
                platinumMedal.setImageResource(R.drawable.platinum_medal)
            }
        }
    }


    /**
     * Sets up the page for the current milestone: stores the total, derives currentPage, then
     * draws the top stones, stone labels and page buttons before filling the reward card. A reward
     * entry whose milestoneCount equals currentMilestone exactly gets the cashback card. Otherwise
     * the card shows the no-cashback GIF and hides both cashback views.
     */
    fun setupMilestones(
        currentMilestone: Int,
        totalMilestone: Int,
        levelRewards: List<LevelRewards>,
        orderId: String
    ) {
        // The parameter shadows the field, so this. is needed to write the field.
        this.totalMilestone = totalMilestone
        val totalPages = (totalMilestone + 4) / 5
        println("Total Pages: $totalPages")

// Update pages and button visibility
        currentPage = (currentMilestone - 1) / 5 + 1
        // currentPage above uses integer division: milestone 5 gives page 1 and 6 gives page 2.
        // Milestone 0 gives (-1) / 5 = 0 in Kotlin, so it lands on page 1.
        updateTopStoneImages(levelRewards, currentPage)
        updateStoneTexts((currentPage - 1) * 5 + 1)
        updateButtonVisibility(currentPage, totalMilestone, 5)

        // Find matching reward for current milestone
        val matchingReward = levelRewards.find { it.milestoneCount == currentMilestone }

        // find returns only the first entry with that exact count.
        if (matchingReward != null) {
            println("Found reward for milestone $currentMilestone: $matchingReward")
            showCongratulationsDetails(matchingReward.value, orderId)

        } else {
            // Load the no-cashback GIF if no reward
            Glide.with(this)
                .asGif()
                .load(R.drawable.no_cashback)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(findViewById<ImageView>(R.id.card_image))
            // Title and subtitle turn orange for the no-offer state, while
            // showCongratulationsDetails sets green for the reward state; each path sets its own
            // colours.
            binding.cardTitle.setTextColor(Color.parseColor("#F56D0C"))
            binding.cardSubtitle.setTextColor(Color.parseColor("#F56D0C"))
            binding.cardTitle.setText("Earn More!")
            binding.cardSubtitle.setText("No offer this time, but you're getting closer ")

            binding.appliedToCurrentOrder.isVisible = false
            binding.cashbackCard.isVisible = false


            println("No matching reward found for milestone $currentMilestone")
        }
    }


    /**
     * Shows the five top stones for one page. All stones and labels are hidden and cleared first.
     * Then each milestone on the page that has a reward entry gets a stone: a gift for an
     * unredeemed surprise, otherwise a wooden board labelled for cashback or discount.
     */
    fun updateTopStoneImages(levelRewards: List<LevelRewards>, currentPage: Int) {
        // Log the current page to check the value received
        Log.e("TagOrderActivtiy", "currentPage: $currentPage")

        // List of top stones and their corresponding text views
        val topStones = listOf(
            binding.topStone1, binding.topStone2, binding.topStone3,
            binding.topStone4, binding.topStone5
        )

        val topStoneTexts = listOf(
            binding.topStone1Textview, binding.topStone2Textview, binding.topStone3Textview,
            binding.topStone4Textview, binding.topStone5Textview
        )
        // Page 2 gives milestones 6 to 10.
        val startMilestone = (currentPage - 1) * 5 + 1
        val endMilestone = startMilestone + 4
        // Clearing first stops stones and labels from a previously shown page from staying on
        // screen.
        topStones.forEach { it.visibility = View.INVISIBLE }
        topStoneTexts.forEach {
            it.visibility = View.INVISIBLE // Initially hide the text views
            it.text = ""  // Clear any previous text
        }
        // Loop through the five milestones of the current page
        for (milestone in startMilestone..endMilestone) {
            // Find the rewards matching the current milestone
            val reward = levelRewards.find { it.milestoneCount == milestone }

            // Check if reward exists and handle accordingly
            reward?.let {
                // Maps the milestone to a stone position: milestone 8 on page 2 goes to index 2,
                // the third stone.
                val stoneIndex = milestone - startMilestone
                val topStone = topStones[stoneIndex]
                val topStoneTextView = topStoneTexts[stoneIndex]

                // Check if it's a surprise reward, and it hasn't been redeemed yet
                if (it.isSurprise && it.isRedeemed == false) {
                    // Only a surprise whose isRedeemed equals false gets the gift image, and its
                    // label stays hidden.
                    topStone.setImageResource(R.drawable.gift)
                } else {
                    topStone.setImageResource(R.drawable.wooden_board)
                    topStoneTextView.visibility = View.VISIBLE
                    // Any other rewardType still shows the board, with an empty label.
                    if (it.rewardType == "cashback") {
                        topStoneTextView.text = "Rs. ${it.value} Cashback"
                    } else if (it.rewardType == "discount") {
                        topStoneTextView.text = " ${it.value} % Cashback"

                    }

                }

                topStone.visibility = View.VISIBLE // Ensure the stone is visible
            }
        }
    }

    private fun showCongratulationsPopup(rewardData: Double) {
        if (isCongratulationsPopupVisible) return

        val dialogView =
            layoutInflater.inflate(R.layout.congratulations_popup, null)
        val dialog = android.app.AlertDialog.Builder(this)
            .setView(dialogView)
            .create()
        val productLayout = dialogView.findViewById<TextView>(R.id.li_product_name)
        val rewardImage = dialogView.findViewById<ImageView>(R.id.reward_image)
        val buttonOk = dialogView.findViewById<Button>(R.id.button_ok)

        productLayout.text = "\u20B9" + rewardData + " cashback earned! \n Enjoy your savings."

        buttonOk.setOnClickListener {
            isCongratulationsPopupVisible = false
            dialog?.dismiss()
        }

        dialog?.window?.setBackgroundDrawable(
            ColorDrawable(Color.TRANSPARENT)
        )  // Remove default background

// Load GIF into ImageView (e.g., using Glide)
        Glide.with(this)
            .load(R.drawable.congratulation)
            .into(rewardImage);

// Show the dialog
        dialog?.show()
        isCongratulationsPopupVisible = true
        dialog?.setCancelable(false)
        dialog?.setOnDismissListener { isCongratulationsPopupVisible = false }
    }


    /**
     * Fills the reward card for a matched milestone with a green title and subtitle, the surprise
     * image, the order ID, the rupee amount and the wallet GIF. It shows the applied and cashback
     * views that the no-reward path hides.
     */
    private fun showCongratulationsDetails(rewardData: Double, orderId: String) {

        binding.cardTitle.setTextColor(Color.parseColor("#28863B"));
        binding.cardTitle.setText("Wohoo!")
        binding.cardSubtitle.setTextColor(Color.parseColor("#28863B"));
        binding.cardSubtitle.setText("A surprise offer has been applied")

        Glide.with(this).load(R.drawable.surprise).into(findViewById<ImageView>(R.id.card_image))

        binding.orderId.text = "Order ID: $orderId"
        binding.cashbackAmount.text = "\u20B9 $rewardData"

        cashbackAmount = rewardData
        Glide.with(this)
            .asGif()
            .load(R.drawable.wallet_gif)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(findViewById<ImageView>(R.id.wallet_gif));

        binding.appliedToCurrentOrder.isVisible = true
        binding.cashbackCard.isVisible = true
    }

    /**
     * Labels the five bottom stones with consecutive numbers from startingNumber, so 6 gives 6 to
     * 10.
     */
    fun updateStoneTexts(startingNumber: Int) {
        val stones = arrayOf(
            binding.stone1TextView,
            binding.stone2TextView,
            binding.stone3TextView,
            binding.stone4TextView,
            binding.stone5TextView
        )
        stones.forEachIndexed { index, textView ->
            textView.text = (startingNumber + index).toString()
        }
    }

    /**
     * Previous shows from page 2 on. Next and the continue line show while pages remain; on the
     * last page they hide and the fifth top stone shows the finish image. With 12 milestones at 5
     * per screen, page 3 is the last.
     */
    fun updateButtonVisibility(currentPage: Int, totalMilestone: Int, milestonesPerScreen: Int) {
        val totalPages = (totalMilestone + milestonesPerScreen - 1) / milestonesPerScreen
        binding.previousScreen.visibility = if (currentPage > 1) View.VISIBLE else View.GONE
        if (currentPage < totalPages) {
            binding.nextScreen.visibility = View.VISIBLE
            binding.continueLine.visibility = View.VISIBLE
        } else {
            binding.topStone5.setImageResource(R.drawable.finish)
            binding.topStone5.visibility = View.VISIBLE
            binding.nextScreen.visibility = View.GONE
            binding.continueLine.visibility = View.GONE
        }
    }

    /**
     * Makes each medal visible, then fades it in over 300 ms. onComplete runs right after the
     * fades start, not when they end.
     */
    private fun expandWithAnimation(medals: List<View>, onComplete: () -> Unit) {
        medals.forEach { medal ->
            medal.isVisible = true
            ObjectAnimator.ofFloat(medal, "alpha", 0f, 1f)
                .apply {
                    duration = 300
                    start()
                }
        }
        onComplete()
    }

    /**
     * Fades each medal out over 300 ms and hides it when its fade ends; onComplete runs once per
     * medal from that end callback.
     */
    private fun collapseWithAnimation(medals: List<View>, onComplete: () -> Unit) {
        medals.forEach { medal ->
            ObjectAnimator.ofFloat(medal, "alpha", 1f, 0f)
                .apply {
                    duration = 300
                    start()
                    addListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            medal.isVisible = false
                            onComplete()
                        }
                    })
                }
        }
    }

    /**
     * Animates the view's rotation property between the two angles over 300 ms.
     */
    private fun rotateButton(view: View, fromDegrees: Float, toDegrees: Float) {
        ObjectAnimator.ofFloat(view, "rotation", fromDegrees, toDegrees)
            .apply {
                duration = 300
                start()
            }
    }

    /**
     * Starts four boat animations, each on a 3-second cycle that repeats indefinitely. Boats 1 and
     * 3 float down 50 px and back, boats 2 and 3 rock between -5 and 5 degrees, and boat 4 follows
     * a sine and cosine wave. updatePathForLevel calls this on every redraw.
     */
    private fun animateBoat() {
        // Cancels the previous instances first, since the fields are about to be replaced and old
        // infinite animators would otherwise keep running on the same views.
        boat1Floating?.cancel()
        boat2Rocking?.cancel()
        boat3Floating?.cancel()
        boat3Rocking?.cancel()
        waveAnimator?.cancel()
        // Floating effect for boat1
        boat1Floating = ObjectAnimator.ofFloat(binding.boat1Up, "translationY", 0f, 50f, 0f)
            .apply {
                duration = 3000
                repeatCount = ObjectAnimator.INFINITE
                repeatMode = ObjectAnimator.REVERSE
                interpolator = AccelerateDecelerateInterpolator()
                start()
            }

        // Rocking effect for boat2
        boat2Rocking = ObjectAnimator.ofFloat(binding.boat2Down, "rotation", -5f, 5f, -5f).apply {
            duration = 3000
            repeatCount = ObjectAnimator.INFINITE
            repeatMode = ObjectAnimator.REVERSE
            interpolator = AccelerateDecelerateInterpolator()
            start()
        }
        // Floating and rocking effect for boat3, started together below
        boat3Floating = ObjectAnimator.ofFloat(binding.boat3Up, "translationY", 0f, 50f, 0f)
            .apply {
                // Not started here; the AnimatorSet below starts it together with boat3Rocking.
                duration = 3000
                repeatCount = ObjectAnimator.INFINITE
                repeatMode = ObjectAnimator.REVERSE
                interpolator = AccelerateDecelerateInterpolator()
            }

        boat3Rocking = ObjectAnimator.ofFloat(binding.boat3Up, "rotation", -5f, 5f, -5f).apply {
            duration = 3000
            repeatCount = ObjectAnimator.INFINITE
            repeatMode = ObjectAnimator.REVERSE
            interpolator = AccelerateDecelerateInterpolator()
        }
        // playTogether starts floating and rocking on boat3Up at the same moment, so both
        // properties animate at once.
        AnimatorSet().apply {
            playTogether(boat3Floating, boat3Rocking)
            start()
        }

        // Rocking effect for boat4


        waveAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            // No repeatMode is set, so each cycle restarts at 0. Because sine and cosine repeat
            // every full turn, the motion still loops without a jump.
            duration = 3000
            repeatCount = ObjectAnimator.INFINITE
            interpolator = LinearInterpolator()
            addUpdateListener { animator ->
                val phase = animator.animatedValue as Float
                // One cycle of phase 0 to 1 is a full turn. At phase 0.25 the boat is 50 px down
                // at 0 degrees; at 0.5 it is back at 0 px and tilted -5 degrees.
                val translation = (50 * sin(phase * 2 * Math.PI)).toFloat()
                val rotation = (5 * cos(phase * 2 * Math.PI)).toFloat()
                binding.boat4Down.translationY = translation
                binding.boat4Down.rotation = rotation
            }
            start()
        }
    }

    /**
     * Cancels all boat animations while paused; onResume restarts them through startIfStopped.
     */
    override fun onPause() {
        super.onPause()
        boat1Floating?.cancel()
        boat2Rocking?.cancel()
        boat3Floating?.cancel()
        boat3Rocking?.cancel()
        waveAnimator?.cancel()
    }

    /**
     * Draws the zigzag path for one page. level is reduced to levelInScreen, the nine path points
     * alternate stones and boats, and the first solidConnections of them are marked solid. Then
     * the boat at levelInScreen is shown, the boat animations restarted and the top stones redrawn
     * for currentPage.
     */
    fun updatePathForLevel(level: Int, totalMilestones: Int) {
        val maxLevelsPerScreen = 5
        val totalScreens = ((totalMilestones - 1) / maxLevelsPerScreen)
        // For level 7, currentScreen = 6 / 5 = 1 and levelInScreen = 6 % 5 + 1 = 2. Level 0 gives
        // currentScreen 0 and levelInScreen 0, because in Kotlin -1 / 5 is 0 and -1 % 5 is -1.
        val currentScreen = (level - 1) / maxLevelsPerScreen // Calculate current screen based on level
        val levelInScreen = ((level - 1) % maxLevelsPerScreen) + 1 // Level position within the current screen

        // Objects involved in the path
        val pathObjects = listOf(
            binding.stone1,
            binding.boat1Up,
            binding.stone2,
            binding.boat2Down,
            binding.stone3,
            binding.boat3Up,
            binding.stone4,
            binding.boat4Down,
            binding.stone5
        )

        // Map path objects to points for drawing
        val points = pathObjects.map { view ->
            val locationInWindow = IntArray(2)
            // Each point is the view's window position minus the game container's, giving
            // coordinates in the game layout's frame. Widths and heights are read as they stand at
            // call time.
            view.getLocationInWindow(locationInWindow)

            val gameLocation = IntArray(2)
            binding.game.getLocationInWindow(gameLocation)

            when {
                // Stones anchor at their left edge and vertical middle.
                view == binding.stone1 || view == binding.stone2 || view == binding.stone3 || view == binding.stone4 || view == binding.stone5 -> {
                    // Left edge of the stone at its vertical center, regardless of its visibility
                    val x = (locationInWindow[0] - gameLocation[0]).toFloat()
                    val y = (locationInWindow[1] - gameLocation[1] + view.height / 2).toFloat()
                    Pair(x, y)
                }

                // Boats 1 and 3 anchor at their bottom centre.
                view == binding.boat1Up -> {
                    // Bottom center of the boat1Up view
                    val x = (locationInWindow[0] - gameLocation[0] + view.width / 2).toFloat()
                    val y = (locationInWindow[1] - gameLocation[1] + view.height).toFloat()
                    Pair(x, y)
                }

                view == binding.boat3Up -> {
                    val x = (locationInWindow[0] - gameLocation[0] + view.width / 2).toFloat()
                    val y = (locationInWindow[1] - gameLocation[1] + view.height).toFloat()
                    Pair(x, y)
                }

                // Boats 2 and 4 anchor at their top centre.
                view == binding.boat2Down -> {
                    val x = (locationInWindow[0] - gameLocation[0] + view.width / 2).toFloat()
                    val y = (locationInWindow[1] - gameLocation[1]).toFloat()
                    Pair(x, y)
                }

                view == binding.boat4Down -> {
                    val x = (locationInWindow[0] - gameLocation[0] + view.width / 2).toFloat()
                    val y = (locationInWindow[1] - gameLocation[1]).toFloat()
                    Pair(x, y)
                }

                else -> {
                    // Fallback
                    val x = (locationInWindow[0] - gameLocation[0]).toFloat()
                    val y = (locationInWindow[1] - gameLocation[1]).toFloat()
                    Pair(x, y)
                }
            }

        }

        // Determine the number of levels in the current screen
        val levelsInCurrentScreen = if (currentScreen < totalScreens) {
            // Milestones on this screen, capped at 5. With 12 milestones, screen index 2 holds 12
            // - 10 = 2.
            minOf(maxLevelsPerScreen, totalMilestones - (currentScreen * maxLevelsPerScreen))
        } else {
            minOf(maxLevelsPerScreen, totalMilestones - (currentScreen * maxLevelsPerScreen))
        }

        // Each completed level covers a stone plus the boat after it. levelInScreen 3 gives (3 -
        // 1) * 2 + 1 = 5 solid points: stones 1 to 3 and boats 1 and 2. Level 5 gives 9, all
        // solid, and level 0 gives -1, so every point is dashed.
        val solidConnections = (minOf(levelInScreen, levelsInCurrentScreen) - 1) * 2 + 1

        // Apply styles: solid for completed levels, dashed for incomplete levels
        val styles = points.mapIndexed { index, _ ->
            if (index < solidConnections) "solid" else "dashed"
        }

        // Log debugging information
        Log.d("ZigZagView", "Current Screen: $currentScreen")
        Log.d("ZigZagView", "Level in Screen: $levelInScreen")
        Log.d("ZigZagView", "Solid Lines: $solidConnections")

        // Update the PathView with points and styles
        binding.pathView.updatePointsWithStyles(points, styles)

        // Update the avatar's visibility
        val avatars = listOf(binding.boat1Up, binding.boat2Down, binding.boat3Up, binding.boat4Down)
        // All four boats hide first, and at most one is shown below; levelInScreen 5 or 0 shows
        // none.
        avatars.forEach { it.visibility = View.INVISIBLE } // Hide all avatars
        if (levelInScreen in 1..levelsInCurrentScreen) {
            when (levelInScreen) {
                1 -> binding.boat1Up.visibility = View.VISIBLE
                2 -> binding.boat2Down.visibility = View.VISIBLE
                3 -> binding.boat3Up.visibility = View.VISIBLE
                4 -> binding.boat4Down.visibility = View.VISIBLE
            }
        }
        // Animate the avatars
        animateBoat()
        // Reads the currentPage field, so callers update it before calling, as setupMilestones and
        // the page buttons do.
        updateTopStoneImages(levelRewards, currentPage)
        // Invalidate the PathView to trigger a redraw
        binding.pathView.invalidate()
    }


    /**
     * Prefixes "Error:" to the message before showing it as a toast.
     */
    fun processError(msg: String) {
        showToast("Error:$msg")
    }


    fun showToast(msg: String) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }


    /**
     * Handles the coupon list. A successful, non-empty response shows the list views and rebuilds
     * the adapter over applicableCouponsList. A failure or an empty list shows noCouponFound
     * instead and toasts the server message.
     */
    fun processCoupons(data: ApplicableCoupons) {

        if (data.status.success && data.data.size > 0) {
            stopLoading()
            binding.noCouponFound.isVisible = false
            binding.moreCoupons.isVisible = true
            binding.couponRecylerview.isVisible = true
            couponList = data.data as MutableList<CouponData>
            for (item in couponList) {
                // Compares against the string "false", so any other value counts as applicable.
                if (item.isApplicable == "false") {
                    Log.d(TAG, "NOT Applicable nothing to do")
                } else {
                    applicableCouponsList.add(item)
                }

            }

            if (applicableCouponsList.size > 0) {
                binding.moreCoupons.isVisible = true
            }

            // A new adapter replaces the old one, so the RecyclerView now shows
            // applicableCouponsList instead of the list it was built with.
            mCouponAdapter = CouponsAdapterKioskOrder(
                applicableCouponsList, BaseApplication.context!!,
                this
            )
            binding.couponRecylerview.adapter = mCouponAdapter
        } else {
            binding.moreCoupons.isVisible = false
            binding.couponRecylerview.isVisible = false
            binding.noCouponFound.isVisible = true
            showToast(data.status.message)
        }
    }

    /**
     * isGone = false makes the bar VISIBLE.
     */
    fun showLoading() {

        binding.progressBar.isGone = false
    }

    /**
     * INVISIBLE hides the bar but keeps its layout space, unlike GONE.
     */
    fun stopLoading() {

        binding.progressBar.visibility = View.INVISIBLE
    }

    /**
     * PassData callback for a chosen coupon; only orderID and the coupon's ID go into the request,
     * and position and applicable are not used. The result arrives in the _couponApplyResponse
     * observer.
     */
    override fun selectedCoupon(coupon: CouponData, position: Int, applicable: Boolean) {
        //call the api coupon apply
        val couponApplyRequestviaOrderID = CouponApplyRequestviaOrderID(orderID, coupon.couponId)

        couponViewModel.postCouponApply(couponApplyRequestviaOrderID)
    }

    // A relaunch with CLEAR_TOP|SINGLE_TOP arrives here; keeping it lets onResume see its flag.
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
    }

    /**
     * Opens the balance sheet once when the current intent carries REOPEN_BALANCE_SHEET, then
     * restarts any boat animators that onPause cancelled.
     */
    override fun onResume() {
        super.onResume()
        if (intent.getBooleanExtra("REOPEN_BALANCE_SHEET", false)) {
            // Removing the extra keeps later resumes from opening the sheet again.
            intent.removeExtra("REOPEN_BALANCE_SHEET")
            val bottomSheet = AvailableBalanceBottomSheet.newInstance(machineId, dpBalance)
            bottomSheet.show(supportFragmentManager, "balance_sheet")
        }
        // The fields are null until animateBoat first runs, and startIfStopped skips null, so a
        // resume before then starts nothing.
        startIfStopped(boat1Floating)
        startIfStopped(boat2Rocking)
        startIfStopped(boat3Floating)
        startIfStopped(boat3Rocking)
        startIfStopped(waveAnimator)
    }

    /**
     * After cancel an animator reports isStarted as false, so start() replays it from the
     * beginning; a running animator is left alone.
     */
    private fun startIfStopped(animator: Animator?) {
        if (animator != null && !animator.isStarted) {
            animator.start()
        }


    }
}
