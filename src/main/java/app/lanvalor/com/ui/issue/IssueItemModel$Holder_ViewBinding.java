/*
 * Connects an IssueItemModel.Holder to the views of one issue row: title, description, solution
 * text, the suggestion section and the ticket action. Each lookup throws if the id is missing or
 * the view has another type, so the row layout must contain all five. unbind clears the five
 * fields, and a second call throws because target is already null.
 */
package app.lanvalor.com.ui.issue;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.lanvalor.com.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class IssueItemModel$Holder_ViewBinding implements Unbinder {
  private IssueItemModel.Holder target;

  public IssueItemModel$Holder_ViewBinding(IssueItemModel.Holder target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'desc'", TextView.class);
    target.solution = Utils.findRequiredViewAsType(source, R.id.tv_solution, "field 'solution'", TextView.class);
    target.suggestion = Utils.findRequiredViewAsType(source, R.id.layout_suggestion, "field 'suggestion'", LinearLayout.class);
    target.ticket = Utils.findRequiredViewAsType(source, R.id.tv_ticket, "field 'ticket'", TextView.class);
  }

  @Override
  public void unbind() {
    IssueItemModel.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.desc = null;
    target.solution = null;
    target.suggestion = null;
    target.ticket = null;
  }
}
