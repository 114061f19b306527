/*
 * Gson model that is only read. Gson fills the status fields and a list of
 * TagPayResponse.TagPayResponseData, the same tag type that TagPayListAdapter renders.
 */
package app.lanvalor.com.tagPay;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of the user's tag list: the status envelope and the tags.
 */
public class TagListResponse {

    @SerializedName("status")
    private String status;

    @SerializedName("statusMessage")
    private String statusMessage;

    /**
     * Here the "response" key holds an array, while in TagPayResponse it holds one tag. The list
     * is null when the key is absent.
     */
    @SerializedName("response")
    private List<TagPayResponse.TagPayResponseData> response;

    public String getStatus() {
        return status;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    public List<TagPayResponse.TagPayResponseData> getResponse() {
        return response;
    }
}
