// Stand-in for the app's backend: the server behind api.ServerApi (users, config, orders,
// emergency reports) and api.AiApi (AI image jobs), plus the pages (pay pages A and B, refund,
// user agreement, privacy policy, customer service) and template images the app loads from it.
// A small working HTTP server on the loopback interface (JDK com.sun.net.httpserver + Gson).
// Tests: StubServer.start() (free port) ... StubServer.stop(); point the app at StubServer.url()
// with the system property app.server. Alone: java ... server.StubServer [port].
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class StubServer {

    /** Error codes of the envelope (code 0 is success). */
    static final int BAD_REQUEST = 400;
    static final int NOT_FOUND = 404;
    static final int NO_SUCH_USER = 1001;
    static final int NO_SUCH_PRODUCT = 1002;
    static final int UNSUPPORTED_CHANNEL = 1003;
    static final int BAD_IMAGE = 1101;
    static final int NO_SUCH_TEMPLATE = 1102;
    static final int EMPTY_KEYWORD = 1104;
    static final int NO_SUCH_TASK = 1105;

    private static HttpServer http;
    private static ExecutorService executor;
    private static Backend backend;

    private StubServer() {
    }

    /** Starts a fresh server (empty users, orders, records) on a free loopback port; returns the port. */
    public static int start() {
        return start(0);
    }

    /** As start(), on the given port (0: a free one). A running server is stopped first. */
    public static synchronized int start(int port) {
        stop();
        System.setProperty("java.awt.headless", "true");
        try {
            HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            ExecutorService pool = Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "stub-server");
                t.setDaemon(true);
                return t;
            });
            int bound = server.getAddress().getPort();
            Backend state = new Backend("http://127.0.0.1:" + bound + "/");
            server.createContext("/", exchange -> handle(state, exchange));
            server.setExecutor(pool);
            server.start();
            http = server;
            executor = pool;
            backend = state;
            return bound;
        } catch (IOException e) {
            throw new IllegalStateException("stub server cannot start: " + e, e);
        }
    }

    public static synchronized void stop() {
        if (http != null) {
            http.stop(0);
            executor.shutdownNow();
            http = null;
            executor = null;
            backend = null;
        }
    }

    /** The running server's base URL, "http://127.0.0.1:<port>/". */
    public static synchronized String url() {
        return running().base;
    }

    // ---- what only a test may do or see ----

    /** Pays the user's unpaid orders (nothing in the stand-in pays); returns how many were paid. */
    public static int markPaid(String userId) {
        return running().markPaid(userId);
    }

    /** Keeps value for the config key queryConfig answers. */
    public static void putConfig(String key, String value) {
        running().configs.put(key, value);
    }

    /** Forgets a config key: queryConfig then answers it with an empty value. */
    public static void removeConfig(String key) {
        running().configs.remove(key);
    }

    /** The contents received by emergency/send, oldest first. */
    public static List<String> emergencyRecords() {
        return running().emergencyRecords();
    }

    /** The orders unifiedorder recorded, oldest first, each as "userId sku orderEntrance payChannel". */
    public static List<String> orderRecords() {
        return running().orderRecords();
    }

    /** How many POST requests reached path (e.g. "/qionqi/app/user/createUser"). */
    public static int callCount(String path) {
        AtomicInteger n = running().calls.get(path);
        return n == null ? 0 : n.get();
    }

    /** How many state queries an AI painting answers "running" before it is done (default 2). */
    public static void setPaintingPolls(int polls) {
        running().paintingPolls = polls;
    }

    private static synchronized Backend running() {
        if (backend == null) throw new IllegalStateException("stub server is not running");
        return backend;
    }

    public static void main(String[] args) throws InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        start(port);
        Runtime.getRuntime().addShutdownHook(new Thread(StubServer::stop));
        System.out.println("StubServer listening on " + url());
        System.out.println("(start the app with -D" + "app.server=" + url() + ")");
        new CountDownLatch(1).await();
    }

    // ---- HTTP ----

    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final Pattern RESULT = Pattern.compile("/results/([A-Za-z0-9]+)\\.png");

    private static void handle(Backend state, HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            String base = baseOf(exchange, state.base);
            if ("POST".equals(exchange.getRequestMethod())) {
                state.calls.computeIfAbsent(path, k -> new AtomicInteger()).incrementAndGet();
                String text = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8);
                JsonObject body;
                try {
                    JsonElement parsed = JsonParser.parseString(text);
                    body = parsed.isJsonObject() ? parsed.getAsJsonObject() : null;
                } catch (RuntimeException e) {
                    body = null;
                }
                Object answer = body == null ? error(BAD_REQUEST, "请求参数格式错误") : state.post(path, body, base);
                if (answer == null) {
                    send(exchange, 404, "application/json; charset=UTF-8",
                            GSON.toJson(error(NOT_FOUND, "接口不存在: " + path)).getBytes(StandardCharsets.UTF_8));
                } else {
                    send(exchange, 200, "application/json; charset=UTF-8", GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
                }
                return;
            }
            if ("GET".equals(exchange.getRequestMethod())) {
                Matcher m = RESULT.matcher(path);
                byte[] png = m.matches() ? state.results.get(m.group(1)) : Renderer.staticPng(path);
                if (png != null) {
                    send(exchange, 200, "image/png", png);
                    return;
                }
                String html = Pages.page(path, base, state.products);
                if (html != null) {
                    send(exchange, 200, "text/html; charset=UTF-8", html.getBytes(StandardCharsets.UTF_8));
                    return;
                }
            }
            send(exchange, 404, "text/plain; charset=UTF-8", ("not found: " + path).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            send(exchange, 500, "application/json; charset=UTF-8",
                    GSON.toJson(error(500, String.valueOf(e))).getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    /** The address the client used (its Host header), so returned URLs work for it. */
    private static String baseOf(HttpExchange exchange, String fallback) {
        String host = exchange.getRequestHeaders().getFirst("Host");
        return host == null || host.isEmpty() ? fallback : "http://" + host + "/";
    }

    private static byte[] readAll(InputStream in) throws IOException {
        return in.readAllBytes();
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The BaseResponse envelope. */
    static Map<String, Object> ok(Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", 0);
        m.put("msg", "success");
        m.put("data", data);
        m.put("succ", true);
        return m;
    }

    static Map<String, Object> error(int code, String msg) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("msg", msg);
        m.put("data", null);
        m.put("succ", false);
        return m;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    // ---- state and endpoints ----

    static final class Product {
        final int sku;
        final String name;
        final String price;

        Product(int sku, String name, String price) {
            this.sku = sku;
            this.name = name;
            this.price = price;
        }
    }

    static final class User {
        final String userId;
        String oaIdOrImei;
        String androidId;
        String oaid;
        String userType;
        String phoneModel;
        String osVersion;
        String appVersion;
        String channel;
        String strategy;

        User(String userId) {
            this.userId = userId;
        }
    }

    static final class Order {
        String orderNo;
        String userId;
        Product product;
        String orderEntrance;
        String payChannel;
        String createTime;
        boolean paid;
    }

    static final class Painting {
        final String keyword;
        final String style;
        int queries;
        List<Map<String, String>> images;

        Painting(String keyword, String style) {
            this.keyword = keyword;
            this.style = style;
        }
    }

    static final class Backend {
        final String base;
        final Map<String, String> configs = new ConcurrentHashMap<>();
        final Map<Integer, Product> products = new LinkedHashMap<>();
        final Map<String, byte[]> results = new ConcurrentHashMap<>();
        final Map<String, AtomicInteger> calls = new ConcurrentHashMap<>();
        volatile int paintingPolls = 2;

        private final List<User> users = new ArrayList<>();
        private final List<Order> orders = new ArrayList<>();
        private final List<String> emergencies = new ArrayList<>();
        private final Map<String, Painting> paintings = new LinkedHashMap<>();
        private final String wxAppId = System.getProperty("app.wxAppId", "wx0000000000000000");
        private final byte[] signKey = new byte[32];
        private final SecureRandom random = new SecureRandom();
        private int nextUser = 100001;
        private int nextOrder = 1;
        private int nextTask = 1;
        private int nextResult = 1;

        Backend(String base) {
            this.base = base;
            configs.put("refund_url", base + "pages/refund.html");
            products.put(1, new Product(1, "连续包月VIP", "19.90"));
            products.put(2, new Product(2, "年度VIP", "98.00"));
            products.put(3, new Product(3, "永久VIP", "168.00"));
            random.nextBytes(signKey);
        }

        /** The answer to a POST, or null for an unknown path. */
        Object post(String path, JsonObject body, String base) {
            switch (path) {
                case "/qionqi/app/config/queryConfig":
                    return queryConfig(body);
                case "/qionqi/app/user/createUser":
                    return createUser(body);
                case "/qionqi/app/pay/unifiedorder":
                    return unifiedOrder(body);
                case "/qionqi/app/emergency/send":
                    return emergency(body);
                case "/qionqi/app/pay/queryOrderListByAccount":
                    return orderList(body);
                case "/ai/filter":
                    return filter(body, base);
                case "/ai/face/merge":
                    return mergeFace(body, base);
                case "/ai/background":
                    return background(body, base);
                case "/ai/cartoon":
                    return cartoon(body, base);
                case "/ai/painting/generate":
                    return generatePainting(body);
                case "/ai/painting/query":
                    return queryPainting(body, base);
                default:
                    return null;
            }
        }

        Object queryConfig(JsonObject body) {
            String key = str(body, "profileKey");
            if (key.isEmpty()) return error(BAD_REQUEST, "缺少 profileKey");
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("profileKey", key);
            data.put("profileValue", configs.getOrDefault(key, ""));
            return ok(data);
        }

        synchronized Object createUser(JsonObject body) {
            String oaIdOrImei = str(body, "oaIdOrImei");
            String androidId = str(body, "androidId");
            User user = null;
            for (User u : users) {
                if ((!oaIdOrImei.isEmpty() && oaIdOrImei.equals(u.oaIdOrImei))
                        || (!androidId.isEmpty() && androidId.equals(u.androidId))) {
                    user = u;
                    break;
                }
            }
            // Without any device id the user cannot be found again: each such call makes a new one.
            if (user == null) {
                user = new User(String.valueOf(nextUser++));
                users.add(user);
            }
            if (!oaIdOrImei.isEmpty()) user.oaIdOrImei = oaIdOrImei;
            if (!androidId.isEmpty()) user.androidId = androidId;
            user.oaid = str(body, "oaid");
            user.userType = str(body, "userType");
            user.phoneModel = str(body, "phoneModel");
            user.osVersion = str(body, "osVersion");
            user.appVersion = str(body, "appVersion");
            user.channel = str(body, "channel");
            user.strategy = str(body, "strategy");
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("userId", user.userId);
            data.put("isMember", isMember(user.userId) ? "1" : "0");
            return ok(data);
        }

        private boolean isMember(String userId) {
            for (Order o : orders) {
                if (o.paid && o.userId.equals(userId)) return true;
            }
            return false;
        }

        private User user(String userId) {
            for (User u : users) {
                if (u.userId.equals(userId)) return u;
            }
            return null;
        }

        synchronized Object unifiedOrder(JsonObject body) {
            String userId = str(body, "userId");
            String channel = str(body, "payChannel");
            int sku;
            try {
                sku = Integer.parseInt(str(body, "sku").replaceAll("\\.0+$", ""));
            } catch (NumberFormatException e) {
                return error(BAD_REQUEST, "sku 无效");
            }
            if (userId.isEmpty()) return error(BAD_REQUEST, "缺少 userId");
            if (user(userId) == null) return error(NO_SUCH_USER, "用户不存在");
            Product product = products.get(sku);
            if (product == null) return error(NO_SUCH_PRODUCT, "商品不存在");
            if (!"alipay".equals(channel) && !"wechat".equals(channel)) {
                return error(UNSUPPORTED_CHANNEL, "不支持的支付方式: " + channel);
            }
            Date now = new Date();
            Order order = new Order();
            order.orderNo = new SimpleDateFormat("yyyyMMddHHmmss").format(now) + String.format("%06d", nextOrder++);
            order.userId = userId;
            order.product = product;
            order.orderEntrance = str(body, "orderEntrance");
            order.payChannel = channel;
            order.createTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(now);
            orders.add(order);

            Map<String, Object> data = new LinkedHashMap<>();
            if ("alipay".equals(channel)) {
                data.put("payStr", alipayOrderString(order, now));
                data.put("payParam", null);
            } else {
                data.put("payStr", null);
                data.put("payParam", wechatPayParam(order, now));
            }
            return ok(data);
        }

        /** An Alipay app-pay order string (alipay.trade.app.pay), signed with the stand-in's key. */
        private String alipayOrderString(Order order, Date now) {
            JsonObject biz = new JsonObject();
            biz.addProperty("out_trade_no", order.orderNo);
            biz.addProperty("total_amount", order.product.price);
            biz.addProperty("subject", order.product.name);
            biz.addProperty("product_code", "QUICK_MSECURITY_PAY");
            Map<String, String> params = new LinkedHashMap<>();
            params.put("app_id", "2021000000000000");
            params.put("biz_content", biz.toString());
            params.put("charset", "utf-8");
            params.put("method", "alipay.trade.app.pay");
            // The order string declares RSA2, which Alipay checks as an RSA signature over SHA-256
            // made with the merchant's private key. The sign appended below is instead an
            // HMAC-SHA256 under a key drawn at random for each Backend, so an Alipay client cannot
            // verify it.
            params.put("sign_type", "RSA2");
            params.put("timestamp", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(now));
            params.put("version", "1.0");
            StringBuilder unsigned = new StringBuilder();
            StringBuilder encoded = new StringBuilder();
            for (Map.Entry<String, String> e : params.entrySet()) {
                if (unsigned.length() > 0) {
                    unsigned.append('&');
                    encoded.append('&');
                }
                unsigned.append(e.getKey()).append('=').append(e.getValue());
                encoded.append(e.getKey()).append('=').append(URLEncoder.encode(e.getValue(), StandardCharsets.UTF_8));
            }
            return encoded + "&sign=" + URLEncoder.encode(sign(unsigned.toString()), StandardCharsets.UTF_8);
        }

        /** The WeChat PayReq fields for the order. */
        private Map<String, Object> wechatPayParam(Order order, Date now) {
            Map<String, Object> p = new LinkedHashMap<>();
            p.put("appId", wxAppId);
            p.put("partnerId", "1900000109");
            // In WeChat Pay the prepay id comes from WeChat's own unified-order call. This stub
            // makes it locally from the order number, so it names no order that WeChat knows.
            p.put("prepayId", "wx" + order.orderNo);
            p.put("packageValue", "Sign=WXPay");
            byte[] nonce = new byte[12];
            random.nextBytes(nonce);
            p.put("nonceStr", hex(nonce));
            p.put("timeStamp", String.valueOf(now.getTime() / 1000));
            // WeChat Pay signs these fields with the merchant's API key appended as a final key
            // parameter and gives the digest as upper-case hex. This stub signs the same fields
            // without that key, using an HMAC-SHA256 under its random key, and encodes the result
            // in Base64.
            p.put("sign", sign("appid=" + p.get("appId") + "&noncestr=" + p.get("nonceStr") + "&package=Sign=WXPay"
                    + "&partnerid=" + p.get("partnerId") + "&prepayid=" + p.get("prepayId") + "&timestamp=" + p.get("timeStamp")));
            return p;
        }

        private String sign(String text) {
            try {
                Mac mac = Mac.getInstance("HmacSHA256");
                mac.init(new SecretKeySpec(signKey, "HmacSHA256"));
                return Base64.getEncoder().encodeToString(mac.doFinal(text.getBytes(StandardCharsets.UTF_8)));
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }

        synchronized int markPaid(String userId) {
            int paid = 0;
            for (Order o : orders) {
                if (!o.paid && o.userId.equals(userId)) {
                    o.paid = true;
                    paid++;
                }
            }
            return paid;
        }

        synchronized Object emergency(JsonObject body) {
            String content = str(body, "content");
            if (content.isEmpty()) return error(BAD_REQUEST, "缺少 content");
            emergencies.add(content);
            return ok(null);
        }

        synchronized List<String> orderRecords() {
            List<String> list = new ArrayList<>();
            for (Order o : orders) {
                list.add(o.userId + " " + o.product.sku + " " + o.orderEntrance + " " + o.payChannel);
            }
            return list;
        }

        synchronized List<String> emergencyRecords() {
            return Collections.unmodifiableList(new ArrayList<>(emergencies));
        }

        synchronized Object orderList(JsonObject body) {
            String userId = str(body, "userId");
            if (userId.isEmpty()) return error(BAD_REQUEST, "缺少 userId");
            if (user(userId) == null) return error(NO_SUCH_USER, "用户不存在");
            List<Map<String, Object>> list = new ArrayList<>();
            for (int i = orders.size() - 1; i >= 0; i--) {
                Order o = orders.get(i);
                if (!o.userId.equals(userId)) continue;
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("orderNo", o.orderNo);
                m.put("skuName", o.product.name);
                m.put("amount", o.product.price);
                m.put("payChannel", o.payChannel);
                m.put("createTime", o.createTime);
                m.put("status", o.paid ? "已支付" : "未支付");
                list.add(m);
            }
            return ok(list);
        }

        // ---- AI image jobs: each result is computed from the request and kept under /results ----

        private synchronized String store(BufferedImage image, String base) {
            String id = "r" + (nextResult++);
            results.put(id, Renderer.png(image));
            return base + "results/" + id + ".png";
        }

        private static BufferedImage photo(JsonObject body, String key) {
            String b64 = str(body, key);
            if (b64.isEmpty()) return null;
            try {
                return Renderer.decode(Base64.getMimeDecoder().decode(b64));
            } catch (IllegalArgumentException e) {
                return null;
            }
        }

        Object filter(JsonObject body, String base) {
            BufferedImage photo = photo(body, "image");
            if (photo == null) return error(BAD_IMAGE, "图片无法识别");
            int r = channel(body, "r"), g = channel(body, "g"), b = channel(body, "b");
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("image", store(Renderer.tint(photo, r, g, b), base));
            return ok(data);
        }

        private static int channel(JsonObject body, String key) {
            try {
                return Math.max(0, Math.min(255, (int) Double.parseDouble(str(body, key))));
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        /** Face merge, answered in the face-merge API's own shape: error_code, error_msg, result.merge_image. */
        Object mergeFace(JsonObject body, String base) {
            Map<String, Object> answer = new LinkedHashMap<>();
            BufferedImage photo = photo(body, "image_target");
            BufferedImage template = Renderer.staticImage(pathOf(str(body, "image_template")));
            if (photo == null) {
                answer.put("error_code", BAD_IMAGE);
                answer.put("error_msg", "图片无法识别");
                answer.put("result", null);
            } else if (template == null) {
                answer.put("error_code", NO_SUCH_TEMPLATE);
                answer.put("error_msg", "模板不存在");
                answer.put("result", null);
            } else {
                Map<String, Object> result = new LinkedHashMap<>();
                result.put("merge_image", store(Renderer.merge(photo, template), base));
                answer.put("error_code", 0);
                answer.put("error_msg", "SUCCESS");
                answer.put("result", result);
            }
            return answer;
        }

        Object background(JsonObject body, String base) {
            BufferedImage photo = photo(body, "image");
            if (photo == null) return error(BAD_IMAGE, "图片无法识别");
            BufferedImage template = Renderer.staticImage(pathOf(str(body, "template")));
            if (template == null) return error(NO_SUCH_TEMPLATE, "模板不存在");
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("image", store(Renderer.compose(photo, template), base));
            return ok(data);
        }

        Object cartoon(JsonObject body, String base) {
            BufferedImage photo = photo(body, "image");
            if (photo == null) return error(BAD_IMAGE, "图片无法识别");
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("image", store(Renderer.cartoon(photo), base));
            return ok(data);
        }

        synchronized Object generatePainting(JsonObject body) {
            String keyword = str(body, "keyword").trim();
            if (keyword.isEmpty()) return error(EMPTY_KEYWORD, "关键词不能为空");
            String id = "T" + (nextTask++);
            paintings.put(id, new Painting(keyword, str(body, "style").trim()));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("taskId", id);
            data.put("remaining", (paintingPolls + 1) * 3);
            return ok(data);
        }

        Object queryPainting(JsonObject body, String base) {
            Painting task;
            int left;
            synchronized (this) {
                task = paintings.get(str(body, "taskId"));
                if (task == null) return error(NO_SUCH_TASK, "任务不存在");
                task.queries++;
                left = paintingPolls - task.queries + 1;
            }
            Map<String, Object> data = new LinkedHashMap<>();
            if (left > 0) {
                data.put("status", 0);
                data.put("waiting", (left * 3) + "秒");
                data.put("imgUrls", null);
                return ok(data);
            }
            synchronized (task) {
                if (task.images == null) {
                    List<Map<String, String>> images = new ArrayList<>();
                    for (int variant = 0; variant < 4; variant++) {
                        Map<String, String> img = new LinkedHashMap<>();
                        img.put("image", store(Renderer.painting(task.keyword, task.style, variant), base));
                        images.add(img);
                    }
                    task.images = images;
                }
            }
            data.put("status", 1);
            data.put("waiting", "");
            data.put("imgUrls", task.images);
            return ok(data);
        }
    }

    /** The path of a template reference: a URL, "/templates/3.png" or "templates/3.png". */
    static String pathOf(String ref) {
        if (ref.isEmpty()) return "";
        if (ref.startsWith("http://") || ref.startsWith("https://")) {
            try {
                String p = new URI(ref).getPath();
                return p == null ? "" : p;
            } catch (Exception e) {
                return "";
            }
        }
        return ref.startsWith("/") ? ref : "/" + ref;
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) sb.append(String.format("%02x", b));
        return sb.toString();
    }
}
