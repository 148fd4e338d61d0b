// Part of the replacement for the app's backend (stubs/server), which can't be had here.
package com.galrira.pocket.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

/**
 * The endpoints of one part of the app. Practice cars and their deposits (orders stay unpaid),
 * the theory contest's schedule and ranking, credit card offers.
 */
final class CarApi {

    private CarApi() {
    }

    static void routes(PocketServer s) {
        Store store = s.store();
        // 练手车: State 0 all, else that state; price between minPrice and maxPrice (0 = no bound)
        s.route("api/SecondCar/GetPageList", true, true, r -> {
            int min = r.getInt("minPrice", 0);
            int max = r.getInt("maxPrice", 0);
            int state = r.getInt("State", 0);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : store.table("secondCars")) {
                double price = c.get("Price").getAsDouble();
                if ((state == 0 || c.get("State").getAsInt() == state) && price >= min && (max == 0 || price <= max)) {
                    out.add(c);
                }
            }
            JsonObject env = PocketServer.ok("", Store.array(PocketServer.page(out, r)));
            env.addProperty("total", out.size());
            return env;
        });
        s.route("api/SecondCar/GetSecondCarDetails", true, false, r -> PocketServer.ok("", car(store, r.get("Id"))));
        // 定金: a new unpaid order (payment_status 1) for the car; only the payment service marks it paid
        s.route("api/Alipay/UnifiedOrder", true, false, r -> {
            JsonObject order = deposit(store, r, "alipay");
            return aliPay(PocketServer.text(order, "order_no"), order.get("Deposit").getAsString());
        });
        s.route("api/TenPayV3/UnifiedOrder", true, false, r -> wxPay(deposit(store, r, "wechat")));
        s.route("api/SecondCarDeposit/GetPageList", true, true, r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject d : store.table("carDeposits")) {
                if (d.get("MemberId").getAsInt() == r.userId()) {
                    out.add(0, d);
                }
            }
            return PocketServer.ok("", Store.array(PocketServer.page(out, r)));
        });

        // 理论现金赛: the weekly schedule, and the ranking of subject 1 scores (best per member)
        s.route("api/console/GetlLXJS_Time", true, false, r -> {
            JsonObject env = PocketServer.ok("", JsonNull.INSTANCE);
            for (String k : store.config().getAsJsonObject("contest").keySet()) {
                env.add(k, store.config().getAsJsonObject("contest").get(k));
            }
            return env;
        });
        s.route("api/Theory/GetHjPhPage", true, true, r -> {
            List<JsonObject> best = new ArrayList<>();
            for (JsonObject sc : store.table("theoryScores")) {
                if (sc.get("SUBJECT").getAsInt() != 1) {
                    continue;
                }
                JsonObject mine = null;
                for (JsonObject b : best) {
                    mine = b.get("MEMBER_ID").equals(sc.get("MEMBER_ID")) ? b : mine;
                }
                if (mine == null || better(sc, mine)) {
                    best.remove(mine);
                    JsonObject row = sc.deepCopy();
                    JsonObject u = store.find("users", "Id", PocketServer.text(sc, "MEMBER_ID"));
                    row.addProperty("RealName", u == null ? "" : PocketServer.text(u, "RealName"));
                    row.addProperty("USER_NAME", u == null ? "" : PocketServer.text(u, "UserName"));
                    row.addProperty("PHONE", u == null ? "" : PocketServer.text(u, "phone"));
                    best.add(row);
                }
            }
            best.sort((a, b) -> better(a, b) ? -1 : better(b, a) ? 1 : 0);
            return PocketServer.ok("", Store.array(PocketServer.page(best, r)));
        });

        // 信用卡: banks (xData), card types (yData) and the progress page
        s.route("api/CreditCardManage/GetList", true, false, r -> {
            JsonObject cards = store.config().getAsJsonObject("creditCards");
            JsonObject env = PocketServer.ok("", JsonNull.INSTANCE);
            env.addProperty("xData", cards.get("banks").toString());
            env.addProperty("yData", cards.get("cards").toString());
            env.add("scheduleUrl", cards.get("scheduleUrl"));
            return env;
        });
    }

    /** A higher score, or the same score in fewer seconds. */
    private static boolean better(JsonObject a, JsonObject b) {
        int sa = a.get("SCORE").getAsInt();
        int sb = b.get("SCORE").getAsInt();
        return sa > sb || sa == sb && a.get("seconds").getAsInt() < b.get("seconds").getAsInt();
    }

    private static JsonObject car(Store store, String id) {
        return found(store, "secondCars", "Id", id, "车辆不存在");
    }

    /** The row whose field has the value; a Fail with the message when there is none. */
    static JsonObject found(Store store, String table, String field, String value, String msg) {
        JsonObject row = store.find(table, field, value);
        if (row == null) {
            throw new PocketServer.Fail(msg);
        }
        return row;
    }

    private static JsonObject deposit(Store store, Req r, String channel) {
        JsonObject c = car(store, r.get("SecondCarId"));
        if (c.get("State").getAsInt() != 1) {
            throw new PocketServer.Fail("该车已售出");
        }
        JsonObject d = new JsonObject();
        d.addProperty("Id", store.nextId("carDeposits"));
        d.addProperty("order_no", new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + d.get("Id").getAsInt());
        d.addProperty("MemberId", r.userId());
        d.add("SecondCarId", c.get("Id"));
        d.add("CarTitle", c.get("CarTitle"));
        d.add("ImgUrl", c.get("ImgUrl"));
        d.add("TPrice", c.get("TPrice"));
        d.add("Deposit", c.get("Deposit"));
        d.addProperty("channel", channel);
        d.addProperty("payment_status", 1);
        store.table("carDeposits").add(d);
        return d;
    }

    /** Alipay's order string for an order; the Alipay SDK would take it from here. */
    static JsonObject aliPay(String no, String amount) {
        JsonObject env = PocketServer.ok("", JsonNull.INSTANCE);
        env.addProperty("orderString", "app_id=stub&out_trade_no=" + no + "&total_amount=" + amount);
        return env;
    }

    /** WeChat's prepay fields for an order; the WeChat app would take them from here. */
    static JsonObject wxPay(JsonObject order) {
        JsonObject env = PocketServer.ok("", new JsonArray());
        env.addProperty("return_code", "SUCCESS");
        env.addProperty("partnerid", "stub");
        env.addProperty("prepayid", "wx" + PocketServer.text(order, "order_no"));
        env.addProperty("noncestr", UUID.randomUUID().toString().replace("-", ""));
        env.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        env.addProperty("package", "Sign=WXPay");
        env.addProperty("sign", "stub");
        return env;
    }
}
