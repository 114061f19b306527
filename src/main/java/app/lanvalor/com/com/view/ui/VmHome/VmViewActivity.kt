/*
 * Shows one vending machine's six product trays and a strip of the user's cart items, and sends
 * add-to-cart requests when a tray item is picked. Startup fetches the cart first; its answer,
 * success or error, records per-slot counts in map and then asks for the machine's inventory,
 * whose answer makeTrayList splits into trays by the hundreds of each slotId. A tray pick arrives
 * through addItem, which stores the tapped image and model and posts an update. A successful
 * update reloads the inventory, plays the falling-image animation and redraws the cart strip,
 * badge and total. item_clicked, map and the six tray sets are the state these callbacks share.
 */
package app.lanvalor.com.com.view.ui.VmHome

import android.animation.Animator
import android.app.Activity
import android.content.Intent
import android.graphics.Point
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewPropertyAnimator
import android.view.animation.AccelerateInterpolator
import android.view.animation.AlphaAnimation
import android.widget.ImageView
import android.widget.Toast

import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager

import app.lanvalor.com.R
import app.lanvalor.com.com.model.Request.UpdateCartRequest
import app.lanvalor.com.com.model.Response.BaseResponse
import app.lanvalor.com.com.model.Response.ProductModel
import app.lanvalor.com.com.model.Response.RecentVMResponse
import app.lanvalor.com.com.model.Response.ResponseInventory
import app.lanvalor.com.com.utils.MixpanelSingleton
import app.lanvalor.com.com.utils.deviceId
import app.lanvalor.com.com.view.viewmodel.CartViewModel
import app.lanvalor.com.com.view.viewmodel.InventoryViewModel
import app.lanvalor.com.databinding.ActivityVmViewBinding

import com.segment.analytics.Analytics
import com.segment.analytics.Properties

import dagger.hilt.android.AndroidEntryPoint

import org.json.JSONObject

/**
 * Implements TrayAdapter.AddItem and passes itself to each TrayAdapter, so picks come back through
 * addItem.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class VmViewActivity : Hilt_VmViewActivity(), TrayAdapter.AddItem {
    private var onProductClicked: Unit? = null
    /**
     * Read from the "object" extra in init; its name and address fill the toolbar, and it is
     * forwarded under the same key to every activity this screen opens.
     */
    private var vendingMachine: RecentVMResponse? = null
    private val mixpanel = MixpanelSingleton.getInstance(this)
    /**
     * Read once, on first use, from the MACH_ID extra, or 8 when the extra is absent; every cart
     * update and inventory load uses it.
     */
    val machineId: Int by lazy { intent.getIntExtra("MACH_ID", 8) }

    /**
     * Cart count per slotId, written only by the fetch-cart observer, where a later item with the
     * same slot overwrites the earlier count. makeTrayList reads it to seed each product.
     */
    val map: MutableMap<Int, Int> = LinkedHashMap()

    //region Fields
    private val cartViewModel: CartViewModel by viewModels()
    private val inventoryViewModel: InventoryViewModel by viewModels()
    private lateinit var mTrayAdapter1: TrayAdapter
    private lateinit var mTrayAdapter2: TrayAdapter
    private lateinit var mTrayAdapter3: TrayAdapter
    private lateinit var mTrayAdapter4: TrayAdapter
    private lateinit var mTrayAdapter5: TrayAdapter
    private lateinit var mTrayAdapter6: TrayAdapter

    private var mCartAdapter: CartAdapter? = null
    /**
     * Appended with every model makeTrayList builds, including those whose slotId falls outside
     * all six trays.
     */
    var productModelList: MutableList<ProductModel> = ArrayList()
    /**
     * Each tray set keeps insertion order and skips a model already present by equals. Each
     * inventory load refills them.
     */
    var productModelList1: MutableSet<ProductModel> = LinkedHashSet()
    var productModelList2: MutableSet<ProductModel> = LinkedHashSet()
    var productModelList3: MutableSet<ProductModel> = LinkedHashSet()
    var productModelList4: MutableSet<ProductModel> = LinkedHashSet()
    var productModelList5: MutableSet<ProductModel> = LinkedHashSet()
    var productModelList6: MutableSet<ProductModel> = LinkedHashSet()

    /**
     * Products picked in the cart strip, matched by name in init's onProductClicked lambda: a
     * first pick adds the model itself, and later picks raise the stored model's cart_quantity.
     */
    var productCartList: MutableList<ProductModel> = ArrayList()

    /**
     * Screen height in pixels from getBottomLeftCordinate, set in init before any TrayAdapter is
     * built. It is the fall distance in animateFall and is handed to every TrayAdapter.
     */
    private var maxY = 0
    /**
     * Set to 1 by addItem. From then on makeTrayList reuses each tray's existing adapter, and
     * builds one only for a tray that had none from an earlier load.
     */
    private var item_clicked = 0
    /**
     * Both are set only by addItem and read by the update-cart observer when it calls animateFall.
     */
    private lateinit var imageView_item: ImageView
    private lateinit var item: ProductModel
    lateinit var binding: ActivityVmViewBinding

    private var animator: ViewPropertyAnimator?=null

    //endregion



    override fun onCreate(savedInstanceState: Bundle?) {

        // Tracked with Mixpanel once per onCreate, after init has wired the screen.
        val event_action_name = "vm_view_page_opened"

        super.onCreate(savedInstanceState)
        binding= ActivityVmViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
        mixpanel.track(event_action_name)

    }


    /**
     * Order matters: maxY is set before any adapter exists, the fetch starts the
     * cart-then-inventory chain, the observers are attached, and the layout managers are set so
     * that onScroll can cast them later.
     */
    fun init(){

        setSupportActionBar(findViewById(R.id.topAppBar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // With no "object" extra this is null, and the toolbar title and subtitle are then set to
        // null.
        vendingMachine = intent.getParcelableExtra("object")
        supportActionBar?.title = vendingMachine?.name
        supportActionBar?.subtitle = vendingMachine?.address

        maxY = getBottomLeftCordinate()

        val onCartProductClicked: (ProductModel) -> Unit = { model ->
            showToast("${model.price}and quantity is =${model.cart_quantity}")
        }


        // The fetched cart fills map, and makeTrayList reads it, so the inventory is loaded once
        // the fetch has answered.
        cartViewModel.performFetchCart()
              binding.back.setOnClickListener(){
            val go = Intent(this, VmHomeActivity::class.java)
            go.putExtra("object", vendingMachine)
            startActivity(go)
            finish()
        }


        // Bound to the cart strip's adapter. A null cart_quantity stays null, since ?.plus skips
        // the add. Example: a first tap on a model at quantity 1 sets it to 2 and adds it; a later
        // tap on a model with the same name raises the stored one to 3.
        val onProductClicked : (ProductModel) -> Unit = { model ->
            binding.result.hideShimmerAdapter()
            var product = productCartList.find { it.name == model.name }
            if (product == null) {
                model.cart_quantity = model.cart_quantity?.plus(1)
                productCartList.add(model)

            }else{
                product.cart_quantity = product.cart_quantity?.plus(1)
            }


        }
        // Placeholders shown on every tray while the cart fetch and inventory load are pending.
        binding.tray1RecylerView.showShimmerAdapter()
        binding.tray2RecylerView.showShimmerAdapter()
        binding.tray3RecylerView.showShimmerAdapter()
        binding.tray4RecylerView.showShimmerAdapter()
        binding.tray5RecylerView.showShimmerAdapter()
        binding.tray6RecylerView.showShimmerAdapter()


        // Logs the click with source VM_VIEW_PAGE, then opens the cart with the machine and closes
        // this screen.
        binding.viewCart.setOnClickListener {
            val cartClick = JSONObject()
            cartClick.put("source", "VM_VIEW_PAGE")
            mixpanel.track( "binding.cartIcon_clicked", cartClick)


            val go = Intent(this, MyCartActivity::class.java)
            go.putExtra("object", vendingMachine)
            startActivity(go)
            finish()
        }

        observeViewModel()



        // The cart strip's adapter gets the local lambda above, not the field of the same name.
        mCartAdapter = CartAdapter(this, onProductClicked)
        binding.result.adapter = mCartAdapter

        setLayout()



    }

    /**
     * All seven lists scroll sideways. onScroll casts the tray managers back to
     * LinearLayoutManager, so any other manager type here would throw ClassCastException.
     */
    private fun setLayout(){
        binding.tray1RecylerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.tray2RecylerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.tray3RecylerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.tray4RecylerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.tray5RecylerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.tray6RecylerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.result.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)

    }



    fun observeViewModel(){

        // Only a Success whose status.success is true fills the trays; Loading, Error and a false
        // status leave them as they were.
        inventoryViewModel.inventory_data.observe(this){ response ->


            when (response) {

                is BaseResponse.Loading -> {
                }
                is BaseResponse.Success -> {
                    if (response.data?.status?.success == true) {
                        response.data?.let { makeTrayList(it.data) }
                    }
                }
                is BaseResponse.Error -> {
                }
            }
        }
        // Answers the update request sent by addItem. processCart runs for any non-null body,
        // before the status is checked.
        cartViewModel._updateCartResponse.observe(this) { response ->
            when (response) {
                is BaseResponse.Loading -> {  }
                is BaseResponse.Success -> {
                    if(response.data!= null){
                        processCart()
                    }
                    response.data.let {
                        if (it != null && it.status?.success == true) {
                            // Because item_clicked is now 1, the trays keep their adapters.
                            inventoryViewModel.loadInventoryData(machineId)
                            // animateFall reads the image and model that addItem stored, so this
                            // branch needs addItem to have run first.
                            animateFall(imageView_item, item)
                            // From a successful update on, the cart icon opens the cart screen
                            // with the machine and closes this one.
                            binding.cartIcon.setOnClickListener() {
                                val go = Intent(this, MyCartActivity::class.java)
                                go.putExtra("object", vendingMachine)
                                startActivity(go)
                                finish()
                            }

                            // Totals over the returned items. The badge is set on each pass and
                            // ends at the full count. Example: items with counts 2 and 3 and
                            // amounts 40.0 and 60.0 give a badge of 5 and the text "Rs. 100.0".
                            var quantity: Int = 0
                            var amounttotal: Double = 0.0
                            response?.data?.let { responseData ->
                                for (i in 0 until responseData.data.items.size) {
                                    amounttotal += responseData.data.items[i].amount

                                    quantity += responseData.data.items[i].count
                                   binding.cartIcon.setBadgeValue(quantity)
                                }
                            }
                            binding.amountTotal.text = "Rs. $amounttotal"
                            // Shows the cart strip and hides pickupPocket, the same switch the
                            // fetch observer makes.
                            binding.resultView.visibility = View.VISIBLE
                            binding.result.visibility = View.VISIBLE
                            binding.pickupPocket.visibility = View.GONE
                            mCartAdapter?.submitList(it.data.items)
                            Log.d("item_count@@@@@@@@@@@@",it.data.items.toString())

                            // Identifies the device to Segment by deviceId, then records a cart
                            // event with the item count and have_cart set to 1.
                            Analytics.with(this).identify(deviceId(this));
                            Log.d("device_id",deviceId(this))
                            Analytics.with(this).track(
                                "cart", Properties().putValue("item_Count", it.data.items.size).putValue("have_cart", 1)
                            );


                        } else {
                            // A body with a false status shows its message, if any, and records a
                            // cart event with an empty have_cart.
                            response.data?.status?.message?.let {
                                showToast(it)
                            }
                            Log.d("device_id",deviceId(this))
                            Analytics.with(this).track("cart", Properties()
                                .putValue("have_cart", "")
                            );
                        }
                    }
                }
                is BaseResponse.Error -> {
                    // Shows the error message; a null msg shows nothing.
                    response.msg?.let {
                        showToast(it)
                    }

                }
            }
        }
        // Answers the fetch started in init. This is the only place that fills map, and it runs
        // before the inventory load that reads map.
        cartViewModel._updateCartResponseFetchCart.observe(this) { response ->
            when (response) {
                is BaseResponse.Loading -> {}
                is BaseResponse.Success -> {


                    if(response.data!= null){
                        processCart()
                    }
                    response.data?.let {
                        // An empty cart or a false status skips this whole block: the cart icon
                        // gets no listener here and the strip stays as it was.
                        if (it.status?.success == true && it.data.items.isNotEmpty()) {
                            binding.cartIcon.setOnClickListener() {
                                val cartClick = JSONObject()
                                cartClick.put("source", "VM_VIEW_PAGE")
                                mixpanel.track( "binding.cartIcon_clicked", cartClick)


                                val go = Intent(this, MyCartActivity::class.java)
                                go.putExtra("object", vendingMachine)
                                startActivity(go)
                                finish()
                            }


                            var quantity: Int = 0
                            var amounttotal: Double = 0.0
                            // Besides the totals, each item's count is recorded under its slotId
                            // in map. Example: an item at slot 203 with count 2 stores 203 to 2,
                            // and makeTrayList then builds that slot's product with 3.
                            response?.data?.let { responseData ->
                                for (i in 0 until responseData.data.items.size) {
                                    amounttotal += responseData.data.items[i].amount
                                   map[responseData.data.items[i].slotId]=responseData.data.items[i].count

                                    quantity += responseData.data.items[i].count
                                    binding.cartIcon.setBadgeValue(quantity)
                                }
                            }

                            binding.amountTotal.text = "Rs. $amounttotal"

                            binding.cartIcon.setBadgeValue(quantity)
                            binding.resultView.visibility = View.VISIBLE
                            binding.pickupPocket.visibility = View.GONE
                            binding.result.visibility = View.VISIBLE
                            mCartAdapter?.submitList(it.data.items)
                            Log.d("item_count@@@@@@@@@@@@",it.data.items.toString())


                        }
                    }
                    // Requested after the fetch in both Success and Error, so the trays fill even
                    // when the cart fetch fails or returns nothing.
                    inventoryViewModel.loadInventoryData(machineId)
                }
                is BaseResponse.Error -> {
                    response.msg?.let {
                        showToast(it)
                    }
                    inventoryViewModel.loadInventoryData(machineId)
                }
            }
        }
    }



    /**
     * Rebuilds the six tray sets from an inventory list. Each entry becomes a ProductModel whose
     * last argument is the slot's count from map plus one, or 1 when map has no entry for that
     * slot. Example: map holds 105 to 2, so slot 105 gets 3. The hundreds of the slotId pick the
     * tray: below 200 goes to tray 1, negatives included, 200 to 299 to tray 2, and so on up to
     * 600 to 699 for tray 6; 700 and above go to no tray.
     */
    fun makeTrayList(list :List<ResponseInventory>) {
        var model: ProductModel
        // Clearing first makes each call a full rebuild, not an append to the last load.
        productModelList1.clear()
        productModelList2.clear()
        productModelList3.clear()
        productModelList4.clear()
        productModelList5.clear()
        productModelList6.clear()
        for (i in list.indices) {

            // A map entry is non-null whenever present, so the !! after plus(1) only runs on a
            // real count.
            if(map.get(list.get(i).slotId)!=null){
                Log.d("value_retained","No")
    model =ProductModel(list.get(i).mv_name,list.get(i).image_path,list.get(i).offer_price,list.get(i).active_count,list.get(i).slotId,list.get(i).active,map.get(list.get(i).slotId)?.plus(1)!!)
        }else{
                Log.d("value_retained","yes")
     model =ProductModel(list.get(i).mv_name,list.get(i).image_path,list.get(i).offer_price,list.get(i).active_count,list.get(i).slotId,list.get(i).active,1)

            }

            productModelList.add(model)
            if (list.get(i).slotId < 200) {
                // Before the first addItem, a new adapter is built for every tray-1 entry, so the
                // one left in place is the last built and it receives the full set. After addItem,
                // the existing adapter is kept and only its list is replaced.
                if (item_clicked != 1 || !::mTrayAdapter1.isInitialized)
                {
                    mTrayAdapter1 = TrayAdapter(this, maxY, this)
                    binding.tray1RecylerView.adapter = mTrayAdapter1
                }

                productModelList1.add(model)
                var productslist = productModelList1.toList()
                // Submits a new list copy of the set after each entry, so the adapter's last
                // submission holds every tray-1 model.
                mTrayAdapter1.submitList(productslist)

            } else if (list.get(i).slotId < 300) {
                if (item_clicked != 1 || !::mTrayAdapter2.isInitialized) {
                    mTrayAdapter2 = TrayAdapter(this, maxY,this)
                    binding.tray2RecylerView.adapter = mTrayAdapter2
                }

                productModelList2.add(model)
                var productslist = productModelList2.toList()
                mTrayAdapter2.submitList(productslist)

            } else if (list.get(i).slotId < 400) {
                if (item_clicked != 1 || !::mTrayAdapter3.isInitialized) {
                    mTrayAdapter3 = TrayAdapter(this, maxY,this)
                    binding.tray3RecylerView.adapter = mTrayAdapter3
                }

                productModelList3.add(model)
                var productlist3 = productModelList3.toList()
                mTrayAdapter3.submitList(productlist3)
            }  else if (list.get(i).slotId < 500) {
                if (item_clicked != 1 || !::mTrayAdapter4.isInitialized) {
                    mTrayAdapter4 = TrayAdapter(this, maxY,this)
                    binding.tray4RecylerView.adapter = mTrayAdapter4
                }

                productModelList4.add(model)
                var productlist4 = productModelList4.toList()
                mTrayAdapter4.submitList(productlist4)

            } else if (list.get(i).slotId < 600) {
                if (item_clicked != 1 || !::mTrayAdapter5.isInitialized) {
                    mTrayAdapter5 = TrayAdapter(this, maxY,this)
                    binding.tray5RecylerView.adapter = mTrayAdapter5
                }
                productModelList5.add(model)
                var productlist5 = productModelList5.toList()
                mTrayAdapter5.submitList(productlist5)

            } else if (list.get(i).slotId < 700) {
                // The same pattern holds for trays 2 to 6. Slot 650 lands here, and slot 700
                // matches none of the branches.
                if (item_clicked != 1 || !::mTrayAdapter6.isInitialized) {
                    mTrayAdapter6 = TrayAdapter(this, maxY,this)
                    binding.tray6RecylerView.adapter = mTrayAdapter6
                }

                productModelList6.add(model)
                var productlist6 = productModelList6.toList()
                mTrayAdapter6.submitList(productlist6)

                Log.d("tray3RecylerView","tray3RecylerView")
            }
        }
        // Each inventory load replaces the listener on every tray. The item counts are taken at
        // this moment, and minus one gives the last index, or -1 for an empty tray.
        onScroll()

    }

    fun showToast(msg: String){
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.vm_home_top_bar, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * The cart menu item is consumed with no action. The Up arrow goes through onBackPressed, so
     * it also opens VmHomeActivity.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.cart -> {
                true
            }
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Returns the default display's height in pixels as filled in by getSize; this becomes maxY.
     */
    fun getBottomLeftCordinate(): Int {
        val wm = windowManager
        val display = wm?.defaultDisplay
        val size = Point()
        display!!.getSize(size)
        val width = size.x
        val height = size.y
        return height

    }

    /**
     * Drops the image by maxY pixels over 1000 ms with acceleration. In the end action it restores
     * alpha 1, moves back to translationY 0 and translationX -1 over 100 ms, fades in from 0 to 1
     * over 100 ms and becomes clickable again.
     */
    private fun animateFall(imageView: ImageView, item: ProductModel) {
        var animator = imageView.animate()
            .translationY(maxY.toFloat())
            .translationZ(1f)
            .setInterpolator(AccelerateInterpolator())
            .setDuration(1000)
            .withEndAction { imageView.alpha=1f
                imageView.animate()
                    .translationY(0f)
                    .translationX(-1f)
                    .setDuration(100)

                val fadeOut1 = AlphaAnimation(0f, 1f)
                fadeOut1.setDuration(100)
                imageView.startAnimation(fadeOut1)

                imageView.isClickable = true

            }
        // Dimmed to 0.2 while it falls; the end action restores full alpha.
        imageView.alpha=0.2f

        // Attached before start, so onAnimationStart disables clicks on the stored image during
        // the fall, and onAnimationEnd re-enables clicks on the passed image.
        animator.setListener(object :Animator.AnimatorListener  {
            override fun onAnimationStart(animation: Animator) {
                imageView_item.isClickable = false
            }

            override fun onAnimationEnd(animation: Animator) {
                Log.d("animation_end","end")
                imageView.isClickable=true
                item.cart_quantity?.toInt().let {  }
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        }
        )
        animator.start()
    }



    /**
     * Runs the default back handling, then opens VmHomeActivity with the same machine and closes
     * this screen.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        super.onBackPressed()
        val go = Intent(this, VmHomeActivity::class.java)
        go.putExtra("object", vendingMachine)
        startActivity(go)
        finish()
    }

    /**
     * Sets item_clicked so that later inventory reloads keep the tray adapters, and stores the
     * tapped image and model for animateFall. It then sends one UpdateCartRequest for the slot and
     * count against machineId; the result comes back through the update-cart observer.
     */
    override fun addItem(context: Activity,slot: Int, count: Int,imageView: ImageView, item_model: ProductModel) {
        item_clicked =1
        Log.d("onclicked_item","ok")
        imageView_item =imageView
        item = item_model
        val add_cart_data= UpdateCartRequest(slot,count)
        cartViewModel.performUpdateCart(context,machineId, listOf(add_cart_data))





    }


       /**
        * Trays 2 to 6 each get tray 1's layout manager as well as their own. Clearing first keeps
        * exactly one listener per tray across reloads.
        */
       private fun onScroll()
        {

            val currentLinearLayoutManagerTray1 = binding.tray1RecylerView.layoutManager as LinearLayoutManager
            val totalItemCountTray1 = (binding.tray1RecylerView.layoutManager as LinearLayoutManager).getItemCount() - 1

            val currentLinearLayoutManagerTray2 = binding.tray2RecylerView.layoutManager as LinearLayoutManager
            val totalItemCountTray2 = (binding.tray2RecylerView.layoutManager as LinearLayoutManager).getItemCount() - 1

            val currentLinearLayoutManagerTray3 = binding.tray3RecylerView.layoutManager as LinearLayoutManager
            val totalItemCountTray3 = (binding.tray3RecylerView.layoutManager as LinearLayoutManager).getItemCount() - 1


            val currentLinearLayoutManagerTray4 = binding.tray4RecylerView.layoutManager as LinearLayoutManager
            val totalItemCountTray4 = (binding.tray4RecylerView.layoutManager as LinearLayoutManager).getItemCount() - 1

            val currentLinearLayoutManagerTray5 = binding.tray5RecylerView.layoutManager as LinearLayoutManager
            val totalItemCountTray5 = (binding.tray5RecylerView.layoutManager as LinearLayoutManager).getItemCount() - 1

            val currentLinearLayoutManagerTray6 = binding.tray6RecylerView.layoutManager as LinearLayoutManager
            val totalItemCountTray6 = (binding.tray6RecylerView.layoutManager as LinearLayoutManager).getItemCount() - 1

        binding.tray1RecylerView.clearOnScrollListeners()
        binding.tray2RecylerView.clearOnScrollListeners()
        binding.tray3RecylerView.clearOnScrollListeners()
        binding.tray4RecylerView.clearOnScrollListeners()
        binding.tray5RecylerView.clearOnScrollListeners()
        binding.tray6RecylerView.clearOnScrollListeners()
        binding.tray1RecylerView.addOnScrollListener(
                Tray1ScrollListener(
                    currentLinearLayoutManagerTray1,
                    totalItemCountTray1,
                    this
                )
            )
        Log.d("item_count",totalItemCountTray1.toString())
            binding.tray2RecylerView.addOnScrollListener(
                Tray2ScrollListener(
                    currentLinearLayoutManagerTray2,
                    totalItemCountTray2,
                    this,
                    currentLinearLayoutManagerTray1
                )
            )

           binding.tray3RecylerView.addOnScrollListener(
                Tray3ScrollListener(
                    currentLinearLayoutManagerTray3,
                    totalItemCountTray3,
                    this,
                    currentLinearLayoutManagerTray1
                )
            )

            binding.tray4RecylerView.addOnScrollListener(
                Tray4ScrollListener(
                    currentLinearLayoutManagerTray4,
                    totalItemCountTray4,
                    this,
                    currentLinearLayoutManagerTray1
                )
            )

            binding.tray5RecylerView.addOnScrollListener(
                Tray5ScrollListener(
                    currentLinearLayoutManagerTray5,
                    totalItemCountTray5,
                    this,
                    currentLinearLayoutManagerTray1
                )
            )

            binding.tray6RecylerView.addOnScrollListener(
                Tray6ScrollListener(
                    currentLinearLayoutManagerTray6,
                    totalItemCountTray6,
                    this,
                    currentLinearLayoutManagerTray1,

                    )
            )
        }

    private fun processCart() {

    }


}
