/*
 * Binds R.layout.item_categories, a LinearLayout root containing a MaterialCardView, two
 * ImageViews and a TextView, so callers update them without repeated lookups. The inflate
 * overloads inflate the layout detached, add it to parent when asked, and delegate to bind. bind
 * checks the four ids in order and returns a binding only if all exist. Otherwise it throws
 * NullPointerException carrying the first missing id's resource name.
 */
package app.lanvalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.lanvalor.com.R;

import com.google.android.material.card.MaterialCardView;

/**
 * Holds the views of R.layout.item_categories that the code reaches by id. Each one is non-null
 * because bind throws before construction if any is missing.
 */
public final class ItemCategoriesBinding implements ViewBinding {
  /**
   * Held privately and returned through getRoot typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView categoryCard;

  @NonNull
  public final ImageView checkIcon;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView itemName;

  private ItemCategoriesBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView categoryCard, @NonNull ImageView checkIcon, @NonNull ImageView icon,
      @NonNull TextView itemName) {
    this.rootView = rootView;
    this.categoryCard = categoryCard;
    this.checkIcon = checkIcon;
    this.icon = icon;
    this.itemName = itemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater does not apply the root's layout params from the XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflater returning the root view itself. A true attachToParent
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in this order and reports only the first missing one.
   */
  @NonNull
  public static ItemCategoriesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // MaterialCardView comes from the Material Components library. Any view found under this id
      // with another class throws ClassCastException here.
      id = R.id.categoryCard;
      MaterialCardView categoryCard = ViewBindings.findChildViewById(rootView, id);
      if (categoryCard == null) {
        break missingId;
      }

      id = R.id.checkIcon;
      ImageView checkIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkIcon == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      // All four views are non-null at this point. The root cast is the last check and fails with
      // ClassCastException if the root is not a LinearLayout.
      return new ItemCategoriesBinding((LinearLayout) rootView, categoryCard, checkIcon, icon,
          itemName);
    }
    // Builds the message from the id of the lookup that broke out, for example icon's name if
    // categoryCard and checkIcon were found but icon was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
