/*
 * Gives typed access to the root LinearLayout of fragment_refer and four child views: two
 * TextViews, an ImageView and a Button. The inflate overloads inflate the layout and pass the root
 * to bind. bind checks the four ids in a fixed order and either builds the binding or throws,
 * naming the first id it could not find.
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
 * Holds the views of R.layout.fragment_refer that the code reaches by id. Each one is non-null
 * because bind throws before construction if any is missing.
 */
public final class FragmentReferBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView entercode;

  @NonNull
  public final ImageView imageView18;

  /**
   * Typed Button, so the view under invite_friend must be a Button or a subclass for bind to
   * return.
   */
  @NonNull
  public final Button inviteFriend;

  @NonNull
  public final TextView referCode;

  private FragmentReferBinding(@NonNull LinearLayout rootView, @NonNull TextView entercode,
      @NonNull ImageView imageView18, @NonNull Button inviteFriend, @NonNull TextView referCode) {
    this.rootView = rootView;
    this.entercode = entercode;
    this.imageView18 = imageView18;
    this.inviteFriend = inviteFriend;
    this.referCode = referCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReferBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater builds no LayoutParams for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false and the add is done below. attachToParent true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.fragment_refer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in this order and reports only the first missing one.
   */
  @NonNull
  public static FragmentReferBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.entercode;
      TextView entercode = ViewBindings.findChildViewById(rootView, id);
      if (entercode == null) {
        break missingId;
      }

      id = R.id.imageView18;
      // The assignment casts to ImageView, so a differently typed view under imageView18 throws
      // ClassCastException rather than counting as missing.
      ImageView imageView18 = ViewBindings.findChildViewById(rootView, id);
      if (imageView18 == null) {
        break missingId;
      }

      id = R.id.invite_friend;
      Button inviteFriend = ViewBindings.findChildViewById(rootView, id);
      if (inviteFriend == null) {
        break missingId;
      }

      id = R.id.refer_code;
      TextView referCode = ViewBindings.findChildViewById(rootView, id);
      if (referCode == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new FragmentReferBinding((LinearLayout) rootView, entercode, imageView18, inviteFriend,
          referCode);
    }
    // Only a break reaches here. If invite_friend is absent, entercode and imageView18 were found
    // and refer_code was never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
