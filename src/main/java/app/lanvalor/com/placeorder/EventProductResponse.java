/*
 * Wraps the product event entries under the JSON name order_info; the list is static, so every
 * instance reads and writes the same list.
 */
package app.lanvalor.com.placeorder;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EventProductResponse {

    @SerializedName("order_info")
    @Expose
    public static List<EventReqModel> eventReqModelList;

    public List<EventReqModel> getEventReqModelList()
    {
        return eventReqModelList;
    }

    public void setEventReqModelList(List<EventReqModel> eventReqModelList)
    {
        EventProductResponse.eventReqModelList = eventReqModelList;
    }
}
