/*
 * Binds todays_special_list to a holder with one final field per view. The LinearLayout root holds
 * a CartAddSubView, a card, a food image, name and price texts, and an out-of-stock container.
 * inflate builds the tree, optionally adds it to a parent and passes it to bind. bind resolves the
 * six children in a fixed order and throws a NullPointerException with the resource name of the
 * first one missing, so a returned holder has no null field.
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

public final class TodaysSpecialListBinding implements ViewBinding {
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

  private TodaysSpecialListBinding(@NonNull LinearLayout rootView,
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
  public static TodaysSpecialListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TodaysSpecialListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the addView below attaches the root, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.todays_special_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TodaysSpecialListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is set before each lookup. If food_price is missing, the first four searches succeed, id
    // ends as R.id.food_price, and out_of_stock_layout is never searched.
    missingId: {
      id = R.id.card_add_sub_view;
      // findViewById is generic, so a view of another class under card_add_sub_view throws
      // ClassCastException at this assignment rather than raising the missing-view error.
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

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new TodaysSpecialListBinding((LinearLayout) rootView, cardAddSubView, cardView,
          foodItemImage, foodItemName, foodPrice, outOfStockLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
