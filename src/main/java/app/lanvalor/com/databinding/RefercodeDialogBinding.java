/*
 * Gives the refer-code dialog typed access to its code input, confirm button and progress bar.
 * inflate builds R.layout.refercode_dialog and sends its root through bind, which searches for the
 * three ids in turn and builds the binding only when none is missing. Every field is final and
 * checked before construction, so code holding a binding can use confirmButton, entercode and
 * progressBar without null checks.
 */
package app.lanvalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.lanvalor.com.R;

/**
 * Holds the views of R.layout.refercode_dialog that the code reaches by id. Each one is non-null
 * because bind throws before construction if any is missing.
 */
public final class RefercodeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final EditText entercode;

  @NonNull
  public final ProgressBar progressBar;

  private RefercodeDialogBinding(@NonNull LinearLayout rootView, @NonNull Button confirmButton,
      @NonNull EditText entercode, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.entercode = entercode;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefercodeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefercodeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout parameters are generated from it. attachToRoot
    // stays false so the inflater returns the root itself; attaching is done separately below.
    View root = inflater.inflate(R.layout.refercode_dialog, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in this order and reports only the first missing one.
   */
  @NonNull
  public static RefercodeDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.confirm_button;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.entercode;
      EditText entercode = ViewBindings.findChildViewById(rootView, id);
      if (entercode == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Only reached when confirm_button, entercode and progress_bar were all found. The root must
      // be a LinearLayout, or the cast throws.
      return new RefercodeDialogBinding((LinearLayout) rootView, confirmButton, entercode,
          progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
