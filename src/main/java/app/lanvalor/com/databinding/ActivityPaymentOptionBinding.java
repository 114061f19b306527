/*
 * Wraps the views of the activity_payment_option layout in one object with a typed, non-null field
 * for each of its 45 required ids, so callers reach them without separate lookups. inflate creates
 * the view tree from the layout and hands it to bind. bind looks up every id under the root in a
 * fixed order. It either builds the object through the private constructor or throws, naming the
 * first id it could not find. The root must be a RelativeLayout, and the object holds only
 * references to views inside that one tree.
 */
package app.lanvalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.lanvalor.com.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class ActivityPaymentOptionBinding implements ViewBinding {
  /**
   * Top view of the layout. bind stores the view it was given here after casting it, and getRoot
   * returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Field names follow the layout ids, turned to camel case where the id has underscores
   * (btn_reauthorized becomes btnReauthorized). Ids without underscores, such as UPI and
   * topAppBar, keep their exact casing.
   */
  @NonNull
  public final CardView UPI;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatButton btnReauthorized;

  @NonNull
  public final TextView businessPaymentDesc;

  @NonNull
  public final ImageView businessPaymentIcon;

  @NonNull
  public final RelativeLayout businessPaymentLayout;

  @NonNull
  public final TextView businessPaymentName;

  @NonNull
  public final ImageView businessPaymentRightArrow;

  @NonNull
  public final RelativeLayout cardPayment;

  @NonNull
  public final RelativeLayout lanvalorWallet;

  @NonNull
  public final TextView lanvalorWalletDesc;

  @NonNull
  public final ImageView lanvalorWalletIcon;

  @NonNull
  public final TextView lanvalorWalletName;

  @NonNull
  public final ImageView lanvalorWalletRightArrow;

  @NonNull
  public final TextView debitCardDesc;

  @NonNull
  public final ImageView debitCardIcon;

  @NonNull
  public final ImageView debitCardIconArrow;

  @NonNull
  public final TextView debitCardText;

  @NonNull
  public final TextView errorHeading;

  @NonNull
  public final ImageView errorIcon;

  @NonNull
  public final TextView linkSudexo;

  @NonNull
  public final CardView otherPaymentCard;

  @NonNull
  public final TextView otherPaymentHeading;

  @NonNull
  public final TextView paytmWalletDesc;

  @NonNull
  public final ImageView paytmWalletIcon;

  @NonNull
  public final RelativeLayout paytmWalletLayout;

  @NonNull
  public final TextView paytmWalletName;

  @NonNull
  public final ImageView paytmWalletRightArrow;

  /**
   * Bound from R.id.reauthoirize_alert, so the field keeps that id's spelling.
   */
  @NonNull
  public final CardView reauthoirizeAlert;

  @NonNull
  public final RelativeLayout sudexoWallet;

  @NonNull
  public final ImageView sudexoWalletIcon;

  @NonNull
  public final TextView sudexoWalletName;

  @NonNull
  public final ImageView sudexoWalletRightArrow;

  @NonNull
  public final MaterialToolbar topAppBar;

  @NonNull
  public final AppCompatButton unlinkSudexo;

  @NonNull
  public final TextView upiOther;

  @NonNull
  public final ImageView upiOtherIcon;

  @NonNull
  public final RelativeLayout upiPayment;

  @NonNull
  public final RelativeLayout wallet;

  @NonNull
  public final CardView wallets;

  @NonNull
  public final TextView walletsHeading;

  @NonNull
  public final TextView walletsRazorpayDesc;

  @NonNull
  public final ImageView walletsRazorpayDescArrow;

  @NonNull
  public final ImageView walletsRazorpayIcon;

  @NonNull
  public final TextView walletsRazorpayText;

  private ActivityPaymentOptionBinding(@NonNull RelativeLayout rootView, @NonNull CardView UPI,
      @NonNull AppBarLayout appBarLayout, @NonNull AppCompatButton btnReauthorized,
      @NonNull TextView businessPaymentDesc, @NonNull ImageView businessPaymentIcon,
      @NonNull RelativeLayout businessPaymentLayout, @NonNull TextView businessPaymentName,
      @NonNull ImageView businessPaymentRightArrow, @NonNull RelativeLayout cardPayment,
      @NonNull RelativeLayout lanvalorWallet, @NonNull TextView lanvalorWalletDesc,
      @NonNull ImageView lanvalorWalletIcon, @NonNull TextView lanvalorWalletName,
      @NonNull ImageView lanvalorWalletRightArrow, @NonNull TextView debitCardDesc,
      @NonNull ImageView debitCardIcon, @NonNull ImageView debitCardIconArrow,
      @NonNull TextView debitCardText, @NonNull TextView errorHeading, @NonNull ImageView errorIcon,
      @NonNull TextView linkSudexo, @NonNull CardView otherPaymentCard,
      @NonNull TextView otherPaymentHeading, @NonNull TextView paytmWalletDesc,
      @NonNull ImageView paytmWalletIcon, @NonNull RelativeLayout paytmWalletLayout,
      @NonNull TextView paytmWalletName, @NonNull ImageView paytmWalletRightArrow,
      @NonNull CardView reauthoirizeAlert, @NonNull RelativeLayout sudexoWallet,
      @NonNull ImageView sudexoWalletIcon, @NonNull TextView sudexoWalletName,
      @NonNull ImageView sudexoWalletRightArrow, @NonNull MaterialToolbar topAppBar,
      @NonNull AppCompatButton unlinkSudexo, @NonNull TextView upiOther,
      @NonNull ImageView upiOtherIcon, @NonNull RelativeLayout upiPayment,
      @NonNull RelativeLayout wallet, @NonNull CardView wallets,
      @NonNull TextView walletsHeading, @NonNull TextView walletsRazorpayDesc,
      @NonNull ImageView walletsRazorpayDescArrow, @NonNull ImageView walletsRazorpayIcon,
      @NonNull TextView walletsRazorpayText) {
    // Plain assignments with no checks, because the constructor relies on bind having already
    // rejected every missing view.
    this.rootView = rootView;
    this.UPI = UPI;
    this.appBarLayout = appBarLayout;
    this.btnReauthorized = btnReauthorized;
    this.businessPaymentDesc = businessPaymentDesc;
    this.businessPaymentIcon = businessPaymentIcon;
    this.businessPaymentLayout = businessPaymentLayout;
    this.businessPaymentName = businessPaymentName;
    this.businessPaymentRightArrow = businessPaymentRightArrow;
    this.cardPayment = cardPayment;
    this.lanvalorWallet = lanvalorWallet;
    this.lanvalorWalletDesc = lanvalorWalletDesc;
    this.lanvalorWalletIcon = lanvalorWalletIcon;
    this.lanvalorWalletName = lanvalorWalletName;
    this.lanvalorWalletRightArrow = lanvalorWalletRightArrow;
    this.debitCardDesc = debitCardDesc;
    this.debitCardIcon = debitCardIcon;
    this.debitCardIconArrow = debitCardIconArrow;
    this.debitCardText = debitCardText;
    this.errorHeading = errorHeading;
    this.errorIcon = errorIcon;
    this.linkSudexo = linkSudexo;
    this.otherPaymentCard = otherPaymentCard;
    this.otherPaymentHeading = otherPaymentHeading;
    this.paytmWalletDesc = paytmWalletDesc;
    this.paytmWalletIcon = paytmWalletIcon;
    this.paytmWalletLayout = paytmWalletLayout;
    this.paytmWalletName = paytmWalletName;
    this.paytmWalletRightArrow = paytmWalletRightArrow;
    this.reauthoirizeAlert = reauthoirizeAlert;
    this.sudexoWallet = sudexoWallet;
    this.sudexoWalletIcon = sudexoWalletIcon;
    this.sudexoWalletName = sudexoWalletName;
    this.sudexoWalletRightArrow = sudexoWalletRightArrow;
    this.topAppBar = topAppBar;
    this.unlinkSudexo = unlinkSudexo;
    this.upiOther = upiOther;
    this.upiOtherIcon = upiOtherIcon;
    this.upiPayment = upiPayment;
    this.wallet = wallet;
    this.wallets = wallets;
    this.walletsHeading = walletsHeading;
    this.walletsRazorpayDesc = walletsRazorpayDesc;
    this.walletsRazorpayDescArrow = walletsRazorpayDescArrow;
    this.walletsRazorpayIcon = walletsRazorpayIcon;
    this.walletsRazorpayText = walletsRazorpayText;
  }

  /**
   * Returns the same RelativeLayout that was handed to bind, whether it came from inflate or from
   * a view the caller already had.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. With a null parent, LayoutInflater has no
   * container to build layout params for, so the root's own layout_ attributes are not turned into
   * LayoutParams here.
   */
  @NonNull
  public static ActivityPaymentOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because parent.addView is called on it directly.
   */
  @NonNull
  public static ActivityPaymentOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so LayoutInflater can give the root layout params that fit it, but
    // attachment is always false here. If it were true, inflate would return the parent instead of
    // the new root, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_payment_option, parent, false);
    // Attaching by hand after inflation keeps root pointing at the layout's own top view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view already inflated from activity_payment_option. It must be a RelativeLayout;
   * otherwise the cast at the end throws ClassCastException after every lookup has passed.
   */
  @NonNull
  public static ActivityPaymentOptionBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so it still holds the last id tried after a break. Each
    // step sets it before the lookup, so on a miss it names exactly the view that was not found.
    int id;
    // break missingId jumps past the return to the error code below, and the views found so far
    // are locals of this block that are simply dropped. Lookups run in this fixed order and stop
    // at the first miss. For example, if both R.id.UPI and R.id.wallets were absent, only UPI
    // would be reported.
    missingId: {
      id = R.id.UPI;
      // ViewBindings.findChildViewById searches the views under rootView for the id and returns
      // null when none matches. The result is typed by the local it is assigned to, so a view with
      // this id but of another class fails here with ClassCastException rather than giving null.
      CardView UPI = ViewBindings.findChildViewById(rootView, id);
      if (UPI == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btn_reauthorized;
      AppCompatButton btnReauthorized = ViewBindings.findChildViewById(rootView, id);
      if (btnReauthorized == null) {
        break missingId;
      }

      id = R.id.business_payment_desc;
      TextView businessPaymentDesc = ViewBindings.findChildViewById(rootView, id);
      if (businessPaymentDesc == null) {
        break missingId;
      }

      id = R.id.business_payment_icon;
      ImageView businessPaymentIcon = ViewBindings.findChildViewById(rootView, id);
      if (businessPaymentIcon == null) {
        break missingId;
      }

      id = R.id.business_payment_layout;
      RelativeLayout businessPaymentLayout = ViewBindings.findChildViewById(rootView, id);
      if (businessPaymentLayout == null) {
        break missingId;
      }

      id = R.id.business_payment_name;
      TextView businessPaymentName = ViewBindings.findChildViewById(rootView, id);
      if (businessPaymentName == null) {
        break missingId;
      }

      id = R.id.business_payment_right_arrow;
      ImageView businessPaymentRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (businessPaymentRightArrow == null) {
        break missingId;
      }

      // Each remaining id follows the same three steps: set id, look up, break on null. Adding a
      // view to this binding needs a step like this, a field, and a constructor argument in the
      // matching position.
      id = R.id.card_payment;
      RelativeLayout cardPayment = ViewBindings.findChildViewById(rootView, id);
      if (cardPayment == null) {
        break missingId;
      }

      id = R.id.lanvalor_wallet;
      RelativeLayout lanvalorWallet = ViewBindings.findChildViewById(rootView, id);
      if (lanvalorWallet == null) {
        break missingId;
      }

      id = R.id.lanvalor_wallet_desc;
      TextView lanvalorWalletDesc = ViewBindings.findChildViewById(rootView, id);
      if (lanvalorWalletDesc == null) {
        break missingId;
      }

      id = R.id.lanvalor_wallet_icon;
      ImageView lanvalorWalletIcon = ViewBindings.findChildViewById(rootView, id);
      if (lanvalorWalletIcon == null) {
        break missingId;
      }

      id = R.id.lanvalor_wallet_name;
      TextView lanvalorWalletName = ViewBindings.findChildViewById(rootView, id);
      if (lanvalorWalletName == null) {
        break missingId;
      }

      id = R.id.lanvalor_wallet_right_arrow;
      ImageView lanvalorWalletRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (lanvalorWalletRightArrow == null) {
        break missingId;
      }

      id = R.id.debit_card_desc;
      TextView debitCardDesc = ViewBindings.findChildViewById(rootView, id);
      if (debitCardDesc == null) {
        break missingId;
      }

      id = R.id.debit_card_icon;
      ImageView debitCardIcon = ViewBindings.findChildViewById(rootView, id);
      if (debitCardIcon == null) {
        break missingId;
      }

      id = R.id.debit_card_icon_arrow;
      ImageView debitCardIconArrow = ViewBindings.findChildViewById(rootView, id);
      if (debitCardIconArrow == null) {
        break missingId;
      }

      id = R.id.debit_card_text;
      TextView debitCardText = ViewBindings.findChildViewById(rootView, id);
      if (debitCardText == null) {
        break missingId;
      }

      id = R.id.error_heading;
      TextView errorHeading = ViewBindings.findChildViewById(rootView, id);
      if (errorHeading == null) {
        break missingId;
      }

      id = R.id.error_icon;
      ImageView errorIcon = ViewBindings.findChildViewById(rootView, id);
      if (errorIcon == null) {
        break missingId;
      }

      id = R.id.link_sudexo;
      TextView linkSudexo = ViewBindings.findChildViewById(rootView, id);
      if (linkSudexo == null) {
        break missingId;
      }

      id = R.id.other_payment_card;
      CardView otherPaymentCard = ViewBindings.findChildViewById(rootView, id);
      if (otherPaymentCard == null) {
        break missingId;
      }

      id = R.id.other_payment_heading;
      TextView otherPaymentHeading = ViewBindings.findChildViewById(rootView, id);
      if (otherPaymentHeading == null) {
        break missingId;
      }

      id = R.id.paytm_wallet_desc;
      TextView paytmWalletDesc = ViewBindings.findChildViewById(rootView, id);
      if (paytmWalletDesc == null) {
        break missingId;
      }

      id = R.id.paytm_wallet_icon;
      ImageView paytmWalletIcon = ViewBindings.findChildViewById(rootView, id);
      if (paytmWalletIcon == null) {
        break missingId;
      }

      id = R.id.paytm_wallet_layout;
      RelativeLayout paytmWalletLayout = ViewBindings.findChildViewById(rootView, id);
      if (paytmWalletLayout == null) {
        break missingId;
      }

      id = R.id.paytm_wallet_name;
      TextView paytmWalletName = ViewBindings.findChildViewById(rootView, id);
      if (paytmWalletName == null) {
        break missingId;
      }

      id = R.id.paytm_wallet_right_arrow;
      ImageView paytmWalletRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (paytmWalletRightArrow == null) {
        break missingId;
      }

      id = R.id.reauthoirize_alert;
      CardView reauthoirizeAlert = ViewBindings.findChildViewById(rootView, id);
      if (reauthoirizeAlert == null) {
        break missingId;
      }

      id = R.id.sudexo_wallet;
      RelativeLayout sudexoWallet = ViewBindings.findChildViewById(rootView, id);
      if (sudexoWallet == null) {
        break missingId;
      }

      id = R.id.sudexo_wallet_icon;
      ImageView sudexoWalletIcon = ViewBindings.findChildViewById(rootView, id);
      if (sudexoWalletIcon == null) {
        break missingId;
      }

      id = R.id.sudexo_wallet_name;
      TextView sudexoWalletName = ViewBindings.findChildViewById(rootView, id);
      if (sudexoWalletName == null) {
        break missingId;
      }

      id = R.id.sudexo_wallet_right_arrow;
      ImageView sudexoWalletRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (sudexoWalletRightArrow == null) {
        break missingId;
      }

      id = R.id.topAppBar;
      MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      id = R.id.unlink_sudexo;
      AppCompatButton unlinkSudexo = ViewBindings.findChildViewById(rootView, id);
      if (unlinkSudexo == null) {
        break missingId;
      }

      id = R.id.upi_other;
      TextView upiOther = ViewBindings.findChildViewById(rootView, id);
      if (upiOther == null) {
        break missingId;
      }

      id = R.id.upi_other_icon;
      ImageView upiOtherIcon = ViewBindings.findChildViewById(rootView, id);
      if (upiOtherIcon == null) {
        break missingId;
      }

      id = R.id.upi_payment;
      RelativeLayout upiPayment = ViewBindings.findChildViewById(rootView, id);
      if (upiPayment == null) {
        break missingId;
      }

      // R.id.wallet and R.id.wallets are separate ids, bound to a RelativeLayout and a CardView.
      // Because their types differ, swapping them in the constructor call would not compile.
      id = R.id.wallet;
      RelativeLayout wallet = ViewBindings.findChildViewById(rootView, id);
      if (wallet == null) {
        break missingId;
      }

      id = R.id.wallets;
      CardView wallets = ViewBindings.findChildViewById(rootView, id);
      if (wallets == null) {
        break missingId;
      }

      id = R.id.wallets_heading;
      TextView walletsHeading = ViewBindings.findChildViewById(rootView, id);
      if (walletsHeading == null) {
        break missingId;
      }

      id = R.id.wallets_razorpay_desc;
      TextView walletsRazorpayDesc = ViewBindings.findChildViewById(rootView, id);
      if (walletsRazorpayDesc == null) {
        break missingId;
      }

      id = R.id.wallets_razorpay_desc_arrow;
      ImageView walletsRazorpayDescArrow = ViewBindings.findChildViewById(rootView, id);
      if (walletsRazorpayDescArrow == null) {
        break missingId;
      }

      id = R.id.wallets_razorpay_icon;
      ImageView walletsRazorpayIcon = ViewBindings.findChildViewById(rootView, id);
      if (walletsRazorpayIcon == null) {
        break missingId;
      }

      // Last required view. Getting past this check means every one of the 45 lookups found a
      // view.
      id = R.id.wallets_razorpay_text;
      TextView walletsRazorpayText = ViewBindings.findChildViewById(rootView, id);
      if (walletsRazorpayText == null) {
        break missingId;
      }

      // Only reached when every lookup succeeded. The cast to RelativeLayout is the one check on
      // the root's type.
      return new ActivityPaymentOptionBinding((RelativeLayout) rootView, UPI, appBarLayout,
          btnReauthorized, businessPaymentDesc, businessPaymentIcon, businessPaymentLayout,
          businessPaymentName, businessPaymentRightArrow, cardPayment, lanvalorWallet,
          lanvalorWalletDesc, lanvalorWalletIcon, lanvalorWalletName, lanvalorWalletRightArrow,
          debitCardDesc, debitCardIcon, debitCardIconArrow, debitCardText, errorHeading, errorIcon,
          linkSudexo, otherPaymentCard, otherPaymentHeading, paytmWalletDesc, paytmWalletIcon,
          paytmWalletLayout, paytmWalletName, paytmWalletRightArrow, reauthoirizeAlert, sudexoWallet,
          sudexoWalletIcon, sudexoWalletName, sudexoWalletRightArrow, topAppBar, unlinkSudexo,
          upiOther, upiOtherIcon, upiPayment, wallet, wallets, walletsHeading, walletsRazorpayDesc,
          walletsRazorpayDescArrow, walletsRazorpayIcon, walletsRazorpayText);
    }
    // id still holds the id whose lookup returned null. getResourceName turns it into the
    // package:type/name form, such as a name ending in id/error_icon, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so inflate and bind never hand
    // back a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
