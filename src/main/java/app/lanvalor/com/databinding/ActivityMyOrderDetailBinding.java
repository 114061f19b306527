/*
 * Wraps the inflated activity_my_order_detail layout in an object holding a direct reference to
 * each required child view, so callers reach widgets through fields instead of repeated lookups.
 * The inflate methods build the view tree and pass its root to bind, and bind can also be called
 * on a tree that already exists. bind looks up each required ID in a fixed order, stops at the
 * first one not found and reports its resource name in a NullPointerException. Only when all are
 * found does it call the private constructor. The root must be a RelativeLayout, and it is also
 * exposed as orderConfirmLayout.
 */
package app.lanvalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import app.lanvalor.com.R;

import com.google.android.material.appbar.AppBarLayout;

public final class ActivityMyOrderDetailBinding implements ViewBinding {
  /**
   * Top of the bound tree, the same object that bind received; kept private and reached through
   * getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appLayout;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView dismissAction;

  @NonNull
  public final ImageView divider1;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View divider2;

  @NonNull
  public final TextView heading;

  @NonNull
  public final TableRow hr1;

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
   * Not looked up by ID: bind assigns it the root view itself, so this field and getRoot() return
   * the same RelativeLayout, and changes made through either affect the whole tree.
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

  /**
   * Held as a LinearLayout, so code that fills it must add child views rather than set text.
   */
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
  public final View sortdivider;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCodeDetail;

  @NonNull
  public final TextView tvCodeHeading;

  @NonNull
  public final TextView tvCodeSummary;

  @NonNull
  public final TextView tvCodeTop;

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

  @NonNull
  public final View viewLine;

  private ActivityMyOrderDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appLayout, @NonNull ImageView close, @NonNull ImageView dismissAction,
      @NonNull ImageView divider1, @NonNull View divider2, @NonNull TextView heading,
      @NonNull TableRow hr1, @NonNull ImageView imCode, @NonNull ImageView ivOrderConfrimationIcon,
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
      @NonNull TextView orderSummaryPaymentLinkTv, @NonNull TextView orderSummaryPaymentMsgTv,
      @NonNull TextView orderSummaryPaymentTypeTv,
      @NonNull TextView orderpaymentsummaryOrdertotalamount,
      @NonNull TextView orderpaymentsummaryTotalquantity, @NonNull TextView pickupCode,
      @NonNull Button redeemBtn, @NonNull LinearLayout redeemLayout,
      @NonNull RelativeLayout rlCode, @NonNull RelativeLayout rlPickup, @NonNull ImageView scanQr,
      @NonNull View sortdivider, @NonNull Toolbar toolbar, @NonNull TextView tvCode,
      @NonNull TextView tvCodeDetail, @NonNull TextView tvCodeHeading,
      @NonNull TextView tvCodeSummary, @NonNull TextView tvCodeTop, @NonNull TextView tvOrder,
      @NonNull TextView tvOrderId, @NonNull TextView tvOrderPaymentDetail,
      @NonNull TextView tvOrderPaymentSummary, @NonNull TextView tvPickupDetail,
      @NonNull TextView tvPickupSummary, @NonNull View viewLine) {
    // Plain reference assignments: each field points at the view object bind found in the tree, so
    // changes made through a field show in the displayed layout.
    this.rootView = rootView;
    this.appLayout = appLayout;
    this.close = close;
    this.dismissAction = dismissAction;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.heading = heading;
    this.hr1 = hr1;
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
    this.sortdivider = sortdivider;
    this.toolbar = toolbar;
    this.tvCode = tvCode;
    this.tvCodeDetail = tvCodeDetail;
    this.tvCodeHeading = tvCodeHeading;
    this.tvCodeSummary = tvCodeSummary;
    this.tvCodeTop = tvCodeTop;
    this.tvOrder = tvOrder;
    this.tvOrderId = tvOrderId;
    this.tvOrderPaymentDetail = tvOrderPaymentDetail;
    this.tvOrderPaymentSummary = tvOrderPaymentSummary;
    this.tvPickupDetail = tvPickupDetail;
    this.tvPickupSummary = tvPickupSummary;
    this.viewLine = viewLine;
  }

  /**
   * Satisfies ViewBinding with the narrower RelativeLayout return type, so callers get the root
   * without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so layout parameters declared on the XML root are
   * not turned into LayoutParams for any container.
   */
  @NonNull
  public static ActivityMyOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it; parent may be null only when attachToParent is false,
   * because the attach step calls parent.addView and would throw NullPointerException on a null
   * parent.
   */
  @NonNull
  public static ActivityMyOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot, even when attaching is wanted: a given parent still
    // supplies LayoutParams, and the view returned is the layout's own root rather than the
    // parent, which is what bind needs to cast to RelativeLayout.
    View root = inflater.inflate(R.layout.activity_my_order_detail, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so if bind then throws, the view has already been added to
      // the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds the binding from an existing tree. Each required ID is looked up with findViewById on
   * rootView, which searches rootView and its descendants, and any absent one makes the method
   * throw instead of returning. A root that is not a RelativeLayout throws ClassCastException at
   * the orderConfirmLayout step, before the later lookups run.
   */
  @NonNull
  public static ActivityMyOrderDetailBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; it is declared outside the labeled block so it still
    // names the failed ID after a break leaves the block.
    int id;
    // Labeled block used as a single failure exit: every null check breaks out of it, and the only
    // normal way out is the return at its end, so code after the block runs only on failure.
    missingId: {
      // Lookups run in a fixed order and the first failure stops the rest. For example, if
      // app_layout is present but close is not, id has just been set to R.id.close when the null
      // check breaks, so the error names that ID and no later views are searched.
      id = R.id.app_layout;
      AppBarLayout appLayout = rootView.findViewById(id);
      if (appLayout == null) {
        break missingId;
      }

      id = R.id.close;
      // findViewById is generic and its result is cast to the declared type on assignment, so a
      // view with this ID whose class is not an ImageView throws ClassCastException here rather
      // than producing the missing-ID message.
      ImageView close = rootView.findViewById(id);
      if (close == null) {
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
      // Declared as plain View, so any view class with this ID is accepted and only the null check
      // can fail.
      View divider2 = rootView.findViewById(id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView heading = rootView.findViewById(id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.hr1;
      TableRow hr1 = rootView.findViewById(id);
      if (hr1 == null) {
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

      // The root itself, not a child, is taken as orderConfirmLayout, so there is no ID check and
      // id keeps the previous value; a root that is not a RelativeLayout throws ClassCastException
      // here.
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

      id = R.id.sortdivider;
      View sortdivider = rootView.findViewById(id);
      if (sortdivider == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The declared type is the appcompat Toolbar imported above, so a framework
      // android.widget.Toolbar with this ID would fail the cast on assignment.
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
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

      id = R.id.tv_code_top;
      TextView tvCodeTop = rootView.findViewById(id);
      if (tvCodeTop == null) {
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

      // Last required lookup; once it passes, every local declared in the block is non-null.
      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The root is cast to RelativeLayout again
      // for the private rootView field, so rootView and orderConfirmLayout end up as the same
      // object.
      return new ActivityMyOrderDetailBinding((RelativeLayout) rootView, appLayout, close,
          dismissAction, divider1, divider2, heading, hr1, imCode, ivOrderConfrimationIcon,
          ivPickup, msgHeading, orderCancel, orderCancelLayout, orderChecoutTotal,
          orderConfirmLayout, orderDeailBeforeUseDirectionTv, orderDetail, orderDetailDetailInfoRl,
          orderDetailHeatFoodIcon, orderSummaryEnjoyfoodMsgTv, orderSummaryItemsHeadingTv,
          orderSummaryItemsIcon, orderSummaryItemsParentTv, orderSummaryItemsRl,
          orderSummaryItemsSubtotalTv, orderSummaryItemsSubtotalValueTv, orderSummaryItemsTotalTv,
          orderSummaryPaymentIcon, orderSummaryPaymentInfoRl, orderSummaryPaymentLinkTv,
          orderSummaryPaymentMsgTv, orderSummaryPaymentTypeTv, orderpaymentsummaryOrdertotalamount,
          orderpaymentsummaryTotalquantity, pickupCode, redeemBtn, redeemLayout, rlCode, rlPickup,
          scanQr, sortdivider, toolbar, tvCode, tvCodeDetail, tvCodeHeading, tvCodeSummary,
          tvCodeTop, tvOrder, tvOrderId, tvOrderPaymentDetail, tvOrderPaymentSummary,
          tvPickupDetail, tvPickupSummary, viewLine);
    }
    // Converts the numeric ID left in id into its full resource name, in package:type/entry form,
    // so the message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a layout lacking a required view fails at bind time with the ID named,
    // instead of a null field surfacing later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
