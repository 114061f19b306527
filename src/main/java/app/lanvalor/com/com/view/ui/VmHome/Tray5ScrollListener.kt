/*
 * Chooses, on each scroll event, whether the fifth tray shows its right-hand hint views (blur5,
 * arrow5) or its left-hand ones (blur5Left, arrow5Left). It does so by testing its own layout
 * manager's last fully visible position against a fixed itemCount. tray1LayoutManager feeds only
 * the logging, and the class keeps no state between calls.
 */
package app.lanvalor.com.com.view.ui.VmHome

import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

// Shows the right-hand blur/arrow while items remain to the right, otherwise the left-hand ones
class Tray5ScrollListener(
    private val layoutManager: LinearLayoutManager,
    private val itemCount: Int,
    private val activity: VmViewActivity,
    private val tray1LayoutManager: LinearLayoutManager
) : RecyclerView.OnScrollListener() {

    /**
     * Also called with dx and dy of 0 after a layout changes the visible range; neither delta is
     * read.
     */
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // GONE, unlike INVISIBLE, frees the hidden views' space, so the pair shown never shares
        // layout room with the hidden one.
        if (layoutManager.findLastCompletelyVisibleItemPosition() < itemCount) {
            activity.binding.blur5.visibility = View.VISIBLE
            activity.binding.arrow5.visibility = View.VISIBLE
            activity.binding.blur5Left.visibility = View.GONE
            activity.binding.arrow5Left.visibility = View.GONE
            // The logged position is tray1LayoutManager's, not layoutManager's.
            Log.d("position", tray1LayoutManager.findLastCompletelyVisibleItemPosition().toString())

        } else {
            // Runs when the last fully visible position is itemCount or higher; with itemCount 4,
            // a value of 4 lands here.
            activity.binding.blur5Left.visibility = View.VISIBLE
            activity.binding.arrow5Left.visibility = View.VISIBLE
            activity.binding.blur5.visibility = View.GONE
            activity.binding.arrow5.visibility = View.GONE
            Log.d("position_", tray1LayoutManager.findLastCompletelyVisibleItemPosition().toString())

        }
    }
}
