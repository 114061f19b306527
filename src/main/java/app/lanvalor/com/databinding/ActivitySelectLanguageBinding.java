/*
 * Binds the activity_select_language layout to a RelativeLayout root, a button, a LinearLayout, a
 * RecyclerView and a text view. inflate builds the tree and hands it to bind. bind resolves the
 * four children by id in field order. If one is absent, the lookups stop and a
 * NullPointerException names its resource. The RecyclerView is only referenced here; its adapter
 * and layout manager are set elsewhere.
 */
package app.lanvalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.lanvalor.com.R;

public final class ActivitySelectLanguageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSet;

  @NonNull
  public final LinearLayout linearLayoutSelectLanguage;

  /**
   * The layout must declare this id as a RecyclerView or a subclass, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final RecyclerView rvSelectLanguage;

  @NonNull
  public final TextView tvSelectedLanguage;

  /**
   * Private, so instances come only from bind once every lookup has returned non-null.
   */
  private ActivitySelectLanguageBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSet,
      @NonNull LinearLayout linearLayoutSelectLanguage, @NonNull RecyclerView rvSelectLanguage,
      @NonNull TextView tvSelectedLanguage) {
    this.rootView = rootView;
    this.btnSet = btnSet;
    this.linearLayoutSelectLanguage = linearLayoutSelectLanguage;
    this.rvSelectLanguage = rvSelectLanguage;
    this.tvSelectedLanguage = tvSelectedLanguage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root gets no layout parameters from a container.
   */
  @NonNull
  public static ActivitySelectLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then adds the root to the parent when asked; true with a null
   * parent throws a NullPointerException at addView.
   */
  @NonNull
  public static ActivitySelectLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_select_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run btn_set, linear_layout_select_language, rv_select_language, tv_selected_language.
   * For example, if btn_set resolves but the LinearLayout does not, id holds
   * R.id.linear_layout_select_language and the last two lookups are skipped.
   */
  @NonNull
  public static ActivitySelectLanguageBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported after the block.
    int id;
    missingId: {
      id = R.id.btn_set;
      Button btnSet = rootView.findViewById(id);
      if (btnSet == null) {
        break missingId;
      }

      id = R.id.linear_layout_select_language;
      LinearLayout linearLayoutSelectLanguage = rootView.findViewById(id);
      if (linearLayoutSelectLanguage == null) {
        break missingId;
      }

      id = R.id.rv_select_language;
      RecyclerView rvSelectLanguage = rootView.findViewById(id);
      if (rvSelectLanguage == null) {
        break missingId;
      }

      id = R.id.tv_selected_language;
      TextView tvSelectedLanguage = rootView.findViewById(id);
      if (tvSelectedLanguage == null) {
        break missingId;
      }

      // Throws ClassCastException if the top view is not a RelativeLayout.
      return new ActivitySelectLanguageBinding((RelativeLayout) rootView, btnSet,
          linearLayoutSelectLanguage, rvSelectLanguage, tvSelectedLanguage);
    }
    // Reached only through break, so id still holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
