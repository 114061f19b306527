/*
 * Binds the claim_giftcard_bottomsheet layout, whose root is a CoordinatorLayout, to seven typed
 * child views, including a text input, a cancel image and a progress bar. The inflate methods
 * create the tree and pass its root to bind. bind looks the children up in a fixed order, stops at
 * the first absent one and throws with its resource name, or else builds the instance. Each field
 * is final and set once by the private constructor.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.lanvalor.com.R;

import com.google.android.material.textfield.TextInputEditText;

public final class ClaimGiftcardBottomsheetBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot as a CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView btnCancel;

  @NonNull
  public final TextView claimGiftCardHere;

  @NonNull
  public final TextInputEditText editGiftCard;

  @NonNull
  public final TextView flat;

  @NonNull
  public final TextView points;

  @NonNull
  public final TextView pointsToNoteTitle;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Only bind calls this, after every lookup has returned a non-null view, so no field is null.
   */
  private ClaimGiftcardBottomsheetBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView btnCancel, @NonNull TextView claimGiftCardHere,
      @NonNull TextInputEditText editGiftCard, @NonNull TextView flat, @NonNull TextView points,
      @NonNull TextView pointsToNoteTitle, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.claimGiftCardHere = claimGiftCardHere;
    this.editGiftCard = editGiftCard;
    this.flat = flat;
    this.points = points;
    this.pointsToNoteTitle = pointsToNoteTitle;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClaimGiftcardBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching; the root comes back
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClaimGiftcardBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches by itself; a given parent only shapes the root's layout
    // parameters.
    View root = inflater.inflate(R.layout.claim_giftcard_bottomsheet, parent, false);
    // Attaching requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClaimGiftcardBottomsheetBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one breaks out and is reported by its ID.
    int id;
    missingId: {
      // Lookups run in declaration order, so when several views are absent the error names the
      // earliest, here btn_cancel before all others.
      id = R.id.btn_cancel;
      ImageView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.claim_gift_card_here;
      TextView claimGiftCardHere = ViewBindings.findChildViewById(rootView, id);
      if (claimGiftCardHere == null) {
        break missingId;
      }

      id = R.id.edit_gift_card;
      TextInputEditText editGiftCard = ViewBindings.findChildViewById(rootView, id);
      if (editGiftCard == null) {
        break missingId;
      }

      id = R.id.flat;
      TextView flat = ViewBindings.findChildViewById(rootView, id);
      if (flat == null) {
        break missingId;
      }

      id = R.id.points;
      TextView points = ViewBindings.findChildViewById(rootView, id);
      if (points == null) {
        break missingId;
      }

      id = R.id.points_to_note_title;
      TextView pointsToNoteTitle = ViewBindings.findChildViewById(rootView, id);
      if (pointsToNoteTitle == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root cast succeeds only if the layout's top element is a CoordinatorLayout; any other
      // type throws ClassCastException.
      return new ClaimGiftcardBottomsheetBinding((CoordinatorLayout) rootView, btnCancel,
          claimGiftCardHere, editGiftCard, flat, points, pointsToNoteTitle, progressBar);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the
    // NullPointerException message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
