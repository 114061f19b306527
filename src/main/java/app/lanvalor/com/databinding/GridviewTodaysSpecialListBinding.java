/*
 * Binds the gridview_todays_special_list layout, whose LinearLayout root holds six required views:
 * a CartAddSubView, a CardView, an ImageView, two TextViews and a nested LinearLayout. inflate
 * creates the tree without attaching it, optionally adds it to parent, then passes the root to
 * bind. bind looks up the six views in a fixed order and builds the holder only when all are
 * present. The fields are final, so one instance stays tied to the tree it was bound to.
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

import app.lanvalor.com.R;
import app.lanvalor.com.views.CartAddSubView;

public final class GridviewTodaysSpecialListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CartAddSubView cardAddSubView;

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

  private GridviewTodaysSpecialListBinding(@NonNull LinearLayout rootView,
      @NonNull CartAddSubView cardAddSubView, @NonNull CardView cardView,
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
  public static GridviewTodaysSpecialListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridviewTodaysSpecialListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gridview_todays_special_list, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws
    // NullPointerException; the one-argument inflate passes null and false, so it never reaches
    // this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridviewTodaysSpecialListBinding bind(@NonNull View rootView) {
    // Stop at the first required view that is missing and report its id.
    int id;
    // Each step stores the id before its lookup, so on break id names the view that failed. For
    // example, if food_price is absent, the first four lookups succeed and the exception message
    // carries the resource name of food_price.
    missingId: {
      id = R.id.card_add_sub_view;
      CartAddSubView cardAddSubView = rootView.findViewById(id);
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

      return new GridviewTodaysSpecialListBinding((LinearLayout) rootView, cardAddSubView, cardView,
          foodItemImage, foodItemName, foodPrice, outOfStockLayout);
    }
    // getResourceName returns the package:type/entry form of the id, so the message names the
    // missing view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
