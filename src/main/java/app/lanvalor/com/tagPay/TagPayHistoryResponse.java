package app.lanvalor.com.tagPay;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of a tag's history: the total count and this page's transactions.
 */
public class TagPayHistoryResponse {

    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        @SerializedName("count")
        private int count;

        @SerializedName("payload")
        private List<Payload> payload;

        public int getCount() {
            return count;
        }

        public List<Payload> getPayload() {
            return payload;
        }
    }
}
