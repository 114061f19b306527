/*
 * Binds a list of combo offers into rows of the inventory item layout, showing each combo's name,
 * price, struck-through actual price and remaining count, plus an add or quantity control. The
 * nullable comboDetails value stands for the combo currently in the cart. Only the in-stock row
 * whose id equals its id shows a count with plus and minus buttons, while other in-stock rows show
 * a green ADD and sold-out rows show an overlay and a gray ADD. Taps on the control go through
 * addToCart, which works out the next count from comboDetails and hands a ComboCartRequest to the
 * OnItemClickListener, while taps on the card go to onCartProductClicked.
 */
package app.lanvalor.com.com.view.ui.VmHome.adapter

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StrikethroughSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.lanvalor.com.R
import app.lanvalor.com.com.model.Request.ComboCartRequest
import app.lanvalor.com.com.model.Response.ComboDetails
import app.lanvalor.com.com.model.Response.ComboOffers
import app.lanvalor.com.com.model.Response.ResponseInventory
import app.lanvalor.com.com.view.ui.VmHome.cartOperation

import com.bumptech.glide.Glide
import com.google.android.material.card.MaterialCardView

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class ComboOfferAdapter(
    private val mDataset: List<ComboOffers>,
    private val mContext: Context,
    private val onCartProductClicked: (ComboOffers) -> Unit,
    private var cartOperation: cartOperation,
    private var comboDetails: ComboDetails?,
    private val listener: OnItemClickListener
) : RecyclerView.Adapter<ComboOfferAdapter.ViewHolder>() {

    /**
     * Log tag shared by every Log.d call in this adapter.
     */
    private val TAG = "ComboOfferAdapter"

    /**
     * Receives the request built by addToCart, which always passes a non-null request even though
     * the parameter type allows null.
     */
    interface OnItemClickListener {
        fun onAddToCartClick(comboCartRequest: ComboCartRequest?)
    }


    var responseInventory: ResponseInventory? = null

    /**
     * Looks up every child view once per inflated row, so each later bind only sets values on
     * these references.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var imageProduct: ImageView = itemView.findViewById(R.id.product_image)
        var root_layout: MaterialCardView = itemView.findViewById(R.id.root_layout)
        var productName: TextView = itemView.findViewById(R.id.product_name)
        var productprice: TextView = itemView.findViewById(R.id.product_price)
        var productDescription: TextView = itemView.findViewById(R.id.product_description)

        //plus and minus button and total quantity
        var editMinus: TextView = itemView.findViewById(R.id.minus)
        /**
         * Shows the cart count for the row matching comboDetails, and the word ADD on every other
         * row.
         */
        var editQuantity: TextView = itemView.findViewById(R.id.quantity)
        var editPlus: TextView = itemView.findViewById(R.id.plus)
        /**
         * Works as the ADD button on rows without a count, and its background tells the three
         * states apart: filled green for the row in the cart, green border for other in-stock
         * rows, and gray border for sold-out rows.
         */
        var addViewLayout: LinearLayout = itemView.findViewById(R.id.add_view_layout)

        /**
         * The overlay and the empty label are shown only for rows whose activeCount is 0 or less.
         */
        var overlay = itemView.findViewById<View>(R.id.overlay)
        var null_item = itemView.findViewById<TextView>(R.id.empty)
        var item_count = itemView.findViewById<TextView>(R.id.item_count)
        var tray = itemView.findViewById<TextView>(R.id.tray)
        var editMrp = itemView.findViewById<TextView>(R.id.product_mrp)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.inventory_item_list, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The tray label is hidden on every combo row, whatever the data.
        holder.tray.visibility = (View.INVISIBLE)
        Glide.with(mContext)
            .load("https://images.example/prod/" + mDataset[position].image)
            .error(R.drawable.sample_product)
            .into(holder.imageProduct)
        holder.productName.text = mDataset[position].name
        holder.productprice.text = "Rs. " + mDataset[position].price
        holder.productDescription.text = mDataset[position].description
        holder.item_count.text = "Item left : " + mDataset[position].activeCount
        // The actual price has no space after "Rs." while the selling price has one, so an
        // actualPrice of 250 becomes "Rs.250", and the span from 0 to 6 strikes through all six
        // characters.
        val price = "Rs." + mDataset[position].actualPrice
        val spannableString = SpannableString(price)
        spannableString.setSpan(StrikethroughSpan(), 0, price.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        holder.editMrp.text = spannableString
        holder.editMrp.visibility = (View.VISIBLE)

        holder.root_layout.setOnClickListener {
            onCartProductClicked(mDataset[position])
        }

        // A row can show a cart count only when it still has stock; the else branch handles
        // sold-out rows.
        if (mDataset[position].activeCount > 0) {
            holder.overlay.visibility = (View.GONE)
            holder.null_item.visibility = (View.GONE)
            // A null comboDetails and an id of 0 both mean no combo is in the cart, and they get
            // the same green ADD styling as a row that does not match.
            if (comboDetails != null && comboDetails!!.id != 0) {

                // For example, if comboDetails has id 7 and count 2, only the row with id 7 shows
                // 2 between the minus and plus buttons.
                if( comboDetails?.id == mDataset[position].id) {
                    holder.addViewLayout.visibility = (View.VISIBLE)
                    holder.addViewLayout.setBackgroundResource(R.drawable.green_rounded_corner_rectangle)
                    holder.editQuantity.setTextColor(mContext.resources.getColor(R.color.white))
                    holder.editQuantity.text = comboDetails?.count.toString()
                    holder.editMinus.visibility = (View.VISIBLE)
                    holder.editPlus.visibility = (View.VISIBLE)
                } else {
                    Log.d(TAG, "There is no combo in cart")
                    holder.addViewLayout
                        .setBackgroundResource(R.drawable.greenborder_rectangle)
                    holder.editQuantity
                        .setTextColor(mContext.resources.getColor(R.color.colorGreen))
                    holder.editQuantity.text = "ADD"
                    holder.editMinus.visibility = (View.INVISIBLE)
                    holder.editPlus.visibility = (View.INVISIBLE)
                }
            }else {
                Log.d(TAG, "There is no combo in cart")
                holder.addViewLayout
                    .setBackgroundResource(R.drawable.greenborder_rectangle)
                holder.editQuantity
                    .setTextColor(mContext.resources.getColor(R.color.colorGreen))
                holder.editQuantity.text = "ADD"
                holder.editMinus.visibility = (View.INVISIBLE)
                holder.editPlus.visibility = (View.INVISIBLE)
            }
        } else{
            // Rows with activeCount of 0 or less get the sold-out overlay and a gray ADD instead
            // of the green ADD or a count.
            holder.overlay.visibility = (View.VISIBLE)
            holder.null_item.visibility = (View.VISIBLE)
            holder.editQuantity.text = "ADD"
            holder.editMinus.visibility = (View.INVISIBLE)
            holder.editPlus.visibility = (View.INVISIBLE)
            holder.editQuantity.setTextColor(mContext.resources.getColor(R.color.text_gray))
            holder.addViewLayout.setBackgroundResource(R.drawable.grayborder_ractangle)
            holder.addViewLayout.isClickable = false
        }

        // A tap on the layout sends op 1, the same as plus, so the first tap on ADD asks for a
        // count of 1.
        holder.addViewLayout.setOnClickListener {
            addToCart(position, mDataset[position], 1)
        }

        // The minus button sends op 0, which lowers the count of the matching combo by one in
        // addToCart.
        holder.editMinus.setOnClickListener {
            addToCart(position, mDataset[position], 0)
        }
        holder.editPlus.setOnClickListener {
            addToCart(position, mDataset[position], 1)
        }

        holder.root_layout.setOnClickListener { onCartProductClicked(mDataset[position]) }
    }

    // op = 1 for increases while 0 for decreases
    private fun addToCart(position: Int, comboResponse: ComboOffers, op: Int) {
        // Sold-out rows are ignored here, so taps on their gray ADD never reach the listener.
        if (position == -1 || comboResponse.activeCount <= 0) return

        // Initialize localCount based on comboDetails and operation type (op)
        var localCount = 0

        // When comboDetails is null, the safe call yields null rather than 0, so control goes to
        // the else branch. There the id comparison is false, and localCount becomes 1 for op 1 or
        // 0 for op 0.
        if (comboDetails?.id == 0) {
            // If comboDetails has no valid ID, set localCount to 1 for increase operation
            Log.d(TAG, "Items are null")
            localCount = if (op == 1) 1 else 0
        } else {
            Log.d(TAG, "Checking if comboDetails are not null, with comboDetails id: ${comboDetails?.id}")

            // If comboResponse.id matches comboDetails id, handle increase or decrease operation
            if (comboResponse.id == comboDetails?.id) {
                Log.d(TAG, "Match found: comboResponse.id equals comboDetails.id")
                // The new count is relative to the one stored in comboDetails. With a count of 2,
                // minus gives 1 and plus gives 3. When the ids do not match, the else branch below
                // treats the tap as a new combo, giving 1 for op 1 and 0 for op 0.
                localCount = when (op) {
                    0 -> comboDetails!!.count - 1
                    1 -> {
                        Log.d(TAG, "Operation type: $op, comboResponse.id: ${comboResponse.id}, comboDetails.id: ${comboDetails?.id}")
                        val incremented = comboDetails!!.count + 1
                        Log.d(TAG, "Incremented localCount: $incremented")
                        incremented
                    }
                    else -> 0
                }
            } else {
                // If there is no match but op is 1, it's a new combo being added
                localCount = if (op == 1) 1 else 0

                // Logging the localCount value after calculating
                Log.d(TAG, "Incrementing localCount: $localCount")
            }
        }

        // Create the ComboCartRequest object
        val responseEntity = ComboCartRequest(
            comboResponse.id,
            localCount
        )

        // addToCart neither changes comboDetails nor refreshes any row, so the count shown stays
        // the one passed to the adapter.
        listener.onAddToCartClick(responseEntity) // Pass the cart request to the listener

    }


    // Get the current date and time
    private fun getCurrentDate(): String {
        val calendar = Calendar.getInstance()
        val date = calendar.time
        // Formats the current time using the device's default locale.
        val formatter = SimpleDateFormat("yyyy/mm/dd HH:mm:ss", Locale.getDefault())
        return formatter.format(date)
    }

    override fun getItemCount(): Int {
        // Positions passed to onBindViewHolder index mDataset directly, so the row count must
        // match the list size.
        return mDataset.size
    }
}
