// Part of the replacement for the app's backend (stubs/server), which can't be had here.
package com.galrira.pocket.server;

import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static com.galrira.pocket.server.PocketServer.ok;
import static com.galrira.pocket.server.PocketServer.text;

/** The endpoints of one part of the app. Messages: the activities and notices lists, scan login. */
final class MessageApi {

    private MessageApi() {
    }

    static void routes(PocketServer s) {
        Store store = s.store();
        // 活动: the newest first
        s.route("api/MessageCenter/GetActList", true, true, r -> ok("", Store.array(newest(store.table("activities"), "SendTime"))));
        // 通知: those sent to everyone (Receiver 0) and those sent to the caller, the newest first
        s.route("api/MessageCenter/GetNotList", true, true, r -> {
            Integer id = s.sessionUser(r.has("Userkey") ? r.get("Userkey") : r.get("userKey"));
            if (id == null) {
                throw new PocketServer.Fail("请先登录");
            }
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject n : store.table("notices")) {
                int to = n.get("Receiver").getAsInt();
                if (to == 0 || to == id) {
                    out.add(n);
                }
            }
            return ok("", Store.array(newest(out, "SendDate")));
        });
        // 扫码登录: the code a web console shows, confirmed once by the member who scans it
        s.route("api/User/ScanLogin", true, false, r -> {
            int id = r.userId();
            JsonObject code = store.find("scanLogins", "Code", r.get("v"));
            if (code == null) {
                throw new PocketServer.Fail("二维码无效");
            }
            if (code.get("MemberId").getAsInt() != 0) {
                throw new PocketServer.Fail("二维码已失效，请刷新后重新扫描");
            }
            code.addProperty("MemberId", id);
            return ok("登录成功，请在电脑上继续操作", JsonNull.INSTANCE);
        });
    }

    private static List<JsonObject> newest(List<JsonObject> rows, String field) {
        List<JsonObject> out = new ArrayList<>(rows);
        out.sort((a, b) -> text(b, field).compareTo(text(a, field)));
        return out;
    }
}
