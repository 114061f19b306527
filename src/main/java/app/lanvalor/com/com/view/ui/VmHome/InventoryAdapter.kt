/*
 * Binds inventory slots to list or grid cards that show an image, name, price, offer, stock and a
 * quantity stepper. Cart quantities are read from BaseApplication.map, keyed by slotId. They are
 * shown only while BaseApplication.cartVM equals currentVM. Stepper taps go to
 * cartOperation.operationClicked, and this adapter never writes the map. The first time the row
 * matching slotIdSearched is bound, a posted task moves that row to the top and scrolls there.
 * updateList swaps the whole dataset and redraws every row.
 */
package app.lanvalor.com.com.view.ui.VmHome

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.lanvalor.com.R
import app.lanvalor.com.com.model.Response.ResponseInventory
import app.lanvalor.com.com.utils.BaseApplication
import app.lanvalor.com.com.utils.MixpanelSingleton
import app.lanvalor.com.com.view.viewmodel.CartViewModel

import com.bumptech.glide.Glide
import com.google.android.material.card.MaterialCardView
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.segment.analytics.Analytics
import com.segment.analytics.Properties

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * layout_type picks the row layout when holders are created. mDataset is replaced by updateList.
 * recyclerViewList is the list this adapter feeds, used to post the one-time scroll to
 * slotIdSearched.
 */
class InventoryAdapter(
    private var mDataset: List<ResponseInventory>,
    private val mContext: Context,
    private val onCartProductClicked: (ResponseInventory) -> Unit,
    private val cartViewModel: CartViewModel,
    private var cartOperation: cartOperation,
    private var layout_type: String,
    private val recyclerViewList: RecyclerView,
    private val slotIdSearched: Int

    ) : RecyclerView.Adapter<InventoryAdapter.ViewHolder>() {
    /**
     * Set once the searched slot is found, so the move to the top runs at most once per adapter.
     * Without it, the move would repeat, because binding repeats on every scroll and after every
     * notifyDataSetChanged.
     */
    private var isScrolledToPosition = false



    var ischecked = Companion.ischecked

    private val mp: MixpanelAPI = MixpanelSingleton.getInstance(mContext)


    override fun getItemCount(): Int = mDataset.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val inventory = mDataset[position]

        // The image path is appended to a fixed base. Failed loads fall back to the sample_product
        // drawable.
        Glide
            .with(mContext)
            .load("https://assets.store.example/products/" +inventory.image_path)
            .error(R.drawable.sample_product)
            .into(holder.imageProduct)

        holder.productName.text = inventory.mv_name
        holder.productDescription.text = inventory.mv_name
        holder.productprice.text = "Rs. "+inventory.offer_price.toString()
        // The struck-through MRP appears only when it is above the offer price. For example, mrp
        // 120 with offer 100 shows "Rs. 120" struck through, while mrp 100 with offer 100 hides
        // it.
        if(inventory.mrp == inventory.offer_price){
            holder.productmrp.visibility = View.GONE
        }else if(inventory.mrp > inventory.offer_price){
        holder.productmrp.visibility = View.VISIBLE
        holder.productmrp.text = "Rs. "+inventory.mrp.toString()
        holder.productmrp.paintFlags = holder.productmrp.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

        }

        if(inventory.offerDetails != null){

            holder.offerLayout.visibility =  View.VISIBLE
            holder.dash_line.visibility =  View.VISIBLE

            // The coupon type is lowercased, so the match ignores case. Only "cashback" gets
            // cashback wording; every other type reads as OFF. flatTypeId 1 puts "Rs" before the
            // amount and any other value adds a percent sign, so flatAmount 10 becomes "Rs 10 OFF"
            // or "10 % OFF".
            var offertype = inventory.offerDetails!!.couponType.lowercase()

            if(offertype == "cashback"){
                if(inventory.offerDetails!!.flatTypeId == 1)
                    holder.off.text = "Rs "+inventory.offerDetails!!.flatAmount.toString() + " cashback"
                else
                    holder.off.text = inventory.offerDetails!!.flatAmount.toString() + " % cashback"

            }else {

                if(inventory.offerDetails!!.flatTypeId == 1)
                holder.off.text = "Rs " +inventory.offerDetails!!.flatAmount.toString() + " OFF"
            else
                holder.off.text = inventory.offerDetails!!.flatAmount.toString() + " % OFF"

            }


        }else{
            holder.offerLayout.visibility =  View.GONE
            holder.dash_line.visibility =  View.GONE

        }







        // A positive active_count shows the remaining stock, so 3 gives "Item Left.3". Otherwise
        // the label is hidden.
        if (inventory.active_count.toInt() > 0){
            holder.item_count.visibility = View.VISIBLE
            holder.item_count.text = "Item Left." + inventory.active_count.toString()
        }

            else
            holder.item_count.visibility = View.GONE




        // The stepper has three states. An out-of-stock or inactive slot gets a grey overlay and a
        // grey ADD. A positive quantity for this slot in the shared map, while cartVM equals
        // currentVM, shows that number with minus and plus. Anything else shows a green ADD. Each
        // branch sets the same views, so a recycled row never keeps another slot's state.
        if(inventory.active_count == 0 || inventory.active == false){
            holder.overlay.visibility = View.VISIBLE
            holder.null_item.visibility = View.VISIBLE
            holder.addViewLayout.setBackgroundResource(R.drawable.grayborder_ractangle)
            holder.editQuantity.setText("ADD")
            holder.editQuantity.setTextColor(mContext.getColor(R.color.text_gray))
            holder.editMinus.visibility = View.INVISIBLE
            holder.editPlus.visibility = View.INVISIBLE
        }else if(BaseApplication.map?.containsKey(inventory.slotId)
            ?:false && (BaseApplication.map?.get(inventory.slotId)!!>0) && BaseApplication.cartVM==BaseApplication.currentVM){

            holder.overlay.visibility = View.GONE
            holder.null_item.visibility = View.GONE
            holder.addViewLayout.setBackgroundResource(R.drawable.green_filled_rounded)

            holder.editQuantity.setText(BaseApplication.map?.get(inventory.slotId).toString())
            holder.editQuantity.setTextColor(mContext.getColor(R.color.white))
            holder.editMinus.visibility = View.VISIBLE
            holder.editPlus.visibility = View.VISIBLE
        }else{
            holder.overlay.visibility = View.GONE
            holder.null_item.visibility = View.GONE
            holder.addViewLayout.setBackgroundResource(R.drawable.greenborder_rectangle)
            holder.editQuantity.setText("ADD")
            holder.editQuantity.setTextColor(mContext.getColor(R.color.colorGreen))

            holder.editMinus.visibility = View.INVISIBLE
            holder.editPlus.visibility = View.INVISIBLE
        }

        // The tray label is the first digit of slotId, so slot 23 gives "Tray 2". Each bound tray
        // is also recorded in BaseApplication.setOfTray.
        val tray = inventory!!.slotId.toString().substring(0,1)
        holder.tray.text = "Tray "+tray
        BaseApplication.setOfTray.add(tray)

        // A card tap first hands the slot to the caller's callback. It then records an item_click
        // analytics event with the product id, name, click location and timestamp.
        holder.root_layout.setOnClickListener {

            onCartProductClicked.invoke(inventory)

            Analytics.with(mContext)
                .track("item_click",
                    Properties()
                        .putValue("mvid", inventory.mv_id)
                        .putValue("product_name", inventory.mv_name)
                        .putValue("click_location", "Main_list")
                        .putValue("time", getCurrentDate()))

        }
        holder.editQuantity.setOnClickListener{

            // Only the ADD label starts an add; when the label shows a number, this tap does
            // nothing. The three stepper controls are made unclickable before the hand-off.
            // Setting their click listeners again on the next bind makes them clickable again.
            if (holder.editQuantity.text.toString().equals("ADD", true)) {
                holder.editQuantity.isClickable = false
                holder.editMinus.isClickable = false
                holder.editPlus.isClickable = false
                cartOperation.operationClicked("Add", 0, holder.editMinus, holder.editQuantity, holder.editPlus, inventory.slotId,"Inventory",holder.imageProduct,holder.addViewLayout,inventory,holder.productOffer)
            }

        }

        holder.editMinus.setOnClickListener{

            // Minus and plus send the quantity currently displayed. While the label reads ADD,
            // toIntOrNull returns null and the tap is ignored.
            val quantity = holder.editQuantity.text.toString().toIntOrNull()
            if (quantity != null) {
                cartOperation.operationClicked("minus", quantity, holder.editMinus, holder.editQuantity, holder.editPlus, inventory.slotId,"Inventory",holder.imageProduct,holder.addViewLayout,inventory,holder.productOffer)
            }

        }

        holder.editPlus.setOnClickListener{

            val quantity = holder.editQuantity.text.toString().toIntOrNull()
            if (quantity != null) {
                cartOperation.operationClicked("plus", quantity, holder.editMinus, holder.editQuantity, holder.editPlus, inventory.slotId,"Inventory",holder.imageProduct,holder.addViewLayout,inventory,holder.productOffer)
            }

        }

        // The move is deferred with post because it calls updateList. updateList notifies the
        // adapter, and RecyclerView rejects such notifications during a bind or layout pass.
        if (!isScrolledToPosition && inventory.slotId == slotIdSearched) {
            isScrolledToPosition = true
            recyclerViewList.post {
                scrollToPosition(position)
            }
        }

    }



    companion object{
        var ischecked = false
    }



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        // Any layout_type other than exactly "List" gets the grid layout.
        val view =  if(layout_type == "List"){
            LayoutInflater.from(parent.context)
                .inflate(R.layout.inventory_item_list, parent, false)
        }else{
            LayoutInflater.from(parent.context)
                .inflate(R.layout.inventory_item_grid, parent, false)
        }
        return ViewHolder(view)

    }


    inner class ViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        var imageProduct: ImageView = itemView.findViewById(R.id.product_image)
        var root_layout: MaterialCardView = itemView.findViewById(R.id.root_layout)
        var tray: TextView = itemView.findViewById(R.id.tray)
        var productName: TextView = itemView.findViewById(R.id.product_name)
        var productprice: TextView = itemView.findViewById(R.id.product_price)
        var productmrp: TextView = itemView.findViewById(R.id.product_mrp)
        var editMinus: TextView = itemView.findViewById(R.id.minus)
        var editQuantity: TextView = itemView.findViewById(R.id.quantity)
        var editPlus: TextView = itemView.findViewById(R.id.plus)
        var productDescription: TextView = itemView.findViewById(R.id.product_description)
        var addViewLayout:LinearLayout = itemView.findViewById(R.id.add_view_layout)
        var overlay:View = itemView.findViewById(R.id.overlay)
        var null_item:TextView = itemView.findViewById(R.id.empty)
        var item_count:TextView = itemView.findViewById(R.id.item_count)
        var offerLayout:LinearLayout = itemView.findViewById(R.id.offer_layout)
        /**
         * productOffer is never looked up and stays null. It is passed to operationClicked as it
         * is.
         */
        var productOffer:TextView? =null
        var off:TextView = itemView.findViewById(R.id.off)
        var dash_line:View  = itemView.findViewById(R.id.dash_line)



    }



    /**
     * Builds the analytics timestamp as year/month/day with 24-hour time, in the device's default
     * locale.
     */
    private fun getCurrentDate(): String {
        val c = Calendar.getInstance().time
        val df = SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.getDefault())
        val currentDate = df.format(Date())
        return currentDate
    }

    /**
     * Keeps the given list reference and redraws every row without diffing, which also resets what
     * scrollToPosition relies on.
     */
    fun updateList(newList: List<ResponseInventory>) {

            mDataset = newList
        notifyDataSetChanged()
    }

    // Moves the item at the given position to the top and scrolls there
    private fun scrollToPosition(position: Int) {
        // Works on a copy, so the caller's list is left unchanged, and an out-of-range position
        // does nothing. For example, position 4 in a list of 10 removes that element and reinserts
        // it at index 0, shifting the old items 0 to 3 down by one.
        val list = ArrayList(mDataset)
        if (position < 0 || position >= list.size) return
        list.add(0, list.removeAt(position))
        updateList(list)
        recyclerViewList.scrollToPosition(0)
    }

}
