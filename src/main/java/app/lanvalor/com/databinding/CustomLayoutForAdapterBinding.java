/*
 * Inflates or binds the custom_layout_for_adapter layout and keeps typed references to its
 * RelativeLayout root, one ImageView and one TextView. Both inflate overloads feed bind. bind
 * requires both children and reports the first one it cannot find by resource name.
 */
package app.lanvalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.lanvalor.com.R;

public final class CustomLayoutForAdapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView text;

  private CustomLayoutForAdapterBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageView, @NonNull TextView text) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.text = text;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomLayoutForAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, nothing supplies layout parameters for the root, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomLayoutForAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a real parent with attachToParent false gives the root parameters that fit parent
    // without adding it, for callers that attach the view themselves. Passing true requires parent
    // to be non-null for addView below.
    View root = inflater.inflate(R.layout.custom_layout_for_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomLayoutForAdapterBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    // imageView is checked before text. Example: if both are missing, id stays R.id.imageView, and
    // only that name is reported.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // The RelativeLayout cast throws ClassCastException if the top element of the layout is some
      // other type.
      return new CustomLayoutForAdapterBinding((RelativeLayout) rootView, imageView, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
