// Stand-in for EasyUpiPayment 2.x's TransactionDetails (not served here); the stand-in never completes a transaction, so none is made.
package com.shreyaspatil.EasyUpiPayment.model;

public class TransactionDetails {
}
