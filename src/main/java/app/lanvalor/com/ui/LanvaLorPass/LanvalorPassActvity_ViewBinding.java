/*
 * Binds and clears the activity's toolbar field: the constructors look up R.id.toolbar in the
 * given view or the window's decor view, and unbind nulls the field.
 */
package app.lanvalor.com.ui.LanvaLorPass;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import app.lanvalor.com.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class LanvalorPassActvity_ViewBinding implements Unbinder {
  private LanvalorPassActvity target;

  public LanvalorPassActvity_ViewBinding(LanvalorPassActvity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LanvalorPassActvity_ViewBinding(LanvalorPassActvity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    LanvalorPassActvity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
