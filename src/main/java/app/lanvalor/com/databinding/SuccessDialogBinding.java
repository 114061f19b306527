/*
 * Holds typed references to the four id-bearing views of the success_dialog layout under its
 * LinearLayout root. inflate builds the tree and passes it to bind, which resolves buttonOk, desc,
 * product_image and status in that order and throws naming the first one absent. bind can also be
 * called directly on a tree inflated elsewhere.
 */
package app.lanvalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.lanvalor.com.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class SuccessDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonOk;

  @NonNull
  public final TextView desc;

  @NonNull
  public final CircleImageView productImage;

  @NonNull
  public final TextView status;

  /**
   * Private, so instances come only from bind after all four views were found, which is what keeps
   * every field non-null.
   */
  private SuccessDialogBinding(@NonNull LinearLayout rootView, @NonNull Button buttonOk,
      @NonNull TextView desc, @NonNull CircleImageView productImage, @NonNull TextView status) {
    this.rootView = rootView;
    this.buttonOk = buttonOk;
    this.desc = desc;
    this.productImage = productImage;
    this.status = status;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuccessDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuccessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null or addView throws; the view is attached
    // before bind checks it.
    View root = inflater.inflate(R.layout.success_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuccessDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.buttonOk;
      Button buttonOk = ViewBindings.findChildViewById(rootView, id);
      if (buttonOk == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.product_image;
      // The generic lookup result is cast to CircleImageView on assignment, so a view with this id
      // of another class fails with ClassCastException instead of the missing-view error.
      CircleImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      // Assumes the layout's top element is a LinearLayout; any other root type throws
      // ClassCastException after all four lookups have succeeded.
      return new SuccessDialogBinding((LinearLayout) rootView, buttonOk, desc, productImage,
          status);
    }
    // Reached only through a break, with id holding the id that failed; with only status missing,
    // the message ends in :id/status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
