/*
 * Binds the category item card layout to typed references for its title, description, icon,
 * location row (container, icon, distance), RelativeLayout and horizontal RecyclerView. inflate
 * turns the layout resource into a root view and passes it to bind. bind finds each of the eight
 * descendants by id, in a fixed order, and builds the binding through the private constructor with
 * the root cast to CardView. If any view is missing, bind throws a NullPointerException naming the
 * first one not found.
 */
package app.lanvalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.lanvalor.com.R;

public final class CategoryItemLayoutBinding implements ViewBinding {
  /**
   * The CardView that bind searched; getRoot returns it, and it is what callers attach or return
   * as an item view.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView descriptionTextView;

  /**
   * Only the view is bound; its adapter and layout manager are set by the caller.
   */
  @NonNull
  public final RecyclerView horizontalRecyclerView;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final LinearLayout locationContainer;

  @NonNull
  public final TextView locationDistance;

  @NonNull
  public final ImageView locationIcon;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView titleTextView;

  /**
   * Private so the only instances come from bind, with all nine arguments already checked non-null
   * or cast.
   */
  private CategoryItemLayoutBinding(@NonNull CardView rootView,
      @NonNull TextView descriptionTextView, @NonNull RecyclerView horizontalRecyclerView,
      @NonNull ImageView iconImageView, @NonNull LinearLayout locationContainer,
      @NonNull TextView locationDistance, @NonNull ImageView locationIcon,
      @NonNull RelativeLayout relativeLayout, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.descriptionTextView = descriptionTextView;
    this.horizontalRecyclerView = horizontalRecyclerView;
    this.iconImageView = iconImageView;
    this.locationContainer = locationContainer;
    this.locationDistance = locationDistance;
    this.locationIcon = locationIcon;
    this.relativeLayout = relativeLayout;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the inflated root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the card, not the parent, which bind needs.
    // Attaching happens only through addView, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.category_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryItemLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // Lookup order decides which missing view is reported. With location_container and
    // titleTextView both absent, only location_container appears in the message.
    missingId: {
      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.horizontalRecyclerView;
      RecyclerView horizontalRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalRecyclerView == null) {
        break missingId;
      }

      id = R.id.iconImageView;
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.location_container;
      LinearLayout locationContainer = ViewBindings.findChildViewById(rootView, id);
      if (locationContainer == null) {
        break missingId;
      }

      id = R.id.locationDistance;
      TextView locationDistance = ViewBindings.findChildViewById(rootView, id);
      if (locationDistance == null) {
        break missingId;
      }

      id = R.id.locationIcon;
      ImageView locationIcon = ViewBindings.findChildViewById(rootView, id);
      if (locationIcon == null) {
        break missingId;
      }

      id = R.id.relative_layout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; a root that is not a CardView throws
      // ClassCastException here.
      return new CategoryItemLayoutBinding((CardView) rootView, descriptionTextView,
          horizontalRecyclerView, iconImageView, locationContainer, locationDistance, locationIcon,
          relativeLayout, titleTextView);
    }
    // getResourceName maps the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
