/*
 * Binds the today_special_item layout, whose root is a MaterialCardView. It exposes the product
 * image and text views, an add image, plus, minus and quantity text views, an addViewLayout
 * container and an inner RelativeLayout field named rootLayout. inflate creates the tree, and bind
 * resolves the eleven ids in field-name order, throwing for the first one absent. The private
 * constructor is reached only once every view has been found.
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
import androidx.viewbinding.ViewBindings;

import app.lanvalor.com.R;

import com.google.android.material.card.MaterialCardView;

public final class TodaySpecialItemBinding implements ViewBinding {
  /**
   * The card itself, as returned by getRoot; it is a different object from rootLayout, which bind
   * finds by id inside the card.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView add;

  @NonNull
  public final LinearLayout addViewLayout;

  @NonNull
  public final TextView minus;

  @NonNull
  public final TextView offer;

  @NonNull
  public final TextView plus;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView productMrp;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productPrice;

  @NonNull
  public final TextView quantity;

  /**
   * Found by the root_layout id under the card; getRoot returns the card, not this view.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Twelve positional arguments, most of them TextView, so swapping two would still compile. bind
   * passes them in field order.
   */
  private TodaySpecialItemBinding(@NonNull MaterialCardView rootView, @NonNull ImageView add,
      @NonNull LinearLayout addViewLayout, @NonNull TextView minus, @NonNull TextView offer,
      @NonNull TextView plus, @NonNull ImageView productImage, @NonNull TextView productMrp,
      @NonNull TextView productName, @NonNull TextView productPrice, @NonNull TextView quantity,
      @NonNull RelativeLayout rootLayout) {
    this.rootView = rootView;
    this.add = add;
    this.addViewLayout = addViewLayout;
    this.minus = minus;
    this.offer = offer;
    this.plus = plus;
    this.productImage = productImage;
    this.productMrp = productMrp;
    this.productName = productName;
    this.productPrice = productPrice;
    this.quantity = quantity;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TodaySpecialItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The card comes back with no parent and no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TodaySpecialItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater size the card from the parent's
    // layout params. addView then attaches only when asked, which needs a non-null parent, and it
    // runs before bind.
    View root = inflater.inflate(R.layout.today_special_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TodaySpecialItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Any break leaves this block with id holding the lookup that failed; a run where all eleven
    // lookups succeed returns from inside and never reaches the code below.
    missingId: {
      id = R.id.add;
      // The generic result is cast on assignment, so a view of another class under this id throws
      // ClassCastException rather than the missing-view error; this holds for every lookup here.
      ImageView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.add_view_layout;
      LinearLayout addViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (addViewLayout == null) {
        break missingId;
      }

      id = R.id.minus;
      TextView minus = ViewBindings.findChildViewById(rootView, id);
      if (minus == null) {
        break missingId;
      }

      id = R.id.offer;
      TextView offer = ViewBindings.findChildViewById(rootView, id);
      if (offer == null) {
        break missingId;
      }

      id = R.id.plus;
      TextView plus = ViewBindings.findChildViewById(rootView, id);
      if (plus == null) {
        break missingId;
      }

      // R.id.product_image is the same constant that SuccessDialogBinding binds as a
      // CircleImageView; here it only needs to be an ImageView.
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

      id = R.id.quantity;
      TextView quantity = ViewBindings.findChildViewById(rootView, id);
      if (quantity == null) {
        break missingId;
      }

      id = R.id.root_layout;
      RelativeLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      // The root is cast without a lookup, so the layout's top element must be a MaterialCardView,
      // or this throws after all lookups succeed.
      return new TodaySpecialItemBinding((MaterialCardView) rootView, add, addViewLayout, minus,
          offer, plus, productImage, productMrp, productName, productPrice, quantity, rootLayout);
    }
    // With only quantity missing, for example, the message ends in :id/quantity, since
    // getResourceName returns package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
