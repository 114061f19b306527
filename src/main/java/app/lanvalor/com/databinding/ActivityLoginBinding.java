/*
 * Gathers activity_login's logo, heading, description, phone field, continue button, progress bar,
 * Signin text and terms text under a LinearLayout root. inflate creates the tree and passes it to
 * bind. bind looks up the eight ids beneath the root in field order and either returns the binding
 * or throws NullPointerException naming the first id it could not find. R.id.progress_bar is the
 * same constant other layouts use, and here it is found only beneath this root.
 */
package app.lanvalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.lanvalor.com.R;

/**
 * Holds the views of R.layout.activity_login that the code reaches by id. Each one is non-null
 * because bind throws before construction if any is missing.
 */
public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final TextView loginDesc;

  @NonNull
  public final TextView loginHeading;

  @NonNull
  public final ImageView loginLogo;

  @NonNull
  public final EditText mobileNumber;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The field and the id are both Signin with a capital S, matching R.id.Signin exactly.
   */
  @NonNull
  public final TextView Signin;

  @NonNull
  public final TextView termsAndCondition;

  /**
   * Private, so instances come only from bind, once all eight lookups have returned a view.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull Button btnContinue,
      @NonNull TextView loginDesc, @NonNull TextView loginHeading, @NonNull ImageView loginLogo,
      @NonNull EditText mobileNumber, @NonNull ProgressBar progressBar, @NonNull TextView Signin,
      @NonNull TextView termsAndCondition) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.loginDesc = loginDesc;
    this.loginHeading = loginHeading;
    this.loginLogo = loginLogo;
    this.mobileNumber = mobileNumber;
    this.progressBar = progressBar;
    this.Signin = Signin;
    this.termsAndCondition = termsAndCondition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the result is the layout root rather than parent, then attaches by
    // hand. A true flag with a null parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in this order and reports only the first missing one.
   */
  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_continue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.login_desc;
      TextView loginDesc = ViewBindings.findChildViewById(rootView, id);
      if (loginDesc == null) {
        break missingId;
      }

      id = R.id.login_heading;
      TextView loginHeading = ViewBindings.findChildViewById(rootView, id);
      if (loginHeading == null) {
        break missingId;
      }

      id = R.id.login_logo;
      ImageView loginLogo = ViewBindings.findChildViewById(rootView, id);
      if (loginLogo == null) {
        break missingId;
      }

      // If mobile_number and terms_and_condition are both absent, the exception names
      // mobile_number, since its check comes first.
      id = R.id.mobile_number;
      EditText mobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumber == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.Signin;
      TextView Signin = ViewBindings.findChildViewById(rootView, id);
      if (Signin == null) {
        break missingId;
      }

      id = R.id.terms_and_condition;
      TextView termsAndCondition = ViewBindings.findChildViewById(rootView, id);
      if (termsAndCondition == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityLoginBinding((LinearLayout) rootView, btnContinue, loginDesc, loginHeading,
          loginLogo, mobileNumber, progressBar, Signin, termsAndCondition);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName returns the package-qualified entry, so a missing phone field gives a
    // message ending in ":id/mobile_number".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
