/*
 * Binds a layout whose root LinearLayout holds two Buttons, a heading TextView and a nested
 * LinearLayout, exposed as final fields. inflate creates the layout and hands its root to bind.
 * bind finds the four children by ID in order, stops at the first absent one and throws an
 * exception naming it. Otherwise it builds the binding through the private constructor, so no
 * field is left null.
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
import androidx.viewbinding.ViewBinding;

import app.lanvalor.com.R;

public final class LinkAccountBottomSheetDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelAccount;

  @NonNull
  public final TextView heading;

  @NonNull
  public final Button linkAccount;

  @NonNull
  public final LinearLayout list;

  private LinkAccountBottomSheetDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button cancelAccount, @NonNull TextView heading, @NonNull Button linkAccount,
      @NonNull LinearLayout list) {
    this.rootView = rootView;
    this.cancelAccount = cancelAccount;
    this.heading = heading;
    this.linkAccount = linkAccount;
    this.list = list;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LinkAccountBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinkAccountBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false applies its layout params but keeps the returned view as this
    // layout's root; attachToParent true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.link_account_bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinkAccountBottomSheetDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cancel_account;
      // The cast requires a Button or a subclass at this ID; other view types throw
      // ClassCastException instead of the missing-view exception.
      Button cancelAccount = (Button) rootView.findViewById(id);
      if (cancelAccount == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView heading = (TextView) rootView.findViewById(id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.link_account;
      Button linkAccount = (Button) rootView.findViewById(id);
      if (linkAccount == null) {
        break missingId;
      }

      id = R.id.list;
      // Only the view with this ID is checked; its own children are not bound here.
      LinearLayout list = (LinearLayout) rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      return new LinkAccountBottomSheetDialogBinding((LinearLayout) rootView, cancelAccount,
          heading, linkAccount, list);
    }
    // id holds the ID from the last attempted lookup, which is the one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
