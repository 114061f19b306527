/*
 * Shows the inventory of one outlet for an id passed in the intent, plus a checkout bar that sums
 * up the current cart. onCreate reads the "id" and "idType" extras before init runs. init wires
 * the click handlers, requests the inventory using the lat and lng saved in SessionManager, and
 * observes both the inventory and the cart responses. Inventory results fill the RecyclerView and
 * record the first item's machine in vendingMachine. The cart fetch starts in every onResume; it
 * fills the checkout bar and writes the slot map, machine id and item count to BaseApplication and
 * SessionManager.
 */
package app.lanvalor.com.com.view.ui.search

import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.ActionBar
import app.lanvalor.com.R
import app.lanvalor.com.com.model.Response.BaseResponse
import app.lanvalor.com.com.model.Response.OutletInventoryData
import app.lanvalor.com.com.model.Response.RecentVMResponse
import app.lanvalor.com.com.model.Response.UpdateCartResponse
import app.lanvalor.com.com.utils.BaseApplication
import app.lanvalor.com.com.utils.SessionManager
import app.lanvalor.com.com.view.ui.VmHome.MyCartActivity
import app.lanvalor.com.com.view.viewmodel.CartViewModel
import app.lanvalor.com.com.view.viewmodel.GlobalSearchViewModel
import app.lanvalor.com.databinding.ActivityOutletInventoryBinding
import androidx.appcompat.app.AppCompatActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(AppCompatActivity::class)
class OutletInventory : Hilt_OutletInventory()
{
    private val TAG = "OutletInventory"
    private val globalSearchViewModel: GlobalSearchViewModel by viewModels()
    private val cartViewModel: CartViewModel by viewModels()
    private lateinit var mOutletInventoryAdapter : OutletInventoryAdapter
    private lateinit var binding: ActivityOutletInventoryBinding
    /**
     * Taken from the "id" extra, 0 when absent; idType decides which of the last two request
     * arguments carries it.
     */
    private var id = 0
    /**
     * Only the exact string "Category" selects the category branch in init; any other value,
     * including null, takes the else branch.
     */
    private var idType : String? = null

    private lateinit var proceedToPaySearch: TextView


    /**
     * These three hold the machine of the first inventory item; they stay 0 and empty until
     * loadDataToList receives a non-empty list.
     */
    private var machineId =0
    private var vmName = ""
    private var vmAddress = ""

    /**
     * Sent as the "object" extra to MyCartActivity; it is replaced as a whole, never changed in
     * place.
     */
    var vendingMachine =RecentVMResponse(machineId,vmName,vmAddress,null, null, null, null,null)
    var searchItemList: List<OutletInventoryData> = ArrayList()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOutletInventoryBinding.inflate(layoutInflater)
        setContentView(binding.root)

        supportActionBar?.title = "Search"

        id = intent.getIntExtra("id", 0)
        idType = intent.getStringExtra("idType")

        // loadDataToList later builds a new adapter over the loaded list and attaches that one to
        // the RecyclerView.
        mOutletInventoryAdapter = OutletInventoryAdapter(searchItemList,this )
        init()
    }

    fun init()
    {
        setSupportActionBar(findViewById(R.id.topAppBar))
        val actionbar: ActionBar? = supportActionBar
        // The Up arrow this enables is handled in onOptionsItemSelected as a back press.
        actionbar?.setDisplayHomeAsUpEnabled(true)

        proceedToPaySearch = findViewById(R.id.proceed_to_pay_search)
        proceedToPaySearch.setOnClickListener {

            Log.d(TAG,"proceed_to_pay_search clicked =")
            val intent = Intent(this, MyCartActivity::class.java)
            intent.putExtra("object",vendingMachine)


            startActivity(intent)
            // Finishing here means going back from the cart does not return to this screen.
            finish()
        }

        binding.checkoutBarSearch.setOnClickListener {
            // Tapping the bar only hides it; the next cart fetch that returns items shows it
            // again.
            binding.checkoutBarSearch.visibility = View.GONE
        }

        // The inventory request and the search field handlers are set only when both lat and lng
        // are stored; otherwise no inventory is requested and the loader never starts.
        if (SessionManager.getLat(applicationContext) != null) {
            if (SessionManager.getLng(applicationContext) != null) {
                val lat: String? = SessionManager.getLat(applicationContext)
                val lng: String? = SessionManager.getLng(applicationContext)

                if (lat != null) {
                    if (lng != null) {
                        searchItemList = ArrayList()
                        // With "Category" the id goes in the last argument and 0 in the one
                        // before; in every other case the two are swapped.
                        if(idType.equals("Category")) {

                            globalSearchViewModel.performOutletInventoryData(lat.toDouble(), lng.toDouble(), 0, 10, 0, id)

                        }else
                        {
                            globalSearchViewModel.performOutletInventoryData(lat.toDouble(), lng.toDouble(), 0, 10, id, 0)

                        }
                    }
                }


                binding.searchViewLayout.setOnClickListener {
                    startActivity(Intent(this, GlobalSearchActivity::class.java))
                    finish()

                }
                binding.searchEditText.isClickable = true
                // TYPE_NULL keeps the keyboard from opening, so a tap goes to GlobalSearchActivity
                // instead of editing text here.
                binding.searchEditText.inputType = InputType.TYPE_NULL
                binding.searchEditText.setOnClickListener {
                    startActivity(Intent(this, GlobalSearchActivity::class.java))
                    finish()
                }


            }
        }

        globalSearchViewModel._outletInventoryResponse.observe(this){
            val response = it

            when(response)
            {
                is BaseResponse.Loading -> {   showLoading()
                    // FLAG_NOT_TOUCHABLE blocks all touches while loading; every other branch
                    // clears it, so input comes back after success, error or any other state.
                    window.setFlags(
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)}
                is BaseResponse.Success -> {  window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                    stopLoading()
                    // A null body skips processData and leaves whatever list was already shown.
                    response.data?.let { processData(it.data)
                    }

                }
                is BaseResponse.Error -> {  window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                    stopLoading()


                }
                else -> {
                    window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                    stopLoading() }
            }
        }

        // Fed by performFetchCart in onResume; a successful response goes to processCart, and an
        // error shows its message if it has one.
        cartViewModel._updateCartResponseFetchCart.observe(this) {
            when (val response = it) {
                is BaseResponse.Loading -> showLoading()
                is BaseResponse.Success -> {
                    stopLoading()
                    Log.d(TAG, "_updateCartResponseFetchCart success" + response.toString())
                    response.data?.let { processCart(it) }
                }

                is BaseResponse.Error -> {
                    stopLoading()
                    response.msg?.let { showToast(it) }
                }
                else -> {}
            }
        }

    }
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    fun showLoading() {
        binding.progressBarSearch.visibility = View.VISIBLE
    }

    fun stopLoading() {
        // INVISIBLE keeps the progress bar's space in the layout, unlike GONE.
        binding.progressBarSearch.visibility = View.INVISIBLE
    }

    fun processData(data : List<OutletInventoryData>)
    {
        loadDataToList(data as MutableList<OutletInventoryData>)
    }

    fun loadDataToList(list : List<OutletInventoryData>)
    {
        // Every item is listed, but only the first sets the machine; for example, three items with
        // vmId 7 make vendingMachine carry id 7.
        if(list.size > 0)
        {
            machineId = list.get(0).vmId
            vmName = list.get(0).vmName
            vmAddress = list.get(0).address
            vendingMachine =RecentVMResponse(machineId,vmName,vmAddress,null, null, null, null,null)
            // The cart machine is updated here only if a cart with items has already shown the
            // checkout bar.
            if (binding.checkoutBarSearch.visibility == View.VISIBLE) {
                BaseApplication.cartVM =machineId.toString()
            }
            mOutletInventoryAdapter = OutletInventoryAdapter(list, this )
            binding.recyclerView.adapter = mOutletInventoryAdapter
            binding.recyclerView.visibility = View.VISIBLE
            binding.emptyCarLayoverSearch.visibility = View.GONE
        }
        else
        {
            binding.recyclerView.visibility = View.GONE
            binding.emptyCarLayoverSearch.visibility = View.VISIBLE
        }

    }

    fun processCart(data: UpdateCartResponse) {

        Log.d(TAG, "processCart" + data.status.success)

        // The bar needs both a success flag and at least one item; a successful but empty cart
        // hides it and shows the status message.
        if (data.status.success && data.data.items.size > 0) {
            showCheckoutBar(data)
        }  else{
            binding.checkoutBarSearch.visibility = View.GONE
            showToast(data.status.message)
        }
    }


    fun showToast(msg: String) {
        Toast.makeText(this@OutletInventory, msg, Toast.LENGTH_SHORT).show()
    }


    fun showCheckoutBar(data: UpdateCartResponse) {
        Log.d(TAG, "showCheckoutBar" + data.data.items)
        val cartItemsList = data.data.items
        // toMap keeps the last count when two items share a slotId.
        val map = cartItemsList.map { it.slotId to it.count }.toMap()
        val mvIds = data.data.items.map { it.mvId}.toMutableList()
        // machineId comes from the inventory, so it is still 0 if the cart response arrives before
        // the inventory does.
        BaseApplication.cartVM =machineId.toString()
        println("map############## =$map")
        BaseApplication.map =map


            var total_price = 0.0
            var no_of_cart_items = 0
            data.data.items.forEach { i ->
                println("i =" + i.amount)
                println("i =" + i.count)
                // For example, items at 20.0 × 2 and 15.0 × 1 give a total of 55.0 and 3 items.
                total_price += i.amount * i.count
                no_of_cart_items += i.count

            }
            binding.let {
                it.noOfCartItemsSearch.text = no_of_cart_items.toString() + " Items"
                it.totalPriceSearch.text = "(Rs. " + total_price.toString() + ")"
                Log.d(TAG, "quantity" + no_of_cart_items.toString())
                Log.d(TAG, "no_of_cart_items" + no_of_cart_items.toString() + " Items")
                Log.d(TAG, "total_price" + "Rs. " + total_price.toString())
                it.checkoutBarSearch.visibility = View.VISIBLE
                // The item count is also stored in SessionManager under "cart_count".
                SessionManager.saveInt(this, "cart_count", no_of_cart_items)
            }

            // Rebuilt here and in loadDataToList because the initializer captured machineId, vmName
            // and vmAddress before any data arrived. Until either loads, the checkout button passes
            // a machine with id 0 and an empty name and address.
            vendingMachine =RecentVMResponse(machineId,vmName,vmAddress,null, null, null, null,null)
            Log.d(TAG,"vendingMachine =" + vendingMachine)

    }

    override fun onResume() {
        super.onResume()
        Log.d(TAG,"onResume")

        Log.d(TAG,"cartViewModel = " +cartViewModel)
        // Runs on every resume, including the first start after onCreate, so the checkout bar
        // follows the current cart each time the screen comes back.
        cartViewModel.performFetchCart()
    }


}
