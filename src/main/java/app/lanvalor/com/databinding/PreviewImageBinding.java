/*
 * Binds the preview_image layout: a RelativeLayout root holding a Button, an ImageView and a
 * TextView. inflate delegates to bind, which requires all three ids and throws a
 * NullPointerException naming the first absent one.
 */
package app.lanvalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.lanvalor.com.R;

public final class PreviewImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnIvClose;

  @NonNull
  public final ImageView ivPreviewImage;

  @NonNull
  public final TextView txtOffer;

  /**
   * Private, so instances exist only after bind has found all three views.
   */
  private PreviewImageBinding(@NonNull RelativeLayout rootView, @NonNull Button btnIvClose,
      @NonNull ImageView ivPreviewImage, @NonNull TextView txtOffer) {
    this.rootView = rootView;
    this.btnIvClose = btnIvClose;
    this.ivPreviewImage = ivPreviewImage;
    this.txtOffer = txtOffer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreviewImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreviewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; the parent still shapes the root's layout params. addView below
    // attaches the root when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.preview_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreviewImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The view with this id must be a Button or a subclass, since the typed lookup casts the
      // result; a different widget with this id throws ClassCastException.
      id = R.id.btnIvClose;
      Button btnIvClose = rootView.findViewById(id);
      if (btnIvClose == null) {
        break missingId;
      }

      id = R.id.iv_preview_image;
      ImageView ivPreviewImage = rootView.findViewById(id);
      if (ivPreviewImage == null) {
        break missingId;
      }

      id = R.id.txt_offer;
      TextView txtOffer = rootView.findViewById(id);
      if (txtOffer == null) {
        break missingId;
      }

      return new PreviewImageBinding((RelativeLayout) rootView, btnIvClose, ivPreviewImage,
          txtOffer);
    }
    // id holds whichever lookup failed, e.g. R.id.iv_preview_image when only btnIvClose was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
