/*
 * Wraps the order_status_bottombar layout, whose root must be a CardView, in final references to
 * its child views. The inflate overloads inflate the layout and hand the root to bind. bind looks
 * up each id in order, stops at the first one that is missing and throws a NullPointerException
 * naming it; otherwise it passes all references to the private constructor. Both the cardView
 * field and getRoot return the root itself.
 */
package app.lanvalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import app.lanvalor.com.R;

public final class OrderStatusBottombarBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RelativeLayout allChannelParentView;

  @NonNull
  public final TextView bottombarActiveorderCountTv;

  @NonNull
  public final ImageView bottombarDefaultplaceholder;

  @NonNull
  public final TextView bottombarOrderStatus;

  @NonNull
  public final TextView bottombarTotalPaidamntTv;

  @NonNull
  public final TextView bottombarViewdetailsTv;

  /**
   * Same object as rootView; bind casts the root instead of looking up an id.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView labelBottombarPickupTv;

  private OrderStatusBottombarBinding(@NonNull CardView rootView,
      @NonNull RelativeLayout allChannelParentView, @NonNull TextView bottombarActiveorderCountTv,
      @NonNull ImageView bottombarDefaultplaceholder, @NonNull TextView bottombarOrderStatus,
      @NonNull TextView bottombarTotalPaidamntTv, @NonNull TextView bottombarViewdetailsTv,
      @NonNull CardView cardView, @NonNull TextView labelBottombarPickupTv) {
    this.rootView = rootView;
    this.allChannelParentView = allChannelParentView;
    this.bottombarActiveorderCountTv = bottombarActiveorderCountTv;
    this.bottombarDefaultplaceholder = bottombarDefaultplaceholder;
    this.bottombarOrderStatus = bottombarOrderStatus;
    this.bottombarTotalPaidamntTv = bottombarTotalPaidamntTv;
    this.bottombarViewdetailsTv = bottombarViewdetailsTv;
    this.cardView = cardView;
    this.labelBottombarPickupTv = labelBottombarPickupTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderStatusBottombarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderStatusBottombarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view by hand. A null parent with
    // attachToParent true therefore throws at addView, and if bind then fails, the view still
    // stays attached.
    View root = inflater.inflate(R.layout.order_status_bottombar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderStatusBottombarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id always holds the id being looked up, so after a break it names the missing view. For
    // example, with bottombar_order_status absent, the three lookups before it succeed and the
    // message names bottombar_order_status.
    missingId: {
      id = R.id.all_channel_parent_view;
      RelativeLayout allChannelParentView = rootView.findViewById(id);
      if (allChannelParentView == null) {
        break missingId;
      }

      id = R.id.bottombar_activeorder_count_tv;
      TextView bottombarActiveorderCountTv = rootView.findViewById(id);
      if (bottombarActiveorderCountTv == null) {
        break missingId;
      }

      id = R.id.bottombar_defaultplaceholder;
      ImageView bottombarDefaultplaceholder = rootView.findViewById(id);
      if (bottombarDefaultplaceholder == null) {
        break missingId;
      }

      id = R.id.bottombar_order_status;
      TextView bottombarOrderStatus = rootView.findViewById(id);
      if (bottombarOrderStatus == null) {
        break missingId;
      }

      id = R.id.bottombar_total_paidamnt_tv;
      TextView bottombarTotalPaidamntTv = rootView.findViewById(id);
      if (bottombarTotalPaidamntTv == null) {
        break missingId;
      }

      id = R.id.bottombar_viewdetails_tv;
      TextView bottombarViewdetailsTv = rootView.findViewById(id);
      if (bottombarViewdetailsTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a CardView, after the six lookups above have
      // already passed.
      CardView cardView = (CardView) rootView;

      id = R.id.label_bottombar_pickup_tv;
      TextView labelBottombarPickupTv = rootView.findViewById(id);
      if (labelBottombarPickupTv == null) {
        break missingId;
      }

      return new OrderStatusBottombarBinding((CardView) rootView, allChannelParentView,
          bottombarActiveorderCountTv, bottombarDefaultplaceholder, bottombarOrderStatus,
          bottombarTotalPaidamntTv, bottombarViewdetailsTv, cardView, labelBottombarPickupTv);
    }
    // Reached only through a break; the id is converted to its package:id/entry resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
