/*
 * Gives the cart screen typed, one-time access to the views of its layout, so screen code reads
 * fields instead of repeating id lookups. A caller either calls inflate, which builds the
 * hierarchy from the cart layout and hands its root to bind, or calls bind directly on a root it
 * already has. bind checks each required id in a fixed order and builds the object only when all
 * of them are present. The first absent id ends the attempt with a NullPointerException that names
 * it. The footer is reached through its own nested binding rather than as a bare view.
 */
package app.lanvalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.lanvalor.com.R;

import com.airbnb.lottie.LottieAnimationView;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Instances come only from bind, because the constructor is private, and every field is final, so
 * a binding keeps pointing at the same view objects for its whole life.
 */
public final class ActivityMyCartBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the view it is given to RelativeLayout,
   * so the layout's top element must be that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addItem;

  @NonNull
  public final TextView amountCoupon;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView applyCoupon;

  @NonNull
  public final ImageView applyCouponArrow;

  @NonNull
  public final CardView cartDetails;

  @NonNull
  public final RelativeLayout cartHeading;

  @NonNull
  public final ShimmerRecyclerView cartInventoryRecylerview;

  @NonNull
  public final RelativeLayout cartLayout;

  @NonNull
  public final CardView couponCard;

  @NonNull
  public final TextView couponDescriptionApplied;

  @NonNull
  public final TextView couponName;

  @NonNull
  public final TextView couponType;

  @NonNull
  public final TextView descCoupon;

  @NonNull
  public final CardView emptyCarLayover;

  /**
   * Typed as the footer's own binding rather than as a view, so callers reach the footer's
   * children through that binding's fields.
   */
  @NonNull
  public final ProceedToPayBottomSheetBinding footer;

  @NonNull
  public final ImageView imageView35;

  @NonNull
  public final TextView itemTotalAmount;

  @NonNull
  public final TextView itemsTotal;

  @NonNull
  public final LottieAnimationView loader;

  @NonNull
  public final TextView noOfItems;

  @NonNull
  public final ImageView offerIcon;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView removeCoupon;

  @NonNull
  public final TextView textView62;

  @NonNull
  public final TextView textView63;

  @NonNull
  public final MaterialToolbar topAppBar;

  /**
   * Only stores what bind already found and checks nothing itself. Because it is private, the null
   * checks in bind are the single way in.
   */
  private ActivityMyCartBinding(@NonNull RelativeLayout rootView, @NonNull TextView addItem,
      @NonNull TextView amountCoupon, @NonNull AppBarLayout appBarLayout,
      @NonNull TextView applyCoupon, @NonNull ImageView applyCouponArrow,
      @NonNull CardView cartDetails, @NonNull RelativeLayout cartHeading,
      @NonNull ShimmerRecyclerView cartInventoryRecylerview, @NonNull RelativeLayout cartLayout,
      @NonNull CardView couponCard, @NonNull TextView couponDescriptionApplied,
      @NonNull TextView couponName, @NonNull TextView couponType, @NonNull TextView descCoupon,
      @NonNull CardView emptyCarLayover, @NonNull ProceedToPayBottomSheetBinding footer,
      @NonNull ImageView imageView35, @NonNull TextView itemTotalAmount,
      @NonNull TextView itemsTotal, @NonNull LottieAnimationView loader,
      @NonNull TextView noOfItems, @NonNull ImageView offerIcon, @NonNull ProgressBar progressBar,
      @NonNull TextView removeCoupon, @NonNull TextView textView62, @NonNull TextView textView63,
      @NonNull MaterialToolbar topAppBar) {
    this.rootView = rootView;
    this.addItem = addItem;
    this.amountCoupon = amountCoupon;
    this.appBarLayout = appBarLayout;
    this.applyCoupon = applyCoupon;
    this.applyCouponArrow = applyCouponArrow;
    this.cartDetails = cartDetails;
    this.cartHeading = cartHeading;
    this.cartInventoryRecylerview = cartInventoryRecylerview;
    this.cartLayout = cartLayout;
    this.couponCard = couponCard;
    this.couponDescriptionApplied = couponDescriptionApplied;
    this.couponName = couponName;
    this.couponType = couponType;
    this.descCoupon = descCoupon;
    this.emptyCarLayover = emptyCarLayover;
    this.footer = footer;
    this.imageView35 = imageView35;
    this.itemTotalAmount = itemTotalAmount;
    this.itemsTotal = itemsTotal;
    this.loader = loader;
    this.noOfItems = noOfItems;
    this.offerIcon = offerIcon;
    this.progressBar = progressBar;
    this.removeCoupon = removeCoupon;
    this.textView62 = textView62;
    this.textView63 = textView63;
    this.topAppBar = topAppBar;
  }

  /**
   * Satisfies ViewBinding with the narrower RelativeLayout return type, so callers need no cast.
   * It is the same object that bind received.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching, so the returned root has no
   * parent and the caller decides where it goes.
   */
  @NonNull
  public static ActivityMyCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates detached, then adds the root itself when attachToParent is true, so parent
   * must be non-null in that case. A non-null parent with attachToParent false is still passed to
   * the inflater, which uses it only to build layout params for the root.
   */
  @NonNull
  public static ActivityMyCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching and from returning parent in place of the
    // new root, so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_my_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks twenty-seven child ids under rootView and returns a binding only if every one is found;
   * it never returns null. The order of the checks decides which id is reported when several are
   * missing.
   */
  @NonNull
  public static ActivityMyCartBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is reassigned just before each lookup, so a break leaves it on the failing id. For
    // example, with only textView62 and topAppBar absent, the checks stop at textView62 and
    // topAppBar is never looked up.
    missingId: {
      id = R.id.add_item;
      // findChildViewById searches the descendants of rootView, not rootView itself, and gives
      // null when none has the id. Its generic result is cast to the declared type, so a view of
      // another class under this id fails with ClassCastException instead of reaching the null
      // check.
      TextView addItem = ViewBindings.findChildViewById(rootView, id);
      if (addItem == null) {
        break missingId;
      }

      id = R.id.amount_coupon;
      TextView amountCoupon = ViewBindings.findChildViewById(rootView, id);
      if (amountCoupon == null) {
        break missingId;
      }

      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.apply_coupon;
      TextView applyCoupon = ViewBindings.findChildViewById(rootView, id);
      if (applyCoupon == null) {
        break missingId;
      }

      id = R.id.apply_coupon_arrow;
      ImageView applyCouponArrow = ViewBindings.findChildViewById(rootView, id);
      if (applyCouponArrow == null) {
        break missingId;
      }

      id = R.id.cart_details;
      CardView cartDetails = ViewBindings.findChildViewById(rootView, id);
      if (cartDetails == null) {
        break missingId;
      }

      id = R.id.cart_heading;
      RelativeLayout cartHeading = ViewBindings.findChildViewById(rootView, id);
      if (cartHeading == null) {
        break missingId;
      }

      id = R.id.cart_inventory_recylerview;
      ShimmerRecyclerView cartInventoryRecylerview = ViewBindings.findChildViewById(rootView, id);
      if (cartInventoryRecylerview == null) {
        break missingId;
      }

      id = R.id.cart_layout;
      RelativeLayout cartLayout = ViewBindings.findChildViewById(rootView, id);
      if (cartLayout == null) {
        break missingId;
      }

      id = R.id.coupon_card;
      CardView couponCard = ViewBindings.findChildViewById(rootView, id);
      if (couponCard == null) {
        break missingId;
      }

      id = R.id.coupon_description_applied;
      TextView couponDescriptionApplied = ViewBindings.findChildViewById(rootView, id);
      if (couponDescriptionApplied == null) {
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

      id = R.id.desc_coupon;
      TextView descCoupon = ViewBindings.findChildViewById(rootView, id);
      if (descCoupon == null) {
        break missingId;
      }

      id = R.id.empty_car_layover;
      CardView emptyCarLayover = ViewBindings.findChildViewById(rootView, id);
      if (emptyCarLayover == null) {
        break missingId;
      }

      id = R.id.footer;
      // Held as a plain View because only its presence is checked here; typed access comes from
      // the nested binding built next.
      View footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }
      // The nested bind runs between the footer check and the imageView35 check, so whatever it
      // does with the footer's own children happens before the rest of this layout is examined.
      ProceedToPayBottomSheetBinding binding_footer = ProceedToPayBottomSheetBinding.bind(footer);

      id = R.id.imageView35;
      ImageView imageView35 = ViewBindings.findChildViewById(rootView, id);
      if (imageView35 == null) {
        break missingId;
      }

      id = R.id.item_total_amount;
      TextView itemTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (itemTotalAmount == null) {
        break missingId;
      }

      id = R.id.items_total;
      TextView itemsTotal = ViewBindings.findChildViewById(rootView, id);
      if (itemsTotal == null) {
        break missingId;
      }

      id = R.id.loader;
      LottieAnimationView loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.no_of_items;
      TextView noOfItems = ViewBindings.findChildViewById(rootView, id);
      if (noOfItems == null) {
        break missingId;
      }

      id = R.id.offer_icon;
      ImageView offerIcon = ViewBindings.findChildViewById(rootView, id);
      if (offerIcon == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.remove_coupon;
      TextView removeCoupon = ViewBindings.findChildViewById(rootView, id);
      if (removeCoupon == null) {
        break missingId;
      }

      id = R.id.textView62;
      TextView textView62 = ViewBindings.findChildViewById(rootView, id);
      if (textView62 == null) {
        break missingId;
      }

      id = R.id.textView63;
      TextView textView63 = ViewBindings.findChildViewById(rootView, id);
      if (textView63 == null) {
        break missingId;
      }

      id = R.id.topAppBar;
      MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      // Reached only when no break fired. Arguments must match the constructor's order exactly,
      // because many are TextView and a swap would compile yet wire the wrong fields.
      return new ActivityMyCartBinding((RelativeLayout) rootView, addItem, amountCoupon,
          appBarLayout, applyCoupon, applyCouponArrow, cartDetails, cartHeading,
          cartInventoryRecylerview, cartLayout, couponCard, couponDescriptionApplied, couponName,
          couponType, descCoupon, emptyCarLayover, binding_footer, imageView35, itemTotalAmount,
          itemsTotal, loader, noOfItems, offerIcon, progressBar, removeCoupon, textView62,
          textView63, topAppBar);
    }
    // getResourceName gives the full name. For example, a missing add_item yields
    // "app.lanvalor.com:id/add_item" in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked and ends bind, so a caller either gets a complete binding or none
    // at all, and no partly filled instance is ever created.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
