/*
 * Binds a list of CouponData into coupon_layout rows with a type icon, a name, a description and
 * terms formatted as bullets. Tapping the apply button logs a "coupon_clicked" Mixpanel event and
 * then, unless the coupon is marked not applicable, passes the coupon and its position to
 * PassData.selectedCoupon. Tapping the "More" row logs "Coupon_detail" and fades the terms panel
 * in or out. filterList swaps in a new list and redraws every row.
 */
package app.lanvalor.com.com.view.ui.coupons

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.lanvalor.com.R
import app.lanvalor.com.com.model.Response.CouponData
import app.lanvalor.com.com.model.Response.ResponseInventory
import app.lanvalor.com.com.utils.BaseApplication
import app.lanvalor.com.com.utils.MixpanelSingleton
import org.json.JSONObject

class CouponAdapter(
    private var mDataset: List<CouponData>,
    private val mContext: Context,
    private val passData: PassData,
    private val positionSelected:Int
) :
    RecyclerView.Adapter<CouponAdapter.ViewHolder>() {
    /**
     * Finds each child view once per inflated row, so later binds reuse these references instead
     * of searching the view tree again.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var imageCoupon: ImageView = itemView.findViewById(R.id.product_image)

        var couponName: TextView = itemView.findViewById(R.id.coupon_name)
        var couponDesc: TextView = itemView.findViewById(R.id.coupon_description)

        var couponType: TextView = itemView.findViewById(R.id.coupon_type)

        var root: FrameLayout = itemView.findViewById(R.id.root_layout)

        var overlay = itemView.findViewById<View>(R.id.overlay)

        var applyButton: Button = itemView.findViewById(R.id.apply_button)

        var moreLayout: LinearLayout = itemView.findViewById(R.id.more_layout)

        var tncView: FrameLayout = itemView.findViewById(R.id.tnc)

        var tnc_description: TextView = itemView.findViewById(R.id.tv_description)

        var moreTextView: TextView = itemView.findViewById(R.id.more)
        var arrowIcon: ImageView = itemView.findViewById(R.id.arrow_icon)

    }

    var responseInventory: ResponseInventory? = null
    /**
     * One tracker is fetched from the adapter's context when the adapter is built, and both click
     * listeners use it.
     */
    private val mp = MixpanelSingleton.getInstance(mContext)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.coupon_layout, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        holder.couponName.text = mDataset[position].couponName
        holder.couponType.text = mDataset[position].couponName
        holder.couponDesc.text = mDataset[position].couponDescription
        // Type 1 shows coins and type 2 a gift; type 5 and every other value show the discount
        // icon.
        when(mDataset[position].couponType){
            1 ->{
                holder.imageCoupon.setImageResource(R.drawable.coins_active)
            }
            2->{
                holder.imageCoupon.setImageResource(R.drawable.gift_active)
            }
            5->{
                holder.imageCoupon.setImageResource(R.drawable.discount_active)
            }
            else->{
                holder.imageCoupon.setImageResource(R.drawable.discount_active)

            }
        }
       // isApplicable is compared as text, so only the exact string "false" shows the overlay and
       // makes the root unclickable; null or any other value leaves the row as it is.
       if(mDataset[position].isApplicable=="false"){
           holder.overlay.visibility=View.VISIBLE
           holder.root.isClickable = false

       }

        // The listener captures the position passed to this bind and reads mDataset at that index
        // when the button is tapped.
        holder.applyButton.setOnClickListener(View.OnClickListener {
            val data = JSONObject()

            data.put("couponId",mDataset.get(position).couponId)
            data.put("couponName",mDataset.get(position).couponName)
            data.put("couponType",mDataset.get(position).couponType)
            data.put("couponDescription",mDataset.get(position).couponDescription)
            data.put("vmId",BaseApplication.currentVM)
            mp.track("coupon_clicked", data)
            // The event is logged before this check, so taps on a coupon that is not applicable
            // are tracked but not passed on.
            if (mDataset[position].isApplicable != "false") {
                passData.selectedCoupon(mDataset[position], position, true)
            }
        })

        val paragraph = mDataset[position].tnc

        // Clearing the text first stops a recycled row from showing the previous coupon's terms
        // when this coupon's tnc is null or empty.
        holder.tnc_description.text = ""
        if (paragraph != null) {
            if(paragraph.length>0){
                val bulletPointedParagraph = createBulletPoints(paragraph)
                holder.tnc_description.text = bulletPointedParagraph.toString()
            }

        }

        // The panel's visibility is not set during binding, so the label and arrow follow whatever
        // state the reused view already has.
        if (holder.tncView.visibility == View.GONE){
            holder.moreTextView.text = "More"
            holder.arrowIcon.setImageResource(com.denzcoskun.imageslider.R.drawable.mtrl_ic_arrow_drop_down)
        }
        else{
            holder.moreTextView.text ="Hide"
            holder.arrowIcon.setImageResource(com.denzcoskun.imageslider.R.drawable.mtrl_ic_arrow_drop_up)
        }
        holder.moreLayout.setOnClickListener {
            val data = JSONObject()
            data.put("couponId",mDataset.get(position).couponId)
            data.put("couponName",mDataset.get(position).couponName)
            data.put("couponType",mDataset.get(position).couponType)
            data.put("couponDescription",mDataset.get(position).couponDescription)
            mp.track("Coupon_detail", data)
            toggleLayoutVisibility(holder.tncView, holder.moreTextView, holder.arrowIcon)
        }



    }

    override fun getItemCount(): Int {
        return mDataset.size
    }

    /**
     * Replaces the list reference with the caller's list and redraws all rows, because no diff is
     * computed.
     */
    fun filterList(filterlist: ArrayList<CouponData>) {
        mDataset=filterlist
        notifyDataSetChanged()
    }
    /**
     * Example: "Valid once. Min order 100." splits after each period into "Valid once.", "Min
     * order 100." and a trailing empty string; the empty string is skipped, which leaves two
     * bullet lines, each ending in a newline.
     */
    private fun createBulletPoints(paragraph: String): SpannableStringBuilder {
        // Split the paragraph after each period
        val lines = paragraph.split("(?<=\\.)".toRegex()).map { it.trim() }

        // getDimension keeps the radius as a float, while the gap and indent are rounded to whole
        // pixels.
        val bulletRadius = mContext.resources.getDimension(R.dimen.bullet_radius)
        val bulletColor = ContextCompat.getColor(mContext, R.color.black)
        val gapWidth = mContext.resources.getDimensionPixelSize(R.dimen.bullet_gap_width)
        val indent = mContext.resources.getDimensionPixelSize(R.dimen.bullet_indent)

        // Create a SpannableStringBuilder to hold the resulting text
        val spannableBuilder = SpannableStringBuilder()

        // Add each line as a separate bullet point
        for (line in lines) {
            if (line.isNotEmpty()) {
                spannableBuilder.append("\u2022") // Add bullet point
                spannableBuilder.append(" ") // Add space after bullet point
                spannableBuilder.append(line) // Add the line
                spannableBuilder.append("\n")
            }
        }

        // Apply bullet span to the entire SpannableStringBuilder
        val span = CustomBulletSpan(bulletRadius, bulletColor, gapWidth, indent)
        // A single CustomBulletSpan covers the whole text, from index 0 to the end, instead of one
        // span for each line.
        spannableBuilder.setSpan(span, 0, spannableBuilder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        return spannableBuilder
    }
    /**
     * Visibility decides the direction: GONE means show, and any other state means hide.
     */
    private fun toggleLayoutVisibility(hiddenLayout: FrameLayout, moreTextView: TextView, arrowIcon: ImageView) {
        if (hiddenLayout.visibility == View.GONE) {
            // Show the layout with fade-in animation
            hiddenLayout.visibility = View.VISIBLE
            // Alpha is reset to 0 first so the fade starts from fully transparent, even if an
            // earlier fade stopped partway.
            hiddenLayout.alpha = 0f
            hiddenLayout.animate()
                .alpha(1f)
                .setDuration(500) // Animation duration in milliseconds
                .setInterpolator(AccelerateDecelerateInterpolator())
                .start()
            moreTextView.text = "Hide"
            arrowIcon.setImageResource(R.drawable.ic_arrow_drop_down)

        } else {
            // Hide the layout with fade-out animation
            hiddenLayout.animate()
                .alpha(0f)
                .setDuration(50) // Animation duration in milliseconds
                .setInterpolator(AccelerateDecelerateInterpolator())
                .withEndAction {
                    // GONE is set only after the 50 ms fade ends, so until then the panel still
                    // counts as visible and a second tap takes the hide branch again.
                    hiddenLayout.visibility = View.GONE
                }
                .start()
            moreTextView.text = "More"
            arrowIcon.setImageResource(R.drawable.ic_baseline_arrow_drop_up_24)

        }
    }


}
