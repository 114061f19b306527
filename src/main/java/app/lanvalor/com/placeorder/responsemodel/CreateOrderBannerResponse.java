/*
 * Gson model of the banner reply that is only read. Gson fills response, its banner list and each
 * Banner from the JSON, and callers reach them through the getters, which hand the values back
 * unchanged.
 */
package app.lanvalor.com.placeorder.responsemodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Offer banners of one machine: each an image path (appended to the banner host) and a
 * description.
 */
public class CreateOrderBannerResponse extends BaseModel {

    @SerializedName("response")
    @Expose
    private Response response;

    public Response getResponse() {
        return response;
    }

    public static class Response {

        @SerializedName("banners")
        @Expose
        private List<Banner> banners = null;

        public List<Banner> getBanners() {
            return banners;
        }
    }

    public static class Banner {

        @SerializedName("bannerUrl")
        @Expose
        private String bannerUrl;
        @SerializedName("description")
        @Expose
        private String description;

        public String getBannerUrl() {
            return bannerUrl;
        }

        public String getDescription() {
            return description;
        }
    }
}
