// Stand-in for the app's backend: answers the app's API from /backend/data.json and per-session state (frontend cookie).
package backend;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.time.*;
import java.time.format.TextStyle;
import java.util.*;
import java.util.concurrent.*;
import java.util.function.*;
import java.util.regex.*;
import java.util.stream.*;

/**
 * JSON answers use the app's envelope {success, message, isClientVersionSupported, pageType, data}. Fields whose value
 * would always be null, false or 0 are left out: the app's Gson leaves them at those defaults. "{base}" in any answer
 * becomes the address the request came to, so the data file names no host.
 */
public class BackendServer {
    /**
     * Runs an HTTP server on localhost that answers the app from a JSON catalogue, keeping carts,
     * wishlists, accounts and subscriptions in memory. Picture, video and recommendation-panel
     * requests are answered by path; any other request is tied to a session by its frontend cookie
     * (a new session and cookie when none matches), checked against the build in its User-Agent,
     * and passed to route, which wants the session's CSRF token as _token on every POST and
     * dispatches on method and path. route and panels are synchronized, so the shared maps and
     * nextId change one request at a time.
     */
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final List<String> FILTERS = List.of("brand", "gender", "age", "size", "color", "category", "price", "sale");
    private static final Pattern BUILD = Pattern.compile("_\\d+\\.\\d+\\.\\d+_\\d+\\.\\d+\\.(\\d+)");
    private static final String PLP = "app://product-listing/";
    private static final Pattern IMG = Pattern.compile("img/(\\d+)(-2)?\\.png");
    private static final Pattern VIDEO = Pattern.compile("video/(\\d+)-2\\.webm");

    private final HttpServer server;
    private final ExecutorService executor = Executors.newFixedThreadPool(4);
    private final JsonObject d;
    private final Map<String, JsonObject> products = new LinkedHashMap<>();
    private final Map<String, String[]> variants = new HashMap<>(); // product or size code -> {product code, size label or null}
    private final Map<String, Session> sessions = new ConcurrentHashMap<>();
    private final Map<String, Account> accounts = new HashMap<>(); // "socialType:socialId" -> account
    private final Set<List<String>> stockSubscriptions = new HashSet<>();
    private final Map<String, JsonObject> pushDevices = new HashMap<>();
    private int nextId = 1, supportedBuild, requiredBuild;
    private String startUrl;

    static class Session {
        String id = UUID.randomUUID().toString(), csrf = UUID.randomUUID().toString().replace("-", ""), country, currency, lang;
        Account account;
        int cartVersion;
        List<Item> cart = new ArrayList<>(), wishlist = new ArrayList<>();
    }

    static class Item {
        int id, qty = 1;
        String code, categoryPath, gift, updatedAt = Instant.now().toString();
    }

    static class Account {
        int id;
        String email, firstName, lastName;
        Set<String> socials = new TreeSet<>();
    }

    static class ApiError extends RuntimeException {
        final int status;
        JsonElement errorData = new JsonObject(); // the app reads errorData as non-null
        boolean csrf, update;

        ApiError(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    static class Req {
        String method, path, base, pageType, location, recaptcha;
        int status = 200;
        boolean json;
        Map<String, String> q = new HashMap<>();
        JsonObject body = new JsonObject();
        Session s;
    }

    private BackendServer(int port) throws IOException {
        d = JsonParser.parseReader(new InputStreamReader(BackendServer.class.getResourceAsStream("/backend/data.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        for (JsonElement e : d.getAsJsonArray("products")) {
            JsonObject p = e.getAsJsonObject();
            products.put(code(p), p);
            variants.put(code(p), new String[]{code(p), null});
            int i = 1;
            for (String size : p.getAsJsonObject("sizes").keySet()) variants.put(code(p) + i++, new String[]{code(p), size});
        }
        setBuilds(d.get("supportedBuild").getAsInt(), d.get("requiredBuild").getAsInt());
        setStartUrl(str(d, "startUrl"));
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", ex -> {
            try (ex) {
                handle(ex);
            }
        });
        server.setExecutor(executor);
        server.start();
    }

    /** Starts on the port, waiting up to two minutes while another run holds it. */
    public static BackendServer start(int port) {
        for (int wait = 0; ; wait++) {
            try {
                return new BackendServer(port);
            } catch (BindException e) {
                if (wait == 240) throw new UncheckedIOException(e);
                try {
                    Thread.sleep(500);
                } catch (InterruptedException x) {
                    throw new IllegalStateException(x);
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The app builds below supportedBuild are told they are unsupported; below requiredBuild, every call is refused with an update request. */
    public void setBuilds(int supportedBuild, int requiredBuild) {
        this.supportedBuild = supportedBuild;
        this.requiredBuild = requiredBuild;
    }

    /** The link api/mobile-app/start-url gives ("{base}" becomes the server's address); data.json's startUrl by default. */
    public void setStartUrl(String url) {
        startUrl = url;
    }

    /** The last push subscription the app sent with this token, or null. */
    public synchronized JsonObject pushDevice(String token) {
        return pushDevices.values().stream().filter(b -> token.equals(str(b, "token"))).findFirst().orElse(null);
    }

    /** Whether a back-in-stock subscription is kept for this product or size code and e-mail. */
    public synchronized boolean stockSubscribed(String code, String email) {
        return stockSubscriptions.contains(List.of(code, email));
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) {
        System.out.println("Backend stand-in on http://localhost:" + start(args.length > 0 ? Integer.parseInt(args[0]) : 8089).port() + "/");
    }

    private void handle(HttpExchange ex) throws IOException {
        Req r = new Req();
        URI uri = ex.getRequestURI();
        r.method = ex.getRequestMethod();
        r.path = uri.getRawPath().replaceAll("^/+|/+$", "");
        r.base = "http://" + Objects.requireNonNullElse(ex.getRequestHeaders().getFirst("Host"), "localhost:" + port()) + "/";
        if (uri.getRawQuery() != null) for (String kv : uri.getRawQuery().split("&")) {
            String[] p = kv.split("=", 2);
            r.q.put(dec(p[0]), p.length > 1 ? dec(p[1]) : "");
        }
        String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
        Matcher img = IMG.matcher(r.path);
        if (img.matches() && products.containsKey(img.group(1))) {
            send(ex, 200, "image/png", picture(products.get(img.group(1))));
            return;
        }
        Matcher video = VIDEO.matcher(r.path);
        if (video.matches() && products.containsKey(video.group(1)) && products.get(video.group(1)).has("largeVideoUrl")) {
            send(ex, 200, "video/webm", video());
            return;
        }
        if (r.method.equals("POST") && r.path.equals("recommend/panels")) { // the recommendation SDK's server: its own answer, no site session
            JsonObject answer;
            try {
                answer = o("success", true, "result", panels(JsonParser.parseString(text).getAsJsonObject()));
            } catch (RuntimeException x) {
                answer = o("success", false, "error_code", x instanceof ApiError ? "bad_request" : "error", "error_message", String.valueOf(x.getMessage()));
            }
            send(ex, answer.get("success").getAsBoolean() ? 200 : 400, "application/json; charset=utf-8", GSON.toJson(answer).replace("{base}", r.base).getBytes(StandardCharsets.UTF_8));
            return;
        }
        r.json = Objects.requireNonNullElse(ex.getRequestHeaders().getFirst("Accept"), "").contains("application/json");
        r.recaptcha = ex.getRequestHeaders().getFirst("X-Recaptcha-Token");
        r.s = session(ex);
        Matcher m = BUILD.matcher(Objects.requireNonNullElse(ex.getRequestHeaders().getFirst("User-Agent"), ""));
        int build = m.find() ? Integer.parseInt(m.group(1)) : Integer.MAX_VALUE;
        boolean supported = build >= supportedBuild;
        JsonObject out;
        int status = 200;
        try {
            if (build < requiredBuild) {
                ApiError e = new ApiError(400, "Please update the app");
                e.update = true;
                throw e;
            }
            if (text.startsWith("{")) r.body = JsonParser.parseString(text).getAsJsonObject();
            JsonElement data = route(r);
            status = r.status;
            if (data == null) { // the site's own pages and the connection check
                send(ex, 200, "text/html; charset=utf-8", "<html><body>OK</body></html>".getBytes(StandardCharsets.UTF_8));
                return;
            }
            out = o("success", true, "message", "", "isClientVersionSupported", supported, "pageType", r.pageType, "data", data);
        } catch (RuntimeException x) {
            ApiError e = x instanceof ApiError ? (ApiError) x : new ApiError(400, String.valueOf(x));
            status = e.status;
            out = o("success", false, "message", e.getMessage(), "isClientVersionSupported", supported, "data", o("errorData", e.errorData,
                    "isCsrfTokenUpdateRequired", e.csrf, "debugErrorMessage", "", "debugErrorTrace", "", "isAppUpdateRequired", e.update, "isAppForceUpdateRequired", e.update));
        }
        if (r.location != null) ex.getResponseHeaders().add("Location", r.location.replace("{base}", r.base));
        send(ex, status, "application/json; charset=utf-8", GSON.toJson(out).replace("{base}", r.base).getBytes(StandardCharsets.UTF_8));
    }

    private Session session(HttpExchange ex) {
        for (String header : ex.getRequestHeaders().getOrDefault("Cookie", List.of()))
            for (String c : header.split(";")) {
                String[] kv = c.trim().split("=", 2);
                if (kv[0].equals("frontend") && kv.length == 2 && sessions.containsKey(kv[1])) return sessions.get(kv[1]);
            }
        Session s = new Session();
        JsonObject def = J("default");
        s.country = str(def, "country");
        s.currency = str(def, "currency");
        s.lang = str(def, "language");
        sessions.put(s.id, s);
        ex.getResponseHeaders().add("Set-Cookie", "frontend=" + s.id + "; Path=/; HttpOnly");
        return s;
    }

    /** A placeholder picture of a product: a plain image in its colour. */
    private byte[] picture(JsonObject p) throws IOException {
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(60, 80, java.awt.image.BufferedImage.TYPE_INT_RGB);
        int[] rgb = new int[60 * 80];
        Arrays.fill(rgb, Integer.parseInt(str(J("colors").getAsJsonObject(str(p, "color")), "hex").substring(1), 16));
        image.setRGB(0, 0, 60, 80, rgb, 0, 60);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        javax.imageio.ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    /** A placeholder video, as the picture is a placeholder: a WebM file with one VP8 track the picture's size, 10 s
     *  long and holding no frame. */
    private static byte[] video() {
        byte[] track = el(0xAE, el(0xD7, 1), el(0x73C5, 1), el(0x83, 1), el(0x86, "V_VP8".getBytes(StandardCharsets.US_ASCII)), el(0xE0, el(0xB0, 60), el(0xBA, 80)));
        byte[] info = el(0x1549A966, el(0x2AD7B1, 1_000_000), el(0x4489, java.nio.ByteBuffer.allocate(4).putFloat(10_000f).array()));
        return el(0, el(0x1A45DFA3, el(0x4282, "webm".getBytes(StandardCharsets.US_ASCII))), el(0x18538067, info, el(0x1654AE6B, track), el(0x1F43B675, el(0xE7, 0))));
    }

    /** An EBML element: its id, its size (8 bytes) and its content (elements, or a number as 4 bytes); id 0 only joins them. */
    private static byte[] el(int id, Object... content) {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        for (Object c : content) body.writeBytes(c instanceof byte[] b ? b : java.nio.ByteBuffer.allocate(4).putInt((Integer) c).array());
        if (id == 0) return body.toByteArray();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int shift = (31 - Integer.numberOfLeadingZeros(id)) / 8 * 8; shift >= 0; shift -= 8) out.write(id >>> shift);
        out.write(1);
        out.writeBytes(Arrays.copyOfRange(java.nio.ByteBuffer.allocate(8).putLong(body.size()).array(), 1, 8));
        out.writeBytes(body.toByteArray());
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        ex.getResponseBody().write(bytes);
    }

    private synchronized JsonElement route(Req r) {
        Session s = r.s;
        JsonObject b = r.body;
        if (r.method.equals("POST") && !s.csrf.equals(r.q.get("_token"))) {
            ApiError e = new ApiError(400, "Invalid form key. Please refresh the page.");
            e.csrf = true;
            throw e;
        }
        switch (r.method + " " + r.path) {
            case "GET ": case "GET ping": return null;
            case "GET api/customer": return customer(s);
            case "GET api/mobile-app/start-url": return o("startUrl", startUrl);
            case "POST api/environment/_switch_country":
                s.country = known("countries", need(b, "country"));
                s.currency = str(J("countries").getAsJsonObject(s.country), "currency");
                return o("environment", environment(s));
            case "POST api/environment/_switch_currency":
                s.currency = known("currencies", need(b, "currency"));
                return o("environment", environment(s));
            case "POST api/environment/_switch_language":
                s.lang = known("languages", need(b, "language"));
                return o("environment", environment(s));
            case "GET api/resources": return resources(s);
            case "GET api/banners": return banners(s);
            case "GET api/page/menu": return menu(s);
            case "POST api/search/_suggestions": return suggestions(s, b);
            case "POST api/checkout/cart/items": return addToCart(s, List.of(need(b, "productCode")), str(b, "categoryPath"));
            case "POST api/checkout/cart/items/_masscreate": return addToCart(s, strings(b, "productCodes"), null);
            case "POST api/checkout/cart/items/_external_massdelete":
            case "POST api/checkout/cart/items/_massdelete": return removeFromCart(s, strings(b, "cartItemIds"));
            case "GET api/checkout/cart/items/_quantity": return o("quantity", cartQuantity(s));
            case "GET api/wishlist/items":
                return o("items", arr(s.wishlist, i -> o("id", i.id, "product", o("id", Integer.parseInt(master(i.code)), "code", master(i.code)),
                        "addedProduct", o("id", Integer.parseInt(i.code), "code", i.code))));
            case "GET api/wishlist/items/_quantity": return o("quantity", s.wishlist.size());
            case "POST api/wishlist/items": return addToWishlist(s, List.of(need(b, "productCode")));
            case "POST api/wishlist/items/_masscreate": return addToWishlist(s, strings(b, "productCodes"));
            case "POST api/wishlist/items/_delete_by_added_product": return removeFromWishlist(s, i -> i.code.equals(need(b, "productCode")));
            case "POST api/wishlist/items/_delete_by_master_product": return removeFromWishlist(s, i -> master(i.code).equals(need(b, "masterProductCode")));
            case "POST api/wishlist/items/_delete": return removeFromWishlist(s, i -> true);
            case "POST api/delivery/country_delivery_methods": return delivery(s, need(b, "country"), strings(b, "productCodes"));
            case "POST api/product_subscription/_customer": return subscribe(s, need(b, "productCode"), signedIn(s).email);
            case "POST api/product_subscription/_guest":
                if (!need(b, "email").matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new ApiError(400, "Please enter a valid email address");
                return subscribe(s, need(b, "productCode"), need(b, "email"));
            case "POST api/customer/social/login":
            case "POST api/customer/social/registration":
            case "POST api/customer/social/link":
            case "POST api/customer/social/unlink": return social(r, r.path.substring(r.path.lastIndexOf('/') + 1));
            case "POST api/push-notification/subscription/_update":
                if (!List.of("subscribed", "unsubscribed").contains(need(b, "subscriptionStatus")) || need(b, "token").isBlank())
                    throw new ApiError(400, "Invalid subscription");
                pushDevices.put(need(b, "deviceId"), b);
                return arr(List.of(b), x -> o("success", str(x, "subscriptionStatus").equals("subscribed")));
        }
        String[] seg = r.path.split("/");
        if (r.method.equals("POST") && r.path.matches("api/checkout/cart/items/\\d+/_(external_)?delete")) return removeFromCart(s, List.of(seg[4]));
        if (r.method.equals("POST") && r.path.matches("api/checkout/cart/items/\\d+/_external_change_size"))
            return changeSize(s, Integer.parseInt(seg[4]), need(b, "productCode"));
        if (r.method.equals("GET") && r.path.matches("api/free-product/campaign/[^/]+/promotion")) return promotion(s, seg[3], false);
        if (r.method.equals("GET") && r.path.matches("api/checkout/cart/free-product/campaign/[^/]+/success")) return promotion(s, seg[5], true);
        if (r.method.equals("GET")) return page(r);
        throw new ApiError(404, "Not found: " + r.path);
    }

    /** GET of a site path: a listing, product, outfit or contact-us page, or a short link answered with a Location. */
    private JsonElement page(Req r) {
        JsonObject contact = J("contactUs");
        if (r.path.equals("search") || J("listings").has(r.path)) {
            r.pageType = "product-listing";
            return listing(r, J("listings").getAsJsonObject(r.path));
        }
        for (JsonObject p : products.values())
            if (key(p).equals(r.path)) {
                r.pageType = "product-detail";
                return details(r.s, p, r.q.get("size"));
            }
        if (J("outfits").has(r.path)) {
            r.pageType = "outfit-detail";
            return outfit(r.s, r.path, J("outfits").getAsJsonObject(r.path));
        }
        if (r.path.equals(str(contact, "path")) || r.path.endsWith("/" + str(contact, "path"))) {
            r.pageType = "contact-us";
            return contactUs(r.s, contact);
        }
        if (J("links").has(r.path)) { // a link to an app route: in Location (a browser gets a redirect); a moved page: redirect and that page
            String to = str(J("links"), r.path);
            r.location = to.contains("://") ? to : "{base}" + to;
            r.status = to.contains("://") && r.json ? 200 : 301;
            if (to.contains("://")) return o("redirectUrl", r.location);
            r.path = to;
            return page(r);
        }
        if (r.path.matches("(account|wishlist|checkout|customer|delivery-returns|terms|privacy)(/.*)?")) return null;
        throw new ApiError(404, "Page not found: " + r.path);
    }

    private JsonObject customer(Session s) {
        Account a = s.account;
        JsonObject c = o("isLoggedIn", a != null, "isCustomerService", false, "environment", environment(s),
                "counts", o("cartItemsQuantity", o("quantity", cartQuantity(s)), "wishlistItemsQuantity", o("quantity", s.wishlist.size())),
                "csrfToken", s.csrf, "resourcesVersion", str(d, "resourcesVersion") + "." + s.lang, "bannersVersion", str(d, "bannersVersion") + "." + s.country,
                "merchandisingRuleVersion", "1", "merchandisingTestVersion", "1", "merchandisingTestId", "", "abTestVersion", "1");
        if (a != null) c = merge(c, o("customerId", a.id, "recommendEncodedCustomerId", b64("" + a.id), "customerHash", Integer.toHexString((a.id + a.email).hashCode()),
                "customerFirstname", a.firstName, "customerLastname", a.lastName, "customerEmail", a.email, "recommendEncodedCustomerEmail", b64(a.email)));
        return c;
    }

    private static JsonObject environment(Session s) {
        return o("country", s.country, "language", s.lang, "currency", s.currency, "store", "default", "priceList", s.currency,
                "localisation", s.lang + "_" + s.country, "channelName", "Main", "channelCode", "main");
    }

    private String known(String table, String code) {
        if (!J(table).has(code)) throw new ApiError(400, "Unknown code: " + code);
        return code;
    }

    private JsonObject resources(Session s) {
        JsonObject links = new JsonObject();
        J("staticLinks").entrySet().forEach(e -> {
            JsonObject l = e.getValue().getAsJsonObject();
            links.add(e.getKey(), o("url", str(l, "url"), "defaultLabel", tr(l.get("label"), "en"), "label", tr(l.get("label"), s.lang)));
        });
        return o("version", str(d, "resourcesVersion") + "." + s.lang, "language", s.lang, "staticLinks", links, "disabledTrackings", d.get("disabledTrackings"));
    }

    private JsonObject banners(Session s) {
        JsonArray out = new JsonArray();
        for (JsonElement e : d.getAsJsonArray("banners")) {
            JsonObject b = e.getAsJsonObject().deepCopy();
            if (b.has("countries") && !b.remove("countries").getAsJsonArray().contains(new JsonPrimitive(s.country))) continue;
            b.addProperty("text", tr(b.get("text"), s.lang));
            out.add(b);
        }
        return o("version", str(d, "bannersVersion") + "." + s.country, "banners", out);
    }

    private JsonObject menu(Session s) {
        JsonObject m = J("menu"), phones = new JsonObject();
        J("contactUs").getAsJsonObject("phones").entrySet().forEach(e -> phones.add(e.getKey(), e.getValue().getAsJsonObject().get("number")));
        return o("mainMenu", o("menuItems", menuItems(m.getAsJsonArray("main"), s)), "accountMenu", o("menuItems", menuItems(m.getAsJsonArray("account"), s)),
                "allowedCountries", arr(J("countries").entrySet(), e -> o("code", e.getKey(), "label", str(e.getValue().getAsJsonObject(), "label"))),
                "allowedLanguages", arr(J("languages").entrySet(), e -> o("code", e.getKey(), "label", e.getValue())),
                "allowedCurrencies", arr(J("currencies").keySet(), c -> o("code", c, "label", c)),
                "supportPhones", phones, "contactMenu", o("menuItems", menuItems(m.getAsJsonArray("contact"), s)));
    }

    private JsonArray menuItems(JsonArray items, Session s) {
        return arr(items, e -> {
            JsonObject i = e.getAsJsonObject();
            return o("name", tr(i.get("name"), s.lang), "tackingName", i.has("tackingName") ? str(i, "tackingName") : slug(tr(i.get("name"), "en")), "url", str(i, "url"),
                    "children", i.has("children") ? menuItems(i.getAsJsonArray("children"), s) : null, "loggedInOnly", i.get("loggedInOnly"),
                    "nameColor", i.get("nameColor"), "isBoldName", i.has("isBoldName"));
        });
    }

    // Catalog: prices in data.json are GBP; answers give them in the session's currency.

    private double money(double gbp, Session s) {
        return Math.round(gbp * J("currencies").get(s.currency).getAsDouble() * 100) / 100.0;
    }

    private static double full(JsonObject p) {
        return p.get("price").getAsDouble();
    }

    private static double sale(JsonObject p) {
        return p.has("sale") ? p.get("sale").getAsDouble() : full(p);
    }

    private static String code(JsonObject p) {
        return str(p, "code");
    }

    private static String key(JsonObject p) {
        return slug(str(p, "brand") + " " + str(p, "name")) + "-" + code(p) + ".html";
    }

    private static String img(JsonObject p, String suffix) {
        return "{base}img/" + code(p) + suffix + ".png";
    }

    private static int stock(JsonObject p) {
        return p.getAsJsonObject("sizes").entrySet().stream().mapToInt(e -> e.getValue().getAsInt()).sum();
    }

    private String campaignOf(JsonObject p) {
        return J("listings").asMap().values().stream().map(JsonElement::getAsJsonObject)
                .filter(l -> str(p, "category").equals(str(l, "category")) && l.has("campaign")).map(l -> str(l, "campaign")).findFirst().orElse(null);
    }

    private String label(String key, String lang) {
        return J("labels").has(key) ? tr(J("labels").get(key), lang) : key;
    }

    private String colorName(JsonObject p) {
        return str(J("colors").getAsJsonObject(str(p, "color")), "name");
    }

    private String listingName(String code, String lang) {
        return tr(J("listings").getAsJsonObject(code).get("name"), lang);
    }

    private JsonObject product(JsonObject p, Session s) {
        boolean sale = p.has("sale"), soldOut = stock(p) == 0;
        String badge = soldOut ? "sold_out" : sale ? "sale" : null;
        JsonObject o = o("code", code(p), "name", str(p, "name"), "defaultName", str(p, "name"), "brand", str(p, "brand"), "badgeCode", badge,
                "badgeLabel", badge == null ? null : label(badge, s.lang), "url", "{base}" + key(p), "imageUrl", img(p, ""), "smallImageUrl", img(p, ""),
                "mediumImageUrl", img(p, ""), "largeImageUrl", img(p, ""), "price", money(full(p), s), "salePrice", money(sale(p), s),
                "currency", s.currency, "displayCurrency", s.currency, "isSale", sale, "isAddToWishlistAllowed", true,
                "freeProductCampaignCode", Objects.requireNonNullElse(campaignOf(p), ""), "badgeColorHexCode", soldOut ? "#17202A" : sale ? "#C0392B" : "",
                "saleRatio", (int) Math.round(100 * (1 - sale(p) / full(p))));
        o.add("displayPrice", o.get("price"));
        o.add("displaySalePrice", o.get("salePrice"));
        return o;
    }

    private JsonArray sizes(JsonObject p, Session s, String selected) {
        List<String> labels = new ArrayList<>(p.getAsJsonObject("sizes").keySet());
        return arr(labels, title -> {
            String code = code(p) + (labels.indexOf(title) + 1);
            int qty = p.getAsJsonObject("sizes").get(title).getAsInt();
            return o("code", code, "title", title, "defaultTitle", title, "isSoldOut", qty == 0, "isSelected", code.equals(selected) || labels.size() == 1,
                    "isSaleable", qty > 0, "isStockSubscriptionAllowed", qty == 0, "isAddToWishlistAllowed", true, "displayPrice", money(full(p), s),
                    "displaySalePrice", money(sale(p), s), "isSale", p.has("sale"), "qty", qty, "isLowStock", qty > 0 && qty <= 2,
                    "ageCodes", List.of(sizeCode(title)), "url", "{base}" + key(p) + "?size=" + code);
        });
    }

    private static String sizeCode(String label) {
        return label.toLowerCase().replaceAll("[^a-z0-9]", "");
    }

    private static String brandCode(JsonObject p) {
        return str(p, "brand").toLowerCase().replaceAll("[^a-z]", "");
    }

    /** The codes a product carries for a listing filter; codes hold no "-", which the app puts between chosen values. */
    private static Set<String> values(JsonObject p, String filter) {
        switch (filter) {
            case "brand": return Set.of(brandCode(p));
            case "size": return p.getAsJsonObject("sizes").entrySet().stream().filter(e -> e.getValue().getAsInt() > 0).map(e -> sizeCode(e.getKey())).collect(Collectors.toSet());
            case "sale": return p.has("sale") ? Set.of("1") : Set.of();
            case "category": return Set.of(str(p, "category"), str(p, "color")); // a group or one of its colour sub-choices
            case "age": return p.getAsJsonObject("sizes").entrySet().stream().filter(e -> e.getValue().getAsInt() > 0 && e.getKey().matches("\\d+[YM]"))
                    .map(Map.Entry::getKey).collect(Collectors.toSet());
            default: return Set.of(str(p, filter));
        }
    }

    private String valueName(String filter, String value, JsonObject p, String lang) {
        switch (filter) {
            case "brand": return str(p, "brand");
            case "size": return p.getAsJsonObject("sizes").keySet().stream().filter(k -> sizeCode(k).equals(value)).findFirst().orElse(value);
            case "color": return colorName(p);
            default: return label(filter.equals("sale") ? "sale" : value, lang);
        }
    }

    private boolean matches(JsonObject p, String filter, List<String> values, Session s) {
        if (!filter.equals("price")) return values.stream().anyMatch(values(p, filter)::contains);
        double v = money(sale(p), s);
        return v >= Double.parseDouble(values.get(0)) && (values.size() < 2 || v <= Double.parseDouble(values.get(1)));
    }

    private List<JsonObject> filtered(List<JsonObject> base, Map<String, List<String>> active, String skip, Session s) {
        return base.stream().filter(p -> active.entrySet().stream().allMatch(e -> e.getKey().equals(skip) || matches(p, e.getKey(), e.getValue(), s)))
                .collect(Collectors.toList());
    }

    private static boolean matchesQuery(JsonObject p, String q) {
        String text = Stream.of("name", "brand", "category", "color", "gender").map(k -> str(p, k)).collect(Collectors.joining(" ")).toLowerCase();
        return Arrays.stream(q.toLowerCase().trim().split("\\s+")).allMatch(text::contains);
    }

    /** A listing filtered by the query's filter params (values joined by "-", price as "min-max"), sorted by order/dir, paged by p. */
    private JsonObject listing(Req r, JsonObject def) {
        Session s = r.s;
        String q = r.q.get("q"), lang = s.lang, url = PLP + r.path + (q == null ? "" : "?q=" + enc(q));
        List<JsonObject> base = products.values().stream().filter(p -> def == null ? q == null || matchesQuery(p, q)
                : (!def.has("category") || str(def, "category").equals(str(p, "category"))) && (!def.has("sale") || p.has("sale"))).toList();
        Map<String, List<String>> active = new LinkedHashMap<>();
        for (String f : FILTERS) if (!r.q.getOrDefault(f, "").isEmpty()) active.put(f, List.of(r.q.get(f).split("-")));
        List<JsonObject> result = filtered(base, active, null, s), filters = new ArrayList<>(), sorters = new ArrayList<>();
        DoubleSummaryStatistics prices = base.stream().mapToDouble(p -> money(sale(p), s)).summaryStatistics();
        int lo = base.isEmpty() ? 0 : (int) Math.floor(prices.getMin() / 10) * 10, hi = Math.max((int) Math.ceil(prices.getMax() / 10) * 10, lo + 10);
        for (String f : FILTERS) {
            List<JsonObject> items = new ArrayList<>();
            List<String> on = active.getOrDefault(f, List.of());
            if (f.equals("price")) {
                for (int i = 0; i < 2; i++) {
                    String c = i == 0 ? "min" : "max";
                    items.add(o("code", c, "queryValue", on.size() > i ? on.get(i) : "" + (i == 0 ? lo : hi), "name", c, "defaultName", c,
                            "isActive", !on.isEmpty(), "isVisible", true, "items", List.of()));
                }
            } else if (f.equals("category")) { // grouped: a group per category (its url opens that listing), the category's colours as sub-choices
                List<JsonObject> pool = filtered(base, active, f, s);
                for (String cat : base.stream().map(p -> str(p, "category")).distinct().toList()) {
                    List<JsonObject> group = pool.stream().filter(x -> str(x, "category").equals(cat)).toList();
                    JsonArray sub = arr(base.stream().filter(x -> str(x, "category").equals(cat)).map(x -> str(x, "color")).distinct().sorted().toList(),
                            c -> o("code", c, "queryValue", c, "name", str(J("colors").getAsJsonObject(c), "name"), "defaultName", str(J("colors").getAsJsonObject(c), "name"),
                                    "count", group.stream().filter(x -> str(x, "color").equals(c)).count(),
                                    "isActive", on.contains(c) || active.getOrDefault("color", List.of()).contains(c), "isVisible", true, "items", List.of()));
                    items.add(o("code", cat, "queryValue", cat, "name", listingName(cat, lang), "defaultName", listingName(cat, "en"), "count", group.size(),
                            "isActive", on.contains(cat) || def != null && cat.equals(str(def, "category")), "isVisible", true, "url", PLP + cat, "items", sub));
                }
            } else {
                Map<String, JsonObject> seen = new TreeMap<>();
                base.forEach(p -> values(p, f).forEach(v -> seen.putIfAbsent(v, p)));
                List<JsonObject> pool = filtered(base, active, f, s);
                seen.forEach((v, p) -> items.add(o("code", v, "queryValue", v, "name", valueName(f, v, p, lang), "defaultName", valueName(f, v, p, "en"),
                        "count", pool.stream().filter(x -> values(x, f).contains(v)).count(), "isActive", on.contains(v), "isVisible", true, "items", List.of())));
            }
            String type = f.equals("price") ? "price_range" : f.equals("sale") ? "checkbox" : f.equals("color") ? "color_choice" : "choice";
            boolean grouped = f.equals("category"), isOn = !on.isEmpty(); // the shown listing's own group is marked, not chosen
            filters.add(o("code", f, "name", label(f, lang), "defaultName", label(f, "en"), "queryParameter", f, "type", type, "isGrouped", grouped, "isClosed", !isOn,
                    "isMultiSelect", type.endsWith("choice") && !grouped, "isClearable", true, "isActive", isOn, "isVisible", !items.isEmpty(), "topFiltersCount", 5,
                    "viewMoreLinkTitle", label("view_more", lang), "viewLessLinkTitle", label("view_less", lang), "items", items, "url", url));
        }
        String order = r.q.getOrDefault("order", "position"), dir = r.q.getOrDefault("dir", "asc");
        List<JsonObject> all = new ArrayList<>(products.values());
        Comparator<JsonObject> cmp = order.equals("price") ? Comparator.comparingDouble(BackendServer::sale)
                : order.equals("name") ? Comparator.comparing(p -> str(p, "name")) : Comparator.comparingInt(all::indexOf);
        result.sort(dir.equals("desc") ? cmp.reversed() : cmp);
        for (String so : List.of("position_asc", "price_asc", "price_desc", "name_asc")) {
            String[] cd = so.split("_");
            sorters.add(o("code", cd[0], "name", label(cd[0].equals("position") ? cd[0] : so, lang), "defaultName", label(cd[0].equals("position") ? cd[0] : so, "en"),
                    "directory", cd[1], "isActive", cd[0].equals(order) && cd[1].equals(dir)));
        }
        int size = (def != null && def.has("pageSize") ? def : d).get("pageSize").getAsInt(), pages = Math.max(1, (result.size() + size - 1) / size);
        int page = Math.min(Math.max(1, Integer.parseInt(r.q.getOrDefault("p", "1"))), pages);
        String title = def == null ? label("search", lang) + " \"" + Objects.requireNonNullElse(q, "") + "\"" : tr(def.get("name"), lang);
        JsonObject hex = new JsonObject(), recommend = o("multiValueFilters", new JsonArray(), "singleValueFilters", new JsonArray(), "rangeValueFilters", new JsonArray());
        J("colors").entrySet().forEach(e -> hex.add(e.getKey(), e.getValue().getAsJsonObject().get("hex")));
        active.forEach((f, v) -> recommend.getAsJsonArray(f.equals("price") ? "rangeValueFilters" : f.equals("sale") ? "singleValueFilters" : "multiValueFilters")
                .add(f.equals("sale") ? o("filterName", f, "filterValue", v.get(0)) : o("filterName", f, "filterValues", v)));
        return o("code", def == null ? "search" : r.path, "title", title, "searchQuery", q,
                "products", arr(result.subList(Math.min(result.size(), (page - 1) * size), Math.min(result.size(), page * size)), p -> product(p, s)),
                "url", url, "clearFiltersUrl", url, "page", page, "pageCount", pages, "pageQueryParameter", "p", "sortOrderQueryParameter", "order",
                "sorterDirectoryQueryParameter", "dir", "productsCount", result.size(), "filters", filters, "sorters", sorters, "defaultSorterCode", "position",
                "defaultSorterDirectory", "asc", "minPrice", lo, "maxPrice", hi, "stepPrice", 10, "colorHexCodes", hex, "currency", s.currency,
                "listing", o("code", r.path, "name", title, "url", "{base}" + r.path, "path", r.path), "locationUrl", "{base}" + r.path, "pageTitle", title,
                "recommendFilters", recommend, "freeProductCampaignCode", str(def, "campaign"));
    }

    private String brandUrl(JsonObject p) {
        return PLP + str(p, "category") + "?brand=" + brandCode(p);
    }

    private JsonObject details(Session s, JsonObject p, String selected) {
        String cat = str(p, "category"), lang = s.lang;
        String outfit = J("outfits").entrySet().stream().filter(e -> e.getValue().getAsJsonObject().getAsJsonArray("products").contains(p.get("code")))
                .map(Map.Entry::getKey).findFirst().orElse(null);
        boolean soldOut = stock(p) == 0;
        JsonArray delivery = J("delivery").getAsJsonArray(s.country);
        // sold through another channel than the app's own ("main", as the customer's environment says); exclusive: shipped only to its countries
        JsonObject channel = p.has("channel") && !str(p, "channel").equals("main") ? J("channels").getAsJsonObject(str(p, "channel")) : null;
        return o("product", product(p, s),
                "productDetailDescription", o("productDescription", str(p, "description"), "productDescriptionSections", List.of(o("sectionName", label("details", lang),
                        "sectionDefaultName", label("details", "en"), "sectionType", "details", "isOpened", true,
                        "bulletPoints", List.of(o("translatedText", colorName(p)), o("translatedText", str(p, "brand")))))),
                "notes", List.of(), "mediaGallery", o("videoUrl", str(p, "videoUrl"), "images", arr(List.of("", "-2"), x -> o("smallUrl", img(p, x), "mediumUrl", img(p, x), "largeUrl", img(p, x),
                        "originalUrl", img(p, x), "largeVideoUrl", x.isEmpty() ? null : str(p, "largeVideoUrl")))),
                "additionalDescription", str(p, "additionalDescription"), "descriptionVideoLink", p.has("videoUrl") ? o("url", str(p, "videoUrl"), "label", tr(p.get("videoLabel"), lang), "defaultLabel", tr(p.get("videoLabel"), "en")) : null,
                "productColors", List.of(),
                "coordProducts", arr(products.values().stream().filter(x -> x != p && str(x, "brand").equals(str(p, "brand"))).toList(),
                        x -> o("code", code(x), "name", str(x, "name"), "defaultName", str(x, "name"), "brandName", str(x, "brand"), "displayPrice", money(full(x), s),
                                "displaySalePrice", money(sale(x), s), "url", "{base}" + key(x), "smallImageUrl", img(x, ""))),
                "productSizes", sizes(p, s, selected), "isOneSize", p.getAsJsonObject("sizes").size() == 1, "isSoldOut", soldOut, "isSaleable", !soldOut,
                "isStockSubscriptionAllowed", soldOut,
                "isAddToWishlistAllowed", true, "isAnotherChannel", channel != null, "channelUrl", channel == null ? "" : str(channel, "url") + key(p),
                "channelName", channel == null ? "" : str(channel, "name"), "isExclusiveProductDisallowed", p.has("exclusiveCountries")
                        && !p.getAsJsonArray("exclusiveCountries").contains(new JsonPrimitive(s.country)), "outfitUrl", outfit == null ? null : "{base}" + outfit, "currency", s.currency,
                "relatedProductCollections", List.of(o("code", "pdp-related", "name", label("related", lang), "title", label("related", lang),
                        "type", "recommend_panel", "products", List.of(), "hasProductListingFilters", true)),
                "similarProductCollection", o("code", "pdp-similar", "name", label("similar", lang), "defaultName", label("similar", "en"), "type", "recommend_panel"),
                "brandUrl", brandUrl(p), "isDeliverable", delivery != null, "isReturnable", true, "hasProductDeliveryRate", delivery != null,
                "isPriceIncludesTax", true, "returnExtraNotes", "", "returnNotes", tr(d.get("returnNotes"), lang), "deliveryEstimate", delivery == null ? null : str(delivery.get(0).getAsJsonObject(), "estimate"),
                "listings", List.of(o("code", cat, "name", listingName(cat, lang), "path", cat, "url", PLP + cat)),
                "outfitSectionProductListName", outfit == null ? null : tr(J("outfits").getAsJsonObject(outfit).get("name"), lang),
                "locationUrl", "{base}" + key(p), "pageTitle", str(p, "brand") + " " + str(p, "name"), "freeProductCampaignCode", campaignOf(p),
                "saleRatio", (int) Math.round(100 * (1 - sale(p) / full(p))), "paymentWidgets", List.of());
    }

    /** The recommendation panels asked for: per known panel code, the in-stock products sharing the panel's attribute with the viewed one,
     *  narrowed by the request's filters (in/eq/range), priced in the SDK environment's currency. */
    private synchronized JsonArray panels(JsonObject b) {
        JsonObject env = b.get("environment") instanceof JsonObject e ? e : new JsonObject();
        Session s = new Session();
        s.currency = J("currencies").has(str(env, "currency")) ? str(env, "currency") : str(J("default"), "currency");
        String country = b.get("metrics") instanceof JsonObject m ? m.getAsJsonArray("metrics").asList().stream().map(JsonElement::getAsJsonObject)
                .filter(x -> "delivery_country".equals(str(x, "code"))).map(x -> str(x, "value")).findFirst().orElse(null) : null;
        JsonArray out = new JsonArray();
        for (JsonElement e : b.getAsJsonArray("panels")) {
            JsonObject req = e.getAsJsonObject(), def = J("recommendPanels").getAsJsonObject(str(req, "panel_code"));
            if (def == null) continue;
            JsonObject p = products.get(master(need(req.getAsJsonObject("context").getAsJsonObject("current"), "sku")));
            String by = str(def, "match");
            List<JsonObject> found = products.values().stream().filter(x -> x != p && stock(x) > 0 && str(x, by).equals(str(p, by))).collect(Collectors.toList());
            if (req.has("filters")) for (JsonElement f : req.getAsJsonArray("filters")) {
                JsonObject filter = f.getAsJsonObject();
                JsonElement v = filter.get("value");
                List<String> values = v.isJsonArray() ? v.getAsJsonArray().asList().stream().map(JsonElement::getAsString).toList() : List.of(v.getAsString());
                found.removeIf(x -> !matches(x, need(filter, "code"), values, s));
            }
            out.add(o("panel_id", str(req, "panel_code"), "slot_id", null, "html", null, "data", o("locale", str(env, "locale"), "panel_id", str(req, "panel_code"),
                    "request_country", country, "products", arr(found.stream().limit(def.get("size").getAsInt()).toList(), x -> o("id", code(x), "name", str(x, "name"),
                            "trimed_name", str(x, "name"), "sku", code(x), "status", true, "lists", List.of(str(x, "category")), "price", money(sale(x), s),
                            "original_price", money(full(x), s), "image", img(x, ""), "url", "{base}" + key(x),
                            "attrs", o("designer", o("val", str(x, "brand")), "is_sale", o("val", x.has("sale")), "small_image", o("val", img(x, ""))))))));
        }
        return out;
    }

    private JsonObject outfit(Session s, String path, JsonObject o) {
        List<JsonObject> items = o.getAsJsonArray("products").asList().stream().map(c -> products.get(c.getAsString())).toList();
        String name = tr(o.get("name"), s.lang);
        return o("currency", s.currency, "displayPrice", Math.round(items.stream().mapToDouble(p -> money(sale(p), s)).sum() * 100) / 100.0,
                "mediaGallery", o("images", arr(items, p -> o("smallUrl", img(p, ""), "largeUrl", img(p, ""), "originalUrl", img(p, "")))),
                "outfit", o("code", str(o, "code"), "isSet", o.get("isSet"), "label", tr(o.get("label"), s.lang), "name", name),
                "outfitProducts", arr(items, p -> o("product", product(p, s), "isOneSize", p.getAsJsonObject("sizes").size() == 1, "isSaleable", stock(p) > 0,
                        "isStockSubscriptionAllowed", stock(p) == 0, "isAddToWishlistAllowed", true, "isSoldOut", stock(p) == 0,
                        "productSizes", sizes(p, s, null), "brandUrl", brandUrl(p))),
                "outfitProductListName", name, "locationUrl", "{base}" + path, "pageTitle", name);
    }

    /** Suggestions for the typed query: a listing's name redirects; else matching products, brands and titles, narrowed by the chosen filters. */
    private JsonObject suggestions(Session s, JsonObject b) {
        String q = Objects.requireNonNullElse(str(b, "query"), "").trim(), lang = s.lang, message = label("no_results", lang) + " \"" + q + "\"";
        Map<String, List<String>> chosen = new HashMap<>();
        if (b.has("filters")) b.getAsJsonArray("filters").forEach(f -> chosen.put(str(f.getAsJsonObject(), "type"), strings(f.getAsJsonObject(), "values")));
        List<JsonObject> found = products.values().stream().filter(p -> !q.isEmpty() && matchesQuery(p, q)).toList();
        List<JsonObject> hits = found.stream().filter(p -> chosen.entrySet().stream().allMatch(e -> e.getValue().isEmpty() || e.getValue().contains(str(p, e.getKey()))))
                .toList();
        String redirect = J("listings").keySet().stream().filter(k -> !q.isEmpty() && (k.equalsIgnoreCase(q) || listingName(k, lang).equalsIgnoreCase(q)))
                .map(k -> PLP + k).findFirst().orElse(null);
        String type = q.isEmpty() ? "product" : redirect != null ? "redirect" : hits.isEmpty() ? "noResult" : "product";
        Set<String> titles = new LinkedHashSet<>();
        products.values().forEach(p -> Stream.of(str(p, "brand"), str(p, "name")).filter(t -> !q.isEmpty() && t.toLowerCase().contains(q.toLowerCase())).forEach(titles::add));
        Map<String, JsonObject> brands = new TreeMap<>();
        found.forEach(p -> brands.putIfAbsent(str(p, "brand"), p));
        return o("suggestionsType", type, "searchUrl", redirect != null ? redirect : PLP + "search?q=" + enc(q),
                "querySuggestions", arr(titles.stream().limit(5).toList(), t -> o("title", t, "url", PLP + "search?q=" + enc(t),
                        "count", products.values().stream().filter(p -> matchesQuery(p, t)).count())),
                "brandSuggestions", brands.isEmpty() ? null : o("brands", arr(brands.values(), p -> o("name", str(p, "brand"), "url", brandUrl(p))),
                        "allBrandsLinkTitle", label("all_brands", lang), "allBrandsLinkUrl", PLP + "search"),
                "filters", arr(List.of("gender", "category"), f -> o("type", f, "title", label(f, lang), "options",
                        arr(found.stream().map(p -> str(p, f)).collect(Collectors.toCollection(TreeSet::new)), v -> o("value", v,
                                "title", f.equals("category") ? listingName(v, lang) : label(v, lang), "active", chosen.getOrDefault(f, List.of()).contains(v))))),
                "productSuggestions", hits.isEmpty() ? null : o("products", arr(hits.stream().limit(6).toList(), p -> product(p, s)), "productsCount", hits.size()),
                "noResultSuggestions", !type.equals("noResult") ? null : o("categories", arr(J("listings").keySet(), k -> o("name", listingName(k, lang), "url", PLP + k)),
                        "categoryContentBlocks", List.of(), "contentHubContentBlocks", List.of(), "emptySearchResultMessageFinal", List.of(message), "emptySearchResultMessage", message),
                "searchQueryText", q);
    }

    // Cart and wishlist items hold a product code (no size chosen) or a size code: product code + size position.

    private String[] variant(String code) {
        return Optional.ofNullable(variants.get(code)).orElseThrow(() -> new ApiError(400, "Unknown product: " + code));
    }

    private String master(String code) {
        return variant(code)[0];
    }

    private JsonObject productOf(Item i) {
        return products.get(master(i.code));
    }

    private int sizeStock(String code) {
        String[] v = variant(code);
        return v[1] == null ? stock(products.get(v[0])) : products.get(v[0]).getAsJsonObject("sizes").get(v[1]).getAsInt();
    }

    private int cartQuantity(Session s) {
        return s.cart.stream().mapToInt(i -> i.qty).sum();
    }

    private JsonObject addToCart(Session s, List<String> codes, String categoryPath) {
        List<Item> added = new ArrayList<>();
        for (String c : codes) {
            boolean sized = variant(c)[1] != null;
            if (!sized && products.get(c).getAsJsonObject("sizes").size() != 1) throw new ApiError(400, "Please select a size");
            String code = sized ? c : c + 1;
            Item item = s.cart.stream().filter(i -> i.code.equals(code) && i.gift == null).findFirst().orElseGet(Item::new);
            if (item.code != null && item.qty >= sizeStock(code) || sizeStock(code) == 0) throw new ApiError(400, "Sorry, this size is out of stock");
            if (item.code == null) {
                item.id = nextId++;
                item.code = code;
                item.categoryPath = categoryPath;
                s.cart.add(item);
            } else {
                item.qty++;
                item.updatedAt = Instant.now().toString();
            }
            added.add(item);
        }
        return cartChanged(s, added, new ArrayList<>());
    }

    private JsonObject removeFromCart(Session s, List<String> ids) {
        List<Item> removed = s.cart.stream().filter(i -> ids.contains("" + i.id)).collect(Collectors.toList());
        if (removed.size() < ids.size()) throw new ApiError(404, "Cart item not found");
        s.cart.removeAll(removed);
        return cartChanged(s, new ArrayList<>(), removed);
    }

    private JsonObject changeSize(Session s, int id, String code) {
        Item item = s.cart.stream().filter(i -> i.id == id).findFirst().orElseThrow(() -> new ApiError(404, "Cart item not found"));
        if (!master(code).equals(master(item.code)) || sizeStock(code) < item.qty) throw new ApiError(400, "This size cannot be chosen");
        item.code = code;
        return cartChanged(s, new ArrayList<>(List.of(item)), new ArrayList<>());
    }

    /** Puts each campaign's free product in the bag, or takes it out, by the value of the bag's products of that campaign; then answers the cart. */
    private JsonObject cartChanged(Session s, List<Item> added, List<Item> removed) {
        String lastCampaign = null;
        for (Map.Entry<String, JsonElement> e : J("campaigns").entrySet()) {
            double threshold = e.getValue().getAsJsonObject().get("threshold").getAsDouble();
            double value = s.cart.stream().filter(i -> i.gift == null && e.getKey().equals(campaignOf(productOf(i)))).mapToDouble(i -> sale(productOf(i)) * i.qty).sum();
            Item gift = s.cart.stream().filter(i -> e.getKey().equals(i.gift)).findFirst().orElse(null);
            JsonObject free = products.get(str(e.getValue().getAsJsonObject(), "product"));
            String size = sizes(free, s, null).asList().stream().map(JsonElement::getAsJsonObject).filter(x -> x.get("qty").getAsInt() > 0).map(x -> str(x, "code"))
                    .findFirst().orElse(null);
            if (gift == null && value >= threshold && size != null) {
                gift = new Item();
                gift.id = nextId++;
                gift.gift = lastCampaign = e.getKey();
                gift.code = size;
                s.cart.add(gift);
                added.add(gift);
            } else if (gift != null && value < threshold) {
                s.cart.remove(gift);
                removed.add(gift);
            }
        }
        s.cartVersion++;
        double total = money(s.cart.stream().mapToDouble(i -> i.gift != null ? 0 : sale(productOf(i)) * i.qty).sum(), s);
        return o("cart", o("currency", s.currency, "displayCurrency", s.currency, "displayTotal", total, "items", arr(s.cart, i -> cartItem(s, i)),
                "addedItems", arr(added, i -> cartItem(s, i)), "removedItems", arr(removed, i -> cartItem(s, i)), "itemsCount", s.cart.size(),
                "itemsQuantity", cartQuantity(s), "recommendEncodedCartId", b64(s.id), "total", total, "version", "" + s.cartVersion),
                "lastAddedFreeProductCampaignCode", lastCampaign);
    }

    /** The fields a cart item and a wishlist item share. */
    private JsonObject bagItem(Session s, Item i, JsonObject p, double sale) {
        String size = variant(i.code)[1];
        int stock = sizeStock(i.code);
        return o("productCode", i.code, "masterProductCode", code(p), "masterProductName", str(p, "name"), "translatedMasterProductName", str(p, "name"),
                "quantity", i.qty, "productUrl", "{base}" + key(p), "productSize", size, "translatedProductSizeLabel", size, "productColor", colorName(p),
                "productGender", str(p, "gender"), "productSeason", "", "productStockInfo", stock == 0 ? "out_of_stock" : stock > 2 ? "in_stock" : "low_stock",
                "currency", s.currency, "displayCurrency", s.currency, "price", sale, "displayPrice", sale, "originalPrice", money(full(p), s),
                "originalDisplayPrice", money(full(p), s), "isProductOnSale", p.has("sale"));
    }

    private JsonObject cartItem(Session s, Item i) {
        JsonObject p = productOf(i);
        double sale = i.gift != null ? 0 : money(sale(p), s);
        return merge(bagItem(s, i, p, sale), o("id", i.id, "brand", str(p, "brand"), "categoryPath", i.categoryPath, "productName", str(p, "name"),
                "productImageUrl", img(p, ""), "discount", Math.round((money(full(p), s) - sale) * 100) / 100.0, "isProductSalePrice", sale < money(full(p), s),
                "updatedAt", i.updatedAt, "relatedProducts", List.of(), "productListings", List.of(o("name", listingName(str(p, "category"), s.lang)))));
    }

    private JsonObject promotion(Session s, String code, boolean success) {
        JsonObject c = Optional.ofNullable(J("campaigns").getAsJsonObject(code)).orElseThrow(() -> new ApiError(404, "Unknown campaign: " + code));
        JsonObject free = products.get(str(c, "product"));
        Item item = s.cart.stream().filter(i -> code.equals(i.gift)).findFirst().orElse(null);
        if (success && item == null) throw new ApiError(404, "The free product is not in the bag");
        JsonObject out = o("freeProductCampaignCode", code, "imageUrl", img(free, ""), "imageAlt", str(free, "name"));
        for (String k : List.of("title", "text", "subTitle", "continueLabel", "note")) out.addProperty(k, tr(c.get(k), s.lang));
        return !success ? out : merge(out, o("freeProductAvailableChangeSizes", arr(sizes(free, s, item.code).asList(), x -> o("code", x.getAsJsonObject().get("code"),
                "label", x.getAsJsonObject().get("title"), "isSelected", x.getAsJsonObject().get("isSelected"))), "freeProductCartItemId", "" + item.id));
    }

    private JsonObject addToWishlist(Session s, List<String> codes) {
        List<Item> added = new ArrayList<>();
        for (String code : codes) {
            master(code);
            if (s.wishlist.stream().anyMatch(i -> i.code.equals(code))) continue;
            Item i = new Item();
            i.id = nextId++;
            i.code = code;
            s.wishlist.add(i);
            added.add(i);
        }
        return wishlist(s, added, List.of());
    }

    private JsonObject removeFromWishlist(Session s, Predicate<Item> which) {
        List<Item> removed = s.wishlist.stream().filter(which).toList();
        s.wishlist.removeAll(removed);
        return wishlist(s, List.of(), removed);
    }

    private JsonObject wishlist(Session s, List<Item> added, List<Item> removed) {
        return o("wishlist", o("id", "w" + s.id, "recommendEncodedWishlistId", b64("w" + s.id), "itemsQuantity", s.wishlist.size(), "itemsCount", s.wishlist.size(),
                "items", arr(s.wishlist, i -> wishItem(s, i)), "addedItems", arr(added, i -> wishItem(s, i)), "removedItems", arr(removed, i -> wishItem(s, i))));
    }

    private JsonObject wishItem(Session s, Item i) {
        JsonObject p = productOf(i);
        boolean sized = variant(i.code)[1] != null;
        return merge(bagItem(s, i, p, money(sale(p), s)), o("wishlistCode", i.id, "addedProductCode", i.code, "variantProductCode", sized ? i.code : null,
                "variantProductName", sized ? variant(i.code)[1] : null, "productBrandName", str(p, "brand"), "productMediumImageUrl", img(p, ""),
                "productPrice", money(full(p), s), "productSalePrice", p.has("sale") ? money(sale(p), s) : null, "isProductSale", p.has("sale")));
    }

    private JsonObject delivery(Session s, String country, List<String> codes) {
        JsonArray methods = J("delivery").getAsJsonArray(country);
        double value = codes.stream().mapToDouble(c -> sale(products.get(master(c)))).sum();
        return o("deliveryRates", methods == null ? null : arr(methods, e -> {
            JsonObject m = e.getAsJsonObject();
            boolean free = m.has("freeOver") && value >= m.get("freeOver").getAsDouble();
            return o("code", str(m, "code"), "label", str(m, "label"), "deliveryEstimate", str(m, "estimate"), "displayPrice", free ? 0.0 : money(m.get("price").getAsDouble(), s),
                    "country", country);
        }), "displayCurrency", s.currency, "countryName", J("countries").has(country) ? str(J("countries").getAsJsonObject(country), "label") : country);
    }

    private JsonObject subscribe(Session s, String code, String email) {
        String size = variant(code)[1], name = str(products.get(master(code)), "name") + (size == null ? "" : " (" + size + ")");
        if (sizeStock(code) > 0) throw new ApiError(400, size == null ? "This product is in stock" : "This size is in stock");
        return o("message", stockSubscriptions.add(List.of(code, email)) ? "We will email " + email + " when " + name + " is back in stock"
                : "You are already subscribed to " + name);
    }

    private static Account signedIn(Session s) {
        if (s.account == null) throw new ApiError(401, "Please sign in");
        return s.account;
    }

    /** Social login/registration/link/unlink against the accounts this server keeps; login and registration sign the session in. */
    private JsonObject social(Req r, String action) {
        Session s = r.s;
        JsonObject b = r.body;
        String type = need(b, "socialType"), label = type.substring(0, 1).toUpperCase() + type.substring(1);
        if (!List.of("google", "facebook").contains(type)) throw new ApiError(400, "Unknown social network: " + type);
        if (!action.endsWith("link") && (r.recaptcha == null || r.recaptcha.isBlank())) throw new ApiError(400, "reCAPTCHA verification failed");
        if (action.equals("unlink")) {
            Account a = signedIn(s);
            if (!a.socials.remove(type)) throw new ApiError(400, label + " is not linked");
            accounts.keySet().removeIf(k -> k.startsWith(type + ":") && accounts.get(k) == a);
            return o("successMessage", label + " account unlinked", "socialAccount", socialAccount(a, type, label));
        }
        if (need(b, "socialToken").isBlank()) throw authError(action, "Invalid " + label + " token", false);
        String key = type + ":" + need(b, "socialId"), email = str(b, "email");
        Account a = accounts.get(key);
        if (action.equals("link")) {
            if (a != null && a != signedIn(s)) throw new ApiError(400, "This " + label + " account is linked to another customer");
            accounts.put(key, signedIn(s));
            s.account.socials.add(type);
            return o("successMessage", label + " account linked", "socialAccount", socialAccount(s.account, type, label));
        }
        if (action.equals("login") && a == null) throw authError(action, "No account is linked to this " + label + " account", true);
        if (action.equals("registration")) {
            if (a != null || accounts.values().stream().anyMatch(x -> x.email.equalsIgnoreCase(email))) throw authError(action, "An account with this email already exists", true);
            if (email == null) throw authError(action, "An email address is required", false);
            a = new Account();
            a.id = 5000 + nextId++;
            a.email = email;
            a.firstName = str(b, "firstName");
            a.lastName = str(b, "lastName");
            a.socials.add(type);
            accounts.put(key, a);
        }
        s.account = a;
        return o("successMessage", (action.equals("login") ? "Signed in as " : "Welcome, ") + a.email, "redirectUrl", redirect(str(b, "encodedRedirectUrl"), r.base));
    }

    private static ApiError authError(String action, String message, boolean other) {
        ApiError e = new ApiError(400, message);
        e.errorData = o("authorizationErrorMessage", message, action.equals("login") ? "isRegistrationRequired" : "isLoginRequired", other);
        return e;
    }

    private static JsonObject socialAccount(Account a, String type, String label) {
        boolean linked = a.socials.contains(type);
        String verb = linked ? "Unlink" : "Link";
        return o("isLinked", linked, "socialType", type, "socialTypeLabel", label, "linkButtonTitle", verb + " " + label, "linkButtonLabel", verb);
    }

    /** The page to open after sign-in: the redirect URL the app sent (base64 or URL-encoded), else the account page. */
    private static String redirect(String encoded, String base) {
        if (encoded == null || encoded.isEmpty()) return base + "account/";
        try {
            String url = new String(Base64.getMimeDecoder().decode(encoded), StandardCharsets.UTF_8);
            if (url.matches("(https?://|/).*")) return url;
        } catch (IllegalArgumentException notBase64) {
            // falls through to URL decoding
        }
        return dec(encoded);
    }

    private JsonObject contactUs(Session s, JsonObject c) {
        LocalDateTime now = LocalDateTime.now(ZoneOffset.UTC).withNano(0);
        int open = c.get("open").getAsInt(), close = c.get("close").getAsInt(), minute = now.getHour() * 60 + now.getMinute();
        int left = minute >= open * 60 && minute < close * 60 ? close * 60 - minute : 0;
        return o("isOffline", left == 0, "currentTime", now.toString(), "dateTimeFormat", "HH:mm", "phoneOpenTimeLeftInMinutes", left, "chatOpenTimeLeftInMinutes", left,
                "schedule", arr(IntStream.range(0, 7).boxed().toList(), i -> o("formattedFromDateTime", String.format("%02d:00", open),
                        "formattedToDateTime", String.format("%02d:00", close), "label", now.plusDays(i).getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.forLanguageTag(s.lang)))),
                "phones", c.get("phones"), "emails", c.get("emails"), "socials", c.get("socials"), "locationUrl", "{base}" + str(c, "path"), "pageTitle", tr(c.get("title"), s.lang));
    }

    // JSON helpers

    private JsonObject J(String key) {
        return d.getAsJsonObject(key);
    }

    private static JsonObject o(Object... kv) {
        JsonObject j = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) j.add((String) kv[i], kv[i + 1] instanceof JsonElement ? (JsonElement) kv[i + 1] : GSON.toJsonTree(kv[i + 1]));
        return j;
    }

    private static JsonObject merge(JsonObject a, JsonObject b) {
        b.entrySet().forEach(e -> a.add(e.getKey(), e.getValue()));
        return a;
    }

    private static <T> JsonArray arr(Iterable<T> items, Function<T, JsonElement> f) {
        JsonArray a = new JsonArray();
        items.forEach(i -> a.add(f.apply(i)));
        return a;
    }

    private static String str(JsonObject o, String key) {
        return o == null || !o.has(key) || o.get(key).isJsonNull() ? null : o.get(key).getAsString();
    }

    private static String need(JsonObject o, String key) {
        return Optional.ofNullable(str(o, key)).orElseThrow(() -> new ApiError(400, key + " is required"));
    }

    private static List<String> strings(JsonObject o, String key) {
        if (!o.has(key) || !o.get(key).isJsonArray()) throw new ApiError(400, key + " is required");
        return o.getAsJsonArray(key).asList().stream().map(JsonElement::getAsString).toList();
    }

    /** A text given plainly or as a map of language code to text, English being the fallback. */
    private static String tr(JsonElement e, String lang) {
        if (e == null || !e.isJsonObject()) return e == null || e.isJsonNull() ? null : e.getAsString();
        return (e.getAsJsonObject().has(lang) ? e.getAsJsonObject().get(lang) : e.getAsJsonObject().get("en")).getAsString();
    }

    private static String slug(String s) {
        return s.toLowerCase().replaceAll("[^a-z0-9]+", "-").replaceAll("^-|-$", "");
    }

    private static String b64(String s) {
        return Base64.getEncoder().encodeToString(s.getBytes(StandardCharsets.UTF_8));
    }

    private static String enc(String s) {
        return URLEncoder.encode(s, StandardCharsets.UTF_8).replace("+", "%20");
    }

    private static String dec(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }
}
