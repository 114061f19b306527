/*
 * Binds the order screen, whose root is a swipe-to-refresh layout holding an included app bar, an
 * included empty view, a frame layout, a table row and a progress bar inside a relative layout.
 * The two includes are located as plain views and then wrapped by their own binding classes, so
 * appLayout and emptyView are nested bindings rather than views. bind checks the views in a fixed
 * order and throws on the first one absent; both inflate overloads finish by calling it.
 */
package app.lanvalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import app.lanvalor.com.R;

public final class ActivityMyOrderBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final LayoutAppbarEmptyBinding appLayout;

  @NonNull
  public final LayoutEmptyViewBinding emptyView;

  @NonNull
  public final FrameLayout fregmentActiveOrderParentFl;

  @NonNull
  public final TableRow hr1;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout relativeProgressBar;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  private ActivityMyOrderBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull LayoutAppbarEmptyBinding appLayout, @NonNull LayoutEmptyViewBinding emptyView,
      @NonNull FrameLayout fregmentActiveOrderParentFl, @NonNull TableRow hr1,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout relativeProgressBar,
      @NonNull SwipeRefreshLayout swipeLayout) {
    this.rootView = rootView;
    this.appLayout = appLayout;
    this.emptyView = emptyView;
    this.fregmentActiveOrderParentFl = fregmentActiveOrderParentFl;
    this.hr1 = hr1;
    this.progressBar = progressBar;
    this.relativeProgressBar = relativeProgressBar;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false gives the root the parent's layout parameters;
    // attaching happens below only when asked, and fails if parent is null.
    View root = inflater.inflate(R.layout.activity_my_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyOrderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.app_layout;
      View appLayout = rootView.findViewById(id);
      if (appLayout == null) {
        break missingId;
      }
      // The include is wrapped only after its presence is confirmed, so
      // LayoutAppbarEmptyBinding.bind is never passed null.
      LayoutAppbarEmptyBinding binding_appLayout = LayoutAppbarEmptyBinding.bind(appLayout);

      id = R.id.emptyView;
      View emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }
      // Same pattern as the app bar: emptyView is checked for null first, then handed to
      // LayoutEmptyViewBinding.bind.
      LayoutEmptyViewBinding binding_emptyView = LayoutEmptyViewBinding.bind(emptyView);

      id = R.id.fregment_active_order_parent_fl;
      FrameLayout fregmentActiveOrderParentFl = rootView.findViewById(id);
      if (fregmentActiveOrderParentFl == null) {
        break missingId;
      }

      id = R.id.hr1;
      TableRow hr1 = rootView.findViewById(id);
      if (hr1 == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.relative_progressBar;
      RelativeLayout relativeProgressBar = rootView.findViewById(id);
      if (relativeProgressBar == null) {
        break missingId;
      }

      // The root view itself is the swipe layout.
      SwipeRefreshLayout swipeLayout = (SwipeRefreshLayout) rootView;

      // rootView and swipeLayout are passed as the same object; no lookup is made for swipeLayout,
      // so it cannot cause a break, and a root of another type would already have thrown
      // ClassCastException at the cast above.
      return new ActivityMyOrderBinding((SwipeRefreshLayout) rootView, binding_appLayout,
          binding_emptyView, fregmentActiveOrderParentFl, hr1, progressBar, relativeProgressBar,
          swipeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // After a break, id holds the last ID assigned, which is the one whose lookup returned null,
    // so the message names exactly the missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
