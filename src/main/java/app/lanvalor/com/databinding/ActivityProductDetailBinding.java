/*
 * Collects thirty-two views of the activity_product_detail layout into typed fields: text views,
 * image views, linear layouts and an ImageSlider. inflate builds the tree from the layout, may add
 * it to a parent, and always passes the root to bind. bind runs one lookup per field in
 * declaration order. The first null ends the walk with a NullPointerException that names the id,
 * and only a full pass reaches the private constructor. Field names follow the ids. Snake_case ids
 * such as product_name become camelCase, while ids already in camelCase such as tvMRP keep their
 * exact spelling.
 */
package app.lanvalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.lanvalor.com.R;

import com.denzcoskun.imageslider.ImageSlider;

/**
 * Holds the views of R.layout.activity_product_detail that the code reaches by id. Each one is
 * non-null because bind throws before construction if any is missing.
 */
public final class ActivityProductDetailBinding implements ViewBinding {
  /**
   * The view given to bind, kept as its LinearLayout cast; all thirty-two lookups search beneath
   * it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView, so the layout element with id btnAddToCart must be a TextView or a subclass
   * of it for bind to succeed.
   */
  @NonNull
  public final TextView btnAddToCart;

  /**
   * btnMinus and btnPlus are image views, not buttons; bind casts both to ImageView.
   */
  @NonNull
  public final ImageView btnMinus;

  @NonNull
  public final ImageView btnPlus;

  @NonNull
  public final LinearLayout cartLayout;

  @NonNull
  public final LinearLayout expandableLayout;

  @NonNull
  public final LinearLayout floatingBar;

  @NonNull
  public final LinearLayout headerLayout;

  /**
   * Comes from the imageslider library and is found under the id image_slider.
   */
  @NonNull
  public final ImageSlider imageSlider;

  @NonNull
  public final ImageView ivDiscountBadge;

  @NonNull
  public final ImageView ivExpandArrow;

  @NonNull
  public final LinearLayout offerLayout;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productQuantityGm;

  @NonNull
  public final TextView tvBrandName;

  /**
   * tvCartQuantity, tvFloatingQty, tvQuantity and tvTotalQuantity are four distinct ids, each of
   * them required.
   */
  @NonNull
  public final TextView tvCartQuantity;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvFloatingPrice;

  @NonNull
  public final TextView tvFloatingQty;

  /**
   * tvFssaiLicense and tvHsnCode are plain text views; bind only checks that they exist and are
   * TextViews, not what they show.
   */
  @NonNull
  public final TextView tvFssaiLicense;

  @NonNull
  public final TextView tvHsnCode;

  @NonNull
  public final TextView tvMealTypes;

  @NonNull
  public final TextView tvMicrowaveHeatingRequired;

  @NonNull
  public final TextView tvMRP;

  @NonNull
  public final TextView tvOfferPrice;

  @NonNull
  public final TextView tvOnlyOnApp;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvShelfLife;

  @NonNull
  public final TextView tvTotalOfferPrice;

  @NonNull
  public final TextView tvTotalQuantity;

  @NonNull
  public final TextView tvUnit;

  /**
   * Mapped from id veg_non_veg_indicator and checked last, so it is reported only when every other
   * view exists.
   */
  @NonNull
  public final ImageView vegNonVegIndicator;

  /**
   * Private, so bind is the only caller; it takes the checked views in the same order bind finds
   * them and stores them unchanged.
   */
  private ActivityProductDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnAddToCart, @NonNull ImageView btnMinus, @NonNull ImageView btnPlus,
      @NonNull LinearLayout cartLayout, @NonNull LinearLayout expandableLayout,
      @NonNull LinearLayout floatingBar, @NonNull LinearLayout headerLayout,
      @NonNull ImageSlider imageSlider, @NonNull ImageView ivDiscountBadge,
      @NonNull ImageView ivExpandArrow, @NonNull LinearLayout offerLayout,
      @NonNull TextView productName, @NonNull TextView productQuantityGm,
      @NonNull TextView tvBrandName, @NonNull TextView tvCartQuantity,
      @NonNull TextView tvDescription, @NonNull TextView tvDiscount,
      @NonNull TextView tvFloatingPrice, @NonNull TextView tvFloatingQty,
      @NonNull TextView tvFssaiLicense, @NonNull TextView tvHsnCode, @NonNull TextView tvMealTypes,
      @NonNull TextView tvMicrowaveHeatingRequired, @NonNull TextView tvMRP,
      @NonNull TextView tvOfferPrice, @NonNull TextView tvOnlyOnApp, @NonNull TextView tvQuantity,
      @NonNull TextView tvShelfLife, @NonNull TextView tvTotalOfferPrice,
      @NonNull TextView tvTotalQuantity, @NonNull TextView tvUnit,
      @NonNull ImageView vegNonVegIndicator) {
    this.rootView = rootView;
    this.btnAddToCart = btnAddToCart;
    this.btnMinus = btnMinus;
    this.btnPlus = btnPlus;
    this.cartLayout = cartLayout;
    this.expandableLayout = expandableLayout;
    this.floatingBar = floatingBar;
    this.headerLayout = headerLayout;
    this.imageSlider = imageSlider;
    this.ivDiscountBadge = ivDiscountBadge;
    this.ivExpandArrow = ivExpandArrow;
    this.offerLayout = offerLayout;
    this.productName = productName;
    this.productQuantityGm = productQuantityGm;
    this.tvBrandName = tvBrandName;
    this.tvCartQuantity = tvCartQuantity;
    this.tvDescription = tvDescription;
    this.tvDiscount = tvDiscount;
    this.tvFloatingPrice = tvFloatingPrice;
    this.tvFloatingQty = tvFloatingQty;
    this.tvFssaiLicense = tvFssaiLicense;
    this.tvHsnCode = tvHsnCode;
    this.tvMealTypes = tvMealTypes;
    this.tvMicrowaveHeatingRequired = tvMicrowaveHeatingRequired;
    this.tvMRP = tvMRP;
    this.tvOfferPrice = tvOfferPrice;
    this.tvOnlyOnApp = tvOnlyOnApp;
    this.tvQuantity = tvQuantity;
    this.tvShelfLife = tvShelfLife;
    this.tvTotalOfferPrice = tvTotalOfferPrice;
    this.tvTotalQuantity = tvTotalQuantity;
    this.tvUnit = tvUnit;
    this.vegNonVegIndicator = vegNonVegIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view bind searched, which callers add to the screen themselves when they
    // inflated without attaching.
    return rootView;
  }

  @NonNull
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is created without parent-based layout params and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here so inflate returns the layout root; with true it would return the
    // parent, and bind would search and cast the parent instead.
    View root = inflater.inflate(R.layout.activity_product_detail, parent, false);
    // A true flag requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path ends here, so an inflated layout missing a view fails at once rather than
    // at first use of the field.
    return bind(root);
  }

  /**
   * Checks ids in this order and reports only the first missing one.
   */
  @NonNull
  public static ActivityProductDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Every check below follows the same pattern: set id, look it up, break on null; nothing is
    // built until the block's last statement.
    missingId: {
      id = R.id.btnAddToCart;
      TextView btnAddToCart = ViewBindings.findChildViewById(rootView, id);
      if (btnAddToCart == null) {
        break missingId;
      }

      id = R.id.btnMinus;
      ImageView btnMinus = ViewBindings.findChildViewById(rootView, id);
      if (btnMinus == null) {
        break missingId;
      }

      id = R.id.btnPlus;
      ImageView btnPlus = ViewBindings.findChildViewById(rootView, id);
      if (btnPlus == null) {
        break missingId;
      }

      id = R.id.cartLayout;
      LinearLayout cartLayout = ViewBindings.findChildViewById(rootView, id);
      if (cartLayout == null) {
        break missingId;
      }

      id = R.id.expandableLayout;
      LinearLayout expandableLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandableLayout == null) {
        break missingId;
      }

      id = R.id.floatingBar;
      LinearLayout floatingBar = ViewBindings.findChildViewById(rootView, id);
      if (floatingBar == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      // A different class under image_slider makes the assignment throw ClassCastException, since
      // the generic lookup result is cast to ImageSlider here.
      id = R.id.image_slider;
      ImageSlider imageSlider = ViewBindings.findChildViewById(rootView, id);
      if (imageSlider == null) {
        break missingId;
      }

      id = R.id.ivDiscountBadge;
      ImageView ivDiscountBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivDiscountBadge == null) {
        break missingId;
      }

      id = R.id.ivExpandArrow;
      ImageView ivExpandArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivExpandArrow == null) {
        break missingId;
      }

      id = R.id.offer_layout;
      LinearLayout offerLayout = ViewBindings.findChildViewById(rootView, id);
      if (offerLayout == null) {
        break missingId;
      }

      id = R.id.product_name;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.product_quantity_gm;
      TextView productQuantityGm = ViewBindings.findChildViewById(rootView, id);
      if (productQuantityGm == null) {
        break missingId;
      }

      id = R.id.tvBrandName;
      TextView tvBrandName = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandName == null) {
        break missingId;
      }

      id = R.id.tvCartQuantity;
      TextView tvCartQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvCartQuantity == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvDiscount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tvFloatingPrice;
      TextView tvFloatingPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvFloatingPrice == null) {
        break missingId;
      }

      id = R.id.tvFloatingQty;
      TextView tvFloatingQty = ViewBindings.findChildViewById(rootView, id);
      if (tvFloatingQty == null) {
        break missingId;
      }

      id = R.id.tvFssaiLicense;
      TextView tvFssaiLicense = ViewBindings.findChildViewById(rootView, id);
      if (tvFssaiLicense == null) {
        break missingId;
      }

      id = R.id.tvHsnCode;
      TextView tvHsnCode = ViewBindings.findChildViewById(rootView, id);
      if (tvHsnCode == null) {
        break missingId;
      }

      id = R.id.tvMealTypes;
      TextView tvMealTypes = ViewBindings.findChildViewById(rootView, id);
      if (tvMealTypes == null) {
        break missingId;
      }

      id = R.id.tvMicrowaveHeatingRequired;
      TextView tvMicrowaveHeatingRequired = ViewBindings.findChildViewById(rootView, id);
      if (tvMicrowaveHeatingRequired == null) {
        break missingId;
      }

      // The id tvMRP keeps its capitals in the field name exactly as written.
      id = R.id.tvMRP;
      TextView tvMRP = ViewBindings.findChildViewById(rootView, id);
      if (tvMRP == null) {
        break missingId;
      }

      id = R.id.tvOfferPrice;
      TextView tvOfferPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferPrice == null) {
        break missingId;
      }

      id = R.id.tvOnlyOnApp;
      TextView tvOnlyOnApp = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlyOnApp == null) {
        break missingId;
      }

      id = R.id.tvQuantity;
      TextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.tvShelfLife;
      TextView tvShelfLife = ViewBindings.findChildViewById(rootView, id);
      if (tvShelfLife == null) {
        break missingId;
      }

      id = R.id.tvTotalOfferPrice;
      TextView tvTotalOfferPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalOfferPrice == null) {
        break missingId;
      }

      id = R.id.tvTotalQuantity;
      TextView tvTotalQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalQuantity == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // Last check in the walk; if only this view is missing, thirty-one lookups have already run
      // before the throw.
      id = R.id.veg_non_veg_indicator;
      ImageView vegNonVegIndicator = ViewBindings.findChildViewById(rootView, id);
      if (vegNonVegIndicator == null) {
        break missingId;
      }

      // Reached only when all thirty-two lookups returned a view; the root cast throws
      // ClassCastException if the top element is not a LinearLayout.
      return new ActivityProductDetailBinding((LinearLayout) rootView, btnAddToCart, btnMinus,
          btnPlus, cartLayout, expandableLayout, floatingBar, headerLayout, imageSlider,
          ivDiscountBadge, ivExpandArrow, offerLayout, productName, productQuantityGm, tvBrandName,
          tvCartQuantity, tvDescription, tvDiscount, tvFloatingPrice, tvFloatingQty, tvFssaiLicense,
          tvHsnCode, tvMealTypes, tvMicrowaveHeatingRequired, tvMRP, tvOfferPrice, tvOnlyOnApp,
          tvQuantity, tvShelfLife, tvTotalOfferPrice, tvTotalQuantity, tvUnit, vegNonVegIndicator);
    }
    // Example: with the first twenty-three views present and tvMRP absent, id is R.id.tvMRP and
    // the message names the resource id/tvMRP.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported; a layout lacking several views needs several runs to
    // reveal each one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
