/*
 * Wraps an inflated notification_batch layout so callers reach its root LinearLayout and the count
 * TextView through typed fields instead of repeated lookups. Either inflate overload builds the
 * view tree and hands it to bind, which checks that the count view exists before constructing the
 * binding.
 */
package app.lanvalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.lanvalor.com.R;

public final class NotificationBatchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout notiBatchLayout;

  @NonNull
  public final TextView notificationCount;

  private NotificationBatchBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout notiBatchLayout, @NonNull TextView notificationCount) {
    this.rootView = rootView;
    // Holds the same object as rootView, so this field and getRoot refer to one LinearLayout.
    this.notiBatchLayout = notiBatchLayout;
    this.notificationCount = notificationCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationBatchBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the new root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationBatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout params while attaching stays under this method's
    // control; when attachToParent is true, parent must be non-null because it is dereferenced to
    // add the view.
    View root = inflater.inflate(R.layout.notification_batch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationBatchBinding bind(@NonNull View rootView) {
    // The root view itself is the batch layout.
    LinearLayout notiBatchLayout = (LinearLayout) rootView;

    TextView notificationCount = (TextView) rootView.findViewById(R.id.notificationCount);
    // A missing count view fails at once with its resource name, so a returned binding never holds
    // a null field.
    if (notificationCount == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
              rootView.getResources().getResourceName(R.id.notificationCount)));
    }

    return new NotificationBatchBinding((LinearLayout) rootView, notiBatchLayout,
        notificationCount);
  }
}
