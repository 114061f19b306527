/*
 * ButterKnife binding for ActivePassActivity. It looks up the toolbar by id in the given root
 * view, or in the window's decor view by default, and assigns it to the activity; unbind drops
 * both references.
 */
package app.lanvalor.com.ui.LanvaLorPass;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import app.lanvalor.com.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ActivePassActivity_ViewBinding implements Unbinder {
  private ActivePassActivity target;

  public ActivePassActivity_ViewBinding(ActivePassActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ActivePassActivity_ViewBinding(ActivePassActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    ActivePassActivity target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
