/*
 * Binds coupons that the cart cannot use to greyed-out cards. Each card shows the coupon's name,
 * description, reason and terms. A "More"/"Hide" link expands the terms inside the card, and
 * tapping the card reports the coupon to passData with false. RecyclerView drives inflation and
 * binding, and rows are read from mDataset by index.
 */
package app.lanvalor.com.com.view.ui.coupons

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.lanvalor.com.R
import app.lanvalor.com.com.model.Response.CouponData
import app.lanvalor.com.databinding.CouponLayoutNotApplicableBinding

/**
 * Lists coupons that do not apply to this cart, each greyed out with the server's reason. A tap
 * hands the coupon to passData marked not applicable.
 */
class NotApplicableCouponAdapter(
    private var mDataset: MutableList<CouponData>,
    private val mContext: Context,
    private val passData: PassData,
    private val positionSelected: Int
) : RecyclerView.Adapter<NotApplicableCouponAdapter.ViewHolder>() {

    /**
     * Keeps the inflated binding so a reused holder is filled again without looking up its views.
     */
    inner class ViewHolder(val binding: CouponLayoutNotApplicableBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = CouponLayoutNotApplicableBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val coupon = mDataset[position]
        holder.binding.couponName.text = coupon.couponName
        holder.binding.couponDescription.text = coupon.couponDescription
        // The reason text comes from the server data as it is; tnc fills the expandable terms
        // text.
        holder.binding.reason.text = coupon.reason
        holder.binding.tvDescription.text = coupon.tnc
        // Same icons as CouponAdapter: 1 coins, 2 gift, any other type discount.
        when (coupon.couponType) {
            1 -> holder.binding.productImage.setImageResource(R.drawable.coins_active)
            2 -> holder.binding.productImage.setImageResource(R.drawable.gift_active)
            else -> holder.binding.productImage.setImageResource(R.drawable.discount_active)
        }
        // The overlay is made visible on every bind, so every row in this list appears greyed out.
        holder.binding.overlay.visibility = View.VISIBLE

        holder.binding.moreLayout.setOnClickListener {
            // Each tap flips the terms section. If it is GONE it is shown and the link reads
            // "Hide"; any other state hides it and the link reads "More".
            if (holder.binding.tnc.visibility == View.GONE) {
                holder.binding.tnc.visibility = View.VISIBLE
                holder.binding.more.text = "Hide"
            } else {
                holder.binding.tnc.visibility = View.GONE
                holder.binding.more.text = "More"
            }
        }
        // Tapping anywhere on the card reports the coupon with false, which tells the host it came
        // from the not-applicable list.
        holder.binding.rootLayout.setOnClickListener {
            passData.selectedCoupon(coupon, position, false)
        }
    }

    override fun getItemCount(): Int {
        return mDataset.size
    }
}
