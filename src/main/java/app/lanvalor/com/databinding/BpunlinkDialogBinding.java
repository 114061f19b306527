/*
 * Binds the unlink dialog layout to typed references for its seven views: two MaterialButtons, a
 * CardView, an ImageView, a ProgressBar and two TextViews. Either inflate overload ends in bind.
 * bind finds each view by id under the root and builds the instance through the private
 * constructor with the root cast to ConstraintLayout. If a view is missing, bind throws a
 * NullPointerException that names that view instead of returning a partial binding.
 */
package app.lanvalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.lanvalor.com.R;

import com.google.android.material.button.MaterialButton;

public final class BpunlinkDialogBinding implements ViewBinding {
  /**
   * Holds the view bind searched; it is returned by getRoot and is what a caller places into a
   * dialog or parent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonOk;

  @NonNull
  public final CardView cardView3;

  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final ImageView imageView34;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView textView61;

  /**
   * Only bind calls this, after every lookup has returned non-null.
   */
  private BpunlinkDialogBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton buttonOk,
      @NonNull CardView cardView3, @NonNull MaterialButton confirmButton,
      @NonNull ImageView imageView34, @NonNull ProgressBar progressBar,
      @NonNull TextView textView26, @NonNull TextView textView61) {
    this.rootView = rootView;
    this.buttonOk = buttonOk;
    this.cardView3 = cardView3;
    this.confirmButton = confirmButton;
    this.imageView34 = imageView34;
    this.progressBar = progressBar;
    this.textView26 = textView26;
    this.textView61 = textView61;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BpunlinkDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BpunlinkDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the inflated root itself. That root is what bind must
    // receive, since the casts and lookups rely on it. If attachToParent is true, parent must not
    // be null.
    View root = inflater.inflate(R.layout.bpunlink_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BpunlinkDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path while id still
    // holds the failing value. With confirm_button missing, id equals R.id.confirm_button at the
    // break.
    missingId: {
      id = R.id.buttonOk;
      MaterialButton buttonOk = ViewBindings.findChildViewById(rootView, id);
      if (buttonOk == null) {
        break missingId;
      }

      id = R.id.cardView3;
      CardView cardView3 = ViewBindings.findChildViewById(rootView, id);
      if (cardView3 == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      MaterialButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.imageView34;
      ImageView imageView34 = ViewBindings.findChildViewById(rootView, id);
      if (imageView34 == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.textView26;
      TextView textView26 = ViewBindings.findChildViewById(rootView, id);
      if (textView26 == null) {
        break missingId;
      }

      id = R.id.textView61;
      TextView textView61 = ViewBindings.findChildViewById(rootView, id);
      if (textView61 == null) {
        break missingId;
      }

      // A layout whose root is not a ConstraintLayout throws ClassCastException here even when all
      // seven views were found.
      return new BpunlinkDialogBinding((ConstraintLayout) rootView, buttonOk, cardView3,
          confirmButton, imageView34, progressBar, textView26, textView61);
    }
    // Only reached through a break; the resource name of the last id tried goes into the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
