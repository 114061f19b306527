/*
 * Binds the swipe layout, empty text view and recycler view of an IssueFragment to views found in
 * the inflated layout. A missing view, or one of the wrong type, makes binding throw, and unbind
 * sets the fields back to null.
 */
package app.lanvalor.com.ui.issue;

import android.view.View;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.lanvalor.com.R;
import app.lanvalor.com.ui.custom.EmptyRecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class IssueFragment_ViewBinding implements Unbinder {
  private IssueFragment target;

  public IssueFragment_ViewBinding(IssueFragment target, View source) {
    this.target = target;

    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", TextView.class);
    target.rvIssues = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'rvIssues'", EmptyRecyclerView.class);
  }

  @Override
  public void unbind() {
    IssueFragment target = this.target;
    // Clearing target afterwards makes a second unbind throw, not clear the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeLayout = null;
    target.emptyView = null;
    target.rvIssues = null;
  }
}
