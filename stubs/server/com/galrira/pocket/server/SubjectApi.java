// Part of the replacement for the app's backend (stubs/server), which can't be had here.
package com.galrira.pocket.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The endpoints of one part of the app. Subject pages: videos, exam tips, traffic signs, rankings. */
final class SubjectApi {

    private SubjectApi() {
    }

    static void routes(PocketServer s) {
        Store store = s.store();
        // 课程视频: the subject's videos, newest first
        s.route("api/Theory/GetSubjectVideo", true, true, r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject v : store.table("videos")) {
                if (PocketServer.text(v, "subject").equals(r.get("subject"))) {
                    out.add(v);
                }
            }
            out.sort(Comparator.comparing((JsonObject v) -> PocketServer.text(v, "Dt")).reversed());
            return PocketServer.ok("", Store.array(out));
        });
        // 考试技巧: the subject's tips of the city ("*": every city) and their ads, newest first, one page
        s.route("api/Theory/GetExaminationSkill", true, true, r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject t : store.table("skills")) {
                String city = PocketServer.text(t, "cityCode");
                if (PocketServer.text(t, "subject").equals(r.get("subject"))
                        && (city.equals("*") || city.equals(r.get("cityCode")))) {
                    out.add(t);
                }
            }
            out.sort(Comparator.comparing((JsonObject t) -> PocketServer.text(t, "Dt")).reversed());
            return PocketServer.ok("", Store.array(PocketServer.page(out, r)));
        });
        // 图标速记: the signs grouped by their type, in the order the types first come
        s.route("api/Theory/GetTrafficSignList", true, true, r -> {
            Map<String, JsonObject> types = new LinkedHashMap<>();
            for (JsonObject sign : store.table("signs")) {
                JsonObject type = types.computeIfAbsent(PocketServer.text(sign, "TType"), name -> {
                    JsonObject t = new JsonObject();
                    t.addProperty("TType", name);
                    t.add("rows", new JsonArray());
                    return t;
                });
                type.getAsJsonArray("rows").add(sign);
                type.addProperty("count", type.getAsJsonArray("rows").size());
            }
            return PocketServer.ok("", Store.array(new ArrayList<>(types.values())));
        });
        // 成绩排行: each member's best mock exam of the subject in the window (seacthDate 1 全部,
        // 2 今天, 3 本周, 4 本月), by score, then by the shorter time
        s.route("api/Theory/GetTheoryScoreList", true, true, r -> {
            LocalDate today = LocalDate.now();
            LocalDate from = r.getInt("seacthDate", 1) == 2 ? today
                    : r.getInt("seacthDate", 1) == 3 ? today.with(DayOfWeek.MONDAY)
                    : r.getInt("seacthDate", 1) == 4 ? today.withDayOfMonth(1) : LocalDate.MIN;
            Map<String, JsonObject> best = new LinkedHashMap<>();
            for (JsonObject score : store.table("theoryScores")) {
                String end = PocketServer.text(score, "END_TIME");
                if (!PocketServer.text(score, "SUBJECT").equals(r.get("subject"))
                        || LocalDate.parse(end.substring(0, 10)).isBefore(from)) {
                    continue;
                }
                JsonObject row = ranked(store, score);
                String who = PocketServer.text(score, "MEMBER_ID") + "/" + PocketServer.text(row, "USER_NAME");
                JsonObject had = best.get(who);
                if (had == null || ORDER.compare(row, had) < 0) {
                    best.put(who, row);
                }
            }
            List<JsonObject> out = new ArrayList<>(best.values());
            out.sort(ORDER);
            return PocketServer.ok("", Store.array(out));
        });
    }

    private static final Comparator<JsonObject> ORDER = Comparator
            .comparingInt((JsonObject o) -> -o.get("SCORE").getAsInt())
            .thenComparingDouble(o -> o.get("ss").getAsDouble());

    /** A score as RankEntity reads it, with the member's name and picture (or the row's own). */
    private static JsonObject ranked(Store store, JsonObject score) {
        JsonObject user = store.find("users", "Id", PocketServer.text(score, "MEMBER_ID"));
        JsonObject o = new JsonObject();
        o.addProperty("USER_NAME", PocketServer.text(user == null ? score : user, "UserName"));
        o.addProperty("IMG_URL", PocketServer.text(user == null ? score : user, "ImgUrl"));
        o.addProperty("STAR_TIME", PocketServer.text(score, "STAR_TIME"));
        o.addProperty("END_TIME", PocketServer.text(score, "END_TIME"));
        o.addProperty("CREATE_TIME", PocketServer.text(score, "END_TIME"));
        o.addProperty("SUBJECT_TEXT", PocketServer.text(score, "SUBJECT").equals("1") ? "科目一" : "科目四");
        o.addProperty("SCORE", score.get("SCORE").getAsInt());
        o.addProperty("ss", score.get("seconds").getAsLong());
        return o;
    }
}
