/*
 * Binds R.layout.item_active_order, whose LinearLayout root holds six TextViews and five
 * ImageViews that the code reaches by id. inflate inflates the layout unattached, optionally adds
 * it to parent, and passes it to bind. bind can also be called on a view inflated elsewhere. bind
 * checks all eleven ids in sequence and either returns a fully populated binding or throws naming
 * the first missing id. Code holding an instance can therefore use every field without null
 * checks.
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

/**
 * Holds the views of R.layout.item_active_order that the code reaches by id. Each one is non-null
 * because bind throws before construction if any is missing.
 */
public final class ItemActiveOrderBinding implements ViewBinding {
  /**
   * The root is not among the looked-up views; bind takes it as given and casts it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addrace;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView expire;

  @NonNull
  public final ImageView imageView24;

  @NonNull
  public final ImageView imageView25;

  /**
   * Typed as ImageView here, while ItemOrderHistoryBinding expects a LinearLayout under the same
   * id name. Each binding checks only its own layout.
   */
  @NonNull
  public final ImageView item2;

  @NonNull
  public final ImageView itemImage1;

  @NonNull
  public final ImageView itemImage2;

  @NonNull
  public final TextView pickOrder;

  @NonNull
  public final TextView pickupcode;

  /**
   * Parameter order matches the order in which bind checks ids, and each parameter is stored
   * unchanged.
   */
  private ItemActiveOrderBinding(@NonNull LinearLayout rootView, @NonNull TextView addrace,
      @NonNull TextView amount, @NonNull TextView count, @NonNull TextView expire,
      @NonNull ImageView imageView24, @NonNull ImageView imageView25, @NonNull ImageView item2,
      @NonNull ImageView itemImage1, @NonNull ImageView itemImage2, @NonNull TextView pickOrder,
      @NonNull TextView pickupcode) {
    this.rootView = rootView;
    this.addrace = addrace;
    this.amount = amount;
    this.count = count;
    this.expire = expire;
    this.imageView24 = imageView24;
    this.imageView25 = imageView25;
    this.item2 = item2;
    this.itemImage1 = itemImage1;
    this.itemImage2 = itemImage2;
    this.pickOrder = pickOrder;
    this.pickupcode = pickupcode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActiveOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent layout params and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActiveOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root's layout params come from parent while
    // the inflater still returns the root. addView then attaches it, and needs parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_active_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in this order and reports only the first missing one.
   */
  @NonNull
  public static ItemActiveOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each lookup is scoped to rootView's descendants, so ids shared with other layouts, such as
      // amount or count, still resolve to this item's views.
      id = R.id.addrace;
      TextView addrace = ViewBindings.findChildViewById(rootView, id);
      if (addrace == null) {
        break missingId;
      }

      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.expire;
      TextView expire = ViewBindings.findChildViewById(rootView, id);
      if (expire == null) {
        break missingId;
      }

      // A view with this id that is not an ImageView throws ClassCastException at this assignment,
      // not the missing-view exception.
      id = R.id.imageView24;
      ImageView imageView24 = ViewBindings.findChildViewById(rootView, id);
      if (imageView24 == null) {
        break missingId;
      }

      id = R.id.imageView25;
      ImageView imageView25 = ViewBindings.findChildViewById(rootView, id);
      if (imageView25 == null) {
        break missingId;
      }

      id = R.id.item2;
      ImageView item2 = ViewBindings.findChildViewById(rootView, id);
      if (item2 == null) {
        break missingId;
      }

      id = R.id.item_image1;
      ImageView itemImage1 = ViewBindings.findChildViewById(rootView, id);
      if (itemImage1 == null) {
        break missingId;
      }

      id = R.id.item_image2;
      ImageView itemImage2 = ViewBindings.findChildViewById(rootView, id);
      if (itemImage2 == null) {
        break missingId;
      }

      id = R.id.pick_order;
      TextView pickOrder = ViewBindings.findChildViewById(rootView, id);
      if (pickOrder == null) {
        break missingId;
      }

      id = R.id.pickupcode;
      TextView pickupcode = ViewBindings.findChildViewById(rootView, id);
      if (pickupcode == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null. The cast to LinearLayout throws
      // ClassCastException if the root has another type.
      return new ItemActiveOrderBinding((LinearLayout) rootView, addrace, amount, count, expire,
          imageView24, imageView25, item2, itemImage1, itemImage2, pickOrder, pickupcode);
    }
    // If several views are absent, only the first in check order is reported; for example, missing
    // expire and pickupcode gives expire's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
