/*
 * Keeps either the fourth tray's right hint (blur4, arrow4) or its left hint (blur4Left,
 * arrow4Left) on screen, never both. The choice rests on this tray's layout manager and the
 * itemCount fixed at construction. tray1LayoutManager is held only to supply the logged value. No
 * state is kept, so every callback rewrites all four views.
 */
package app.lanvalor.com.com.view.ui.VmHome

import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

// Shows the right-hand blur/arrow while items remain to the right, otherwise the left-hand ones
class Tray4ScrollListener(private val layoutManager: LinearLayoutManager, private val itemCount: Int, private val activity: VmViewActivity, private val tray1LayoutManager: LinearLayoutManager) : RecyclerView.OnScrollListener() {
    /**
     * Runs for user scrolls and for scrolls caused by layout updates, where dx = dy = 0; the
     * deltas are not used.
     */
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // An empty or fully clipped list gives -1 here, which is below any non-negative itemCount,
        // so the right-hand pair stays shown.
        if (layoutManager.findLastCompletelyVisibleItemPosition() < itemCount) {
            activity.binding.blur4.visibility = View.VISIBLE
            activity.binding.arrow4.visibility = View.VISIBLE
            activity.binding.blur4Left.visibility = View.GONE
            activity.binding.arrow4Left.visibility = View.GONE
            // This logs tray1LayoutManager, not the manager tested above.
            Log.d("position", tray1LayoutManager.findLastCompletelyVisibleItemPosition().toString())
        } else {
            // For example, with itemCount 8, a last fully visible position of 8 or more makes this
            // branch run.
            activity.binding.blur4Left.visibility = View.VISIBLE
            activity.binding.arrow4Left.visibility = View.VISIBLE
            activity.binding.blur4.visibility = View.GONE
            activity.binding.arrow4.visibility = View.GONE
            Log.d("position_", tray1LayoutManager.findLastCompletelyVisibleItemPosition().toString())

        }
    }
}
