/*
 * Ties the location screen's layout to typed references for its close icon, location icon, message
 * text, progress bar and toolbar. Callers either use one of the inflate overloads, which both end
 * in bind, or pass an already inflated view straight to bind. bind looks up each required view
 * once, so after construction the public fields can be read without further lookups or null
 * checks.
 */
package app.lanvalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import app.lanvalor.com.R;

public final class ActivityGetMyCurrentLocationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView locationIcon;

  @NonNull
  public final TextView messageTv;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind, and only after all five views have been found.
   */
  private ActivityGetMyCurrentLocationBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView close, @NonNull ImageView locationIcon, @NonNull TextView messageTv,
      @NonNull ProgressBar progress, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.close = close;
    this.locationIcon = locationIcon;
    this.messageTv = messageTv;
    this.progress = progress;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGetMyCurrentLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGetMyCurrentLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always given false, even when parent is set, so the parent can still supply
    // layout parameters while attaching is left to the flag below.
    View root = inflater.inflate(R.layout.activity_get_my_current_location, parent, false);
    if (attachToParent) {
      // parent is marked nullable, but calling with attachToParent true and a null parent fails
      // here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGetMyCurrentLocationBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID into id before searching, so when a break leaves the block, id
    // names the first view that was not found.
    missingId: {
      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.location_icon;
      ImageView locationIcon = rootView.findViewById(id);
      if (locationIcon == null) {
        break missingId;
      }

      id = R.id.message_tv;
      TextView messageTv = rootView.findViewById(id);
      if (messageTv == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ActivityGetMyCurrentLocationBinding((RelativeLayout) rootView, close, locationIcon,
          messageTv, progress, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
