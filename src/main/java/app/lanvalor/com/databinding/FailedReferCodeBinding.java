/*
 * Binds the views of the failed_refer_code layout, whose root is a MaterialCardView, into final,
 * typed fields. inflate builds the tree from that layout and hands the root to bind. bind finds
 * four required children by id and returns a binding, or throws naming the first one not found.
 * Every field refers to a view inside the tree returned by getRoot.
 */
package app.lanvalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.lanvalor.com.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class FailedReferCodeBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView textView28;

  /**
   * Private, so every instance comes from bind after all four lookups have succeeded.
   */
  private FailedReferCodeBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton confirmButton, @NonNull ImageView imageView13,
      @NonNull TextView textView26, @NonNull TextView textView28) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.imageView13 = imageView13;
    this.textView26 = textView26;
    this.textView28 = textView28;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FailedReferCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout params are not applied and the view is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FailedReferCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the return value is the inflated card, not the parent. The
    // addView below attaches it when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.failed_refer_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FailedReferCodeBinding bind(@NonNull View rootView) {
    // Holds the id being looked up. A break leaves it set, so the error names the first missing
    // view in the order confirm_button, imageView13, textView26, textView28.
    int id;
    missingId: {
      id = R.id.confirm_button;
      MaterialButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.imageView13;
      ImageView imageView13 = ViewBindings.findChildViewById(rootView, id);
      if (imageView13 == null) {
        break missingId;
      }

      id = R.id.textView26;
      TextView textView26 = ViewBindings.findChildViewById(rootView, id);
      if (textView26 == null) {
        break missingId;
      }

      id = R.id.textView28;
      TextView textView28 = ViewBindings.findChildViewById(rootView, id);
      if (textView28 == null) {
        break missingId;
      }

      // Unlike the other bindings there is no rootLayout field, and a root that is not a
      // MaterialCardView throws ClassCastException at this cast.
      return new FailedReferCodeBinding((MaterialCardView) rootView, confirmButton, imageView13,
          textView26, textView28);
    }
    // For example, if only textView28 is absent, the first three lookups pass and id ends as
    // R.id.textView28. Its resource name then closes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
