/*
 * Finds the fragment's three widgets in the inflated layout when constructed and clears them on
 * unbind; the fragment keeps this object as its Unbinder.
 */
package app.lanvalor.com.ui.faq;

import android.view.View;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.lanvalor.com.R;
import app.lanvalor.com.ui.custom.EmptyRecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class FaqFragment_ViewBinding implements Unbinder {
  private FaqFragment target;

  public FaqFragment_ViewBinding(FaqFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the message names
    // the field.
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", TextView.class);
    target.rvFaqs = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'rvFaqs'", EmptyRecyclerView.class);
  }

  @Override
  public void unbind() {
    FaqFragment target = this.target;
    // A second unbind throws, because the first one nulls the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeLayout = null;
    target.emptyView = null;
    target.rvFaqs = null;
  }
}
