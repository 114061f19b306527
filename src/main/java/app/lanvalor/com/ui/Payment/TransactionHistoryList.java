/*
 * Gson model of one wallet history entry. Each field is filled from the JSON key in its annotation
 * and is read through a getter, with no setters.
 */
package app.lanvalor.com.ui.Payment;

import com.google.gson.annotations.SerializedName;

/**
 * One wallet transaction: its type ("money_add", "refund", ...), time, order, direction ("debit" or
 * "credit") and amount.
 */
public class TransactionHistoryList {

    @SerializedName("transactionType")
    private String transactionType;

    @SerializedName("timestamp")
    private String timestamp;

    @SerializedName("orderId")
    private String orderId;

    @SerializedName("opsType")
    private String opsType;

    /**
     * A key missing from the JSON leaves this at 0.0 and leaves the text fields null, so a reader
     * cannot tell a missing amount from a zero one.
     */
    @SerializedName("amount")
    private double amount;

    public String getTransactionType() {
        return transactionType;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOpsType() {
        return opsType;
    }

    public double getAmount() {
        return amount;
    }
}
