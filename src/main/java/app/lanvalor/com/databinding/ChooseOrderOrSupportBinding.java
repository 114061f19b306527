/*
 * Binds the order-or-support chooser layout to typed references for two LinearLayout cards and two
 * arrow ImageViews. The root is a MotionLayout. inflate loads the layout and passes its root to
 * bind. bind finds the four descendants by id, casts the root, and builds the binding through the
 * private constructor. getRoot and motionLayout return the same MotionLayout.
 */
package app.lanvalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.lanvalor.com.R;

public final class ChooseOrderOrSupportBinding implements ViewBinding {
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final LinearLayout cardHelp;

  @NonNull
  public final LinearLayout cardOrder;

  @NonNull
  public final ImageView ivArrowDown;

  @NonNull
  public final ImageView ivArrowUp;

  /**
   * Same object as rootView, set by casting the root; any MotionLayout calls made through it act
   * on the root.
   */
  @NonNull
  public final MotionLayout motionLayout;

  /**
   * Only bind calls this, so motionLayout and rootView always refer to the same view.
   */
  private ChooseOrderOrSupportBinding(@NonNull MotionLayout rootView,
      @NonNull LinearLayout cardHelp, @NonNull LinearLayout cardOrder,
      @NonNull ImageView ivArrowDown, @NonNull ImageView ivArrowUp,
      @NonNull MotionLayout motionLayout) {
    this.rootView = rootView;
    this.cardHelp = cardHelp;
    this.cardOrder = cardOrder;
    this.ivArrowDown = ivArrowDown;
    this.ivArrowUp = ivArrowUp;
    this.motionLayout = motionLayout;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseOrderOrSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseOrderOrSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the MotionLayout itself. When attachToParent is true, the manual
    // addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.choose_order_or_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseOrderOrSupportBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // The first null lookup breaks out with id set to that view, so the exception names it. Later
    // ids are never checked.
    missingId: {
      id = R.id.cardHelp;
      LinearLayout cardHelp = ViewBindings.findChildViewById(rootView, id);
      if (cardHelp == null) {
        break missingId;
      }

      id = R.id.cardOrder;
      LinearLayout cardOrder = ViewBindings.findChildViewById(rootView, id);
      if (cardOrder == null) {
        break missingId;
      }

      id = R.id.ivArrowDown;
      ImageView ivArrowDown = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowDown == null) {
        break missingId;
      }

      id = R.id.ivArrowUp;
      ImageView ivArrowUp = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowUp == null) {
        break missingId;
      }

      // The root is never matched by the child search, so it is cast instead. A root of any other
      // type throws ClassCastException here.
      MotionLayout motionLayout = (MotionLayout) rootView;

      return new ChooseOrderOrSupportBinding((MotionLayout) rootView, cardHelp, cardOrder,
          ivArrowDown, ivArrowUp, motionLayout);
    }
    // Only reached through a break; builds the message from the resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
