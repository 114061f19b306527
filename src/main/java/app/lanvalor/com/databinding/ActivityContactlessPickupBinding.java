/*
 * Binds the contactless pickup layout's views to typed fields: a toolbar, an app bar, a close
 * icon, retry and home buttons, and five linear layouts named for the before, busy, process,
 * success and error stages. The inflate methods inflate the layout and pass its root to bind, and
 * bind can also take a root already inflated from the same layout. bind looks up ten views by ID
 * in a fixed order and builds the binding only when all ten are found. Otherwise it throws a
 * NullPointerException that names the first one missing.
 */
package app.lanvalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import app.lanvalor.com.R;

import com.google.android.material.appbar.AppBarLayout;

public final class ActivityContactlessPickupBinding implements ViewBinding {
  /**
   * The top view of the layout. bind casts the given root to RelativeLayout, so a root of another
   * type throws a ClassCastException rather than binding.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appLayout;

  @NonNull
  public final LinearLayout beforePickup;

  @NonNull
  public final Button btnRetry;

  @NonNull
  public final LinearLayout busyLayout;

  @NonNull
  public final ImageView close;

  @NonNull
  public final LinearLayout errorLayout;

  /**
   * Kept under the layout's ID home_buttom; renaming the ID changes this field's name as well.
   */
  @NonNull
  public final Button homeButtom;

  @NonNull
  public final LinearLayout processLayout;

  @NonNull
  public final LinearLayout successLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityContactlessPickupBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appLayout, @NonNull LinearLayout beforePickup,
      @NonNull Button btnRetry, @NonNull LinearLayout busyLayout, @NonNull ImageView close,
      @NonNull LinearLayout errorLayout, @NonNull Button homeButtom,
      @NonNull LinearLayout processLayout, @NonNull LinearLayout successLayout,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appLayout = appLayout;
    this.beforePickup = beforePickup;
    this.btnRetry = btnRetry;
    this.busyLayout = busyLayout;
    this.close = close;
    this.errorLayout = errorLayout;
    this.homeButtom = homeButtom;
    this.processLayout = processLayout;
    this.successLayout = successLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactlessPickupBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root has no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactlessPickupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is left to the explicit addView
    // below.
    View root = inflater.inflate(R.layout.activity_contactless_pickup, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null parent here throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactlessPickupBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labeled block early skips the constructor call, and id still holds the ID that
    // was not found.
    missingId: {
      id = R.id.app_layout;
      AppBarLayout appLayout = rootView.findViewById(id);
      if (appLayout == null) {
        break missingId;
      }

      id = R.id.before_pickup;
      LinearLayout beforePickup = rootView.findViewById(id);
      if (beforePickup == null) {
        break missingId;
      }

      id = R.id.btn_retry;
      Button btnRetry = rootView.findViewById(id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.busy_layout;
      LinearLayout busyLayout = rootView.findViewById(id);
      if (busyLayout == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.error_layout;
      LinearLayout errorLayout = rootView.findViewById(id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.home_buttom;
      Button homeButtom = rootView.findViewById(id);
      if (homeButtom == null) {
        break missingId;
      }

      id = R.id.process_layout;
      LinearLayout processLayout = rootView.findViewById(id);
      if (processLayout == null) {
        break missingId;
      }

      id = R.id.success_layout;
      LinearLayout successLayout = rootView.findViewById(id);
      if (successLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all ten lookups returned non-null views.
      return new ActivityContactlessPickupBinding((RelativeLayout) rootView, appLayout, beforePickup,
          btnRetry, busyLayout, close, errorLayout, homeButtom, processLayout, successLayout,
          toolbar);
    }
    // If, say, btn_retry is absent, id is R.id.btn_retry, and the message is "Missing required
    // view with ID: " followed by that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
