/*
 * Gives typed access to the root ConstraintLayout of fragment_notification and its two child
 * views. The inflate overloads inflate the layout and call bind. bind checks empty, then
 * recyclerView, and throws naming the first one it cannot find.
 */
package app.lanvalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.lanvalor.com.R;

/**
 * Holds the views of R.layout.fragment_notification, all of them non-null once bind returns.
 */
public final class FragmentNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Shown instead of the list when there are no notifications.
   */
  @NonNull
  public final TextView empty;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentNotificationBinding(@NonNull ConstraintLayout rootView, @NonNull TextView empty,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.empty = empty;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from its layout attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false, so parent only shapes LayoutParams. When attachToParent is true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first missing id in the order below and names it in the exception.
   */
  @NonNull
  public static FragmentNotificationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.empty;
      TextView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // Cast to RecyclerView on assignment, so a view of a different type with this id throws
      // ClassCastException.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or this cast throws.
      return new FragmentNotificationBinding((ConstraintLayout) rootView, empty, recyclerView);
    }
    // If both views are absent, id is R.id.empty, because the first break skips the recyclerView
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
