/*
 * Binds the outlet-inventory activity layout to typed fields, so callers can reach each required
 * child view without looking it up by ID again. The inflate overloads build the view tree from the
 * layout resource, optionally add it to a parent, and then pass the root to bind. bind looks up
 * every required child in a fixed order and builds the holder only when all of them are found. The
 * first ID that cannot be found stops the lookup and throws an exception naming that resource.
 * getRoot then exposes the top-level RelativeLayout.
 */
package app.lanvalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.lanvalor.com.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Holds one final reference per required child view plus the root, so the set of views is fixed
 * once bind succeeds and never changes afterwards.
 */
public final class ActivityOutletInventoryBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView cancelButtonSearch;

  @NonNull
  public final RelativeLayout checkoutBarSearch;

  @NonNull
  public final CardView emptyCarLayoverSearch;

  @NonNull
  public final ImageView imageView35;

  @NonNull
  public final TextView noOfCartItemsSearch;

  @NonNull
  public final TextView proceedToPaySearch;

  @NonNull
  public final ProgressBar progressBarSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CardView searchBarLayout;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final LinearLayout searchViewLayout;

  @NonNull
  public final TextView textView62;

  @NonNull
  public final TextView textView63;

  @NonNull
  public final MaterialToolbar topAppBar;

  @NonNull
  public final TextView totalPriceSearch;

  private ActivityOutletInventoryBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView cancelButtonSearch,
      @NonNull RelativeLayout checkoutBarSearch, @NonNull CardView emptyCarLayoverSearch,
      @NonNull ImageView imageView35, @NonNull TextView noOfCartItemsSearch,
      @NonNull TextView proceedToPaySearch, @NonNull ProgressBar progressBarSearch,
      @NonNull RecyclerView recyclerView, @NonNull CardView searchBarLayout,
      @NonNull EditText searchEditText, @NonNull LinearLayout searchViewLayout,
      @NonNull TextView textView62, @NonNull TextView textView63, @NonNull MaterialToolbar topAppBar,
      @NonNull TextView totalPriceSearch) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.cancelButtonSearch = cancelButtonSearch;
    this.checkoutBarSearch = checkoutBarSearch;
    this.emptyCarLayoverSearch = emptyCarLayoverSearch;
    this.imageView35 = imageView35;
    this.noOfCartItemsSearch = noOfCartItemsSearch;
    this.proceedToPaySearch = proceedToPaySearch;
    this.progressBarSearch = progressBarSearch;
    this.recyclerView = recyclerView;
    this.searchBarLayout = searchBarLayout;
    this.searchEditText = searchEditText;
    this.searchViewLayout = searchViewLayout;
    this.textView62 = textView62;
    this.textView63 = textView63;
    this.topAppBar = topAppBar;
    this.totalPriceSearch = totalPriceSearch;
  }

  /**
   * Returns the same view that was passed to bind, already cast to RelativeLayout there.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so LayoutInflater has no parent from which to build
   * layout params for the root view.
   */
  @NonNull
  public static ActivityOutletInventoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOutletInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here and adds the view by hand below, because when LayoutInflater
    // attaches it returns the parent rather than the inflated root, and bind needs the layout's
    // own root.
    View root = inflater.inflate(R.layout.activity_outlet_inventory, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOutletInventoryBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID of the view
    // that failed, which the error message below uses.
    int id;
    // Each lookup breaks out of this block on null; only the return at its end leaves the method
    // normally, so falling past the block means some view was missing.
    missingId: {
      id = R.id.app_bar_layout;
      // findChildViewById returns null when no descendant of rootView carries the ID, and that
      // null triggers the break.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.cancel_button_search;
      ImageView cancelButtonSearch = ViewBindings.findChildViewById(rootView, id);
      if (cancelButtonSearch == null) {
        break missingId;
      }

      id = R.id.checkout_bar_search;
      RelativeLayout checkoutBarSearch = ViewBindings.findChildViewById(rootView, id);
      if (checkoutBarSearch == null) {
        break missingId;
      }

      id = R.id.empty_car_layover_search;
      CardView emptyCarLayoverSearch = ViewBindings.findChildViewById(rootView, id);
      if (emptyCarLayoverSearch == null) {
        break missingId;
      }

      id = R.id.imageView35;
      ImageView imageView35 = ViewBindings.findChildViewById(rootView, id);
      if (imageView35 == null) {
        break missingId;
      }

      id = R.id.no_of_cart_items_search;
      TextView noOfCartItemsSearch = ViewBindings.findChildViewById(rootView, id);
      if (noOfCartItemsSearch == null) {
        break missingId;
      }

      id = R.id.proceed_to_pay_search;
      TextView proceedToPaySearch = ViewBindings.findChildViewById(rootView, id);
      if (proceedToPaySearch == null) {
        break missingId;
      }

      id = R.id.progress_bar_search;
      ProgressBar progressBarSearch = ViewBindings.findChildViewById(rootView, id);
      if (progressBarSearch == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_bar_layout;
      CardView searchBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchBarLayout == null) {
        break missingId;
      }

      id = R.id.search_edit_text;
      EditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.search_view_layout;
      LinearLayout searchViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchViewLayout == null) {
        break missingId;
      }

      id = R.id.textView62;
      TextView textView62 = ViewBindings.findChildViewById(rootView, id);
      if (textView62 == null) {
        break missingId;
      }

      id = R.id.textView63;
      TextView textView63 = ViewBindings.findChildViewById(rootView, id);
      if (textView63 == null) {
        break missingId;
      }

      id = R.id.topAppBar;
      MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      id = R.id.total_price_search;
      TextView totalPriceSearch = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceSearch == null) {
        break missingId;
      }

      // Casts the root without checking, so a layout whose top-level view is not a RelativeLayout
      // fails here with ClassCastException rather than with the missing-ID message.
      return new ActivityOutletInventoryBinding((RelativeLayout) rootView, appBarLayout,
          cancelButtonSearch, checkoutBarSearch, emptyCarLayoverSearch, imageView35,
          noOfCartItemsSearch, proceedToPaySearch, progressBarSearch, recyclerView, searchBarLayout,
          searchEditText, searchViewLayout, textView62, textView63, topAppBar, totalPriceSearch);
    }
    // Reached only through a break. For example, if search_edit_text is absent, id still holds
    // R.id.search_edit_text, and getResourceName turns it into a "package:id/search_edit_text"
    // string.
    String missingId = rootView.getResources().getResourceName(id);
    // Uses NullPointerException for a missing view, so callers see the same exception type
    // whichever required view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
