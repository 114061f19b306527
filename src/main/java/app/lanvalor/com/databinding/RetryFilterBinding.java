/*
 * Holds typed references to the retry_filter layout, whose root RelativeLayout is itself exposed
 * as emptyViewFilter alongside three child views. inflate creates the layout and passes it to
 * bind, which casts the root and looks up the children by id, throwing a NullPointerException that
 * names the first missing one.
 */
package app.lanvalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.lanvalor.com.R;

public final class RetryFilterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout emptyViewFilter;

  @NonNull
  public final ImageView image;

  @NonNull
  public final Button reset;

  @NonNull
  public final TextView text;

  private RetryFilterBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout emptyViewFilter, @NonNull ImageView image, @NonNull Button reset,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.emptyViewFilter = emptyViewFilter;
    this.image = image;
    this.reset = reset;
    this.text = text;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RetryFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RetryFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent without attaching; addView below attaches it only if
    // asked and then needs parent to be non-null.
    View root = inflater.inflate(R.layout.retry_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RetryFilterBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    RelativeLayout emptyViewFilter = (RelativeLayout) rootView;
    int id;
    // A null lookup breaks out with id naming the missing view; the root was already cast above,
    // so a root that is not a RelativeLayout fails with ClassCastException before any lookup.
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.reset;
      Button reset = rootView.findViewById(id);
      if (reset == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // rootView and emptyViewFilter receive the same object.
      return new RetryFilterBinding((RelativeLayout) rootView, emptyViewFilter, image, reset, text);
    }
    // Turns the id into its resource name so the message says which of image, reset or text was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
