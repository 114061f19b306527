/*
 * Sets the sixth tray's edge hints as it scrolls, showing blur6/arrow6 or blur6Left/arrow6Left but
 * not both. The test uses this tray's layout manager and the itemCount given at construction,
 * which is never updated. tray1LayoutManager is passed in only for the log lines, and every call
 * rewrites all four visibilities.
 */
package app.lanvalor.com.com.view.ui.VmHome

import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

// Shows the right-hand blur/arrow while items remain to the right, otherwise the left-hand ones
class Tray6ScrollListener(private val layoutManager: LinearLayoutManager, private val itemCount: Int, private val activity: VmViewActivity, private val tray1LayoutManager: LinearLayoutManager) : RecyclerView.OnScrollListener() {
    /**
     * Invoked per scroll step and after layout changes to the visible range, then with zero
     * deltas; dx and dy are unused.
     */
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // -1, which is returned when no item is fully visible, is less than itemCount and keeps
        // the right-hand pair shown.
        if (layoutManager.findLastCompletelyVisibleItemPosition() < itemCount) {
            activity.binding.blur6.visibility = View.VISIBLE
            activity.binding.arrow6.visibility = View.VISIBLE
            activity.binding.blur6Left.visibility = View.GONE
            activity.binding.arrow6Left.visibility = View.GONE
            // This logs tray1LayoutManager's position, while the branch reads layoutManager.
            Log.d("position", tray1LayoutManager.findLastCompletelyVisibleItemPosition().toString())
        } else {
            // Only a last fully visible position of itemCount or more reaches here; with itemCount
            // 5, a value of 5 does.
            activity.binding.blur6Left.visibility = View.VISIBLE
            activity.binding.arrow6Left.visibility = View.VISIBLE
            activity.binding.blur6.visibility = View.GONE
            activity.binding.arrow6.visibility = View.GONE
            Log.d("position_", tray1LayoutManager.findLastCompletelyVisibleItemPosition().toString())

        }
    }
}
