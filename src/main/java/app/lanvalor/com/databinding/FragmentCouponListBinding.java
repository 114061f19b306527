/*
 * Holds typed references to the eleven views of the coupon-list screen, including its toolbar,
 * code entry row and list. An inflate overload creates the tree from fragment_coupon_list and
 * delegates to bind. bind finds each view by id in a fixed order and constructs the holder only
 * once all have been found. If any is absent, it throws with that view's resource name.
 */
package app.lanvalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class FragmentCouponListBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy, handed out only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appLayout;

  @NonNull
  public final TextView apply;

  @NonNull
  public final EditText code;

  @NonNull
  public final LinearLayout codeLayout;

  @NonNull
  public final TextView heading;

  @NonNull
  public final TextView msgHeading;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView rvCouponList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarClose;

  @NonNull
  public final TextView toolbarHeading;

  /**
   * Reached only from bind once all eleven lookups are non-null, so every public field is set and
   * never null.
   */
  private FragmentCouponListBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appLayout, @NonNull TextView apply, @NonNull EditText code,
      @NonNull LinearLayout codeLayout, @NonNull TextView heading, @NonNull TextView msgHeading,
      @NonNull ProgressBar progress, @NonNull RecyclerView rvCouponList, @NonNull Toolbar toolbar,
      @NonNull ImageView toolbarClose, @NonNull TextView toolbarHeading) {
    this.rootView = rootView;
    this.appLayout = appLayout;
    this.apply = apply;
    this.code = code;
    this.codeLayout = codeLayout;
    this.heading = heading;
    this.msgHeading = msgHeading;
    this.progress = progress;
    this.rvCouponList = rvCouponList;
    this.toolbar = toolbar;
    this.toolbarClose = toolbarClose;
    this.toolbarHeading = toolbarHeading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCouponListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params are built for the root, and the view is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed deliberately. With true, inflate would return the parent, and bind would
    // then search the wrong root. Attaching is instead done by the explicit addView call.
    View root = inflater.inflate(R.layout.fragment_coupon_list, parent, false);
    // A caller asking to attach must pass a non-null parent; otherwise addView is invoked on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCouponListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before every lookup, so on any break it identifies exactly the view that
    // was missing. For example, if app_layout, apply and code resolve but code_layout does not,
    // the message reports code_layout.
    missingId: {
      id = R.id.app_layout;
      // Returns null rather than throwing when no view in the tree has this id, which is why each
      // result is checked.
      AppBarLayout appLayout = rootView.findViewById(id);
      if (appLayout == null) {
        break missingId;
      }

      id = R.id.apply;
      TextView apply = rootView.findViewById(id);
      if (apply == null) {
        break missingId;
      }

      id = R.id.code;
      EditText code = rootView.findViewById(id);
      if (code == null) {
        break missingId;
      }

      id = R.id.code_layout;
      LinearLayout codeLayout = rootView.findViewById(id);
      if (codeLayout == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView heading = rootView.findViewById(id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.msg_heading;
      TextView msgHeading = rootView.findViewById(id);
      if (msgHeading == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rv_coupon_list;
      RecyclerView rvCouponList = rootView.findViewById(id);
      if (rvCouponList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_close;
      ImageView toolbarClose = rootView.findViewById(id);
      if (toolbarClose == null) {
        break missingId;
      }

      id = R.id.toolbar_heading;
      TextView toolbarHeading = rootView.findViewById(id);
      if (toolbarHeading == null) {
        break missingId;
      }

      // Casting assumes the inflated root is a RelativeLayout; binding a tree with another root
      // type fails with ClassCastException.
      return new FragmentCouponListBinding((RelativeLayout) rootView, appLayout, apply, code,
          codeLayout, heading, msgHeading, progress, rvCouponList, toolbar, toolbarClose,
          toolbarHeading);
    }
    // Converts the failing numeric id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
