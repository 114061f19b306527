/*
 * Binds the home_activeorder layout, whose root LinearLayout holds a collapsing toolbar, two
 * RecyclerViews, a progress bar, several text and container views, and three included sub-layouts.
 * inflate builds the tree unattached, optionally adds it to parent, and passes the root to bind.
 * bind looks up each required view by id in a fixed order. It hands the three included roots to
 * the bind methods of OrderStatusBottombarBinding, ProceedtopayBottombarBinding and
 * InboxNodataLayoutBinding. The root itself also serves as drawerLayout.
 */
package app.lanvalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.lanvalor.com.R;

import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class HomeActiveorderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout activeAllorderHeading;

  @NonNull
  public final TextView chooserFilterIv;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  /**
   * Holder for the included bottom bar; its views are reached through this nested binding rather
   * than directly.
   */
  @NonNull
  public final OrderStatusBottombarBinding createorderBottombar;

  @NonNull
  public final TextView createorderPassapplied;

  @NonNull
  public final ProceedtopayBottombarBinding createorderProceedBottombar;

  /**
   * Same object as the root view; bind assigns it without a lookup.
   */
  @NonNull
  public final LinearLayout drawerLayout;

  @NonNull
  public final FrameLayout fregmentActiveOrderParentFl;

  @NonNull
  public final TextView headingAllspecialItemsTv;

  /**
   * Nested binding over the included empty-state layout, whose root must be a LinearLayout for its
   * bind to succeed.
   */
  @NonNull
  public final InboxNodataLayoutBinding inboxErrorNodata;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final RecyclerView rvTrendingoffersList;

  @NonNull
  public final RecyclerView todaysSpecialItemsRv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvLatestOffer;

  private HomeActiveorderBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout activeAllorderHeading, @NonNull TextView chooserFilterIv,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull OrderStatusBottombarBinding createorderBottombar,
      @NonNull TextView createorderPassapplied,
      @NonNull ProceedtopayBottombarBinding createorderProceedBottombar,
      @NonNull LinearLayout drawerLayout,
      @NonNull FrameLayout fregmentActiveOrderParentFl, @NonNull TextView headingAllspecialItemsTv,
      @NonNull InboxNodataLayoutBinding inboxErrorNodata, @NonNull ProgressBar loadingProgress,
      @NonNull RecyclerView rvTrendingoffersList, @NonNull RecyclerView todaysSpecialItemsRv,
      @NonNull Toolbar toolbar, @NonNull TextView tvLatestOffer) {
    this.rootView = rootView;
    this.activeAllorderHeading = activeAllorderHeading;
    this.chooserFilterIv = chooserFilterIv;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.createorderBottombar = createorderBottombar;
    this.createorderPassapplied = createorderPassapplied;
    this.createorderProceedBottombar = createorderProceedBottombar;
    this.drawerLayout = drawerLayout;
    this.fregmentActiveOrderParentFl = fregmentActiveOrderParentFl;
    this.headingAllspecialItemsTv = headingAllspecialItemsTv;
    this.inboxErrorNodata = inboxErrorNodata;
    this.loadingProgress = loadingProgress;
    this.rvTrendingoffersList = rvTrendingoffersList;
    this.todaysSpecialItemsRv = todaysSpecialItemsRv;
    this.toolbar = toolbar;
    this.tvLatestOffer = tvLatestOffer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActiveorderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActiveorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root, not parent, while still
    // letting parent supply layout params; bind casts this root to LinearLayout.
    View root = inflater.inflate(R.layout.home_activeorder, parent, false);
    // Requires a non-null parent whenever attachToParent is true; a null parent here throws
    // NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActiveorderBinding bind(@NonNull View rootView) {
    // Stop at the first required view that is missing and report its id.
    int id;
    // Lookups run in the order listed and each sets id first, so the break leaves id on the first
    // missing view. For example, with toolbar absent, twelve lookups succeed and the exception
    // names toolbar; later views such as tv_latest_offer are never searched.
    missingId: {
      id = R.id.active_allorder_heading;
      RelativeLayout activeAllorderHeading = rootView.findViewById(id);
      if (activeAllorderHeading == null) {
        break missingId;
      }

      id = R.id.chooser_filter_iv;
      TextView chooserFilterIv = rootView.findViewById(id);
      if (chooserFilterIv == null) {
        break missingId;
      }

      id = R.id.collapsingToolbarLayout;
      CollapsingToolbarLayout collapsingToolbarLayout = rootView.findViewById(id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.createorder_bottombar;
      // Typed as View because this id marks an included layout's root, which is wrapped by the
      // nested binding below.
      View createorderBottombar = rootView.findViewById(id);
      if (createorderBottombar == null) {
        break missingId;
      }
      OrderStatusBottombarBinding binding_createorderBottombar = OrderStatusBottombarBinding.bind(createorderBottombar);

      id = R.id.createorder_passapplied;
      TextView createorderPassapplied = rootView.findViewById(id);
      if (createorderPassapplied == null) {
        break missingId;
      }

      id = R.id.createorder_proceed_bottombar;
      View createorderProceedBottombar = rootView.findViewById(id);
      if (createorderProceedBottombar == null) {
        break missingId;
      }
      ProceedtopayBottombarBinding binding_createorderProceedBottombar = ProceedtopayBottombarBinding.bind(createorderProceedBottombar);

      // There is no lookup and no id update here: the root is itself the drawerLayout view, so
      // this step cannot fail and cannot be the id reported below.
      LinearLayout drawerLayout = (LinearLayout) rootView;

      id = R.id.fregment_active_order_parent_fl;
      FrameLayout fregmentActiveOrderParentFl = rootView.findViewById(id);
      if (fregmentActiveOrderParentFl == null) {
        break missingId;
      }

      id = R.id.heading_allspecial_items_tv;
      TextView headingAllspecialItemsTv = rootView.findViewById(id);
      if (headingAllspecialItemsTv == null) {
        break missingId;
      }

      id = R.id.inbox_error_nodata;
      View inboxErrorNodata = rootView.findViewById(id);
      if (inboxErrorNodata == null) {
        break missingId;
      }
      // InboxNodataLayoutBinding.bind casts the root to LinearLayout, so an include whose root has
      // another type throws ClassCastException here.
      InboxNodataLayoutBinding binding_inboxErrorNodata = InboxNodataLayoutBinding.bind(inboxErrorNodata);

      id = R.id.loading_progress;
      ProgressBar loadingProgress = rootView.findViewById(id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.rv_trendingoffers_list;
      RecyclerView rvTrendingoffersList = rootView.findViewById(id);
      if (rvTrendingoffersList == null) {
        break missingId;
      }

      id = R.id.todays_special_items_rv;
      RecyclerView todaysSpecialItemsRv = rootView.findViewById(id);
      if (todaysSpecialItemsRv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_latest_offer;
      TextView tvLatestOffer = rootView.findViewById(id);
      if (tvLatestOffer == null) {
        break missingId;
      }

      // Every reference passed is non-null at this point, because each lookup that could return
      // null has already broken out of the block.
      return new HomeActiveorderBinding((LinearLayout) rootView, activeAllorderHeading,
          chooserFilterIv, collapsingToolbarLayout, binding_createorderBottombar,
          createorderPassapplied, binding_createorderProceedBottombar, drawerLayout,
          fregmentActiveOrderParentFl, headingAllspecialItemsTv, binding_inboxErrorNodata,
          loadingProgress, rvTrendingoffersList, todaysSpecialItemsRv, toolbar, tvLatestOffer);
    }
    // Reached only via break; id still holds the last id assigned, which is the one whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
