/*
 * Binds the delivery_product_detail_page layout, whose root is a DimBackGroundRelativeLayout, to
 * twenty-three public fields. bind finds twenty-two of them by id below the root, and the
 * twenty-third, deliveryProductDetailPage, is the root itself. inflate inflates the layout and
 * hands the tree to bind, and bind is the only caller of the private constructor. Lookups run in a
 * fixed order and the first null result ends binding with a NullPointerException naming that id.
 * The reported view is therefore the earliest missing one in that order, not necessarily the only
 * one.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.lanvalor.com.HomeDelivery.Views.DeliveryCartAddSubView;
import app.lanvalor.com.R;
import app.lanvalor.com.views.DimBackGroundRelativeLayout;

public final class DeliveryProductDetailPageBinding implements ViewBinding {
  @NonNull
  private final DimBackGroundRelativeLayout rootView;

  @NonNull
  public final LinearLayout amountParent;

  @NonNull
  public final ImageView backBlack;

  @NonNull
  public final RelativeLayout backBlackRelative;

  /**
   * findViewById's generic result is cast to DeliveryCartAddSubView on assignment, so a view with
   * this id but of another class fails with ClassCastException, not the missing-view message.
   */
  @NonNull
  public final DeliveryCartAddSubView cardAddSubView;

  /**
   * Holds the root again rather than a child; bind fills it by casting rootView, with no id
   * lookup.
   */
  @NonNull
  public final DimBackGroundRelativeLayout deliveryProductDetailPage;

  @NonNull
  public final TextView detailviewDalchiniPrice;

  @NonNull
  public final TextView detailviewMrp;

  @NonNull
  public final TextView orderDeailBeforeUseDirectionTv;

  @NonNull
  public final TextView orderDeailBeforeVendorLocationTv;

  @NonNull
  public final TextView orderDeailItemIngredientTv;

  @NonNull
  public final RelativeLayout orderDetailDetailInfoRl;

  @NonNull
  public final ImageView orderDetailDineIcon;

  @NonNull
  public final RelativeLayout orderDetailEnjoyRl;

  @NonNull
  public final ImageView orderDetailHeatFoodIcon;

  @NonNull
  public final ImageView orderDetailVendorRatingIcon;

  @NonNull
  public final RelativeLayout orderDetailVendorRatingRl;

  @NonNull
  public final TextView orderSummaryEnjoyfoodMsgTv;

  @NonNull
  public final TextView orderSummaryPickupMsgTv;

  @NonNull
  public final TextView orderSummaryVendorNameTv;

  @NonNull
  public final TextView orderSummaryVendorRatingTv;

  /**
   * Found by the camel-case id rvItemGallery, whereas every other lookup in bind uses a snake_case
   * id.
   */
  @NonNull
  public final RecyclerView rvItemGallery;

  @NonNull
  public final TextView tvHeaderItemName;

  @NonNull
  public final TextView tvItemName;

  private DeliveryProductDetailPageBinding(@NonNull DimBackGroundRelativeLayout rootView,
      @NonNull LinearLayout amountParent, @NonNull ImageView backBlack,
      @NonNull RelativeLayout backBlackRelative, @NonNull DeliveryCartAddSubView cardAddSubView,
      @NonNull DimBackGroundRelativeLayout deliveryProductDetailPage,
      @NonNull TextView detailviewDalchiniPrice, @NonNull TextView detailviewMrp,
      @NonNull TextView orderDeailBeforeUseDirectionTv,
      @NonNull TextView orderDeailBeforeVendorLocationTv,
      @NonNull TextView orderDeailItemIngredientTv,
      @NonNull RelativeLayout orderDetailDetailInfoRl, @NonNull ImageView orderDetailDineIcon,
      @NonNull RelativeLayout orderDetailEnjoyRl, @NonNull ImageView orderDetailHeatFoodIcon,
      @NonNull ImageView orderDetailVendorRatingIcon,
      @NonNull RelativeLayout orderDetailVendorRatingRl,
      @NonNull TextView orderSummaryEnjoyfoodMsgTv, @NonNull TextView orderSummaryPickupMsgTv,
      @NonNull TextView orderSummaryVendorNameTv, @NonNull TextView orderSummaryVendorRatingTv,
      @NonNull RecyclerView rvItemGallery, @NonNull TextView tvHeaderItemName,
      @NonNull TextView tvItemName) {
    this.rootView = rootView;
    this.amountParent = amountParent;
    this.backBlack = backBlack;
    this.backBlackRelative = backBlackRelative;
    this.cardAddSubView = cardAddSubView;
    this.deliveryProductDetailPage = deliveryProductDetailPage;
    this.detailviewDalchiniPrice = detailviewDalchiniPrice;
    this.detailviewMrp = detailviewMrp;
    this.orderDeailBeforeUseDirectionTv = orderDeailBeforeUseDirectionTv;
    this.orderDeailBeforeVendorLocationTv = orderDeailBeforeVendorLocationTv;
    this.orderDeailItemIngredientTv = orderDeailItemIngredientTv;
    this.orderDetailDetailInfoRl = orderDetailDetailInfoRl;
    this.orderDetailDineIcon = orderDetailDineIcon;
    this.orderDetailEnjoyRl = orderDetailEnjoyRl;
    this.orderDetailHeatFoodIcon = orderDetailHeatFoodIcon;
    this.orderDetailVendorRatingIcon = orderDetailVendorRatingIcon;
    this.orderDetailVendorRatingRl = orderDetailVendorRatingRl;
    this.orderSummaryEnjoyfoodMsgTv = orderSummaryEnjoyfoodMsgTv;
    this.orderSummaryPickupMsgTv = orderSummaryPickupMsgTv;
    this.orderSummaryVendorNameTv = orderSummaryVendorNameTv;
    this.orderSummaryVendorRatingTv = orderSummaryVendorRatingTv;
    this.rvItemGallery = rvItemGallery;
    this.tvHeaderItemName = tvHeaderItemName;
    this.tvItemName = tvItemName;
  }

  @Override
  @NonNull
  public DimBackGroundRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliveryProductDetailPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root is inflated standalone without layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliveryProductDetailPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is fixed to false because with true the inflater would return the parent
    // instead of the layout root that bind needs; the parent is passed only so it can supply
    // layout params.
    View root = inflater.inflate(R.layout.delivery_product_detail_page, parent, false);
    // Attaching is done here by hand, so a true flag with a null parent fails on this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliveryProductDetailPageBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Each null check breaks out of this block to the throw after it; only a tree with all
    // twenty-two children reaches the return inside.
    missingId: {
      id = R.id.amount_parent;
      LinearLayout amountParent = rootView.findViewById(id);
      if (amountParent == null) {
        break missingId;
      }

      id = R.id.back_black;
      ImageView backBlack = rootView.findViewById(id);
      if (backBlack == null) {
        break missingId;
      }

      id = R.id.back_black_relative;
      RelativeLayout backBlackRelative = rootView.findViewById(id);
      if (backBlackRelative == null) {
        break missingId;
      }

      // The assignment casts the found view to the custom type, so the class declared in the
      // layout must match as well as the id.
      id = R.id.card_add_sub_view;
      DeliveryCartAddSubView cardAddSubView = rootView.findViewById(id);
      if (cardAddSubView == null) {
        break missingId;
      }

      // No lookup and no break here: the root is reused for the deliveryProductDetailPage field,
      // and a root of another type throws ClassCastException at this cast, before any of the
      // remaining lookups run.
      DimBackGroundRelativeLayout deliveryProductDetailPage = (DimBackGroundRelativeLayout) rootView;

      id = R.id.detailview_dalchini_price;
      TextView detailviewDalchiniPrice = rootView.findViewById(id);
      if (detailviewDalchiniPrice == null) {
        break missingId;
      }

      id = R.id.detailview_mrp;
      TextView detailviewMrp = rootView.findViewById(id);
      if (detailviewMrp == null) {
        break missingId;
      }

      id = R.id.order_deail_before_use_direction_tv;
      TextView orderDeailBeforeUseDirectionTv = rootView.findViewById(id);
      if (orderDeailBeforeUseDirectionTv == null) {
        break missingId;
      }

      id = R.id.order_deail_before_vendor_location_tv;
      TextView orderDeailBeforeVendorLocationTv = rootView.findViewById(id);
      if (orderDeailBeforeVendorLocationTv == null) {
        break missingId;
      }

      id = R.id.order_deail_item_ingredient_tv;
      TextView orderDeailItemIngredientTv = rootView.findViewById(id);
      if (orderDeailItemIngredientTv == null) {
        break missingId;
      }

      id = R.id.order_detail_detail_info_rl;
      RelativeLayout orderDetailDetailInfoRl = rootView.findViewById(id);
      if (orderDetailDetailInfoRl == null) {
        break missingId;
      }

      id = R.id.order_detail_dine_icon;
      ImageView orderDetailDineIcon = rootView.findViewById(id);
      if (orderDetailDineIcon == null) {
        break missingId;
      }

      id = R.id.order_detail_enjoy_rl;
      RelativeLayout orderDetailEnjoyRl = rootView.findViewById(id);
      if (orderDetailEnjoyRl == null) {
        break missingId;
      }

      id = R.id.order_detail_heat_food_icon;
      ImageView orderDetailHeatFoodIcon = rootView.findViewById(id);
      if (orderDetailHeatFoodIcon == null) {
        break missingId;
      }

      id = R.id.order_detail_vendor_rating_icon;
      ImageView orderDetailVendorRatingIcon = rootView.findViewById(id);
      if (orderDetailVendorRatingIcon == null) {
        break missingId;
      }

      id = R.id.order_detail_vendor_rating_rl;
      RelativeLayout orderDetailVendorRatingRl = rootView.findViewById(id);
      if (orderDetailVendorRatingRl == null) {
        break missingId;
      }

      id = R.id.order_summary_enjoyfood_msg_tv;
      TextView orderSummaryEnjoyfoodMsgTv = rootView.findViewById(id);
      if (orderSummaryEnjoyfoodMsgTv == null) {
        break missingId;
      }

      id = R.id.order_summary_pickup_msg_tv;
      TextView orderSummaryPickupMsgTv = rootView.findViewById(id);
      if (orderSummaryPickupMsgTv == null) {
        break missingId;
      }

      id = R.id.order_summary_vendor_name_tv;
      TextView orderSummaryVendorNameTv = rootView.findViewById(id);
      if (orderSummaryVendorNameTv == null) {
        break missingId;
      }

      id = R.id.order_summary_vendor_rating_tv;
      TextView orderSummaryVendorRatingTv = rootView.findViewById(id);
      if (orderSummaryVendorRatingTv == null) {
        break missingId;
      }

      // This id is written camel-case in the layout, so renaming it to match the others would
      // change the R.id name used here.
      id = R.id.rvItemGallery;
      RecyclerView rvItemGallery = rootView.findViewById(id);
      if (rvItemGallery == null) {
        break missingId;
      }

      id = R.id.tv_header_item_name;
      TextView tvHeaderItemName = rootView.findViewById(id);
      if (tvHeaderItemName == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      TextView tvItemName = rootView.findViewById(id);
      if (tvItemName == null) {
        break missingId;
      }

      // The root cast repeats the one made for deliveryProductDetailPage, so the first argument
      // and the sixth are the same instance.
      return new DeliveryProductDetailPageBinding((DimBackGroundRelativeLayout) rootView,
          amountParent, backBlack, backBlackRelative, cardAddSubView, deliveryProductDetailPage,
          detailviewDalchiniPrice, detailviewMrp, orderDeailBeforeUseDirectionTv,
          orderDeailBeforeVendorLocationTv, orderDeailItemIngredientTv, orderDetailDetailInfoRl,
          orderDetailDineIcon, orderDetailEnjoyRl, orderDetailHeatFoodIcon,
          orderDetailVendorRatingIcon, orderDetailVendorRatingRl, orderSummaryEnjoyfoodMsgTv,
          orderSummaryPickupMsgTv, orderSummaryVendorNameTv, orderSummaryVendorRatingTv,
          rvItemGallery, tvHeaderItemName, tvItemName);
    }
    // id holds the lookup that failed, and getResourceName turns it into package:type/entry form,
    // so a missing tv_item_name is reported by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
