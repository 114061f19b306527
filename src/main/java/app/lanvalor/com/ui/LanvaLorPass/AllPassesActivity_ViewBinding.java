/*
 * ButterKnife binding for AllPassesActivity. It finds the toolbar by id in the given root, or in
 * the decor view by default, and assigns it to the activity; unbind releases it.
 */
package app.lanvalor.com.ui.LanvaLorPass;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import app.lanvalor.com.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AllPassesActivity_ViewBinding implements Unbinder {
  private AllPassesActivity target;

  public AllPassesActivity_ViewBinding(AllPassesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AllPassesActivity_ViewBinding(AllPassesActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    AllPassesActivity target = this.target;
    // Calling unbind twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
