/*
 * Binds the layout of the nearby screen, exposing its app bar, its toolbar and two sections,
 * nearby and recent. Each section has a heading, a ShimmerRecyclerView and a RelativeLayout.
 * inflate builds the hierarchy and passes its root to bind. bind finds all eight child views by id
 * in a fixed order and fails with a NullPointerException naming the first id it cannot find.
 */
package app.lanvalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.lanvalor.com.R;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Constructed only inside bind; its fields never change after that.
 */
public final class ActivityNearByVmactivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView nearbyHeading;

  @NonNull
  public final ShimmerRecyclerView nearbyMachineRecylerview;

  @NonNull
  public final RelativeLayout nearbyVmLayout;

  @NonNull
  public final TextView recentHeading;

  @NonNull
  public final ShimmerRecyclerView recentMachineRecylerview;

  @NonNull
  public final RelativeLayout recentVmLayout;

  @NonNull
  public final MaterialToolbar topAppBar;

  /**
   * Stores the views bind located without checking them again. The two ShimmerRecyclerView
   * parameters must stay in order, since swapping them would still compile.
   */
  private ActivityNearByVmactivityBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView nearbyHeading,
      @NonNull ShimmerRecyclerView nearbyMachineRecylerview,
      @NonNull RelativeLayout nearbyVmLayout, @NonNull TextView recentHeading,
      @NonNull ShimmerRecyclerView recentMachineRecylerview,
      @NonNull RelativeLayout recentVmLayout, @NonNull MaterialToolbar topAppBar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.nearbyHeading = nearbyHeading;
    this.nearbyMachineRecylerview = nearbyMachineRecylerview;
    this.nearbyVmLayout = nearbyVmLayout;
    this.recentHeading = recentHeading;
    this.recentMachineRecylerview = recentMachineRecylerview;
    this.recentVmLayout = recentVmLayout;
    this.topAppBar = topAppBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNearByVmactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attaching off and adds the root to parent only when attachToParent is true, so
   * parent must be non-null then. Otherwise a given parent only shapes the root's layout params.
   */
  @NonNull
  public static ActivityNearByVmactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_near_by_vmactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding only when all eight ids resolve below rootView, and rootView must be a
   * RelativeLayout for the final cast to succeed.
   */
  @NonNull
  public static ActivityNearByVmactivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // When several ids are missing, only the first in this order is reported; if both headings
    // were absent, the message names nearby_heading.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.nearby_heading;
      TextView nearbyHeading = ViewBindings.findChildViewById(rootView, id);
      if (nearbyHeading == null) {
        break missingId;
      }

      id = R.id.nearby_machine_recylerview;
      // Each list is looked up by its own id, so a layout that drops either section fails here
      // instead of leaving a field null.
      ShimmerRecyclerView nearbyMachineRecylerview = ViewBindings.findChildViewById(rootView, id);
      if (nearbyMachineRecylerview == null) {
        break missingId;
      }

      id = R.id.nearby_vm_layout;
      RelativeLayout nearbyVmLayout = ViewBindings.findChildViewById(rootView, id);
      if (nearbyVmLayout == null) {
        break missingId;
      }

      id = R.id.recent_heading;
      TextView recentHeading = ViewBindings.findChildViewById(rootView, id);
      if (recentHeading == null) {
        break missingId;
      }

      id = R.id.recent_machine_recylerview;
      ShimmerRecyclerView recentMachineRecylerview = ViewBindings.findChildViewById(rootView, id);
      if (recentMachineRecylerview == null) {
        break missingId;
      }

      id = R.id.recent_vm_layout;
      RelativeLayout recentVmLayout = ViewBindings.findChildViewById(rootView, id);
      if (recentVmLayout == null) {
        break missingId;
      }

      id = R.id.topAppBar;
      MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      return new ActivityNearByVmactivityBinding((RelativeLayout) rootView, appBarLayout,
          nearbyHeading, nearbyMachineRecylerview, nearbyVmLayout, recentHeading,
          recentMachineRecylerview, recentVmLayout, topAppBar);
    }
    // For example, "app.lanvalor.com:id/topAppBar" when the toolbar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so bind ends here and no instance is built from a partial set of views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
