/*
 * Binds the activity_q_r_code_scanner layout to a ConstraintLayout root, a CameraX PreviewView,
 * the app's GraphicOverlay, a result container and two text views. inflate builds the tree and
 * bind resolves each child by id, in field order. A missing child ends the lookups and produces a
 * NullPointerException carrying its resource name. scannerTopLayout is not looked up; it is the
 * root itself.
 */
package app.lanvalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.lanvalor.com.R;
import app.lanvalor.com.utils.QRCodeScanner.GraphicOverlay;

public final class ActivityQRCodeScannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The layout must declare this id as GraphicOverlay or a subclass, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final GraphicOverlay graphicOverlay;

  @NonNull
  public final TextView label;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final LinearLayout resultContainer;

  /**
   * Same object as rootView; bind assigns the cast root here, so no id lookup or null check
   * applies to it.
   */
  @NonNull
  public final ConstraintLayout scannerTopLayout;

  @NonNull
  public final TextView text;

  private ActivityQRCodeScannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull GraphicOverlay graphicOverlay, @NonNull TextView label,
      @NonNull PreviewView previewView, @NonNull LinearLayout resultContainer,
      @NonNull ConstraintLayout scannerTopLayout, @NonNull TextView text) {
    this.rootView = rootView;
    this.graphicOverlay = graphicOverlay;
    this.label = label;
    this.previewView = previewView;
    this.resultContainer = resultContainer;
    this.scannerTopLayout = scannerTopLayout;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQRCodeScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, only supplies layout parameters during inflation; the root is attached
   * by the explicit addView, which needs a non-null parent.
   */
  @NonNull
  public static ActivityQRCodeScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_q_r_code_scanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order and stop at the first null. For example, a tree with
   * graphic_overlay and label but no preview_view leaves id at R.id.preview_view.
   */
  @NonNull
  public static ActivityQRCodeScannerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported after the block.
    int id;
    missingId: {
      id = R.id.graphic_overlay;
      GraphicOverlay graphicOverlay = rootView.findViewById(id);
      if (graphicOverlay == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      id = R.id.preview_view;
      PreviewView previewView = rootView.findViewById(id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.resultContainer;
      LinearLayout resultContainer = rootView.findViewById(id);
      if (resultContainer == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after four lookups
      // have passed and before the text view is checked.
      ConstraintLayout scannerTopLayout = (ConstraintLayout) rootView;

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      return new ActivityQRCodeScannerBinding((ConstraintLayout) rootView, graphicOverlay, label,
          previewView, resultContainer, scannerTopLayout, text);
    }
    // Reached only through break, so id names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
