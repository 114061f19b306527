/*
 * Inflates or binds the balance_added_popup layout and keeps typed references to its
 * RelativeLayout root and its four child views. Both inflate overloads end in bind. bind looks up
 * each child by id and builds the instance only when all four are found, so a caller gets either a
 * fully populated binding or an exception. Every field is final and set once in the private
 * constructor, so a binding always points at the view tree it was built from.
 */
package app.lanvalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.lanvalor.com.R;

public final class BalanceAddedPopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView congratulations;

  @NonNull
  public final ImageView imageAntena;

  private BalanceAddedPopupBinding(@NonNull RelativeLayout rootView, @NonNull TextView amount,
      @NonNull TextView cancel, @NonNull TextView congratulations,
      @NonNull ImageView imageAntena) {
    // The constructor does no checks of its own; the non-null guarantee on every field comes from
    // bind, the only caller.
    this.rootView = rootView;
    this.amount = amount;
    this.cancel = cancel;
    this.congratulations = congratulations;
    this.imageAntena = imageAntena;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BalanceAddedPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BalanceAddedPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater can build layout parameters
    // suited to parent without adding the view. Attaching happens on the next lines instead, so
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.balance_added_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BalanceAddedPopupBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.amount;
      TextView amount = rootView.findViewById(id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.congratulations;
      TextView congratulations = rootView.findViewById(id);
      if (congratulations == null) {
        break missingId;
      }

      id = R.id.image_antena;
      ImageView imageAntena = rootView.findViewById(id);
      if (imageAntena == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top element is not a RelativeLayout.
      return new BalanceAddedPopupBinding((RelativeLayout) rootView, amount, cancel,
          congratulations, imageAntena);
    }
    // Example: if amount and cancel are found but congratulations is not, id holds
    // R.id.congratulations here. The message then ends with that view's full resource name, in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
