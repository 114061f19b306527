/*
 * Looks up the swipe layout, the empty-state text and the order list in the inflated view and
 * assigns them to the fragment. Utils.findRequiredViewAsType fails with a message naming the field
 * if an id is missing or has the wrong type. unbind clears those fields and works only once; a
 * second call throws.
 */
package app.lanvalor.com.ui.order;

import android.view.View;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.lanvalor.com.R;
import app.lanvalor.com.ui.custom.EmptyRecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class OrderHistoryFragment_ViewBinding implements Unbinder {
  private OrderHistoryFragment target;

  public OrderHistoryFragment_ViewBinding(OrderHistoryFragment target, View source) {
    this.target = target;

    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", TextView.class);
    target.rvOrders = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'rvOrders'", EmptyRecyclerView.class);
  }

  @Override
  public void unbind() {
    OrderHistoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeLayout = null;
    target.emptyView = null;
    target.rvOrders = null;
  }
}
