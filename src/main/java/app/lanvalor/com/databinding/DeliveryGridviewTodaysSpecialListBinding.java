/*
 * Inflates or binds the delivery_gridview_todays_special_list layout and keeps typed references to
 * its LinearLayout root and seven views. Among them is DeliveryCartAddSubView, a view type defined
 * in the app itself. Both inflate overloads end in bind. bind looks up six children by id, takes
 * the root itself as gridLayout, and builds the binding only when all six lookups succeed.
 * Otherwise a NullPointerException names the first missing id.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import app.lanvalor.com.HomeDelivery.Views.DeliveryCartAddSubView;
import app.lanvalor.com.R;

public final class DeliveryGridviewTodaysSpecialListBinding implements ViewBinding {
  /**
   * rootView and gridLayout end up holding the same LinearLayout object.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the app's own DeliveryCartAddSubView. The element with id card_add_sub_view must be
   * that class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final DeliveryCartAddSubView cardAddSubView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView foodItemImage;

  @NonNull
  public final TextView foodItemName;

  @NonNull
  public final TextView foodPrice;

  /**
   * Not looked up by id. bind assigns the root view here, so gridLayout and getRoot() return the
   * same object.
   */
  @NonNull
  public final LinearLayout gridLayout;

  @NonNull
  public final LinearLayout outOfStockLayout;

  private DeliveryGridviewTodaysSpecialListBinding(@NonNull LinearLayout rootView,
      @NonNull DeliveryCartAddSubView cardAddSubView, @NonNull CardView cardView,
      @NonNull ImageView foodItemImage, @NonNull TextView foodItemName,
      @NonNull TextView foodPrice, @NonNull LinearLayout gridLayout,
      @NonNull LinearLayout outOfStockLayout) {
    this.rootView = rootView;
    this.cardAddSubView = cardAddSubView;
    this.cardView = cardView;
    this.foodItemImage = foodItemImage;
    this.foodItemName = foodItemName;
    this.foodPrice = foodPrice;
    this.gridLayout = gridLayout;
    this.outOfStockLayout = outOfStockLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliveryGridviewTodaysSpecialListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliveryGridviewTodaysSpecialListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only. Attaching happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.delivery_gridview_todays_special_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliveryGridviewTodaysSpecialListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // Unlike the other fields, card_add_sub_view resolves to an app-defined view type.
      id = R.id.card_add_sub_view;
      DeliveryCartAddSubView cardAddSubView = rootView.findViewById(id);
      if (cardAddSubView == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.food_item_image;
      ImageView foodItemImage = rootView.findViewById(id);
      if (foodItemImage == null) {
        break missingId;
      }

      id = R.id.food_item_name;
      TextView foodItemName = rootView.findViewById(id);
      if (foodItemName == null) {
        break missingId;
      }

      id = R.id.food_price;
      TextView foodPrice = rootView.findViewById(id);
      if (foodPrice == null) {
        break missingId;
      }

      // No id is set and no null check is made, because this is the root cast directly. A root
      // that is not a LinearLayout therefore fails here with ClassCastException, before
      // out_of_stock_layout is even looked up.
      LinearLayout gridLayout = (LinearLayout) rootView;

      // id is reassigned before this lookup, so a missing out_of_stock_layout is reported by its
      // own name, not the earlier food_price.
      id = R.id.out_of_stock_layout;
      LinearLayout outOfStockLayout = rootView.findViewById(id);
      if (outOfStockLayout == null) {
        break missingId;
      }

      // The root is passed twice: once as rootView and once, already cast, as gridLayout.
      return new DeliveryGridviewTodaysSpecialListBinding((LinearLayout) rootView, cardAddSubView,
          cardView, foodItemImage, foodItemName, foodPrice, gridLayout, outOfStockLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
