// Stand-in for EasyUpiPayment 2.x (com.shreyaspatil:EasyUpiPayment, not served here): no UPI app pays here, so every payment ends cancelled and unpaid.
package com.shreyaspatil.EasyUpiPayment;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.shreyaspatil.EasyUpiPayment.listener.PaymentStatusListener;
import com.shreyaspatil.EasyUpiPayment.model.PaymentApp;

public class EasyUpiPayment {
    private PaymentStatusListener listener;

    private EasyUpiPayment() {
    }

    public void setDefaultPaymentApp(PaymentApp app) {
    }

    public void setPaymentStatusListener(PaymentStatusListener listener) {
        this.listener = listener;
    }

    /** The outcome arrives later on the main thread, as from a payment app: the payment is cancelled. */
    public void startPayment() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onTransactionCancelled();
        });
    }

    /** The payment details are not kept: no payment is made with them. */
    public static class Builder {
        public Builder with(Activity activity) {
            return this;
        }

        public Builder setPayeeVpa(String vpa) {
            return this;
        }

        public Builder setPayeeName(String name) {
            return this;
        }

        public Builder setTransactionId(String id) {
            return this;
        }

        public Builder setPayeeMerchantCode(String code) {
            return this;
        }

        public Builder setTransactionRefId(String refId) {
            return this;
        }

        public Builder setDescription(String description) {
            return this;
        }

        public Builder setAmount(String amount) {
            return this;
        }

        public EasyUpiPayment build() {
            return new EasyUpiPayment();
        }
    }
}
