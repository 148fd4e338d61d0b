// Part of the replacement for the app's backend (stubs/server), which can't be had here.
package com.galrira.pocket.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The endpoints of one part of the app. The coach side of booking practice (audit, no-shows,
 * reservations of slots for his students, his students, all his bookings) and a student's class
 * hours and coaches. It reads and changes the bookings of BookingApi; coachStudents names each
 * student's coach per subject.
 */
final class CoachApi {

    private CoachApi() {
    }

    static void routes(PocketServer s) {
        Store store = s.store();
        // 审核: pass (state 1) or reject (state 0, the remark as the coach gave it) a new booking
        s.route("api/YueChe/AppointAudit", true, false, r -> {
            JsonObject a = coachOwn(store, r);
            if (a.get("APPOINT_STATE").getAsInt() != 1 || BookingApi.ended(a)) {
                throw new PocketServer.Fail("该预约不能审核");
            }
            a.addProperty("AUDIT_DATE", PocketServer.now());
            a.addProperty("REMARK", r.get("remark"));
            if (r.getInt("state", 0) == 1) {
                a.addProperty("AUDIT_STATE", 1);
                a.addProperty("APPOINT_STATE", 2);
            } else {
                a.addProperty("AUDIT_STATE", 0);
                BookingApi.close(store, a, "审核驳回", true);
            }
            return PocketServer.ok("审核成功", JsonNull.INSTANCE);
        });
        // 未训处理: a booking whose time has passed untrained; Duty true means the student's fault
        s.route("api/YueChe/CoachHandleYueChe", true, false, r -> {
            JsonObject a = coachOwn(store, r);
            if (BookingApi.tab(a) != 2 || !BookingApi.ended(a)) {
                throw new PocketServer.Fail("该预约不能处理");
            }
            boolean duty = Boolean.parseBoolean(r.get("Duty"));
            a.addProperty("Duty", duty);
            a.addProperty("REMARK", r.get("remark"));
            BookingApi.close(store, a, duty ? "学员未到训" : "教练未到训", !duty);
            return PocketServer.ok("处理成功", JsonNull.INSTANCE);
        });
        // 全部约车: the coach's bookings, the latest first
        s.route("api/YueChe/GetCoachAppointmentListPage", true, true, r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject a : BookingApi.mine(store, coach(store, r), true)) {
                JsonObject v = BookingApi.view(store, a);
                BookingApi.fields(v, BookingApi.user(store, a.get("STUDENT_ID").getAsInt()),
                        "NAME=RealName", "IMG_URL=ImgUrl");
                v.addProperty("PHONE", v.get("MemberPhone").getAsString());
                out.add(v);
            }
            return PocketServer.ok("", Store.array(PocketServer.page(out, r)));
        });
        // 我的预留: per offered day, the coach's slots with how many students are reserved in each
        s.route("api/YueChe/GetCoachYuLiuList", true, true, r -> {
            int coach = coach(store, r);
            JsonArray out = new JsonArray();
            for (String day : BookingApi.days()) {
                Map<String, JsonObject> times = new LinkedHashMap<>();
                for (JsonObject t : BookingApi.templates(store, coach, 0)) {
                    JsonObject y = new JsonObject();
                    y.addProperty("StarTime", PocketServer.text(t, "start"));
                    y.addProperty("EndTime", PocketServer.text(t, "end"));
                    y.addProperty("nn", PocketServer.text(t, "nn"));
                    y.addProperty("YuLiuCount", reserved(store, coach, day, PocketServer.text(t, "start")).size());
                    times.put(PocketServer.text(t, "start"), y);
                }
                JsonObject d = new JsonObject();
                d.addProperty("RDate", day);
                d.add("YuLiuTimes", Store.array(new ArrayList<>(times.values())));
                out.add(d);
            }
            return PocketServer.ok("", out);
        });
        s.route("api/YueChe/GetYuLiuTimeStudentList", true, true, r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject y : reserved(store, coach(store, r), r.get("date"), r.get("start"))) {
                JsonObject v = new JsonObject();
                BookingApi.fields(v, BookingApi.user(store, y.get("STUDENT_ID").getAsInt()), "StuName=RealName", "Phone=phone");
                v.addProperty("SubjectText", BookingApi.subjectText(y.get("SUBJECT_ID").getAsInt()));
                out.add(v);
            }
            return PocketServer.ok("", Store.array(out));
        });
        s.route("api/YueChe/GetYuLiuStudentList", true, true, r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject u : students(store, coach(store, r), r.get("seachKey"))) {
                JsonObject v = new JsonObject();
                BookingApi.fields(v, u, "NAME=RealName", "Phone=phone", "MEMBER_ID=Id", "SEX=Sex");
                out.add(v);
            }
            return PocketServer.ok("", Store.array(out));
        });
        // 预留: the coach holds a free slot of his for one of his students
        s.route("api/YueChe/APP_CoachYuLiu", true, false, r -> {
            int coach = coach(store, r);
            int stu = r.getInt("stuId", 0);
            if (!students(store, coach, "").contains(BookingApi.user(store, stu))) {
                throw new PocketServer.Fail("不是您的学员");
            }
            boolean offered = false;
            for (JsonObject t : BookingApi.templates(store, coach, 0)) {
                offered |= PocketServer.text(t, "start").equals(r.get("start")) && BookingApi.days().contains(r.get("date"));
            }
            if (!offered) {
                throw new PocketServer.Fail("没有该时段");
            }
            Integer holder = BookingApi.holder(store, coach, r.get("date"), r.get("start"));
            if (holder != null && reserved(store, coach, r.get("date"), r.get("start")).isEmpty()) {
                throw new PocketServer.Fail("该时段已被预约");
            }
            for (JsonObject y : reserved(store, coach, r.get("date"), r.get("start"))) {
                if (y.get("STUDENT_ID").getAsInt() == stu) {
                    throw new PocketServer.Fail("该学员已预留此时段");
                }
            }
            JsonObject y = new JsonObject();
            y.addProperty("Id", store.nextId("reservations"));
            y.addProperty("COACH_ID", coach);
            y.addProperty("STUDENT_ID", stu);
            y.addProperty("SUBJECT_ID", r.getInt("subject", 2));
            y.addProperty("DATE", r.get("date"));
            y.addProperty("TIME_START", r.get("start"));
            y.addProperty("TIME_END", r.get("end"));
            y.addProperty("NN", r.get("nn"));
            store.table("reservations").add(y);
            return PocketServer.ok("预留成功", JsonNull.INSTANCE);
        });
        // 我的学员
        s.route("api/User/GetMemberByCoachId", true, true, r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject u : students(store, coach(store, r), "")) {
                JsonObject v = new JsonObject();
                BookingApi.fields(v, u, "ID=Id", "NAME=RealName", "PHONE=phone", "IMAGE=ImgUrl");
                out.add(v);
            }
            return PocketServer.ok("", Store.array(out));
        });
        // 我的教练: the student's coach of the subject ("" when none), and a coach's comments
        s.route("api/User/GetStudentCoachInfo", true, false, r -> {
            for (JsonObject c : store.table("coachStudents")) {
                if (c.get("MEMBER_ID").getAsInt() == r.userId() && c.get("SUBJECT").getAsInt() == r.getInt("Subject", 2)) {
                    JsonObject u = BookingApi.user(store, c.get("COACH_ID").getAsInt());
                    JsonObject v = new JsonObject();
                    BookingApi.fields(v, u, "Id=Id", "MemberId=Id", "RealName=RealName", "PHONE=phone", "IMAGE=ImgUrl",
                            "OrgName=OrgName", "Sex=Sex", "Address=Address", "LABEL=LABEL");
                    BookingApi.rating(store, u.get("Id").getAsInt(), v);
                    return PocketServer.ok("", v);
                }
            }
            return PocketServer.ok("", new JsonPrimitive(""));
        });
        s.route("api/YueChe/GetCoachAppointmentCommentListPage", true, true, r -> {
            r.userId();
            List<JsonObject> out = new ArrayList<>();
            int type = r.getInt("commentType", 0);
            for (JsonObject a : BookingApi.mine(store, r.getInt("coachId", 0), true)) {
                if (a.has("COMMENT_TYPE") && (type == 0 || a.get("COMMENT_TYPE").getAsInt() == type)) {
                    JsonObject v = new JsonObject();
                    v.addProperty("ID", a.get("Id").getAsInt());
                    BookingApi.fields(v, BookingApi.user(store, a.get("STUDENT_ID").getAsInt()),
                            "CREATER_NAME=RealName", "IMG_URL=ImgUrl");
                    BookingApi.fields(v, a, "COMMENT_TYPE=COMMENT_TYPE", "COMMENT=COMMENT", "CREATE_DATE=COMMENT_DATE");
                    v.addProperty("COMMENT_TYPE_TEXT", BookingApi.commentText(a));
                    out.add(v);
                }
            }
            return PocketServer.ok("", Store.array(PocketServer.page(out, r)));
        });
        // 我的课时: the trained lessons, their sums and the class-hour ledger
        s.route("api/YueChe/GetMyClassTimeConsole", true, false, r -> {
            int minutes = 0;
            double mileage = 0;
            List<JsonObject> lessons = lessons(store, r.userId());
            for (JsonObject a : lessons) {
                minutes += a.get("APPOINT_LENG").getAsInt();
                mileage += a.has("Mileage") ? a.get("Mileage").getAsDouble() : 0;
            }
            JsonObject env = PocketServer.ok("", JsonNull.INSTANCE);
            env.addProperty("SumStudyMinute", lessons.size());
            env.addProperty("SumStudyMinute2", minutes);
            env.addProperty("SumMileage", mileage);
            env.add("CLASSHOUR_BALANCE", BookingApi.user(store, r.userId()).getAsJsonObject("UserAccount").get("CLASSHOUR_BALANCE"));
            return env;
        });
        s.route("api/YueChe/GetMyClassTime", true, true, r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject a : lessons(store, r.userId())) {
                JsonObject v = new JsonObject();
                v.addProperty("SubjectText", BookingApi.subjectText(a.get("SUBJECT_ID").getAsInt()));
                BookingApi.fields(v, a, "DateText=DATE", "StarTimeText=TIME_START", "EndTimeText=TIME_END",
                        "ClassHourMoney=PRICE", "StudyMinute2=APPOINT_LENG");
                v.addProperty("Mileage", a.has("Mileage") ? a.get("Mileage").getAsDouble() : 0);
                out.add(v);
            }
            return PocketServer.ok("", Store.array(PocketServer.page(out, r)));
        });
        s.route("api/YueChe/GetMemberClassHourCostPage", true, true, r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : store.table("classHourCosts")) {
                if (c.get("MEMBER_ID").getAsInt() == r.userId()) {
                    out.add(c);
                }
            }
            return PocketServer.ok("", Store.array(PocketServer.page(out, r)));
        });
    }

    /** The caller, who must be a coach. */
    private static int coach(Store store, Req r) {
        if (BookingApi.user(store, r.userId()).get("ACCOUNT_TYPE").getAsInt() != 0) {
            throw new PocketServer.Fail("非教练账户");
        }
        return r.userId();
    }

    /** The booking the request's Id names, when the caller is its coach. */
    private static JsonObject coachOwn(Store store, Req r) {
        JsonObject a = BookingApi.find(store, r.get("Id"));
        if (a == null || a.get("COACH_ID").getAsInt() != coach(store, r)) {
            throw new PocketServer.Fail("预约不存在");
        }
        return a;
    }

    private static List<JsonObject> reserved(Store store, int coach, String day, String start) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject y : store.table("reservations")) {
            if (y.get("COACH_ID").getAsInt() == coach && PocketServer.text(y, "DATE").equals(day)
                    && PocketServer.text(y, "TIME_START").equals(start)) {
                out.add(y);
            }
        }
        return out;
    }

    /** The coach's students (of either subject) whose name or phone holds the key. */
    private static List<JsonObject> students(Store store, int coach, String key) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : store.table("coachStudents")) {
            JsonObject u = BookingApi.user(store, c.get("MEMBER_ID").getAsInt());
            if (c.get("COACH_ID").getAsInt() == coach && !out.contains(u)
                    && (PocketServer.text(u, "RealName").contains(key) || PocketServer.text(u, "phone").contains(key))) {
                out.add(u);
            }
        }
        return out;
    }

    /** The student's lessons that took place (approved and ended). */
    private static List<JsonObject> lessons(Store store, int student) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : BookingApi.mine(store, student, false)) {
            if (BookingApi.tab(a) == 1) {
                out.add(a);
            }
        }
        return out;
    }
}
