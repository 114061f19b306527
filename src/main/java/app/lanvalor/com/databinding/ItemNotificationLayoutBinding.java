/*
 * Binds the item_notification_layout: a RelativeLayout root with an ImageView and three TextViews.
 * inflate builds the tree unattached, optionally adds it to parent and calls bind. bind looks up
 * the four children in order and exposes the root twice, through getRoot and as
 * notificationLayout. All fields are final and set once in the private constructor, so a holder
 * can only come from bind.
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

public final class ItemNotificationLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final ImageView notificationImageView;

  /**
   * The same object as rootView; bind assigns it without a lookup.
   */
  @NonNull
  public final RelativeLayout notificationLayout;

  @NonNull
  public final TextView notificationTitleTextView;

  private ItemNotificationLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dateTextView, @NonNull TextView descriptionTextView,
      @NonNull ImageView notificationImageView, @NonNull RelativeLayout notificationLayout,
      @NonNull TextView notificationTitleTextView) {
    this.rootView = rootView;
    this.dateTextView = dateTextView;
    this.descriptionTextView = descriptionTextView;
    this.notificationImageView = notificationImageView;
    this.notificationLayout = notificationLayout;
    this.notificationTitleTextView = notificationTitleTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the RelativeLayout root rather than parent, which bind casts;
    // parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.item_notification_layout, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationLayoutBinding bind(@NonNull View rootView) {
    // Stop at the first required view that is missing and report its id.
    int id;
    // Each id is set just before its lookup, so a break reports that view. For example, with
    // notificationImageView absent, the message names it and notificationTitleTextView is never
    // looked up.
    missingId: {
      id = R.id.dateTextView;
      TextView dateTextView = rootView.findViewById(id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      TextView descriptionTextView = rootView.findViewById(id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.notificationImageView;
      ImageView notificationImageView = rootView.findViewById(id);
      if (notificationImageView == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so id is not changed and this step can never be the
      // one reported.
      RelativeLayout notificationLayout = (RelativeLayout) rootView;

      id = R.id.notificationTitleTextView;
      TextView notificationTitleTextView = rootView.findViewById(id);
      if (notificationTitleTextView == null) {
        break missingId;
      }

      return new ItemNotificationLayoutBinding((RelativeLayout) rootView, dateTextView,
          descriptionTextView, notificationImageView, notificationLayout, notificationTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
