/*
 * Holds typed references to the views of the list_of_coupon layout, whose root is a
 * RelativeLayout. Both inflate overloads produce the layout and pass its root to bind. bind looks
 * up six child views by id and hands them to the private constructor, so no instance exists with
 * any of them absent. The fields are final and set once, so a binding stays tied to the view tree
 * it was built from.
 */
package app.lanvalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.lanvalor.com.R;

public final class ListOfCouponBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView couponDesc;

  @NonNull
  public final ImageView couponImage;

  @NonNull
  public final TextView couponName;

  @NonNull
  public final TextView couponSelect;

  @NonNull
  public final RelativeLayout locationRelativeLayout;

  @NonNull
  public final LinearLayout namelayout;

  private ListOfCouponBinding(@NonNull RelativeLayout rootView, @NonNull TextView couponDesc,
      @NonNull ImageView couponImage, @NonNull TextView couponName,
      @NonNull TextView couponSelect, @NonNull RelativeLayout locationRelativeLayout,
      @NonNull LinearLayout namelayout) {
    this.rootView = rootView;
    this.couponDesc = couponDesc;
    this.couponImage = couponImage;
    this.couponName = couponName;
    this.couponSelect = couponSelect;
    this.locationRelativeLayout = locationRelativeLayout;
    this.namelayout = namelayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListOfCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the new root is not added to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListOfCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // while still returning the layout's own root, which bind needs. The addView below then does
    // the attaching. If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.list_of_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListOfCouponBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before searching, so a break from any check leaves id naming
    // the view that was not found. Lookups run in field order and stop at the first miss.
    missingId: {
      id = R.id.coupon_desc;
      TextView couponDesc = rootView.findViewById(id);
      if (couponDesc == null) {
        break missingId;
      }

      id = R.id.coupon_image;
      ImageView couponImage = rootView.findViewById(id);
      if (couponImage == null) {
        break missingId;
      }

      id = R.id.coupon_name;
      TextView couponName = rootView.findViewById(id);
      if (couponName == null) {
        break missingId;
      }

      id = R.id.coupon_select;
      TextView couponSelect = rootView.findViewById(id);
      if (couponSelect == null) {
        break missingId;
      }

      id = R.id.location_relative_layout;
      RelativeLayout locationRelativeLayout = rootView.findViewById(id);
      if (locationRelativeLayout == null) {
        break missingId;
      }

      id = R.id.namelayout;
      LinearLayout namelayout = rootView.findViewById(id);
      if (namelayout == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout. A root of another type fails here
      // with ClassCastException even when every child was found.
      return new ListOfCouponBinding((RelativeLayout) rootView, couponDesc, couponImage,
          couponName, couponSelect, locationRelativeLayout, namelayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
