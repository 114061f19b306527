/*
 * Holds typed references to the views of the delivery order checkout bottom sheet layout, so
 * callers reach them as fields instead of looking each one up by id. Callers either inflate the
 * layout through one of the two inflate methods, which both end in bind, or pass an already
 * inflated root to bind directly. bind looks up each required id in a fixed order and stops with a
 * NullPointerException naming the first id it cannot find, so a binding that is returned has every
 * public view field non-null. The binding keeps no state beyond these final references and the
 * root, so one instance serves for the life of that view tree.
 */
package app.lanvalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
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

/**
 * Every public field is final and set once by the private constructor; because the constructor is
 * private, bind is the only way to get an instance, and the non-null contract on each field rests
 * on the checks bind makes.
 */
public final class FragmentDeliveryOrderCheckOutBottomSheetBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the view it receives to RelativeLayout,
   * so the layout's root must be a RelativeLayout or binding throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button addAddressButton;

  @NonNull
  public final TextView addGstAddress;

  @NonNull
  public final TextView billingAddressChange;

  @NonNull
  public final TextView billingAddressTv;

  @NonNull
  public final CheckBox billingCheck;

  @NonNull
  public final TextView change;

  @NonNull
  public final LinearLayout createorderProceedBottombarFragment;

  @NonNull
  public final TextView dcPassApplied;

  @NonNull
  public final TextView deliverChargeValue;

  @NonNull
  public final ImageView dismissAction;

  /**
   * Typed as plain View, like downActionWidget and viewLine, because bind stores the findViewById
   * result without a cast; any view class declared under this id is accepted.
   */
  @NonNull
  public final View divider3;

  @NonNull
  public final View downActionWidget;

  @NonNull
  public final TextView error;

  @NonNull
  public final LinearLayout linear1;

  @NonNull
  public final ScrollView orderCheckoutscrollview;

  @NonNull
  public final TextView orderChecoutTotal;

  @NonNull
  public final TextView orderSummaryBillingAddressTv;

  @NonNull
  public final LinearLayout orderSummaryHeadingItem;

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
   * Not found by id: bind assigns the root view itself here, so this field and getRoot return the
   * same object.
   */
  @NonNull
  public final RelativeLayout ordercheckoutLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView shippingAddressChange;

  @NonNull
  public final RelativeLayout shippingAddressLayout;

  @NonNull
  public final TextView tvOrderPaymentDetail;

  @NonNull
  public final TextView tvProceedtopayBottombarProceedFragment;

  @NonNull
  public final View viewLine;

  /**
   * Only stores references and makes no checks, relying on bind to have proved each argument
   * non-null. The argument order in bind must match this parameter list exactly, because many
   * neighbouring parameters share a type, such as runs of TextViews, and a swapped pair would
   * still compile.
   */
  private FragmentDeliveryOrderCheckOutBottomSheetBinding(@NonNull RelativeLayout rootView,
      @NonNull Button addAddressButton, @NonNull TextView addGstAddress,
      @NonNull TextView billingAddressChange, @NonNull TextView billingAddressTv,
      @NonNull CheckBox billingCheck, @NonNull TextView change,
      @NonNull LinearLayout createorderProceedBottombarFragment, @NonNull TextView dcPassApplied,
      @NonNull TextView deliverChargeValue, @NonNull ImageView dismissAction,
      @NonNull View divider3, @NonNull View downActionWidget, @NonNull TextView error,
      @NonNull LinearLayout linear1, @NonNull ScrollView orderCheckoutscrollview,
      @NonNull TextView orderChecoutTotal, @NonNull TextView orderSummaryBillingAddressTv,
      @NonNull LinearLayout orderSummaryHeadingItem,
      @NonNull TextView orderSummaryItemsHeadingTv, @NonNull ImageView orderSummaryItemsIcon,
      @NonNull LinearLayout orderSummaryItemsParentTv, @NonNull RelativeLayout orderSummaryItemsRl,
      @NonNull TextView orderSummaryItemsSubtotalTv,
      @NonNull TextView orderSummaryItemsSubtotalValueTv,
      @NonNull TextView orderSummaryItemsTotalTv, @NonNull ImageView orderSummaryPaymentIcon,
      @NonNull RelativeLayout orderSummaryPaymentInfoRl,
      @NonNull TextView orderSummaryPaymentLinkTv, @NonNull TextView orderSummaryPaymentMsgTv,
      @NonNull TextView orderSummaryPaymentRetryTv,
      @NonNull TextView orderSummaryPaymentTypeTv,
      @NonNull TextView orderSummaryPaymentTypeTvOther,
      @NonNull ImageView orderSummaryPickupIcon,
      @NonNull RelativeLayout orderSummaryPickupInfoRl,
      @NonNull TextView orderSummaryVmLocationTv, @NonNull RelativeLayout ordercheckoutLayout,
      @NonNull ProgressBar progressBar, @NonNull TextView shippingAddressChange,
      @NonNull RelativeLayout shippingAddressLayout, @NonNull TextView tvOrderPaymentDetail,
      @NonNull TextView tvProceedtopayBottombarProceedFragment, @NonNull View viewLine) {
    this.rootView = rootView;
    this.addAddressButton = addAddressButton;
    this.addGstAddress = addGstAddress;
    this.billingAddressChange = billingAddressChange;
    this.billingAddressTv = billingAddressTv;
    this.billingCheck = billingCheck;
    this.change = change;
    this.createorderProceedBottombarFragment = createorderProceedBottombarFragment;
    this.dcPassApplied = dcPassApplied;
    this.deliverChargeValue = deliverChargeValue;
    this.dismissAction = dismissAction;
    this.divider3 = divider3;
    this.downActionWidget = downActionWidget;
    this.error = error;
    this.linear1 = linear1;
    this.orderCheckoutscrollview = orderCheckoutscrollview;
    this.orderChecoutTotal = orderChecoutTotal;
    this.orderSummaryBillingAddressTv = orderSummaryBillingAddressTv;
    this.orderSummaryHeadingItem = orderSummaryHeadingItem;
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
    this.shippingAddressChange = shippingAddressChange;
    this.shippingAddressLayout = shippingAddressLayout;
    this.tvOrderPaymentDetail = tvOrderPaymentDetail;
    this.tvProceedtopayBottombarProceedFragment = tvProceedtopayBottombarProceedFragment;
    this.viewLine = viewLine;
  }

  /**
   * Narrows the return type from View to RelativeLayout through a covariant override, so callers
   * get the root without a cast; it is the same object held in ordercheckoutLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attachment, so the inflater has no parent to build layout params
   * from and the root's layout_ attributes are not turned into LayoutParams; the caller adds the
   * returned root to a container itself.
   */
  @NonNull
  public static FragmentDeliveryOrderCheckOutBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and adds the root by hand afterwards, because with
   * attachToRoot true LayoutInflater returns the parent rather than the inflated root, and bind
   * needs the layout's own root. A non-null parent still lets the inflater build suitable layout
   * params for the root even when it is not attached.
   */
  @NonNull
  public static FragmentDeliveryOrderCheckOutBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_delivery_order_check_out_bottom_sheet, parent, false);
    // Setting attachToParent to true requires a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a required id is missing the exception is thrown after the
    // root has already been added to the parent.
    return bind(root);
  }

  /**
   * Walks the ids in a fixed order, and the first lookup that returns null breaks out of the
   * labelled block with id still holding that id, which the code after the block turns into the
   * error message. findViewById searches the root and all its descendants, so a view may sit at
   * any depth. Each cast assumes the layout declares that id with a compatible type; a mismatch
   * throws ClassCastException rather than the missing-view error.
   */
  @NonNull
  public static FragmentDeliveryOrderCheckOutBottomSheetBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that its last value survives the break; on the error
    // path it identifies the view that was not found.
    int id;
    // The labelled block replaces a chain of nested ifs: any failed lookup jumps straight to the
    // error path, and reaching the return at the end means every lookup succeeded.
    missingId: {
      // If the layout lacks add_address_button, this first check breaks out with id still equal to
      // R.id.add_address_button, and no later id is tried.
      id = R.id.add_address_button;
      Button addAddressButton = (Button) rootView.findViewById(id);
      if (addAddressButton == null) {
        break missingId;
      }

      id = R.id.add_gst_address;
      TextView addGstAddress = (TextView) rootView.findViewById(id);
      if (addGstAddress == null) {
        break missingId;
      }

      id = R.id.billing_address_change;
      TextView billingAddressChange = (TextView) rootView.findViewById(id);
      if (billingAddressChange == null) {
        break missingId;
      }

      id = R.id.billing_address_tv;
      TextView billingAddressTv = (TextView) rootView.findViewById(id);
      if (billingAddressTv == null) {
        break missingId;
      }

      id = R.id.billing_check;
      CheckBox billingCheck = (CheckBox) rootView.findViewById(id);
      if (billingCheck == null) {
        break missingId;
      }

      id = R.id.change;
      TextView change = (TextView) rootView.findViewById(id);
      if (change == null) {
        break missingId;
      }

      id = R.id.createorder_proceed_bottombar_fragment;
      LinearLayout createorderProceedBottombarFragment = (LinearLayout) rootView.findViewById(id);
      if (createorderProceedBottombarFragment == null) {
        break missingId;
      }

      id = R.id.dc_pass_applied;
      TextView dcPassApplied = (TextView) rootView.findViewById(id);
      if (dcPassApplied == null) {
        break missingId;
      }

      id = R.id.deliver_charge_value;
      TextView deliverChargeValue = (TextView) rootView.findViewById(id);
      if (deliverChargeValue == null) {
        break missingId;
      }

      id = R.id.dismiss_action;
      ImageView dismissAction = (ImageView) rootView.findViewById(id);
      if (dismissAction == null) {
        break missingId;
      }

      id = R.id.divider3;
      // No cast here, so any view type under divider3 is accepted; only its absence fails.
      View divider3 = rootView.findViewById(id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.down_action_widget;
      View downActionWidget = rootView.findViewById(id);
      if (downActionWidget == null) {
        break missingId;
      }

      id = R.id.error;
      TextView error = (TextView) rootView.findViewById(id);
      if (error == null) {
        break missingId;
      }

      id = R.id.linear1;
      LinearLayout linear1 = (LinearLayout) rootView.findViewById(id);
      if (linear1 == null) {
        break missingId;
      }

      id = R.id.order_checkoutscrollview;
      ScrollView orderCheckoutscrollview = (ScrollView) rootView.findViewById(id);
      if (orderCheckoutscrollview == null) {
        break missingId;
      }

      id = R.id.order_checout_total;
      TextView orderChecoutTotal = (TextView) rootView.findViewById(id);
      if (orderChecoutTotal == null) {
        break missingId;
      }

      id = R.id.order_summary_billing_address_tv;
      TextView orderSummaryBillingAddressTv = (TextView) rootView.findViewById(id);
      if (orderSummaryBillingAddressTv == null) {
        break missingId;
      }

      id = R.id.order_summary_heading_item;
      LinearLayout orderSummaryHeadingItem = (LinearLayout) rootView.findViewById(id);
      if (orderSummaryHeadingItem == null) {
        break missingId;
      }

      id = R.id.order_summary_items_heading_tv;
      TextView orderSummaryItemsHeadingTv = (TextView) rootView.findViewById(id);
      if (orderSummaryItemsHeadingTv == null) {
        break missingId;
      }

      id = R.id.order_summary_items_icon;
      ImageView orderSummaryItemsIcon = (ImageView) rootView.findViewById(id);
      if (orderSummaryItemsIcon == null) {
        break missingId;
      }

      id = R.id.order_summary_items_parent_tv;
      LinearLayout orderSummaryItemsParentTv = (LinearLayout) rootView.findViewById(id);
      if (orderSummaryItemsParentTv == null) {
        break missingId;
      }

      id = R.id.order_summary_items_rl;
      RelativeLayout orderSummaryItemsRl = (RelativeLayout) rootView.findViewById(id);
      if (orderSummaryItemsRl == null) {
        break missingId;
      }

      id = R.id.order_summary_items_subtotal_tv;
      TextView orderSummaryItemsSubtotalTv = (TextView) rootView.findViewById(id);
      if (orderSummaryItemsSubtotalTv == null) {
        break missingId;
      }

      id = R.id.order_summary_items_subtotal_value_tv;
      TextView orderSummaryItemsSubtotalValueTv = (TextView) rootView.findViewById(id);
      if (orderSummaryItemsSubtotalValueTv == null) {
        break missingId;
      }

      id = R.id.order_summary_items_total_tv;
      TextView orderSummaryItemsTotalTv = (TextView) rootView.findViewById(id);
      if (orderSummaryItemsTotalTv == null) {
        break missingId;
      }

      id = R.id.order_summary_payment_icon;
      ImageView orderSummaryPaymentIcon = (ImageView) rootView.findViewById(id);
      if (orderSummaryPaymentIcon == null) {
        break missingId;
      }

      id = R.id.order_summary_payment_info_rl;
      RelativeLayout orderSummaryPaymentInfoRl = (RelativeLayout) rootView.findViewById(id);
      if (orderSummaryPaymentInfoRl == null) {
        break missingId;
      }

      id = R.id.order_summary_payment_link_tv;
      TextView orderSummaryPaymentLinkTv = (TextView) rootView.findViewById(id);
      if (orderSummaryPaymentLinkTv == null) {
        break missingId;
      }

      id = R.id.order_summary_payment_msg_tv;
      TextView orderSummaryPaymentMsgTv = (TextView) rootView.findViewById(id);
      if (orderSummaryPaymentMsgTv == null) {
        break missingId;
      }

      id = R.id.order_summary_payment_retry_tv;
      TextView orderSummaryPaymentRetryTv = (TextView) rootView.findViewById(id);
      if (orderSummaryPaymentRetryTv == null) {
        break missingId;
      }

      id = R.id.order_summary_payment_type_tv;
      TextView orderSummaryPaymentTypeTv = (TextView) rootView.findViewById(id);
      if (orderSummaryPaymentTypeTv == null) {
        break missingId;
      }

      id = R.id.order_summary_payment_type_tv_other;
      TextView orderSummaryPaymentTypeTvOther = (TextView) rootView.findViewById(id);
      if (orderSummaryPaymentTypeTvOther == null) {
        break missingId;
      }

      id = R.id.order_summary_pickup_icon;
      ImageView orderSummaryPickupIcon = (ImageView) rootView.findViewById(id);
      if (orderSummaryPickupIcon == null) {
        break missingId;
      }

      id = R.id.order_summary_pickup_info_rl;
      RelativeLayout orderSummaryPickupInfoRl = (RelativeLayout) rootView.findViewById(id);
      if (orderSummaryPickupInfoRl == null) {
        break missingId;
      }

      id = R.id.order_summary_vm_location_tv;
      TextView orderSummaryVmLocationTv = (TextView) rootView.findViewById(id);
      if (orderSummaryVmLocationTv == null) {
        break missingId;
      }

      // The root is used directly, with no id lookup and no null check; this cast throws
      // ClassCastException if the root is not a RelativeLayout, and it runs before the remaining
      // ids below are checked.
      RelativeLayout ordercheckoutLayout = (RelativeLayout) rootView;

      // Lookups after the root cast follow the same pattern; a missing id from here on is reported
      // only when the root cast above has already succeeded.
      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.shipping_address_change;
      TextView shippingAddressChange = (TextView) rootView.findViewById(id);
      if (shippingAddressChange == null) {
        break missingId;
      }

      id = R.id.shipping_address_layout;
      RelativeLayout shippingAddressLayout = (RelativeLayout) rootView.findViewById(id);
      if (shippingAddressLayout == null) {
        break missingId;
      }

      id = R.id.tv_order_payment_detail;
      TextView tvOrderPaymentDetail = (TextView) rootView.findViewById(id);
      if (tvOrderPaymentDetail == null) {
        break missingId;
      }

      id = R.id.tv_proceedtopay_bottombar_proceed_fragment;
      TextView tvProceedtopayBottombarProceedFragment = (TextView) rootView.findViewById(id);
      if (tvProceedtopayBottombarProceedFragment == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded. The root is cast again for the rootView
      // parameter, so rootView and ordercheckoutLayout hold the same object, and the arguments
      // follow the constructor's parameter order.
      return new FragmentDeliveryOrderCheckOutBottomSheetBinding((RelativeLayout) rootView,
          addAddressButton, addGstAddress, billingAddressChange, billingAddressTv, billingCheck,
          change, createorderProceedBottombarFragment, dcPassApplied, deliverChargeValue,
          dismissAction, divider3, downActionWidget, error, linear1, orderCheckoutscrollview,
          orderChecoutTotal, orderSummaryBillingAddressTv, orderSummaryHeadingItem,
          orderSummaryItemsHeadingTv, orderSummaryItemsIcon, orderSummaryItemsParentTv,
          orderSummaryItemsRl, orderSummaryItemsSubtotalTv, orderSummaryItemsSubtotalValueTv,
          orderSummaryItemsTotalTv, orderSummaryPaymentIcon, orderSummaryPaymentInfoRl,
          orderSummaryPaymentLinkTv, orderSummaryPaymentMsgTv, orderSummaryPaymentRetryTv,
          orderSummaryPaymentTypeTv, orderSummaryPaymentTypeTvOther, orderSummaryPickupIcon,
          orderSummaryPickupInfoRl, orderSummaryVmLocationTv, ordercheckoutLayout, progressBar,
          shippingAddressChange, shippingAddressLayout, tvOrderPaymentDetail,
          tvProceedtopayBottombarProceedFragment, viewLine);
    }
    // getResourceName gives the full package:type/entry form, for example
    // "app.lanvalor.com:id/error" when the error view is absent. Every id tested above comes from
    // R, so the name lookup finds it.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is unchecked, so callers need no try block, and a layout missing one
    // of these ids fails here at binding time rather than later when the absent field would first
    // be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
