/*
 * Binds the views of the activity_active_pass layout to typed fields, failing fast when any
 * required view is absent. inflate builds the view tree and hands it to bind, which looks up each
 * id in a fixed order, binds the app bar subtree through LayoutAppbarEmptyBinding, and only then
 * calls the private constructor, so every field of a returned binding is non-null.
 */
package app.lanvalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.lanvalor.com.R;

public final class ActivityActivePassBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the root view to LinearLayout to
   * fill it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the app bar, built from the view with id app_layout.
   */
  @NonNull
  public final LayoutAppbarEmptyBinding appLayout;

  @NonNull
  public final TextView contactUs;

  @NonNull
  public final TextView desItem1;

  @NonNull
  public final TextView desItem2;

  @NonNull
  public final TextView desItem3;

  @NonNull
  public final TableRow hr1;

  @NonNull
  public final TableRow hr2;

  @NonNull
  public final TableRow hr3;

  @NonNull
  public final TableRow hr5;

  @NonNull
  public final TextView passCode;

  @NonNull
  public final TextView termscondition;

  @NonNull
  public final TextView tncHeader;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvMrp;

  @NonNull
  public final TextView tvOffer;

  @NonNull
  public final TextView txtCancel;

  /**
   * Private, so bind is the only way to build an instance and every argument has already passed
   * its null check.
   */
  private ActivityActivePassBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutAppbarEmptyBinding appLayout, @NonNull TextView contactUs,
      @NonNull TextView desItem1, @NonNull TextView desItem2, @NonNull TextView desItem3,
      @NonNull TableRow hr1, @NonNull TableRow hr2, @NonNull TableRow hr3, @NonNull TableRow hr5,
      @NonNull TextView passCode, @NonNull TextView termscondition, @NonNull TextView tncHeader,
      @NonNull TextView tvAmount, @NonNull TextView tvMrp, @NonNull TextView tvOffer,
      @NonNull TextView txtCancel) {
    this.rootView = rootView;
    this.appLayout = appLayout;
    this.contactUs = contactUs;
    this.desItem1 = desItem1;
    this.desItem2 = desItem2;
    this.desItem3 = desItem3;
    this.hr1 = hr1;
    this.hr2 = hr2;
    this.hr3 = hr3;
    this.hr5 = hr5;
    this.passCode = passCode;
    this.termscondition = termscondition;
    this.tncHeader = tncHeader;
    this.tvAmount = tvAmount;
    this.tvMrp = tvMrp;
    this.tvOffer = tvOffer;
    this.txtCancel = txtCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and never attaches.
   */
  @NonNull
  public static ActivityActivePassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because parent.addView is called on it directly.
   */
  @NonNull
  public static ActivityActivePassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false lets the inflater use the parent for the root's
    // layout parameters without attaching; attaching happens below only on request.
    View root = inflater.inflate(R.layout.activity_active_pass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can bind any view that contains these ids, not only one produced by inflate.
   */
  @NonNull
  public static ActivityActivePassBinding bind(@NonNull View rootView) {
    // Leaving the labeled block means a required view was not found; id holds the missing one.
    int id;
    missingId: {
      // id is set before each lookup so that, on failure, it names the view that was not found.
      id = R.id.app_layout;
      View app_layout = rootView.findViewById(R.id.app_layout);
      if (app_layout == null) {
        break missingId;
      }
      LayoutAppbarEmptyBinding binding_appLayout = LayoutAppbarEmptyBinding.bind(app_layout);

      id = R.id.contact_us;
      TextView contactUs = rootView.findViewById(R.id.contact_us);
      if (contactUs == null) {
        break missingId;
      }

      id = R.id.des_item1;
      TextView desItem1 = rootView.findViewById(R.id.des_item1);
      if (desItem1 == null) {
        break missingId;
      }

      id = R.id.des_item2;
      TextView desItem2 = rootView.findViewById(R.id.des_item2);
      if (desItem2 == null) {
        break missingId;
      }

      id = R.id.des_item3;
      TextView desItem3 = rootView.findViewById(R.id.des_item3);
      if (desItem3 == null) {
        break missingId;
      }

      id = R.id.hr1;
      TableRow hr1 = rootView.findViewById(R.id.hr1);
      if (hr1 == null) {
        break missingId;
      }

      id = R.id.hr2;
      TableRow hr2 = rootView.findViewById(R.id.hr2);
      if (hr2 == null) {
        break missingId;
      }

      id = R.id.hr3;
      TableRow hr3 = rootView.findViewById(R.id.hr3);
      if (hr3 == null) {
        break missingId;
      }

      id = R.id.hr5;
      TableRow hr5 = rootView.findViewById(R.id.hr5);
      if (hr5 == null) {
        break missingId;
      }

      id = R.id.pass_code;
      TextView passCode = rootView.findViewById(R.id.pass_code);
      if (passCode == null) {
        break missingId;
      }

      id = R.id.termscondition;
      TextView termscondition = rootView.findViewById(R.id.termscondition);
      if (termscondition == null) {
        break missingId;
      }

      id = R.id.tnc_header;
      TextView tncHeader = rootView.findViewById(R.id.tnc_header);
      if (tncHeader == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = rootView.findViewById(R.id.tv_amount);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_mrp;
      TextView tvMrp = rootView.findViewById(R.id.tv_mrp);
      if (tvMrp == null) {
        break missingId;
      }

      id = R.id.tv_offer;
      TextView tvOffer = rootView.findViewById(R.id.tv_offer);
      if (tvOffer == null) {
        break missingId;
      }

      id = R.id.txt_cancel;
      TextView txtCancel = rootView.findViewById(R.id.txt_cancel);
      if (txtCancel == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type makes this cast throw
      // ClassCastException.
      return new ActivityActivePassBinding((LinearLayout) rootView, binding_appLayout, contactUs,
          desItem1, desItem2, desItem3, hr1, hr2, hr3, hr5, passCode, termscondition, tncHeader,
          tvAmount, tvMrp, tvOffer, txtCancel);
    }
    // getResourceName gives the full resource name, so a missing contact_us yields a message
    // ending in :id/contact_us.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException here rather than as a null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
