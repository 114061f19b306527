/*
 * Binds the no_near_vm layout: a LinearLayout root holding an ImageView, a GridView, two TextViews
 * and a plain View. rootLayoutNoNear is the root itself, obtained by a cast. bind finds the other
 * five by id, in order, and throws on the first absent one, so an instance always carries all six
 * references.
 */
package app.lanvalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.lanvalor.com.R;

public final class NoNearVmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final LinearLayout rootLayoutNoNear;

  @NonNull
  public final GridView simpleGridView;

  @NonNull
  public final TextView tvDescNoNearVm;

  @NonNull
  public final TextView tvTitleNoNearVm;

  @NonNull
  public final View viewLine;

  private NoNearVmBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView3,
      @NonNull LinearLayout rootLayoutNoNear, @NonNull GridView simpleGridView,
      @NonNull TextView tvDescNoNearVm, @NonNull TextView tvTitleNoNearVm, @NonNull View viewLine) {
    this.rootView = rootView;
    this.imageView3 = imageView3;
    this.rootLayoutNoNear = rootLayoutNoNear;
    this.simpleGridView = simpleGridView;
    this.tvDescNoNearVm = tvDescNoNearVm;
    this.tvTitleNoNearVm = tvTitleNoNearVm;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoNearVmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoNearVmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so the LinearLayout root rather than parent is passed to bind. parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.no_near_vm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoNearVmBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageView3;
      ImageView imageView3 = rootView.findViewById(id);
      if (imageView3 == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so rootLayoutNoNear and getRoot() are the same
      // object. This step sits between lookups but cannot break out, so id keeps imageView3's
      // value until the next lookup.
      LinearLayout rootLayoutNoNear = (LinearLayout) rootView;

      id = R.id.simpleGridView;
      GridView simpleGridView = rootView.findViewById(id);
      if (simpleGridView == null) {
        break missingId;
      }

      id = R.id.tv_desc_no_near_vm;
      TextView tvDescNoNearVm = rootView.findViewById(id);
      if (tvDescNoNearVm == null) {
        break missingId;
      }

      id = R.id.tv_title_no_near_vm;
      TextView tvTitleNoNearVm = rootView.findViewById(id);
      if (tvTitleNoNearVm == null) {
        break missingId;
      }

      id = R.id.view_line;
      // The target type here is View, so any view class with id view_line is accepted. The other
      // lookups assign to narrower types and throw ClassCastException if the found view is of
      // another class.
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root element is not a LinearLayout.
      return new NoNearVmBinding((LinearLayout) rootView, imageView3, rootLayoutNoNear,
          simpleGridView, tvDescNoNearVm, tvTitleNoNearVm, viewLine);
    }
    // id names the first of imageView3, simpleGridView, tv_desc_no_near_vm, tv_title_no_near_vm
    // and view_line that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
