/*
 * Maps twenty-one views of the activity_post_oder layout to typed fields, among them a
 * RecyclerView, a progress indicator, the four text views otpDigit1 to otpDigit4 and a FrameLayout
 * with an ImageView. inflate creates the view tree, may attach it to a parent, and always ends in
 * bind. bind looks up each id in the order the fields are declared. Only when every lookup returns
 * a view does bind call the private constructor. The first null stops the walk and becomes a
 * NullPointerException naming that id, so no partly filled binding is ever returned.
 */
package app.lanvalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.lanvalor.com.R;

import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * Holds the views of R.layout.activity_post_oder that the code reaches by id. Each one is non-null
 * because bind throws before construction if any is missing.
 */
public final class ActivityPostOderBinding implements ViewBinding {
  /**
   * Same object that was passed to bind; it is also the search root for every lookup.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView cencelButton;

  @NonNull
  public final CircularProgressIndicator circularProgressIndicator;

  @NonNull
  public final TextView contactLess;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView grandtotal;

  @NonNull
  public final TextView helpSupport;

  @NonNull
  public final TextView machineName;

  @NonNull
  public final TextView oder;

  /**
   * otpDigit1 to otpDigit4 are four separate ids, each checked on its own, so a layout that drops
   * any one of them fails bind.
   */
  @NonNull
  public final TextView otpDigit1;

  @NonNull
  public final TextView otpDigit2;

  @NonNull
  public final TextView otpDigit3;

  @NonNull
  public final TextView otpDigit4;

  @NonNull
  public final LinearLayout pickCode;

  @NonNull
  public final LinearLayout pickCodeLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView swipeButton;

  @NonNull
  public final FrameLayout swipeLayout;

  @NonNull
  public final TextView timer;

  @NonNull
  public final TextView totalAmount;

  /**
   * Private and free of checks: it relies on bind having found all twenty-one views and stores
   * each reference as passed.
   */
  private ActivityPostOderBinding(@NonNull LinearLayout rootView, @NonNull TextView address,
      @NonNull TextView cencelButton, @NonNull CircularProgressIndicator circularProgressIndicator,
      @NonNull TextView contactLess, @NonNull TextView count, @NonNull TextView date,
      @NonNull TextView grandtotal, @NonNull TextView helpSupport, @NonNull TextView machineName,
      @NonNull TextView oder, @NonNull TextView otpDigit1, @NonNull TextView otpDigit2,
      @NonNull TextView otpDigit3, @NonNull TextView otpDigit4, @NonNull LinearLayout pickCode,
      @NonNull LinearLayout pickCodeLayout, @NonNull RecyclerView recyclerView,
      @NonNull ImageView swipeButton, @NonNull FrameLayout swipeLayout, @NonNull TextView timer,
      @NonNull TextView totalAmount) {
    this.rootView = rootView;
    this.address = address;
    this.cencelButton = cencelButton;
    this.circularProgressIndicator = circularProgressIndicator;
    this.contactLess = contactLess;
    this.count = count;
    this.date = date;
    this.grandtotal = grandtotal;
    this.helpSupport = helpSupport;
    this.machineName = machineName;
    this.oder = oder;
    this.otpDigit1 = otpDigit1;
    this.otpDigit2 = otpDigit2;
    this.otpDigit3 = otpDigit3;
    this.otpDigit4 = otpDigit4;
    this.pickCode = pickCode;
    this.pickCodeLayout = pickCodeLayout;
    this.recyclerView = recyclerView;
    this.swipeButton = swipeButton;
    this.swipeLayout = swipeLayout;
    this.timer = timer;
    this.totalAmount = totalAmount;
  }

  /**
   * Returns the same view bind received and searched.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPostOderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostOderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the returned view is the layout root rather than the parent; attaching
    // happens below.
    View root = inflater.inflate(R.layout.activity_post_oder, parent, false);
    // Passing true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in this order and reports only the first missing one.
   */
  @NonNull
  public static ActivityPostOderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // A labelled block keeps one exit for all failures: any break skips the constructor call and
    // lands on the single throw after the block.
    missingId: {
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.cencel_button;
      TextView cencelButton = ViewBindings.findChildViewById(rootView, id);
      if (cencelButton == null) {
        break missingId;
      }

      id = R.id.circularProgressIndicator;
      // findChildViewById is generic and its result is cast to the declared type on assignment, so
      // a view of the wrong class under this id throws ClassCastException instead of taking the
      // missing-view path.
      CircularProgressIndicator circularProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (circularProgressIndicator == null) {
        break missingId;
      }

      id = R.id.contactLess;
      TextView contactLess = ViewBindings.findChildViewById(rootView, id);
      if (contactLess == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.grandtotal;
      TextView grandtotal = ViewBindings.findChildViewById(rootView, id);
      if (grandtotal == null) {
        break missingId;
      }

      id = R.id.help_support;
      TextView helpSupport = ViewBindings.findChildViewById(rootView, id);
      if (helpSupport == null) {
        break missingId;
      }

      id = R.id.machine_name;
      TextView machineName = ViewBindings.findChildViewById(rootView, id);
      if (machineName == null) {
        break missingId;
      }

      id = R.id.oder;
      TextView oder = ViewBindings.findChildViewById(rootView, id);
      if (oder == null) {
        break missingId;
      }

      id = R.id.otpDigit1;
      TextView otpDigit1 = ViewBindings.findChildViewById(rootView, id);
      if (otpDigit1 == null) {
        break missingId;
      }

      id = R.id.otpDigit2;
      TextView otpDigit2 = ViewBindings.findChildViewById(rootView, id);
      if (otpDigit2 == null) {
        break missingId;
      }

      id = R.id.otpDigit3;
      TextView otpDigit3 = ViewBindings.findChildViewById(rootView, id);
      if (otpDigit3 == null) {
        break missingId;
      }

      id = R.id.otpDigit4;
      TextView otpDigit4 = ViewBindings.findChildViewById(rootView, id);
      if (otpDigit4 == null) {
        break missingId;
      }

      // pick_code and pick_code_layout are distinct ids, and both must be present.
      id = R.id.pick_code;
      LinearLayout pickCode = ViewBindings.findChildViewById(rootView, id);
      if (pickCode == null) {
        break missingId;
      }

      id = R.id.pick_code_layout;
      LinearLayout pickCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (pickCodeLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeButton;
      ImageView swipeButton = ViewBindings.findChildViewById(rootView, id);
      if (swipeButton == null) {
        break missingId;
      }

      id = R.id.swipeLayout;
      FrameLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.timer;
      TextView timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      id = R.id.total_amount;
      TextView totalAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalAmount == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeed; the cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new ActivityPostOderBinding((LinearLayout) rootView, address, cencelButton,
          circularProgressIndicator, contactLess, count, date, grandtotal, helpSupport, machineName,
          oder, otpDigit1, otpDigit2, otpDigit3, otpDigit4, pickCode, pickCodeLayout, recyclerView,
          swipeButton, swipeLayout, timer, totalAmount);
    }
    // Example: if address through otpDigit4 are found but pick_code is absent, id holds
    // R.id.pick_code and the resource name ends in id/pick_code.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is built from the resource name, so it shows the readable id rather than its
    // integer value.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
