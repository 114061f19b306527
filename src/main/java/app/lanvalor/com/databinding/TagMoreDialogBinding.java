/*
 * Binds the tag_more_dialog layout, whose root is a CardView holding the text views tvDeactivate
 * and tvViewHistory. inflate builds the views and passes the root to bind. bind checks both ids in
 * order and creates the binding only when both exist; otherwise it throws NullPointerException
 * naming the first missing id.
 */
package app.lanvalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import app.lanvalor.com.R;

public final class TagMoreDialogBinding implements ViewBinding {
  /**
   * Typed as CardView because bind casts the root to that class, so getRoot returns it with no
   * further cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvDeactivate;

  @NonNull
  public final TextView tvViewHistory;

  private TagMoreDialogBinding(@NonNull CardView rootView, @NonNull TextView tvDeactivate,
      @NonNull TextView tvViewHistory) {
    this.rootView = rootView;
    this.tvDeactivate = tvDeactivate;
    this.tvViewHistory = tvViewHistory;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TagMoreDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TagMoreDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. When attachToParent is true, addView below needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.tag_more_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TagMoreDialogBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so the error path names whichever of the two ids failed first.
    int id;
    missingId: {
      id = R.id.tv_deactivate;
      TextView tvDeactivate = rootView.findViewById(id);
      if (tvDeactivate == null) {
        break missingId;
      }

      id = R.id.tv_view_history;
      TextView tvViewHistory = rootView.findViewById(id);
      if (tvViewHistory == null) {
        break missingId;
      }

      // Both lookups passed, so both fields are non-null. A root that is not a CardView throws
      // ClassCastException at this cast.
      return new TagMoreDialogBinding((CardView) rootView, tvDeactivate, tvViewHistory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
