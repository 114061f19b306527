/*
 * Shows one machine's slots as a horizontal strip of product cards with add, plus and minus
 * controls. After the last product comes a tile that opens that machine's screen. A position equal
 * to the slot count selects that trailing tile, so the item count is always one more than the
 * number of slots. Quantities are read from cartQtyMap at bind time. Taps do not change a card
 * directly; they send the slot id, the new quantity and the machine id to CategoryCartListener. A
 * card only shows the new quantity after it is bound again.
 */
package app.lanvalor.com.com.view.ui.home.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.lanvalor.com.R
import app.lanvalor.com.com.model.Response.OutletInventoryData
import app.lanvalor.com.com.model.Response.RecentVMResponse
import app.lanvalor.com.com.model.Response.slotDetails
import app.lanvalor.com.com.utils.loadImage
import app.lanvalor.com.com.view.ui.VmHome.VmHomeActivity
import app.lanvalor.com.com.view.ui.home.CategoryCartListener

/**
 * machineId is sent with every cart update. machineId and machineName are also used to build the
 * navigation payload for the trailing tile.
 */
class CategoryItemAdapter(private val searchResultVariable: OutletInventoryData, private val searchResults: List<slotDetails>, private val activity: Activity, private val cartQtyMap: Map<Int, Int>, private val cartListener: CategoryCartListener, private val machineId: Int, private val machineName: String) :
    RecyclerView.Adapter<CategoryItemAdapter.ViewHolder>() {

    companion object {
        private const val VIEW_TYPE_ITEM = 0
        private const val VIEW_TYPE_VIEW_ALL = 1
    }

    /**
     * Because the constructor is private, only the two nested holders can extend this class. That
     * is why onBindViewHolder can cast every holder that is not a ViewAllViewHolder to
     * ItemViewHolder.
     */
    abstract class ViewHolder private constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {

        class ItemViewHolder(itemView: View) : ViewHolder(itemView) {
            val itemImageView: ImageView = itemView.findViewById(R.id.overlapImage)
            val titleTextView: TextView = itemView.findViewById(R.id.textViewItemName)
            val itemPriceView: TextView = itemView.findViewById(R.id.textViewItemPrice)
            val editMinus: TextView = itemView.findViewById(R.id.minus)
            val editQuantity: TextView = itemView.findViewById(R.id.quantity)
            val editPlus: TextView = itemView.findViewById(R.id.plus)
            val addViewLayout: LinearLayout = itemView.findViewById(R.id.add_view_layout)
        }

        class ViewAllViewHolder(itemView: View) : ViewHolder(itemView)
    }

    override fun getItemViewType(position: Int): Int {
        // Example: with 3 slots, positions 0 to 2 are products and position 3 is the view-all
        // tile; with no slots, position 0 is the tile.
        return if (position == searchResults.size) VIEW_TYPE_VIEW_ALL else VIEW_TYPE_ITEM
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == VIEW_TYPE_VIEW_ALL) {
            val viewAllView = inflater.inflate(R.layout.global_search_view_all,
                parent,
                false)
            ViewHolder.ViewAllViewHolder(viewAllView)
        } else {
            val itemView = inflater.inflate(R.layout.global_search_item_2,
                parent,
                false)
            ViewHolder.ItemViewHolder(itemView)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (holder is ViewHolder.ViewAllViewHolder) {

            holder.itemView.setOnClickListener {
                // Only id and name are filled in. The payload is passed under the "object" extra,
                // the same way CategoryOutletInventoryAdapter opens a machine when a row is
                // tapped.
                val detailsSearchData = RecentVMResponse(
                    id = machineId,
                    name = machineName,
                    distance = null,
                    address = null,
                    locationTypeImagePath = null,
                    lat = null,
                    lng = null,
                    vendingMachineImagePath = null
                )

                val intent = Intent(activity, VmHomeActivity::class.java).apply {
                    putExtra("object", detailsSearchData)
                }
                activity.startActivity(intent)
            }

            // Returns early so the product-binding code below never runs for the tile.
            return
        }

        (holder as ViewHolder.ItemViewHolder)
        val searchResult = searchResults[position]
        // A slot with no entry in the map counts as 0, which shows the ADD state.
        val qty = cartQtyMap[searchResult.slotId] ?: 0

        holder.itemImageView.loadImage(searchResult.imageUrl)
        holder.titleTextView.text = searchResult.mvName
        holder.itemPriceView.text = "Rs: ${searchResult.mvOfferPrice}"

        // Update UI based on quantity
        if (qty > 0) {
            // A positive quantity shows the count in white on a filled background with both
            // steppers visible. Zero shows the outlined ADD label with the steppers hidden.
            holder.editQuantity.text = qty.toString()
            holder.addViewLayout.setBackgroundResource(R.drawable.green_filled_rounded)
            holder.editQuantity.setTextColor(activity.getColor(R.color.white))
            holder.editMinus.visibility = View.VISIBLE
            holder.editPlus.visibility = View.VISIBLE
        } else {
            holder.editQuantity.text = "ADD"
            holder.addViewLayout.setBackgroundResource(R.drawable.greenborder_rectangle)
            holder.editQuantity.setTextColor(activity.getColor(R.color.colorGreen))
            // INVISIBLE, unlike GONE, keeps the space the steppers occupy, so the layout reserves
            // the same room in both states.
            holder.editMinus.visibility = View.INVISIBLE
            holder.editPlus.visibility = View.INVISIBLE
        }

        // Add
        holder.addViewLayout.setOnClickListener {
            // The listeners capture qty at bind time. Example: a card bound at 2 sends 3 on every
            // add or plus tap until it is rebound with a new quantity.
            cartListener.onCartUpdate(searchResult.slotId, qty + 1, machineId)
        }

        // Plus
        holder.editPlus.setOnClickListener {
            cartListener.onCartUpdate(searchResult.slotId, qty + 1, machineId)

        }

        // Minus
        holder.editMinus.setOnClickListener {
            // The guard stops a request below zero when the bound quantity is already 0.
            if (qty > 0) cartListener.onCartUpdate(searchResult.slotId, qty - 1, machineId)
        }

    }

    override fun getItemCount(): Int {
        // The extra position is the view-all tile that follows the products.
        return searchResults.size + 1
    }
}
