/*
 * Wraps a layout whose root is the app's EmptyRecyclerView, exposed through both getRoot and the
 * recyclerView field. inflate builds it from its layout and passes the root to bind, which rejects
 * a null root and casts it.
 */
package app.lanvalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.lanvalor.com.R;
import app.lanvalor.com.ui.custom.EmptyRecyclerView;

public final class LayoutRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final EmptyRecyclerView rootView;

  @NonNull
  public final EmptyRecyclerView recyclerView;

  private LayoutRecyclerviewBinding(@NonNull EmptyRecyclerView rootView,
      @NonNull EmptyRecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public EmptyRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the returned view as the recycler view itself; it
    // is added to parent afterwards only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecyclerviewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup is needed because the recycler view is the root; a root of another class throws
    // ClassCastException here.
    EmptyRecyclerView recyclerView = (EmptyRecyclerView) rootView;

    // The same reference is passed twice, so recyclerView and getRoot() always return the
    // identical view.
    return new LayoutRecyclerviewBinding((EmptyRecyclerView) rootView, recyclerView);
  }
}
