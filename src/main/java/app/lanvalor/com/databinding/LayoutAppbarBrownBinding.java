/*
 * Binds an app bar layout whose root is itself an AppBarLayout containing a Toolbar. bind uses the
 * root both as getRoot's value and as the appbarLayout field, then looks up the toolbar by ID and
 * throws naming that ID if it is absent. inflate creates the layout and routes its root through
 * bind.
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

import com.google.android.material.appbar.AppBarLayout;

public final class LayoutAppbarBrownBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final Toolbar toolbar;

  private LayoutAppbarBrownBinding(@NonNull AppBarLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAppbarBrownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAppbarBrownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params without attaching; with attachToParent true the root is added
    // afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_appbar_brown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAppbarBrownBinding bind(@NonNull View rootView) {
    // The root itself is the app bar, so this cast happens before any lookup; a root of another
    // type throws ClassCastException before the toolbar check. appbarLayout and rootView end up as
    // the same object.
    AppBarLayout appbarLayout = (AppBarLayout) rootView;

    int id;
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new LayoutAppbarBrownBinding((AppBarLayout) rootView, appbarLayout, toolbar);
    }
    // Only the toolbar ID can reach here, since it is the only lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
