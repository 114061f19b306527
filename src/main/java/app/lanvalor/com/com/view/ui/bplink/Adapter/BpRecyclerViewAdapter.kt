/*
 * Shows Payload transactions as ItemBpTransactionBinding rows through ListAdapter, which uses
 * DiffUtil to decide which rows change. Each bound row gets an amount whose color depends on
 * opsType, a label built from transactionType, the order id, and a day string that getIstfromUtc
 * derives from the UTC timestamp.
 */
package app.lanvalor.com.com.view.ui.bplink.Adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.lanvalor.com.R
import app.lanvalor.com.com.model.Response.Payload
import app.lanvalor.com.databinding.ItemBpTransactionBinding
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class BpRecyclerViewAdapter : ListAdapter<Payload, BpRecyclerViewAdapter.ViewHolder>(
    object : DiffUtil.ItemCallback<Payload>() {
        /**
         * Both checks use Payload equality, so an item whose fields changed counts as a different
         * item and is animated as a removal plus an insert, not as an in-place update.
         */
        override fun areItemsTheSame(oldItem: Payload, newItem: Payload): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: Payload, newItem: Payload): Boolean {
            return oldItem == newItem
        }
    }){
    class ViewHolder(var viewBinding: ItemBpTransactionBinding) :
        RecyclerView.ViewHolder(viewBinding.root)
    {

    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = ItemBpTransactionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(view)
    }



    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item=getItem(position)
        // Both branches set a color because rows are recycled; without the else branch, a row that
        // last showed a "debit" item would keep its green.
        if(item.opsType=="debit"){
                        holder.viewBinding.amount.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.colorGreen))
        }
        else holder.viewBinding.amount.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.titletextColor))
        holder.viewBinding.textView21.text=item.transactionType+" "+"amount"
        holder.viewBinding.amount.text=item.amount.toString()
        holder.viewBinding.date.text=getIstfromUtc(item.timestamp)
        holder.viewBinding.oderId.text=item.orderId


    }

    // Converts a UTC timestamp to an IST date formatted as "dd MMM yyyy"
    fun getIstfromUtc(timestamp:String):String{
        val utcFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH)
        utcFormat.timeZone = TimeZone.getTimeZone("UTC")
        // parse reads only the leading pattern and ignores trailing text such as fractional
        // seconds; a mismatch at the start throws ParseException.
        val date = utcFormat.parse(timestamp)
        // Moving the same formatter to Asia/Kolkata (UTC+5:30) formats the instant in that zone;
        // for example, 20:00 UTC becomes 01:30 on the next day, so the shown day moves forward.
        utcFormat.timeZone = TimeZone.getTimeZone("Asia/Kolkata")
        val formattedDate=utcFormat.format(date)
        // The first ten characters are the yyyy-MM-dd part, and parsing and formatting them in the
        // default zone keeps that calendar day.
        val date1=formattedDate.substring(0,10)
        val desiredFormat = SimpleDateFormat("yyyy-MM-dd")
        val date2 = desiredFormat.parse(date1)
        val outputDate = SimpleDateFormat("dd MMM yyyy").format(date2)
        return outputDate
    }

}
