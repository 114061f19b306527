package app.lanvalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.lanvalor.com.R;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

/**
 * Holds the views of R.layout.activity_today_special that the code reaches by id. Each one is non-
 * null because bind throws before construction if any is missing.
 */
public final class ActivityTodaySpecialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShimmerRecyclerView todaySpecialRecylerview;

  private ActivityTodaySpecialBinding(@NonNull LinearLayout rootView,
      @NonNull ShimmerRecyclerView todaySpecialRecylerview) {
    this.rootView = rootView;
    this.todaySpecialRecylerview = todaySpecialRecylerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTodaySpecialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTodaySpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_today_special, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in this order and reports only the first missing one.
   */
  @NonNull
  public static ActivityTodaySpecialBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.today_special_recylerview;
      ShimmerRecyclerView todaySpecialRecylerview = ViewBindings.findChildViewById(rootView, id);
      if (todaySpecialRecylerview == null) {
        break missingId;
      }

      return new ActivityTodaySpecialBinding((LinearLayout) rootView, todaySpecialRecylerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
