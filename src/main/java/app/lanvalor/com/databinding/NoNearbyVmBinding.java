/*
 * Binds the no_nearby_vm layout: a RelativeLayout root, also exposed as errorMessageLayout, and
 * one ImageView found by id. inflate creates the tree and bind checks the single lookup. The only
 * id that can appear in the missing-view message is no_image.
 */
package app.lanvalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.lanvalor.com.R;

public final class NoNearbyVmBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout errorMessageLayout;

  @NonNull
  public final ImageView noImage;

  private NoNearbyVmBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout errorMessageLayout, @NonNull ImageView noImage) {
    this.rootView = rootView;
    this.errorMessageLayout = errorMessageLayout;
    this.noImage = noImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoNearbyVmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoNearbyVmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the root comes back for bind. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.no_nearby_vm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoNearbyVmBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // errorMessageLayout is the root cast to RelativeLayout, not a search result. A root of
      // another type throws ClassCastException here, before no_image is looked up.
      RelativeLayout errorMessageLayout = (RelativeLayout) rootView;

      id = R.id.no_image;
      ImageView noImage = rootView.findViewById(id);
      if (noImage == null) {
        break missingId;
      }

      return new NoNearbyVmBinding((RelativeLayout) rootView, errorMessageLayout, noImage);
    }
    // Only no_image can have failed, so this is always its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
