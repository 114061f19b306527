/*
 * Wraps the tagpayitem layout in a holder whose fields are resolved once: a LinearLayout root, a
 * success container and two text views. Callers either inflate the layout, optionally adding it to
 * a parent, or bind a row view they already have. Both paths end in bind, which throws with the
 * missing view's resource name rather than return a partly filled holder.
 */
package app.lanvalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.lanvalor.com.R;

public final class TagpayitemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearLayoutSuccess;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTagId;

  private TagpayitemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearLayoutSuccess, @NonNull TextView tvStatus,
      @NonNull TextView tvTagId) {
    this.rootView = rootView;
    this.linearLayoutSuccess = linearLayoutSuccess;
    this.tvStatus = tvStatus;
    this.tvTagId = tvTagId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TagpayitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TagpayitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching happens in the addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.tagpayitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TagpayitemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is reassigned before each lookup, so after a break it holds the id that failed. If
    // tv_status is missing, the message carries that name and tv_tag_id is never searched.
    missingId: {
      id = R.id.linear_layout_success;
      LinearLayout linearLayoutSuccess = rootView.findViewById(id);
      if (linearLayoutSuccess == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_tag_id;
      TextView tvTagId = rootView.findViewById(id);
      if (tvTagId == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new TagpayitemBinding((LinearLayout) rootView, linearLayoutSuccess, tvStatus, tvTagId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
