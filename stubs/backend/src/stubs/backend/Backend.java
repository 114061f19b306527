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
        LOG.info("backend: " + method + " " + r.getPath());
        String[] seg = path.substring(1).split("/", -1);

        switch (method + " " + path) {
            case "GET /prod/config/consumer_app_config/Dumplog.txt": return json(200, seed.getAsJsonObject("config"));
            case "POST /auth/user/authenticate": return authenticate(body);
            case "POST /auth/user/login": return login(r, body, false);
            case "POST /auth/user/register": return login(r, body, true);
            case "POST /auth/user/google/login":
                return json(400, legacy(false, "400", "Google sign-in is not available", null));
            case "POST /auth/resend/otp": return resendOtp(body);
            case "POST /auth/user/profile/details": return profile(r);
            case "DELETE /auth/user/logout": return logout(r, false);
            case "DELETE /auth//user/logout/all": return logout(r, true);
            case "GET " + PREFIX + "/outlet/search": return outletSearch(r, url);
            case "GET " + PREFIX + "/item/category": return categories();
            case "GET " + PREFIX + "/cart": return fetchCart(r);
            case "PATCH " + PREFIX + "/cart": return updateCart(r, url, body);
            case "DELETE " + PREFIX + "/cart": return clearCart(r);
            case "GET " + PREFIX + "/order/active": return activeOrders(r);
            case "GET " + PREFIX + "/user/loyalty/details": return loyalty(r);
            case "GET " + PREFIX + "/outlet-wise/inventory": return outletWiseInventory(url);
            default: break;
        }
        // /consumerbe/api/v2/outlet/machinebyuuid/{uuid}, /outlet/{id}/banners, /cart/{id}/transfer
        if (path.startsWith(PREFIX + "/") && seg.length == 6) {
            if (method.equals("GET") && seg[3].equals("outlet") && seg[4].equals("machinebyuuid")) return machineByUuid(url.pathSegments().get(5));
            if (method.equals("GET") && seg[3].equals("outlet") && seg[5].equals("banners")) return banners(seg[4]);
            if (method.equals("POST") && seg[3].equals("cart") && seg[5].equals("transfer")) return transferCart(r, seg[4]);
        }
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
        return json(404, statusOnly(false, "NOT_FOUND", "No machine with uuid " + uuid));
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
}
