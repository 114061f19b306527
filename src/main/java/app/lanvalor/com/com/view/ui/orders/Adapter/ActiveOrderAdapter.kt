/*
 * Renders order-history responses as cards with pickup code, amount, machine address, item count,
 * an expiry line and up to three line-item images, diffing submitted lists by whole-object
 * equality. Each bind compares the pickup time with the clock. A future pickup gets an expiry time
 * in Asia/Kolkata and a pick button wired to the listener. A past pickup gets a refund message.
 * Tapping a card records an analytics event and then asks the listener for the order detail.
 */
package app.lanvalor.com.com.view.ui.orders.Adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import app.lanvalor.com.com.model.Response.ResponseOrderHistory
import app.lanvalor.com.com.utils.MixpanelSingleton
import app.lanvalor.com.com.utils.loadImage
import app.lanvalor.com.databinding.ItemActiveOrderBinding

import com.mixpanel.android.mpmetrics.MixpanelAPI

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class ActiveOrderAdapter(listner: onclick, mContext: Context ) : ListAdapter<ResponseOrderHistory, ActiveOrderAdapter.ViewHolder>(
    object : DiffUtil.ItemCallback<ResponseOrderHistory>() {
        /**
         * Uses the same equals test as areContentsTheSame, so an order whose fields change is
         * treated as one item removed and another inserted, never as a changed item.
         */
        override fun areItemsTheSame(
            oldItem: ResponseOrderHistory,
            newItem: ResponseOrderHistory
        ): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: ResponseOrderHistory,
            newItem: ResponseOrderHistory
        ): Boolean {
            return oldItem == newItem
        }
    }) {

    var listner=listner
    var mContext=mContext
    // Obtained once per adapter from MixpanelSingleton with the constructor context, and used only
    // for the card-tap event.
    val mp: MixpanelAPI=MixpanelSingleton.getInstance(mContext)

    inner class ViewHolder(var binding: ItemActiveOrderBinding) :
        RecyclerView.ViewHolder(binding.root)

    // orderDetail receives the order id from a card tap; pickorder receives the vending machine id
    // and order id from the pick button of an unexpired order.
    interface onclick {
        fun orderDetail(orderId: String)
        fun pickorder(machineId: Int,orderId:String)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemActiveOrderBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.pickupcode.text = " "+ item.dcCode
        holder.binding.amount.text = "Rs. "+item.amount
        holder.binding.addrace.text = item.vendingMachineAddress
        holder.binding.count.text = "items \u2022 "+ item.orderLineItems.size
        // Zero or less means the pickup time is not later than the current time.
        if(timediff(item.pickupTime) <= 0){
            holder.binding.expire.text = "Expired amount refunded in 5 mins"
            holder.binding.pickOrder.isClickable = false

        }else{
            // Only a 12-hour clock time is shown, with no date, e.g. 02:05 PM.
            holder.binding.expire.text = "Expire in "+ getIstTime(item.pickupTime)
            holder.binding.pickOrder.setOnClickListener {
                listner.pickorder(item.vendingMachineId,item.orderId)
            }
        }
        // Calls timediff a second time, so the logged value can be slightly smaller than the one
        // the branch used.
        Log.d("POST",""+timediff(item.pickupTime))

        holder.binding.root.setOnClickListener {
            mp.track("past_order_clicked")
            listner.orderDetail(item.orderId)
        }
        val size = item.orderLineItems.size
        // These views are hidden first because holders are recycled; otherwise a one-item order
        // could keep images left from an earlier order with more items.
        holder.binding.itemImage2.visibility = View.GONE
        holder.binding.imageView24.visibility = View.GONE
        holder.binding.imageView25.visibility = View.GONE
        holder.binding.item2.visibility = View.GONE
        // Only indices 0 to 2 get images. With two items, itemImage1 and itemImage2 load and
        // imageView24 shows, while imageView25 and item2 stay hidden.
        for (i in 0 until size) {
            when (i) {
                0 -> {
                    holder.binding.itemImage1.loadImage(item.orderLineItems[i].imageUrl)
                }
                1 -> {
                    holder.binding.itemImage2.visibility = View.VISIBLE
                    holder.binding.imageView24.visibility = View.VISIBLE
                    holder.binding.itemImage2.loadImage(item.orderLineItems[i].imageUrl)                }
                2 -> {
                    holder.binding.imageView25.visibility = View.VISIBLE
                    holder.binding.item2.visibility = View.VISIBLE
                    holder.binding.imageView25.loadImage(item.orderLineItems[i].imageUrl)                }
            }
    }
    }
    // Millis between the pickup time and the current time. For example, a pickup 30 minutes
    // from now gives 1,800,000.
    private fun timediff(time1: Long): Long{
        return time1 - System.currentTimeMillis()
    }
    // The zone is forced to Asia/Kolkata, but the AM/PM marker follows the device default locale.
    private fun getIstTime(millis: Long) : String{
        val format = SimpleDateFormat("hh:mm a")
        format.timeZone = TimeZone.getTimeZone("Asia/Kolkata")
        val time = format.format(millis)
        return time.toString()
    }
}
