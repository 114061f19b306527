/*
 * Holds typed references to the two text views of the row_order_detail_item layout under its
 * LinearLayout root. inflate builds the layout and passes it to bind, which finds both views by id
 * and throws a NullPointerException naming whichever is missing first.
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

public final class RowOrderDetailItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView checkoutItemName;

  @NonNull
  public final TextView checkoutSelecteditemCost;

  private RowOrderDetailItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView checkoutItemName, @NonNull TextView checkoutSelecteditemCost) {
    this.rootView = rootView;
    this.checkoutItemName = checkoutItemName;
    this.checkoutSelecteditemCost = checkoutSelecteditemCost;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowOrderDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowOrderDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so parent serves only for layout parameters; addView below attaches on
    // request and needs parent non-null.
    View root = inflater.inflate(R.layout.row_order_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowOrderDetailItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // If checkout_item_name is absent the block is left at once, so checkout_selecteditem_cost is
    // never searched and only the first name is reported.
    missingId: {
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

      // Both views were found; the root must be a LinearLayout for the cast.
      return new RowOrderDetailItemBinding((LinearLayout) rootView, checkoutItemName,
          checkoutSelecteditemCost);
    }
    // Converts the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
