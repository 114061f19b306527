/*
 * Binds a list of today's special items to RecyclerView rows, each showing an image, name, price,
 * offer, stock left, tray and a quantity control. onCreateViewHolder inflates a row and ViewHolder
 * looks up its views once; onBindViewHolder fills them from the item at that position and from the
 * shared BaseApplication.map, which is looked up by slot id to find the quantity to show. Pressing
 * ADD, minus or plus sends a Mixpanel event with the item's details, then hands the operation, the
 * shown count, the row's views, the slot id and responseInventory to
 * cartOperation.operationClicked. Tapping the row reports the item through onCartProductClicked.
 */
package app.lanvalor.com.com.view.ui.VmHome

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.lanvalor.com.R
import app.lanvalor.com.com.model.Response.ResponseInventory
import app.lanvalor.com.com.model.Response.TodaysSpecial
import app.lanvalor.com.com.utils.BaseApplication
import app.lanvalor.com.com.utils.MixpanelSingleton

import com.bumptech.glide.Glide
import com.mixpanel.android.mpmetrics.MixpanelAPI

import java.util.Locale

import org.json.JSONObject

/**
 * The list is read by position and never changed here; onCartProductClicked receives the tapped
 * item, and cartOperation receives every quantity action from a row.
 */
class TodaySpecialAdapterViewAll(
    private val mDataset: List<TodaysSpecial>,
    private val mContext: Context,
    private val onCartProductClicked: (TodaysSpecial) -> Unit,
    private var cartOperation: cartOperation

) :
    RecyclerView.Adapter<TodaySpecialAdapterViewAll.ViewHolder>() {

    /**
     * Null until set from outside the adapter; whatever it holds at click time is passed to each
     * operationClicked call.
     */
    var responseInventory: ResponseInventory? = null

    /**
     * Fetched once per adapter and shared by every row's click handlers.
     */
    private val mp: MixpanelAPI = MixpanelSingleton.getInstance(mContext)

    override fun getItemCount(): Int {
        return mDataset.size
    }


    /**
     * Each bind attaches new listeners that capture this position, so a reused holder always acts
     * on the item it was last bound to.
     */
    override fun onBindViewHolder(holder: ViewHolder, @SuppressLint("RecyclerView") position: Int) {

        // The image path is appended to a fixed base address; if the load fails, the
        // sample_product drawable is shown.
        Glide.with(mContext)
            .load(
                "https://media.shop.example/prod/" +
                        mDataset[position].image_path
            )
            .error(R.drawable.sample_product)
            .into(holder.imageProduct)
        // Throws if the item has no mv_name.
        holder.productName.text = mDataset[position].mv_name!!

        holder.productprice.text =mDataset[position].offer_price.toString()

        // A flat cashback wins over a percentage: flat 20 shows "Rs. 20 OFF ", percent 10 shows
        // "10% OFf", and neither clears the text so a reused row keeps no old offer.
        if(mDataset[position].cashback_flat!=null){
            holder.productOffer?.text = "Rs. ${mDataset[position].cashback_flat} OFF "
        }
        else if (mDataset[position].cashback_percent != null){
            holder.productOffer?.text = mDataset[position].cashback_percent.toString()+"% OFf"

        }
        else{
            holder.productOffer?.text = ""
        }


        // Only an explicit zero hides the stock line; 3 shows "Item Left.3", and a null count also
        // keeps the line visible.
        if (mDataset[position].active_count == null || mDataset[position].active_count != 0){
            holder.item_count?.visibility = View.VISIBLE
            holder.item_count?.text="Item Left."+ mDataset[position].active_count
        }
        else{
            holder.item_count?.visibility = View.GONE
        }


        // Prints the whole quantity map to standard output on every bind.
        System.out.println(BaseApplication.map)
        if (BaseApplication.map!=null &&
            BaseApplication.map!!.containsKey(mDataset[position].slot_id)) {
            // A slot with a quantity above zero gets the filled green style with the count and
            // both buttons shown; a zero entry or a missing slot gets the outlined "ADD" style
            // with the buttons hidden.
            if ((BaseApplication.map?.get(mDataset[position].slot_id))!! > 0) {
                holder.addViewLayout.visibility = View.VISIBLE
                holder.addViewLayout.setBackgroundResource(R.drawable.green_rounded_corner_rectangle)
                holder.editQuantity.setTextColor(mContext.resources.getColor(R.color.white))
                holder.editQuantity.text = BaseApplication.map?.get(mDataset[position].slot_id).toString()
                holder.editMinus.visibility =View.VISIBLE
                holder.editPlus.visibility =View.VISIBLE
            } else {
                holder.addViewLayout.setBackgroundResource(R.drawable.greenborder_rectangle);
                holder.editQuantity.setTextColor(mContext.resources.getColor(R.color.colorGreen))
                holder.editQuantity.text = "ADD"
                holder.editMinus.visibility =View.INVISIBLE
                holder.editPlus.visibility =View.INVISIBLE

            }
        } else {
            holder.addViewLayout.setBackgroundResource(R.drawable.greenborder_rectangle);
            holder.editQuantity.setTextColor(mContext.resources.getColor(R.color.colorGreen))
            holder.editQuantity.text = "ADD"
            holder.editMinus.visibility =View.INVISIBLE
            holder.editPlus.visibility =View.INVISIBLE

        }


        // The tray number is the first digit of the slot id
        val tray = mDataset[position].slot_id.toString().subSequence(0, 1)
        // For example a slot_id of 305 becomes "305", whose first character gives "Tray 3".
        holder.tray.text = "Tray " + tray

        holder.root_layout.setOnClickListener(View.OnClickListener { view ->
            onCartProductClicked(mDataset[position])
        })



        // The quantity text doubles as the ADD button; a click is always tracked as add_to_cart,
        // even when it shows a number.
        holder.editQuantity.setOnClickListener {


            val properties = JSONObject()

            properties.put("mvid", mDataset[position].mv_id)
            properties.put("productName", mDataset[position].mv_name)
            properties.put("activeCount", mDataset[position].active_count)
            properties.put("slotId",  mDataset[position].slot_id)
            properties.put("offerPrice", mDataset[position].offer_price)
                properties.put("source", "TODAY_SPECIAL")

            properties.put("vmID", BaseApplication.currentVM)


            mp.track("add_to_cart", properties)

            // Only the text "ADD", in any case, leads to a cart call, made as "Add" with a count
            // of 0; a click on a shown number does nothing after tracking.
            var operation = holder.editQuantity.text.toString()
            operation = operation.lowercase(Locale.getDefault())
            if (operation == "add") {
                operation = "Add"
                val count = 0

                cartOperation.operationClicked(
                    operation, count, holder.editMinus,
                    holder.editQuantity, holder.editPlus,
                    mDataset[position].slot_id, "TodaysSpecial",
                    holder.imageProduct, holder.addViewLayout, responseInventory,holder.productOffer
                )
            }
        }

        // Tracked as remove_from_cart, then the current count is passed with "minus"; the count is
        // parsed from the quantity text, which holds a number while this button is visible.
        holder.editMinus.setOnClickListener { v ->
            val properties = JSONObject()

            properties.put("mvid", mDataset[position].mv_id)
            properties.put("productName", mDataset[position].mv_name)
            properties.put("activeCount", mDataset[position].active_count)
            properties.put("slotId",  mDataset[position].slot_id)
            properties.put("offerPrice", mDataset[position].offer_price)
            properties.put("source", "TODAY_SPECIAL")
            properties.put("vmID", BaseApplication.currentVM)


            mp.track("remove_from_cart", properties)
            // Throws NumberFormatException if the text is not a number, such as "ADD".
            val count = holder.editQuantity.text.toString().toInt()

            cartOperation.operationClicked(
                "minus", count, holder.editMinus, holder.editQuantity, holder.editPlus,
                mDataset[position].slot_id, "TodaysSpecial",
                holder.imageProduct, holder.addViewLayout, responseInventory,holder.productOffer
            )

        }

        // Same flow as minus but tracked as add_to_cart and sent as "plus" with the count now
        // shown.
        holder.editPlus.setOnClickListener {
            val properties = JSONObject()

            properties.put("mvid", mDataset[position].mv_id)
            properties.put("productName", mDataset[position].mv_name)
            properties.put("activeCount", mDataset[position].active_count)
            properties.put("slotId",  mDataset[position].slot_id)
            properties.put("offerPrice", mDataset[position].offer_price)
            properties.put("source", "TODAY_SPECIAL")
            properties.put("vmID", BaseApplication.currentVM)


            mp.track("add_to_cart", properties)

            // Parsed from the quantity text just as in the minus handler, so it is the count
            // before the change.
            val count = holder.editQuantity.text.toString().toInt()

            cartOperation.operationClicked(
                "plus", count, holder.editMinus, holder.editQuantity, holder.editPlus,
                mDataset[position].slot_id, "TodaysSpecial",
                holder.imageProduct, holder.addViewLayout, responseInventory,holder.productOffer
            )
        }
    }

    // Create new views (invoked by the layout manager)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TodaySpecialAdapterViewAll.ViewHolder {
        // create a new view
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.today_special_item_view_all, parent, false)
        // The view is inflated with attachToRoot false because the RecyclerView attaches it
        // itself.
        return ViewHolder(view)
    }

    /**
     * Inner, so each holder can reach the adapter's members; all view lookups happen once here,
     * and bind only sets content and listeners.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Nullable fields are the views that the bind code reaches with safe calls, so a layout
         * without them is skipped rather than failing.
         */
        var productOffer: TextView? = null
        var imageProduct: ImageView
        var root_layout: RelativeLayout
        var tray: TextView
        var productName: TextView
        var productprice: TextView
        var editMinus: TextView
        var editQuantity: TextView
        var editPlus: TextView
        var productDescription: TextView
        var addViewLayout: LinearLayout
        var overlay: View?
        var null_item: TextView?
        var item_count: TextView?


        init {
            // Each id must exist in today_special_item_view_all, or assigning to a non-null field
            // throws when the holder is built.
            imageProduct = itemView.findViewById(R.id.product_image)
            root_layout = itemView.findViewById(R.id.root_layout)
            tray = itemView.findViewById(R.id.tray)
            productName = itemView.findViewById(R.id.product_name)
            productprice = itemView.findViewById(R.id.product_price)
            editMinus = itemView.findViewById(R.id.minus)
            editQuantity = itemView.findViewById(R.id.quantity)
            editPlus = itemView.findViewById(R.id.plus)
            productDescription = itemView.findViewById(R.id.product_description)
            addViewLayout = itemView.findViewById(R.id.add_view_layout)
            overlay = itemView.findViewById(R.id.overlay)
            null_item  = itemView.findViewById(R.id.empty)
            item_count = itemView.findViewById(R.id.item_count)
            productOffer = itemView.findViewById(R.id.offer)

        }
    }


}
