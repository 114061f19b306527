/*
 * Wraps the delivery_list_of_order layout by inflating it, or taking a tree already inflated, and
 * looking up seven child views by id into final public fields, so callers reach them without
 * further lookups. Both inflate overloads end in bind, and bind is the only caller of the private
 * constructor. bind throws a NullPointerException naming the first id, in its lookup order, that
 * the tree lacks, so a layout edit that drops or renames one of these views fails at binding time.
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

public final class DeliveryListOfOrderBinding implements ViewBinding {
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

  private DeliveryListOfOrderBinding(@NonNull RelativeLayout rootView,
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
  public static DeliveryListOfOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params for the root, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliveryListOfOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to supply layout params, and attaching is always left to addView
    // below; with false the inflater returns the layout's own root, which bind needs. A true
    // attachToParent therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.delivery_list_of_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliveryListOfOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Every failed check breaks out of this block to the throw after it; only a tree holding all
    // seven views reaches the return inside.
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

      return new DeliveryListOfOrderBinding((RelativeLayout) rootView, checkoutItemName,
          checkoutItemQty, checkoutOfferCost, checkoutSelecteditemCost, divider1, itemCountTv,
          layout1);
    }
    // id still holds the lookup that failed: if checkout_item_name is found but checkout_item_qty
    // is not, it is the qty id, and getResourceName gives its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
