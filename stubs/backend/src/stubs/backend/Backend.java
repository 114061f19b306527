// Stands in for the app's REST server (auth, outlets, catalogue, cart, orders, loyalty, config) on okhttp3 MockWebServer.
package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.logging.Logger;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * In-memory backend. State starts from seed.json and changes with the calls: OTP requests, users,
 * sessions (jwt), carts, recent machines. Where the real server would text an OTP, it is logged and
 * kept in {@link #otpFor(String)}.
 */
public final class Backend {
    private static final Logger LOG = Logger.getLogger("stubs.backend");
    private static final String PREFIX = "/consumerbe/api/v2";
    private static final String OTHER_MACHINE = "Cart contains items from another machine";
    private static final String WRONG_OTP = "OTP doesn't match. Please try again!!!.";

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();
    private final MockWebServer server = new MockWebServer();
    private final long startedAt = System.currentTimeMillis();

    private final JsonObject seed;
    private final Map<String, JsonObject> usersByMobile = new LinkedHashMap<>();
    private final Map<Integer, JsonObject> usersById = new HashMap<>();
    private final Map<Integer, JsonObject> machines = new LinkedHashMap<>();
    private final Map<Integer, JsonObject> products = new HashMap<>();
    private final Map<String, Integer> sessions = new HashMap<>();          // jwt -> userId
    private final Map<String, OtpRequest> otpRequests = new HashMap<>();    // requestId -> request
    private final Map<String, String> lastOtp = new HashMap<>();            // mobileNo -> last code sent
    private final Map<String, Cart> carts = new HashMap<>();                // owner -> cart
    private final Map<Integer, Cart> cartsById = new HashMap<>();
    private final List<JsonObject> orders = new ArrayList<>();
    private final Map<String, int[]> pickupCodes = new HashMap<>();       // orderId -> {code shown on the machine, codes offered...}
    private int nextUserId;
    private int nextCartId = 7001;

    private static final class OtpRequest {
        final String mobileNo;
        final String otp;
        OtpRequest(String mobileNo, String otp) { this.mobileNo = mobileNo; this.otp = otp; }
    }

    private static final class Cart {
        final int cartId;
        int machineId;                                           // 0 while empty
        final LinkedHashMap<Integer, Integer> slots = new LinkedHashMap<>(); // slotId -> count
        Cart(int cartId) { this.cartId = cartId; }
    }

    public Backend() { this(readSeed()); }

    public Backend(JsonObject seed) {
        this.seed = seed;
        reset();
        server.setDispatcher(new Dispatcher() {
            @Override public MockResponse dispatch(RecordedRequest request) {
                synchronized (Backend.this) {
                    try {
                        return route(request);
                    } catch (RuntimeException ex) {
                        LOG.warning("backend: " + request.getMethod() + " " + request.getPath() + " failed: " + ex);
                        return json(400, statusOnly(false, "BAD_REQUEST", "Bad request: " + ex.getMessage()));
                    }
                }
            }
        });
    }

    /** Reads seed.json from the test class path (stubs/backend/seed.json), else from the working directory. */
    public static JsonObject readSeed() {
        try (InputStream in = Backend.class.getResourceAsStream("/stubs/backend/seed.json")) {
            if (in != null) {
                try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) { return JsonParser.parseReader(r).getAsJsonObject(); }
            }
            try (Reader r = Files.newBufferedReader(Path.of("stubs/backend/seed.json"), StandardCharsets.UTF_8)) {
                return JsonParser.parseReader(r).getAsJsonObject();
            }
        } catch (IOException ex) {
            throw new IllegalStateException("stubs/backend/seed.json not found", ex);
        }
    }

    /** Drops all state and starts again from the seed (tests share one server per JVM). */
    public synchronized Backend reset() {
        usersByMobile.clear(); usersById.clear(); machines.clear(); products.clear(); sessions.clear();
        otpRequests.clear(); lastOtp.clear(); carts.clear(); cartsById.clear(); orders.clear();
        sessionIssuedAt.clear();
        nextCartId = 7001;
        resetCheckout();
        int maxId = 100;
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject().deepCopy();
            usersByMobile.put(u.get("mobileNo").getAsString(), u);
            usersById.put(u.get("userId").getAsInt(), u);
            maxId = Math.max(maxId, u.get("userId").getAsInt());
        }
        nextUserId = maxId + 1;
        loadGuests();
        for (JsonElement e : seed.getAsJsonArray("machines")) {
            JsonObject m = e.getAsJsonObject().deepCopy();
            machines.put(m.get("id").getAsInt(), m);
        }
        for (JsonElement e : seed.getAsJsonArray("products")) {
            products.put(e.getAsJsonObject().get("mvId").getAsInt(), e.getAsJsonObject());
        }
        for (JsonElement e : seed.getAsJsonArray("orders")) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            o.addProperty("pickupTimeMillis", startedAt + o.get("pickupInMinutes").getAsLong() * 60_000L);
            o.addProperty("createdAtMillis", startedAt);
            orders.add(o);
        }
        addHomeOrders();
        pickupCodes.clear();
        for (String key : new String[] {"pastOrders", "kioskOrders"}) {
            for (JsonElement e : seed.getAsJsonArray(key)) {
                JsonObject o = e.getAsJsonObject().deepCopy();
                o.addProperty("pickupTimeMillis", startedAt + o.get("pickupInMinutes").getAsLong() * 60_000L);
                o.addProperty("createdAtMillis", o.get("pickupTimeMillis").getAsLong() - 45 * 60_000L);
                orders.add(o);
            }
        }
        for (JsonObject o : orders) nextOrderNo = Math.max(nextOrderNo, Integer.parseInt(o.get("orderId").getAsString().replaceAll("\\D", "")) + 1); // past the seed's numbers
        javaOrders.clear();
        resetPayments();
        resetProfileArea();
        resetOlderScreens();
        resetPasses();
        resetHelp();
        resetJavaTags();
        resetHomeDelivery();
        return this;
    }

    public Backend start(int port) throws IOException { server.start(port); return this; }

    public Backend start() throws IOException { return start(0); }

    public void shutdown() throws IOException { server.shutdown(); }

    /** Base URL for BuildConfig.BASE_URL (system property lanvalor.base_url), without a trailing slash. */
    public String url() {
        String u = server.url("/").toString();
        return u.substring(0, u.length() - 1);
    }

    /** Socket URL for BuildConfig.SOCKET_URL (system property lanvalor.socket_url). */
    public String socketUrl() { return url().replaceFirst("^http", "ws") + "/consumerbe/status/payment?order_id="; }

    /** The requests served so far, in order (MockWebServer's record). */
    public RecordedRequest takeRequest() throws InterruptedException { return server.takeRequest(); }

    /** The last OTP "texted" to this mobile number, or null. */
    public synchronized String otpFor(String mobileNo) { return lastOtp.get(mobileNo); }

    /** A session token for a seeded user, as a login would issue it, for tests that begin signed in. */
    public synchronized String sessionFor(String mobileNo) { return newSession(usersByMobile.get(mobileNo).get("userId").getAsInt()); }

    /** The cart of a signed-in user as {slotId: count}, for tests. */
    public synchronized Map<Integer, Integer> cartOf(int userId) {
        Cart c = carts.get("user:" + userId);
        return c == null ? Map.of() : new LinkedHashMap<>(c.slots);
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("port", 8080);
        Backend backend = new Backend().start(port);
        System.out.println("Backend stand-in on " + backend.url());
        System.out.println("Point the app at it: -Dlanvalor.base_url=" + backend.url() + " -Dlanvalor.socket_url=" + backend.socketUrl());
        Thread.currentThread().join();
    }

    // ---------------------------------------------------------------- routing

    private MockResponse route(RecordedRequest r) {
        HttpUrl url = r.getRequestUrl();
        String method = r.getMethod();
        String path = url.encodedPath();
        String body = r.getBody().readUtf8();
        // The older Java payment and TagPay screens send the session in the oauthToken header.
        if (r.getHeader("oauthToken") != null) { MockResponse javaPay = javaPaymentsRoute(r, method, path, body); if (javaPay != null) return javaPay; }
        if (r.getHeader("oauthToken") != null) { MockResponse javaTag = javaTagPayRoute(r, method, path, body); if (javaTag != null) return javaTag; }
        // The older Java screens' home delivery: warehouses, addresses, charge, and the calls made on a warehouse's machine.
        if (r.getHeader("oauthToken") != null) { MockResponse delivery = homeDeliveryRoute(r, method, url, path, body); if (delivery != null) return delivery; }
        LOG.info("backend: " + method + " " + r.getPath());
        String[] seg = path.substring(1).split("/", -1);
        if (r.getHeader("x-app-version") == null) { MockResponse older = olderApp(r, path, body); if (older != null) return older; }
        // The vending progress of an order being vended shares the payment-status socket's address.
        if (method.equals("GET") && path.equals("/consumerbe/status/payment") && vendingOrder(url.queryParameter("order_id")) != null) {
            return vendingSocket(url.queryParameter("order_id"));
        }

        MockResponse older = r.getHeader("oauthToken") != null ? olderScreensRoute(r, method, path, body) : null;
        if (older != null) return older;
        MockResponse help = helpRoute(r, method, path, body);
        if (help != null) return help;
        switch (method + " " + path) {
            case "GET /prod/config/consumer_app_config/Dumplog.txt":
            case "GET /shop-config/prod/config/consumer_app_config/Dumplog.txt": // the older machine menu
            case "GET /consumer_app_config/Dumplog.txt": return json(200, seed.getAsJsonObject("config")); // and home delivery
            case "POST /auth/user/authenticate": return authenticate(body);
            case "POST /auth/user/login": return login(r, body, false);
            case "POST /auth/user/register": return login(r, body, true);
            case "POST /auth/user/google/login":
                return json(400, legacy(false, "400", "Google sign-in is not available", null));
            case "POST /auth/resend/otp": return resendOtp(body);
            case "POST /auth/user/profile/details": return profile(r);
            case "DELETE /auth/user/logout": return logout(r, false);
            case "DELETE /auth//user/logout/all": return logout(r, true);
            case "POST /auth/user/profile/update": return updateProfile(r, body);
            case "POST " + PREFIX + "/voucher/apply": return applyVoucher(r, body);
            case "POST " + PREFIX + "/voucher/claim": return claimVoucher(r, body);
            case "GET " + PREFIX + "/voucher/history": return voucherHistory(r);
            case "POST /auth/verify/referral/code": return verifyReferral(r, body);
            case "GET " + PREFIX + "/outlet/search": return outletSearch(r, url);
            case "GET " + PREFIX + "/item/category": return categories();
            case "GET " + PREFIX + "/cart": return fetchCart(r);
            case "PATCH " + PREFIX + "/cart": return updateCart(r, url, body);
            case "DELETE " + PREFIX + "/cart": return clearCart(r);
            case "GET " + PREFIX + "/order/active": return activeOrders(r);
            case "GET " + PREFIX + "/outlet/machine/item-details": return itemDetails(url);
            case "GET " + PREFIX + "/search/global": return globalSearch(url);
            case "POST /order/order/orderhistory": return orderHistory(r);
            case "POST /consumerbe/api/v1/contactless/verify-code": return verifyPickupCode(r, body);
            case "POST /consumer/api/v1/orders/initiate-pickup": return initiatePickup(r, body);
            case "GET " + PREFIX + "/kiosk/post-order/coupon": return postOrderCoupons(r, url.queryParameter("orderId"));
            case "POST " + PREFIX + "/kiosk/post-order/coupon": return applyPostOrderCoupon(r, body);
            case "PATCH " + PREFIX + "/cart/combo": return updateComboCart(r, url, body);
            case "GET " + PREFIX + "/user/loyalty/details": return loyalty(r);
            case "GET " + PREFIX + "/outlet-wise/inventory": return outletWiseInventory(url);
            case "POST /order/inventory/vendingmachine": return olderMachines(body);
            case "POST /payment/user/nearby/vm": return olderRecentMachines(r, body);
            case "GET " + PREFIX + "/coupon": return coupons(r, url);
            case "GET " + PREFIX + "/coupon/auto-applicable": return autoApplicableCoupons(r, url);
            case "POST " + PREFIX + "/cart/coupon": return applyCoupon(r, body);
            case "DELETE " + PREFIX + "/cart/coupon": return removeCoupon(r);
            case "GET " + PREFIX + "/payment/option": return paymentOptions(r, url);
            case "GET " + PAYMENT_SOCKET: return statusSocket(url);
            case "GET /sodexo/pay": return sodexoPage(url);
            case "POST /auth/fetch/pass": return offeredPasses(r, body);
            case "POST /auth/fetch/user/pass": return activePasses(r, body);
            case "POST /payment/user/buy/pass": return buyPass(r, body);
            case "POST /payment/user/cancel/pass": return cancelPass(r, body);
            case "GET /consumer_app_config/LocationList.txt": return json(200, finderConfig().get("LocationList"));
            case "GET /consumer_app_config/vend_config.txt": return json(200, finderConfig().get("vend_config"));
            case "GET /config/consumer_app_config/refer.txt": return json(200, finderConfig().get("refer"));
            case "POST /consumer/api/v1/menu/meals/all": return mealsMenu(r, body);
            default: break;
        }
        MockResponse payment = paymentRoute(r, method, path, seg, body);
        if (payment != null) return payment;
        MockResponse javaOrder = javaOrderRoute(r, method, path, body);
        if (javaOrder != null) return javaOrder;
        // /consumerbe/api/v2/outlet/machinebyuuid/{uuid}, /outlet/{id}/banners, /cart/{id}/transfer
        if (path.startsWith(PREFIX + "/") && seg.length == 6) {
            if (method.equals("GET") && seg[3].equals("outlet") && seg[4].equals("machinebyuuid")) return machineByUuid(url.pathSegments().get(5));
            if (method.equals("GET") && seg[3].equals("outlet") && seg[5].equals("banners")) return banners(seg[4]);
            if (method.equals("POST") && seg[3].equals("cart") && seg[5].equals("transfer")) return transferCart(r, seg[4]);
            if (method.equals("POST") && seg[3].equals("outlet") && seg[5].equals("order")) return createOrder(r, seg[4], body);
            if (method.equals("POST") && seg[3].equals("order") && seg[5].equals("payment")) return initiatePayment(r, url.pathSegments().get(4), body);
            if (method.equals("GET") && seg[3].equals("outlet") && seg[5].equals("items")) return machineItems(r, url, seg[4]);
            if (method.equals("GET") && seg[3].equals("outlet") && seg[5].equals("special")) return specials(seg[4]);
            if (method.equals("GET") && seg[3].equals("outlet") && seg[5].equals("combo")) return machineCombos(seg[4]);
            if (method.equals("GET") && seg[3].equals("outlet") && seg[5].equals("previously-purchased")) return previouslyPurchased(r, seg[4]);
        }
        // /consumerbe/api/v2/order/{id}, /outlet/{id}/items-with-balance, /user/loyalty/{orderId}/tag, /api/v1/contactless/generate-code/{orderId}
        if (path.startsWith(PREFIX + "/order/") && seg.length == 5) {
            if (method.equals("GET")) return orderDetails(r, url.pathSegments().get(4));
            if (method.equals("DELETE")) return cancelOrder(r, url.pathSegments().get(4));
        }
        if (method.equals("GET") && path.startsWith(PREFIX + "/outlet/") && seg.length == 6 && seg[5].equals("items-with-balance")) return itemsWithBalance(r, seg[4], url);
        if (method.equals("POST") && path.startsWith(PREFIX + "/user/loyalty/") && seg.length == 7 && seg[6].equals("tag")) return tagOrder(r, url.pathSegments().get(5));
        if (method.equals("GET") && path.startsWith("/consumerbe/api/v1/contactless/generate-code/") && seg.length == 6) return generatePickupCodes(r, url.pathSegments().get(5));
        LOG.warning("backend: no route for " + method + " " + r.getPath());
        return json(404, statusOnly(false, "NOT_FOUND", "No route for " + method + " " + path));
    }

    // ---------------------------------------------------------------- auth

    private MockResponse authenticate(String body) {
        JsonObject req = request(body);
        String mobile = str(req, "mobileNo");
        if (mobile == null || !mobile.matches("\\d{10}")) {
            return json(400, legacy(false, "400", "Please enter a valid 10 digit mobile number", null));
        }
        String requestId = UUID.randomUUID().toString();
        String otp = sendOtp(mobile, requestId);
        JsonObject resp = new JsonObject();
        resp.addProperty("isValidUser", String.valueOf(usersByMobile.containsKey(mobile)));
        resp.addProperty("requestId", requestId);
        resp.addProperty("isSMSSent", String.valueOf(otp != null));
        return json(200, legacy(true, "200", "OTP sent to " + mask(mobile), resp));
    }

    private MockResponse resendOtp(String body) {
        JsonObject req = request(body);
        String mobile = str(req, "mobileNo");
        OtpRequest old = otpRequests.get(str(req, "requestId"));
        if (old == null || !old.mobileNo.equals(mobile)) {
            return json(400, legacy(false, "400", "Invalid request. Please try again", null));
        }
        otpRequests.remove(str(req, "requestId"));
        String requestId = UUID.randomUUID().toString();
        sendOtp(mobile, requestId);
        JsonObject resp = new JsonObject();
        resp.addProperty("otpSent", "true");
        resp.addProperty("requestId", requestId);
        return json(200, legacy(true, "200", "OTP resent to " + mask(mobile), resp));
    }

    private String sendOtp(String mobile, String requestId) {
        int digits = seed.has("otpDigits") ? seed.get("otpDigits").getAsInt() : 4;
        StringBuilder otp = new StringBuilder();
        for (int i = 0; i < digits; i++) otp.append(random.nextInt(10));
        otpRequests.put(requestId, new OtpRequest(mobile, otp.toString()));
        lastOtp.put(mobile, otp.toString());
        LOG.info("backend: SMS to " + mobile + ": your OTP is " + otp + " (requestId " + requestId + ")");
        return otp.toString();
    }

    /** /auth/user/login (register=false) and /auth/user/register (register=true). */
    private MockResponse login(RecordedRequest r, String body, boolean register) {
        JsonObject req = request(body);
        String mobile = str(req, "mobileNo");
        String requestId = str(req, "requestId");
        OtpRequest pending = requestId == null ? null : otpRequests.get(requestId);
        if (pending == null || !pending.mobileNo.equals(mobile)) {
            return json(400, legacy(false, "400", "OTP expired. Please request a new one", null));
        }
        if (!pending.otp.equals(str(req, "otp"))) {
            return json(400, legacy(false, "400", WRONG_OTP, null));
        }
        JsonObject user = usersByMobile.get(mobile);
        if (register && user != null) return json(400, legacy(false, "400", "User already registered. Please log in", null));
        if (!register && user == null) return json(400, legacy(false, "400", "User not registered. Please sign up", null));
        otpRequests.remove(requestId);
        if (user == null) {
            user = new JsonObject();
            int id = nextUserId++;
            user.addProperty("userId", id);
            user.addProperty("mobileNo", mobile);
            user.addProperty("name", "");
            user.addProperty("emailId", "");
            user.addProperty("dob", "");
            user.addProperty("gender", "");
            user.addProperty("city", "");
            user.addProperty("state", "");
            user.addProperty("referCode", "LV" + id);
            user.add("recentMachineIds", new JsonArray());
            user.addProperty("completedOrders", 0);
            user.addProperty("loyaltyBalance", 0.0);
            usersByMobile.put(mobile, user);
            usersById.put(id, user);
            LOG.info("backend: registered user " + id + " for " + mobile);
        }
        int userId = user.get("userId").getAsInt();
        String jwt = newSession(userId);
        mergeGuestCart(r.getHeader("guest-cart-id"), userId);
        JsonObject resp = new JsonObject();
        resp.addProperty("isUserLogged", "true");
        resp.addProperty("isTokenExpired", "false");
        resp.addProperty("jwt", jwt);
        resp.addProperty("userId", userId);
        resp.addProperty("referCode", user.get("referCode").getAsString());
        resp.addProperty("passDetails", "");
        resp.addProperty("isGuest", false);
        return json(200, legacy(true, "200", register ? "User registered successfully" : "User logged in successfully", resp));
    }

    private String newSession(int userId) {
        String jwt = "jwt." + userId + "." + UUID.randomUUID().toString().replace("-", "");
        sessions.put(jwt, userId);
        sessionIssuedAt.put(jwt, System.currentTimeMillis());
        return jwt;
    }

    /** A guest's cart (header guest-cart-id) becomes the user's cart when the user's own cart is empty. */
    private void mergeGuestCart(String guestCartId, int userId) {
        if (guestCartId == null || !guestCartId.trim().matches("-?\\d+")) return;
        Cart guest = cartsById.get(Integer.parseInt(guestCartId.trim()));
        if (guest == null || guest.slots.isEmpty()) return;
        Cart mine = cart("user:" + userId);
        if (!mine.slots.isEmpty()) return;
        mine.machineId = guest.machineId;
        mine.slots.putAll(guest.slots);
        guest.slots.clear();
        guest.machineId = 0;
    }

    private MockResponse profile(RecordedRequest r) {
        JsonObject user = signedIn(r);
        if (user == null) return unauthorized();
        JsonObject resp = new JsonObject();
        for (String k : new String[] {"mobileNo", "emailId", "dob", "gender", "city", "name", "state"}) {
            resp.addProperty(k, user.get(k).getAsString());
        }
        int userId = user.get("userId").getAsInt();
        resp.addProperty("activeSessionCount", (int) sessions.values().stream().filter(v -> v == userId).count());
        return json(200, legacy(true, "200", "Profile details", resp));
    }

    private MockResponse logout(RecordedRequest r, boolean all) {
        JsonObject user = signedIn(r);
        if (user == null) return unauthorized();
        int userId = user.get("userId").getAsInt();
        if (all) sessions.values().removeIf(v -> v == userId);
        else sessions.remove(token(r));
        JsonObject env = legacy(true, "200", all ? "Logged out of all devices" : "Logged out", null);
        env.addProperty("response", "success");
        return json(200, env);
    }

    // ---------------------------------------------------------------- outlets and catalogue

    private MockResponse outletSearch(RecordedRequest r, HttpUrl url) {
        Double lat = dbl(url.queryParameter("lat"));
        Double lng = dbl(url.queryParameter("lng"));
        Integer nearbyLimit = integer(url.queryParameter("nearbyLimit"));
        Integer recentLimit = integer(url.queryParameter("recentLimit"));
        if (lat == null || lng == null || nearbyLimit == null || recentLimit == null) {
            return json(400, statusOnly(false, "BAD_REQUEST", "lat, lng, nearbyLimit and recentLimit are required"));
        }
        double radius = seed.get("nearbyRadiusMeters").getAsDouble();
        JsonArray nearby = new JsonArray();
        machines.values().stream()
                .filter(m -> distance(m, lat, lng) <= radius)
                .sorted(Comparator.comparingDouble(m -> distance(m, lat, lng)))
                .limit(Math.max(nearbyLimit, 0))
                .forEach(m -> nearby.add(outlet(m, lat, lng)));
        JsonArray recent = new JsonArray();
        JsonObject user = signedIn(r);
        if (user != null) {
            for (JsonElement id : user.getAsJsonArray("recentMachineIds")) {
                if (recent.size() >= recentLimit) break;
                JsonObject m = machines.get(id.getAsInt());
                if (m != null) recent.add(outlet(m, lat, lng));
            }
        }
        JsonObject data = new JsonObject();
        data.add("nearbyMachines", nearby);
        data.add("recentMachines", recent);
        return json(200, envelope(status(true, "OK", nearby.size() + " nearby, " + recent.size() + " recent"), data));
    }

    private JsonObject outlet(JsonObject m, double lat, double lng) {
        JsonObject o = new JsonObject();
        o.addProperty("id", m.get("id").getAsInt());
        for (String k : new String[] {"name", "address", "lat", "lng", "locationTypeImagePath", "machineImagePath"}) o.add(k, m.get(k));
        o.addProperty("distance", Math.round(distance(m, lat, lng) * 10) / 10.0);
        return o;
    }

    private MockResponse machineByUuid(String uuid) {
        for (JsonObject m : machines.values()) {
            if (m.get("uuid").getAsString().equalsIgnoreCase(uuid)) {
                JsonObject data = new JsonObject();
                data.addProperty("machineId", m.get("id").getAsInt());
                data.addProperty("operationalStatus", m.get("operationalStatus").getAsInt());
                return json(200, envelope(status(true, "OK", "Machine found"), data));
            }
        }
        // 200 with success false and no data: Splash and the scanner read an unknown code that way.
        return json(200, statusOnly(false, "NOT_FOUND", "No machine with uuid " + uuid));
    }

    private MockResponse categories() {
        JsonArray data = new JsonArray();
        for (JsonElement c : seed.getAsJsonArray("categories")) {
            int id = c.getAsJsonObject().get("id").getAsInt();
            boolean stocked = machines.values().stream().anyMatch(m -> slotsOf(m).stream()
                    .anyMatch(s -> s.get("count").getAsInt() > 0 && product(s).get("categoryId").getAsInt() == id));
            if (stocked) data.add(c.deepCopy());
        }
        return json(200, envelope(status(true, "OK", data.size() + " categories"), data));
    }

    private MockResponse banners(String machineIdText) {
        Integer machineId = integer(machineIdText);
        if (machineId == null) return json(400, statusOnly(false, "BAD_REQUEST", "Invalid machineId " + machineIdText));
        JsonArray list;
        if (machineId == 0) list = seed.getAsJsonArray("globalBanners");
        else if (machines.containsKey(machineId)) list = machines.get(machineId).getAsJsonArray("banners");
        else return json(404, statusOnly(false, "NOT_FOUND", "Machine " + machineId + " not found"));
        return json(200, envelope(status(true, "OK", list.size() + " banners"), list.deepCopy()));
    }

    private MockResponse outletWiseInventory(HttpUrl url) {
        Double lat = dbl(url.queryParameter("lat"));
        Double lng = dbl(url.queryParameter("lng"));
        Integer page = integer(url.queryParameter("page"));
        Integer size = integer(url.queryParameter("size"));
        Integer mvId = integer(url.queryParameter("mvId"));
        Integer categoryId = integer(url.queryParameter("categoryId"));
        if (lat == null || lng == null || page == null || size == null || mvId == null || categoryId == null || size <= 0) {
            return json(400, envelope(status(false, "BAD_REQUEST", "lat, lng, page, size, mvId and categoryId are required"), new JsonArray()));
        }
        List<JsonObject> hits = new ArrayList<>();
        machines.values().stream().sorted(Comparator.comparingDouble(m -> distance(m, lat, lng))).forEach(m -> {
            JsonArray slots = new JsonArray();
            for (JsonObject s : slotsOf(m)) {
                JsonObject p = product(s);
                if (s.get("count").getAsInt() <= 0) continue;
                if (mvId != 0 && p.get("mvId").getAsInt() != mvId) continue;
                if (categoryId != 0 && p.get("categoryId").getAsInt() != categoryId) continue;
                JsonObject d = new JsonObject();
                d.addProperty("slotId", s.get("slotId").getAsInt());
                d.addProperty("count", s.get("count").getAsInt());
                d.add("imageUrl", p.get("image"));
                d.add("mvId", p.get("mvId"));
                d.add("mvOfferPrice", p.get("offerPrice"));
                d.add("mvName", p.get("name"));
                slots.add(d);
            }
            if (slots.size() > 0) {
                JsonObject o = new JsonObject();
                o.add("vmId", m.get("id"));
                o.add("vmName", m.get("name"));
                o.add("address", m.get("address"));
                o.add("slotDetails", slots);
                hits.add(o);
            }
        });
        JsonArray data = new JsonArray();
        hits.stream().skip((long) Math.max(page, 0) * size).limit(size).forEach(data::add);
        return json(200, envelope(status(true, "OK", hits.size() + " outlets"), data));
    }

    // ---------------------------------------------------------------- cart

    /** The cart's owner: a signed-in user, or a guest (no token) by device id; null for an unknown token. */
    private String owner(RecordedRequest r) {
        JsonObject user = signedIn(r);
        if (user != null) return "user:" + user.get("userId").getAsInt();
        if (token(r).isEmpty()) return "guest:" + r.getHeader("x-device-id");
        return null;
    }

    private Cart cart(String owner) {
        return carts.computeIfAbsent(owner, k -> {
            Cart c = new Cart(nextCartId++);
            cartsById.put(c.cartId, c);
            return c;
        });
    }

    private MockResponse fetchCart(RecordedRequest r) {
        String owner = owner(r);
        if (owner == null) return unauthorized();
        Cart c = cart(owner);
        return json(200, cartBody(c, status(true, "OK", c.slots.isEmpty() ? "Cart is empty" : "Cart fetched")))
                .addHeader("machineid", c.machineId == 0 ? "" : String.valueOf(c.machineId))
                .addHeader("cart-id", String.valueOf(c.cartId));
    }

    private MockResponse updateCart(RecordedRequest r, HttpUrl url, String body) {
        String owner = owner(r);
        if (owner == null) return unauthorized();
        Cart c = cart(owner);
        Integer machineId = integer(url.queryParameter("machineId"));
        if (machineId == null) return json(400, cartBody(c, status(false, "BAD_REQUEST", "machineId is required")));
        boolean replace = "true".equals(url.queryParameter("replace-cart"));
        JsonArray lines = JsonParser.parseString(body).getAsJsonArray();
        JsonObject machine = machines.get(machineId);
        if (machine == null && machineId != -1) {
            return json(404, cartBody(c, status(false, "NOT_FOUND", "Machine " + machineId + " not found")));
        }
        if (!c.slots.isEmpty() && c.machineId != machineId) {
            if (!replace) return json(400, cartBody(c, status(false, "CART_CONFLICT", OTHER_MACHINE)));
            c.slots.clear();
        }
        // Check every line before changing the cart.
        for (JsonElement e : lines) {
            JsonObject line = e.getAsJsonObject();
            int slotId = line.get("slotId").getAsInt();
            int count = line.get("count").getAsInt();
            if (count < 0) return json(400, cartBody(c, status(false, "BAD_REQUEST", "count must not be negative")));
            if (machineId == -1) continue; // wallet recharge: the count is the amount
            JsonObject slot = slot(machine, slotId);
            if (slot == null) return json(400, cartBody(c, status(false, "BAD_REQUEST", "Slot " + slotId + " is not in this machine")));
            int left = slot.get("count").getAsInt();
            if (count > left) {
                return json(400, cartBody(c, status(false, "OUT_OF_STOCK", "Only " + left + " left of " + product(slot).get("name").getAsString())));
            }
        }
        for (JsonElement e : lines) {
            JsonObject line = e.getAsJsonObject();
            int slotId = line.get("slotId").getAsInt();
            int count = line.get("count").getAsInt();
            if (count == 0) c.slots.remove(slotId);
            else c.slots.put(slotId, count);
        }
        c.machineId = c.slots.isEmpty() ? 0 : machineId;
        if (machineId > 0 && owner.startsWith("user:")) noteRecent(usersById.get(Integer.parseInt(owner.substring(5))), machineId);
        return json(200, cartBody(c, status(true, "OK", "Cart updated")));
    }

    private MockResponse clearCart(RecordedRequest r) {
        String owner = owner(r);
        if (owner == null) return unauthorized();
        Cart c = cart(owner);
        JsonArray removed = new JsonArray();
        for (JsonObject item : items(c)) {
            JsonObject d = new JsonObject();
            d.add("mvId", item.get("mvId"));
            d.add("mvName", item.get("mvName"));
            removed.add(d);
        }
        c.slots.clear();
        c.machineId = 0;
        cartCombos.remove(c.cartId);
        cartCoupons.remove(c.cartId);
        return json(200, envelope(status(true, "OK", "Cart cleared"), removed));
    }

    /** Moves the cart to another machine: items that machine stocks stay (capped at its stock), others drop. */
    private MockResponse transferCart(RecordedRequest r, String machineIdText) {
        String owner = owner(r);
        if (owner == null) return unauthorized();
        Integer machineId = integer(machineIdText);
        JsonObject target = machineId == null ? null : machines.get(machineId);
        if (target == null) return json(404, envelopeString(status(false, "NOT_FOUND", "Machine " + machineIdText + " not found"), ""));
        Cart c = cart(owner);
        if (c.slots.isEmpty() || c.machineId == machineId) {
            c.machineId = c.slots.isEmpty() ? 0 : machineId;
            return json(200, envelopeString(status(true, "OK", "Nothing to transfer"), "Cart is on machine " + machineId));
        }
        JsonObject from = machines.get(c.machineId);
        LinkedHashMap<Integer, Integer> moved = new LinkedHashMap<>();
        int dropped = 0;
        for (Map.Entry<Integer, Integer> e : c.slots.entrySet()) {
            JsonObject oldSlot = from == null ? null : slot(from, e.getKey());
            JsonObject newSlot = null;
            if (oldSlot != null) {
                int mv = oldSlot.get("mvId").getAsInt();
                newSlot = slotsOf(target).stream().filter(s -> s.get("mvId").getAsInt() == mv && s.get("count").getAsInt() > 0).findFirst().orElse(null);
            }
            if (newSlot == null) { dropped++; continue; }
            moved.merge(newSlot.get("slotId").getAsInt(), Math.min(e.getValue(), newSlot.get("count").getAsInt()), Integer::sum);
        }
        c.slots.clear();
        c.slots.putAll(moved);
        c.machineId = moved.isEmpty() ? 0 : machineId;
        if (owner.startsWith("user:")) noteRecent(usersById.get(Integer.parseInt(owner.substring(5))), machineId);
        return json(200, envelopeString(status(true, "OK", "Cart transferred"),
                moved.size() + " items moved to machine " + machineId + ", " + dropped + " not available there"));
    }

    private JsonObject cartBody(Cart c, JsonObject status) {
        JsonObject data = new JsonObject();
        JsonArray items = new JsonArray();
        items(c).forEach(items::add);
        data.add("items", items);
        checkoutParts(c, data);
        return envelope(status, data);
    }

    private List<JsonObject> items(Cart c) {
        List<JsonObject> list = new ArrayList<>();
        JsonObject machine = machines.get(c.machineId);
        for (Map.Entry<Integer, Integer> e : c.slots.entrySet()) {
            JsonObject item = new JsonObject();
            item.addProperty("slotId", e.getKey());
            if (c.machineId == -1) {
                item.addProperty("mvId", 0);
                item.addProperty("mvName", "Wallet recharge");
                item.addProperty("amount", (double) e.getValue());
                item.addProperty("count", 1);
                item.addProperty("type", "recharge");
                item.add("variantImages", new JsonArray());
                item.addProperty("discountApplied", false);
                item.addProperty("discountedAmount", e.getValue());
            } else {
                JsonObject p = product(slot(machine, e.getKey()));
                double price = p.get("offerPrice").getAsDouble();
                item.add("mvId", p.get("mvId"));
                item.add("mvName", p.get("name"));
                item.addProperty("amount", price);
                item.addProperty("count", e.getValue());
                item.addProperty("type", "regular");
                JsonArray images = new JsonArray();
                images.add(p.get("image"));
                item.add("variantImages", images);
                item.addProperty("discountApplied", price < p.get("mrp").getAsDouble());
                item.addProperty("discountedAmount", (int) Math.round(price * e.getValue()));
            }
            list.add(item);
        }
        return list;
    }

    private void noteRecent(JsonObject user, int machineId) {
        if (user == null) return;
        JsonArray old = user.getAsJsonArray("recentMachineIds");
        JsonArray recent = new JsonArray();
        recent.add(machineId);
        for (JsonElement e : old) if (e.getAsInt() != machineId) recent.add(e);
        user.add("recentMachineIds", recent);
    }

    // ---------------------------------------------------------------- orders and loyalty

    private MockResponse activeOrders(RecordedRequest r) {
        JsonObject user = signedIn(r);
        if (user == null) return unauthorized();
        int userId = user.get("userId").getAsInt();
        long now = System.currentTimeMillis();
        DateTimeFormatter iso = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss").withZone(ZoneOffset.UTC);
        JsonArray data = new JsonArray();
        for (JsonObject o : orders) {
            if (o.get("userId").getAsInt() != userId || o.get("pickupTimeMillis").getAsLong() <= now) continue;
            if (!o.get("status").getAsString().equals("PAID")) continue;
            JsonObject machine = machines.get(o.get("vendingMachineId").getAsInt());
            JsonArray lineItems = new JsonArray();
            double amount = 0;
            int lineId = 1;
            for (JsonElement le : o.getAsJsonArray("lines")) {
                JsonObject slot = slot(machine, le.getAsJsonObject().get("slotId").getAsInt());
                JsonObject p = product(slot);
                int count = le.getAsJsonObject().get("count").getAsInt();
                JsonObject li = new JsonObject();
                li.addProperty("id", lineId++);
                li.add("skuGroupId", p.get("categoryId"));
                li.add("variantId", p.get("mvId"));
                li.add("productName", p.get("name"));
                li.addProperty("unitCount", count);
                li.add("mrp", p.get("mrp"));
                li.add("offerPrice", p.get("offerPrice"));
                li.add("imageUrl", p.get("image"));
                lineItems.add(li);
                amount += p.get("offerPrice").getAsDouble() * count;
            }
            JsonObject d = new JsonObject();
            d.add("orderId", o.get("orderId"));
            d.add("status", o.get("status"));
            d.add("displayStatus", o.get("displayStatus"));
            d.add("vendingMachineId", o.get("vendingMachineId"));
            d.add("vendingMachineAddress", machine.get("address"));
            d.add("paymentId", o.get("paymentId"));
            d.addProperty("amount", amount);
            d.add("source", o.get("source"));
            d.addProperty("pickupTime", iso.format(Instant.ofEpochMilli(o.get("pickupTimeMillis").getAsLong())));
            d.add("pickupTimeMillis", o.get("pickupTimeMillis"));
            d.addProperty("createdAt", iso.format(Instant.ofEpochMilli(o.get("createdAtMillis").getAsLong())));
            d.add("dcCode", o.get("dcCode"));
            d.add("lineItems", lineItems);
            data.add(d);
        }
        return json(200, envelope(status(true, "OK", data.size() + " active orders"), data));
    }

    /** Level and milestones from the user's completed orders walked through the seed's levels. */
    private MockResponse loyalty(RecordedRequest r) {
        JsonObject user = signedIn(r);
        if (user == null) return unauthorized();
        int done = user.get("completedOrders").getAsInt();
        JsonArray levels = seed.getAsJsonArray("loyaltyLevels");
        JsonObject level = levels.get(levels.size() - 1).getAsJsonObject();
        for (JsonElement e : levels) {
            int total = e.getAsJsonObject().get("totalMilestones").getAsInt();
            if (done < total) { level = e.getAsJsonObject(); break; }
            done -= total;
        }
        int current = Math.min(done, level.get("totalMilestones").getAsInt());
        JsonArray rewards = new JsonArray();
        for (JsonElement e : level.getAsJsonArray("rewards")) {
            JsonObject rw = e.getAsJsonObject().deepCopy();
            rw.addProperty("isRedeemed", rw.get("milestoneCount").getAsInt() <= current);
            rewards.add(rw);
        }
        long cycleDays = seed.get("loyaltyCycleDays").getAsLong();
        long daysSinceEpoch = LocalDate.now(ZoneOffset.UTC).toEpochDay();
        JsonArray recent = user.getAsJsonArray("recentMachineIds");
        JsonObject data = new JsonObject();
        data.add("levelImage", level.get("levelImage"));
        data.add("levelId", level.get("levelId"));
        data.add("levelName", level.get("levelName"));
        data.add("totalMilestones", level.get("totalMilestones"));
        data.addProperty("currentLevelMilestoneCount", current);
        data.addProperty("daysLeft", (int) (cycleDays - daysSinceEpoch % cycleDays));
        data.addProperty("machineId", recent.size() > 0 ? recent.get(0).getAsInt() : 0);
        data.add("levelRewards", rewards);
        data.add("balance", user.get("loyaltyBalance"));
        return json(200, envelope(status(true, "OK", "Loyalty details"), data));
    }

    // ---------------------------------------------------------------- helpers

    private String token(RecordedRequest r) {
        String a = r.getHeader("Authorization");
        if (a == null) a = r.getHeader("oauthToken"); // the older Java screens' header
        if (a == null) return "";
        a = a.trim();
        if (a.regionMatches(true, 0, "Bearer", 0, 6)) a = a.substring(6).trim();
        return a;
    }

    private JsonObject signedIn(RecordedRequest r) {
        if (expired(token(r))) return null;
        Integer id = sessions.get(token(r));
        return id == null ? null : usersById.get(id);
    }

    private MockResponse unauthorized() {
        return json(401, legacy(false, "401", "Session expired. Please log in again", null));
    }

    private List<JsonObject> slotsOf(JsonObject machine) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : machine.getAsJsonArray("slots")) list.add(e.getAsJsonObject());
        return list;
    }

    private JsonObject slot(JsonObject machine, int slotId) {
        if (machine == null) return null;
        return slotsOf(machine).stream().filter(s -> s.get("slotId").getAsInt() == slotId).findFirst().orElse(null);
    }

    private JsonObject product(JsonObject slot) { return products.get(slot.get("mvId").getAsInt()); }

    /** Metres between a machine and a point (haversine). */
    private static double distance(JsonObject m, double lat, double lng) {
        double lat1 = Math.toRadians(m.get("lat").getAsDouble()), lat2 = Math.toRadians(lat);
        double dLat = lat2 - lat1, dLng = Math.toRadians(lng - m.get("lng").getAsDouble());
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * 6_371_000 * Math.asin(Math.min(1, Math.sqrt(h)));
    }

    private JsonObject request(String body) {
        JsonObject o = body.isBlank() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
        return o.has("request") && o.get("request").isJsonObject() ? o.getAsJsonObject("request") : new JsonObject();
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    private static Integer integer(String s) {
        try { return s == null ? null : Integer.valueOf(s.trim()); } catch (NumberFormatException ex) { return null; }
    }

    private static Double dbl(String s) {
        try { return s == null ? null : Double.valueOf(s.trim()); } catch (NumberFormatException ex) { return null; }
    }

    private static String mask(String mobile) { return "XXXXXX" + mobile.substring(mobile.length() - 4); }

    private static JsonObject status(boolean success, String code, String message) {
        JsonObject s = new JsonObject();
        s.addProperty("success", success);
        s.addProperty("code", code);
        s.addProperty("message", message);
        s.addProperty("timestamp", Instant.now().toString());
        return s;
    }

    private static JsonObject statusOnly(boolean success, String code, String message) {
        JsonObject o = new JsonObject();
        o.add("status", status(success, code, message));
        return o;
    }

    private static JsonObject envelope(JsonObject status, JsonElement data) {
        JsonObject o = new JsonObject();
        o.add("status", status);
        o.add("data", data);
        return o;
    }

    private static JsonObject envelopeString(JsonObject status, String data) {
        JsonObject o = new JsonObject();
        o.add("status", status);
        o.addProperty("data", data);
        return o;
    }

    /** The auth services' envelope: {status, statusCode, statusMessage, successful, response}. */
    private static JsonObject legacy(boolean ok, String code, String message, JsonObject response) {
        JsonObject o = new JsonObject();
        o.addProperty("status", ok ? "success" : "failure");
        o.addProperty("statusCode", code);
        o.addProperty("statusMessage", message);
        o.addProperty("successful", ok);
        if (response != null) o.add("response", response);
        return o;
    }

    private MockResponse json(int code, JsonElement body) {
        return new MockResponse().setResponseCode(code)
                .setHeader("Content-Type", "application/json; charset=utf-8")
                .setBody(gson.toJson(body));
    }

    // ---------------------------------------------------------------- cart, coupons and checkout

    /** The payment-status socket: BuildConfig.SOCKET_URL + order id. */
    private static final String PAYMENT_SOCKET = "/consumerbe/status/payment";

    private final Map<Integer, int[]> cartCombos = new HashMap<>();        // cartId -> {machineId, comboId, count}
    private final Map<Integer, String[]> cartCoupons = new HashMap<>();    // cartId -> {couponName, payment mode it was applied for}
    private final Map<String, JsonObject> checkoutOrders = new LinkedHashMap<>(); // orderId -> every order the app created
    private final Map<String, List<okhttp3.WebSocket>> statusSockets = new HashMap<>(); // orderId -> its open status sockets
    private int nextOrderNo;
    private int nextPaymentId;

    private void resetCheckout() {
        cartCombos.clear();
        cartCoupons.clear();
        checkoutOrders.clear();
        statusSockets.values().forEach(list -> list.forEach(ws -> ws.close(1001, "Backend reset")));
        statusSockets.clear();
        nextOrderNo = 2001;
        nextPaymentId = 9101;
    }

    /** A user's Lanvalor points (pgId 9), for tests. */
    public synchronized double pointsOf(String mobileNo) { return usersByMobile.get(mobileNo).get("loyaltyBalance").getAsDouble(); }

    /** Sets a user's Lanvalor points, as spending or earning them elsewhere would, for tests. */
    public synchronized void setPoints(String mobileNo, double points) { usersByMobile.get(mobileNo).addProperty("loyaltyBalance", points); }

    /** The coupon applied to a signed-in user's cart, or null, for tests. */
    public synchronized String couponOf(int userId) {
        Cart c = carts.get("user:" + userId);
        String[] applied = c == null ? null : cartCoupons.get(c.cartId);
        return applied == null ? null : applied[0];
    }

    /** Copies of the orders a user created through checkout (orderId, amount, pgId, paymentStatus, lines...), for tests. */
    public synchronized List<JsonObject> checkoutOrdersOf(int userId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : checkoutOrders.values()) if (o.get("userId").getAsInt() == userId) list.add(o.deepCopy());
        return list;
    }

    private JsonObject combo(int comboId) {
        for (JsonElement e : seed.getAsJsonArray("combos")) if (e.getAsJsonObject().get("id").getAsInt() == comboId) return e.getAsJsonObject();
        return null;
    }

    private JsonObject coupon(String name) {
        for (JsonElement e : seed.getAsJsonArray("coupons")) {
            if (e.getAsJsonObject().get("couponName").getAsString().equalsIgnoreCase(name == null ? "" : name.trim())) return e.getAsJsonObject();
        }
        return null;
    }

    private JsonObject gateway(Integer pgId) {
        for (JsonElement e : seed.getAsJsonArray("paymentGateways")) if (pgId != null && e.getAsJsonObject().get("pgId").getAsInt() == pgId) return e.getAsJsonObject();
        return null;
    }

    /** Combos of this many the machine's stock can make. */
    private int comboStock(JsonObject machine, JsonObject combo) {
        int left = Integer.MAX_VALUE;
        for (JsonElement e : combo.getAsJsonArray("items")) {
            JsonObject slot = slot(machine, e.getAsJsonObject().get("slotId").getAsInt());
            left = Math.min(left, slot == null ? 0 : slot.get("count").getAsInt() / e.getAsJsonObject().get("count").getAsInt());
        }
        return left;
    }

    /** The cart's combo (in the cart's response) and the reward of its coupon; a combo gives way to items, a coupon the cart no longer qualifies for goes. */
    private void checkoutParts(Cart c, JsonObject data) {
        int[] combo = cartCombos.get(c.cartId);
        if (combo != null && !c.slots.isEmpty()) {
            cartCombos.remove(c.cartId); // items were put in after the combo: they take its place
            combo = null;
        }
        if (combo != null) {
            c.machineId = combo[0];
            data.add("comboDetails", comboDetails(combo));
        }
        String[] applied = cartCoupons.get(c.cartId);
        JsonObject coupon = applied == null ? null : coupon(applied[0]);
        if (coupon != null && couponRefusal(coupon, c, applied[1]) != null) {
            cartCoupons.remove(c.cartId);
            coupon = null;
        }
        if (coupon != null) data.add("reward", reward(coupon, c));
    }

    private JsonObject comboDetails(int[] state) {
        JsonObject combo = combo(state[1]);
        JsonObject machine = machines.get(state[0]);
        JsonArray items = new JsonArray();
        double actual = 0;
        for (JsonElement e : combo.getAsJsonArray("items")) {
            JsonObject slot = slot(machine, e.getAsJsonObject().get("slotId").getAsInt());
            JsonObject p = product(slot);
            int count = e.getAsJsonObject().get("count").getAsInt();
            JsonObject item = new JsonObject();
            item.add("mvId", p.get("mvId"));
            item.add("mvName", p.get("name"));
            item.addProperty("count", count);
            item.add("amount", p.get("offerPrice"));
            item.add("slotId", slot.get("slotId"));
            items.add(item);
            actual += p.get("mrp").getAsDouble() * count;
        }
        JsonObject d = new JsonObject();
        d.add("id", combo.get("id"));
        d.add("name", combo.get("name"));
        d.add("description", combo.get("description"));
        d.add("imageUrl", combo.get("image"));
        d.addProperty("count", state[2]);
        d.add("totalPrice", combo.get("price"));
        d.addProperty("actualPrice", actual);
        d.add("items", items);
        return d;
    }

    private double cartTotal(Cart c) {
        double total = 0;
        for (JsonObject item : items(c)) total += item.get("amount").getAsDouble() * item.get("count").getAsInt();
        int[] combo = cartCombos.get(c.cartId);
        if (combo != null) total += combo(combo[1]).get("price").getAsDouble() * combo[2];
        return total;
    }

    /** The coupon's payment mode for a gateway, as the app maps its payment methods (points and business payments: WALLET_LOYALTY). */
    private String couponMode(Integer pgId) {
        JsonObject gw = gateway(pgId);
        return gw == null ? null : gw.get("couponMode").getAsString();
    }

    /** The free item's slot at the cart's machine, with stock beyond what the cart takes, or null. */
    private JsonObject freeSlot(JsonObject coupon, Cart c) {
        JsonObject machine = machines.get(c.machineId);
        if (machine == null) return null;
        int mvId = coupon.get("freeMvId").getAsInt();
        return slotsOf(machine).stream()
                .filter(s -> s.get("mvId").getAsInt() == mvId && s.get("count").getAsInt() > c.slots.getOrDefault(s.get("slotId").getAsInt(), 0))
                .findFirst().orElse(null);
    }

    /** Why the cart does not qualify for the coupon with this payment mode, or null when it does. */
    private String couponRefusal(JsonObject coupon, Cart c, String mode) {
        if (c.machineId <= 0 || (c.slots.isEmpty() && !cartCombos.containsKey(c.cartId))) return "Your cart is empty";
        if (mode == null || !coupon.getAsJsonArray("paymentModes").contains(gson.toJsonTree(mode))) {
            return "Not valid with this payment method";
        }
        double missing = coupon.get("minAmount").getAsDouble() - cartTotal(c);
        if (missing > 0) return "Add items worth Rs. " + missing + " more to use this coupon";
        if (coupon.get("rewardType").getAsString().equals("freegift") && freeSlot(coupon, c) == null) return "The free item is not available at this machine";
        return null;
    }

    private JsonObject reward(JsonObject coupon, Cart c) {
        JsonObject rw = new JsonObject();
        String type = coupon.get("rewardType").getAsString();
        JsonArray images = new JsonArray();
        if (type.equals("freegift")) {
            JsonObject slot = freeSlot(coupon, c);
            JsonObject p = product(slot);
            rw.add("mvId", p.get("mvId"));
            rw.add("mvName", p.get("name"));
            rw.add("slotId", slot.get("slotId"));
            rw.add("amount", p.get("offerPrice"));
            rw.addProperty("count", (int) Math.round(p.get("offerPrice").getAsDouble())); // the app shows count as the rupee worth
            images.add(p.get("image"));
        } else {
            double value = coupon.get("value").getAsDouble();
            rw.addProperty("mvId", 0);
            rw.addProperty("mvName", coupon.get("couponName").getAsString());
            rw.addProperty("slotId", 0);
            rw.addProperty("amount", value);
            rw.addProperty("count", (int) Math.round(value));
        }
        rw.addProperty("type", type);
        rw.add("variantImages", images);
        return rw;
    }

    private MockResponse updateComboCart(RecordedRequest r, HttpUrl url, String body) {
        String owner = owner(r);
        if (owner == null) return unauthorized();
        Cart c = cart(owner);
        Integer machineId = integer(url.queryParameter("machineId"));
        JsonObject machine = machineId == null ? null : machines.get(machineId);
        if (machine == null) return json(404, cartBody(c, status(false, "NOT_FOUND", "Machine " + url.queryParameter("machineId") + " not found")));
        JsonObject req = JsonParser.parseString(body).getAsJsonObject();
        int comboId = req.get("comboId").getAsInt();
        int count = req.get("count").getAsInt();
        JsonObject combo = combo(comboId);
        if (combo == null || combo.get("machineId").getAsInt() != machineId) {
            return json(404, cartBody(c, status(false, "NOT_FOUND", "Combo " + comboId + " is not offered at this machine")));
        }
        if (count < 0) return json(400, cartBody(c, status(false, "BAD_REQUEST", "count must not be negative")));
        int[] old = cartCombos.get(c.cartId);
        if (!c.slots.isEmpty() || (old != null && old[0] != machineId)) {
            boolean otherMachine = c.machineId != machineId;
            return json(400, cartBody(c, status(false, "CART_CONFLICT", otherMachine ? OTHER_MACHINE : "Cart contains items. Clear it to add a combo")));
        }
        int left = comboStock(machine, combo);
        if (count > left) return json(400, cartBody(c, status(false, "OUT_OF_STOCK", "Only " + left + " left of " + combo.get("name").getAsString())));
        if (count == 0) {
            if (old != null && old[1] == comboId) cartCombos.remove(c.cartId);
            if (!cartCombos.containsKey(c.cartId)) c.machineId = 0;
        } else {
            cartCombos.put(c.cartId, new int[] {machineId, comboId, count}); // one combo a cart: another replaces it
            c.machineId = machineId;
            if (owner.startsWith("user:")) noteRecent(usersById.get(Integer.parseInt(owner.substring(5))), machineId);
        }
        return json(200, cartBody(c, status(true, "OK", "Cart updated")));
    }

    private JsonObject couponData(JsonObject coupon, String refusal) {
        JsonObject d = new JsonObject();
        for (String k : new String[] {"couponId", "couponType", "couponName", "couponDescription", "couponImage", "tnc"}) d.add(k, coupon.get(k));
        d.addProperty("isApplicable", String.valueOf(refusal == null));
        d.addProperty("reason", refusal == null ? "" : refusal);
        return d;
    }

    /** GET coupon?pgId=: every coupon, marked applicable or not (with the reason) for the cart and the payment method. */
    private MockResponse coupons(RecordedRequest r, HttpUrl url) {
        String owner = owner(r);
        if (owner == null) return unauthorized();
        Cart c = cart(owner);
        String mode = couponMode(integer(url.queryParameter("pgId")));
        JsonArray data = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("coupons")) data.add(couponData(e.getAsJsonObject(), couponRefusal(e.getAsJsonObject(), c, mode)));
        return json(200, envelope(status(true, "OK", data.size() + " coupons"), data));
    }

    /** GET coupon/auto-applicable?pgId=: the auto-apply coupons the cart qualifies for with that payment method. */
    private MockResponse autoApplicableCoupons(RecordedRequest r, HttpUrl url) {
        String owner = owner(r);
        if (owner == null) return unauthorized();
        Cart c = cart(owner);
        String mode = couponMode(integer(url.queryParameter("pgId")));
        JsonArray data = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("coupons")) {
            JsonObject coupon = e.getAsJsonObject();
            if (!coupon.get("autoApply").getAsBoolean() || couponRefusal(coupon, c, mode) != null) continue;
            JsonObject d = new JsonObject();
            for (String k : new String[] {"couponId", "couponName", "couponType"}) d.add(k, coupon.get(k));
            data.add(d);
        }
        return json(200, envelope(status(true, "OK", data.size() + " coupons apply"), data));
    }

    /** POST cart/coupon {couponName, pgName}: applies the coupon when the cart qualifies (one coupon a cart). */
    private MockResponse applyCoupon(RecordedRequest r, String body) {
        String owner = owner(r);
        if (owner == null) return unauthorized();
        Cart c = cart(owner);
        JsonObject req = JsonParser.parseString(body).getAsJsonObject();
        JsonObject coupon = coupon(str(req, "couponName"));
        if (coupon == null) return json(404, statusOnly(false, "NOT_FOUND", "Invalid coupon code"));
        String mode = str(req, "pgName");
        String refusal = couponRefusal(coupon, c, mode);
        if (refusal != null) return json(400, statusOnly(false, "COUPON_NOT_APPLICABLE", refusal));
        String name = coupon.get("couponName").getAsString();
        cartCoupons.put(c.cartId, new String[] {name, mode});
        JsonArray items = new JsonArray();
        for (JsonObject item : items(c)) {
            JsonObject i = new JsonObject();
            for (String k : new String[] {"mvId", "mvName", "count", "amount", "type"}) i.add(k, item.get(k));
            items.add(i);
        }
        JsonObject data = new JsonObject();
        data.add("reward", reward(coupon, c));
        data.add("items", items);
        return json(200, envelope(status(true, "OK", "Coupon " + name + " applied"), data));
    }

    private MockResponse removeCoupon(RecordedRequest r) {
        String owner = owner(r);
        if (owner == null) return unauthorized();
        String[] removed = cartCoupons.remove(cart(owner).cartId);
        if (removed == null) return json(404, envelopeString(status(false, "NOT_FOUND", "No coupon is applied"), ""));
        return json(200, envelopeString(status(true, "OK", "Coupon removed"), "Coupon " + removed[0] + " removed"));
    }

    private double balanceOf(JsonObject user, int pgId) {
        Wallets w = walletsOf(user.get("userId").getAsInt());
        return pgId == 9 ? user.get("loyaltyBalance").getAsDouble() : pgId == 1 ? w.paytmBalance : pgId == 8 ? w.bpBalance : 0.0;
    }

    private boolean linked(JsonObject user, JsonObject gw) {
        Wallets w = walletsOf(user.get("userId").getAsInt());
        int pgId = gw.get("pgId").getAsInt();
        return pgId == 1 ? w.paytmLinked : pgId == 8 ? w.bpLinked : pgId == 14 ? w.sodexoLinked : !gw.get("linkRequired").getAsBoolean();
    }

    private JsonObject line(int slotId, int count, double unitPrice) {
        JsonObject l = new JsonObject();
        l.addProperty("slotId", slotId);
        l.addProperty("count", count);
        l.addProperty("unitPrice", unitPrice);
        return l;
    }

    /** POST outlet/{machineId}/order {payment_method_key}: an order of the whole cart, its amount computed from the cart. */
    private MockResponse createOrder(RecordedRequest r, String machineIdText, String body) {
        JsonObject user = signedIn(r);
        if (user == null) return unauthorized();
        Cart c = cart("user:" + user.get("userId").getAsInt());
        checkoutParts(c, new JsonObject());
        Integer machineId = integer(machineIdText);
        String key = str(JsonParser.parseString(body.isBlank() ? "{}" : body).getAsJsonObject(), "payment_method_key");
        JsonObject none = new JsonObject();
        if (c.slots.isEmpty() && !cartCombos.containsKey(c.cartId)) return json(400, envelope(status(false, "EMPTY_CART", "Your cart is empty"), none));
        if (machineId == null || machineId != c.machineId) return json(400, envelope(status(false, "BAD_REQUEST", "Your cart is for another machine"), none));
        if (!(machineId == -1 ? "recharge" : "regular").equals(key)) return json(400, envelope(status(false, "BAD_REQUEST", "Invalid payment_method_key " + key), none));
        JsonArray lines = new JsonArray();
        JsonObject machine = machines.get(machineId);
        Map<Integer, Integer> need = new LinkedHashMap<>();
        for (Map.Entry<Integer, Integer> e : c.slots.entrySet()) {
            lines.add(line(e.getKey(), e.getValue(), machineId == -1 ? e.getValue() : product(slot(machine, e.getKey())).get("offerPrice").getAsDouble()));
            need.merge(e.getKey(), e.getValue(), Integer::sum);
        }
        int[] combo = cartCombos.get(c.cartId);
        if (combo != null) {
            for (JsonElement e : combo(combo[1]).getAsJsonArray("items")) {
                int slotId = e.getAsJsonObject().get("slotId").getAsInt();
                JsonObject l = line(slotId, e.getAsJsonObject().get("count").getAsInt() * combo[2], 0);
                l.addProperty("comboId", combo[1]);
                lines.add(l);
                need.merge(slotId, l.get("count").getAsInt(), Integer::sum);
            }
        }
        String[] applied = cartCoupons.get(c.cartId);
        JsonObject reward = applied == null ? null : reward(coupon(applied[0]), c);
        if (reward != null && reward.get("type").getAsString().equals("freegift")) {
            JsonObject l = line(reward.get("slotId").getAsInt(), 1, 0);
            l.addProperty("free", true);
            lines.add(l);
            need.merge(l.get("slotId").getAsInt(), 1, Integer::sum);
        }
        for (Map.Entry<Integer, Integer> e : need.entrySet()) {
            JsonObject slot = machine == null ? null : slot(machine, e.getKey());
            if (slot != null && slot.get("count").getAsInt() < e.getValue()) {
                return json(400, envelope(status(false, "OUT_OF_STOCK", "Only " + slot.get("count").getAsInt() + " left of " + product(slot).get("name").getAsString()), none));
            }
        }
        JsonObject order = new JsonObject();
        order.addProperty("orderId", "ORD-" + nextOrderNo++);
        order.add("userId", user.get("userId"));
        order.addProperty("vendingMachineId", machineId);
        order.addProperty("cartId", c.cartId);
        order.addProperty("paymentMethodKey", key);
        order.addProperty("amount", cartTotal(c));
        order.add("lines", lines);
        if (applied != null) order.addProperty("couponName", applied[0]);
        if (reward != null) order.add("reward", reward);
        order.addProperty("paymentStatus", "CREATED");
        order.addProperty("status", "CREATED");
        order.addProperty("displayStatus", "Awaiting payment");
        order.addProperty("source", "APP");
        order.addProperty("createdAtMillis", System.currentTimeMillis());
        checkoutOrders.put(order.get("orderId").getAsString(), order);
        JsonObject data = new JsonObject();
        data.add("orderId", order.get("orderId"));
        data.add("amount", order.get("amount"));
        return json(200, envelope(status(true, "OK", "Order created"), data));
    }

    /**
     * POST order/{orderId}/payment {pgId}: balance gateways (points, business payments, Paytm) pay at once when the balance
     * covers the amount, else the payment fails; Sodexo answers its redirect page; card/UPI go to the billing (Razorpay),
     * which never confirms here, so the order stays unpaid. Outcomes go out on the order's status socket.
     */
    private MockResponse initiatePayment(RecordedRequest r, String orderId, String body) {
        JsonObject user = signedIn(r);
        if (user == null) return unauthorized();
        JsonObject order = checkoutOrders.get(orderId);
        if (order == null || !order.get("userId").equals(user.get("userId"))) return json(404, statusOnly(false, "NOT_FOUND", "Order " + orderId + " not found"));
        if (order.get("paymentStatus").getAsString().equals("PAID")) return json(400, statusOnly(false, "ALREADY_PAID", "Order " + orderId + " is already paid"));
        JsonObject req = JsonParser.parseString(body.isBlank() ? "{}" : body).getAsJsonObject();
        JsonObject gw = gateway(req.has("pgId") && !req.get("pgId").isJsonNull() ? req.get("pgId").getAsInt() : null);
        if (gw == null) return json(400, statusOnly(false, "BAD_REQUEST", "Choose a payment method"));
        int pgId = gw.get("pgId").getAsInt();
        order.addProperty("pgId", pgId);
        JsonObject upi = new JsonObject();
        upi.add("qrData", null);
        JsonObject sodexo = new JsonObject();
        sodexo.add("redirectUrl", null);
        sodexo.add("requestId", null);
        double amount = order.get("amount").getAsDouble();
        if (gw.get("balanceBased").getAsBoolean()) {
            double balance = balanceOf(user, pgId);
            if (!linked(user, gw)) paymentFailed(order, gw.get("displayName").getAsString() + " is not linked");
            else if (balance < amount) paymentFailed(order, "Insufficient " + gw.get("displayName").getAsString() + " balance");
            else {
                Wallets w = walletsOf(user.get("userId").getAsInt());
                if (pgId == 9) user.addProperty("loyaltyBalance", balance - amount);
                else if (pgId == 1) w.paytmBalance -= amount;
                else w.bpBalance -= amount;
                paid(order);
            }
        } else if (gw.get("pgName").getAsString().equals("SODEXO")) {
            String requestId = UUID.randomUUID().toString();
            order.addProperty("paymentStatus", "PENDING");
            order.addProperty("sodexoRequestId", requestId);
            sodexo.addProperty("redirectUrl", url() + "/sodexo/pay?order_id=" + orderId + "&request_id=" + requestId);
            sodexo.addProperty("requestId", requestId);
        } else {
            order.addProperty("paymentStatus", "PENDING"); // the billing stand-in answers unpaid: no outcome is ever sent
        }
        JsonObject data = new JsonObject();
        data.add("paytmUpiOptions", upi);
        data.add("sodexoRedirectOptions", sodexo);
        return json(200, envelope(status(true, "OK", "Payment initiated"), data));
    }

    /** Paid: the stock is taken, the cart emptied, and the order joins the user's orders (ready for pickup). */
    private void paid(JsonObject order) {
        long now = System.currentTimeMillis();
        order.addProperty("paymentStatus", "PAID");
        order.addProperty("paymentId", nextPaymentId++);
        order.addProperty("status", "PAID");
        order.addProperty("displayStatus", "Ready for pickup");
        order.addProperty("dcCode", String.format("%04d", random.nextInt(10_000)));
        order.addProperty("pickupTimeMillis", now + seed.get("pickupWindowMinutes").getAsLong() * 60_000L);
        order.addProperty("createdAtMillis", now);
        JsonObject machine = machines.get(order.get("vendingMachineId").getAsInt());
        for (JsonElement e : order.getAsJsonArray("lines")) {
            JsonObject slot = machine == null ? null : slot(machine, e.getAsJsonObject().get("slotId").getAsInt());
            if (slot != null) slot.addProperty("count", slot.get("count").getAsInt() - e.getAsJsonObject().get("count").getAsInt());
        }
        Cart c = cartsById.get(order.get("cartId").getAsInt());
        c.slots.clear();
        c.machineId = 0;
        cartCombos.remove(c.cartId);
        cartCoupons.remove(c.cartId);
        if (order.get("vendingMachineId").getAsInt() > 0) orders.add(order);
        paymentOutcome(order, true, "Payment successful");
    }

    private void paymentFailed(JsonObject order, String message) {
        order.addProperty("paymentStatus", "FAILED");
        order.addProperty("status", "PAYMENT_FAILED");
        order.addProperty("displayStatus", "Payment failed");
        paymentOutcome(order, false, message);
    }

    /** The outcome message {"success", "message"}: kept for sockets that open later, sent to those open now. */
    private void paymentOutcome(JsonObject order, boolean success, String message) {
        JsonObject m = new JsonObject();
        m.addProperty("success", success);
        m.addProperty("message", message);
        order.addProperty("paymentOutcome", gson.toJson(m));
        sendToSockets(order.get("orderId").getAsString(), gson.toJson(m));
        LOG.info("backend: payment of " + order.get("orderId").getAsString() + ": " + message);
    }

    /** Sends a text to every status socket open for the order (payment outcome; other messages of this socket can go the same way). */
    private void sendToSockets(String orderId, String text) {
        for (okhttp3.WebSocket ws : statusSockets.getOrDefault(orderId, List.of())) ws.send(text);
    }

    /** A status socket opened for an order: it gets the payment outcome now if there is one, else when it comes. */
    private void socketOpened(String orderId, okhttp3.WebSocket ws) {
        statusSockets.computeIfAbsent(orderId, k -> new ArrayList<>()).add(ws);
        JsonObject order = checkoutOrders.get(orderId);
        if (order == null) order = javaOrders.get(orderId);
        if (order == null) order = rechargeOrders.get(orderId); // a recharge's outcome, once paid
        if (order != null && order.has("paymentOutcome")) ws.send(order.get("paymentOutcome").getAsString());
    }

    /** A text the app sends on the status socket: it pings ("Ping") every 8 s and gets "pong". */
    private void socketMessage(String orderId, okhttp3.WebSocket ws, String text) {
        if ("Ping".equals(text)) ws.send("pong");
    }

    /** GET /consumerbe/status/payment?order_id=: the payment-status WebSocket of one order. */
    private MockResponse statusSocket(HttpUrl url) {
        String orderId = String.valueOf(url.queryParameter("order_id"));
        return new MockResponse().withWebSocketUpgrade(new okhttp3.WebSocketListener() {
            @Override public void onOpen(okhttp3.WebSocket ws, okhttp3.Response response) {
                synchronized (Backend.this) { socketOpened(orderId, ws); }
            }

            @Override public void onMessage(okhttp3.WebSocket ws, String text) {
                synchronized (Backend.this) { socketMessage(orderId, ws, text); }
            }

            @Override public void onClosing(okhttp3.WebSocket ws, int code, String reason) {
                synchronized (Backend.this) { statusSockets.getOrDefault(orderId, new ArrayList<>()).remove(ws); }
                ws.close(1000, null);
            }

            @Override public void onFailure(okhttp3.WebSocket ws, Throwable t, okhttp3.Response response) {
                synchronized (Backend.this) { statusSockets.getOrDefault(orderId, new ArrayList<>()).remove(ws); }
            }
        });
    }

    /** The Pluxee (Sodexo) payment page the redirect opens; paying there is Pluxee's, not the stand-in's. */
    private MockResponse sodexoPage(HttpUrl url) {
        JsonObject order = checkoutOrders.get(String.valueOf(url.queryParameter("order_id")));
        String text = order == null ? "Unknown order" : "Pay Rs. " + order.get("amount").getAsDouble() + " with Pluxee for order " + order.get("orderId").getAsString();
        return new MockResponse().setResponseCode(order == null ? 404 : 200)
                .setHeader("Content-Type", "text/html; charset=utf-8")
                .setBody("<html><body><h1>Pluxee</h1><p>" + text + "</p></body></html>");
    }

    // ---- payments: payment options, Paytm wallet, business payments, Sodexo, balances and history, points recharge

    private static final DateTimeFormatter PG_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").withZone(ZoneOffset.UTC);
    private static final DateTimeFormatter PG_HISTORY_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss").withZone(ZoneOffset.UTC);

    /** One user's linked wallets and their transactions. */
    private static final class Wallets {
        boolean paytmLinked;
        double paytmBalance;
        String paytmState;                   // state of the OTP sent last, until validated
        String paytmOtp;
        boolean bpLinked;
        String bpEmail;
        String bpDeviceId;                   // device the business profile was linked from
        double bpBalance;
        boolean bpUnlinkRequested;           // waiting for the business admin
        boolean sodexoLinked;
        final List<JsonObject> history = new ArrayList<>(); // {pgId, transactionId, orderId, transactionType, opsType, amount, millis}
    }

    private static final class BpAttempt {
        final int userId;
        final String email;
        final String deviceId;
        String code;
        long expiresAt;
        BpAttempt(int userId, String email, String deviceId) { this.userId = userId; this.email = email; this.deviceId = deviceId; }
    }

    private final Map<Integer, Wallets> wallets = new HashMap<>();
    private final Map<Integer, BpAttempt> bpAttempts = new HashMap<>();      // verificationAttemptId -> attempt
    private final Map<String, String> lastEmailCode = new HashMap<>();       // email -> last code mailed
    private final Map<String, Integer> sodexoRequests = new HashMap<>();     // requestId -> userId
    private final Map<String, Boolean> sodexoConsents = new HashMap<>();     // requestId -> consent given on the redirect page
    private final Map<String, JsonObject> rechargeOrders = new LinkedHashMap<>();
    private int nextAttemptId;
    private int nextTransactionId;
    private int nextRechargeNo;

    private void resetPayments() {
        wallets.clear(); bpAttempts.clear(); lastEmailCode.clear(); sodexoRequests.clear(); sodexoConsents.clear(); rechargeOrders.clear();
        nextAttemptId = 5001; nextTransactionId = 90001; nextRechargeNo = 1;
        JsonObject seeded = seed.has("wallets") ? seed.getAsJsonObject("wallets") : new JsonObject();
        long now = System.currentTimeMillis();
        for (Map.Entry<String, JsonElement> e : seeded.entrySet()) {
            JsonObject s = e.getValue().getAsJsonObject();
            Wallets w = walletsOf(Integer.parseInt(e.getKey()));
            w.paytmBalance = s.has("paytmBalance") ? s.get("paytmBalance").getAsDouble() : 0;
            if (s.has("business")) {
                JsonObject b = s.getAsJsonObject("business");
                w.bpLinked = true;
                w.bpEmail = b.get("email").getAsString();
                w.bpDeviceId = b.get("deviceId").getAsString();
                w.bpBalance = b.get("balance").getAsDouble();
            }
            if (s.has("history")) {
                for (JsonElement h : s.getAsJsonArray("history")) {
                    JsonObject t = h.getAsJsonObject();
                    addTransaction(w, t.get("pgId").getAsInt(), t.get("orderId").getAsString(), t.get("transactionType").getAsString(),
                            t.get("opsType").getAsString(), t.get("amount").getAsDouble(), now - t.get("daysAgo").getAsLong() * 86_400_000L);
                }
            }
        }
    }

    private Wallets walletsOf(int userId) { return wallets.computeIfAbsent(userId, k -> new Wallets()); }

    private void addTransaction(Wallets w, int pgId, String orderId, String type, String ops, double amount, long millis) {
        JsonObject t = new JsonObject();
        t.addProperty("pgId", pgId);
        t.addProperty("transactionId", nextTransactionId++);
        t.addProperty("orderId", orderId);
        t.addProperty("transactionType", type);
        t.addProperty("opsType", ops);
        t.addProperty("amount", amount);
        t.addProperty("millis", millis);
        w.history.add(t);
    }

    /** The last code mailed to this business email (the stand-in keeps what it "sent"), or null. */
    public synchronized String emailCodeFor(String email) { return lastEmailCode.get(email); }

    /** A user's wallets as the server holds them, for tests: paytm, business, sodexo link state. */
    public synchronized Map<String, Object> walletsFor(int userId) {
        Wallets w = walletsOf(userId);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("paytmLinked", w.paytmLinked);
        m.put("businessLinked", w.bpLinked);
        m.put("businessUnlinkRequested", w.bpUnlinkRequested);
        m.put("sodexoLinked", w.sodexoLinked);
        return m;
    }

    /** A user's points recharge orders as the server holds them (orderId, amount, pgId, paymentStatus), for tests. */
    public synchronized List<JsonObject> rechargeOrdersOf(int userId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : rechargeOrders.values()) if (o.get("userId").getAsInt() == userId) list.add(o.deepCopy());
        return list;
    }

    private MockResponse paymentRoute(RecordedRequest r, String method, String path, String[] seg, String body) {
        HttpUrl url = r.getRequestUrl();
        switch (method + " " + path) {
            case "POST /payment/link/paytm/wallet": return paytmLink(r, body);
            case "POST /payment/validate/paytm/otp": return paytmValidate(r, body);
            case "POST /auth/user/business-profile/register": return bpRegister(r, body);
            case "POST /auth/user/business-profile/code/verify": return bpVerify(r, body);
            case "POST /auth/user/business-profile/code/resend": return bpResend(r, body);
            case "POST /auth/user/business-profile/deregister": return bpDeregister(r, body);
            case "POST /consumer/api/v1/user/order/history": return pgHistory(r, body);
            case "POST /payment/api/v2/sodexo/link": return sodexoLink(r);
            case "DELETE /payment/api/v2/sodexo/unlink": return sodexoUnlink(r);
            default: break;
        }
        // /payment/api/v2/pg/{pgId}/balance, /payment/api/v2/sodexo/consent/{requestId} (the stand-in's Sodexo page)
        if (path.startsWith("/payment/api/v2/") && seg.length == 6) {
            if (method.equals("GET") && seg[3].equals("pg") && seg[5].equals("balance")) return pgBalance(r, seg[4]);
            if (method.equals("GET") && seg[3].equals("sodexo") && seg[4].equals("consent")) return sodexoConsent(url.pathSegments().get(5));
        }
        // /payment/api/v2/sodexo/check/link/{requestId}, /payment/api/v2/sodexo/payment/status/{orderId}
        if (method.equals("POST") && path.startsWith("/payment/api/v2/sodexo/") && seg.length == 7) {
            if (seg[4].equals("check") && seg[5].equals("link")) return sodexoCheck(r, url.pathSegments().get(6));
            if (seg[4].equals("payment") && seg[5].equals("status")) return sodexoPaymentStatus(r, url.pathSegments().get(6));
        }
        // /consumerbe/api/v2/outlet/-1/order (a points recharge), /consumerbe/api/v2/order/{orderId}/payment of a recharge
        if (method.equals("POST") && path.startsWith(PREFIX + "/") && seg.length == 6) {
            if (seg[3].equals("outlet") && seg[4].equals("-1") && seg[5].equals("order")) return createRechargeOrder(r, body);
            if (seg[3].equals("order") && seg[5].equals("payment") && rechargeOrders.containsKey(url.pathSegments().get(4))) {
                return initiateRechargePayment(r, url.pathSegments().get(4), body);
            }
        }
        return null;
    }

    /** Gateways for the user with link state and, for the names in balancePgArr, balances. */
    private MockResponse paymentOptions(RecordedRequest r, HttpUrl url) {
        JsonObject user = signedIn(r);
        if (user == null) return unauthorized();
        String machine = url.queryParameter("machineId");
        if (machine != null && !machines.containsKey(integer(machine))) {
            return json(404, envelope(status(false, "NOT_FOUND", "Machine " + machine + " not found"), new JsonArray()));
        }
        List<String> withBalance = List.of(String.valueOf(url.queryParameter("balancePgArr")).split("\\|"));
        Wallets w = walletsOf(user.get("userId").getAsInt());
        JsonArray data = new JsonArray();
        data.add(option(9, "WALLET_LOYALTY", "Lanvalor points", true, withBalance, user.get("loyaltyBalance").getAsDouble(), ""));
        data.add(option(1, "PAYTM", "Paytm wallet", w.paytmLinked, withBalance, w.paytmBalance, w.paytmLinked ? "" : "NOT_LINKED"));
        data.add(option(8, "WALLET", "Business Payments", w.bpLinked, withBalance, w.bpBalance,
                !w.bpLinked ? "NOT_LINKED" : businessOf(w.bpEmail).get("showBalance").getAsBoolean() ? "" : "BALANCE_REDACTED"));
        data.add(option(14, "SODEXO", "Pluxee (Sodexo)", w.sodexoLinked, withBalance, 0, w.sodexoLinked ? "" : "NOT_LINKED"));
        data.add(option(2, "RAZORPAY", "Cards, UPI and wallets", true, withBalance, 0, ""));
        return json(200, envelope(status(true, "OK", data.size() + " payment options"), data));
    }

    private JsonObject option(int pgId, String pgName, String displayName, boolean active, List<String> withBalance, double balance, String reason) {
        JsonObject o = new JsonObject();
        o.addProperty("pgId", pgId);
        o.addProperty("pgName", pgName);
        o.addProperty("displayName", displayName);
        o.addProperty("active", active);
        o.addProperty("balance", active && withBalance.contains(pgName) ? balance : 0.0);
        o.addProperty("reason", reason);
        return o;
    }

    /** The business a work email belongs to (seed "businesses", by domain), or null. */
    private JsonObject businessOf(String email) {
        if (email == null || !email.contains("@")) return null;
        String domain = email.substring(email.indexOf('@') + 1).toLowerCase();
        for (JsonElement e : seed.getAsJsonArray("businesses")) {
            if (e.getAsJsonObject().get("domain").getAsString().equals(domain)) return e.getAsJsonObject();
        }
        return null;
    }

    private String sixDigits() { return String.format("%06d", random.nextInt(1_000_000)); }

    /** Texts a 6-digit OTP to the wallet's mobile number; the answer's state ties the validation to it. */
    private MockResponse paytmLink(RecordedRequest r, String body) {
        JsonObject user = signedIn(r);
        if (user == null) return unauthorized();
        String mobile = str(request(body), "mobileNo");
        if (mobile == null || !mobile.equals(user.get("mobileNo").getAsString())) {
            return json(400, legacy(false, "400", "The wallet's mobile number must be your own", null));
        }
        JsonObject resp = new JsonObject();
        resp.addProperty("state", sendPaytmOtp(user, mobile));
        resp.addProperty("isExistingPaytmUser", "Y");
        return json(200, legacy(true, "200", "OTP sent to " + mask(mobile), resp));
    }

    /** Texts a new 6-digit OTP for linking the user's Paytm wallet; returns the state that ties the validation to it. */
    private String sendPaytmOtp(JsonObject user, String mobile) {
        Wallets w = walletsOf(user.get("userId").getAsInt());
        w.paytmState = UUID.randomUUID().toString();
        w.paytmOtp = sixDigits();
        lastOtp.put(mobile, w.paytmOtp);
        LOG.info("backend: SMS to " + mobile + ": your Paytm wallet OTP is " + w.paytmOtp);
        return w.paytmState;
    }

    /** Links the user's Paytm wallet when the OTP answers the state of the last link request; else why not. */
    private String validatePaytmOtp(JsonObject user, JsonObject req) {
        Wallets w = walletsOf(user.get("userId").getAsInt());
        if (w.paytmState == null || !w.paytmState.equals(str(req, "state"))) return "OTP expired. Please request a new one";
        if (!w.paytmOtp.equals(str(req, "otp"))) return "Invalid OTP";
        w.paytmState = null;
        w.paytmOtp = null;
        w.paytmLinked = true;
        return null;
    }

    private MockResponse paytmValidate(RecordedRequest r, String body) {
        JsonObject user = signedIn(r);
        if (user == null) return unauthorized();
        JsonObject req = request(body);
        String refusal = user.get("mobileNo").getAsString().equals(str(req, "mobileNo")) ? validatePaytmOtp(user, req) : "OTP expired. Please request a new one";
        if (refusal != null) return json(400, legacy(false, "400", refusal, null));
        JsonObject resp = new JsonObject();
        resp.addProperty("isUserLinked", "Y");
        return json(200, legacy(true, "200", "Paytm wallet linked", resp));
    }

    /** The business-profile services' envelope: status "SUCCESS"/"FAILURE" in capitals. */
    private static JsonObject bp(boolean ok, String message, JsonObject response) {
        JsonObject o = new JsonObject();
        o.addProperty("status", ok ? "SUCCESS" : "FAILURE");
        o.addProperty("statusCode", ok ? "200" : "400");
        o.addProperty("statusMessage", message);
        o.addProperty("successful", ok);
        if (response != null) o.add("response", response);
        return o;
    }

    private JsonObject mailCode(BpAttempt a, int attemptId) {
        a.code = sixDigits();
        a.expiresAt = System.currentTimeMillis() + 10 * 60_000L;
        lastEmailCode.put(a.email, a.code);
        LOG.info("backend: email to " + a.email + ": your Business Payments code is " + a.code);
        JsonObject resp = new JsonObject();
        resp.addProperty("verificationAttemptId", attemptId);
        resp.addProperty("verificationType", "EMAIL");
        resp.addProperty("passcodeShort", a.code.length() + " digits");
        resp.addProperty("expiresAtMillis", a.expiresAt);
        resp.addProperty("emailStatusCode", 202);
        return resp;
    }

    private MockResponse bpRegister(RecordedRequest r, String body) {
        JsonObject user = signedIn(r);
        if (user == null) return unauthorized();
        JsonObject req = request(body);
        String email = str(req, "businessEmail");
        int userId = user.get("userId").getAsInt();
        if (email == null || str(req, "deviceId") == null) return json(200, bp(false, "Business email and device are required", null));
        if (walletsOf(userId).bpLinked) return json(200, bp(false, "Business Payments are already linked", null));
        JsonObject business = businessOf(email);
        if (business == null) return json(200, bp(false, "This email does not belong to a business on Business Payments", null));
        BpAttempt a = new BpAttempt(userId, email.toLowerCase(), str(req, "deviceId"));
        int attemptId = nextAttemptId++;
        bpAttempts.put(attemptId, a);
        return json(200, bp(true, "Code sent to " + a.email, mailCode(a, attemptId)));
    }

    private MockResponse bpVerify(RecordedRequest r, String body) {
        JsonObject user = signedIn(r);
        if (user == null) return unauthorized();
        JsonObject req = request(body);
        Integer attemptId = integer(str(req, "verificationAttemptId"));
        BpAttempt a = attemptId == null ? null : bpAttempts.get(attemptId);
        if (a == null || a.userId != user.get("userId").getAsInt() || a.expiresAt < System.currentTimeMillis()) {
            return json(200, bp(false, "This code has expired. Please start again", null));
        }
        if (!a.code.equals(str(req, "passCode"))) return json(200, bp(false, "Incorrect code. Please try again", null));
        bpAttempts.remove(attemptId);
        Wallets w = walletsOf(a.userId);
        JsonObject business = businessOf(a.email);
        w.bpLinked = true;
        w.bpEmail = a.email;
        w.bpDeviceId = a.deviceId;
        w.bpUnlinkRequested = false;
        w.bpBalance = business.get("monthlyCredit").getAsDouble();
        addTransaction(w, 8, "-", business.get("name").getAsString() + " credit", "credit", w.bpBalance, System.currentTimeMillis());
        JsonObject resp = new JsonObject();
        resp.addProperty("paymentGatewayId", 8);
        resp.addProperty("displayName", "Business Payments");
        return json(200, bp(true, "Business Payments linked", resp));
    }

    private MockResponse bpResend(RecordedRequest r, String body) {
        JsonObject user = signedIn(r);
        if (user == null) return unauthorized();
        Integer attemptId = integer(str(request(body), "verificationAttemptId"));
        BpAttempt a = attemptId == null ? null : bpAttempts.get(attemptId);
        if (a == null || a.userId != user.get("userId").getAsInt()) return json(200, bp(false, "No code to resend. Please start again", null));
        return json(200, bp(true, "A new code was sent to " + a.email, mailCode(a, attemptId)));
    }

    /** Unlinks at once from the device that linked; from another device it needs the business admin's approval. */
    private MockResponse bpDeregister(RecordedRequest r, String body) {
        JsonObject user = signedIn(r);
        if (user == null) return unauthorized();
        Wallets w = walletsOf(user.get("userId").getAsInt());
        String deviceId = str(request(body), "deviceId");
        if (!w.bpLinked) return json(200, bp(false, "Business Payments are not linked", null));
        JsonObject resp = new JsonObject();
        resp.addProperty("deviceId", String.valueOf(deviceId));
        if (!w.bpDeviceId.equals(deviceId)) {
            w.bpUnlinkRequested = true;
            resp.addProperty("active", true);
            return json(202, bp(false, "Unlinking from another device needs your admin's approval. Request sent", resp));
        }
        w.bpLinked = false;
        w.bpEmail = null;
        w.bpDeviceId = null;
        w.bpBalance = 0;
        resp.addProperty("active", false);
        return json(202, bp(true, "Business Payments unlinked", resp));
    }

    private MockResponse pgBalance(RecordedRequest r, String pgIdText) {
        JsonObject user = signedIn(r);
        if (user == null) return unauthorized();
        Wallets w = walletsOf(user.get("userId").getAsInt());
        Integer pgId = integer(pgIdText);
        Double balance = null;
        if (pgId != null && pgId == 9) balance = user.get("loyaltyBalance").getAsDouble();
        else if (pgId != null && pgId == 8 && w.bpLinked) balance = w.bpBalance;
        else if (pgId != null && pgId == 1 && w.paytmLinked) balance = w.paytmBalance;
        if (balance == null) return json(404, statusOnly(false, "NOT_LINKED", "No balance for payment gateway " + pgIdText));
        JsonObject data = new JsonObject();
        data.addProperty("balance", balance);
        return json(200, envelope(status(true, "OK", "Balance"), data));
    }

    /** Transactions of one gateway between from and to (UTC "yyyy-MM-dd HH:mm:ss"), newest first. */
    private MockResponse pgHistory(RecordedRequest r, String body) {
        JsonObject user = signedIn(r);
        if (user == null) return unauthorized();
        JsonObject req = body.isBlank() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
        long from, to;
        int pgId;
        try {
            from = Instant.from(PG_TIME.parse(req.get("from").getAsString())).toEpochMilli();
            to = Instant.from(PG_TIME.parse(req.get("to").getAsString())).toEpochMilli() + 999;
            pgId = req.get("pgId").getAsInt();
        } catch (RuntimeException ex) {
            return json(400, legacy(false, "400", "from, to (yyyy-MM-dd HH:mm:ss) and pgId are required", null));
        }
        JsonArray payload = new JsonArray();
        walletsOf(user.get("userId").getAsInt()).history.stream()
                .filter(t -> t.get("pgId").getAsInt() == pgId && t.get("millis").getAsLong() >= from && t.get("millis").getAsLong() <= to)
                .sorted(Comparator.comparingLong((JsonObject t) -> t.get("millis").getAsLong()).reversed())
                .forEach(t -> {
                    JsonObject p = new JsonObject();
                    for (String k : new String[] {"transactionId", "orderId", "transactionType", "opsType", "amount"}) p.add(k, t.get(k));
                    p.addProperty("timestamp", PG_HISTORY_TIME.format(Instant.ofEpochMilli(t.get("millis").getAsLong())));
                    payload.add(p);
                });
        JsonObject data = new JsonObject();
        data.addProperty("count", payload.size());
        data.add("payload", payload);
        JsonObject o = legacy(true, "200", payload.size() + " transactions", null);
        o.addProperty("status", "SUCCESS");
        o.add("data", data);
        return json(200, o);
    }

    /** Starts a Sodexo link: the app opens redirectUrl, the stand-in's consent page, which sends the browser to the app's link. */
    private MockResponse sodexoLink(RecordedRequest r) {
        JsonObject user = signedIn(r);
        if (user == null) return unauthorized();
        String requestId = UUID.randomUUID().toString();
        sodexoRequests.put(requestId, user.get("userId").getAsInt());
        sodexoConsents.put(requestId, false);
        JsonObject data = new JsonObject();
        data.addProperty("redirectUrl", r.getRequestUrl().newBuilder().encodedPath("/payment/api/v2/sodexo/consent/" + requestId).build().toString());
        data.addProperty("requestId", requestId);
        return json(200, envelope(status(true, "OK", "Open the redirect page to link Sodexo"), data));
    }

    private MockResponse sodexoConsent(String requestId) {
        Integer userId = sodexoRequests.get(requestId);
        if (userId == null) return new MockResponse().setResponseCode(404).setBody("Unknown Sodexo link request");
        sodexoConsents.put(requestId, true);
        walletsOf(userId).sodexoLinked = true;
        LOG.info("backend: Sodexo account linked for user " + userId);
        return new MockResponse().setResponseCode(302).setHeader("Location", "https://app.lanvalor.com/link")
                .setHeader("Content-Type", "text/html; charset=utf-8").setBody("<html><body>Sodexo linked. Returning to the app.</body></html>");
    }

    private MockResponse sodexoCheck(RecordedRequest r, String requestId) {
        JsonObject user = signedIn(r);
        if (user == null) return unauthorized();
        Integer owner = sodexoRequests.get(requestId);
        if (owner == null || owner != user.get("userId").getAsInt()) return json(404, statusOnly(false, "NOT_FOUND", "Unknown Sodexo link request"));
        JsonObject data = new JsonObject();
        data.addProperty("isUserLinked", sodexoConsents.get(requestId) && walletsOf(owner).sodexoLinked);
        return json(200, envelope(status(true, "OK", "Sodexo link state"), data));
    }

    private MockResponse sodexoUnlink(RecordedRequest r) {
        JsonObject user = signedIn(r);
        if (user == null) return unauthorized();
        Wallets w = walletsOf(user.get("userId").getAsInt());
        if (!w.sodexoLinked) return json(404, statusOnly(false, "NOT_LINKED", "Sodexo is not linked"));
        w.sodexoLinked = false;
        JsonObject data = new JsonObject();
        data.addProperty("isUserLinked", false);
        return json(200, envelope(status(true, "OK", "Sodexo unlinked"), data));
    }

    /** Whether a Sodexo payment of the order went through; billing here never takes money, so it answers unpaid. */
    private MockResponse sodexoPaymentStatus(RecordedRequest r, String orderId) {
        JsonObject user = signedIn(r);
        if (user == null) return unauthorized();
        JsonObject order = rechargeOrders.get(orderId);
        if (order == null) order = orders.stream().filter(o -> o.get("orderId").getAsString().equals(orderId)).findFirst().orElse(null);
        if (order == null || order.get("userId").getAsInt() != user.get("userId").getAsInt()) {
            return json(404, statusOnly(false, "NOT_FOUND", "Order " + orderId + " not found"));
        }
        JsonObject data = new JsonObject();
        data.addProperty("orderId", orderId);
        data.addProperty("pgName", "SODEXO");
        data.addProperty("success", "PAID".equals(order.has("paymentStatus") ? order.get("paymentStatus").getAsString() : order.get("status").getAsString()));
        return json(200, envelope(status(true, "OK", "Payment status"), data));
    }

    /** A points recharge order for the amount in the recharge cart (machine -1, slot 100); the cart is used up. */
    private MockResponse createRechargeOrder(RecordedRequest r, String body) {
        JsonObject user = signedIn(r);
        if (user == null) return unauthorized();
        String key = body.isBlank() ? null : str(JsonParser.parseString(body).getAsJsonObject(), "payment_method_key");
        Cart c = cart("user:" + user.get("userId").getAsInt());
        Integer amount = c.machineId == -1 ? c.slots.get(100) : null;
        if (!"recharge".equals(key) || amount == null || amount <= 0) {
            return json(400, statusOnly(false, "BAD_REQUEST", "Add an amount to recharge first"));
        }
        if (amount > 10000) return json(400, statusOnly(false, "BAD_REQUEST", "Cannot recharge more than Rs.10000"));
        JsonObject order = new JsonObject();
        String orderId = "RCH-" + (1000 + nextRechargeNo++);
        order.addProperty("orderId", orderId);
        order.addProperty("userId", user.get("userId").getAsInt());
        order.addProperty("amount", (double) amount);
        order.add("pgId", null);
        order.addProperty("paymentStatus", "UNPAID");
        rechargeOrders.put(orderId, order);
        c.slots.clear();
        c.machineId = 0;
        JsonObject data = new JsonObject();
        data.addProperty("orderId", orderId);
        data.addProperty("amount", (double) amount);
        return json(200, envelope(status(true, "OK", "Recharge order created"), data));
    }

    /** Records the gateway; the billing stand-in takes no money, so the order stays unpaid and no points are added. */
    private MockResponse initiateRechargePayment(RecordedRequest r, String orderId, String body) {
        JsonObject user = signedIn(r);
        if (user == null) return unauthorized();
        JsonObject order = rechargeOrders.get(orderId);
        if (order.get("userId").getAsInt() != user.get("userId").getAsInt()) return json(404, statusOnly(false, "NOT_FOUND", "Order " + orderId + " not found"));
        Integer pgId = body.isBlank() ? null : integer(str(JsonParser.parseString(body).getAsJsonObject(), "pgId"));
        if (pgId == null || pgId == 9) return json(400, statusOnly(false, "BAD_REQUEST", "Choose a payment method other than Lanvalor points"));
        order.addProperty("pgId", pgId);
        LOG.info("backend: billing: payment of " + orderId + " with pg " + pgId + " answers unpaid");
        JsonObject data = new JsonObject();
        data.add("paytmUpiOptions", null);
        data.add("sodexoRedirectOptions", null);
        return json(200, envelope(status(true, "OK", "Payment initiated"), data));
    }

    // ---- menu: a machine's items (sort/filter), item details, specials, combos, previously purchased, global search, combo cart

    private JsonObject machineOr404(String machineIdText) {
        Integer id = integer(machineIdText);
        return id == null ? null : machines.get(id);
    }

    private MockResponse noMachine(String machineIdText) {
        return json(404, envelope(status(false, "NOT_FOUND", "Machine " + machineIdText + " not found"), new JsonArray()));
    }

    private JsonObject productOffer(int mvId) {
        if (!seed.has("productOffers")) return null;
        for (JsonElement e : seed.getAsJsonArray("productOffers")) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("mvId").getAsInt() == mvId) {
                JsonObject d = o.deepCopy();
                d.remove("mvId");
                return d;
            }
        }
        return null;
    }

    /** One row of /outlet/{id}/items and previously-purchased (ResponseInventory). */
    private JsonObject inventoryRow(JsonObject slot, int inCart) {
        JsonObject p = product(slot);
        JsonObject row = new JsonObject();
        row.add("slot_id", slot.get("slotId"));
        row.addProperty("active", slot.get("count").getAsInt() > 0);
        row.add("active_count", slot.get("count"));
        row.add("mv_id", p.get("mvId"));
        row.add("mv_name", p.get("name"));
        row.add("mrp", p.get("mrp"));
        row.add("offer_price", p.get("offerPrice"));
        row.add("image_path", p.get("image"));
        JsonObject offer = productOffer(p.get("mvId").getAsInt());
        if (offer != null) row.add("offer_details", offer);
        row.addProperty("count", inCart);
        return row;
    }

    private int inCart(RecordedRequest r, int machineId, int slotId) {
        JsonObject user = signedIn(r);
        Cart c = user == null ? null : carts.get("user:" + user.get("userId").getAsInt());
        return c == null || c.machineId != machineId ? 0 : c.slots.getOrDefault(slotId, 0);
    }

    /** GET /outlet/{id}/items with optional sort_by, sort_order, exclude_inactive, tray_level, price_min, price_max, category_id_arr. */
    private MockResponse machineItems(RecordedRequest r, HttpUrl url, String machineIdText) {
        JsonObject m = machineOr404(machineIdText);
        if (m == null) return noMachine(machineIdText);
        String sortBy = url.queryParameter("sort_by") == null ? "slot" : url.queryParameter("sort_by");
        String sortOrder = url.queryParameter("sort_order") == null ? "asc" : url.queryParameter("sort_order");
        if (!sortBy.equals("slot") && !sortBy.equals("price") || !sortOrder.equals("asc") && !sortOrder.equals("desc")) {
            return json(400, envelope(status(false, "BAD_REQUEST", "sort_by must be slot or price, sort_order asc or desc"), new JsonArray()));
        }
        boolean excludeInactive = "true".equals(url.queryParameter("exclude_inactive"));
        Integer tray = integer(url.queryParameter("tray_level"));
        Double min = dbl(url.queryParameter("price_min"));
        Double max = dbl(url.queryParameter("price_max"));
        List<Integer> cats = new ArrayList<>();
        String catArr = url.queryParameter("category_id_arr");
        if (catArr != null) for (String c : catArr.split("\\|")) if (integer(c) != null) cats.add(integer(c));
        Comparator<JsonObject> order = sortBy.equals("price")
                ? Comparator.comparingDouble(s -> product(s).get("offerPrice").getAsDouble())
                : Comparator.comparingInt(s -> s.get("slotId").getAsInt());
        if (sortOrder.equals("desc")) order = order.reversed();
        JsonArray data = new JsonArray();
        int machineId = m.get("id").getAsInt();
        slotsOf(m).stream()
                .filter(s -> !excludeInactive || s.get("count").getAsInt() > 0)
                .filter(s -> tray == null || s.get("slotId").getAsString().startsWith(String.valueOf(tray)))
                .filter(s -> min == null || product(s).get("offerPrice").getAsDouble() >= min)
                .filter(s -> max == null || product(s).get("offerPrice").getAsDouble() <= max)
                .filter(s -> cats.isEmpty() || cats.contains(product(s).get("categoryId").getAsInt()))
                .sorted(order)
                .forEach(s -> data.add(inventoryRow(s, inCart(r, machineId, s.get("slotId").getAsInt()))));
        return json(200, envelope(status(true, "OK", data.size() + " items"), data))
                .addHeader("machineid", String.valueOf(machineId))
                .addHeader("name", m.get("name").getAsString())
                .addHeader("address", m.get("address").getAsString());
    }

    /** GET /outlet/machine/item-details?mvId&slotId&machineId (ProductDetailResponse). */
    private MockResponse itemDetails(HttpUrl url) {
        Integer mvId = integer(url.queryParameter("mvId"));
        Integer slotId = integer(url.queryParameter("slotId"));
        JsonObject m = machineOr404(url.queryParameter("machineId"));
        JsonObject slot = m == null || slotId == null ? null : slot(m, slotId);
        if (mvId == null || slot == null || slot.get("mvId").getAsInt() != mvId) {
            return json(404, statusOnly(false, "NOT_FOUND", "No item " + mvId + " in slot " + slotId + " of machine " + url.queryParameter("machineId")));
        }
        JsonObject p = product(slot);
        JsonObject d = seed.getAsJsonObject("productDetails").getAsJsonObject(String.valueOf(mvId));
        JsonObject data = new JsonObject();
        data.add("productName", p.get("name"));
        data.add("mvId", p.get("mvId"));
        data.add("mrp", p.get("mrp"));
        data.add("mvOfferPrice", p.get("offerPrice"));
        data.add("primaryImage", p.get("image"));
        data.add("isVeg", d.get("isVeg"));
        data.add("activeCount", slot.get("count"));
        JsonArray images = new JsonArray();
        images.add(p.get("image"));
        d.getAsJsonArray("moreImages").forEach(images::add);
        data.add("image_paths", images);
        JsonObject details = d.deepCopy();
        details.remove("isVeg");
        details.remove("moreImages");
        data.add("product_details", details);
        JsonObject offer = productOffer(mvId);
        if (offer != null) data.add("offer_details", offer);
        return json(200, envelope(status(true, "OK", "Item details"), data));
    }

    /** GET /outlet/{id}/special: the machine's specials by priority, with their slot's stock and price. */
    private MockResponse specials(String machineIdText) {
        JsonObject m = machineOr404(machineIdText);
        if (m == null) return noMachine(machineIdText);
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("specials")) {
            JsonObject sp = e.getAsJsonObject();
            JsonObject slot = sp.get("machineId").getAsInt() == m.get("id").getAsInt() ? slot(m, sp.get("slotId").getAsInt()) : null;
            if (slot == null) continue;
            JsonObject p = product(slot);
            JsonObject row = new JsonObject();
            row.add("priority", sp.get("priority"));
            if (sp.has("cashbackFlat")) row.add("cashback_flat", sp.get("cashbackFlat"));
            if (sp.has("cashbackPercent")) row.add("cashback_percent", sp.get("cashbackPercent"));
            row.add("slot_id", slot.get("slotId"));
            row.add("active_count", slot.get("count"));
            row.add("mv_id", p.get("mvId"));
            row.add("mv_name", p.get("name"));
            row.add("mrp", p.get("mrp"));
            row.add("offer_price", p.get("offerPrice"));
            row.add("image_path", p.get("image"));
            list.add(row);
        }
        list.sort(Comparator.comparingInt(o -> o.get("priority").getAsInt()));
        JsonArray data = new JsonArray();
        list.forEach(data::add);
        return json(200, envelope(status(true, "OK", data.size() + " specials"), data));
    }

    private double comboMrp(JsonObject m, JsonObject combo) {
        double sum = 0;
        for (JsonElement e : combo.getAsJsonArray("items")) {
            sum += product(slot(m, e.getAsJsonObject().get("slotId").getAsInt())).get("mrp").getAsDouble() * e.getAsJsonObject().get("count").getAsInt();
        }
        return sum;
    }

    /** GET /outlet/{id}/combo (ComboOffer). */
    private MockResponse machineCombos(String machineIdText) {
        JsonObject m = machineOr404(machineIdText);
        if (m == null) return noMachine(machineIdText);
        JsonArray data = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("combos")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("machineId").getAsInt() != m.get("id").getAsInt()) continue;
            JsonObject o = new JsonObject();
            o.add("id", c.get("id"));
            o.add("name", c.get("name"));
            o.add("description", c.get("description"));
            o.add("price", c.get("price"));
            o.addProperty("actualPrice", comboMrp(m, c));
            o.add("image", c.get("image"));
            o.addProperty("activeCount", comboStock(m, c));
            data.add(o);
        }
        return json(200, envelope(status(true, "OK", data.size() + " combos"), data));
    }

    /** GET /outlet/{id}/previously-purchased: what the user's orders at this machine held that it stocks now. */
    private MockResponse previouslyPurchased(RecordedRequest r, String machineIdText) {
        JsonObject user = signedIn(r);
        if (user == null) return unauthorized();
        JsonObject m = machineOr404(machineIdText);
        if (m == null) return noMachine(machineIdText);
        int machineId = m.get("id").getAsInt();
        List<Integer> bought = new ArrayList<>();
        for (JsonObject o : orders) {
            if (o.get("userId").getAsInt() != user.get("userId").getAsInt() || !o.has("lines") || o.get("vendingMachineId").getAsInt() != machineId) continue;
            JsonObject at = machines.get(machineId);
            for (JsonElement le : o.getAsJsonArray("lines")) {
                JsonObject slot = slot(at, le.getAsJsonObject().get("slotId").getAsInt());
                if (slot != null && !bought.contains(slot.get("mvId").getAsInt())) bought.add(slot.get("mvId").getAsInt());
            }
        }
        JsonArray data = new JsonArray();
        for (JsonObject s : slotsOf(m)) {
            if (bought.contains(s.get("mvId").getAsInt())) data.add(inventoryRow(s, inCart(r, machineId, s.get("slotId").getAsInt())));
        }
        return json(200, envelope(status(true, "OK", data.size() + " previously purchased"), data));
    }

    /** GET /search/global?lat&lng&searchQuery: nearby machines, stocked items and categories whose name holds the query. */
    private MockResponse globalSearch(HttpUrl url) {
        Double lat = dbl(url.queryParameter("lat"));
        Double lng = dbl(url.queryParameter("lng"));
        String q = url.queryParameter("searchQuery");
        if (lat == null || lng == null || q == null || q.trim().length() < 3) {
            return json(400, statusOnly(false, "BAD_REQUEST", "lat, lng and a searchQuery of 3 or more characters are required"));
        }
        String needle = q.trim().toLowerCase();
        double radius = seed.get("nearbyRadiusMeters").getAsDouble();
        JsonArray machinesFound = new JsonArray(), items = new JsonArray(), cats = new JsonArray();
        List<Integer> mvIds = new ArrayList<>(), catIds = new ArrayList<>();
        machines.values().stream().filter(m -> distance(m, lat, lng) <= radius)
                .sorted(Comparator.comparingDouble(m -> distance(m, lat, lng))).forEach(m -> {
            if (m.get("name").getAsString().toLowerCase().contains(needle)) machinesFound.add(searchRow(m.get("id"), m.get("name"), m.get("machineImagePath"), "Machine"));
            for (JsonObject s : slotsOf(m)) {
                if (s.get("count").getAsInt() <= 0) continue;
                JsonObject p = product(s);
                if (p.get("name").getAsString().toLowerCase().contains(needle) && !mvIds.contains(p.get("mvId").getAsInt())) {
                    mvIds.add(p.get("mvId").getAsInt());
                    items.add(searchRow(p.get("mvId"), p.get("name"), p.get("image"), "Item"));
                }
                catIds.add(p.get("categoryId").getAsInt());
            }
        });
        for (JsonElement e : seed.getAsJsonArray("categories")) {
            JsonObject c = e.getAsJsonObject();
            if (catIds.contains(c.get("id").getAsInt()) && c.get("name").getAsString().toLowerCase().contains(needle)) {
                cats.add(searchRow(c.get("id"), c.get("name"), c.get("image_path"), "Category"));
            }
        }
        JsonObject data = new JsonObject();
        data.add("machineDetails", machinesFound);
        data.add("itemDetails", items);
        data.add("categoryDetails", cats);
        return json(200, envelope(status(true, "OK", (machinesFound.size() + items.size() + cats.size()) + " results"), data));
    }

    private static JsonObject searchRow(JsonElement id, JsonElement name, JsonElement image, String type) {
        JsonObject o = new JsonObject();
        o.add("id", id);
        o.add("name", name);
        o.add("image_path", image);
        o.addProperty("type", type);
        return o;
    }

    // ---- orders: detail, history, cancel, pick-up (codes, scan, vending socket), kiosk loyalty tag, post-order coupons, items with balance

    /** The code the order's machine shows for its current pick-up codes (as the machine's screen would), or null; for a person or a test. */
    public synchronized Integer machineCodeFor(String orderId) {
        int[] codes = pickupCodes.get(orderId);
        return codes == null ? null : codes[0];
    }

    /** An order's state as the stand-in holds it (PAID, VENDING, COMPLETED, CANCELLED, or EXPIRED once its pick-up time passed); for tests. */
    public synchronized String orderStatus(String orderId) {
        JsonObject o = orderById(orderId);
        return o == null ? null : stateOf(o);
    }

    private JsonObject orderById(String orderId) {
        return orders.stream().filter(o -> o.get("orderId").getAsString().equals(orderId)).findFirst().orElse(null);
    }

    /** The signed-in user's order, or null. */
    private JsonObject ownOrder(JsonObject user, String orderId) {
        JsonObject o = orderById(orderId);
        return o != null && o.get("userId").getAsInt() == user.get("userId").getAsInt() ? o : null;
    }

    /** PAID turns EXPIRED once the pick-up time has passed. */
    private String stateOf(JsonObject o) {
        String st = o.get("status").getAsString();
        return st.equals("PAID") && o.get("pickupTimeMillis").getAsLong() <= System.currentTimeMillis() ? "EXPIRED" : st;
    }

    private JsonArray orderLineItems(JsonObject o) {
        JsonObject machine = machines.get(o.get("vendingMachineId").getAsInt());
        JsonArray lineItems = new JsonArray();
        int lineId = 1;
        for (JsonElement le : o.getAsJsonArray("lines")) {
            JsonObject p = product(slot(machine, le.getAsJsonObject().get("slotId").getAsInt()));
            JsonObject li = new JsonObject();
            li.addProperty("id", lineId++);
            li.add("skuGroupId", p.get("categoryId"));
            li.add("variantId", p.get("mvId"));
            li.add("productName", p.get("name"));
            li.add("unitCount", le.getAsJsonObject().get("count"));
            li.add("mrp", p.get("mrp"));
            li.add("offerPrice", p.get("offerPrice"));
            li.add("imageUrl", p.get("image"));
            lineItems.add(li);
        }
        return lineItems;
    }

    private double orderAmount(JsonObject o) {
        double amount = 0;
        for (JsonElement li : orderLineItems(o)) {
            amount += li.getAsJsonObject().get("offerPrice").getAsDouble() * li.getAsJsonObject().get("unitCount").getAsInt();
        }
        return amount;
    }

    private static String isoUtc(long millis) {
        return DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss").withZone(ZoneOffset.UTC).format(Instant.ofEpochMilli(millis));
    }

    private MockResponse orderDetails(RecordedRequest r, String orderId) {
        JsonObject user = signedIn(r);
        if (user == null) return unauthorized();
        JsonObject o = ownOrder(user, orderId);
        if (o == null) return json(404, statusOnly(false, "NOT_FOUND", "Order " + orderId + " not found"));
        JsonObject machine = machines.get(o.get("vendingMachineId").getAsInt());
        JsonObject d = new JsonObject();
        d.add("orderId", o.get("orderId"));
        d.addProperty("status", stateOf(o));
        d.add("displayStatus", o.get("displayStatus"));
        d.add("vendingMachineId", o.get("vendingMachineId"));
        d.add("vendingMachineAddress", machine.get("address"));
        d.add("paymentId", o.get("paymentId"));
        d.addProperty("amount", orderAmount(o));
        d.add("source", o.get("source"));
        d.add("dcCode", o.get("dcCode"));
        d.addProperty("pickupTime", isoUtc(o.get("pickupTimeMillis").getAsLong()));
        d.add("lineItems", orderLineItems(o));
        d.add("pickupTimeMillis", o.get("pickupTimeMillis"));
        d.addProperty("createdAt", isoUtc(o.get("createdAtMillis").getAsLong()));
        d.add("couponId", o.has("couponId") ? o.get("couponId") : null);
        d.addProperty("isContactlessAllowed", machine.get("operationalStatus").getAsInt() == 1);
        return json(200, envelope(status(true, "OK", "Order details"), d));
    }

    /** The orders tab's list: PRE_PLACED while waiting for pick-up, else the order's outcome. */
    private MockResponse orderHistory(RecordedRequest r) {
        JsonObject user = signedIn(r);
        if (user == null) return unauthorized();
        JsonArray list = new JsonArray();
        orders.stream().filter(o -> o.get("userId").getAsInt() == user.get("userId").getAsInt())
                .sorted(Comparator.comparingLong((JsonObject o) -> o.get("createdAtMillis").getAsLong()).reversed())
                .forEach(o -> {
                    String st = stateOf(o);
                    JsonObject machine = machines.get(o.get("vendingMachineId").getAsInt());
                    JsonObject h = new JsonObject();
                    h.add("vendingMachineId", o.get("vendingMachineId"));
                    h.add("vendingMachineAddress", machine.get("address"));
                    h.add("paymentId", o.get("paymentId"));
                    h.add("orderId", o.get("orderId"));
                    h.add("mobileNumber", user.get("mobileNo"));
                    h.addProperty("status", st.equals("PAID") ? "PRE_PLACED" : st.toLowerCase());
                    h.addProperty("amount", orderAmount(o));
                    double mrp = 0;
                    JsonArray items = new JsonArray();
                    for (JsonElement e : orderLineItems(o)) {
                        JsonObject li = e.getAsJsonObject();
                        mrp += li.get("mrp").getAsDouble() * li.get("unitCount").getAsInt();
                        JsonObject item = new JsonObject();
                        item.addProperty("id", li.get("id").getAsString());
                        item.add("skuGroupId", li.get("skuGroupId"));
                        item.add("variantId", li.get("variantId"));
                        item.add("variantName", li.get("productName"));
                        item.addProperty("variantFormType", "unit");
                        item.add("itemQuantity", li.get("unitCount"));
                        item.add("imageUrl", li.get("imageUrl"));
                        item.add("offerPrice", li.get("offerPrice"));
                        item.add("mrp", li.get("mrp"));
                        items.add(item);
                    }
                    h.addProperty("mrp", mrp);
                    h.add("username", user.get("name"));
                    h.add("email", user.get("emailId"));
                    h.add("phone", user.get("mobileNo"));
                    h.add("source", o.get("source"));
                    h.add("pickupTime", o.get("pickupTimeMillis"));
                    h.add("dcCode", o.get("dcCode"));
                    h.add("userId", o.get("userId"));
                    h.addProperty("successful", !st.equals("CANCELLED") && !st.equals("EXPIRED"));
                    h.add("orderLineItems", items);
                    list.add(h);
                });
        JsonObject env = new JsonObject();
        env.addProperty("status", "SUCCESS");
        env.addProperty("statusCode", "200");
        env.addProperty("statusMessage", list.size() + " orders");
        env.add("response", list);
        return json(200, env);
    }

    /** Only an order still waiting for pick-up (no pick-up started) can be cancelled: 202, else refused. */
    private MockResponse cancelOrder(RecordedRequest r, String orderId) {
        JsonObject user = signedIn(r);
        if (user == null) return unauthorized();
        JsonObject o = ownOrder(user, orderId);
        if (o == null) return json(404, statusOnly(false, "NOT_FOUND", "Order " + orderId + " not found"));
        String st = stateOf(o);
        if (!st.equals("PAID")) {
            return json(409, statusOnly(false, "CONFLICT", "Order " + orderId + " is " + st.toLowerCase() + " and can no longer be cancelled"));
        }
        o.addProperty("status", "CANCELLED");
        o.addProperty("displayStatus", "Cancelled, refund initiated");
        pickupCodes.remove(orderId);
        JsonObject d = new JsonObject();
        d.addProperty("orderId", orderId);
        d.addProperty("refundAmount", orderAmount(o));
        return json(202, envelope(status(true, "ACCEPTED", "Order cancelled; Rs. " + orderAmount(o) + " will be refunded"), d));
    }

    /** Refuses a pick-up at a machine that is offline or busy vending another order (FORBIDDEN), else null. */
    private MockResponse machineRefusal(JsonObject o) {
        int machineId = o.get("vendingMachineId").getAsInt();
        if (machines.get(machineId).get("operationalStatus").getAsInt() != 1) {
            return json(403, statusOnly(false, "FORBIDDEN", "Machine " + machineId + " is offline"));
        }
        boolean busy = orders.stream().anyMatch(x -> x != o && x.get("vendingMachineId").getAsInt() == machineId && x.get("status").getAsString().equals("VENDING"));
        return busy ? json(403, statusOnly(false, "FORBIDDEN", "Machine " + machineId + " is busy with another order")) : null;
    }

    /** Three codes for the app; the machine shows one of them ("machine" log), which the user picks. */
    private MockResponse generatePickupCodes(RecordedRequest r, String orderId) {
        JsonObject user = signedIn(r);
        if (user == null) return unauthorized();
        JsonObject o = ownOrder(user, orderId);
        if (o == null) return json(404, statusOnly(false, "NOT_FOUND", "Order " + orderId + " not found"));
        if (!stateOf(o).equals("PAID")) return json(400, statusOnly(false, "BAD_REQUEST", "Order " + orderId + " is " + stateOf(o).toLowerCase()));
        MockResponse refused = machineRefusal(o);
        if (refused != null) return refused;
        int[] codes = random.ints(10, 100).distinct().limit(3).toArray();
        int shown = codes[random.nextInt(3)];
        pickupCodes.put(orderId, new int[] {shown, codes[0], codes[1], codes[2]});
        LOG.info("backend: machine " + o.get("vendingMachineId").getAsInt() + " shows pick-up code " + shown + " for order " + orderId);
        JsonObject d = new JsonObject();
        JsonArray list = new JsonArray();
        for (int c : codes) list.add(c);
        d.add("codes", list);
        return json(200, envelope(status(true, "OK", "Pick the code shown on the machine"), d));
    }

    /** The code the machine shows starts vending the order; any other code does not. */
    private MockResponse verifyPickupCode(RecordedRequest r, String body) {
        JsonObject user = signedIn(r);
        if (user == null) return unauthorized();
        JsonObject req = JsonParser.parseString(body).getAsJsonObject();
        String orderId = str(req, "orderId");
        JsonObject o = ownOrder(user, orderId);
        int[] codes = pickupCodes.get(orderId);
        if (o == null || codes == null || !stateOf(o).equals("PAID")) {
            return json(400, statusOnly(false, "BAD_REQUEST", "No pick-up codes issued for order " + orderId));
        }
        boolean match = req.has("code") && req.get("code").getAsInt() == codes[0];
        if (match) {
            pickupCodes.remove(orderId);
            o.addProperty("status", "VENDING");
            o.addProperty("displayStatus", "Vending");
        }
        JsonObject d = new JsonObject();
        d.addProperty("isAuthenticated", match);
        return json(200, envelope(status(true, "OK", match ? "Code verified; vending started" : "Code does not match the machine"), d));
    }

    /** A scanned machine that is the order's own starts the pick-up; the machine hands out the order. */
    private MockResponse initiatePickup(RecordedRequest r, String body) {
        JsonObject user = signedIn(r);
        if (user == null) return unauthorized();
        JsonObject req = JsonParser.parseString(body).getAsJsonObject();
        JsonObject o = ownOrder(user, str(req, "orderId"));
        JsonObject env = new JsonObject();
        String refusal = null;
        if (o == null) refusal = "Order " + str(req, "orderId") + " not found";
        else if (!req.has("vendingMachineId") || req.get("vendingMachineId").getAsInt() != o.get("vendingMachineId").getAsInt()) {
            refusal = "Order " + o.get("orderId").getAsString() + " is for machine " + o.get("vendingMachineId").getAsInt();
        } else if (!stateOf(o).equals("PAID")) refusal = "Order " + o.get("orderId").getAsString() + " is " + stateOf(o).toLowerCase();
        else if (machineRefusal(o) != null) refusal = "Machine is busy or offline";
        if (refusal != null) {
            env.addProperty("status", "FAILURE");
            env.addProperty("statusCode", 409);
            env.addProperty("statusMessage", refusal);
            return json(409, env);
        }
        vend(o, null);
        env.addProperty("status", "SUCCESS");
        env.addProperty("statusCode", 200);
        env.addProperty("statusMessage", "success");
        return json(200, env);
    }

    /** Hands out each unit from its slot (a unit whose slot is empty fails) and closes the order; socket gets one message per unit. */
    private void vend(JsonObject o, WebSocket socket) {
        JsonObject machine = machines.get(o.get("vendingMachineId").getAsInt());
        int lineId = 1;
        for (JsonElement le : o.getAsJsonArray("lines")) {
            JsonObject slot = slot(machine, le.getAsJsonObject().get("slotId").getAsInt());
            for (int i = 0; i < le.getAsJsonObject().get("count").getAsInt(); i++) {
                int left = slot.get("count").getAsInt();
                if (left > 0) slot.addProperty("count", left - 1);
                if (socket != null) socket.send("{\"lineItem\":{\"id\":" + lineId + ",\"success\":" + (left > 0) + "}}");
            }
            lineId++;
        }
        o.addProperty("status", "COMPLETED");
        o.addProperty("displayStatus", "Picked up");
        JsonObject user = usersById.get(o.get("userId").getAsInt());
        if (user != null) user.addProperty("completedOrders", user.get("completedOrders").getAsInt() + 1);
    }

    private JsonObject vendingOrder(String orderId) {
        JsonObject o = orderId == null ? null : orderById(orderId);
        return o != null && o.get("status").getAsString().equals("VENDING") ? o : null;
    }

    /** Vending progress of an order whose pick-up code was verified: {"lineItem":{"id","success"}} per unit; "Ping" gets "pong". */
    private MockResponse vendingSocket(String orderId) {
        return new MockResponse().withWebSocketUpgrade(new WebSocketListener() {
            @Override public void onOpen(WebSocket socket, Response response) {
                synchronized (Backend.this) {
                    JsonObject o = vendingOrder(orderId);
                    if (o != null) vend(o, socket);
                }
            }

            @Override public void onMessage(WebSocket socket, String text) {
                if (text.equals("Ping")) socket.send("pong");
            }
        });
    }

    /** Tags a kiosk order to the signed-in user: one more milestone (a cashback milestone credits the points balance). */
    private MockResponse tagOrder(RecordedRequest r, String orderId) {
        JsonObject user = signedIn(r);
        if (user == null) return unauthorized();
        JsonObject o = orderById(orderId);
        if (o == null || !o.get("source").getAsString().equals("KIOSK")) return json(404, statusOnly(false, "NOT_FOUND", "Kiosk order " + orderId + " not found"));
        if (o.get("userId").getAsInt() != 0) return json(409, statusOnly(false, "CONFLICT", "Order " + orderId + " is already tagged"));
        o.addProperty("userId", user.get("userId").getAsInt());
        int done = user.get("completedOrders").getAsInt() + 1;
        user.addProperty("completedOrders", done);
        noteRecent(user, o.get("vendingMachineId").getAsInt());
        for (JsonElement e : seed.getAsJsonArray("loyaltyLevels")) {
            int total = e.getAsJsonObject().get("totalMilestones").getAsInt();
            if (done > total) { done -= total; continue; }
            for (JsonElement rw : e.getAsJsonObject().getAsJsonArray("rewards")) {
                JsonObject reward = rw.getAsJsonObject();
                if (reward.get("milestoneCount").getAsInt() == done && reward.get("rewardType").getAsString().equals("cashback")) {
                    user.addProperty("loyaltyBalance", user.get("loyaltyBalance").getAsDouble() + reward.get("value").getAsDouble());
                }
            }
            break;
        }
        return loyalty(r);
    }

    private MockResponse postOrderCoupons(RecordedRequest r, String orderId) {
        JsonObject user = signedIn(r);
        if (user == null) return unauthorized();
        JsonObject o = ownOrder(user, orderId);
        JsonObject kiosk = orderById(orderId);
        // The app asks for these alongside the tag call, so a kiosk order not tagged yet is listed too.
        if (o == null && kiosk != null && kiosk.get("userId").getAsInt() == 0) o = kiosk;
        if (o == null) return json(404, envelope(status(false, "NOT_FOUND", "Order " + orderId + " not found"), new JsonArray()));
        JsonArray list = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("postOrderCoupons")) {
            JsonObject c = e.getAsJsonObject();
            String reason = couponRefusal(o, c);
            JsonObject d = new JsonObject();
            for (String k : new String[] {"couponId", "couponType", "couponName", "couponDescription", "couponImage", "tnc"}) d.add(k, c.get(k));
            d.addProperty("isApplicable", String.valueOf(reason == null));
            d.addProperty("reason", reason == null ? "" : reason);
            list.add(d);
        }
        return json(200, envelope(status(true, "OK", list.size() + " coupons"), list));
    }

    private String couponRefusal(JsonObject o, JsonObject coupon) {
        if (o.has("couponId")) return "A coupon is already applied to this order";
        double min = coupon.get("minOrderAmount").getAsDouble();
        return orderAmount(o) < min ? "Valid on orders of Rs. " + min + " or more" : null;
    }

    /** Applies a post-order coupon: its cashback share of the order goes to the points balance. */
    private MockResponse applyPostOrderCoupon(RecordedRequest r, String body) {
        JsonObject user = signedIn(r);
        if (user == null) return unauthorized();
        JsonObject req = JsonParser.parseString(body).getAsJsonObject();
        JsonObject o = ownOrder(user, str(req, "orderId"));
        JsonObject coupon = null;
        for (JsonElement e : seed.getAsJsonArray("postOrderCoupons")) {
            if (req.has("couponId") && e.getAsJsonObject().get("couponId").getAsInt() == req.get("couponId").getAsInt()) coupon = e.getAsJsonObject();
        }
        if (o == null || coupon == null) return json(404, statusOnly(false, "NOT_FOUND", "Order or coupon not found"));
        String refusal = couponRefusal(o, coupon);
        if (refusal != null) return json(400, statusOnly(false, "BAD_REQUEST", refusal));
        double cashback = Math.round(orderAmount(o) * coupon.get("cashbackPercent").getAsDouble()) / 100.0;
        o.add("couponId", coupon.get("couponId"));
        user.addProperty("loyaltyBalance", user.get("loyaltyBalance").getAsDouble() + cashback);
        JsonObject reward = new JsonObject();
        reward.addProperty("mvId", 0);
        reward.addProperty("mvName", "Lanvalor points");
        reward.addProperty("count", 1);
        reward.addProperty("amount", cashback);
        reward.addProperty("type", "cashback");
        JsonObject d = new JsonObject();
        d.add("reward", reward);
        d.add("items", new JsonArray());
        return json(200, envelope(status(true, "OK", coupon.get("couponName").getAsString() + " applied: " + cashback + " points added"), d));
    }

    /** The machine's items priced within price_max, with the user's points balance. */
    private MockResponse itemsWithBalance(RecordedRequest r, String machineIdText, HttpUrl url) {
        JsonObject user = signedIn(r);
        if (user == null) return unauthorized();
        Integer machineId = integer(machineIdText);
        Double priceMax = dbl(url.queryParameter("price_max"));
        JsonObject machine = machineId == null ? null : machines.get(machineId);
        if (machine == null || priceMax == null) return json(404, statusOnly(false, "NOT_FOUND", "Machine " + machineIdText + " not found"));
        JsonArray items = new JsonArray();
        for (JsonObject s : slotsOf(machine)) {
            JsonObject p = product(s);
            if (p.get("offerPrice").getAsDouble() > priceMax) continue;
            JsonObject i = new JsonObject();
            i.add("slot_id", s.get("slotId"));
            i.addProperty("active", s.get("count").getAsInt() > 0);
            i.add("active_count", s.get("count"));
            i.add("mv_id", p.get("mvId"));
            i.add("mv_name", p.get("name"));
            i.add("mrp", p.get("mrp"));
            i.add("offer_price", p.get("offerPrice"));
            i.add("image_path", p.get("image"));
            items.add(i);
        }
        JsonObject d = new JsonObject();
        d.add("balance", user.get("loyaltyBalance"));
        d.add("machineItems", items);
        return json(200, envelope(status(true, "OK", items.size() + " items within " + priceMax), d));
    }

    // ---- home

    /** The seed's "homeOrders" (a second user's several active orders, for the home strip) join the orders. */
    private void addHomeOrders() {
        if (!seed.has("homeOrders")) return;
        for (JsonElement e : seed.getAsJsonArray("homeOrders")) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            o.addProperty("pickupTimeMillis", startedAt + o.get("pickupInMinutes").getAsLong() * 60_000L);
            o.addProperty("createdAtMillis", startedAt);
            orders.add(o);
        }
    }

    // ---- profile, gift cards, refer and earn

    private final Map<String, JsonObject> vouchers = new LinkedHashMap<>();   // code -> {code, value, expiresOn, userId (0 = not applied), claimed}
    private final Map<Integer, Integer> referredBy = new HashMap<>();          // userId -> userId of the code's owner

    private void resetProfileArea() {
        vouchers.clear();
        referredBy.clear();
        LocalDate today = LocalDate.now(ZoneOffset.UTC);
        for (JsonElement e : seed.getAsJsonArray("vouchers")) {
            JsonObject v = e.getAsJsonObject().deepCopy();
            v.addProperty("expiresOn", today.plusDays(v.get("expiresInDays").getAsLong()).toString());
            vouchers.put(v.get("code").getAsString().toUpperCase(), v);
        }
    }

    /** Updates the signed-in user's name, email, gender and the optional fields sent; the mobile number stays the account's. */
    private MockResponse updateProfile(RecordedRequest r, String body) {
        JsonObject user = signedIn(r);
        if (user == null) return unauthorized();
        JsonObject req = request(body);
        String first = str(req, "firstName");
        String email = str(req, "emailId");
        if (first == null || first.isBlank()) return json(400, legacy(false, "400", "Name is required", null));
        if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return json(400, legacy(false, "400", "Please enter a valid email", null));
        String last = str(req, "lastName");
        user.addProperty("name", last == null || last.isBlank() ? first.trim() : first.trim() + " " + last.trim());
        user.addProperty("emailId", email);
        for (String k : new String[] {"gender", "dob", "city", "state"}) {
            if (str(req, k) != null) user.addProperty(k, str(req, k));
        }
        JsonObject resp = new JsonObject();
        resp.addProperty("isProfileUpdated", "true");
        return json(200, legacy(true, "200", "Profile updated successfully", resp));
    }

    private static long daysLeft(JsonObject v) {
        return java.time.temporal.ChronoUnit.DAYS.between(LocalDate.now(ZoneOffset.UTC), LocalDate.parse(v.get("expiresOn").getAsString()));
    }

    private JsonObject voucherData(JsonObject v, int userId) {
        JsonObject d = new JsonObject();
        d.addProperty("user_id", userId);
        d.add("code", v.get("code"));
        d.add("value", v.get("value"));
        return d;
    }

    /** The voucher of the body's code, checked for this user: known, not expired, not another user's, not yet claimed. */
    private Object voucherFor(JsonObject user, String body) {
        JsonObject req = body.isBlank() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
        String code = str(req, "code");
        JsonObject v = code == null ? null : vouchers.get(code.trim().toUpperCase());
        int userId = user.get("userId").getAsInt();
        if (v == null) return json(404, envelope(status(false, "NOT_FOUND", "Invalid gift card code"), null));
        if (daysLeft(v) < 0) return json(400, envelope(status(false, "EXPIRED", "This gift card has expired"), null));
        int owner = v.get("userId").getAsInt();
        if (owner != 0 && owner != userId) return json(409, envelope(status(false, "ALREADY_USED", "This gift card has already been used"), null));
        if (v.get("claimed").getAsBoolean()) return json(409, envelope(status(false, "ALREADY_CLAIMED", "This gift card is already claimed"), null));
        return v;
    }

    /** Applying a code makes the voucher the user's (unclaimed, to scratch). */
    private MockResponse applyVoucher(RecordedRequest r, String body) {
        JsonObject user = signedIn(r);
        if (user == null) return unauthorized();
        Object found = voucherFor(user, body);
        if (found instanceof MockResponse) return (MockResponse) found;
        JsonObject v = (JsonObject) found;
        int userId = user.get("userId").getAsInt();
        v.addProperty("userId", userId);
        return json(200, envelope(status(true, "OK", "Gift card added"), voucherData(v, userId)));
    }

    /** Claiming (the scratch) needs the code applied by this user first; it then counts as claimed. */
    private MockResponse claimVoucher(RecordedRequest r, String body) {
        JsonObject user = signedIn(r);
        if (user == null) return unauthorized();
        Object found = voucherFor(user, body);
        if (found instanceof MockResponse) return (MockResponse) found;
        JsonObject v = (JsonObject) found;
        int userId = user.get("userId").getAsInt();
        if (v.get("userId").getAsInt() != userId) return json(400, envelope(status(false, "NOT_APPLIED", "Add this gift card before claiming it"), null));
        v.addProperty("claimed", true);
        return json(200, envelope(status(true, "OK", "Gift card of Rs." + v.get("value").getAsDouble() + " claimed"), voucherData(v, userId)));
    }

    /** The user's vouchers, split by expiry; LeftExpiryDays is negative once expired. */
    private MockResponse voucherHistory(RecordedRequest r) {
        JsonObject user = signedIn(r);
        if (user == null) return unauthorized();
        int userId = user.get("userId").getAsInt();
        JsonArray active = new JsonArray();
        JsonArray expired = new JsonArray();
        for (JsonObject v : vouchers.values()) {
            if (v.get("userId").getAsInt() != userId) continue;
            JsonObject o = new JsonObject();
            o.addProperty("userId", userId);
            o.add("code", v.get("code"));
            o.add("value", v.get("value"));
            o.add("isclaim", v.get("claimed"));
            o.addProperty("LeftExpiryDays", daysLeft(v));
            (daysLeft(v) < 0 ? expired : active).add(o);
        }
        JsonObject data = new JsonObject();
        data.add("activeVouchers", active);
        data.add("expiredVouchers", expired);
        return json(200, envelope(status(true, "OK", active.size() + " active, " + expired.size() + " expired"), data));
    }

    /** Another user's refer code, once per user; the outcome is in response.referralStatus (HTTP 200 either way). */
    private MockResponse verifyReferral(RecordedRequest r, String body) {
        JsonObject user = signedIn(r);
        if (user == null) return unauthorized();
        String code = str(request(body), "referCode");
        int userId = user.get("userId").getAsInt();
        JsonObject owner = code == null ? null : usersById.values().stream()
                .filter(u -> u.get("referCode").getAsString().equalsIgnoreCase(code.trim())).findFirst().orElse(null);
        String message;
        if (owner == null) message = "Invalid referral code";
        else if (owner.get("userId").getAsInt() == userId) message = "You cannot use your own referral code";
        else if (referredBy.containsKey(userId)) message = "You have already used a referral code";
        else {
            referredBy.put(userId, owner.get("userId").getAsInt());
            message = null;
        }
        JsonObject resp = new JsonObject();
        resp.addProperty("referralStatus", message == null ? "SUCCESS" : "FAILED");
        return json(200, legacy(message == null, "200", message == null ? "Referral code applied" : message, resp));
    }

    // ---- login (guest users, session expiry)

    private final Map<String, Long> sessionIssuedAt = new HashMap<>();   // jwt -> issued at (ms)

    /** Guests signed in through Google without a mobile number (seed "guestUsers"); no mobileNo key. */
    private void loadGuests() {
        if (!seed.has("guestUsers")) return;
        for (JsonElement e : seed.getAsJsonArray("guestUsers")) {
            JsonObject u = e.getAsJsonObject().deepCopy();
            usersById.put(u.get("userId").getAsInt(), u);
            nextUserId = Math.max(nextUserId, u.get("userId").getAsInt() + 1);
        }
    }

    /** A session token for a seeded guest (by its Google id), as a Google login would issue it, for tests. */
    public synchronized String guestSessionFor(String googleId) {
        for (JsonObject u : usersById.values()) {
            if (u.has("googleId") && u.get("googleId").getAsString().equals(googleId)) return newSession(u.get("userId").getAsInt());
        }
        throw new IllegalArgumentException("no guest " + googleId);
    }

    /** Ages a session past the seed's sessionTtlMinutes, as time would; the next call with it gets 401. */
    public synchronized void expireSession(String jwt) {
        sessionIssuedAt.put(jwt, System.currentTimeMillis() - ttlMillis() - 1);
    }

    private long ttlMillis() {
        return (seed.has("sessionTtlMinutes") ? seed.get("sessionTtlMinutes").getAsLong() : 43_200L) * 60_000L;
    }

    /** A session older than the TTL ends: it is dropped and the call is answered 401. */
    private boolean expired(String jwt) {
        Long issued = sessionIssuedAt.get(jwt);
        if (issued == null || System.currentTimeMillis() - issued <= ttlMillis()) return false;
        sessions.remove(jwt);
        sessionIssuedAt.remove(jwt);
        LOG.info("backend: session " + jwt + " expired");
        return true;
    }

    // ---------------------------------------------------------------- older Java screens (Splash, Java login, machine finder)

    /** Calls of the older Java screens (they send no x-app-version header) to paths the current app shares. */
    private MockResponse olderApp(RecordedRequest r, String path, String body) {
        switch (path) {
            case "/auth/user/authenticate": return older(authenticate(body));
            case "/auth/user/login": return older(login(r, body, false));
            case "/auth/user/register": return older(login(r, body, true));
            case "/auth/resend/otp": return older(resendOtp(body));
            case "/auth/verify/referral/code": return older(verifyReferral(r, body));
            default: return null;
        }
    }

    /** The older envelope of an answer: HTTP 200, statusCode "SS_0001" on success (else the code and statusMessage), the session as response.oauthToken. */
    private MockResponse older(MockResponse current) {
        JsonObject o = JsonParser.parseString(current.getBody().readUtf8()).getAsJsonObject();
        if (o.get("successful").getAsBoolean()) o.addProperty("statusCode", "SS_0001");
        JsonObject resp = o.has("response") ? o.getAsJsonObject("response") : null;
        if (resp != null && resp.has("jwt")) resp.add("oauthToken", resp.get("jwt"));
        return json(200, o);
    }

    private JsonObject olderOk(String message, JsonElement response) {
        JsonObject o = legacy(true, "SS_0001", message, null);
        o.add("response", response);
        return o;
    }

    /** The older screens send the session in the oauthToken header. */
    private JsonObject olderSignedIn(RecordedRequest r) {
        Integer id = sessions.get(r.getHeader("oauthToken"));
        return id == null ? null : usersById.get(id);
    }

    private JsonObject olderMachine(JsonObject m) {
        JsonObject vm = new JsonObject();
        vm.addProperty("id", m.get("id").getAsInt());
        vm.addProperty("name", m.get("name").getAsString());
        vm.addProperty("address", m.get("address").getAsString());
        return vm;
    }

    /** POST /order/inventory/vendingmachine {"request":{"lat","lng"}}: machines, nearest first when a location is sent. */
    private MockResponse olderMachines(String body) {
        JsonObject req = request(body);
        Double lat = dbl(str(req, "lat")), lng = dbl(str(req, "lng"));
        List<JsonObject> list = new ArrayList<>(machines.values());
        // Nearby means within the seed's radius, as the current app's outlet search: none near gives the finder its city grid.
        if (lat != null && lng != null) list.removeIf(m -> distance(m, lat, lng) > seed.get("nearbyRadiusMeters").getAsDouble());
        if (lat != null && lng != null) list.sort(Comparator.comparingDouble(m -> distance(m, lat, lng)));
        JsonArray out = new JsonArray();
        for (JsonObject m : list) out.add(olderMachine(m));
        JsonObject o = olderOk("Vending machines", out);
        o.addProperty("status", "SUCCESS");
        return json(200, o);
    }

    /** POST /payment/user/nearby/vm {"request":{"limit"}}: the signed-in user's recent machines. */
    private MockResponse olderRecentMachines(RecordedRequest r, String body) {
        JsonObject user = olderSignedIn(r);
        if (user == null) return json(200, legacy(false, "401", "Session expired. Please log in again", null));
        Integer limit = integer(str(request(body), "limit"));
        JsonArray out = new JsonArray();
        for (JsonElement e : user.getAsJsonArray("recentMachineIds")) {
            JsonObject m = machines.get(e.getAsInt());
            if (m == null || (limit != null && out.size() >= limit)) continue;
            JsonObject vm = new JsonObject();
            vm.addProperty("vendingMachineId", m.get("id").getAsInt());
            vm.addProperty("vendingMachineName", m.get("name").getAsString());
            vm.addProperty("vendingMachineAddress", m.get("address").getAsString());
            out.add(vm);
        }
        return json(200, olderOk("Recent vending machines", out));
    }

    // ---- java payments: the older Java screens' payment options, balances, Paytm link, business account, wallet recharge, TagPay

    private static final Map<String, Integer> JAVA_GATEWAYS = Map.of("WALLET_LOYALTY", 9, "WALLET", 8, "PAYTM", 1);

    private MockResponse javaPaymentsRoute(RecordedRequest r, String method, String path, String body) {
        switch (method + " " + path) {
            case "GET /auth/user/payment/options": return javaPaymentOptions(r);
            case "POST /consumer/api/v1/payment/option/": return javaBalances(r, body);
            case "POST /payment/link/paytm/wallet": return javaPaytmLink(r, body);
            case "POST /payment/validate/paytm/otp": return javaPaytmValidate(r, body);
            case "POST /payment/validate/paytm/token": return javaPaytmToken(r, body);
            case "POST /payment/user/paytm/balance": return javaPaytmBalance(r, body);
            case "POST /auth/user/business-profile/register/": return bpRegister(r, body);
            case "POST /auth/user/business-profile/code/verify/": return bpVerify(r, body);
            case "POST /auth/user/business-profile/code/resend/": return bpResend(r, body);
            case "POST /auth/user/business-profile/deregister/": return bpDeregister(r, body);
            case "POST /consumer/api/v1//user/order/history": return javaHistory(r, body);
            case "GET /auth/coupon/recharge/list": return javaRechargeCoupons(r);
            case "POST /consumer/api/v1/orders/create": return javaRechargeOrder(r, body);
            default: return null;
        }
    }

    /** The older services' envelope: statusCode "SS_0001" on success, else the code; HTTP 200 either way. */
    private static JsonObject javaLegacy(boolean ok, String code, String message, JsonObject response) {
        return legacy(ok, ok ? "SS_0001" : code, message, response);
    }

    /** Which gateways the user has on: 9 (points) always, 8 (business) and 1 (Paytm) when linked. */
    private MockResponse javaPaymentOptions(RecordedRequest r) {
        JsonObject user = signedIn(r);
        if (user == null) return unauthorized();
        Wallets w = walletsOf(user.get("userId").getAsInt());
        JsonArray list = new JsonArray();
        int[][] gateways = {{9, 1}, {8, w.bpLinked ? 1 : 0}, {1, w.paytmLinked ? 1 : 0}};
        for (int[] g : gateways) {
            JsonObject o = new JsonObject();
            o.addProperty("paymentGatewayId", g[0]);
            o.addProperty("active", g[1] == 1);
            list.add(o);
        }
        JsonObject resp = new JsonObject();
        resp.add("paymentOptions", list);
        return json(200, legacy(true, "SS_0001", list.size() + " payment options", resp));
    }

    /** Balances of the named gateways ({"vmId","paymentGateways":[...]}), status "success" in lower case. */
    private MockResponse javaBalances(RecordedRequest r, String body) {
        JsonObject user = signedIn(r);
        if (user == null) return unauthorized();
        Wallets w = walletsOf(user.get("userId").getAsInt());
        JsonObject req = JsonParser.parseString(body).getAsJsonObject();
        JsonArray data = new JsonArray();
        if (req.has("paymentGateways")) {
            for (JsonElement e : req.getAsJsonArray("paymentGateways")) {
                Integer pgId = JAVA_GATEWAYS.get(e.getAsString());
                if (pgId == null) continue;
                JsonObject o = new JsonObject();
                o.addProperty("pgId", pgId);
                o.addProperty("active", pgId == 9 || (pgId == 8 ? w.bpLinked : w.paytmLinked));
                o.addProperty("balance", pgId == 9 ? user.get("loyaltyBalance").getAsDouble() : pgId == 8 ? w.bpBalance : w.paytmBalance);
                data.add(o);
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("status", "success");
        o.addProperty("message", data.size() + " balances");
        o.add("data", data);
        return json(200, o);
    }

    private MockResponse javaPaytmLink(RecordedRequest r, String body) {
        JsonObject user = signedIn(r);
        if (user == null) return unauthorized();
        String mobile = str(request(body), "mobileNo");
        if (mobile == null || !mobile.equals(user.get("mobileNo").getAsString())) {
            return json(200, javaLegacy(false, "400", "The wallet's mobile number must be your own", null));
        }
        JsonObject resp = new JsonObject();
        resp.addProperty("state", sendPaytmOtp(user, mobile));
        return json(200, javaLegacy(true, null, "OTP sent to " + mask(mobile), resp));
    }

    private MockResponse javaPaytmValidate(RecordedRequest r, String body) {
        JsonObject user = signedIn(r);
        if (user == null) return unauthorized();
        String refusal = validatePaytmOtp(user, request(body));
        if (refusal != null) return json(200, javaLegacy(false, "400", refusal, null));
        JsonObject resp = new JsonObject();
        resp.addProperty("isUserLinked", "Y");
        return json(200, javaLegacy(true, null, "Paytm wallet linked", resp));
    }

    /** Whether the linked wallet's token is good: it is while the wallet stays linked; else 530 (expired). */
    private MockResponse javaPaytmToken(RecordedRequest r, String body) {
        JsonObject user = signedIn(r);
        if (user == null) return unauthorized();
        if (!walletsOf(user.get("userId").getAsInt()).paytmLinked) return json(200, javaLegacy(false, "530", "Paytm wallet is not linked", null));
        JsonObject resp = new JsonObject();
        resp.addProperty("isUserAuthneticated", "Y");
        return json(200, javaLegacy(true, null, "Paytm token valid", resp));
    }

    /** The Paytm balance and the points ("other") balance, as strings. */
    private MockResponse javaPaytmBalance(RecordedRequest r, String body) {
        JsonObject user = signedIn(r);
        if (user == null) return unauthorized();
        Wallets w = walletsOf(user.get("userId").getAsInt());
        if (!w.paytmLinked) return json(200, javaLegacy(false, "530", "Paytm wallet is not linked", null));
        JsonObject resp = new JsonObject();
        resp.addProperty("paytmWalletBalance", String.valueOf(w.paytmBalance));
        resp.addProperty("otherWalletBalance", String.valueOf(user.get("loyaltyBalance").getAsDouble()));
        return json(200, javaLegacy(true, null, "Wallet balance", resp));
    }

    /** One page (limit, 0-based pageNo from the query) of a gateway's transactions between from and to, newest first; count is the total. */
    private MockResponse javaHistory(RecordedRequest r, String body) {
        JsonObject user = signedIn(r);
        if (user == null) return unauthorized();
        HttpUrl url = r.getRequestUrl();
        JsonObject req = JsonParser.parseString(body).getAsJsonObject();
        long from = Instant.from(PG_TIME.parse(req.get("from").getAsString())).toEpochMilli();
        long to = Instant.from(PG_TIME.parse(req.get("to").getAsString())).toEpochMilli() + 999;
        int pgId = req.get("pgId").getAsInt();
        int limit = integer(url.queryParameter("limit")), page = integer(url.queryParameter("pageNo"));
        List<JsonObject> rows = new ArrayList<>();
        walletsOf(user.get("userId").getAsInt()).history.stream()
                .filter(t -> t.get("pgId").getAsInt() == pgId && t.get("millis").getAsLong() >= from && t.get("millis").getAsLong() <= to)
                .sorted(Comparator.comparingLong((JsonObject t) -> t.get("millis").getAsLong()).reversed())
                .forEach(rows::add);
        JsonArray payload = new JsonArray();
        for (JsonObject t : rows.subList(Math.min(rows.size(), page * limit), Math.min(rows.size(), (page + 1) * limit))) {
            JsonObject p = new JsonObject();
            for (String k : new String[] {"orderId", "opsType", "amount"}) p.add(k, t.get(k));
            String type = t.get("transactionType").getAsString();
            // The older screens know money_add, refund and payment.
            p.addProperty("transactionType", type.equals("Recharge") ? "money_add" : type.equals("Refund") ? "refund" : "payment");
            p.addProperty("timestamp", PG_HISTORY_TIME.format(Instant.ofEpochMilli(t.get("millis").getAsLong())));
            payload.add(p);
        }
        JsonObject data = new JsonObject();
        data.addProperty("count", String.valueOf(rows.size()));
        data.add("payload", payload);
        JsonObject o = legacy(true, "SS_0001", payload.size() + " transactions", null);
        o.add("data", data);
        return json(200, o);
    }

    /** The recharge coupons (seed "javaRechargeCoupons"). */
    private MockResponse javaRechargeCoupons(RecordedRequest r) {
        if (signedIn(r) == null) return unauthorized();
        JsonArray list = seed.has("javaRechargeCoupons") ? seed.getAsJsonArray("javaRechargeCoupons").deepCopy() : new JsonArray();
        JsonObject o = legacy(true, "SS_0001", list.size() + " coupons", null);
        o.add("response", list);
        return json(200, o);
    }

    /**
     * A recharge order ({"request":{"type":"recharge","amount",...}}): points (pgId 9) or, with a cardUid, a TagPay tag.
     * The billing stand-in takes no money: the order stays unpaid; PAYTM_UPI orders get a upi:// link to pay in an app.
     * Orders of other types are not the older recharge screens': they go on to the other routes.
     */
    private MockResponse javaRechargeOrder(RecordedRequest r, String body) {
        JsonObject req = request(body);
        if (!"recharge".equals(str(req, "type"))) return null;
        JsonObject user = signedIn(r);
        if (user == null) return unauthorized();
        Double amount = dbl(str(req, "amount"));
        if (amount == null || amount < 10 || amount > 10000) return json(400, legacy(false, "400", "Amount should be in range of 10 to 10000", null));
        String gateway = String.valueOf(str(req, "paymentGateway"));
        String orderId = "RCH-" + (1000 + nextRechargeNo++);
        JsonObject order = new JsonObject();
        order.addProperty("orderId", orderId);
        order.addProperty("userId", user.get("userId").getAsInt());
        order.addProperty("amount", amount);
        order.addProperty("pgId", gateway.equals("PAYTM_UPI") ? 3 : gateway.equals("PAYTM") ? 1 : 2);
        order.addProperty("paymentGateway", gateway);
        order.addProperty("couponId", req.has("couponId") ? req.get("couponId").getAsInt() : 0);
        if (str(req, "cardUid") != null) order.addProperty("cardUid", str(req, "cardUid"));
        order.addProperty("paymentStatus", "UNPAID");
        rechargeOrders.put(orderId, order);
        LOG.info("backend: billing: recharge " + orderId + " of " + amount + " by " + gateway + " answers unpaid");
        JsonObject resp = new JsonObject();
        resp.addProperty("orderId", orderId);
        resp.addProperty("amount", String.format("%.2f", amount));
        resp.addProperty("paymentGateway", gateway);
        if (gateway.equals("PAYTM_UPI")) {
            resp.addProperty("qrData", "upi://pay?pa=lanvalor@upi&pn=Lanvalor&mc=5814&tr=" + orderId + "&am=" + String.format("%.2f", amount) + "&cu=INR");
        }
        JsonObject o = legacy(true, "SS_0001", "Recharge order created", resp);
        o.addProperty("status", "SUCCESS");
        return json(200, o);
    }

    // ---- older Java screens: my orders (history, cancel), contactless pick-up, coupons on an order, passes, help (FAQs, issues, tickets, feedback)

    private static final java.util.Set<String> OLDER_ROUTES = java.util.Set.of(
            "POST /order/order/orderhistory", "POST /consumer/api/v1//orders/cancel",
            "POST /consumer/api/v1/orders/initiate-pickup", "POST /auth/coupon/redeemList", "POST /auth/coupon/redeem");

    private final Map<String, JsonObject> redeemedOnOrder = new HashMap<>();   // orderId -> {couponName, dcCode, amount}

    private void resetOlderScreens() {
        redeemedOnOrder.clear();
    }

    /** The older screens sign in with headers oauthToken (the session token) and userKey = Base64("token:phone"). */
    private JsonObject olderUser(RecordedRequest r) {
        String token = r.getHeader("oauthToken");
        Integer id = token == null ? null : sessions.get(token.trim());
        JsonObject user = id == null ? null : usersById.get(id);
        String key = r.getHeader("userKey");
        String expected = user == null ? null : java.util.Base64.getEncoder().encodeToString((token.trim() + ":" + user.get("mobileNo").getAsString()).getBytes(StandardCharsets.UTF_8));
        return expected != null && expected.equals(key) ? user : null;
    }

    /** The older screens' envelope: {status, statusCode, statusMessage, response}. */
    private MockResponse older(int http, String status, String code, String message, JsonElement response) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("statusCode", code);
        o.addProperty("statusMessage", message);
        if (response != null) o.add("response", response);
        return json(http, o);
    }

    /** Routes of the older screens (they send oauthToken); null lets the request go on to the other routes. */
    private MockResponse olderScreensRoute(RecordedRequest r, String method, String path, String body) {
        if (!OLDER_ROUTES.contains(method + " " + path)) return null;
        JsonObject user = olderUser(r);
        if (user == null) return older(401, "FAILURE", "401", "Session expired. Please log in again", null);
        switch (method + " " + path) {
            case "POST /order/order/orderhistory": return olderOrderHistory(user, r.getRequestUrl());
            case "POST /consumer/api/v1//orders/cancel": return olderCancelOrder(user, body);
            case "POST /consumer/api/v1/orders/initiate-pickup": return olderInitiatePickup(user, body);
            case "POST /auth/coupon/redeemList": return orderRedeemList(user, body);
            case "POST /auth/coupon/redeem": return orderRedeem(user, body);
            default: return null;
        }
    }

    /** MyOrderActivity's list, newest first: PRE_PLACED while waiting for pick-up, else the order's outcome. */
    private MockResponse olderOrderHistory(JsonObject user, HttpUrl url) {
        JsonArray list = new JsonArray();
        orders.stream().filter(o -> o.get("userId").getAsInt() == user.get("userId").getAsInt())
                .sorted(Comparator.comparingLong((JsonObject o) -> o.get("createdAtMillis").getAsLong()).reversed())
                .forEach(o -> list.add(olderOrder(user, o)));
        return older(200, "SUCCESS", "SS_0001", list.size() + " orders", historyPage(list, url));
    }

    private JsonObject olderOrder(JsonObject user, JsonObject o) {
        String st = stateOf(o);
        JsonObject h = new JsonObject();
        h.add("orderId", o.get("orderId"));
        h.addProperty("status", st.equals("PAID") ? "PRE_PLACED" : st);
        h.addProperty("amount", orderAmount(o));
        h.addProperty("amountUnit", "INR");
        h.add("vendingMachineId", o.get("vendingMachineId"));
        h.add("vendingMachineAddress", machines.get(o.get("vendingMachineId").getAsInt()).get("address"));
        h.add("dcCode", o.get("dcCode"));
        h.addProperty("pickupTime", String.valueOf(o.get("pickupTimeMillis").getAsLong()));
        h.add("paymentId", o.get("paymentId"));
        h.add("source", o.get("source"));
        h.add("userId", o.get("userId"));
        h.add("username", user.get("name"));
        h.add("email", user.get("emailId"));
        h.add("phone", user.get("mobileNo"));
        h.add("mobileNumber", user.get("mobileNo"));
        JsonArray items = new JsonArray();
        for (JsonElement e : orderLineItems(o)) {
            JsonObject li = e.getAsJsonObject();
            JsonObject item = new JsonObject();
            item.addProperty("id", li.get("id").getAsString());
            item.add("skuGroupId", li.get("skuGroupId"));
            item.add("variantId", li.get("variantId"));
            item.add("variantName", li.get("productName"));
            item.addProperty("variantFormType", "unit");
            item.add("itemQuantity", li.get("unitCount"));
            item.add("imageUrl", li.get("imageUrl"));
            item.add("offerPrice", li.get("offerPrice"));
            items.add(item);
        }
        h.add("orderLineItems", items);
        if (o.has("redeemedCoupon")) h.add("coupon", o.get("redeemedCoupon"));
        return h;
    }

    /** Cancels an order waiting for pick-up when the request names every one of its line items. */
    private MockResponse olderCancelOrder(JsonObject user, String body) {
        JsonObject req = request(body);
        JsonObject o = ownOrder(user, String.valueOf(str(req, "orderId")));
        if (o == null) return older(404, "FAILURE", "404", "Order " + str(req, "orderId") + " not found", null);
        if (!stateOf(o).equals("PAID")) return older(409, "FAILURE", "409", "Order " + str(req, "orderId") + " is " + stateOf(o).toLowerCase() + " and can no longer be cancelled", null);
        java.util.Set<String> named = new java.util.HashSet<>();
        if (req.has("orderLineItemId")) for (JsonElement e : req.getAsJsonArray("orderLineItemId")) named.add(e.getAsString());
        for (JsonElement e : orderLineItems(o)) {
            if (!named.contains(e.getAsJsonObject().get("id").getAsString())) return older(400, "FAILURE", "400", "Name every line item of order " + str(req, "orderId"), null);
        }
        o.addProperty("status", "CANCELLED");
        o.addProperty("displayStatus", "Cancelled, refund initiated");
        pickupCodes.remove(o.get("orderId").getAsString());
        JsonObject d = new JsonObject();
        d.addProperty("refundAmount", orderAmount(o));
        return older(200, "SUCCESS", "SS_0001", "Order cancelled; Rs. " + orderAmount(o) + " will be refunded", d);
    }

    /** ContactlessPickupActivity: the scanned machine must be the order's own; a busy or offline machine answers 503 (Unavailable). */
    private MockResponse olderInitiatePickup(JsonObject user, String body) {
        JsonObject req = JsonParser.parseString(body).getAsJsonObject();
        JsonObject o = ownOrder(user, String.valueOf(str(req, "orderId")));
        JsonObject env = new JsonObject();
        String refusal = null;
        int code = 409;
        if (o == null) refusal = "Order " + str(req, "orderId") + " not found";
        else if (!req.has("vendingMachineId") || req.get("vendingMachineId").getAsInt() != o.get("vendingMachineId").getAsInt()) {
            refusal = "Order " + o.get("orderId").getAsString() + " is for machine " + o.get("vendingMachineId").getAsInt();
        } else if (!stateOf(o).equals("PAID")) refusal = "Order " + o.get("orderId").getAsString() + " is " + stateOf(o).toLowerCase();
        else if (machineRefusal(o) != null) { refusal = "Machine Unavailable: busy or offline"; code = 503; }
        env.addProperty("status", refusal == null ? "SUCCESS" : "FAILURE");
        env.addProperty("statusCode", refusal == null ? 200 : code);
        env.addProperty("statusMessage", refusal == null ? "Pick-up started; collect your order" : refusal);
        if (refusal == null) vend(o, null);
        return json(refusal == null ? 200 : code, env);
    }

    /** The seed's coupons that can be redeemed on an order waiting for pick-up at its machine; none once one was redeemed on it. */
    private List<JsonObject> redeemableOn(JsonObject o) {
        List<JsonObject> list = new ArrayList<>();
        if (o == null || !stateOf(o).equals("PAID") || redeemedOnOrder.containsKey(o.get("orderId").getAsString()) || !seed.has("orderRedeemCoupons")) return list;
        for (JsonElement e : seed.getAsJsonArray("orderRedeemCoupons")) {
            if (e.getAsJsonObject().getAsJsonArray("machineIds").contains(o.get("vendingMachineId"))) list.add(e.getAsJsonObject());
        }
        return list;
    }

    /** CouponListFragment: {response: {coupons: [{couponName, couponDescription, couponImage}]}}. */
    private MockResponse orderRedeemList(JsonObject user, String body) {
        JsonObject o = ownOrder(user, String.valueOf(str(request(body), "orderId")));
        if (o == null) return older(404, "FAILURE", "404", "Order " + str(request(body), "orderId") + " not found", null);
        JsonArray coupons = new JsonArray();
        for (JsonObject c : redeemableOn(o)) {
            JsonObject row = new JsonObject();
            row.add("couponName", c.get("couponName"));
            row.add("couponDescription", c.get("couponDescription"));
            row.add("couponImage", c.get("couponImage"));
            coupons.add(row);
        }
        JsonObject resp = new JsonObject();
        resp.add("coupons", coupons);
        return older(200, "SUCCESS", "SS_0001", coupons.size() + " coupons", resp);
    }

    /** RedeemCouponFragment: a gift gives a pick-up code (dcCode), cashback (dcCode null) goes to the user's points; one coupon per order. */
    private MockResponse orderRedeem(JsonObject user, String body) {
        JsonObject req = request(body);
        String orderId = String.valueOf(str(req, "orderId"));
        JsonObject o = ownOrder(user, orderId);
        if (o == null) return older(404, "FAILURE", "404", "Order " + orderId + " not found", null);
        if (redeemedOnOrder.containsKey(orderId)) return older(409, "FAILURE", "409", "A coupon was already redeemed on order " + orderId, null);
        String name = str(req, "couponName") == null ? "" : str(req, "couponName").trim();
        JsonObject c = redeemableOn(o).stream().filter(x -> x.get("couponName").getAsString().equalsIgnoreCase(name)).findFirst().orElse(null);
        if (c == null) return older(400, "FAILURE", "400", "Coupon " + name + " cannot be redeemed on order " + orderId, null);
        JsonObject resp = new JsonObject();
        if (c.get("kind").getAsString().equals("gift")) {
            resp.addProperty("dcCode", String.valueOf(1000 + random.nextInt(9000)));
        } else {
            resp.add("dcCode", com.google.gson.JsonNull.INSTANCE);
            user.addProperty("loyaltyBalance", user.get("loyaltyBalance").getAsDouble() + c.get("amount").getAsDouble());
        }
        resp.add("amount", c.get("amount"));
        resp.add("couponName", c.get("couponName"));
        redeemedOnOrder.put(orderId, resp);
        o.add("redeemedCoupon", c.get("couponName"));
        MockResponse ok = older(200, "SUCCESS", "SS_0001", "Coupon " + c.get("couponName").getAsString() + " redeemed", resp);
        // The screen reads response.dcCode with getString: a cashback's null code is written out, not dropped.
        JsonObject env = JsonParser.parseString(ok.getBody().readUtf8()).getAsJsonObject();
        env.add("response", resp);
        return ok.setBody(new GsonBuilder().serializeNulls().disableHtmlEscaping().create().toJson(env));
    }

    // ---- java ordering: the older Java screens' machine menu, pick-up checkout and home delivery (Volley/OkHttp, oauthToken header)

    private MockResponse javaOrderRoute(RecordedRequest r, String method, String path, String body) {
        switch (method + " " + path) {
            case "POST /order/inventory/item": return javaMachineItems(r, body);
            case "POST /payment/check/inventory": return javaCheckInventory(r, body);
            case "POST /consumer/api/v1/orders/create": return javaCreateOrder(r, body);
            case "POST /payment/capture/payment": return javaCapture(r, body);
            default: return null;
        }
    }

    /** The Java screens send the session token as header oauthToken (userKey = base64 of token:mobile). */
    private JsonObject javaUser(RecordedRequest r) {
        String t = r.getHeader("oauthToken");
        Integer id = t == null ? null : sessions.get(t.trim());
        return id == null ? null : usersById.get(id);
    }

    private static JsonObject javaStatus(boolean ok, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", ok ? "SUCCESS" : "FAILURE");
        o.addProperty("statusCode", ok ? "SS_0001" : "ES_0001");
        o.addProperty("statusMessage", message);
        return o;
    }

    /** A slot as the Java menu's VMVarients: {activeQuantity, slotIdentifier, variant{...}} from the machine's stock. */
    private JsonObject javaVariant(JsonObject slot) {
        JsonObject p = product(slot);
        JsonObject v = new JsonObject();
        v.addProperty("id", p.get("mvId").getAsInt());
        v.addProperty("name", p.get("name").getAsString());
        v.addProperty("productName", p.get("name").getAsString());
        v.addProperty("mrp", p.get("mrp").getAsDouble());
        v.addProperty("offerPrice", p.get("offerPrice").getAsDouble());
        v.addProperty("isActive", true);
        v.addProperty("isSpecial", false);
        v.addProperty("isVeg", true);
        v.addProperty("quantity", slot.get("count").getAsInt());
        String category = "Snacks";
        for (JsonElement c : seed.getAsJsonArray("categories")) {
            if (c.getAsJsonObject().get("id").getAsInt() == p.get("categoryId").getAsInt()) category = c.getAsJsonObject().get("name").getAsString();
        }
        v.addProperty("mealType", category);
        v.addProperty("cuisineType", category);
        v.addProperty("description", p.get("name").getAsString());
        v.addProperty("title", p.get("name").getAsString());
        v.addProperty("productId", p.get("mvId").getAsInt());
        v.addProperty("skuGroupId", p.get("mvId").getAsInt());
        v.addProperty("slotIdentifier", slot.get("slotId").getAsString());
        JsonArray images = new JsonArray();
        JsonObject image = new JsonObject();
        image.addProperty("images", p.get("image").getAsString());
        images.add(image);
        v.add("images", images);
        JsonObject o = new JsonObject();
        o.addProperty("activeQuantity", slot.get("count").getAsInt());
        o.addProperty("slotIdentifier", slot.get("slotId").getAsString());
        o.add("variant", v);
        return o;
    }

    private MockResponse javaMachineItems(RecordedRequest r, String body) {
        if (javaUser(r) == null) return json(200, javaStatus(false, "Session expired. Please log in again"));
        Integer vmId = integer(str(request(body), "vendingMachineId"));
        JsonObject m = vmId == null ? null : machines.get(vmId);
        if (m == null) return json(200, javaStatus(false, "Vending machine not found"));
        JsonObject vm = new JsonObject();
        vm.addProperty("id", vmId);
        vm.addProperty("name", m.get("name").getAsString());
        vm.addProperty("address", m.get("address").getAsString());
        JsonArray list = new JsonArray();
        for (JsonObject slot : slotsOf(m)) list.add(javaVariant(slot));
        vm.add("vmVarients", list);
        JsonObject o = javaStatus(true, "Success");
        o.add("response", vm);
        return json(200, o);
    }

    private final Map<String, JsonObject> javaOrders = new LinkedHashMap<>();   // orderId -> order placed from the Java screens

    /** Availability of each cart line at the machine: {isItemAvailable "true"/"false", availableQuantity}. */
    private MockResponse javaCheckInventory(RecordedRequest r, String body) {
        if (javaUser(r) == null) return json(200, javaStatus(false, "Session expired. Please log in again"));
        JsonArray vms = new JsonArray();
        for (JsonElement e : request(body).getAsJsonArray("vendingMachineList")) {
            JsonObject in = e.getAsJsonObject();
            JsonObject m = machines.get(integer(str(in, "vendingMachineId")));
            JsonArray variants = new JsonArray();
            for (JsonElement ve : in.getAsJsonArray("variants")) {
                JsonObject v = ve.getAsJsonObject();
                JsonObject slot = m == null ? null : slot(m, integer(str(v, "slotIdentifer")));
                int have = slot == null ? 0 : slot.get("count").getAsInt();
                int want = integer(str(v, "quantity"));
                JsonObject o = new JsonObject();
                o.addProperty("manufracturerVariantId", str(v, "manufracturerVariantId"));
                o.addProperty("productId", str(v, "productId"));
                o.addProperty("skuGroupId", str(v, "skuGroupId"));
                o.addProperty("quantity", String.valueOf(want));
                o.addProperty("availableQuantity", String.valueOf(have));
                o.addProperty("isItemAvailable", String.valueOf(have >= want));
                variants.add(o);
            }
            JsonObject vm = new JsonObject();
            vm.addProperty("vendingMachineId", str(in, "vendingMachineId"));
            vm.add("variants", variants);
            vms.add(vm);
        }
        JsonObject resp = new JsonObject();
        resp.add("vendingMachineList", vms);
        JsonObject o = javaStatus(true, "Success");
        o.add("response", resp);
        return json(200, o);
    }

    /**
     * An order from the Java checkout: priced from the machine's stock (not the amount text sent). Points
     * (WALLET_LOYALTY) and business (WALLET) pay at once from the balance and take the stock; other gateways
     * leave the order unpaid, waiting for a capture.
     */
    private MockResponse javaCreateOrder(RecordedRequest r, String body) {
        JsonObject user = javaUser(r);
        if (user == null) return json(200, javaStatus(false, "Session expired. Please log in again"));
        JsonObject req = request(body);
        String gateway = str(req, "paymentGateway");
        JsonObject in = req.getAsJsonArray("vendingMachineList").get(0).getAsJsonObject();
        JsonObject m = machines.get(integer(str(in, "vendingMachineId")));
        if (m == null) return json(200, javaStatus(false, "Vending machine not found"));
        double amount = 0;
        JsonArray items = new JsonArray();
        List<int[]> take = new ArrayList<>();
        for (JsonElement ve : in.getAsJsonArray("variants")) {
            JsonObject v = ve.getAsJsonObject();
            JsonObject slot = slot(m, integer(str(v, "slotIdentifer")));
            int qty = integer(str(v, "quantity"));
            if (slot == null || slot.get("count").getAsInt() < qty) return json(200, javaStatus(false, "Some Item(s) is out of stock"));
            JsonObject p = product(slot);
            double line = p.get("offerPrice").getAsDouble() * qty;
            amount += line;
            JsonObject it = new JsonObject();
            it.addProperty("orderLineItemId", String.valueOf(items.size() + 1));
            it.addProperty("amount", String.valueOf(p.get("offerPrice").getAsDouble()));
            it.addProperty("quantity", String.valueOf(qty));
            it.addProperty("isHeatingNeeded", "false");
            it.addProperty("variantname", p.get("name").getAsString());
            items.add(it);
            take.add(new int[] {slot.get("slotId").getAsInt(), qty});
        }
        String orderId = "JO" + (1000 + javaOrders.size() + 1);
        JsonObject order = new JsonObject();
        order.addProperty("orderId", orderId);
        order.addProperty("amount", String.valueOf(amount));
        order.addProperty("paymentGateway", gateway);
        order.addProperty("pickUpTime", String.valueOf((System.currentTimeMillis() / 1000 + 30 * 60) * 1000));
        order.add("orderItems", items);
        order.addProperty("userId", user.get("userId").getAsInt());
        order.addProperty("vendingMachineId", m.get("id").getAsInt());
        order.addProperty("dcCode", String.valueOf(100000 + random.nextInt(900000))); // the pick-up code, good once paid
        int pgId = "WALLET_LOYALTY".equals(gateway) ? 9 : "WALLET".equals(gateway) ? 8 : 0;
        if (pgId != 0) {
            double balance = balanceOf(user, pgId);
            if (balance < amount) return json(200, javaStatus(false, "Insufficient balance"));
            if (pgId == 9) user.addProperty("loyaltyBalance", balance - amount);
            else walletsOf(user.get("userId").getAsInt()).bpBalance -= amount;
            order.addProperty("userBalance", String.valueOf(balance - amount));
            javaPaid(order, m, take);
        } else {
            order.addProperty("paymentStatus", "PENDING");
            order.add("take", gson.toJsonTree(take));
            // A UPI order is paid in a UPI app from this link; the billing stand-in takes no money.
            if ("PAYTM_UPI".equals(gateway)) order.addProperty("qrData", "upi://pay?pa=lanvalor@upi&pn=Lanvalor&mc=5814&tr=" + orderId + "&am=" + String.format("%.2f", amount) + "&cu=INR");
        }
        javaOrders.put(orderId, order);
        JsonObject o = javaStatus(true, "Order created");
        JsonObject resp = order.deepCopy();
        resp.remove("take");
        o.add("response", resp);
        return json(200, o);
    }

    /** Paid: the stock is taken and the order joins the user's orders (My orders), ready for pick-up. */
    private void javaPaid(JsonObject order, JsonObject m, List<int[]> take) {
        JsonArray lines = new JsonArray();
        for (int[] t : take) {
            JsonObject slot = slot(m, t[0]);
            slot.addProperty("count", slot.get("count").getAsInt() - t[1]);
            lines.add(line(t[0], t[1], product(slot).get("offerPrice").getAsDouble()));
        }
        order.addProperty("paymentStatus", "PAID");
        order.add("lines", lines);
        order.addProperty("status", "PAID");
        order.addProperty("displayStatus", "Ready for pickup");
        order.addProperty("source", "APP");
        order.addProperty("paymentId", nextPaymentId++);
        order.addProperty("pickupTimeMillis", Long.parseLong(order.get("pickUpTime").getAsString()));
        order.addProperty("createdAtMillis", System.currentTimeMillis());
        orders.add(order);
    }

    /** Orders placed from the Java screens, for tests. */
    public synchronized List<JsonObject> javaOrders() { return new ArrayList<>(javaOrders.values()); }

    /** A gateway payment reported by the app: this stand-in's gateways complete none, so the order stays unpaid. */
    private MockResponse javaCapture(RecordedRequest r, String body) {
        if (javaUser(r) == null) return json(200, javaStatus(false, "Session expired. Please log in again"));
        JsonObject order = javaOrders.get(str(request(body), "orderId"));
        if (order == null) return json(200, javaStatus(false, "Order not found"));
        return json(200, javaStatus(false, "Payment not received for order " + order.get("orderId").getAsString()));
    }

    /** Sets a slot's stock, as other buyers would change it (tests). */
    public synchronized void setStock(int machineId, int slotId, int count) { slot(machines.get(machineId), slotId).addProperty("count", count); }

    // ---- java pick-up checkout: a UPI payment of a Java order, reported on its payment-status socket

    /** The bank reports a Java order paid in a UPI app (tests only: the billing stand-in itself takes no money). */
    public synchronized void payJavaOrder(String orderId) {
        JsonObject order = javaOrders.get(orderId);
        List<int[]> take = new ArrayList<>();
        for (JsonElement t : order.remove("take").getAsJsonArray()) take.add(gson.fromJson(t, int[].class));
        javaPaid(order, machines.get(order.get("vendingMachineId").getAsInt()), take);
        paymentOutcome(order, true, "Payment successful");
    }

    // ---- older Java screens: order history pages (help), passes (list, buy with the Paytm wallet, cancel)

    private final List<JsonObject> userPasses = new ArrayList<>();   // {passId, userId, passConfigId, startMillis, endMillis, status ACTIVE|CANCELLED}
    private int nextPassNo;

    private void resetPasses() {
        userPasses.clear();
        nextPassNo = 5101;
        if (!seed.has("userPasses")) return;
        for (JsonElement e : seed.getAsJsonArray("userPasses")) {
            JsonObject p = e.getAsJsonObject();
            long start = startedAt - p.get("startedDaysAgo").getAsLong() * 86_400_000L;
            userPasses.add(newPass(p.get("passId").getAsString(), p.get("userId").getAsInt(), passConfig(p.get("passConfigId").getAsString()), start));
        }
    }

    /** One page of the order history when the request names page (from 1) and limit in the query, else all of it (MyOrderActivity). */
    private JsonArray historyPage(JsonArray list, HttpUrl url) {
        Integer page = integer(url.queryParameter("page")), limit = integer(url.queryParameter("limit"));
        if (page == null || limit == null || page < 1 || limit < 1) return list;
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * limit; i < Math.min(list.size(), page * limit); i++) out.add(list.get(i));
        return out;
    }

    /** For tests: the user gets count more completed orders (copies of the seed's first past order), each a day older than the last. */
    public synchronized void addPastOrders(String mobileNo, int count) {
        JsonObject user = usersByMobile.get(mobileNo);
        JsonObject model = seed.getAsJsonArray("pastOrders").get(0).getAsJsonObject();
        for (int i = 0; i < count; i++) {
            JsonObject o = model.deepCopy();
            o.addProperty("orderId", "ORD-08" + String.format("%02d", i + 1));
            o.addProperty("paymentId", 8800 + i);
            o.add("userId", user.get("userId"));
            o.addProperty("pickupTimeMillis", startedAt - (i + 2) * 86_400_000L);
            o.addProperty("createdAtMillis", o.get("pickupTimeMillis").getAsLong() - 45 * 60_000L);
            orders.add(o);
        }
    }

    /** For tests: the user's Paytm wallet is linked (as after the OTP step). */
    public synchronized void linkPaytm(String mobileNo) {
        walletsOf(usersByMobile.get(mobileNo).get("userId").getAsInt()).paytmLinked = true;
    }

    /** For tests: names of the passes the user holds now. */
    public synchronized List<String> passesOf(String mobileNo) {
        List<String> names = new ArrayList<>();
        for (JsonObject p : heldPasses(usersByMobile.get(mobileNo))) names.add(passConfig(p.get("passConfigId").getAsString()).get("passName").getAsString());
        return names;
    }

    private JsonObject passConfig(String passConfigId) {
        if (passConfigId == null || !seed.has("passes")) return null;
        for (JsonElement e : seed.getAsJsonArray("passes")) {
            if (e.getAsJsonObject().get("passConfigId").getAsString().equals(passConfigId.trim())) return e.getAsJsonObject();
        }
        return null;
    }

    private JsonObject newPass(String passId, int userId, JsonObject config, long start) {
        JsonObject p = new JsonObject();
        p.addProperty("passId", passId);
        p.addProperty("userId", userId);
        p.add("passConfigId", config.get("passConfigId"));
        p.addProperty("startMillis", start);
        p.addProperty("endMillis", start + config.get("validityDays").getAsLong() * 86_400_000L);
        p.addProperty("status", "ACTIVE");
        return p;
    }

    /** The user's active passes that have not run out. */
    private List<JsonObject> heldPasses(JsonObject user) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject p : userPasses) {
            if (p.get("userId").getAsInt() == user.get("userId").getAsInt() && p.get("status").getAsString().equals("ACTIVE")
                    && p.get("endMillis").getAsLong() > System.currentTimeMillis()) list.add(p);
        }
        return list;
    }

    private JsonObject heldPass(JsonObject user, String passConfigId) {
        return heldPasses(user).stream().filter(p -> p.get("passConfigId").getAsString().equals(passConfigId)).findFirst().orElse(null);
    }

    /** The signed-in user (oauthToken, userKey) when the request's mobileNo is theirs, else null. */
    private JsonObject passUser(RecordedRequest r, String body) {
        JsonObject user = olderUser(r);
        return user != null && user.get("mobileNo").getAsString().equals(str(request(body), "mobileNo")) ? user : null;
    }

    private static final DateTimeFormatter PASS_DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd").withZone(ZoneOffset.UTC);

    /** LanvalorPassActvity's first list: the passes on offer that the user does not hold. */
    private MockResponse offeredPasses(RecordedRequest r, String body) {
        JsonObject user = passUser(r, body);
        if (user == null) return older(200, "FAILURE", "401", "Session expired. Please log in again", null);
        JsonArray list = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("passes")) {
            JsonObject c = e.getAsJsonObject();
            if (heldPass(user, c.get("passConfigId").getAsString()) != null) continue;
            JsonObject row = new JsonObject();
            for (String k : new String[] {"passConfigId", "passName", "passDescription", "amount"}) row.add(k, c.get(k));
            list.add(row);
        }
        JsonObject resp = new JsonObject();
        resp.add("passList", list);
        return older(200, "SUCCESS", "SS_0001", list.size() + " passes", resp);
    }

    /** The second list: the user's passes with their dates and terms. */
    private MockResponse activePasses(RecordedRequest r, String body) {
        JsonObject user = passUser(r, body);
        if (user == null) return older(200, "FAILURE", "401", "Session expired. Please log in again", null);
        JsonArray list = new JsonArray();
        for (JsonObject p : heldPasses(user)) {
            JsonObject c = passConfig(p.get("passConfigId").getAsString());
            JsonObject row = new JsonObject();
            for (String k : new String[] {"passConfigId", "passName", "passDescription", "amount", "tncHeader", "tncDescription", "tncLink", "mrp"}) row.add(k, c.get(k));
            row.add("passId", p.get("passId"));
            row.addProperty("startDate", PASS_DATE.format(Instant.ofEpochMilli(p.get("startMillis").getAsLong())));
            row.addProperty("endDate", PASS_DATE.format(Instant.ofEpochMilli(p.get("endMillis").getAsLong())));
            list.add(row);
        }
        JsonObject resp = new JsonObject();
        resp.add("activePasses", list);
        return older(200, "SUCCESS", "SS_0001", list.size() + " active passes", resp);
    }

    /** AllPassesActivity: pays the pass's amount from the linked Paytm wallet; one active pass per kind. */
    private MockResponse buyPass(RecordedRequest r, String body) {
        JsonObject user = passUser(r, body);
        if (user == null) return older(200, "FAILURE", "401", "Session expired. Please log in again", null);
        JsonObject req = request(body);
        JsonObject c = passConfig(str(req, "passConfigId"));
        if (c == null) return older(200, "FAILURE", "404", "Pass " + str(req, "passConfigId") + " is not on offer", null);
        if (!"PAYTM".equals(str(req, "paymentGateway"))) return older(200, "FAILURE", "400", "Passes are paid with the Paytm wallet", null);
        if (heldPass(user, c.get("passConfigId").getAsString()) != null) return older(200, "FAILURE", "409", "You already hold the " + c.get("passName").getAsString(), null);
        Wallets w = walletsOf(user.get("userId").getAsInt());
        if (!w.paytmLinked) return older(200, "FAILURE", "530", "Paytm wallet is not linked", null);
        double amount = c.get("amount").getAsDouble();
        if (w.paytmBalance < amount) return older(200, "FAILURE", "402", "Insufficient Paytm wallet balance", null);
        w.paytmBalance -= amount;
        JsonObject p = newPass("PASS-" + nextPassNo++, user.get("userId").getAsInt(), c, System.currentTimeMillis());
        userPasses.add(p);
        addTransaction(w, 1, p.get("passId").getAsString(), c.get("passName").getAsString(), "debit", amount, System.currentTimeMillis());
        JsonObject resp = new JsonObject();
        resp.add("passId", p.get("passId"));
        resp.add("passConfigId", c.get("passConfigId"));
        resp.addProperty("endDate", PASS_DATE.format(Instant.ofEpochMilli(p.get("endMillis").getAsLong())));
        return older(200, "SUCCESS", "SS_0001", c.get("passName").getAsString() + " is active till " + resp.get("endDate").getAsString(), resp);
    }

    /** ActivePassActivity: the user's active pass of that kind (dcPassConfigId) ends now and does not renew. */
    private MockResponse cancelPass(RecordedRequest r, String body) {
        JsonObject user = passUser(r, body);
        if (user == null) return older(200, "FAILURE", "401", "Session expired. Please log in again", null);
        String configId = String.valueOf(str(request(body), "dcPassConfigId"));
        JsonObject p = heldPass(user, configId);
        if (p == null) return older(200, "FAILURE", "404", "You hold no active pass " + configId, null);
        p.addProperty("status", "CANCELLED");
        p.addProperty("endMillis", System.currentTimeMillis());
        JsonObject resp = new JsonObject();
        resp.add("passId", p.get("passId"));
        resp.addProperty("status", "CANCELLED");
        return older(200, "SUCCESS", "SS_0001", passConfig(configId).get("passName").getAsString() + " cancelled", resp);
    }

    // ---- older Java screens: help (FAQs, issues, tickets, feedback), refer and earn

    private final Map<Integer, JsonObject> tickets = new LinkedHashMap<>();   // ticket id -> {id, userId, orderId, ticketSubject, ticketBody, ticketStatus, conversations}
    private final List<JsonObject> feedbacks = new ArrayList<>();             // {userId, feedback}
    private int nextTicketId;

    private void resetHelp() {
        tickets.clear();
        feedbacks.clear();
        nextTicketId = 1;
        for (JsonElement e : seed.getAsJsonArray("helpTickets")) {
            JsonObject t = e.getAsJsonObject().deepCopy();
            tickets.put(t.get("id").getAsInt(), t);
            nextTicketId = Math.max(nextTicketId, t.get("id").getAsInt() + 1);
        }
    }

    /** The help screens (Retrofit, headers oauthToken/userKey) and the Java refer screen; null lets the request go on to the other routes. */
    private MockResponse helpRoute(RecordedRequest r, String method, String path, String body) {
        switch (method + " " + path) {
            case "POST /support/faq": return older(200, "SUCCESS", "SS_0001", "FAQs", seed.getAsJsonArray("helpFaqs"));
            case "POST /order/fetch/order/faqs": {
                JsonObject resp = new JsonObject();
                resp.add("faqList", seed.getAsJsonArray("helpIssues"));
                return older(200, "SUCCESS", "SS_0001", "Issues", resp);
            }
            case "POST /support/feedback": return helpFeedback(r, body);
            case "POST /support/user/ticket/history": return helpTickets(r);
            case "POST /support/ticket/create": return helpCreateTicket(r, body);
            case "POST /support/ticket/update": return helpUpdateTicket(r, body);
            case "GET /vendkiosk/prod/config/consumer_app_config/refer.txt": {
                JsonObject o = new JsonObject();
                o.add("refer_text", seed.get("referText"));
                return json(200, o);
            }
            // The Java refer screen (no x-app-version) reads the older envelope: statusCode SS_0001 on success.
            case "POST /auth/verify/referral/code": return r.getHeader("x-app-version") == null ? older(verifyReferral(r, body)) : null;
            default: return null;
        }
    }

    /** {"feedback": "..."} -> {status, msg}; kept with the signed-in user, if any. */
    private MockResponse helpFeedback(RecordedRequest r, String body) {
        JsonObject req = body.isBlank() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
        String text = str(req, "feedback");
        JsonObject o = new JsonObject();
        if (text == null || text.isBlank()) {
            o.addProperty("status", false);
            o.addProperty("msg", "Please write your feedback");
            return json(200, o);
        }
        JsonObject user = olderUser(r);
        JsonObject f = new JsonObject();
        if (user != null) f.add("userId", user.get("userId"));
        f.addProperty("feedback", text);
        feedbacks.add(f);
        o.addProperty("status", true);
        o.addProperty("msg", "Thanks for your feedback");
        return json(200, o);
    }

    private JsonObject ticketPayload(JsonObject t) {
        JsonObject p = new JsonObject();
        p.add("id", t.get("id"));
        p.add("userId", t.get("userId"));
        p.add("orderId", t.get("orderId"));
        p.add("ticketSubject", t.get("ticketSubject"));
        JsonArray c = t.getAsJsonArray("conversations");
        p.add("ticketBody", c.get(c.size() - 1));
        p.add("ticketStatus", t.get("ticketStatus"));
        return p;
    }

    /** The user's tickets, newest first. */
    private MockResponse helpTickets(RecordedRequest r) {
        JsonObject user = olderUser(r);
        if (user == null) return older(401, "FAILURE", "401", "Session expired. Please log in again", null);
        JsonArray list = new JsonArray();
        List<JsonObject> own = new ArrayList<>();
        for (JsonObject t : tickets.values()) if (t.get("userId").getAsInt() == user.get("userId").getAsInt()) own.add(t);
        own.sort(Comparator.comparingInt((JsonObject t) -> t.get("id").getAsInt()).reversed());
        for (JsonObject t : own) {
            JsonObject row = ticketPayload(t);
            row.add("conversations", t.get("conversations").deepCopy());
            list.add(row);
        }
        return older(200, "SUCCESS", "SS_0001", list.size() + " tickets", list);
    }

    /** A new ticket on one of the user's own orders: subject = the issue, the comment opens the conversation. */
    private MockResponse helpCreateTicket(RecordedRequest r, String body) {
        JsonObject user = olderUser(r);
        if (user == null) return older(401, "FAILURE", "401", "Session expired. Please log in again", null);
        JsonObject req = request(body);
        String orderId = str(req, "orderId");
        String subject = str(req, "ticketSubject");
        String text = str(req, "ticketBody");
        if (orderId == null || ownOrder(user, orderId) == null) return older(200, "FAILURE", "ES_0404", "Order " + orderId + " not found; pick one of your orders", null);
        if (subject == null || subject.isBlank() || text == null || text.isBlank()) return older(200, "FAILURE", "ES_0400", "Tell us what went wrong", null);
        JsonObject t = new JsonObject();
        t.addProperty("id", nextTicketId++);
        t.add("userId", user.get("userId"));
        t.addProperty("orderId", orderId);
        t.addProperty("ticketSubject", subject);
        t.addProperty("ticketStatus", "new");
        JsonArray c = new JsonArray();
        c.add(text);
        t.add("conversations", c);
        tickets.put(t.get("id").getAsInt(), t);
        return older(200, "SUCCESS", "SS_0001", "Ticket #" + t.get("id").getAsInt() + " raised", ticketPayload(t));
    }

    /** A reply (ticketStatus inprogress) adds to the conversation; ticketStatus resolved closes it. A resolved or closed ticket takes neither. */
    private MockResponse helpUpdateTicket(RecordedRequest r, String body) {
        JsonObject user = olderUser(r);
        if (user == null) return older(401, "FAILURE", "401", "Session expired. Please log in again", null);
        JsonObject req = request(body);
        Integer id = integer(str(req, "id"));
        JsonObject t = id == null ? null : tickets.get(id);
        if (t == null || t.get("userId").getAsInt() != user.get("userId").getAsInt()) return older(200, "FAILURE", "ES_0404", "Ticket #" + id + " not found", null);
        String was = t.get("ticketStatus").getAsString();
        if (was.equals("resolved") || was.equals("closed")) return older(200, "FAILURE", "ES_0409", "Ticket #" + id + " is " + was + "; raise a new ticket for order " + t.get("orderId").getAsString(), null);
        if (!t.get("orderId").getAsString().equals(str(req, "orderId"))) return older(200, "FAILURE", "ES_0400", "Ticket #" + id + " is for order " + t.get("orderId").getAsString(), null);
        String status = str(req, "ticketStatus");
        if ("resolved".equals(status)) {
            t.addProperty("ticketStatus", "resolved");
        } else {
            String text = str(req, "ticketBody");
            if (text == null || text.isBlank()) return older(200, "FAILURE", "ES_0400", "Write a reply", null);
            t.getAsJsonArray("conversations").add(text);
            t.addProperty("ticketStatus", "inprogress");
        }
        return older(200, "SUCCESS", "SS_0001", "Ticket #" + id + " updated", ticketPayload(t));
    }

    /** Tickets as the stand-in holds them (tests). */
    public synchronized List<JsonObject> helpTickets() { List<JsonObject> list = new ArrayList<>(); tickets.values().forEach(t -> list.add(t.deepCopy())); return list; }

    /** Feedback received (tests). */
    public synchronized List<JsonObject> feedbacks() { return new ArrayList<>(feedbacks); }

    // ---- java tagpay: the older Java screens' TagPay tags (guest check-in, search by code, activate with the secret, link,
    //      deactivate, balance, history per tag) and the billing stand-in's paid switch for recharges (points and tags)

    private final Map<String, JsonObject> javaTags = new LinkedHashMap<>();   // uid -> {uid, code, secret, active, balance, userId (0 = nobody's)}
    private final Map<String, List<JsonObject>> javaTagHistory = new HashMap<>(); // uid -> {orderId, transactionType, opsType, amount, millis}
    private final Map<String, String> javaTagGuests = new HashMap<>();        // guest oauthToken -> clientId
    private int nextTagGuest;

    private void resetJavaTags() {
        javaTags.clear(); javaTagHistory.clear(); javaTagGuests.clear();
        nextTagGuest = 1;
        long now = System.currentTimeMillis();
        if (!seed.has("javaTags")) return;
        for (JsonElement e : seed.getAsJsonArray("javaTags")) {
            JsonObject t = e.getAsJsonObject().deepCopy();
            JsonArray history = t.has("history") ? t.remove("history").getAsJsonArray() : new JsonArray();
            javaTags.put(t.get("uid").getAsString(), t);
            for (JsonElement h : history) {
                JsonObject x = h.getAsJsonObject();
                tagTransaction(t.get("uid").getAsString(), x.get("orderId").getAsString(), x.get("transactionType").getAsString(),
                        x.get("opsType").getAsString(), x.get("amount").getAsDouble(), now - x.get("daysAgo").getAsLong() * 86_400_000L);
            }
        }
    }

    private MockResponse javaTagPayRoute(RecordedRequest r, String method, String path, String body) {
        if (method.equals("POST") && path.equals("/auth/user/guest/login/")) return tagGuestLogin();
        if (method.equals("POST") && path.equals("/consumer/api/v1/user/order/history")) return tagHistory(r, body);
        if (method.equals("POST") && path.equals("/payment/capture/payment")) return rechargeCapture(r, body);
        if (!path.startsWith("/auth/tag/")) return null;
        String rest = path.substring("/auth/tag/".length());
        if (method.equals("GET") && rest.equals("search")) return tagSearch(r, String.valueOf(r.getRequestUrl().queryParameter("qrData")));
        if (method.equals("GET") && rest.equals("linked")) return tagsLinked(r);
        String[] seg = rest.split("/", -1);
        if (method.equals("GET") && seg.length == 1) return tagDetail(r, seg[0]);
        if (method.equals("POST") && seg.length == 2 && seg[1].equals("active")) return tagActivate(r, seg[0]);
        if (method.equals("DELETE") && seg.length == 2 && seg[1].equals("active")) return tagDeactivate(r, seg[0]);
        if (method.equals("POST") && seg.length == 2 && seg[1].equals("link")) return tagLink(r, seg[0], body);
        return null;
    }

    /** Who calls: a signed-in user's id, or 0 for a checked-in guest; null for nobody known. */
    private Integer tagCaller(RecordedRequest r) {
        JsonObject user = signedIn(r);
        if (user != null) return user.get("userId").getAsInt();
        return javaTagGuests.containsKey(token(r)) ? 0 : null;
    }

    private static JsonObject tagStatus(boolean ok, String code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", ok ? "SUCCESS" : "FAILURE");
        o.addProperty("statusCode", ok ? "SS_0001" : code);
        o.addProperty("message", message);
        o.addProperty("statusMessage", message);
        return o;
    }

    /** A tag as the app reads it: {uid, active, balance (null until it is first activated)}. */
    private static JsonObject tagView(JsonObject t) {
        JsonObject v = new JsonObject();
        v.addProperty("uid", t.get("uid").getAsString());
        v.addProperty("active", t.get("active").getAsBoolean());
        v.add("balance", t.get("balance"));
        return v;
    }

    private MockResponse tagAnswer(JsonObject t, String message) {
        JsonObject o = tagStatus(true, null, message);
        o.add("response", tagView(t));
        return json(200, o);
    }

    private void tagTransaction(String uid, String orderId, String type, String ops, double amount, long millis) {
        JsonObject x = new JsonObject();
        x.addProperty("orderId", orderId);
        x.addProperty("transactionType", type);
        x.addProperty("opsType", ops);
        x.addProperty("amount", amount);
        x.addProperty("millis", millis);
        javaTagHistory.computeIfAbsent(uid, k -> new ArrayList<>()).add(x);
    }

    /** Guest check-in: a guest session (oauthToken) and a client id the app sends as the guest's mobile number. */
    private MockResponse tagGuestLogin() {
        String token = "guest-" + UUID.randomUUID();
        String clientId = "GUEST" + (1000 + nextTagGuest++);
        javaTagGuests.put(token, clientId);
        JsonObject resp = new JsonObject();
        resp.addProperty("oauthToken", token);
        resp.addProperty("clientId", clientId);
        JsonObject o = tagStatus(true, null, "Checked in as guest");
        o.add("response", resp);
        return json(200, o);
    }

    /** A tag by the code printed on it (what its QR carries), or by its uid. */
    private MockResponse tagSearch(RecordedRequest r, String code) {
        if (tagCaller(r) == null) return json(200, tagStatus(false, "401", "Session expired. Please log in again"));
        for (JsonObject t : javaTags.values()) {
            if (t.get("code").getAsString().equalsIgnoreCase(code.trim()) || t.get("uid").getAsString().equalsIgnoreCase(code.trim())) return tagAnswer(t, "Tag found");
        }
        return json(200, tagStatus(false, "IP_1004", "No TagPay tag has the code " + code));
    }

    private MockResponse tagDetail(RecordedRequest r, String uid) {
        if (tagCaller(r) == null) return json(200, tagStatus(false, "401", "Session expired. Please log in again"));
        JsonObject t = javaTags.get(uid);
        return t == null ? json(200, tagStatus(false, "IP_1004", "Tag " + uid + " not found")) : tagAnswer(t, "Tag detail");
    }

    /** The signed-in user's tags. */
    private MockResponse tagsLinked(RecordedRequest r) {
        JsonObject user = signedIn(r);
        if (user == null) return json(200, tagStatus(false, "401", "Session expired. Please log in again"));
        JsonArray list = new JsonArray();
        for (JsonObject t : javaTags.values()) if (t.get("userId").getAsInt() == user.get("userId").getAsInt()) list.add(tagView(t));
        JsonObject o = tagStatus(true, null, list.size() + " tags");
        o.add("response", list);
        return json(200, o);
    }

    /** Activates a tag with the secret printed with it (header X-tag-secret); a signed-in user's activation makes the tag theirs if it is nobody's. */
    private MockResponse tagActivate(RecordedRequest r, String uid) {
        Integer caller = tagCaller(r);
        if (caller == null) return json(200, tagStatus(false, "401", "Session expired. Please log in again"));
        JsonObject t = javaTags.get(uid);
        if (t == null) return json(200, tagStatus(false, "IP_1004", "Tag " + uid + " not found"));
        if (!t.get("secret").getAsString().equals(r.getHeader("X-tag-secret"))) return json(200, tagStatus(false, "IP_1002", "Incorrect secret code"));
        if (t.get("active").getAsBoolean()) return json(200, tagStatus(false, "IP_1003", "Tag " + uid + " is already active"));
        t.addProperty("active", true);
        if (t.get("balance").isJsonNull()) t.addProperty("balance", 0.0);
        if (caller != 0 && t.get("userId").getAsInt() == 0) t.addProperty("userId", caller);
        return tagAnswer(t, "Tag activated");
    }

    /** Links an active tag to the signed-in user; one linked to another account needs replaceCurrentAccount (else IP_1019). */
    private MockResponse tagLink(RecordedRequest r, String uid, String body) {
        JsonObject user = signedIn(r);
        if (user == null) return json(200, tagStatus(false, "401", "Log in to link a tag"));
        JsonObject t = javaTags.get(uid);
        if (t == null) return json(200, tagStatus(false, "IP_1004", "Tag " + uid + " not found"));
        if (!t.get("secret").getAsString().equals(r.getHeader("X-tag-secret"))) return json(200, tagStatus(false, "IP_1002", "Incorrect secret code"));
        if (!t.get("active").getAsBoolean()) return json(200, tagStatus(false, "IP_1005", "Activate the tag first"));
        int owner = t.get("userId").getAsInt(), me = user.get("userId").getAsInt();
        JsonObject req = request(body);
        boolean replace = req.has("replaceCurrentAccount") && req.get("replaceCurrentAccount").getAsBoolean();
        if (owner != 0 && owner != me && !replace) return json(200, tagStatus(false, "IP_1019", "Tag " + uid + " is linked to another account"));
        t.addProperty("userId", me);
        return tagAnswer(t, "Tag linked");
    }

    /** Deactivates the user's tag; its balance goes to the user's points. */
    private MockResponse tagDeactivate(RecordedRequest r, String uid) {
        JsonObject user = signedIn(r);
        if (user == null) return json(200, tagStatus(false, "401", "Session expired. Please log in again"));
        JsonObject t = javaTags.get(uid);
        if (t == null || t.get("userId").getAsInt() != user.get("userId").getAsInt()) return json(200, tagStatus(false, "IP_1004", "Tag " + uid + " not found"));
        if (!t.get("active").getAsBoolean()) return json(200, tagStatus(false, "IP_1006", "Tag " + uid + " is not active"));
        double left = t.get("balance").isJsonNull() ? 0 : t.get("balance").getAsDouble();
        t.addProperty("active", false);
        t.addProperty("balance", 0.0);
        if (left > 0) {
            String ref = "TAGOFF-" + uid;
            long now = System.currentTimeMillis();
            tagTransaction(uid, ref, "refund", "debit", left, now);
            user.addProperty("loyaltyBalance", user.get("loyaltyBalance").getAsDouble() + left);
            addTransaction(walletsOf(user.get("userId").getAsInt()), 9, ref, "Refund", "credit", left, now);
        }
        return tagAnswer(t, "Tag deactivated");
    }

    /** A tag's transactions ({"pgId":11,"uid","from","to"}), one page newest first; other history requests go on to the other routes. */
    private MockResponse tagHistory(RecordedRequest r, String body) {
        JsonObject req = body.isBlank() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
        if (!req.has("pgId") || req.get("pgId").getAsInt() != 11 || !req.has("uid")) return null;
        JsonObject user = signedIn(r);
        if (user == null) return unauthorized();
        JsonObject t = javaTags.get(req.get("uid").getAsString());
        if (t == null || t.get("userId").getAsInt() != user.get("userId").getAsInt()) return json(200, tagStatus(false, "IP_1004", "Tag not found"));
        long from = Instant.from(PG_TIME.parse(req.get("from").getAsString())).toEpochMilli();
        long to = Instant.from(PG_TIME.parse(req.get("to").getAsString())).toEpochMilli() + 999;
        HttpUrl url = r.getRequestUrl();
        int limit = integer(url.queryParameter("limit")), page = integer(url.queryParameter("pageNo"));
        List<JsonObject> rows = new ArrayList<>();
        javaTagHistory.getOrDefault(t.get("uid").getAsString(), List.of()).stream()
                .filter(x -> x.get("millis").getAsLong() >= from && x.get("millis").getAsLong() <= to)
                .sorted(Comparator.comparingLong((JsonObject x) -> x.get("millis").getAsLong()).reversed())
                .forEach(rows::add);
        JsonArray payload = new JsonArray();
        for (JsonObject x : rows.subList(Math.min(rows.size(), page * limit), Math.min(rows.size(), (page + 1) * limit))) {
            JsonObject p = new JsonObject();
            for (String k : new String[] {"orderId", "transactionType", "opsType", "amount"}) p.add(k, x.get(k));
            p.addProperty("timestamp", PG_HISTORY_TIME.format(Instant.ofEpochMilli(x.get("millis").getAsLong())));
            payload.add(p);
        }
        JsonObject data = new JsonObject();
        data.addProperty("count", rows.size());
        data.add("payload", payload);
        JsonObject o = tagStatus(true, null, payload.size() + " transactions");
        o.add("data", data);
        return json(200, o);
    }

    /** A Razorpay payment the app reports for a recharge order: captured only once the billing stand-in has it paid; other orders go on. */
    private MockResponse rechargeCapture(RecordedRequest r, String body) {
        JsonObject order = rechargeOrders.get(String.valueOf(str(request(body), "orderId")));
        if (order == null) return null;
        JsonObject user = signedIn(r);
        if (user == null || user.get("userId").getAsInt() != order.get("userId").getAsInt()) return json(200, javaStatus(false, "Order not found"));
        if (!"PAID".equals(str(order, "paymentStatus"))) return json(200, javaStatus(false, "Payment not received for order " + order.get("orderId").getAsString()));
        JsonObject resp = new JsonObject();
        resp.addProperty("orderId", order.get("orderId").getAsString());
        resp.addProperty("amount", String.valueOf(order.get("amount").getAsDouble()));
        resp.addProperty("paymentGateway", "RAZORPAY");
        JsonObject o = javaStatus(true, "Payment captured");
        o.add("response", resp);
        return json(200, o);
    }

    /** A tag as the server holds it (uid, active, balance, userId), for tests; null if there is none. */
    public synchronized JsonObject javaTag(String uid) { return javaTags.containsKey(uid) ? javaTags.get(uid).deepCopy() : null; }

    /**
     * The billing stand-in's paid switch, for tests only (the app's payments end unpaid): the recharge order is paid, its amount
     * goes to the tag (cardUid) or to the user's points, and the order's payment-status socket says {"success":true}.
     */
    public synchronized void payRecharge(String orderId) {
        JsonObject order = rechargeOrders.get(orderId);
        if (order == null || "PAID".equals(str(order, "paymentStatus"))) return;
        order.addProperty("paymentStatus", "PAID");
        double amount = order.get("amount").getAsDouble();
        long now = System.currentTimeMillis();
        JsonObject tag = str(order, "cardUid") == null ? null : javaTags.get(str(order, "cardUid"));
        if (tag != null) {
            tag.addProperty("balance", (tag.get("balance").isJsonNull() ? 0 : tag.get("balance").getAsDouble()) + amount);
            tagTransaction(tag.get("uid").getAsString(), orderId, "money_add", "credit", amount, now);
        } else {
            JsonObject user = usersById.get(order.get("userId").getAsInt());
            user.addProperty("loyaltyBalance", user.get("loyaltyBalance").getAsDouble() + amount);
            addTransaction(walletsOf(user.get("userId").getAsInt()), 9, orderId, "Recharge", "credit", amount, now);
        }
        paymentOutcome(order, true, "Payment of Rs." + amount + " received");
    }

    // ---- older Java screens: machine finder's config documents (cities, cart caps), meals menu, refer text

    /** The config documents the older screens read (seed "javaFinderConfig"): LocationList, vend_config, refer. */
    private JsonObject finderConfig() { return seed.getAsJsonObject("javaFinderConfig"); }

    /**
     * POST /consumer/api/v1/menu/meals/all {"from","to","vmId"} (oauthToken/userKey headers): one entry per day of the range,
     * with the machine's shifts that run on that week day (seed "mealsMenus") and their meals from the catalogue.
     */
    private MockResponse mealsMenu(RecordedRequest r, String body) {
        if (olderUser(r) == null) return json(200, javaStatus(false, "Session expired. Please log in again"));
        JsonObject req = JsonParser.parseString(body).getAsJsonObject();
        Integer vmId = integer(str(req, "vmId"));
        if (vmId == null || !machines.containsKey(vmId)) return json(200, javaStatus(false, "Vending machine not found"));
        java.time.LocalDate from, to;
        try {
            from = java.time.LocalDate.parse(str(req, "from"));
            to = java.time.LocalDate.parse(str(req, "to"));
        } catch (RuntimeException ex) {
            return json(200, javaStatus(false, "Dates must be yyyy-MM-dd"));
        }
        if (to.isBefore(from)) return json(200, javaStatus(false, "The end date is before the start date"));
        JsonArray days = new JsonArray();
        for (java.time.LocalDate d = from; !d.isAfter(to); d = d.plusDays(1)) {
            String weekDay = d.getDayOfWeek().toString();
            JsonArray shifts = new JsonArray();
            for (JsonElement e : seed.getAsJsonArray("mealsMenus")) {
                JsonObject s = e.getAsJsonObject();
                if (s.get("machineId").getAsInt() != vmId || !s.getAsJsonArray("days").contains(new com.google.gson.JsonPrimitive(weekDay))) continue;
                JsonArray meals = new JsonArray();
                for (JsonElement mv : s.getAsJsonArray("mvIds")) {
                    JsonObject p = products.get(mv.getAsInt());
                    JsonObject meal = new JsonObject();
                    meal.add("variantName", p.get("name"));
                    meal.add("imageId", p.get("image"));
                    meal.add("shiftStartTime", s.get("shiftStartTime"));
                    meal.add("shiftEndTime", s.get("shiftEndTime"));
                    meals.add(meal);
                }
                JsonObject shift = new JsonObject();
                shift.add("meals", meals);
                shifts.add(shift);
            }
            JsonObject day = new JsonObject();
            day.addProperty("weekDay", weekDay.charAt(0) + weekDay.substring(1).toLowerCase());
            day.addProperty("date", d.toString());
            day.add("shifts", shifts);
            days.add(day);
        }
        JsonObject o = javaStatus(true, days.size() + " days");
        o.add("response", days);
        return json(200, o);
    }

    // ---- home delivery: the older Java screens' warehouses by location and pin, delivery menu and charge, addresses, delivery orders

    private final Map<Integer, JsonObject> warehouses = new LinkedHashMap<>();        // warehouse mapping id -> warehouse, with its machine's slots and regions
    private final Map<Integer, JsonObject> deliveryAddresses = new LinkedHashMap<>(); // address id -> saved address {userId, regionId, ...}
    private final Map<String, JsonObject> deliveryOrders = new LinkedHashMap<>();     // orderId -> delivery order
    private int nextAddressId;

    private void resetHomeDelivery() {
        JsonObject hd = seed.getAsJsonObject("homeDelivery");
        warehouses.clear();
        deliveryAddresses.clear();
        deliveryOrders.clear();
        JsonObject product = hd.getAsJsonObject("deliveryProduct");
        products.put(product.get("mvId").getAsInt(), product);
        for (JsonElement e : hd.getAsJsonArray("warehouses")) warehouses.put(e.getAsJsonObject().get("id").getAsInt(), e.getAsJsonObject().deepCopy());
        nextAddressId = 4101;
        for (JsonElement e : hd.getAsJsonArray("addresses")) deliveryAddresses.put(e.getAsJsonObject().get("id").getAsInt(), e.getAsJsonObject().deepCopy());
    }

    private MockResponse homeDeliveryRoute(RecordedRequest r, String method, HttpUrl url, String path, String body) {
        switch (method + " " + path) {
            case "GET /order/delivery/warehouse/search": return warehouseSearch(r, url);
            case "GET /order/delivery/region/search": return regionSearch(r, url);
            case "GET /order/delivery/charge/search": return deliveryChargeSearch(r, url);
            case "GET /auth/user/address": return userAddresses(r);
            case "POST /auth/user/address": return saveUserAddress(r, body);
            case "POST /order/fetch/banners": return javaBanners(r, body);
            case "POST /order/inventory/item":
            case "POST /payment/check/inventory":
            case "POST /consumer/api/v1/orders/create": return warehouseMachineCall(r, path, body);
            default: return null;
        }
    }

    private static JsonObject javaReply(boolean ok, String message, JsonElement response) {
        JsonObject o = javaStatus(ok, message);
        if (response != null) o.add("response", response);
        return o;
    }

    /** The nearest warehouse within maxDistance km of the user: {id, vmId, displayName, distanceFromUser (km)}. */
    private MockResponse warehouseSearch(RecordedRequest r, HttpUrl url) {
        if (javaUser(r) == null) return json(200, javaStatus(false, "Session expired. Please log in again"));
        Double lat = dbl(url.queryParameter("lat")), lng = dbl(url.queryParameter("lng")), max = dbl(url.queryParameter("maxDistance"));
        if (lat == null || lng == null) return json(200, javaStatus(false, "Sorry,your location is not available for delivery."));
        JsonObject best = null;
        double bestKm = 0;
        for (JsonObject w : warehouses.values()) {
            double km = distance(w, lat, lng) / 1000;
            if ((max == null || km <= max) && (best == null || km < bestKm)) { best = w; bestKm = km; }
        }
        if (best == null) return json(200, javaStatus(false, "Sorry, we do not deliver to your location yet"));
        JsonObject resp = new JsonObject();
        resp.addProperty("id", best.get("id").getAsInt());
        resp.addProperty("vmId", best.get("vmId").getAsInt());
        resp.addProperty("displayName", best.get("displayName").getAsString());
        resp.addProperty("distanceFromUser", String.format(java.util.Locale.ROOT, "%.2f", bestKm));
        return json(200, javaReply(true, "Warehouse found", resp));
    }

    private JsonObject regionOf(JsonObject warehouse, java.util.function.Predicate<JsonObject> match) {
        if (warehouse == null) return null;
        for (JsonElement e : warehouse.getAsJsonArray("regions")) if (match.test(e.getAsJsonObject())) return e.getAsJsonObject();
        return null;
    }

    private JsonObject warehouseOfRegion(int regionId) {
        for (JsonObject w : warehouses.values()) if (regionOf(w, g -> g.get("id").getAsInt() == regionId) != null) return w;
        return null;
    }

    /** Whether the warehouse delivers to a pin code: {allowed, regionId}; a refusal's message says so. */
    private MockResponse regionSearch(RecordedRequest r, HttpUrl url) {
        if (javaUser(r) == null) return json(200, javaStatus(false, "Session expired. Please log in again"));
        JsonObject w = warehouses.get(integer(url.queryParameter("warehouseMappingId")));
        if (w == null) return json(200, javaStatus(false, "Warehouse not found"));
        String pin = String.valueOf(url.queryParameter("pinCode"));
        JsonObject region = regionOf(w, g -> g.get("pincode").getAsString().equals(pin));
        JsonObject resp = new JsonObject();
        resp.addProperty("allowed", region != null);
        if (region != null) resp.addProperty("regionId", region.get("id").getAsInt());
        return json(200, javaReply(true, region != null ? "We deliver to " + pin : "Sorry, " + w.get("displayName").getAsString() + " does not deliver to " + pin + " yet", resp));
    }

    /** The warehouse's charge on an order of this amount: free from its freeAbove amount. */
    private static int deliveryChargeOf(JsonObject warehouse, double amount) {
        return amount >= warehouse.get("freeAbove").getAsDouble() ? 0 : warehouse.get("charge").getAsInt();
    }

    private MockResponse deliveryChargeSearch(RecordedRequest r, HttpUrl url) {
        if (javaUser(r) == null) return json(200, javaStatus(false, "Session expired. Please log in again"));
        JsonObject w = warehouses.get(integer(url.queryParameter("warehouseVmMappingId")));
        Integer regionId = integer(url.queryParameter("regionId"));
        Double amount = dbl(url.queryParameter("amount"));
        if (regionId == null || amount == null || regionOf(w, g -> g.get("id").getAsInt() == regionId) == null) {
            return json(200, javaStatus(false, "This address is not served by the kitchen"));
        }
        JsonObject resp = new JsonObject();
        resp.addProperty("charge", String.valueOf(deliveryChargeOf(w, amount)));
        return json(200, javaReply(true, "Delivery charge", resp));
    }

    private JsonObject addressJson(JsonObject a) {
        JsonObject o = new JsonObject();
        for (String k : new String[] {"id", "displayName", "unitNumber", "lineOne", "lineTwo", "isBilling", "isDefault"}) o.add(k, a.get(k));
        int regionId = a.get("regionId").getAsInt();
        JsonObject w = warehouseOfRegion(regionId);
        JsonObject region = regionOf(w, g -> g.get("id").getAsInt() == regionId).deepCopy();
        region.addProperty("warehouseVmMappingId", w.get("id").getAsInt());
        o.add("serviceableRegion", region);
        return o;
    }

    /** The signed-in user's saved addresses (shipping and billing), each with its region and the warehouse serving it. */
    private MockResponse userAddresses(RecordedRequest r) {
        JsonObject user = javaUser(r);
        if (user == null) return json(200, javaStatus(false, "Session expired. Please log in again"));
        JsonArray list = new JsonArray();
        for (JsonObject a : deliveryAddresses.values()) {
            if (a.get("userId").getAsInt() == user.get("userId").getAsInt()) list.add(addressJson(a));
        }
        return json(200, javaReply(true, list.size() + " addresses", list));
    }

    /** Saves an address (top-level body, not wrapped in request) in a served region; a new default replaces the user's default of its kind. */
    private MockResponse saveUserAddress(RecordedRequest r, String body) {
        JsonObject user = javaUser(r);
        if (user == null) return json(200, javaStatus(false, "Session expired. Please log in again"));
        JsonObject in = JsonParser.parseString(body).getAsJsonObject();
        Integer regionId = integer(str(in, "regionId"));
        if (regionId == null || warehouseOfRegion(regionId) == null) return json(200, javaStatus(false, "Please enter a pin code we deliver to"));
        String house = str(in, "houseNumber"), street = str(in, "streetAddress"), name = str(in, "displayName");
        if (house == null || house.isBlank() || street == null || street.isBlank() || name == null || name.isBlank()) {
            return json(200, javaStatus(false, "House number, street and name are required"));
        }
        int userId = user.get("userId").getAsInt();
        boolean billing = in.has("isBilling") && in.get("isBilling").getAsBoolean();
        boolean isDefault = in.has("isDefault") && in.get("isDefault").getAsBoolean();
        if (isDefault) {
            for (JsonObject a : deliveryAddresses.values()) {
                if (a.get("userId").getAsInt() == userId && a.get("isBilling").getAsBoolean() == billing) a.addProperty("isDefault", false);
            }
        }
        JsonObject a = new JsonObject();
        a.addProperty("id", nextAddressId++);
        a.addProperty("userId", userId);
        a.addProperty("regionId", regionId);
        a.addProperty("displayName", name);
        a.addProperty("unitNumber", house);
        a.addProperty("lineOne", street);
        a.addProperty("lineTwo", str(in, "landmark") == null ? "" : str(in, "landmark"));
        a.addProperty("isBilling", billing);
        a.addProperty("isDefault", isDefault);
        for (String k : new String[] {"gstin", "latitude", "longitude"}) if (in.has(k)) a.add(k, in.get(k));
        deliveryAddresses.put(a.get("id").getAsInt(), a);
        JsonObject resp = new JsonObject();
        resp.addProperty("status", "Address saved");
        return json(200, javaReply(true, "Address saved", resp));
    }

    /** A machine's offer banners for the older menu, with the home-delivery banner first where a warehouse delivers near the machine. */
    private MockResponse javaBanners(RecordedRequest r, String body) {
        if (javaUser(r) == null) return json(200, javaStatus(false, "Session expired. Please log in again"));
        Integer vmId = integer(str(request(body), "vendingMachineId"));
        JsonObject m = vmId == null ? null : machines.get(vmId);
        if (m == null) return json(200, javaStatus(false, "Vending machine not found"));
        JsonArray banners = new JsonArray();
        double lat = m.get("lat").getAsDouble(), lng = m.get("lng").getAsDouble();
        if (warehouses.values().stream().anyMatch(w -> distance(w, lat, lng) <= 50_000)) banners.add(seed.getAsJsonObject("homeDelivery").getAsJsonObject("banner").deepCopy());
        for (JsonElement e : m.getAsJsonArray("banners")) {
            JsonObject b = new JsonObject();
            b.add("bannerUrl", e.getAsJsonObject().get("imageUrl"));
            b.add("description", e.getAsJsonObject().get("description"));
            banners.add(b);
        }
        JsonObject resp = new JsonObject();
        resp.add("banners", banners);
        return json(200, javaReply(true, banners.size() + " banners", resp));
    }

    /** Menu, stock check and orders on a warehouse's machine; null for any other machine (the java ordering section answers). */
    private MockResponse warehouseMachineCall(RecordedRequest r, String path, String body) {
        JsonObject req = request(body);
        String vmId = req.has("vendingMachineList") ? str(req.getAsJsonArray("vendingMachineList").get(0).getAsJsonObject(), "vendingMachineId") : str(req, "vendingMachineId");
        Integer id = integer(vmId);
        JsonObject w = id == null ? null : warehouses.values().stream().filter(x -> x.get("vmId").getAsInt() == id).findFirst().orElse(null);
        if (w == null) return null;
        JsonObject user = javaUser(r);
        if (user == null) return json(200, javaStatus(false, "Session expired. Please log in again"));
        if (path.equals("/order/inventory/item")) return deliveryMenu(w);
        if (path.equals("/payment/check/inventory")) return deliveryCheckInventory(w, req);
        return deliveryOrder(user, w, req);
    }

    private MockResponse deliveryMenu(JsonObject w) {
        JsonObject vm = new JsonObject();
        vm.addProperty("id", w.get("vmId").getAsInt());
        vm.addProperty("name", w.get("displayName").getAsString());
        vm.addProperty("address", w.get("address").getAsString());
        JsonArray list = new JsonArray();
        for (JsonObject slot : slotsOf(w)) list.add(javaVariant(slot));
        vm.add("vmVarients", list);
        JsonObject o = javaReply(true, "Success", vm);
        return json(200, o);
    }

    private MockResponse deliveryCheckInventory(JsonObject w, JsonObject req) {
        JsonObject in = req.getAsJsonArray("vendingMachineList").get(0).getAsJsonObject();
        JsonArray variants = new JsonArray();
        for (JsonElement ve : in.getAsJsonArray("variants")) {
            JsonObject v = ve.getAsJsonObject();
            Integer slotId = integer(str(v, "slotIdentifer"));
            JsonObject slot = slotId == null ? null : slot(w, slotId);
            int have = slot == null ? 0 : slot.get("count").getAsInt();
            int want = integer(str(v, "quantity"));
            JsonObject o = new JsonObject();
            for (String k : new String[] {"manufracturerVariantId", "productId", "skuGroupId"}) o.addProperty(k, str(v, k));
            o.addProperty("quantity", String.valueOf(want));
            o.addProperty("availableQuantity", String.valueOf(have));
            o.addProperty("isItemAvailable", String.valueOf(have >= want));
            variants.add(o);
        }
        JsonObject vm = new JsonObject();
        vm.addProperty("vendingMachineId", str(in, "vendingMachineId"));
        vm.add("variants", variants);
        JsonArray vms = new JsonArray();
        vms.add(vm);
        JsonObject resp = new JsonObject();
        resp.add("vendingMachineList", vms);
        return json(200, javaReply(true, "Success", resp));
    }

    /**
     * A delivery order, priced from the warehouse's stock; the charge, billed as a quantity of the delivery product
     * (slot 1212), must be the one the warehouse asks for the items. Points (WALLET_LOYALTY) and business (WALLET)
     * pay at once from the balance; other gateways leave the order unpaid.
     */
    private MockResponse deliveryOrder(JsonObject user, JsonObject w, JsonObject req) {
        int userId = user.get("userId").getAsInt();
        JsonObject ship = deliveryAddresses.get(integer(str(req, "shippingAddressId")));
        if (ship == null || ship.get("userId").getAsInt() != userId || ship.get("isBilling").getAsBoolean() || warehouseOfRegion(ship.get("regionId").getAsInt()) != w) {
            return json(200, javaStatus(false, "Please choose a shipping address " + w.get("displayName").getAsString() + " delivers to"));
        }
        Integer billingId = integer(str(req, "billingAddressId"));
        JsonObject bill = billingId == null || billingId == 0 ? null : deliveryAddresses.get(billingId);
        if (billingId != null && billingId != 0 && (bill == null || bill.get("userId").getAsInt() != userId || !bill.get("isBilling").getAsBoolean())) {
            return json(200, javaStatus(false, "Billing address not found"));
        }
        String gateway = str(req, "paymentGateway");
        JsonObject in = req.getAsJsonArray("vendingMachineList").get(0).getAsJsonObject();
        double subtotal = 0;
        int deliveryQty = 0;
        JsonArray items = new JsonArray();
        List<int[]> take = new ArrayList<>();
        for (JsonElement ve : in.getAsJsonArray("variants")) {
            JsonObject v = ve.getAsJsonObject();
            Integer slotId = integer(str(v, "slotIdentifer"));
            Integer qty = integer(str(v, "quantity"));
            JsonObject slot = slotId == null ? null : slot(w, slotId);
            if (slot == null || qty == null || slot.get("count").getAsInt() < qty) return json(200, javaStatus(false, "Some Item(s) is out of stock"));
            if (slotId == 1212) { deliveryQty = qty; continue; }
            JsonObject p = product(slot);
            subtotal += p.get("offerPrice").getAsDouble() * qty;
            items.add(deliveryLine(items.size() + 1, p, qty));
            take.add(new int[] {slotId, qty});
        }
        int charge = deliveryChargeOf(w, subtotal);
        JsonObject deliveryProduct = product(slot(w, 1212));
        if (deliveryQty * deliveryProduct.get("offerPrice").getAsDouble() != charge) {
            return json(200, javaStatus(false, "The delivery charge is now \u20B9" + charge + ". Please check out again"));
        }
        if (charge > 0) items.add(deliveryLine(items.size() + 1, deliveryProduct, deliveryQty));
        double amount = subtotal + charge;
        String orderId = "HD" + (5000 + deliveryOrders.size() + 1);
        JsonObject order = new JsonObject();
        order.addProperty("orderId", orderId);
        order.addProperty("amount", String.valueOf(amount));
        order.addProperty("paymentGateway", gateway);
        order.add("orderItems", items);
        order.addProperty("userId", userId);
        order.addProperty("warehouseId", w.get("id").getAsInt());
        order.addProperty("shippingAddressId", ship.get("id").getAsInt());
        if (bill != null) order.addProperty("billingAddressId", bill.get("id").getAsInt());
        order.addProperty("deliveryCharge", charge);
        int pgId = "WALLET_LOYALTY".equals(gateway) ? 9 : "WALLET".equals(gateway) ? 8 : 0;
        if (pgId != 0) {
            double balance = balanceOf(user, pgId);
            if (balance < amount) return json(200, javaStatus(false, "Insufficient balance"));
            if (pgId == 9) user.addProperty("loyaltyBalance", balance - amount);
            else walletsOf(userId).bpBalance -= amount;
            order.addProperty("userBalance", String.valueOf(balance - amount));
            for (int[] t : take) slot(w, t[0]).addProperty("count", slot(w, t[0]).get("count").getAsInt() - t[1]);
            order.addProperty("paymentStatus", "PAID");
        } else {
            order.addProperty("paymentStatus", "PENDING");
        }
        deliveryOrders.put(orderId, order);
        return json(200, javaReply(true, "Order created", order.deepCopy()));
    }

    /** An order line as the delivery confirmation reads it: amount is the unit price. */
    private static JsonObject deliveryLine(int no, JsonObject product, int qty) {
        JsonObject it = new JsonObject();
        it.addProperty("orderLineItemId", String.valueOf(no));
        it.addProperty("amount", String.valueOf(product.get("offerPrice").getAsDouble()));
        it.addProperty("quantity", String.valueOf(qty));
        it.addProperty("isHeatingNeeded", "false");
        it.addProperty("variantname", product.get("name").getAsString());
        return it;
    }

    /** Delivery orders placed from the Java screens, for tests. */
    public synchronized List<JsonObject> deliveryOrders() { return new ArrayList<>(deliveryOrders.values()); }

    /** A user's saved delivery addresses, for tests. */
    public synchronized List<JsonObject> deliveryAddressesOf(int userId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject a : deliveryAddresses.values()) if (a.get("userId").getAsInt() == userId) list.add(a.deepCopy());
        return list;
    }
}
