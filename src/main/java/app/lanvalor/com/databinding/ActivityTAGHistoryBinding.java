/*
 * Gives typed access to the views of the activity_t_a_g_history layout, whose root is a
 * RelativeLayout. The inflate overloads create the tree and delegate to bind, which finds all
 * eight required children in a fixed order. bind fails fast on the first missing one and otherwise
 * stores every reference in a final field for the object's lifetime.
 */
package app.lanvalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.lanvalor.com.R;

import com.google.android.material.appbar.AppBarLayout;

public final class ActivityTAGHistoryBinding implements ViewBinding {
  /**
   * Private so the root is reached only through getRoot, which returns it already typed as
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appLayout;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView msgHeading;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView rvTagHistory;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvTagId;

  private ActivityTAGHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appLayout, @NonNull ImageView close, @NonNull TextView msgHeading,
      @NonNull ProgressBar progress, @NonNull RecyclerView rvTagHistory, @NonNull Toolbar toolbar,
      @NonNull TextView tvBalance, @NonNull TextView tvTagId) {
    this.rootView = rootView;
    this.appLayout = appLayout;
    this.close = close;
    this.msgHeading = msgHeading;
    this.progress = progress;
    this.rvTagHistory = rvTagHistory;
    this.toolbar = toolbar;
    this.tvBalance = tvBalance;
    this.tvTagId = tvTagId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTAGHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTAGHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root correct layout params without
    // attaching it. This way inflate returns the layout's root, not the parent.
    View root = inflater.inflate(R.layout.activity_t_a_g_history, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTAGHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run from app_layout to tv_tag_id. Because id is set before each lookup, breaking out
    // leaves it holding the first ID that findViewById could not find under rootView.
    missingId: {
      id = R.id.app_layout;
      AppBarLayout appLayout = rootView.findViewById(id);
      if (appLayout == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.msg_heading;
      TextView msgHeading = rootView.findViewById(id);
      if (msgHeading == null) {
        break missingId;
      }

      id = R.id.progress;
      // Here R.id.progress is a ProgressBar, while the OTP screen layout uses the same ID for a
      // TextView. Each binding types the field by its own layout.
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rv_tag_history;
      RecyclerView rvTagHistory = rootView.findViewById(id);
      if (rvTagHistory == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = rootView.findViewById(id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_tag_id;
      TextView tvTagId = rootView.findViewById(id);
      if (tvTagId == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null views. The cast fails if the bound
      // root is not a RelativeLayout.
      return new ActivityTAGHistoryBinding((RelativeLayout) rootView, appLayout, close, msgHeading,
          progress, rvTagHistory, toolbar, tvBalance, tvTagId);
    }
    // The resource name, rather than the raw integer ID, is put into the exception message so the
    // failing view is identifiable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
