/*
 * Gives typed access to the root LinearLayout of fragment_past_order and seven child views: six
 * TextViews and one RecyclerView. The inflate overloads inflate the layout and hand its root to
 * bind. bind looks the seven ids up in a fixed order and builds the binding only when all are
 * present. Otherwise it throws, naming the first id it could not find.
 */
package app.lanvalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.lanvalor.com.R;

/**
 * Holds the views of R.layout.fragment_past_order that the code reaches by id. Each one is non-
 * null because bind throws before construction if any is missing.
 */
public final class FragmentPastOrderBinding implements ViewBinding {
  /**
   * Private; getRoot exposes it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView grandtotal;

  @NonNull
  public final TextView helpSupport;

  @NonNull
  public final TextView orderID;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView totalAmount;

  /**
   * Arguments are positional and mostly of the same type, so bind must pass them in this exact
   * order. Otherwise views end up in the wrong fields without any error.
   */
  private FragmentPastOrderBinding(@NonNull LinearLayout rootView, @NonNull TextView count,
      @NonNull TextView date, @NonNull TextView grandtotal, @NonNull TextView helpSupport,
      @NonNull TextView orderID, @NonNull RecyclerView recyclerView, @NonNull TextView totalAmount) {
    this.rootView = rootView;
    this.count = count;
    this.date = date;
    this.grandtotal = grandtotal;
    this.helpSupport = helpSupport;
    this.orderID = orderID;
    this.recyclerView = recyclerView;
    this.totalAmount = totalAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPastOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no LayoutParams from the inflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPastOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false. When attachToParent is true the view is added below, which needs parent
    // to be non-null.
    View root = inflater.inflate(R.layout.fragment_past_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in this order and reports only the first missing one.
   */
  @NonNull
  public static FragmentPastOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.grandtotal;
      TextView grandtotal = ViewBindings.findChildViewById(rootView, id);
      if (grandtotal == null) {
        break missingId;
      }

      id = R.id.help_support;
      TextView helpSupport = ViewBindings.findChildViewById(rootView, id);
      if (helpSupport == null) {
        break missingId;
      }

      id = R.id.orderID;
      TextView orderID = ViewBindings.findChildViewById(rootView, id);
      if (orderID == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // The only lookup here that is not a TextView. The assignment casts to RecyclerView, so
      // another view type under this id throws ClassCastException.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.total_amount;
      TextView totalAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalAmount == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws after every lookup has passed.
      return new FragmentPastOrderBinding((LinearLayout) rootView, count, date, grandtotal,
          helpSupport, orderID, recyclerView, totalAmount);
    }
    // Reached only by a break. If orderID is absent, the four earlier ids were found, id is
    // R.id.orderID, and the last two lookups never ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
