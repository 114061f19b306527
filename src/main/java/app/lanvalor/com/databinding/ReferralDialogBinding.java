/*
 * Holds typed references to the four views of the referral_dialog layout under a LinearLayout
 * root. inflate creates the layout and delegates to bind, which finds each view by id and throws a
 * NullPointerException naming the first absent one, so a returned instance has all four fields
 * set.
 */
package app.lanvalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.lanvalor.com.R;

public final class ReferralDialogBinding implements ViewBinding {
  /**
   * Top view of the layout, returned from getRoot for display.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etReferralCode;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTermsCondition;

  private ReferralDialogBinding(@NonNull LinearLayout rootView, @NonNull EditText etReferralCode,
      @NonNull TextView tvSkip, @NonNull TextView tvSubmit, @NonNull TextView tvTermsCondition) {
    this.rootView = rootView;
    this.etReferralCode = etReferralCode;
    this.tvSkip = tvSkip;
    this.tvSubmit = tvSubmit;
    this.tvTermsCondition = tvTermsCondition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReferralDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReferralDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation; attaching is done by addView below, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.referral_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReferralDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Each null result breaks out here with id still set to the missing view, so later lookups are
    // skipped; if tv_submit is absent, tv_terms_condition is never searched.
    missingId: {
      id = R.id.et_referral_code;
      EditText etReferralCode = rootView.findViewById(id);
      if (etReferralCode == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      TextView tvSkip = rootView.findViewById(id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_terms_condition;
      TextView tvTermsCondition = rootView.findViewById(id);
      if (tvTermsCondition == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root must be a LinearLayout for the cast.
      return new ReferralDialogBinding((LinearLayout) rootView, etReferralCode, tvSkip, tvSubmit,
          tvTermsCondition);
    }
    // Names the missing view by its full resource name in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
