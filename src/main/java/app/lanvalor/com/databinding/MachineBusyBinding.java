/*
 * Gives typed access to the views of the machine-busy notice: an OK button and the title and
 * message text views. inflate builds the layout and passes its root to bind. bind resolves each id
 * once and constructs the binding only when all three are found; otherwise it throws, and no
 * instance exists.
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
import androidx.viewbinding.ViewBindings;

import app.lanvalor.com.R;

import com.google.android.material.button.MaterialButton;

/**
 * Holds the views of R.layout.machine_busy, all of them non-null once bind returns.
 */
public final class MachineBusyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton buttonOk;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  private MachineBusyBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton buttonOk,
      @NonNull TextView message, @NonNull TextView title) {
    this.rootView = rootView;
    this.buttonOk = buttonOk;
    this.message = message;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MachineBusyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MachineBusyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.machine_busy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first missing id in the order below and names it in the exception.
   */
  @NonNull
  public static MachineBusyBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it still names the view that was not found.
    // For example, if button_ok is found but message is not, the exception names R.id.message.
    int id;
    missingId: {
      id = R.id.button_ok;
      MaterialButton buttonOk = ViewBindings.findChildViewById(rootView, id);
      if (buttonOk == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose root is not a LinearLayout fails here
      // with ClassCastException.
      return new MachineBusyBinding((LinearLayout) rootView, buttonOk, message, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
