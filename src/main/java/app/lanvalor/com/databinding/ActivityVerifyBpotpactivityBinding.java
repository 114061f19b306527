/*
 * Binds the activity_verify_bpotpactivity layout: its LinearLayout root plus a Button, a Pinview,
 * a ProgressBar and two TextViews. inflate builds the view tree and hands it to bind, which looks
 * up the five ids in field order and either returns a binding holding all of them or throws naming
 * the first id it could not find.
 */
package app.lanvalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.lanvalor.com.R;

import com.goodiebag.pinview.Pinview;

/**
 * Holds the views of R.layout.activity_verify_bpotpactivity that the code reaches by id. Each one
 * is non-null because bind throws before construction if any is missing.
 */
public final class ActivityVerifyBpotpactivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnContinue;

  /**
   * Pinview comes from the com.goodiebag.pinview library; bind requires the view with id pinview
   * to be of that class or a subclass.
   */
  @NonNull
  public final Pinview pinview;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView resendOtp;

  @NonNull
  public final TextView timer;

  /**
   * Only bind calls this, after every argument has been checked for null.
   */
  private ActivityVerifyBpotpactivityBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnContinue, @NonNull Pinview pinview, @NonNull ProgressBar progressBar,
      @NonNull TextView resendOtp, @NonNull TextView timer) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.pinview = pinview;
    this.progressBar = progressBar;
    this.resendOtp = resendOtp;
    this.timer = timer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifyBpotpactivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach: the root gets no parent-generated layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyBpotpactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the return value as the layout root itself; with attach
    // true the inflater would return the parent, which bind cannot use.
    View root = inflater.inflate(R.layout.activity_verify_bpotpactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in this order and reports only the first missing one.
   */
  @NonNull
  public static ActivityVerifyBpotpactivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run top to bottom and stop at the first null, so later ids are never searched once
      // one is missing.
      id = R.id.btn_continue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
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

      // Example: if timer is missing and everything before it is present, the four views already
      // found are discarded and the exception names timer.
      id = R.id.timer;
      TextView timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      return new ActivityVerifyBpotpactivityBinding((LinearLayout) rootView, btnContinue, pinview,
          progressBar, resendOtp, timer);
    }
    // Runs only after a break; a successful pass returns from inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
