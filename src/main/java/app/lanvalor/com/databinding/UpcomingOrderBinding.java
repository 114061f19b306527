/*
 * Binds upcoming_order, a RelativeLayout root holding a thumbnail image and three text views, to a
 * holder. The root is exposed both by getRoot and as bottomSheet. inflate creates the tree and
 * optionally attaches it before calling bind, which resolves the four children and throws with the
 * resource name of the first one missing.
 */
package app.lanvalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.lanvalor.com.R;

public final class UpcomingOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the same object as rootView, because bind assigns the cast root instead of looking up
   * a child.
   */
  @NonNull
  public final RelativeLayout bottomSheet;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final TextView tvCodeTop;

  @NonNull
  public final TextView tvOrderconfirm;

  @NonNull
  public final TextView tvTime;

  private UpcomingOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomSheet, @NonNull ImageView ivThumb,
      @NonNull TextView tvCodeTop, @NonNull TextView tvOrderconfirm, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.ivThumb = ivThumb;
    this.tvCodeTop = tvCodeTop;
    this.tvOrderconfirm = tvOrderconfirm;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpcomingOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpcomingOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only provides layout params; the addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.upcoming_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpcomingOrderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The root cast runs before any lookup, so a root that is not a RelativeLayout fails with
    // ClassCastException before any missing view is reported.
    missingId: {
      // 'bottomSheet' is the root view itself
      RelativeLayout bottomSheet = (RelativeLayout) rootView;

      id = R.id.iv_thumb;
      ImageView ivThumb = rootView.findViewById(id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.tv_code_top;
      TextView tvCodeTop = rootView.findViewById(id);
      if (tvCodeTop == null) {
        break missingId;
      }

      // If tv_orderconfirm is missing, id holds R.id.tv_orderconfirm at the break, that name goes
      // into the message, and tv_time is not searched.
      id = R.id.tv_orderconfirm;
      TextView tvOrderconfirm = rootView.findViewById(id);
      if (tvOrderconfirm == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new UpcomingOrderBinding((RelativeLayout) rootView, bottomSheet, ivThumb, tvCodeTop,
          tvOrderconfirm, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
