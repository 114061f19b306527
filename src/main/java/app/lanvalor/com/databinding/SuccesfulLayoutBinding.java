/*
 * Wraps a view tree inflated from R.layout.succesful_layout and keeps a typed reference to each
 * view with an id, so callers read fields instead of searching. Both inflate overloads end in
 * bind, which looks the ids up one by one in field-name order and either builds the binding or
 * throws for the first id it cannot find. The root RelativeLayout also serves as liProduct, so
 * that field and getRoot return the same object.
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
import androidx.viewbinding.ViewBindings;

import app.lanvalor.com.R;

import com.google.android.material.button.MaterialButton;

public final class SuccesfulLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton cancel;

  @NonNull
  public final RelativeLayout layoutBottom;

  /**
   * Same object as rootView: bind assigns it by casting the root, not by a lookup.
   */
  @NonNull
  public final RelativeLayout liProduct;

  @NonNull
  public final TextView liProductDesc;

  @NonNull
  public final ImageView liProductImage;

  @NonNull
  public final TextView liProductName;

  @NonNull
  public final TextView tag;

  private SuccesfulLayoutBinding(@NonNull RelativeLayout rootView, @NonNull MaterialButton cancel,
      @NonNull RelativeLayout layoutBottom, @NonNull RelativeLayout liProduct,
      @NonNull TextView liProductDesc, @NonNull ImageView liProductImage,
      @NonNull TextView liProductName, @NonNull TextView tag) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.layoutBottom = layoutBottom;
    this.liProduct = liProduct;
    this.liProductDesc = liProductDesc;
    this.liProductImage = liProductImage;
    this.liProductName = liProductName;
    this.tag = tag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuccesfulLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the returned root is detached and gets no layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuccesfulLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attach set to false lets the inflater build layout params from it, and
    // addView below attaches only when asked, which needs a non-null parent. Attaching happens
    // before bind, so if bind throws, the view is already in parent.
    View root = inflater.inflate(R.layout.succesful_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuccesfulLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Each break skips the return and jumps to the error code, with id still holding the lookup
    // that failed. Lookups stop at the first missing view, so only that one is reported.
    missingId: {
      id = R.id.cancel;
      MaterialButton cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.layoutBottom;
      RelativeLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      // No id is recorded for this step, so a root that is not a RelativeLayout throws
      // ClassCastException here rather than the missing-view error.
      RelativeLayout liProduct = (RelativeLayout) rootView;

      id = R.id.li_product_desc;
      TextView liProductDesc = ViewBindings.findChildViewById(rootView, id);
      if (liProductDesc == null) {
        break missingId;
      }

      id = R.id.li_product_image;
      ImageView liProductImage = ViewBindings.findChildViewById(rootView, id);
      if (liProductImage == null) {
        break missingId;
      }

      id = R.id.li_product_name;
      TextView liProductName = ViewBindings.findChildViewById(rootView, id);
      if (liProductName == null) {
        break missingId;
      }

      id = R.id.tag;
      TextView tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      return new SuccesfulLayoutBinding((RelativeLayout) rootView, cancel, layoutBottom, liProduct,
          liProductDesc, liProductImage, liProductName, tag);
    }
    // getResourceName gives a name of the form package:id/entry; with only tag missing, the
    // message ends in :id/tag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
