/*
 * Binds a layout whose root is a SwipeRefreshLayout to typed fields: two nested bindings for an
 * app bar and an empty-state view, plus the refresh layout itself. The inflate methods inflate the
 * layout and hand the root to bind, or bind can take a root already inflated from it. bind finds
 * the two sub-layout roots by ID, wraps each in its binding type, and throws a
 * NullPointerException naming the first one absent.
 */
package app.lanvalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import app.lanvalor.com.R;

public final class ActivityLanvalorPassActvityBinding implements ViewBinding {
  /**
   * The layout's top view. bind casts the given root to SwipeRefreshLayout, so a root of any other
   * type throws a ClassCastException.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final LayoutAppbarEmptyBinding appLayout;

  @NonNull
  public final LayoutEmptyViewBinding emptyView;

  /**
   * The same object as rootView: bind assigns it from the root instead of looking it up by ID.
   */
  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  private ActivityLanvalorPassActvityBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull LayoutAppbarEmptyBinding appLayout, @NonNull LayoutEmptyViewBinding emptyView,
      @NonNull SwipeRefreshLayout swipeLayout) {
    this.rootView = rootView;
    this.appLayout = appLayout;
    this.emptyView = emptyView;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanvalorPassActvityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanvalorPassActvityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_lanvalor_pass_actvity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanvalorPassActvityBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still holding the missing ID, which the code after this
    // block reports.
    missingId: {
      id = R.id.app_layout;
      View appLayout = rootView.findViewById(id);
      if (appLayout == null) {
        break missingId;
      }
      // The view found at app_layout is bound as a LayoutAppbarEmptyBinding; the field stores that
      // binding, not the view.
      LayoutAppbarEmptyBinding binding_appLayout = LayoutAppbarEmptyBinding.bind(appLayout);

      id = R.id.emptyView;
      View emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }
      LayoutEmptyViewBinding binding_emptyView = LayoutEmptyViewBinding.bind(emptyView);

      // Cannot fail a lookup, because it reuses the root, so only the two ID lookups above can
      // trigger the exception.
      SwipeRefreshLayout swipeLayout = (SwipeRefreshLayout) rootView;

      return new ActivityLanvalorPassActvityBinding((SwipeRefreshLayout) rootView,
          binding_appLayout, binding_emptyView, swipeLayout);
    }
    // For example, if emptyView is absent, id is R.id.emptyView and the message ends with its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
