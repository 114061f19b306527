package app.lanvalor.com.mealsmenu.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One day of the meals menu: its week day, its date (yyyy-MM-dd) and its shifts.
 */
public class MealsMenuData {

    @SerializedName("weekDay")
    @Expose
    private String weekDay;
    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("shifts")
    @Expose
    private List<Shift> shifts = null;

    public String getWeekDay() {
        return weekDay;
    }

    public String getDate() {
        return date;
    }

    public List<Shift> getShifts() {
        return shifts;
    }
}
