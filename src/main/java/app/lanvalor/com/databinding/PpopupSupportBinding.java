/*
 * Binds the ppopup_support layout: a FrameLayout root holding two ImageViews and a LinearLayout,
 * each found by id under the root. bind checks the three children in order and throws naming the
 * first missing one. supportPopupContainer is taken from the root itself, so it is the same object
 * getRoot returns and needs no lookup.
 */
package app.lanvalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.lanvalor.com.R;

public final class PpopupSupportBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView closePopup;

  @NonNull
  public final ImageView popupArrow;

  @NonNull
  public final LinearLayout supportPopup;

  /**
   * The same object as rootView, exposed publicly under a second name; the private field is
   * reachable only through getRoot.
   */
  @NonNull
  public final FrameLayout supportPopupContainer;

  private PpopupSupportBinding(@NonNull FrameLayout rootView, @NonNull ImageView closePopup,
      @NonNull ImageView popupArrow, @NonNull LinearLayout supportPopup,
      @NonNull FrameLayout supportPopupContainer) {
    this.rootView = rootView;
    this.closePopup = closePopup;
    this.popupArrow = popupArrow;
    this.supportPopup = supportPopup;
    this.supportPopupContainer = supportPopupContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PpopupSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PpopupSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ppopup_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PpopupSupportBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; its id is then reported in the exception below.
    int id;
    missingId: {
      id = R.id.closePopup;
      ImageView closePopup = ViewBindings.findChildViewById(rootView, id);
      if (closePopup == null) {
        break missingId;
      }

      id = R.id.popupArrow;
      ImageView popupArrow = ViewBindings.findChildViewById(rootView, id);
      if (popupArrow == null) {
        break missingId;
      }

      id = R.id.supportPopup;
      LinearLayout supportPopup = ViewBindings.findChildViewById(rootView, id);
      if (supportPopup == null) {
        break missingId;
      }

      // This cast comes after all three lookups, so a missing child is reported before a root of
      // the wrong type. It and the constructor's first argument are casts of the same rootView.
      FrameLayout supportPopupContainer = (FrameLayout) rootView;

      return new PpopupSupportBinding((FrameLayout) rootView, closePopup, popupArrow, supportPopup,
          supportPopupContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, with popupArrow and supportPopup both absent, the message names popupArrow, the
    // earlier of the two.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
