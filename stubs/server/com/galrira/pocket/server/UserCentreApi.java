// Part of the replacement for the app's backend (stubs/server), which can't be had here.
package com.galrira.pocket.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.Date;

import static com.galrira.pocket.server.PocketServer.ok;
import static com.galrira.pocket.server.PocketServer.text;

/** The endpoints of one part of the app. User centre: car-currency balance, daily sign-in, feedback. */
final class UserCentreApi {

    /** 学车币 a daily sign-in earns. */
    private static final int SIGN_IN_INTEGRAL = 5;

    private UserCentreApi() {
    }

    static void routes(PocketServer s) {
        Store store = s.store();
        // 学车币余额和今天是否已签到
        s.route("api/User/GetIntegralOperationInfo", true, false, r -> {
            JsonObject u = user(s, r);
            JsonObject env = ok("", JsonNull.INSTANCE);
            env.addProperty("Integral", u.getAsJsonObject("UserAccount").get("Integral").getAsInt());
            env.addProperty("IsSignIn", today().equals(text(u, "lastSignIn")));
            return env;
        });
        // 每日签到: once a day, the points go to the balance and the ledger
        s.route("api/IntegralWater/IntegralSignIn", true, false, r -> {
            JsonObject u = user(s, r);
            if (today().equals(text(u, "lastSignIn"))) {
                throw new PocketServer.Fail("今天已经签到过了，明天再来吧");
            }
            JsonObject account = u.getAsJsonObject("UserAccount");
            int balance = account.get("Integral").getAsInt() + SIGN_IN_INTEGRAL;
            account.addProperty("Integral", balance);
            u.addProperty("lastSignIn", today());
            JsonObject row = new JsonObject();
            row.addProperty("Id", store.nextId("integralWater"));
            row.addProperty("MEMBER_ID", u.get("Id").getAsInt());
            row.addProperty("INTEGRAL", SIGN_IN_INTEGRAL);
            row.addProperty("BALANCE", balance);
            row.addProperty("REMARK", "每日签到");
            row.addProperty("CREATE_TIME", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            store.table("integralWater").add(row);
            return ok("签到成功，获得" + SIGN_IN_INTEGRAL + "学车币", JsonNull.INSTANCE);
        });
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

    private static JsonObject user(PocketServer s, Req r) {
        Integer id = s.sessionUser(r.get("Userkey"));
        if (id == null) {
            throw new PocketServer.Fail("请先登录");
        }
        return s.store().find("users", "Id", String.valueOf(id));
    }

    private static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }
}
