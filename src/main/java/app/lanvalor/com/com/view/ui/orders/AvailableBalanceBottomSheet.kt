/*
 * Shows the products a machine offers up to a price limit next to the user's wallet balance, lets
 * the user build a cart, and pays for it from the wallet. onViewCreated asks OrderViewModel for
 * the products, and renderUI and showProductState build a horizontal list whose adapter calls
 * onCartAction. Each cart change goes to the server first, and the shared cartState map, which the
 * adapter also holds, is changed only after the server confirms. Placing an order creates it,
 * opens a WebSocket for that order id, saves the id and amount, and starts the payment. A JSON
 * message on the socket then opens a success or failure screen.
 */
package app.lanvalor.com.com.view.ui.orders

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.lanvalor.com.BuildConfig
import app.lanvalor.com.R
import app.lanvalor.com.com.model.MachineItem
import app.lanvalor.com.com.model.Request.CreateOrderRequest
import app.lanvalor.com.com.model.Request.InitiatePaymentRequest
import app.lanvalor.com.com.model.Request.UpdateCartRequest
import app.lanvalor.com.com.model.Response.BaseResponse
import app.lanvalor.com.com.utils.MessageListener
import app.lanvalor.com.com.utils.SessionManager
import app.lanvalor.com.com.utils.WebSocketManager
import app.lanvalor.com.com.view.ui.Payment.FailPaymentActivity
import app.lanvalor.com.com.view.ui.Payment.WatingActivity
import app.lanvalor.com.com.view.ui.home.MainActivity
import app.lanvalor.com.com.view.ui.orders.Adapter.WalletProductAdapter
import app.lanvalor.com.com.view.viewmodel.CartViewModel
import app.lanvalor.com.com.view.viewmodel.OrderViewModel
import app.lanvalor.com.com.view.viewmodel.PaymentOptionViewModel

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import dagger.hilt.android.AndroidEntryPoint

import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

import org.json.JSONObject

@AndroidEntryPoint(BottomSheetDialogFragment::class)
class AvailableBalanceBottomSheet : Hilt_AvailableBalanceBottomSheet(), MessageListener {
    /**
     * True while a cart update is in flight, so adapter taps that arrive before the server replies
     * are ignored. onCartAction sets it, and both the Success and Error branches of the update
     * observer clear it.
     */
    private var isCartUpdating = false
    /**
     * The slot id and requested quantity of the update in flight. The update observer applies it
     * to cartState only when the server reports success.
     */
    private var pendingCartAction: Pair<Int, Int>? = null
    private val viewmodelOrder:OrderViewModel by viewModels<OrderViewModel>()
    private var machineId: Int = 0
    private var priceMax: Double = 0.0
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.bottomsheet_available_balance, container, false)
    private var userBalance = 0.0
    private var cartTotalAmount = 0.0
    private var productList: List<MachineItem> = emptyList()
    private lateinit var walletAdapter: WalletProductAdapter
     /**
      * Maps slot id to quantity, and slots whose quantity drops to zero are removed. The same map
      * object is handed to WalletProductAdapter, so the adapter reads the confirmed quantities
      * directly.
      */
     private val cartState: MutableMap<Int, Int> = mutableMapOf()
    private val cartViewModel: CartViewModel by viewModels()
    private val pymoVm:PaymentOptionViewModel by viewModels<PaymentOptionViewModel>()
    var serverUrl=""
    /**
     * Holds the one live ping loop. It is replaced on every connect and shut down on failure,
     * close or view destruction.
     */
    private var pingScheduler: ScheduledExecutorService? = null
    override fun getTheme(): Int {
        return R.style.TransparentBottomSheetTheme
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val close = view.findViewById<ImageView>(R.id.btn_close)
        val addBalanceText = view.findViewById<TextView>(R.id.btn_add_balance)
        // A missing argument falls back to 0 or 0.0; newInstance always sets both.
        machineId = arguments?.getInt(ARG_MACHINE_ID) ?: 0
        priceMax = arguments?.getDouble(ARG_PRICE_MAX) ?: 0.0
        close.setOnClickListener { dismiss() }
        // The result arrives in the _fetchProductUnderAmount observer set up by observeViewModel.
        viewmodelOrder.fetchProductUnderAmount(machineId, priceMax)

        addBalanceText.setOnClickListener {
            dismiss() // Close the bottom sheet
            val intent = Intent(requireContext(), MainActivity::class.java)
            intent.putExtra("OPEN_LANVALOR_POINTS", true)
            intent.putExtra("SOURCE", "AVAILABLE_BALANCE_SHEET")
            startActivity(intent)
        }
         view.findViewById<TextView>(R.id.btn_place_order).setOnClickListener {
              // userBalance comes from renderUI and cartTotalAmount from updateBottomCTA. For
              // example, a balance of 150 against a cart of 200 returns here without creating an
              // order.
              if (userBalance < cartTotalAmount) return@setOnClickListener
              generateOrder()
          }
        observeViewModel()
    }

    /**
     * Called by the adapter for each tap. Add always asks for a quantity of 1, whatever is already
     * held, while Increase and Decrease step from the confirmed quantity, so Decrease at 2 sends
     * 1. The server receives an absolute count, not a delta, and cartState stays unchanged until
     * the reply.
     */
    fun onCartAction(action: CartAction) {
        if (isCartUpdating) return
        isCartUpdating = true

        val item = when (action) {
            is CartAction.Add -> action.item
            is CartAction.Increase -> action.item
            is CartAction.Decrease -> action.item
        }

        val currentQty = cartState[item.slot_id] ?: 0

        val newQty = when (action) {
            is CartAction.Add -> 1
            is CartAction.Increase -> currentQty + 1
            is CartAction.Decrease -> currentQty - 1
        }

        // A Decrease on a slot that is not in the cart would give -1, and it sends nothing.
        if (newQty < 0) return

        val request = listOf(
            UpdateCartRequest(
                slotId = item.slot_id,
                count = newQty
            )
        )

        val context: Activity = requireActivity()
        cartViewModel.performUpdateCart(
            context = context,
            machineId = machineId,
            updateCartRequest = request
        )

        // Read back by the _updateCartResponse observer after the request completes.
        pendingCartAction = item.slot_id to newQty
    }
    private fun observeViewModel() {
        viewmodelOrder._fetchProductUnderAmount.observe(viewLifecycleOwner) { response ->

            when (response) {

                is BaseResponse.Loading -> {
                }
                is BaseResponse.Success -> {
                    val payload = response.data?.data

                    // A successful response without a data body is treated as a failure and leaves
                    // the sheet with no list.
                    if (payload == null) {
                        showToast("Something went wrong")
                        return@observe
                    }

                    renderUI(
                        balance = payload.balance,
                        machineItems = payload.machineItems
                    )
                }

                is BaseResponse.Error -> {
                    showToast(response.msg ?: "Unexpected error")
                }
            }
        }

          cartViewModel._updateCartResponse.observe(viewLifecycleOwner) { response ->
              when (response) {

                  is BaseResponse.Loading -> {
                  }

                  is BaseResponse.Success -> {

                      isCartUpdating = false

                      // With nothing pending, the flag is still cleared but no state or UI
                      // changes.
                      val (slotId, qty) = pendingCartAction ?: return@observe

                      // Single source of truth update
                      if (qty == 0) cartState.remove(slotId)
                      else cartState[slotId] = qty

                      // UI sync
                      walletAdapter.updateItem(slotId, qty)
                      updateBottomCTA()
                  }

                  is BaseResponse.Error -> {
                      isCartUpdating = false
                      showToast(response.msg ?: "Failed to update cart")
                  }
              }
          }

        viewmodelOrder._createOrderResponse.observe(viewLifecycleOwner) { response ->
            when (response) {
                is BaseResponse.Success -> {
                    if(response.data?.status?.success==true) {
                        Log.d("callsuccess", "done")
                        // The socket endpoint is the configured base URL with the new order id
                        // appended, so each order gets its own channel.
                        serverUrl=BuildConfig.SOCKET_URL + "${response.data.data.orderId}"
                        WebSocketManager.init(serverUrl,this)
                        WebSocketManager.connect() // connect only once the order exists

                        Log.d("socketConnected","Connect")
                        // ORDER_ID is read back in onMessage to fill the result screen's intent.
                        SessionManager.saveString(requireContext(),"ORDER_ID",response.data.data.orderId)
                        SessionManager.saveString(requireContext(),"AMT",response.data.data.amount.toString())
                           pymoVm.initiatePayment(response.data.data.orderId,InitiatePaymentRequest(9))



                    } else {
                        response.data?.status?.message?.let { showToast(it) }
                    }
                }

                is BaseResponse.Error -> {
                    showToast(response.msg ?: "Failed to create order")
                }

                is BaseResponse.Loading -> {
                }
            }
        }
          // Only errors are acted on here; the outcome of a successful payment arrives later
          // through onMessage. The owner is the fragment itself, not its view lifecycle.
          pymoVm._initiatePaymentResponse.observe(this@AvailableBalanceBottomSheet) { response ->

              when (response) {
                  is BaseResponse.Loading -> {


                  }
                  is BaseResponse.Success -> {


                  }

                  is BaseResponse.Error -> {
                     response.msg?.let { showToast(it) }
                  }
              }

          }



    }

    private fun renderUI(
        balance: Double,
        machineItems: List<MachineItem>
    ) {
        userBalance = balance
        // Balance
        view?.findViewById<TextView>(R.id.tv_balance_amount)?.apply {
            // The amount is truncated for display, so 149.75 shows as ₹149.
            text = "\u20b9${balance.toInt()}"
        }

        // Filter active items
        val availableItems = machineItems.filter {
            // Only items that are active and still have stock are offered. If none remain, the
            // empty container is shown in place of the list.
            it.active && it.active_count > 0
        }

        // Toggle empty / product state
        val emptyContainer = view?.findViewById<View>(R.id.empty_container)
        val productContainer = view?.findViewById<View>(R.id.product_container)

        if (availableItems.isEmpty()) {
            // No active items: show empty state
            emptyContainer?.visibility = View.VISIBLE
            productContainer?.visibility = View.GONE
        } else {
            // Active items exist: show product list
            emptyContainer?.visibility = View.GONE
            productContainer?.visibility = View.VISIBLE
            showProductState(availableItems)
        }

    }
    private fun updateBottomCTA() {
        val bottomCta = view?.findViewById<View>(R.id.bottom_cta) ?: return
        val cartSummary = view?.findViewById<TextView>(R.id.tv_cart_summary) ?: return
        val placeOrderBtn = view?.findViewById<TextView>(R.id.btn_place_order) ?: return

        // Example: cartState {3→2, 7→1} with offer prices 40 and 25 gives 3 items and 105.0. A
        // slot missing from productList, or one with a null price, adds 0.
        val totalItems = cartState.values.sum()

        val totalAmount = cartState.entries.sumOf { (slotId, qty) ->
            val item = productList.firstOrNull { it.slot_id == slotId }
             item?.offer_price?.times(qty) ?: 0.0
        }
        // This is stored before the empty check, so an emptied cart resets the total to 0.
        cartTotalAmount=totalAmount
        if (totalItems == 0) {
            bottomCta.visibility = View.GONE
            return
        }

        bottomCta.visibility = View.VISIBLE
        // Renders as "3 Item (₹105)", with the amount truncated like the balance.
        cartSummary.text = "$totalItems Item (\u20b9${totalAmount.toInt()})"

        // A balance exactly equal to the total still enables ordering.
        if (userBalance >= totalAmount) {
            enablePlaceOrder(placeOrderBtn,bottomCta)
        } else {
            disablePlaceOrder(placeOrderBtn,bottomCta)
        }
    }
    /**
     * Both the CTA container and the button are switched together, so neither accepts clicks while
     * disabled.
     */
    private fun enablePlaceOrder(btn: TextView, bottomCta: View) {
        bottomCta.isEnabled = true
        btn.isEnabled = true
        btn.text = "Place Order  >"
        btn.alpha = 1f
    }

    private fun disablePlaceOrder(btn: TextView, bottomCta: View) {
        bottomCta.isEnabled = false
        btn.isEnabled = false
        btn.text = "Insufficient Balance"
        btn.alpha = 0.6f
    }

    private fun generateOrder(){
         val request=CreateOrderRequest(
             payment_method_key = "regular"
         )
        // The outcome is handled by the _createOrderResponse observer.
        viewmodelOrder.CreateOrder(machineId,request)
    }

    private fun showEmptyState() {
    }
    private fun showProductState(items: List<MachineItem>) {
        // Kept for the price lookup in updateBottomCTA.
        productList = items

        val rv = view?.findViewById<RecyclerView>(R.id.rv_products)
        val bottomCta = view?.findViewById<View>(R.id.bottom_cta)
        val cartSummary = view?.findViewById<TextView>(R.id.tv_cart_summary)
        // The CTA stays hidden until the first confirmed cart update calls updateBottomCTA.
        bottomCta?.visibility = View.GONE
        rv?.layoutManager = LinearLayoutManager(
            requireContext(),
            LinearLayoutManager.HORIZONTAL,
            false
        )
        // A new adapter is built on every render, but each one shares the same cartState map.
        walletAdapter = WalletProductAdapter(
            items = items,
            cart = cartState,
            onCartAction =this :: onCartAction )
        rv?.adapter = walletAdapter
    }
    private fun showToast(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }
    /**
     * Any earlier loop is stopped first, so only one scheduler pings at a time. The first "Ping"
     * goes out after 5 ms and then every 8000 ms.
     */
    override fun onConnectSuccess() {
        pingScheduler?.shutdownNow()
        val scheduler = Executors.newSingleThreadScheduledExecutor()
        pingScheduler = scheduler

        scheduler.scheduleAtFixedRate({
            WebSocketManager.sendMessage("Ping")
        }, 5, 8000, TimeUnit.MILLISECONDS)
    }


    override fun onConnectFailed() {
        Log.w("WebSocket", "Connection failed or closed")
        pingScheduler?.shutdownNow()
        pingScheduler = null
    }

    override fun onClose() {
        Log.d("WebSocket", "Socket closed")
        pingScheduler?.shutdownNow()
        pingScheduler = null
    }

    /**
     * Blank text and "pong" in any letter case are ignored. Any other text must be a JSON object,
     * and a parse failure is only logged.
     */
    override fun onMessage(text: String?) {
        if (text.isNullOrBlank()) return

        if (text.equals("pong", ignoreCase = true)) {
            Log.d("socket_reply", "pong")
            return
        }

        try {
            val json = JSONObject(text)
            Log.d("callback_socket", json.toString())

            // A missing or non-boolean success field counts as false and leads to the failure
            // screen.
            val success = json.optBoolean("success", false)
            val message = json.optString("message")


            // The socket may call back after the fragment is detached. Stopping here avoids
            // requireContext failing.
            if (!isAdded) return

            // Close socket here, final step
            WebSocketManager.close()

            // Navigate to result screen
            val intent = if (success) {
                Intent(requireContext(), WatingActivity::class.java)

            } else {
                Intent(requireContext(), FailPaymentActivity::class.java)

            }
            intent.putExtra("ORDER_ID", SessionManager.getString(requireContext(),"ORDER_ID"))
            intent.putExtra("METHOD","WALLET")
            // The amount passed on is the local cart total truncated to whole units, not the AMT
            // saved from the order response.
            intent.putExtra("AMT", cartTotalAmount.toInt().toString())
            startActivity(intent)
            // Both outcomes finish the host activity, so the back button does not return to this
            // sheet.
            requireActivity().finish()
        } catch (e: Exception) {
            Log.e("socket_error", "Invalid socket payload: $text", e)
        }
    }

    /**
     * Tears down the socket and the ping loop together, so no pings outlive the view that started
     * them.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        WebSocketManager.close()
        pingScheduler?.shutdownNow()
        pingScheduler = null
    }
    companion object {

        private const val ARG_MACHINE_ID = "arg_machine_id"
        private const val ARG_PRICE_MAX = "arg_price_max"

        /**
         * Builds the sheet with the machine id and price limit in its arguments, where
         * onViewCreated reads them.
         */
        fun newInstance(
            machineId: Int,
            priceMax: Double
        ): AvailableBalanceBottomSheet {

            val sheet = AvailableBalanceBottomSheet()
             val args = Bundle().apply {
                putInt(ARG_MACHINE_ID, machineId)
                putDouble(ARG_PRICE_MAX, priceMax)

            }
            sheet.arguments = args

            return sheet
        }
    }
}
