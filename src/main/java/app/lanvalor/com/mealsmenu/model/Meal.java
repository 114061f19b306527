/*
 * Gson model of a meal entry, filled from the keys named in @SerializedName and read and written
 * through plain getters and setters.
 */
package app.lanvalor.com.mealsmenu.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One meal of a shift: its name, its image id and the shift's start and end time (hh:mm:ss).
 */
public class Meal {

    @SerializedName("variantName")
    @Expose
    private String variantName;
    @SerializedName("imageId")
    @Expose
    private String imageId;
    /**
     * The start and end times stay as strings. Nothing here parses or checks them, so a key absent
     * from the JSON leaves its field null.
     */
    @SerializedName("shiftStartTime")
    @Expose
    private String shiftStartTime;
    @SerializedName("shiftEndTime")
    @Expose
    private String shiftEndTime;

    public String getVariantName() {
        return variantName;
    }

    public void setVariantName(String variantName) {
        this.variantName = variantName;
    }

    public String getImageId() {
        return imageId;
    }

    public void setImageId(String imageId) {
        this.imageId = imageId;
    }

    public String getShiftStartTime() {
        return shiftStartTime;
    }

    public void setShiftStartTime(String shiftStartTime) {
        this.shiftStartTime = shiftStartTime;
    }

    public String getShiftEndTime() {
        return shiftEndTime;
    }

    public void setShiftEndTime(String shiftEndTime) {
        this.shiftEndTime = shiftEndTime;
    }
}
