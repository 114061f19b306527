/*
 * Hilt calls this single method to inject dependencies into a CouponActivity.
 */
package app.lanvalor.com.com.view.ui.coupons;

public interface CouponActivity_GeneratedInjector {
  void injectCouponActivity(CouponActivity couponActivity);
}
