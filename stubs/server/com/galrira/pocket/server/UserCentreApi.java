// Part of the replacement for the app's backend (stubs/server), which can't be had here.
package com.galrira.pocket.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import static com.galrira.pocket.server.PocketServer.ok;
import static com.galrira.pocket.server.PocketServer.text;

/** The endpoints of one part of the app. User centre: feedback (the balance and sign-in are WelfareApi's). */
final class UserCentreApi {

    private UserCentreApi() {
    }

    static void routes(PocketServer s) {
        Store store = s.store();
        // 反馈类型
        s.route("api/Feedback/GetFeedbackType", true, true, r -> ok("", store.config().get("feedbackTypes")));
        // 反馈图片: the URLs of the uploaded files
        s.route("api/Feedback/UpLoadFile", true, true, r -> {
            if (r.files.isEmpty()) {
                throw new PocketServer.Fail("请选择图片");
            }
            JsonArray urls = new JsonArray();
            for (String f : r.files) {
                urls.add(f);
            }
            return ok("上传成功", urls);
        });
        // 提交反馈: a type and a text; the pictures as the JSON array of their URLs
        s.route("api/Feedback/Add", true, false, r -> {
            if (!r.has("FedContent")) {
                throw new PocketServer.Fail("请输入问题描述");
            }
            if (!r.has("Type")) {
                throw new PocketServer.Fail("请选择问题类型");
            }
            JsonObject row = new JsonObject();
            row.addProperty("Id", store.nextId("feedbacks"));
            row.addProperty("Type", r.get("Type"));
            row.addProperty("FedContent", r.get("FedContent"));
            row.addProperty("Phone", r.get("Phone"));
            JsonElement imgs = r.has("xcImgUrls") ? JsonParser.parseString(r.get("xcImgUrls")) : new JsonArray();
            row.add("xcImgUrls", imgs);
            store.table("feedbacks").add(row);
            return ok("提交成功，感谢您的反馈", JsonNull.INSTANCE);
        });
    }
}
