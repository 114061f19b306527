package app.lanvalor.com.network;

import app.lanvalor.com.BuildConfig;
import androidx.annotation.NonNull;

/**
 * Lists the available API Endpoints
 */
public enum ApiEndpoints {

    /**
     * MOCK and TEST share the display name "Mock", so name alone does not tell the two constants
     * apart.
     */
    MOCK("Mock", "https://api.myjson.com/bins/17rzbz"),
    TEST("Mock", "http://mock-api.example/"),
    RELEASE("Release", BuildConfig.BASE_URL + "/");

    public final String name;
    public final String url;

    ApiEndpoints(String name, String url) {
        this.name = name;
        this.url = url;
    }

    /**
     * Matches the URL to an API Endpoint.
     */
    @NonNull
    public static ApiEndpoints from(String url) {
        for (ApiEndpoints apiEndpoints : values()) {
            if (apiEndpoints.url != null && apiEndpoints.url.equals(url)) {
                return apiEndpoints;
            }
        }
        // Any URL that matches no entry, null included, falls back to MOCK. Only an exact match of
        // the release URL counts as release mode.
        return MOCK;
    }

    /**
     * @return true if the URL is pointing to the release build.
     */
    public static boolean isReleaseMode(String baseUrl) {
        return from(baseUrl) == RELEASE;
    }
}
