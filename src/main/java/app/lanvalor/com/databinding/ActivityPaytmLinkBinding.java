/*
 * Binds six required views of its layout to typed fields: a Button, two TextViews, a PIN-entry
 * Pinview, a ProgressBar and a LinearLayout, all under a RelativeLayout root. inflate builds the
 * tree and passes it to bind, which looks up each id in order. bind either returns a filled object
 * or throws a NullPointerException naming the first id it did not find.
 */
package app.lanvalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.lanvalor.com.R;

import com.goodiebag.pinview.Pinview;

public final class ActivityPaytmLinkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final TextView otpSendTo;

  @NonNull
  public final Pinview pinview;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView resendOtp;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Private, and bind is the only caller. bind passes a found view for each argument, so every
   * field is non-null.
   */
  private ActivityPaytmLinkBinding(@NonNull RelativeLayout rootView, @NonNull Button btnContinue,
      @NonNull TextView otpSendTo, @NonNull Pinview pinview, @NonNull ProgressBar progressBar,
      @NonNull TextView resendOtp, @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.otpSendTo = otpSendTo;
    this.pinview = pinview;
    this.progressBar = progressBar;
    this.resendOtp = resendOtp;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaytmLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaytmLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching is done separately below so root stays the
    // layout's top view. attachToParent true with a null parent fails at parent.addView.
    View root = inflater.inflate(R.layout.activity_paytm_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaytmLinkBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the view that was missing. Lookups
    // stop at the first miss.
    missingId: {
      id = R.id.btn_continue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.otp_send_to;
      TextView otpSendTo = ViewBindings.findChildViewById(rootView, id);
      if (otpSendTo == null) {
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

      id = R.id.root_layout;
      LinearLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout; otherwise this cast throws ClassCastException.
      return new ActivityPaytmLinkBinding((RelativeLayout) rootView, btnContinue, otpSendTo, pinview,
          progressBar, resendOtp, rootLayout);
    }
    // Reports the missing id by its resource name rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
