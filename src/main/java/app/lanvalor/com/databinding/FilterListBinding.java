/*
 * Wraps the filter_list layout, exposing its RelativeLayout root and the TextView under
 * filter_type_tv. Inflation through either overload ends in bind. bind returns an instance only
 * when that TextView is found and throws otherwise.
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

public final class FilterListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView filterTypeTv;

  private FilterListBinding(@NonNull RelativeLayout rootView, @NonNull TextView filterTypeTv) {
    this.rootView = rootView;
    this.filterTypeTv = filterTypeTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns this layout's root. The attach flag is applied
    // afterward through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.filter_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.filter_type_tv;
      TextView filterTypeTv = rootView.findViewById(id);
      if (filterTypeTv == null) {
        break missingId;
      }

      return new FilterListBinding((RelativeLayout) rootView, filterTypeTv);
    }
    // Reached only when filter_type_tv is missing. The numeric id is turned into its resource name
    // for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
