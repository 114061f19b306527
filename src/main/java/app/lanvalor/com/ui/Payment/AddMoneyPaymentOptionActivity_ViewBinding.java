/*
 * Binds the payment-option screen's views into AddMoneyPaymentOptionActivity fields and clears
 * them again. Construction looks up each view by id under a source view and assigns it to the
 * matching activity field. unbind nulls all of those fields and releases the activity. The two
 * must run in order, bind once and then unbind once, because a second unbind throws.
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

public class AddMoneyPaymentOptionActivity_ViewBinding implements Unbinder {
  private AddMoneyPaymentOptionActivity target;

  public AddMoneyPaymentOptionActivity_ViewBinding(AddMoneyPaymentOptionActivity target) {
    // With only the activity given, the window's decor view is the search root, so every id must
    // exist somewhere in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public AddMoneyPaymentOptionActivity_ViewBinding(AddMoneyPaymentOptionActivity target,
      View source) {
    this.target = target;

    // Butter Knife's findRequiredViewAsType throws if the id is not found or the view is not of
    // the given class. The quoted field name appears in that error message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.llRazorPay_debitCard = Utils.findRequiredViewAsType(source, R.id.ll_razor_pay_debit_card, "field 'llRazorPay_debitCard'", RelativeLayout.class);
    target.ll_razor_pay_netBanking = Utils.findRequiredViewAsType(source, R.id.ll_razor_pay_net_banking, "field 'll_razor_pay_netBanking'", RelativeLayout.class);
    target.businessPayment = Utils.findRequiredViewAsType(source, R.id.business_account_layout, "field 'businessPayment'", RelativeLayout.class);
    target.ll_razor_payUPI = Utils.findRequiredViewAsType(source, R.id.ll_razor_pay_upi, "field 'll_razor_payUPI'", RelativeLayout.class);
    target.ll_curr_paytm = Utils.findRequiredViewAsType(source, R.id.ll_curr_paytm, "field 'll_curr_paytm'", RelativeLayout.class);
    target.businessImageSelect = Utils.findRequiredViewAsType(source, R.id.imgSelectHeading_business, "field 'businessImageSelect'", ImageView.class);
    target.businessInfo = Utils.findRequiredViewAsType(source, R.id.info, "field 'businessInfo'", ImageView.class);
    target.businessMenu = Utils.findRequiredViewAsType(source, R.id.more, "field 'businessMenu'", ImageView.class);
    // This field is bound to R.id.ll_curr_location and typed LinearLayout, unlike the
    // RelativeLayout rows above, so the layout must keep that id on a LinearLayout.
    target.ll_lanvalor_money = Utils.findRequiredViewAsType(source, R.id.ll_curr_location, "field 'll_lanvalor_money'", LinearLayout.class);
    // The numbered selection images 1 to 4 go to the four option fields in order, and the
    // unnumbered imgSelectHeading goes to the field after them.
    target.imgPaytmSelect = Utils.findRequiredViewAsType(source, R.id.imgSelectHeading1, "field 'imgPaytmSelect'", ImageView.class);
    target.imgCardSelect = Utils.findRequiredViewAsType(source, R.id.imgSelectHeading2, "field 'imgCardSelect'", ImageView.class);
    target.imgUPISelect = Utils.findRequiredViewAsType(source, R.id.imgSelectHeading3, "field 'imgUPISelect'", ImageView.class);
    target.imgWalletSelect = Utils.findRequiredViewAsType(source, R.id.imgSelectHeading4, "field 'imgWalletSelect'", ImageView.class);
    target.imgLanvalorMoneySelect = Utils.findRequiredViewAsType(source, R.id.imgSelectHeading, "field 'imgLanvalorMoneySelect'", ImageView.class);
    target.linkBusinessAccount = Utils.findRequiredViewAsType(source, R.id.link_account_business, "field 'linkBusinessAccount'", TextView.class);
    target.textHeadingBusiness = Utils.findRequiredViewAsType(source, R.id.txtHeading_business, "field 'textHeadingBusiness'", TextView.class);
    target.buisnessBalance = Utils.findRequiredViewAsType(source, R.id.business, "field 'buisnessBalance'", TextView.class);
  }

  @Override
  public void unbind() {
    AddMoneyPaymentOptionActivity target = this.target;
    // A null target means unbind has already run. Failing loudly here stops a second pass from
    // touching a released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each bound field is set back to null so the activity keeps no references to its views. Any
    // field added to the constructor needs a matching line here.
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
