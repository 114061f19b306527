/*
 * Holds typed references to a LinearLayout root and ten required child views, among them a
 * toolbar, a continue button and a custom view class from the app's views package. Both inflate
 * overloads end in bind, so each instance has passed the same checks. bind resolves the children
 * one by one in field order and stops at the first one that is absent. The exception it then
 * throws carries the resource name of that view.
 */
package app.lanvalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import app.lanvalor.com.R;
import app.lanvalor.com.views.PinEntryEditTextPaytm;

public final class ActivityPaytmOtpverificationBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, the one method the ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView loginNumber;

  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final TextView phonenum;

  @NonNull
  public final TextView progress;

  @NonNull
  public final TextView resendCode;

  @NonNull
  public final TextView tvEditnum;

  /**
   * The layout must declare this id with that class or a subclass, or the assignment in bind
   * throws a ClassCastException.
   */
  @NonNull
  public final PinEntryEditTextPaytm txtPinEntry;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private ActivityPaytmOtpverificationBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnContinue, @NonNull ImageView imgCancel, @NonNull LinearLayout llBottom,
      @NonNull TextView loginNumber, @NonNull Toolbar myToolbar, @NonNull TextView phonenum,
      @NonNull TextView progress, @NonNull TextView resendCode, @NonNull TextView tvEditnum,
      @NonNull PinEntryEditTextPaytm txtPinEntry) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.imgCancel = imgCancel;
    this.llBottom = llBottom;
    this.loginNumber = loginNumber;
    this.myToolbar = myToolbar;
    this.phonenum = phonenum;
    this.progress = progress;
    this.resendCode = resendCode;
    this.tvEditnum = tvEditnum;
    this.txtPinEntry = txtPinEntry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no layout parameters from a container.
   */
  @NonNull
  public static ActivityPaytmOtpverificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent is never passed on to the inflater; the root is added by hand afterwards, and a
   * null parent with true throws a NullPointerException.
   */
  @NonNull
  public static ActivityPaytmOtpverificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_paytm_otpverification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and its descendants. For example, if btn_continue and
   * img_cancel are found but ll_bottom is not, id still holds R.id.ll_bottom when the block exits,
   * so the message names that resource and the later lookups never run.
   */
  @NonNull
  public static ActivityPaytmOtpverificationBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported after the block.
    int id;
    missingId: {
      id = R.id.btn_continue;
      Button btnContinue = rootView.findViewById(id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.img_cancel;
      ImageView imgCancel = rootView.findViewById(id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.login_number;
      TextView loginNumber = rootView.findViewById(id);
      if (loginNumber == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      Toolbar myToolbar = rootView.findViewById(id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.phonenum;
      TextView phonenum = rootView.findViewById(id);
      if (phonenum == null) {
        break missingId;
      }

      id = R.id.progress;
      TextView progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.resend_code;
      TextView resendCode = rootView.findViewById(id);
      if (resendCode == null) {
        break missingId;
      }

      id = R.id.tv_editnum;
      TextView tvEditnum = rootView.findViewById(id);
      if (tvEditnum == null) {
        break missingId;
      }

      id = R.id.txt_pin_entry;
      PinEntryEditTextPaytm txtPinEntry = rootView.findViewById(id);
      if (txtPinEntry == null) {
        break missingId;
      }

      // The root cast runs only after all ten lookups succeed; a top view that is not a
      // LinearLayout throws ClassCastException here.
      return new ActivityPaytmOtpverificationBinding((LinearLayout) rootView, btnContinue,
          imgCancel, llBottom, loginNumber, myToolbar, phonenum, progress, resendCode, tvEditnum,
          txtPinEntry);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
