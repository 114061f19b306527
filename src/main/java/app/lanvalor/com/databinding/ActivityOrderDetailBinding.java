/*
 * Binds the order detail layout, whose root is a ConstraintLayout, to typed fields: an app bar
 * with its toolbar, one image and four text views. inflate creates the hierarchy and delegates to
 * bind, which looks up each id in turn and fails on the first missing one.
 */
package app.lanvalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.lanvalor.com.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Created only by bind through the private constructor; all seven child fields are final.
 */
public final class ActivityOrderDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView imageView33;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView36;

  @NonNull
  public final TextView textView43;

  @NonNull
  public final TextView textView47;

  @NonNull
  public final MaterialToolbar topAppBar;

  private ActivityOrderDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView imageView33,
      @NonNull TextView textView18, @NonNull TextView textView36, @NonNull TextView textView43,
      @NonNull TextView textView47, @NonNull MaterialToolbar topAppBar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.imageView33 = imageView33;
    this.textView18 = textView18;
    this.textView36 = textView36;
    this.textView43 = textView43;
    this.textView47 = textView47;
    this.topAppBar = topAppBar;
  }

  /**
   * Returns ConstraintLayout instead of View, matching the cast done in bind, so callers can use
   * constraint-specific methods without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. When it is true, the root is added to
   * parent after inflation as its last child.
   */
  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The seven lookups run in the order of the fields. For example, if textView36 and textView47
   * are both absent, the checks stop at textView36 and report it.
   */
  @NonNull
  public static ActivityOrderDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.imageView33;
      ImageView imageView33 = ViewBindings.findChildViewById(rootView, id);
      if (imageView33 == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = ViewBindings.findChildViewById(rootView, id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.textView36;
      TextView textView36 = ViewBindings.findChildViewById(rootView, id);
      if (textView36 == null) {
        break missingId;
      }

      id = R.id.textView43;
      TextView textView43 = ViewBindings.findChildViewById(rootView, id);
      if (textView43 == null) {
        break missingId;
      }

      id = R.id.textView47;
      TextView textView47 = ViewBindings.findChildViewById(rootView, id);
      if (textView47 == null) {
        break missingId;
      }

      id = R.id.topAppBar;
      MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here, after every child lookup has already passed.
      return new ActivityOrderDetailBinding((ConstraintLayout) rootView, appBarLayout, imageView33,
          textView18, textView36, textView43, textView47, topAppBar);
    }
    // The message carries the full resource name, such as "app.lanvalor.com:id/textView18".
    String missingId = rootView.getResources().getResourceName(id);
    // Being unchecked, it propagates to whoever called bind or inflate, and neither of those
    // returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
