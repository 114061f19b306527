/*
 * Binds the views of the activity_wating layout, whose root is a ConstraintLayout, to typed final
 * fields. inflate builds the tree and passes its root to bind, and bind finds each required child
 * by ID in a fixed order. bind then either builds the binding or throws, naming the first ID it
 * could not find.
 */
package app.lanvalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.lanvalor.com.R;

/**
 * Carries only view references, set once through the private constructor, so a binding exists only
 * for a tree in which every required view was found.
 */
public final class ActivityWatingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final ImageView imageView19;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final TextView method;

  @NonNull
  public final TextView orderId;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final TextView textView31;

  @NonNull
  public final TextView textView33;

  @NonNull
  public final TextView textView34;

  /**
   * With this many TextView parameters, a reordering would still compile, so bind must pass them
   * in field order.
   */
  private ActivityWatingBinding(@NonNull ConstraintLayout rootView, @NonNull TextView amount,
      @NonNull ImageView imageView19, @NonNull LinearLayout linearLayout2,
      @NonNull LinearLayout linearLayout3, @NonNull TextView method, @NonNull TextView orderId,
      @NonNull TextView textView22, @NonNull TextView textView29, @NonNull TextView textView31,
      @NonNull TextView textView33, @NonNull TextView textView34) {
    this.rootView = rootView;
    this.amount = amount;
    this.imageView19 = imageView19;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.method = method;
    this.orderId = orderId;
    this.textView22 = textView22;
    this.textView29 = textView29;
    this.textView31 = textView31;
    this.textView33 = textView33;
    this.textView34 = textView34;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout's root, not parent. When
    // attachToParent is true the root is added by hand, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_wating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast to ConstraintLayout only in the final constructor call. A root of another
   * class therefore throws ClassCastException after all children have been found, not before.
   */
  @NonNull
  public static ActivityWatingBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.amount;
      // A view found under this ID but of a class other than the declared one throws
      // ClassCastException here instead of breaking out.
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.imageView19;
      ImageView imageView19 = ViewBindings.findChildViewById(rootView, id);
      if (imageView19 == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.method;
      TextView method = ViewBindings.findChildViewById(rootView, id);
      if (method == null) {
        break missingId;
      }

      id = R.id.order_id;
      TextView orderId = ViewBindings.findChildViewById(rootView, id);
      if (orderId == null) {
        break missingId;
      }

      id = R.id.textView22;
      TextView textView22 = ViewBindings.findChildViewById(rootView, id);
      if (textView22 == null) {
        break missingId;
      }

      id = R.id.textView29;
      TextView textView29 = ViewBindings.findChildViewById(rootView, id);
      if (textView29 == null) {
        break missingId;
      }

      id = R.id.textView31;
      TextView textView31 = ViewBindings.findChildViewById(rootView, id);
      if (textView31 == null) {
        break missingId;
      }

      id = R.id.textView33;
      TextView textView33 = ViewBindings.findChildViewById(rootView, id);
      if (textView33 == null) {
        break missingId;
      }

      id = R.id.textView34;
      TextView textView34 = ViewBindings.findChildViewById(rootView, id);
      if (textView34 == null) {
        // If only textView34 is absent, every earlier lookup succeeds and id still holds
        // R.id.textView34 when the block is left.
        break missingId;
      }

      // Reached only with every view non-null, which is what the non-null fields promise.
      return new ActivityWatingBinding((ConstraintLayout) rootView, amount, imageView19,
          linearLayout2, linearLayout3, method, orderId, textView22, textView29, textView31,
          textView33, textView34);
    }
    // Only the first missing ID is reported, by its full resource name, such as
    // app.lanvalor.com:id/amount.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so it propagates through inflate to whichever caller asked for the binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
