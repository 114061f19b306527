/*
 * Lists each OutletInventoryData as a row showing the machine name, its address and a nested
 * horizontal product strip built by CategoryItemAdapter. Tapping a row opens VmHomeActivity with a
 * RecentVMResponse that carries the machine's id and name. Every bind builds a new child adapter
 * from the row's slotDetails, passing it the shared cartQtyMap and cartListener. Product cards
 * therefore reflect cart quantities only when their row is rebound. updateCart triggers that
 * rebind for every row.
 */
package app.lanvalor.com.com.view.ui.home.adapter

import android.annotation.SuppressLint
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
import app.lanvalor.com.com.view.ui.home.CategoryCartListener

class CategoryOutletInventoryAdapter(
    private val searchResults: List<OutletInventoryData>,
    private val activity: Activity,
    private val cartQtyMap: Map<Int, Int>,
    private val cartListener: CategoryCartListener
) : RecyclerView.Adapter<CategoryOutletInventoryAdapter.ViewHolder>() {

    /**
     * Points only at the most recently built child adapter. Each row's nested RecyclerView keeps
     * its own adapter reference.
     */
    private var mItemAdapter: CategoryItemAdapter?=null

    /**
     * Overwritten on every bind and passed straight to the child adapter built in the same bind,
     * so that adapter gets the id of the row being bound.
     */
    private var machineId=0

    class ViewHolder @SuppressLint("CutPasteId") constructor(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        var itemImageView: ImageView = itemView.findViewById(R.id.iconImageView)
        var titleTextView: TextView = itemView.findViewById(R.id.titleTextView)
        var descriptionTextView: TextView = itemView.findViewById(R.id.descriptionTextView)
        var recylerViewItem: RecyclerView = itemView.findViewById(R.id.horizontalRecyclerView)
        var rootLayout: RelativeLayout = itemView.findViewById(R.id.relative_layout)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.category_item_layout, parent, false)
        return ViewHolder(view)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val searchResultVariable = searchResults[position]

        holder.titleTextView.text = searchResultVariable.vmName
        holder.descriptionTextView.text = searchResultVariable.address.toString()

        machineId=searchResultVariable.vmId
        // The listener captures this row's data rather than the shared machineId field, so it
        // still opens the right machine after other rows have been bound.
        holder.rootLayout.setOnClickListener(View.OnClickListener {
            val detailsSearchData = RecentVMResponse(id = searchResultVariable.vmId, name = searchResultVariable.vmName, distance = null, address = null, locationTypeImagePath = null, lat = null, lng = null, vendingMachineImagePath = null)
            val intent = Intent(activity, VmHomeActivity::class.java)
            intent.putExtra("object", detailsSearchData)
            activity.startActivity(intent)
        })
        // A row with no slots hides the strip and clears its adapter. Otherwise a recycled holder
        // could keep showing products from an earlier row.
        if(searchResultVariable.slotDetails.size>0) {
            Log.d("OutletInventoryAdapter", searchResultVariable.slotDetails.toString())
            mItemAdapter = CategoryItemAdapter(
                searchResultVariable,
                searchResultVariable.slotDetails,
                activity,
                cartQtyMap,
                cartListener,
                machineId,
                machineName = searchResultVariable.vmName
            )
            // A new horizontal layout manager is assigned on every bind, together with the new
            // child adapter.
            holder.recylerViewItem.layoutManager =
                LinearLayoutManager(
                    holder.recylerViewItem.context,
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
            holder.recylerViewItem.adapter = mItemAdapter
            holder.recylerViewItem.visibility = View.VISIBLE
        } else {
            holder.recylerViewItem.adapter = null
            holder.recylerViewItem.visibility = View.GONE
        }
    }

    override fun getItemCount(): Int {
        // There is one row per entry, including entries whose slot list is empty.
        return searchResults.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateCart(cartMap: Map<Int, Int>) {
        for (vm in searchResults) {
        }
        notifyDataSetChanged()
    }

}
