/*
 * Binds the delivery order screen's layout, whose root is a DrawerLayout, to typed fields for its
 * toolbar, app bar, lists, headings, progress bar and dividers. Four sub-layouts are exposed as
 * their own binding objects rather than as plain views. The inflate methods inflate the layout and
 * pass its root to bind; bind can also take a root already inflated from the same layout. bind
 * looks up 26 views by ID in a fixed order, wraps four of them in their binding types, and reuses
 * the root itself as drawerLayout. It throws a NullPointerException naming the first view it
 * cannot find.
 */
package app.lanvalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.lanvalor.com.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class ActivityDeliveryCreateOrderBinding implements ViewBinding {
  /**
   * The layout's top view, also stored as drawerLayout, so both fields refer to the same object.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final RelativeLayout activeAllorderHeading;

  /**
   * Looked up as a plain View, so any view type with the bg ID is accepted here; the same holds
   * for line1 and line2.
   */
  @NonNull
  public final View bg;

  @NonNull
  public final TextView chooserFilterIv;

  @NonNull
  public final ImageView close;

  /**
   * Holds the binding returned by OrderStatusBottombarBinding.bind for the view at
   * createorder_bottombar, not the view itself; reach the sub-layout's views through it.
   */
  @NonNull
  public final OrderStatusBottombarBinding createorderBottombar;

  @NonNull
  public final ProceedtopayBottombarBinding createorderProceedBottombar;

  /**
   * Not looked up by ID: bind sets it to the root cast to DrawerLayout, so it is identical to
   * getRoot's result.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * Binding built by FilterMainTabActivtityBinding.bind over the view found at
   * filter_bottom_sheet.
   */
  @NonNull
  public final FilterMainTabActivtityBinding filterBottomSheet;

  @NonNull
  public final RecyclerView filterRv;

  @NonNull
  public final FrameLayout fregmentActiveOrderParentFl;

  @NonNull
  public final TextView headingAllspecialItemsTv;

  /**
   * Binding built by InboxNodataLayoutBinding.bind over the view found at inbox_error_nodata.
   */
  @NonNull
  public final InboxNodataLayoutBinding inboxErrorNodata;

  @NonNull
  public final RelativeLayout latestOfferLayout;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final ImageView listGridSelectionImage;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final AppBarLayout screen;

  @NonNull
  public final CollapsingToolbarLayout scrollLayout;

  @NonNull
  public final TextView todaySpecialHeading;

  @NonNull
  public final RelativeLayout todaysSpecialHorizontalLayout;

  @NonNull
  public final RecyclerView todaysSpecialHorizontalRv;

  @NonNull
  public final RecyclerView todaysSpecialItemsRv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarAddress;

  @NonNull
  public final TextView toolbarHeading;

  @NonNull
  public final LinearLayout toolbarHeadingLayout;

  /**
   * Private, so instances come only from bind. The argument order must match the constructor call
   * at the end of bind exactly; several parameters share a type (RecyclerView, TextView, View), so
   * a swap would still compile but would wire the wrong views.
   */
  private ActivityDeliveryCreateOrderBinding(@NonNull DrawerLayout rootView,
      @NonNull RelativeLayout activeAllorderHeading, @NonNull View bg,
      @NonNull TextView chooserFilterIv, @NonNull ImageView close,
      @NonNull OrderStatusBottombarBinding createorderBottombar,
      @NonNull ProceedtopayBottombarBinding createorderProceedBottombar,
      @NonNull DrawerLayout drawerLayout, @NonNull FilterMainTabActivtityBinding filterBottomSheet,
      @NonNull RecyclerView filterRv, @NonNull FrameLayout fregmentActiveOrderParentFl,
      @NonNull TextView headingAllspecialItemsTv, @NonNull InboxNodataLayoutBinding inboxErrorNodata,
      @NonNull RelativeLayout latestOfferLayout, @NonNull View line1, @NonNull View line2,
      @NonNull ImageView listGridSelectionImage, @NonNull ProgressBar progress,
      @NonNull AppBarLayout screen, @NonNull CollapsingToolbarLayout scrollLayout,
      @NonNull TextView todaySpecialHeading,
      @NonNull RelativeLayout todaysSpecialHorizontalLayout,
      @NonNull RecyclerView todaysSpecialHorizontalRv, @NonNull RecyclerView todaysSpecialItemsRv,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarAddress, @NonNull TextView toolbarHeading,
      @NonNull LinearLayout toolbarHeadingLayout) {
    this.rootView = rootView;
    this.activeAllorderHeading = activeAllorderHeading;
    this.bg = bg;
    this.chooserFilterIv = chooserFilterIv;
    this.close = close;
    this.createorderBottombar = createorderBottombar;
    this.createorderProceedBottombar = createorderProceedBottombar;
    this.drawerLayout = drawerLayout;
    this.filterBottomSheet = filterBottomSheet;
    this.filterRv = filterRv;
    this.fregmentActiveOrderParentFl = fregmentActiveOrderParentFl;
    this.headingAllspecialItemsTv = headingAllspecialItemsTv;
    this.inboxErrorNodata = inboxErrorNodata;
    this.latestOfferLayout = latestOfferLayout;
    this.line1 = line1;
    this.line2 = line2;
    this.listGridSelectionImage = listGridSelectionImage;
    this.progress = progress;
    this.screen = screen;
    this.scrollLayout = scrollLayout;
    this.todaySpecialHeading = todaySpecialHeading;
    this.todaysSpecialHorizontalLayout = todaysSpecialHorizontalLayout;
    this.todaysSpecialHorizontalRv = todaysSpecialHorizontalRv;
    this.todaysSpecialItemsRv = todaysSpecialItemsRv;
    this.toolbar = toolbar;
    this.toolbarAddress = toolbarAddress;
    this.toolbarHeading = toolbarHeading;
    this.toolbarHeadingLayout = toolbarHeadingLayout;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeliveryCreateOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root carries no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeliveryCreateOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only resolves the root's layout params; false defers attaching to
    // the addView below.
    View root = inflater.inflate(R.layout.activity_delivery_create_order, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this line throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeliveryCreateOrderBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id before searching, so a break out of this block leaves id naming the
    // view just missed, and the code after the block reports it.
    missingId: {
      id = R.id.active_allorder_heading;
      RelativeLayout activeAllorderHeading = rootView.findViewById(id);
      if (activeAllorderHeading == null) {
        break missingId;
      }

      id = R.id.bg;
      View bg = rootView.findViewById(id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.chooser_filter_iv;
      TextView chooserFilterIv = rootView.findViewById(id);
      if (chooserFilterIv == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.createorder_bottombar;
      // The sub-layout's root is found as a plain View first, so the null check can stop here
      // before any child binding is attempted.
      View createorderBottombar = rootView.findViewById(id);
      if (createorderBottombar == null) {
        break missingId;
      }
      // Binds the sub-layout's own views against the view just found; its result is what the
      // createorderBottombar field holds.
      OrderStatusBottombarBinding binding_createorderBottombar = OrderStatusBottombarBinding.bind(createorderBottombar);

      id = R.id.createorder_proceed_bottombar;
      View createorderProceedBottombar = rootView.findViewById(id);
      if (createorderProceedBottombar == null) {
        break missingId;
      }
      // Same two-step pattern: the view at createorder_proceed_bottombar is checked for null, then
      // handed to ProceedtopayBottombarBinding.bind.
      ProceedtopayBottombarBinding binding_createorderProceedBottombar = ProceedtopayBottombarBinding.bind(createorderProceedBottombar);

      // Taken from the root rather than found by ID, so this step has no null check and cannot
      // cause a break. A root that is not a DrawerLayout fails here with a ClassCastException.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.filter_bottom_sheet;
      View filterBottomSheet = rootView.findViewById(id);
      if (filterBottomSheet == null) {
        break missingId;
      }
      // Runs only after filter_bottom_sheet was found, so the child bind always receives a
      // non-null view.
      FilterMainTabActivtityBinding binding_filterBottomSheet = FilterMainTabActivtityBinding.bind(filterBottomSheet);

      id = R.id.filter_rv;
      RecyclerView filterRv = rootView.findViewById(id);
      if (filterRv == null) {
        break missingId;
      }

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
      // The last of the four sub-layouts wrapped in its own binding; the lookups after this point
      // yield plain widgets.
      InboxNodataLayoutBinding binding_inboxErrorNodata = InboxNodataLayoutBinding.bind(inboxErrorNodata);

      id = R.id.latest_offer_layout;
      RelativeLayout latestOfferLayout = rootView.findViewById(id);
      if (latestOfferLayout == null) {
        break missingId;
      }

      id = R.id.line1;
      // line1 and line2 are kept as plain Views, so any widget type under these IDs passes the
      // check.
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.list_grid_selection_image;
      ImageView listGridSelectionImage = rootView.findViewById(id);
      if (listGridSelectionImage == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.screen;
      AppBarLayout screen = rootView.findViewById(id);
      if (screen == null) {
        break missingId;
      }

      id = R.id.scrollLayout;
      CollapsingToolbarLayout scrollLayout = rootView.findViewById(id);
      if (scrollLayout == null) {
        break missingId;
      }

      id = R.id.today_special_heading;
      TextView todaySpecialHeading = rootView.findViewById(id);
      if (todaySpecialHeading == null) {
        break missingId;
      }

      id = R.id.todays_special_horizontal_layout;
      RelativeLayout todaysSpecialHorizontalLayout = rootView.findViewById(id);
      if (todaysSpecialHorizontalLayout == null) {
        break missingId;
      }

      id = R.id.todays_special_horizontal_rv;
      RecyclerView todaysSpecialHorizontalRv = rootView.findViewById(id);
      if (todaysSpecialHorizontalRv == null) {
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

      id = R.id.toolbar_address;
      TextView toolbarAddress = rootView.findViewById(id);
      if (toolbarAddress == null) {
        break missingId;
      }

      id = R.id.toolbar_heading;
      TextView toolbarHeading = rootView.findViewById(id);
      if (toolbarHeading == null) {
        break missingId;
      }

      id = R.id.toolbar_heading_layout;
      LinearLayout toolbarHeadingLayout = rootView.findViewById(id);
      if (toolbarHeadingLayout == null) {
        break missingId;
      }

      // Reached only when all 26 lookups succeeded. The root is cast again here and passed both as
      // rootView and, through drawerLayout, as the same object.
      return new ActivityDeliveryCreateOrderBinding((DrawerLayout) rootView, activeAllorderHeading,
          bg, chooserFilterIv, close, binding_createorderBottombar,
          binding_createorderProceedBottombar, drawerLayout, binding_filterBottomSheet, filterRv,
          fregmentActiveOrderParentFl, headingAllspecialItemsTv, binding_inboxErrorNodata,
          latestOfferLayout, line1, line2, listGridSelectionImage, progress, screen, scrollLayout,
          todaySpecialHeading, todaysSpecialHorizontalLayout, todaysSpecialHorizontalRv,
          todaysSpecialItemsRv, toolbar, toolbarAddress, toolbarHeading, toolbarHeadingLayout);
    }
    // For example, if filter_rv is absent, the earlier lookups pass, id is R.id.filter_rv at the
    // break, and the message is "Missing required view with ID: " followed by that ID's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
