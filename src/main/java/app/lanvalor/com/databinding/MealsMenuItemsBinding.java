/*
 * Binds the meals_menu_items layout, exposing an ImageView and three TextViews under a
 * RelativeLayout root as final public fields. inflate turns the layout into views, and bind
 * resolves the four children in the order image, end time, item name, start time. A missing id is
 * therefore reported by whichever of these comes first.
 */
package app.lanvalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.lanvalor.com.R;

public final class MealsMenuItemsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvStartTime;

  private MealsMenuItemsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView itemImage,
      @NonNull TextView tvEndTime, @NonNull TextView tvItemName, @NonNull TextView tvStartTime) {
    this.rootView = rootView;
    this.itemImage = itemImage;
    this.tvEndTime = tvEndTime;
    this.tvItemName = tvItemName;
    this.tvStartTime = tvStartTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MealsMenuItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so nothing is added to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MealsMenuItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching returns the layout root for bind. When
    // attachToParent is true, that root is then appended as the last child of parent, which must
    // be non-null.
    View root = inflater.inflate(R.layout.meals_menu_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MealsMenuItemsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // On any null lookup, break leaves the labeled block. This skips the constructor and falls
      // through to the exception below.
      id = R.id.item_image;
      ImageView itemImage = rootView.findViewById(id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      TextView tvItemName = rootView.findViewById(id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast; any other root type throws
      // ClassCastException after all four lookups have succeeded.
      return new MealsMenuItemsBinding((RelativeLayout) rootView, itemImage, tvEndTime, tvItemName,
          tvStartTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
