/*
 * Gives typed access to the root LinearLayout of fragment_order and four child views: two
 * RecyclerViews, a TextView and a ProgressBar. The inflate overloads inflate the layout and hand
 * the root to bind. bind looks the ids up in a fixed order and builds the binding only once all
 * four are found; otherwise it throws, naming the first missing id.
 */
package app.lanvalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.lanvalor.com.R;

/**
 * Holds the views of R.layout.fragment_order that the code reaches by id. Each one is non-null
 * because bind throws before construction if any is missing.
 */
public final class FragmentOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView activeRv;

  @NonNull
  public final RecyclerView orderHistroy;

  @NonNull
  public final TextView pickOrder;

  @NonNull
  public final ProgressBar progressBar;

  private FragmentOrderBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView activeRv,
      @NonNull RecyclerView orderHistroy, @NonNull TextView pickOrder,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.activeRv = activeRv;
    this.orderHistroy = orderHistroy;
    this.pickOrder = pickOrder;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no LayoutParams are built for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false even when attachToParent is true. The add is done by hand below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in this order and reports only the first missing one.
   */
  @NonNull
  public static FragmentOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.active_rv;
      // The generic lookup is cast to RecyclerView on assignment, so a view of another type under
      // active_rv throws ClassCastException.
      RecyclerView activeRv = ViewBindings.findChildViewById(rootView, id);
      if (activeRv == null) {
        break missingId;
      }

      id = R.id.order_histroy;
      RecyclerView orderHistroy = ViewBindings.findChildViewById(rootView, id);
      if (orderHistroy == null) {
        break missingId;
      }

      id = R.id.pick_order;
      TextView pickOrder = ViewBindings.findChildViewById(rootView, id);
      if (pickOrder == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Casting the root requires the layout's top view to be a LinearLayout.
      return new FragmentOrderBinding((LinearLayout) rootView, activeRv, orderHistroy, pickOrder,
          progressBar);
    }
    // Only a break reaches here. For example, if order_histroy is missing, active_rv was found and
    // id is R.id.order_histroy, while pick_order and progress_bar were never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
