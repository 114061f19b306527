/*
 * Wraps the find_vm_near_u layout with typed references to its LinearLayout root, an ImageView
 * under img_cancel, an androidx Toolbar, a RecyclerView and a RelativeLayout under rl_cancel.
 * Either inflate overload inflates the layout and hands the result to bind. bind checks the four
 * children in that order and throws on the first one missing.
 */
package app.lanvalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.lanvalor.com.R;

public final class FindVmNearUBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final Toolbar myToolbar;

  /**
   * Only the reference is held; this class sets no adapter or layout manager on the RecyclerView.
   */
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RelativeLayout rlCancel;

  private FindVmNearUBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgCancel,
      @NonNull Toolbar myToolbar, @NonNull RecyclerView recyclerview,
      @NonNull RelativeLayout rlCancel) {
    this.rootView = rootView;
    this.imgCancel = imgCancel;
    this.myToolbar = myToolbar;
    this.recyclerview = recyclerview;
    this.rlCancel = rlCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FindVmNearUBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindVmNearUBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the return value is this layout's root. A true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.find_vm_near_u, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindVmNearUBinding bind(@NonNull View rootView) {
    int id;
    // Each failed check breaks out with id still set to the view it was seeking, so a missing
    // recyclerview is reported even if rl_cancel is also gone.
    missingId: {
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

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.rl_cancel;
      RelativeLayout rlCancel = rootView.findViewById(id);
      if (rlCancel == null) {
        break missingId;
      }

      return new FindVmNearUBinding((LinearLayout) rootView, imgCancel, myToolbar, recyclerview,
          rlCancel);
    }
    // getResourceName yields the full package:type/entry name, which is appended to the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
