/*
 * Binds RecentVMResponse items to cards inflated from recent_vm_item, showing name, address and a
 * Glide-loaded image from vendingMachineImagePath. A tapped item is passed to onVmclicked. The
 * dataset is a val, so changing the rows needs a new adapter.
 */
package app.lanvalor.com.com.view.ui.home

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
import com.bumptech.glide.Glide

class RecentVmAdapter(
    private val mDataset: List<RecentVMResponse>,
    private val mContext: Context,
    private val onVmclicked: (RecentVMResponse) -> Unit
) : RecyclerView.Adapter<RecentVmAdapter.ViewHolder>() {
    override fun getItemCount(): Int {
        return mDataset.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A row whose item has a null name is blanked, so a recycled holder does not keep text,
        // image or listener from the item it showed before.
        if (mDataset[position] != null && mDataset[position].name != null) {
            holder.name.text = mDataset[position].name
            holder.address.text = mDataset[position].address
            Glide.with(mContext)
                .load(
                    "https://assets.example/prod/" + mDataset[position].vendingMachineImagePath )
                            .into(holder.imageMachine)

                holder.root_layout.setOnClickListener {
                    onVmclicked(mDataset[position])
                }

        } else {
            holder.name.text = null
            holder.address.text = null
            // Cancels any pending Glide load for this view, so an image still arriving from an
            // earlier bind cannot fill the blank row.
            Glide.with(mContext).clear(holder.imageMachine)
            holder.imageMachine.setImageDrawable(null)
            // Without this, tapping the blank row would open the item the holder showed before.
            holder.root_layout.setOnClickListener(null)
        }

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.recent_vm_item,parent,false)
        return ViewHolder(view)
    }

    inner class ViewHolder(itemView:View): RecyclerView.ViewHolder(itemView){
        var name = itemView.findViewById<View>(R.id.name) as TextView
        var address = itemView.findViewById<View>(R.id.address) as TextView
        var imageMachine = itemView.findViewById<View>(R.id.image_machine) as ImageView
        var root_layout = itemView.findViewById<View>(R.id.root_layout) as CardView
    }
}
