/*
 * Gives typed access to one notification row: its title, message and time text views and an image
 * view named type. Callers either inflate R.layout.notification_layout through inflate or hand an
 * existing row to bind. Both routes end in bind, which finds each child by id, stops at the first
 * one missing and otherwise passes all four to the private constructor. getRoot returns the row's
 * LinearLayout so it can be placed in a list or container.
 */
package app.lanvalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.lanvalor.com.R;

/**
 * Holds the views of R.layout.notification_layout that the code reaches by id. Each one is non-
 * null because bind throws before construction if any is missing.
 */
public final class NotificationLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView type;

  private NotificationLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView message,
      @NonNull TextView time, @NonNull TextView title, @NonNull ImageView type) {
    this.rootView = rootView;
    this.message = message;
    this.time = time;
    this.title = title;
    this.type = type;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when attaching is asked for, because inflating with
    // attachToRoot true returns the parent, and bind must receive the row itself.
    View root = inflater.inflate(R.layout.notification_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in this order and reports only the first missing one.
   */
  @NonNull
  public static NotificationLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.type;
      ImageView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null. The unchecked cast throws
      // ClassCastException if the layout's root is some other view type.
      return new NotificationLayoutBinding((LinearLayout) rootView, message, time, title, type);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
