/*
 * Holds typed references to the views of the ordercheckout_layout resource, so callers can reach
 * them without repeated lookups. Both inflate overloads inflate the layout and hand its root to
 * bind. bind finds each required child by id and stops at the first one that is absent. Otherwise
 * it passes all of them to the private constructor. A missing view ends in a NullPointerException
 * that names the resource id, so a layout edit that drops or renames a listed id fails at bind
 * time rather than at first use. The finished object only stores the references and keeps no other
 * state.
 */
package app.lanvalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.lanvalor.com.R;

public final class OrdercheckoutLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind requires it to be a RelativeLayout and
   * stores the same object in ordercheckoutLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView change;

  @NonNull
  public final LinearLayout createorderProceedBottombarFragment;

  @NonNull
  public final TextView dcPassApplied;

  @NonNull
  public final ImageView dismissAction;

  @NonNull
  public final ImageView divider1;

  /**
   * Declared as a plain View, so any widget type with the divider2 id binds. divider1 must be an
   * ImageView, or the typed lookup in bind fails with ClassCastException.
   */
  @NonNull
  public final View divider2;

  @NonNull
  public final View downActionWidget;

  @NonNull
  public final TextView error;

  @NonNull
  public final ScrollView orderCheckoutscrollview;

  @NonNull
  public final TextView orderChecoutTotal;

  @NonNull
  public final TextView orderSummaryItemsHeadingTv;

  @NonNull
  public final ImageView orderSummaryItemsIcon;

  @NonNull
  public final LinearLayout orderSummaryItemsParentTv;

  @NonNull
  public final RelativeLayout orderSummaryItemsRl;

  @NonNull
  public final TextView orderSummaryItemsSubtotalTv;

  @NonNull
  public final TextView orderSummaryItemsSubtotalValueTv;

  @NonNull
  public final TextView orderSummaryItemsTotalTv;

  @NonNull
  public final ImageView orderSummaryPaymentIcon;

  @NonNull
  public final RelativeLayout orderSummaryPaymentInfoRl;

  @NonNull
  public final TextView orderSummaryPaymentLinkTv;

  @NonNull
  public final TextView orderSummaryPaymentMsgTv;

  @NonNull
  public final TextView orderSummaryPaymentRetryTv;

  @NonNull
  public final TextView orderSummaryPaymentTypeTv;

  @NonNull
  public final TextView orderSummaryPaymentTypeTvOther;

  @NonNull
  public final ImageView orderSummaryPickupIcon;

  @NonNull
  public final RelativeLayout orderSummaryPickupInfoRl;

  @NonNull
  public final TextView orderSummaryVmLocationTv;

  /**
   * Not looked up by id: bind fills it with the root view itself, so it is always the same object
   * as rootView and is never null-checked.
   */
  @NonNull
  public final RelativeLayout ordercheckoutLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvOrderPaymentDetail;

  @NonNull
  public final TextView tvProceedtopayBottombarProceedFragment;

  @NonNull
  public final View viewLine;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private OrdercheckoutLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView change,
      @NonNull LinearLayout createorderProceedBottombarFragment, @NonNull TextView dcPassApplied,
      @NonNull ImageView dismissAction, @NonNull ImageView divider1, @NonNull View divider2,
      @NonNull View downActionWidget, @NonNull TextView error,
      @NonNull ScrollView orderCheckoutscrollview, @NonNull TextView orderChecoutTotal,
      @NonNull TextView orderSummaryItemsHeadingTv, @NonNull ImageView orderSummaryItemsIcon,
      @NonNull LinearLayout orderSummaryItemsParentTv, @NonNull RelativeLayout orderSummaryItemsRl,
      @NonNull TextView orderSummaryItemsSubtotalTv,
      @NonNull TextView orderSummaryItemsSubtotalValueTv,
      @NonNull TextView orderSummaryItemsTotalTv, @NonNull ImageView orderSummaryPaymentIcon,
      @NonNull RelativeLayout orderSummaryPaymentInfoRl,
      @NonNull TextView orderSummaryPaymentLinkTv, @NonNull TextView orderSummaryPaymentMsgTv,
      @NonNull TextView orderSummaryPaymentRetryTv, @NonNull TextView orderSummaryPaymentTypeTv,
      @NonNull TextView orderSummaryPaymentTypeTvOther, @NonNull ImageView orderSummaryPickupIcon,
      @NonNull RelativeLayout orderSummaryPickupInfoRl,
      @NonNull TextView orderSummaryVmLocationTv, @NonNull RelativeLayout ordercheckoutLayout,
      @NonNull ProgressBar progressBar, @NonNull TextView tvOrderPaymentDetail,
      @NonNull TextView tvProceedtopayBottombarProceedFragment, @NonNull View viewLine) {
    // Assignments only; no view is touched, so building the binding has no effect on the layout.
    this.rootView = rootView;
    this.change = change;
    this.createorderProceedBottombarFragment = createorderProceedBottombarFragment;
    this.dcPassApplied = dcPassApplied;
    this.dismissAction = dismissAction;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.downActionWidget = downActionWidget;
    this.error = error;
    this.orderCheckoutscrollview = orderCheckoutscrollview;
    this.orderChecoutTotal = orderChecoutTotal;
    this.orderSummaryItemsHeadingTv = orderSummaryItemsHeadingTv;
    this.orderSummaryItemsIcon = orderSummaryItemsIcon;
    this.orderSummaryItemsParentTv = orderSummaryItemsParentTv;
    this.orderSummaryItemsRl = orderSummaryItemsRl;
    this.orderSummaryItemsSubtotalTv = orderSummaryItemsSubtotalTv;
    this.orderSummaryItemsSubtotalValueTv = orderSummaryItemsSubtotalValueTv;
    this.orderSummaryItemsTotalTv = orderSummaryItemsTotalTv;
    this.orderSummaryPaymentIcon = orderSummaryPaymentIcon;
    this.orderSummaryPaymentInfoRl = orderSummaryPaymentInfoRl;
    this.orderSummaryPaymentLinkTv = orderSummaryPaymentLinkTv;
    this.orderSummaryPaymentMsgTv = orderSummaryPaymentMsgTv;
    this.orderSummaryPaymentRetryTv = orderSummaryPaymentRetryTv;
    this.orderSummaryPaymentTypeTv = orderSummaryPaymentTypeTv;
    this.orderSummaryPaymentTypeTvOther = orderSummaryPaymentTypeTvOther;
    this.orderSummaryPickupIcon = orderSummaryPickupIcon;
    this.orderSummaryPickupInfoRl = orderSummaryPickupInfoRl;
    this.orderSummaryVmLocationTv = orderSummaryVmLocationTv;
    this.ordercheckoutLayout = ordercheckoutLayout;
    this.progressBar = progressBar;
    this.tvOrderPaymentDetail = tvOrderPaymentDetail;
    this.tvProceedtopayBottombarProceedFragment = tvProceedtopayBottombarProceedFragment;
    this.viewLine = viewLine;
  }

  /**
   * Overrides the ViewBinding method with the narrower RelativeLayout return type, so callers need
   * no cast to use layout-specific methods on the root.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater cannot turn the root's own layout attributes into layout params,
   * and nothing is attached.
   */
  @NonNull
  public static OrdercheckoutLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrdercheckoutLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when attaching. The parent is still passed so
    // the root's layout attributes become params suited to it. Attaching happens separately so the
    // returned view is the layout root rather than the parent.
    View root = inflater.inflate(R.layout.ordercheckout_layout, parent, false);
    // Precondition: attachToParent may be true only with a non-null parent, since addView is
    // called on parent directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing view throws while the root is already inside
    // parent.
    return bind(root);
  }

  /**
   * Works on any already-inflated view of this layout, which must be a RelativeLayout whose
   * subtree holds every id checked below.
   */
  @NonNull
  public static OrdercheckoutLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup sets id before searching, so when a break leaves the block, id still holds the
    // id that failed. For example, if change and createorder_proceed_bottombar_fragment are found
    // but dc_pass_applied is not, the third check breaks with id equal to R.id.dc_pass_applied.
    missingId: {
      // findViewById searches the root and all of its descendants, so these ids need not belong to
      // direct children of the root.
      id = R.id.change;
      TextView change = rootView.findViewById(id);
      if (change == null) {
        break missingId;
      }

      id = R.id.createorder_proceed_bottombar_fragment;
      LinearLayout createorderProceedBottombarFragment = rootView.findViewById(id);
      if (createorderProceedBottombarFragment == null) {
        break missingId;
      }

      id = R.id.dc_pass_applied;
      TextView dcPassApplied = rootView.findViewById(id);
      if (dcPassApplied == null) {
        break missingId;
      }

      id = R.id.dismiss_action;
      ImageView dismissAction = rootView.findViewById(id);
      if (dismissAction == null) {
        break missingId;
      }

      id = R.id.divider1;
      ImageView divider1 = rootView.findViewById(id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = rootView.findViewById(id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.down_action_widget;
      View downActionWidget = rootView.findViewById(id);
      if (downActionWidget == null) {
        break missingId;
      }

      id = R.id.error;
      TextView error = rootView.findViewById(id);
      if (error == null) {
        break missingId;
      }

      id = R.id.order_checkoutscrollview;
      ScrollView orderCheckoutscrollview = rootView.findViewById(id);
      if (orderCheckoutscrollview == null) {
        break missingId;
      }

      id = R.id.order_checout_total;
      TextView orderChecoutTotal = rootView.findViewById(id);
      if (orderChecoutTotal == null) {
        break missingId;
      }

      id = R.id.order_summary_items_heading_tv;
      TextView orderSummaryItemsHeadingTv = rootView.findViewById(id);
      if (orderSummaryItemsHeadingTv == null) {
        break missingId;
      }

      id = R.id.order_summary_items_icon;
      ImageView orderSummaryItemsIcon = rootView.findViewById(id);
      if (orderSummaryItemsIcon == null) {
        break missingId;
      }

      id = R.id.order_summary_items_parent_tv;
      LinearLayout orderSummaryItemsParentTv = rootView.findViewById(id);
      if (orderSummaryItemsParentTv == null) {
        break missingId;
      }

      id = R.id.order_summary_items_rl;
      RelativeLayout orderSummaryItemsRl = rootView.findViewById(id);
      if (orderSummaryItemsRl == null) {
        break missingId;
      }

      id = R.id.order_summary_items_subtotal_tv;
      TextView orderSummaryItemsSubtotalTv = rootView.findViewById(id);
      if (orderSummaryItemsSubtotalTv == null) {
        break missingId;
      }

      id = R.id.order_summary_items_subtotal_value_tv;
      TextView orderSummaryItemsSubtotalValueTv = rootView.findViewById(id);
      if (orderSummaryItemsSubtotalValueTv == null) {
        break missingId;
      }

      id = R.id.order_summary_items_total_tv;
      TextView orderSummaryItemsTotalTv = rootView.findViewById(id);
      if (orderSummaryItemsTotalTv == null) {
        break missingId;
      }

      id = R.id.order_summary_payment_icon;
      ImageView orderSummaryPaymentIcon = rootView.findViewById(id);
      if (orderSummaryPaymentIcon == null) {
        break missingId;
      }

      id = R.id.order_summary_payment_info_rl;
      RelativeLayout orderSummaryPaymentInfoRl = rootView.findViewById(id);
      if (orderSummaryPaymentInfoRl == null) {
        break missingId;
      }

      id = R.id.order_summary_payment_link_tv;
      TextView orderSummaryPaymentLinkTv = rootView.findViewById(id);
      if (orderSummaryPaymentLinkTv == null) {
        break missingId;
      }

      id = R.id.order_summary_payment_msg_tv;
      TextView orderSummaryPaymentMsgTv = rootView.findViewById(id);
      if (orderSummaryPaymentMsgTv == null) {
        break missingId;
      }

      id = R.id.order_summary_payment_retry_tv;
      TextView orderSummaryPaymentRetryTv = rootView.findViewById(id);
      if (orderSummaryPaymentRetryTv == null) {
        break missingId;
      }

      id = R.id.order_summary_payment_type_tv;
      TextView orderSummaryPaymentTypeTv = rootView.findViewById(id);
      if (orderSummaryPaymentTypeTv == null) {
        break missingId;
      }

      id = R.id.order_summary_payment_type_tv_other;
      TextView orderSummaryPaymentTypeTvOther = rootView.findViewById(id);
      if (orderSummaryPaymentTypeTvOther == null) {
        break missingId;
      }

      id = R.id.order_summary_pickup_icon;
      ImageView orderSummaryPickupIcon = rootView.findViewById(id);
      if (orderSummaryPickupIcon == null) {
        break missingId;
      }

      id = R.id.order_summary_pickup_info_rl;
      RelativeLayout orderSummaryPickupInfoRl = rootView.findViewById(id);
      if (orderSummaryPickupInfoRl == null) {
        break missingId;
      }

      id = R.id.order_summary_vm_location_tv;
      TextView orderSummaryVmLocationTv = rootView.findViewById(id);
      if (orderSummaryVmLocationTv == null) {
        break missingId;
      }

      // The root itself is cast rather than found by id, so this step has no null check. A root
      // that is not a RelativeLayout throws ClassCastException here, before the remaining views
      // are checked.
      RelativeLayout ordercheckoutLayout = (RelativeLayout) rootView;

      // After the root cast, the lookups resume the same pattern, so id again tracks the view
      // being checked.
      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_order_payment_detail;
      TextView tvOrderPaymentDetail = rootView.findViewById(id);
      if (tvOrderPaymentDetail == null) {
        break missingId;
      }

      id = R.id.tv_proceedtopay_bottombar_proceed_fragment;
      TextView tvProceedtopayBottombarProceedFragment = rootView.findViewById(id);
      if (tvProceedtopayBottombarProceedFragment == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is passed twice, once as rootView and
      // once as ordercheckoutLayout.
      return new OrdercheckoutLayoutBinding((RelativeLayout) rootView, change,
          createorderProceedBottombarFragment, dcPassApplied, dismissAction, divider1, divider2,
          downActionWidget, error, orderCheckoutscrollview, orderChecoutTotal,
          orderSummaryItemsHeadingTv, orderSummaryItemsIcon, orderSummaryItemsParentTv,
          orderSummaryItemsRl, orderSummaryItemsSubtotalTv, orderSummaryItemsSubtotalValueTv,
          orderSummaryItemsTotalTv, orderSummaryPaymentIcon, orderSummaryPaymentInfoRl,
          orderSummaryPaymentLinkTv, orderSummaryPaymentMsgTv, orderSummaryPaymentRetryTv,
          orderSummaryPaymentTypeTv, orderSummaryPaymentTypeTvOther, orderSummaryPickupIcon,
          orderSummaryPickupInfoRl, orderSummaryVmLocationTv, ordercheckoutLayout, progressBar,
          tvOrderPaymentDetail, tvProceedtopayBottombarProceedFragment, viewLine);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. It
    // throws Resources.NotFoundException instead if the id is not in the resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing rather than by returning null, so the NonNull return
    // of bind holds on every path that returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
