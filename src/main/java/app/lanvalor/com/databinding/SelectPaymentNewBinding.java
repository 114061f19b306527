/*
 * Gives typed access to the views that the select_payment_new layout must contain, so callers use
 * fields instead of repeated lookups. The two inflate methods build the view tree and pass its
 * root to bind. bind finds each required id in a fixed order and stops at the first one it cannot
 * find, throwing a NullPointerException that names it. When every view is found, bind passes them
 * all to the private constructor. The app_layout view is wrapped in its own
 * LayoutAppbarEmptyBinding rather than stored as a plain view, and the root must be a
 * RelativeLayout.
 */
package app.lanvalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.lanvalor.com.R;

/**
 * Instances come only from bind, since the constructor is private. Every field is final, so a
 * binding refers to the same view objects for its whole life.
 */
public final class SelectPaymentNewBinding implements ViewBinding {
  /**
   * The outermost view of the layout, reachable only through getRoot. bind casts the view it is
   * given to RelativeLayout to fill this field, so a root of another class fails there with
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds a nested binding, not a raw view: it is made by LayoutAppbarEmptyBinding.bind on the
   * view found under app_layout. Views inside that included part are reached through this object's
   * own fields.
   */
  @NonNull
  public final LayoutAppbarEmptyBinding appLayout;

  @NonNull
  public final TextView business;

  @NonNull
  public final RelativeLayout businessAccountLayout;

  @NonNull
  public final TextView businessHeading;

  @NonNull
  public final ImageView businessImage;

  @NonNull
  public final LinearLayout businessLayout;

  @NonNull
  public final TextView lanvalorLinkAccount;

  @NonNull
  public final ImageView dcMoneyImage;

  @NonNull
  public final ImageView imgSelectHeading;

  @NonNull
  public final ImageView imgSelectHeading1;

  @NonNull
  public final ImageView imgSelectHeading2;

  @NonNull
  public final ImageView imgSelectHeading3;

  @NonNull
  public final ImageView imgSelectHeading4;

  @NonNull
  public final ImageView imgSelectHeadingBusiness;

  @NonNull
  public final ImageView info;

  @NonNull
  public final TextView linkAccount;

  @NonNull
  public final TextView linkAccount1;

  @NonNull
  public final TextView linkAccount2;

  @NonNull
  public final TextView linkAccount3;

  @NonNull
  public final TextView linkAccountBusiness;

  /**
   * Declared as LinearLayout, unlike the RelativeLayout fields that follow it. bind assigns the
   * findViewById result to this type, so if the layout changes this view's class, binding fails
   * with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final LinearLayout llCurrLocation;

  @NonNull
  public final RelativeLayout llCurrPaytm;

  @NonNull
  public final RelativeLayout llRazorPayDebitCard;

  @NonNull
  public final RelativeLayout llRazorPayNetBanking;

  @NonNull
  public final RelativeLayout llRazorPayUpi;

  @NonNull
  public final TextView otherHeading;

  @NonNull
  public final LinearLayout paymentMethodLayout;

  @NonNull
  public final ImageView paytmImage;

  @NonNull
  public final ImageView paytmImage1;

  @NonNull
  public final ImageView paytmImage2;

  @NonNull
  public final ImageView paytmImage3;

  @NonNull
  public final TextView txtHeading;

  @NonNull
  public final TextView txtHeading2;

  @NonNull
  public final TextView txtHeading3;

  @NonNull
  public final TextView txtHeading4;

  @NonNull
  public final TextView txtHeadingBusiness;

  @NonNull
  public final TextView walletHeading;

  @NonNull
  public final LinearLayout walletLayout;

  /**
   * Only stores the views and does no lookups or checks; it relies on bind having found every one
   * of them first. Arguments must keep the field order, because many share a type and a swapped
   * pair would still compile.
   */
  private SelectPaymentNewBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutAppbarEmptyBinding appLayout, @NonNull TextView business,
      @NonNull RelativeLayout businessAccountLayout, @NonNull TextView businessHeading,
      @NonNull ImageView businessImage, @NonNull LinearLayout businessLayout,
      @NonNull TextView lanvalorLinkAccount, @NonNull ImageView dcMoneyImage,
      @NonNull ImageView imgSelectHeading, @NonNull ImageView imgSelectHeading1,
      @NonNull ImageView imgSelectHeading2, @NonNull ImageView imgSelectHeading3,
      @NonNull ImageView imgSelectHeading4, @NonNull ImageView imgSelectHeadingBusiness,
      @NonNull ImageView info, @NonNull TextView linkAccount, @NonNull TextView linkAccount1,
      @NonNull TextView linkAccount2, @NonNull TextView linkAccount3,
      @NonNull TextView linkAccountBusiness, @NonNull LinearLayout llCurrLocation,
      @NonNull RelativeLayout llCurrPaytm, @NonNull RelativeLayout llRazorPayDebitCard,
      @NonNull RelativeLayout llRazorPayNetBanking, @NonNull RelativeLayout llRazorPayUpi,
      @NonNull TextView otherHeading, @NonNull LinearLayout paymentMethodLayout,
      @NonNull ImageView paytmImage, @NonNull ImageView paytmImage1,
      @NonNull ImageView paytmImage2, @NonNull ImageView paytmImage3, @NonNull TextView txtHeading,
      @NonNull TextView txtHeading2, @NonNull TextView txtHeading3, @NonNull TextView txtHeading4,
      @NonNull TextView txtHeadingBusiness, @NonNull TextView walletHeading,
      @NonNull LinearLayout walletLayout) {
    this.rootView = rootView;
    this.appLayout = appLayout;
    this.business = business;
    this.businessAccountLayout = businessAccountLayout;
    this.businessHeading = businessHeading;
    this.businessImage = businessImage;
    this.businessLayout = businessLayout;
    this.lanvalorLinkAccount = lanvalorLinkAccount;
    this.dcMoneyImage = dcMoneyImage;
    this.imgSelectHeading = imgSelectHeading;
    this.imgSelectHeading1 = imgSelectHeading1;
    this.imgSelectHeading2 = imgSelectHeading2;
    this.imgSelectHeading3 = imgSelectHeading3;
    this.imgSelectHeading4 = imgSelectHeading4;
    this.imgSelectHeadingBusiness = imgSelectHeadingBusiness;
    this.info = info;
    this.linkAccount = linkAccount;
    this.linkAccount1 = linkAccount1;
    this.linkAccount2 = linkAccount2;
    this.linkAccount3 = linkAccount3;
    this.linkAccountBusiness = linkAccountBusiness;
    this.llCurrLocation = llCurrLocation;
    this.llCurrPaytm = llCurrPaytm;
    this.llRazorPayDebitCard = llRazorPayDebitCard;
    this.llRazorPayNetBanking = llRazorPayNetBanking;
    this.llRazorPayUpi = llRazorPayUpi;
    this.otherHeading = otherHeading;
    this.paymentMethodLayout = paymentMethodLayout;
    this.paytmImage = paytmImage;
    this.paytmImage1 = paytmImage1;
    this.paytmImage2 = paytmImage2;
    this.paytmImage3 = paytmImage3;
    this.txtHeading = txtHeading;
    this.txtHeading2 = txtHeading2;
    this.txtHeading3 = txtHeading3;
    this.txtHeading4 = txtHeading4;
    this.txtHeadingBusiness = txtHeadingBusiness;
    this.walletHeading = walletHeading;
    this.walletLayout = walletLayout;
  }

  /**
   * Satisfies ViewBinding by returning the view that was passed to bind, typed as RelativeLayout
   * so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach. Layout attributes on the root that depend on a
   * parent are therefore not applied, and the caller places getRoot() where it is needed.
   */
  @NonNull
  public static SelectPaymentNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent lets the inflater build layout params for the root even though the inflater
   * is never told to attach. If attachToParent is true, parent must not be null, or parent.addView
   * throws NullPointerException.
   */
  @NonNull
  public static SelectPaymentNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater returns the layout's own root rather than parent.
    // Attaching is done by hand below, and bind receives the new root either way.
    View root = inflater.inflate(R.layout.select_payment_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view that already holds this layout, whether it was inflated here or elsewhere.
   * Each lookup searches the subtree of rootView, and findViewById also matches rootView itself.
   */
  @NonNull
  public static SelectPaymentNewBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it holds the id of the first view that was not
    // found.
    int id;
    // Any failed lookup breaks out of this labeled block to the error path below; only a complete
    // set of views reaches the return inside it. Example: if business_heading is absent, the
    // checks for app_layout, business and business_account_layout pass, id is
    // R.id.business_heading at the break, and the message names that id.
    missingId: {
      id = R.id.app_layout;
      View appLayout = rootView.findViewById(id);
      if (appLayout == null) {
        break missingId;
      }
      // The found view is handed at once to LayoutAppbarEmptyBinding.bind as its root, before the
      // remaining lookups run.
      LayoutAppbarEmptyBinding binding_appLayout = LayoutAppbarEmptyBinding.bind(appLayout);

      id = R.id.business;
      // Assigning to TextView casts the found view. A view with this id but an unrelated class
      // raises ClassCastException here instead of the missing-view error.
      TextView business = rootView.findViewById(id);
      if (business == null) {
        break missingId;
      }

      id = R.id.business_account_layout;
      RelativeLayout businessAccountLayout = rootView.findViewById(id);
      if (businessAccountLayout == null) {
        break missingId;
      }

      id = R.id.business_heading;
      TextView businessHeading = rootView.findViewById(id);
      if (businessHeading == null) {
        break missingId;
      }

      id = R.id.business_image;
      ImageView businessImage = rootView.findViewById(id);
      if (businessImage == null) {
        break missingId;
      }

      id = R.id.business_layout;
      LinearLayout businessLayout = rootView.findViewById(id);
      if (businessLayout == null) {
        break missingId;
      }

      id = R.id.lanvalor_link_account;
      TextView lanvalorLinkAccount = rootView.findViewById(id);
      if (lanvalorLinkAccount == null) {
        break missingId;
      }

      id = R.id.dc_money_image;
      ImageView dcMoneyImage = rootView.findViewById(id);
      if (dcMoneyImage == null) {
        break missingId;
      }

      id = R.id.imgSelectHeading;
      ImageView imgSelectHeading = rootView.findViewById(id);
      if (imgSelectHeading == null) {
        break missingId;
      }

      id = R.id.imgSelectHeading1;
      ImageView imgSelectHeading1 = rootView.findViewById(id);
      if (imgSelectHeading1 == null) {
        break missingId;
      }

      id = R.id.imgSelectHeading2;
      ImageView imgSelectHeading2 = rootView.findViewById(id);
      if (imgSelectHeading2 == null) {
        break missingId;
      }

      id = R.id.imgSelectHeading3;
      ImageView imgSelectHeading3 = rootView.findViewById(id);
      if (imgSelectHeading3 == null) {
        break missingId;
      }

      id = R.id.imgSelectHeading4;
      ImageView imgSelectHeading4 = rootView.findViewById(id);
      if (imgSelectHeading4 == null) {
        break missingId;
      }

      id = R.id.imgSelectHeading_business;
      ImageView imgSelectHeadingBusiness = rootView.findViewById(id);
      if (imgSelectHeadingBusiness == null) {
        break missingId;
      }

      id = R.id.info;
      ImageView info = rootView.findViewById(id);
      if (info == null) {
        break missingId;
      }

      id = R.id.link_account;
      TextView linkAccount = rootView.findViewById(id);
      if (linkAccount == null) {
        break missingId;
      }

      id = R.id.link_account1;
      TextView linkAccount1 = rootView.findViewById(id);
      if (linkAccount1 == null) {
        break missingId;
      }

      id = R.id.link_account2;
      TextView linkAccount2 = rootView.findViewById(id);
      if (linkAccount2 == null) {
        break missingId;
      }

      id = R.id.link_account3;
      TextView linkAccount3 = rootView.findViewById(id);
      if (linkAccount3 == null) {
        break missingId;
      }

      id = R.id.link_account_business;
      TextView linkAccountBusiness = rootView.findViewById(id);
      if (linkAccountBusiness == null) {
        break missingId;
      }

      id = R.id.ll_curr_location;
      LinearLayout llCurrLocation = rootView.findViewById(id);
      if (llCurrLocation == null) {
        break missingId;
      }

      id = R.id.ll_curr_paytm;
      RelativeLayout llCurrPaytm = rootView.findViewById(id);
      if (llCurrPaytm == null) {
        break missingId;
      }

      id = R.id.ll_razor_pay_debit_card;
      RelativeLayout llRazorPayDebitCard = rootView.findViewById(id);
      if (llRazorPayDebitCard == null) {
        break missingId;
      }

      id = R.id.ll_razor_pay_net_banking;
      RelativeLayout llRazorPayNetBanking = rootView.findViewById(id);
      if (llRazorPayNetBanking == null) {
        break missingId;
      }

      id = R.id.ll_razor_pay_upi;
      RelativeLayout llRazorPayUpi = rootView.findViewById(id);
      if (llRazorPayUpi == null) {
        break missingId;
      }

      id = R.id.other_heading;
      TextView otherHeading = rootView.findViewById(id);
      if (otherHeading == null) {
        break missingId;
      }

      id = R.id.payment_method_layout;
      LinearLayout paymentMethodLayout = rootView.findViewById(id);
      if (paymentMethodLayout == null) {
        break missingId;
      }

      id = R.id.paytm_image;
      ImageView paytmImage = rootView.findViewById(id);
      if (paytmImage == null) {
        break missingId;
      }

      id = R.id.paytm_image1;
      ImageView paytmImage1 = rootView.findViewById(id);
      if (paytmImage1 == null) {
        break missingId;
      }

      id = R.id.paytm_image2;
      ImageView paytmImage2 = rootView.findViewById(id);
      if (paytmImage2 == null) {
        break missingId;
      }

      id = R.id.paytm_image3;
      ImageView paytmImage3 = rootView.findViewById(id);
      if (paytmImage3 == null) {
        break missingId;
      }

      id = R.id.txtHeading;
      TextView txtHeading = rootView.findViewById(id);
      if (txtHeading == null) {
        break missingId;
      }

      id = R.id.txtHeading2;
      TextView txtHeading2 = rootView.findViewById(id);
      if (txtHeading2 == null) {
        break missingId;
      }

      id = R.id.txtHeading3;
      TextView txtHeading3 = rootView.findViewById(id);
      if (txtHeading3 == null) {
        break missingId;
      }

      id = R.id.txtHeading4;
      TextView txtHeading4 = rootView.findViewById(id);
      if (txtHeading4 == null) {
        break missingId;
      }

      id = R.id.txtHeading_business;
      TextView txtHeadingBusiness = rootView.findViewById(id);
      if (txtHeadingBusiness == null) {
        break missingId;
      }

      id = R.id.wallet_heading;
      TextView walletHeading = rootView.findViewById(id);
      if (walletHeading == null) {
        break missingId;
      }

      // Last required view. The order of these checks decides only which id is reported when
      // several are absent, not whether binding succeeds.
      id = R.id.wallet_layout;
      LinearLayout walletLayout = rootView.findViewById(id);
      if (walletLayout == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded, so no public field is null. The cast makes
      // rootView the RelativeLayout that getRoot returns.
      return new SelectPaymentNewBinding((RelativeLayout) rootView, binding_appLayout, business,
          businessAccountLayout, businessHeading, businessImage, businessLayout,
          lanvalorLinkAccount, dcMoneyImage, imgSelectHeading, imgSelectHeading1,
          imgSelectHeading2, imgSelectHeading3, imgSelectHeading4, imgSelectHeadingBusiness, info,
          linkAccount, linkAccount1, linkAccount2, linkAccount3, linkAccountBusiness,
          llCurrLocation, llCurrPaytm, llRazorPayDebitCard, llRazorPayNetBanking, llRazorPayUpi,
          otherHeading, paymentMethodLayout, paytmImage, paytmImage1, paytmImage2, paytmImage3,
          txtHeading, txtHeading2, txtHeading3, txtHeading4, txtHeadingBusiness, walletHeading,
          walletLayout);
    }
    // Turns the numeric id into a readable resource name of the form package:id/business. The
    // local String reuses the label's name, which Java allows because labels and variables live in
    // separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing at bind time reports a layout that lacks a view once, together with its id, instead
    // of leaving a null field to fail later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
