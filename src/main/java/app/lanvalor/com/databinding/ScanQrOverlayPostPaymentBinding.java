/*
 * Wraps the scan_qr_overlay_post_payment layout, which needs no child views, so the binding holds
 * just its LinearLayout root. Inflation and binding work the same way as for the plain overlay.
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

public final class ScanQrOverlayPostPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ScanQrOverlayPostPaymentBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScanQrOverlayPostPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScanQrOverlayPostPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done separately and needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.scan_qr_overlay_post_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScanQrOverlayPostPaymentBinding bind(@NonNull View rootView) {
    // With nothing else to look up, this explicit check is the only guard on a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ScanQrOverlayPostPaymentBinding((LinearLayout) rootView);
  }
}
