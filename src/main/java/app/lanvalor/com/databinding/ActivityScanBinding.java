/*
 * Binds the activity_scan layout to a FrameLayout root holding a cancel image, its RelativeLayout,
 * a CodeScannerView and a text view. Both inflate overloads end in bind. bind looks up the four
 * children by id in field order and throws a NullPointerException with the resource name of the
 * first one that is absent. Fields are set once in the private constructor and stay fixed.
 */
package app.lanvalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.lanvalor.com.R;

import com.budiyev.android.codescanner.CodeScannerView;

public final class ActivityScanBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final RelativeLayout rlCancel;

  /**
   * The layout must declare this id as CodeScannerView or a subclass, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final CodeScannerView scannerView;

  @NonNull
  public final TextView scanqrtxt;

  /**
   * Private, so instances come only from bind, after all four views have been checked for null.
   */
  private ActivityScanBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgCancel,
      @NonNull RelativeLayout rlCancel, @NonNull CodeScannerView scannerView,
      @NonNull TextView scanqrtxt) {
    this.rootView = rootView;
    this.imgCancel = imgCancel;
    this.rlCancel = rlCancel;
    this.scannerView = scannerView;
    this.scanqrtxt = scanqrtxt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching.
   */
  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so a given parent only supplies layout parameters, then adds the
   * root by hand; true with a null parent throws a NullPointerException.
   */
  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and its descendants. For example, if img_cancel and rl_cancel
   * are found but scanner_view is not, id holds R.id.scanner_view and the scanqrtxt lookup never
   * runs.
   */
  @NonNull
  public static ActivityScanBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported after the block.
    int id;
    missingId: {
      id = R.id.img_cancel;
      ImageView imgCancel = rootView.findViewById(id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.rl_cancel;
      RelativeLayout rlCancel = rootView.findViewById(id);
      if (rlCancel == null) {
        break missingId;
      }

      id = R.id.scanner_view;
      CodeScannerView scannerView = rootView.findViewById(id);
      if (scannerView == null) {
        break missingId;
      }

      id = R.id.scanqrtxt;
      TextView scanqrtxt = rootView.findViewById(id);
      if (scanqrtxt == null) {
        break missingId;
      }

      // Throws ClassCastException if the top view is not a FrameLayout.
      return new ActivityScanBinding((FrameLayout) rootView, imgCancel, rlCancel, scannerView,
          scanqrtxt);
    }
    // Runs only after a break; getResourceName turns id into its full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
