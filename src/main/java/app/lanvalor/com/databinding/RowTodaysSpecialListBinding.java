/*
 * Binds the row_todays_special_list layout to typed fields: a LinearLayout root with nested
 * layouts, an image, several text views, a divider and a CartAddSubView control. Both inflate
 * overloads end in bind, which resolves every child by ID in a fixed order and throws on the first
 * one missing. The private constructor only stores what bind has already checked. Callers holding
 * a recycled row can call bind directly and skip inflation.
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

import app.lanvalor.com.R;
import app.lanvalor.com.views.CartAddSubView;

public final class RowTodaysSpecialListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout allChannelParentView;

  @NonNull
  public final CartAddSubView cardAddSubView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final ImageView foodItemImageIv;

  @NonNull
  public final TextView foodItemIngredientIv;

  @NonNull
  public final TextView foodItemNameTv;

  @NonNull
  public final LinearLayout outOfStockLayout;

  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final TextView todaysSpecialOriginalPriceTv;

  @NonNull
  public final TextView todaysSpecialSellingPriceTv;

  /**
   * Private, so every instance comes from bind with all arguments already resolved. Each field is
   * final and keeps the same view objects for the binding's whole life.
   */
  private RowTodaysSpecialListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout allChannelParentView, @NonNull CartAddSubView cardAddSubView,
      @NonNull View dividerView, @NonNull ImageView foodItemImageIv,
      @NonNull TextView foodItemIngredientIv, @NonNull TextView foodItemNameTv,
      @NonNull LinearLayout outOfStockLayout, @NonNull LinearLayout parentLayout,
      @NonNull TextView todaysSpecialOriginalPriceTv,
      @NonNull TextView todaysSpecialSellingPriceTv) {
    this.rootView = rootView;
    this.allChannelParentView = allChannelParentView;
    this.cardAddSubView = cardAddSubView;
    this.dividerView = dividerView;
    this.foodItemImageIv = foodItemImageIv;
    this.foodItemIngredientIv = foodItemIngredientIv;
    this.foodItemNameTv = foodItemNameTv;
    this.outOfStockLayout = outOfStockLayout;
    this.parentLayout = parentLayout;
    this.todaysSpecialOriginalPriceTv = todaysSpecialOriginalPriceTv;
    this.todaysSpecialSellingPriceTv = todaysSpecialSellingPriceTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the narrower LinearLayout type rather than View, so callers can use layout methods
    // without casting.
    return rootView;
  }

  @NonNull
  public static RowTodaysSpecialListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTodaysSpecialListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply. Attaching happens below and only when
    // asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.row_todays_special_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTodaysSpecialListBinding bind(@NonNull View rootView) {
    // The root LinearLayout doubles as allChannelParentView, so that field and getRoot are the
    // same object. A root of another type fails this cast before any child is looked up.
    LinearLayout allChannelParentView = (LinearLayout) rootView;

    // Each lookup searches the root's subtree, root included, and the result is cast to the
    // declared type, so a view of the wrong class throws ClassCastException. Checks run in source
    // order and stop at the first missing view. For example, if both divider_view and
    // parent_layout are absent, the message names only divider_view.
    CartAddSubView cardAddSubView = rootView.findViewById(R.id.card_add_sub_view);
    if (cardAddSubView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(R.id.card_add_sub_view)));
    }

    View dividerView = rootView.findViewById(R.id.divider_view);
    if (dividerView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(R.id.divider_view)));
    }

    ImageView foodItemImageIv = rootView.findViewById(R.id.food_item_image_iv);
    if (foodItemImageIv == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(R.id.food_item_image_iv)));
    }

    TextView foodItemIngredientIv = rootView.findViewById(R.id.food_item_ingredient_iv);
    if (foodItemIngredientIv == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(R.id.food_item_ingredient_iv)));
    }

    TextView foodItemNameTv = rootView.findViewById(R.id.food_item_name_tv);
    if (foodItemNameTv == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(R.id.food_item_name_tv)));
    }

    // outOfStockLayout and parentLayout are nested LinearLayouts found by their own IDs. They are
    // distinct from the root, which is bound separately above.
    LinearLayout outOfStockLayout = rootView.findViewById(R.id.out_of_stock_layout);
    if (outOfStockLayout == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(R.id.out_of_stock_layout)));
    }

    LinearLayout parentLayout = rootView.findViewById(R.id.parent_layout);
    if (parentLayout == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(R.id.parent_layout)));
    }

    TextView todaysSpecialOriginalPriceTv = rootView.findViewById(R.id.todays_special_original_price_tv);
    if (todaysSpecialOriginalPriceTv == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(R.id.todays_special_original_price_tv)));
    }

    TextView todaysSpecialSellingPriceTv = rootView.findViewById(R.id.todays_special_selling_price_tv);
    if (todaysSpecialSellingPriceTv == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(R.id.todays_special_selling_price_tv)));
    }

    // The root goes in twice, as rootView and as allChannelParentView, matching the constructor's
    // parameter order. Several arguments share a type, so swapping two of them would still compile
    // but bind the wrong views.
    return new RowTodaysSpecialListBinding((LinearLayout) rootView, allChannelParentView,
        cardAddSubView, dividerView, foodItemImageIv, foodItemIngredientIv, foodItemNameTv,
        outOfStockLayout, parentLayout, todaysSpecialOriginalPriceTv, todaysSpecialSellingPriceTv);
  }
}
