/*
 * Wraps one inflated order-list row and exposes its thumbnail ImageView and four TextViews as
 * final fields, so callers reach them without repeated lookups. Either inflate method creates the
 * row from its layout and hands the root to bind. bind looks up each child by ID and fails on the
 * first one that is absent. Only when all are found does it build the instance through the private
 * constructor, and getRoot then returns the row's LinearLayout.
 */
package app.lanvalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.lanvalor.com.R;

public final class ItemOrderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvTitle;

  private ItemOrderListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivThumb,
      @NonNull TextView tvAddress, @NonNull TextView tvAmount, @NonNull TextView tvOrderId,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivThumb = ivThumb;
    this.tvAddress = tvAddress;
    this.tvAmount = tvAmount;
    this.tvOrderId = tvOrderId;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root the parent's layout params without attaching it;
    // attaching here would make LayoutInflater return the parent, and bind would then search the
    // wrong root. With attachToParent true, parent must be non-null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderListBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when a lookup breaks out of the block it still names the
    // view that was not found; the checks run in this order, so only the first absent ID is
    // reported.
    int id;
    missingId: {
      id = R.id.iv_thumb;
      ImageView ivThumb = (ImageView) rootView.findViewById(id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = (TextView) rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = (TextView) rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_order_id;
      TextView tvOrderId = (TextView) rootView.findViewById(id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast assumes the layout's root is a
      // LinearLayout and throws ClassCastException otherwise.
      return new ItemOrderListBinding((LinearLayout) rootView, ivThumb, tvAddress, tvAmount,
          tvOrderId, tvTitle);
    }
    // getResourceName turns the numeric ID into its package:type/entry form; for example, a
    // missing tv_amount is reported by name rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
