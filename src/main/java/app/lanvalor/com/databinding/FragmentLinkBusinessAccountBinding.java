/*
 * Gives typed access to the account-linking screen, whose root must be a RelativeLayout holding a
 * button, a toolbar, images, text and several LinearLayout sections. inflate builds the tree and
 * calls bind. bind looks up each of the 18 required views by id in field order, then passes them
 * all to the private constructor; the first id it cannot find becomes a thrown exception. Unlike a
 * root-aliasing binding, here no field besides rootView refers to the root: orrelative is found by
 * id like the rest.
 */
package app.lanvalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import app.lanvalor.com.R;

public final class FragmentLinkBusinessAccountBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot; bind casts it here and nowhere else.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final TextView businessHeading;

  @NonNull
  public final TextView condition;

  @NonNull
  public final ImageView dcMoneyImage;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llCurrLocation;

  @NonNull
  public final LinearLayout llCurrPaytm;

  /**
   * The AppCompat Toolbar type, so the view under my_toolbar must be that class or a subclass, or
   * the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final TextView or;

  /**
   * A separate RelativeLayout found by id inside the tree, not the root.
   */
  @NonNull
  public final RelativeLayout orrelative;

  @NonNull
  public final ImageView paytmImage;

  @NonNull
  public final LinearLayout sds;

  @NonNull
  public final ImageView sdsd;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView txtHeading;

  @NonNull
  public final LinearLayout walletLayout;

  /**
   * Private, so every instance comes from bind with all 18 views already checked for null.
   */
  private FragmentLinkBusinessAccountBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnContinue, @NonNull TextView businessHeading, @NonNull TextView condition,
      @NonNull ImageView dcMoneyImage, @NonNull ImageView image, @NonNull ImageView imgCancel,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llCurrLocation,
      @NonNull LinearLayout llCurrPaytm, @NonNull Toolbar myToolbar, @NonNull TextView or,
      @NonNull RelativeLayout orrelative, @NonNull ImageView paytmImage, @NonNull LinearLayout sds,
      @NonNull ImageView sdsd, @NonNull TextView text, @NonNull TextView txtHeading,
      @NonNull LinearLayout walletLayout) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.businessHeading = businessHeading;
    this.condition = condition;
    this.dcMoneyImage = dcMoneyImage;
    this.image = image;
    this.imgCancel = imgCancel;
    this.llBottom = llBottom;
    this.llCurrLocation = llCurrLocation;
    this.llCurrPaytm = llCurrPaytm;
    this.myToolbar = myToolbar;
    this.or = or;
    this.orrelative = orrelative;
    this.paytmImage = paytmImage;
    this.sds = sds;
    this.sdsd = sdsd;
    this.text = text;
    this.txtHeading = txtHeading;
    this.walletLayout = walletLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLinkBusinessAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is left detached and gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLinkBusinessAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the call returns the layout root that bind needs; attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.fragment_link_business_account, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLinkBusinessAccountBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below, naming its id.
    int id;
    // Each lookup sets id first, so after a break it names the view that failed. Order matters:
    // with both btn_continue and wallet_layout absent, only btn_continue is reported.
    missingId: {
      id = R.id.btn_continue;
      // findViewById searches rootView and its descendants; the typed assignment casts its result,
      // so a view of the wrong class under this id throws ClassCastException instead of taking the
      // null path.
      Button btnContinue = rootView.findViewById(id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.business_heading;
      TextView businessHeading = rootView.findViewById(id);
      if (businessHeading == null) {
        break missingId;
      }

      id = R.id.condition;
      TextView condition = rootView.findViewById(id);
      if (condition == null) {
        break missingId;
      }

      id = R.id.dc_money_image;
      ImageView dcMoneyImage = rootView.findViewById(id);
      if (dcMoneyImage == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.img_cancel;
      ImageView imgCancel = rootView.findViewById(id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_curr_location;
      LinearLayout llCurrLocation = rootView.findViewById(id);
      if (llCurrLocation == null) {
        break missingId;
      }

      id = R.id.ll_curr_paytm;
      LinearLayout llCurrPaytm = rootView.findViewById(id);
      if (llCurrPaytm == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      Toolbar myToolbar = rootView.findViewById(id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.or;
      TextView or = rootView.findViewById(id);
      if (or == null) {
        break missingId;
      }

      id = R.id.orrelative;
      RelativeLayout orrelative = rootView.findViewById(id);
      if (orrelative == null) {
        break missingId;
      }

      id = R.id.paytm_image;
      ImageView paytmImage = rootView.findViewById(id);
      if (paytmImage == null) {
        break missingId;
      }

      id = R.id.sds;
      LinearLayout sds = rootView.findViewById(id);
      if (sds == null) {
        break missingId;
      }

      id = R.id.sdsd;
      ImageView sdsd = rootView.findViewById(id);
      if (sdsd == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.txtHeading;
      TextView txtHeading = rootView.findViewById(id);
      if (txtHeading == null) {
        break missingId;
      }

      id = R.id.wallet_layout;
      LinearLayout walletLayout = rootView.findViewById(id);
      if (walletLayout == null) {
        break missingId;
      }

      // This cast is the only check on the root's class, so a root that is not a RelativeLayout
      // fails only after all 18 lookups have succeeded.
      return new FragmentLinkBusinessAccountBinding((RelativeLayout) rootView, btnContinue,
          businessHeading, condition, dcMoneyImage, image, imgCancel, llBottom, llCurrLocation,
          llCurrPaytm, myToolbar, or, orrelative, paytmImage, sds, sdsd, text, txtHeading,
          walletLayout);
    }
    // Resolves the numeric id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
