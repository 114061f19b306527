package app.lanvalor.com.com.view.ui.VmHome

import android.app.Activity
import android.graphics.Color
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.lanvalor.com.com.model.Request.UpdateCartRequest
import app.lanvalor.com.com.model.Response.Item
import app.lanvalor.com.com.model.Response.ResponseInventory
import app.lanvalor.com.com.model.Response.UpdateCartResponse
import app.lanvalor.com.com.utils.BaseApplication
import app.lanvalor.com.com.utils.MessageListener
import app.lanvalor.com.com.utils.SessionManager
import app.lanvalor.com.com.utils.deviceId
import app.lanvalor.com.databinding.ActivityMyCartBinding
import com.razorpay.PaymentResultListener
import com.segment.analytics.Analytics
import com.segment.analytics.Properties
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

/**
 * Cart screen: renders cart responses into the list and totals, and turns quantity taps into cart
 * updates for the current machine.
 */
@AndroidEntryPoint
class MyCartActivity : BaseActivity(), MessageListener, PaymentResultListener, cartOperation {

    private lateinit var binding: ActivityMyCartBinding

    // INternal fields
    private var machineId: Int? = null
    private var mCartAdapter: MyCartAdapter? = null
    private var quantity: Int = 0
    private var operationType: String? = null
    private var editTextMinus: TextView? = null
    private var editTextQuantity: TextView? = null
    private var editTextPlus: TextView? = null
    private var addCartImageView: ImageView? = null
    private var addViewLayout: LinearLayout? = null
    private var slotId: Int? = null
    private var sourceCart: String? = null
    private var responseInventory: ResponseInventory? = null

    private var totalamount = 0.0
    private var pgId: Int? = null
    private var pg_balance = 0.0
    private var canNotDoPayment = false
    private var reasonForPayment: String? = null
    private var TAG: String? = null

    // END INTERNAL FIELDS


    fun processCartFetchCart(data: UpdateCartResponse) {
        Log.d("cart_data",data.toString());

        if (data.status.success) {
            val list = data.data.items
            loadDataToList(list as MutableList<Item>)

            // CALCULATE THE TOTAL AMOUNT
            try {
                // Maps slot to count and shares it app-wide through BaseApplication.map; if a slot
                // repeats, its last entry wins.
                val map = data.data.items.associate { it.slotId to it.count }
                BaseApplication.map = map;
                var count = 0
                // A discounted line adds its discountedAmount as-is, without multiplying by count;
                // other lines add count times amount. With 2 at 30.0 and a discounted line of 45,
                // the total is 105.0.
                val amount = data.data.items.map {
                    if (it.discountApplied) {
                        var price = it.amount;

                        var qty = it.count;
                        count += it.count
                        it.discountedAmount.toDouble()

                    } else {
                        count += it.count
                        (it.count * it.amount)
                    }

                }.sum()

                // The reward count is shown as the rupee saving only when a reward is present.
                data.data.reward?.count?.let {
                    binding.descCoupon.setText("You saved ₹$it rupees on this order")
                }
                println("map############## = $map")
                binding.noOfItems.setText("$count items, in your cart")
                binding.itemTotalAmount.setText("₹" + amount.toString())
                binding.footer.totalAmount.setText("Rs.$amount")
                // This must be set before the checks below, which compare the balance against it.
                totalamount = amount

                // wallet-style payment gateways: show balance against the cart total
                if (pgId == 9 || pgId == 8) {
                    // Red means the gateway balance does not cover the cart total.
                    binding.footer.totalAmount.setTextColor(if (pg_balance < totalamount) Color.RED else Color.BLACK)

                    binding.footer.balance.setTextColor(if (pg_balance < totalamount) Color.RED else Color.parseColor("#00B177"))
                    // This branch replaces the balance colour set above and disables and greys out
                    // place order.
                    if (canNotDoPayment) {
                        binding.footer.balance.setVisibility(View.VISIBLE)
                        binding.footer.balance.setText(reasonForPayment)
                        binding.footer.btnPlaceOrder.setClickable(false)

                        binding.footer.balance.setTextColor(Color.RED)

                        binding.footer.btnPlaceOrder.setBackgroundColor(Color.GRAY)
                    } else {
                        binding.footer.balance.setText("Balance Rs. $pg_balance")
                        val showBalance = SessionManager.getShowBalance(this)
                        // The balance is hidden only for gateway 8 with the session flag "0";
                        // gateway 9 always shows it.
                        if ((showBalance == "0") && pgId != null && pgId == 8) {
                            binding.footer.balance.setVisibility(View.INVISIBLE)
                        } else {
                            binding.footer.balance.setVisibility(View.VISIBLE)
                        }



                        binding.footer.btnPlaceOrder.setClickable(true)
                        binding.footer.btnPlaceOrder.setBackgroundColor(Color.parseColor("#00B177"))
                    }
                }
                Log.d(TAG, "Set amount from processCartFetchCart  $pg_balance")

            } catch (e: java.lang.Exception) {
            }


        } else {
            showToast(data.status.message)
        }

    }

    /**
     * Handles the reply to a cart update and records cart state. The full render is left to the
     * fetch in finally.
     */
    fun processCart(data: UpdateCartResponse) {
        if (data.status.success) {
            try {
                val map = data.data.items.map { it.slotId to it.count }.toMap()
                println("map############## =" + map)
                BaseApplication.map = map;
                var totalCount = 0
                val amount = data.data.items.map {

                    if (it.discountApplied) {
                        totalCount += it.count

                        it.discountedAmount.toDouble()

                    } else {
                        totalCount += it.count
                        (it.count * it.amount)
                    }

                }.sum()

                // Sends have_cart as 1 or 0 under the device id, so an emptied cart is tracked
                // too.
                if (data.data.items.size != 0) {
                    Analytics.with(this).identify(deviceId(this))
                    Log.d("device_id", deviceId(this));
                    Analytics.with(this)
                        .track("have_cart", Properties().putValue("have_cart", 1))
                } else {
                    Analytics.with(this).identify(deviceId(this))
                    Log.d("device_id", deviceId(this));
                    Analytics.with(this)
                        .track("have_cart", Properties().putValue("have_cart", 0))
                }
                println("map############## =" + map)
                binding.itemTotalAmount.setText(amount.toString())
                binding.footer.balance.setText("Balance Rs ." + pg_balance)
                // Stores the total number of units, not the number of distinct lines.
                SessionManager.saveInt(this, "cart_count", totalCount)
            } catch (e: Exception) {
            } finally {
                // The refetch runs even when the block above throws, so the screen is still
                // rebuilt by processCartFetchCart.
                getCartViewModel().performFetchCart()
            }
        } else {
            showToast(data.status.message)
        }
    }


    // operation quantity change
    override fun operationClicked(
        operationTypeLocal: String,
        quantityLocal: Int,
        editTextMinusLocal: TextView,
        editTextQuantityLocal: TextView,
        editTextPlusLocal: TextView,
        slotIdLocal: Int,
        source: String,
        addCartImageViewLocal: ImageView,
        addViewLayoutLocal: LinearLayout,
        responseInventoryLocal: ResponseInventory?,
        productOfferLocal: TextView?
    ) {

        this.quantity = quantityLocal
        this.operationType = operationTypeLocal
        this.editTextMinus = editTextMinusLocal
        this.editTextQuantity = editTextQuantityLocal
        this.editTextPlus = editTextPlusLocal
        this.sourceCart = source
        this.addCartImageView = addCartImageViewLocal
        this.addViewLayout = addViewLayoutLocal
        this.slotId = slotIdLocal
        this.responseInventory = responseInventoryLocal
        var value = 0;
        try {

            // Any other operation type leaves value at 0, so the update sets that slot's count to
            // 0.
            when (operationType?.lowercase(Locale.getDefault())) {
                "add", "plus" -> {
                    value = this.quantity.plus(1)
                }

                "minus" -> {
                    value = this.quantity.minus(1)
                }
            }


        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Nothing is sent while machineId is null. Being in finally, the update is still sent
            // after an exception above.
            machineId?.let { doUpdateCart(this, slotId!!, value, it) }
        }

    }

    fun loadDataToList(list: MutableList<Item>) {
        // A new adapter is built on every fetch, and BaseApplication.context must be non-null by
        // then.
        mCartAdapter = MyCartAdapter(list, BaseApplication.context!!, this)
        binding.cartInventoryRecylerview.adapter = mCartAdapter
    }

    private fun doUpdateCart(
        context: Activity,
        slotId: Int,
        count: Int,
        machineId: Int?
    ) {

        // Each request carries one slot with its new absolute count, not a change.
        val cartList = listOf<UpdateCartRequest>(UpdateCartRequest(slotId, count));
        getCartViewModel().performUpdateCart(
            context = context, machineId = machineId,

            cartList = cartList
        )

    }
}
