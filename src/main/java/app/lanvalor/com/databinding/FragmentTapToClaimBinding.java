/*
 * Wraps an inflated R.layout.fragment_tap_to_claim so callers reach its Lottie animation view,
 * cancel ImageView, ProgressBar, ScratchView, Button and message TextView as typed fields instead
 * of repeated id lookups. Both inflate overloads inflate the layout without attaching it,
 * optionally add it to parent, and pass the result to bind. A view inflated elsewhere can go
 * straight to bind. bind resolves the six ids one at a time under rootView and builds the binding
 * only once all are found. A layout missing any of them therefore fails at bind time with the
 * resource name, not later at first use.
 */
package app.lanvalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.lanvalor.com.R;
import app.lanvalor.com.com.utils.scratch.ScratchView;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Holds the views of R.layout.fragment_tap_to_claim that the code reaches by id. Each one is non-
 * null because bind throws before construction if any is missing.
 */
public final class FragmentTapToClaimBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView animationViewCelebrate;

  @NonNull
  public final ImageView btnCancel;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ScratchView scratchView;

  @NonNull
  public final Button tapToClaim;

  @NonNull
  public final TextView tvMessage;

  /**
   * Private, so bind is the only way to build one, and it passes views already checked as
   * non-null.
   */
  private FragmentTapToClaimBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView animationViewCelebrate, @NonNull ImageView btnCancel,
      @NonNull ProgressBar progressBar, @NonNull ScratchView scratchView,
      @NonNull Button tapToClaim, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.animationViewCelebrate = animationViewCelebrate;
    this.btnCancel = btnCancel;
    this.progressBar = progressBar;
    this.scratchView = scratchView;
    this.tapToClaim = tapToClaim;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTapToClaimBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater applies no parent layout params to the root, and false
    // skips the attach step.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTapToClaimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when parent is given, so parent can supply layout params while
    // the inflater still returns the layout's own root. addView below attaches it, which requires
    // a non-null parent when attachToParent is true, or it throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_tap_to_claim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in this order and reports only the first missing one.
   */
  @NonNull
  public static FragmentTapToClaimBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The lookup searches the descendants of rootView, so the same id in another layout does not
      // interfere. A view found with this id but of another class fails the assignment with
      // ClassCastException instead of the missing-view error.
      id = R.id.animationViewCelebrate;
      LottieAnimationView animationViewCelebrate = ViewBindings.findChildViewById(rootView, id);
      if (animationViewCelebrate == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      ImageView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.scratchView;
      ScratchView scratchView = ViewBindings.findChildViewById(rootView, id);
      if (scratchView == null) {
        break missingId;
      }

      id = R.id.tap_to_claim;
      Button tapToClaim = ViewBindings.findChildViewById(rootView, id);
      if (tapToClaim == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // The cast is reached only after all six lookups succeed, so a root that is not a
      // LinearLayout surfaces as ClassCastException only for an otherwise complete layout.
      return new FragmentTapToClaimBinding((LinearLayout) rootView, animationViewCelebrate,
          btnCancel, progressBar, scratchView, tapToClaim, tvMessage);
    }
    // Turns the numeric id left by the break into its resource name. For example, if both
    // btn_cancel and tvMessage are missing, only btn_cancel is reported because it is checked
    // earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
