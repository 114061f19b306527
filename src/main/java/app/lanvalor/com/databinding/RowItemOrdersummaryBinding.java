/*
 * Holds typed references to the row_item_ordersummary row: a CartAddSubView and two text views
 * under a LinearLayout root. inflate builds the row and hands it to bind, which finds each child
 * by id and throws a NullPointerException naming the first missing one, so each field of a
 * returned instance is set.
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

import app.lanvalor.com.R;
import app.lanvalor.com.views.CartAddSubView;

public final class RowItemOrdersummaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Custom view type; bind's lookup returns it as CartAddSubView, so the layout must declare that
   * class for this id or the assignment fails with ClassCastException.
   */
  @NonNull
  public final CartAddSubView checkoutItemCount;

  @NonNull
  public final TextView checkoutItemName;

  @NonNull
  public final TextView checkoutSelecteditemCost;

  private RowItemOrdersummaryBinding(@NonNull LinearLayout rootView,
      @NonNull CartAddSubView checkoutItemCount, @NonNull TextView checkoutItemName,
      @NonNull TextView checkoutSelecteditemCost) {
    this.rootView = rootView;
    this.checkoutItemCount = checkoutItemCount;
    this.checkoutItemName = checkoutItemName;
    this.checkoutSelecteditemCost = checkoutSelecteditemCost;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemOrdersummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so no container layout parameters are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemOrdersummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only for layout parameters; attaching happens below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.row_item_ordersummary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemOrdersummaryBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // The first null result breaks out with id set to that view and skips construction.
    missingId: {
      id = R.id.checkout_item_count;
      CartAddSubView checkoutItemCount = rootView.findViewById(id);
      if (checkoutItemCount == null) {
        break missingId;
      }

      id = R.id.checkout_item_name;
      TextView checkoutItemName = rootView.findViewById(id);
      if (checkoutItemName == null) {
        break missingId;
      }

      id = R.id.checkout_selecteditem_cost;
      TextView checkoutSelecteditemCost = rootView.findViewById(id);
      if (checkoutSelecteditemCost == null) {
        break missingId;
      }

      return new RowItemOrdersummaryBinding((LinearLayout) rootView, checkoutItemCount,
          checkoutItemName, checkoutSelecteditemCost);
    }
    // Reports the failing id by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
