/*
 * Connects a SolutionAdapter.ViewHolder to the title, description and separator views found in an
 * inflated row, and later detaches them. The constructor does all lookups at once; unbind reverses
 * them and may run only once per binding.
 */
package app.lanvalor.com.ui.faq;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.lanvalor.com.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SolutionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SolutionAdapter.ViewHolder target;

  @UiThread
  public SolutionAdapter$ViewHolder_ViewBinding(SolutionAdapter.ViewHolder target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'desc'", TextView.class);
    target.seperatorView = Utils.findRequiredView(source, R.id.seperator_view, "field 'seperatorView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SolutionAdapter.ViewHolder target = this.target;
    // A second unbind finds the target already cleared and throws rather than quietly nulling
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.desc = null;
    target.seperatorView = null;
  }
}
