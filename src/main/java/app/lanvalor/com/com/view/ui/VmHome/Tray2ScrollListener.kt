/*
 * Sets the second tray's hints from that tray's own layout manager on every scroll callback:
 * either blur2 and arrow2 on the right, or blur2Left and arrow2Left on the left. A second manager,
 * tray1LayoutManager, is read only by the log calls and never decides which views show. Each call
 * sets all four visibilities, so nothing carries over between callbacks.
 */
package app.lanvalor.com.com.view.ui.VmHome

import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

// Shows the right-hand blur/arrow while items remain to the right, otherwise the left-hand ones
class Tray2ScrollListener(private val layoutManager: LinearLayoutManager, private val itemCount: Int, private val activity: VmViewActivity, private val tray1LayoutManager: LinearLayoutManager) : RecyclerView.OnScrollListener() {
    /**
     * Fires for user scrolls and for range changes after layout, and in that case dx and dy are 0;
     * neither delta is used.
     */
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // Exactly one pair ends up visible, and which one depends only on this comparison.
        if (layoutManager.findLastCompletelyVisibleItemPosition() < itemCount) {
            activity.binding.blur2.visibility = View.VISIBLE
            activity.binding.arrow2.visibility = View.VISIBLE
            activity.binding.blur2Left.visibility = View.GONE
            activity.binding.arrow2Left.visibility = View.GONE
            // This logs tray1LayoutManager's position, not the one tested.
            Log.d("position", tray1LayoutManager.findLastCompletelyVisibleItemPosition().toString())
        } else {
            // Taken once the last fully visible position reaches itemCount; for example, with
            // itemCount 6, a value of 6 hides the right pair and shows the left one.
            activity.binding.blur2Left.visibility = View.VISIBLE
            activity.binding.arrow2Left.visibility = View.VISIBLE
            activity.binding.blur2.visibility = View.GONE
            activity.binding.arrow2.visibility = View.GONE
            Log.d("position_",tray1LayoutManager.findLastCompletelyVisibleItemPosition().toString())

        }
    }
}
