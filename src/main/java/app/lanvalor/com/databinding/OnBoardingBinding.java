/*
 * Binds an inflated on_boarding layout, giving typed access to a continue Button, a ViewPager and
 * a TabLayout inside a RelativeLayout root. The inflate overloads build the tree, optionally
 * attach it, and delegate to bind. Bind looks the three views up in order and throws with the
 * resource name of the first one absent.
 */
package app.lanvalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import app.lanvalor.com.R;

import com.google.android.material.tabs.TabLayout;

public final class OnBoardingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TabLayout tabDots;

  private OnBoardingBinding(@NonNull RelativeLayout rootView, @NonNull Button btnContinue,
      @NonNull ViewPager pager, @NonNull TabLayout tabDots) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.pager = pager;
    this.tabDots = tabDots;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnBoardingBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToParent false, so no container layout
    // params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding manually keeps the root detached until bind has run
    // its checks; a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.on_boarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnBoardingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run btn_continue, pager, tabDots, and id holds the one just tried, so if pager is
      // missing the message names pager even though btn_continue was found.
      id = R.id.btn_continue;
      Button btnContinue = (Button) rootView.findViewById(id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = (ViewPager) rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tabDots;
      TabLayout tabDots = (TabLayout) rootView.findViewById(id);
      if (tabDots == null) {
        break missingId;
      }

      // Only reached once every view was found, so no field of the binding is null.
      return new OnBoardingBinding((RelativeLayout) rootView, btnContinue, pager, tabDots);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
