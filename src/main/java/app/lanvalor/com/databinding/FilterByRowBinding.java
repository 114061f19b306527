/*
 * Gives typed access to the filter_by_row layout: a RelativeLayout root and the TextView under
 * company. Callers inflate through either overload or pass an existing tree to bind. bind checks
 * for that one required view and throws a NullPointerException naming it when it is absent.
 */
package app.lanvalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.lanvalor.com.R;

public final class FilterByRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView company;

  private FilterByRowBinding(@NonNull RelativeLayout rootView, @NonNull TextView company) {
    this.rootView = rootView;
    this.company = company;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterByRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterByRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is this layout's own root. With attachToParent
    // true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.filter_by_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterByRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.company;
      TextView company = rootView.findViewById(id);
      if (company == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root of filter_by_row is not a RelativeLayout.
      return new FilterByRowBinding((RelativeLayout) rootView, company);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
