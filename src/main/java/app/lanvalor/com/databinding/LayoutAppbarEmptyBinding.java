/*
 * Binds a layout made of a single AppBarLayout with no child views to look up. bind checks the
 * root against null, then stores the same AppBarLayout both as the value getRoot returns and as
 * the appbarLayout field. inflate creates the layout and passes its root to bind.
 */
package app.lanvalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.lanvalor.com.R;

import com.google.android.material.appbar.AppBarLayout;

public final class LayoutAppbarEmptyBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  private LayoutAppbarEmptyBinding(@NonNull AppBarLayout rootView,
      @NonNull AppBarLayout appbarLayout) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAppbarEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAppbarEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for its layout params; the root is added to parent afterwards
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_appbar_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAppbarEmptyBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check is the only validation before the cast; a non-null
    // root of the wrong type throws ClassCastException at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    AppBarLayout appbarLayout = (AppBarLayout) rootView;

    return new LayoutAppbarEmptyBinding((AppBarLayout) rootView, appbarLayout);
  }
}
