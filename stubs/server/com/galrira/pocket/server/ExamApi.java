// Part of the replacement for the app's backend (stubs/server), which can't be had here.
package com.galrira.pocket.server;

import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/** The endpoints of one part of the app. Theory exam: chapters, special types, scores. */
final class ExamApi {

    private ExamApi() {
    }

    static void routes(PocketServer s) {
        Store store = s.store();
        // 章节: the subject's chapters, each with the number of its questions in the bank
        s.route("api/Theory/GetChapterList", true, true, r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : store.table("chapters")) {
                if (PocketServer.text(c, "ChapterSubject").equals(r.get("SubjectType"))) {
                    out.add(counted(c, count(store, r, "CHAPTER_ID", PocketServer.text(c, "ChapterId"))));
                }
            }
            return PocketServer.ok("", Store.array(out));
        });
        // 专项: the special types that have questions of the subject, with their number
        s.route("api/Theory/GetSpecialType", true, true, r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject t : store.table("specials")) {
                int n = count(store, r, "SPECIAL", "." + PocketServer.text(t, "Id") + ".");
                if (n > 0) {
                    out.add(counted(t, n));
                }
            }
            return PocketServer.ok("", Store.array(out));
        });
        // 模拟考试成绩: kept per member with the seconds it took
        s.route("api/Theory/AddTheoryScore", true, false, r -> {
            JsonObject row = new JsonObject();
            row.addProperty("Id", store.nextId("theoryScores"));
            row.addProperty("MEMBER_ID", r.userId());
            row.addProperty("SUBJECT", r.getInt("SUBJECT", 1));
            row.addProperty("STAR_TIME", r.get("STAR_TIME"));
            row.addProperty("END_TIME", r.get("END_TIME"));
            row.addProperty("SCORE", r.getInt("SCORE", 0));
            row.addProperty("seconds", (time(r.get("END_TIME")) - time(r.get("STAR_TIME"))) / 1000);
            store.table("theoryScores").add(row);
            return PocketServer.ok("成绩已上传", JsonNull.INSTANCE);
        });
    }

    /** Questions of the request's subject whose field is (CHAPTER_ID) or holds (SPECIAL) the value. */
    private static int count(Store store, Req r, String field, String value) {
        int n = 0;
        for (JsonObject q : store.questions) {
            String v = PocketServer.text(q, field);
            if (PocketServer.text(q, "SUBJECT").equals(r.get("SubjectType"))
                    && (field.equals("SPECIAL") ? v.contains(value) : v.equals(value))) {
                n++;
            }
        }
        return n;
    }

    private static JsonObject counted(JsonObject row, int n) {
        JsonObject out = row.deepCopy();
        out.addProperty("count", n);
        return out;
    }

    /** "yyyy-MM-dd HH:mm:ss" or "yyyy-MM-dd HH:mm" (GetSystemDate's Dt) in milliseconds. */
    private static long time(String text) {
        try {
            return new SimpleDateFormat(text.length() == 19 ? "yyyy-MM-dd HH:mm:ss" : "yyyy-MM-dd HH:mm")
                    .parse(text).getTime();
        } catch (ParseException e) {
            throw new PocketServer.Fail("时间格式错误");
        }
    }
}
