/*
 * Binds the delivery_row_item_ordersummary layout, whose root is a RelativeLayout, to seven child
 * views kept in final public fields. The inflate overloads inflate the layout without attaching,
 * optionally add it to the parent, and hand the root to bind. bind is the only caller of the
 * private constructor. It looks the views up by id in a fixed order and, at the first one missing,
 * throws a NullPointerException that names that id rather than returning a partly filled binding.
 */
package app.lanvalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.lanvalor.com.R;

public final class DeliveryRowItemOrdersummaryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView checkoutItemName;

  @NonNull
  public final TextView checkoutItemQty;

  @NonNull
  public final TextView checkoutOfferCost;

  @NonNull
  public final TextView checkoutSelecteditemCost;

  @NonNull
  public final ImageView divider1;

  @NonNull
  public final TextView itemCountTv;

  @NonNull
  public final LinearLayout layout1;

  private DeliveryRowItemOrdersummaryBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView checkoutItemName, @NonNull TextView checkoutItemQty,
      @NonNull TextView checkoutOfferCost, @NonNull TextView checkoutSelecteditemCost,
      @NonNull ImageView divider1, @NonNull TextView itemCountTv,
      @NonNull LinearLayout layout1) {
    this.rootView = rootView;
    this.checkoutItemName = checkoutItemName;
    this.checkoutItemQty = checkoutItemQty;
    this.checkoutOfferCost = checkoutOfferCost;
    this.checkoutSelecteditemCost = checkoutSelecteditemCost;
    this.divider1 = divider1;
    this.itemCountTv = itemCountTv;
    this.layout1 = layout1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliveryRowItemOrdersummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root is inflated standalone, without layout params taken from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliveryRowItemOrdersummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is fixed to false here because with true the inflater would return the
    // parent, not the layout root that bind must receive; attaching happens below instead.
    View root = inflater.inflate(R.layout.delivery_row_item_ordersummary, parent, false);
    // A true flag with a null parent fails on the addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliveryRowItemOrdersummaryBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks to the throw after this block, skipping the rest; success returns
    // from inside it.
    missingId: {
      id = R.id.checkout_item_name;
      TextView checkoutItemName = rootView.findViewById(id);
      if (checkoutItemName == null) {
        break missingId;
      }

      id = R.id.checkout_item_qty;
      TextView checkoutItemQty = rootView.findViewById(id);
      if (checkoutItemQty == null) {
        break missingId;
      }

      id = R.id.checkout_offer_cost;
      TextView checkoutOfferCost = rootView.findViewById(id);
      if (checkoutOfferCost == null) {
        break missingId;
      }

      id = R.id.checkout_selecteditem_cost;
      TextView checkoutSelecteditemCost = rootView.findViewById(id);
      if (checkoutSelecteditemCost == null) {
        break missingId;
      }

      id = R.id.divider1;
      ImageView divider1 = rootView.findViewById(id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.item_count_tv;
      TextView itemCountTv = rootView.findViewById(id);
      if (itemCountTv == null) {
        break missingId;
      }

      id = R.id.layout1;
      LinearLayout layout1 = rootView.findViewById(id);
      if (layout1 == null) {
        break missingId;
      }

      // The root cast is the last step, after all seven lookups have succeeded.
      return new DeliveryRowItemOrdersummaryBinding((RelativeLayout) rootView, checkoutItemName,
          checkoutItemQty, checkoutOfferCost, checkoutSelecteditemCost, divider1, itemCountTv,
          layout1);
    }
    // The message names only the earliest missing view in lookup order, even when several are
    // absent; for example, if divider1 and layout1 are both gone, only divider1 is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
