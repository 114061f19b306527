/*
 * Scroll listener for a LinearLayoutManager list that calls onScrolledToEnd once the last row is
 * on screen. Subclasses supply what happens there.
 */
package app.lanvalor.com.ui.custom;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Calls onScrolledToEnd when the list is scrolled down to its last page-size of rows.
 */
public abstract class InfiniteScrollListener extends RecyclerView.OnScrollListener {

    private final int limit;
    private final LinearLayoutManager layoutManager;

    public InfiniteScrollListener(int limit, LinearLayoutManager layoutManager) {
        this.limit = limit;
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Only scrolling down can reach the end.
        if (dy <= 0) {
            return;
        }
        int visibleItemCount = layoutManager.getChildCount();
        int totalItemCount = layoutManager.getItemCount();
        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
        // The end is reached when the visible count plus the first position covers the total. For
        // example, 5 rows visible from position 15 of 20 gives 20 ≥ 20. The position must not be
        // -1, and the list must hold at least limit rows, so a list shorter than limit never
        // triggers. Each further downward scroll at the end calls again.
        if (visibleItemCount + firstVisibleItemPosition >= totalItemCount
                && firstVisibleItemPosition >= 0
                && totalItemCount >= limit) {
            onScrolledToEnd(firstVisibleItemPosition);
        }
    }

    public abstract void onScrolledToEnd(int firstVisibleItemPosition);
}
