/*
 * Gives the code direct handles on the three id-bound views of fragment_enter_email, an email
 * EditText, the linkaccount Button and a ProgressBar, under a LinearLayout root. bind looks them
 * up in field order and throws naming the first one absent; both inflate overloads end in bind.
 */
package app.lanvalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.lanvalor.com.R;

/**
 * Holds the views of R.layout.fragment_enter_email that the code reaches by id. Each one is non-
 * null because bind throws before construction if any is missing.
 */
public final class FragmentEnterEmailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText enterEmail;

  @NonNull
  public final Button linkaccount;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Private; bind is the only caller, after confirming every view exists.
   */
  private FragmentEnterEmailBinding(@NonNull LinearLayout rootView, @NonNull EditText enterEmail,
      @NonNull Button linkaccount, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.enterEmail = enterEmail;
    this.linkaccount = linkaccount;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnterEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout_ attributes cannot become layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnterEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_enter_email, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true; parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in this order and reports only the first missing one.
   */
  @NonNull
  public static FragmentEnterEmailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.enterEmail;
      EditText enterEmail = ViewBindings.findChildViewById(rootView, id);
      if (enterEmail == null) {
        break missingId;
      }

      // Example: with enterEmail present and linkaccount missing, id holds R.id.linkaccount at the
      // break and progress_bar is never searched.
      id = R.id.linkaccount;
      Button linkaccount = ViewBindings.findChildViewById(rootView, id);
      if (linkaccount == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout and fails with ClassCastException
      // otherwise.
      return new FragmentEnterEmailBinding((LinearLayout) rootView, enterEmail, linkaccount,
          progressBar);
    }
    // Reached only through a break, so id always names a view that was looked up and not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
