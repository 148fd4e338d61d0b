// Part of the replacement for the app's backend (stubs/server), which can't be had here.
package com.galrira.pocket.server;

import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import static com.galrira.pocket.server.PocketServer.ok;
import static com.galrira.pocket.server.PocketServer.text;

/**
 * The endpoints of one part of the app. Recommend and rewards: the referral tree (tjMembers: each
 * member's referrer, type, balance and total income), the income and expense ledger (tjIncome),
 * withdrawals to Alipay, the policies of the members (insuranceForms) and the QR poster's URL.
 */
final class RecommendApi {

    /** A member's Type: 0 customer, 1 promoter (his own referral is open). */
    private static final String[] MEMBER_TYPES = {"客户", "推广员"};
    /** A ledger entry's Type: 1 and 2 are income (IaE 1), 3 a withdrawal (IaE 2). */
    private static final String[] ENTRY_TYPES = {null, "推荐奖励", "团队奖励", "提现"};

    private RecommendApi() {
    }

    static void routes(PocketServer s) {
        Store store = s.store();
        // 推荐奖励首页: balance, total income, the pending withdrawal and my referrer's phone
        s.route("api/BxTj/GetTjInfo", true, false, r -> {
            JsonObject me = member(store, r.userId());
            JsonObject pending = pending(store, r.userId());
            JsonObject parent = store.find("users", "Id", text(me, "ParentId"));
            JsonObject out = new JsonObject();
            out.addProperty("Balance", me.get("Balance").getAsDouble());
            out.addProperty("TotalIncome", me.get("TotalIncome").getAsDouble());
            out.addProperty("IsHaveTx", pending != null);
            out.addProperty("TxId", pending == null ? 0 : pending.get("Id").getAsInt());
            out.addProperty("PHONE", parent == null ? "" : text(parent, "phone"));
            return ok("", out);
        });
        // 二维码海报: the URL of the poster type, the app adds ?d=<user id>
        s.route("api/Console/GetQrCodeUrl", true, false, r -> {
            JsonObject urls = store.config().getAsJsonObject("qrUrls");
            if (!urls.has(r.get("type"))) {
                throw new PocketServer.Fail("二维码类型错误");
            }
            JsonObject env = ok("", JsonNull.INSTANCE);
            env.addProperty("Url", urls.get(r.get("type")).getAsString());
            return env;
        });
        // 提现: the whole balance at most, and one pending withdrawal at a time
        s.route("api/BxTj/Tx", true, false, r -> {
            JsonObject me = member(store, r.userId());
            double money;
            try {
                money = Double.parseDouble(r.get("Money"));
            } catch (NumberFormatException e) {
                money = 0;
            }
            if (money <= 0) {
                throw new PocketServer.Fail("请输入正确的提现金额");
            }
            if (!r.has("RealName") || !r.has("Account")) {
                throw new PocketServer.Fail("请填写真实姓名和支付宝账号");
            }
            if (pending(store, r.userId()) != null) {
                throw new PocketServer.Fail("您有一笔提现正在审核中");
            }
            double balance = me.get("Balance").getAsDouble();
            if (money > balance) {
                throw new PocketServer.Fail("金额已超过可提现金额");
            }
            money = cents(money);
            me.addProperty("Balance", cents(balance - money));
            String now = PocketServer.now();
            JsonObject tx = new JsonObject();
            int id = store.nextId("withdrawals");
            tx.addProperty("Id", id);
            tx.addProperty("MemberId", r.userId());
            tx.addProperty("Money", money);
            tx.addProperty("RealName", r.get("RealName"));
            tx.addProperty("Account", r.get("Account"));
            tx.addProperty("Code", "TX" + now.replaceAll("\\D", "") + id);
            tx.addProperty("State", 0);
            tx.addProperty("CreateTime", now);
            store.table("withdrawals").add(tx);
            JsonObject entry = new JsonObject();
            entry.addProperty("Id", store.nextId("tjIncome"));
            entry.addProperty("IaE", 2);
            entry.addProperty("Money", money);
            entry.addProperty("MemberId", r.userId());
            entry.addProperty("Remark", "提现至支付宝 " + r.get("Account"));
            entry.addProperty("CreateTime", now);
            entry.addProperty("Type", 3);
            store.table("tjIncome").add(entry);
            JsonObject env = ok("提现申请已提交", JsonNull.INSTANCE);
            env.addProperty("TxId", id);
            return env;
        });
        // 提现结果: one of my withdrawals
        s.route("api/BxTj/GetTxInfo", true, false, r -> {
            JsonObject tx = store.find("withdrawals", "Id", r.get("Id"));
            if (tx == null || tx.get("MemberId").getAsInt() != r.userId()) {
                throw new PocketServer.Fail("提现记录不存在");
            }
            JsonObject out = tx.deepCopy();
            out.addProperty("CreateTime_Text", text(tx, "CreateTime").substring(0, 16));
            out.addProperty("Money", tx.get("Money").getAsDouble());
            return ok("", out);
        });
        // 收支明细: IaE 1 income, 2 expense, newest first
        s.route("api/BxTj/GetIaE", true, true, r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject e : store.table("tjIncome")) {
                if (e.get("MemberId").getAsInt() == r.userId() && text(e, "IaE").equals(r.get("IaE"))) {
                    JsonObject row = e.deepCopy();
                    row.addProperty("Type_Text", ENTRY_TYPES[e.get("Type").getAsInt()]);
                    row.addProperty("CreateTime_Text", text(e, "CreateTime").substring(0, 16));
                    out.add(row);
                }
            }
            out.sort((a, b) -> text(b, "CreateTime").compareTo(text(a, "CreateTime")));
            return listed(out, r);
        });
        // 我的客户 (type 0: whom I referred) and 下属团队 (type 1: the promoters among them);
        // IsPo=false keeps those without a policy, seachKey matches name or phone
        s.route("api/BxTj/GetMyClientList", true, true, r -> {
            member(store, r.userId());
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject m : children(store, r.userId())) {
                JsonObject c = customer(store, m);
                if ((r.getInt("type", 0) == 0 || m.get("Type").getAsInt() == 1)
                        && (!r.has("IsPo") || r.get("IsPo").equals(text(c, "IsPo")))
                        && matches(r.get("seachKey"), c, "RealName", "USER_NAME", "PHONE")) {
                    out.add(c);
                }
            }
            return listed(out, r);
        });
        // 出单情况: my customers' policies in the state BxState (1 unpaid, 2 issuing, 3 in force)
        s.route("api/BxTj/GetChuDanList", true, true, r -> {
            member(store, r.userId());
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject p : policies(store, children(store, r.userId()))) {
                if (text(p, "State").equals(r.get("BxState"))) {
                    out.add(p);
                }
            }
            return listed(out, r);
        });
        // 出单搜索: customers (Data) and policies (Data2) whose name, phone or number hold the key
        s.route("api/BxTj/GetSeachChuDanList", true, true, r -> {
            member(store, r.userId());
            String key = r.get("seachKey");
            List<JsonObject> members = children(store, r.userId());
            List<JsonObject> customers = new ArrayList<>();
            for (JsonObject m : members) {
                JsonObject c = customer(store, m);
                if (matches(key, c, "RealName", "USER_NAME", "PHONE")) {
                    customers.add(c);
                }
            }
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject p : policies(store, members)) {
                if (matches(key, p, "RealName", "USER_NAME", "InsuranceNumber", "PHONE")) {
                    found.add(p);
                }
            }
            JsonObject env = ok("", Store.array(customers));
            env.add("Data2", Store.array(found));
            return env;
        });
        // 我的客户统计
        s.route("api/BxTj/GetMyClientTj", true, false, r -> {
            member(store, r.userId());
            return ok("", stats(store, children(store, r.userId())));
        });
        // 下属团队统计: the whole team under me, the promoters I referred and the team's income
        s.route("api/BxTj/GetXsClientTj", true, false, r -> {
            member(store, r.userId());
            List<JsonObject> team = new ArrayList<>();
            team(store, r.userId(), team);
            JsonObject out = stats(store, team);
            List<JsonObject> promoters = new ArrayList<>();
            for (JsonObject m : children(store, r.userId())) {
                if (m.get("Type").getAsInt() == 1) {
                    promoters.add(m);
                }
            }
            out.addProperty("ZhiTuiTjUsers", promoters.size());
            out.addProperty("YesterDayTjUsers", on(promoters, day(-1)));
            double month = 0;
            double yesterday = 0;
            for (JsonObject e : store.table("tjIncome")) {
                if (e.get("MemberId").getAsInt() == r.userId() && e.get("Type").getAsInt() == 2) {
                    String t = text(e, "CreateTime");
                    month += t.startsWith(day(0).substring(0, 7)) ? e.get("Money").getAsDouble() : 0;
                    yesterday += t.startsWith(day(-1)) ? e.get("Money").getAsDouble() : 0;
                }
            }
            out.addProperty("MonthTdIncome", (int) month);
            out.addProperty("YesterDayTdIncome", (int) yesterday);
            return ok("", out);
        });
        // 下属成员统计: his customers, his own policies and those of whom he referred
        s.route("api/BxTj/GetZhiZhuiClientTj", true, false, r -> {
            member(store, r.userId());
            JsonObject m = store.find("tjMembers", "MemberId", r.get("MemberId"));
            if (m == null || m.get("ParentId").getAsInt() != r.userId()) {
                throw new PocketServer.Fail("该成员不在您的团队中");
            }
            List<JsonObject> his = children(store, m.get("MemberId").getAsInt());
            JsonObject out = stats(store, his);
            List<JsonObject> self = new ArrayList<>();
            self.add(m);
            out.addProperty("SelfIssue", issued(policies(store, self)).size());
            out.addProperty("TjIssue", issued(policies(store, his)).size());
            return ok("", out);
        });
    }

    /** The caller's row in the referral tree; a Fail when his referral isn't open. */
    private static JsonObject member(Store store, int userId) {
        JsonObject m = store.find("tjMembers", "MemberId", String.valueOf(userId));
        if (m == null) {
            throw new PocketServer.Fail("您还未开通推荐奖励");
        }
        return m;
    }

    private static JsonObject pending(Store store, int userId) {
        for (JsonObject tx : store.table("withdrawals")) {
            if (tx.get("MemberId").getAsInt() == userId && tx.get("State").getAsInt() == 0) {
                return tx;
            }
        }
        return null;
    }

    /** Whom the member referred, newest first. */
    private static List<JsonObject> children(Store store, int memberId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : store.table("tjMembers")) {
            if (m.get("ParentId").getAsInt() == memberId) {
                out.add(m);
            }
        }
        out.sort((a, b) -> text(b, "CreateTime").compareTo(text(a, "CreateTime")));
        return out;
    }

    private static void team(Store store, int memberId, List<JsonObject> out) {
        for (JsonObject m : children(store, memberId)) {
            out.add(m);
            team(store, m.get("MemberId").getAsInt(), out);
        }
    }

    /** A tree row with its user's name, phone and picture, and whether he holds a policy. */
    private static JsonObject customer(Store store, JsonObject m) {
        JsonObject u = store.find("users", "Id", text(m, "MemberId"));
        JsonObject c = m.deepCopy();
        c.addProperty("IMAGE", text(u, "ImgUrl"));
        c.addProperty("RealName", text(u, "RealName"));
        c.addProperty("USER_NAME", text(u, "UserName"));
        c.addProperty("PHONE", text(u, "phone"));
        c.addProperty("Type_Text", MEMBER_TYPES[m.get("Type").getAsInt()]);
        c.addProperty("CreateTime_Text", text(m, "CreateTime").substring(0, 16));
        List<JsonObject> one = new ArrayList<>();
        one.add(m);
        c.addProperty("IsPo", !issued(policies(store, one)).isEmpty());
        return c;
    }

    /** The policies the members bought, newest first, with the buyer's name and phone. */
    private static List<JsonObject> policies(Store store, List<JsonObject> members) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject f : store.table("insuranceForms")) {
            for (JsonObject m : members) {
                if (text(f, "MemberId").equals(text(m, "MemberId"))) {
                    JsonObject u = store.find("users", "Id", text(m, "MemberId"));
                    JsonObject p = f.deepCopy();
                    p.addProperty("CreateTime_Text", text(f, "CreateTime").substring(0, 16));
                    p.addProperty("RealName", text(u, "RealName"));
                    p.addProperty("USER_NAME", text(u, "UserName"));
                    p.addProperty("PHONE", text(u, "phone"));
                    out.add(p);
                }
            }
        }
        out.sort((a, b) -> text(b, "CreateTime").compareTo(text(a, "CreateTime")));
        return out;
    }

    /** Policies issued or in force (State 2 or 3). */
    private static List<JsonObject> issued(List<JsonObject> policies) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : policies) {
            if (p.get("State").getAsInt() == 2 || p.get("State").getAsInt() == 3) {
                out.add(p);
            }
        }
        return out;
    }

    /** Members and their issued policies: in all, this month and yesterday. */
    private static JsonObject stats(Store store, List<JsonObject> members) {
        List<JsonObject> issued = issued(policies(store, members));
        int month = 0;
        for (JsonObject p : issued) {
            month += text(p, "CreateTime").startsWith(day(0).substring(0, 7)) ? 1 : 0;
        }
        JsonObject out = new JsonObject();
        out.addProperty("NumberUsers", members.size());
        out.addProperty("YesterDayUsers", on(members, day(-1)));
        out.addProperty("MonthIssue", month);
        out.addProperty("YesterDayIssue", on(issued, day(-1)));
        return out;
    }

    /** How many of the rows were created on the day ("yyyy-MM-dd"). */
    private static int on(List<JsonObject> rows, String day) {
        int n = 0;
        for (JsonObject row : rows) {
            n += text(row, "CreateTime").startsWith(day) ? 1 : 0;
        }
        return n;
    }

    private static boolean matches(String key, JsonObject row, String... fields) {
        if (key.isEmpty()) {
            return true;
        }
        for (String f : fields) {
            if (text(row, f).contains(key)) {
                return true;
            }
        }
        return false;
    }

    /** The page asked for, with the number of all rows as total. */
    private static JsonObject listed(List<JsonObject> rows, Req r) {
        JsonObject env = ok("", Store.array(PocketServer.page(rows, r)));
        env.addProperty("total", rows.size());
        return env;
    }

    private static double cents(double money) {
        return Math.round(money * 100) / 100.0;
    }

    /** The day so many days from today, as "yyyy-MM-dd". */
    private static String day(int offset) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, offset);
        return new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
    }
}
