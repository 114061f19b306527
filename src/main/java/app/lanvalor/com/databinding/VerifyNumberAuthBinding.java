/*
 * Gives the number-verification screen typed access to thirteen views. These are the text views
 * tvNum1 to tvNum3, tvTimer, tvDisplayAgain, instruction, cancel and tvCancel, a retry button, and
 * the LinearLayouts boxContainer, retry_view, session_time_out_view and verified_success_view.
 * inflate creates R.layout.verify_number_auth and passes its root to bind, which looks up all
 * thirteen ids in a fixed order. bind calls the private constructor only if every lookup succeeds.
 * Because lookups stop at the first miss, a layout lacking several ids reports only the earliest,
 * and fixing that one may reveal the next.
 */
package app.lanvalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.lanvalor.com.R;

/**
 * Holds the views of R.layout.verify_number_auth that the code reaches by id. Each one is non-null
 * because bind throws before construction if any is missing.
 */
public final class VerifyNumberAuthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout boxContainer;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView instruction;

  @NonNull
  public final Button retryButton;

  /**
   * retryView, sessionTimeOutView and verifiedSuccessView are separate containers. Nothing in the
   * binding decides which one is visible; that is left to the code holding the binding.
   */
  @NonNull
  public final LinearLayout retryView;

  @NonNull
  public final LinearLayout sessionTimeOutView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDisplayAgain;

  @NonNull
  public final TextView tvNum1;

  @NonNull
  public final TextView tvNum2;

  @NonNull
  public final TextView tvNum3;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final LinearLayout verifiedSuccessView;

  /**
   * Takes fourteen arguments in the same order bind passes them. Swapping two same-typed
   * parameters, such as tvNum1 and tvNum2, would still compile but would swap the fields.
   */
  private VerifyNumberAuthBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout boxContainer, @NonNull TextView cancel, @NonNull TextView instruction,
      @NonNull Button retryButton, @NonNull LinearLayout retryView,
      @NonNull LinearLayout sessionTimeOutView, @NonNull TextView tvCancel,
      @NonNull TextView tvDisplayAgain, @NonNull TextView tvNum1, @NonNull TextView tvNum2,
      @NonNull TextView tvNum3, @NonNull TextView tvTimer, @NonNull LinearLayout verifiedSuccessView) {
    this.rootView = rootView;
    this.boxContainer = boxContainer;
    this.cancel = cancel;
    this.instruction = instruction;
    this.retryButton = retryButton;
    this.retryView = retryView;
    this.sessionTimeOutView = sessionTimeOutView;
    this.tvCancel = tvCancel;
    this.tvDisplayAgain = tvDisplayAgain;
    this.tvNum1 = tvNum1;
    this.tvNum2 = tvNum2;
    this.tvNum3 = tvNum3;
    this.tvTimer = tvTimer;
    this.verifiedSuccessView = verifiedSuccessView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerifyNumberAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerifyNumberAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, which bind needs. When
    // attaching is asked for, addView is called afterwards.
    View root = inflater.inflate(R.layout.verify_number_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in this order and reports only the first missing one.
   */
  @NonNull
  public static VerifyNumberAuthBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.boxContainer;
      LinearLayout boxContainer = ViewBindings.findChildViewById(rootView, id);
      if (boxContainer == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.instruction;
      TextView instruction = ViewBindings.findChildViewById(rootView, id);
      if (instruction == null) {
        break missingId;
      }

      id = R.id.retry_button;
      Button retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.retry_view;
      LinearLayout retryView = ViewBindings.findChildViewById(rootView, id);
      if (retryView == null) {
        break missingId;
      }

      id = R.id.session_time_out_view;
      LinearLayout sessionTimeOutView = ViewBindings.findChildViewById(rootView, id);
      if (sessionTimeOutView == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvDisplayAgain;
      TextView tvDisplayAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvDisplayAgain == null) {
        break missingId;
      }

      id = R.id.tvNum1;
      TextView tvNum1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum1 == null) {
        break missingId;
      }

      // With, say, tvNum2 missing, the break here leaves id equal to R.id.tvNum2. tvNum3, tvTimer
      // and verified_success_view are then never searched, and the exception names tvNum2.
      id = R.id.tvNum2;
      TextView tvNum2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum2 == null) {
        break missingId;
      }

      id = R.id.tvNum3;
      TextView tvNum3 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum3 == null) {
        break missingId;
      }

      id = R.id.tvTimer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.verified_success_view;
      LinearLayout verifiedSuccessView = ViewBindings.findChildViewById(rootView, id);
      if (verifiedSuccessView == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed. The root is cast to LinearLayout without
      // a check, so the layout's outermost element must be one.
      return new VerifyNumberAuthBinding((LinearLayout) rootView, boxContainer, cancel, instruction,
          retryButton, retryView, sessionTimeOutView, tvCancel, tvDisplayAgain, tvNum1, tvNum2,
          tvNum3, tvTimer, verifiedSuccessView);
    }
    // getResourceName yields package:type/entry text, so the exception names the layout entry of
    // the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
