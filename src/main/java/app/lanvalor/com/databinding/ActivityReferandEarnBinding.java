/*
 * Binds the activity_referand_earn layout to a LinearLayout root and eleven required child views:
 * two buttons, two images, a toolbar, a RelativeLayout and five text views. Both inflate overloads
 * end in bind. bind looks up each child by id in field order and stops at the first one that is
 * absent, then throws a NullPointerException with that resource name. The constructor runs only
 * once every lookup has succeeded, so the public fields are never null.
 */
package app.lanvalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import app.lanvalor.com.R;

public final class ActivityReferandEarnBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which the ViewBinding interface requires; the fields below all
   * live inside this tree.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnApplyCode;

  @NonNull
  public final Button btnInvite;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final TextView referText;

  @NonNull
  public final TextView refferalCode;

  /**
   * The layout must declare this id as a RelativeLayout or a subclass, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout rlCancel;

  @NonNull
  public final TextView termscondition;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvCoupcodeLabel;

  /**
   * Private, so the only way in is bind, which checks each of the eleven views for null first.
   */
  private ActivityReferandEarnBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnApplyCode, @NonNull Button btnInvite, @NonNull ImageView imageView2,
      @NonNull ImageView imgCancel, @NonNull Toolbar myToolbar, @NonNull TextView referText,
      @NonNull TextView refferalCode, @NonNull RelativeLayout rlCancel,
      @NonNull TextView termscondition, @NonNull TextView textView2,
      @NonNull TextView tvCoupcodeLabel) {
    this.rootView = rootView;
    this.btnApplyCode = btnApplyCode;
    this.btnInvite = btnInvite;
    this.imageView2 = imageView2;
    this.imgCancel = imgCancel;
    this.myToolbar = myToolbar;
    this.referText = referText;
    this.refferalCode = refferalCode;
    this.rlCancel = rlCancel;
    this.termscondition = termscondition;
    this.textView2 = textView2;
    this.tvCoupcodeLabel = tvCoupcodeLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching.
   */
  @NonNull
  public static ActivityReferandEarnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then adds the root to the parent if asked; true with a null parent
   * throws a NullPointerException at addView.
   */
  @NonNull
  public static ActivityReferandEarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_referand_earn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and everything below it. For example, if the first six ids
   * resolve but refferal_code does not, id holds R.id.refferal_code when the block exits and the
   * last four lookups are skipped.
   */
  @NonNull
  public static ActivityReferandEarnBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported after the block.
    int id;
    missingId: {
      id = R.id.btn_apply_code;
      Button btnApplyCode = rootView.findViewById(id);
      if (btnApplyCode == null) {
        break missingId;
      }

      id = R.id.btn_invite;
      Button btnInvite = rootView.findViewById(id);
      if (btnInvite == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.img_cancel;
      ImageView imgCancel = rootView.findViewById(id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      Toolbar myToolbar = rootView.findViewById(id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.refer_text;
      TextView referText = rootView.findViewById(id);
      if (referText == null) {
        break missingId;
      }

      id = R.id.refferal_code;
      TextView refferalCode = rootView.findViewById(id);
      if (refferalCode == null) {
        break missingId;
      }

      id = R.id.rl_cancel;
      RelativeLayout rlCancel = rootView.findViewById(id);
      if (rlCancel == null) {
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

      id = R.id.tv_coupcode_label;
      TextView tvCoupcodeLabel = rootView.findViewById(id);
      if (tvCoupcodeLabel == null) {
        break missingId;
      }

      // The root cast runs after all eleven lookups; a top view that is not a LinearLayout throws
      // ClassCastException.
      return new ActivityReferandEarnBinding((LinearLayout) rootView, btnApplyCode, btnInvite,
          imageView2, imgCancel, myToolbar, referText, refferalCode, rlCancel, termscondition,
          textView2, tvCoupcodeLabel);
    }
    // Runs only after a break, so id is the lookup that failed; getResourceName gives its full
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
