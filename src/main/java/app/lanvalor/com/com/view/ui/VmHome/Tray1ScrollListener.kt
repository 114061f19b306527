/*
 * Switches one horizontal RecyclerView's edge hints between the right pair (blur, arrow) and the
 * left pair (blurLeft, arrowLeft) in the activity's binding. The listener keeps no state, so each
 * callback works out the whole hint state again from the current layout.
 */
package app.lanvalor.com.com.view.ui.VmHome

import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

// Shows the right-hand blur/arrow while items remain to the right, otherwise the left-hand ones
class Tray1ScrollListener(
    private val layoutManager: LinearLayoutManager,
    private val itemCount: Int,
    private val activity: VmViewActivity) : RecyclerView.OnScrollListener() {
    /**
     * Runs on every scroll step, and also when a layout changes the visible range, with dx and dy
     * both 0; dx and dy are never read, so scroll direction plays no part.
     */
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // When no item is fully in view the call returns -1, which is below any non-negative
        // itemCount and so lands here; with itemCount 10 and items 0..4 fully shown, 4 < 10 also
        // lands here.
        if (layoutManager.findLastCompletelyVisibleItemPosition() < itemCount) {
            activity.binding.blur.visibility = View.VISIBLE
            activity.binding.arrow.visibility = View.VISIBLE
            activity.binding.blurLeft.visibility = View.GONE
            activity.binding.arrowLeft.visibility = View.GONE
            // Tag "position" marks this branch and "position_" marks the other, so the log shows
            // which branch ran.
            Log.d("position", layoutManager.findLastCompletelyVisibleItemPosition().toString())
        } else {
            // Reached only when the last fully visible position is itemCount or higher.
            activity.binding.blurLeft.visibility = View.VISIBLE
            activity.binding.arrowLeft.visibility = View.VISIBLE
            activity.binding.blur.visibility = View.GONE
            activity.binding.arrow.visibility = View.GONE
            Log.d("position_", layoutManager.findLastCompletelyVisibleItemPosition().toString())
        }
    }
}
