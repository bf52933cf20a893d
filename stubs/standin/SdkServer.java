/*
 * Stand-in for the game's account and payment server: the YG SDK API and the DC verify server.
 * It is NOT the real service, only a plain in-memory stand-in on the JDK's own HTTP server
 * (127.0.0.1:18080) so that the project's code can run in tests and on a local start.
 * It answers from what it is sent: accounts, SMS codes (printed as a gateway would deliver them),
 * sub-accounts, real-name, phone binding, gifts and coupons from a small catalogue, orders and
 * the DC token/order calls. Request signs are checked with the local app keys. Orders stay unpaid
 * unless a test calls setPaid. Init serves the user centre's menu; real-name at login is optional
 * unless setMustAuthId(true).
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Random;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.Executors;

/**
 * Every request passes through handle, which holds the server's own lock while it records the raw
 * query or body and fills one Req from the query and then the body (a JSON object or a form).
 * route then picks the handler by path, and the result goes back in a JSON envelope with code 200,
 * the Refusal's code, or 500 for any other runtime error, while the HTTP status is always 200. The
 * test methods take the same lock, so they read and change the maps only between requests. There
 * is one instance per class loader, and listen lets a later loader take over an HttpServer that an
 * earlier loader already bound.
 */
public final class SdkServer {
    public static final int PORT = 18080;
    static final String APP_KEY = "hzyAppKeyLocal";      // YG app key (meta-data SDK_APPKEY)
    static final String DC_APP_KEY = "dcAppKeyLocal";    // DC app key (dc_config.properties)
    static final String WELFARE_KEY = "15aSn6Iej5ri45oiP"; // the key the client signs gift/coupon claims with
    static final int BRAND_ID = 2, CHANNEL_ID = 7, DC_APP_ID = 2001;

    private static SdkServer instance;

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final Gson nullsGson = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();
    private final Random random = new Random();
    private final Map<String, List<String>> received = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();      // phone|template -> code
    private final Map<String, String> lastCodes = new HashMap<>();  // phone -> last code sent
    private final Map<Integer, User> users = new LinkedHashMap<>();
    private final Map<String, Map<String, Object>> orders = new LinkedHashMap<>();   // YG orders
    private final Map<String, Map<String, Object>> dcOrders = new LinkedHashMap<>(); // DC orders
    private final Map<String, String> dcSessions = new HashMap<>(); // DC user id -> user name
    private final Set<Integer> products = new HashSet<>(Collections.singletonList(1001));
    private final List<Map<String, Object>> gifts = new ArrayList<>();
    private final List<Map<String, Object>> coupons = new ArrayList<>();
    private final List<Map<String, Object>> payTypes = new ArrayList<>();
    private String notice;
    private boolean mustAuthId, subListNull;
    private String customInfo;
    private int nextUserId = 10001, nextSubId = 50001, nextOrder = 1;

    /** An account with its sub-accounts, claimed gifts and coupons and reported roles. */
    static final class User {
        final int id;
        String name, pwd, phone = "", idCard = "", idCardInfo = "", realName = "";
        int coin, gameCoin, defaultId;
        final List<Map<String, Object>> subs = new ArrayList<>();
        final Map<Integer, String> gifts = new LinkedHashMap<>();
        final Set<Integer> coupons = new HashSet<>();
        final Map<String, Map<String, String>> roles = new LinkedHashMap<>();

        User(int id) {
            this.id = id;
        }
    }

    /** A refusal: answered with this code (not 200) and message. */
    static final class Refusal extends RuntimeException {
        final int code;

        Refusal(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** One request: its parameters (query, form or top-level JSON fields) and the success message. */
    static final class Req {
        final String method, path;
        final Map<String, String> p = new HashMap<>();
        boolean nested;
        String message = "ok";

        Req(String method, String path) {
            this.method = method;
            this.path = path;
        }

        String get(String key) {
            return p.get(key);
        }
    }

    private SdkServer() {
        int end = now() + 30 * 24 * 3600;
        gifts.add(map("id", 1, "giftName", "Starter pack", "giftContent", "Gold x1000, energy x50", "gameName", "HZY", "endTime", end));
        gifts.add(map("id", 2, "giftName", "Weekly pack", "giftContent", "Diamonds x20", "gameName", "HZY", "endTime", end));
        coupons.add(map("id", 1, "couponName", "6 off 30", "amount", 600, "ruleAmount", 3000, "resetAmount", 600,
                "couponUseType", 1, "gameName", "HZY", "applyGame", "HZY", "endTime", end, "isSelect", false));
        coupons.add(map("id", 2, "couponName", "1 off", "amount", 100, "ruleAmount", 0, "resetAmount", 100,
                "couponUseType", 0, "gameName", "HZY", "applyGame", "HZY", "endTime", end, "isSelect", false));
        payTypes.add(map("id", 1, "payName", "Alipay", "payNameDesc", "", "payIcon", "", "payLabel", "", "selected", true));
        payTypes.add(map("id", 2, "payName", "WeChat Pay", "payNameDesc", "", "payIcon", "", "payLabel", "", "selected", false));
        payTypes.add(map("id", 10, "payName", "Game coin", "payNameDesc", "", "payIcon", "", "payLabel", "", "selected", false));
    }

    // ---- API for tests and the start

    /** Starts the server once (daemon threads) and returns it; later calls return the same one. */
    public static synchronized SdkServer start() {
        if (instance == null) {
            SdkServer server = new SdkServer();
            server.listen();
            instance = server;
        }
        return instance;
    }

    /** The running server, started if it was not yet. */
    public static SdkServer get() {
        return start();
    }

    /** The last SMS code sent to this phone (any template), or null. */
    public synchronized String lastSmsCode(String phone) {
        return lastCodes.get(phone);
    }

    /** Raw body (or query string for GET) of each request received on this path, oldest first. */
    public synchronized List<String> received(String path) {
        List<String> list = received.get(strip(path));
        return list == null ? new ArrayList<String>() : new ArrayList<>(list);
    }

    /** Makes init refuse this product from now on (as an unknown product). */
    public synchronized void forgetProduct(int productId) {
        products.remove(productId);
    }

    /** Makes init know this product again. */
    public synchronized void rememberProduct(int productId) {
        products.add(productId);
    }

    /** Sets the notice init hands out (dcNotice) and the red dot reports; null for none (the default). */
    public synchronized void setNotice(String text) {
        notice = text;
    }

    /** Whether init makes real-name verification a must at login (isMustAuthId); false, the default, lets it be skipped. */
    public synchronized void setMustAuthId(boolean required) {
        mustAuthId = required;
    }

    /** Whether account replies send the sub-account response with "list": null; false, the default, sends the list. */
    public synchronized void setSubListNull(boolean sendNull) {
        subListNull = sendNull;
    }

    /** Sets the service info string init hands out (customInfo.customInfo), "" for none; null serves the default. */
    public synchronized void setCustomInfo(String info) {
        customInfo = info;
    }

    /** Creates an account with this plain password (phone may be null); returns its user id. */
    public synchronized int addUser(String userName, String password, String phone) {
        if (byName(userName) != null || (phone != null && byPhone(phone) != null)) {
            throw new IllegalArgumentException("account exists: " + userName);
        }
        return newUser(userName, md5(password), phone == null ? "" : phone).id;
    }

    /** Marks a YG or DC order paid; only a test's own call does this (the stand-in never does). */
    public synchronized void setPaid(String orderId) {
        Map<String, Object> order = orders.containsKey(orderId) ? orders.get(orderId) : dcOrders.get(orderId);
        if (order == null) throw new IllegalArgumentException("no order " + orderId);
        order.put("orderStatus", 1);
        order.put("orderStatusMsg", "paid");
    }

    // ---- HTTP

    private void listen() {
        Properties props = System.getProperties();
        synchronized (props) {
            // Already listening in this JVM under another class loader (another Robolectric
            // sandbox): that server now hands its requests to this one.
            Object running = props.get("standin.SdkServer.http");
            if (running instanceof HttpServer) {
                ((HttpServer) running).removeContext("/");
                ((HttpServer) running).createContext("/", this::handle);
            } else {
                props.put("standin.SdkServer.http", startHttp());
            }
        }
    }

    private HttpServer startHttp() {
        final Object[] result = new Object[1];
        // Started from a daemon thread so that the server's dispatcher thread is a daemon too.
        Thread starter = new Thread(() -> {
            try {
                result[0] = bind();
            } catch (Throwable e) {
                result[0] = e;
            }
        }, "sdk-standin-start");
        starter.setDaemon(true);
        starter.start();
        try {
            starter.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        if (!(result[0] instanceof HttpServer)) {
            throw new IllegalStateException("stand-in server could not start on 127.0.0.1:" + PORT, (Throwable) result[0]);
        }
        return (HttpServer) result[0];
    }

    private HttpServer bind() throws IOException, InterruptedException {
        HttpServer http = null;
        // Another test JVM on this machine may hold the port for a while: wait for it.
        for (long deadline = System.currentTimeMillis() + 180000; http == null; ) {
            try {
                http = HttpServer.create(new InetSocketAddress("127.0.0.1", PORT), 0);
            } catch (BindException e) {
                if (System.currentTimeMillis() > deadline) throw e;
                Thread.sleep(500);
            }
        }
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "sdk-standin");
            t.setDaemon(true);
            return t;
        }));
        http.createContext("/", this::handle);
        http.start();
        return http;
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = strip(ex.getRequestURI().getPath());
        String method = ex.getRequestMethod();
        String query = ex.getRequestURI().getRawQuery();
        String body = readAll(ex.getRequestBody());
        Map<String, Object> reply;
        synchronized (this) {
            List<String> list = received.get(path);
            if (list == null) received.put(path, list = new ArrayList<>());
            list.add("GET".equals(method) ? (query == null ? "" : query) : body);
            Req r = new Req(method, path);
            try {
                parseForm(query, r.p);
                if (body.trim().startsWith("{")) parseJson(body, r);
                else parseForm(body, r.p);
                Object data = route(r);
                reply = map("code", 200, "message", r.message, "msg", r.message, "success", true, "data", data);
            } catch (Refusal e) {
                reply = map("code", e.code, "message", e.getMessage(), "msg", e.getMessage(), "success", false);
            } catch (RuntimeException e) {
                reply = map("code", 500, "message", String.valueOf(e), "msg", String.valueOf(e), "success", false);
            }
        }
        byte[] out = (subListNull ? nullsGson : gson).toJson(reply).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, out.length);
        OutputStream os = ex.getResponseBody();
        os.write(out);
        os.close();
    }

    private Object route(Req r) {
        boolean get = "GET".equals(r.method);
        switch (r.path) {
            case "product/init/2.2": return init(r);
            case "dcMlStartLog": product(r); return null;
            case "redDotPrompt": return redDot(r);
            case "user/getCode": return sendCode(r);
            case "user/quickReg": return quickReg(r);
            case "user/regAndLogAccount/2.2": return accountLogin(r);
            case "user/regAndLogPhone/2.2": return phoneLogin(r);
            case "user/refresh/2.2": return refresh(r);
            case "user/findPwd": return findPassword(r);
            case "user/updatePwd": return updatePassword(r);
            case "user/idCardAuth": return idCardAuth(r);
            case "user/bindPhone/2.2": return bindPhone(r);
            case "user/checkUserAndPhone": return checkPhone(r);
            case "user/changeBindPhone": return changePhone(r);
            case "user/subUser": return "PUT".equals(r.method) ? renameSub(r) : addSub(r);
            case "user/changeDefaultId": return changeDefault(r);
            case "user/submitUserData": return roleData(r);
            case "welfare/productGift": return get ? welfare(r, gifts, true) : claim(r, gifts, "giftId");
            case "welfare/userGift": return welfare(r, gifts, false);
            case "welfare/productCoupon": return get ? welfare(r, coupons, true) : claim(r, coupons, "couponId");
            case "welfare/userCoupon": return welfare(r, coupons, false);
            case "order/getDiscount/2.2": return discount(r);
            case "order/create/2.2": return createOrder(r);
            case "order/app": return listOrders(r);
            case "order/status": return orderStatus(r);
            case "dc/auth": return dcAuth(r);
            case "dc/order": return dcOrder(r);
            case "dc/orderInfo": return dcOrderInfo(r);
            default: throw new Refusal(404, "unknown path " + r.method + " /" + r.path);
        }
    }

    // ---- init, start log, red dot

    private Object init(Req r) {
        product(r);
        if (num(r, "channelId") != CHANNEL_ID) throw new Refusal(404, "channel not found");
        String url = "http://127.0.0.1:" + PORT + "/h5/";
        Map<String, Object> games = map("icon", "", "title", "Games", "url", url + "games?");
        Map<String, Object> news = map("icon", "", "title", "News", "url", url + "news?");
        Map<String, Object> brand = map("companyName", "YG Games", "id", BRAND_ID, "title", "YG",
                "regAgree", "User agreement: play fair.", "colourNumber", "#FF7A00", "remark", "", "newFloatIcon", "",
                "createTime", now(), "firstModule", gson.toJson(Collections.singletonList(games)),
                "secondModule", gson.toJson(Collections.singletonList(news)));
        String qq = "800800800";
        String custom = customInfo != null ? customInfo
                : gson.toJson(map("weChat", "yg_service", "QQ", qq, "phone", "400-800-8000", "example", "Mon-Sun 9:00-21:00"));
        // The centre's menu, shown in place of the one the client builds: Me, the module pages
        // (with the query the client would add, but the user, whom init does not know), the pages by name.
        String query = "qqnum=" + qq + "&productId=" + r.get("productId") + "&channelId=" + CHANNEL_ID + "&osType=1";
        List<Map<String, Object>> menu = new ArrayList<>();
        menu.add(map("action", "MeFragment", "content", "我的"));
        for (Map<String, Object> m : Arrays.asList(games, news)) {
            menu.add(map("action", "WebPageFragment", "content", m.get("title"), "actionurl", m.get("url") + query));
        }
        menu.add(map("action", "TabsFragment", "content", "This game"));
        menu.add(map("action", "AccountFragment", "content", "Sub-accounts"));
        menu.add(map("action", "MessageFragment", "content", "Messages"));
        menu.add(map("action", "SettingFragment", "content", "Settings"));
        menu.add(map("action", "DetailFragment", "content", "Details", "actionurl", url + "detail"));
        menu.add(map("action", "ArgumentFragment", "content", "Agreement", "actionurl", url + "agreement"));
        return map("mainitem", menu, "dcCompanyBrand", brand, "adlist", new ArrayList<Object>(),
                "dcNotice", notice == null ? null : map("noticeInfo", notice, "id", 1),
                "payTypeList", payTypes, "isMustAuthId", mustAuthId ? 1 : 0, "customInfo", map("id", 1, "customInfo", custom), "couponUrl", "");
    }

    private Object redDot(Req r) {
        User u = user(r.get("userId"));
        boolean gift = false, coupon = false;
        for (Map<String, Object> g : gifts) gift |= !u.gifts.containsKey((Integer) g.get("id"));
        for (Map<String, Object> c : coupons) coupon |= !u.coupons.contains((Integer) c.get("id"));
        return gson.toJson(map("notice", notice == null ? 0 : 1, "coupon", coupon ? 1 : 0, "gift", gift ? 1 : 0,
                "noticeTitle", notice == null ? "" : "Notice", "noticeExplain", "", "noticeContent", notice == null ? "" : notice));
    }

    // ---- SMS codes

    private Object sendCode(Req r) {
        String phone = phone(r), template = need(r, "templateCode");
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(phone + "|" + template, code);
        lastCodes.put(phone, code);
        System.out.println("[SMS gateway] to " + phone + ": [YG] Your verification code is " + code
                + ", valid for 5 minutes. (template " + template + ")");
        r.message = "code sent";
        return null;
    }

    private void checkCode(String phone, String code, String template) {
        String key = phone + "|" + template;
        if (code == null || !code.equals(codes.get(key))) throw new Refusal(403, "wrong verification code");
        codes.remove(key);
    }

    // ---- accounts

    private Object quickReg(Req r) {
        if (!String.valueOf(BRAND_ID).equals(r.get("companyId"))) throw new Refusal(404, "company not found");
        String password = token(8);
        User u = newUser(newName(), md5(password), "");
        return map("userName", u.name, "userPassWord", password);
    }

    private Object accountLogin(Req r) {
        checkSign(r, true, "", APP_KEY);
        product(r);
        int type = num(r, "handleType");
        String password = need(r, "password");
        User u;
        if (type == 2) {
            u = byPhone(phone(r));
            if (u == null) throw new Refusal(404, "phone number not registered");
        } else {
            String name = need(r, "userName");
            u = byName(name);
            if (u == null) {
                if (type != 0) throw new Refusal(404, "account not found");
                if (!name.matches("[A-Za-z0-9_]{4,20}")) throw new Refusal(400, "user name must be 4-20 letters or digits");
                u = newUser(name, password, "");
            } else if (type == 0 && !u.pwd.equals(password)) {
                throw new Refusal(409, "user name already taken");
            }
        }
        if (!u.pwd.equals(password)) throw new Refusal(403, "wrong password");
        r.message = "login ok";
        return userInfo(u);
    }

    private Object phoneLogin(Req r) {
        checkSign(r, true, "", APP_KEY);
        product(r);
        String phone = phone(r);
        checkCode(phone, r.get("code"), "4");
        User u = byPhone(phone);
        if (u == null) u = newUser(newName(), need(r, "password"), phone);
        r.message = "login ok";
        return userInfo(u);
    }

    private Object refresh(Req r) {
        checkSign(r, true, "", APP_KEY);
        product(r);
        return userInfo(user(r.get("userId")));
    }

    private Object findPassword(Req r) {
        String phone = phone(r), password = need(r, "password");
        User u = byPhone(phone);
        if (u == null) throw new Refusal(404, "phone number not registered");
        checkCode(phone, r.get("code"), "7");
        u.pwd = password;
        r.message = "password changed";
        return null;
    }

    private Object idCardAuth(Req r) {
        User u = user(r.get("userId"));
        String name = need(r, "realName"), card = need(r, "idCard").toUpperCase();
        Calendar birth = Calendar.getInstance();
        try {
            if (!card.matches("\\d{17}[\\dX]")) throw new ParseException(card, 0);
            SimpleDateFormat f = new SimpleDateFormat("yyyyMMdd");
            f.setLenient(false);
            birth.setTime(f.parse(card.substring(6, 14)));
        } catch (ParseException e) {
            throw new Refusal(400, "invalid id card number");
        }
        Calendar today = Calendar.getInstance();
        int age = today.get(Calendar.YEAR) - birth.get(Calendar.YEAR);
        if (today.get(Calendar.DAY_OF_YEAR) < birth.get(Calendar.DAY_OF_YEAR)) age--;
        if (age < 0) throw new Refusal(400, "invalid id card number");
        u.realName = name;
        u.idCard = card;
        u.idCardInfo = gson.toJson(map("age", age, "adult", age >= 18 ? 1 : 0));
        r.message = "real-name verified";
        return null;
    }

    private Object bindPhone(Req r) {
        checkSign(r, true, "", APP_KEY);
        User u = user(r.get("userId"));
        String phone = freePhone(r, u);
        checkCode(phone, r.get("code"), "8");
        u.phone = phone;
        r.message = "phone bound";
        return null;
    }

    private Object checkPhone(Req r) {
        User u = user(r.get("userId"));
        String phone = phone(r);
        if (!phone.equals(u.phone)) throw new Refusal(403, "not the phone bound to this account");
        checkCode(phone, r.get("code"), "3");
        r.message = "phone verified";
        return null;
    }

    private Object changePhone(Req r) {
        User u = user(r.get("userId"));
        String phone = freePhone(r, u);
        checkCode(phone, r.get("code"), "8");
        u.phone = phone;
        r.message = "phone changed";
        return null;
    }

    private Object addSub(Req r) {
        User u = user(r.get("userId"));
        if (u.subs.size() >= 10) throw new Refusal(409, "at most 10 sub-accounts");
        // The client's add dialog sends only the user id: a name is made for it then.
        String name = str(r, "subName");
        Map<String, Object> sub = newSub(u, name.isEmpty() ? "Sub-account " + (u.subs.size() + 1) : name);
        r.message = "sub-account created";
        return sub;
    }

    private Object updatePassword(Req r) {
        user(r.get("userId")).pwd = need(r, "password");
        r.message = "password changed";
        return null;
    }

    private Object renameSub(Req r) {
        sub(user(r.get("userId")), r.get("id")).put("subName", need(r, "subName"));
        r.message = "sub-account renamed";
        return null;
    }

    private Object changeDefault(Req r) {
        User u = user(r.get("userId"));
        u.defaultId = (Integer) sub(u, r.get("subUserId")).get("id");
        return null;
    }

    private Object roleData(Req r) {
        checkSign(r, false, "&key=", APP_KEY);
        User u = user(r.get("userId"));
        Map<String, String> role = new TreeMap<>(r.p);
        role.remove("sign");
        u.roles.put(String.valueOf(r.get("roleId")), role);
        return null;
    }

    // ---- gifts and coupons

    private Object welfare(Req r, List<Map<String, Object>> catalogue, boolean claimable) {
        User u = user(r.get("userId"));
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> item : catalogue) {
            Integer id = (Integer) item.get("id");
            boolean mine = catalogue == gifts ? u.gifts.containsKey(id) : u.coupons.contains(id);
            if (mine == claimable) continue;
            Map<String, Object> copy = new LinkedHashMap<>(item);
            if (catalogue == gifts) copy.put("giftCode", mine ? u.gifts.get(id) : "");
            list.add(copy);
        }
        return list;
    }

    private Object claim(Req r, List<Map<String, Object>> catalogue, String idKey) {
        String userId = need(r, "userId"), itemId = need(r, idKey);
        if (!md5(userId + itemId + WELFARE_KEY).equals(r.get("sign"))) throw new Refusal(401, "bad sign");
        User u = user(userId);
        Integer id = num(r, idKey);
        boolean known = false;
        for (Map<String, Object> item : catalogue) known |= id.equals(item.get("id"));
        if (!known) throw new Refusal(404, "not found");
        if (catalogue == gifts ? u.gifts.containsKey(id) : u.coupons.contains(id)) throw new Refusal(409, "already claimed");
        r.message = "claimed";
        if (catalogue == coupons) {
            u.coupons.add(id);
            return null;
        }
        String code = "GIFT" + token(10).toUpperCase();
        u.gifts.put(id, code);
        return code;
    }

    // ---- orders

    private Object discount(Req r) {
        checkSign(r, true, "", APP_KEY);
        user(r.get("userId"));
        return 100; // percent of the price to pay: no discount
    }

    private Object createOrder(Req r) {
        checkSign(r, true, "", APP_KEY);
        User u = user(r.get("userId"));
        int amount = num(r, "amount"), realAmount = r.get("realAmount") == null ? amount : num(r, "realAmount");
        if (amount <= 0 || realAmount <= 0) throw new Refusal(400, "bad amount");
        String payType = r.get("payType") == null ? "0" : r.get("payType");
        if (r.get("code") != null && !r.get("code").isEmpty()) checkCode(need(r, "phone"), r.get("code"), payType);
        String orderId = String.format("YG%d%04d", System.currentTimeMillis() / 1000, nextOrder++);
        Map<String, Object> sub = null;
        for (Map<String, Object> s : u.subs) if (String.valueOf(s.get("id")).equals(r.get("subUserId"))) sub = s;
        orders.put(orderId, map("orderId", orderId, "cpOrderId", str(r, "cpOrderId"), "userId", u.id, "userName", u.name,
                "subUserId", sub == null ? 0 : sub.get("id"), "subName", sub == null ? "" : sub.get("subName"),
                "productId", num(r, "productId"), "productName", "HZY", "channelId", num(r, "channelId"), "channelName", "",
                "channelOrderId", "", "goodsName", str(r, "goodsName"), "amount", amount, "realAmount", realAmount,
                "payType", Integer.parseInt(payType), "payChannelId", r.get("payChannelId") == null ? 0 : num(r, "payChannelId"),
                "payChannelName", payName(r.get("payChannelId")), "payChannelLabel", "", "createTime", now(), "orderStatus", 0,
                "orderStatusMsg", "unpaid", "orderMsg", ""));
        r.message = "order created";
        return gson.toJson(map("orderId", orderId, "amount", amount, "realAmount", realAmount,
                "goodsName", str(r, "goodsName"), "payType", Integer.parseInt(payType)));
    }

    /** The payName of this pay type in the list init hands out; "" for none. */
    private String payName(String payChannelId) {
        for (Map<String, Object> t : payTypes) if (String.valueOf(t.get("id")).equals(payChannelId)) return (String) t.get("payName");
        return "";
    }

    private Object listOrders(Req r) {
        User u = user(r.get("userId"));
        int limit = r.get("limit") == null ? 10 : num(r, "limit"), offset = r.get("offset") == null ? 0 : num(r, "offset");
        long begin = r.get("beginTime") == null ? 0 : num(r, "beginTime"), end = r.get("endTime") == null ? Long.MAX_VALUE : num(r, "endTime");
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> o : orders.values()) {
            int created = (Integer) o.get("createTime");
            if (!o.get("userId").equals(u.id) || created < begin || created > end) continue;
            if (r.get("payType") != null && !o.get("payType").equals(num(r, "payType"))) continue;
            if (r.get("productId") != null && !o.get("productId").equals(num(r, "productId"))) continue;
            list.add(0, o); // newest first
        }
        return new ArrayList<>(list.subList(Math.min(offset, list.size()), Math.min(offset + limit, list.size())));
    }

    private Object orderStatus(Req r) {
        Map<String, Object> o = orders.get(need(r, "orderId"));
        if (o == null) throw new Refusal(404, "order not found");
        return map("orderId", o.get("orderId"), "orderStatus", o.get("orderStatus"), "orderStatusMsg", o.get("orderStatusMsg"));
    }

    // ---- DC verify server

    private Object dcAuth(Req r) {
        // DCProxy signs channelId and subChannelId always (a missing one as "null"), the rest when set.
        TreeMap<String, String> signed = new TreeMap<>();
        for (String k : new String[]{"deviceId", "userName", "userId", "token", "exInfo", "realUserInfo"}) {
            if (r.get(k) != null) signed.put(k, r.get(k));
        }
        signed.put("channelId", String.valueOf(r.get("channelId")));
        signed.put("subChannelId", String.valueOf(r.get("subChannelId")));
        if (!md5(join(signed) + DC_APP_KEY).equals(r.get("sign"))) throw new Refusal(401, "bad sign");
        String userId = need(r, "userId"), userName = need(r, "userName");
        User u = byName(userName);
        boolean owns = false;
        if (u != null) for (Map<String, Object> s : u.subs) owns |= userId.equals(String.valueOf(s.get("id")));
        if (!owns) throw new Refusal(404, "user not found");
        dcSessions.put(userId, userName);
        String sign = md5(userId + "&" + userName + "&" + System.nanoTime() + DC_APP_KEY);
        return map("userId", userId, "userName", userName, "sign", sign, "exInfo", str(r, "exInfo"), "realUserInfo", u.idCardInfo);
    }

    private Object dcOrder(Req r) {
        if (r.get("appId") == null || num(r, "appId") != DC_APP_ID) throw new Refusal(403, "unknown app");
        String userId = need(r, "userId");
        if (!str(r, "userName").equals(dcSessions.get(userId))) throw new Refusal(401, "user not authenticated");
        String orderId = String.format("DC%d%04d", System.currentTimeMillis() / 1000, nextOrder++);
        Map<String, Object> order = new LinkedHashMap<String, Object>(r.p);
        order.put("orderId", orderId);
        order.put("orderStatus", 0);
        order.put("orderStatusMsg", "unpaid");
        dcOrders.put(orderId, order);
        r.message = "order created";
        return map("orderId", orderId, "extension", str(r, "extension"));
    }

    private Object dcOrderInfo(Req r) {
        TreeMap<String, String> signed = new TreeMap<>();
        signed.put("channelId", String.valueOf(r.get("channelId")));
        signed.put("orderId", String.valueOf(r.get("orderID") != null ? r.get("orderID") : r.get("orderId")));
        if (!md5(join(signed) + DC_APP_KEY).equals(r.get("sign"))) throw new Refusal(401, "bad sign");
        Map<String, Object> o = dcOrders.get(signed.get("orderId"));
        if (o == null) throw new Refusal(404, "order not found");
        return o;
    }

    // ---- helpers

    private User newUser(String name, String md5Password, String phone) {
        User u = new User(nextUserId++);
        u.name = name;
        u.pwd = md5Password;
        u.phone = phone;
        u.defaultId = (Integer) newSub(u, "Sub-account 1").get("id");
        users.put(u.id, u);
        return u;
    }

    private Map<String, Object> newSub(User u, String name) {
        Map<String, Object> sub = map("id", nextSubId++, "subName", name, "userId", u.id);
        u.subs.add(sub);
        return sub;
    }

    /** The UserInfoBean reply, signed as the client checks it: md5(sorted fields but sign/subUserResponse + "&DC=" + userId). */
    private Map<String, Object> userInfo(User u) {
        Map<String, Object> m = new TreeMap<>();
        m.put("userId", u.id);
        m.put("userName", u.name);
        m.put("userPassword", u.pwd);
        m.put("userPhone", u.phone);
        m.put("nickName", u.name);
        m.put("gender", 0);
        m.put("userCoin", u.coin);
        m.put("userGameCoin", u.gameCoin);
        m.put("password", false);
        m.put("idCard", u.idCard);
        m.put("idCardInfo", u.idCardInfo);
        m.put("sign", md5(join(m) + "&DC=" + u.id));
        m.put("subUserResponse", map("defaultId", u.defaultId, "bindId", "", "list", subListNull ? null : u.subs));
        return m;
    }

    /** Checks the sign as SignUtils makes it: sorted k=v of the other fields (without "" when dropEmpty) + suffix + key. */
    private void checkSign(Req r, boolean dropEmpty, String suffix, String key) {
        // A nested object (GamePayParam.wxParams) is signed by the client as its Java identity
        // text, which no server can rebuild; such a body is taken as it comes.
        if (r.nested) return;
        TreeMap<String, String> t = new TreeMap<>();
        for (Map.Entry<String, String> e : r.p.entrySet()) {
            if (!e.getKey().equals("sign") && !(dropEmpty && e.getValue().isEmpty())) t.put(e.getKey(), e.getValue());
        }
        if (r.get("sign") == null || !md5(join(t) + suffix + key).equals(r.get("sign"))) throw new Refusal(401, "bad sign");
    }

    private static String join(Map<String, ?> sorted) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, ?> e : sorted.entrySet()) {
            if (sb.length() > 0) sb.append('&');
            sb.append(e.getKey()).append('=').append(e.getValue());
        }
        return sb.toString();
    }

    private void product(Req r) {
        if (r.get("productId") == null || !products.contains(num(r, "productId"))) throw new Refusal(404, "product not found");
    }

    private User user(String id) {
        User u = null;
        try {
            u = users.get(Integer.parseInt(String.valueOf(id)));
        } catch (NumberFormatException ignored) { // not a user id
        }
        if (u == null) throw new Refusal(404, "user not found");
        return u;
    }

    private static Map<String, Object> sub(User u, String id) {
        for (Map<String, Object> s : u.subs) if (String.valueOf(s.get("id")).equals(id)) return s;
        throw new Refusal(404, "sub-account not found");
    }

    private User byName(String name) {
        for (User u : users.values()) if (u.name.equals(name)) return u;
        return null;
    }

    private User byPhone(String phone) {
        for (User u : users.values()) if (u.phone.equals(phone)) return u;
        return null;
    }

    private String freePhone(Req r, User u) {
        String phone = phone(r);
        User owner = byPhone(phone);
        if (owner != null && owner != u) throw new Refusal(409, "phone number already bound to another account");
        return phone;
    }

    private static String phone(Req r) {
        String phone = r.get("phone") != null ? r.get("phone") : r.get("phoneNumbers");
        if (phone == null || !phone.matches("1\\d{10}")) throw new Refusal(400, "invalid phone number");
        return phone;
    }

    private String newName() {
        String name;
        do {
            name = "yg" + (100000 + random.nextInt(900000));
        } while (byName(name) != null);
        return name;
    }

    private String token(int length) {
        String chars = "abcdefghjkmnpqrstuvwxyz23456789";
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < length; i++) sb.append(chars.charAt(random.nextInt(chars.length())));
        return sb.toString();
    }

    private static String need(Req r, String key) {
        String v = r.get(key);
        if (v == null || v.isEmpty()) throw new Refusal(400, key + " is required");
        return v;
    }

    private static String str(Req r, String key) {
        return r.get(key) == null ? "" : r.get(key);
    }

    private static int num(Req r, String key) {
        try {
            return Integer.parseInt(need(r, key).trim());
        } catch (NumberFormatException e) {
            throw new Refusal(400, key + " must be a number");
        }
    }

    private static int now() {
        return (int) (System.currentTimeMillis() / 1000);
    }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private void parseJson(String body, Req r) {
        JsonElement root;
        try {
            root = JsonParser.parseString(body);
        } catch (RuntimeException e) {
            throw new Refusal(400, "malformed JSON");
        }
        if (!root.isJsonObject()) throw new Refusal(400, "JSON object expected");
        for (Map.Entry<String, JsonElement> e : root.getAsJsonObject().entrySet()) {
            JsonElement v = e.getValue();
            if (v.isJsonNull()) continue;
            if (v.isJsonPrimitive()) {
                r.p.put(e.getKey(), v.getAsString());
            } else {
                r.p.put(e.getKey(), v.toString());
                r.nested = true;
            }
        }
    }

    private static void parseForm(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) return;
        try {
            for (String pair : text.split("&")) {
                int eq = pair.indexOf('=');
                if (eq < 0) continue;
                into.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            throw new Refusal(400, "malformed parameters");
        }
    }

    private static String readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    private static String strip(String path) {
        return path.startsWith("/") ? path.substring(1) : path;
    }

    static String md5(String text) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
