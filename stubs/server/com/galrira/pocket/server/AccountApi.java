// Part of the replacement for the app's backend (stubs/server), which can't be had here.
package com.galrira.pocket.server;

import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.UUID;

import static com.galrira.pocket.server.PocketServer.ok;
import static com.galrira.pocket.server.PocketServer.text;

/** The endpoints of one part of the app. Account and profile: register, log in, passwords, profile, ID card. */
final class AccountApi {

    /** EditMemberContactInfo's type → the user's field: 1 QQ, 2 WeChat, 3 mail, 4 sex, 5 nickname. */
    private static final String[] CONTACT_FIELDS = {null, "QQ", "WECHAT", "MAIL", "Sex", "UserName"};
    /** IDType 1 to 7, in the order of ChangeIdCardActivity's list. */
    private static final String[] ID_TYPES = {null, "身份证", "护照", "军人证", "港澳通行证", "港澳回乡证或台胞证",
            "外国人永久居留身份证", "港澳台居民居住证"};

    private AccountApi() {
    }

    static void routes(PocketServer s) {
        // 验证码登录: an unknown phone becomes a new student (without a password)
        s.route("api/Login/VerificationCodeLogin", true, false, r -> {
            String phone = r.get("Phone");
            useCode(s, phone, r.get("Code"));
            JsonObject u = s.store().find("users", "phone", phone);
            if (u == null) {
                u = newStudent(s, phone, "");
            }
            return loggedIn(s, u);
        });
        // 注册: the code from GetCheckCode, an unused phone; answers the account and password as A and P
        s.route("api/Login/RegisterUser", true, false, r -> {
            String phone = r.get("phone");
            String pwd = r.get("Password");
            if (!phone.matches("1\\d{10}")) {
                throw new PocketServer.Fail("请输入正确的手机号");
            }
            if (s.store().find("users", "phone", phone) != null) {
                throw new PocketServer.Fail("该手机号已注册");
            }
            checkPassword(pwd);
            useCode(s, phone, r.get("VCode"));
            newStudent(s, phone, pwd);
            JsonObject env = ok("注册成功", JsonNull.INSTANCE);
            env.addProperty("A", phone);
            env.addProperty("P", pwd);
            return env;
        });
        // 忘记密码: the code from SendCode sets a new password
        s.route("api/User/ResetPwd", true, false, r -> {
            JsonObject u = s.store().find("users", "phone", r.get("Phone"));
            if (u == null) {
                throw new PocketServer.Fail("该手机号未注册");
            }
            checkPassword(r.get("Pwd"));
            useCode(s, r.get("Phone"), r.get("Code"));
            u.addProperty("Password", r.get("Pwd"));
            return ok("密码重置成功", JsonNull.INSTANCE);
        });
        // 修改密码: the old password first
        s.route("api/User/EditPwd", true, false, r -> {
            JsonObject u = user(s, r);
            if (!text(u, "Password").equals(r.get("Pwd"))) {
                throw new PocketServer.Fail("原密码错误");
            }
            checkPassword(r.get("NewPwd"));
            u.addProperty("Password", r.get("NewPwd"));
            return ok("密码修改成功", JsonNull.INSTANCE);
        });
        // 联系方式、性别、昵称
        s.route("api/User/EditMemberContactInfo", true, false, r -> {
            JsonObject u = user(s, r);
            int type = r.getInt("type", 0);
            if (type < 1 || type >= CONTACT_FIELDS.length) {
                throw new PocketServer.Fail("参数错误");
            }
            String value = r.get("Value");
            if (type == 4) {
                if (!value.equals("1") && !value.equals("2")) {
                    throw new PocketServer.Fail("参数错误");
                }
                u.addProperty("Sex", Integer.parseInt(value));
                u.addProperty("SexText", value.equals("1") ? "男" : "女");
            } else if (type == 5) {
                if (value.isEmpty()) {
                    throw new PocketServer.Fail("请输入您的昵称");
                }
                u.addProperty("UserName", value);
            } else {
                u.addProperty(CONTACT_FIELDS[type], value);
            }
            return ok("修改成功", JsonNull.INSTANCE);
        });
        // 实名绑定: once per account, a number bound to no one else
        s.route("api/User/BindingIDcard", true, false, r -> {
            JsonObject u = user(s, r);
            int type = r.getInt("IDType", 0);
            String number = r.get("IDcard");
            if (!text(u, "idCard").isEmpty()) {
                throw new PocketServer.Fail("账号已实名，不可修改");
            }
            if (type < 1 || type >= ID_TYPES.length) {
                throw new PocketServer.Fail("请选择证件类型");
            }
            if (number.isEmpty() || r.get("RealName").isEmpty()) {
                throw new PocketServer.Fail("请填写证件号码和姓名");
            }
            if (type == 1 && !number.matches("\\d{17}[\\dXx]")) {
                throw new PocketServer.Fail("身份证号码格式不正确");
            }
            JsonObject other = s.store().find("users", "idCard", number);
            if (other != null) {
                throw new PocketServer.Fail("该证件已被其他账号绑定");
            }
            u.addProperty("idCard", number);
            u.addProperty("IDType", type);
            u.addProperty("RealName", r.get("RealName"));
            return ok("绑定成功", JsonNull.INSTANCE);
        });
        // 证件照片: the URLs that ClaimForm/UpLoadFile gave
        s.route("api/User/BindingIDcardImg", true, false, r -> {
            JsonObject u = user(s, r);
            if (text(u, "idCard").isEmpty()) {
                throw new PocketServer.Fail("请先绑定证件");
            }
            if (!r.has("IDCardFront") || !r.has("IDCardReverse")) {
                throw new PocketServer.Fail("请上传证件照片");
            }
            u.addProperty("IDCardFront", r.get("IDCardFront"));
            u.addProperty("IDCardReverse", r.get("IDCardReverse"));
            return ok("上传成功", JsonNull.INSTANCE);
        });
        // 头像
        s.route("api/User/UpLoadImg", true, false, r -> {
            JsonObject u = user(s, r);
            if (r.files.isEmpty()) {
                throw new PocketServer.Fail("请选择图片");
            }
            u.addProperty("ImgUrl", r.files.get(0));
            JsonObject env = ok("头像修改成功", JsonNull.INSTANCE);
            env.addProperty("filepath", r.files.get(0));
            return env;
        });
        // 上传文件 (证件、理赔照片): the file's URL as filepath
        s.route("api/ClaimForm/UpLoadFile", true, false, r -> {
            if (r.files.isEmpty()) {
                throw new PocketServer.Fail("请选择图片");
            }
            JsonObject env = ok("上传成功", JsonNull.INSTANCE);
            env.addProperty("filepath", r.files.get(0));
            return env;
        });
    }

    /** The caller's row; a Fail when the userKey names no session. */
    private static JsonObject user(PocketServer s, Req r) {
        return s.store().find("users", "Id", String.valueOf(r.userId()));
    }

    /** Checks the phone's last code and uses it up. */
    private static void useCode(PocketServer s, String phone, String code) {
        if (code.isEmpty()) {
            throw new PocketServer.Fail("请输入验证码");
        }
        if (!code.equals(s.smsCodes.get(phone))) {
            throw new PocketServer.Fail("验证码错误");
        }
        s.smsCodes.remove(phone);
    }

    private static void checkPassword(String pwd) {
        if (pwd.length() < 6) {
            throw new PocketServer.Fail("密码至少6位");
        }
    }

    private static JsonObject loggedIn(PocketServer s, JsonObject u) {
        String key = UUID.randomUUID().toString().replace("-", "");
        s.sessions.put(key, u.get("Id").getAsInt());
        JsonObject env = ok("登录成功", JsonNull.INSTANCE);
        env.addProperty("UserKey", key);
        return env;
    }

    private static JsonObject newStudent(PocketServer s, String phone, String pwd) {
        int id = s.store().nextId("users");
        JsonObject u = new JsonObject();
        u.addProperty("Id", id);
        u.addProperty("phone", phone);
        u.addProperty("Password", pwd);
        u.addProperty("UserName", "学员" + phone.substring(phone.length() - 4));
        u.addProperty("RealName", "");
        u.addProperty("Sex", 0);
        u.addProperty("SexText", "未设置");
        u.addProperty("ImgUrl", "");
        u.addProperty("QQ", "");
        u.addProperty("WECHAT", "");
        u.addProperty("MAIL", "");
        u.addProperty("ORGANIZATION_ID", 0);
        u.addProperty("ACCOUNT_TYPE", 1);
        u.addProperty("ACCOUNT_TYPE_TEXT", "学员");
        u.addProperty("idCard", "");
        u.addProperty("IDType", 1);
        u.addProperty("IDCardFront", "");
        u.addProperty("IDCardReverse", "");
        u.addProperty("REG_TIME", PocketServer.now());
        u.addProperty("IsOpenTj", false);
        JsonObject account = new JsonObject();
        account.addProperty("MEMBER_ID", id);
        for (String f : new String[]{"ACCOUNT_BALANCE", "ACCOUNT_FREEZEN", "CLASSHOUR_BALANCE", "CALSSHOUR_FREEZE",
                "TOTAL_INCOME", "TOTAL_COME", "Integral"}) {
            account.addProperty(f, 0);
        }
        u.add("UserAccount", account);
        s.store().table("users").add(u);
        return u;
    }
}
