/*
 * Binds the proceedtopay_bottombar layout, whose root is a LinearLayout rather than a
 * RelativeLayout, and exposes its two TextViews. inflate hands the new root to bind, which finds
 * both ids and throws a NullPointerException naming the first one absent.
 */
package app.lanvalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.lanvalor.com.R;

public final class ProceedtopayBottombarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView proceedtopayBottombarItemCountTv;

  @NonNull
  public final TextView proceedtopayBottombarProceedTv;

  private ProceedtopayBottombarBinding(@NonNull LinearLayout rootView,
      @NonNull TextView proceedtopayBottombarItemCountTv,
      @NonNull TextView proceedtopayBottombarProceedTv) {
    this.rootView = rootView;
    this.proceedtopayBottombarItemCountTv = proceedtopayBottombarItemCountTv;
    this.proceedtopayBottombarProceedTv = proceedtopayBottombarProceedTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProceedtopayBottombarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProceedtopayBottombarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately by addView so the returned binding wraps this layout's root; a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.proceedtopay_bottombar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProceedtopayBottombarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The item-count view is checked first, so if both ids are absent the message names
    // proceedtopay_bottombar_item_count_tv.
    missingId: {
      id = R.id.proceedtopay_bottombar_item_count_tv;
      TextView proceedtopayBottombarItemCountTv = rootView.findViewById(id);
      if (proceedtopayBottombarItemCountTv == null) {
        break missingId;
      }

      id = R.id.proceedtopay_bottombar_proceed_tv;
      TextView proceedtopayBottombarProceedTv = rootView.findViewById(id);
      if (proceedtopayBottombarProceedTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout; a different root type throws ClassCastException here.
      return new ProceedtopayBottombarBinding((LinearLayout) rootView, proceedtopayBottombarItemCountTv,
          proceedtopayBottombarProceedTv);
    }
    // The message is built from the resource name of the failing id, not from its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
