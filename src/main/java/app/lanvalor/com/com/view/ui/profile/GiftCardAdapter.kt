/*
 * Shows a list of vouchers as gift cards, each with a scratch cover. submitList swaps in the data
 * and redraws every row. onBindViewHolder fills the text and picks the claimed or unclaimed look.
 * It then applies the expired or active style and adds a click handler. That handler opens the
 * claim screen only for cards that are both unclaimed and not expired.
 */
package app.lanvalor.com.com.view.ui.profile

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView

import app.lanvalor.com.R
import app.lanvalor.com.com.model.Response.Voucher

class GiftCardAdapter : RecyclerView.Adapter<GiftCardAdapter.GiftCardViewHolder>() {

    private var giftCardList: List<Voucher> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GiftCardViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.gift_card_item, parent, false)
        return GiftCardViewHolder(view)
    }

    override fun onBindViewHolder(holder: GiftCardViewHolder, position: Int) {
        val giftCard = giftCardList[position]
        holder.amountValue.text = "Rs. ${giftCard.value}"
        holder.topRightLabel.text = "${giftCard.leftExpiryDays}d left"
        holder.desc.text = "Gift Card from a friend Enjoy!"
        // INVISIBLE rather than GONE keeps both views in the layout, so the cover and the card
        // take the same space.
        if (giftCard.isclaim) {
            holder.scratchView.visibility = View.INVISIBLE
            holder.cardViewGift.visibility = View.VISIBLE
        } else {
            holder.scratchView.visibility = View.VISIBLE
            holder.cardViewGift.visibility = View.INVISIBLE
        }

        // Only negative days count as expired. With leftExpiryDays = 0 the card takes the active
        // style, shows "0 d left" and can still be clicked.
        if (giftCard.leftExpiryDays < 0) {
            setExpiredGiftCard(holder)
        } else {
            setActiveGiftCard(holder, giftCard.leftExpiryDays)
        }

        // The lambda captures this position's voucher. Each bind sets a new listener, so a
        // recycled row never acts on its old voucher.
        holder.itemView.setOnClickListener {
            if (!giftCard.isclaim) {
                if (giftCard.leftExpiryDays >= 0) {
                    // These are the argument names passed with the navigation action to the claim
                    // destination.
                    val bundle = Bundle().apply {
                        putInt("user_id", giftCard.userId)
                        putString("code", giftCard.code)
                        putDouble("value", giftCard.value)
                    }
                    holder.itemView.findNavController().navigate(R.id.action_giftCardFragment_to_tapToClaim, bundle)
                }
            }
        }
    }

    /**
     * This sets the same properties as setActiveGiftCard. A recycled holder therefore never keeps
     * colours or images from the other state.
     */
    private fun setExpiredGiftCard(holder: GiftCardViewHolder) {
        holder.topRightLabel.text = "Expired"
        holder.topRightLabel.setTextColor(Color.parseColor("#949494"))
        holder.statusTextView.setBackgroundColor(Color.parseColor("#D7D7D7"))
        holder.statusTextView.setTextColor(Color.parseColor("#949494"))
        holder.topRightLabel.setBackgroundResource(R.drawable.rectangle_oval_left_grey)
        holder.giftImage.setImageResource(R.drawable.black_and_white_gift)
        holder.scratchView.setImageResource(R.drawable.gift_expired_front)
    }

    private fun setActiveGiftCard(holder: GiftCardViewHolder, daysLeft: Int) {
        holder.topRightLabel.text = "$daysLeft d left"
        holder.topRightLabel.setTextColor(Color.parseColor("#F08145"))
        holder.statusTextView.setBackgroundColor(Color.parseColor("#FAE14B"))
        holder.statusTextView.setTextColor(Color.parseColor("#F08145"))
        holder.topRightLabel.setBackgroundResource(R.drawable.rectangle_oval_left)
        holder.giftImage.setImageResource(R.drawable.gift_card_front)
        holder.scratchView.setImageResource(R.drawable.gift_card_cover)
    }

    override fun getItemCount(): Int {
        return giftCardList.size
    }

    /**
     * The list is kept by reference, not copied. notifyDataSetChanged rebinds every row with no
     * per-item diff.
     */
    fun submitList(giftCards: List<Voucher>) {
        giftCardList = giftCards
        notifyDataSetChanged()
    }

    /**
     * The views are looked up once per inflated row and reused on each bind.
     */
    class GiftCardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val amountValue: TextView = itemView.findViewById(R.id.amount_value)
        val topRightLabel: TextView = itemView.findViewById(R.id.top_right_label)
        val desc: TextView = itemView.findViewById(R.id.description)
        val cardViewGift: CardView = itemView.findViewById(R.id.gift_card_view)
        val scratchView: ImageView = itemView.findViewById(R.id.scratchView)
        val statusTextView: TextView = itemView.findViewById(R.id.status)
        val giftImage: ImageView = itemView.findViewById(R.id.gift_image)
    }
}
