/*
 * Binds fragment_gift_card: a LinearLayout root with two TextViews, a RecyclerView and a
 * ProgressBar. bind finds the four ids in alphabetical order and returns a binding only when all
 * are present, or else throws naming the first absent id. The inflate overloads build the tree and
 * pass its root to bind.
 */
package app.lanvalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.lanvalor.com.R;

/**
 * Holds the views of R.layout.fragment_gift_card that the code reaches by id. Each one is non-null
 * because bind throws before construction if any is missing.
 */
public final class FragmentGiftCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView editGiftCard;

  /**
   * A plain androidx RecyclerView; this class attaches no adapter to it.
   */
  @NonNull
  public final RecyclerView giftCardRecylerview;

  @NonNull
  public final TextView giftCardTitle;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Two TextViews are passed positionally, so editGiftCard and giftCardTitle must stay in this
   * order on both sides.
   */
  private FragmentGiftCardBinding(@NonNull LinearLayout rootView, @NonNull TextView editGiftCard,
      @NonNull RecyclerView giftCardRecylerview, @NonNull TextView giftCardTitle,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.editGiftCard = editGiftCard;
    this.giftCardRecylerview = giftCardRecylerview;
    this.giftCardTitle = giftCardTitle;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGiftCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGiftCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the root's layout params here; attaching happens below on
    // request.
    View root = inflater.inflate(R.layout.fragment_gift_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in this order and reports only the first missing one.
   */
  @NonNull
  public static FragmentGiftCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.edit_gift_card;
      TextView editGiftCard = ViewBindings.findChildViewById(rootView, id);
      if (editGiftCard == null) {
        break missingId;
      }

      // Example: a layout where only edit_gift_card exists fails here, and the message names
      // gift_card_recylerview even though two more ids are absent.
      id = R.id.gift_card_recylerview;
      RecyclerView giftCardRecylerview = ViewBindings.findChildViewById(rootView, id);
      if (giftCardRecylerview == null) {
        break missingId;
      }

      id = R.id.gift_card_title;
      TextView giftCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (giftCardTitle == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Returning from inside the labeled block skips the exception code below.
      return new FragmentGiftCardBinding((LinearLayout) rootView, editGiftCard, giftCardRecylerview,
          giftCardTitle, progressBar);
    }
    // getResourceName expands the int id into a readable package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
