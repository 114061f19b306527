/*
 * Holds typed references to the views of the detail_page layout so callers can reach them without
 * their own lookups. A caller either inflates the layout through one of the two inflate methods or
 * passes an already inflated tree to bind, and both paths end in bind. bind looks up each required
 * view by id in a fixed order and hands them all to the private constructor. The root must be a
 * DimBackGroundRelativeLayout, and it is exposed both through getRoot and as detailPage. If any
 * required view is absent, bind throws a NullPointerException naming the first missing id instead
 * of returning a partly filled object.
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

import app.lanvalor.com.R;
import app.lanvalor.com.views.CartAddSubView;
import app.lanvalor.com.views.DimBackGroundRelativeLayout;

public final class DetailPageBinding implements ViewBinding {
  @NonNull
  private final DimBackGroundRelativeLayout rootView;

  @NonNull
  public final LinearLayout amountParent;

  @NonNull
  public final ImageView backBlack;

  @NonNull
  public final RelativeLayout backBlackRelative;

  /**
   * Declared as CartAddSubView, so the view under card_add_sub_view must be that class or a
   * subclass, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final CartAddSubView cardAddSubView;

  /**
   * Same object as rootView: bind takes it from the root itself rather than searching by id, so
   * this view can never be reported missing.
   */
  @NonNull
  public final DimBackGroundRelativeLayout detailPage;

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
   * Only the reference is held here; this class sets no adapter or layout manager on the
   * RecyclerView.
   */
  @NonNull
  public final RecyclerView rvItemGallery;

  @NonNull
  public final TextView tvHeaderItemName;

  @NonNull
  public final TextView tvItemName;

  /**
   * Private so instances come only from bind, which has already checked every argument for null;
   * it only stores references and does no lookups.
   */
  private DetailPageBinding(@NonNull DimBackGroundRelativeLayout rootView,
      @NonNull LinearLayout amountParent, @NonNull ImageView backBlack,
      @NonNull RelativeLayout backBlackRelative, @NonNull CartAddSubView cardAddSubView,
      @NonNull DimBackGroundRelativeLayout detailPage, @NonNull TextView detailviewDalchiniPrice,
      @NonNull TextView detailviewMrp, @NonNull TextView orderDeailBeforeUseDirectionTv,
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
    this.detailPage = detailPage;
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

  /**
   * Returns the narrowed root type instead of plain View, which the covariant override of
   * ViewBinding.getRoot allows.
   */
  @Override
  @NonNull
  public DimBackGroundRelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater creates no LayoutParams for the root from a container, and
   * nothing is attached.
   */
  @NonNull
  public static DetailPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true, because inflate
    // would otherwise return the parent instead of this layout's root. The parent, if given, still
    // supplies the root's LayoutParams.
    View root = inflater.inflate(R.layout.detail_page, parent, false);
    // Attaching is done by hand after inflation, so a true flag requires a non-null parent or
    // addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailPageBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so when a lookup fails and the block is left, id still
    // holds the id that was missing.
    int id;
    // A labeled block serves as a single exit: any break skips past the return to the error path
    // below. Only the first missing view in lookup order is reported, and later ids are never
    // searched.
    missingId: {
      id = R.id.amount_parent;
      // findViewById searches rootView and its descendants and yields null when no view carries
      // the id. The found view's class is checked on assignment.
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

      id = R.id.card_add_sub_view;
      CartAddSubView cardAddSubView = rootView.findViewById(id);
      if (cardAddSubView == null) {
        break missingId;
      }

      // There is no lookup here because the root itself is detailPage. A root that is not a
      // DimBackGroundRelativeLayout throws ClassCastException at this cast, after the first four
      // ids have been checked but before the rest.
      DimBackGroundRelativeLayout detailPage = (DimBackGroundRelativeLayout) rootView;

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

      // Reached only after all 22 lookups succeed. The root is cast again for the rootView
      // argument, so rootView and detailPage end up as the same reference.
      return new DetailPageBinding((DimBackGroundRelativeLayout) rootView, amountParent, backBlack,
          backBlackRelative, cardAddSubView, detailPage, detailviewDalchiniPrice, detailviewMrp,
          orderDeailBeforeUseDirectionTv, orderDeailBeforeVendorLocationTv,
          orderDeailItemIngredientTv, orderDetailDetailInfoRl, orderDetailDineIcon,
          orderDetailEnjoyRl, orderDetailHeatFoodIcon, orderDetailVendorRatingIcon,
          orderDetailVendorRatingRl, orderSummaryEnjoyfoodMsgTv, orderSummaryPickupMsgTv,
          orderSummaryVendorNameTv, orderSummaryVendorRatingTv, rvItemGallery, tvHeaderItemName,
          tvItemName);
    }
    // Converts the numeric id left by the failed lookup into its full package:type/entry resource
    // name, so the message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if detailview_mrp is absent, the four lookups before it pass, id is set to its
    // id, findViewById returns null, and the message ends in id/detailview_mrp.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
