/*
 * Binds the views of the coupons_card_item layout, whose root is a FrameLayout, into one object of
 * final, typed fields. inflate builds the tree and passes its root to bind. bind finds the eight
 * required children by id, or throws naming the first one absent. The binding stores references
 * only, so changes made through its fields act on the live views under getRoot.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.lanvalor.com.R;

public final class CouponsCardItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton applyButton;

  @NonNull
  public final TextView couponAmount;

  @NonNull
  public final TextView couponDescription;

  @NonNull
  public final ImageView couponImage;

  @NonNull
  public final RelativeLayout couponMainLayout;

  @NonNull
  public final RelativeLayout layoutCoupon;

  @NonNull
  public final View overlay;

  /**
   * Refers to the root itself, filled by casting rather than by looking up a child id.
   */
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final ImageView verticalSeparation;

  /**
   * Reachable only through bind, which has already rejected any null view before calling it.
   */
  private CouponsCardItemBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton applyButton, @NonNull TextView couponAmount,
      @NonNull TextView couponDescription, @NonNull ImageView couponImage,
      @NonNull RelativeLayout couponMainLayout, @NonNull RelativeLayout layoutCoupon,
      @NonNull View overlay, @NonNull FrameLayout rootLayout,
      @NonNull ImageView verticalSeparation) {
    this.rootView = rootView;
    this.applyButton = applyButton;
    this.couponAmount = couponAmount;
    this.couponDescription = couponDescription;
    this.couponImage = couponImage;
    this.couponMainLayout = couponMainLayout;
    this.layoutCoupon = layoutCoupon;
    this.overlay = overlay;
    this.rootLayout = rootLayout;
    this.verticalSeparation = verticalSeparation;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponsCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params from the layout are not applied and the
    // view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponsCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the inflated root, not the parent. The manual addView
    // then attaches it when asked, and it needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.coupons_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponsCardItemBinding bind(@NonNull View rootView) {
    // Tracks which id is being looked up. A null result breaks out with id still set, so only the
    // first missing view is reported.
    int id;
    missingId: {
      id = R.id.apply_button;
      AppCompatButton applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.coupon_amount;
      TextView couponAmount = ViewBindings.findChildViewById(rootView, id);
      if (couponAmount == null) {
        break missingId;
      }

      id = R.id.coupon_description;
      TextView couponDescription = ViewBindings.findChildViewById(rootView, id);
      if (couponDescription == null) {
        break missingId;
      }

      id = R.id.coupon_image;
      ImageView couponImage = ViewBindings.findChildViewById(rootView, id);
      if (couponImage == null) {
        break missingId;
      }

      id = R.id.coupon_main_layout;
      RelativeLayout couponMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (couponMainLayout == null) {
        break missingId;
      }

      id = R.id.layout_coupon;
      RelativeLayout layoutCoupon = ViewBindings.findChildViewById(rootView, id);
      if (layoutCoupon == null) {
        break missingId;
      }

      id = R.id.overlay;
      View overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      // Casting the root leaves id unchanged and cannot break out; a non-FrameLayout root throws
      // ClassCastException here.
      FrameLayout rootLayout = (FrameLayout) rootView;

      id = R.id.vertical_separation;
      ImageView verticalSeparation = ViewBindings.findChildViewById(rootView, id);
      if (verticalSeparation == null) {
        break missingId;
      }

      return new CouponsCardItemBinding((FrameLayout) rootView, applyButton, couponAmount,
          couponDescription, couponImage, couponMainLayout, layoutCoupon, overlay, rootLayout,
          verticalSeparation);
    }
    // For example, if apply_button is missing, the very first lookup breaks, id is
    // R.id.apply_button, and the thrown message ends with the resource name for that id. The later
    // views are not checked at all.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
