/*
 * Wires HelpFragment's annotated fields and click handlers to the views of an inflated help
 * layout, and undoes both on unbind. Every lookup is required, so a layout that lacks any of these
 * ids fails in the constructor. Views that carry a click handler are also kept in fields of this
 * class, which lets unbind remove their listeners afterward.
 */
package app.lanvalor.com.ui.help;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.lanvalor.com.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;

public class HelpFragment_ViewBinding implements Unbinder {
  private HelpFragment target;

  /**
   * Each of these six fields holds one clickable view, kept only so unbind can clear its listener.
   */
  private View view2131362770;

  private View view2131362720;

  private View view2131362724;

  private View view2131362740;

  private View view2131362719;

  private View view2131362751;

  @UiThread
  public HelpFragment_ViewBinding(final HelpFragment target, View source) {
    this.target = target;

    // Reused as a scratch reference for each view that fills a field, takes a click handler, or
    // both.
    View view;
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.layoutPastOrder = Utils.findRequiredView(source, R.id.layout_past_order, "field 'layoutPastOrder'");
    target.layoutLastOrder = Utils.findRequiredView(source, R.id.layout_last_order, "field 'layoutLastOrder'");
    target.ivThumb = Utils.findRequiredViewAsType(source, R.id.iv_thumb, "field 'ivThumb'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'tvOrderId'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    // The lookup and castView are split so the same view is kept for the listener and is also
    // checked to be a TextView before assignment.
    view = Utils.findRequiredView(source, R.id.tv_feedback, "field 'tvFeedback' and method 'toogleFeedback'");
    target.tvFeedback = Utils.castView(view, R.id.tv_feedback, "field 'tvFeedback'", TextView.class);
    view2131362720 = view;
    // The debouncing listener drops further clicks until a re-enable step posted to the main
    // thread has run, so a quick double tap toggles the feedback box once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.toogleFeedback();
      }
    });
    target.layoutFeedback = Utils.findRequiredViewAsType(source, R.id.layout_feedback, "field 'layoutFeedback'", RelativeLayout.class);
    target.etFeedback = Utils.findRequiredViewAsType(source, R.id.et_feedback, "field 'etFeedback'", TextInputEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_helpline, "field 'tvHelpline' and method 'callHelpline'");
    target.tvHelpline = Utils.castView(view, R.id.tv_helpline, "field 'tvHelpline'", TextView.class);
    view2131362724 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.callHelpline();
      }
    });
    // These three views take only a click handler and are not stored on the fragment.
    view = Utils.findRequiredView(source, R.id.tv_past_orders, "method 'showPastOrders'");
    view2131362740 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.showPastOrders();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_faqs, "method 'showFaqs'");
    view2131362719 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.showFaqs();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_track, "method 'showTrackTicket'");
    view2131362770 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.showTrackTicket();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'submitFeedback'");
    view2131362751 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.submitFeedback();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HelpFragment target = this.target;
    // A second call throws, because the first already dropped the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields keeps it from holding on to a destroyed view tree.
    target.swipeLayout = null;
    target.layoutPastOrder = null;
    target.layoutLastOrder = null;
    target.ivThumb = null;
    target.tvTitle = null;
    target.tvOrderId = null;
    target.tvAddress = null;
    target.tvAmount = null;
    target.tvFeedback = null;
    target.layoutFeedback = null;
    target.etFeedback = null;
    target.tvHelpline = null;

    // Listeners are removed before the stored views are dropped, so none of them can call back
    // into the fragment after unbinding.
    view2131362720.setOnClickListener(null);
    view2131362720 = null;
    view2131362724.setOnClickListener(null);
    view2131362724 = null;
    view2131362740.setOnClickListener(null);
    view2131362740 = null;
    view2131362719.setOnClickListener(null);
    view2131362719 = null;
    view2131362770.setOnClickListener(null);
    view2131362770 = null;
    view2131362751.setOnClickListener(null);
    view2131362751 = null;
  }
}
