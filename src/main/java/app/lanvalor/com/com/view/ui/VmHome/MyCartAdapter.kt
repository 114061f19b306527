/*
 * Binds a list of cart Items to rows of the my_cart_item layout in a RecyclerView. Each row shows
 * the item's name, price, slot, first image and tray, plus a quantity control whose state comes
 * from BaseApplication.map keyed by slotId. Taps on the quantity label, minus and plus each log a
 * Mixpanel event, then may hand the row's views, slotId and responseInventory to
 * cartOperation.operationClicked. That callback does the actual quantity change. Items of type
 * "cashback" are hidden, and "freegift" items get a colored background.
 */
package app.lanvalor.com.com.view.ui.VmHome

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.lanvalor.com.R
import app.lanvalor.com.com.model.Response.Item
import app.lanvalor.com.com.model.Response.ResponseInventory
import app.lanvalor.com.com.utils.BaseApplication
import app.lanvalor.com.com.utils.loadImage
import app.lanvalor.com.com.utils.MixpanelSingleton

import com.mixpanel.android.mpmetrics.MixpanelAPI

import java.util.Locale

import org.json.JSONObject

/**
 * mDataset is indexed by position on every bind and inside every click listener, so its size and
 * order must match what the RecyclerView was last told.
 */
class MyCartAdapter(private val mDataset: List<Item>, private val mContext: Context,private val cartOperation: cartOperation) : RecyclerView.Adapter<MyCartAdapter.ViewHolder>() {
    /**
     * Stays null until the owner assigns it, and is passed as it is to every operationClicked
     * call.
     */
    var responseInventory: ResponseInventory?= null
    /**
     * One Mixpanel instance is fetched per adapter and reused for all add_to_cart and
     * remove_from_cart events.
     */
    private val mp: MixpanelAPI = MixpanelSingleton.getInstance(mContext)
    override fun getItemCount(): Int {
        return mDataset.size
    }
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var imageProduct: ImageView = itemView.findViewById(R.id.product_image)
        var root_layout: LinearLayout = itemView.findViewById(R.id.root_layout)
        /**
         * Keeps the layout's own background drawable so a recycled holder can get it back after a
         * freegift bind recolored it.
         */
        val rootBackground = root_layout.background
        var productName: TextView = itemView.findViewById(R.id.product_name)
        var productprice: TextView = itemView.findViewById(R.id.product_price)
        var productDescription: TextView = itemView.findViewById(R.id.product_description)
        var editMinus: TextView = itemView.findViewById(R.id.minus)
        var editQuantity: TextView = itemView.findViewById(R.id.quantity)
        var editPlus: TextView = itemView.findViewById(R.id.plus)
        var tray: TextView = itemView.findViewById(R.id.tray)
        var addViewLayout: LinearLayout = itemView.findViewById(R.id.add_view_layout)
        var discount: TextView = itemView.findViewById(R.id.discount)

    }
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MyCartAdapter.ViewHolder {
        // create a new view
        val layoutView: View =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.my_cart_item, parent, false)
        val holder = ViewHolder(layoutView)
        return holder
    }

    /**
     * Visibility and background are reset first because holders are reused: a row last bound to a
     * cashback or freegift item would otherwise stay hidden or keep the freegift color.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // assigning values to view

        holder.root_layout.visibility = View.VISIBLE
        holder.root_layout.background = holder.rootBackground
        if (mDataset[position].type == "cashback") {
            holder.root_layout.visibility = View.GONE

        } else if (mDataset[position].type == "freegift") {
            holder.root_layout.setBackgroundColor(Color.parseColor("#FF0000"))
        }

        //product name
        holder.productName.text = mDataset[position].mvName!!

        //price
        holder.productprice.text = "Rs." + mDataset[position].amount

        //slot
        holder.productDescription.text = "Slot" + mDataset[position].slotId

        //Image
        holder.imageProduct.loadImage(mDataset[position].variantImages[0] as String)

        //quantity
        println(BaseApplication.map)
        // Shows a numeric quantity only when the slot has a positive count in the shared map. For
        // example, map {12: 3} with slotId 12 shows "3" with minus and plus visible. A missing
        // key, a count of 0 or a null map (containsKey then gives null, not true) shows "ADD"
        // instead.
        if (BaseApplication.map?.containsKey(mDataset[position].slotId) == true &&
            BaseApplication.map?.get(mDataset[position].slotId)!! > 0
        ) {
            holder.addViewLayout.visibility = View.VISIBLE


            holder.addViewLayout.setBackgroundResource(R.drawable.green_filled_rounded)
            holder.editQuantity.setTextColor(mContext.resources.getColor(R.color.white))

            holder.editQuantity.text = BaseApplication.map?.get(mDataset[position].slotId).toString()
            holder.editMinus.visibility =View.VISIBLE
            holder.editPlus.visibility =View.VISIBLE

        }
        else {
            // Both branches set background, text color, text and button visibility, so a recycled
            // row never mixes the two states.
            holder.addViewLayout.setBackgroundResource(R.drawable.greenborder_rectangle)
            holder.editQuantity.setTextColor(mContext.resources.getColor(R.color.colorGreen))
            holder.editQuantity.text = "ADD"
            holder.editMinus.visibility =View.INVISIBLE
            holder.editPlus.visibility =View.INVISIBLE
        }
        // The tray label is the first character of slotId's string form; slotId 23 gives "Tray 2".
        val slot= mDataset[position].slotId.toString().subSequence(0,1)
        holder.tray.text = "Tray $slot"

        // Every tap logs add_to_cart, but operationClicked runs only while the label reads "add"
        // in any letter case, that is, before the slot has a quantity, with 0 as the current
        // count.
        holder.editQuantity.setOnClickListener {

            val data = JSONObject()
            data.put("mvid", mDataset[position].mvId)
            data.put("productName",mDataset[position].mvName)
            data.put("activeCount", mDataset[position].count)
            data.put("slotId",mDataset[position].slotId)
            data.put("offerPrice",  mDataset[position].amount)
            data.put("source", "MY_CART")
            data.put("vmID", BaseApplication.currentVM)
            mp.track("add_to_cart",data)

            if (holder.editQuantity.text.toString().lowercase(Locale.getDefault())=="add"){
                cartOperation.operationClicked("Add", 0, holder.editMinus, holder.editQuantity,
                    holder.editPlus, mDataset[position].slotId, "CartItems",
                    holder.imageProduct, holder.addViewLayout, responseInventory,holder.productDescription)

            }


        }
        holder.editMinus.setOnClickListener {

            val data = JSONObject()
            data.put("mvid", mDataset[position].mvId)
            data.put("productName",mDataset[position].mvName)
            data.put("activeCount", mDataset[position].count)
            data.put("slotId",mDataset[position].slotId)
            data.put("offerPrice",  mDataset[position].amount)
            data.put("source", "MY_CART")
            data.put("vmID", BaseApplication.currentVM)
            mp.track("remove_from_cart",data)


            // The current count is read back from the label set by the map branch above, so the
            // callback gets the number on screen, e.g. 3.
            val minusQuantity = holder.editQuantity.text.toString().toInt()
            cartOperation.operationClicked("minus", minusQuantity, holder.editMinus, holder.editQuantity,
                holder.editPlus, mDataset[position].slotId, "CartItems",
                holder.imageProduct, holder.addViewLayout, responseInventory,holder.productDescription)


        }
        holder.editPlus.setOnClickListener {

            val data = JSONObject()
            data.put("mvid", mDataset[position].mvId)
            data.put("productName",mDataset[position].mvName)
            data.put("activeCount", mDataset[position].count)
            data.put("slotId",mDataset[position].slotId)
            data.put("offerPrice",  mDataset[position].amount)
            data.put("source", "MY_CART")
            data.put("vmID", BaseApplication.currentVM)
            mp.track("add_to_cart",data)
            // Same flow as minus, but with "plus" and an add_to_cart event, and the displayed
            // count is passed as the current quantity.
            val plusQuantity = holder.editQuantity.text.toString().toInt()

            cartOperation.operationClicked("plus", plusQuantity, holder.editMinus, holder.editQuantity,
                holder.editPlus, mDataset[position].slotId, "CartItems",
                holder.imageProduct, holder.addViewLayout, responseInventory,holder.productDescription)


        }
        // With a discount, the main price shows discountedAmount and the discount view shows
        // amount × count struck through. For example, amount 40 and count 2 show "Rs. 80" crossed
        // out next to the discounted price.
        if (mDataset[position].discountApplied) {
            holder.discount.visibility =View.VISIBLE
           holder.productprice.text = "Rs. ${mDataset[position].discountedAmount}"
               holder.discount.text= "Rs. ${mDataset[position].amount * mDataset[position].count}"
           holder.discount.paintFlags = holder.discount.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

       } else {
            holder.discount.visibility = View.GONE
       }

    }



}
