/*
 * Ties the help screen's layout to a nested binding for its app bar include and to the frame
 * layout that holds the main content. Both inflate overloads end in bind, which checks the two
 * views in order and fails with the ID of the first one missing.
 */
package app.lanvalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.lanvalor.com.R;

public final class ActivityHelpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutAppbarEmptyBinding appLayout;

  @NonNull
  public final FrameLayout layoutMain;

  private ActivityHelpBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutAppbarEmptyBinding appLayout, @NonNull FrameLayout layoutMain) {
    this.rootView = rootView;
    this.appLayout = appLayout;
    this.layoutMain = layoutMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view below keeps the parent's layout parameters while
    // leaving attachment to the flag; a null parent with the flag true fails at addView.
    View root = inflater.inflate(R.layout.activity_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.app_layout;
      View appLayout = rootView.findViewById(id);
      if (appLayout == null) {
        break missingId;
      }
      // The include is found as a plain View, checked for null, and only then handed to
      // LayoutAppbarEmptyBinding.bind, whose result is stored in appLayout in place of the raw
      // view.
      LayoutAppbarEmptyBinding binding_appLayout = LayoutAppbarEmptyBinding.bind(appLayout);

      id = R.id.layout_main;
      FrameLayout layoutMain = rootView.findViewById(id);
      if (layoutMain == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new ActivityHelpBinding((LinearLayout) rootView, binding_appLayout, layoutMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
