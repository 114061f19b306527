/*
 * Swaps the third tray's blur3/arrow3 hints with blur3Left/arrow3Left as that list scrolls. It
 * compares its layout manager's last fully visible position with the itemCount fixed at
 * construction. Because itemCount is captured once, later changes to the adapter's size are not
 * seen here. tray1LayoutManager feeds only the log calls.
 */
package app.lanvalor.com.com.view.ui.VmHome

import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

// Shows the right-hand blur/arrow while items remain to the right, otherwise the left-hand ones
class Tray3ScrollListener(
    private val layoutManager: LinearLayoutManager,
    private val itemCount: Int,
    private val activity: VmViewActivity,
    private val tray1LayoutManager: LinearLayoutManager

) : RecyclerView.OnScrollListener() {
    /**
     * Called after each scroll and after layout changes that move the visible range; it ignores dx
     * and dy.
     */
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // A return of -1, when no item is fully in view, is below itemCount, so the right-hand
        // pair stays shown.
        if (layoutManager.findLastCompletelyVisibleItemPosition() < itemCount) {
            activity.binding.blur3.visibility = View.VISIBLE
            activity.binding.arrow3.visibility = View.VISIBLE
            activity.binding.blur3Left.visibility = View.GONE
            activity.binding.arrow3Left.visibility = View.GONE
            // The logged value comes from tray1LayoutManager, while the branch uses layoutManager.
            Log.d("position", tray1LayoutManager.findLastCompletelyVisibleItemPosition().toString())
        } else {
            // The last fully visible position is itemCount or above, so the hints flip to the
            // left-hand pair and the right pair is removed from layout with GONE.
            activity.binding.blur3Left.visibility = View.VISIBLE
            activity.binding.arrow3Left.visibility = View.VISIBLE
            activity.binding.blur3.visibility = View.GONE
            activity.binding.arrow3.visibility = View.GONE
            Log.d("position_", tray1LayoutManager.findLastCompletelyVisibleItemPosition().toString())

        }
    }
}
