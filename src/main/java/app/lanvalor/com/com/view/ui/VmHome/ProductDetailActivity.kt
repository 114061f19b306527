/*
 * Shows one product's details for a machine slot and lets the user set how many of it are in the
 * cart. onCreate reads mvId, slotId and machineId from the intent, starts the product and cart
 * requests together, then observes three streams. The product stream fills the labels and stores
 * qtyPerItem, units and pricePerItem. Both cart streams, fetch and update, go through
 * proceessFetchCart to updateCartFloater, which sets cartQuantity and redraws the cart controls
 * through updateCartUI. The buttons send a new absolute count through doUpdateCart, and the screen
 * changes only when the cart response comes back.
 */
package app.lanvalor.com.com.view.ui.VmHome

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.app.Activity
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import app.lanvalor.com.R
import app.lanvalor.com.com.model.Request.UpdateCartRequest
import app.lanvalor.com.com.model.Response.BaseResponse
import app.lanvalor.com.com.model.Response.Data_cart
import app.lanvalor.com.com.model.Response.ProductData
import app.lanvalor.com.com.model.Response.ProductDetailResponse
import app.lanvalor.com.com.model.Response.UpdateCartResponse
import app.lanvalor.com.com.view.viewmodel.CartViewModel
import app.lanvalor.com.com.view.viewmodel.InventoryViewModel
import app.lanvalor.com.databinding.ActivityProductDetailBinding
import com.denzcoskun.imageslider.constants.ScaleTypes
import com.denzcoskun.imageslider.models.SlideModel
import dagger.hilt.android.AndroidEntryPoint
import kotlin.properties.Delegates
import java.math.BigDecimal

@AndroidEntryPoint(AppCompatActivity::class)
class ProductDetailActivity : Hilt_ProductDetailActivity() {

    private var TAG = "ProductDetailActivity"
    private lateinit var binding: ActivityProductDetailBinding
    private val inventoryViewModel: InventoryViewModel by viewModels()
    private val cartViewModel: CartViewModel by viewModels()
    /**
     * These three are set in onCreate from intent extras, defaulting to 0 when an extra is
     * missing; the click handlers read them later, and reading one before it is set throws
     * IllegalStateException.
     */
    private var mvId by Delegates.notNull<Int>()
    private var slotId by Delegates.notNull<Int>()
    private var machineId by Delegates.notNull<Int>()
    /**
     * Mirrors the server's count for this product; it is changed only by cart responses, never
     * directly by the buttons.
     */
    private var cartQuantity  = 0
    /**
     * Quantity of one item, kept as BigDecimal so that multiplying a value like 1.5 by the count
     * stays exact.
     */
    private var qtyPerItem = BigDecimal.ZERO
    private var units :String = ""
    private var pricePerItem:Double = 0.0
    /**
     * Starts false to match the expandable layout being hidden in onCreate.
     */
    private var isExpanded: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProductDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Hidden at start so the first header tap runs the expand animation.
        binding.expandableLayout.visibility = View.GONE
        if (intent != null) {
            mvId = intent.getIntExtra("mvId", 0)
            slotId = intent.getIntExtra("slotId", 0)
            machineId = intent.getIntExtra("machineId", 0)
            inventoryViewModel.loadProductDetails(mvId, slotId, machineId)
            cartViewModel.performFetchCart()
        }

        // Loading is ignored, and a Success with null data does nothing.
        inventoryViewModel.product_details_data.observe(this@ProductDetailActivity, Observer { baseResponse ->
            when (baseResponse) {
                is BaseResponse.Loading -> {
                }
                is BaseResponse.Success -> {
                    baseResponse.data?.let {data->
                        processLoadProductDetails(data.data)

                    }

                }
                is BaseResponse.Error -> {
                    baseResponse.msg?.let { showToast(it) }
                }
            }
        })
        // Result of the initial cart fetch; a Success whose status is not successful shows the
        // server message instead.
        cartViewModel._updateCartResponseFetchCart.observe(this@ProductDetailActivity, Observer { produt_summary ->
            when (produt_summary) {
                is BaseResponse.Loading -> {
                }
                is BaseResponse.Success -> {
                    produt_summary.data?.let { it ->
                        if (it.status.success){
                            proceessFetchCart(it.data)

                        } else {
                            showToast(it.status.message)
                        }
                    }
                }
                is BaseResponse.Error -> {
                    produt_summary.msg?.let { it ->
                        showToast(it)
                    }
                }
            }
        })

        binding.headerLayout.setOnClickListener {
            toggleExpandableView()

        }
        // Always sends a count of 1, since this button is only visible while the count is 0.
        binding.btnAddToCart.setOnClickListener {
            doUpdateCart(this, slotId, 1, machineId)
        }
        binding.btnPlus?.setOnClickListener {
            // The local copy shadows the field, so the field stays unchanged until the response
            // arrives; for example, a count of 2 sends 3.
            val cartQuantity = cartQuantity+1
            doUpdateCart(this, slotId,cartQuantity , machineId)
        }
        binding.btnMinus?.setOnClickListener {
            // A count of 1 or 0 sends 0, and 3 sends 2, so the count sent is never negative.
            val cartQuantity = if (cartQuantity>1){
                cartQuantity -1
            } else 0
            doUpdateCart(this, slotId, cartQuantity, machineId)
        }
        // Same handling as the fetch observer, so the reply to a cart update redraws the screen
        // the same way.
        cartViewModel._updateCartResponse.observe(this@ProductDetailActivity, Observer { produt_summary ->
            when (produt_summary) {
                is BaseResponse.Loading -> {
                }
                is BaseResponse.Success -> {
                    produt_summary.data?.let { it ->
                        if (it.status.success){
                            proceessFetchCart(it.data)

                        } else {
                            showToast(it.status.message)
                        }
                    }
                }
                is BaseResponse.Error -> {
                    produt_summary.msg?.let { it ->
                        showToast(it)
                    }
                }
            }
        })
    }

    private fun showToast(msg:String){
        Toast.makeText(this,msg,Toast.LENGTH_SHORT).show()
    }

    /**
     * With a positive count it swaps the add button for the plus/minus layout and scales the
     * totals; for example, quantity 1.5 g, price 40.0 and count 3 show "4.5 g" and "₹120.0". With
     * 0 it shows the add button and the one-item values.
     */
    private fun updateCartUI(cartQuantity:Int){
        Log.d(TAG, "$cartQuantity")
        if (cartQuantity>0){
            Log.d(TAG,"Inside"+cartQuantity)
            binding.btnAddToCart.visibility = View.GONE
            binding.cartLayout.visibility = View.VISIBLE
            binding.tvCartQuantity.text = cartQuantity.toString()
            binding.tvTotalQuantity.text = ((qtyPerItem*cartQuantity.toBigDecimal()).toString())+" "+units
            binding.tvTotalOfferPrice.text = "₹"+(cartQuantity*pricePerItem).toString()
        } else{
            Log.d(TAG,"else"+cartQuantity)
            binding.btnAddToCart.visibility = View.VISIBLE
            binding.cartLayout.visibility = View.GONE
            // This reads units, which stays empty until processLoadProductDetails sets it, since the
            // details and cart requests are started together.
            binding.tvTotalQuantity?.text = ((qtyPerItem).toString())+" "+units
            binding.tvTotalOfferPrice?.text = "₹"+(pricePerItem).toString()
        }
    }

    /**
     * Sums all cart lines for the floating bar, then looks up this product by mvId to set
     * cartQuantity and the controls. An empty or null item list hides the bar and resets the count
     * to 0.
     */
    fun updateCartFloater(dataCart: Data_cart) {
        val cartItems = dataCart.items
        if (cartItems != null && cartItems.size > 0) {
            binding.floatingBar.visibility = View.VISIBLE
            var totalItems = 0
            for (item in cartItems) {
                totalItems += item.count
            }
            var totalPrice = 0.0
            for (item in cartItems) {
                // The Int count times the Double amount gives a Double; counts 2 and 1 at 30.0 and
                // 50.0 give 110.0.
                totalPrice += item.count *item.amount
            }
            binding.tvFloatingQty.text = "$totalItems Items"
            // toInt truncates, so 110.75 is shown as "(₹110)".
            binding.tvFloatingPrice.text = "(₹" + totalPrice.toInt() + ")"
            // Only the first line with a matching mvId is used, even though updates are sent by
            // slotId.
            val productExists = cartItems.firstOrNull {
                it.mvId == mvId
            }
            if (productExists!=null){
                updateCartUI(productExists.count)
                cartQuantity = productExists.count
            } else{
                updateCartUI(0)
                cartQuantity = 0
            }

        } else {
            binding.floatingBar.visibility = View.GONE
            updateCartUI(0)
            cartQuantity = 0
        }
    }

    fun proceessFetchCart(dataCart: Data_cart){
        Log.d(TAG, "dataCart : $dataCart")
        updateCartFloater(dataCart);
    }

    /**
     * Fills every detail field and stores the per-item values that updateCartUI multiplies by the
     * count.
     */
    fun processLoadProductDetails(productData: ProductData){
        Log.d(TAG, "productData : $productData")
        binding.productName.text = productData.productName
        binding.productQuantityGm.text = (productData.productDetails.quantityValue)+" "+productData.productDetails.unit
        // quantityValue is a String here, and may be non-integral, such as "1.5".
        qtyPerItem = productData.productDetails.quantityValue.toBigDecimal()
        units = productData.productDetails.unit

        binding.tvMRP.text = "₹"+productData.mrp.toString()
        binding.tvOfferPrice.text = "₹"+productData.mvOfferPrice.toString()
        pricePerItem = productData.mvOfferPrice
        if (productData.offer_details!=null){
            // A flatTypeId of 2 is shown as a percentage; any other value is shown as a rupee
            // amount.
            if(productData.offer_details.flatTypeId==2){
                binding.tvDiscount.text = "${productData.offer_details.flatAmount} % off"
            } else {
                binding.tvDiscount.text = "${productData.offer_details.flatAmount} Rs off"
            }
            binding.tvDiscount.visibility = View.VISIBLE
        } else{
            // Without an offer, the badge, the app-only label and the offer background are all
            // removed.
            binding.tvDiscount.visibility = View.GONE
            binding.ivDiscountBadge.visibility = View.GONE
            binding.tvOnlyOnApp.visibility = View.GONE
            binding.offerLayout.background = null
        }
        val imageList = ArrayList<SlideModel>() // Image model

        // Each image path is appended to a fixed base address and fitted into the slider.
        productData.imagePaths.forEach { it ->
            imageList.add(SlideModel(
                "https://media.example/products/"+it, ScaleTypes.FIT))

        }

        binding.imageSlider.setImageList(imageList)
        binding.vegNonVegIndicator.setImageResource(if (productData.isVeg) R.drawable.veg else R.drawable.non_veg)
        binding.tvDescription.text = productData.productDetails.description
        binding.tvShelfLife.text = productData.productDetails.shelfLife.toString()+" Days"
        binding.tvUnit.text = productData.productDetails.unit
        binding.tvHsnCode.text = productData.productDetails.hsnCode.toString()
        binding.tvQuantity.text = productData.activeCount.toString()
        binding.tvMealTypes.text = productData.productDetails.mealType
        binding.tvBrandName.text =  productData.productDetails.brandName
        binding.tvMicrowaveHeatingRequired.text = if (productData.productDetails.microwaveHeatingRequired) "Yes" else "No"
        // A null licence number is shown as "N/A".
        binding.tvFssaiLicense.text = productData.productDetails.fssaiNumber ?: "N/A"
        // Writes the one-item totals, the same values updateCartUI shows for a count of 0.
        binding.tvTotalQuantity.text = (productData.productDetails.quantityValue)+" "+productData.productDetails.unit
        binding.tvTotalOfferPrice.text = ("₹" + productData.mvOfferPrice.toString())


    }
    /**
     * The flag is flipped only after the animation starts, so it describes the state being
     * animated towards; the arrow turns to 180 degrees while expanded.
     */
    private fun toggleExpandableView() {
        if (isExpanded) {
            collapseView(binding.expandableLayout)
            binding.ivExpandArrow.animate().rotation(0f).setDuration(300).start()
        } else {
            expandView(binding.expandableLayout)
            binding.ivExpandArrow.animate().rotation(180f).setDuration(300).start()

        }
        isExpanded = !isExpanded
    }

    private fun expandView(view: View) {
        // The width is fixed to the parent's content width so text wraps, and the height is
        // UNSPECIFIED, giving the full height to animate towards.
        val parent = view.parent as View
        // Uses the parent's current width, so the parent must already be laid out when the header
        // is tapped.
        val availableWidth = parent.width - parent.paddingLeft - parent.paddingRight
        view.measure(View.MeasureSpec.makeMeasureSpec(availableWidth, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
        val targetHeight = view.measuredHeight

        // Log target height
        Log.d("ExpandCollapse", "Expanding to height: $targetHeight")

        // Set initial height to 1
        view.layoutParams.height = 1
        // The height is set to 1 before the view becomes visible, so the first drawn frame is
        // collapsed rather than full height.
        view.visibility = View.VISIBLE

        // Animate to the target height
        val animator = ValueAnimator.ofInt(1, targetHeight)
        // 300 ms, the same as the arrow rotation, so both finish together.
        animator.duration = 300
        animator.addUpdateListener { animation ->
            val value = animation.animatedValue as Int
            // At the end, the height stays fixed at targetHeight in pixels rather than returning
            // to wrap_content.
            view.layoutParams.height = value
            view.requestLayout()
        }
        animator.start()
    }


    private fun collapseView(view: View) {
        // Starts from the last measured height, which is the height the expand animation left.
        val initialHeight = view.measuredHeight

        // Log initial height before collapsing
        Log.d("ExpandCollapse", "Collapsing from height: $initialHeight")

        // Animate to collapsed height (0)
        val animator = ValueAnimator.ofInt(initialHeight, 0)
        animator.duration = 300
        animator.addUpdateListener { animation ->
            val value = animation.animatedValue as Int
            view.layoutParams.height = value
            view.requestLayout()
        }

        // Set visibility to GONE after animation
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // GONE only at the end, so the layout can shrink first; the height stays at 0
                // until expandView sets it again.
                view.visibility = View.GONE
            }
        })
        animator.start()
    }
    /**
     * Wraps a single item and its absolute count in a one-element list for the cart view model.
     */
    private fun doUpdateCart(context: Activity, itemId: Int, count:Int, machine_id: Int?) {
        val updateCartRequest = UpdateCartRequest(itemId, count)
        val updateCartRequestList = listOf(updateCartRequest)
        cartViewModel.performUpdateCart(context, machine_id, updateCartRequestList)
    }

    override fun onBackPressed() {
        // Leaving with back always returns RESULT_OK to the caller.
        setResult(Activity.RESULT_OK)
        super.onBackPressed()
    }
}
