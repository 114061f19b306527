/*
 * ButterKnife binding that finds the fragment's swipe layout, empty text and list in the inflated
 * view by id, and clears them on unbind. Each lookup throws if the view is missing or has another
 * type, and the quoted field name appears in the error message.
 */
package app.lanvalor.com.ui.ticket;

import android.view.View;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.lanvalor.com.R;
import app.lanvalor.com.ui.custom.EmptyRecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class TicketFragment_ViewBinding implements Unbinder {
  private TicketFragment target;

  public TicketFragment_ViewBinding(TicketFragment target, View source) {
    this.target = target;

    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", TextView.class);
    target.rvFaqs = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'rvFaqs'", EmptyRecyclerView.class);
  }

  @Override
  public void unbind() {
    TicketFragment target = this.target;
    // Nulling the target makes unbind single-use, so a second call throws instead of acting on a
    // released fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeLayout = null;
    target.emptyView = null;
    target.rvFaqs = null;
  }
}
