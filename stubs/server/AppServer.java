// Stand-in for the app's backend (the lending platform's server, which can't be had): a small HTTP
// server on the JDK's com.sun.net.httpserver, in memory, bound to the loopback address only. It answers
// the paths of the app's Retrofit services (network/api/*Service.java) with the JSON envelope the app
// reads, {"resCode":1,"resMsg":"...","resData":...} (resCode 1 = success, 513 = login expired), and the
// web pages the app opens. Login state travels in the "Authorization: Bearer <accessToken>" header.
// Payment actions that go through the payment gateway become orders that take effect only when the
// gateway (a billing service) reports them paid; its stand-in here answers unpaid unless a test sets it.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 应用服务端的替身。new AppServer(port).start() 启动(port 为 0 时任选空闲端口), getBaseUrl() 为
 * "http://127.0.0.1:端口", stop() 停止; 托管方的替身(GatewayApi)在 "/gateway" 下。
 * 测试用的方法: lastCode、lastCaptcha、setGatewayPaid、notifyPayment、
 * lastOrderNo、balance、publishProduct、repayNextPeriod。
 */
public class AppServer {

    /** 登录已失效(ApiErrorCallback 据此强制退出登录) */
    static final int LOGIN_EXPIRED = 513;

    /** 一个请求: 表单字段、JSON 体的字段和查询参数都在 params 里 */
    static class Req {
        String path;
        Map<String, String> params = new HashMap<>();
        /** multipart 表单里的文件: 字段名 → 内容 */
        Map<String, byte[]> files = new HashMap<>();
        String token;
        Store.User user;
        /** 成功时的 resMsg, 处理方法可改 */
        String msg = "成功";

        String get(String name) {
            return params.get(name);
        }

        String need(String name, String message) throws ApiError {
            String value = params.get(name);
            if (value == null || value.trim().isEmpty()) {
                throw new ApiError(message);
            }
            return value.trim();
        }

        int page() {
            return Math.max(1, parseInt(params.get("page"), 1));
        }

        int pageSize() {
            return Math.max(1, parseInt(params.get("pageSize"), 10));
        }
    }

    /** 业务错误: resCode 不为 1, resMsg 为提示文字 */
    static class ApiError extends Exception {
        final int code;

        ApiError(String message) {
            this(0, message);
        }

        ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** 不套报文的原样回复(网页、图片、数据文件) */
    static class Raw {
        final String contentType;
        final byte[] body;

        Raw(String contentType, byte[] body) {
            this.contentType = contentType;
            this.body = body;
        }
    }

    interface Handler {
        Object handle(Req r) throws ApiError;
    }

    private static class Route {
        final boolean login;
        final Handler handler;

        Route(boolean login, Handler handler) {
            this.login = login;
            this.handler = handler;
        }
    }

    final Store store = new Store();
    final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    /** 商户密钥对: 私钥随支付配置发给应用签名, 公钥给托管方验签 */
    final KeyPair merchantKeys;
    /** 托管方密钥对: 公钥随支付配置发给应用加密卡号, 私钥托管方解密 */
    final KeyPair gatewayKeys;
    private final HttpServer http;
    /** 处理请求的线程不挡住进程退出(启动它的线程决定分发线程是否同样) */
    private final ExecutorService executor = Executors.newFixedThreadPool(4, task -> {
        Thread thread = new Thread(task, "app-server");
        thread.setDaemon(true);
        return thread;
    });
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, Route> prefixRoutes = new LinkedHashMap<>();
    private final String baseUrl;
    private boolean gatewayPaid;
    private final PaymentApi payment;
    private final GatewayApi gateway;

    public AppServer(int port) throws IOException {
        InetAddress loopback = InetAddress.getLoopbackAddress();
        http = HttpServer.create(new InetSocketAddress(loopback, port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(executor);
        String host = loopback instanceof Inet6Address ? "[" + loopback.getHostAddress() + "]" : loopback.getHostAddress();
        baseUrl = "http://" + host + ":" + http.getAddress().getPort();
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048);
            merchantKeys = generator.generateKeyPair();
            gatewayKeys = generator.generateKeyPair();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        store.seed();
        new UserApi(this);
        new AccountApi(this);
        new ProductApi(this);
        new LogApi(this);
        new ExtraApi(this);
        payment = new PaymentApi(this);
        gateway = new GatewayApi(this);
        http.createContext("/gateway", gateway);
    }

    public void start() {
        http.start();
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /** "http://127.0.0.1:端口", 不以 "/" 结尾 */
    public String getBaseUrl() {
        return baseUrl;
    }

    // ---------- 测试用 ----------

    /** 最近一次发给该手机号的短信验证码(注册、找回密码、绑卡、重置交易密码) */
    public synchronized String lastCode(String phone) {
        return store.lastCodes.get(phone);
    }

    /** 托管方(计费服务)对订单的回答: 默认未支付, 只有测试自己调用才设为已支付 */
    public synchronized void setGatewayPaid(boolean paid) {
        gatewayPaid = paid;
    }

    synchronized boolean isGatewayPaid() {
        return gatewayPaid;
    }

    /**
     * 托管方通知订单结果(与 NotifyURL 相同): 托管方回答已支付时订单生效并返回 true,
     * 否则订单保持待支付并返回 false。
     */
    public synchronized boolean notifyPayment(String orderNo) {
        return payment.notifyOrder(orderNo);
    }

    /** 托管方最近一次发出的图形验证码(merchant/checkCode.jsp) */
    public synchronized String lastCaptcha() {
        return gateway.lastCaptcha;
    }

    /** 最近一笔交给托管方的订单号, 没有时为 null */
    public synchronized String lastOrderNo() {
        return store.lastOrderNo;
    }

    /** 用户可用余额 */
    public synchronized double balance(String phone) {
        Store.User u = store.userByPhone(phone);
        return u == null ? 0 : u.useMoney;
    }

    /** 用户上传的图片(身份证照片: front 正面, back 反面), 没有时为 null */
    public synchronized byte[] uploadedImage(String phone, String name) {
        Store.User u = store.userByPhone(phone);
        return u == null ? null : u.images.get(name);
    }

    /** 发布一个新标的(按月, 等额本息, 起投 100 元), 并按用户的自动投标设置投标; 返回 uuid */
    public synchronized String publishProduct(String name, double amount, double apr, int months) {
        return ProductApi.publish(store, name, amount, apr, months).uuid;
    }

    /** 借款人还标的的下一期, 投资人收到回款 */
    public synchronized void repayNextPeriod(String productUuid) {
        Store.Product p = store.product(productUuid);
        if (p != null) {
            store.repayNext(p);
        }
    }

    PaymentApi payment() {
        return payment;
    }

    // ---------- 路由 ----------

    /** path 不带开头的 "/", 如 "user/doLogin.html"; login 为 true 时要求已登录 */
    void route(String path, boolean login, Handler handler) {
        routes.put(path, new Route(login, handler));
    }

    /** 以 prefix 开头的所有路径, 如 "images/" */
    void routePrefix(String prefix, Handler handler) {
        prefixRoutes.put(prefix, new Route(false, handler));
    }

    private void serve(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            String key = path.startsWith("/") ? path.substring(1) : path;
            Route route = routes.get(key);
            if (route == null) {
                for (Map.Entry<String, Route> entry : prefixRoutes.entrySet()) {
                    if (key.startsWith(entry.getKey())) {
                        route = entry.getValue();
                    }
                }
            }
            if (route == null) {
                send(exchange, 404, "text/plain; charset=utf-8", ("no such path: " + path).getBytes(StandardCharsets.UTF_8));
                return;
            }
            Req r = parse(exchange, key);
            Object result;
            try {
                synchronized (this) {
                    Integer userId = r.token == null ? null : store.accessTokens.get(r.token);
                    r.user = userId == null ? null : store.user(userId);
                    if (route.login && r.user == null) {
                        throw new ApiError(LOGIN_EXPIRED, "登录已失效, 请重新登录");
                    }
                    result = route.handler.handle(r);
                }
            } catch (ApiError e) {
                sendJson(exchange, envelope(e.code, e.getMessage(), null));
                return;
            }
            if (result instanceof Raw) {
                Raw raw = (Raw) result;
                send(exchange, 200, raw.contentType, raw.body);
            } else {
                sendJson(exchange, envelope(1, r.msg, result));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            sendJson(exchange, envelope(0, "服务器错误: " + e, null));
        } finally {
            exchange.close();
        }
    }

    private Map<String, Object> envelope(int code, String msg, Object data) {
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("resCode", code);
        result.put("resMsg", msg);
        result.put("resData", data);
        return result;
    }

    private void sendJson(HttpExchange exchange, Object body) throws IOException {
        send(exchange, 200, "application/json; charset=utf-8", gson.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String contentType, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private Req parse(HttpExchange exchange, String path) throws IOException {
        Req r = new Req();
        r.path = path;
        parseForm(exchange.getRequestURI().getRawQuery(), r.params);
        byte[] bytes;
        try (InputStream in = exchange.getRequestBody()) {
            bytes = in.readAllBytes();
        }
        String body = new String(bytes, StandardCharsets.UTF_8);
        String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        if (contentType != null && contentType.contains("json") && !body.trim().isEmpty()) {
            JsonElement json = JsonParser.parseString(body);
            if (json.isJsonObject()) {
                for (Map.Entry<String, JsonElement> entry : json.getAsJsonObject().entrySet()) {
                    if (entry.getValue().isJsonPrimitive()) {
                        r.params.put(entry.getKey(), entry.getValue().getAsString());
                    }
                }
            }
        } else if (contentType == null || contentType.contains("x-www-form-urlencoded")) {
            parseForm(body, r.params);
        } else if (contentType.startsWith("multipart/form-data") && contentType.contains("boundary=")) {
            parseMultipart(bytes, contentType.substring(contentType.indexOf("boundary=") + 9), r);
        }
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        if (auth != null && auth.startsWith("Bearer ")) {
            r.token = auth.substring("Bearer ".length()).trim();
        } else if (r.params.get("token") != null && !r.params.get("token").isEmpty()) {
            r.token = r.params.get("token");
        }
        return r;
    }

    static void parseForm(String text, Map<String, String> params) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    /** multipart/form-data: 带 filename 的部分进 files, 其它进 params */
    private static void parseMultipart(byte[] body, String boundary, Req r) {
        byte[] delimiter = ("--" + boundary.replace("\"", "")).getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(body, delimiter, 0);
        while (at >= 0) {
            int start = at + delimiter.length + 2;
            int next = indexOf(body, delimiter, start);
            if (next < 0) {
                break;
            }
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headerEnd > 0 && headerEnd < next) {
                String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
                byte[] content = java.util.Arrays.copyOfRange(body, headerEnd + 4, next - 2);
                String name = attribute(headers, "name");
                if (name != null && attribute(headers, "filename") != null) {
                    r.files.put(name, content);
                } else if (name != null) {
                    r.params.put(name, new String(content, StandardCharsets.UTF_8));
                }
            }
            at = next;
        }
    }

    private static String attribute(String headers, String name) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + name + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] data, byte[] part, int from) {
        for (int i = Math.max(from, 0); i <= data.length - part.length; i++) {
            int j = 0;
            while (j < part.length && data[i + j] == part[j]) {
                j++;
            }
            if (j == part.length) {
                return i;
            }
        }
        return -1;
    }

    // ---------- 共用 ----------

    /** 分页列表 ListMo: {page, pageCount, list}, 按请求的 page/pageSize 取当页 */
    static Map<String, Object> page(Req r, List<?> all) {
        int size = r.pageSize();
        int page = r.page();
        int from = Math.min((page - 1) * size, all.size());
        int to = Math.min(from + size, all.size());
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("page", page);
        result.put("pageCount", (all.size() + size - 1) / size);
        result.put("list", new ArrayList<>(all.subList(from, to)));
        return result;
    }

    static Map<String, Object> map(Object... keyValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            map.put((String) keyValues[i], keyValues[i + 1]);
        }
        return map;
    }

    static int parseInt(String text, int defValue) {
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException | NullPointerException e) {
            return defValue;
        }
    }

    static double parseMoney(String text) throws ApiError {
        try {
            double value = Double.parseDouble(text.trim());
            if (Double.isNaN(value) || Double.isInfinite(value)) {
                throw new NumberFormatException();
            }
            return Store.round2(value);
        } catch (NumberFormatException | NullPointerException e) {
            throw new ApiError("请输入正确的金额");
        }
    }

    /** 启动: 参数为端口(缺省 0 = 任选), 打印地址后一直运行 */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        AppServer server = new AppServer(port);
        server.start();
        System.out.println(server.getBaseUrl());
    }
}
