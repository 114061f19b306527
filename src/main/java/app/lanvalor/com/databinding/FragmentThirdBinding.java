/*
 * Binds the two child views of the fragment_third layout, an ImageView and a RecyclerView, under a
 * RelativeLayout root. Both inflate overloads delegate to bind, which looks up each id in turn,
 * throws naming the first one missing, and otherwise returns an immutable holder.
 */
package app.lanvalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.lanvalor.com.R;

public final class FragmentThirdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView resetButton;

  @NonNull
  public final RecyclerView trayTypeRv;

  private FragmentThirdBinding(@NonNull RelativeLayout rootView, @NonNull ImageView resetButton,
      @NonNull RecyclerView trayTypeRv) {
    this.rootView = rootView;
    this.resetButton = resetButton;
    this.trayTypeRv = trayTypeRv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentThirdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentThirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_third, parent, false);
    // addView needs a non-null parent when attachToParent is true. Inflating with false first lets
    // the inflater take layout parameters from the parent without attaching the root twice.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentThirdBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.reset_button;
      // reset_button is also looked up by the other fragment bindings here. Each search is limited
      // to this rootView, so only this layout's button is found.
      ImageView resetButton = rootView.findViewById(id);
      if (resetButton == null) {
        break missingId;
      }

      id = R.id.tray_type_rv;
      // The lookup result is cast to RecyclerView, so a view of another class with this id throws
      // ClassCastException instead of failing the null check.
      RecyclerView trayTypeRv = rootView.findViewById(id);
      if (trayTypeRv == null) {
        break missingId;
      }

      // Reached only when both views are present. The root cast requires the layout's top view to
      // be a RelativeLayout.
      return new FragmentThirdBinding((RelativeLayout) rootView, resetButton, trayTypeRv);
    }
    // The message carries the id's full resource name, for example package:id/tray_type_rv when
    // that view is the one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
