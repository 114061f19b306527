/*
 * Wraps a layout that consists of one Toolbar, held both as the root and as the toolbar field.
 * inflate creates the toolbar from its layout and forwards it to bind, which checks it against
 * null and casts it, with no child lookups.
 */
package app.lanvalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import app.lanvalor.com.R;

public final class LayoutToolbarEmptyBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final Toolbar toolbar;

  private LayoutToolbarEmptyBinding(@NonNull Toolbar rootView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only; the toolbar is attached afterwards when
    // attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_toolbar_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarEmptyBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This is the same object as the root, so changes made through toolbar also show on the view
    // getRoot returns.
    Toolbar toolbar = (Toolbar) rootView;

    return new LayoutToolbarEmptyBinding((Toolbar) rootView, toolbar);
  }
}
