/*
 * Gathers the product, quantity, total, loader and empty-cart views of activity_combo_cart, plus a
 * nested binding for the included footer, behind one LinearLayout root. inflate creates the view
 * tree and hands it to bind. bind looks up the sixteen ids beneath the root in field order and
 * wraps the footer view with ProceedToPayBottomSheetBinding.bind. It then either builds the
 * binding or throws NullPointerException naming the first id it could not find. Callers read the
 * public fields directly, and nothing here changes a view after lookup.
 */
package app.lanvalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.lanvalor.com.R;

/**
 * Holds the views of R.layout.activity_combo_cart that the code reaches by id. Each one is non-
 * null because bind throws before construction if any is missing.
 */
public final class ActivityComboCartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addItem;

  @NonNull
  public final LinearLayout addViewLayout;

  @NonNull
  public final LinearLayout emptyCarLayover;

  /**
   * A nested binding for the included proceed_to_pay_bottom_sheet layout, not a view; its views are reached
   * through this object.
   */
  @NonNull
  public final ProceedToPayBottomSheetBinding footer;

  @NonNull
  public final TextView itemTotalAmount;

  /**
   * Separate from progressBar below: the two ProgressBars are found under different ids, loader
   * and progress_bar, and both must exist.
   */
  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final ImageView minus;

  @NonNull
  public final TextView noOfItems;

  @NonNull
  public final ImageView plus;

  @NonNull
  public final TextView productDescription;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView productMrp;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productPrice;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView quantity;

  /**
   * Private, and called only from bind once all sixteen lookups have succeeded. The footer arrives
   * as its nested binding, not as the raw view.
   */
  private ActivityComboCartBinding(@NonNull LinearLayout rootView, @NonNull TextView addItem,
      @NonNull LinearLayout addViewLayout, @NonNull LinearLayout emptyCarLayover,
      @NonNull ProceedToPayBottomSheetBinding footer, @NonNull TextView itemTotalAmount,
      @NonNull ProgressBar loader, @NonNull ImageView minus, @NonNull TextView noOfItems,
      @NonNull ImageView plus, @NonNull TextView productDescription,
      @NonNull ImageView productImage, @NonNull TextView productMrp, @NonNull TextView productName,
      @NonNull TextView productPrice, @NonNull ProgressBar progressBar, @NonNull TextView quantity) {
    this.rootView = rootView;
    this.addItem = addItem;
    this.addViewLayout = addViewLayout;
    this.emptyCarLayover = emptyCarLayover;
    this.footer = footer;
    this.itemTotalAmount = itemTotalAmount;
    this.loader = loader;
    this.minus = minus;
    this.noOfItems = noOfItems;
    this.plus = plus;
    this.productDescription = productDescription;
    this.productImage = productImage;
    this.productMrp = productMrp;
    this.productName = productName;
    this.productPrice = productPrice;
    this.progressBar = progressBar;
    this.quantity = quantity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityComboCartBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityComboCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the result is the layout root rather than parent, then attaches by
    // hand. A true flag with a null parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.activity_combo_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in this order and reports only the first missing one.
   */
  @NonNull
  public static ActivityComboCartBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.add_item;
      TextView addItem = ViewBindings.findChildViewById(rootView, id);
      if (addItem == null) {
        break missingId;
      }

      id = R.id.add_view_layout;
      LinearLayout addViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (addViewLayout == null) {
        break missingId;
      }

      id = R.id.empty_car_layover;
      LinearLayout emptyCarLayover = ViewBindings.findChildViewById(rootView, id);
      if (emptyCarLayover == null) {
        break missingId;
      }

      id = R.id.footer;
      // The footer is first found as a plain View, so a missing footer id is reported here under
      // R.id.footer before the nested bind runs.
      View footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }
      // Runs before item_total_amount and the later ids are checked, so if the nested bind throws,
      // that exception surfaces even when a later view is also missing.
      ProceedToPayBottomSheetBinding binding_footer = ProceedToPayBottomSheetBinding.bind(footer);

      id = R.id.item_total_amount;
      TextView itemTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (itemTotalAmount == null) {
        break missingId;
      }

      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      // If both minus and plus are absent, id still holds R.id.minus when the block is left, so
      // only minus is named in the message.
      id = R.id.minus;
      ImageView minus = ViewBindings.findChildViewById(rootView, id);
      if (minus == null) {
        break missingId;
      }

      id = R.id.no_of_items;
      TextView noOfItems = ViewBindings.findChildViewById(rootView, id);
      if (noOfItems == null) {
        break missingId;
      }

      id = R.id.plus;
      ImageView plus = ViewBindings.findChildViewById(rootView, id);
      if (plus == null) {
        break missingId;
      }

      id = R.id.product_description;
      TextView productDescription = ViewBindings.findChildViewById(rootView, id);
      if (productDescription == null) {
        break missingId;
      }

      id = R.id.product_image;
      ImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.product_mrp;
      TextView productMrp = ViewBindings.findChildViewById(rootView, id);
      if (productMrp == null) {
        break missingId;
      }

      id = R.id.product_name;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.product_price;
      TextView productPrice = ViewBindings.findChildViewById(rootView, id);
      if (productPrice == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.quantity;
      TextView quantity = ViewBindings.findChildViewById(rootView, id);
      if (quantity == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityComboCartBinding((LinearLayout) rootView, addItem, addViewLayout,
          emptyCarLayover, binding_footer, itemTotalAmount, loader, minus, noOfItems, plus,
          productDescription, productImage, productMrp, productName, productPrice, progressBar,
          quantity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the package-qualified entry, so a missing quantity view yields a
    // message ending in ":id/quantity".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
