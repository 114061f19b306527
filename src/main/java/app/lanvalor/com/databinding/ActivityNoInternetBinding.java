/*
 * Binds the activity_no_internet layout, whose root must be a RelativeLayout, to an object
 * exposing its one required child, image_antena. inflate builds the tree and passes it to bind,
 * which looks up that ID and either constructs the binding or throws a NullPointerException naming
 * the missing resource.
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

public final class ActivityNoInternetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageAntena;

  private ActivityNoInternetBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageAntena) {
    this.rootView = rootView;
    this.imageAntena = imageAntena;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoInternetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout's own RelativeLayout and
    // not the parent; parent must be non-null when attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.activity_no_internet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoInternetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image_antena;
      ImageView imageAntena = rootView.findViewById(id);
      if (imageAntena == null) {
        break missingId;
      }

      // The cast runs only after the lookup succeeds, so a root of another class throws
      // ClassCastException here.
      return new ActivityNoInternetBinding((RelativeLayout) rootView, imageAntena);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
