/*
 * Binds the find_vending_machine layout to its LinearLayout root plus eleven typed child
 * references: an ImageView, seven LinearLayouts, an androidx Toolbar, a TextView and a
 * RelativeLayout. Callers get an instance by inflating through one of the overloads or by passing
 * an existing tree to bind, and both routes run the same checks. bind looks the children up in a
 * fixed order and throws a NullPointerException naming the first absent id, so a returned binding
 * has every field set.
 */
package app.lanvalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import app.lanvalor.com.R;

public final class FindVendingMachineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final LinearLayout llAllvm;

  @NonNull
  public final LinearLayout llCurrLocation;

  @NonNull
  public final LinearLayout llQRCode;

  @NonNull
  public final LinearLayout locatekiosk;

  /**
   * Typed as the appcompat Toolbar rather than the framework one, so the layout must use that
   * class or a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final LinearLayout nearbyKiosk;

  @NonNull
  public final TextView noNearbyHeading;

  /**
   * recent_VM and recent_VMs are different ids that differ only by a trailing s. Each is looked up
   * and checked on its own.
   */
  @NonNull
  public final LinearLayout recentVM;

  @NonNull
  public final LinearLayout recentVMs;

  @NonNull
  public final RelativeLayout rlCancel;

  /**
   * Private, so the only way in is bind, after every argument has passed its null check.
   */
  private FindVendingMachineBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgCancel,
      @NonNull LinearLayout llAllvm, @NonNull LinearLayout llCurrLocation,
      @NonNull LinearLayout llQRCode, @NonNull LinearLayout locatekiosk,
      @NonNull Toolbar myToolbar, @NonNull LinearLayout nearbyKiosk,
      @NonNull TextView noNearbyHeading, @NonNull LinearLayout recentVM,
      @NonNull LinearLayout recentVMs, @NonNull RelativeLayout rlCancel) {
    this.rootView = rootView;
    this.imgCancel = imgCancel;
    this.llAllvm = llAllvm;
    this.llCurrLocation = llCurrLocation;
    this.llQRCode = llQRCode;
    this.locatekiosk = locatekiosk;
    this.myToolbar = myToolbar;
    this.nearbyKiosk = nearbyKiosk;
    this.noNearbyHeading = noNearbyHeading;
    this.recentVM = recentVM;
    this.recentVMs = recentVMs;
    this.rlCancel = rlCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FindVendingMachineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindVendingMachineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only gives the root its LayoutParams. Attachment is a separate addView
    // step that needs a non-null parent.
    View root = inflater.inflate(R.layout.find_vending_machine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindVendingMachineBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup the break leaves id pointing at the absent view. For example, a tree
    // lacking nearby_kiosk passes the first six checks, reports nearby_kiosk, and never reaches
    // no_nearby_heading.
    missingId: {
      id = R.id.img_cancel;
      ImageView imgCancel = rootView.findViewById(id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.ll_allvm;
      LinearLayout llAllvm = rootView.findViewById(id);
      if (llAllvm == null) {
        break missingId;
      }

      id = R.id.ll_curr_location;
      LinearLayout llCurrLocation = rootView.findViewById(id);
      if (llCurrLocation == null) {
        break missingId;
      }

      id = R.id.ll_QRCode;
      LinearLayout llQRCode = rootView.findViewById(id);
      if (llQRCode == null) {
        break missingId;
      }

      id = R.id.locatekiosk;
      LinearLayout locatekiosk = rootView.findViewById(id);
      if (locatekiosk == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      Toolbar myToolbar = rootView.findViewById(id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.nearby_kiosk;
      LinearLayout nearbyKiosk = rootView.findViewById(id);
      if (nearbyKiosk == null) {
        break missingId;
      }

      id = R.id.no_nearby_heading;
      TextView noNearbyHeading = rootView.findViewById(id);
      if (noNearbyHeading == null) {
        break missingId;
      }

      id = R.id.recent_VM;
      LinearLayout recentVM = rootView.findViewById(id);
      if (recentVM == null) {
        break missingId;
      }

      id = R.id.recent_VMs;
      LinearLayout recentVMs = rootView.findViewById(id);
      if (recentVMs == null) {
        break missingId;
      }

      id = R.id.rl_cancel;
      RelativeLayout rlCancel = rootView.findViewById(id);
      if (rlCancel == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all eleven lookups pass, so a wrong root
      // type surfaces as ClassCastException.
      return new FindVendingMachineBinding((LinearLayout) rootView, imgCancel, llAllvm,
          llCurrLocation, llQRCode, locatekiosk, myToolbar, nearbyKiosk, noNearbyHeading, recentVM,
          recentVMs, rlCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
