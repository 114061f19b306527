/*
 * Shows a list of inventory items as "buy_again" rows, each with an image, a name, a price and an
 * ADD or quantity control. Each row's control state is read from BaseApplication.map, keyed by
 * slotId, and is shown only when cartVM equals currentVM. Taps on ADD, minus and plus are passed
 * to cartOperation.operationClicked along with the row's views, so that the callback can update
 * them. A row tap calls onCartProductClicked and sends a Segment "item_click" event. The first
 * time the row whose slotId equals slotIdSearched is bound, that item is moved to the front and
 * the list scrolls to the top.
 */
package app.lanvalor.com.com.view.ui.VmHome.adapter

import android.content.Context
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
import app.lanvalor.com.com.view.ui.VmHome.InventoryAdapter
import app.lanvalor.com.com.view.ui.VmHome.cartOperation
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

class BuyAgainAdpater(
    private var mDataset: List<ResponseInventory>,
    private val mContext: Context,
    private val onCartProductClicked: (ResponseInventory) -> Unit,
    private val cartViewModel: CartViewModel,
    private val cartOperation: cartOperation,
    private var layout_type:String,
    private val recyclerViewList: RecyclerView,
    private val slotIdSearched:Int

) : RecyclerView.Adapter<BuyAgainAdpater.ViewHolder>() {
    var ischecked = InventoryAdapter.ischecked
   private val mp: MixpanelAPI = MixpanelSingleton.getInstance(mContext)
    /**
     * Without this flag, rebinding the matching row after the reorder would post a new reorder and
     * notifyDataSetChanged, and this would repeat on every bind.
     */
    private var isScrolledToPosition = false // Flag to track scrolling state
    override fun getItemCount(): Int {
        return mDataset.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
       val inventory = mDataset[position]


        // If the image fails to load, the sample_product drawable is shown in its place.
        Glide.with(mContext)
            .load("https://assets.store.example/prod/" + inventory.image_path)
            .error(R.drawable.sample_product)
            .into(holder.imageProduct)

            holder.productName.text = inventory.mv_name
        holder.productprice.text = "Rs. ${inventory.offer_price}"

        // An item can be ordered only if it is active and active_count is non-zero; otherwise it
        // gets a gray ADD with minus and plus hidden.
        if (inventory.active_count!=0 && inventory.active){
            // For example, if map holds {12→3} and cartVM==currentVM, slot 12 shows "3" in white
            // on a green fill. A missing slot, a zero count or a different VM falls back to a
            // green-bordered ADD.
            if(BaseApplication.map?.containsKey(inventory.slotId) == true && BaseApplication.map?.get(inventory.slotId)!! > 0&& BaseApplication.cartVM==BaseApplication.currentVM) {
                holder.addViewLayout.setBackgroundResource(R.drawable.green_filled_rounded)
                holder.editQuantity.text = "${BaseApplication.map?.get(inventory.slotId)}"
                holder.editQuantity.setTextColor(mContext.getColor(R.color.white))
                holder.editMinus.visibility=View.VISIBLE
                holder.editPlus.visibility=View.VISIBLE
            }
            else{
                    // Row views are recycled, so each branch must reset the background, text,
                    // color and both visibilities, or a previous row's state would remain.
                    holder.addViewLayout.setBackgroundResource(R.drawable.greenborder_rectangle)
                    holder.editQuantity.text = "ADD"
                    holder.editQuantity.setTextColor(mContext.getColor(R.color.colorGreen))
                    holder.editMinus.visibility=View.INVISIBLE
                    holder.editPlus.visibility=View.INVISIBLE
                }
        }else {
            holder.addViewLayout.setBackgroundResource(R.drawable.grayborder_ractangle)
            holder.editQuantity.text = "ADD"
            holder.editQuantity.setTextColor(mContext.getColor(R.color.text_gray))
            holder.editMinus.visibility=View.INVISIBLE
            holder.editPlus.visibility=View.INVISIBLE
        }

        holder.root_layout.setOnClickListener {


            onCartProductClicked(inventory)

           Analytics.with(mContext)
                .track(
                    "item_click", Properties().putValue("mvid", inventory.mv_id)
                    .putValue("product_name", inventory.mv_name)
                    .putValue("click_location", "Buy_again")
                    .putValue("time", getCurrentDate())

                  )

            }
        holder.editQuantity.setOnClickListener{

            // The check ignores case, and only the "ADD" label starts an add; a tap on a shown
            // number does nothing here.
            if (holder.editQuantity.text.toString().equals("ADD", true)) {
                // The controls are disabled before the call to block repeat taps. The next bind
                // makes them clickable again, because setOnClickListener sets clickable to true.
                holder.editQuantity.isClickable=false
                holder.editMinus.isClickable=false
                holder.editPlus.isClickable=false

                // Adding always passes quantity 0 and the source label "BuyAgain".
                cartOperation.operationClicked("Add",0,
                    holder.editMinus,
                    holder.editQuantity,
                    holder.editPlus,
                    inventory.slotId,
                    "BuyAgain",holder.imageProduct,holder.addViewLayout,
                    inventory,holder.productOffer)
            }
       }

        holder.editMinus.setOnClickListener{

            // If the label is not a number, such as "ADD", the tap is ignored; a label of "3"
            // passes 3 along with the "minus" operation.
            cartOperation.operationClicked("minus", holder.editQuantity.text.toString().toIntOrNull() ?: return@setOnClickListener,
                holder.editMinus,
                holder.editQuantity,
                holder.editPlus,inventory.slotId,"BuyAgain",holder.imageProduct,holder.addViewLayout,inventory,holder.productOffer)


        }

        holder.editPlus.setOnClickListener{

            // The same parsing applies as for minus: "3" passes 3 with the "plus" operation, and
            // non-numeric text does nothing.
            cartOperation.operationClicked("plus", holder.editQuantity.text.toString().toIntOrNull() ?: return@setOnClickListener,
                holder.editMinus, holder.editQuantity
                ,holder.editPlus,inventory.slotId,"BuyAgain" ,holder.imageProduct,holder.addViewLayout,inventory,holder.productOffer)


        }

        // Only the first bound row that matches the searched slot triggers the move, for the life
        // of this adapter.
        if (!isScrolledToPosition && inventory.slotId == slotIdSearched) {
            isScrolledToPosition = true // Set flag to true
            // The post defers the reorder until after the current bind and layout pass, because
            // changing the dataset and calling notifyDataSetChanged from inside onBindViewHolder
            // is not allowed while RecyclerView is computing layout.
            recyclerViewList.post {
                scrollToPosition(position)

            }
        }

        }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.buy_again, parent, false)
        return ViewHolder(view)

    }

    /**
     * Looks up the row's views once per inflated layout, so that binds only set values on them.
     */
    inner class ViewHolder constructor(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        var productName: TextView
        var productprice: TextView
        var imageProduct: ImageView
        var editMinus:TextView
        var editQuantity:TextView
        var editPlus: TextView
        var root_layout: MaterialCardView
        var  addViewLayout: LinearLayout
        var  productOffer: TextView? = null



        init {

            imageProduct= itemView.findViewById<View>(R.id.product_image_buy_again) as ImageView
            root_layout = itemView.findViewById<View>(R.id.root_layout_buy_again) as MaterialCardView
            productName= itemView.findViewById<View>(R.id.product_name_buy_again) as TextView
            productprice= itemView.findViewById<View>(R.id.product_price_buy_again) as TextView
            editMinus= itemView.findViewById<View>(R.id.minus) as TextView
            editQuantity=itemView.findViewById<View>(R.id.quantity) as TextView
            editPlus= itemView.findViewById<View>(R.id.plus) as TextView
            addViewLayout=itemView.findViewById<View>(R.id.add_view_layout) as LinearLayout

        }
}


    /**
     * Formats the current time as "yyyy/MM/dd HH:mm:ss" using the device's default locale; the
     * result is the "time" value in the click event.
     */
    private  fun getCurrentDate(): String {
        Calendar.getInstance().time

        val df = SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.getDefault())
        val formattedDate = df.format(Date())
        return formattedDate
    }
    // change data method
    fun updateList(list: List<ResponseInventory>) {
        // This replaces the list reference and redraws every row, with no diffing.
        mDataset = list
        notifyDataSetChanged()
    }

    /**
     * For example, with [A,B,C] and position 2, the list becomes [C,A,B] and the view scrolls to
     * row 0. Positions out of range are ignored.
     */
    private fun scrollToPosition(position: Int) {
        // A copy is edited so that the list passed in by the caller is never mutated.
        val updatedList = ArrayList(mDataset)
        if (position >= 0 && position < updatedList.size) {
            val item = updatedList.removeAt(position)
            updatedList.add(0, item)
            updateList(updatedList)
            recyclerViewList.scrollToPosition(0)

        }
    }

    companion object {
        var ischecked = false
    }
}
