/*
 * Binds the orders_bottomsheet layout, whose root is a FrameLayout, to two required children: an
 * ImageButton and a RecyclerView. The inflate methods build the tree and hand it to bind. bind
 * returns a binding only when both children are found, and otherwise throws naming the missing id.
 */
package app.lanvalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.lanvalor.com.R;

public final class OrdersBottomsheetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton closeExpandedBtn;

  @NonNull
  public final RecyclerView ordersRecycler;

  private OrdersBottomsheetBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton closeExpandedBtn, @NonNull RecyclerView ordersRecycler) {
    this.rootView = rootView;
    this.closeExpandedBtn = closeExpandedBtn;
    this.ordersRecycler = ordersRecycler;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrdersBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrdersBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step so that bind gets the layout root and not the parent.
    View root = inflater.inflate(R.layout.orders_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrdersBottomsheetBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; its id is then reported in the exception below.
    int id;
    missingId: {
      id = R.id.closeExpandedBtn;
      ImageButton closeExpandedBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeExpandedBtn == null) {
        break missingId;
      }

      id = R.id.ordersRecycler;
      RecyclerView ordersRecycler = ViewBindings.findChildViewById(rootView, id);
      if (ordersRecycler == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after both lookups succeed, so a missing child is
      // reported before a wrong root type would be.
      return new OrdersBottomsheetBinding((FrameLayout) rootView, closeExpandedBtn, ordersRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // With both children missing, only closeExpandedBtn is named, since it is looked up first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
