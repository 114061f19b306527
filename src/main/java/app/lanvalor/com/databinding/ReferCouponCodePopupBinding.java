/*
 * Holds typed references to the seven child views of the refer_coupon_code_popup layout under a
 * LinearLayout root. inflate builds that layout and passes it to bind, and bind may also be called
 * on a tree built elsewhere from the same layout. bind finds each child by id in a fixed order and
 * throws a NullPointerException naming the first one absent, so a returned instance never has a
 * null field.
 */
package app.lanvalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.lanvalor.com.R;

public final class ReferCouponCodePopupBinding implements ViewBinding {
  /**
   * Top-level view of the layout; returned by getRoot and cast to LinearLayout in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCheck;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final ImageView imageAntena;

  @NonNull
  public final LinearLayout linearLayoutCouponCode;

  @NonNull
  public final LinearLayout linearLayoutSuccess;

  @NonNull
  public final TextView tvErrorMessage;

  private ReferCouponCodePopupBinding(@NonNull LinearLayout rootView, @NonNull Button btnCheck,
      @NonNull TextView cancel, @NonNull EditText etAmount, @NonNull ImageView imageAntena,
      @NonNull LinearLayout linearLayoutCouponCode, @NonNull LinearLayout linearLayoutSuccess,
      @NonNull TextView tvErrorMessage) {
    this.rootView = rootView;
    this.btnCheck = btnCheck;
    this.cancel = cancel;
    this.etAmount = etAmount;
    this.imageAntena = imageAntena;
    this.linearLayoutCouponCode = linearLayoutCouponCode;
    this.linearLayoutSuccess = linearLayoutSuccess;
    this.tvErrorMessage = tvErrorMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReferCouponCodePopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching, so the root carries no container-specific layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReferCouponCodePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; the addView below does the attaching, so a null parent with
    // attachToParent true fails on addView.
    View root = inflater.inflate(R.layout.refer_coupon_code_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReferCouponCodePopupBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // On the first null lookup the break skips construction and leaves id pointing at that view,
    // for example et_amount when the two views before it were found.
    missingId: {
      id = R.id.btn_check;
      Button btnCheck = rootView.findViewById(id);
      if (btnCheck == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.et_amount;
      EditText etAmount = rootView.findViewById(id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.image_antena;
      ImageView imageAntena = rootView.findViewById(id);
      if (imageAntena == null) {
        break missingId;
      }

      id = R.id.linear_layout_coupon_code;
      LinearLayout linearLayoutCouponCode = rootView.findViewById(id);
      if (linearLayoutCouponCode == null) {
        break missingId;
      }

      id = R.id.linear_layout_success;
      LinearLayout linearLayoutSuccess = rootView.findViewById(id);
      if (linearLayoutSuccess == null) {
        break missingId;
      }

      id = R.id.tv_error_message;
      TextView tvErrorMessage = rootView.findViewById(id);
      if (tvErrorMessage == null) {
        break missingId;
      }

      // Only reached when every lookup above found its view.
      return new ReferCouponCodePopupBinding((LinearLayout) rootView, btnCheck, cancel, etAmount,
          imageAntena, linearLayoutCouponCode, linearLayoutSuccess, tvErrorMessage);
    }
    // Converts the id into its full resource name so the exception message names the layout entry,
    // not a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
