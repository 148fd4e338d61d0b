// Part of the replacement for the app's backend (stubs/server), which can't be had here.
package com.galrira.pocket.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import static com.galrira.pocket.server.PocketServer.ok;
import static com.galrira.pocket.server.PocketServer.text;

/**
 * The endpoints of one part of the app. Subject-3 routes: record (with points), edit, delete,
 * collect, my and public lists, the points of a route.
 */
final class RouteApi {

    /** The route's fields as LuXianOneBaen reads them; MemberId stays on the server. */
    private static final String[] FIELDS = {"Id", "title", "lightingMode", "IsPublic", "distance", "orderNum"};
    /** A point's fields as LineDataBean reads them. */
    private static final String[] POINT_FIELDS = {"latitude", "longitude", "title", "content", "tag"};

    private RouteApi() {
    }

    static void routes(PocketServer s) {
        Store store = s.store();
        // 我的路线: own routes, then the collected ones
        s.route("api/SubjectMnline/GetPraList", true, true, r -> {
            int me = r.userId();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject line : store.table("routes")) {
                if (line.get("MemberId").getAsInt() == me) {
                    out.add(shown(line));
                }
            }
            for (JsonObject c : store.table("routeCollections")) {
                JsonObject line = store.find("routes", "Id", text(c, "lineId"));
                if (c.get("MemberId").getAsInt() == me && line != null) {
                    out.add(shown(line));
                }
            }
            return ok("", Store.array(PocketServer.page(out, r)));
        });
        // 公共路线
        s.route("api/SubjectMnline/GetPubList", true, true, r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject line : store.table("routes")) {
                if (line.get("IsPublic").getAsBoolean()) {
                    out.add(shown(line));
                }
            }
            return ok("", Store.array(PocketServer.page(out, r)));
        });
        // 路线的指令点, in the order recorded
        s.route("api/SubjectMnlineCoordinate/GetPageList", true, true, r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject p : store.table("routePoints")) {
                if (text(p, "lineId").equals(r.get("lineId"))) {
                    out.add(copy(p, POINT_FIELDS));
                }
            }
            return ok("", Store.array(out));
        });
        // 保存路线: jsonStr is sent outside the sign
        s.route("api/SubjectMnline/Add", false, false, r -> {
            checkSign(r);
            int me = r.userId();
            JsonObject sent = route(r);
            JsonObject line = new JsonObject();
            line.addProperty("Id", store.nextId("routes"));
            line.addProperty("MemberId", me);
            store.table("routes").add(line);
            save(store, line, sent);
            return ok("保存成功", JsonNull.INSTANCE);
        });
        // 编辑路线 (owner only): fields as sent; the points are replaced when sent
        s.route("api/SubjectMnline/Edit", false, false, r -> {
            checkSign(r);
            JsonObject sent = route(r);
            JsonObject line = own(store, r, text(sent, "Id"));
            save(store, line, sent);
            return ok("修改成功", JsonNull.INSTANCE);
        });
        // 删除: an own route with its points and collections, or a collected one from my list
        s.route("api/SubjectMnline/Del", true, false, r -> {
            int me = r.userId();
            String id = r.get("Id");
            JsonObject line = store.find("routes", "Id", id);
            if (line != null && line.get("MemberId").getAsInt() == me) {
                store.table("routes").remove(line);
                store.table("routePoints").removeIf(p -> text(p, "lineId").equals(id));
                store.table("routeCollections").removeIf(c -> text(c, "lineId").equals(id));
                return ok("删除成功", JsonNull.INSTANCE);
            }
            if (store.table("routeCollections").removeIf(c -> text(c, "lineId").equals(id) && c.get("MemberId").getAsInt() == me)) {
                return ok("删除成功", JsonNull.INSTANCE);
            }
            throw new PocketServer.Fail("路线不存在");
        });
        // 添加到我的路线: a public route of someone else, once
        s.route("api/SubjectMnline/Collection", true, false, r -> {
            int me = r.userId();
            String id = r.get("Id");
            JsonObject line = store.find("routes", "Id", id);
            if (line == null || !line.get("IsPublic").getAsBoolean()) {
                throw new PocketServer.Fail("路线不存在");
            }
            if (line.get("MemberId").getAsInt() == me) {
                throw new PocketServer.Fail("这是您自己的路线");
            }
            for (JsonObject c : store.table("routeCollections")) {
                if (text(c, "lineId").equals(id) && c.get("MemberId").getAsInt() == me) {
                    throw new PocketServer.Fail("已在我的路线中");
                }
            }
            JsonObject c = new JsonObject();
            c.addProperty("Id", store.nextId("routeCollections"));
            c.addProperty("MemberId", me);
            c.addProperty("lineId", line.get("Id").getAsInt());
            store.table("routeCollections").add(c);
            return ok("已添加到我的路线", JsonNull.INSTANCE);
        });
    }

    /** The sign over what was sent, jsonStr left out (the callers put it in after signing). */
    private static void checkSign(Req r) {
        Map<String, String> signed = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        signed.putAll(r.signed);
        signed.remove("jsonStr");
        if (!r.get("sign").equalsIgnoreCase(PocketServer.sign(signed))) {
            throw new PocketServer.Fail("签名错误");
        }
    }

    /** jsonStr as a LuXianOneBaen in JSON. */
    private static JsonObject route(Req r) {
        try {
            JsonElement e = JsonParser.parseString(r.get("jsonStr"));
            if (e.isJsonObject()) {
                return e.getAsJsonObject();
            }
        } catch (RuntimeException ignored) {
            // answered below
        }
        throw new PocketServer.Fail("路线数据有误");
    }

    private static JsonObject own(Store store, Req r, String id) {
        JsonObject line = store.find("routes", "Id", id);
        if (line == null || line.get("MemberId").getAsInt() != r.userId()) {
            throw new PocketServer.Fail("路线不存在");
        }
        return line;
    }

    /** Takes the sent fields into the stored route and, when sent, its points in their order. */
    private static void save(Store store, JsonObject line, JsonObject sent) {
        String title = text(sent, "title").trim();
        if (title.isEmpty()) {
            throw new PocketServer.Fail("请为您的路线取个名字吧");
        }
        line.addProperty("title", title);
        line.addProperty("lightingMode", sent.has("lightingMode") ? sent.get("lightingMode").getAsInt() : 0);
        line.addProperty("IsPublic", sent.has("IsPublic") && sent.get("IsPublic").getAsBoolean());
        line.addProperty("distance", sent.has("distance") ? sent.get("distance").getAsDouble() : 0);
        String id = text(line, "Id");
        JsonArray points = sent.has("Coordinatelist") && sent.get("Coordinatelist").isJsonArray()
                ? sent.getAsJsonArray("Coordinatelist") : null;
        if (points != null) {
            store.table("routePoints").removeIf(p -> text(p, "lineId").equals(id));
            for (JsonElement e : points) {
                JsonObject p = copy(e.getAsJsonObject(), POINT_FIELDS);
                p.addProperty("Id", store.nextId("routePoints"));
                p.addProperty("lineId", line.get("Id").getAsInt());
                store.table("routePoints").add(p);
            }
        }
        int n = 0;
        for (JsonObject p : store.table("routePoints")) {
            if (text(p, "lineId").equals(id)) {
                n++;
            }
        }
        line.addProperty("orderNum", n);
    }

    private static JsonObject shown(JsonObject line) {
        return copy(line, FIELDS);
    }

    private static JsonObject copy(JsonObject from, String[] fields) {
        JsonObject out = new JsonObject();
        for (String f : fields) {
            if (from.has(f)) {
                out.add(f, from.get(f).deepCopy());
            }
        }
        return out;
    }
}
