/*
 * Gives typed access to the views of the activity_main layout: the bottom navigation, cart image,
 * location card, qr image and the included support popup. Either inflate overload builds the view
 * tree from the layout resource, optionally adds it to a parent, and passes the root to bind. bind
 * looks up each id in a fixed order and wraps the include in its own binding. Only then does it
 * call the private constructor, so an instance exists only when every lookup has succeeded.
 * Otherwise it throws a NullPointerException naming the first absent id.
 */
package app.lanvalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.lanvalor.com.R;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import ru.nikartm.support.ImageBadgeView;

/**
 * Holds the views of R.layout.activity_main that the code reaches by id. Each one is non-null
 * because bind throws before construction if any is missing.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * The view bind received, cast to LinearLayout; getRoot returns it, so the layout's top element
   * must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final ImageBadgeView cartImage;

  @NonNull
  public final CardView currentLocationCardView;

  @NonNull
  public final ImageView qr;

  /**
   * A nested binding for the included ppopup_support layout, not a view; its views are reached
   * through this object.
   */
  @NonNull
  public final PpopupSupportBinding supportPopupView;

  private ActivityMainBinding(@NonNull LinearLayout rootView,
      @NonNull BottomNavigationView bottomNavigation, @NonNull ImageBadgeView cartImage,
      @NonNull CardView currentLocationCardView, @NonNull ImageView qr,
      @NonNull PpopupSupportBinding supportPopupView) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.cartImage = cartImage;
    this.currentLocationCardView = currentLocationCardView;
    this.qr = qr;
    this.supportPopupView = supportPopupView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the call returns the new root itself rather than the
    // parent; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // A true flag with a null parent fails here with a NullPointerException, so callers that
    // attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in this order and reports only the first missing one.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bottom_navigation;
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.cart_image;
      ImageBadgeView cartImage = ViewBindings.findChildViewById(rootView, id);
      if (cartImage == null) {
        break missingId;
      }

      id = R.id.current_location_card_view;
      CardView currentLocationCardView = ViewBindings.findChildViewById(rootView, id);
      if (currentLocationCardView == null) {
        break missingId;
      }

      id = R.id.qr;
      ImageView qr = ViewBindings.findChildViewById(rootView, id);
      if (qr == null) {
        break missingId;
      }

      id = R.id.supportPopupView;
      View supportPopupView = ViewBindings.findChildViewById(rootView, id);
      if (supportPopupView == null) {
        break missingId;
      }
      // Built only after the include's root is found; an exception from this nested bind is not
      // caught here and reaches the caller.
      PpopupSupportBinding binding_supportPopupView = PpopupSupportBinding.bind(supportPopupView);

      return new ActivityMainBinding((LinearLayout) rootView, bottomNavigation, cartImage,
          currentLocationCardView, qr, binding_supportPopupView);
    }
    // Reached only through a break, with id still set to the failed lookup: if the first three
    // views exist but qr does not, the message ends in a resource name of the form package:id/qr.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
