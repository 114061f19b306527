/*
 * Binds the delivery_todays_special_list layout, rooted in a LinearLayout, to six child views held
 * in final public fields, among them a CardView and the app's DeliveryCartAddSubView. inflate
 * inflates the layout unattached, optionally adds it to the parent, and passes the root to bind.
 * bind looks each view up by id in a fixed order. It either builds the instance through the
 * private constructor or throws a NullPointerException naming the first id not found.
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

public final class DeliveryTodaysSpecialListBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed view to LinearLayout, so a root of another type
   * fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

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

  @NonNull
  public final LinearLayout outOfStockLayout;

  private DeliveryTodaysSpecialListBinding(@NonNull LinearLayout rootView,
      @NonNull DeliveryCartAddSubView cardAddSubView, @NonNull CardView cardView,
      @NonNull ImageView foodItemImage, @NonNull TextView foodItemName,
      @NonNull TextView foodPrice, @NonNull LinearLayout outOfStockLayout) {
    this.rootView = rootView;
    this.cardAddSubView = cardAddSubView;
    this.cardView = cardView;
    this.foodItemImage = foodItemImage;
    this.foodItemName = foodItemName;
    this.foodPrice = foodPrice;
    this.outOfStockLayout = outOfStockLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliveryTodaysSpecialListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliveryTodaysSpecialListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the inflater would return the parent rather than the layout root,
    // so false is always passed and attaching is done by addView below.
    View root = inflater.inflate(R.layout.delivery_todays_special_list, parent, false);
    // This path needs a non-null parent; a null one fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliveryTodaysSpecialListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // A null lookup breaks to the throw after this block; only when all six are found does the
    // return inside run.
    missingId: {
      id = R.id.card_add_sub_view;
      // The generic findViewById result is cast to DeliveryCartAddSubView here, so an id match on
      // a view of another class throws ClassCastException.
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

      id = R.id.out_of_stock_layout;
      LinearLayout outOfStockLayout = rootView.findViewById(id);
      if (outOfStockLayout == null) {
        break missingId;
      }

      // The root cast comes only after all six children are found, so a missing child is reported
      // before a wrong root type.
      return new DeliveryTodaysSpecialListBinding((LinearLayout) rootView, cardAddSubView, cardView,
          foodItemImage, foodItemName, foodPrice, outOfStockLayout);
    }
    // id holds the failed lookup, so the message names exactly the first missing view in the order
    // above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
