/*
 * Exposes the four TextViews of R.layout.item_bp_transaction as fields, with a LinearLayout root.
 * inflate produces the view unattached and optionally adds it to parent before calling bind. bind
 * is the single place that looks up ids and constructs the binding. A missing id ends bind with
 * NullPointerException naming that id, so an instance always carries all four views.
 */
package app.lanvalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.lanvalor.com.R;

/**
 * Holds the views of R.layout.item_bp_transaction that the code reaches by id. Each one is non-
 * null because bind throws before construction if any is missing.
 */
public final class ItemBpTransactionBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to LinearLayout only after the four lookups
   * pass.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView oderId;

  @NonNull
  public final TextView textView21;

  /**
   * Private, so instances come only from bind, after each view is checked.
   */
  private ItemBpTransactionBinding(@NonNull LinearLayout rootView, @NonNull TextView amount,
      @NonNull TextView date, @NonNull TextView oderId, @NonNull TextView textView21) {
    this.rootView = rootView;
    this.amount = amount;
    this.date = date;
    this.oderId = oderId;
    this.textView21 = textView21;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBpTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBpTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root. Attachment is done separately
    // by addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_bp_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in this order and reports only the first missing one.
   */
  @NonNull
  public static ItemBpTransactionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      // Resolves the oderId id name as it stands. If the layout renames it without a matching
      // change here, bind ends with the missing-view exception.
      id = R.id.oderId;
      TextView oderId = ViewBindings.findChildViewById(rootView, id);
      if (oderId == null) {
        break missingId;
      }

      id = R.id.textView21;
      TextView textView21 = ViewBindings.findChildViewById(rootView, id);
      if (textView21 == null) {
        break missingId;
      }

      return new ItemBpTransactionBinding((LinearLayout) rootView, amount, date, oderId, textView21);
    }
    // For example, with date and oderId both absent, id holds R.id.date when the break happens, so
    // only date appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
