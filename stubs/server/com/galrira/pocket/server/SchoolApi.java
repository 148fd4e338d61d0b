// Part of the replacement for the app's backend (stubs/server), which can't be had here.
package com.galrira.pocket.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static com.galrira.pocket.server.PocketServer.ok;
import static com.galrira.pocket.server.PocketServer.text;

/**
 * The endpoints of one part of the app. Sign-up: driving schools by city and keyword, a school's
 * classes and fields, reviews with photos, enrolment in a class, help requests.
 */
final class SchoolApi {

    private static final String[] SCORES = {"JxfwScore", "HjScore", "XcSdScore"};

    private SchoolApi() {
    }

    static void routes(PocketServer s) {
        Store store = s.store();
        // 驾校列表: the city's schools, those whose name or address holds the keyword, paged
        s.route("api/Enrolment/GetSchoolDetilPage", true, true, r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject sc : store.table("schools")) {
                if (text(sc, "CityCode").equals(r.get("cityCode"))
                        && (text(sc, "StName").contains(r.get("keyword")) || text(sc, "Address").contains(r.get("keyword")))) {
                    JsonObject row = sc.deepCopy();
                    row.addProperty("Score", score(store, sc));
                    row.add("logoImg", sc.get("LogoImg"));
                    row.addProperty("IsAd", false);
                    out.add(row);
                }
            }
            return ok("", Store.array(PocketServer.page(out, r)));
        });
        // 驾校详情: classes, training fields, review counts and the three average scores
        s.route("api/Enrolment/GetSchoolDetilInfo", true, false, r -> {
            JsonObject sc = school(store, r.get("Id"));
            JsonObject out = sc.deepCopy();
            out.addProperty("Score", score(store, sc));
            List<JsonObject> comments = comments(store, sc, 0);
            out.addProperty("EVA_COT", comments.size());
            out.addProperty("EVA_PRA", comments(store, sc, 1).size());
            out.addProperty("EVA_MED", comments(store, sc, 2).size());
            out.addProperty("EVA_NEG", comments(store, sc, 3).size());
            for (String field : SCORES) {
                double sum = 0;
                for (JsonObject c : comments) {
                    sum += c.get(field).getAsInt();
                }
                out.addProperty(field, comments.isEmpty() ? 0 : round(sum / comments.size()));
            }
            out.add("BmClassList", Store.array(rows(store, "schoolClasses", sc)));
            out.add("BmSchoolTrainingFieldList", Store.array(rows(store, "schoolFields", sc)));
            return ok("", out);
        });
        // 评论列表: commentType 0 all, 1 good, 2 middling, 3 bad; newest first
        s.route("api/Enrolment/GetSchoolCommentList", true, true, r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : comments(store, school(store, r.get("BmSchoolDetilId")), r.getInt("commentType", 0))) {
                JsonObject row = c.deepCopy();
                row.addProperty("Score", average(c));
                row.addProperty("CommentDateText", text(c, "CommentDate").substring(0, 10));
                out.add(0, row);
            }
            return ok("", Store.array(PocketServer.page(out, r)));
        });
        // 评论驾校: a logged-in user, three scores of 1 to 5, the text and the uploaded photos
        s.route("api/Enrolment/SchoolComment", true, false, r -> {
            JsonObject user = store.find("users", "Id", String.valueOf(r.userId()));
            JsonObject sc = school(store, r.get("BmSchoolDetilId"));
            if (r.get("Comment").length() < 8) {
                throw new PocketServer.Fail("评价内容不得少于8个字");
            }
            JsonObject row = new JsonObject();
            row.addProperty("Id", store.nextId("schoolComments"));
            row.add("BmSchoolDetilId", sc.get("Id"));
            row.addProperty("MemberId", r.userId());
            row.addProperty("CommentPerson", text(user, "UserName"));
            row.addProperty("PersonImg", text(user, "ImgUrl"));
            row.addProperty("Comment", r.get("Comment"));
            for (String field : SCORES) {
                int v = r.getInt(field, 0);
                if (v < 1 || v > 5) {
                    throw new PocketServer.Fail("请为驾校打分");
                }
                row.addProperty(field, v);
            }
            row.addProperty("CommentDate", PocketServer.now());
            JsonArray imgs = new JsonArray();
            for (String url : r.files) {
                imgs.add(url);
            }
            row.add("Imgs", imgs);
            store.table("schoolComments").add(row);
            return ok("评价成功", JsonNull.INSTANCE);
        });
        // 预约报名: name and phone for a class of the school; the school and the class count one more
        s.route("api/Enrolment/SelfToSchool", true, false, r -> {
            JsonObject sc = school(store, r.get("BmSchoolDetilId"));
            JsonObject cls = store.find("schoolClasses", "Id", r.get("BmClassId"));
            if (cls == null || !text(cls, "BmSchoolDetilId").equals(text(sc, "Id"))) {
                throw new PocketServer.Fail("班型不存在");
            }
            JsonObject row = lead(store, r, "enrolments");
            row.add("BmSchoolDetilId", sc.get("Id"));
            row.add("BmClassId", cls.get("Id"));
            sc.addProperty("StuCount", sc.get("StuCount").getAsInt() + 1);
            cls.addProperty("StuCount", cls.get("StuCount").getAsInt() + 1);
            return ok("报名成功，驾校将尽快与您联系", JsonNull.INSTANCE);
        });
        // 帮我找驾校: a lead with the area, the licence type and a remark
        s.route("api/Enrolment/HToSchool", true, false, r -> {
            JsonObject row = lead(store, r, "schoolLeads");
            for (String field : new String[]{"Address", "LicenseType", "Remark"}) {
                row.addProperty(field, r.get(field));
            }
            return ok("提交成功，我们会尽快为您推荐驾校", JsonNull.INSTANCE);
        });
    }

    private static JsonObject school(Store store, String id) {
        JsonObject sc = store.find("schools", "Id", id);
        if (sc == null) {
            throw new PocketServer.Fail("驾校不存在");
        }
        return sc;
    }

    /** The rows of a table that belong to the school. */
    private static List<JsonObject> rows(Store store, String table, JsonObject sc) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : store.table(table)) {
            if (text(row, "BmSchoolDetilId").equals(text(sc, "Id"))) {
                out.add(row);
            }
        }
        return out;
    }

    /** The school's reviews of a type: 1 good (4 and more), 2 middling (3 to 4), 3 bad, 0 all. */
    private static List<JsonObject> comments(Store store, JsonObject sc, int type) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : rows(store, "schoolComments", sc)) {
            double avg = average(c);
            int t = avg >= 4 ? 1 : avg >= 3 ? 2 : 3;
            if (type == 0 || type == t) {
                out.add(c);
            }
        }
        return out;
    }

    private static double average(JsonObject c) {
        double sum = 0;
        for (String field : SCORES) {
            sum += c.get(field).getAsInt();
        }
        return round(sum / SCORES.length);
    }

    /** The reviews' average, or the school's own score while it has none. */
    private static double score(Store store, JsonObject sc) {
        List<JsonObject> comments = comments(store, sc, 0);
        if (comments.isEmpty()) {
            return sc.get("Score").getAsDouble();
        }
        double sum = 0;
        for (JsonObject c : comments) {
            sum += average(c);
        }
        return round(sum / comments.size());
    }

    private static double round(double v) {
        return Math.round(v * 10) / 10.0;
    }

    /** A new row of the table with the name and phone the request gives, both needed. */
    private static JsonObject lead(Store store, Req r, String table) {
        if (r.get("Name").isEmpty() || r.get("Phone").isEmpty()) {
            throw new PocketServer.Fail("请填写姓名和联系方式");
        }
        if (!r.get("Phone").matches("1\\d{10}")) {
            throw new PocketServer.Fail("请输入正确的手机号");
        }
        JsonObject row = new JsonObject();
        row.addProperty("Id", store.nextId(table));
        row.addProperty("Name", r.get("Name"));
        row.addProperty("Phone", r.get("Phone"));
        row.addProperty("CreateTime", PocketServer.now());
        store.table(table).add(row);
        return row;
    }
}
