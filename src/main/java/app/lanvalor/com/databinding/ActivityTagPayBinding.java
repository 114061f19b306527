/*
 * Binds the activity_tag_pay layout to typed fields: a toolbar and app bar, an add-tag button,
 * image and text, a list with its RecyclerView, an empty-state container and a ProgressBar.
 * inflate creates the tree and calls bind. bind checks eleven child IDs in order and throws for
 * the first absent one. Only when all are present does it build the binding, so every public field
 * is non-null once an instance exists.
 */
package app.lanvalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public final class ActivityTagPayBinding implements ViewBinding {
  /**
   * Returned by getRoot with the RelativeLayout type; it is the view passed to bind, not a lookup
   * result.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appLayout;

  @NonNull
  public final Button btnAddTag;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView ivAddTag;

  @NonNull
  public final ImageView ivTagPayImg;

  /**
   * Both this container and linearLayoutListView are required, so bind fails if the layout lacks
   * either one.
   */
  @NonNull
  public final LinearLayout linearLayoutEmptyView;

  @NonNull
  public final LinearLayout linearLayoutListView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView rvTagPayList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAddTag;

  private ActivityTagPayBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appLayout, @NonNull Button btnAddTag, @NonNull ImageView close,
      @NonNull ImageView ivAddTag, @NonNull ImageView ivTagPayImg,
      @NonNull LinearLayout linearLayoutEmptyView, @NonNull LinearLayout linearLayoutListView,
      @NonNull ProgressBar progress, @NonNull RecyclerView rvTagPayList, @NonNull Toolbar toolbar,
      @NonNull TextView tvAddTag) {
    this.rootView = rootView;
    this.appLayout = appLayout;
    this.btnAddTag = btnAddTag;
    this.close = close;
    this.ivAddTag = ivAddTag;
    this.ivTagPayImg = ivTagPayImg;
    this.linearLayoutEmptyView = linearLayoutEmptyView;
    this.linearLayoutListView = linearLayoutListView;
    this.progress = progress;
    this.rvTagPayList = rvTagPayList;
    this.toolbar = toolbar;
    this.tvAddTag = tvAddTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTagPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree without a parent, so the caller must attach or set the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTagPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the returned view is the layout root. The parent, if any,
    // only contributes layout params here.
    View root = inflater.inflate(R.layout.activity_tag_pay, parent, false);
    // Attaching after inflation adds the same root that bind receives. A true flag with a null
    // parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTagPayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup sets id first, so breaking out of this block carries the ID of the first
    // missing view to the exception below. For example, if iv_add_tag is absent, id holds
    // R.id.iv_add_tag and nothing after it is looked up.
    missingId: {
      id = R.id.app_layout;
      AppBarLayout appLayout = rootView.findViewById(id);
      if (appLayout == null) {
        break missingId;
      }

      id = R.id.btn_add_tag;
      Button btnAddTag = rootView.findViewById(id);
      if (btnAddTag == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.iv_add_tag;
      ImageView ivAddTag = rootView.findViewById(id);
      if (ivAddTag == null) {
        break missingId;
      }

      id = R.id.iv_tag_pay_img;
      ImageView ivTagPayImg = rootView.findViewById(id);
      if (ivTagPayImg == null) {
        break missingId;
      }

      id = R.id.linear_layout_empty_view;
      LinearLayout linearLayoutEmptyView = rootView.findViewById(id);
      if (linearLayoutEmptyView == null) {
        break missingId;
      }

      id = R.id.linear_layout_list_view;
      LinearLayout linearLayoutListView = rootView.findViewById(id);
      if (linearLayoutListView == null) {
        break missingId;
      }

      id = R.id.progress;
      // A view with this ID that is not a ProgressBar throws ClassCastException on assignment
      // instead of taking the missing-view path.
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rv_tag_pay_list;
      RecyclerView rvTagPayList = rootView.findViewById(id);
      if (rvTagPayList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_add_tag;
      TextView tvAddTag = rootView.findViewById(id);
      if (tvAddTag == null) {
        break missingId;
      }

      // Runs only after all eleven lookups succeed. The cast needs the bound root to be a
      // RelativeLayout.
      return new ActivityTagPayBinding((RelativeLayout) rootView, appLayout, btnAddTag, close,
          ivAddTag, ivTagPayImg, linearLayoutEmptyView, linearLayoutListView, progress, rvTagPayList,
          toolbar, tvAddTag);
    }
    // Converts the failing numeric ID into its resource name so the NullPointerException message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
