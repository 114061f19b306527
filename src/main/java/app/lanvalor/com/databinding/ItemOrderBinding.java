/*
 * Provides three TextViews and one ImageView of R.layout.item_order as typed fields over a
 * LinearLayout root. Inflation goes through inflate, which inflates detached, optionally adds to
 * parent, and calls bind. bind alone performs the id lookups and construction. A missing id makes
 * bind throw NullPointerException with that id's name, so a returned binding always holds all four
 * views.
 */
package app.lanvalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.lanvalor.com.R;

/**
 * Holds the views of R.layout.item_order that the code reaches by id. Each one is non-null because
 * bind throws before construction if any is missing.
 */
public final class ItemOrderBinding implements ViewBinding {
  /**
   * Not looked up by id; bind receives it directly and casts it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final ImageView imageView22;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView quantity;

  /**
   * Only bind calls this, passing views that already passed the null checks.
   */
  private ItemOrderBinding(@NonNull LinearLayout rootView, @NonNull TextView amount,
      @NonNull ImageView imageView22, @NonNull TextView name, @NonNull TextView quantity) {
    this.rootView = rootView;
    this.amount = amount;
    this.imageView22 = imageView22;
    this.name = name;
    this.quantity = quantity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root. When attachToParent is true,
    // addView attaches it and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in this order and reports only the first missing one.
   */
  @NonNull
  public static ItemOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups search only rootView's descendants, so amount resolves within this item even
      // though other layouts use the same id.
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.imageView22;
      ImageView imageView22 = ViewBindings.findChildViewById(rootView, id);
      if (imageView22 == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.quantity;
      TextView quantity = ViewBindings.findChildViewById(rootView, id);
      if (quantity == null) {
        break missingId;
      }

      return new ItemOrderBinding((LinearLayout) rootView, amount, imageView22, name, quantity);
    }
    // Only the first absent view in check order is named; missing both name and quantity reports
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
