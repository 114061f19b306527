/*
 * Shows the slot items of one outlet as rows with an image, a name and a price, and opens the
 * machine screen when a row's add area is tapped. The outlet record passed in supplies the machine
 * id that every row sends, and the slot list supplies the rows. Each tap starts VmHomeActivity
 * with the tapped slot's id, that machine id and a refresh flag.
 */
package app.lanvalor.com.com.view.ui.search

import android.app.Activity
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.lanvalor.com.R
import app.lanvalor.com.com.model.Response.OutletInventoryData
import app.lanvalor.com.com.model.Response.slotDetails
import app.lanvalor.com.com.utils.loadImage
import app.lanvalor.com.com.view.ui.VmHome.VmHomeActivity

/**
 * searchResultVariable is read only for its vmId, so all rows of one adapter point at the same
 * machine.
 */
class ItemAdapter(
    private val searchResultVariable: OutletInventoryData,
    private val searchResults: List<slotDetails>,
     private val activity: Activity
) : RecyclerView.Adapter<ItemAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.global_search_item_2, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // RecyclerView passes positions below getItemCount, which is searchResults.size, so this
        // index stays in range.
        val itemResult = searchResults[position]

        Log.d("ItemAdapter", "activity: $activity")

        // Load Image
        holder.itemImageView.loadImage(itemResult.imageUrl)

        holder.titleTextView.text = itemResult.mvName
        // The price is joined as text, so an mvOfferPrice of 40 shows as "Rs: 40".
        holder.itemPriceView.text = "Rs: " + itemResult.mvOfferPrice

        // The listener is set again on every bind, so a recycled holder opens the slot bound now
        // rather than an earlier one.
        holder.addViewLayout.setOnClickListener {
            // Intent to navigate to the next activity
            val intent = Intent(activity, VmHomeActivity::class.java)

            // Pass the slotId and other extras to VmHomeActivity
            intent.putExtra("slotId", itemResult.slotId)
            // The id is sent as a String, so a vmId of 12 arrives as "12" and must be read as a
            // String extra.
            intent.putExtra("MCH_ID",searchResultVariable.vmId.toString())
            intent.putExtra("refreshRequired", 1)

            // Start the activity
            activity.startActivity(intent)
        }
    }

    override fun getItemCount(): Int {
        return searchResults.size
    }

    /**
     * Views are looked up once per inflated row; each id must exist in global_search_item_2, or
     * the null result fails the non-null property at creation.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var itemImageView: ImageView = itemView.findViewById(R.id.overlapImage)
        var titleTextView: TextView = itemView.findViewById(R.id.textViewItemName)
        var itemPriceView: TextView = itemView.findViewById(R.id.textViewItemPrice)
        var editMinus : TextView= itemView.findViewById(R.id.minus)
        var editQuantity : TextView=itemView.findViewById(R.id.quantity)
        var editPlus : TextView=itemView.findViewById(R.id.plus)
        var addViewLayout : LinearLayout=itemView.findViewById(R.id.add_view_layout)
    }

}
