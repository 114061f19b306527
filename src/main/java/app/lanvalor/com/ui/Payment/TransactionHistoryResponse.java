package app.lanvalor.com.ui.Payment;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of the wallet history call: the status envelope and one page of transactions.
 */
public class TransactionHistoryResponse {

    @SerializedName("status")
    private String status;

    @SerializedName("statusMessage")
    private String statusMessage;

    @SerializedName("data")
    private TransactionHistoryData transactionHistoryData;

    public TransactionHistoryData getTransactionHistoryData() {
        return transactionHistoryData;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusMessage() {
        return statusMessage;
    }
}
