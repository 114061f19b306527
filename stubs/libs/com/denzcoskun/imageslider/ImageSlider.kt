// Stand-in for ImageSlideshow's ImageSlider (com.denzcoskun.imageslider, not served here): a swipeable pager of images loaded with Glide, without auto-sliding or indicators.
package com.denzcoskun.imageslider

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.denzcoskun.imageslider.constants.ScaleTypes
import com.denzcoskun.imageslider.interfaces.ItemClickListener
import com.denzcoskun.imageslider.models.SlideModel

/**
 * None of the library's own XML attributes are read, such as the placeholder, error image, corner
 * radius or auto-cycle settings; each page is a bare ImageView that Glide fills straight from the
 * slide's address.
 */
class ImageSlider @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val pager = ViewPager(context)
    private var slides: List<SlideModel> = emptyList()
    private var listScaleType: ScaleTypes? = null
    private var itemClickListener: ItemClickListener? = null

    init {
        addView(pager, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    /** A scale type given here applies to every slide; otherwise each slide's own is used. */
    fun setImageList(imageList: List<SlideModel>, scaleType: ScaleTypes? = null) {
        slides = imageList
        listScaleType = scaleType
        pager.adapter = SlideAdapter()
    }

    fun setItemClickListener(itemClickListener: ItemClickListener) {
        this.itemClickListener = itemClickListener
    }

    private inner class SlideAdapter : PagerAdapter() {
        override fun getCount() = slides.size

        override fun isViewFromObject(view: View, obj: Any) = view === obj

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val image = ImageView(container.context)
            (listScaleType ?: slides[position].scaleType)?.let { image.scaleType = it.scaleType }
            image.setOnClickListener { itemClickListener?.onItemSelected(position) }
            container.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            Glide.with(image).load(slides[position].imageUrl).into(image)
            return image
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)
        }
    }
}
