/*
 * Binds the four @BindView fields of MyOrderActivity to their views and clears them again. The
 * one-argument constructor searches the window's decor view. Each lookup fails with an exception
 * naming the field when the id is missing or the view has the wrong type. unbind nulls the target
 * first, so a second call throws IllegalStateException.
 */
package app.lanvalor.com.ui.MyOrder;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.lanvalor.com.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MyOrderActivity_ViewBinding implements Unbinder {
  private MyOrderActivity target;

  public MyOrderActivity_ViewBinding(MyOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyOrderActivity_ViewBinding(MyOrderActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", TextView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'mProgressBar'", ProgressBar.class);
    target.mRelativeProgressBar = Utils.findRequiredViewAsType(source, R.id.relative_progressBar, "field 'mRelativeProgressBar'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MyOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.emptyView = null;
    target.mProgressBar = null;
    target.mRelativeProgressBar = null;
  }
}
