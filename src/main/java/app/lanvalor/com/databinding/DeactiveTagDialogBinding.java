/*
 * Inflates or binds the deactive_tag_dialog layout and keeps typed references to its AndroidX
 * CardView root and five children: two Buttons, one LinearLayout and two TextViews. Both inflate
 * overloads end in bind. bind looks up each child in a fixed order and returns a binding only when
 * all five are present. Otherwise it throws a NullPointerException that names the first missing
 * id.
 */
package app.lanvalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import app.lanvalor.com.R;

public final class DeactiveTagDialogBinding implements ViewBinding {
  /**
   * The root is an androidx.cardview CardView, so the layout's top element must be that class or a
   * subclass for the cast in bind to succeed.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnDeactivate;

  @NonNull
  public final LinearLayout linearLayoutUpdateDelete;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvLabel2;

  private DeactiveTagDialogBinding(@NonNull CardView rootView, @NonNull Button btnCancel,
      @NonNull Button btnDeactivate, @NonNull LinearLayout linearLayoutUpdateDelete,
      @NonNull TextView tvLabel, @NonNull TextView tvLabel2) {
    // All six references are stored as given. Non-null values are guaranteed only because bind,
    // the single caller, checks each one first.
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnDeactivate = btnDeactivate;
    this.linearLayoutUpdateDelete = linearLayoutUpdateDelete;
    this.tvLabel = tvLabel;
    this.tvLabel2 = tvLabel2;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DeactiveTagDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller receives a detached view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeactiveTagDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately by addView, so a true attachToParent with a null parent throws
    // a NullPointerException there.
    View root = inflater.inflate(R.layout.deactive_tag_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeactiveTagDialogBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    // Order is btn_cancel, btn_deactivate, linear_layout_update_delete, tv_label, tv_label_2.
    // Example: if tv_label and tv_label_2 are both missing, id ends as R.id.tv_label, and the
    // message names only that one.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_deactivate;
      Button btnDeactivate = rootView.findViewById(id);
      if (btnDeactivate == null) {
        break missingId;
      }

      id = R.id.linear_layout_update_delete;
      LinearLayout linearLayoutUpdateDelete = rootView.findViewById(id);
      if (linearLayoutUpdateDelete == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_label_2;
      TextView tvLabel2 = rootView.findViewById(id);
      if (tvLabel2 == null) {
        break missingId;
      }

      // The CardView cast throws ClassCastException if the root is any other type, even when all
      // five children were found.
      return new DeactiveTagDialogBinding((CardView) rootView, btnCancel, btnDeactivate,
          linearLayoutUpdateDelete, tvLabel, tvLabel2);
    }
    // The resource name in the message lets a maintainer match the failure to the layout element
    // directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
