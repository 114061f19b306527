/*
 * Binds the cart item layout to typed references for an inner ConstraintLayout, a plain View, a
 * price TextView and a product ImageView. inflate loads the layout and passes its root to bind.
 * bind finds the four descendants by id, casts the root to ConstraintLayout, and builds the
 * binding through the private constructor. getRoot and rootLayout return the same view.
 */
package app.lanvalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.lanvalor.com.R;

public final class CartVmViewItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  /**
   * Declared as plain View, so only View-level methods are available on it without a cast.
   */
  @NonNull
  public final View labeled;

  @NonNull
  public final TextView price;

  @NonNull
  public final ImageView productImage;

  /**
   * Same object as rootView, filled by casting the root rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  private CartVmViewItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout3, @NonNull View labeled, @NonNull TextView price,
      @NonNull ImageView productImage, @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.constraintLayout3 = constraintLayout3;
    this.labeled = labeled;
    this.price = price;
    this.productImage = productImage;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartVmViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartVmViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the inflated root. The manual addView below needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.cart_vm_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartVmViewItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // A null lookup breaks out with id still set to the missing view. Example: if price is absent,
    // id equals R.id.price and the message names it.
    missingId: {
      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.labeled;
      View labeled = ViewBindings.findChildViewById(rootView, id);
      if (labeled == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.product_image;
      ImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      // Cast rather than looked up, because the child search never matches the root itself. This
      // throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new CartVmViewItemBinding((ConstraintLayout) rootView, constraintLayout3, labeled,
          price, productImage, rootLayout);
    }
    // Only reached on a break, never after the return inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
