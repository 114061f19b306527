/*
 * Gives typed, final handles to the views of the coupon layout so callers can use them without
 * their own lookups. Either inflate overload builds the view tree from fragment_coupon and passes
 * it to bind. bind can also be called alone on a tree inflated elsewhere. It looks up each of the
 * eleven required views by id and only then builds the holder. A missing view stops binding with
 * an exception, so no field is ever left null.
 */
package app.lanvalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.lanvalor.com.R;

public final class FragmentCouponBinding implements ViewBinding {
  /**
   * Top of the bound tree. It is kept private and exposed through getRoot, which returns it typed
   * as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeDialog;

  @NonNull
  public final EditText couponCodeValue;

  @NonNull
  public final RelativeLayout couponLayout;

  @NonNull
  public final TextView heading;

  @NonNull
  public final RelativeLayout messageLayout;

  @NonNull
  public final TextView msgHeading;

  @NonNull
  public final ImageView msgImage;

  @NonNull
  public final TextView msgText;

  @NonNull
  public final TextView pickupCode;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final Button redeemButton;

  private FragmentCouponBinding(@NonNull RelativeLayout rootView, @NonNull ImageView closeDialog,
      @NonNull EditText couponCodeValue, @NonNull RelativeLayout couponLayout,
      @NonNull TextView heading, @NonNull RelativeLayout messageLayout,
      @NonNull TextView msgHeading, @NonNull ImageView msgImage, @NonNull TextView msgText,
      @NonNull TextView pickupCode, @NonNull ProgressBar progress, @NonNull Button redeemButton) {
    this.rootView = rootView;
    this.closeDialog = closeDialog;
    this.couponCodeValue = couponCodeValue;
    this.couponLayout = couponLayout;
    this.heading = heading;
    this.messageLayout = messageLayout;
    this.msgHeading = msgHeading;
    this.msgImage = msgImage;
    this.msgText = msgText;
    this.pickupCode = pickupCode;
    this.progress = progress;
    this.redeemButton = redeemButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The root's own layout_* attributes then have no parent to produce
    // layout params against, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A given parent still supplies layout params for the root.
    // Attaching is done below by addView, so bind receives the layout's own root and not the
    // parent.
    View root = inflater.inflate(R.layout.fragment_coupon, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCouponBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out of this labeled block to the error path. id always holds the
    // last id tried, so the message names the first missing view in lookup order. For example, if
    // close_dialog is found but coupon_code_value is not, the exception names coupon_code_value.
    missingId: {
      id = R.id.close_dialog;
      // findViewById searches the root and all its descendants and returns null when no view
      // carries the id.
      ImageView closeDialog = rootView.findViewById(id);
      if (closeDialog == null) {
        break missingId;
      }

      id = R.id.coupon_code_value;
      EditText couponCodeValue = rootView.findViewById(id);
      if (couponCodeValue == null) {
        break missingId;
      }

      id = R.id.coupon_layout;
      RelativeLayout couponLayout = rootView.findViewById(id);
      if (couponLayout == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView heading = rootView.findViewById(id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.message_layout;
      RelativeLayout messageLayout = rootView.findViewById(id);
      if (messageLayout == null) {
        break missingId;
      }

      id = R.id.msg_heading;
      TextView msgHeading = rootView.findViewById(id);
      if (msgHeading == null) {
        break missingId;
      }

      id = R.id.msg_image;
      ImageView msgImage = rootView.findViewById(id);
      if (msgImage == null) {
        break missingId;
      }

      id = R.id.msg_text;
      TextView msgText = rootView.findViewById(id);
      if (msgText == null) {
        break missingId;
      }

      id = R.id.pickup_code;
      TextView pickupCode = rootView.findViewById(id);
      if (pickupCode == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.redeem_button;
      Button redeemButton = rootView.findViewById(id);
      if (redeemButton == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new FragmentCouponBinding((RelativeLayout) rootView, closeDialog, couponCodeValue,
          couponLayout, heading, messageLayout, msgHeading, msgImage, msgText, pickupCode, progress,
          redeemButton);
    }
    // getResourceName turns the numeric id into its full package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
