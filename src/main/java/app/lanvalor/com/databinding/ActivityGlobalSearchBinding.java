/*
 * Holds activity_global_search's search field, results list and progress bar, plus the empty-state
 * group with its image and two texts, under a LinearLayout root. inflate creates the tree and
 * hands it to bind. bind looks up the seven ids beneath the root in field order and either builds
 * the binding or throws NullPointerException naming the first id it could not find. The ids mix
 * styles, such as imageView_empty and recyclerView, and each is matched exactly as declared in
 * R.id.
 */
package app.lanvalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.lanvalor.com.R;

/**
 * Holds the views of R.layout.activity_global_search that the code reaches by id. Each one is non-
 * null because bind throws before construction if any is missing.
 */
public final class ActivityGlobalSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by its own id. The empty image and the two empty texts are looked up separately from the
   * root, not through this container.
   */
  @NonNull
  public final LinearLayout emptyCarLayoverSearch;

  @NonNull
  public final ImageView imageViewEmpty;

  @NonNull
  public final ProgressBar progressBarSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final TextView textViewEmpty;

  @NonNull
  public final TextView textViewEmptyDesc;

  /**
   * Private, and called only from bind after all seven views are found, with arguments in lookup
   * order.
   */
  private ActivityGlobalSearchBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout emptyCarLayoverSearch, @NonNull ImageView imageViewEmpty,
      @NonNull ProgressBar progressBarSearch, @NonNull RecyclerView recyclerView,
      @NonNull EditText searchEditText, @NonNull TextView textViewEmpty,
      @NonNull TextView textViewEmptyDesc) {
    this.rootView = rootView;
    this.emptyCarLayoverSearch = emptyCarLayoverSearch;
    this.imageViewEmpty = imageViewEmpty;
    this.progressBarSearch = progressBarSearch;
    this.recyclerView = recyclerView;
    this.searchEditText = searchEditText;
    this.textViewEmpty = textViewEmpty;
    this.textViewEmptyDesc = textViewEmptyDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGlobalSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGlobalSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is the layout root, not parent. When attachToParent
    // is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_global_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in this order and reports only the first missing one.
   */
  @NonNull
  public static ActivityGlobalSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.empty_car_layover_search;
      LinearLayout emptyCarLayoverSearch = ViewBindings.findChildViewById(rootView, id);
      if (emptyCarLayoverSearch == null) {
        break missingId;
      }

      id = R.id.imageView_empty;
      ImageView imageViewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (imageViewEmpty == null) {
        break missingId;
      }

      id = R.id.progress_bar_search;
      ProgressBar progressBarSearch = ViewBindings.findChildViewById(rootView, id);
      if (progressBarSearch == null) {
        break missingId;
      }

      // findChildViewById searches the root's children, so a match on the root itself is never
      // returned.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_edit_text;
      EditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      // If textView_empty and textView_empty_desc are both absent, only textView_empty is
      // reported, since its check comes first.
      id = R.id.textView_empty;
      TextView textViewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (textViewEmpty == null) {
        break missingId;
      }

      id = R.id.textView_empty_desc;
      TextView textViewEmptyDesc = ViewBindings.findChildViewById(rootView, id);
      if (textViewEmptyDesc == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityGlobalSearchBinding((LinearLayout) rootView, emptyCarLayoverSearch,
          imageViewEmpty, progressBarSearch, recyclerView, searchEditText, textViewEmpty,
          textViewEmptyDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing description text gives a message ending in ":id/textView_empty_desc".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
