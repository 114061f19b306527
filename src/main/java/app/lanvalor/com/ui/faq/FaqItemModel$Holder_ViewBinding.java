/*
 * Fills a FAQ row holder's title and nested solutions list from the row view, and nulls both again
 * on unbind.
 */
package app.lanvalor.com.ui.faq;

import android.view.View;
import android.widget.TextView;

import app.lanvalor.com.R;
import app.lanvalor.com.ui.custom.EmptyRecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class FaqItemModel$Holder_ViewBinding implements Unbinder {
  private FaqItemModel.Holder target;

  public FaqItemModel$Holder_ViewBinding(FaqItemModel.Holder target, View source) {
    this.target = target;

    // The lookup throws if either id is absent from the row view or has the wrong type.
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    target.solutions = Utils.findRequiredViewAsType(source, R.id.rv_solutions, "field 'solutions'", EmptyRecyclerView.class);
  }

  @Override
  public void unbind() {
    FaqItemModel.Holder target = this.target;
    // Unbinding twice throws, since the first call drops the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.solutions = null;
  }
}
