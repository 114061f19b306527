/*
 * Binds a ticket-list row whose layout holds a TextInputEditText, a LinearLayout, a
 * RelativeLayout, a divider view and six TextViews, all exposed as final fields next to the root
 * LinearLayout. The inflate overloads create the row from its layout and pass the root to bind.
 * bind looks up ten children in order, recording each ID before its lookup, and stops at the first
 * null to throw an exception naming that ID. The private constructor is reached only when all ten
 * are present.
 */
package app.lanvalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.lanvalor.com.R;

import com.google.android.material.textfield.TextInputEditText;

public final class ItemTicketListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the material TextInputEditText, so a layout that puts a plain EditText under this ID
   * fails the cast in bind.
   */
  @NonNull
  public final TextInputEditText etComment;

  @NonNull
  public final LinearLayout layoutResolve;

  @NonNull
  public final RelativeLayout layoutTicket;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvQuery;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTicketId;

  /**
   * Only bind calls this, after every argument has been checked against null.
   */
  private ItemTicketListBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText etComment, @NonNull LinearLayout layoutResolve,
      @NonNull RelativeLayout layoutTicket, @NonNull View line, @NonNull TextView tvDesc,
      @NonNull TextView tvOrderId, @NonNull TextView tvQuery, @NonNull TextView tvStatus,
      @NonNull TextView tvSubmit, @NonNull TextView tvTicketId) {
    this.rootView = rootView;
    this.etComment = etComment;
    this.layoutResolve = layoutResolve;
    this.layoutTicket = layoutTicket;
    this.line = line;
    this.tvDesc = tvDesc;
    this.tvOrderId = tvOrderId;
    this.tvQuery = tvQuery;
    this.tvStatus = tvStatus;
    this.tvSubmit = tvSubmit;
    this.tvTicketId = tvTicketId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate with no parent and no attachment; the row then has no container-specific
   * layout params.
   */
  @NonNull
  public static ItemTicketListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTicketListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching, so inflate returns the row itself;
    // attachToParent true then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_ticket_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTicketListBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this labeled block with id still set, so control falls to
    // the single error path after the block instead of repeating the throw ten times.
    missingId: {
      id = R.id.et_comment;
      TextInputEditText etComment = (TextInputEditText) rootView.findViewById(id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.layout_resolve;
      LinearLayout layoutResolve = (LinearLayout) rootView.findViewById(id);
      if (layoutResolve == null) {
        break missingId;
      }

      id = R.id.layout_ticket;
      // The cast requires a RelativeLayout at this ID; any other ViewGroup type throws
      // ClassCastException rather than the missing-view exception.
      RelativeLayout layoutTicket = (RelativeLayout) rootView.findViewById(id);
      if (layoutTicket == null) {
        break missingId;
      }

      id = R.id.line;
      // No cast, so the line entry accepts any view type.
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = (TextView) rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_order_id;
      TextView tvOrderId = (TextView) rootView.findViewById(id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tv_query;
      TextView tvQuery = (TextView) rootView.findViewById(id);
      if (tvQuery == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = (TextView) rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = (TextView) rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_ticket_id;
      TextView tvTicketId = (TextView) rootView.findViewById(id);
      if (tvTicketId == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout at the top of the layout. findViewById searches the
      // root itself as well as its descendants, so the checks above cover every child however
      // deeply it is nested.
      return new ItemTicketListBinding((LinearLayout) rootView, etComment, layoutResolve,
          layoutTicket, line, tvDesc, tvOrderId, tvQuery, tvStatus, tvSubmit, tvTicketId);
    }
    // Resolves the failing numeric ID to its resource name for the message; for example, a missing
    // tv_status ends the message with that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
