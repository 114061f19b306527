/*
 * Holds the views of the meals_menu_title_item layout: a TextView and a RecyclerView inside a
 * RelativeLayout root. inflate creates the tree and bind resolves the two children by id. The
 * binding only locates the RecyclerView and sets no adapter or layout manager on it.
 */
package app.lanvalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.lanvalor.com.R;

public final class MealsMenuTitleItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvMealsMenuItem;

  @NonNull
  public final TextView tvDateDay;

  private MealsMenuTitleItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvMealsMenuItem, @NonNull TextView tvDateDay) {
    this.rootView = rootView;
    this.rvMealsMenuItem = rvMealsMenuItem;
    this.tvDateDay = tvDateDay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MealsMenuTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MealsMenuTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the inflated root is added to parent, so parent must be non-null
    // in that case.
    View root = inflater.inflate(R.layout.meals_menu_title_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MealsMenuTitleItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // rvMealsMenuItem is looked up first. If both ids are absent, the exception names
      // rv_meals_menu_item rather than tv_date_day.
      id = R.id.rv_meals_menu_item;
      RecyclerView rvMealsMenuItem = rootView.findViewById(id);
      if (rvMealsMenuItem == null) {
        break missingId;
      }

      id = R.id.tv_date_day;
      TextView tvDateDay = rootView.findViewById(id);
      if (tvDateDay == null) {
        break missingId;
      }

      // Both children were found. The cast throws ClassCastException if the layout root is not a
      // RelativeLayout.
      return new MealsMenuTitleItemBinding((RelativeLayout) rootView, rvMealsMenuItem, tvDateDay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
