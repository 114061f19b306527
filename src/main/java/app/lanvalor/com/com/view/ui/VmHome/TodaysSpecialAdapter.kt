/*
 * A RecyclerView adapter that shows at most four of the given TodaysSpecial items. Each row gets
 * an image, a name, a price, a struck-through MRP when it applies, and a cashback label. It also
 * gets a cart control whose state comes from the shared BaseApplication.map of slot_id to
 * quantity. Taps on add, minus and plus log an event through mp, lock the quantity controls and
 * pass the row's views to cartOperation.operationClicked. A tap on the whole row calls
 * onCartProductClicked and sends an item_click event through Segment Analytics.
 */
package app.lanvalor.com.com.view.ui.VmHome

import android.content.Context
import android.graphics.Paint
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
import com.segment.analytics.Analytics
import com.segment.analytics.Properties

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.Objects

import kotlin.math.min

import org.json.JSONObject

class TodaysSpecialAdapter(
    private val mDataset: List<TodaysSpecial>,
    private val mContext: Context,
    private val onCartProductClicked: (TodaysSpecial) -> Unit,
    private val cartOperation: cartOperation
) :
        RecyclerView.Adapter<TodaysSpecialAdapter.ViewHolder>() {
    /**
     * Passed unchanged to every operationClicked call. It stays null until the owner of the
     * adapter assigns it, so set it before rows can be tapped.
     */
    var responseInventory: ResponseInventory? = null
    /**
     * Tracker from MixpanelSingleton, used for the add_to_cart and remove_from_cart events in the
     * click listeners.
     */
    private val mp = MixpanelSingleton.getInstance(this.mContext)

    /**
     * Looks up each row view once in init, so onBindViewHolder only sets values and listeners on
     * holders that RecyclerView recycles.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var imageProduct: ImageView
        var root_layout: RelativeLayout
        var productName: TextView
        var productprice: TextView
        var productmrp: TextView
        var productOffer: TextView
        var addToCart: ImageView
        var editMinus: TextView
        var editQuantity: TextView
        var editPlus: TextView
        var addViewLayout: LinearLayout

        init {
            imageProduct = itemView.findViewById(R.id.product_image)
            root_layout = itemView.findViewById(R.id.root_layout)
            productName = itemView.findViewById(R.id.product_name)
            productprice = itemView.findViewById(R.id.product_price)
            productmrp = itemView.findViewById(R.id.product_mrp)
            productOffer = itemView.findViewById(R.id.offer)
            addToCart = itemView.findViewById(R.id.add)
            editMinus = itemView.findViewById(R.id.minus)
            editQuantity = itemView.findViewById(R.id.quantity)
            editPlus = itemView.findViewById(R.id.plus)
            addViewLayout = itemView.findViewById(R.id.add_view_layout)
        }
    }

    override fun getItemCount(): Int {
        // Caps the list at four rows. With 10 items only positions 0 to 3 are bound; with 2 items
        // both are shown.
        return min(mDataset.size, 4)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.today_special_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        Glide.with(mContext)
            .load("https://images.example/prod/" + mDataset[position].image_path)
            .error(R.drawable.sample_product)
            .into(holder.imageProduct)
        // The !! throws a NullPointerException if an item has no mv_name.
        holder.productName.text= mDataset[position].mv_name!!
        // Objects.equals treats two nulls as equal, so an item with neither mrp nor offer_price
        // also hides the MRP line.
        if (Objects.equals(mDataset[position].mrp, mDataset[position].offer_price)) {
            holder.productmrp.visibility = View.GONE
        } else {

            // The MRP is shown only when it is strictly above the offer price. For example, mrp
            // 120 with offer 99 shows a struck-through "Rs. 120", while mrp 99 with offer 120
            // hides it. If mrp is set but offer_price is null, the offer_price!! throws.
            if (mDataset[position].mrp!= null && mDataset[position].mrp!!.toDouble()>mDataset[position].offer_price!!) {
                holder.productmrp.visibility = View.VISIBLE
                holder.productmrp.text = "Rs. " + mDataset[position].mrp
                // The strike-through flag is added to the existing paint flags, so other text
                // styling on the view is kept.
                holder.productmrp.paintFlags = holder.productmrp.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            } else {
                holder.productmrp.visibility = View.GONE
            }
        }
        holder.productprice.text ="Rs. "+ mDataset[position].offer_price.toString()
        // A flat cashback takes priority over a percentage. When both are null the label is
        // blanked, because a recycled holder may still hold text from another item.
        if (mDataset[position].cashback_flat != null) {
            holder.productOffer.setText("Rs. " +  mDataset[position].cashback_flat + " OFF ")
        } else if (mDataset[position].cashback_percent != null) {
            holder.productOffer.setText("${mDataset[position].cashback_percent}% OFf")
        } else {
            holder.productOffer.setText("")
        }

        println(BaseApplication.map)
        // The saved quantity is trusted only when the map holds this slot and the cart belongs to
        // the machine now shown (cartVM equals currentVM). Every other case falls through to the
        // plain ADD state below.
        if (BaseApplication.map != null && BaseApplication.map!!.containsKey(
                mDataset[position].slot_id
            )
            && BaseApplication.cartVM.equals(BaseApplication.currentVM)
        ) {
            val quantity: Int? = if (BaseApplication.map != null) {
                BaseApplication.map!![mDataset[position].slot_id]
            } else
                null
            // A positive count gives the filled green control with minus and plus, and hides the
            // offer label. A stored count of 0 shows ADD, just as if the slot were absent.
            if (quantity!! > 0) {
                holder.addViewLayout.visibility = View.VISIBLE
                holder.addViewLayout.setBackgroundResource(R.drawable.green_rounded_corner_rectangle)
                holder.editQuantity.setTextColor(mContext.resources.getColor(R.color.white))
                // Reads the same map entry again, so the label shows the same number as quantity.
                holder.editQuantity.text =
                    (if (BaseApplication.map != null) {
                        BaseApplication.map!![mDataset[position].slot_id]
                    } else
                        null).toString()

                holder.editMinus.visibility = View.VISIBLE
                holder.editPlus.visibility = View.VISIBLE
                holder.productOffer.visibility = View.INVISIBLE
            } else {
                holder.addViewLayout.setBackgroundResource(R.drawable.greenborder_rectangle)
                holder.editQuantity.setTextColor(mContext.resources.getColor(R.color.colorGreen))
                holder.editQuantity.setText("ADD")
                holder.editMinus.visibility = View.INVISIBLE
                holder.editPlus.visibility = View.INVISIBLE
                holder.productOffer.visibility = View.VISIBLE
            }
        } else {
            holder.addViewLayout.setBackgroundResource(R.drawable.greenborder_rectangle)
            holder.editQuantity.setTextColor(mContext.resources.getColor(R.color.colorGreen))
            holder.editQuantity.setText("ADD")
            holder.editMinus.visibility = View.INVISIBLE
            holder.editPlus.visibility = View.INVISIBLE
            holder.productOffer.visibility = View.VISIBLE
        }

        // The listeners capture position as it was at bind time. The row must be rebound whenever
        // the list changes, or taps act on the wrong item.
        holder.addToCart.setOnClickListener (View.OnClickListener{

            val prop = JSONObject()
            prop.put("mvid", mDataset[position].mv_id)
            prop.put("productName", mDataset[position].mv_name)
            prop.put("activeCount", mDataset[position].active_count)
            prop.put("slotId", mDataset[position].slot_id)
            prop.put("offerPrice", mDataset[position].offer_price)
            prop.put("source","TODAY_SPECIAL")
            prop.put("time", getCurrentDate())
            prop.put("vmID", BaseApplication.currentVM)
            mp.track("add_to_cart", prop)


            // The quantity controls are made unclickable before the cart call, which blocks
            // repeated taps. Nothing in this adapter makes them clickable again.
            holder.editQuantity.isClickable=false
            holder.editMinus.isClickable=false
            holder.editPlus.isClickable=false
            // "Add" starts from a count of 0. The views are handed over so operationClicked can
            // update the row itself.
            cartOperation.operationClicked(
                "Add",
                0,
                holder.editMinus,
                holder.editQuantity,
                holder.editPlus,
                mDataset[position].slot_id,
                "TodaysSpecial",
                holder.addToCart,
                holder.addViewLayout,
                responseInventory,
                holder.productOffer
            )
        })
        // Minus logs remove_from_cart without a time property, then sends the current count to
        // operationClicked.
        holder.editMinus.setOnClickListener(View.OnClickListener {
            val prop = JSONObject()
            prop.put("mvid", mDataset[position].mv_id)
            prop.put("productName", mDataset[position].mv_name)
            prop.put("activeCount", mDataset[position].active_count)
            prop.put("slotId", mDataset[position].slot_id)
            prop.put("offerPrice", mDataset[position].offer_price)
            prop.put("source","TODAY_SPECIAL")
            prop.put("vmID", BaseApplication.currentVM)
            mp.track("remove_from_cart", prop)
            holder.editQuantity.isClickable=false
            holder.editMinus.isClickable=false
            holder.editPlus.isClickable=false
            // The count is read back from the label as displayed. The label must therefore hold a
            // number, which is the case in the filled state where minus is visible.
            val text = Integer.parseInt(holder.editQuantity.text.toString())
            cartOperation.operationClicked(
                "minus", text,
                holder.editMinus,
                holder.editQuantity,
                holder.editPlus,
                mDataset[position].slot_id,
                "TodaysSpecial",
                holder.addToCart,
                holder.addViewLayout,
                responseInventory,
                holder.productOffer
            )
        })

        // Plus is logged under the same add_to_cart event name as the first add, but without a
        // time property.
        holder.editPlus.setOnClickListener(View.OnClickListener {
            val prop = JSONObject()
            prop.put("mvid", mDataset[position].mv_id)
            prop.put("productName", mDataset[position].mv_name)
            prop.put("activeCount", mDataset[position].active_count)
            prop.put("slotId", mDataset[position].slot_id)
            prop.put("offerPrice", mDataset[position].offer_price)
            prop.put("source","TODAY_SPECIAL")
            prop.put("vmID", BaseApplication.currentVM)
            mp.track("add_to_cart", prop)
            holder.editQuantity.isClickable=false
            holder.editMinus.isClickable=false
            holder.editPlus.isClickable=false
            // As with minus, the count comes from the label text, for example "2" becomes 2 before
            // "plus" is sent.
            val text = Integer.parseInt(holder.editQuantity.text.toString())
            cartOperation.operationClicked(
                "plus", text,
                holder.editMinus,
                holder.editQuantity,
                holder.editPlus,
                mDataset[position].slot_id,
                "TodaysSpecial",
                holder.addToCart,
                holder.addViewLayout,
                responseInventory,
                holder.productOffer
            )
        })

        // A tap anywhere else on the row opens the item through the callback and then records the
        // click.
        holder.root_layout.setOnClickListener {
            onCartProductClicked(mDataset[position])
            // click_location is put twice. Properties works as a map, so the later "today_special"
            // replaces "Main_list" in the sent event.
            Analytics.with(mContext).track(
                "item_click",
                Properties().putValue("mvid", mDataset[position].mv_id)
                    .putValue("product_name", mDataset[position].mv_name)
                    .putValue("click_location", "Main_list").putValue("time", getCurrentDate()
                ).putValue("click_location", "today_special")
            );
        }
    }

    //Date Formatting
    private fun getCurrentDate(): String {
        val c = Calendar.getInstance().time
        // The pattern gives a zero-padded year/month/day with 24-hour time, formatted in the
        // device's default locale and time zone. A new formatter is made on each call.
        val df = SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.getDefault())
        val formattedDate = df.format(c)
        return formattedDate
    }


}
