/*
 * Binds three views of the activity_scan_success layout to typed fields: imageView29, the
 * linkaccount button and textView16. inflate builds the view tree, may attach it to a parent, and
 * passes the root to bind. bind finds each id in turn and only then calls the private constructor;
 * a missing id ends in a NullPointerException naming it.
 */
package app.lanvalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.lanvalor.com.R;

/**
 * Holds the views of R.layout.activity_scan_success that the code reaches by id. Each one is non-
 * null because bind throws before construction if any is missing.
 */
public final class ActivityScanSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView29;

  @NonNull
  public final Button linkaccount;

  @NonNull
  public final TextView textView16;

  /**
   * Private, so instances come only from bind after all three lookups succeed.
   */
  private ActivityScanSuccessBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView29,
      @NonNull Button linkaccount, @NonNull TextView textView16) {
    this.rootView = rootView;
    this.imageView29 = imageView29;
    this.linkaccount = linkaccount;
    this.textView16 = textView16;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the returned view is the layout root; a true attachToParent with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_scan_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in this order and reports only the first missing one.
   */
  @NonNull
  public static ActivityScanSuccessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imageView29;
      ImageView imageView29 = ViewBindings.findChildViewById(rootView, id);
      if (imageView29 == null) {
        break missingId;
      }

      id = R.id.linkaccount;
      // Assigned to Button, so the element with id linkaccount must be a Button or a subclass, or
      // ClassCastException is thrown.
      Button linkaccount = ViewBindings.findChildViewById(rootView, id);
      if (linkaccount == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      return new ActivityScanSuccessBinding((LinearLayout) rootView, imageView29, linkaccount,
          textView16);
    }
    // Example: if imageView29 is found but linkaccount is not, id is R.id.linkaccount and the
    // message names id/linkaccount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
