/*
 * Routing table of the stand-in backend (see StandInServer): every API path the app calls, by
 * path on any host, answering the envelope {"code":1,"msg":...,"data":...}.
 */
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stub.server.StandInServer.Req;

import static stub.server.Store.arr;
import static stub.server.Store.d;
import static stub.server.Store.epoch;
import static stub.server.Store.filter;
import static stub.server.Store.find;
import static stub.server.Store.fmt;
import static stub.server.Store.i;
import static stub.server.Store.j;
import static stub.server.Store.list;
import static stub.server.Store.mask;
import static stub.server.Store.money;
import static stub.server.Store.month;
import static stub.server.Store.now;
import static stub.server.Store.o;
import static stub.server.Store.round2;
import static stub.server.Store.s;
import static stub.server.Store.strings;

final class Api {

    interface Handler {
        Object handle(Req r);
    }

    /** A logical failure: answered with HTTP 200 and the code and message. */
    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** A success with its own message. */
    static final class Ok {
        final String msg;
        final Object data;

        Ok(String msg, Object data) {
            this.msg = msg;
            this.data = data;
        }
    }

    private static final Map<String, Handler> ROUTES = new HashMap<>();
    private static final String[] LEVELS = {"", "白银合伙人", "黄金合伙人", "钻石合伙人"};
    private static final String[] ORDER_FLOW = {"", "待确认", "流转中", "已提车"};
    private static final String[] EARN_TYPES = {"", "直接奖励", "间接奖励", "达量奖励", "伯乐奖励"};
    private static final String[] WITHDRAW_STATUS = {"审核中", "已到账", "未通过"};

    static Fail fail(String msg) {
        return new Fail(-1, msg);
    }

    static Ok ok(String msg, Object data) {
        return new Ok(msg, data);
    }

    static Handler route(String path) {
        if (path.startsWith("/api/user/exchange_wares/detail/")) return ROUTES.get("/api/user/exchange_wares/detail/");
        return ROUTES.get(path);
    }

    static JsonObject call(Handler h, Req r) {
        try {
            Object res = h.handle(r);
            Ok ok = res instanceof Ok ? (Ok) res : new Ok("请求成功", res);
            return o("code", 1, "msg", ok.msg, "data", ok.data);
        } catch (Fail f) {
            return o("code", f.code, "msg", f.getMessage(), "data", null);
        }
    }

    private static Store st() {
        return StandInServer.store;
    }

    private static JsonObject me(Req r) {
        JsonObject u = st().userByAuth(r.auth);
        if (u == null) throw new Fail(-1, "登录已过期，请重新登录");
        return u;
    }

    private static void on(String path, Handler h) {
        ROUTES.put(path, h);
    }

    private static JsonArray page(Iterable<? extends JsonElement> all, Req r, int size) {
        List<JsonElement> l = new ArrayList<>();
        for (JsonElement e : all) l.add(e);
        int pageSize = r.i("pagesize") > 0 ? r.i("pagesize") : size;
        long from = (Math.max(r.i("page"), 1) - 1L) * pageSize;
        JsonArray a = new JsonArray();
        for (long k = from; k < l.size() && k < from + pageSize; k++) a.add(l.get((int) k));
        return a;
    }

    private static void checkMobile(String mobile) {
        if (mobile.isEmpty()) throw fail("手机号不能为空");
        if (!mobile.matches("1[3-9]\\d{9}")) throw fail("手机号格式不正确");
    }

    private static void checkPassword(String password) {
        if (password.length() < 6 || password.length() > 20) throw fail("密码长度为6-20位");
    }

    private static String currentMonth() {
        return YearMonth.now().toString();
    }

    /** The month asked for as the store keys it ("yyyy-MM"; the app's month picker sends "yyyy-M"). */
    private static String padMonth(String month) {
        return month.replaceFirst("-(\\d)$", "-0$1");
    }

    static {
        // ---- auth
        on("/api/communal/sms/app_send", r -> {
            String m = r.s("mobile");
            checkMobile(m);
            JsonObject u = st().byMobile(m);
            if (r.s("type").equals("1") && u != null) throw fail("该手机号已注册");
            if (!r.s("type").equals("1") && u == null) throw fail("该手机号未注册");
            st().issueCode(m);
            return ok("发送成功", null);
        });
        on("/api/auth/login", r -> {
            String m = r.s("mobile");
            checkMobile(m);
            JsonObject u = st().byMobile(m);
            if (r.i("type") == 2) {
                if (u == null) throw fail("该手机号未注册");
                st().useCode(m, r.s("verifyCode"));
            } else if (u == null || !s(u, "password").equals(r.s("password"))) {
                throw fail("手机号或密码错误");
            }
            u.addProperty("device", r.s("device"));
            return ok("登录成功", st().issueToken(u));
        });
        on("/api/auth/register", r -> {
            String m = r.s("mobile");
            checkMobile(m);
            if (st().byMobile(m) != null) throw fail("该手机号已注册");
            checkPassword(r.s("password"));
            JsonObject inviter = null;
            if (!r.s("invitation_code").isEmpty()) {
                inviter = st().inviter(r.s("invitation_code"));
                if (inviter == null) throw fail("邀请码不存在");
            }
            st().useCode(m, r.s("verifyCode"));
            JsonObject u = st().register(m, r.s("password"), inviter);
            return ok("注册成功", o("user_id", i(u, "user_id")));
        });
        on("/api/auth/resetPasswordByVerifyCode", r -> {
            String m = r.s("mobile");
            checkMobile(m);
            JsonObject u = st().byMobile(m);
            if (u == null) throw fail("该手机号未注册");
            checkPassword(r.s("password"));
            st().useCode(m, r.s("verifyCode"));
            u.addProperty("password", r.s("password"));
            st().dropTokens(u);
            return ok("密码重置成功", null);
        });
        on("/api/auth/get_invitation_user", r -> {
            JsonObject u = st().inviter(r.s("invitation_code"));
            if (u == null) throw fail("未找到该邀请人");
            return o("nick_name", s(u, "nick_name"));
        });
        on("/api/auth/logout", r -> {
            me(r);
            st().tokens.remove(Store.token(r.auth));
            return ok("退出成功", null);
        });
        on("/api/auth/refresh", r -> {
            JsonObject u = me(r);
            st().tokens.remove(Store.token(r.auth));
            return st().issueToken(u);
        });

        // ---- home
        on("/api/home/guidePageImage", r -> {
            JsonArray a = new JsonArray();
            for (String img : strings(st().seed, "guide_images")) a.add(o("img", img));
            return a;
        });
        on("/api/home/get_city_info", r -> {
            String province = r.s("province_name"), city = r.s("city_name");
            for (JsonObject p : list(st().seed, "provinces")) {
                if (!s(p, "name").startsWith(province)) continue;
                for (JsonObject c : list(p, "city")) {
                    if (!city.isEmpty() && (s(c, "name").equals(city) || s(c, "name").equals(city + "市"))) {
                        return o("city_id", i(c, "city_id"), "city_name", s(c, "name"), "status", i(c, "status"));
                    }
                }
            }
            throw fail("暂未获取到您所在城市的信息");
        });
        on("/api/home/get_enter_lists", r -> {
            JsonArray lists = new JsonArray();
            for (JsonObject p : list(st().seed, "provinces")) {
                JsonArray cities = new JsonArray();
                for (JsonObject c : list(p, "city")) {
                    if (i(c, "status") == 1) cities.add(o("name", s(c, "name"), "city_id", i(c, "city_id")));
                }
                if (cities.size() > 0) lists.add(o("name", s(p, "name"), "city", cities));
            }
            return o("zn_name", s(st().seed, "zn_name"), "lists", lists);
        });
        on("/api/home/banners", r -> arr(st().seed, "banners"));
        on("/api/home/lists", r -> {
            int city = r.i("city_id") > 0 ? r.i("city_id") : 93;
            JsonObject u = st().userByAuth(r.auth);
            List<JsonObject> inCity = filter(list(st().seed, "quotes"), q -> i(q, "city_id") == city);
            JsonObject flash = st().seed.getAsJsonObject("flash_sale").deepCopy();
            List<Integer> ids = new ArrayList<>();
            for (JsonElement e : arr(flash, "uv_ids")) ids.add(e.getAsInt());
            flash.remove("uv_ids");
            flash.add("lists", promos(filter(inCity, q -> ids.contains(i(q, "id")))));
            JsonObject special = st().seed.getAsJsonObject("special_price").deepCopy();
            special.add("lists", promos(filter(inCity, q -> i(q, "is_promotion") == 1)));
            JsonArray prices = new JsonArray();
            for (JsonElement id : arr(st().seed, "home_price_ids")) {
                JsonObject f = find(list(st().seed, "filters"), x -> i(x, "shaixuan_id") == id.getAsInt());
                prices.add(o("shaixuan_id", i(f, "shaixuan_id"), "type", i(f, "type"), "name", s(f, "name")));
            }
            return o("banner_lists", arr(st().seed, "banners"), "user_id", u == null ? 0 : i(u, "user_id"),
                    "no_read_message_num", u == null ? 0 : unread(u), "special_price_lists", special, "limit_time_sale_lists", flash,
                    "condition_lists", o("price", prices, "brand", arr(st().seed, "brands")), "ad_lists", arr(st().seed, "ads"));
        });

        // ---- catalogue
        on("/api/vehicle/get_select", r -> o("deposit", filters(2), "monthpay", filters(3)));
        on("/api/vehicle/get_price", r -> filters(1));
        on("/api/vehicle/get_brand", r -> {
            JsonArray a = new JsonArray();
            for (JsonObject b : list(st().seed, "brands")) a.add(o("brand_id", i(b, "brand_id"), "brand_name", s(b, "brand_name")));
            return a;
        });
        on("/api/vehicle/get_job", r -> arr(st().seed, "jobs"));
        on("/api/vehicle/hot_search_keys", r -> {
            JsonArray a = new JsonArray();
            for (String k : strings(st().seed, "hot_search")) a.add(o("name", k));
            return a;
        });
        on("/api/vehicle/lists", r -> {
            List<JsonObject> l = filter(list(st().seed, "quotes"), q -> matches(q, r));
            int orderby = r.i("orderby");
            Comparator<JsonObject> by = orderby == 1 ? Comparator.comparingInt(q -> -i(q, "sales"))
                    : orderby == 2 ? Comparator.comparing((JsonObject q) -> s(q, "up_sale_time")).reversed()
                    : orderby == 3 ? Comparator.comparingDouble(q -> -d(q, "reduce_price"))
                    : Comparator.comparingInt(q -> i(q, "id"));
            if (orderby == 3) l = filter(l, q -> i(q, "is_promotion") == 1);
            l.sort(by);
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject q : l) items.add(carItem(q));
            return page(items, r, 10);
        });
        on("/api/vehicle/details", r -> {
            JsonObject q = quoteParam(r);
            JsonObject u = st().userByAuth(r.auth);
            JsonObject m = st().modelOf(q), f = st().defaultFinance(q);
            String city = st().cityName(i(q, "city_id"));
            return o("id", i(q, "id"), "user_vehicle_id", i(q, "id"), "vehicle_id", i(m, "vehicle_id"), "cx_id", i(q, "cx_id"),
                    "market_or_special_type", i(q, "market_or_special_type"),
                    "collection_status", u != null && arr(u, "collection").contains(j(i(q, "id"))) ? 1 : 0,
                    "vehicle_name", s(st().seriesOf(q), "vehicle_name"), "vehicle_title", st().title(q), "guide_price", s(m, "guide_price"),
                    "pt_price", fmt(d(q, "pt_price")), "sales", s(q, "sales"), "yuegong", s(f, "yuegong"), "bzj", s(f, "bzj"),
                    "serve_show", "全国联保", "list_img", s(q, "list_img"), "deposit_money", s(q, "deposit"), "shop_id", "1",
                    "shop_name", city + "合伙人体验店", "shop_address", city + "人民路88号", "area_name", "", "city_name", city,
                    "shop_mobile", "4000000000", "earn_money", s(q, "earn_money"), "lat", 29.08, "lng", 119.65,
                    "a_type_color", Arrays.asList("实惠供", "省心供"), "a_fa_color", Arrays.asList("12", "24", "36", "48", "60"), "a_ns_color", arr(m, "ns_color"),
                    "a_wg_color", arr(m, "wg_color"), "vehicle_img", Arrays.asList(s(q, "list_img")));
        });
        on("/api/vehicle/vehicle_model_introduce", r -> {
            JsonObject m = r.i("cx_id") > 0 ? st().model(r.i("cx_id")) : st().modelOf(quoteParam(r));
            if (m == null) throw fail("车型不存在");
            return o("cx_id", i(m, "cx_id"), "cx_title", s(m, "cx_title"), "params", m.has("params") ? m.get("params") : new JsonObject());
        });
        on("/api/vehicle/recommends", r -> {
            int city = r.i("city_id") > 0 ? r.i("city_id") : 93;
            List<JsonObject> l = filter(list(st().seed, "quotes"), q -> i(q, "city_id") == city);
            l.sort(Comparator.comparingInt(q -> -i(q, "earn_money")));
            return promos(l.subList(0, Math.min(6, l.size())));
        });
        on("/api/vehicle/vehicle_attention", r -> {
            JsonObject m = st().model(r.i("cx_id"));
            if (m == null) throw fail("车型不存在");
            JsonObject values = m.has("params") ? m.getAsJsonObject("params").deepCopy() : new JsonObject();
            values.addProperty("a_cx_title", s(m, "cx_title"));
            values.addProperty("a_guide_price", s(m, "guide_price") + "万");
            values.addProperty("a_guide_price_number", s(m, "guide_price"));
            values.addProperty("a_guide_price_unit", "万");
            values.addProperty("a_wg_color", String.join(",", strings(m, "wg_color")));
            values.addProperty("a_ns_color", String.join(",", strings(m, "ns_color")));
            JsonObject data = new JsonObject();
            for (Map.Entry<String, JsonElement> g : st().seed.getAsJsonObject("param_groups").entrySet()) {
                JsonObject group = new JsonObject();
                for (String k : g.getValue().getAsString().split(" ")) group.addProperty(k, values.has(k) ? s(values, k) : "--");
                data.add(g.getKey(), group);
            }
            return data;
        });
        on("/api/vehicle/show_all_buy_project", r -> {
            JsonObject q = quoteParam(r);
            JsonArray a = new JsonArray();
            for (JsonObject plan : list(st().seed, "plans")) {
                JsonArray projects = new JsonArray();
                for (int n = 12; n <= 60; n += 12) projects.add(project(q, i(plan, "buy_type"), n));
                a.add(o("name", s(plan, "name"), "value", i(plan, "buy_type"), "projects", projects));
            }
            return a;
        });
        on("/api/vehicle/show_buy_projects", r -> project(quoteParam(r), r.i("buy_type") > 0 ? r.i("buy_type") : 2,
                r.i("qishu") > 0 ? r.i("qishu") : 36));
        on("/api/vehicle/brand/getVechileModelId", r -> idNames(r.i("type"), r.i("id"), true));
        on("/api/vehicle/brand/getBrandVehicleChexing", r -> idNames(r.i("type"), r.i("id"), false));
        on("/api/vehicle/brand/getPriceByVehicleId", r -> {
            JsonObject q = quoteParam(r);
            JsonObject m = st().modelOf(q);
            return o("price", fmt(d(q, "pt_price")), "guide_price", s(m, "guide_price"), "wg_color", arr(m, "wg_color"), "ns_color", arr(m, "ns_color"));
        });
        on("/api/vehicle/brand/getBrand", r -> {
            JsonObject q = quoteParam(r);
            JsonObject v = st().seriesOf(q), b = st().brandOf(q);
            return o("brand_id", i(b, "brand_id"), "brand_name", s(b, "brand_name"), "vehicle_id", i(v, "vehicle_id"),
                    "vehicle_name", s(v, "vehicle_name"), "cx_id", i(q, "cx_id"), "cx_title", s(st().modelOf(q), "cx_title"));
        });
        on("/api/vehicle/brand/getVehicleByCx_id", r -> {
            JsonObject m = st().model(r.i("cx_id"));
            if (m == null) throw fail("车型不存在");
            JsonArray onSale = new JsonArray();
            String img = "";
            for (JsonObject q : filter(list(st().seed, "quotes"), q -> i(q, "cx_id") == i(m, "cx_id"))) {
                onSale.add(o("id", i(q, "id"), "cx_id", i(q, "cx_id"), "vehicle_id", i(m, "vehicle_id"), "market_or_special_type", i(q, "market_or_special_type")));
                img = s(q, "list_img");
            }
            JsonArray a = new JsonArray();
            a.add(o("is_exist", onSale.size() > 0 ? 1 : 0, "img_url", img, "cx_id", i(m, "cx_id"),
                    "vehicle_name", s(st().series(i(m, "vehicle_id")), "vehicle_name"), "cx_title", s(m, "cx_title"), "user_vehicle", onSale));
            return a;
        });
        on("/api/tantan/add", r -> {
            JsonObject u = me(r);
            List<Integer> cx = new ArrayList<>();
            for (String id : r.s("cx_id").split(",")) {
                if (id.trim().isEmpty()) continue;
                JsonObject m = st().model((int) Double.parseDouble(id.trim()));
                if (m == null) throw fail("车型不存在");
                if (!cx.contains(i(m, "cx_id"))) cx.add(i(m, "cx_id"));
            }
            if (cx.isEmpty()) throw fail("请添加车型");
            if (cx.size() > 3) throw fail("最多提交三款车型");
            arr(u, "tantan").add(o("id", st().nextId(), "cx_ids", cx, "is_feedback", 0, "updated_at", now()));
            return ok("提交成功", null);
        });
        on("/api/tantan/lists", r -> {
            List<JsonObject> l = list(me(r), "tantan");
            l.sort(Comparator.comparing((JsonObject x) -> s(x, "updated_at")).reversed());
            JsonArray a = new JsonArray();
            for (JsonObject t : l) {
                JsonArray cars = new JsonArray();
                for (JsonElement id : arr(t, "cx_ids")) {
                    JsonObject m = st().model(id.getAsInt());
                    cars.add(o("cx_id", i(m, "cx_id"), "cx_title", s(st().series(i(m, "vehicle_id")), "vehicle_name") + " " + s(m, "cx_title")));
                }
                a.add(o("id", i(t, "id"), "is_feedback", i(t, "is_feedback"), "updated_at", s(t, "updated_at"), "tantan_vehicle", cars));
            }
            return a;
        });
        on("/api/share/success", r -> {
            JsonObject u = me(r);
            if (r.i("type") < 1 || r.i("type") > 7) throw fail("分享类型有误");
            JsonObject stats = u.getAsJsonObject("stats");
            stats.addProperty("share_num", i(stats, "share_num") + 1);
            st().progress(u, "share" + r.i("type"), 1);
            return ok("分享成功", null);
        });
        on("/api/bank/getBank", r -> arr(st().seed, "banks"));

        // ---- orders
        on("/api/order/get_deposit", r -> o("deposit", s(quoteParam(r), "deposit")));
        on("/api/order/show_finance", r -> {
            JsonObject f = st().finance(quoteParam(r), r.i("buy_type"), r.i("qishu"), r.d("self_pay_money"));
            return o("yuegong", i(f, "yuegong"), "bzj", s(f, "bzj"), "sum_money", i(f, "sum_money"), "over_bzj", i(f, "over_bzj"),
                    "deposit", i(f, "deposit"));
        });
        on("/api/order/set_order", r -> {
            JsonObject u = me(r);
            JsonObject q = quoteParam(r);
            if (r.s("kh_name").isEmpty()) throw fail("请输入客户姓名");
            checkMobile(r.s("mobile"));
            if (st().jobName(r.s("job")).isEmpty()) throw fail("请选择职业");
            if (r.i("sp_address") <= 0) throw fail("请选择上牌地");
            if (r.i("address") <= 0) throw fail("请选择户籍");
            int type = r.i("type") == 1 ? 1 : 2;
            if (type == 1 && r.i("pay_type") != 2 && r.i("pay_type") != 3) throw fail("请选择支付方式");
            st().finance(q, r.i("buy_type"), r.i("qishu"), r.d("self_pay_money"));
            JsonObject c = find(list(u, "customers"), x -> s(x, "user_mobile").equals(r.s("mobile")));
            if (c == null) {
                c = o("customer_id", st().nextId(), "user_name", r.s("kh_name"), "user_mobile", r.s("mobile"), "sex", 0, "age", "",
                        "birthday", "", "job_id", r.s("job"), "address_id", r.i("address"), "remark", "", "created_at", now());
                arr(u, "customers").add(c);
            }
            c.addProperty("type", 2);
            int id = st().nextId();
            JsonObject order = o("id", id, "order_no", "P" + LocalDate.now().toString().replace("-", "") + id, "customer_id", i(c, "customer_id"),
                    "uv_id", i(q, "id"), "type", type, "buy_type", r.i("buy_type"), "qishu", r.i("qishu"), "wg_color", r.s("wg_color"),
                    "ns_color", r.s("ns_color"), "job_id", r.s("job"), "sp_address", r.i("sp_address"), "address", r.i("address"),
                    "self_pay_money", r.d("self_pay_money"), "status", 1, "pay_status", 0, "created_at", now());
            st().fillOrder(u, order);
            order.addProperty("kh_name", r.s("kh_name"));
            arr(u, "orders").add(order);
            return ok("下单成功", o("order_id", id, "order_no", s(order, "order_no"),
                    "order_string", type == 1 ? orderString(order, r.i("pay_type"), r.s("pay_money")) : ""));
        });
        on("/api/order/wait_pay", r -> {
            JsonObject order = order(me(r), r.i("order_id"));
            if (i(order, "pay_status") == 1) throw fail("该订单已支付");
            if (i(order, "status") != 1) throw fail("该订单无需支付");
            if (r.i("pay_type") != 2 && r.i("pay_type") != 3) throw fail("请选择支付方式");
            return o("order_string", orderString(order, r.i("pay_type"), r.s("pay_money")));
        });
        on("/api/user/order", r -> {
            JsonObject u = me(r);
            List<JsonObject> l = filter(list(u, "orders"), x -> r.i("status") == 0 || i(x, "status") == r.i("status"));
            l.sort(Comparator.comparing((JsonObject x) -> s(x, "created_at")).reversed());
            JsonArray a = new JsonArray();
            for (JsonObject x : l) {
                a.add(o("id", i(x, "id"), "order_no", s(x, "order_no"), "kh_name", s(x, "kh_name"), "vehicle_title", s(x, "vehicle_title"),
                        "created_at", s(x, "created_at"), "status", i(x, "status"), "pay_status", i(x, "pay_status"),
                        "earning_money", s(x, "earning_money"), "deposit_money", d(x, "deposit_money"), "uv_id", i(x, "uv_id"),
                        "type", i(x, "type"), "buy_type", i(x, "buy_type"), "qishu", i(x, "qishu"), "mobile", s(x, "mobile"),
                        "sp_address", st().cityName(i(x, "sp_address")), "sum_money", s(x, "sum_money"), "yuegong", s(x, "yuegong")));
            }
            return page(a, r, 1000);
        });
        on("/api/user/order/details", r -> {
            JsonObject x = order(me(r), r.i("order_id"));
            return o("id", i(x, "id"), "order_no", s(x, "order_no"), "kh_name", s(x, "kh_name"), "mobile", s(x, "mobile"),
                    "job", st().jobName(s(x, "job_id")), "sp_address", st().cityName(i(x, "sp_address")), "address", st().cityName(i(x, "address")),
                    "vehicle_title", s(x, "vehicle_title"), "created_at", s(x, "created_at"), "sum_money", s(x, "sum_money"),
                    "uv_id", i(x, "uv_id"), "type", i(x, "type"), "buy_type", i(x, "buy_type"), "qishu", i(x, "qishu"),
                    "status", i(x, "status"), "pay_status", i(x, "pay_status"), "money", d(x, "money"), "earning_money", d(x, "earning_money"),
                    "deposit_money", d(x, "deposit_money"), "self_pay_money", d(x, "self_pay_money"), "over_bzj", d(x, "over_bzj"),
                    "yuegong", d(x, "yuegong"));
        });

        // ---- profile, shop, card
        on("/api/user/personal_center", r -> {
            JsonObject u = me(r);
            JsonObject rules = st().seed.getAsJsonObject("level_rules");
            int sold = completed(u, null), soldThisMonth = completed(u, currentMonth());
            JsonObject silver = rules.getAsJsonObject("silver_p").deepCopy();
            silver.addProperty("already_invited", st().directMembers(u).size());
            silver.addProperty("already_sale", sold);
            JsonObject gold = rules.getAsJsonObject("gold_p").deepCopy();
            gold.addProperty("already_sale", sold);
            gold.addProperty("monthly_sale", soldThisMonth);
            JsonObject diamond = rules.getAsJsonObject("diamond_p").deepCopy();
            diamond.addProperty("monthly_sale", soldThisMonth);
            return o("nick_name", s(u, "nick_name"), "mobile", s(u, "mobile"), "head_img_url", s(u, "head_img_url"),
                    "level", i(u, "level"), "user_id", i(u, "user_id"), "invitation_code", s(u, "invitation_code"),
                    "balance", round2(d(u, "balance")), "month_earnings", earned(u, currentMonth()), "total_revenue", earned(u, null),
                    "see_count", i(u, "see_count"), "notice_count", unread(u), "is_addcard", u.has("card") ? 1 : 0, "type", i(u, "type"),
                    "shop_name", s(u, "shop_name"), "shop_invitation_code", s(u, "shop_invitation_code"),
                    "real_auth_status", i(u, "real_auth_status"), "silver_p", silver, "gold_p", gold, "diamond_p", diamond);
        });
        on("/api/user/partner_card", r -> {
            JsonObject u = me(r);
            JsonObject card = u.has("card") ? u.getAsJsonObject("card") : new JsonObject();
            return o("card_name", s(card, "card_name"), "card_mobile", s(card, "card_mobile"), "wechat_code", s(card, "wechat_code"),
                    "head_img_url", "http://cdn.example" + s(u, "head_img_url"));
        });
        on("/api/user/card_edit", r -> {
            JsonObject u = me(r);
            if (r.s("card_name").isEmpty()) throw fail("请输入您的姓名");
            checkMobile(r.s("card_mobile"));
            if (r.s("wechat_code").isEmpty()) throw fail("请选择微信二维码");
            u.add("card", o("card_name", r.s("card_name"), "card_mobile", r.s("card_mobile"), "wechat_code", r.s("wechat_code")));
            return ok("保存成功", null);
        });
        on("/api/user/update", r -> {
            JsonObject u = me(r);
            if (r.p.containsKey("head_img_url")) u.addProperty("head_img_url", r.s("head_img_url"));
            if (r.s("introduce").isEmpty() && r.s("store_background").isEmpty() && !r.p.containsKey("head_img_url")) {
                throw fail("请填写店铺简介或选择店铺背景");
            }
            if (r.s("introduce").length() > 30) throw fail("店铺简介不能超过30个字");
            if (!r.s("introduce").isEmpty()) u.addProperty("introduce", r.s("introduce"));
            if (!r.s("store_background").isEmpty()) u.addProperty("store_background", "http://oss.example" + r.s("store_background"));
            return ok("修改成功", null);
        });
        on("/api/user/get_invite", r -> {
            JsonObject u = me(r);
            return o("shop_name", s(u, "shop_name"), "nick_name", s(u, "nick_name"), "head_img_url", "http://cdn.example" + s(u, "head_img_url"));
        });
        on("/api/user/get_invitation_code", r -> {
            JsonObject u = me(r);
            return o("real_name", s(u, "real_name"), "balance", money(d(u, "balance")), "invitation_code", s(u, "invitation_code"));
        });
        on("/api/user/kf", r -> {
            me(r);
            return o("tutor", st().seed.get("tutor"));
        });
        on("/api/user/verify_face", r -> {
            JsonObject u = me(r);
            String[] parts;
            try {
                parts = new String(Base64.getMimeDecoder().decode(r.s("img")), StandardCharsets.UTF_8).split("\\|", -1);
            } catch (IllegalArgumentException e) {
                throw fail("认证信息有误");
            }
            if (parts.length != 3 || parts[0].trim().isEmpty()) throw fail("未检测到人脸，请重新认证");
            if (parts[1].trim().isEmpty()) throw fail("请填写姓名");
            if (!idNumberValid(parts[2].trim())) throw fail("身份证号码有误");
            for (String k : new String[]{"no_card_img", "no_card_img_back"}) {
                if (!r.s(k).isEmpty() && !st().objects.containsKey(r.s(k))) throw fail("身份证照片上传失败，请重试");
            }
            u.addProperty("real_auth_status", 1);
            u.addProperty("real_name", parts[1].trim());
            u.addProperty("id_card", parts[2].trim().toUpperCase());
            return ok("认证成功", null);
        });
        on("/api/user/collection", r -> {
            JsonObject u = me(r);
            List<JsonObject> items = new ArrayList<>();
            for (JsonElement id : arr(u, "collection")) {
                JsonObject q = st().quote(id.getAsInt());
                if (r.s("keyword").isEmpty() || search(q).contains(r.s("keyword"))) items.add(collect(q));
            }
            return o("head_img_url", "http://cdn.example" + s(u, "head_img_url"), "shop_name", s(u, "shop_name"), "introduce", s(u, "introduce"),
                    "store_background", s(u, "store_background"), "base_url", "http://images.example", "level", i(u, "level"),
                    "see_count", i(u, "see_count"), "collects", page(items, r, 10));
        });
        on("/api/user/collection/add", r -> {
            JsonObject u = me(r);
            JsonObject q = quoteParam(r);
            if (arr(u, "collection").contains(j(i(q, "id")))) throw fail("该车已在您的店铺中");
            arr(u, "collection").add(i(q, "id"));
            return ok("收藏成功", null);
        });
        on("/api/user/collection/update", r -> {
            JsonObject u = me(r);
            if (!arr(u, "collection").remove(j(r.i("uv_id")))) throw fail("该车不在您的店铺中");
            return ok("取消成功", null);
        });
        on("/api/user/visitor", r -> {
            JsonObject u = me(r);
            JsonArray circle = new JsonArray();
            for (JsonElement id : arr(u, "collection")) {
                JsonObject q = st().quote(id.getAsInt());
                JsonObject c = collect(q);
                c.addProperty("circle_id", i(q, "id"));
                c.addProperty("ct_id", i(u, "user_id"));
                c.addProperty("profit", i(q, "earn_money"));
                c.addProperty("today_see", 0);
                c.addProperty("week_see", 0);
                circle.add(c);
            }
            JsonArray days = new JsonArray();
            for (int k = 6; k >= 0; k--) days.add(o("day", LocalDate.now().minusDays(k).toString(), "value", k == 0 ? i(u, "see_count") : 0));
            return o("dayvisitor", i(u, "see_count"), "daynum", i(u, "see_count"), "base_url", "http://images.example", "circle", circle, "day_info", days);
        });

        // ---- notices, tasks
        on("/api/user/notice", r -> {
            JsonObject u = me(r);
            JsonArray a = new JsonArray();
            for (JsonObject n : notices(u)) {
                if (i(n, "type") != r.i("type")) continue;
                JsonObject x = n.deepCopy();
                x.remove("user_id");
                x.addProperty("isread", arr(u, "read").contains(j(i(n, "notice_id"))) ? 1 : 0);
                a.add(x);
            }
            return page(a, r, 10);
        });
        on("/api/user/notice/isread", r -> {
            JsonObject u = me(r);
            JsonObject n = find(notices(u), x -> i(x, "notice_id") == r.i("notice_id"));
            if (n == null) throw fail("消息不存在");
            if (!arr(u, "read").contains(j(i(n, "notice_id")))) arr(u, "read").add(i(n, "notice_id"));
            return ok("已读", null);
        });
        on("/api/user/notice/showlist", r -> {
            JsonObject u = me(r);
            JsonObject data = new JsonObject();
            for (JsonObject n : notices(u)) {
                String key = i(n, "type") == 1 ? "pub" : "notice";
                if (!data.has(key)) data.add(key, o("name", s(n, "name"), "ctime", s(n, "ctime"), "content", s(n, "content")));
            }
            return data;
        });
        on("/api/user/task", r -> {
            JsonArray a = new JsonArray();
            for (JsonObject t : list(me(r), "tasks")) {
                JsonObject x = t.deepCopy();
                x.remove("event");
                a.add(x);
            }
            return a;
        });
        on("/api/user/task/get_reward", r -> {
            JsonObject u = me(r);
            JsonObject t = find(list(u, "tasks"), x -> i(x, "id") == r.i("task_id"));
            if (t == null) throw fail("任务不存在");
            if (i(t, "status") != 1) throw fail("任务还未完成");
            if (i(t, "get_status") == 1) throw fail("奖励已领取");
            t.addProperty("get_status", 1);
            u.addProperty("scores", i(u, "scores") + i(t, "task_reward_num"));
            return ok("领取成功，获得" + i(t, "task_reward_num") + "车厘子", null);
        });
        on("/api/user/task/userWatchContentTaskLogs", r -> {
            JsonObject u = me(r);
            JsonObject stats = u.getAsJsonObject("stats");
            stats.addProperty("watch_time", i(stats, "watch_time") + r.i("visit_time"));
            for (JsonObject t : list(u, "tasks")) {
                if (s(t, "event").equals("watch") && i(stats, "watch_time") >= i(t, "watch_time_long")) st().progress(u, "watch", 1);
            }
            return ok("记录成功", null);
        });

        // ---- exchange
        on("/api/user/exchange_wares/getAllList", r -> {
            JsonArray a = new JsonArray();
            for (JsonObject g : list(st().seed, "goods")) a.add(o("id", i(g, "id"), "image", s(g, "image"), "name", s(g, "name"), "num", i(g, "num")));
            return page(a, r, 10);
        });
        on("/api/user/exchange_wares/detail/", r -> {
            JsonObject g = goods(r.path.substring(r.path.lastIndexOf('/') + 1));
            return o("id", i(g, "id"), "image", s(g, "image"), "name", s(g, "name"), "num", i(g, "num"), "stock", i(g, "stock"));
        });
        on("/api/user/exchange_wares/personalInfo", r -> o("scores", i(me(r), "scores")));
        on("/api/user/exchange_wares/exchangeGoods", r -> {
            JsonObject u = me(r);
            JsonObject g = goods(r.s("exchange_wares_id"));
            int num = r.i("num");
            if (num < 1) throw fail("请选择兑换数量");
            if (r.i("total_price") != num * i(g, "num")) throw fail("兑换价格有误");
            if (num > i(g, "stock")) throw fail("库存不足");
            if (i(u, "scores") < r.i("total_price")) throw fail("车厘子不足");
            u.addProperty("scores", i(u, "scores") - r.i("total_price"));
            g.addProperty("stock", i(g, "stock") - num);
            arr(u, "exchanges").add(o("id", st().nextId(), "goods_id", i(g, "id"), "num", num, "total_price", r.i("total_price"), "ctime", now()));
            return ok("兑换成功", null);
        });

        // ---- material
        on("/api/user/car_circle", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject c : list(st().seed, "circles")) l.add(circle(c, null));
            for (JsonObject u : st().accounts) {
                for (JsonObject c : list(u, "circles")) if (i(c, "status") == 1) l.add(circle(c, u));
            }
            if (r.i("uv_id") > 0) l = filter(l, c -> i(c, "uv_id") == r.i("uv_id"));
            l.sort(Comparator.comparing((JsonObject c) -> s(c, "ctime")).reversed());
            return o("circle", page(l, r, 10));
        });
        on("/api/user/car_circle/add", r -> {
            JsonObject u = me(r);
            if (r.i("uv_id") > 0) quoteParam(r);
            List<String> imgs = new ArrayList<>();
            for (String p : r.s("circle_imgs").split(",")) if (!p.trim().isEmpty()) imgs.add(media(p.trim()));
            if (r.s("content").isEmpty() && imgs.isEmpty() && r.s("vedio_url").isEmpty()) throw fail("请填写内容或选择图片视频");
            if (imgs.size() > 9) throw fail("最多上传9张图片");
            arr(u, "circles").add(o("circle_id", st().nextId(), "uv_id", Math.max(r.i("uv_id"), 0), "content", r.s("content"),
                    "circle_imgs", imgs, "vedio_url", r.s("vedio_url").isEmpty() ? "" : media(r.s("vedio_url")), "status", 0, "created_at", now()));
            return ok("添加成功", null);
        });
        on("/api/user/car_circle/getCircleLists", r -> {
            List<JsonObject> l = list(me(r), "circles");
            l.sort(Comparator.comparing((JsonObject c) -> s(c, "created_at")).reversed());
            JsonArray a = new JsonArray();
            for (JsonObject c : l) a.add(o("id", i(c, "circle_id"), "created_at", s(c, "created_at"), "status", i(c, "status")));
            return a;
        });
        on("/api/user/car_circle/getCircleByid", r -> {
            JsonObject c = find(list(me(r), "circles"), x -> i(x, "circle_id") == r.i("circle_id"));
            if (c == null) throw fail("素材不存在");
            JsonObject q = st().quote(i(c, "uv_id"));
            return o("id", i(c, "circle_id"), "vedio_url", s(c, "vedio_url"), "circle_imgs", arr(c, "circle_imgs"), "status", i(c, "status"),
                    "reason", s(c, "reason"), "content", s(c, "content"), "vehicle_title", q == null ? "" : st().title(q),
                    "pt_price", q == null ? "" : fmt(d(q, "pt_price")), "guide_price", q == null ? "" : s(st().modelOf(q), "guide_price"),
                    "vehicle_img", q == null ? "" : s(q, "list_img"));
        });

        // ---- customers
        on("/api/user/customer", r -> {
            JsonObject u = me(r);
            List<JsonObject> l = filter(list(u, "customers"), c -> r.i("type") == 0 || i(c, "type") == r.i("type"));
            l.sort(Comparator.comparing((JsonObject c) -> s(c, "created_at")).reversed());
            JsonArray a = new JsonArray();
            for (JsonObject c : l) {
                a.add(o("customer_id", i(c, "customer_id"), "type", i(c, "type"), "user_name", s(c, "user_name"), "user_mobile", s(c, "user_mobile")));
            }
            return page(a, r, 10);
        });
        on("/api/user/customer/detail", r -> {
            JsonObject u = me(r);
            JsonObject c = customer(u, r.i("customer_id"));
            JsonArray orders = new JsonArray();
            for (JsonObject x : filter(list(u, "orders"), x -> i(x, "customer_id") == i(c, "customer_id"))) {
                orders.add(o("id", i(x, "id"), "vehicle_title", s(x, "vehicle_title"), "order_no", s(x, "order_no"), "flow", ORDER_FLOW[i(x, "status")],
                        "ctime", s(x, "created_at"), "wg_color", s(x, "wg_color"), "ns_color", s(x, "ns_color"), "pt_price", fmt(d(x, "money")),
                        "sp_address", st().cityName(i(x, "sp_address")), "buy_type", i(x, "buy_type"), "qishu", s(x, "qishu"), "yuegong", s(x, "yuegong")));
            }
            JsonArray intentions = new JsonArray();
            for (JsonObject x : filter(list(u, "intentions"), x -> i(x, "customer_id") == i(c, "customer_id"))) {
                JsonObject q = st().quote(i(x, "intention_user_vehicle_id"));
                intentions.add(o("id", i(x, "id"), "intention_user_vehicle_id", i(q, "id"), "vehicle_title", st().title(q),
                        "created_at", s(x, "created_at"), "wg_color", s(x, "wg_color"), "ns_color", s(x, "ns_color"),
                        "guide_price", fmt(d(q, "pt_price")), "buy_type", i(x, "buy_type"), "qishu", i(x, "qishu"),
                        "self_pay_money", s(x, "self_pay_money")));
            }
            return o("customer_id", i(c, "customer_id"), "user_name", s(c, "user_name"), "user_mobile", s(c, "user_mobile"),
                    "sex", s(c, "sex"), "birthday", s(c, "birthday"), "age", s(c, "age"), "type", i(c, "type"),
                    "job", st().jobName(s(c, "job_id")), "job_id", s(c, "job_id"), "address", st().cityName(i(c, "address_id")),
                    "address_id", i(c, "address_id"), "remark", s(c, "remark"), "orders", orders, "IntentionUserVehicle", intentions);
        });
        on("/api/user/customer/add", r -> {
            JsonObject u = me(r);
            JsonObject c = new JsonObject();
            saveCustomer(u, c, r);
            c.addProperty("customer_id", st().nextId());
            c.addProperty("type", 1);
            c.addProperty("created_at", now());
            arr(u, "customers").add(c);
            return ok("添加成功", i(c, "customer_id"));
        });
        on("/api/user/customer/update", r -> {
            JsonObject u = me(r);
            JsonObject c = customer(u, r.i("customer_id"));
            saveCustomer(u, c, r);
            c.addProperty("type", r.i("type"));
            return ok("编辑成功", null);
        });
        on("/api/user/customer/intentionVehicle", r -> {
            JsonObject u = me(r);
            JsonObject x = new JsonObject();
            x.addProperty("customer_id", i(customer(u, r.i("customer_id")), "customer_id"));
            saveIntention(x, r);
            x.addProperty("id", st().nextId());
            x.addProperty("created_at", now());
            arr(u, "intentions").add(x);
            return ok("添加成功", i(x, "id"));
        });
        on("/api/user/customer/editIntentionVehicle", r -> {
            saveIntention(intention(me(r), r.i("id")), r);
            return ok("编辑成功", null);
        });
        on("/api/user/customer/delIntentionVehicle", r -> {
            JsonObject u = me(r);
            arr(u, "intentions").remove(intention(u, r.i("id")));
            return ok("删除成功", null);
        });
        on("/api/user/customer/getIntentionVehicleByid", r -> {
            JsonObject u = me(r);
            JsonObject x = intention(u, r.i("id"));
            JsonObject q = st().quote(i(x, "intention_user_vehicle_id"));
            JsonObject v = st().seriesOf(q), b = st().brandOf(q);
            return o("id", i(x, "id"), "user_id", i(u, "user_id"), "customer_id", i(x, "customer_id"), "intention_user_vehicle_id", i(q, "id"),
                    "brand_id", i(b, "brand_id"), "vehicle_id", i(v, "vehicle_id"), "cx_id", i(q, "cx_id"), "buy_type", i(x, "buy_type"),
                    "qishu", i(x, "qishu"), "ns_color", s(x, "ns_color"), "wg_color", s(x, "wg_color"), "guide_price", fmt(d(q, "pt_price")),
                    "self_pay_money", s(x, "self_pay_money"), "brand_id_title", s(b, "brand_name"), "vehicle_id_title", s(v, "vehicle_name"),
                    "vehicle_title", s(st().modelOf(q), "cx_title"));
        });

        // ---- revenue
        on("/api/user/earn/logs", r -> {
            JsonObject u = me(r);
            List<String> types = Arrays.asList(r.s("earning_type").split(","));
            String from = padMonth(r.s("stime")), to = padMonth(r.s("etime"));
            List<JsonObject> l = filter(list(u, "earn_logs"), x -> {
                String m = month(s(x, "earning_date"));
                return (from.isEmpty() || m.compareTo(from) >= 0) && (to.isEmpty() || m.compareTo(to) <= 0)
                        && (r.s("earning_type").isEmpty() || types.contains(s(x, "type")))
                        && (r.s("nickname").isEmpty() || earnUser(u, x).contains(r.s("nickname")));
            });
            l.sort(Comparator.comparing((JsonObject x) -> s(x, "earning_date")).reversed());
            Map<String, Double> sums = new HashMap<>();
            for (JsonObject x : l) sums.merge(month(s(x, "earning_date")), d(x, "earning_money"), Double::sum);
            Map<String, JsonObject> groups = new LinkedHashMap<>();
            for (JsonObject x : l) {
                String m = month(s(x, "earning_date"));
                groups.computeIfAbsent(m, k -> o("earning_month", k, "m_sum", round2(sums.get(k)), "logs", new JsonArray()));
                groups.get(m).getAsJsonArray("logs").add(o("log_id", i(x, "log_id"), "type", i(x, "type"),
                        "earning_date", s(x, "earning_date").substring(0, 10), "earning_money", money(d(x, "earning_money")),
                        "earning_type", EARN_TYPES[i(x, "type")], "earning_title", s(x, "earning_title"), "earning_username", earnUser(u, x)));
            }
            return o("total", groups.size(), "collects", page(groups.values(), r, 10));
        });
        on("/api/user/earn/chart", r -> {
            JsonObject u = me(r);
            int year = r.i("year") > 0 ? r.i("year") : LocalDate.now().getYear();
            JsonArray a = new JsonArray();
            int max = 0;
            for (int m = 1; m <= 12; m++) {
                double sum = earned(u, String.format("%d-%02d", year, m));
                a.add(o("earning_month", m + "月", "m_sum", sum, "is_max", 0));
                if (sum > d(a.get(max).getAsJsonObject(), "m_sum")) max = m - 1;
            }
            a.get(max).getAsJsonObject().addProperty("is_max", 1);
            return o("collects", a);
        });
        on("/api/user/earn/ordetail", r -> {
            JsonObject u = me(r);
            JsonObject x = find(list(u, "earn_logs"), l -> i(l, "log_id") == r.i("log_id"));
            if (x == null) throw fail("收益记录不存在");
            JsonObject data = o("p_nickname", s(x, "p_nickname"), "p_mobile", s(x, "p_mobile"), "p_type", "", "p_level", "", "p_enlist", "",
                    "order_no", s(x, "order_no"), "ctime", s(x, "ctime"), "tiche_time", s(x, "tiche_time"), "vehicle_title", s(x, "vehicle_title"),
                    "pt_price", s(x, "pt_price"), "earning_money", money(d(x, "earning_money")), "user_id", i(u, "user_id"),
                    "earning_type", EARN_TYPES[i(x, "type")], "earning_time", s(x, "earning_date"), "earning_remark", s(x, "earning_remark"),
                    "logs", arr(x, "logs"));
            JsonObject order = find(list(u, "orders"), l -> i(l, "id") == i(x, "order_id"));
            JsonObject member = st().byId(i(x, "from_user_id"));
            if (member != null && i(x, "from_user_id") > 0) {
                data.addProperty("p_nickname", s(member, "nick_name"));
                data.addProperty("p_mobile", mask(s(member, "mobile")));
                data.addProperty("p_type", i(member, "inviter_id") == i(u, "user_id") ? "直属粉丝" : "间接粉丝");
                data.addProperty("p_level", LEVELS[i(member, "level")]);
                data.addProperty("p_enlist", s(st().byId(i(member, "inviter_id")), "nick_name"));
                List<JsonObject> done = filter(list(member, "orders"), l -> i(l, "status") == 3);
                order = done.isEmpty() ? null : done.get(0);
            } else if (order != null) {
                data.addProperty("p_nickname", s(order, "kh_name"));
                data.addProperty("p_mobile", mask(s(order, "mobile")));
                data.addProperty("p_type", "客户");
            }
            if (order != null) {
                data.addProperty("order_no", s(order, "order_no"));
                data.addProperty("ctime", s(order, "created_at"));
                data.addProperty("tiche_time", s(order, "tiche_time"));
                data.addProperty("vehicle_title", s(order, "vehicle_title"));
                data.addProperty("pt_price", fmt(d(order, "money")));
            }
            return data;
        });
        on("/api/user/earn/team_logs", r -> {
            JsonObject u = me(r);
            String m = r.s("month").isEmpty() ? currentMonth() : padMonth(r.s("month"));
            JsonArray lists = new JsonArray();
            double total = 0;
            for (JsonObject member : st().directMembers(u)) {
                double mon = contribution(u, member, m, true), all = contribution(u, member, null, true);
                total += mon;
                lists.add(o("user_id", i(member, "user_id"), "user_name", s(member, "nick_name"), "team_member_num", st().teamOf(member).size(),
                        "this_month_contribution_money", mon, "total_contribution_money", all));
            }
            List<JsonObject> top = list(o("l", lists), "l");
            top.sort(Comparator.comparingDouble(x -> -d(x, "this_month_contribution_money")));
            JsonArray tops = new JsonArray();
            for (JsonObject x : top.subList(0, Math.min(3, top.size()))) {
                JsonObject t = x.deepCopy();
                t.addProperty("total_contribution_money", money(d(x, "total_contribution_money")));
                t.addProperty("percent", total == 0 ? "0" : fmt(d(x, "this_month_contribution_money") / total));
                tops.add(t);
            }
            return o("this_month_earn", round2(total), "lists", lists, "top_user_contribution_money", tops);
        });
        Handler teamDetail = r -> {
            JsonObject u = me(r);
            JsonObject member = teamMember(u, r.i("user_id"));
            String m = r.s("month").isEmpty() ? currentMonth() : padMonth(r.s("month"));
            double team = contribution(u, member, m, true), self = contribution(u, member, m, false);
            JsonArray tops = new JsonArray();
            double all = contribution(u, member, null, true);
            for (JsonObject sub : st().directMembers(member)) {
                double c = contribution(u, sub, null, true);
                tops.add(o("user_name", s(sub, "nick_name"), "total_contribution_money", c, "percent", all == 0 ? "0" : fmt(c / all)));
            }
            return o("user_name", s(member, "nick_name"), "total_contribution_money", all, "month_contribution_money", team,
                    "team_member_num", st().teamOf(member).size(), "subordinate_num", st().directMembers(member).size(),
                    "lists", Arrays.asList(o("this_month_contribution_money", team), o("this_month_contribution_money", self),
                            o("this_month_contribution_money", round2(team - self))), "top_total_contribution_money", tops);
        };
        on("/api/user/earn/team_detail", teamDetail);
        on("/api/user/earn/team_detail_lists", teamDetail);

        // ---- team
        on("/api/user/team", r -> {
            JsonObject u = me(r);
            List<String> levels = Arrays.asList(r.s("level").split(","));
            List<JsonObject> all = new ArrayList<>();
            all.add(u);
            all.addAll(st().teamOf(u));
            JsonArray a = new JsonArray();
            int monthAdd = 0;
            for (JsonObject x : all) {
                if (x != u && month(s(x, "created_at")).equals(currentMonth())) monthAdd++;
                if (!r.s("keyword").isEmpty() && !s(x, "nick_name").contains(r.s("keyword")) && !s(x, "mobile").contains(r.s("keyword"))) continue;
                if (!r.s("level").isEmpty() && !levels.contains(s(x, "level"))) continue;
                a.add(o("user_id", i(x, "user_id"), "type", relation(u, x), "user_name", s(x, "nick_name"), "level", i(x, "level"),
                        "complete_order_num", completed(x, null)));
            }
            return o("month_add_user", monthAdd, "total_user", all.size() - 1, "lists", page(a, r, 10));
        });
        on("/api/user/team/details", r -> {
            JsonObject u = me(r);
            JsonObject x = teamMember(u, r.i("user_id"));
            JsonObject high = st().byId(i(x, "inviter_id"));
            String m = currentMonth();
            JsonObject stats = x.getAsJsonObject("stats");
            return o("user_info", o("level", i(x, "level"), "mobile", mask(s(x, "mobile")), "high_name", s(high, "nick_name"),
                            "created_at", s(x, "created_at"), "team_member_num", st().teamOf(x).size()),
                    "contribution_info", o("this_month_self", contribution(u, x, m, false), "total_self", contribution(u, x, null, false),
                            "this_month_team", contribution(u, x, m, true), "total_team", contribution(u, x, null, true)),
                    "operative_info", o("this_month_recruit_num", filter(st().directMembers(x), y -> month(s(y, "created_at")).equals(m)).size(),
                            "this_month_share_num", i(stats, "share_num"), "this_month_access_num", i(stats, "access_num"),
                            "this_month_complete_order_num", completed(x, m)),
                    "earn_info", o("this_month_earn", earned(x, m), "total_earn", earned(x, null)));
        });
        on("/api/user/team/member_lists", r -> {
            JsonObject u = me(r);
            JsonObject x = teamMember(u, r.i("user_id"));
            List<JsonObject> rows = new ArrayList<>();
            rows.add(x); // the member first, as type 0; the screen lists the members below it
            rows.addAll(st().directMembers(x));
            JsonArray a = new JsonArray();
            for (JsonObject y : rows) {
                a.add(o("user_id", i(y, "user_id"), "type", y == x ? 0 : relation(u, y), "partner_name", LEVELS[i(y, "level")], "nick_name", s(y, "nick_name"),
                        "access_num", i(y.getAsJsonObject("stats"), "access_num"), "complete_order_num", completed(y, null)));
            }
            return page(a, r, 10);
        });

        // ---- withdrawal
        on("/api/user/withdraw_cash", r -> {
            JsonObject u = me(r);
            String m = r.s("month").isEmpty() ? currentMonth() : r.s("month");
            List<JsonObject> l = filter(list(u, "withdrawals"), w -> month(s(w, "ctime")).equals(m));
            l.sort(Comparator.comparing((JsonObject w) -> s(w, "ctime")).thenComparingInt(w -> i(w, "wid")).reversed());
            JsonArray a = new JsonArray();
            for (JsonObject w : l) a.add(o("wid", i(w, "wid"), "ctime", s(w, "ctime"), "money", money(d(w, "money")), "msg", WITHDRAW_STATUS[i(w, "status")]));
            return o("withdraw", a);
        });
        on("/api/user/withdraw_cash/add", r -> {
            JsonObject u = me(r);
            int type = r.i("type");
            if (type < 1 || type > 3) throw fail("请选择提现方式");
            if (i(u, "real_auth_status") != 1) throw fail("请先完成实名认证");
            if (r.s("bank_account").isEmpty()) throw fail("请填写提现账号");
            if (!r.s("money").matches("\\d+(\\.\\d{1,2})?") || r.d("money") <= 0) throw fail("提现金额有误");
            if (r.d("money") > d(u, "balance") + 1e-9) throw fail("可提现余额不足");
            if (type == 3 && (r.s("bank_name").isEmpty() || r.s("bank_branch_name").isEmpty() || r.i("city_id") <= 0)) throw fail("请完善银行卡信息");
            st().useCode(s(u, "mobile"), r.s("verifyCode"));
            int wid = st().nextId();
            arr(u, "withdrawals").add(o("wid", wid, "withdraw_no", "W" + LocalDate.now().toString().replace("-", "") + wid,
                    "money", r.d("money"), "type", type, "bank_account", r.s("bank_account"), "bank_name", r.s("bank_name"),
                    "bank_branch_name", r.s("bank_branch_name"), "province_id", r.i("province_id"), "city_id", r.i("city_id"),
                    "real_name", r.s("real_name").isEmpty() ? s(u, "real_name") : r.s("real_name"), "status", 0, "reason", "", "ctime", now(), "sh_time", ""));
            u.addProperty("balance", round2(d(u, "balance") - r.d("money")));
            return ok("提现申请已提交", o("wid", wid));
        });
        on("/api/user/withdraw_cash/getUseBankAccount", r -> {
            List<JsonObject> banks = filter(list(me(r), "withdrawals"), w -> i(w, "type") == 3);
            return banks.isEmpty() ? new JsonObject() : banks.get(banks.size() - 1);
        });
        on("/api/user/withdraw_cash/detail", r -> {
            JsonObject w = find(list(me(r), "withdrawals"), x -> i(x, "wid") == r.i("wid"));
            if (w == null) throw fail("提现记录不存在");
            return o("wid", i(w, "wid"), "money", money(d(w, "money")), "msg", WITHDRAW_STATUS[i(w, "status")], "status", i(w, "status"),
                    "type", i(w, "type"), "bank_account", s(w, "bank_account"), "reason", s(w, "reason"), "ctime", s(w, "ctime"),
                    "sh_time", s(w, "sh_time"), "withdraw_no", s(w, "withdraw_no"));
        });

        // ---- tickets (ticket.example / tickets.example)
        on("/app/ticket/myticket", r -> {
            JsonArray a = new JsonArray();
            for (JsonObject t : list(me(r), "tickets")) {
                if (ticketStatus(t) != r.i("status")) continue;
                JsonObject x = t.deepCopy();
                x.addProperty("ticket_status", ticketStatus(t));
                a.add(x);
            }
            return a;
        });
        on("/app/car/ticketdetail", r -> {
            JsonObject t = ticket(me(r), x -> s(x, "ticket_id").equals(r.s("ticketid")));
            JsonObject x = t.deepCopy();
            x.addProperty("ticket_status", ticketStatus(t));
            return x;
        });
        on("/app/ticket/exchange_url", r -> {
            JsonObject t = ticket(me(r), x -> s(x, "order_no").equals(r.s("orderno")));
            if (i(t, "ticket_exchange") != 1 || s(t, "ticket_thrid_url").isEmpty()) throw fail("该券不支持兑换");
            if (ticketStatus(t) == 2) throw fail("该券已失效");
            return "http://tickets.example/h5/exchange.html?orderno=" + s(t, "order_no");
        });
    }

    // ---- helpers of the handlers

    private static JsonObject quoteParam(Req r) {
        int id = r.i("uv_id") > 0 ? r.i("uv_id") : r.i("id");
        JsonObject q = st().quote(id);
        if (q == null) throw fail("车源不存在");
        return q;
    }

    private static JsonArray filters(int type) {
        JsonArray a = new JsonArray();
        for (JsonObject f : list(st().seed, "filters")) {
            if (i(f, "type") == type) a.add(o("shaixuan_id", i(f, "shaixuan_id"), "type", type, "name", s(f, "name")));
        }
        return a;
    }

    private static boolean inRange(int filterId, double value) {
        JsonObject f = find(list(st().seed, "filters"), x -> i(x, "shaixuan_id") == filterId);
        return f == null || (value >= d(f, "min") && value < d(f, "max"));
    }

    private static boolean matches(JsonObject q, Req r) {
        JsonObject f = st().defaultFinance(q);
        return (r.i("city_id") <= 0 || i(q, "city_id") == r.i("city_id"))
                && (r.i("brand_id") <= 0 || i(st().brandOf(q), "brand_id") == r.i("brand_id"))
                && (r.i("market_or_special_type") <= 0 || i(q, "market_or_special_type") == r.i("market_or_special_type"))
                && (r.i("vehicle_price") <= 0 || inRange(r.i("vehicle_price"), d(q, "pt_price")))
                && (r.i("deposit") <= 0 || inRange(r.i("deposit"), d(f, "bzj_yuan") / 10000))
                && (r.i("monthpay") <= 0 || inRange(r.i("monthpay"), d(f, "yuegong")))
                && (r.s("search").isEmpty() || search(q).toLowerCase().contains(r.s("search").toLowerCase()));
    }

    private static String search(JsonObject q) {
        return s(st().brandOf(q), "brand_name") + " " + st().title(q) + " " + s(st().seriesOf(q), "level");
    }

    private static JsonObject carItem(JsonObject q) {
        JsonObject m = st().modelOf(q), f = st().defaultFinance(q);
        return o("id", i(q, "id"), "cx_id", i(q, "cx_id"), "vehicle_id", i(m, "vehicle_id"), "brand_id", i(st().brandOf(q), "brand_id"),
                "type", 2, "city_id", s(q, "city_id"), "market_or_special_type", i(q, "market_or_special_type"), "cx_title", s(m, "cx_title"),
                "vehicle_name", s(st().seriesOf(q), "vehicle_name"), "pt_price", fmt(d(q, "pt_price")), "guide_price", s(m, "guide_price"),
                "real_price", fmt(d(q, "pt_price")), "market_price", s(m, "guide_price"), "earn_money", s(q, "earn_money"),
                "yuegong", s(f, "yuegong"), "bzj", s(f, "bzj"), "list_img", s(q, "list_img"), "is_promotion", i(q, "is_promotion"),
                "reduce_price", fmt(d(q, "reduce_price")), "is_shangxing", i(q, "is_shangxing"), "sort", i(q, "id"),
                "up_sale_time", s(q, "up_sale_time"), "search", search(q), "jp_price", "0", "sales", s(q, "sales"));
    }

    private static JsonArray promos(List<JsonObject> quotes) {
        JsonArray a = new JsonArray();
        for (JsonObject q : quotes) {
            JsonObject m = st().modelOf(q), f = st().defaultFinance(q);
            a.add(o("id", i(q, "id"), "cx_id", i(q, "cx_id"), "vehicle_id", i(m, "vehicle_id"), "brand_id", i(st().brandOf(q), "brand_id"),
                    "vehicle_name", s(st().seriesOf(q), "vehicle_name"), "image", s(q, "list_img"), "cx_title", s(m, "cx_title"),
                    "cash_deposit", s(f, "bzj"), "market_price", s(m, "guide_price"), "real_price", fmt(d(q, "pt_price")), "jp_price", 0,
                    "type", 2, "sort", i(q, "id"), "up_sale_time", epoch(s(q, "up_sale_time")), "market_or_special_type", i(q, "market_or_special_type"),
                    "on_sell_price", fmt(d(q, "pt_price")), "city_id", s(q, "city_id"), "earn_money", i(q, "earn_money"),
                    "yuegong", s(f, "yuegong"), "bzj", s(f, "bzj"), "reduce_price", fmt(d(q, "reduce_price"))));
        }
        return a;
    }

    private static JsonObject collect(JsonObject q) {
        JsonObject m = st().modelOf(q), f = st().defaultFinance(q);
        return o("uv_id", i(q, "id"), "cx_id", i(q, "cx_id"), "ct_id", 0, "vehicle_id", i(m, "vehicle_id"), "type", 2,
                "market_or_special_type", i(q, "market_or_special_type"), "is_newcar", i(q, "is_shangxing") == 1 ? 1 : 0,
                "pt_price", fmt(d(q, "pt_price")), "guide_price", s(m, "guide_price"), "profit", s(q, "earn_money"),
                "vehicle_title", st().title(q), "vehicle_name", s(st().seriesOf(q), "vehicle_name"),
                "order_type", i(q, "market_or_special_type") == 2 ? "特价车" : "市场价车", "img", s(q, "list_img"),
                "yuegong", s(f, "yuegong"), "bzj", s(f, "bzj"));
    }

    private static JsonObject project(JsonObject q, int buyType, int qishu) {
        JsonObject f = st().finance(q, buyType, qishu, 0);
        long price = i(f, "price"), bzj = i(f, "bzj_yuan");
        long purchase = Math.round(price / 11.3), insurance = Math.round(price * 0.03);
        return o("name", s(st().plan(buyType), "name"), "value", qishu, "deposit", d(f, "bzj_yuan"), "month_pay", i(f, "yuegong"),
                "overpay_money", 0, "sum_money", i(f, "sum_money"), "total_money", i(f, "total_money"), "trading_money", 500,
                "purchase_money", purchase, "insurance_money", insurance, "service_money", 0.0, "self_pay_money", 0.0,
                "wx_pay_money_1", i(q, "deposit"), "wx_pay_money_2", bzj, "ali_pay_money_1", i(q, "deposit"), "ali_pay_money_2", bzj,
                "pay_money_1", i(q, "deposit"), "pay_money_2", bzj, "rebate_money", 0);
    }

    /** id/name lists of brands (type 1), a brand's series (type 2) and a series' models (type 3). */
    private static JsonArray idNames(int type, int parent, boolean modelsAsQuotes) {
        JsonArray a = new JsonArray();
        if (type == 1) {
            for (JsonObject b : list(st().seed, "brands")) a.add(o("id", i(b, "brand_id"), "name", s(b, "brand_name")));
        } else if (type == 2) {
            for (JsonObject v : list(st().seed, "series")) {
                if (i(v, "brand_id") == parent) a.add(o("id", i(v, "vehicle_id"), "name", s(v, "vehicle_name")));
            }
        } else if (type == 3) {
            for (JsonObject m : list(st().seed, "models")) {
                if (i(m, "vehicle_id") != parent) continue;
                if (!modelsAsQuotes) {
                    a.add(o("id", i(m, "cx_id"), "name", s(m, "cx_title")));
                    continue;
                }
                // the level-3 id of the customer/material pickers is the quote (uv) id of the model
                JsonObject q = find(list(st().seed, "quotes"), x -> i(x, "cx_id") == i(m, "cx_id"));
                if (q != null) a.add(o("id", i(q, "id"), "name", s(m, "cx_title")));
            }
        } else {
            throw fail("参数错误");
        }
        return a;
    }

    private static String orderString(JsonObject order, int payType, String payMoney) {
        return "order_no=" + s(order, "order_no") + "&pay_type=" + payType + "&total_amount="
                + (payMoney.isEmpty() || payMoney.equals("0") ? money(d(order, "deposit_money")) : payMoney) + "&subject=" + s(order, "vehicle_title");
    }

    private static JsonObject order(JsonObject u, int id) {
        JsonObject x = find(list(u, "orders"), o -> i(o, "id") == id);
        if (x == null) throw fail("订单不存在");
        return x;
    }

    private static JsonObject customer(JsonObject u, int id) {
        JsonObject c = find(list(u, "customers"), x -> i(x, "customer_id") == id);
        if (c == null) throw fail("客户不存在");
        return c;
    }

    private static void saveCustomer(JsonObject u, JsonObject c, Req r) {
        if (r.s("user_name").isEmpty()) throw fail("请输入客户姓名");
        checkMobile(r.s("user_mobile"));
        JsonObject same = find(list(u, "customers"), x -> s(x, "user_mobile").equals(r.s("user_mobile")));
        if (same != null && same != c) throw fail("该手机号的客户已存在");
        if (!r.s("birthday").isEmpty() && !r.s("birthday").matches("\\d{4}-\\d{1,2}-\\d{1,2}")) throw fail("生日格式有误");
        c.addProperty("user_name", r.s("user_name"));
        c.addProperty("user_mobile", r.s("user_mobile"));
        c.addProperty("sex", r.i("sex"));
        c.addProperty("age", r.s("age"));
        c.addProperty("birthday", r.s("birthday"));
        c.addProperty("job_id", st().jobName(r.s("job")).isEmpty() ? "" : r.s("job"));
        c.addProperty("address_id", r.i("address"));
        c.addProperty("remark", r.s("remark"));
    }

    private static JsonObject intention(JsonObject u, int id) {
        JsonObject x = find(list(u, "intentions"), y -> i(y, "id") == id);
        if (x == null) throw fail("意向车型不存在");
        return x;
    }

    private static void saveIntention(JsonObject x, Req r) {
        JsonObject q = st().quote(r.i("intention_user_vehicle_id"));
        if (q == null) throw fail("请选择车型");
        JsonObject m = st().modelOf(q);
        if (!strings(m, "wg_color").contains(r.s("wg_color"))) throw fail("请选择车身颜色");
        if (!strings(m, "ns_color").contains(r.s("ns_color"))) throw fail("请选择内饰颜色");
        st().finance(q, r.i("buy_type"), r.i("qishu"), r.d("self_pay_money"));
        x.addProperty("intention_user_vehicle_id", i(q, "id"));
        x.addProperty("wg_color", r.s("wg_color"));
        x.addProperty("ns_color", r.s("ns_color"));
        x.addProperty("buy_type", r.i("buy_type"));
        x.addProperty("qishu", r.i("qishu"));
        x.addProperty("self_pay_money", r.s("self_pay_money").isEmpty() ? "0" : r.s("self_pay_money"));
    }

    private static List<JsonObject> notices(JsonObject u) {
        List<JsonObject> l = filter(list(st().seed, "notices"), n -> i(n, "user_id") == 0 || i(n, "user_id") == i(u, "user_id"));
        l.sort(Comparator.comparing((JsonObject n) -> s(n, "ctime")).reversed());
        return l;
    }

    private static int unread(JsonObject u) {
        return filter(notices(u), n -> !arr(u, "read").contains(j(i(n, "notice_id")))).size();
    }

    private static JsonObject goods(String id) {
        JsonObject g = find(list(st().seed, "goods"), x -> s(x, "id").equals(id));
        if (g == null) throw fail("商品不存在");
        return g;
    }

    private static JsonObject circle(JsonObject c, JsonObject author) {
        JsonObject q = st().quote(i(c, "uv_id"));
        JsonObject m = q == null ? null : st().modelOf(q), f = q == null ? null : st().defaultFinance(q);
        return o("circle_id", i(c, "circle_id"), "uv_id", q == null ? 0 : i(q, "id"), "cx_id", i(q, "cx_id"), "vehicle_id", i(m, "vehicle_id"),
                "market_or_special_type", i(q, "market_or_special_type"), "content", s(c, "content"), "image", s(q, "list_img"),
                "ctime", author == null ? s(c, "ctime") : s(c, "created_at"), "vehicle_title", q == null ? "" : st().title(q),
                "vehicle_name", q == null ? "" : s(st().seriesOf(q), "vehicle_name"), "city_id", s(q, "city_id"), "yuegong", s(f, "yuegong"),
                "guide_price", s(m, "guide_price"), "jp_price", "0", "pt_price", q == null ? "" : fmt(d(q, "pt_price")), "bzj", s(f, "bzj"),
                "type", 2, "user_id", author == null ? 0 : i(author, "user_id"),
                "head_img_url", author == null ? "http://images.example/head/official.png" : "http://cdn.example" + s(author, "head_img_url"),
                "nick_name", author == null ? "官方素材" : s(author, "nick_name"), "level", author == null ? 3 : i(author, "level"),
                "collection_status", 0, "circle_imgs", arr(c, "circle_imgs"), "share_count", i(c, "share_count"), "vedio_url", s(c, "vedio_url"));
    }

    /** Uploaded paths (/partner/app/...) are served from the media host. */
    private static String media(String path) {
        return path.startsWith("http") ? path : "http://media.example" + (path.startsWith("/") ? path : "/" + path);
    }

    private static int completed(JsonObject u, String month) {
        return filter(list(u, "orders"), x -> i(x, "status") == 3 && (month == null || month(s(x, "tiche_time").isEmpty()
                ? s(x, "created_at") : s(x, "tiche_time")).equals(month))).size();
    }

    private static double earned(JsonObject u, String month) {
        double sum = 0;
        for (JsonObject x : list(u, "earn_logs")) if (month == null || month(s(x, "earning_date")).equals(month)) sum += d(x, "earning_money");
        return round2(sum);
    }

    /** What the member (with its team when withTeam) earned the user, in the month or in total. */
    private static double contribution(JsonObject u, JsonObject member, String month, boolean withTeam) {
        List<Integer> from = new ArrayList<>();
        from.add(i(member, "user_id"));
        if (withTeam) for (JsonObject x : st().teamOf(member)) from.add(i(x, "user_id"));
        double sum = 0;
        for (JsonObject x : list(u, "earn_logs")) {
            if (from.contains(i(x, "from_user_id")) && (month == null || month(s(x, "earning_date")).equals(month))) sum += d(x, "earning_money");
        }
        return round2(sum);
    }

    private static String earnUser(JsonObject u, JsonObject log) {
        JsonObject member = st().byId(i(log, "from_user_id"));
        if (i(log, "from_user_id") > 0 && member != null) return s(member, "nick_name");
        JsonObject order = find(list(u, "orders"), x -> i(x, "id") == i(log, "order_id"));
        if (order != null) return s(order, "kh_name");
        return s(log, "p_nickname").isEmpty() ? "平台" : s(log, "p_nickname");
    }

    private static JsonObject teamMember(JsonObject u, int userId) {
        JsonObject x = userId == i(u, "user_id") ? u : find(st().teamOf(u), y -> i(y, "user_id") == userId);
        if (x == null) throw fail("该成员不在您的团队中");
        return x;
    }

    private static int relation(JsonObject u, JsonObject x) {
        return x == u ? 0 : i(x, "inviter_id") == i(u, "user_id") ? 1 : 2;
    }

    /** 0 unused, 1 used, 2 expired (also an unused ticket past its expiry). */
    private static int ticketStatus(JsonObject t) {
        if (i(t, "ticket_status") == 0 && d(t, "ticket_expire") < System.currentTimeMillis() / 1000.0) return 2;
        return i(t, "ticket_status");
    }

    private static JsonObject ticket(JsonObject u, java.util.function.Predicate<JsonObject> p) {
        JsonObject t = find(list(u, "tickets"), p);
        if (t == null) throw fail("票券不存在");
        return t;
    }

    /** Mainland ID number: 17 digits and the ISO 7064 check character. */
    static boolean idNumberValid(String id) {
        if (!id.matches("\\d{17}[\\dXx]")) return false;
        int[] w = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int k = 0; k < 17; k++) sum += (id.charAt(k) - '0') * w[k];
        return "10X98765432".charAt(sum % 11) == Character.toUpperCase(id.charAt(17));
    }

    /** The H5 pages the app opens in its WebViews. */
    static String page(String path) {
        StringBuilder b = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>合伙人</title></head><body>");
        if (path.endsWith("partner_teach.html")) {
            b.append("<h3>新手教程</h3><ul>");
            for (String lesson : strings(StandInServer.store.seed, "lessons")) b.append("<li>").append(lesson).append("</li>");
            b.append("</ul>");
        } else {
            b.append("<p>").append(path).append("</p>");
        }
        return b.append("</body></html>").toString();
    }
}
