/*
 * Binds CreateTicketFragment's views from an inflated layout. The constructor looks up each
 * required view by id, casts it, assigns it to the fragment's field, and wires submit clicks to
 * createTicket through a debouncing listener. unbind reverses this by nulling each field and
 * removing the listener, and it may run only once.
 */
package app.lanvalor.com.ui.ticket;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.lanvalor.com.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;

public class CreateTicketFragment_ViewBinding implements Unbinder {
  private CreateTicketFragment target;

  /**
   * Kept so unbind can detach the click listener from the submit view.
   */
  private View view7f0a03bf;

  public CreateTicketFragment_ViewBinding(final CreateTicketFragment target, View source) {
    this.target = target;

    View view;
    target.layoutMain = Utils.findRequiredViewAsType(source, R.id.layout_main, "field 'layoutMain'", LinearLayout.class);
    target.tvQuery = Utils.findRequiredViewAsType(source, R.id.tv_query, "field 'tvQuery'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.etComment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'etComment'", TextInputEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'createTicket'");
    view7f0a03bf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.createTicket();
      }
    });
  }

  @Override
  public void unbind() {
    CreateTicketFragment target = this.target;
    // A second call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutMain = null;
    target.tvQuery = null;
    target.tvDesc = null;
    target.etComment = null;

    view7f0a03bf.setOnClickListener(null);
    view7f0a03bf = null;
  }
}
