/*
 * Wraps the activity_vending_progress layout so callers get its LinearLayout root and four
 * TextViews as typed fields without looking them up. Both inflate overloads end in bind, which
 * finds each view by id in field order and builds the binding only when all four are found.
 */
package app.lanvalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.lanvalor.com.R;

/**
 * Holds the views of R.layout.activity_vending_progress that the code reaches by id. Each one is
 * non-null because bind throws before construction if any is missing.
 */
public final class ActivityVendingProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnHelp;

  @NonNull
  public final TextView btnHome;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvProductsCount;

  /**
   * Private, so bind is the only way to get an instance, and every instance has passed its null
   * checks.
   */
  private ActivityVendingProgressBinding(@NonNull LinearLayout rootView, @NonNull TextView btnHelp,
      @NonNull TextView btnHome, @NonNull TextView tvOrderId, @NonNull TextView tvProductsCount) {
    this.rootView = rootView;
    this.btnHelp = btnHelp;
    this.btnHome = btnHome;
    this.tvOrderId = tvOrderId;
    this.tvProductsCount = tvProductsCount;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVendingProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's layout_
    // attributes from the XML are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVendingProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, so the parent only supplies layout params; any attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.activity_vending_progress, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in this order and reports only the first missing one.
   */
  @NonNull
  public static ActivityVendingProgressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnHelp;
      // findChildViewById is generic, so a view found under this id that is not a TextView fails
      // with ClassCastException on this assignment.
      TextView btnHelp = ViewBindings.findChildViewById(rootView, id);
      if (btnHelp == null) {
        break missingId;
      }

      id = R.id.btnHome;
      TextView btnHome = ViewBindings.findChildViewById(rootView, id);
      if (btnHome == null) {
        break missingId;
      }

      id = R.id.tvOrderId;
      TextView tvOrderId = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tvProductsCount;
      TextView tvProductsCount = ViewBindings.findChildViewById(rootView, id);
      // Example: if btnHelp, btnHome and tvOrderId are found but this lookup returns null, id
      // still holds R.id.tvProductsCount and the message names that id.
      if (tvProductsCount == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout, and it runs
      // only after all four views are found.
      return new ActivityVendingProgressBinding((LinearLayout) rootView, btnHelp, btnHome,
          tvOrderId, tvProductsCount);
    }
    // getResourceName turns the int id into its full name, of the form package:id/btnHelp, which
    // is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
