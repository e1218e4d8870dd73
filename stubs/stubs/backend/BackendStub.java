// Backend stand-in: the app's own HTTP server (the Retrofit paths of api/service), kept in memory, on 127.0.0.1.
// This file: the server, the envelope and token headers, signed paths (own RSA key pair), object storage, test helpers.
package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.Signature;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class BackendStub {
    static final Gson GSON = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();
    private static final KeyPair KEYS = newKeyPair();
    // Same list as the app's GlobalHttpHandlerImpl.signPath, matched the same way (url ends with it).
    private static final String[] SIGNED = ("facebook/login google/login twitter/login user/login/mobile user/login/mobileAndPassword"
            + " clubmgmt/chatPresent present/chatBagPresent chatroom/create chatroom/join clubmgmt/brushGifts clubmgmt/brushUserGift"
            + " clubmgmt/brushHutaoGifts clubmgmt/brushUserHutaoGifts box/openBox present/brushBagGifts present/brushUserBagPresent"
            + " ticket/usePopularityTicket clubCard/brushVipCard cashCow/applyFertilizerSsl chatroom/prizeDraw/drawALottery"
            + " chatroom/smallPrizeDraw/drawALottery chatroom/prizeDrawByGold/drawALottery chatroom/smallPrizeDrawByGold/drawALottery"
            + " egg/frenzyEgg exchange/userGoldExchange cashout/userCashout recharge/rechargeGold recharge/rechargeGoldNew"
            + " recharge/firstRechargeByDiscount searchInfoReport mall/product/buy").split(" ");
    static final String BUCKET = "files";

    private static HttpServer server;
    private static ExecutorService pool;
    static Rules rules;
    static String root;
    private static volatile CountDownLatch uploadsHeld;

    private BackendStub() {
    }

    /** Starts on a free port of 127.0.0.1 with an empty state; returns the API base URL, also set as system property live.baseUrl. */
    public static synchronized String start() throws IOException {
        stop();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        root = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        rules = new Rules();
        pool = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "backend-stub");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(pool);
        server.createContext("/", BackendStub::handle);
        server.start();
        System.setProperty("live.baseUrl", root + "api/");
        System.setProperty("live.rsaPublicKey", publicKeyBase64());
        return root + "api/";
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            pool.shutdownNow();
            server = null;
        }
    }

    /** X.509 public key of the stand-in (1024-bit RSA, made at class load), Base64; also set as system property live.rsaPublicKey. */
    public static String publicKeyBase64() {
        return Base64.getEncoder().encodeToString(KEYS.getPublic().getEncoded());
    }

    public static void main(String[] args) throws Exception {
        System.out.println("backend stand-in at " + start());
        System.out.println("live.rsaPublicKey=" + publicKeyBase64());
        Thread.currentThread().join();
    }

    // ---- helpers for tests and runs ----

    /** The last SMS code the stand-in "sent" to a mobile (user/mobileLoginSms, user/sendSms), or null. */
    public static String smsCode(String mobile) {
        synchronized (rules) {
            return rules.sms.get(mobile);
        }
    }

    /** A copy of a user row (by userCode), or null. */
    public static Map<String, Object> user(long userCode) {
        synchronized (rules) {
            Map<String, Object> u = rules.user(userCode);
            return u == null ? null : new LinkedHashMap<>(u);
        }
    }

    /** userCode of the user with this mobile, or 0. */
    public static long userCodeOf(String mobile) {
        synchronized (rules) {
            for (Map<String, Object> u : rules.table("user")) if (mobile.equals(u.get("mobile"))) return Rules.num(u.get("userCode"));
            return 0;
        }
    }

    /** Sets a user field, e.g. gold, diamond, huTaoCoin, vipLevel. */
    public static void setUserField(long userCode, String field, Object value) {
        synchronized (rules) {
            rules.user(userCode).put(field, value);
        }
    }

    public static void setGold(long userCode, long gold) {
        setUserField(userCode, "gold", gold);
    }

    /** Object-storage uploads wait unanswered (at most 20 s) until releaseUploads, as on a slow network: an upload still runs. */
    public static void holdUploads() {
        uploadsHeld = new CountDownLatch(1);
    }

    public static void releaseUploads() {
        CountDownLatch held = uploadsHeld;
        uploadsHeld = null;
        if (held != null) held.countDown();
    }

    /** Blocks a user: calls answer 403 and logins 428, with this message; null unblocks. */
    public static void blockUser(long userCode, String message) {
        setUserField(userCode, "blocked", message);
    }

    /** Expires the user's access tokens (calls answer 423 until user/refreshToken); with refresh too, calls answer 401. */
    public static void expireTokens(long userCode, boolean refreshToo) {
        synchronized (rules) {
            for (Rules.Session s : rules.sessions.values()) {
                if (s.userCode == userCode) {
                    s.accessValid = false;
                    s.refreshValid &= !refreshToo;
                }
            }
        }
    }

    /** Calls with an ht-version below this answer 426 (forced update); 0 turns it off. */
    public static void requireVersion(int versionCode) {
        synchronized (rules) {
            rules.minVersion = versionCode;
        }
    }

    /** Marks a Play purchase token as paid for this much gold; without it google/paySuccessByApp answers unpaid. */
    public static void markPaid(String purchaseToken, long gold) {
        synchronized (rules) {
            rules.paid.put(purchaseToken, gold);
        }
    }

    /** Adds a row to a table (catalogs such as gift, coinGift, product, skill, bag; or any path's own table) and returns it. */
    public static Map<String, Object> put(String table, Map<String, Object> row) {
        synchronized (rules) {
            Map<String, Object> r = new LinkedHashMap<>(row);
            if (!r.containsKey("id")) r.put("id", rules.nextId());
            rules.table(table).add(r);
            return r;
        }
    }

    /** Copies of a table's rows. */
    public static List<Map<String, Object>> rows(String table) {
        synchronized (rules) {
            return GSON.fromJson(GSON.toJson(rules.table(table)), new TypeToken<List<Map<String, Object>>>() { }.getType());
        }
    }

    /** The user's own other phone (not the app under test) calls the path with this body; returns the reply's data. */
    public static Object callAs(long userCode, String path, Map<String, Object> body) {
        synchronized (rules) {
            Rules.Session s = new Rules.Session();
            s.userCode = userCode;
            s.access = s.refresh = "phone" + userCode;
            rules.sessions.put(s.access, s);
            Rules.Call c = new Rules.Call(path, Rules.SERVED.get(path), new LinkedHashMap<>(body), s.access);
            rules.serve(c, null);
            if (c.errorCode != null) throw new IllegalStateException(path + ": " + c.errorMessage);
            return c.data;
        }
    }

    /** Bytes of an uploaded object by key (as the app stores it, without the bucket), or null. */
    public static byte[] file(String objectKey) {
        return rules.files.get("/" + BUCKET + "/" + objectKey);
    }

    // ---- HTTP ----

    private static void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            byte[] body = readAll(ex.getRequestBody());
            if (path.startsWith("/api/")) api(ex, path.substring(5), body);
            else storage(ex, path, body);
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    // Object storage for the OBS SDK (path style: /bucket/key): PUT keeps the bytes, GET serves them.
    private static void storage(HttpExchange ex, String path, byte[] body) throws Exception {
        String m = ex.getRequestMethod();
        if ("PUT".equals(m) || "POST".equals(m)) {
            CountDownLatch held = uploadsHeld;
            if (held != null) held.await(20, TimeUnit.SECONDS);
            rules.files.put(path, body);
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            rules.types.put(path, type == null ? "application/octet-stream" : type);
            StringBuilder md5 = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(body)) md5.append(String.format("%02x", b));
            ex.getResponseHeaders().add("ETag", "\"" + md5 + "\"");
            send(ex, 200, null, new byte[0]);
        } else if (rules.files.containsKey(path)) {
            send(ex, 200, rules.types.get(path), "HEAD".equals(m) ? null : rules.files.get(path));
        } else {
            send(ex, 404, null, new byte[0]);
        }
    }

    private static void api(HttpExchange ex, String path, byte[] body) throws Exception {
        String shape = Rules.SERVED.get(path);
        if (shape == null) {
            send(ex, 404, null, new byte[0]);
            return;
        }
        boolean signed = false;
        for (String s : SIGNED) signed |= path.endsWith(s);
        String json = new String(body, StandardCharsets.UTF_8);
        if (signed) json = decrypt(json);
        if (json.trim().startsWith("[")) json = "{\"list\":" + json + "}"; // a list body (user/followBatch, user/changeMyUserSkill) under "list"
        Map<String, Object> req = json.trim().isEmpty() ? new HashMap<>()
                : GSON.fromJson(json, new TypeToken<Map<String, Object>>() { }.getType());
        if (req == null) req = new HashMap<>();
        Rules.Call call = new Rules.Call(path, shape, req, ex.getRequestHeaders().getFirst("ht-access-token"));
        String version = ex.getRequestHeaders().getFirst("ht-version");
        synchronized (rules) {
            rules.serve(call, version);
        }
        Map<String, Object> env = new LinkedHashMap<>();
        env.put("success", call.errorCode == null);
        env.put("errorCode", call.errorCode);
        env.put("errorMessage", call.errorMessage);
        env.put("data", call.data);
        String out = GSON.toJson(env);
        for (Map.Entry<String, String> h : call.headers.entrySet()) ex.getResponseHeaders().add(h.getKey(), h.getValue());
        if (signed && call.status == 200) {
            String data = Base64.getEncoder().encodeToString(out.getBytes(StandardCharsets.UTF_8));
            Signature sig = Signature.getInstance("SHA256withRSA");
            sig.initSign(KEYS.getPrivate());
            sig.update(data.getBytes(StandardCharsets.UTF_8));
            ex.getResponseHeaders().add("HT-SIGN", Base64.getEncoder().encodeToString(sig.sign()));
            out = "{\"data\":\"" + data + "\"}";
        }
        send(ex, call.status, "application/json; charset=utf-8", out.getBytes(StandardCharsets.UTF_8));
    }

    // {key: RSA/ECB/PKCS1Padding(public, aesKey), data: AES/CBC/PKCS5Padding(json, aesKey, IV "one16BytesString")}, Base64.
    private static String decrypt(String body) throws Exception {
        Map<String, Object> wrap = GSON.fromJson(body, new TypeToken<Map<String, Object>>() { }.getType());
        Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        rsa.init(Cipher.DECRYPT_MODE, KEYS.getPrivate());
        byte[] key = rsa.doFinal(Base64.getMimeDecoder().decode((String) wrap.get("key")));
        Cipher aes = Cipher.getInstance("AES/CBC/PKCS5Padding");
        aes.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec("one16BytesString".getBytes(StandardCharsets.UTF_8)));
        return new String(aes.doFinal(Base64.getMimeDecoder().decode((String) wrap.get("data"))), StandardCharsets.UTF_8);
    }

    private static KeyPair newKeyPair() {
        try {
            KeyPairGenerator g = KeyPairGenerator.getInstance("RSA");
            g.initialize(1024);
            return g.generateKeyPair();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        if (type != null) ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body == null || body.length == 0 ? -1 : body.length);
        if (body != null && body.length > 0) {
            OutputStream os = ex.getResponseBody();
            os.write(body);
        }
    }
}
