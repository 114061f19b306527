/*
 * Binds the eight views of the ticket-creation form, scrolled inside a ScrollView, to final
 * fields. The inflate overloads create the tree from fragment_create_ticket, and bind resolves
 * each view by id before building the holder. A missing id ends binding with an exception naming
 * it.
 */
package app.lanvalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.lanvalor.com.R;

import com.google.android.material.textfield.TextInputEditText;

public final class FragmentCreateTicketBinding implements ViewBinding {
  /**
   * The form's ScrollView root, exposed only through getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextInputEditText etComment;

  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvQuery;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Only bind calls this, after confirming every view exists.
   */
  private FragmentCreateTicketBinding(@NonNull ScrollView rootView,
      @NonNull TextInputEditText etComment, @NonNull LinearLayout layoutMain, @NonNull View line,
      @NonNull TextView tvDesc, @NonNull TextView tvOrderNo, @NonNull TextView tvQuery,
      @NonNull TextView tvStatus, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.etComment = etComment;
    this.layoutMain = layoutMain;
    this.line = line;
    this.tvDesc = tvDesc;
    this.tvOrderNo = tvOrderNo;
    this.tvQuery = tvQuery;
    this.tvStatus = tvStatus;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. The parent, if given, only shapes the root's layout params, and
    // attaching is left to addView below.
    View root = inflater.inflate(R.layout.fragment_create_ticket, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateTicketBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On a failed lookup control jumps past the return, and id still names the view that was not
    // found. For example, if et_comment is absent, the message reports et_comment and no later id
    // is tried.
    missingId: {
      id = R.id.et_comment;
      TextInputEditText etComment = rootView.findViewById(id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.layout_main;
      LinearLayout layoutMain = rootView.findViewById(id);
      if (layoutMain == null) {
        break missingId;
      }

      id = R.id.line;
      // Typed as plain View, so any widget with this id satisfies the lookup.
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView tvOrderNo = rootView.findViewById(id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_query;
      TextView tvQuery = rootView.findViewById(id);
      if (tvQuery == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The root must be a ScrollView; another root type makes this cast throw ClassCastException.
      return new FragmentCreateTicketBinding((ScrollView) rootView, etComment, layoutMain, line,
          tvDesc, tvOrderNo, tvQuery, tvStatus, tvSubmit);
    }
    // Resolves the id's full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
