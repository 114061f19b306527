/*
 * Wraps one inflated activity_tag_pay_recharge_payment_option layout and gives typed access to a
 * fixed set of views inside it, with a RelativeLayout at the root. Both inflate overloads end in
 * bind. bind looks up each required id under the root in a fixed order, and only when every lookup
 * succeeds does it pass all the views to the private constructor, which stores them in final
 * fields. If any lookup returns null, bind stops at the first gap and throws an exception naming
 * that id, so a caller never receives a half-filled binding. The instance keeps no other state,
 * and nothing changes the stored references after construction.
 */
package app.lanvalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import app.lanvalor.com.R;

import com.google.android.material.appbar.AppBarLayout;

/**
 * The only constructor is private and the only call to it is in bind, so an instance exists only
 * after every required view has been found. Callers read the public final fields directly; each
 * field refers to a view inside the tree returned by getRoot.
 */
public final class ActivityTagPayRechargePaymentOptionBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. Its type is RelativeLayout because bind casts
   * the layout root to that class before constructing.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Material AppBarLayout found under R.id.app_layout. It is the first view bind looks for, so it
   * is the id reported when the root passed to bind has none of the expected children.
   */
  @NonNull
  public final AppBarLayout appLayout;

  @NonNull
  public final LinearLayout bhim;

  @NonNull
  public final ImageView bhimTick;

  @NonNull
  public final TextView btnRetryBusiness;

  @NonNull
  public final TextView btnRetryLanvalorPoint;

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
  public final ImageView close;

  /**
   * CardView from the androidx library, not a framework class. The view inflated for
   * R.id.cv_tag_pay must be this class or a subclass of it.
   */
  @NonNull
  public final CardView cvTagPay;

  @NonNull
  public final TextView lanvalorLinkAccount;

  @NonNull
  public final ImageView dcMoneyImage;

  @NonNull
  public final LinearLayout firstRow;

  @NonNull
  public final LinearLayout googlePe;

  @NonNull
  public final ImageView googlePeTick;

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
  public final LinearLayout innerLayout;

  @NonNull
  public final LinearLayout linearLayoutOtherPayment;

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

  @NonNull
  public final LinearLayout llCurrLocation;

  /**
   * Declared as RelativeLayout while llCurrLocation, with the same prefix, is a LinearLayout. Each
   * field's type must match the view class in the layout for that id, whatever the id prefix.
   */
  @NonNull
  public final RelativeLayout llCurrPaytm;

  @NonNull
  public final RelativeLayout llRazorPayDebitCard;

  @NonNull
  public final RelativeLayout llRazorPayNetBanking;

  @NonNull
  public final RelativeLayout llRazorPayUpi;

  @NonNull
  public final ImageView more;

  @NonNull
  public final TextView otherHeading;

  @NonNull
  public final LinearLayout otherUpi;

  @NonNull
  public final LinearLayout paymentMethodLayout;

  @NonNull
  public final TextView paytmBalance;

  @NonNull
  public final ImageView paytmImage;

  @NonNull
  public final ImageView paytmImage1;

  @NonNull
  public final ImageView paytmImage2;

  @NonNull
  public final ImageView paytmImage3;

  @NonNull
  public final LinearLayout paytmPe;

  @NonNull
  public final ImageView paytmUpiTick;

  @NonNull
  public final LinearLayout phonePe;

  @NonNull
  public final ImageView phonePeTick;

  /**
   * Plain framework ProgressBar bound from R.id.progress; the binding holds the reference only and
   * does not change its visibility.
   */
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final LinearLayout secondRow;

  /**
   * androidx.appcompat Toolbar, not android.widget.Toolbar. If the layout declared the framework
   * class under R.id.toolbar, the implicit cast in bind would throw ClassCastException instead of
   * the missing-view exception.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView transactionDaalchinipoint;

  @NonNull
  public final TextView tvAmt;

  @NonNull
  public final TextView tvTagId;

  @NonNull
  public final TextView tvTagIdLabel;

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
  public final TextView txtHeadingLanvalor;

  @NonNull
  public final TextView upiHeading;

  @NonNull
  public final LinearLayout upiLayout;

  @NonNull
  public final ImageView upiTick;

  @NonNull
  public final TextView walletHeading;

  @NonNull
  public final LinearLayout walletLayout;

  /**
   * Parameters come in the same order as the fields, and the call in bind must pass them in that
   * order. Many neighbours share a type, such as the runs of TextView and ImageView, so swapping
   * two of them still compiles but stores the wrong view in each field.
   */
  private ActivityTagPayRechargePaymentOptionBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appLayout, @NonNull LinearLayout bhim, @NonNull ImageView bhimTick,
      @NonNull TextView btnRetryBusiness, @NonNull TextView btnRetryLanvalorPoint,
      @NonNull TextView business, @NonNull RelativeLayout businessAccountLayout,
      @NonNull TextView businessHeading, @NonNull ImageView businessImage,
      @NonNull LinearLayout businessLayout, @NonNull ImageView close, @NonNull CardView cvTagPay,
      @NonNull TextView lanvalorLinkAccount, @NonNull ImageView dcMoneyImage,
      @NonNull LinearLayout firstRow, @NonNull LinearLayout googlePe,
      @NonNull ImageView googlePeTick, @NonNull ImageView imgSelectHeading,
      @NonNull ImageView imgSelectHeading1, @NonNull ImageView imgSelectHeading2,
      @NonNull ImageView imgSelectHeading3, @NonNull ImageView imgSelectHeading4,
      @NonNull ImageView imgSelectHeadingBusiness, @NonNull ImageView info,
      @NonNull LinearLayout innerLayout, @NonNull LinearLayout linearLayoutOtherPayment,
      @NonNull TextView linkAccount, @NonNull TextView linkAccount1, @NonNull TextView linkAccount2,
      @NonNull TextView linkAccount3, @NonNull TextView linkAccountBusiness,
      @NonNull LinearLayout llCurrLocation, @NonNull RelativeLayout llCurrPaytm,
      @NonNull RelativeLayout llRazorPayDebitCard, @NonNull RelativeLayout llRazorPayNetBanking,
      @NonNull RelativeLayout llRazorPayUpi, @NonNull ImageView more, @NonNull TextView otherHeading,
      @NonNull LinearLayout otherUpi, @NonNull LinearLayout paymentMethodLayout,
      @NonNull TextView paytmBalance, @NonNull ImageView paytmImage,
      @NonNull ImageView paytmImage1, @NonNull ImageView paytmImage2,
      @NonNull ImageView paytmImage3, @NonNull LinearLayout paytmPe,
      @NonNull ImageView paytmUpiTick, @NonNull LinearLayout phonePe,
      @NonNull ImageView phonePeTick, @NonNull ProgressBar progress,
      @NonNull LinearLayout secondRow, @NonNull Toolbar toolbar,
      @NonNull ImageView transactionDaalchinipoint, @NonNull TextView tvAmt,
      @NonNull TextView tvTagId, @NonNull TextView tvTagIdLabel, @NonNull TextView txtHeading,
      @NonNull TextView txtHeading2, @NonNull TextView txtHeading3, @NonNull TextView txtHeading4,
      @NonNull TextView txtHeadingBusiness, @NonNull TextView txtHeadingLanvalor,
      @NonNull TextView upiHeading, @NonNull LinearLayout upiLayout, @NonNull ImageView upiTick,
      @NonNull TextView walletHeading, @NonNull LinearLayout walletLayout) {
    // No null checks happen here; the constructor relies on bind having rejected every null lookup
    // before calling it.
    this.rootView = rootView;
    this.appLayout = appLayout;
    this.bhim = bhim;
    this.bhimTick = bhimTick;
    this.btnRetryBusiness = btnRetryBusiness;
    this.btnRetryLanvalorPoint = btnRetryLanvalorPoint;
    this.business = business;
    this.businessAccountLayout = businessAccountLayout;
    this.businessHeading = businessHeading;
    this.businessImage = businessImage;
    this.businessLayout = businessLayout;
    this.close = close;
    this.cvTagPay = cvTagPay;
    this.lanvalorLinkAccount = lanvalorLinkAccount;
    this.dcMoneyImage = dcMoneyImage;
    this.firstRow = firstRow;
    this.googlePe = googlePe;
    this.googlePeTick = googlePeTick;
    this.imgSelectHeading = imgSelectHeading;
    this.imgSelectHeading1 = imgSelectHeading1;
    this.imgSelectHeading2 = imgSelectHeading2;
    this.imgSelectHeading3 = imgSelectHeading3;
    this.imgSelectHeading4 = imgSelectHeading4;
    this.imgSelectHeadingBusiness = imgSelectHeadingBusiness;
    this.info = info;
    this.innerLayout = innerLayout;
    this.linearLayoutOtherPayment = linearLayoutOtherPayment;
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
    this.more = more;
    this.otherHeading = otherHeading;
    this.otherUpi = otherUpi;
    this.paymentMethodLayout = paymentMethodLayout;
    this.paytmBalance = paytmBalance;
    this.paytmImage = paytmImage;
    this.paytmImage1 = paytmImage1;
    this.paytmImage2 = paytmImage2;
    this.paytmImage3 = paytmImage3;
    this.paytmPe = paytmPe;
    this.paytmUpiTick = paytmUpiTick;
    this.phonePe = phonePe;
    this.phonePeTick = phonePeTick;
    this.progress = progress;
    this.secondRow = secondRow;
    this.toolbar = toolbar;
    this.transactionDaalchinipoint = transactionDaalchinipoint;
    this.tvAmt = tvAmt;
    this.tvTagId = tvTagId;
    this.tvTagIdLabel = tvTagIdLabel;
    this.txtHeading = txtHeading;
    this.txtHeading2 = txtHeading2;
    this.txtHeading3 = txtHeading3;
    this.txtHeading4 = txtHeading4;
    this.txtHeadingBusiness = txtHeadingBusiness;
    this.txtHeadingLanvalor = txtHeadingLanvalor;
    this.upiHeading = upiHeading;
    this.upiLayout = upiLayout;
    this.upiTick = upiTick;
    this.walletHeading = walletHeading;
    this.walletLayout = walletLayout;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower RelativeLayout return type, so callers can use
   * layout-specific methods without a cast. It returns the same object that was passed to bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. With a null parent, LayoutInflater cannot build
   * LayoutParams for the root, so any layout_* attributes on the root element are not applied
   * until the view is added to a container.
   */
  @NonNull
  public static ActivityTagPayRechargePaymentOptionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must not be null when attachToParent is true, because the attach step
   * calls parent.addView without a check. When parent is given but attachToParent is false, parent
   * only supplies LayoutParams for the root.
   */
  @NonNull
  public static ActivityTagPayRechargePaymentOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachment so that inflate returns the layout's own root rather than
    // the parent. bind needs that root both for its lookups and for the RelativeLayout cast.
    View root = inflater.inflate(R.layout.activity_tag_pay_recharge_payment_option, parent, false);
    // Attachment happens before bind. If a required view is missing, the exception from bind comes
    // after the root has already been added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Returns whatever bind returns or throws, so both inflate overloads can fail with the same
    // missing-view exception.
    return bind(root);
  }

  /**
   * rootView must be the root of this layout, or at least a RelativeLayout that contains every
   * required id. findViewById searches rootView and its descendants and returns the first match,
   * so duplicate ids in the tree bind the first one found. The cast to RelativeLayout happens only
   * after all lookups succeed.
   */
  @NonNull
  public static ActivityTagPayRechargePaymentOptionBinding bind(@NonNull View rootView) {
    // The first view that cannot be found leaves the block with its id still in "id".
    int id;
    // Each break in this labeled block jumps straight to the code after it. That is the failure
    // path, and it reads the last id written to "id". A successful run leaves the block by the
    // return statement and never reaches the failure path.
    missingId: {
      // The order of these lookups sets which id is reported when several are missing: only the
      // first gap in this order is named, and the ones after it are never checked.
      id = R.id.app_layout;
      AppBarLayout appLayout = rootView.findViewById(id);
      if (appLayout == null) {
        break missingId;
      }

      id = R.id.bhim;
      LinearLayout bhim = rootView.findViewById(id);
      if (bhim == null) {
        break missingId;
      }

      id = R.id.bhim_tick;
      ImageView bhimTick = rootView.findViewById(id);
      if (bhimTick == null) {
        break missingId;
      }

      id = R.id.btn_retry_business;
      TextView btnRetryBusiness = rootView.findViewById(id);
      if (btnRetryBusiness == null) {
        break missingId;
      }

      id = R.id.btn_retry_lanvalor_point;
      TextView btnRetryLanvalorPoint = rootView.findViewById(id);
      if (btnRetryLanvalorPoint == null) {
        break missingId;
      }

      id = R.id.business;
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

      // Pattern followed by every step: write the id to "id", look it up, and break if the result
      // is null. The id has to be written before the lookup, or the message would name the
      // previous view.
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

      // Example trace: if only R.id.close were absent, the first ten lookups (app_layout through
      // business_layout) would succeed, the eleventh would return null, and the exception would
      // name the close id.
      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.cv_tag_pay;
      CardView cvTagPay = rootView.findViewById(id);
      if (cvTagPay == null) {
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

      id = R.id.first_row;
      LinearLayout firstRow = rootView.findViewById(id);
      if (firstRow == null) {
        break missingId;
      }

      id = R.id.google_pe;
      LinearLayout googlePe = rootView.findViewById(id);
      if (googlePe == null) {
        break missingId;
      }

      id = R.id.google_pe_tick;
      ImageView googlePeTick = rootView.findViewById(id);
      if (googlePeTick == null) {
        break missingId;
      }

      // Ids in camelCase, like imgSelectHeading, are looked up as written. Field names follow the
      // id with underscores removed and the next letter capitalised, for example
      // imgSelectHeading_business becoming imgSelectHeadingBusiness.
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

      id = R.id.inner_layout;
      LinearLayout innerLayout = rootView.findViewById(id);
      if (innerLayout == null) {
        break missingId;
      }

      id = R.id.linear_layout_other_payment;
      LinearLayout linearLayoutOtherPayment = rootView.findViewById(id);
      if (linearLayoutOtherPayment == null) {
        break missingId;
      }

      // link_account and its numbered siblings are four separate ids, each required on its own.
      // Removing any one of them from the layout makes bind fail at that step.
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

      // The looked-up view is assigned to a RelativeLayout variable. findViewById is generic, so a
      // view of another class under this id fails here with ClassCastException, not with a null.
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

      id = R.id.more;
      ImageView more = rootView.findViewById(id);
      if (more == null) {
        break missingId;
      }

      id = R.id.other_heading;
      TextView otherHeading = rootView.findViewById(id);
      if (otherHeading == null) {
        break missingId;
      }

      id = R.id.other_upi;
      LinearLayout otherUpi = rootView.findViewById(id);
      if (otherUpi == null) {
        break missingId;
      }

      id = R.id.payment_method_layout;
      LinearLayout paymentMethodLayout = rootView.findViewById(id);
      if (paymentMethodLayout == null) {
        break missingId;
      }

      // paytm_balance is bound as a TextView. Any view class that extends TextView, such as a
      // Button, also satisfies the assignment.
      id = R.id.paytm_balance;
      TextView paytmBalance = rootView.findViewById(id);
      if (paytmBalance == null) {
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

      // paytm_pe and paytm_upi_tick are looked up one after the other. A layout that defines only
      // one of the two gets as far as the other and then fails.
      id = R.id.paytm_pe;
      LinearLayout paytmPe = rootView.findViewById(id);
      if (paytmPe == null) {
        break missingId;
      }

      id = R.id.paytm_upi_tick;
      ImageView paytmUpiTick = rootView.findViewById(id);
      if (paytmUpiTick == null) {
        break missingId;
      }

      id = R.id.phone_pe;
      LinearLayout phonePe = rootView.findViewById(id);
      if (phonePe == null) {
        break missingId;
      }

      id = R.id.phone_pe_tick;
      ImageView phonePeTick = rootView.findViewById(id);
      if (phonePeTick == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.second_row;
      LinearLayout secondRow = rootView.findViewById(id);
      if (secondRow == null) {
        break missingId;
      }

      // This assignment is where the appcompat Toolbar type is enforced for R.id.toolbar.
      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.transactionDaalchinipoint;
      ImageView transactionDaalchinipoint = rootView.findViewById(id);
      if (transactionDaalchinipoint == null) {
        break missingId;
      }

      id = R.id.tv_amt;
      TextView tvAmt = rootView.findViewById(id);
      if (tvAmt == null) {
        break missingId;
      }

      id = R.id.tv_tag_id;
      TextView tvTagId = rootView.findViewById(id);
      if (tvTagId == null) {
        break missingId;
      }

      id = R.id.tv_tag_id_label;
      TextView tvTagIdLabel = rootView.findViewById(id);
      if (tvTagIdLabel == null) {
        break missingId;
      }

      // The headings are looked up in order: txtHeading, then 2, 3 and 4, then the business and
      // lanvalor variants. There is no txtHeading1 step, so the layout does not need that id.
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

      id = R.id.txtHeading_lanvalor;
      TextView txtHeadingLanvalor = rootView.findViewById(id);
      if (txtHeadingLanvalor == null) {
        break missingId;
      }

      id = R.id.upi_heading;
      TextView upiHeading = rootView.findViewById(id);
      if (upiHeading == null) {
        break missingId;
      }

      id = R.id.upi_layout;
      LinearLayout upiLayout = rootView.findViewById(id);
      if (upiLayout == null) {
        break missingId;
      }

      id = R.id.upi_tick;
      ImageView upiTick = rootView.findViewById(id);
      if (upiTick == null) {
        break missingId;
      }

      id = R.id.wallet_heading;
      TextView walletHeading = rootView.findViewById(id);
      if (walletHeading == null) {
        break missingId;
      }

      // Last lookup. Passing this check means all required views were found, and control moves on
      // to construct the binding.
      id = R.id.wallet_layout;
      LinearLayout walletLayout = rootView.findViewById(id);
      if (walletLayout == null) {
        break missingId;
      }

      // Casting rootView here can still throw ClassCastException after every lookup has succeeded,
      // if the root of the inflated layout is not a RelativeLayout.
      return new ActivityTagPayRechargePaymentOptionBinding((RelativeLayout) rootView, appLayout,
          bhim, bhimTick, btnRetryBusiness, btnRetryLanvalorPoint, business,
          businessAccountLayout, businessHeading, businessImage, businessLayout, close, cvTagPay,
          lanvalorLinkAccount, dcMoneyImage, firstRow, googlePe, googlePeTick, imgSelectHeading,
          imgSelectHeading1, imgSelectHeading2, imgSelectHeading3, imgSelectHeading4,
          imgSelectHeadingBusiness, info, innerLayout, linearLayoutOtherPayment, linkAccount,
          linkAccount1, linkAccount2, linkAccount3, linkAccountBusiness, llCurrLocation,
          llCurrPaytm, llRazorPayDebitCard, llRazorPayNetBanking, llRazorPayUpi, more, otherHeading,
          otherUpi, paymentMethodLayout, paytmBalance, paytmImage, paytmImage1, paytmImage2,
          paytmImage3, paytmPe, paytmUpiTick, phonePe, phonePeTick, progress, secondRow, toolbar,
          transactionDaalchinipoint, tvAmt, tvTagId, tvTagIdLabel, txtHeading, txtHeading2,
          txtHeading3, txtHeading4, txtHeadingBusiness, txtHeadingLanvalor, upiHeading, upiLayout,
          upiTick, walletHeading, walletLayout);
    }
    // Reached only through a break. getResourceName turns the integer id into its full name in
    // package:type/entry form, and throws Resources.NotFoundException if the id cannot be resolved
    // in rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so it passes out of bind and both inflate overloads without any
    // throws clause. Callers see it at inflation time, not later when they touch a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
