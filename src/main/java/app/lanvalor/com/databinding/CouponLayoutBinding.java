/*
 * Binds the coupon_layout layout, a FrameLayout root, to seventeen typed child views plus the
 * root. These cover an apply button, an arrow icon, an expanded card, name, type and description
 * texts, the more section, an overlay and a tnc frame. The inflate methods create the tree and
 * pass its root to bind. bind searches for each child in a fixed order, then either builds an
 * instance through the private constructor or throws a NullPointerException naming the first
 * absent ID. rootLayout is not looked up but is the root itself, so it and getRoot refer to one
 * FrameLayout.
 */
package app.lanvalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.lanvalor.com.R;

public final class CouponLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button applyButton;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final CardView cardViewExpanded;

  @NonNull
  public final TextView couponDescription;

  @NonNull
  public final RelativeLayout couponMainLayout;

  @NonNull
  public final TextView couponName;

  @NonNull
  public final TextView couponType;

  @NonNull
  public final RelativeLayout layoutCoupon;

  @NonNull
  public final LinearLayout layoutExpanded;

  @NonNull
  public final TextView more;

  @NonNull
  public final LinearLayout moreLayout;

  /**
   * Typed as plain View, so any widget carrying the overlay ID satisfies the lookup, whatever its
   * class.
   */
  @NonNull
  public final View overlay;

  @NonNull
  public final ImageView productImage;

  /**
   * Same instance as rootView, assigned from the root in bind rather than found by ID.
   */
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final FrameLayout tnc;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView verticalSeparation;

  /**
   * Takes nineteen views in the order bind passes them; only bind calls it, so none is null.
   */
  private CouponLayoutBinding(@NonNull FrameLayout rootView, @NonNull Button applyButton,
      @NonNull ImageView arrowIcon, @NonNull CardView cardViewExpanded,
      @NonNull TextView couponDescription, @NonNull RelativeLayout couponMainLayout,
      @NonNull TextView couponName, @NonNull TextView couponType,
      @NonNull RelativeLayout layoutCoupon, @NonNull LinearLayout layoutExpanded,
      @NonNull TextView more, @NonNull LinearLayout moreLayout, @NonNull View overlay,
      @NonNull ImageView productImage, @NonNull FrameLayout rootLayout, @NonNull FrameLayout tnc,
      @NonNull TextView tvDescription, @NonNull TextView tvTitle,
      @NonNull ImageView verticalSeparation) {
    this.rootView = rootView;
    this.applyButton = applyButton;
    this.arrowIcon = arrowIcon;
    this.cardViewExpanded = cardViewExpanded;
    this.couponDescription = couponDescription;
    this.couponMainLayout = couponMainLayout;
    this.couponName = couponName;
    this.couponType = couponType;
    this.layoutCoupon = layoutCoupon;
    this.layoutExpanded = layoutExpanded;
    this.more = more;
    this.moreLayout = moreLayout;
    this.overlay = overlay;
    this.productImage = productImage;
    this.rootLayout = rootLayout;
    this.tnc = tnc;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
    this.verticalSeparation = verticalSeparation;
  }

  /**
   * Returns the FrameLayout the whole coupon tree hangs from, also reachable as rootLayout.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the coupon root is returned standalone, with its layout
    // parameters not resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; with attachToParent true, the view is added to the
    // parent directly, so the parent must not be null.
    View root = inflater.inflate(R.layout.coupon_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponLayoutBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one breaks out and is reported by its ID.
    int id;
    missingId: {
      // Seventeen lookups follow in this order; when several IDs are absent, the message names the
      // earliest, so apply_button outranks all others.
      id = R.id.apply_button;
      Button applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.arrow_icon;
      ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      // The result is cast to CardView on assignment, so a view with this ID but of another type
      // throws ClassCastException instead of the required-view error.
      id = R.id.card_view_expanded;
      CardView cardViewExpanded = ViewBindings.findChildViewById(rootView, id);
      if (cardViewExpanded == null) {
        break missingId;
      }

      id = R.id.coupon_description;
      TextView couponDescription = ViewBindings.findChildViewById(rootView, id);
      if (couponDescription == null) {
        break missingId;
      }

      id = R.id.coupon_main_layout;
      RelativeLayout couponMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (couponMainLayout == null) {
        break missingId;
      }

      id = R.id.coupon_name;
      TextView couponName = ViewBindings.findChildViewById(rootView, id);
      if (couponName == null) {
        break missingId;
      }

      id = R.id.coupon_type;
      TextView couponType = ViewBindings.findChildViewById(rootView, id);
      if (couponType == null) {
        break missingId;
      }

      id = R.id.layout_coupon;
      RelativeLayout layoutCoupon = ViewBindings.findChildViewById(rootView, id);
      if (layoutCoupon == null) {
        break missingId;
      }

      id = R.id.layout_expanded;
      LinearLayout layoutExpanded = ViewBindings.findChildViewById(rootView, id);
      if (layoutExpanded == null) {
        break missingId;
      }

      id = R.id.more;
      TextView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.more_layout;
      LinearLayout moreLayout = ViewBindings.findChildViewById(rootView, id);
      if (moreLayout == null) {
        break missingId;
      }

      id = R.id.overlay;
      View overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.product_image;
      ImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      // Cast placed between lookups: a root that is not a FrameLayout throws ClassCastException
      // here, before tnc and the later views are searched, and the ID message is never built.
      FrameLayout rootLayout = (FrameLayout) rootView;

      id = R.id.tnc;
      FrameLayout tnc = ViewBindings.findChildViewById(rootView, id);
      if (tnc == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vertical_separation;
      ImageView verticalSeparation = ViewBindings.findChildViewById(rootView, id);
      if (verticalSeparation == null) {
        break missingId;
      }

      // Argument order must follow the constructor's parameters; several neighbors share a type,
      // so swapping two would still compile but bind the wrong views.
      return new CouponLayoutBinding((FrameLayout) rootView, applyButton, arrowIcon, cardViewExpanded,
          couponDescription, couponMainLayout, couponName, couponType, layoutCoupon, layoutExpanded,
          more, moreLayout, overlay, productImage, rootLayout, tnc, tvDescription, tvTitle,
          verticalSeparation);
    }
    // Only reached through a break, with id naming the failed lookup; if only tv_title is absent,
    // the first fifteen lookups succeed and the message names tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
