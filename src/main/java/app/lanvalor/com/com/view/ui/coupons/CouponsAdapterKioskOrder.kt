/*
 * Shows the coupons offered for a placed kiosk order as cards, one per CouponData in mDataset.
 * RecyclerView calls onCreateViewHolder to inflate a card and onBindViewHolder to fill it for a
 * row. It reads getItemCount to know how many rows exist. Rows read mDataset by index, so the list
 * and the adapter's count must stay in step. The only output is the apply tap, which goes to the
 * screen through passData.
 */
package app.lanvalor.com.com.view.ui.coupons

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.lanvalor.com.R
import app.lanvalor.com.com.model.Response.CouponData
import app.lanvalor.com.databinding.CouponsCardItemBinding

/**
 * Coupon cards of a placed kiosk order; the apply button hands the coupon to passData.
 */
class CouponsAdapterKioskOrder(
    private var mDataset: MutableList<CouponData>,
    private val mContext: Context,
    private val passData: PassData
) : RecyclerView.Adapter<CouponsAdapterKioskOrder.ViewHolder>() {

    /**
     * Holding the binding lets each rebind reach the card's views directly when RecyclerView
     * reuses the holder.
     */
    inner class ViewHolder(val binding: CouponsCardItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        /**
         * attachToRoot is false because RecyclerView adds the card to the list itself; parent is
         * passed so the card's root layout params are resolved.
         */
        val binding = CouponsCardItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val coupon = mDataset[position]
        holder.binding.couponAmount.text = coupon.couponName
        holder.binding.couponDescription.text = coupon.couponDescription
        // Same icons as CouponAdapter: 1 coins, 2 gift, any other type discount.
        when (coupon.couponType) {
            1 -> holder.binding.couponImage.setImageResource(R.drawable.coins_active)
            2 -> holder.binding.couponImage.setImageResource(R.drawable.gift_active)
            else -> holder.binding.couponImage.setImageResource(R.drawable.discount_active)
        }
        // The listener is set again on every bind, so a reused card reports the coupon it now
        // shows, with the row index it was bound at and true for the applicable list.
        holder.binding.applyButton.setOnClickListener {
            passData.selectedCoupon(coupon, position, true)
        }
    }

    override fun getItemCount(): Int {
        return mDataset.size
    }
}
