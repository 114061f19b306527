// Stand-in for EasyUpiPayment 2.x's PaymentApp (not served here).
package com.shreyaspatil.EasyUpiPayment.model;

public enum PaymentApp {
    PAYTM
}
