/*
 * Exposes four views of the activity_support layout as typed fields: two material buttons, a
 * toolbar and the tvOrderId text view. inflate builds and optionally attaches the tree, then bind
 * finds contact_us, help_support, topAppBar and tvOrderId in that order. The binding is
 * constructed only if all four exist; otherwise bind throws a NullPointerException naming the
 * first missing id.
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

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

/**
 * Holds the views of R.layout.activity_support, all of them non-null once bind returns.
 */
public final class ActivitySupportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton contactUs;

  @NonNull
  public final MaterialButton helpSupport;

  @NonNull
  public final MaterialToolbar topAppBar;

  @NonNull
  public final TextView tvOrderId;

  /**
   * Private; bind is the only caller, after every lookup has succeeded.
   */
  private ActivitySupportBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton contactUs, @NonNull MaterialButton helpSupport,
      @NonNull MaterialToolbar topAppBar, @NonNull TextView tvOrderId) {
    this.rootView = rootView;
    this.contactUs = contactUs;
    this.helpSupport = helpSupport;
    this.topAppBar = topAppBar;
    this.tvOrderId = tvOrderId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so inflate returns the layout root itself; attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first missing id in the order below and names it in the exception.
   */
  @NonNull
  public static ActivitySupportBinding bind(@NonNull View rootView) {
    // Set before each lookup so a break leaves it holding the id that failed, which the throw
    // below turns into a name.
    int id;
    missingId: {
      id = R.id.contact_us;
      MaterialButton contactUs = ViewBindings.findChildViewById(rootView, id);
      if (contactUs == null) {
        break missingId;
      }

      // R.id.help_support is one global constant also used by ActivityPostOderBinding; each bind
      // searches only its own root, so here it must be a MaterialButton.
      id = R.id.help_support;
      MaterialButton helpSupport = ViewBindings.findChildViewById(rootView, id);
      if (helpSupport == null) {
        break missingId;
      }

      id = R.id.topAppBar;
      MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      id = R.id.tvOrderId;
      TextView tvOrderId = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderId == null) {
        break missingId;
      }

      return new ActivitySupportBinding((LinearLayout) rootView, contactUs, helpSupport,
          topAppBar, tvOrderId);
    }
    // Example: with contact_us and help_support present but topAppBar absent, the message names
    // id/topAppBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
