/*
 * Binds the meals menu screen's layout: an app bar, toolbar, close icon, a table row, a GIF image
 * view, a progress bar, a recycler view and four text views. bind resolves these eleven views in a
 * fixed order and builds the object only once all are present; both inflate overloads reach the
 * same result from a LayoutInflater. The fields are final and set once in the private constructor.
 */
package app.lanvalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.lanvalor.com.R;

import com.google.android.material.appbar.AppBarLayout;

import pl.droidsonroids.gif.GifImageView;

public final class ActivityMealsMenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appLayout;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TableRow hr1;

  /**
   * GifImageView comes from the pl.droidsonroids GIF library, so this image view can display an
   * animated GIF.
   */
  @NonNull
  public final GifImageView ivEmptyView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView rvMealsMenuTitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvFromDate;

  @NonNull
  public final TextView tvNoMeals;

  @NonNull
  public final TextView tvToDate;

  @NonNull
  public final TextView tvVmName;

  private ActivityMealsMenuBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appLayout, @NonNull ImageView close, @NonNull TableRow hr1,
      @NonNull GifImageView ivEmptyView, @NonNull ProgressBar progress,
      @NonNull RecyclerView rvMealsMenuTitle, @NonNull Toolbar toolbar, @NonNull TextView tvFromDate,
      @NonNull TextView tvNoMeals, @NonNull TextView tvToDate, @NonNull TextView tvVmName) {
    this.rootView = rootView;
    this.appLayout = appLayout;
    this.close = close;
    this.hr1 = hr1;
    this.ivEmptyView = ivEmptyView;
    this.progress = progress;
    this.rvMealsMenuTitle = rvMealsMenuTitle;
    this.toolbar = toolbar;
    this.tvFromDate = tvFromDate;
    this.tvNoMeals = tvNoMeals;
    this.tvToDate = tvToDate;
    this.tvVmName = tvVmName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMealsMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates without a parent, so the root gets no layout parameters from
    // a container and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMealsMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is fixed here so attachment happens only through the flag below, while a non-null
    // parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_meals_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMealsMenuBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns every missing view into a break; id is assigned before each lookup,
    // so after a break it holds the ID of the first view not found. For example, if the layout
    // lacks tv_no_meals, the eight earlier lookups succeed, id is R.id.tv_no_meals at the break,
    // and the two later lookups never run.
    missingId: {
      id = R.id.app_layout;
      AppBarLayout appLayout = rootView.findViewById(id);
      if (appLayout == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.hr1;
      TableRow hr1 = rootView.findViewById(id);
      if (hr1 == null) {
        break missingId;
      }

      id = R.id.iv_empty_view;
      GifImageView ivEmptyView = rootView.findViewById(id);
      if (ivEmptyView == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rv_meals_menu_title;
      RecyclerView rvMealsMenuTitle = rootView.findViewById(id);
      if (rvMealsMenuTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_from_date;
      TextView tvFromDate = rootView.findViewById(id);
      if (tvFromDate == null) {
        break missingId;
      }

      id = R.id.tv_no_meals;
      TextView tvNoMeals = rootView.findViewById(id);
      if (tvNoMeals == null) {
        break missingId;
      }

      id = R.id.tv_to_date;
      TextView tvToDate = rootView.findViewById(id);
      if (tvToDate == null) {
        break missingId;
      }

      id = R.id.tv_vm_name;
      TextView tvVmName = rootView.findViewById(id);
      if (tvVmName == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null; the cast fails with
      // ClassCastException if the layout root is not a RelativeLayout.
      return new ActivityMealsMenuBinding((RelativeLayout) rootView, appLayout, close, hr1,
          ivEmptyView, progress, rvMealsMenuTitle, toolbar, tvFromDate, tvNoMeals, tvToDate,
          tvVmName);
    }
    // getResourceName yields the package:type/entry form, for example
    // app.lanvalor.com:id/tv_no_meals.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning a partial binding means no caller ever receives a binding
    // with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
