/*
 * Wraps the activity_over_lay layout so callers get its root and the scan_qr_layout child as typed
 * fields. The inflate methods build the view tree and pass it to bind, which looks up the child
 * and throws a NullPointerException naming the id if it is absent.
 */
package app.lanvalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.lanvalor.com.R;

public final class ActivityOverLayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, because bind casts the root itself into this field instead of looking
   * it up.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final LinearLayout scanQrLayout;

  private ActivityOverLayBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout relativeLayout, @NonNull LinearLayout scanQrLayout) {
    this.rootView = rootView;
    this.relativeLayout = relativeLayout;
    this.scanQrLayout = scanQrLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOverLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false so the parent only supplies layout parameters, then adds
   * the root itself; passing true with a null parent throws a NullPointerException at addView.
   */
  @NonNull
  public static ActivityOverLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_over_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOverLayBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported after the block.
    int id;
    missingId: {
      // Throws ClassCastException if the given root is not a RelativeLayout.
      RelativeLayout relativeLayout = (RelativeLayout) rootView;

      id = R.id.scan_qr_layout;
      LinearLayout scanQrLayout = rootView.findViewById(id);
      if (scanQrLayout == null) {
        break missingId;
      }

      return new ActivityOverLayBinding((RelativeLayout) rootView, relativeLayout, scanQrLayout);
    }
    // Reached only through break, so id still holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
