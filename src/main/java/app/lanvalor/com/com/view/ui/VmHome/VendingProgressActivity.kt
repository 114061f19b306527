/*
 * Tracks the vending of one order on screen. The order id from the launching intent drives a
 * details fetch through OrderViewModel. A successful response is expanded into one row per unit,
 * the progress ring is reset, and a WebSocket for that order is opened. Socket messages carrying a
 * line item id and a success flag are parsed in onMessage and moved to the main thread, where the
 * adapter marks a row and the ring shows the completed share. Once connected, a single background
 * scheduler sends "Ping" repeatedly until the activity is destroyed, when both the socket and the
 * scheduler are shut down.
 */
package app.lanvalor.com.com.view.ui.VmHome

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.lanvalor.com.BuildConfig
import app.lanvalor.com.R
import app.lanvalor.com.com.model.Product
import app.lanvalor.com.com.model.Response.BaseResponse
import app.lanvalor.com.com.model.Response.OrderDetailsData
import app.lanvalor.com.com.model.Response.OrderDetailsResponse
import app.lanvalor.com.com.model.Response.OrderDetailsStatus
import app.lanvalor.com.com.model.Response.lineItems
import app.lanvalor.com.com.utils.CircularProgressView
import app.lanvalor.com.com.utils.MessageListener
import app.lanvalor.com.com.utils.ShowErrorViewListner
import app.lanvalor.com.com.utils.WebSocketManager
import app.lanvalor.com.com.view.ui.VmHome.adapter.ProductsAdapter
import app.lanvalor.com.com.view.ui.faq.SupportWithOrderActivity
import app.lanvalor.com.com.view.ui.home.MainActivity
import app.lanvalor.com.com.view.viewmodel.OrderViewModel
import app.lanvalor.com.databinding.ActivityVendingProgressBinding
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONObject
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

@AndroidEntryPoint(AppCompatActivity::class)
class VendingProgressActivity : Hilt_VendingProgressActivity(), MessageListener,ShowErrorViewListner {

    private lateinit var recyclerView: RecyclerView
    private lateinit var adapter: ProductsAdapter
    private lateinit var binding: ActivityVendingProgressBinding
    /**
     * Scoped to this activity by viewModels(), so the same instance serves the fetch in onCreate
     * and the observer in observeModel.
     */
    private val viewmodel : OrderViewModel by viewModels()
    /**
     * Set once in onCreate, then reused for the details fetch, the socket URL and the extra handed
     * to the help screen.
     */
    private var orderId : String = ""

    private lateinit var circularProgress: CircularProgressView
    private lateinit var errorView: ImageView
    /**
     * Written in onConnectSuccess and read in onDestroy; Volatile makes the latest scheduler
     * visible to whichever thread reads it.
     */
    @Volatile private var pingScheduler: ScheduledExecutorService? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVendingProgressBinding.inflate(layoutInflater)
        setContentView(binding.root)


        // getStringExtra gives null when the extra is absent, and toString on that null yields the
        // text "null", which then flows into the fetch and the socket URL.
        orderId = intent.getStringExtra("ORDER_ID").toString()
        binding.tvOrderId.text = "$orderId"
        // Starts the request; the screen reacts only through the observer that observeModel
        // registers further down.
        viewmodel.fetchOrderDetailsResponse(orderId)

        // Initialize CircularProgressView
        circularProgress = findViewById(R.id.circularProgress)

        // Initialize RecyclerView
        recyclerView = findViewById(R.id.recyclerProducts)
        val materialToolbar = findViewById<Toolbar>(R.id.toolbar)

        setSupportActionBar(materialToolbar)


        recyclerView.layoutManager = LinearLayoutManager(this)

        // Home starts out highlighted; each button click selects itself and clears the other.
        binding.btnHome.isSelected = true
        binding.btnHome.setOnClickListener {
            binding.btnHome.isSelected = true
            binding.btnHelp.isSelected = false
            startActivity(Intent(this, MainActivity::class.java))
            // finishAffinity closes this activity and the others below it in the task, so Back
            // from MainActivity does not return to this screen.
            finishAffinity() }
        binding.btnHelp.setOnClickListener {
            binding.btnHelp.isSelected = true
            binding.btnHome.isSelected = false
            val intent = Intent(this, SupportWithOrderActivity::class.java)
            // The help screen receives the same order id, so support is tied to this order.
            intent.putExtra("ORDER_ID",orderId)
            startActivity(intent)
        }


        observeModel()

        // The toolbar's navigation icon leads home the same way btnHome does.
        materialToolbar.setNavigationOnClickListener {
            startActivity(Intent(this, MainActivity::class.java))
            finishAffinity()
        }




    }

    /**
     * Callback from the adapter, which receives this activity as its listener; the position is not
     * used, and the error image is looked up again and shown above its siblings on each call.
     */
    override fun onItemClicked(position: Int) {
        errorView = findViewById(R.id.errorView)
        Log.d(
            "DEBUGGEMINI",
            "errorView = ${errorView}"
        )
        errorView.visibility = View.VISIBLE
        errorView.bringToFront() // draw it above siblings
        Log.d(
            "DEBUGGEMINI",
            "errorView = ${errorView}"
        )
    }

    /**
     * Simulates vending using getSampleOrderDetails, with events posted at 3, 6 and 9 seconds. The
     * ids passed were barcodes of an older sample; the order model has no barcode.
     */
    fun sampleData(){

            val products = mapOrderDetailsToProducts(getSampleOrderDetails())

            // Setup Adapter
            adapter = ProductsAdapter(products, this)
            // Replaces any adapter set from a real response, so later updates go to the sample
            // rows.
            recyclerView.adapter = adapter

        Handler(Looper.getMainLooper()).postDelayed({
            if (adapter.markProductCompleted(98765, status = true)) {
                val completed = adapter.getCompletedCount()
                // Integer percentage of completed rows; with 3 rows and 1 completed, 100 / 3 gives
                // 33, and the ring is only updated when markProductCompleted returns true.
                val progress = (completed * 100) / adapter.itemCount
                circularProgress.setProgress(progress, animated = true)
            }
        }, 3000)

        // ✅ After 6 seconds → Complete Banana Chips
        Handler(Looper.getMainLooper()).postDelayed({
            if (adapter.markProductCompleted(12345, status = true)) {
                val completed = adapter.getCompletedCount()
                val progress = (completed * 100) / adapter.itemCount
                circularProgress.setProgress(progress, animated = true)
            }
        }, 6000)

        // ✅ After 9 seconds → Mark last Pepsi as failed
        Handler(Looper.getMainLooper()).postDelayed({
            // The third event sends status false for a row, so this path exercises a failed vend.
            if (adapter.markProductCompleted(98765, status = false)) {
                val completed = adapter.getCompletedCount()
                val progress = (completed * 100) / adapter.itemCount
                circularProgress.setProgress(progress, animated = true)
            }
        }, 9000)

    }

    private fun observeModel(){
        val toolbar = findViewById<Toolbar>(R.id.topAppBar)
        // This replaces the action bar set in onCreate, so the title and up arrow below apply to
        // topAppBar.
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = "Order Summary"

        // Only a Success whose status.success is true builds the list and opens the socket.
        // An Error shows its message; Loading and a null body change nothing on screen.
        viewmodel._orderDetailsResponse.observe(this){ result->
            when(result){
                is BaseResponse.Loading->{
                }
                is BaseResponse.Error->{
                    result.msg?.let { Toast.makeText(this, it, Toast.LENGTH_SHORT).show() }
                }
                is BaseResponse.Success->{
                    val data = result.data
                    data?.let {
                        // A null status or a false success flag leaves the screen as it was and
                        // opens no socket.
                        if(it.status?.success == true){
                            val orderDetails = mapOrderDetailsToProducts(it)
                            // The count is of units, not line items, since the mapping repeats
                            // each item by its unitCount.
                            binding.tvProductsCount.text = "Number Of Products: ${orderDetails.size}"
                            adapter = ProductsAdapter(orderDetails, this)
                            recyclerView.adapter = adapter
                            // The ring starts at zero without animation before any socket update
                            // can arrive.
                            circularProgress.setProgress(0, animated = false)
                            var socket_url =
                                BuildConfig.SOCKET_URL + "${orderId}"
                            Log.d("DebugWebsocket", "socket_url =" + socket_url)
                            // Passing this activity as the listener routes the connect, close and
                            // message callbacks back here; init comes before connect.
                            WebSocketManager.init(socket_url, this)
                            WebSocketManager.connect()
                        }

                    }

                }

                else -> {}
            }
        }
    }

    /**
     * Builds one row per unit: a line item with unitCount 2 becomes two identical rows, and a
     * unitCount of zero or below adds none. Each row's variantId is taken from the line item's id,
     * which is the value socket messages match against. Price shows as ₹ followed by the offer
     * price, e.g. 35.0 becomes "₹35.0". Every row starts with status 0.
     */
    fun mapOrderDetailsToProducts(orderDetails: OrderDetailsResponse): List<Product> {
        val productList = mutableListOf<Product>()

        orderDetails.data.lineItems.forEach { lineItem ->
            repeat(lineItem.unitCount) {
                productList.add(
                    Product(
                        productName = lineItem.productName,
                        price = "₹${lineItem.offerPrice}",
                        imageUrl = lineItem.imageUrl,
                        variantId = lineItem.id,
                        status = 0
                    )
                )
            }
        }

        return productList

    }

    fun onWebSocketUpdate(variantId: Int, success: Boolean) {
        // Posting to the main looper lets socket callbacks, whatever thread they run on, touch the
        // adapter and the ring on the UI thread.
        Handler(Looper.getMainLooper()).post {
            if (adapter.markProductCompleted(variantId, success)) {
                val completed = adapter.getCompletedCount()
                // Same percentage rule as the sample flow: completed rows times 100, divided by
                // all rows.
                val progress = (completed * 100) / adapter.itemCount
                circularProgress.setProgress(progress, animated = true)
            }
        }

    }

    /**
     * Entry point used by onMessage; it only forwards to onWebSocketUpdate.
     */
    fun onVendingUpdate(variantId: Int,success: Boolean) {

        onWebSocketUpdate(variantId,success)


    }

    override fun onConnectSuccess() {
        // Stops any scheduler from an earlier connection, so a reconnect does not leave two of
        // them pinging.
        pingScheduler?.shutdownNow()
        val scheduler = Executors.newSingleThreadScheduledExecutor()
        pingScheduler = scheduler

        // First ping after 5 ms, then one every 8000 ms until shutdownNow is called.
        scheduler.scheduleAtFixedRate({
            WebSocketManager.sendMessage("Ping")
        }, 5, 8000, TimeUnit.MILLISECONDS)
    }

    override fun onConnectFailed() {
        Log.d("socket_failed","Connection failed ")
    }

    override fun onClose() {
        Log.d("close","Close")
    }

    override fun onMessage(text: String?) {
        Log.d("DebugWebsocket","value = :" + text)
        // Only the exact lowercase "pong" counts as a ping reply and is just logged.
        if (text == "pong") {
            Log.d("reply", text ?: "")
        } else {
            try {
                // Expects a payload shaped like {"lineItem":{"id":…,"success":…}}; the id must
                // match a row's variantId to change anything.
                val json = JSONObject(text)
                if (json.has("lineItem")) {
                    val lineItem = json.getJSONObject("lineItem")
                    if (lineItem.has("id")) {
                        val variantId = lineItem.getInt("id")
                        // getBoolean throws when "success" is missing, and the catch below then
                        // logs the error with no update.
                        val ifSuccess = lineItem.getBoolean("success")
                        Log.d("callback_socket", "Variant ID: $variantId")
                        onVendingUpdate(variantId,ifSuccess)
                    } else {
                        Log.w("callback_socket", "variantId not found in response")
                    }
                } else {
                    Log.w("callback_socket", "lineItem not found in response")
                }

            } catch (e: Exception) {
                // Non-JSON text or a wrongly typed field lands here and is logged; the rows and
                // the ring stay unchanged.
                Log.e("callback_socket", "Error parsing JSON: ${e.message}")
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closing the socket and stopping the scheduler here ends pings once the screen is gone;
        // the scheduler is null if no connection ever succeeded.
        WebSocketManager.close()
        pingScheduler?.shutdownNow()
    }

    /**
     * Fixed response for sampleData with two line items whose unit counts of 2 and 1 map to three
     * rows; pickupTimeMillis is taken from the current clock on each call.
     */
    fun getSampleOrderDetails(): OrderDetailsResponse {
        return OrderDetailsResponse(
            status = OrderDetailsStatus(
                success = true,
                code = "OK",
                message = "Success",
                timestamp = "2025-09-09T03:25:49.430649503Z"
            ),
            data = OrderDetailsData(
                orderId = "TEST12345",
                status = "PRE_PLACED",
                displayStatus = "PRE_PLACED",
                vendingMachineId = 8,
                vendingMachineAddress = "Test VM 8 Noida Delhi",
                paymentId = 0,
                amount = 50.0,
                source = "consumer_app_nodejs",
                dcCode = "",
                pickupTime = "2025-09-04T06:48:01Z",
                lineItems = listOf(
                    lineItems(
                        id = 1,
                        skuGroupId = 0,
                        variantId = 101,
                        productName = "Pepsi 300ml" ,
                        unitCount = 2,
                        mrp = 40.0,
                        offerPrice = 35.0,
                        imageUrl = "https://dummyimage.com/pepsi.png"
                    ),
                    lineItems(
                        id = 2,
                        skuGroupId = 0,
                        variantId = 102,
                        productName = "Banana Chips Peri Peri",
                        unitCount = 1,
                        mrp = 20.0,
                        offerPrice = 18.0,
                        imageUrl = "https://dummyimage.com/chips.png"
                    )
                ),
                pickupTimeMillis = System.currentTimeMillis(),
                createdAt = "2025-09-04T06:17:52Z",
                couponId = null,
                isContactlessAllowed = false
            )
        )
    }


}
