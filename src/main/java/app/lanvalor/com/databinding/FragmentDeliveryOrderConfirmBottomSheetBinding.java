/*
 * Gives typed, direct access to every view of the order-confirmation bottom sheet, whose root must
 * be a RelativeLayout. Both inflate methods build the tree from the layout resource and pass it to
 * bind, which callers can also use on a tree they inflated themselves. bind looks up each required
 * child by id in a fixed order and fails on the first one it cannot find. If all are found, it
 * hands them to the private constructor. All fields are final and set only there, and
 * orderConfirmLayout is the same object as the root.
 */
package app.lanvalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.lanvalor.com.R;

public final class FragmentDeliveryOrderConfirmBottomSheetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dcPassApplied;

  @NonNull
  public final TextView deliverChargeValue;

  @NonNull
  public final ImageView dismissAction;

  @NonNull
  public final LinearLayout heading;

  @NonNull
  public final ImageView ivOrderConfrimationIcon;

  @NonNull
  public final TextView orderChecoutTotal;

  /**
   * Not looked up by id: bind passes the root itself, so any change made through this field
   * affects the whole sheet.
   */
  @NonNull
  public final RelativeLayout orderConfirmLayout;

  @NonNull
  public final TextView orderDeailBeforeUseDirectionTv;

  @NonNull
  public final RelativeLayout orderDetailDetailInfoRl;

  @NonNull
  public final TextView orderSummaryEnjoyfoodMsgTv;

  @NonNull
  public final TextView orderSummaryItemsHeadingTv;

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
  public final TextView orderpaymentsummaryOrdertotalamount;

  @NonNull
  public final TextView orderpaymentsummaryTotalquantity;

  /**
   * Declared as plain View, so bind accepts a view of any class under this id, and callers need a
   * cast for anything beyond View methods.
   */
  @NonNull
  public final View sortdivider;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvOrderPaymentDetail;

  @NonNull
  public final TextView tvOrderPaymentSummary;

  /**
   * Private, so instances come only from bind, which passes a non-null reference for every
   * parameter.
   */
  private FragmentDeliveryOrderConfirmBottomSheetBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dcPassApplied, @NonNull TextView deliverChargeValue,
      @NonNull ImageView dismissAction, @NonNull LinearLayout heading,
      @NonNull ImageView ivOrderConfrimationIcon, @NonNull TextView orderChecoutTotal,
      @NonNull RelativeLayout orderConfirmLayout,
      @NonNull TextView orderDeailBeforeUseDirectionTv,
      @NonNull RelativeLayout orderDetailDetailInfoRl,
      @NonNull TextView orderSummaryEnjoyfoodMsgTv,
      @NonNull TextView orderSummaryItemsHeadingTv,
      @NonNull LinearLayout orderSummaryItemsParentTv, @NonNull RelativeLayout orderSummaryItemsRl,
      @NonNull TextView orderSummaryItemsSubtotalTv,
      @NonNull TextView orderSummaryItemsSubtotalValueTv,
      @NonNull TextView orderSummaryItemsTotalTv,
      @NonNull TextView orderpaymentsummaryOrdertotalamount,
      @NonNull TextView orderpaymentsummaryTotalquantity, @NonNull View sortdivider,
      @NonNull TextView tvOrder, @NonNull TextView tvOrderId,
      @NonNull TextView tvOrderPaymentDetail, @NonNull TextView tvOrderPaymentSummary) {
    this.rootView = rootView;
    this.dcPassApplied = dcPassApplied;
    this.deliverChargeValue = deliverChargeValue;
    this.dismissAction = dismissAction;
    this.heading = heading;
    this.ivOrderConfrimationIcon = ivOrderConfrimationIcon;
    this.orderChecoutTotal = orderChecoutTotal;
    this.orderConfirmLayout = orderConfirmLayout;
    this.orderDeailBeforeUseDirectionTv = orderDeailBeforeUseDirectionTv;
    this.orderDetailDetailInfoRl = orderDetailDetailInfoRl;
    this.orderSummaryEnjoyfoodMsgTv = orderSummaryEnjoyfoodMsgTv;
    this.orderSummaryItemsHeadingTv = orderSummaryItemsHeadingTv;
    this.orderSummaryItemsParentTv = orderSummaryItemsParentTv;
    this.orderSummaryItemsRl = orderSummaryItemsRl;
    this.orderSummaryItemsSubtotalTv = orderSummaryItemsSubtotalTv;
    this.orderSummaryItemsSubtotalValueTv = orderSummaryItemsSubtotalValueTv;
    this.orderSummaryItemsTotalTv = orderSummaryItemsTotalTv;
    this.orderpaymentsummaryOrdertotalamount = orderpaymentsummaryOrdertotalamount;
    this.orderpaymentsummaryTotalquantity = orderpaymentsummaryTotalquantity;
    this.sortdivider = sortdivider;
    this.tvOrder = tvOrder;
    this.tvOrderId = tvOrderId;
    this.tvOrderPaymentDetail = tvOrderPaymentDetail;
    this.tvOrderPaymentSummary = tvOrderPaymentSummary;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the very object also held in orderConfirmLayout.
    return rootView;
  }

  @NonNull
  public static FragmentDeliveryOrderConfirmBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params derived from a parent and stays detached; the
    // caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeliveryOrderConfirmBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attach stays
    // false because inflating with attach true returns the parent rather than the layout root, and
    // bind needs the root.
    View root = inflater.inflate(R.layout.fragment_delivery_order_confirm_bottom_sheet, parent, false);
    // A true attachToParent needs a non-null parent; with null, the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the add, so if a view is missing, the exception is thrown with the root
    // already in the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentDeliveryOrderConfirmBottomSheetBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below, naming its id.
    int id;
    // The labelled block keeps every lookup in scope for the constructor call. A break skips the
    // return and reaches the throw, with id still holding the failed lookup. Checks run in field
    // order and stop at the first miss: if both dc_pass_applied and tv_order are absent, only
    // dc_pass_applied is reported.
    missingId: {
      id = R.id.dc_pass_applied;
      // findViewById searches rootView and all its descendants. Assigning its generic result to a
      // TextView casts it, so a view of another class under this id throws ClassCastException
      // instead of reaching the null check.
      TextView dcPassApplied = rootView.findViewById(id);
      if (dcPassApplied == null) {
        break missingId;
      }

      id = R.id.deliver_charge_value;
      TextView deliverChargeValue = rootView.findViewById(id);
      if (deliverChargeValue == null) {
        break missingId;
      }

      id = R.id.dismiss_action;
      ImageView dismissAction = rootView.findViewById(id);
      if (dismissAction == null) {
        break missingId;
      }

      id = R.id.heading;
      LinearLayout heading = rootView.findViewById(id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.iv_order_confrimation_icon;
      ImageView ivOrderConfrimationIcon = rootView.findViewById(id);
      if (ivOrderConfrimationIcon == null) {
        break missingId;
      }

      id = R.id.order_checout_total;
      TextView orderChecoutTotal = rootView.findViewById(id);
      if (orderChecoutTotal == null) {
        break missingId;
      }

      // The root is taken as this field without a lookup; the cast throws ClassCastException when
      // rootView is not a RelativeLayout, after the first six lookups and before the rest.
      RelativeLayout orderConfirmLayout = (RelativeLayout) rootView;

      id = R.id.order_deail_before_use_direction_tv;
      TextView orderDeailBeforeUseDirectionTv = rootView.findViewById(id);
      if (orderDeailBeforeUseDirectionTv == null) {
        break missingId;
      }

      id = R.id.order_detail_detail_info_rl;
      RelativeLayout orderDetailDetailInfoRl = rootView.findViewById(id);
      if (orderDetailDetailInfoRl == null) {
        break missingId;
      }

      id = R.id.order_summary_enjoyfood_msg_tv;
      TextView orderSummaryEnjoyfoodMsgTv = rootView.findViewById(id);
      if (orderSummaryEnjoyfoodMsgTv == null) {
        break missingId;
      }

      id = R.id.order_summary_items_heading_tv;
      TextView orderSummaryItemsHeadingTv = rootView.findViewById(id);
      if (orderSummaryItemsHeadingTv == null) {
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

      id = R.id.orderpaymentsummary_ordertotalamount;
      TextView orderpaymentsummaryOrdertotalamount = rootView.findViewById(id);
      if (orderpaymentsummaryOrdertotalamount == null) {
        break missingId;
      }

      id = R.id.orderpaymentsummary_totalquantity;
      TextView orderpaymentsummaryTotalquantity = rootView.findViewById(id);
      if (orderpaymentsummaryTotalquantity == null) {
        break missingId;
      }

      id = R.id.sortdivider;
      // The type is View, so for this id only presence is checked, not class.
      View sortdivider = rootView.findViewById(id);
      if (sortdivider == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView tvOrder = rootView.findViewById(id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tv_order_id;
      TextView tvOrderId = rootView.findViewById(id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tv_order_payment_detail;
      TextView tvOrderPaymentDetail = rootView.findViewById(id);
      if (tvOrderPaymentDetail == null) {
        break missingId;
      }

      id = R.id.tv_order_payment_summary;
      TextView tvOrderPaymentSummary = rootView.findViewById(id);
      if (tvOrderPaymentSummary == null) {
        break missingId;
      }

      // This cast cannot fail here, because the same cast already succeeded when
      // orderConfirmLayout was set.
      return new FragmentDeliveryOrderConfirmBottomSheetBinding((RelativeLayout) rootView,
          dcPassApplied, deliverChargeValue, dismissAction, heading, ivOrderConfrimationIcon,
          orderChecoutTotal, orderConfirmLayout, orderDeailBeforeUseDirectionTv,
          orderDetailDetailInfoRl, orderSummaryEnjoyfoodMsgTv, orderSummaryItemsHeadingTv,
          orderSummaryItemsParentTv, orderSummaryItemsRl, orderSummaryItemsSubtotalTv,
          orderSummaryItemsSubtotalValueTv, orderSummaryItemsTotalTv,
          orderpaymentsummaryOrdertotalamount, orderpaymentsummaryTotalquantity, sortdivider,
          tvOrder, tvOrderId, tvOrderPaymentDetail, tvOrderPaymentSummary);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the resource rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returned, so a caller never receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
