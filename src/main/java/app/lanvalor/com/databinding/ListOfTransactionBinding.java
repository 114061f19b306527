/*
 * Gives typed access to the list_of_transaction layout: four TextViews and a LinearLayout under a
 * RelativeLayout root. Callers get an instance only through inflate or bind. inflate creates the
 * view tree and bind resolves each child by id, failing with NullPointerException on the first one
 * that is absent.
 */
package app.lanvalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.lanvalor.com.R;

public final class ListOfTransactionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView date;

  @NonNull
  public final LinearLayout heading;

  @NonNull
  public final TextView orderId;

  @NonNull
  public final TextView transactionType;

  private ListOfTransactionBinding(@NonNull RelativeLayout rootView, @NonNull TextView amount,
      @NonNull TextView date, @NonNull LinearLayout heading, @NonNull TextView orderId,
      @NonNull TextView transactionType) {
    this.rootView = rootView;
    this.amount = amount;
    this.date = date;
    this.heading = heading;
    this.orderId = orderId;
    this.transactionType = transactionType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListOfTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListOfTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root returned here is the layout's own root, not parent, because attachToRoot is false.
    // When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.list_of_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListOfTransactionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findViewById searches rootView and all its descendants, so a view with this id anywhere in
      // the tree satisfies the check.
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

      id = R.id.heading;
      LinearLayout heading = rootView.findViewById(id);
      if (heading == null) {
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

      // All five lookups succeeded at this point. The root is cast to RelativeLayout, which throws
      // ClassCastException if the layout's root element is of another type.
      return new ListOfTransactionBinding((RelativeLayout) rootView, amount, date, heading, orderId,
          transactionType);
    }
    // getResourceName gives the fully qualified resource name of the id that failed. For example,
    // it names date when amount was found but date was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
