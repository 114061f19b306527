/*
 * Binds the views of the coupons_item layout, whose root is a RelativeLayout, into final, typed
 * fields. inflate builds the tree and passes its root to bind. bind looks up five children by id,
 * takes the root itself as rootLayout, and either returns a binding or throws naming the first id
 * not found.
 */
package app.lanvalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.lanvalor.com.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class CouponsItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView couponDescription;

  @NonNull
  public final TextView couponName;

  @NonNull
  public final View overlay;

  /**
   * Typed as CircleImageView, so bind's lookup must find a view of that class under the
   * product_image id.
   */
  @NonNull
  public final CircleImageView productImage;

  /**
   * Same object as the root, taken by a cast in bind rather than by id.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView select;

  private CouponsItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView couponDescription, @NonNull TextView couponName, @NonNull View overlay,
      @NonNull CircleImageView productImage, @NonNull RelativeLayout rootLayout,
      @NonNull TextView select) {
    this.rootView = rootView;
    this.couponDescription = couponDescription;
    this.couponName = couponName;
    this.overlay = overlay;
    this.productImage = productImage;
    this.rootLayout = rootLayout;
    this.select = select;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. Attaching is done separately below, so
    // the call returns the inflated root.
    View root = inflater.inflate(R.layout.coupons_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponsItemBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so the exception can name the view that was missing.
    int id;
    missingId: {
      id = R.id.coupon_description;
      TextView couponDescription = ViewBindings.findChildViewById(rootView, id);
      if (couponDescription == null) {
        break missingId;
      }

      id = R.id.coupon_name;
      TextView couponName = ViewBindings.findChildViewById(rootView, id);
      if (couponName == null) {
        break missingId;
      }

      id = R.id.overlay;
      View overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.product_image;
      CircleImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, before select is
      // looked up.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.select;
      TextView select = ViewBindings.findChildViewById(rootView, id);
      if (select == null) {
        break missingId;
      }

      return new CouponsItemBinding((RelativeLayout) rootView, couponDescription, couponName,
          overlay, productImage, rootLayout, select);
    }
    // Turns the int id into its resource name, for example one ending in id/select when only that
    // lookup failed, and throws with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
