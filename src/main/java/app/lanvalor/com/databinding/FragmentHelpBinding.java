/*
 * Gives typed access to the help screen, whose root must be a SwipeRefreshLayout holding a
 * feedback input, order sections and several text views. inflate builds the tree from the layout
 * resource and calls bind. bind checks each required id in a fixed order, wraps the included
 * last-order view in its own ItemOrderListBinding and builds the instance; otherwise it throws,
 * naming the first missing id. swipeLayout and the root are one and the same object.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import app.lanvalor.com.R;

import com.google.android.material.textfield.TextInputEditText;

public final class FragmentHelpBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final TextInputEditText etFeedback;

  @NonNull
  public final RelativeLayout layoutFeedback;

  /**
   * Holds a binding for the included layout, not a view, so that layout's children are reached
   * through this field.
   */
  @NonNull
  public final ItemOrderListBinding layoutLastOrder;

  @NonNull
  public final LinearLayout layoutPastOrder;

  /**
   * Same instance as rootView; bind casts the root instead of looking it up.
   */
  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final TextView tvFaqs;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvHelpline;

  @NonNull
  public final TextView tvPastOrders;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTrack;

  private FragmentHelpBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull TextInputEditText etFeedback, @NonNull RelativeLayout layoutFeedback,
      @NonNull ItemOrderListBinding layoutLastOrder, @NonNull LinearLayout layoutPastOrder,
      @NonNull SwipeRefreshLayout swipeLayout, @NonNull TextView tvFaqs,
      @NonNull TextView tvFeedback, @NonNull TextView tvHelpline, @NonNull TextView tvPastOrders,
      @NonNull TextView tvSubmit, @NonNull TextView tvTrack) {
    this.rootView = rootView;
    this.etFeedback = etFeedback;
    this.layoutFeedback = layoutFeedback;
    this.layoutLastOrder = layoutLastOrder;
    this.layoutPastOrder = layoutPastOrder;
    this.swipeLayout = swipeLayout;
    this.tvFaqs = tvFaqs;
    this.tvFeedback = tvFeedback;
    this.tvHelpline = tvHelpline;
    this.tvPastOrders = tvPastOrders;
    this.tvSubmit = tvSubmit;
    this.tvTrack = tvTrack;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the layout root that bind casts, not the parent.
    View root = inflater.inflate(R.layout.fragment_help, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHelpBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below, naming its id.
    int id;
    // Lookups run in field order, and a break on the first null jumps to the throw with id still
    // set to that lookup's id.
    missingId: {
      id = R.id.et_feedback;
      TextInputEditText etFeedback = rootView.findViewById(id);
      if (etFeedback == null) {
        break missingId;
      }

      id = R.id.layout_feedback;
      RelativeLayout layoutFeedback = rootView.findViewById(id);
      if (layoutFeedback == null) {
        break missingId;
      }

      id = R.id.layout_last_order;
      View layoutLastOrder = rootView.findViewById(id);
      if (layoutLastOrder == null) {
        break missingId;
      }
      // The included view is bound at once, before the remaining lookups, and the resulting
      // binding, not the raw view, goes into the constructor.
      ItemOrderListBinding binding_layoutLastOrder = ItemOrderListBinding.bind(layoutLastOrder);

      id = R.id.layout_past_order;
      LinearLayout layoutPastOrder = rootView.findViewById(id);
      if (layoutPastOrder == null) {
        break missingId;
      }

      // Throws ClassCastException when rootView is not a SwipeRefreshLayout, before the views
      // after it are checked.
      SwipeRefreshLayout swipeLayout = (SwipeRefreshLayout) rootView;

      id = R.id.tv_faqs;
      TextView tvFaqs = rootView.findViewById(id);
      if (tvFaqs == null) {
        break missingId;
      }

      id = R.id.tv_feedback;
      TextView tvFeedback = rootView.findViewById(id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tv_helpline;
      TextView tvHelpline = rootView.findViewById(id);
      if (tvHelpline == null) {
        break missingId;
      }

      id = R.id.tv_past_orders;
      TextView tvPastOrders = rootView.findViewById(id);
      if (tvPastOrders == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_track;
      TextView tvTrack = rootView.findViewById(id);
      if (tvTrack == null) {
        break missingId;
      }

      return new FragmentHelpBinding((SwipeRefreshLayout) rootView, etFeedback, layoutFeedback,
          binding_layoutLastOrder, layoutPastOrder, swipeLayout, tvFaqs, tvFeedback, tvHelpline,
          tvPastOrders, tvSubmit, tvTrack);
    }
    // Converts the id to its resource name for the message, so the missing view is named rather
    // than shown as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
