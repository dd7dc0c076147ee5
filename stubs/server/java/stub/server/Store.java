/*
 * In-memory data of the stand-in backend (see StandInServer): the catalogue and other seed data
 * read from stubs/server/data.json, the accounts with everything they own, issued tokens and SMS
 * codes, and the objects uploaded to the OSS stand-in.
 */
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.Reader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Store {

    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final SecureRandom RANDOM = new SecureRandom();
    private static final Pattern REL_TIME = Pattern.compile("@(ts)?([+-]\\d+)([hdm])");

    final JsonObject seed;
    final List<JsonObject> accounts = new ArrayList<>();
    final Map<String, JsonObject> tokens = new HashMap<>();
    final Map<String, String[]> codes = new ConcurrentHashMap<>(); // mobile -> {code, expiry millis}
    final Map<String, byte[]> objects = new ConcurrentHashMap<>();
    private int seq = 1000;

    Store(Path dataFile) {
        try (Reader reader = Files.newBufferedReader(dataFile, StandardCharsets.UTF_8)) {
            seed = resolve(new JsonParser().parse(reader), LocalDateTime.now().withNano(0)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("cannot read " + dataFile.toAbsolutePath(), e);
        }
        for (JsonElement e : seed.getAsJsonArray("accounts")) {
            JsonObject u = e.getAsJsonObject();
            prepare(u);
            accounts.add(u);
        }
        for (JsonObject u : accounts) {
            for (JsonObject order : list(u, "orders")) fillOrder(u, order);
        }
    }

    /** Replaces "@-3d" / "@ts+2h" strings by times relative to now. */
    private static JsonElement resolve(JsonElement e, LocalDateTime now) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) en.setValue(resolve(en.getValue(), now));
        } else if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int k = 0; k < a.size(); k++) a.set(k, resolve(a.get(k), now));
        } else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            Matcher m = REL_TIME.matcher(e.getAsString());
            if (m.matches()) {
                long n = Long.parseLong(m.group(2));
                LocalDateTime t = m.group(3).equals("h") ? now.plusHours(n) : m.group(3).equals("d") ? now.plusDays(n) : now.plusMonths(n);
                return m.group(1) != null ? new JsonPrimitive(epoch(t)) : new JsonPrimitive(TIME.format(t));
            }
        }
        return e;
    }

    private void prepare(JsonObject u) {
        for (String k : new String[]{"customers", "intentions", "orders", "collection", "circles", "earn_logs", "withdrawals",
                "read", "tickets", "tantan", "exchanges"}) {
            if (!u.has(k)) u.add(k, new JsonArray());
        }
        if (!u.has("stats")) u.add("stats", o("share_num", 0, "access_num", 0, "watch_time", 0));
        JsonArray tasks = new JsonArray();
        for (JsonObject t : list(seed, "tasks")) {
            JsonObject state = find(list(u, "tasks"), x -> i(x, "id") == i(t, "id"));
            JsonObject task = t.deepCopy();
            int cur = state == null ? 0 : i(state, "current_complete_num");
            task.addProperty("current_complete_num", Math.min(cur, i(t, "total_complete_num")));
            task.addProperty("status", cur >= i(t, "total_complete_num") ? 1 : 0);
            task.addProperty("get_status", state == null ? 0 : i(state, "get_status"));
            tasks.add(task);
        }
        u.add("tasks", tasks);
    }

    synchronized int nextId() {
        return ++seq;
    }

    // ---- accounts, tokens, SMS codes

    JsonObject byMobile(String mobile) {
        return find(accounts, u -> s(u, "mobile").equals(mobile));
    }

    JsonObject byId(int userId) {
        return find(accounts, u -> i(u, "user_id") == userId);
    }

    /** The user an invitation code (or the inviter's mobile) names. */
    JsonObject inviter(String code) {
        return find(accounts, u -> s(u, "invitation_code").equalsIgnoreCase(code) || s(u, "shop_invitation_code").equalsIgnoreCase(code)
                || s(u, "mobile").equals(code));
    }

    JsonObject userByAuth(String authorization) {
        return tokens.get(token(authorization));
    }

    static String token(String authorization) {
        String t = authorization == null ? "" : authorization.trim();
        return t.regionMatches(true, 0, "Bearer", 0, 6) ? t.substring(6).trim() : t;
    }

    JsonObject issueToken(JsonObject u) {
        String token = hex(24);
        tokens.put(token, u);
        return o("token_type", "Bearer ", "access_token", token, "expires_in", 7200, "type", i(u, "type"),
                "shop_invitation_code", s(u, "shop_invitation_code"), "invitation_code", s(u, "invitation_code"),
                "nick_name", s(u, "nick_name"), "level", i(u, "level"), "user_id", i(u, "user_id"));
    }

    void dropTokens(JsonObject u) {
        tokens.values().removeIf(x -> x == u);
    }

    String issueCode(String mobile) {
        String code = String.valueOf(100000 + RANDOM.nextInt(900000));
        codes.put(mobile, new String[]{code, String.valueOf(System.currentTimeMillis() + 10 * 60_000)});
        System.out.println("[stand-in server] SMS code for " + mobile + ": " + code);
        return code;
    }

    /** Checks and consumes the SMS code last issued to the mobile. */
    void useCode(String mobile, String code) {
        String[] issued = codes.get(mobile);
        if (code.isEmpty()) throw Api.fail("请输入验证码");
        if (issued == null || !issued[0].equals(code)) throw Api.fail("验证码错误");
        if (System.currentTimeMillis() > Long.parseLong(issued[1])) throw Api.fail("验证码已过期，请重新获取");
        codes.remove(mobile);
    }

    JsonObject register(String mobile, String password, JsonObject inviter) {
        int id = nextId();
        String code;
        do {
            code = randomCode();
        } while (inviter(code) != null);
        JsonObject u = o("user_id", id, "mobile", mobile, "password", password, "nick_name", "用户" + mobile.substring(7),
                "invitation_code", code, "shop_invitation_code", "S" + code.substring(1), "type", 1, "level", 1,
                "inviter_id", inviter == null ? 0 : i(inviter, "user_id"), "created_at", now(), "head_img_url", "/head/default.png",
                "shop_name", "", "introduce", "", "store_background", "", "see_count", 0, "balance", 0, "scores", 0,
                "real_auth_status", 0, "real_name", "");
        prepare(u);
        accounts.add(u);
        if (inviter != null) progress(inviter, "invite", 1);
        return u;
    }

    private static String randomCode() {
        String chars = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        StringBuilder b = new StringBuilder();
        for (int k = 0; k < 6; k++) b.append(chars.charAt(RANDOM.nextInt(chars.length())));
        return b.toString();
    }

    /** Advances the user's open tasks that count the event. */
    void progress(JsonObject u, String event, int n) {
        for (JsonObject t : list(u, "tasks")) {
            if (!s(t, "event").equals(event) || i(t, "status") == 1) continue;
            int cur = Math.min(i(t, "current_complete_num") + n, i(t, "total_complete_num"));
            t.addProperty("current_complete_num", cur);
            if (cur >= i(t, "total_complete_num")) t.addProperty("status", 1);
        }
    }

    List<JsonObject> directMembers(JsonObject u) {
        return filter(accounts, x -> i(x, "inviter_id") == i(u, "user_id"));
    }

    List<JsonObject> teamOf(JsonObject u) {
        List<JsonObject> team = new ArrayList<>();
        for (JsonObject d : directMembers(u)) {
            team.add(d);
            team.addAll(directMembers(d));
        }
        return team;
    }

    // ---- catalogue

    JsonObject quote(int id) {
        return find(list(seed, "quotes"), q -> i(q, "id") == id);
    }

    JsonObject model(int cxId) {
        return find(list(seed, "models"), m -> i(m, "cx_id") == cxId);
    }

    JsonObject series(int vehicleId) {
        return find(list(seed, "series"), v -> i(v, "vehicle_id") == vehicleId);
    }

    JsonObject brand(int brandId) {
        return find(list(seed, "brands"), b -> i(b, "brand_id") == brandId);
    }

    JsonObject modelOf(JsonObject quote) {
        return model(i(quote, "cx_id"));
    }

    JsonObject seriesOf(JsonObject quote) {
        return series(i(modelOf(quote), "vehicle_id"));
    }

    JsonObject brandOf(JsonObject quote) {
        return brand(i(seriesOf(quote), "brand_id"));
    }

    /** "朗逸 2020款 1.5L 自动舒适版". */
    String title(JsonObject quote) {
        return s(seriesOf(quote), "vehicle_name") + " " + s(modelOf(quote), "cx_title");
    }

    JsonObject plan(int buyType) {
        return find(list(seed, "plans"), p -> i(p, "buy_type") == buyType);
    }

    /** Money figures of buying the quoted car by a plan; amounts in yuan unless named 万. */
    JsonObject finance(JsonObject quote, int buyType, int qishu, double selfPay) {
        JsonObject plan = plan(buyType);
        if (plan == null) throw Api.fail("请选择购车方案");
        if (qishu < 12 || qishu > 60 || qishu % 12 != 0) throw Api.fail("请选择分期期数");
        long price = Math.round(d(quote, "pt_price") * 10000);
        long bzj = Math.round(price * d(plan, "down_rate"));
        if (selfPay < 0 || selfPay > price - bzj) throw Api.fail("自付金额不能超过" + (price - bzj) + "元");
        long sum = price - bzj - Math.round(selfPay);
        long yuegong = Math.round(sum * (1 + d(plan, "year_rate") * qishu / 12) / qishu);
        return o("price", price, "yuegong", yuegong, "bzj", fmt(bzj / 10000.0), "bzj_yuan", bzj, "sum_money", sum,
                "over_bzj", Math.round(selfPay), "deposit", i(quote, "deposit"), "total_money", yuegong * qishu + bzj + Math.round(selfPay));
    }

    JsonObject defaultFinance(JsonObject quote) {
        return finance(quote, 2, 36, 0);
    }

    String cityName(int cityId) {
        for (JsonObject p : list(seed, "provinces")) {
            for (JsonObject c : list(p, "city")) if (i(c, "city_id") == cityId) return s(c, "name");
        }
        return "";
    }

    String jobName(String jobId) {
        JsonObject job = find(list(seed, "jobs"), j -> s(j, "job_id").equals(jobId));
        return job == null ? "" : s(job, "job_name");
    }

    /** Completes an order's names and money figures from its quote and plan. */
    void fillOrder(JsonObject u, JsonObject order) {
        JsonObject q = quote(i(order, "uv_id"));
        JsonObject c = find(list(u, "customers"), x -> i(x, "customer_id") == i(order, "customer_id"));
        JsonObject f = finance(q, i(order, "buy_type"), i(order, "qishu"), d(order, "self_pay_money"));
        if (c != null) {
            order.addProperty("kh_name", s(c, "user_name"));
            order.addProperty("mobile", s(c, "user_mobile"));
        }
        order.addProperty("vehicle_title", title(q));
        order.addProperty("money", d(q, "pt_price"));
        order.addProperty("sum_money", i(f, "sum_money"));
        order.addProperty("yuegong", i(f, "yuegong"));
        order.addProperty("over_bzj", i(f, "over_bzj"));
        order.addProperty("bzj", s(f, "bzj"));
        order.addProperty("deposit_money", i(q, "deposit"));
        order.addProperty("earning_money", i(q, "earn_money"));
    }

    // ---- JSON helpers

    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int k = 0; k < kv.length; k += 2) o.add((String) kv[k], j(kv[k + 1]));
        return o;
    }

    static JsonElement j(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof Iterable) {
            JsonArray a = new JsonArray();
            for (Object x : (Iterable<?>) v) a.add(j(x));
            return a;
        }
        return new JsonPrimitive(v.toString());
    }

    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static double d(JsonObject o, String k) {
        try {
            return Double.parseDouble(s(o, k));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static int i(JsonObject o, String k) {
        return (int) d(o, k);
    }

    static JsonArray arr(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    static List<JsonObject> list(JsonObject o, String k) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : arr(o, k)) l.add(e.getAsJsonObject());
        return l;
    }

    static List<String> strings(JsonObject o, String k) {
        List<String> l = new ArrayList<>();
        for (JsonElement e : arr(o, k)) l.add(e.getAsString());
        return l;
    }

    static <T> T find(List<T> l, Predicate<T> p) {
        for (T x : l) if (p.test(x)) return x;
        return null;
    }

    static <T> List<T> filter(List<T> l, Predicate<T> p) {
        List<T> r = new ArrayList<>();
        for (T x : l) if (p.test(x)) r.add(x);
        return r;
    }

    /** 12.50 → "12.5", 10.0 → "10". */
    static String fmt(double v) {
        return BigDecimal.valueOf(v).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }

    static String money(double v) {
        return BigDecimal.valueOf(v).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    static double round2(double v) {
        return BigDecimal.valueOf(v).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    static String now() {
        return TIME.format(LocalDateTime.now());
    }

    static String month(String time) {
        return time.length() >= 7 ? time.substring(0, 7) : "";
    }

    static long epoch(LocalDateTime t) {
        return t.atZone(ZoneId.systemDefault()).toEpochSecond();
    }

    static long epoch(String time) {
        return time.isEmpty() ? 0 : epoch(LocalDateTime.parse(time, TIME));
    }

    static String mask(String mobile) {
        return mobile.length() == 11 ? mobile.substring(0, 3) + "****" + mobile.substring(7) : mobile;
    }

    static String hex(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }
}
