/*
 * Reports a tap on a banner slide as an ad_clicked tracking event carrying that slide's image URL.
 */
package app.lanvalor.com.com.view.ui.home

import com.denzcoskun.imageslider.interfaces.ItemClickListener
import com.denzcoskun.imageslider.models.SlideModel
import org.json.JSONObject

class GlobalBannerClickListener(
    private val imageList: ArrayList<SlideModel>,
    private val fragment: HomeFragment,
) : ItemClickListener {
    override fun onItemSelected(position: Int) {
        val obj = JSONObject()
        // The position indexes imageList directly, so it must line up with the slider's list order
        // and size.
        obj.put("imageUrl", imageList[position].imageUrl)
        fragment.mp.track("ad_clicked", obj)
    }
}
