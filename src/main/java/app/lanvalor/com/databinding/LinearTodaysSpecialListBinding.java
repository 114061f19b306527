/*
 * Binds a list row whose layout has an ImageView, four TextViews, a DeliveryCartAddSubView, a
 * divider view and two nested LinearLayouts, all exposed as final fields beside the root
 * LinearLayout. The inflate overloads create the row and hand its root to bind. bind resolves the
 * children by ID in field order, stops at the first one missing and throws an exception that names
 * it. The root itself fills the linearLayout field, so that entry needs no lookup.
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

import app.lanvalor.com.HomeDelivery.Views.DeliveryCartAddSubView;
import app.lanvalor.com.R;

public final class LinearTodaysSpecialListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the app's DeliveryCartAddSubView, so bind's cast fails if the layout places another
   * view class under this ID.
   */
  @NonNull
  public final DeliveryCartAddSubView cardAddSubView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final ImageView foodItemImageIv;

  @NonNull
  public final TextView foodItemIngredientIv;

  @NonNull
  public final TextView foodItemNameTv;

  /**
   * Refers to the root itself, not a child; this field and getRoot() return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout outOfStockLayout;

  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final TextView todaysSpecialOriginalPriceTv;

  @NonNull
  public final TextView todaysSpecialSellingPriceTv;

  /**
   * Only bind calls this, once all nine looked-up children are non-null.
   */
  private LinearTodaysSpecialListBinding(@NonNull LinearLayout rootView,
      @NonNull DeliveryCartAddSubView cardAddSubView, @NonNull View dividerView,
      @NonNull ImageView foodItemImageIv, @NonNull TextView foodItemIngredientIv,
      @NonNull TextView foodItemNameTv, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout outOfStockLayout, @NonNull LinearLayout parentLayout,
      @NonNull TextView todaysSpecialOriginalPriceTv,
      @NonNull TextView todaysSpecialSellingPriceTv) {
    this.rootView = rootView;
    this.cardAddSubView = cardAddSubView;
    this.dividerView = dividerView;
    this.foodItemImageIv = foodItemImageIv;
    this.foodItemIngredientIv = foodItemIngredientIv;
    this.foodItemNameTv = foodItemNameTv;
    this.linearLayout = linearLayout;
    this.outOfStockLayout = outOfStockLayout;
    this.parentLayout = parentLayout;
    this.todaysSpecialOriginalPriceTv = todaysSpecialOriginalPriceTv;
    this.todaysSpecialSellingPriceTv = todaysSpecialSellingPriceTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LinearTodaysSpecialListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinearTodaysSpecialListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching, so the returned view is the row;
    // attachToParent true then adds it and needs a non-null parent.
    View root = inflater.inflate(R.layout.linear_todays_special_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinearTodaysSpecialListBinding bind(@NonNull View rootView) {
    // id records the ID about to be searched, so the error path after the block can name whichever
    // lookup failed; the order here decides which ID is reported when several are absent.
    int id;
    missingId: {
      id = R.id.card_add_sub_view;
      DeliveryCartAddSubView cardAddSubView = (DeliveryCartAddSubView) rootView.findViewById(id);
      if (cardAddSubView == null) {
        break missingId;
      }

      id = R.id.divider_view;
      // Kept as a View with no cast, so any view type is accepted.
      View dividerView = rootView.findViewById(id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.food_item_image_iv;
      ImageView foodItemImageIv = (ImageView) rootView.findViewById(id);
      if (foodItemImageIv == null) {
        break missingId;
      }

      id = R.id.food_item_ingredient_iv;
      TextView foodItemIngredientIv = (TextView) rootView.findViewById(id);
      if (foodItemIngredientIv == null) {
        break missingId;
      }

      id = R.id.food_item_name_tv;
      TextView foodItemNameTv = (TextView) rootView.findViewById(id);
      if (foodItemNameTv == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so id is not updated and this step can never
      // break out of the block; a root of another type throws ClassCastException.
      LinearLayout linearLayout = (LinearLayout) rootView;

      id = R.id.out_of_stock_layout;
      LinearLayout outOfStockLayout = (LinearLayout) rootView.findViewById(id);
      if (outOfStockLayout == null) {
        break missingId;
      }

      id = R.id.parent_layout;
      LinearLayout parentLayout = (LinearLayout) rootView.findViewById(id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.todays_special_original_price_tv;
      TextView todaysSpecialOriginalPriceTv = (TextView) rootView.findViewById(id);
      if (todaysSpecialOriginalPriceTv == null) {
        break missingId;
      }

      id = R.id.todays_special_selling_price_tv;
      TextView todaysSpecialSellingPriceTv = (TextView) rootView.findViewById(id);
      if (todaysSpecialSellingPriceTv == null) {
        break missingId;
      }

      // Reached only after all nine lookups return non-null views; the root cast repeats the one
      // made for linearLayout.
      return new LinearTodaysSpecialListBinding((LinearLayout) rootView, cardAddSubView, dividerView,
          foodItemImageIv, foodItemIngredientIv, foodItemNameTv, linearLayout, outOfStockLayout,
          parentLayout, todaysSpecialOriginalPriceTv, todaysSpecialSellingPriceTv);
    }
    // getResourceName gives the ID's full resource name; for example, a missing
    // out_of_stock_layout is named by its entry rather than by the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
