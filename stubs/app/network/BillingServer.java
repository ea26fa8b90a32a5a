// Stands in for the app's billing and sign-in server (its host, paths and headers are not in the code).
// Listens on loopback and answers RetrofitFactory's calls from its own state in the envelope the beans
// read: {"success", "data", "error_code", "error_message"}. Orders stay unpaid until markPaid is called.
package app.network;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class BillingServer {

    public static final int STATE_UNPAID = 1;
    public static final int STATE_PAID = 4;
    private static final DateTimeFormatter EXPIRE_FORMAT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final HttpServer server;
    private final Gson gson = new Gson();
    private final Map<String, Map<String, Object>> users = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, Map<String, Object>> orders = new LinkedHashMap<>();
    private final Set<String> removed = new HashSet<>();
    private final List<String> calls = new ArrayList<>();
    private int nextId = 1;
    private boolean productsAvailable = true;

    public BillingServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** The base URL RetrofitFactory reads from the system property {@code app.network.baseUrl}. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    public synchronized String codeFor(String mobile) {
        return codes.get(mobile);
    }

    public synchronized List<String> calls() {
        return new ArrayList<>(calls);
    }

    public synchronized Map<String, Object> order(String orderNo) {
        return orders.get(orderNo);
    }

    /**
     * The payment notice WeChat would send the server: the order is paid and its user's VIP is extended
     * by the product's days, from now or from a later current expiry.
     */
    public synchronized void markPaid(String orderNo) {
        Map<String, Object> order = orders.get(orderNo);
        order.put("state", STATE_PAID);
        Map<String, Object> user = users.get(order.get("token"));
        if (user != null) {
            LocalDateTime from = LocalDateTime.now();
            String expire = (String) user.get("vipExpireAt");
            if (!expire.isEmpty() && LocalDateTime.parse(expire, EXPIRE_FORMAT).isAfter(from)) {
                from = LocalDateTime.parse(expire, EXPIRE_FORMAT);
            }
            user.put("vipExpireAt", from.plusDays(days((Integer) order.get("product_id"))).format(EXPIRE_FORMAT));
        }
    }

    // The term of a product, in days, as the product list states it.
    @SuppressWarnings("unchecked")
    private static int days(int productId) {
        for (Map<String, Object> product : (List<Map<String, Object>>) products().get("products")) {
            if ((Integer) product.get("id") == productId) {
                return (Integer) product.get("days");
            }
        }
        return 0;
    }

    /** When false, the product list answers with a failure envelope. */
    public synchronized void setProductsAvailable(boolean available) {
        productsAvailable = available;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String token = exchange.getRequestHeaders().getFirst("token");
        JsonObject body = null;
        try (InputStream in = exchange.getRequestBody()) {
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            if (!text.isEmpty()) {
                body = JsonParser.parseString(text).getAsJsonObject();
            }
        }
        Map<String, Object> answer;
        synchronized (this) {
            calls.add(path);
            answer = answer(path, token, body);
        }
        byte[] bytes = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(answer == null ? 404 : 200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Map<String, Object> answer(String path, String token, JsonObject body) {
        switch (path) {
            case "/pay/buy":
                return productsAvailable ? ok(products()) : error("NoProducts", "no products");
            case "/pay/pay":
                return pay(token, body);
            case "/pay/query": {
                Map<String, Object> order = orders.get(body.get("order_no").getAsString());
                if (order == null) {
                    return error("OrderNotFound", "no such order");
                }
                Map<String, Object> result = new HashMap<>();
                result.put("order_no", order.get("order_no"));
                result.put("state", order.get("state"));
                return ok(result);
            }
            case "/user/deviceLogin":
                return ok(userInfo(newUser(1, "device" + nextId)));
            case "/user/sendMobileCode": {
                String mobile = body.get("mobile").getAsString();
                codes.put(mobile, String.valueOf(1000 + nextId++));
                return ok(null);
            }
            case "/user/mobileLogin": {
                String mobile = body.get("mobile").getAsString();
                if (!body.get("code").getAsString().equals(codes.get(mobile))) {
                    return error("WrongCode", "验证码错误");
                }
                if (removed.contains(mobile)) {
                    return error("AccountHasRecovery", "账号已注销");
                }
                for (Map<String, Object> user : users.values()) {
                    if (mobile.equals(user.get("username"))) {
                        return ok(userInfo(user));
                    }
                }
                return ok(userInfo(newUser(2, mobile)));
            }
            case "/user/getUserInfo": {
                String sent = body.has("token") ? body.get("token").getAsString() : null;
                Map<String, Object> user = users.get(sent);
                if (user == null) {
                    return error("TheUserDoesNotExist", "用户不存在");
                }
                Map<String, Object> info = new HashMap<>();
                info.put("user", user);
                return ok(info);
            }
            case "/user/destroy": {
                String mobile = body.get("mobile").getAsString();
                if (!body.get("code").getAsString().equals(codes.get(mobile))) {
                    return error("WrongCode", "验证码错误");
                }
                removed.add(mobile);
                users.values().removeIf(user -> mobile.equals(user.get("username")));
                return ok(null);
            }
            default:
                return null;
        }
    }

    private Map<String, Object> pay(String token, JsonObject body) {
        String orderNo = "order" + nextId++;
        Map<String, Object> order = new HashMap<>();
        order.put("order_no", orderNo);
        order.put("state", STATE_UNPAID);
        order.put("token", token);
        order.put("product_id", body.get("product_id").getAsInt());
        order.put("pay_amount", body.get("pay_amount").getAsFloat());
        orders.put(orderNo, order);
        Map<String, Object> info = new HashMap<>();
        // Apart from prepay_id and time_stamp, the payment fields are fixed strings, so sign and
        // nonce_str are not computed from the order as they would be in a WeChat Pay prepay
        // answer.
        info.put("appid", "");
        info.put("mch_id", "mch");
        info.put("prepay_id", "prepay" + orderNo);
        info.put("nonce_str", "nonce");
        info.put("time_stamp", String.valueOf(System.currentTimeMillis() / 1000));
        info.put("sign", "sign");
        Map<String, Object> data = new HashMap<>();
        data.put("order_no", orderNo);
        data.put("order_info", info);
        return ok(data);
    }

    private Map<String, Object> newUser(int type, String username) {
        Map<String, Object> user = new HashMap<>();
        user.put("id", nextId);
        user.put("username", username);
        user.put("type", type);
        user.put("vipExpireAt", "");
        users.put("token" + nextId++, user);
        return user;
    }

    private Map<String, Object> userInfo(Map<String, Object> user) {
        Map<String, Object> info = new HashMap<>();
        for (Map.Entry<String, Map<String, Object>> entry : users.entrySet()) {
            if (entry.getValue() == user) {
                info.put("token", entry.getKey());
            }
        }
        info.put("user", user);
        return info;
    }

    private static Map<String, Object> products() {
        List<Map<String, Object>> products = new ArrayList<>();
        products.add(product(1, "月卡", "19.9", "¥39.9", "¥0.66/天", 30, "false"));
        products.add(product(2, "年卡", "68", "¥198", "¥0.19/天", 365, "true"));
        products.add(product(3, "永久", "98", "¥298", "¥0.01/天", 36500, "false"));
        Map<String, Object> wechat = new HashMap<>();
        wechat.put("name", "微信支付");
        wechat.put("switch", true);
        wechat.put("text", "");
        List<Map<String, Object>> payment = new ArrayList<>();
        payment.add(wechat);
        Map<String, Object> data = new HashMap<>();
        data.put("payment", payment);
        data.put("products", products);
        return data;
    }

    private static Map<String, Object> product(int id, String name, String actualPrice, String originalPrice,
                                               String everyDay, int days, String selected) {
        Map<String, Object> extra = new HashMap<>();
        extra.put("buttonText", "立即开通 ¥" + actualPrice);
        extra.put("selected", selected);
        Map<String, Object> product = new HashMap<>();
        product.put("id", id);
        product.put("name", name);
        product.put("actual_price", actualPrice);
        product.put("original_price", originalPrice);
        product.put("every_day", everyDay);
        product.put("discount", "");
        product.put("days", days);
        product.put("day", days + "天");
        product.put("actual_text", "");
        product.put("time_end", "");
        product.put("extra", extra);
        return product;
    }

    private static Map<String, Object> ok(Object data) {
        Map<String, Object> answer = new HashMap<>();
        answer.put("success", true);
        answer.put("data", data);
        answer.put("error_code", "");
        answer.put("error_message", "");
        return answer;
    }

    private static Map<String, Object> error(String code, String message) {
        Map<String, Object> answer = new HashMap<>();
        answer.put("success", false);
        answer.put("data", null);
        answer.put("error_code", code);
        answer.put("error_message", message);
        return answer;
    }
}
