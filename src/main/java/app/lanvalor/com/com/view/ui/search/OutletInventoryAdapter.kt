/*
 * Lists outlets with their name and address, each with a nested horizontal list of its slot items
 * built from an ItemAdapter. Tapping the arrow or anywhere on the row builds a RecentVMResponse
 * holding only the machine id and name. It then opens VmHomeActivity with that object under the
 * "object" key. Rows with no slot items hide the nested list, so only the header shows.
 */
package app.lanvalor.com.com.view.ui.search

import android.app.Activity
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.lanvalor.com.R
import app.lanvalor.com.com.model.Response.OutletInventoryData
import app.lanvalor.com.com.model.Response.RecentVMResponse
import app.lanvalor.com.com.view.ui.VmHome.VmHomeActivity

class OutletInventoryAdapter(
    private val searchResults: List<OutletInventoryData>,
    private val activity: Activity
) : RecyclerView.Adapter<OutletInventoryAdapter.ViewHolder>() {

    /**
     * Each bind with slot items replaces this field, so it refers only to the nested adapter of
     * the most recently bound row.
     */
    private var mItemAdapter: ItemAdapter? = null
    /**
     * Overwritten on every bind, so it holds the vmId of the last bound row, not of any tapped
     * row.
     */
    private var machineId: Int = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.global_search_item_3, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val itemResult = searchResults[position]

        holder.titleTextView.text = itemResult.vmName
        holder.descriptionTextView.text = itemResult.address.toString()
        machineId = itemResult.vmId

        // Only vmId and vmName are filled; the other six constructor values are null, so the
        // receiving screen gets just the id and name.
        holder.arrowImageView.setOnClickListener {
            val recentVmResponse = RecentVMResponse(
                itemResult.vmId,
                itemResult.vmName,
                null,
                null,
                null,
                null,
                null,
                null
            )

            val intent = Intent(activity, VmHomeActivity::class.java)
            intent.putExtra("object", recentVmResponse)
            activity.startActivity(intent)
        }

        // This repeats the arrow's action, so a tap anywhere on the row opens the same machine
        // screen.
        holder.rootLayout.setOnClickListener {
            val recentVmResponse = RecentVMResponse(
                itemResult.vmId,
                itemResult.vmName,
                null,
                null,
                null,
                null,
                null,
                null
            )

            val intent = Intent(activity, VmHomeActivity::class.java)
            intent.putExtra("object", recentVmResponse)
            activity.startActivity(intent)
        }

        // A fresh ItemAdapter is built for every bind, and it receives the whole outlet so its
        // rows can send this outlet's vmId.
        if (itemResult.slotDetails.size > 0) {
            Log.d("OutletInventoryAdapter", itemResult.slotDetails.toString())
            mItemAdapter = ItemAdapter(itemResult,itemResult.slotDetails,activity)
            // The layout manager is horizontal and not reversed, so the slot items scroll left to
            // right inside the row.
            holder.recylerViewItem.layoutManager = LinearLayoutManager(holder.recylerViewItem.context, RecyclerView.HORIZONTAL, false)
            holder.recylerViewItem.adapter = mItemAdapter
            holder.recylerViewItem.visibility = View.VISIBLE
        } else {
            // Clearing the adapter stops a recycled holder from showing the previous outlet's
            // items, and GONE removes the list's space from the row.
            holder.recylerViewItem.adapter = null
            holder.recylerViewItem.visibility = View.GONE
        }
    }


    override fun getItemCount(): Int {
        return searchResults.size
    }

    /**
     * Views are looked up once when the row is inflated, and all six ids must exist in
     * global_search_item_3.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var itemImageView: ImageView = itemView.findViewById(R.id.iconImageView)
        var titleTextView: TextView = itemView.findViewById(R.id.titleTextView)
        var descriptionTextView: TextView = itemView.findViewById(R.id.descriptionTextView)
        var recylerViewItem: RecyclerView = itemView.findViewById(R.id.horizontalRecyclerView)
        var arrowImageView: ImageView = itemView.findViewById(R.id.arrowImageView)
        var rootLayout: RelativeLayout = itemView.findViewById(R.id.relative_layout)

    }

}
