/*
 * Shows the featured items of one vending machine, received as the "object" extra, and lets the
 * user change cart quantities from each row. The list comes from TodaysSpecialViewModel and is
 * shown through a TodaySpecialAdapterViewAll that calls back into operationClicked. That method
 * stores the tapped row's views and quantity in fields and sends the new absolute count to
 * CartViewModel. When the update result comes back, processCart and updateCountView redraw that
 * row. A cart fetch at start refreshes the shared slot-to-count map in BaseApplication and reports
 * cart analytics, and leaving the screen reopens VmHomeActivity with the same machine.
 */
package app.lanvalor.com.com.view.ui.VmHome

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import app.lanvalor.com.R
import app.lanvalor.com.com.model.Request.UpdateCartRequest
import app.lanvalor.com.com.model.Response.BaseResponse
import app.lanvalor.com.com.model.Response.RecentVMResponse
import app.lanvalor.com.com.model.Response.ResponseInventory
import app.lanvalor.com.com.model.Response.TodaysSpecial
import app.lanvalor.com.com.model.Response.TodaysSpecialResponse
import app.lanvalor.com.com.model.Response.UpdateCartResponse
import app.lanvalor.com.com.utils.BaseApplication
import app.lanvalor.com.com.utils.MixpanelSingleton
import app.lanvalor.com.com.utils.deviceId
import app.lanvalor.com.com.view.viewmodel.CartViewModel
import app.lanvalor.com.com.view.viewmodel.TodaysSpecialViewModel
import app.lanvalor.com.databinding.ActivityTodaySpecialBinding
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.segment.analytics.Analytics
import com.segment.analytics.Properties
import androidx.appcompat.app.AppCompatActivity
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

/**
 * Implements cartOperation so that taps on row controls in the adapter arrive in operationClicked.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class TodaySpecialActivity : Hilt_TodaySpecialActivity(), cartOperation {

    private lateinit var binding: ActivityTodaySpecialBinding
    /**
     * The machine id scopes both the specials request and every cart update, and the machine is
     * handed back to VmHomeActivity on back. If the extra is missing it stays null: nothing is
     * loaded, and cart updates go out with a null machine id.
     */
    private var vendingMachine: RecentVMResponse? = null
    private var mTodaySpecialAdapterViewAll: TodaySpecialAdapterViewAll? = null
    private var mixpanel: MixpanelAPI = MixpanelSingleton.getInstance(this)

    /**
     * Starts empty and backs only the first adapter; loaded data goes into a new adapter instead
     * of into this list.
     */
    var todaySpecialList: MutableList<TodaysSpecial> = ArrayList<TodaysSpecial>()

    /**
     * Holds the row's count as passed on the last tap. updateCountView moves it by one only after
     * the server confirms the update, and operationType decides the direction.
     */
    var quantity:Int=0
    var operationType:String?=null
    /**
     * These views and the inventory record belong to the most recently tapped row only. Each tap
     * replaces them, so any update response redraws the row of the latest tap.
     */
    var editTextMinus: TextView? = null
    var editTextQuantity:TextView?=null
    var editTextPlus:TextView?=null
    var sourceCart:String?=null
    var slotId:Int?=null
    var responseInventory:ResponseInventory?=null
    var addCartImageView:ImageView?=null
    var addViewLayout: LinearLayout?=null

    private val todaysSpecialViewModel by viewModels<TodaysSpecialViewModel>()

    private val cartViewModel by viewModels<CartViewModel>()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTodaySpecialBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
    }

    fun init(){
        // Sent on every onCreate, because init runs from there.
        mixpanel.track("featured_items_displayed")
        setSupportActionBar(findViewById(R.id.topAppBar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle("Today's Special")

        // A missing extra leaves the subtitle null and skips loading entirely.
        vendingMachine =  intent.getParcelableExtra("object")
        vendingMachine?.let {
            loadTodaysSpecialData(vendingMachine!!)
        }
        supportActionBar?.setSubtitle(vendingMachine?.address)

        // Placeholder adapter over the empty list, so the RecyclerView has an adapter before data
        // arrives. Tapping a product shows its mv_name as a toast.
        mTodaySpecialAdapterViewAll = TodaySpecialAdapterViewAll(todaySpecialList, mContext = BaseApplication.context!!, onCartProductClicked = { item -> item.mv_name?.let { showToast(it) } }, cartOperation = this)
        binding.todaySpecialRecylerview.adapter = mTodaySpecialAdapterViewAll

        // The result arrives in the fetch observer below, not in the update observer.
        cartViewModel.performFetchCart()

        // Receives the result of each doUpdateCart call; a success redraws the tapped row through
        // processCart.
        cartViewModel._updateCartResponse.observe(this) {
            when (it) {
                is BaseResponse.Loading -> {
                    // Handle loading state if needed
                }

                is BaseResponse.Success -> {
                    it.data?.let { updateCartResponse ->
                        processCart(updateCartResponse)
                    }
                }

                is BaseResponse.Error -> {
                    it.msg?.let { message ->
                        // Handle error state and display error message
                        showToast(message)
                    }
                }
            }
        }
        cartViewModel._updateCartResponseFetchCart.observe(this) {
            when (it) {
                is BaseResponse.Loading -> {
                    // Handle loading state if needed
                }

                is BaseResponse.Success -> {
                    it.data?.let { updateCartResponse ->
                        val pendingOperation = operationType
                        // With operationType cleared, updateCountView falls into its default
                        // branch. The fetched cart then refreshes the map and re-enables the
                        // controls without moving any row's count. The pending value is restored
                        // afterwards, so a tap still waiting on its update response redraws
                        // correctly.
                        operationType = null
                        processCart(updateCartResponse)
                        operationType = pendingOperation
                    }
                    it.data?.let { updateCartResponse ->
                        if (updateCartResponse.status?.success == true) {

                            // With items, this identifies the device and sends the item count with
                            // have_cart 1; an empty cart sends have_cart as an empty string.
                            // Nothing is sent when the status is not a success.
                            if (updateCartResponse.data.items.size > 0) {
                                val id: String = deviceId(this)
                                Analytics.with(this).identify(id)
                                Log.d("device_id",id)
                                Analytics.with(this).track(
                                    "cart",
                                    Properties().putValue("item_Count", updateCartResponse.data.items.size)
                                        .putValue("have_cart", 1)
                                )

                            } else {
                                Analytics.with(this).track(
                                    "cart",
                                    Properties().putValue("have_cart", "")
                                )
                            }


                        }

                    }
                }

                is BaseResponse.Error -> {
                    it.msg?.let { message ->
                        // Handle error state and display error message
                        showToast(message)
                    }
                }
            }
        }





    }

    /**
     * On success it rebuilds BaseApplication.map from the returned items. On failure it re-enables
     * the stored row's controls and shows the server message without changing the count.
     */
    fun processCart(data: UpdateCartResponse) {
        val updateCartResponse = data

        // Both the update and fetch observers call this. The count view is redrawn after every
        // successful cart response, using the stored operation type; the fetch observer clears it first.
        if (updateCartResponse.status.success) {

            val itemList = updateCartResponse.data.items
            // Maps slotId to count, and if a slot appears twice toMap keeps the last count. For
            // example, items (3,2) and (5,1) give {3=2, 5=1}.
            val map = itemList.map { it.slotId to it.count }.toMap()
            System.out.println("map############## =$map")
            BaseApplication.map = map



            for (item in updateCartResponse.data.items)

            {
                val count = item.count
            }

            editTextMinus?.setClickable(true)
            editTextPlus?.setClickable(true)
            editTextQuantity?.setClickable(true)


            updateCountView()


        } else {
            editTextMinus?.setClickable(true)
            editTextPlus?.setClickable(true)
            editTextQuantity?.setClickable(true)
            showToast(updateCartResponse.status.message)


        }
    }

    /**
     * Matches operationType exactly and case-sensitively against "Add", "plus" and "minus". Any
     * other string only prints a message and leaves the row unchanged.
     */
    private fun updateCountView() {
        when (operationType) {
            "Add" -> {
                // Example: a first tap on a row with quantity 0 shows 1, switches to the filled
                // green style with white text and reveals the plus and minus controls.
                quantity += 1
                editTextQuantity?.text = quantity.toString()
                addViewLayout?.setBackgroundResource(R.drawable.green_rounded_corner_rectangle)
                editTextQuantity?.setTextColor(resources.getColor(R.color.white))
                editTextMinus?.visibility = View.VISIBLE
                editTextPlus?.visibility = View.VISIBLE
                responseInventory?.count = quantity
            }



            "plus" -> {
                quantity += 1
                editTextQuantity?.text = quantity.toString()
                editTextMinus?.visibility = View.VISIBLE
                editTextPlus?.visibility = View.VISIBLE
                responseInventory?.count = quantity
            }
            "minus" -> {
                // Example: quantity 3 becomes 2, and the controls stay visible.
                if (quantity > 1) {
                    quantity -= 1
                    editTextQuantity?.text = quantity.toString()
                    editTextMinus?.visibility = View.VISIBLE
                    editTextPlus?.visibility = View.VISIBLE
                    responseInventory?.count = quantity
                }
                else if(quantity==1)
                {
                    // Removing the last unit sets the count to 0 and returns the row to the
                    // bordered ADD state with the controls hidden.
                    quantity -= 1
                    editTextQuantity?.background = null
                    addViewLayout?.setBackgroundResource(R.drawable.greenborder_rectangle)
                    editTextQuantity?.setTextColor(resources.getColor(R.color.colorGreen))
                    editTextQuantity?.text = "ADD"
                    editTextMinus?.visibility = View.INVISIBLE
                    editTextPlus?.visibility = View.INVISIBLE
                    responseInventory?.count = quantity
                }
                else {
                    // When the quantity is already 0 or below, this only restores the ADD look and
                    // leaves the count unchanged.
                    editTextQuantity?.background = null
                    addViewLayout?.setBackgroundResource(R.drawable.greenborder_rectangle)
                    editTextQuantity?.setTextColor(resources.getColor(R.color.colorGreen))
                    editTextQuantity?.text = "ADD"
                    editTextMinus?.visibility = View.INVISIBLE
                    editTextPlus?.visibility = View.INVISIBLE
                    responseInventory?.count = quantity
                }
            }
            else -> {
                System.out.print("I don't know anything about it")
            }
        }

    }
    /**
     * Requests the specials for the machine id and observes the result. It is called once from
     * init; each further call would register another observer.
     */
    private fun loadTodaysSpecialData(vm: RecentVMResponse) {
        todaysSpecialViewModel.loadTodaysSpecialData(vm.id)
        todaysSpecialViewModel.todaysSpecial.observe(this, Observer {
            when (it) {
                is BaseResponse.Loading -> {
                    // Handle loading state if needed
                }

                is BaseResponse.Success -> {
                    it.data?.let { response ->
                        processLoadTodaysSpecialData(response)
                    }
                }

                is BaseResponse.Error -> {
                    // Handle error state and display error message
                    processError(it.msg)
                }
            }
        })

    }

    /**
     * Builds a new adapter over dataList instead of updating the existing one.
     */
    fun globalTodaysSpecialList(dataList: MutableList<TodaysSpecial>) {
        binding.todaySpecialRecylerview.showShimmerAdapter()
        mTodaySpecialAdapterViewAll = TodaySpecialAdapterViewAll(dataList, mContext = BaseApplication.context!!, onCartProductClicked = { item -> item.mv_name?.let { showToast(it) } }, cartOperation = this)
        binding.todaySpecialRecylerview.adapter = mTodaySpecialAdapterViewAll
    }

    fun processLoadTodaysSpecialData(response: TodaysSpecialResponse) {
        // A failed status or an empty list leaves the empty placeholder adapter in place and shows
        // no message.
        if (response.status.success && response.dataList.isNotEmpty()) {
            globalTodaysSpecialList(response.dataList as MutableList<TodaysSpecial>)
        }

    }

    fun processError(msg: String?) {
        showToast("Error:$msg")
    }

    fun showToast(msg: String) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }

    /**
     * The adapter calls this when a row's add, plus or minus control is tapped; productOfferLocal
     * is not read.
     */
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
        productOfferLocal:TextView?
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
        var count1:Int = 0
        // The absolute new count is computed here, not a delta: quantity 2 with "minus" sends 1,
        // and quantity 0 with "add" sends 1. The comparison ignores case, and an unmatched
        // operation leaves count1 at 0.
        try {
            if(operationType?.lowercase(Locale.getDefault()) =="add")
            {
                count1 = quantity+1
            }
            else if(operationType?.lowercase(Locale.getDefault()) =="plus")
            {
                count1 = quantity+1
            }
            else if(operationType?.lowercase(Locale.getDefault()) =="minus")
            {
                count1 = quantity-1
            }

        }catch (ex: Exception)
        {
            ex.printStackTrace()
        }finally {
            // Because this runs in finally, the request is sent even if the comparison threw,
            // using whatever count1 holds at that point.
            doUpdateCart(this, slotId!!, count = count1, vendingMachine?.id)
        }

    }
    /**
     * Wraps the single slot change in a one-item list; the result comes back through
     * _updateCartResponse.
     */
    private fun doUpdateCart(context: Activity, slotId: Int, count: Int, machineId: Int?) {
        val item1 = UpdateCartRequest(slotId, count)

        cartViewModel.performUpdateCart(context,machineId, listOf(item1))
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.vm_home_top_bar, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The cart action only shows a toast.
            R.id.cart -> {
                showToast("cart clicked"); true
            }
            // The up arrow goes through onBackPressed, so it also reopens VmHomeActivity.
            android.R.id.home -> {
                onBackPressed()// Navigate back
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
    /**
     * super.onBackPressed finishes this activity first. The new VmHomeActivity then receives the
     * same machine under the "object" extra, which is null if none was received.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        super.onBackPressed()
        val intent = Intent(this, VmHomeActivity::class.java)
        intent.putExtra("object", vendingMachine)
        startActivity(intent)
    }


}
