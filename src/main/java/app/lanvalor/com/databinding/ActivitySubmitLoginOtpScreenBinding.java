/*
 * Wraps the views of the activity_submit_login_otp_screen layout so callers reach each one through
 * a typed field instead of looking it up by ID. Either inflate overload builds the view tree and
 * hands its root to bind. bind looks up every required child once, throws at the first one absent,
 * and otherwise passes them all to the private constructor. The object then only holds these
 * references and never searches the tree again.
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
import app.lanvalor.com.views.PinEntryEditText;

public final class ActivitySubmitLoginOtpScreenBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed to LinearLayout so
   * callers need no cast.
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
  public final Toolbar myToolbar;

  @NonNull
  public final TextView phonenum;

  @NonNull
  public final TextView progress;

  @NonNull
  public final TextView resendCode;

  @NonNull
  public final TextView termscondition;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvEditnum;

  @NonNull
  public final PinEntryEditText txtPinEntry;

  private ActivitySubmitLoginOtpScreenBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnContinue, @NonNull ImageView imgCancel, @NonNull LinearLayout llBottom,
      @NonNull Toolbar myToolbar, @NonNull TextView phonenum, @NonNull TextView progress,
      @NonNull TextView resendCode, @NonNull TextView termscondition, @NonNull TextView textView2,
      @NonNull TextView tvEditnum, @NonNull PinEntryEditText txtPinEntry) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.imgCancel = imgCancel;
    this.llBottom = llBottom;
    this.myToolbar = myToolbar;
    this.phonenum = phonenum;
    this.progress = progress;
    this.resendCode = resendCode;
    this.termscondition = termscondition;
    this.textView2 = textView2;
    this.tvEditnum = tvEditnum;
    this.txtPinEntry = txtPinEntry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubmitLoginOtpScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent and is never attached to
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubmitLoginOtpScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params. Attaching by
    // hand below keeps the returned view the layout's own root rather than the parent, which is
    // what bind expects.
    View root = inflater.inflate(R.layout.activity_submit_login_otp_screen, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubmitLoginOtpScreenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the ID in id before its lookup. A break out of this labeled block therefore
    // leaves id naming the first view not found, and later views are not checked.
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

      id = R.id.termscondition;
      TextView termscondition = rootView.findViewById(id);
      if (termscondition == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tv_editnum;
      TextView tvEditnum = rootView.findViewById(id);
      if (tvEditnum == null) {
        break missingId;
      }

      id = R.id.txt_pin_entry;
      // The result of findViewById is assigned to the PinEntryEditText type, so a view of another
      // type under txt_pin_entry throws ClassCastException rather than yielding null.
      PinEntryEditText txtPinEntry = rootView.findViewById(id);
      if (txtPinEntry == null) {
        break missingId;
      }

      // This cast needs the layout's root to be a LinearLayout; any other root throws
      // ClassCastException here after all lookups succeed.
      return new ActivitySubmitLoginOtpScreenBinding((LinearLayout) rootView, btnContinue, imgCancel,
          llBottom, myToolbar, phonenum, progress, resendCode, termscondition, textView2, tvEditnum,
          txtPinEntry);
    }
    // getResourceName turns the numeric ID into its full name, such as
    // app.lanvalor.com:id/btn_continue, so the message shows which view is absent instead of an
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
