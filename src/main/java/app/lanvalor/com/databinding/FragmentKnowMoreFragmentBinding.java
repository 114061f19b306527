/*
 * Holds the four ImageViews of fragment_know_more_fragment and its LinearLayout root. bind
 * searches the ids about, image, level and rewards in that order, throwing at the first one
 * missing. inflate builds the tree, adds it to a parent when asked, and binds it.
 */
package app.lanvalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.lanvalor.com.R;

/**
 * Holds the views of R.layout.fragment_know_more_fragment that the code reaches by id. Each one is
 * non-null because bind throws before construction if any is missing.
 */
public final class FragmentKnowMoreFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView about;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView level;

  @NonNull
  public final ImageView rewards;

  /**
   * All four image parameters share a type, so only their order ties each one to the right field.
   */
  private FragmentKnowMoreFragmentBinding(@NonNull LinearLayout rootView, @NonNull ImageView about,
      @NonNull ImageView image, @NonNull ImageView level, @NonNull ImageView rewards) {
    this.rootView = rootView;
    this.about = about;
    this.image = image;
    this.level = level;
    this.rewards = rewards;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Covariant return: callers get the LinearLayout type without a cast.
    return rootView;
  }

  @NonNull
  public static FragmentKnowMoreFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKnowMoreFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching returns the layout root, which bind expects;
    // inflating with attach true would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_know_more_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in this order and reports only the first missing one.
   */
  @NonNull
  public static FragmentKnowMoreFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.about;
      ImageView about = ViewBindings.findChildViewById(rootView, id);
      if (about == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // Example: if about and image exist but level does not, the break leaves id as R.id.level
      // and rewards is never searched.
      id = R.id.level;
      ImageView level = ViewBindings.findChildViewById(rootView, id);
      if (level == null) {
        break missingId;
      }

      id = R.id.rewards;
      ImageView rewards = ViewBindings.findChildViewById(rootView, id);
      if (rewards == null) {
        break missingId;
      }

      // Only reached with all four views found; a root that is not a LinearLayout fails the cast
      // here.
      return new FragmentKnowMoreFragmentBinding((LinearLayout) rootView, about, image, level,
          rewards);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException carries the resolved resource name, not the raw int id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
