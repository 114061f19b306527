/*
 * Binds the activity_notification layout, rooted in a LinearLayout, to fields for its three
 * required children: a TableRow, an ImageView and an appcompat Toolbar. bind looks them up in that
 * order on the given root and stops at the first absent ID, throwing a NullPointerException that
 * names it. The inflate methods build the tree and route through bind.
 */
package app.lanvalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import app.lanvalor.com.R;

public final class ActivityNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TableRow hr1;

  @NonNull
  public final ImageView image;

  @NonNull
  public final Toolbar myToolbar;

  private ActivityNotificationBinding(@NonNull LinearLayout rootView, @NonNull TableRow hr1,
      @NonNull ImageView image, @NonNull Toolbar myToolbar) {
    this.rootView = rootView;
    this.hr1 = hr1;
    this.image = image;
    this.myToolbar = myToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root that bind casts to
    // LinearLayout; attachToParent with a null parent would throw NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.hr1;
      TableRow hr1 = rootView.findViewById(id);
      if (hr1 == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // If hr1 and image are found but my_toolbar is not, id equals R.id.my_toolbar at the break,
      // so the message reports that name.
      id = R.id.my_toolbar;
      Toolbar myToolbar = rootView.findViewById(id);
      if (myToolbar == null) {
        break missingId;
      }

      return new ActivityNotificationBinding((LinearLayout) rootView, hr1, image, myToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
