/*
 * Holds typed references to the eight child views of pre_placed_order_layout under a
 * RelativeLayout root. inflate creates the layout and passes it to bind, which looks each child up
 * by id in a fixed order. The binding is built only when all eight are present; otherwise bind
 * throws a NullPointerException naming the first absent id.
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

public final class PrePlacedOrderLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final ImageView close;

  @NonNull
  public final LinearLayout closeLayout;

  @NonNull
  public final TextView expireTime;

  @NonNull
  public final TextView pickupCode;

  @NonNull
  public final LinearLayout pickupLayout;

  @NonNull
  public final LinearLayout scanLayout;

  @NonNull
  public final ImageView scanQr;

  /**
   * Private: only bind creates instances, and only after its null checks, so every public field is
   * non-null.
   */
  private PrePlacedOrderLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView address,
      @NonNull ImageView close, @NonNull LinearLayout closeLayout, @NonNull TextView expireTime,
      @NonNull TextView pickupCode, @NonNull LinearLayout pickupLayout,
      @NonNull LinearLayout scanLayout, @NonNull ImageView scanQr) {
    this.rootView = rootView;
    this.address = address;
    this.close = close;
    this.closeLayout = closeLayout;
    this.expireTime = expireTime;
    this.pickupCode = pickupCode;
    this.pickupLayout = pickupLayout;
    this.scanLayout = scanLayout;
    this.scanQr = scanQr;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrePlacedOrderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrePlacedOrderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root's layout attributes become params for it. The view is
    // attached below by addView, so the inflated root, not the parent, is what gets bound.
    View root = inflater.inflate(R.layout.pre_placed_order_layout, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrePlacedOrderLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If, say, address and close are found but close_layout is not, the third check breaks with id
    // equal to R.id.close_layout, and that name goes into the message.
    missingId: {
      id = R.id.address;
      TextView address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.close_layout;
      LinearLayout closeLayout = rootView.findViewById(id);
      if (closeLayout == null) {
        break missingId;
      }

      id = R.id.expire_time;
      TextView expireTime = rootView.findViewById(id);
      if (expireTime == null) {
        break missingId;
      }

      id = R.id.pickup_code;
      TextView pickupCode = rootView.findViewById(id);
      if (pickupCode == null) {
        break missingId;
      }

      id = R.id.pickup_layout;
      LinearLayout pickupLayout = rootView.findViewById(id);
      if (pickupLayout == null) {
        break missingId;
      }

      id = R.id.scan_layout;
      LinearLayout scanLayout = rootView.findViewById(id);
      if (scanLayout == null) {
        break missingId;
      }

      id = R.id.scan_qr;
      ImageView scanQr = rootView.findViewById(id);
      if (scanQr == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type fails here
      // with ClassCastException after all lookups have passed.
      return new PrePlacedOrderLayoutBinding((RelativeLayout) rootView, address, close, closeLayout,
          expireTime, pickupCode, pickupLayout, scanLayout, scanQr);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
