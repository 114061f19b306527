/*
 * Builds typed access to the views of the choose_pickup_option layout. Either inflate method
 * creates the view tree and hands its root to bind. bind finds each required child by ID, casts
 * the root to NestedScrollView and stores everything in a new instance through the private
 * constructor. Each field is final and set once, and the instance keeps no other state.
 */
package app.lanvalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.lanvalor.com.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;

public final class ChoosePickupOptionBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialCardView contactLess;

  @NonNull
  public final ImageView contactLessOption;

  @NonNull
  public final MaterialCardView pickUpCode;

  @NonNull
  public final ImageView pickup;

  @NonNull
  public final MaterialToolbar topAppBar;

  /**
   * Private, so bind is the only path to an instance, and it calls this only after every lookup
   * has returned a view.
   */
  private ChoosePickupOptionBinding(@NonNull NestedScrollView rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull MaterialCardView contactLess,
      @NonNull ImageView contactLessOption, @NonNull MaterialCardView pickUpCode,
      @NonNull ImageView pickup, @NonNull MaterialToolbar topAppBar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.contactLess = contactLess;
    this.contactLessOption = contactLessOption;
    this.pickUpCode = pickUpCode;
    this.pickup = pickup;
    this.topAppBar = topAppBar;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChoosePickupOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the returned root stands alone until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChoosePickupOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so the parent only shapes the root's layout parameters
    // and the view is added by addView below; with attachToParent true the parent must be non-null
    // or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.choose_pickup_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChoosePickupOptionBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one breaks out and is reported by its ID.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.contact_less;
      MaterialCardView contactLess = ViewBindings.findChildViewById(rootView, id);
      if (contactLess == null) {
        break missingId;
      }

      id = R.id.contact_less_option;
      ImageView contactLessOption = ViewBindings.findChildViewById(rootView, id);
      if (contactLessOption == null) {
        break missingId;
      }

      id = R.id.pick_up_code;
      MaterialCardView pickUpCode = ViewBindings.findChildViewById(rootView, id);
      if (pickUpCode == null) {
        break missingId;
      }

      id = R.id.pickup;
      ImageView pickup = ViewBindings.findChildViewById(rootView, id);
      if (pickup == null) {
        break missingId;
      }

      id = R.id.topAppBar;
      MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a NestedScrollView and throws ClassCastException
      // otherwise; it runs only after all six lookups succeed.
      return new ChoosePickupOptionBinding((NestedScrollView) rootView, appBarLayout, contactLess,
          contactLessOption, pickUpCode, pickup, topAppBar);
    }
    // Reached only by a break, so id holds the ID that failed; if contact_less alone is absent,
    // appBarLayout is found, id is set to R.id.contact_less, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
