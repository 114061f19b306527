/*
 * Binds the clearcart_dialog layout, a MaterialCardView root holding two MaterialButtons, a
 * ProgressBar and a TextView, to typed fields. The inflate methods build the tree, and bind fills
 * a new instance or throws a NullPointerException naming the first of the four IDs it could not
 * find.
 */
package app.lanvalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.lanvalor.com.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class ClearcartDialogBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton cencelButton;

  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textView26;

  /**
   * Reachable only from bind, which supplies four non-null views and the cast root.
   */
  private ClearcartDialogBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton cencelButton, @NonNull MaterialButton confirmButton,
      @NonNull ProgressBar progressBar, @NonNull TextView textView26) {
    this.rootView = rootView;
    this.cencelButton = cencelButton;
    this.confirmButton = confirmButton;
    this.progressBar = progressBar;
    this.textView26 = textView26;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ClearcartDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, giving a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClearcartDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed to the inflater; attaching, if asked for, happens in the next step
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.clearcart_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClearcartDialogBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one breaks out and is reported by its ID.
    int id;
    missingId: {
      // If cencel_button is absent, id already holds it when the break runs, so the message names
      // cencel_button rather than a later view.
      id = R.id.cencel_button;
      MaterialButton cencelButton = ViewBindings.findChildViewById(rootView, id);
      if (cencelButton == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      MaterialButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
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

      // The cast to MaterialCardView throws ClassCastException for a different root type, after
      // all four lookups pass.
      return new ClearcartDialogBinding((MaterialCardView) rootView, cencelButton, confirmButton,
          progressBar, textView26);
    }
    // Only reached by a break, with id set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
