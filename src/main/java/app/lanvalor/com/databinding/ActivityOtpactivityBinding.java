/*
 * Binds a layout with a RelativeLayout root to typed fields: a continue button, a Pinview entry
 * field, three text views, a progress bar, an image and an inner ConstraintLayout. inflate builds
 * the hierarchy and hands it to bind. bind resolves all eight ids in order and stops with a
 * NullPointerException at the first absent one.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.lanvalor.com.R;

import com.goodiebag.pinview.Pinview;
import com.google.android.material.button.MaterialButton;

/**
 * Instances exist only after all eight lookups in bind succeed.
 */
public final class ActivityOtpactivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final ImageView imageView39;

  @NonNull
  public final TextView number;

  @NonNull
  public final Pinview pinview;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView resendOtp;

  /**
   * An inner container found by its own id, separate from rootView, which is what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView textView68;

  /**
   * Takes the views in the order bind found them. number, resendOtp and textView68 are all
   * TextView, so their positions must stay aligned with the fields.
   */
  private ActivityOtpactivityBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnContinue, @NonNull ImageView imageView39,
      @NonNull TextView number, @NonNull Pinview pinview, @NonNull ProgressBar progressBar,
      @NonNull TextView resendOtp, @NonNull ConstraintLayout rootLayout,
      @NonNull TextView textView68) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.imageView39 = imageView39;
    this.number = number;
    this.pinview = pinview;
    this.progressBar = progressBar;
    this.resendOtp = resendOtp;
    this.rootLayout = rootLayout;
    this.textView68 = textView68;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtpactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because the root is added to it after
   * inflation; attaching is never left to the inflater.
   */
  @NonNull
  public static ActivityOtpactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_otpactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs rootView to be a RelativeLayout that contains every id below it. Otherwise it throws
   * rather than returning.
   */
  @NonNull
  public static ActivityOtpactivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_continue;
      MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.imageView39;
      ImageView imageView39 = ViewBindings.findChildViewById(rootView, id);
      if (imageView39 == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.pinview;
      Pinview pinview = ViewBindings.findChildViewById(rootView, id);
      if (pinview == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.resend_otp;
      TextView resendOtp = ViewBindings.findChildViewById(rootView, id);
      if (resendOtp == null) {
        break missingId;
      }

      // root_layout is looked up like any other child. Because the search skips rootView, a layout
      // whose top element carried this id would fail here.
      id = R.id.root_layout;
      ConstraintLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.textView68;
      TextView textView68 = ViewBindings.findChildViewById(rootView, id);
      if (textView68 == null) {
        break missingId;
      }

      return new ActivityOtpactivityBinding((RelativeLayout) rootView, btnContinue, imageView39,
          number, pinview, progressBar, resendOtp, rootLayout, textView68);
    }
    // For example, "app.lanvalor.com:id/pinview" when the PIN field is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked and placed after the labeled block, so it is reached only through a break.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
