/*
 * Binds the buy-again card layout to typed references: the quantity controls (minus, quantity,
 * plus), product image, name and price, and the add-view container. inflate produces the root and
 * hands it to bind. bind finds seven descendants by id, casts the root to MaterialCardView, and
 * passes everything to the private constructor. The root is exposed twice, through getRoot and
 * through rootLayoutBuyAgain, and both refer to the same object.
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
import androidx.viewbinding.ViewBindings;

import app.lanvalor.com.R;

import com.google.android.material.card.MaterialCardView;

public final class BuyAgainBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final LinearLayout addViewLayout;

  @NonNull
  public final TextView minus;

  @NonNull
  public final TextView plus;

  @NonNull
  public final ImageView productImageBuyAgain;

  @NonNull
  public final TextView productNameBuyAgain;

  @NonNull
  public final TextView productPriceBuyAgain;

  @NonNull
  public final TextView quantity;

  /**
   * Same object as the value getRoot returns; it is set by casting the root, not by searching for
   * it.
   */
  @NonNull
  public final MaterialCardView rootLayoutBuyAgain;

  /**
   * The first argument and rootLayoutBuyAgain receive the same reference from bind.
   */
  private BuyAgainBinding(@NonNull MaterialCardView rootView,
      @NonNull LinearLayout addViewLayout, @NonNull TextView minus, @NonNull TextView plus,
      @NonNull ImageView productImageBuyAgain, @NonNull TextView productNameBuyAgain,
      @NonNull TextView productPriceBuyAgain, @NonNull TextView quantity,
      @NonNull MaterialCardView rootLayoutBuyAgain) {
    this.rootView = rootView;
    this.addViewLayout = addViewLayout;
    this.minus = minus;
    this.plus = plus;
    this.productImageBuyAgain = productImageBuyAgain;
    this.productNameBuyAgain = productNameBuyAgain;
    this.productPriceBuyAgain = productPriceBuyAgain;
    this.quantity = quantity;
    this.rootLayoutBuyAgain = rootLayoutBuyAgain;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BuyAgainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuyAgainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attachToRoot false, inflate returns the card itself; when attachToParent is true, the
    // card is then added to parent, which must be non-null.
    View root = inflater.inflate(R.layout.buy_again, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuyAgainBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // id is updated before each search, so a break carries the exact missing id to the exception
    // below; lookups stop at the first missing view.
    missingId: {
      id = R.id.add_view_layout;
      // ViewBindings.findChildViewById searches beneath the root's children, not the root itself.
      LinearLayout addViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (addViewLayout == null) {
        break missingId;
      }

      id = R.id.minus;
      TextView minus = ViewBindings.findChildViewById(rootView, id);
      if (minus == null) {
        break missingId;
      }

      id = R.id.plus;
      TextView plus = ViewBindings.findChildViewById(rootView, id);
      if (plus == null) {
        break missingId;
      }

      id = R.id.product_image_buy_again;
      ImageView productImageBuyAgain = ViewBindings.findChildViewById(rootView, id);
      if (productImageBuyAgain == null) {
        break missingId;
      }

      id = R.id.product_name_buy_again;
      TextView productNameBuyAgain = ViewBindings.findChildViewById(rootView, id);
      if (productNameBuyAgain == null) {
        break missingId;
      }

      id = R.id.product_price_buy_again;
      TextView productPriceBuyAgain = ViewBindings.findChildViewById(rootView, id);
      if (productPriceBuyAgain == null) {
        break missingId;
      }

      id = R.id.quantity;
      TextView quantity = ViewBindings.findChildViewById(rootView, id);
      if (quantity == null) {
        break missingId;
      }

      // The root's own id cannot be found by the child search above, so this field comes from
      // casting the root instead. A non-card root fails here with ClassCastException.
      MaterialCardView rootLayoutBuyAgain = (MaterialCardView) rootView;

      return new BuyAgainBinding((MaterialCardView) rootView, addViewLayout, minus, plus,
          productImageBuyAgain, productNameBuyAgain, productPriceBuyAgain, quantity,
          rootLayoutBuyAgain);
    }
    // Converts the id of the first missing view into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
