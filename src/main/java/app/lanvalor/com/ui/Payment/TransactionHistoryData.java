/*
 * Gson model for the response's data object. "count" is the total number of transactions as a
 * string, which the activity parses to an int. "payload" holds one page's rows and is left null
 * when that key is absent.
 */
package app.lanvalor.com.ui.Payment;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TransactionHistoryData {


    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public List<TransactionHistoryList> getTransactionHistoryListList() {
        return transactionHistoryListList;
    }

    public void setTransactionHistoryListList(List<TransactionHistoryList> transactionHistoryListList) {
        this.transactionHistoryListList = transactionHistoryListList;
    }

    @SerializedName("count")
    private String count;

    @SerializedName("payload")
    private List<TransactionHistoryList> transactionHistoryListList;
}
