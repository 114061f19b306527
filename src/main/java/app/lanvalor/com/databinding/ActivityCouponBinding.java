/*
 * Collects activity_coupon's coupon entry field, apply action, the two coupon lists with their
 * headings, and a progress bar under one LinearLayout root. inflate builds the tree and passes it
 * to bind. bind looks up the seven ids beneath the root and either returns a binding holding every
 * view or throws NullPointerException naming the first id it could not find.
 */
package app.lanvalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.lanvalor.com.R;

/**
 * Holds the views of R.layout.activity_coupon that the code reaches by id. Each one is non-null
 * because bind throws before construction if any is missing.
 */
public final class ActivityCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView applyCoupon;

  @NonNull
  public final TextView availableCouponsHeading;

  /**
   * bind sets no adapter or layout manager on either list; it only finds the view.
   */
  @NonNull
  public final RecyclerView couponRecylerview;

  @NonNull
  public final RecyclerView couponRecylerviewNotApplicable;

  @NonNull
  public final EditText editCoupon;

  @NonNull
  public final TextView notAvailableCouponsHeading;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Private, so only bind creates instances, after all seven views are found.
   */
  private ActivityCouponBinding(@NonNull LinearLayout rootView, @NonNull TextView applyCoupon,
      @NonNull TextView availableCouponsHeading, @NonNull RecyclerView couponRecylerview,
      @NonNull RecyclerView couponRecylerviewNotApplicable, @NonNull EditText editCoupon,
      @NonNull TextView notAvailableCouponsHeading, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.applyCoupon = applyCoupon;
    this.availableCouponsHeading = availableCouponsHeading;
    this.couponRecylerview = couponRecylerview;
    this.couponRecylerviewNotApplicable = couponRecylerviewNotApplicable;
    this.editCoupon = editCoupon;
    this.notAvailableCouponsHeading = notAvailableCouponsHeading;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is the layout root, not parent. When attachToParent
    // is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in this order and reports only the first missing one.
   */
  @NonNull
  public static ActivityCouponBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.apply_coupon;
      TextView applyCoupon = ViewBindings.findChildViewById(rootView, id);
      if (applyCoupon == null) {
        break missingId;
      }

      id = R.id.available_coupons_heading;
      TextView availableCouponsHeading = ViewBindings.findChildViewById(rootView, id);
      if (availableCouponsHeading == null) {
        break missingId;
      }

      id = R.id.coupon_recylerview;
      RecyclerView couponRecylerview = ViewBindings.findChildViewById(rootView, id);
      if (couponRecylerview == null) {
        break missingId;
      }

      // This list has its own resource id, distinct from coupon_recylerview. A layout that holds
      // only the first list passes the earlier check and fails here.
      id = R.id.coupon_recylerview_not_applicable;
      RecyclerView couponRecylerviewNotApplicable = ViewBindings.findChildViewById(rootView, id);
      if (couponRecylerviewNotApplicable == null) {
        break missingId;
      }

      id = R.id.edit_coupon;
      EditText editCoupon = ViewBindings.findChildViewById(rootView, id);
      if (editCoupon == null) {
        break missingId;
      }

      // For example, if edit_coupon and not_available_coupons_heading are both absent, the block
      // is left at edit_coupon, and only that id is reported.
      id = R.id.not_available_coupons_heading;
      TextView notAvailableCouponsHeading = ViewBindings.findChildViewById(rootView, id);
      if (notAvailableCouponsHeading == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityCouponBinding((LinearLayout) rootView, applyCoupon,
          availableCouponsHeading, couponRecylerview, couponRecylerviewNotApplicable, editCoupon,
          notAvailableCouponsHeading, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing edit field yields a message ending in ":id/edit_coupon", since getResourceName
    // returns the qualified entry.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
