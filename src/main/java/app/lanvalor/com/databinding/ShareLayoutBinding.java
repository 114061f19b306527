/*
 * Wraps the share_layout root in a binding that exposes only that LinearLayout; no child views are
 * looked up. inflate builds the view tree, and bind casts and wraps its root.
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

public final class ShareLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ShareLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching happens below, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.share_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareLayoutBinding bind(@NonNull View rootView) {
    // With no child ids to find, this explicit null test is the only check, and it throws
    // NullPointerException with the message rootView. A root that is not a LinearLayout fails at
    // the cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ShareLayoutBinding((LinearLayout) rootView);
  }
}
