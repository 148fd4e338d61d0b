// Part of the replacement for the app's backend (stubs/server), which can't be had here.
package com.galrira.pocket.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * The endpoints of one part of the app. Booking practice: coaches (users of ACCOUNT_TYPE 0), their
 * slots (schedules: per coach and subject, the same every day for the next DAYS days), bookings
 * (appointments) and their comments. A slot is taken while a booking that is not cancelled or a
 * coach's reservation holds it. A booking's stored APPOINT_STATE is 1 (booked, to audit), 2
 * (approved) or 3 (cancelled, rejected or missed, with StateText); an approved booking whose time
 * has passed reads as 4 (to comment) or 5 (commented). The tabs (STATE): 2 to train, 1 trained,
 * 3 missed. Booking charges the slot's price to the student's class-hour balance; a cancel or a
 * reject pays it back (classHourCosts).
 */
final class BookingApi {

    static final int DAYS = 7;

    private BookingApi() {
    }

    static void routes(PocketServer s) {
        Store store = s.store();
        // 教练列表: coaches with slots of the subject, the keyword in name, phone or address
        s.route("api/YueChe/GetCoachList", true, true, r -> coaches(store, r, r.get("KeyWord")));
        s.route("api/YueChe/GetCoachListByName", true, true, r -> coaches(store, r, r.get("name")));
        // 排班: the coach's next days with their slots, as the caller sees them
        s.route("api/YueChe/GetSelectionTime2", true, false, r -> selection(store, r, 2));
        s.route("api/YueChe/GetSelectionTime3", true, false, r -> selection(store, r, 3));
        s.route("api/YueChe/GetCoachPaiBanList", true, true, r -> PocketServer.ok("", Store.array(
                slots(store, r.userId(), r.getInt("coachId", 0), r.get("date"), r.getInt("subject", 2)))));
        // 约车
        s.route("api/YueChe/MakeAppointment", true, false, r -> {
            JsonObject me = user(store, r.userId());
            if (me.get("ACCOUNT_TYPE").getAsInt() != 1) {
                throw new PocketServer.Fail("非学员账户不能约车");
            }
            int coach = r.getInt("coachId", 0);
            int subject = r.getInt("subject", 2);
            JsonObject slot = null;
            for (JsonObject t : slots(store, r.userId(), coach, r.get("date"), subject)) {
                if (PocketServer.text(t, "start").equals(r.get("start")) && PocketServer.text(t, "end").equals(r.get("end"))) {
                    slot = t;
                }
            }
            if (slot == null) {
                throw new PocketServer.Fail("没有该时段");
            }
            if (slot.get("status").getAsInt() != 0) {
                throw new PocketServer.Fail("该时段已被预约");
            }
            JsonObject a = new JsonObject();
            a.addProperty("Id", store.nextId("appointments"));
            a.addProperty("STUDENT_ID", r.userId());
            a.addProperty("COACH_ID", coach);
            a.addProperty("SUBJECT_ID", subject);
            a.addProperty("DATE", r.get("date"));
            a.addProperty("TIME_START", r.get("start"));
            a.addProperty("TIME_END", r.get("end"));
            a.addProperty("NN", PocketServer.text(slot, "nn"));
            a.addProperty("APPOINT_LENG", slot.get("cleng").getAsInt());
            a.addProperty("PRICE", slot.get("price").getAsInt());
            a.addProperty("APPOINT_STATE", 1);
            a.addProperty("AUDIT_STATE", -1);
            a.addProperty("AUDIT_DATE", "");
            a.addProperty("REMARK", "");
            a.addProperty("CREATE_TIME", PocketServer.now());
            charge(store, me, -slot.get("price").getAsInt(), "预约练车", a);
            store.table("appointments").add(a);
            return PocketServer.ok("预约成功", JsonNull.INSTANCE);
        });
        // 取消约车: the student or the coach, before the lesson ends
        s.route("api/YueChe/CancelAppointment", true, false, r -> cancel(store, r));
        s.route("api/YueChe/AppoinCancel", true, false, r -> cancel(store, r));
        // 约车记录: the caller's bookings (a coach's: those with him) in one tab
        s.route("api/YueChe/GetAppointment", true, true, r -> {
            boolean coach = user(store, r.userId()).get("ACCOUNT_TYPE").getAsInt() == 0;
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject a : mine(store, r.userId(), coach)) {
                if (tab(a) == r.getInt("status", 2)) {
                    out.add(view(store, a));
                }
            }
            return PocketServer.ok("", Store.array(PocketServer.page(out, r)));
        });
        s.route("api/YueChe/GetStuAppointmentList", true, true, r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject a : mine(store, r.userId(), false)) {
                out.add(view(store, a));
            }
            return PocketServer.ok("", Store.array(PocketServer.page(out, r)));
        });
        s.route("api/YueChe/GetAppointmentInfo", true, false, r -> PocketServer.ok("", view(store, own(store, r))));
        // 评价: once, by the student, after an approved lesson
        s.route("api/YueChe/AppoinCommentAdd", true, false, r -> {
            JsonObject a = find(store, r.get("APPOINTMENT_ID"));
            if (a == null || a.get("STUDENT_ID").getAsInt() != r.userId() || state(a) != 4) {
                throw new PocketServer.Fail("该预约不能评价");
            }
            a.addProperty("COMMENT_TYPE", Math.max(1, Math.min(3, r.getInt("COMMENT_TYPE", 1))));
            a.addProperty("COMMENT", r.get("COMMENT"));
            a.addProperty("COMMENT_DATE", PocketServer.now());
            return PocketServer.ok("评价成功", JsonNull.INSTANCE);
        });
        CoachApi.routes(s);
    }

    // ---- coaches and slots ----

    private static JsonObject coaches(Store store, Req r, String keyword) {
        r.userId();
        int subject = r.getInt("subject", 2);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject u : store.table("users")) {
            if (u.get("ACCOUNT_TYPE").getAsInt() != 0 || templates(store, u.get("Id").getAsInt(), subject).isEmpty()) {
                continue;
            }
            String name = PocketServer.text(u, "RealName");
            if (!keyword.isEmpty() && !name.contains(keyword) && !PocketServer.text(u, "phone").contains(keyword)
                    && !PocketServer.text(u, "Address").contains(keyword)) {
                continue;
            }
            JsonObject c = new JsonObject();
            c.addProperty("CoachId", u.get("Id").getAsInt());
            fields(c, u, "CoachName=RealName", "Phone=phone", "Address=Address", "INTRODUCTION=INTRODUCTION",
                    "IMAGE=ImgUrl", "LABEL=LABEL");
            int booked = 0;
            for (JsonObject a : mine(store, u.get("Id").getAsInt(), true)) {
                booked += a.get("APPOINT_STATE").getAsInt() == 3 ? 0 : 1;
            }
            c.addProperty("YiYueCount", booked);
            rating(store, u.get("Id").getAsInt(), c);
            out.add(c);
        }
        return PocketServer.ok("", Store.array(out));
    }

    /** EVA_PRA/MED/NEG counted from the coach's comments, STAR_LEVEL their mean on 5-3-1. */
    static void rating(Store store, int coach, JsonObject out) {
        int[] n = new int[4];
        for (JsonObject a : mine(store, coach, true)) {
            if (a.has("COMMENT_TYPE")) {
                n[a.get("COMMENT_TYPE").getAsInt()]++;
            }
        }
        int all = n[1] + n[2] + n[3];
        out.addProperty("EVA_PRA", n[1]);
        out.addProperty("EVA_MED", n[2]);
        out.addProperty("EVA_NEG", n[3]);
        out.addProperty("STAR_LEVEL", all == 0 ? 5.0 : Math.round((5.0 * n[1] + 3 * n[2] + n[3]) * 10 / all) / 10.0);
    }

    private static JsonObject selection(Store store, Req r, int subject) {
        int coach = r.getInt("cid", 0);
        JsonObject u = user(store, coach);
        JsonObject info = new JsonObject();
        info.addProperty("Id", coach);
        fields(info, u, "RealName=RealName", "PHONE=phone", "IMAGE=ImgUrl", "Address=Address", "OrgName=OrgName",
                "LABEL=LABEL");
        info.addProperty("ACCOUNT_TYPE", 0);
        rating(store, coach, info);
        JsonArray days = new JsonArray();
        for (String day : days()) {
            JsonObject d = new JsonObject();
            d.addProperty("DayStr", day);
            d.add("PaiBan", Store.array(slots(store, r.userId(), coach, day, subject)));
            days.add(d);
        }
        JsonObject data = new JsonObject();
        data.add("CoachInfo", info);
        data.add("days", days);
        return PocketServer.ok("", data);
    }

    /** Today and the DAYS - 1 days after it, "yyyy-MM-dd". */
    static List<String> days() {
        List<String> out = new ArrayList<>();
        Calendar c = Calendar.getInstance();
        for (int i = 0; i < DAYS; i++) {
            out.add(new SimpleDateFormat("yyyy-MM-dd").format(c.getTime()));
            c.add(Calendar.DAY_OF_MONTH, 1);
        }
        return out;
    }

    static List<JsonObject> templates(Store store, int coach, int subject) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : store.table("schedules")) {
            if (t.get("CoachId").getAsInt() == coach && (subject == 0 || t.get("SubjectId").getAsInt() == subject)) {
                out.add(t);
            }
        }
        return out;
    }

    /**
     * The coach's slots of the subject on the day (none outside the offered days), with status 0
     * free, 1 held for the caller, 2 held for another or already begun.
     */
    static List<JsonObject> slots(Store store, int me, int coach, String day, int subject) {
        List<JsonObject> out = new ArrayList<>();
        if (!days().contains(day)) {
            return out;
        }
        for (JsonObject t : templates(store, coach, subject)) {
            JsonObject slot = t.deepCopy();
            slot.addProperty("subject", subjectText(subject));
            Integer holder = holder(store, coach, day, PocketServer.text(t, "start"));
            boolean begun = time(day, PocketServer.text(t, "start")) < System.currentTimeMillis();
            slot.addProperty("status", holder == null && !begun ? 0 : holder != null && holder == me ? 1 : 2);
            out.add(slot);
        }
        return out;
    }

    /** The student a booking or a reservation holds the coach's slot for, or null. */
    static Integer holder(Store store, int coach, String day, String start) {
        for (JsonObject a : store.table("appointments")) {
            if (a.get("COACH_ID").getAsInt() == coach && PocketServer.text(a, "DATE").equals(day)
                    && PocketServer.text(a, "TIME_START").equals(start) && a.get("APPOINT_STATE").getAsInt() != 3) {
                return a.get("STUDENT_ID").getAsInt();
            }
        }
        for (JsonObject y : store.table("reservations")) {
            if (y.get("COACH_ID").getAsInt() == coach && PocketServer.text(y, "DATE").equals(day)
                    && PocketServer.text(y, "TIME_START").equals(start)) {
                return y.get("STUDENT_ID").getAsInt();
            }
        }
        return null;
    }

    // ---- bookings ----

    static JsonObject cancel(Store store, Req r) {
        JsonObject a = own(store, r);
        if (!cancellable(a)) {
            throw new PocketServer.Fail("该预约不能取消");
        }
        boolean byCoach = a.get("COACH_ID").getAsInt() == r.userId();
        close(store, a, byCoach ? "教练取消" : "已取消", true);
        return PocketServer.ok("取消成功", JsonNull.INSTANCE);
    }

    /** Moves a booking to state 3 with the text, paying its price back when refund. */
    static void close(Store store, JsonObject a, String text, boolean refund) {
        a.addProperty("APPOINT_STATE", 3);
        a.addProperty("StateText", text);
        if (refund) {
            charge(store, user(store, a.get("STUDENT_ID").getAsInt()), a.get("PRICE").getAsInt(), text, a);
        }
    }

    /** Adds money (negative: takes it) to the student's class-hour balance, with a ledger row. */
    static void charge(Store store, JsonObject student, int money, String what, JsonObject a) {
        JsonObject account = student.getAsJsonObject("UserAccount");
        int balance = account.get("CLASSHOUR_BALANCE").getAsInt() + money;
        if (balance < 0) {
            throw new PocketServer.Fail("课时余额不足");
        }
        account.addProperty("CLASSHOUR_BALANCE", balance);
        JsonObject row = new JsonObject();
        row.addProperty("Id", store.nextId("classHourCosts"));
        row.addProperty("MEMBER_ID", student.get("Id").getAsInt());
        row.addProperty("INOUT", money >= 0 ? 0 : 1);
        row.addProperty("INOUT_TEXT", what);
        row.addProperty("MONEY", Math.abs(money));
        row.addProperty("BALANCE", balance);
        row.addProperty("CREATE_TIME", PocketServer.now());
        row.addProperty("REMARK", subjectText(a.get("SUBJECT_ID").getAsInt()) + " " + PocketServer.text(a, "DATE") + " "
                + PocketServer.text(a, "TIME_START") + "-" + PocketServer.text(a, "TIME_END"));
        store.table("classHourCosts").add(0, row);
    }

    /** The booking the request's Id names, when the caller is its student or its coach. */
    static JsonObject own(Store store, Req r) {
        JsonObject a = find(store, r.get("Id"));
        if (a == null || (a.get("STUDENT_ID").getAsInt() != r.userId() && a.get("COACH_ID").getAsInt() != r.userId())) {
            throw new PocketServer.Fail("预约不存在");
        }
        return a;
    }

    static JsonObject find(Store store, String id) {
        return store.find("appointments", "Id", id);
    }

    /** The user's bookings as student, or as coach, the latest first. */
    static List<JsonObject> mine(Store store, int user, boolean coach) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : store.table("appointments")) {
            if (a.get(coach ? "COACH_ID" : "STUDENT_ID").getAsInt() == user) {
                out.add(a);
            }
        }
        out.sort((x, y) -> Long.compare(time(PocketServer.text(y, "DATE"), PocketServer.text(y, "TIME_START")),
                time(PocketServer.text(x, "DATE"), PocketServer.text(x, "TIME_START"))));
        return out;
    }

    static boolean ended(JsonObject a) {
        return time(PocketServer.text(a, "DATE"), PocketServer.text(a, "TIME_END")) < System.currentTimeMillis();
    }

    static boolean cancellable(JsonObject a) {
        return a.get("APPOINT_STATE").getAsInt() != 3 && !ended(a);
    }

    /** The state as read: an approved lesson that has ended is 4, or 5 once commented. */
    static int state(JsonObject a) {
        int stored = a.get("APPOINT_STATE").getAsInt();
        if (stored == 2 && ended(a)) {
            return a.has("COMMENT_TYPE") ? 5 : 4;
        }
        return stored;
    }

    /** The tab: 1 trained, 3 missed, 2 to train (an ended booking never audited stays here). */
    static int tab(JsonObject a) {
        int s = state(a);
        return s == 4 || s == 5 ? 1 : s == 3 ? 3 : 2;
    }

    /** A booking with the names every list and the detail read. */
    static JsonObject view(Store store, JsonObject a) {
        JsonObject coach = user(store, a.get("COACH_ID").getAsInt());
        JsonObject stu = user(store, a.get("STUDENT_ID").getAsInt());
        int state = state(a);
        String day = PocketServer.text(a, "DATE");
        String subject = subjectText(a.get("SUBJECT_ID").getAsInt());
        JsonObject v = new JsonObject();
        v.addProperty("ID", a.get("Id").getAsInt());
        v.addProperty("STUDENT_ID", stu.get("Id").getAsInt());
        v.addProperty("COACH_ID", coach.get("Id").getAsInt());
        v.addProperty("SUBJECT_ID", a.get("SUBJECT_ID").getAsInt());
        v.addProperty("SUBJECT", subject);
        v.addProperty("STUDENT_TEXT", subject);
        v.addProperty("STATE", tab(a));
        v.addProperty("STATE_TEXT", tab(a) == 1 ? "已训" : tab(a) == 3 ? "未训" : "待训");
        v.addProperty("APPOINT_STATE", state);
        v.addProperty("APPOINT_STATE_TEXT", state == 1 ? "待审核" : state == 2 ? "待训练" : state == 4 ? "待评价"
                : state == 5 ? "已评价" : PocketServer.text(a, "StateText"));
        int audit = a.get("AUDIT_STATE").getAsInt();
        v.addProperty("AUDIT_STATE", audit);
        v.addProperty("AUDIT_STATE_TEXT", audit == -1 ? "待审核" : audit == 1 ? "审核通过" : "审核驳回");
        v.addProperty("AUDIT_DATE", PocketServer.text(a, "AUDIT_DATE"));
        v.addProperty("REMARK", PocketServer.text(a, "REMARK"));
        v.addProperty("CREATE_TIME", PocketServer.text(a, "CREATE_TIME"));
        v.addProperty("APPOINT_DATE", day);
        v.addProperty("AppointDate", day);
        v.addProperty("AppointDateMd", day.substring(5));
        v.addProperty("TIME_START", PocketServer.text(a, "TIME_START"));
        v.addProperty("TIME_END", PocketServer.text(a, "TIME_END"));
        v.addProperty("NN", PocketServer.text(a, "NN"));
        v.addProperty("NT", PocketServer.text(a, "NN"));
        v.addProperty("APPOINT_LENG", a.get("APPOINT_LENG").getAsInt());
        boolean trained = state == 4 || state == 5;
        v.addProperty("SJ_LENG", trained ? a.get("APPOINT_LENG").getAsInt() : 0);
        v.addProperty("SJ_TIME_START", trained ? PocketServer.text(a, "TIME_START") : "");
        v.addProperty("SJ_TIME_END", trained ? PocketServer.text(a, "TIME_END") : "");
        v.addProperty("IsEnd", ended(a));
        v.addProperty("IsCanCancel", cancellable(a));
        v.addProperty("CoachIsCanCancel", cancellable(a));
        fields(v, coach, "COACH_NAME=RealName", "CoachName=RealName", "P_NAME=RealName", "PHONE=phone",
                "CoachPhone=phone", "IMG_URL=ImgUrl", "ORGANIZATION_NAM=OrgName", "ORGANIZATION_NAME=OrgName");
        JsonObject eva = new JsonObject();
        rating(store, coach.get("Id").getAsInt(), eva);
        v.add("STAR_LEVEL", eva.get("STAR_LEVEL"));
        fields(v, stu, "STUDENT_NAME=RealName", "MemberName=RealName", "StuName=RealName", "MemberPhone=phone",
                "StuPhone=phone", "Stu_IMG_URL=ImgUrl", "Stu_ORGANIZATION_NAM=OrgName");
        v.addProperty("Comment", PocketServer.text(a, "COMMENT"));
        v.addProperty("CommentType_Text", commentText(a));
        return v;
    }

    /** Fields of a user under the names the beans read them by: "NAME=field". */
    static void fields(JsonObject v, JsonObject user, String... pairs) {
        for (String pair : pairs) {
            String[] p = pair.split("=");
            v.addProperty(p[0], PocketServer.text(user, p[1]));
        }
    }

    static String commentText(JsonObject a) {
        String t = PocketServer.text(a, "COMMENT_TYPE");
        return t.equals("1") ? "好评" : t.equals("2") ? "中评" : t.equals("3") ? "差评" : "";
    }

    // ---- helpers ----

    static JsonObject user(Store store, int id) {
        JsonObject u = store.find("users", "Id", String.valueOf(id));
        if (u == null) {
            throw new PocketServer.Fail("用户不存在");
        }
        return u;
    }

    static String subjectText(int subject) {
        return subject == 3 ? "科目三" : "科目二";
    }

    /** "yyyy-MM-dd" and "HH:mm" in milliseconds. */
    static long time(String day, String hm) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(day + " " + hm).getTime();
        } catch (ParseException e) {
            throw new PocketServer.Fail("时间格式错误");
        }
    }
}
