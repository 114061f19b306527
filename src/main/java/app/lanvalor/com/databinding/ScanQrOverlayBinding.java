/*
 * Wraps the scan_qr_overlay layout, whose LinearLayout root exposes no child views, so the binding
 * holds only that root. Both inflate overloads end in bind.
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

public final class ScanQrOverlayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ScanQrOverlayBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScanQrOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScanQrOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.scan_qr_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScanQrOverlayBinding bind(@NonNull View rootView) {
    // There are no child lookups to fail first, so the root is null-checked explicitly. The cast
    // below throws ClassCastException if the root is not a LinearLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ScanQrOverlayBinding((LinearLayout) rootView);
  }
}
