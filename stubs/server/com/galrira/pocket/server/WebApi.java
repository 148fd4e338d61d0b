// Part of the replacement for the app's backend (stubs/server), which can't be had here.
package com.galrira.pocket.server;

import com.google.gson.JsonObject;

/**
 * The endpoints of one part of the app. Web pages: the activity page, and the documents (policy
 * terms, claim guides) the app downloads by URL from files/.
 */
final class WebApi {

    private WebApi() {
    }

    static void routes(PocketServer s) {
        Store store = s.store();
        // documents.json: each row's text is served as files/<name>
        JsonObject pages = store.config().has("pages") ? store.config().getAsJsonObject("pages") : new JsonObject();
        for (JsonObject d : store.table("documents")) {
            pages.addProperty(PocketServer.text(d, "name"), PocketServer.text(d, "text"));
        }
        store.config().add("pages", pages);
        // 活动页: the newest activity not deleted
        s.route("api/Activities/GetActivities", true, false, r -> {
            JsonObject newest = null;
            for (JsonObject a : store.table("activityPages")) {
                if (!a.get("Del").getAsBoolean()
                        && (newest == null || PocketServer.text(a, "CreateTime").compareTo(PocketServer.text(newest, "CreateTime")) > 0)) {
                    newest = a;
                }
            }
            if (newest == null) {
                throw new PocketServer.Fail("暂无活动");
            }
            return PocketServer.ok("", newest);
        });
    }
}
