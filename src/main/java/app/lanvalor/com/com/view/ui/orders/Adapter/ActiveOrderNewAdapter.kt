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

/**
 * Rows come straight from the given list. The list is read at bind time and for the item count.
 */
class ActiveOrderNewAdapter(private val context: Context, private val activeOrders: List<ActiveOrderData>, listner: onclick) :
    RecyclerView.Adapter<ActiveOrderNewAdapter.ActiveOrderViewHolder>() {

    var listner=listner

    interface onclick {
        fun orderDetail(orderId: String)
        fun pickorder(machineId: Int,orderId:String)
    }


    /**
     * Views are looked up once per holder, so binding does no findViewById calls.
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

        val materialCardView3: MaterialCardView = itemView.findViewById(R.id.materialCardView3)



    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ActiveOrderViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_active_order, parent, false)
        return ActiveOrderViewHolder(view)
    }

    override fun onBindViewHolder(holder: ActiveOrderViewHolder, position: Int) {
        val data = activeOrders[position]

        holder.pickupcode.text = data.dcCode
        holder.addrace.text = data.vendingMachineAddress
        holder.amount.text = "Rs. ${data.amount}"
        // For example, 3 line items shows "Items. 3".
        holder.count.text = "Items. ${data.lineItems.size}"
        // Zero or less means the pickup clock time in IST is not later than the current clock
        // time.
        if (timediff(data.pickupTimeMillis) <= 0){
            holder.expire.text = "Expired amount refunded in 5 mins"
            holder.pick_order.isClickable = false

        }else{
            holder.expire.text = "Expire in "+ getIstTime(data.pickupTimeMillis)
            holder.pick_order.setOnClickListener {
                listner.pickorder(data.vendingMachineId,data.orderId)
            }
        }
        // Only indices 0 to 2 get a thumbnail. Slots two and three become visible only when that
        // many items exist.
        val size=data.lineItems.size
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

        // Only the card opens the order detail here, and no analytics event is sent.
        holder.materialCardView3.setOnClickListener {
            listner.orderDetail(data.orderId)

        }
    }

    // Millis between the pickup clock time (IST) and the current clock time
    private fun timediff(time1: Long): Long{
        // The current time is formatted in the device zone, and the pickup time in IST.
        val timeMinute = SimpleDateFormat("hh:mm a", Locale.getDefault()).format(Date())
        val time2 = getIstTime(time1)
        val format = SimpleDateFormat("hh:mm a")
        // Parsed without a date, so only the clock time counts. For example, pickup 9:15 PM at
        // 9:00 PM gives 900,000.
        val date = format.parse(timeMinute)
        val date2 = format.parse(time2)
        return date2.time - date.time
    }
    /**
     * Uses IST whatever the device zone is. For example, 0 millis gives "05:30 AM".
     */
    private fun getIstTime(millis: Long) : String{
        val format = SimpleDateFormat("hh:mm a")
        format.timeZone = TimeZone.getTimeZone("Asia/Kolkata")
        val time = format.format(millis)
        return time.toString()
    }

    override fun getItemCount() = activeOrders.size
}
