/*
 * Holds the toast_custom_layout views: the root LinearLayout, exposed both by getRoot and as
 * customToastLayout, plus a message text view and an OK button. Inflation ends in bind, which
 * casts the root and then looks up the two children by id. It throws with the resource name of the
 * first child that is missing.
 */
package app.lanvalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.lanvalor.com.R;

public final class ToastCustomLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout customToastLayout;

  @NonNull
  public final TextView messageTV;

  @NonNull
  public final Button okBtn;

  private ToastCustomLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout customToastLayout, @NonNull TextView messageTV,
      @NonNull Button okBtn) {
    this.rootView = rootView;
    this.customToastLayout = customToastLayout;
    this.messageTV = messageTV;
    this.okBtn = okBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastCustomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastCustomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only lends layout params; with attachToParent true,
    // addView needs a non-null parent.
    View root = inflater.inflate(R.layout.toast_custom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastCustomLayoutBinding bind(@NonNull View rootView) {
    // The root view itself is the custom toast layout.
    LinearLayout customToastLayout = (LinearLayout) rootView;

    // Breaks out with the id of the first required view that is missing.
    int id;
    // Only messageTV and okBtn are searched. The container needs no lookup because it is the root
    // itself, so the root and customToastLayout arguments are the same object.
    missingId: {
      id = R.id.messageTV;
      TextView messageTV = rootView.findViewById(id);
      if (messageTV == null) {
        break missingId;
      }

      id = R.id.okBtn;
      Button okBtn = rootView.findViewById(id);
      if (okBtn == null) {
        break missingId;
      }

      return new ToastCustomLayoutBinding((LinearLayout) rootView, customToastLayout, messageTV,
          okBtn);
    }
    // id still holds the view that was not found, e.g. R.id.okBtn when messageTV exists but okBtn
    // does not. Its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
