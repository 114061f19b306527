/*
 * Lists past orders through a ListAdapter, which diffs each submitted list against the previous
 * one. Each row shows the pickup code, amount, machine address, status and item count, plus up to
 * three line-item images. A completed status is shown in green. Tapping a row's pick button logs a
 * Mixpanel event and passes the order id to the listner callback.
 */
package app.lanvalor.com.com.view.ui.orders.Adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.lanvalor.com.R
import app.lanvalor.com.com.model.Response.ResponseOrderHistory
import app.lanvalor.com.com.utils.loadImage
import app.lanvalor.com.com.utils.MixpanelSingleton
import app.lanvalor.com.databinding.ItemOrderHistoryBinding
import com.mixpanel.android.mpmetrics.MixpanelAPI

/**
 * The host supplies listner to receive taps, and mContext is used for colours and the Mixpanel
 * instance.
 */
class PastOrderAdapter(
    var listner: onclick,var mContext: Context
) : ListAdapter<ResponseOrderHistory, PastOrderAdapter.ViewHolder>(object : DiffUtil.ItemCallback<ResponseOrderHistory>() {
    /**
     * Both callbacks use the same == check, so deciding "same item" and "same contents" rest on
     * one equals comparison.
     */
    override fun areItemsTheSame(oldItem: ResponseOrderHistory, newItem: ResponseOrderHistory) =
        oldItem == newItem
    override fun areContentsTheSame(oldItem: ResponseOrderHistory, newItem: ResponseOrderHistory) =
        oldItem == newItem
}){
    // The Mixpanel instance is fetched once, when the adapter is constructed.
    val mp: MixpanelAPI = MixpanelSingleton.getInstance(mContext)
    interface onclick {
        fun onclick(orderId:String)
    }
    inner class ViewHolder(var binding: ItemOrderHistoryBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The status view's default colour list is captured when the holder is created, so rows
         * can restore it after a recycled row was turned green.
         */
        val expireColors = binding.expire.textColors
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        ItemOrderHistoryBinding.inflate(
        LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = getItem(position)
        holder.binding.pickupcode.text = " ${model.dcCode}"
        holder.binding.amount.text = "Rs. ${model.amount}"
        holder.binding.addrace.text = model.vendingMachineAddress
        holder.binding.expire.text = model.status
        // The count text is built from the size of orderLineItems.
        holder.binding.count.text = "items \u2022 ${model.orderLineItems.size}"

        // Only the exact lowercase "completed" matches. It turns the text green and adds a leading
        // space, and every other status falls back to the saved default colours.
        if (model.status.equals("completed")) {
            holder.binding.expire.setTextColor(ContextCompat.getColor(mContext, R.color.colorGreen))
            holder.binding.expire.text = " ${model.status}"
        } else {
            holder.binding.expire.setTextColor(holder.expireColors)
        }

        // Logs the "active_order_clicked" event before handing the order id to the listener.
        holder.binding.pickOrder.setOnClickListener {
            mp.track("active_order_clicked")
            listner.onclick(model.orderId)
        }

        // Resets the optional image views to hidden first, so a recycled row does not keep images
        // from a longer order.
        holder.binding.imageView24.visibility = View.GONE
        holder.binding.itemImage2.visibility = View.GONE
        holder.binding.item2.visibility = View.GONE
        // Only indexes 0 to 2 are handled, so a fourth or later line item adds nothing to the row.
        for (index in 0 until model.orderLineItems.size) {
            when (index) {
                0 -> {
                    holder.binding.itemImage1.visibility = View.VISIBLE
                    holder.binding.itemImage1.loadImage(model.orderLineItems[index].imageUrl)
                }

                1 -> {
                    holder.binding.imageView24.visibility = View.VISIBLE
                    holder.binding.itemImage2.visibility = View.VISIBLE
                    holder.binding.itemImage2.loadImage(model.orderLineItems[index].imageUrl)
                }

                // The third item's image goes into imageView25, and this case also reveals item2
                // and imageView24.
                2 -> {
                    holder.binding.item2.visibility = View.VISIBLE
                    holder.binding.imageView24.visibility = View.VISIBLE
                    holder.binding.imageView25.loadImage(model.orderLineItems[index].imageUrl)
                }
            }
        }
    }
}
