/*
 * Binds the item_issue_list layout: a LinearLayout root holding four TextViews and a nested
 * LinearLayout. inflate builds the tree unattached, optionally adds it to parent, and then calls
 * bind. bind looks up the five children by id in a fixed order and returns a holder only when all
 * are found.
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

public final class ItemIssueListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutSuggestion;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvSolution;

  @NonNull
  public final TextView tvTicket;

  @NonNull
  public final TextView tvTitle;

  private ItemIssueListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutSuggestion, @NonNull TextView tvDesc, @NonNull TextView tvSolution,
      @NonNull TextView tvTicket, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.layoutSuggestion = layoutSuggestion;
    this.tvDesc = tvDesc;
    this.tvSolution = tvSolution;
    this.tvTicket = tvTicket;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIssueListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIssueListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root instead of parent, while parent, if
    // given, still supplies layout params.
    View root = inflater.inflate(R.layout.item_issue_list, parent, false);
    // Needs a non-null parent when attachToParent is true; the one-argument inflate passes null
    // and false, so it never reaches this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIssueListBinding bind(@NonNull View rootView) {
    // Stop at the first required view that is missing and report its id.
    int id;
    // id is reassigned before every lookup, so the break leaves it on the failing view. For
    // example, with tv_ticket missing, layout_suggestion, tv_desc and tv_solution are found, the
    // break fires on tv_ticket, and tv_title is never searched.
    missingId: {
      id = R.id.layout_suggestion;
      LinearLayout layoutSuggestion = rootView.findViewById(id);
      if (layoutSuggestion == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_solution;
      TextView tvSolution = rootView.findViewById(id);
      if (tvSolution == null) {
        break missingId;
      }

      id = R.id.tv_ticket;
      TextView tvTicket = rootView.findViewById(id);
      if (tvTicket == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemIssueListBinding((LinearLayout) rootView, layoutSuggestion, tvDesc, tvSolution,
          tvTicket, tvTitle);
    }
    // The message uses the resource name of the failing id, such as the package, type and entry of
    // tv_ticket, rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
