/*
 * Holds typed references to the views of the coupon_layout_not_applicable layout, whose root is a
 * FrameLayout. The inflate overloads build the view tree from that layout and pass its root to
 * bind. bind looks up each required child by id and either returns a binding that holds all of
 * them or throws. Every field is final and refers to a view in that one tree, so callers read and
 * update those views directly and reach the whole tree through getRoot.
 */
package app.lanvalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class CouponLayoutNotApplicableBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and handed out by getRoot, which returns it typed as
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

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

  @NonNull
  public final View overlay;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView reason;

  /**
   * Same object as the root view, not a separate child: bind fills it by casting rootView, not by
   * an id lookup.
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
   * Private, so instances come only from bind, which has already checked that none of these views
   * is null.
   */
  private CouponLayoutNotApplicableBinding(@NonNull FrameLayout rootView,
      @NonNull CardView cardViewExpanded, @NonNull TextView couponDescription,
      @NonNull RelativeLayout couponMainLayout, @NonNull TextView couponName,
      @NonNull TextView couponType, @NonNull RelativeLayout layoutCoupon,
      @NonNull LinearLayout layoutExpanded, @NonNull TextView more,
      @NonNull LinearLayout moreLayout, @NonNull View overlay, @NonNull ImageView productImage,
      @NonNull TextView reason, @NonNull FrameLayout rootLayout, @NonNull FrameLayout tnc,
      @NonNull TextView tvDescription, @NonNull TextView tvTitle,
      @NonNull ImageView verticalSeparation) {
    this.rootView = rootView;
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
    this.reason = reason;
    this.rootLayout = rootLayout;
    this.tnc = tnc;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
    this.verticalSeparation = verticalSeparation;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponLayoutNotApplicableBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from any container, and the tree stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponLayoutNotApplicableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so the parent only supplies the root's layout params and the
    // call returns the inflated root rather than the parent. Attaching, if asked for, is done by
    // the addView below, so bind always receives the inflated root.
    View root = inflater.inflate(R.layout.coupon_layout_not_applicable, parent, false);
    // attachToParent set to true needs a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponLayoutNotApplicableBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. When a lookup returns null, the break leaves id at
    // that value, so the error below names the first missing view in lookup order.
    int id;
    // Every fully successful path returns inside this labeled block, so reaching the code after it
    // means one lookup came back null.
    missingId: {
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

      id = R.id.reason;
      TextView reason = ViewBindings.findChildViewById(rootView, id);
      if (reason == null) {
        break missingId;
      }

      // A cast, not a lookup, so it neither changes id nor can break out of the block. A root that
      // is not a FrameLayout fails here with a ClassCastException instead of the missing-view
      // error.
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

      // rootView is cast again for the first argument, so the binding's root and rootLayout end up
      // as the same FrameLayout.
      return new CouponLayoutNotApplicableBinding((FrameLayout) rootView, cardViewExpanded,
          couponDescription, couponMainLayout, couponName, couponType, layoutCoupon,
          layoutExpanded, more, moreLayout, overlay, productImage, reason, rootLayout, tnc,
          tvDescription, tvTitle, verticalSeparation);
    }
    // For example, if card_view_expanded is found but coupon_description is not, id is still
    // R.id.coupon_description. getResourceName then gives a name in package:type/entry form ending
    // in id/coupon_description, and that name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
