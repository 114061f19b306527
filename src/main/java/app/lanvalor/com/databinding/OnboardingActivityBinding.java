/*
 * Gives the onboarding screen typed access to its ViewPager2 slider, the TabLayout used as page
 * indicator, and its next, skip and start buttons. inflate creates R.layout.onboarding_activity
 * and passes its root to bind, the one place the five ids are looked up. bind either returns a
 * binding in which all five are present or throws naming the first absent id.
 */
package app.lanvalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import app.lanvalor.com.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

/**
 * Holds the views of R.layout.onboarding_activity, all of them non-null once bind returns.
 */
public final class OnboardingActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton nextBtn;

  @NonNull
  public final TabLayout pageIndicator;

  @NonNull
  public final MaterialButton skipBtn;

  @NonNull
  public final ViewPager2 slider;

  @NonNull
  public final MaterialButton startBtn;

  private OnboardingActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton nextBtn, @NonNull TabLayout pageIndicator,
      @NonNull MaterialButton skipBtn, @NonNull ViewPager2 slider,
      @NonNull MaterialButton startBtn) {
    this.rootView = rootView;
    this.nextBtn = nextBtn;
    this.pageIndicator = pageIndicator;
    this.skipBtn = skipBtn;
    this.slider = slider;
    this.startBtn = startBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, which leaves the caller to add getRoot to a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.onboarding_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first missing id in the order below and names it in the exception.
   */
  @NonNull
  public static OnboardingActivityBinding bind(@NonNull View rootView) {
    // Keeps the last id tried, so after a break the message names the view that failed. For
    // example, if nextBtn and page_indicator exist but skipBtn does not, the message names
    // skipBtn, and slider and startBtn are never searched.
    int id;
    missingId: {
      id = R.id.nextBtn;
      MaterialButton nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.page_indicator;
      TabLayout pageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator == null) {
        break missingId;
      }

      id = R.id.skipBtn;
      MaterialButton skipBtn = ViewBindings.findChildViewById(rootView, id);
      if (skipBtn == null) {
        break missingId;
      }

      id = R.id.slider;
      ViewPager2 slider = ViewBindings.findChildViewById(rootView, id);
      if (slider == null) {
        break missingId;
      }

      id = R.id.startBtn;
      MaterialButton startBtn = ViewBindings.findChildViewById(rootView, id);
      if (startBtn == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; the cast is unchecked, and any other root type throws
      // ClassCastException here.
      return new OnboardingActivityBinding((ConstraintLayout) rootView, nextBtn, pageIndicator,
          skipBtn, slider, startBtn);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception text
    // points at the layout entry rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
