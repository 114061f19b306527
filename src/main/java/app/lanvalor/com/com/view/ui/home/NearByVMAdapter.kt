/*
 * Lists RecentVMResponse items as cards inflated from recent_vm_item3, showing name, address,
 * distance and a Glide-loaded image from the item's locationTypeImagePath. A tap first sends a
 * vm_clicked event with source NEAR_BY_VM and the item's id through the shared Mixpanel instance,
 * then passes the item to onVmclicked. filterList swaps the backing list and redraws every row.
 */
package app.lanvalor.com.com.view.ui.home

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import app.lanvalor.com.R
import app.lanvalor.com.com.model.Response.RecentVMResponse
import app.lanvalor.com.com.utils.MixpanelSingleton
import com.bumptech.glide.Glide
import org.json.JSONObject

class NearByVMAdapter(
    private var mDataset: List<RecentVMResponse>,
    private val mContext: Context,
    private val onVmclicked: (RecentVMResponse) -> Unit
) : RecyclerView.Adapter<NearByVMAdapter.ViewHolder>() {

    /**
     * Fetched once per adapter and shared by every row's click listener.
     */
    private val mp = MixpanelSingleton.getInstance(mContext)

    override fun getItemCount(): Int {
        return mDataset.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        holder.name.text = mDataset[position].name
        holder.address.text = mDataset[position].address
        // The image URL is the fixed asset base followed by the item's path.
        Glide.with(mContext).load("https://assets.example/prod/" + mDataset[position].locationTypeImagePath)
            .into(holder.imageMachine)
        holder.root_layout.setOnClickListener {
            // Reads the item by the position captured at bind time; filterList rebinds every row,
            // so this index follows the list now in use.
            val vmId = mDataset[position].id


            // Create a new JSONObject
            val jsonObject = JSONObject()
            jsonObject.put("source", "NEAR_BY_VM")
            jsonObject.put("vmID",vmId)
            mp.track("vm_clicked", jsonObject)
            onVmclicked(mDataset[position])
        }
        // Distance arrives in meters and is shown in km, e.g. 1500.0 gives "1.5 km". A null
        // distance clears the text.
        val distance = mDataset[position].distance?.let { metersToKilometers(it) }
        if (distance != null) {
            holder.distance.text = "$distance km"
        } else {
            holder.distance.text = ""
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.recent_vm_item3, parent, false)
        return ViewHolder(view)


    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Each view is looked up once per holder; the casts throw if recent_vm_item3 lacks one of
         * these ids or the view has another type.
         */
        var name = itemView.findViewById<View>(R.id.name) as TextView
        var address = itemView.findViewById<View>(R.id.address) as TextView
        var imageMachine = itemView.findViewById<View>(R.id.image_icon) as ImageView
        var root_layout = itemView.findViewById<View>(R.id.company_lis) as CardView
        var distance = itemView.findViewById<View>(R.id.distance) as TextView

    }

    /**
     * Keeps a reference to the passed list rather than a copy, so later changes to it show on the
     * next bind. notifyDataSetChanged rebinds all rows because no per-item change is computed.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun filterList(filterlist: ArrayList<RecentVMResponse>) {
        // below line is to replace our list
        // with the filtered list.
        mDataset = filterlist
        // below line is to notify our adapter
        // as change in recycler view data.
        notifyDataSetChanged()
    }
    /**
     * Plain division with no rounding, e.g. 1234.0 gives 1.234.
     */
    fun metersToKilometers(meters: Double): Double {
        return meters / 1000
    }
}
