/*
 * Wraps the available-balance bottom-sheet layout in typed view references. inflate loads the
 * layout resource and passes the new root to bind. bind looks up ten descendant views by id, then
 * hands them to the private constructor together with the root cast to FrameLayout. The
 * one-argument inflate delegates to the three-argument form with no parent. Callers then read the
 * views from the public final fields and the root from getRoot.
 */
package app.lanvalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.lanvalor.com.R;

public final class BottomsheetAvailableBalanceBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; bind stores here the same view it searched, so it is
   * an ancestor of every view held in the fields below.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout bottomCta;

  @NonNull
  public final TextView btnAddBalance;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnPlaceOrder;

  @NonNull
  public final LinearLayout emptyContainer;

  @NonNull
  public final LinearLayout productContainer;

  /**
   * Only the RecyclerView itself is bound here; its adapter and layout manager are left for the
   * caller to set.
   */
  @NonNull
  public final RecyclerView rvProducts;

  @NonNull
  public final LinearLayout sheetContent;

  @NonNull
  public final TextView tvBalanceAmount;

  @NonNull
  public final TextView tvCartSummary;

  private BottomsheetAvailableBalanceBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout bottomCta, @NonNull TextView btnAddBalance,
      @NonNull ImageView btnClose, @NonNull TextView btnPlaceOrder,
      @NonNull LinearLayout emptyContainer, @NonNull LinearLayout productContainer,
      @NonNull RecyclerView rvProducts, @NonNull LinearLayout sheetContent,
      @NonNull TextView tvBalanceAmount, @NonNull TextView tvCartSummary) {
    this.rootView = rootView;
    this.bottomCta = bottomCta;
    this.btnAddBalance = btnAddBalance;
    this.btnClose = btnClose;
    this.btnPlaceOrder = btnPlaceOrder;
    this.emptyContainer = emptyContainer;
    this.productContainer = productContainer;
    this.rvProducts = rvProducts;
    this.sheetContent = sheetContent;
    this.tvBalanceAmount = tvBalanceAmount;
    this.tvCartSummary = tvCartSummary;
  }

  /**
   * Narrows the ViewBinding return type to FrameLayout, so callers get the concrete root without a
   * cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetAvailableBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the root gets no layout params from a parent and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetAvailableBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent. Attaching is done by hand below. A null parent with attachToParent true fails with a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.bottomsheet_available_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetAvailableBalanceBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // Each step sets id before searching, and the first null breaks out of this block, so the code
    // after it knows which view failed. Lookups run in the listed order: if both bottom_cta and
    // btn_close are missing, only bottom_cta is reported.
    missingId: {
      id = R.id.bottom_cta;
      LinearLayout bottomCta = ViewBindings.findChildViewById(rootView, id);
      if (bottomCta == null) {
        break missingId;
      }

      id = R.id.btn_add_balance;
      TextView btnAddBalance = ViewBindings.findChildViewById(rootView, id);
      if (btnAddBalance == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_place_order;
      TextView btnPlaceOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnPlaceOrder == null) {
        break missingId;
      }

      id = R.id.empty_container;
      LinearLayout emptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyContainer == null) {
        break missingId;
      }

      id = R.id.product_container;
      LinearLayout productContainer = ViewBindings.findChildViewById(rootView, id);
      if (productContainer == null) {
        break missingId;
      }

      id = R.id.rv_products;
      RecyclerView rvProducts = ViewBindings.findChildViewById(rootView, id);
      if (rvProducts == null) {
        break missingId;
      }

      id = R.id.sheet_content;
      LinearLayout sheetContent = ViewBindings.findChildViewById(rootView, id);
      if (sheetContent == null) {
        break missingId;
      }

      id = R.id.tv_balance_amount;
      TextView tvBalanceAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceAmount == null) {
        break missingId;
      }

      id = R.id.tv_cart_summary;
      TextView tvCartSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvCartSummary == null) {
        break missingId;
      }

      // Runs only after all ten lookups succeed. The cast requires the layout root to be a
      // FrameLayout; any other root type throws ClassCastException here.
      return new BottomsheetAvailableBalanceBinding((FrameLayout) rootView, bottomCta,
          btnAddBalance, btnClose, btnPlaceOrder, emptyContainer, productContainer, rvProducts,
          sheetContent, tvBalanceAmount, tvCartSummary);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name,
    // so the message names the missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
