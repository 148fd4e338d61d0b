// Part of the replacement for the app's backend (stubs/server), which can't be had here.
package com.galrira.pocket.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;

/**
 * The endpoints of one part of the app. Welfare shop: goods for car currency (学车币), the balance
 * and its ledger, the daily sign-in, delivery addresses, exchange orders with their logistics,
 * and invite codes. The balance is the user's UserAccount.Integral; every change to it is a row
 * of the ledger (integralWater).
 */
final class WelfareApi {

    private static final int SIGN_IN_POINTS = 10;
    private static final int INVITE_POINTS = 50;

    private WelfareApi() {
    }

    static void routes(PocketServer s) {
        Store store = s.store();
        // 商品: on sale, the city's (or every city's) goods; with no city, the welfare feed with its ads
        s.route("api/IntegralProduct/GetPageList", true, true, r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject g : store.table("goods")) {
                boolean ad = g.get("IsAd").getAsBoolean();
                String city = PocketServer.text(g, "cityCode");
                if (g.get("State").getAsInt() == 1 && (!r.has("cityCode")
                        || !ad && (city.equals("*") || city.equals(r.get("cityCode"))))) {
                    out.add(g);
                }
            }
            JsonObject env = PocketServer.ok("", Store.array(PocketServer.page(out, r)));
            env.addProperty("total", out.size());
            return env;
        });
        s.route("api/IntegralProduct/GetIntegralProductDetails", true, false, r -> ok(product(store, r.getInt("id", 0))));

        // 学车币: balance, and whether the user signed in today
        s.route("api/User/GetIntegralOperationInfo", true, false, r -> {
            JsonObject env = PocketServer.ok("", JsonNull.INSTANCE);
            env.addProperty("Integral", balance(store, r.userId()));
            env.addProperty("IsSignIn", signedInToday(store, r.userId()));
            return env;
        });
        s.route("api/IntegralWater/IntegralSignIn", true, false, r -> {
            if (signedInToday(store, r.userId())) {
                throw new PocketServer.Fail("今日已签到");
            }
            addPoints(store, r.userId(), SIGN_IN_POINTS, 1, "每日签到");
            return PocketServer.ok("签到成功，获得" + SIGN_IN_POINTS + "学车币", JsonNull.INSTANCE);
        });
        s.route("api/IntegralWater/GetIntegralList", true, true, r ->
                ok(Store.array(PocketServer.page(newestFirst(mine(store, "integralWater", r.userId())), r))));

        // 收货地址
        s.route("api/ReceivingAddress/GetPageList", true, true, r -> ok(Store.array(mine(store, "addresses", r.userId()))));
        s.route("api/ReceivingAddress/Edit", true, false, r -> {
            int me = r.userId();
            if (!r.has("Name") || !r.has("Phone") || !r.has("Address")) {
                throw new PocketServer.Fail("请填写完整的收货信息");
            }
            JsonObject a;
            if (r.getInt("Id", 0) == 0) {
                a = new JsonObject();
                a.addProperty("Id", store.nextId("addresses"));
                a.addProperty("MemberId", me);
                store.table("addresses").add(a);
            } else {
                a = own(store, "addresses", r.getInt("Id", 0), me, "地址不存在");
            }
            boolean isDefault = Boolean.parseBoolean(r.get("IsDefault"));
            if (isDefault) {
                for (JsonObject other : mine(store, "addresses", me)) {
                    other.addProperty("IsDefault", false);
                }
            }
            for (String field : new String[]{"Name", "Phone", "Province", "City", "Area", "Address"}) {
                a.addProperty(field, r.get(field));
            }
            a.addProperty("PcaText", r.get("Province") + r.get("City") + r.get("Area"));
            a.addProperty("IsDefault", isDefault);
            return PocketServer.ok("保存成功", JsonNull.INSTANCE);
        });
        s.route("api/ReceivingAddress/Del", true, false, r -> {
            store.table("addresses").remove(own(store, "addresses", r.getInt("Id", 0), r.userId(), "地址不存在"));
            return PocketServer.ok("删除成功", JsonNull.INSTANCE);
        });
        // the shipping address of one of the user's exchanges (its Id), or one of the user's addresses
        s.route("api/ReceivingAddress/Details", true, false, r -> {
            int id = r.getInt("id", 0);
            for (JsonObject o : mine(store, "exchangeRecords", r.userId())) {
                if (o.get("Id").getAsInt() == id) {
                    return ok(o.get("Address"));
                }
            }
            return ok(own(store, "addresses", id, r.userId(), "地址不存在"));
        });

        // 兑换: the product's price in car currency, from the user's balance and the product's stock
        s.route("api/IntegralExchangeRecord/CreateOrder", true, false, r -> {
            int me = r.userId();
            JsonObject p = product(store, r.getInt("ProId", 0));
            JsonObject address = null;
            for (JsonObject a : mine(store, "addresses", me)) {
                if (PocketServer.text(a, "Id").equals(r.get("AId"))) {
                    address = a;
                }
            }
            if (address == null) {
                throw new PocketServer.Fail("请先添加收货地址");
            }
            int price = p.get("Integral").getAsInt();
            if (p.get("Stock").getAsInt() <= 0) {
                throw new PocketServer.Fail("商品库存不足");
            }
            if (balance(store, me) < price) {
                throw new PocketServer.Fail("学车币不足");
            }
            p.addProperty("Stock", p.get("Stock").getAsInt() - 1);
            addPoints(store, me, -price, 2, "兑换" + PocketServer.text(p, "ProName"));
            String now = PocketServer.now();
            JsonObject o = new JsonObject();
            o.addProperty("Id", store.nextId("exchangeRecords"));
            o.addProperty("OrderNo", "DH" + now.replaceAll("\\D", "") + o.get("Id").getAsInt());
            o.addProperty("ProId", p.get("Id").getAsInt());
            o.addProperty("Aid", address.get("Id").getAsInt());
            o.addProperty("MemberId", me);
            o.addProperty("PayIntegral", price);
            o.addProperty("ProName", PocketServer.text(p, "ProName"));
            o.addProperty("ImgUrl", PocketServer.text(p, "ImgUrl"));
            o.addProperty("State", 1);
            o.addProperty("StateText", "待发货");
            o.addProperty("ExpressName", "");
            o.addProperty("ExpressNo", "");
            o.addProperty("CareteTime", now);
            o.addProperty("CareteTimeText", now.substring(0, 16));
            o.addProperty("Remark", r.get("Remark"));
            o.add("Address", address.deepCopy());
            o.add("Traces", new JsonArray());
            store.table("exchangeRecords").add(o);
            return PocketServer.ok("兑换成功", JsonNull.INSTANCE);
        });
        s.route("api/IntegralProduct/MemberGetIntegralExchangeRecord", true, true, r ->
                ok(Store.array(PocketServer.page(newestFirst(mine(store, "exchangeRecords", r.userId())), r))));
        // 确认收货: the caller's shipped exchange with this Id
        s.route("api/IntegralProduct/ConfirmationOfReceipt", true, false, r -> {
            for (JsonObject o : mine(store, "exchangeRecords", r.userId())) {
                if (o.get("State").getAsInt() == 2 && o.get("Id").getAsInt() == r.getInt("Id", 0)) {
                    o.addProperty("State", 3);
                    o.addProperty("StateText", "已完成");
                    return PocketServer.ok("已确认收货", JsonNull.INSTANCE);
                }
            }
            throw new PocketServer.Fail("没有待收货的订单");
        });
        // 物流轨迹 (the page WuLiuWebActivity loads): the traces of the exchange with this number
        s.route("Wap/WuLiu", false, false, r -> {
            for (JsonObject o : store.table("exchangeRecords")) {
                if (r.has("nu") && PocketServer.text(o, "ExpressNo").equals(r.get("nu"))) {
                    StringBuilder page = new StringBuilder("<h4>" + PocketServer.text(o, "ExpressName") + " "
                            + PocketServer.text(o, "ExpressNo") + " " + PocketServer.text(o, "StateText") + "</h4><ul>");
                    for (JsonElement t : o.getAsJsonArray("Traces")) {
                        page.append("<li>").append(PocketServer.text(t.getAsJsonObject(), "Time")).append(" ")
                                .append(PocketServer.text(t.getAsJsonObject(), "Context")).append("</li>");
                    }
                    return ok(new JsonPrimitive(page.append("</ul>").toString()));
                }
            }
            throw new PocketServer.Fail("暂无物流信息");
        });

        // 邀请码: one per user, made when first asked for; a code can be entered once, never one's own
        s.route("api/Membercode/GetCode", true, false, r -> {
            JsonObject out = new JsonObject();
            out.addProperty("Code", code(store, r.userId()));
            return ok(out);
        });
        s.route("api/MembercodeRecord/Invite", true, false, r -> {
            int me = r.userId();
            JsonObject owner = store.find("memberCodes", "Code", r.get("Code").toUpperCase());
            if (owner == null) {
                throw new PocketServer.Fail("邀请码不存在");
            }
            int inviter = owner.get("MemberId").getAsInt();
            if (inviter == me) {
                throw new PocketServer.Fail("不可输入本人的邀请码");
            }
            if (store.find("inviteRecords", "InviteeId", String.valueOf(me)) != null) {
                throw new PocketServer.Fail("您已填写过邀请码");
            }
            JsonObject row = new JsonObject();
            row.addProperty("Id", store.nextId("inviteRecords"));
            row.addProperty("MemberId", inviter);
            row.addProperty("InviteeId", me);
            row.addProperty("CreateTime", PocketServer.now());
            store.table("inviteRecords").add(row);
            addPoints(store, inviter, INVITE_POINTS, 1, "邀请好友");
            addPoints(store, me, INVITE_POINTS, 1, "填写邀请码");
            return PocketServer.ok("邀请成功，双方各得" + INVITE_POINTS + "学车币", JsonNull.INSTANCE);
        });
        s.route("api/MembercodeRecord/GetStatistics", true, false, r -> {
            String month = PocketServer.now().substring(0, 7);
            int total = 0;
            int thisMonth = 0;
            for (JsonObject row : mine(store, "inviteRecords", r.userId())) {
                total++;
                if (PocketServer.text(row, "CreateTime").startsWith(month)) {
                    thisMonth++;
                }
            }
            JsonObject out = new JsonObject();
            out.addProperty("MonthTotal", thisMonth);
            out.addProperty("Total", total);
            out.addProperty("SumIntegral", total * INVITE_POINTS);
            return ok(out);
        });
    }

    private static JsonObject ok(JsonElement data) {
        return PocketServer.ok("", data);
    }

    private static JsonObject product(Store store, int id) {
        JsonObject p = store.find("goods", "Id", String.valueOf(id));
        if (p == null || p.get("IsAd").getAsBoolean()) {
            throw new PocketServer.Fail("商品不存在");
        }
        return p;
    }

    /** The rows of the table whose MemberId is the user's. */
    private static List<JsonObject> mine(Store store, String table, int userId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : store.table(table)) {
            if (row.get("MemberId").getAsInt() == userId) {
                out.add(row);
            }
        }
        return out;
    }

    private static JsonObject own(Store store, String table, int id, int userId, String missing) {
        for (JsonObject row : mine(store, table, userId)) {
            if (row.get("Id").getAsInt() == id) {
                return row;
            }
        }
        throw new PocketServer.Fail(missing);
    }

    private static List<JsonObject> newestFirst(List<JsonObject> rows) {
        List<JsonObject> out = new ArrayList<>(rows);
        out.sort((a, b) -> b.get("Id").getAsInt() - a.get("Id").getAsInt());
        return out;
    }

    private static JsonObject account(Store store, int userId) {
        JsonObject u = store.find("users", "Id", String.valueOf(userId));
        if (!u.has("UserAccount")) {
            u.add("UserAccount", new JsonObject());
        }
        return u.getAsJsonObject("UserAccount");
    }

    private static int balance(Store store, int userId) {
        JsonObject account = account(store, userId);
        return account.has("Integral") ? account.get("Integral").getAsInt() : 0;
    }

    /** Changes the balance and writes the ledger row (type 1 earned, 2 spent). */
    private static void addPoints(Store store, int userId, int points, int type, String way) {
        account(store, userId).addProperty("Integral", balance(store, userId) + points);
        String now = PocketServer.now();
        JsonObject row = new JsonObject();
        row.addProperty("Id", store.nextId("integralWater"));
        row.addProperty("MemberId", userId);
        row.addProperty("Integral", points);
        row.addProperty("IntegralType", type);
        row.addProperty("IntegralTypeText", type == 1 ? "获得" : "支出");
        row.addProperty("GetWay", type);
        row.addProperty("GetWayText", way);
        row.addProperty("CreateTime", now);
        row.addProperty("CreateTimeText", now.substring(0, 16));
        row.addProperty("Remark", "");
        store.table("integralWater").add(row);
    }

    private static boolean signedInToday(Store store, int userId) {
        String today = PocketServer.now().substring(0, 10);
        for (JsonObject row : mine(store, "integralWater", userId)) {
            if ("每日签到".equals(PocketServer.text(row, "GetWayText")) && PocketServer.text(row, "CreateTime").startsWith(today)) {
                return true;
            }
        }
        return false;
    }

    private static String code(Store store, int userId) {
        JsonObject row = store.find("memberCodes", "MemberId", String.valueOf(userId));
        if (row == null) {
            row = new JsonObject();
            row.addProperty("MemberId", userId);
            row.addProperty("Code", String.format("KD%06d", userId));
            store.table("memberCodes").add(row);
        }
        return PocketServer.text(row, "Code");
    }
}
