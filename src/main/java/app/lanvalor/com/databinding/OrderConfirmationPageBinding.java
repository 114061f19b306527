/*
 * Gives typed, non-null access to the views of the order_confirmation_page layout that carry the
 * ids looked up here. Callers get an instance from either inflate overload, which inflates the
 * layout and hands its root to bind, or by calling bind directly on a tree that is already
 * inflated. bind checks each id in a fixed order and, once all are found, passes the references to
 * the private constructor, which stores them in final fields. The first missing id stops the
 * lookup with a NullPointerException naming that id. The root must be a RelativeLayout and is
 * exposed twice, through getRoot and through orderConfirmLayout.
 */
package app.lanvalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.lanvalor.com.R;

/**
 * Instances only hold references; they never inflate or look up views after construction, so a
 * binding stays tied to the single view tree that was passed to bind.
 */
public final class OrderConfirmationPageBinding implements ViewBinding {
  /**
   * The inflated root that getRoot returns; orderConfirmLayout points at this same object because
   * bind casts the root instead of searching for an id.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView dismissAction;

  @NonNull
  public final ImageView divider1;

  /**
   * Typed as plain View, so bind accepts a view of any class under this id, whereas the typed
   * fields fail with ClassCastException when the view found has a different class.
   */
  @NonNull
  public final View divider2;

  @NonNull
  public final TextView heading;

  @NonNull
  public final ImageView imCode;

  @NonNull
  public final ImageView ivOrderConfrimationIcon;

  @NonNull
  public final ImageView ivPickup;

  @NonNull
  public final TextView msgHeading;

  @NonNull
  public final TextView orderCancel;

  @NonNull
  public final RelativeLayout orderCancelLayout;

  @NonNull
  public final TextView orderChecoutTotal;

  /**
   * Same object as rootView, not a child found by id.
   */
  @NonNull
  public final RelativeLayout orderConfirmLayout;

  @NonNull
  public final TextView orderDeailBeforeUseDirectionTv;

  @NonNull
  public final TextView orderDetail;

  @NonNull
  public final RelativeLayout orderDetailDetailInfoRl;

  @NonNull
  public final ImageView orderDetailHeatFoodIcon;

  @NonNull
  public final TextView orderSummaryEnjoyfoodMsgTv;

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
  public final TextView orderSummaryPaymentTypeTv;

  @NonNull
  public final TextView orderpaymentsummaryOrdertotalamount;

  @NonNull
  public final TextView orderpaymentsummaryTotalquantity;

  @NonNull
  public final TextView pickupCode;

  @NonNull
  public final Button redeemBtn;

  @NonNull
  public final LinearLayout redeemLayout;

  @NonNull
  public final RelativeLayout rlCode;

  @NonNull
  public final RelativeLayout rlPickup;

  @NonNull
  public final ImageView scanQr;

  @NonNull
  public final LinearLayout scanQrLayout;

  /**
   * Plain View like divider2, so its lookup can only fail by the id being absent, never by the
   * class of the view.
   */
  @NonNull
  public final View sortdivider;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCodeDetail;

  @NonNull
  public final TextView tvCodeHeading;

  @NonNull
  public final TextView tvCodeSummary;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvOrderPaymentDetail;

  @NonNull
  public final TextView tvOrderPaymentSummary;

  @NonNull
  public final TextView tvPickupDetail;

  @NonNull
  public final TextView tvPickupSummary;

  /**
   * Private, so bind is the only way to build an instance. Arguments must follow the field order
   * exactly: many parameters share the type TextView, and a swapped pair would still compile while
   * wiring the wrong views.
   */
  private OrderConfirmationPageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView dismissAction,
      @NonNull ImageView divider1, @NonNull View divider2, @NonNull TextView heading,
      @NonNull ImageView imCode, @NonNull ImageView ivOrderConfrimationIcon,
      @NonNull ImageView ivPickup, @NonNull TextView msgHeading, @NonNull TextView orderCancel,
      @NonNull RelativeLayout orderCancelLayout, @NonNull TextView orderChecoutTotal,
      @NonNull RelativeLayout orderConfirmLayout, @NonNull TextView orderDeailBeforeUseDirectionTv,
      @NonNull TextView orderDetail, @NonNull RelativeLayout orderDetailDetailInfoRl,
      @NonNull ImageView orderDetailHeatFoodIcon, @NonNull TextView orderSummaryEnjoyfoodMsgTv,
      @NonNull TextView orderSummaryItemsHeadingTv, @NonNull ImageView orderSummaryItemsIcon,
      @NonNull LinearLayout orderSummaryItemsParentTv, @NonNull RelativeLayout orderSummaryItemsRl,
      @NonNull TextView orderSummaryItemsSubtotalTv,
      @NonNull TextView orderSummaryItemsSubtotalValueTv,
      @NonNull TextView orderSummaryItemsTotalTv, @NonNull ImageView orderSummaryPaymentIcon,
      @NonNull RelativeLayout orderSummaryPaymentInfoRl,
      @NonNull TextView orderSummaryPaymentLinkTv,
      @NonNull TextView orderSummaryPaymentMsgTv, @NonNull TextView orderSummaryPaymentTypeTv,
      @NonNull TextView orderpaymentsummaryOrdertotalamount,
      @NonNull TextView orderpaymentsummaryTotalquantity, @NonNull TextView pickupCode,
      @NonNull Button redeemBtn, @NonNull LinearLayout redeemLayout,
      @NonNull RelativeLayout rlCode, @NonNull RelativeLayout rlPickup,
      @NonNull ImageView scanQr, @NonNull LinearLayout scanQrLayout, @NonNull View sortdivider,
      @NonNull TextView tvCode, @NonNull TextView tvCodeDetail, @NonNull TextView tvCodeHeading,
      @NonNull TextView tvCodeSummary, @NonNull TextView tvOrder, @NonNull TextView tvOrderId,
      @NonNull TextView tvOrderPaymentDetail, @NonNull TextView tvOrderPaymentSummary,
      @NonNull TextView tvPickupDetail, @NonNull TextView tvPickupSummary) {
    this.rootView = rootView;
    this.dismissAction = dismissAction;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.heading = heading;
    this.imCode = imCode;
    this.ivOrderConfrimationIcon = ivOrderConfrimationIcon;
    this.ivPickup = ivPickup;
    this.msgHeading = msgHeading;
    this.orderCancel = orderCancel;
    this.orderCancelLayout = orderCancelLayout;
    this.orderChecoutTotal = orderChecoutTotal;
    this.orderConfirmLayout = orderConfirmLayout;
    this.orderDeailBeforeUseDirectionTv = orderDeailBeforeUseDirectionTv;
    this.orderDetail = orderDetail;
    this.orderDetailDetailInfoRl = orderDetailDetailInfoRl;
    this.orderDetailHeatFoodIcon = orderDetailHeatFoodIcon;
    this.orderSummaryEnjoyfoodMsgTv = orderSummaryEnjoyfoodMsgTv;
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
    this.orderSummaryPaymentTypeTv = orderSummaryPaymentTypeTv;
    this.orderpaymentsummaryOrdertotalamount = orderpaymentsummaryOrdertotalamount;
    this.orderpaymentsummaryTotalquantity = orderpaymentsummaryTotalquantity;
    this.pickupCode = pickupCode;
    this.redeemBtn = redeemBtn;
    this.redeemLayout = redeemLayout;
    this.rlCode = rlCode;
    this.rlPickup = rlPickup;
    this.scanQr = scanQr;
    this.scanQrLayout = scanQrLayout;
    this.sortdivider = sortdivider;
    this.tvCode = tvCode;
    this.tvCodeDetail = tvCodeDetail;
    this.tvCodeHeading = tvCodeHeading;
    this.tvCodeSummary = tvCodeSummary;
    this.tvOrder = tvOrder;
    this.tvOrderId = tvOrderId;
    this.tvOrderPaymentDetail = tvOrderPaymentDetail;
    this.tvOrderPaymentSummary = tvOrderPaymentSummary;
    this.tvPickupDetail = tvPickupDetail;
    this.tvPickupSummary = tvPickupSummary;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers need no cast to use the root
   * as a layout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderConfirmationPageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater does not turn the root's layout attributes into layout params
    // and attaches nothing, so the caller chooses where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderConfirmationPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but false for attachToRoot, so LayoutInflater can build layout params from
    // parent without adding the view; the add happens below, and only when asked. Passing
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.order_confirmation_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the add, so if an id is missing the exception escapes while the view stays
    // attached to parent.
    return bind(root);
  }

  @NonNull
  public static OrderConfirmationPageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step writes its id into id before searching, so a break leaves id set to exactly the
    // view that was not found, and reaching the return skips the throw below. Example: if heading
    // and tv_order are both absent, the break happens at heading and the message names heading
    // only.
    missingId: {
      id = R.id.dismiss_action;
      // findViewById searches rootView and all its descendants and returns the first match it
      // meets, so if an id occurs twice in the tree, the view bound is whichever one the search
      // reaches first.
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

      id = R.id.heading;
      TextView heading = rootView.findViewById(id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.im_code;
      ImageView imCode = rootView.findViewById(id);
      if (imCode == null) {
        break missingId;
      }

      id = R.id.iv_order_confrimation_icon;
      ImageView ivOrderConfrimationIcon = rootView.findViewById(id);
      if (ivOrderConfrimationIcon == null) {
        break missingId;
      }

      id = R.id.iv_pickup;
      ImageView ivPickup = rootView.findViewById(id);
      if (ivPickup == null) {
        break missingId;
      }

      id = R.id.msg_heading;
      TextView msgHeading = rootView.findViewById(id);
      if (msgHeading == null) {
        break missingId;
      }

      id = R.id.order_cancel;
      TextView orderCancel = rootView.findViewById(id);
      if (orderCancel == null) {
        break missingId;
      }

      id = R.id.order_cancel_layout;
      RelativeLayout orderCancelLayout = rootView.findViewById(id);
      if (orderCancelLayout == null) {
        break missingId;
      }

      id = R.id.order_checout_total;
      TextView orderChecoutTotal = rootView.findViewById(id);
      if (orderChecoutTotal == null) {
        break missingId;
      }

      // No lookup here: the root itself is used. The cast throws ClassCastException, not the
      // missing-view exception, when bind gets a root that is not a RelativeLayout. The eleven
      // lookups above have already run by then.
      RelativeLayout orderConfirmLayout = (RelativeLayout) rootView;

      id = R.id.order_deail_before_use_direction_tv;
      TextView orderDeailBeforeUseDirectionTv = rootView.findViewById(id);
      if (orderDeailBeforeUseDirectionTv == null) {
        break missingId;
      }

      id = R.id.order_detail;
      TextView orderDetail = rootView.findViewById(id);
      if (orderDetail == null) {
        break missingId;
      }

      id = R.id.order_detail_detail_info_rl;
      RelativeLayout orderDetailDetailInfoRl = rootView.findViewById(id);
      if (orderDetailDetailInfoRl == null) {
        break missingId;
      }

      id = R.id.order_detail_heat_food_icon;
      ImageView orderDetailHeatFoodIcon = rootView.findViewById(id);
      if (orderDetailHeatFoodIcon == null) {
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

      id = R.id.order_summary_payment_type_tv;
      TextView orderSummaryPaymentTypeTv = rootView.findViewById(id);
      if (orderSummaryPaymentTypeTv == null) {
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

      id = R.id.pickup_code;
      TextView pickupCode = rootView.findViewById(id);
      if (pickupCode == null) {
        break missingId;
      }

      // Declared as Button, so a view with this id of another class fails with ClassCastException
      // at this assignment before the null check is reached.
      id = R.id.redeem_btn;
      Button redeemBtn = rootView.findViewById(id);
      if (redeemBtn == null) {
        break missingId;
      }

      id = R.id.redeem_layout;
      LinearLayout redeemLayout = rootView.findViewById(id);
      if (redeemLayout == null) {
        break missingId;
      }

      id = R.id.rl_code;
      RelativeLayout rlCode = rootView.findViewById(id);
      if (rlCode == null) {
        break missingId;
      }

      id = R.id.rl_pickup;
      RelativeLayout rlPickup = rootView.findViewById(id);
      if (rlPickup == null) {
        break missingId;
      }

      id = R.id.scan_qr;
      ImageView scanQr = rootView.findViewById(id);
      if (scanQr == null) {
        break missingId;
      }

      id = R.id.scan_qr_layout;
      LinearLayout scanQrLayout = rootView.findViewById(id);
      if (scanQrLayout == null) {
        break missingId;
      }

      id = R.id.sortdivider;
      View sortdivider = rootView.findViewById(id);
      if (sortdivider == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_code_detail;
      TextView tvCodeDetail = rootView.findViewById(id);
      if (tvCodeDetail == null) {
        break missingId;
      }

      id = R.id.tv_code_heading;
      TextView tvCodeHeading = rootView.findViewById(id);
      if (tvCodeHeading == null) {
        break missingId;
      }

      id = R.id.tv_code_summary;
      TextView tvCodeSummary = rootView.findViewById(id);
      if (tvCodeSummary == null) {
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

      id = R.id.tv_pickup_detail;
      TextView tvPickupDetail = rootView.findViewById(id);
      if (tvPickupDetail == null) {
        break missingId;
      }

      id = R.id.tv_pickup_summary;
      TextView tvPickupSummary = rootView.findViewById(id);
      if (tvPickupSummary == null) {
        break missingId;
      }

      // Argument order mirrors the constructor's parameter list. Casting rootView again cannot
      // fail here, because the same cast above has already passed.
      return new OrderConfirmationPageBinding((RelativeLayout) rootView, dismissAction, divider1,
          divider2, heading, imCode, ivOrderConfrimationIcon, ivPickup, msgHeading, orderCancel,
          orderCancelLayout, orderChecoutTotal, orderConfirmLayout, orderDeailBeforeUseDirectionTv,
          orderDetail, orderDetailDetailInfoRl, orderDetailHeatFoodIcon, orderSummaryEnjoyfoodMsgTv,
          orderSummaryItemsHeadingTv, orderSummaryItemsIcon, orderSummaryItemsParentTv,
          orderSummaryItemsRl, orderSummaryItemsSubtotalTv, orderSummaryItemsSubtotalValueTv,
          orderSummaryItemsTotalTv, orderSummaryPaymentIcon, orderSummaryPaymentInfoRl,
          orderSummaryPaymentLinkTv, orderSummaryPaymentMsgTv, orderSummaryPaymentTypeTv,
          orderpaymentsummaryOrdertotalamount, orderpaymentsummaryTotalquantity, pickupCode,
          redeemBtn, redeemLayout, rlCode, rlPickup, scanQr, scanQrLayout, sortdivider, tvCode,
          tvCodeDetail, tvCodeHeading, tvCodeSummary, tvOrder, tvOrderId, tvOrderPaymentDetail,
          tvOrderPaymentSummary, tvPickupDetail, tvPickupSummary);
    }
    // Reached only through a break. getResourceName turns the numeric id into a name of the form
    // package:id/entry, and it throws Resources.NotFoundException if those resources do not know
    // the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps the @NonNull promise on every field: callers never receive a binding
    // with some of its views left unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
