/*
 * Wraps the dropdown_item layout, whose root is a single TextView with no children. inflate builds
 * that view and bind casts it. rootView and textView therefore refer to the same TextView.
 */
package app.lanvalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.lanvalor.com.R;

public final class DropdownItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView textView;

  private DropdownItemBinding(@NonNull TextView rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DropdownItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DropdownItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dropdown_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DropdownItemBinding bind(@NonNull View rootView) {
    // A null root gets an explicit NullPointerException whose message is just rootView, since
    // there is no child id to report.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup is needed: the root itself is the text view, and any other view type throws
    // ClassCastException.
    TextView textView = (TextView) rootView;

    return new DropdownItemBinding((TextView) rootView, textView);
  }
}
