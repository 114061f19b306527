/*
 * Binds the views of the activity_vm_home layout into one object whose public final fields give
 * typed access to each named view under a FrameLayout root. Callers either inflate the layout
 * through one of the two inflate methods or pass an already inflated root to bind; both paths end
 * in bind, which looks up every required id and hands the results to the private constructor. No
 * view is optional: if any lookup fails, no binding is built and an exception names the missing
 * id. The fields are set once and never reassigned, so a binding stays tied to the root it was
 * built from.
 */
package app.lanvalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.lanvalor.com.R;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.denzcoskun.imageslider.ImageSlider;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Holder of view references only; the constructor is private, so every instance comes from bind
 * and has passed the full id check.
 */
public final class ActivityVmHomeBinding implements ViewBinding {
  /**
   * Top of the tree, typed as FrameLayout because bind casts the given root to that class; getRoot
   * hands it back.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field holds the view found under the root by its matching R.id, with the class the
   * layout declares for that id; bind fails if the view found has another class.
   */
  @NonNull
  public final LinearLayout activeOrderFab;

  @NonNull
  public final RelativeLayout activeOrderLayout;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView buyAgainHeading;

  @NonNull
  public final RelativeLayout buyAgainLayout;

  /**
   * Unlike the combo offer, inventory and today special lists, this one is a plain RecyclerView,
   * so methods specific to ShimmerRecyclerView are not available on it.
   */
  @NonNull
  public final RecyclerView buyAgainRecylerview;

  @NonNull
  public final ImageView cancelButton;

  @NonNull
  public final ImageView cancelButtonOrder;

  @NonNull
  public final RelativeLayout checkoutBar;

  @NonNull
  public final TextView comboOfferHeading;

  @NonNull
  public final RelativeLayout comboOfferLayout;

  @NonNull
  public final ShimmerRecyclerView comboOfferRecylerview;

  @NonNull
  public final RelativeLayout filterHeading;

  @NonNull
  public final ImageView filterIcon;

  @NonNull
  public final ImageView grid;

  @NonNull
  public final ImageSlider imageSlider;

  @NonNull
  public final ImageView imageView31;

  @NonNull
  public final ShimmerRecyclerView inventoryRecylerview;

  /**
   * This is the AndroidX appcompat SearchView, per the import, not android.widget.SearchView, so
   * listeners set on it must use the appcompat listener types.
   */
  @NonNull
  public final SearchView itemSearch;

  @NonNull
  public final ImageView list;

  @NonNull
  public final ImageView mealsMenu;

  @NonNull
  public final RelativeLayout mealsMenuLayout;

  @NonNull
  public final TextView moreOrders;

  /**
   * This and noOfCartItemsOrder, like proceedToPay and proceedToPayOrder or cancelButton and
   * cancelButtonOrder, are separate views with separate ids; text or listeners set on one do not
   * reach the other.
   */
  @NonNull
  public final TextView noOfCartItems;

  @NonNull
  public final TextView noOfCartItemsOrder;

  @NonNull
  public final TextView noOfItems;

  @NonNull
  public final TextView notFound;

  @NonNull
  public final TextView pickOrderHeading;

  @NonNull
  public final TextView pickUpTime;

  @NonNull
  public final TextView proceedToPay;

  @NonNull
  public final TextView proceedToPayOrder;

  @NonNull
  public final RelativeLayout qrLayout;

  @NonNull
  public final Button searchCancelButton;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final RelativeLayout todaySpecialLayout;

  @NonNull
  public final ShimmerRecyclerView todaySpecialRecylerview;

  @NonNull
  public final MaterialToolbar topAppBar;

  @NonNull
  public final TextView totalPrice;

  @NonNull
  public final TextView viewAllTodaySpecialVm;

  /**
   * Stores references only and does no lookups or checks of its own; it relies on bind to pass
   * non-null views in exactly the parameter order, since many parameters share a type and a swap
   * would still compile.
   */
  private ActivityVmHomeBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout activeOrderFab, @NonNull RelativeLayout activeOrderLayout,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView buyAgainHeading,
      @NonNull RelativeLayout buyAgainLayout, @NonNull RecyclerView buyAgainRecylerview,
      @NonNull ImageView cancelButton, @NonNull ImageView cancelButtonOrder,
      @NonNull RelativeLayout checkoutBar, @NonNull TextView comboOfferHeading,
      @NonNull RelativeLayout comboOfferLayout, @NonNull ShimmerRecyclerView comboOfferRecylerview,
      @NonNull RelativeLayout filterHeading, @NonNull ImageView filterIcon, @NonNull ImageView grid,
      @NonNull ImageSlider imageSlider, @NonNull ImageView imageView31,
      @NonNull ShimmerRecyclerView inventoryRecylerview, @NonNull SearchView itemSearch,
      @NonNull ImageView list, @NonNull ImageView mealsMenu,
      @NonNull RelativeLayout mealsMenuLayout, @NonNull TextView moreOrders,
      @NonNull TextView noOfCartItems, @NonNull TextView noOfCartItemsOrder,
      @NonNull TextView noOfItems, @NonNull TextView notFound,
      @NonNull TextView pickOrderHeading, @NonNull TextView pickUpTime,
      @NonNull TextView proceedToPay, @NonNull TextView proceedToPayOrder,
      @NonNull RelativeLayout qrLayout, @NonNull Button searchCancelButton,
      @NonNull ImageView searchIcon, @NonNull Spinner spinner,
      @NonNull RelativeLayout todaySpecialLayout,
      @NonNull ShimmerRecyclerView todaySpecialRecylerview, @NonNull MaterialToolbar topAppBar,
      @NonNull TextView totalPrice, @NonNull TextView viewAllTodaySpecialVm) {
    this.rootView = rootView;
    this.activeOrderFab = activeOrderFab;
    this.activeOrderLayout = activeOrderLayout;
    this.appBarLayout = appBarLayout;
    this.buyAgainHeading = buyAgainHeading;
    this.buyAgainLayout = buyAgainLayout;
    this.buyAgainRecylerview = buyAgainRecylerview;
    this.cancelButton = cancelButton;
    this.cancelButtonOrder = cancelButtonOrder;
    this.checkoutBar = checkoutBar;
    this.comboOfferHeading = comboOfferHeading;
    this.comboOfferLayout = comboOfferLayout;
    this.comboOfferRecylerview = comboOfferRecylerview;
    this.filterHeading = filterHeading;
    this.filterIcon = filterIcon;
    this.grid = grid;
    this.imageSlider = imageSlider;
    this.imageView31 = imageView31;
    this.inventoryRecylerview = inventoryRecylerview;
    this.itemSearch = itemSearch;
    this.list = list;
    this.mealsMenu = mealsMenu;
    this.mealsMenuLayout = mealsMenuLayout;
    this.moreOrders = moreOrders;
    this.noOfCartItems = noOfCartItems;
    this.noOfCartItemsOrder = noOfCartItemsOrder;
    this.noOfItems = noOfItems;
    this.notFound = notFound;
    this.pickOrderHeading = pickOrderHeading;
    this.pickUpTime = pickUpTime;
    this.proceedToPay = proceedToPay;
    this.proceedToPayOrder = proceedToPayOrder;
    this.qrLayout = qrLayout;
    this.searchCancelButton = searchCancelButton;
    this.searchIcon = searchIcon;
    this.spinner = spinner;
    this.todaySpecialLayout = todaySpecialLayout;
    this.todaySpecialRecylerview = todaySpecialRecylerview;
    this.topAppBar = topAppBar;
    this.totalPrice = totalPrice;
    this.viewAllTodaySpecialVm = viewAllTodaySpecialVm;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVmHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the XML are not resolved against any
    // container, and nothing attaches the root; the caller must add getRoot() to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVmHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true; parent is still
    // passed so the root's XML layout params are generated for that parent's type, and attachment
    // happens below through addView.
    View root = inflater.inflate(R.layout.activity_vm_home, parent, false);
    // When attachToParent is true, parent must not be null or addView throws a
    // NullPointerException; with false, a null parent is accepted.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing id throws only after the root has already been
    // added to parent, and the root stays attached.
    return bind(root);
  }

  @NonNull
  public static ActivityVmHomeBinding bind(@NonNull View rootView) {
    // Holds the resource id of the lookup in progress; it is declared outside the labeled block so
    // the throw after the block can report which id was not found.
    int id;
    // The labeled block acts as a forward jump: each failed lookup breaks out, skipping the
    // constructor call, and the first missing id ends the search, so later ids are not checked.
    // Example: if active_order_fab exists but active_order_layout does not, id is
    // R.id.active_order_layout at the break and that name appears in the message.
    missingId: {
      id = R.id.active_order_fab;
      // findChildViewById searches the children of rootView and returns null when no view has this
      // id; its generic return type is inferred from the variable, so a view of another class
      // fails here with ClassCastException rather than returning null.
      LinearLayout activeOrderFab = ViewBindings.findChildViewById(rootView, id);
      if (activeOrderFab == null) {
        break missingId;
      }

      id = R.id.active_order_layout;
      RelativeLayout activeOrderLayout = ViewBindings.findChildViewById(rootView, id);
      if (activeOrderLayout == null) {
        break missingId;
      }

      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.buy_again_heading;
      TextView buyAgainHeading = ViewBindings.findChildViewById(rootView, id);
      if (buyAgainHeading == null) {
        break missingId;
      }

      id = R.id.buy_again_layout;
      RelativeLayout buyAgainLayout = ViewBindings.findChildViewById(rootView, id);
      if (buyAgainLayout == null) {
        break missingId;
      }

      id = R.id.buy_again_recylerview;
      RecyclerView buyAgainRecylerview = ViewBindings.findChildViewById(rootView, id);
      if (buyAgainRecylerview == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      ImageView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.cancel_button_order;
      ImageView cancelButtonOrder = ViewBindings.findChildViewById(rootView, id);
      if (cancelButtonOrder == null) {
        break missingId;
      }

      id = R.id.checkout_bar;
      RelativeLayout checkoutBar = ViewBindings.findChildViewById(rootView, id);
      if (checkoutBar == null) {
        break missingId;
      }

      id = R.id.combo_offer_heading;
      TextView comboOfferHeading = ViewBindings.findChildViewById(rootView, id);
      if (comboOfferHeading == null) {
        break missingId;
      }

      id = R.id.combo_offer_layout;
      RelativeLayout comboOfferLayout = ViewBindings.findChildViewById(rootView, id);
      if (comboOfferLayout == null) {
        break missingId;
      }

      // The id here has a double underscore, so the field name is not a plain camel-case form of
      // the id; a rename of either side must update this lookup.
      id = R.id.combo_offer__recylerview;
      ShimmerRecyclerView comboOfferRecylerview = ViewBindings.findChildViewById(rootView, id);
      if (comboOfferRecylerview == null) {
        break missingId;
      }

      id = R.id.filter_heading;
      RelativeLayout filterHeading = ViewBindings.findChildViewById(rootView, id);
      if (filterHeading == null) {
        break missingId;
      }

      id = R.id.filter_icon;
      ImageView filterIcon = ViewBindings.findChildViewById(rootView, id);
      if (filterIcon == null) {
        break missingId;
      }

      id = R.id.grid;
      ImageView grid = ViewBindings.findChildViewById(rootView, id);
      if (grid == null) {
        break missingId;
      }

      id = R.id.image_slider;
      ImageSlider imageSlider = ViewBindings.findChildViewById(rootView, id);
      if (imageSlider == null) {
        break missingId;
      }

      id = R.id.imageView31;
      ImageView imageView31 = ViewBindings.findChildViewById(rootView, id);
      if (imageView31 == null) {
        break missingId;
      }

      id = R.id.inventory_recylerview;
      ShimmerRecyclerView inventoryRecylerview = ViewBindings.findChildViewById(rootView, id);
      if (inventoryRecylerview == null) {
        break missingId;
      }

      id = R.id.item_search;
      SearchView itemSearch = ViewBindings.findChildViewById(rootView, id);
      if (itemSearch == null) {
        break missingId;
      }

      id = R.id.list;
      ImageView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.meals_menu;
      ImageView mealsMenu = ViewBindings.findChildViewById(rootView, id);
      if (mealsMenu == null) {
        break missingId;
      }

      id = R.id.meals_menu_layout;
      RelativeLayout mealsMenuLayout = ViewBindings.findChildViewById(rootView, id);
      if (mealsMenuLayout == null) {
        break missingId;
      }

      id = R.id.more_orders;
      TextView moreOrders = ViewBindings.findChildViewById(rootView, id);
      if (moreOrders == null) {
        break missingId;
      }

      id = R.id.no_of_cart_items;
      TextView noOfCartItems = ViewBindings.findChildViewById(rootView, id);
      if (noOfCartItems == null) {
        break missingId;
      }

      id = R.id.no_of_cart_items_order;
      TextView noOfCartItemsOrder = ViewBindings.findChildViewById(rootView, id);
      if (noOfCartItemsOrder == null) {
        break missingId;
      }

      id = R.id.no_of_items;
      TextView noOfItems = ViewBindings.findChildViewById(rootView, id);
      if (noOfItems == null) {
        break missingId;
      }

      id = R.id.not_found;
      TextView notFound = ViewBindings.findChildViewById(rootView, id);
      if (notFound == null) {
        break missingId;
      }

      id = R.id.pick_order_heading;
      TextView pickOrderHeading = ViewBindings.findChildViewById(rootView, id);
      if (pickOrderHeading == null) {
        break missingId;
      }

      id = R.id.pick_up_time;
      TextView pickUpTime = ViewBindings.findChildViewById(rootView, id);
      if (pickUpTime == null) {
        break missingId;
      }

      id = R.id.proceed_to_pay;
      TextView proceedToPay = ViewBindings.findChildViewById(rootView, id);
      if (proceedToPay == null) {
        break missingId;
      }

      id = R.id.proceed_to_pay_order;
      TextView proceedToPayOrder = ViewBindings.findChildViewById(rootView, id);
      if (proceedToPayOrder == null) {
        break missingId;
      }

      id = R.id.qr_layout;
      RelativeLayout qrLayout = ViewBindings.findChildViewById(rootView, id);
      if (qrLayout == null) {
        break missingId;
      }

      id = R.id.search_cancel_button;
      Button searchCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (searchCancelButton == null) {
        break missingId;
      }

      id = R.id.search_icon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.spinner;
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.today_special_layout;
      RelativeLayout todaySpecialLayout = ViewBindings.findChildViewById(rootView, id);
      if (todaySpecialLayout == null) {
        break missingId;
      }

      id = R.id.today_special_recylerview;
      ShimmerRecyclerView todaySpecialRecylerview = ViewBindings.findChildViewById(rootView, id);
      if (todaySpecialRecylerview == null) {
        break missingId;
      }

      id = R.id.topAppBar;
      MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      id = R.id.total_price;
      TextView totalPrice = ViewBindings.findChildViewById(rootView, id);
      if (totalPrice == null) {
        break missingId;
      }

      id = R.id.view_all_today_special_vm;
      TextView viewAllTodaySpecialVm = ViewBindings.findChildViewById(rootView, id);
      if (viewAllTodaySpecialVm == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast of rootView to FrameLayout happens
      // last, so a root of another class fails with ClassCastException only after all ids have
      // been found.
      return new ActivityVmHomeBinding((FrameLayout) rootView, activeOrderFab, activeOrderLayout,
          appBarLayout, buyAgainHeading, buyAgainLayout, buyAgainRecylerview, cancelButton,
          cancelButtonOrder, checkoutBar, comboOfferHeading, comboOfferLayout,
          comboOfferRecylerview, filterHeading, filterIcon, grid, imageSlider, imageView31,
          inventoryRecylerview, itemSearch, list, mealsMenu, mealsMenuLayout, moreOrders,
          noOfCartItems, noOfCartItemsOrder, noOfItems, notFound, pickOrderHeading, pickUpTime,
          proceedToPay, proceedToPayOrder, qrLayout, searchCancelButton, searchIcon, spinner,
          todaySpecialLayout, todaySpecialRecylerview, topAppBar, totalPrice, viewAllTodaySpecialVm);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form, such as app.lanvalor.com:id/spinner. Callers get an exception rather
    // than a null binding, so any binding returned has every field set.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
