/*
 * Holds typed references to the views of the fragment_one layout so that callers can reach each
 * view without looking it up again. Both inflate overloads build the layout and pass its root to
 * bind. bind finds each required child by id, stops at the first one that is missing and throws an
 * exception naming it. Otherwise bind hands all ten views to the private constructor. The instance
 * keeps only the root, which getRoot returns, and the public final child fields, so once built it
 * never changes.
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
import androidx.viewbinding.ViewBinding;

import app.lanvalor.com.R;

public final class FragmentOneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView buttomToTop;

  @NonNull
  public final TextView highToLow;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView lowToHigh;

  @NonNull
  public final ImageView resetButton;

  @NonNull
  public final LinearLayout stackingRg;

  @NonNull
  public final TextView topToBottom;

  /**
   * Private, so every instance comes from bind, which has already null-checked each argument.
   */
  private FragmentOneBinding(@NonNull RelativeLayout rootView, @NonNull TextView buttomToTop,
      @NonNull TextView highToLow, @NonNull LinearLayout layout1, @NonNull LinearLayout layout2,
      @NonNull View line1, @NonNull View line2, @NonNull TextView lowToHigh,
      @NonNull ImageView resetButton, @NonNull LinearLayout stackingRg,
      @NonNull TextView topToBottom) {
    this.rootView = rootView;
    this.buttomToTop = buttomToTop;
    this.highToLow = highToLow;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.line1 = line1;
    this.line2 = line2;
    this.lowToHigh = lowToHigh;
    this.resetButton = resetButton;
    this.stackingRg = stackingRg;
    this.topToBottom = topToBottom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving the caller to place the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so that the inflater can build the root's layout parameters
    // from the parent without attaching it. Attaching then happens just below. parent must be
    // non-null whenever attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOneBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.buttom_to_top;
      // findViewById searches rootView and its descendants. Its result is cast to the declared
      // type, so a view with this id but of another class throws ClassCastException instead of
      // reaching the null check.
      TextView buttomToTop = rootView.findViewById(id);
      if (buttomToTop == null) {
        break missingId;
      }

      id = R.id.high_to_low;
      TextView highToLow = rootView.findViewById(id);
      if (highToLow == null) {
        break missingId;
      }

      id = R.id.layout1;
      LinearLayout layout1 = rootView.findViewById(id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout2;
      LinearLayout layout2 = rootView.findViewById(id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.low_to_high;
      TextView lowToHigh = rootView.findViewById(id);
      if (lowToHigh == null) {
        break missingId;
      }

      id = R.id.reset_button;
      ImageView resetButton = rootView.findViewById(id);
      if (resetButton == null) {
        break missingId;
      }

      id = R.id.stacking_rg;
      LinearLayout stackingRg = rootView.findViewById(id);
      if (stackingRg == null) {
        break missingId;
      }

      id = R.id.top_to_bottom;
      TextView topToBottom = rootView.findViewById(id);
      if (topToBottom == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed. The cast throws ClassCastException if the root
      // of the layout is not a RelativeLayout.
      return new FragmentOneBinding((RelativeLayout) rootView, buttomToTop, highToLow, layout1,
          layout2, line1, line2, lowToHigh, resetButton, stackingRg, topToBottom);
    }
    // Only the first missing view is reported. For example, if high_to_low is absent, the message
    // ends with its full name in the form package:id/high_to_low, and the ids after it are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
