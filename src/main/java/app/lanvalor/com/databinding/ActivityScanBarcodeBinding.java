/*
 * Binds the activity_scan_barcode layout to a RelativeLayout root, a button, a SurfaceView and a
 * text view. inflate builds the tree and passes it to bind, which looks up the three children by
 * id. The first one that is absent ends the lookups with a NullPointerException naming it.
 */
package app.lanvalor.com.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.lanvalor.com.R;

public final class ActivityScanBarcodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAction;

  /**
   * A plain SurfaceView; drawing into it is left to the code that uses this binding.
   */
  @NonNull
  public final SurfaceView surfaceView;

  @NonNull
  public final TextView txtBarcodeValue;

  /**
   * Private, so instances come only from bind once all three lookups have returned non-null.
   */
  private ActivityScanBarcodeBinding(@NonNull RelativeLayout rootView, @NonNull Button btnAction,
      @NonNull SurfaceView surfaceView, @NonNull TextView txtBarcodeValue) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.surfaceView = surfaceView;
    this.txtBarcodeValue = txtBarcodeValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout parameters during inflation; the explicit addView attaches the
   * root and needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ActivityScanBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_scan_barcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order btnAction, surfaceView, txtBarcodeValue. For example, a tree lacking
   * only surfaceView leaves id at R.id.surfaceView, so the message names it even if
   * txtBarcodeValue is also missing.
   */
  @NonNull
  public static ActivityScanBarcodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported after the block.
    int id;
    missingId: {
      id = R.id.btnAction;
      Button btnAction = rootView.findViewById(id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.surfaceView;
      SurfaceView surfaceView = rootView.findViewById(id);
      if (surfaceView == null) {
        break missingId;
      }

      id = R.id.txtBarcodeValue;
      TextView txtBarcodeValue = rootView.findViewById(id);
      if (txtBarcodeValue == null) {
        break missingId;
      }

      // Throws ClassCastException if the top view is not a RelativeLayout.
      return new ActivityScanBarcodeBinding((RelativeLayout) rootView, btnAction, surfaceView,
          txtBarcodeValue);
    }
    // Reached only through break, so id names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
