/*
 * Binds the otp_layout_popup layout, rooted at a RelativeLayout, to typed non-null fields:
 * buttons, text views, an image, a TextInputEditText, a ProgressBar and nested layouts. The
 * inflate methods create the tree and pass it to bind. bind looks the children up in a fixed order
 * and stops at the first it cannot find, throwing with that id's name. One field, liProduct, is
 * not looked up at all: it is the root itself, so it and getRoot return the same object.
 */
package app.lanvalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.lanvalor.com.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public final class OtpLayoutPopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton buttonContinue;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final MaterialButton cancel;

  @NonNull
  public final TextView error;

  @NonNull
  public final RelativeLayout layoutBottom;

  @NonNull
  public final RelativeLayout liProduct;

  @NonNull
  public final ImageView liProductImage;

  @NonNull
  public final TextView liProductName;

  @NonNull
  public final TextInputEditText mobileNumber;

  @NonNull
  public final ProgressBar progressLoader;

  @NonNull
  public final TextView resendOtp;

  @NonNull
  public final TextView tag;

  /**
   * Receives the root twice, as rootView and as liProduct; bind fills both parameters from casts
   * of the same rootView.
   */
  private OtpLayoutPopupBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton buttonContinue, @NonNull LinearLayout buttonLayout,
      @NonNull MaterialButton cancel, @NonNull TextView error, @NonNull RelativeLayout layoutBottom,
      @NonNull RelativeLayout liProduct, @NonNull ImageView liProductImage,
      @NonNull TextView liProductName, @NonNull TextInputEditText mobileNumber,
      @NonNull ProgressBar progressLoader, @NonNull TextView resendOtp, @NonNull TextView tag) {
    this.rootView = rootView;
    this.buttonContinue = buttonContinue;
    this.buttonLayout = buttonLayout;
    this.cancel = cancel;
    this.error = error;
    this.layoutBottom = layoutBottom;
    this.liProduct = liProduct;
    this.liProductImage = liProductImage;
    this.liProductName = liProductName;
    this.mobileNumber = mobileNumber;
    this.progressLoader = progressLoader;
    this.resendOtp = resendOtp;
    this.tag = tag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtpLayoutPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtpLayoutPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate(inflater) reaches this with a null parent and false, which gives a root with no
    // container layout params. Passing attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.otp_layout_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtpLayoutPopupBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; its id is then reported in the exception below.
    int id;
    missingId: {
      id = R.id.button_continue;
      MaterialButton buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.button_layout;
      LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.cancel;
      MaterialButton cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.error;
      TextView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.layoutBottom;
      RelativeLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      // No lookup or null check runs for this field, so it can never be the reported missing id.
      // The cast throws ClassCastException if the root is not a RelativeLayout, and it runs before
      // the lookups below it. A wrong root type is therefore reported even when li_product_image
      // or a later view is also missing.
      RelativeLayout liProduct = (RelativeLayout) rootView;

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

      id = R.id.mobile_number;
      // Assigned as TextInputEditText, so the view at mobile_number must be that type or a
      // subclass; a plain EditText there fails with ClassCastException rather than the missing-id
      // exception.
      TextInputEditText mobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumber == null) {
        break missingId;
      }

      id = R.id.progress_loader;
      ProgressBar progressLoader = ViewBindings.findChildViewById(rootView, id);
      if (progressLoader == null) {
        break missingId;
      }

      id = R.id.resend_otp;
      TextView resendOtp = ViewBindings.findChildViewById(rootView, id);
      if (resendOtp == null) {
        break missingId;
      }

      id = R.id.tag;
      TextView tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      return new OtpLayoutPopupBinding((RelativeLayout) rootView, buttonContinue, buttonLayout,
          cancel, error, layoutBottom, liProduct, liProductImage, liProductName, mobileNumber,
          progressLoader, resendOtp, tag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is named; for example, if error and tag are both
    // absent, the message names error.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
