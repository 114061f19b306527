/*
 * Binds fragment_business_payment_main: a LinearLayout root holding five TextViews, a ProgressBar
 * and the RecyclerView rv. bind fetches the seven ids in alphabetical order, stops at the first
 * absent one and throws with its name, and otherwise returns a binding over all seven. The inflate
 * overloads only create the view tree and call bind.
 */
package app.lanvalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.lanvalor.com.R;

/**
 * Holds the views of R.layout.fragment_business_payment_main that the code reaches by id. Each one
 * is non-null because bind throws before construction if any is missing.
 */
public final class FragmentBusinessPaymentMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView date;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * rv must be an androidx RecyclerView; this class only holds it and sets no adapter or layout
   * manager.
   */
  @NonNull
  public final RecyclerView rv;

  /**
   * textView17 and textView19 keep their layout ids as field names; bind requires both to be
   * present.
   */
  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView unlink;

  /**
   * Five of the seven parameters are TextViews, so bind's positional call must keep their order
   * exactly.
   */
  private FragmentBusinessPaymentMainBinding(@NonNull LinearLayout rootView,
      @NonNull TextView amount, @NonNull TextView date, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rv, @NonNull TextView textView17, @NonNull TextView textView19,
      @NonNull TextView unlink) {
    this.rootView = rootView;
    this.amount = amount;
    this.date = date;
    this.progressBar = progressBar;
    this.rv = rv;
    this.textView17 = textView17;
    this.textView19 = textView19;
    this.unlink = unlink;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBusinessPaymentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false); the returned root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBusinessPaymentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached here; attaching, when asked, is a separate addView so bind always
    // receives the layout's own root.
    View root = inflater.inflate(R.layout.fragment_business_payment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in this order and reports only the first missing one.
   */
  @NonNull
  public static FragmentBusinessPaymentMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Example: with amount, date and progress_bar present but rv absent, the three found views
      // are discarded and the message names rv.
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = ViewBindings.findChildViewById(rootView, id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.unlink;
      TextView unlink = ViewBindings.findChildViewById(rootView, id);
      if (unlink == null) {
        break missingId;
      }

      // The LinearLayout cast depends on the layout's top element; any other root type fails here,
      // after all seven lookups succeed.
      return new FragmentBusinessPaymentMainBinding((LinearLayout) rootView, amount, date,
          progressBar, rv, textView17, textView19, unlink);
    }
    // id holds whichever lookup broke out, never a later one, because each assignment comes before
    // its check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
