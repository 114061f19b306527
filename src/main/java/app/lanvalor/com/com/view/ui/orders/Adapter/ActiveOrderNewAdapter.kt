/*
 * Shows a fixed list of active orders as cards from the item_active_order layout, finding child
 * views by id instead of through a generated binding. The list is taken once in the constructor
 * with no diffing, and getItemCount reports its size. Binding follows the same rule as the list
 * adapter in this package. A future pickup time gets an IST expiry time and a pick button, and a
 * past one gets a refund notice. Only the first three line items get images, and taps on the card
 * go to orderDetail.
 */
package app.lanvalor.com.com.view.ui.orders.Adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.lanvalor.com.R
import app.lanvalor.com.com.model.Response.ActiveOrderData
import app.lanvalor.com.com.utils.loadImage

import com.google.android.material.card.MaterialCardView

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class ActiveOrderNewAdapter(private val context: Context, private val activeOrders: List<ActiveOrderData>, listner: onclick) :
    RecyclerView.Adapter<ActiveOrderNewAdapter.ActiveOrderViewHolder>() {

    var listner=listner

    interface onclick {
        fun orderDetail(orderId: String)
        fun pickorder(machineId: Int,orderId:String)
    }


    /**
     * Each child view is looked up once, when the holder is created, so every later bind reuses
     * these references instead of searching the view tree again.
     */
    inner class ActiveOrderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val pickupcode: TextView = itemView.findViewById(R.id.pickupcode)
        val addrace: TextView = itemView.findViewById(R.id.addrace)
        val amount: TextView = itemView.findViewById(R.id.amount)
        val count: TextView = itemView.findViewById(R.id.count)
        val expire: TextView = itemView.findViewById(R.id.expire)
        val pick_order: TextView = itemView.findViewById(R.id.pick_order)

        val itemImage1: ImageView = itemView.findViewById(R.id.item_image1)
        val itemImage2: ImageView = itemView.findViewById(R.id.item_image2)
        val imageView24: ImageView = itemView.findViewById(R.id.imageView24)
        val imageView25: ImageView = itemView.findViewById(R.id.imageView25)
        val item2: ImageView = itemView.findViewById(R.id.item2)

        /**
         * This card takes the detail tap here, while the other adapter listens on the row root.
         */
        val materialCardView3: MaterialCardView = itemView.findViewById(R.id.materialCardView3)



    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ActiveOrderViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_active_order, parent, false)
        return ActiveOrderViewHolder(view)
    }

    override fun onBindViewHolder(holder: ActiveOrderViewHolder, position: Int) {
        // Read straight from the constructor list; RecyclerView only asks for positions below
        // getItemCount, which is that list's size.
        val data = activeOrders[position]

        holder.pickupcode.text = data.dcCode
        holder.addrace.text = data.vendingMachineAddress
        holder.amount.text = "Rs. ${data.amount}"
        // For two line items this reads "Items. 2", a different wording from the list adapter's
        // "items • 2".
        holder.count.text = "Items. ${data.lineItems.size}"
        // Zero or less means the pickup time is not later than the current
        // time.
        if (timediff(data.pickupTimeMillis) <= 0){
            holder.expire.text = "Expired amount refunded in 5 mins"
            holder.pick_order.isClickable = false

        }else{
            // Shows only a 12-hour clock time in IST, e.g. 02:05 PM, with no date.
            holder.expire.text = "Expire in "+ getIstTime(data.pickupTimeMillis)
            holder.pick_order.setOnClickListener {
                listner.pickorder(data.vendingMachineId,data.orderId)
            }
        }
        val size=data.lineItems.size
        // Hidden before the loop so a recycled holder does not keep images from an order with more
        // items.
        holder.itemImage2.visibility = View.GONE
        holder.imageView24.visibility = View.GONE
        holder.imageView25.visibility = View.GONE
        holder.item2.visibility = View.GONE
        // Indices 0 to 2 load images, and later items are skipped. With three items, all four
        // views hidden above become visible and itemImage1 is loaded.
        for (i in 0 until size) {
            when (i) {
                0 -> {
                    holder.itemImage1.loadImage(data.lineItems[i].imageUrl)
                }
                1 -> {
                    holder.itemImage2.visibility = View.VISIBLE
                    holder.imageView24.visibility = View.VISIBLE
                    holder.itemImage2.loadImage(data.lineItems[i].imageUrl)                }
                2 -> {
                    holder.imageView25.visibility = View.VISIBLE
                    holder.item2.visibility = View.VISIBLE
                    holder.imageView25.loadImage(data.lineItems[i].imageUrl)                }
            }
        }

        holder.materialCardView3.setOnClickListener {
            listner.orderDetail(data.orderId)

        }
    }

    // Millis between the pickup time and the current time
    private fun timediff(time1: Long): Long{
        // For example, a pickup 15 minutes from now gives 900,000.
        return time1 - System.currentTimeMillis()
    }
    /**
     * Forces the Asia/Kolkata zone for hour and minute, while the AM/PM marker uses the device
     * default locale.
     */
    private fun getIstTime(millis: Long) : String{
        val format = SimpleDateFormat("hh:mm a")
        format.timeZone = TimeZone.getTimeZone("Asia/Kolkata")
        val time = format.format(millis)
        return time.toString()
    }

    /**
     * The count stays as it was for the constructor list.
     */
    override fun getItemCount() = activeOrders.size
}
