/*
 * Gives typed access to the root LinearLayout of fragment_lanva_lor_point and five of its child
 * views. Both inflate overloads inflate the layout and pass the root to bind. bind looks each id
 * up in a fixed order and either builds the binding or throws, naming the first id it could not
 * find. The constructor is private, so bind is the single way to create an instance.
 */
package app.lanvalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
 * Holds the views of R.layout.fragment_lanva_lor_point that the code reaches by id. Each one is
 * non-null because bind throws before construction if any is missing.
 */
public final class FragmentLanvaLorPointBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as LinearLayout rather than as the plain View that
   * ViewBinding declares.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView date;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button recharge;

  @NonNull
  public final RecyclerView rv;

  private FragmentLanvaLorPointBinding(@NonNull LinearLayout rootView, @NonNull TextView amount,
      @NonNull TextView date, @NonNull ProgressBar progressBar, @NonNull Button recharge,
      @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.amount = amount;
    this.date = date;
    this.progressBar = progressBar;
    this.recharge = recharge;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLanvaLorPointBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no LayoutParams for the root, so whoever adds the view
    // must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLanvaLorPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so parent, when given, only supplies LayoutParams and the add
    // happens below. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_lanva_lor_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in this order and reports only the first missing one.
   */
  @NonNull
  public static FragmentLanvaLorPointBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.amount;
      // The generic result is cast to TextView on assignment, so a view with this id but another
      // type throws ClassCastException instead of counting as missing.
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

      id = R.id.recharge;
      Button recharge = ViewBindings.findChildViewById(rootView, id);
      if (recharge == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      return new FragmentLanvaLorPointBinding((LinearLayout) rootView, amount, date, progressBar,
          recharge, rv);
    }
    // Reached only by a break, with id holding the failed lookup: if date is absent, amount was
    // found and id is R.id.date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
