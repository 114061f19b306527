/*
 * Binds the contactless scan layout's views to typed fields: a code scanner view from the
 * code-scanner library, a text label, and a cancel image inside a relative layout. The inflate
 * methods inflate the layout and hand its root to bind, or bind can be called directly on a root
 * inflated from the same layout. bind finds four views by ID in turn and throws a
 * NullPointerException naming the first one absent.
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

public final class ActivityContactlessScanBinding implements ViewBinding {
  /**
   * The layout's top view. bind casts the given root to FrameLayout, so any other root type throws
   * a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final RelativeLayout rlCancel;

  /**
   * Looked up as the scanner library's CodeScannerView, so the view at scanner_view must be of
   * that type.
   */
  @NonNull
  public final CodeScannerView scannerView;

  @NonNull
  public final TextView scanqrtxt;

  private ActivityContactlessScanBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imgCancel, @NonNull RelativeLayout rlCancel,
      @NonNull CodeScannerView scannerView, @NonNull TextView scanqrtxt) {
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

  @NonNull
  public static ActivityContactlessScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactlessScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False stops the inflater from attaching; the parent, when given, only supplies the root's
    // layout params.
    View root = inflater.inflate(R.layout.activity_contactless_scan, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws a NullPointerException at this
      // call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactlessScanBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block leaves id set to the lookup that failed, and the exception below
    // reports it.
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

      return new ActivityContactlessScanBinding((FrameLayout) rootView, imgCancel, rlCancel,
          scannerView, scanqrtxt);
    }
    // For example, a missing rl_cancel yields "Missing required view with ID: " followed by the
    // full resource name of R.id.rl_cancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
