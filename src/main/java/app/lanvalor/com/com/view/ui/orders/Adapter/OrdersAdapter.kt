/*
 * Shows each active order as a card with a fixed "Pending Pickup" status, one or two product
 * thumbnails, and a live countdown to the order's pickup time. Tapping a card opens OrderSummary
 * with the order id. Each countdown is a CountDownTimer stored in the timer TextView's tag under
 * R.id.orderTimer. When a recycled view is bound again, startPickupTimer cancels the earlier
 * countdown before starting a new one, so one view never has two timers writing to it. After the
 * pickup time has passed, the view shows a static zero-minute cancellation notice instead.
 */
package app.lanvalor.com.com.view.ui.orders.Adapter

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.lanvalor.com.R
import app.lanvalor.com.com.model.Response.ActiveOrderData
import app.lanvalor.com.com.view.ui.orders.OrderSummary
import com.bumptech.glide.Glide
import com.google.android.material.card.MaterialCardView
import java.text.SimpleDateFormat
import java.util.TimeZone

/**
 * The orders list is read on every bind. The adapter's own context, not the parent's, is the one
 * used to launch OrderSummary.
 */
class OrdersAdapter(
    private val context: Context,
    private val orders: List<ActiveOrderData>
) : RecyclerView.Adapter<OrdersAdapter.OrderViewHolder>() {

    inner class OrderViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        val status: TextView = view.findViewById(R.id.orderStatus)
        val timer: TextView = view.findViewById(R.id.orderTimer)
        val icon: ImageView = view.findViewById(R.id.orderIcon1)
        val icon2: ImageView = view.findViewById(R.id.orderIcon2)
        val icon1CardView: MaterialCardView = view.findViewById(R.id.orderIcon1Card)
        val icon2CardView: MaterialCardView = view.findViewById(R.id.orderIcon2Card)
        val rootCadView: MaterialCardView = view.findViewById(R.id.collapsedOrderView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.active_order_layout, parent, false)
        return OrderViewHolder(view)
    }

    override fun getItemCount(): Int = orders.size

    override fun onBindViewHolder(holder: OrderViewHolder, position: Int) {
        val order = orders[position]

        // The status text is the same for every order and does not depend on any field of
        // ActiveOrderData.
        holder.status.text = "Pending Pickup"

        // Index 0 is read without a check, so each order is expected to have at least one line
        // item.
        Glide.with(holder.itemView.context)
            .load("https://assets.example/products/${order.lineItems[0].imageUrl}")
            .into(holder.icon)
        // The second card and image are hidden when there is only one item, so a recycled row
        // never shows the thumbnail of the order it held before.
        if (order.lineItems.size > 1) {
            holder.icon2CardView.visibility = View.VISIBLE
            holder.icon2.visibility = View.VISIBLE
            Glide.with(holder.itemView.context)
                .load("https://assets.example/products/${order.lineItems[1].imageUrl}")
                .into(holder.icon2)
        } else {
            holder.icon2CardView.visibility = View.GONE
            holder.icon2.visibility = View.GONE
        }


        // Called on every bind so the countdown always follows the order now in this row.
        startPickupTimer(
            holder.timer, order.pickupTimeMillis
        )

        // The listener captures this bind's order, so a recycled row opens the right order.
        holder.rootCadView.setOnClickListener {
            val intent = Intent(context, OrderSummary::class.java)
            intent.putExtra("ORDER_ID", order.orderId)
            context.startActivity(intent)
        }
    }

    /**
     * Cancels any countdown already stored on the view, then either starts a one-second countdown
     * to pickupTimeMillis or writes the expired text at once. Because the timer is kept in the
     * view's tag, calling this again on the same TextView replaces the old countdown rather than
     * adding a second one.
     */
    fun startPickupTimer(textView: TextView, pickupTimeMillis: Long) {
        (textView.getTag(R.id.orderTimer) as? CountDownTimer)?.cancel()
        val currentTime = System.currentTimeMillis()
        // Zero or negative means the pickup time has already passed, which takes the else branch.
        val diffMillis = pickupTimeMillis - currentTime

        // TextView.setTextSize(float) uses sp units, and it is reset here on every call.
        textView.textSize = 12f

        if (diffMillis > 0) {
            // start() returns the timer itself, so the tag holds the running instance that the
            // next call will cancel.
            textView.setTag(R.id.orderTimer, object : CountDownTimer(diffMillis, 1000) {
                @SuppressLint("SetTextI18n")
                override fun onTick(millisUntilFinished: Long) {
                    // Example: 125400 ms left gives totalSeconds 125, minutes 2 and seconds 5,
                    // shown as "02:05".
                    val totalSeconds = millisUntilFinished / 1000
                    val minutes = totalSeconds / 60
                    val seconds = totalSeconds % 60
                    // Minutes are not capped at 59 or 99, so a 125-minute wait shows as "125:00".
                    val formattedTime = String.format("%02d:%02d", minutes, seconds)
                    val fullText = "Pickup in $formattedTime mins or Order Cancels\n10% Cancellation fee applies"

                    val spannable = SpannableString(fullText)

                    // Highlight formatted time
                    val timeStart = fullText.indexOf(formattedTime)
                    // indexOf returns the first match, which is the time right after "Pickup in ",
                    // because it comes before the "10%" text. That range is bolded and enlarged
                    // 1.4 times.
                    val timeEnd = timeStart + formattedTime.length
                    spannable.setSpan(StyleSpan(Typeface.BOLD), timeStart, timeEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    spannable.setSpan(RelativeSizeSpan(1.4f), timeStart, timeEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                    // Highlight "10%"
                    val percentageStart = fullText.indexOf("10%")
                    // The 3 is the length of "10%", so the span covers exactly that substring.
                    val percentageEnd = percentageStart + 3
                    spannable.setSpan(StyleSpan(Typeface.BOLD), percentageStart, percentageEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    spannable.setSpan(RelativeSizeSpan(1.4f), percentageStart, percentageEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                    textView.text = spannable
                }

                @SuppressLint("SetTextI18n")
                override fun onFinish() {
                    // Unlike onTick, the final text is only bolded, with no size change.
                    val fullText = "Pickup in 0 mins or Order Cancels\n10% Cancellation fee applies"
                    val spannable = SpannableString(fullText)

                    // Highlight "0"
                    val zeroStart = fullText.indexOf("0")
                    // The first "0" in the string is the one in "0 mins", since "Pickup in "
                    // contains no digits.
                    spannable.setSpan(StyleSpan(Typeface.BOLD), zeroStart, zeroStart + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                    // Highlight "10%"
                    val percentageStart = fullText.indexOf("10%")
                    spannable.setSpan(StyleSpan(Typeface.BOLD), percentageStart, percentageStart + 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                    textView.text = spannable
                }
            }.start())
        } else {
            // Shows the same text and styling as onFinish, without starting a timer.
            val fullText = "Pickup in 0 mins or Order Cancels\n10% Cancellation fee applies"
            val spannable = SpannableString(fullText)

            val zeroStart = fullText.indexOf("0")
            spannable.setSpan(StyleSpan(Typeface.BOLD), zeroStart, zeroStart + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            val percentageStart = fullText.indexOf("10%")
            spannable.setSpan(StyleSpan(Typeface.BOLD), percentageStart, percentageStart + 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            textView.text = spannable
        }
    }

    /**
     * Formats the epoch millis as a 12-hour "hh:mm a" time in the Asia/Kolkata zone.
     */
    private fun getIstTime(millis: Long): String {
        val sdf = SimpleDateFormat("hh:mm a")
        sdf.timeZone = TimeZone.getTimeZone("Asia/Kolkata")
        return sdf.format(millis)
    }
}
