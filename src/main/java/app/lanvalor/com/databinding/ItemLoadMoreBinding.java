/*
 * Binds the item_load_more layout: a FrameLayout root containing a retry Button and a ProgressBar.
 * inflate builds the tree unattached, optionally adds it to parent and calls bind. bind checks
 * btn_retry, then progressBar, and returns a holder exposing both.
 */
package app.lanvalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.lanvalor.com.R;

public final class ItemLoadMoreBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnRetry;

  @NonNull
  public final ProgressBar progressBar;

  private ItemLoadMoreBinding(@NonNull FrameLayout rootView, @NonNull Button btnRetry,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the returned view is the FrameLayout root, not parent; attaching, if
    // requested, follows separately.
    View root = inflater.inflate(R.layout.item_load_more, parent, false);
    // attachToParent true with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoadMoreBinding bind(@NonNull View rootView) {
    // Stop at the first required view that is missing and report its id.
    int id;
    missingId: {
      id = R.id.btn_retry;
      Button btnRetry = rootView.findViewById(id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // The root cast requires a FrameLayout; another root type throws ClassCastException even
      // when both children exist.
      return new ItemLoadMoreBinding((FrameLayout) rootView, btnRetry, progressBar);
    }
    // Reached only by break, so id is btn_retry or progressBar, whichever lookup first returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
