package app.lanvalor.com.findVendingMachine;

/**
 * One city tile of the machine finder: its name and the location machines are searched around.
 */
public class ResponseVmCities {

    private String city;
    private String lat;
    private String lng;

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }
}
