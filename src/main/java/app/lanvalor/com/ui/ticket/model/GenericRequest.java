/*
 * Request envelope that pairs a payload with an API name and version. The version stays "1.0"
 * unless a constructor taking apiVersion overrides it, and the two api-only constructors leave the
 * payload null.
 */
package app.lanvalor.com.ui.ticket.model;

public class GenericRequest {

    private RequestPayload request;
    private String api;
    private String apiVersion = "1.0";

    public GenericRequest(RequestPayload request, String api) {
        this.request = request;
        this.api = api;
    }

    public GenericRequest(RequestPayload request, String api, String apiVersion) {
        this.request = request;
        this.api = api;
        this.apiVersion = apiVersion;
    }

    public GenericRequest(String api) {
        this.api = api;
    }

    public GenericRequest(String api, String apiVersion) {
        this.api = api;
        this.apiVersion = apiVersion;
    }

}
