// Stand-in for the app's HTTP server (the backend the app calls through Retrofit, plus the OSS bucket and the
// update file). JDK com.sun.net.httpserver + Gson, state in memory, seeded from stubs/backend/seed.json
// (path relative to the working directory). Listens on 127.0.0.1 only; SMS codes are printed, not sent.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

public class BackendServer {
    public static final String SEED = "stubs/backend/seed.json";
    public static final String BUCKET = "zzkjoss";
    public static final String APK = "app/palmaccount.apk";
    private static final String PHONE = "^1[3-9]\\d{9}$";
    private static final String REQ = "quaranix.com.palmaccount.data.requests.";
    /** 旧接口路径 → 请求类 (the sign covers that class's own declared fields) */
    private static final Map<String, String> SIGNED = new HashMap<>();

    static {
        String p = REQ + "publicdata.";
        String[][] m = {{"forgetPassCode", "ForgetPassCodeRequests"}, {"forgetPass", "ForgetPassRequests"},
                {"modifyPass", "ChangePwdRequests"}, {"changePhoneCode", "ChangePhoneCodeRequests"},
                {"changePhone", "ChangePhoneRequests"}, {"messageSwitch", "MessageSwitchRequests"},
                {"help", "HelpCenterRequests"}, {"help/", "HelpDetailsRequests"}, {"laboratory", "LaboratoryRequests"},
                {"laboratory/", "LabDetailsRequests"}, {"suggestion", "SuggestionRequests"}, {"getCodeList", "CodeListRequests"}};
        for (String[] e : m) SIGNED.put("rest/app/common/" + e[0], p + e[1]);
        SIGNED.put("rest/app/company/memberList", REQ + "companydata.MemberListRequests");
        SIGNED.put("rest/app/company/addMember", REQ + "companydata.AddMemberRequests");
        SIGNED.put("rest/app/ticket/pay/result", REQ + "PayResultRequests");
    }

    /** 账号; the userInfo of login/refresh is this object as JSON */
    public static class User {
        public int id;
        public String username, cellphone, contact, certNo, corpName, corpAddress, userType, userLevel, spreadCode,
                privateCode, verifyTime;
        public Object avatarUrl;
        public int pushEnable;
        /** lower-case hex md5 of the password */
        public transient String pwdMd5;
    }

    private static final class Reply {
        final int status;
        final String type;
        final byte[] body;
        final Map<String, String> headers = new LinkedHashMap<>();

        Reply(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }
    }

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();
    private final HttpServer server;
    private final ExecutorService pool;
    private final String base;
    private final JsonObject seed;
    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, User> tokens = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, String> stsTokens = new HashMap<>();
    private final Map<String, byte[]> objects = new LinkedHashMap<>();
    private final List<JsonObject> invoices = new ArrayList<>(), educations = new ArrayList<>(), orders = new ArrayList<>(),
            payResults = new ArrayList<>(), suggestions = new ArrayList<>(), bills = new ArrayList<>();
    /** each company account's members */
    private final Map<User, List<JsonObject>> members = new HashMap<>();
    private int nextId = 1000;
    private int updateVersion = 1;
    private boolean updateForce;
    private String updateUrl;
    private byte[] png;

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("palmaccount.port", 8080);
        BackendServer s = start(port);
        System.out.println("backend stand-in listening on " + s.baseUrl());
    }

    /** port 0 = a free port */
    public static BackendServer start(int port) throws IOException {
        return new BackendServer(port);
    }

    private BackendServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        updateUrl = base + APK;
        String text = new String(Files.readAllBytes(Paths.get(SEED)), StandardCharsets.UTF_8).replace("{base}", base);
        seed = JsonParser.parseString(text).getAsJsonObject();
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject o = e.getAsJsonObject();
            User u = newUser(s(o, "cellphone"), s(o, "contact"), s(o, "corpName"), s(o, "userType"), md5(s(o, "pwd")));
            u.userLevel = s(o, "userLevel");
            u.spreadCode = s(o, "spreadCode");
            for (JsonElement m : o.getAsJsonArray("members")) membersOf(u).add(m.getAsJsonObject());
        }
        for (JsonElement e : seed.getAsJsonArray("bills")) bills.add(e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("invoices")) invoices.add(e.getAsJsonObject());
        server.createContext("/", this::handle);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(pool);
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return base;
    }

    public void stop() {
        server.stop(0);
        pool.shutdownNow();
    }

    // ---------------------------------------------------------------- accessors for tests

    /** the last SMS code issued for the phone (consumed by a successful use) */
    public synchronized String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    public synchronized User user(String phone) {
        return users.get(phone);
    }

    public synchronized List<User> users() {
        return new ArrayList<>(users.values());
    }

    public synchronized List<JsonObject> invoices() {
        return new ArrayList<>(invoices);
    }

    public synchronized List<JsonObject> educations() {
        return new ArrayList<>(educations);
    }

    /** VIP orders from app/user/verify */
    public synchronized List<JsonObject> orders() {
        return new ArrayList<>(orders);
    }

    public synchronized List<JsonObject> payResults() {
        return new ArrayList<>(payResults);
    }

    public synchronized List<JsonObject> suggestions() {
        return new ArrayList<>(suggestions);
    }

    /** the members of the company of the user with this phone */
    public synchronized List<JsonObject> members(String phone) {
        return new ArrayList<>(membersOf(users.get(phone)));
    }

    /** the live help or lab posts ("help", "lab"): a test may add or remove posts */
    public synchronized JsonArray posts(String kind) {
        return seed.getAsJsonArray(kind);
    }

    /** uploaded objects by "bucket/key" */
    public synchronized Map<String, byte[]> objects() {
        return new LinkedHashMap<>(objects);
    }

    /** what app/update.xml announces (default: version 1, not forced, the APK on this server) */
    public synchronized void setUpdate(int version, boolean force, String url) {
        updateVersion = version;
        updateForce = force;
        updateUrl = url;
    }

    // ---------------------------------------------------------------- transport

    private void handle(HttpExchange ex) throws IOException {
        Reply r;
        try {
            String path = URLDecoder.decode(ex.getRequestURI().getRawPath(), "UTF-8").replaceAll("^/+", "");
            Map<String, String> q = query(ex.getRequestURI().getRawQuery());
            byte[] body = readAll(ex.getRequestBody());
            synchronized (this) {
                r = route(ex.getRequestMethod(), path, q, ex.getRequestHeaders(), body);
            }
        } catch (Exception e) {
            e.printStackTrace();
            r = new Reply(500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
        if (r == null) r = new Reply(404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        ex.getResponseHeaders().set("Content-Type", r.type);
        for (Map.Entry<String, String> h : r.headers.entrySet()) ex.getResponseHeaders().set(h.getKey(), h.getValue());
        ex.sendResponseHeaders(r.status, r.body.length == 0 ? -1 : r.body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(r.body);
        }
    }

    private Reply route(String method, String path, Map<String, String> q, Headers h, byte[] raw) throws Exception {
        if ("PUT".equals(method)) return putObject(path, h, raw);
        if (path.equals("app/update.xml")) {
            return new Reply(200, "text/xml; charset=utf-8", ("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<update>\n<version>"
                    + updateVersion + "</version>\n<forceupdate>" + updateForce + "</forceupdate>\n<url>" + updateUrl
                    + "</url>\n</update>\n").getBytes(StandardCharsets.UTF_8));
        }
        if (path.equals(APK)) return new Reply(200, "application/vnd.android.package-archive", "stand-in apk".getBytes(StandardCharsets.UTF_8));
        if (path.startsWith("h5/")) {
            return new Reply(200, "text/html; charset=utf-8", ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + path
                    + "</title></head><body><h3>" + path + "</h3><p>页面内容</p></body></html>").getBytes(StandardCharsets.UTF_8));
        }
        if (path.startsWith("img/")) return new Reply(200, "image/png", png());
        String text = new String(raw, StandardCharsets.UTF_8);
        JsonObject b = text.trim().startsWith("{") ? JsonParser.parseString(text).getAsJsonObject() : new JsonObject();
        if (path.startsWith("rest/")) return rest(path, q, b, text);
        if (path.equals("app/common/oss/stsToken")) return stsToken(tokens.get(h.getFirst("App-Access-Token")));
        return api(path, q, b, tokens.get(h.getFirst("App-Access-Token")));
    }

    // ---------------------------------------------------------------- new API {success, message, result}

    private Reply api(String path, Map<String, String> q, JsonObject b, User me) {
        switch (path) {
            case "app/common/sendSMS":
                return sendSms(s(b, "cellphone"), s(b, "mode"));
            case "app/auth/register":
                return register(b);
            case "app/auth/login": {
                User u = users.get(s(b, "username"));
                if (u == null || !md5(s(b, "pwd")).equals(u.pwdMd5)) return fail("用户名或密码错误");
                return ok(session(u), "登录成功");
            }
            case "app/auth/refresh": {
                User u = users.get(q.get("username"));
                return u == null ? fail("用户不存在") : ok(session(u), "刷新成功");
            }
            case "app/common/index": {
                JsonObject r = new JsonObject();
                r.add("bannerList", seed.get("banners"));
                r.add("articleList", page(list(seed.getAsJsonArray("articles")), num(q.get("pageNo")), num(q.get("pageSize"))).get("records"));
                return ok(r, "成功");
            }
            case "app/common/dict": {
                JsonElement d = seed.getAsJsonObject("dict").get(String.valueOf(q.get("code")));
                return ok(d == null ? new JsonArray() : d, "成功");
            }
            case "app/user/index": {
                JsonObject r = new JsonObject();
                r.add("vip", offer("2"));
                r.add("svip", offer("3"));
                return ok(r, "成功");
            }
            case "app/user/checkCode": {
                JsonObject o = seed.getAsJsonObject("vipOffers").getAsJsonObject(String.valueOf(q.get("vipLevel")));
                if (o == null) return fail("会员等级有误");
                User sp = bySpreadCode(q.get("speadCode"));
                if (sp == null) return ok(null, "暂无匹配");
                JsonObject r = new JsonObject();
                r.addProperty("speader", sp.contact);
                r.addProperty("price", s(o, "codePrice"));
                return ok(r, "成功");
            }
            case "app/common/getTaxNo":
                return taxNo(q.get("name"));
            case "app/common/checkCertNo":
                if (empty(s(b, "realName"))) return fail("请填写真实姓名");
                return certNoOk(s(b, "certNo")) ? ok(null, "校验通过") : fail("身份证号码有误");
            case "app/common/category/subject":
                return ok(seed.get("subjects"), "成功");
            case "app/education/index":
                return ok(seed.get("education"), "成功");
        }
        if (!path.startsWith("app/user/") && !path.startsWith("app/userBill/") && !path.startsWith("app/invoice/")
                && !path.startsWith("app/education/")) return null;
        if (me == null) return fail("请先登录");
        switch (path) {
            case "app/user/verify":
                return verify(me, b);
            case "app/userBill/sum": {
                double inv = 0, vip = 0;
                for (JsonObject o : bills(me, null)) {
                    if ("vip".equals(s(o, "type"))) vip += o.get("amount").getAsDouble();
                    else inv += o.get("amount").getAsDouble();
                }
                JsonObject r = new JsonObject();
                r.addProperty("invoiceSum", inv);
                r.addProperty("vipSum", vip);
                return ok(r, "成功");
            }
            case "app/userBill/list":
                return ok(page(bills(me, null), num(q.get("pageNo")), num(q.get("pageSize"))), "成功");
            case "app/userBill/vip":
            case "app/userBill/invoice":
                return ok(page(bills(me, path.substring(13)), num(q.get("pageNo")), num(q.get("pageSize"))), "成功");
            case "app/invoice/apply":
                return invoiceApply(me, b);
            case "app/invoice/list": {
                List<JsonObject> l = new ArrayList<>();
                String from = q.get("startDate"), to = q.get("endDate");
                for (int i = invoices.size() - 1; i >= 0; i--) {
                    JsonObject o = invoices.get(i);
                    String day = s(o, "createTime").substring(0, 10);
                    if (me.username.equals(s(o, "username")) && (empty(from) || day.compareTo(from) >= 0)
                            && (empty(to) || day.compareTo(to) <= 0)) l.add(o);
                }
                return ok(page(l, num(q.get("pageNo")), num(q.get("pageSize"))), "成功");
            }
            case "app/education/apply":
                return educationApply(me, b);
            case "app/education/list": {
                List<JsonObject> l = new ArrayList<>();
                for (int i = educations.size() - 1; i >= 0; i--) {
                    if (me.username.equals(s(educations.get(i), "username"))) l.add(educations.get(i));
                }
                return ok(page(l, num(q.get("pageNo")), num(q.get("pageSize"))), "成功");
            }
        }
        return null;
    }

    private Reply sendSms(String phone, String mode) {
        if (phone == null || !phone.matches(PHONE)) return fail("手机号格式不正确");
        if ("1".equals(mode) && users.containsKey(phone)) return fail("该手机号已注册");
        issueCode(phone);
        return ok(null, "短信已发送");
    }

    private Reply register(JsonObject b) {
        String phone = s(b, "cellphone");
        if (phone == null || !phone.matches(PHONE)) return fail("手机号格式不正确");
        if (users.containsKey(phone)) return fail("该手机号已注册");
        String code = smsCodes.get(phone);
        if (code == null || !code.equals(s(b, "verifyCode"))) return fail("验证码错误");
        if (empty(s(b, "pwd"))) return fail("密码不能为空");
        smsCodes.remove(phone);
        newUser(phone, s(b, "contact"), s(b, "corpName"), s(b, "userType"), md5(s(b, "pwd")));
        return ok(null, "注册成功");
    }

    private Reply taxNo(String name) {
        if (empty(name)) return fail("请输入企业名称");
        JsonObject hit = null;
        for (JsonElement e : seed.getAsJsonArray("companies")) {
            String n = s(e.getAsJsonObject(), "name");
            if (n.equals(name)) return ok(s(e.getAsJsonObject(), "taxNo"), "成功");
            if (hit == null && n.contains(name)) hit = e.getAsJsonObject();
        }
        return hit == null ? fail("未查询到该企业的税号") : ok(s(hit, "taxNo"), "成功");
    }

    private Reply verify(User me, JsonObject b) {
        String level = s(b, "vipLevel");
        JsonObject o = level == null ? null : seed.getAsJsonObject("vipOffers").getAsJsonObject(level);
        if (o == null) return fail("会员等级有误");
        String code = s(b, "speadCode");
        if (!empty(code) && bySpreadCode(code) == null) return fail("推荐码无效");
        JsonObject order = record(me);
        order.addProperty("vipLevel", level);
        order.addProperty("speadCode", code);
        order.addProperty("payChannel", s(b, "payChannel"));
        order.addProperty("price", s(o, empty(code) ? "value" : "codePrice"));
        order.addProperty("payState", "0");
        orders.add(order);
        return ok(payPackage(order, "2".equals(level) ? "VIP会员" : "服务商"), "下单成功");
    }

    private Reply invoiceApply(User me, JsonObject b) {
        JsonArray items = b.has("items") && b.get("items").isJsonArray() ? b.getAsJsonArray("items") : new JsonArray();
        if (empty(s(b, "buyerName")) || empty(s(b, "sellerName")) || items.size() == 0) return fail("请完善开票信息");
        JsonObject inv = record(me);
        for (Map.Entry<String, JsonElement> e : b.entrySet()) inv.add(e.getKey(), e.getValue());
        inv.addProperty("state", "0");
        invoices.add(inv);
        return ok(null, "提交成功");
    }

    private Reply educationApply(User me, JsonObject b) {
        if (empty(s(b, "realName"))) return fail("请填写真实姓名");
        if (!certNoOk(s(b, "certNo"))) return fail("身份证号码有误");
        String phone = s(b, "cellphone");
        if (phone == null || !phone.matches(PHONE)) return fail("手机号格式不正确");
        JsonObject a = record(me);
        a.addProperty("realName", s(b, "realName"));
        a.addProperty("certNo", s(b, "certNo"));
        a.addProperty("cellphone", phone);
        a.addProperty("payChannel", s(b, "payChannel"));
        a.addProperty("payPrice", Double.parseDouble(s(seed.getAsJsonObject("education"), "value")));
        a.addProperty("payState", "0");
        educations.add(a);
        return ok(payPackage(a, "会计继续教育"), "下单成功");
    }

    /** STS reply has no envelope: statusCode "200" and the three credentials */
    private Reply stsToken(User me) {
        JsonObject r = new JsonObject();
        if (me == null) {
            r.addProperty("statusCode", "403");
            return json(r);
        }
        String keyId = "STS." + hex(8), token = hex(32);
        stsTokens.put(token, keyId);
        r.addProperty("statusCode", "200");
        r.addProperty("accessKeyId", keyId);
        r.addProperty("accessKeySecret", hex(16));
        r.addProperty("securityToken", token);
        SimpleDateFormat utc = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        utc.setTimeZone(TimeZone.getTimeZone("UTC"));
        // The expiration is announced an hour ahead, but putObject never checks it, so a token
        // stays valid for the server's whole life, unlike OSS, which rejects requests signed with
        // an expired STS token.
        r.addProperty("expiration", utc.format(new Date(System.currentTimeMillis() + 3600000)));
        r.addProperty("bucket", BUCKET);
        r.addProperty("endpoint", base.substring(0, base.length() - 1));
        return json(r);
    }

    /** path-style PutObject: PUT /bucket/key with the STS token the server issued */
    private Reply putObject(String path, Headers h, byte[] raw) throws Exception {
        String keyId = stsTokens.get(h.getFirst("x-oss-security-token"));
        String auth = h.getFirst("Authorization");
        // Only the security token and the "OSS keyId:" prefix of Authorization are checked, and
        // the signature after the colon is never verified, unlike OSS, which recomputes the
        // request signature and answers 403 SignatureDoesNotMatch on a mismatch.
        if (keyId == null || auth == null || !auth.startsWith("OSS " + keyId + ":")) return ossError(403, "AccessDenied", "invalid security token");
        if (!path.startsWith(BUCKET + "/") || path.length() == BUCKET.length() + 1) return ossError(404, "NoSuchBucket", "bucket or key missing");
        // The body is stored as sent, with no Content-MD5 check and no Content-Type or x-oss-meta
        // headers kept, unlike OSS, which rejects a body whose MD5 differs from a given
        // Content-MD5 and stores those headers with the object.
        objects.put(path, raw);
        Reply r = new Reply(200, "application/xml", new byte[0]);
        r.headers.put("ETag", "\"" + hexOf(MessageDigest.getInstance("MD5").digest(raw)).toUpperCase() + "\"");
        r.headers.put("x-oss-request-id", hex(12));
        return r;
    }

    private Reply ossError(int status, String code, String msg) {
        Reply r = new Reply(status, "application/xml", ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Error><Code>" + code
                + "</Code><Message>" + msg + "</Message><RequestId>" + hex(12) + "</RequestId><HostId>127.0.0.1</HostId></Error>")
                .getBytes(StandardCharsets.UTF_8));
        r.headers.put("x-oss-request-id", hex(12));
        return r;
    }

    // ---------------------------------------------------------------- old API {resp_code, resp_msg, resp_data}

    private Reply rest(String path, Map<String, String> q, JsonObject b, String text) throws Exception {
        String route = path.replaceAll("^rest/app/common/(help|laboratory)/.+$", "rest/app/common/$1/");
        String type = SIGNED.get(route);
        if (type == null) return null;
        if (!signOk(path, type, text, q.get("sign"))) return rest(1, "签名错误", null);
        String token = empty(q.get("token")) ? s(b, "access_token") : q.get("token");
        User me = token == null ? null : tokens.get(token);
        String id = path.substring(route.length());
        switch (route) {
            case "rest/app/common/forgetPassCode": {
                String phone = s(b, "phone");
                if (phone == null || !users.containsKey(phone)) return rest(1, "该手机号未注册", null);
                issueCode(phone);
                return rest(0, "验证码已发送", null);
            }
            case "rest/app/common/forgetPass": {
                String phone = s(b, "phone");
                User u = phone == null ? null : users.get(phone);
                if (u == null) return rest(1, "该手机号未注册", null);
                if (smsCodes.get(phone) == null || !smsCodes.get(phone).equals(s(b, "code"))) return rest(1, "验证码错误", null);
                if (empty(s(b, "newPass")) || !s(b, "newPass").equals(s(b, "newPassConfirm"))) return rest(1, "两次密码不一致", null);
                smsCodes.remove(phone);
                u.pwdMd5 = s(b, "newPass");
                return rest(0, "密码重置成功", null);
            }
            case "rest/app/common/help":
            case "rest/app/common/laboratory": {
                int page = Math.max(1, num(s(b, "page"))), limit = num(s(b, "limit")) > 0 ? num(s(b, "limit")) : 10;
                JsonObject p = page(list(seed.getAsJsonArray(route.endsWith("help") ? "help" : "lab")), page, limit);
                JsonArray records = p.getAsJsonArray("records");
                if (route.endsWith("laboratory")) {
                    // the list shows each post's text; the article (below) keeps its HTML
                    JsonArray plain = new JsonArray();
                    for (JsonElement e : records) {
                        JsonObject o = e.getAsJsonObject().deepCopy();
                        if (s(o, "content") != null) o.addProperty("content", s(o, "content").replaceAll("<[^>]*>", "").trim());
                        plain.add(o);
                    }
                    records = plain;
                }
                JsonObject r = restJson(0, "成功", records);
                r.addProperty("maxPage", Math.max(1, p.get("pages").getAsInt()));
                r.addProperty("currPage", page);
                return json(r);
            }
            case "rest/app/common/help/":
            case "rest/app/common/laboratory/":
                for (JsonElement e : seed.getAsJsonArray(route.contains("help") ? "help" : "lab")) {
                    if (id.equals(s(e.getAsJsonObject(), "id"))) return rest(0, "成功", e);
                }
                return rest(1, "内容不存在", null);
            case "rest/app/common/getCodeList":
                return rest(0, "成功", seed.get("codeList"));
            case "rest/app/common/suggestion": {
                if (empty(s(b, "content"))) return rest(1, "请填写反馈内容", null);
                JsonObject o = record(me);
                o.addProperty("content", s(b, "content"));
                o.addProperty("suggestType", s(b, "suggestType"));
                suggestions.add(o);
                return rest(0, "提交成功，感谢您的反馈", null);
            }
            case "rest/app/ticket/pay/result": {
                JsonObject o = record(me);
                o.addProperty("tradeno", s(b, "tradeno"));
                o.addProperty("pay_status", s(b, "pay_status"));
                o.addProperty("remark", s(b, "remark"));
                payResults.add(o);
                return rest(0, "支付结果已记录", null);
            }
        }
        if (me == null) return rest(1, "登录已失效，请重新登录", null);
        switch (route) {
            case "rest/app/company/memberList": {
                JsonObject r = new JsonObject();
                r.add("member_list", gson.toJsonTree(membersOf(me)));
                return rest(0, "成功", r);
            }
            case "rest/app/company/addMember":
                return addMember(membersOf(me), b);
            case "rest/app/common/modifyPass":
                if (!me.pwdMd5.equals(s(b, "oldPass"))) return rest(1, "原密码错误", null);
                if (empty(s(b, "newPass")) || !s(b, "newPass").equals(s(b, "newPassConfirm"))) return rest(1, "两次密码不一致", null);
                me.pwdMd5 = s(b, "newPass");
                return rest(0, "密码修改成功", null);
            case "rest/app/common/changePhoneCode":
                if (!me.cellphone.equals(s(b, "oldPhone"))) return rest(1, "原手机号不正确", null);
                issueCode(me.cellphone);
                return rest(0, "验证码已发送", null);
            case "rest/app/common/changePhone": {
                String phone = s(b, "newPhone"), code = smsCodes.get(me.cellphone);
                if (code == null || !code.equals(s(b, "smsCode"))) return rest(1, "验证码错误", null);
                if (phone == null || !phone.matches(PHONE)) return rest(1, "手机号格式不正确", null);
                if (users.containsKey(phone)) return rest(1, "该手机号已注册", null);
                smsCodes.remove(me.cellphone);
                users.remove(me.cellphone);
                me.cellphone = phone;
                me.username = phone;
                users.put(phone, me);
                return rest(0, "手机号修改成功", null);
            }
            case "rest/app/common/messageSwitch":
                me.pushEnable = num(s(b, "pushEnable"));
                return rest(0, "设置成功", null);
        }
        return null;
    }

    /** one call for add, edit and delete in the company's members: a known phone with no name deletes, a known phone edits, a new one adds */
    private Reply addMember(List<JsonObject> members, JsonObject b) {
        String phone = s(b, "phone"), name = s(b, "name");
        if (phone == null || !phone.matches(PHONE)) return rest(1, "手机号格式不正确", null);
        JsonObject found = null;
        for (JsonObject m : members) if (phone.equals(s(m, "phone"))) found = m;
        if (found != null && empty(name)) {
            members.remove(found);
            return rest(0, "删除成功", null);
        }
        if (empty(name)) return rest(1, "请填写员工姓名", null);
        if (!empty(s(b, "pass")) && !s(b, "pass").equals(s(b, "passConfirm"))) return rest(1, "两次密码不一致", null);
        if (found != null) {
            found.addProperty("name", name);
            return rest(0, "修改成功", null);
        }
        JsonObject m = new JsonObject();
        m.addProperty("name", name);
        m.addProperty("phone", phone);
        members.add(m);
        return rest(0, "添加成功", null);
    }

    /** sign = UPPER(md5(sorted own fields of the request class, "null" for nulls, minus the skipped ones + "&key=" + md5(path))) */
    private boolean signOk(String path, String type, String json, String sign) throws Exception {
        Class<?> c;
        try {
            c = Class.forName(type);
        } catch (ClassNotFoundException e) {
            return true; // the app's request classes are not on the class path: nothing to recompute against
        }
        Object o = gson.fromJson(json.isEmpty() ? "{}" : json, c);
        Map<String, String> pairs = new TreeMap<>();
        for (Field f : c.getDeclaredFields()) {
            f.setAccessible(true);
            pairs.put(f.getName(), String.valueOf(f.get(o)));
        }
        List<String> skip = Arrays.asList("sign", "timemills", "access_token", "serialVersionUID", "$change", "imgBase64");
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : pairs.entrySet()) {
            if (skip.contains(e.getKey()) || e.getValue().isEmpty()) continue;
            sb.append(sb.length() == 0 ? "" : "&").append(e.getKey()).append('=').append(e.getValue());
        }
        return md5(sb + "&key=" + md5(path)).toUpperCase().equals(sign);
    }

    // ---------------------------------------------------------------- helpers

    private User newUser(String phone, String contact, String corpName, String userType, String pwdMd5) {
        User u = new User();
        u.id = nextId++;
        u.username = phone;
        u.cellphone = phone;
        u.contact = contact;
        u.corpName = corpName;
        u.userType = userType;
        u.userLevel = "1";
        u.spreadCode = "ZZ" + u.id;
        u.pwdMd5 = pwdMd5;
        users.put(phone, u);
        return u;
    }

    private JsonObject session(User u) {
        String token = hex(16);
        tokens.put(token, u);
        JsonObject r = new JsonObject();
        r.addProperty("token", token);
        r.add("userInfo", gson.toJsonTree(u));
        return r;
    }

    private List<JsonObject> membersOf(User company) {
        return members.computeIfAbsent(company, k -> new ArrayList<>());
    }

    private User bySpreadCode(String code) {
        for (User u : users.values()) if (!empty(code) && code.equals(u.spreadCode)) return u;
        return null;
    }

    private JsonObject offer(String level) {
        JsonObject o = seed.getAsJsonObject("vipOffers").getAsJsonObject(level), r = new JsonObject();
        r.add("value", o.get("value"));
        r.add("description", o.get("description"));
        return r;
    }

    private List<JsonObject> bills(User me, String type) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject o : bills) {
            if (me.username.equals(s(o, "username")) && (type == null || type.equals(s(o, "type")))) l.add(o);
        }
        return l;
    }

    /** a stored row: id, the user's name and the time */
    private JsonObject record(User me) {
        JsonObject o = new JsonObject();
        o.addProperty("id", String.valueOf(nextId++));
        o.addProperty("username", me == null ? null : me.username);
        o.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        return o;
    }

    /** Alipay order string for an unpaid order (the Alipay stand-in answers unpaid) */
    private JsonObject payPackage(JsonObject order, String subject) {
        String no = "ZZ" + System.currentTimeMillis() + s(order, "id");
        order.addProperty("outTradeNo", no);
        JsonObject r = new JsonObject();
        String price = order.has("price") ? s(order, "price") : s(order, "payPrice");
        // The order string puts out_trade_no, total_amount and subject at the top level and
        // carries no app_id, biz_content, timestamp or sign, unlike an Alipay alipay.trade.app.pay
        // order string, where those three fields sit inside the biz_content JSON and the whole
        // string is signed.
        r.addProperty("packageValue", "method=alipay.trade.app.pay&charset=utf-8&out_trade_no=" + no + "&total_amount=" + price + "&subject=" + subject);
        return r;
    }

    private void issueCode(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(phone, code);
        System.out.println("[backend stand-in] SMS to " + phone + ": 验证码 " + code);
    }

    private static JsonObject page(List<JsonObject> all, int pageNo, int pageSize) {
        int size = pageSize > 0 ? pageSize : 10, cur = Math.max(1, pageNo);
        int from = Math.min((cur - 1) * size, all.size()), to = Math.min(from + size, all.size());
        JsonObject p = new JsonObject();
        JsonArray records = new JsonArray();
        for (JsonObject o : all.subList(from, to)) records.add(o);
        p.add("records", records);
        p.addProperty("total", all.size());
        p.addProperty("size", size);
        p.addProperty("current", cur);
        p.addProperty("pages", (all.size() + size - 1) / size);
        return p;
    }

    private static List<JsonObject> list(JsonArray a) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : a) l.add(e.getAsJsonObject());
        return l;
    }

    private Reply ok(Object result, String message) {
        JsonObject r = new JsonObject();
        r.addProperty("success", true);
        r.addProperty("message", message);
        r.add("result", gson.toJsonTree(result));
        return json(r);
    }

    private Reply fail(String message) {
        JsonObject r = new JsonObject();
        r.addProperty("success", false);
        r.addProperty("message", message);
        return json(r);
    }

    private JsonObject restJson(int code, String msg, Object data) {
        JsonObject r = new JsonObject();
        r.addProperty("resp_code", code);
        r.addProperty("resp_msg", msg);
        r.add("resp_data", gson.toJsonTree(data));
        return r;
    }

    private Reply rest(int code, String msg, Object data) {
        return json(restJson(code, msg, data));
    }

    private Reply json(JsonObject o) {
        return new Reply(200, "application/json; charset=utf-8", gson.toJson(o).getBytes(StandardCharsets.UTF_8));
    }

    private byte[] png() throws IOException {
        if (png == null) {
            BufferedImage img = new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < 16; x++) for (int y = 0; y < 16; y++) img.setRGB(x, y, 0x3A7BD5);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            png = out.toByteArray();
        }
        return png;
    }

    /** GB 11643: 17 digits, then the check character from the weighted sum */
    static boolean certNoOk(String s) {
        if (s == null || !s.matches("\\d{17}[\\dXx]")) return false;
        int[] w = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) sum += (s.charAt(i) - '0') * w[i];
        return "10X98765432".charAt(sum % 11) == Character.toUpperCase(s.charAt(17));
    }

    private static String s(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static boolean empty(String s) {
        return s == null || s.isEmpty();
    }

    private static int num(String s) {
        try {
            return s == null ? 0 : (int) Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static Map<String, String> query(String raw) throws IOException {
        Map<String, String> q = new HashMap<>();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            if (i > 0) q.put(URLDecoder.decode(pair.substring(0, i), "UTF-8"), URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
        }
        return q;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    /** md5 as the app computes it: lower-case hex of the platform-charset bytes, "" for empty input */
    static String md5(String s) {
        if (empty(s)) return "";
        try {
            return hexOf(MessageDigest.getInstance("MD5").digest(s.getBytes()));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String hexOf(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte x : bytes) sb.append(String.format("%02x", x & 0xff));
        return sb.toString();
    }

    private String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        return hexOf(b);
    }
}
