/*
 * Holds typed references to eleven views of the refer_earn layout, whose root is a LinearLayout.
 * Either inflate the layout, which passes its root to bind, or call bind on an already built tree
 * from that layout. bind looks up each child by id, in the order the fields are declared, and
 * throws a NullPointerException naming the first missing id, so an instance it returns has every
 * field non-null. getRoot gives the view to display and the public fields give its parts.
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

/**
 * Created only by bind through the private constructor; fields are final, so one instance stays
 * tied to one view tree.
 */
public final class ReferEarnBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as LinearLayout to match the cast in bind.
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

  @NonNull
  public final RelativeLayout rlCancel;

  @NonNull
  public final TextView termscondition;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvCoupcodeLabel;

  private ReferEarnBinding(@NonNull LinearLayout rootView, @NonNull Button btnApplyCode,
      @NonNull Button btnInvite, @NonNull ImageView imageView2, @NonNull ImageView imgCancel,
      @NonNull Toolbar myToolbar, @NonNull TextView referText, @NonNull TextView refferalCode,
      @NonNull RelativeLayout rlCancel, @NonNull TextView termscondition,
      @NonNull TextView textView2, @NonNull TextView tvCoupcodeLabel) {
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

  @NonNull
  public static ReferEarnBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching; the returned root is left for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReferEarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent while passing false lets the inflater apply the parent's kind of layout
    // parameters to the root without attaching it yet.
    View root = inflater.inflate(R.layout.refer_earn, parent, false);
    if (attachToParent) {
      // Runs only on request and requires parent to be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReferEarnBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A break from this block marks failure: the constructor call is skipped and id still holds
    // the id of the view not found.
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

      // Lookups may match any descendant of rootView, not only its direct children.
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

      // All eleven views were found; the cast requires the bound root to be a LinearLayout, else
      // ClassCastException.
      return new ReferEarnBinding((LinearLayout) rootView, btnApplyCode, btnInvite, imageView2,
          imgCancel, myToolbar, referText, refferalCode, rlCancel, termscondition, textView2,
          tvCoupcodeLabel);
    }
    // Resolves the failing id to its resource name, so a tree lacking refferal_code yields a
    // message ending in that entry's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
