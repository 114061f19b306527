package app.lanvalor.com;

public final class BuildConfig {
    public static final String APPLICATION_ID = "app.lanvalor.com";
    // Runs may point the app elsewhere with -Dlanvalor.base_url=... / -Dlanvalor.socket_url=...
    public static final String BASE_URL = System.getProperty("lanvalor.base_url", "https://api-prod.example");
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String ONE_SIGNAL = "YOUR_ONESIGNAL_APP_ID";
    public static final String SOCKET_URL = System.getProperty("lanvalor.socket_url", "wss://api-prod.example/consumerbe/status/payment?order_id=");
    public static final int VERSION_CODE = 124;
    public static final String VERSION_NAME = "4.1.24";
}
