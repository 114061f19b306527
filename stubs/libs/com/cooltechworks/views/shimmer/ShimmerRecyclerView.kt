// Stand-in for ShimmerRecyclerView (com.cooltechworks.views.shimmer, not served here): a RecyclerView that shows grey placeholder rows while loading, without the shimmer animation.
package com.cooltechworks.views.shimmer

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Only Android's RecyclerView attributes are read from attrs, unlike the library, which sets its
 * demo child count and layout through its own XML attributes; here there are always six grey 80dp
 * rows, or 120dp-wide columns when scrolling horizontally.
 */
class ShimmerRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RecyclerView(context, attrs) {

    private var actualAdapter: Adapter<*>? = null
    private val placeholderAdapter = PlaceholderAdapter()

    /** Shows placeholder rows until hideShimmerAdapter or a new adapter replaces them. */
    fun showShimmerAdapter() {
        if (layoutManager == null) layoutManager = LinearLayoutManager(context)
        super.setAdapter(placeholderAdapter)
    }

    /** Puts back the adapter the code set. */
    fun hideShimmerAdapter() {
        super.setAdapter(actualAdapter)
    }

    override fun setAdapter(adapter: Adapter<*>?) {
        actualAdapter = adapter
        super.setAdapter(adapter)
    }

    private inner class PlaceholderAdapter : Adapter<ViewHolder>() {
        override fun getItemCount() = 6

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val density = parent.resources.displayMetrics.density
            val horizontal = layoutManager?.canScrollHorizontally() == true
            val params = if (horizontal) LayoutParams((120 * density).toInt(), LayoutParams.MATCH_PARENT)
            else LayoutParams(LayoutParams.MATCH_PARENT, (80 * density).toInt())
            val margin = (4 * density).toInt()
            params.setMargins(margin, margin, margin, margin)
            val row = View(parent.context)
            row.layoutParams = params
            row.setBackgroundColor(Color.rgb(0xE0, 0xE0, 0xE0))
            return object : ViewHolder(row) {}
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {}
    }
}
