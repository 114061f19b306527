/*
 * Binds the two child views of the fragment_two layout, a MultiSelectToggleGroup from the
 * togglebuttongroup library and an ImageView, under a RelativeLayout root. inflate builds the
 * layout and hands its root to bind. bind checks each id in order and throws naming the first
 * missing view, or returns an immutable holder with both views set.
 */
package app.lanvalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.lanvalor.com.R;

import com.nex3z.togglebuttongroup.MultiSelectToggleGroup;

public final class FragmentTwoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Must be the library's MultiSelectToggleGroup class or a subclass, because the lookup result in
   * bind is cast to this type.
   */
  @NonNull
  public final MultiSelectToggleGroup foodTypeTg;

  @NonNull
  public final ImageView resetButton;

  private FragmentTwoBinding(@NonNull RelativeLayout rootView,
      @NonNull MultiSelectToggleGroup foodTypeTg, @NonNull ImageView resetButton) {
    this.rootView = rootView;
    this.foodTypeTg = foodTypeTg;
    this.resetButton = resetButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the parent only supplies layout parameters to the root. The separate addView
    // attaches it on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTwoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.food_type_tg;
      // findViewById searches rootView and its children. A view with this id but not of the toggle
      // group's class throws ClassCastException before the null check.
      MultiSelectToggleGroup foodTypeTg = rootView.findViewById(id);
      if (foodTypeTg == null) {
        break missingId;
      }

      id = R.id.reset_button;
      ImageView resetButton = rootView.findViewById(id);
      if (resetButton == null) {
        break missingId;
      }

      // Returned only after both lookups succeed. Casting the root throws ClassCastException if it
      // is not a RelativeLayout.
      return new FragmentTwoBinding((RelativeLayout) rootView, foodTypeTg, resetButton);
    }
    // Converts the failed id to its package:id/name form, for example package:id/food_type_tg when
    // the toggle group is missing, in which case reset_button is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
