/*
 * Wraps the list_of_saved_address layout and exposes two text views, a nested RelativeLayout and
 * the root itself under typed fields. inflate builds the tree and delegates to bind. bind checks
 * two text views and the nested layout by id and throws if any is absent, so every constructed
 * binding has all fields set.
 */
package app.lanvalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.lanvalor.com.R;

public final class ListOfSavedAddressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final TextView addressTypeTv;

  @NonNull
  public final RelativeLayout layout1;

  @NonNull
  public final RelativeLayout relativeLayout;

  private ListOfSavedAddressBinding(@NonNull RelativeLayout rootView, @NonNull TextView addressTv,
      @NonNull TextView addressTypeTv, @NonNull RelativeLayout layout1,
      @NonNull RelativeLayout relativeLayout) {
    this.rootView = rootView;
    this.addressTv = addressTv;
    this.addressTypeTv = addressTypeTv;
    this.layout1 = layout1;
    this.relativeLayout = relativeLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListOfSavedAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListOfSavedAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the call returns the layout root rather than parent. Attaching is
    // done separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.list_of_saved_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListOfSavedAddressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.address_tv;
      TextView addressTv = rootView.findViewById(id);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.address_type_tv;
      TextView addressTypeTv = rootView.findViewById(id);
      if (addressTypeTv == null) {
        break missingId;
      }

      // layout1 needs no lookup because it is the root view cast to RelativeLayout. layout1 and
      // getRoot() therefore return the same object, and this step can never take the missing-id
      // branch.
      RelativeLayout layout1 = (RelativeLayout) rootView;

      id = R.id.relative_layout;
      RelativeLayout relativeLayout = rootView.findViewById(id);
      if (relativeLayout == null) {
        break missingId;
      }

      return new ListOfSavedAddressBinding((RelativeLayout) rootView, addressTv, addressTypeTv,
          layout1, relativeLayout);
    }
    // id still holds the last id tried. For example, it is R.id.relative_layout when the first two
    // views were found but that one was not. getResourceName turns it into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
