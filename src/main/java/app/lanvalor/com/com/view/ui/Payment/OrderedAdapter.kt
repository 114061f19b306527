/*
 * Lists the ordered line items in a RecyclerView. Each submitted list is diffed by ListAdapter,
 * and each row's image, name, pack count and offer price are bound from one lineItems object.
 */
package app.lanvalor.com.com.view.ui.Payment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.lanvalor.com.com.model.Response.lineItems
import app.lanvalor.com.com.utils.loadImage
import app.lanvalor.com.databinding.ItemOrderBinding

class OrderedAdapter : ListAdapter<lineItems, OrderedAdapter.ViewHolder>(object :
    DiffUtil.ItemCallback<lineItems>() {
    /**
     * Identity here is full equality, so an item whose fields change counts as a new item and
     * animates as a removal plus an insertion.
     */
    override fun areItemsTheSame(
        oldItem: lineItems,
        newItem: lineItems
    ): Boolean {
        return oldItem == newItem
    }

    /**
     * This is only called for pairs already judged the same, so with equality in both checks it
     * returns true.
     */
    override fun areContentsTheSame(
        oldItem: lineItems,
        newItem: lineItems
    ): Boolean {
        return oldItem == newItem
    }
}) {


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        // Passing parent with attachToRoot false keeps the row's layout params while RecyclerView
        // attaches the row itself.
        val binding =
            ItemOrderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.apply {
            val obj = getItem(position)
            imageView22.loadImage(obj.imageUrl)
            name.text = obj.productName
            // For example, a unitCount of 6 shows as "Pack of 6".
            quantity.text = "Pack of " + obj.unitCount
            amount.text = "Rs. " + obj.offerPrice
        }

    }

    inner class ViewHolder(var binding: ItemOrderBinding) :
        RecyclerView.ViewHolder(binding.root)
}
