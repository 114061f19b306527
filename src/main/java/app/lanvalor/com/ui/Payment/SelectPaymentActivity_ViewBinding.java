/*
 * Binds views into SelectPaymentActivity's fields, ButterKnife style. The constructor finds each
 * view under the root by id and assigns it to the matching field, and unbind sets the same fields
 * back to null. Utils.findRequiredViewAsType fails with an exception when an id is missing or the
 * view has another type, and the quoted field text is used in that message. A new bound field
 * needs both a lookup in the constructor and a null assignment in unbind.
 */
package app.lanvalor.com.ui.Payment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.lanvalor.com.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SelectPaymentActivity_ViewBinding implements Unbinder {
  private SelectPaymentActivity target;

  /**
   * Uses the window's decor view as the root, so it must run after the activity's content view is
   * set, or the lookups fail.
   */
  public SelectPaymentActivity_ViewBinding(SelectPaymentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes an explicit root view. Every lookup below is required, so one missing id stops the whole
   * binding.
   */
  public SelectPaymentActivity_ViewBinding(SelectPaymentActivity target, View source) {
    this.target = target;

    // The third argument only names the field in the error message. It does not affect the lookup.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.llRazorPay_debitCard = Utils.findRequiredViewAsType(source, R.id.ll_razor_pay_debit_card, "field 'llRazorPay_debitCard'", RelativeLayout.class);
    target.ll_razor_pay_netBanking = Utils.findRequiredViewAsType(source, R.id.ll_razor_pay_net_banking, "field 'll_razor_pay_netBanking'", RelativeLayout.class);
    target.businessPayment = Utils.findRequiredViewAsType(source, R.id.business_account_layout, "field 'businessPayment'", RelativeLayout.class);
    target.ll_razor_payUPI = Utils.findRequiredViewAsType(source, R.id.ll_razor_pay_upi, "field 'll_razor_payUPI'", RelativeLayout.class);
    target.ll_curr_paytm = Utils.findRequiredViewAsType(source, R.id.ll_curr_paytm, "field 'll_curr_paytm'", RelativeLayout.class);
    target.businessImageSelect = Utils.findRequiredViewAsType(source, R.id.imgSelectHeading_business, "field 'businessImageSelect'", ImageView.class);
    target.businessInfo = Utils.findRequiredViewAsType(source, R.id.info, "field 'businessInfo'", ImageView.class);
    target.businessMenu = Utils.findRequiredViewAsType(source, R.id.more, "field 'businessMenu'", ImageView.class);
    // The field ll_lanvalor_money is bound to R.id.ll_curr_location as a LinearLayout. Changing
    // that id or its type in the layout breaks this line.
    target.ll_lanvalor_money = Utils.findRequiredViewAsType(source, R.id.ll_curr_location, "field 'll_lanvalor_money'", LinearLayout.class);
    // imgSelectHeading1 to imgSelectHeading4 go to the Paytm, card, UPI and wallet images, while
    // the unnumbered imgSelectHeading goes to imgLanvalorMoneySelect further down.
    target.imgPaytmSelect = Utils.findRequiredViewAsType(source, R.id.imgSelectHeading1, "field 'imgPaytmSelect'", ImageView.class);
    target.imgCardSelect = Utils.findRequiredViewAsType(source, R.id.imgSelectHeading2, "field 'imgCardSelect'", ImageView.class);
    target.imgUPISelect = Utils.findRequiredViewAsType(source, R.id.imgSelectHeading3, "field 'imgUPISelect'", ImageView.class);
    target.imgWalletSelect = Utils.findRequiredViewAsType(source, R.id.imgSelectHeading4, "field 'imgWalletSelect'", ImageView.class);
    target.imgLanvalorMoneySelect = Utils.findRequiredViewAsType(source, R.id.imgSelectHeading, "field 'imgLanvalorMoneySelect'", ImageView.class);
    target.linkBusinessAccount = Utils.findRequiredViewAsType(source, R.id.link_account_business, "field 'linkBusinessAccount'", TextView.class);
    target.textHeadingBusiness = Utils.findRequiredViewAsType(source, R.id.txtHeading_business, "field 'textHeadingBusiness'", TextView.class);
    // The field keeps its spelling buisnessBalance, and it must match the activity's field name.
    target.buisnessBalance = Utils.findRequiredViewAsType(source, R.id.business, "field 'buisnessBalance'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectPaymentActivity target = this.target;
    // Clearing target first makes a second unbind fail here instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's bound fields are null, so any code touching them after unbind
    // throws NullPointerException.
    target.toolbar = null;
    target.llRazorPay_debitCard = null;
    target.ll_razor_pay_netBanking = null;
    target.businessPayment = null;
    target.ll_razor_payUPI = null;
    target.ll_curr_paytm = null;
    target.businessImageSelect = null;
    target.businessInfo = null;
    target.businessMenu = null;
    target.ll_lanvalor_money = null;
    target.imgPaytmSelect = null;
    target.imgCardSelect = null;
    target.imgUPISelect = null;
    target.imgWalletSelect = null;
    target.imgLanvalorMoneySelect = null;
    target.linkBusinessAccount = null;
    target.textHeadingBusiness = null;
    target.buisnessBalance = null;
  }
}
