/*
 * Binds the item_faq_list layout: a LinearLayout root with a title TextView and an
 * EmptyRecyclerView. inflate creates the tree without attaching it, optionally adds it to parent,
 * then calls bind. bind finds both children by id, checking rv_solutions first, and returns a
 * holder whose final fields stay tied to that one tree.
 */
package app.lanvalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.lanvalor.com.R;
import app.lanvalor.com.ui.custom.EmptyRecyclerView;

public final class ItemFaqListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmptyRecyclerView rvSolutions;

  @NonNull
  public final TextView tvTitle;

  private ItemFaqListBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyRecyclerView rvSolutions, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvSolutions = rvSolutions;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFaqListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFaqListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root itself rather than parent, which bind requires;
    // attaching happens below only when asked.
    View root = inflater.inflate(R.layout.item_faq_list, parent, false);
    // A true attachToParent with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFaqListBinding bind(@NonNull View rootView) {
    // Stop at the first required view that is missing and report its id.
    int id;
    missingId: {
      id = R.id.rv_solutions;
      EmptyRecyclerView rvSolutions = rootView.findViewById(id);
      if (rvSolutions == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemFaqListBinding((LinearLayout) rootView, rvSolutions, tvTitle);
    }
    // If both children are absent, only rv_solutions is reported, since its lookup runs first and
    // breaks before tv_title is searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
