/*
 * Wraps the inbox_nodata_layout root, a LinearLayout with no required child views, so binding
 * reduces to a null check and a cast. inflate builds the tree unattached, optionally adds it to
 * parent, and passes the root to bind. HomeActiveorderBinding also calls bind on an included copy
 * of this layout.
 */
package app.lanvalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.lanvalor.com.R;

public final class InboxNodataLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private InboxNodataLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InboxNodataLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InboxNodataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.inbox_nodata_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InboxNodataLayoutBinding bind(@NonNull View rootView) {
    // With no lookups there is no id to report, so a null root is named directly. A root that is
    // not a LinearLayout throws ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new InboxNodataLayoutBinding((LinearLayout) rootView);
  }
}
