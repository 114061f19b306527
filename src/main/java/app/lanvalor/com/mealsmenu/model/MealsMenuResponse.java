package app.lanvalor.com.mealsmenu.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of the meals menu call: one entry per day between the requested dates.
 */
public class MealsMenuResponse {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("statusMessage")
    @Expose
    private String statusMessage;
    @SerializedName("response")
    @Expose
    private List<MealsMenuData> response = null;

    public String getStatus() {
        return status;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    public List<MealsMenuData> getResponse() {
        return response;
    }
}
