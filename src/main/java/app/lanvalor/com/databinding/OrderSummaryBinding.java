/*
 * Wraps the order_summary layout in one object whose public final fields give typed access to its
 * views. Both inflate methods build the view tree from R.layout.order_summary and pass its root to
 * bind. bind looks up every required child by id in a fixed order and either returns a complete
 * binding or throws, naming the first id it could not find. The root is a NestedScrollView reached
 * through getRoot, and every field holds a view found under that same root.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.lanvalor.com.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public final class OrderSummaryBinding implements ViewBinding {
  /**
   * The root that bind received, kept private and reached only through getRoot, which returns it
   * typed as NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each public field is set once in the constructor from a view found under rootView. bind builds
   * a binding only after every lookup has returned non-null, so no field is null in a constructed
   * instance.
   */
  @NonNull
  public final TextView address;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final MaterialButton contactLess;

  @NonNull
  public final TextView grandtotal;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView imageView23;

  @NonNull
  public final LinearLayout infoHeading;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final TextView machineName;

  @NonNull
  public final TextView noOfProducts;

  @NonNull
  public final TextView noOfProductsValue;

  @NonNull
  public final TextView orderId;

  @NonNull
  public final TextView orderIdValue;

  @NonNull
  public final TextView pickCode;

  @NonNull
  public final MaterialButton pickupNowButton;

  /**
   * Only the RecyclerView widget is held here; nothing in this class sets its adapter or layout
   * manager.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView subTextPickup;

  @NonNull
  public final TextView subTextPickupValue;

  @NonNull
  public final TextView textView49;

  @NonNull
  public final TextView textView50;

  @NonNull
  public final TextView textView52;

  @NonNull
  public final TextView textView53;

  @NonNull
  public final TextView textView54;

  @NonNull
  public final TextView textView55;

  @NonNull
  public final TextView textView56;

  @NonNull
  public final TextView textView57;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final MaterialToolbar topAppBar;

  @NonNull
  public final TextView totalAmount;

  /**
   * Private, so instances come only from bind, which has already null-checked every view; the
   * constructor just stores them and does no lookups or checks of its own.
   */
  private OrderSummaryBinding(@NonNull NestedScrollView rootView, @NonNull TextView address,
      @NonNull AppBarLayout appBarLayout, @NonNull CardView cardview,
      @NonNull MaterialButton contactLess, @NonNull TextView grandtotal,
      @NonNull Guideline guideline2, @NonNull ImageView imageView23,
      @NonNull LinearLayout infoHeading, @NonNull ImageView infoIcon,
      @NonNull TextView machineName, @NonNull TextView noOfProducts,
      @NonNull TextView noOfProductsValue, @NonNull TextView orderId,
      @NonNull TextView orderIdValue, @NonNull TextView pickCode,
      @NonNull MaterialButton pickupNowButton, @NonNull RecyclerView recyclerView,
      @NonNull TextView subTextPickup, @NonNull TextView subTextPickupValue,
      @NonNull TextView textView49, @NonNull TextView textView50, @NonNull TextView textView52,
      @NonNull TextView textView53, @NonNull TextView textView54, @NonNull TextView textView55,
      @NonNull TextView textView56, @NonNull TextView textView57, @NonNull TextView timeText,
      @NonNull MaterialToolbar topAppBar, @NonNull TextView totalAmount) {
    this.rootView = rootView;
    this.address = address;
    this.appBarLayout = appBarLayout;
    this.cardview = cardview;
    this.contactLess = contactLess;
    this.grandtotal = grandtotal;
    this.guideline2 = guideline2;
    this.imageView23 = imageView23;
    this.infoHeading = infoHeading;
    this.infoIcon = infoIcon;
    this.machineName = machineName;
    this.noOfProducts = noOfProducts;
    this.noOfProductsValue = noOfProductsValue;
    this.orderId = orderId;
    this.orderIdValue = orderIdValue;
    this.pickCode = pickCode;
    this.pickupNowButton = pickupNowButton;
    this.recyclerView = recyclerView;
    this.subTextPickup = subTextPickup;
    this.subTextPickupValue = subTextPickupValue;
    this.textView49 = textView49;
    this.textView50 = textView50;
    this.textView52 = textView52;
    this.textView53 = textView53;
    this.textView54 = textView54;
    this.textView55 = textView55;
    this.textView56 = textView56;
    this.textView57 = textView57;
    this.timeText = timeText;
    this.topAppBar = topAppBar;
    this.totalAmount = totalAmount;
  }

  /**
   * Returns the same object bind was given, typed as NestedScrollView rather than plain View.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no container to build params for
   * and the root is attached nowhere. A caller must add getRoot() to a container itself.
   */
  @NonNull
  public static OrderSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are built for that container, while false
    // stops the inflater from attaching it. Attaching is done by hand below because an attaching
    // inflate returns the parent, and bind must receive this layout's own root.
    View root = inflater.inflate(R.layout.order_summary, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent; with a null parent this call throws
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a view tree inflated elsewhere as well as one from inflate. rootView must be a
   * NestedScrollView and must hold every required id below it. The root cast runs only after all
   * lookups succeed, so a root that is both the wrong type and missing a child reports the missing
   * id.
   */
  @NonNull
  public static OrderSummaryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; its id is then reported in the exception below.
    int id;
    // Each step writes the id it is about to search for into id before the lookup. When a lookup
    // returns null, the break therefore leaves id holding exactly that missing id.
    missingId: {
      id = R.id.address;
      // findChildViewById searches the views below rootView. Assigning its result to a typed local
      // casts it, so a view of another type at this id throws ClassCastException here instead of
      // producing the missing-id message.
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.cardview;
      CardView cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.contactLess;
      MaterialButton contactLess = ViewBindings.findChildViewById(rootView, id);
      if (contactLess == null) {
        break missingId;
      }

      id = R.id.grandtotal;
      TextView grandtotal = ViewBindings.findChildViewById(rootView, id);
      if (grandtotal == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.imageView23;
      ImageView imageView23 = ViewBindings.findChildViewById(rootView, id);
      if (imageView23 == null) {
        break missingId;
      }

      id = R.id.info_heading;
      LinearLayout infoHeading = ViewBindings.findChildViewById(rootView, id);
      if (infoHeading == null) {
        break missingId;
      }

      id = R.id.info_icon;
      ImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }

      id = R.id.machine_name;
      TextView machineName = ViewBindings.findChildViewById(rootView, id);
      if (machineName == null) {
        break missingId;
      }

      id = R.id.no_of_products;
      TextView noOfProducts = ViewBindings.findChildViewById(rootView, id);
      if (noOfProducts == null) {
        break missingId;
      }

      id = R.id.no_of_products_value;
      TextView noOfProductsValue = ViewBindings.findChildViewById(rootView, id);
      if (noOfProductsValue == null) {
        break missingId;
      }

      id = R.id.order_id;
      TextView orderId = ViewBindings.findChildViewById(rootView, id);
      if (orderId == null) {
        break missingId;
      }

      id = R.id.order_id_value;
      TextView orderIdValue = ViewBindings.findChildViewById(rootView, id);
      if (orderIdValue == null) {
        break missingId;
      }

      id = R.id.pick_code;
      TextView pickCode = ViewBindings.findChildViewById(rootView, id);
      if (pickCode == null) {
        break missingId;
      }

      id = R.id.pickup_now_button;
      MaterialButton pickupNowButton = ViewBindings.findChildViewById(rootView, id);
      if (pickupNowButton == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sub_text_pickup;
      TextView subTextPickup = ViewBindings.findChildViewById(rootView, id);
      if (subTextPickup == null) {
        break missingId;
      }

      id = R.id.sub_text_pickup_value;
      TextView subTextPickupValue = ViewBindings.findChildViewById(rootView, id);
      if (subTextPickupValue == null) {
        break missingId;
      }

      id = R.id.textView49;
      TextView textView49 = ViewBindings.findChildViewById(rootView, id);
      if (textView49 == null) {
        break missingId;
      }

      id = R.id.textView50;
      TextView textView50 = ViewBindings.findChildViewById(rootView, id);
      if (textView50 == null) {
        break missingId;
      }

      id = R.id.textView52;
      TextView textView52 = ViewBindings.findChildViewById(rootView, id);
      if (textView52 == null) {
        break missingId;
      }

      id = R.id.textView53;
      TextView textView53 = ViewBindings.findChildViewById(rootView, id);
      if (textView53 == null) {
        break missingId;
      }

      id = R.id.textView54;
      TextView textView54 = ViewBindings.findChildViewById(rootView, id);
      if (textView54 == null) {
        break missingId;
      }

      id = R.id.textView55;
      TextView textView55 = ViewBindings.findChildViewById(rootView, id);
      if (textView55 == null) {
        break missingId;
      }

      id = R.id.textView56;
      TextView textView56 = ViewBindings.findChildViewById(rootView, id);
      if (textView56 == null) {
        break missingId;
      }

      id = R.id.textView57;
      TextView textView57 = ViewBindings.findChildViewById(rootView, id);
      if (textView57 == null) {
        break missingId;
      }

      id = R.id.time_text;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.topAppBar;
      MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      id = R.id.total_amount;
      TextView totalAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalAmount == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view; this cast is where a root that is not
      // a NestedScrollView fails.
      return new OrderSummaryBinding((NestedScrollView) rootView, address, appBarLayout, cardview,
          contactLess, grandtotal, guideline2, imageView23, infoHeading, infoIcon, machineName,
          noOfProducts, noOfProductsValue, orderId, orderIdValue, pickCode, pickupNowButton,
          recyclerView, subTextPickup, subTextPickupValue, textView49, textView50, textView52,
          textView53, textView54, textView55, textView56, textView57, timeText, topAppBar,
          totalAmount);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so a missing
    // address view yields a message ending in :id/address.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups stop at the first null, so when several views are missing only the earliest in
    // lookup order is named. For example, with both address and total_amount absent, the message
    // names address.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
