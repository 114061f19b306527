/*
 * Collects the views of the filter_main_tab_activtity layout: a ConstraintLayout root, an
 * AppCompatTextView under apply, an AppCompatImageView under cancel, a TabLayout and a ViewPager.
 * bind checks them in that order and stops at the first one missing, throwing a
 * NullPointerException with its resource name. Both inflate overloads inflate the layout and then
 * delegate to bind.
 */
package app.lanvalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import app.lanvalor.com.R;

import com.google.android.material.tabs.TabLayout;

public final class FilterMainTabActivtityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView apply;

  @NonNull
  public final AppCompatImageView cancel;

  /**
   * The tabs and the pager are only referenced here; nothing in this class connects the TabLayout
   * to the ViewPager.
   */
  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager viewpager;

  private FilterMainTabActivtityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView apply, @NonNull AppCompatImageView cancel,
      @NonNull TabLayout tabs, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.apply = apply;
    this.cancel = cancel;
    this.tabs = tabs;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterMainTabActivtityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterMainTabActivtityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate from returning the parent. The root is attached by hand below
    // when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.filter_main_tab_activtity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterMainTabActivtityBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order decides what is reported: with both tabs and viewpager absent, id is left at
    // tabs, and only that name appears in the message.
    missingId: {
      id = R.id.apply;
      AppCompatTextView apply = rootView.findViewById(id);
      if (apply == null) {
        break missingId;
      }

      id = R.id.cancel;
      AppCompatImageView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes last, so a root of another type fails with
      // ClassCastException only after all four views were found.
      return new FilterMainTabActivtityBinding((ConstraintLayout) rootView, apply, cancel, tabs,
          viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
