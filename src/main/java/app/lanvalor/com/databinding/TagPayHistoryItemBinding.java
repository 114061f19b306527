/*
 * Binds the tag_pay_history_item layout: a CardView root holding four text views, amount, date,
 * orderId and transactionType. inflate builds the views and passes the root to bind. bind looks up
 * the four ids in that order and builds the binding only if all exist. Otherwise it throws
 * NullPointerException with the resource name of the first id it could not find.
 */
package app.lanvalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import app.lanvalor.com.R;

public final class TagPayHistoryItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Like the other three text fields, it is final and non-null once bind returns, so callers can
   * set text without null checks.
   */
  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView orderId;

  @NonNull
  public final TextView transactionType;

  private TagPayHistoryItemBinding(@NonNull CardView rootView, @NonNull TextView amount,
      @NonNull TextView date, @NonNull TextView orderId, @NonNull TextView transactionType) {
    this.rootView = rootView;
    this.amount = amount;
    this.date = date;
    this.orderId = orderId;
    this.transactionType = transactionType;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TagPayHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TagPayHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching. When attachToParent is true, addView does the attaching,
    // and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.tag_pay_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TagPayHistoryItemBinding bind(@NonNull View rootView) {
    int id;
    // Example: if the layout has amount and date but lacks orderId, the third check breaks with id
    // set to R.id.orderId, and transactionType is never looked up.
    missingId: {
      id = R.id.amount;
      TextView amount = rootView.findViewById(id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.orderId;
      TextView orderId = rootView.findViewById(id);
      if (orderId == null) {
        break missingId;
      }

      id = R.id.transactionType;
      TextView transactionType = rootView.findViewById(id);
      if (transactionType == null) {
        break missingId;
      }

      // Reached only when all four views exist. A root that is not a CardView fails at this cast
      // with ClassCastException.
      return new TagPayHistoryItemBinding((CardView) rootView, amount, date, orderId,
          transactionType);
    }
    // getResourceName gives a name of the form package:id/orderId, which makes the message point
    // at the exact view that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
