/*
 * Drives the account screens as a user would: each test opens activities through Robolectric
 * controllers, types into fields, taps views and steps the app with AppDriver, then checks toasts,
 * started Intents, the session saved in preferences, the users table of AppDriver.server() and
 * what the Events subscriber caught. setUp clears the saved session and registers that subscriber;
 * tearDown unregisters it and tears down every controller that open recorded. Tests that need an
 * account add it straight to the server's users table with a phone from the shared counter.
 * Several tests check refused input on a screen before finishing the working path on the same
 * screen instance.
 */
package com.galrira.pocket;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.galrira.pocket.activity.WebViewActivity;
import com.galrira.pocket.activity_personal.ChangeIdCardActivity;
import com.galrira.pocket.activity_personal.ChangePassActivity;
import com.galrira.pocket.activity_personal.ChangeUserInfoActivity;
import com.galrira.pocket.activity_personal.ForgetPassActivity;
import com.galrira.pocket.activity_personal.LoginActivity;
import com.galrira.pocket.activity_personal.LoginYanZhengMaActivity;
import com.galrira.pocket.activity_personal.PersonInfoActivity;
import com.galrira.pocket.activity_personal.RegistActivity;
import com.galrira.pocket.activity_personal.SettingActivity;
import com.galrira.pocket.bean.EvBusLoginChange;
import com.galrira.pocket.bean.UserInfo;
import com.galrira.pocket.bean.WxLogin;
import com.galrira.pocket.utils.SystemParamShared;
import com.galrira.pocket.utils.UserInfoUtils;
import com.galrira.pocket.wxapi.WXEntryActivity;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Account and profile: log in with an SMS code or a password, register, reset and change the
 * password, edit the profile and the contacts, log out, bind an ID card, and WeChat login.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    /** Phones of this class's users: 1371 and a number counted up, unused by the seed data. */
    private static int phones;

    /**
     * Every controller that open builds is kept here so tearDown can pause, stop and destroy it
     * after the test.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();
    /**
     * Registered on EventBus in setUp and unregistered in tearDown, so it collects what the
     * current test's screens post.
     */
    private final Events events = new Events();

    /** What the app posts on EventBus, as the other screens receive it. */
    public static class Events {
        /**
         * Holds getState of each EvBusLoginChange; the tests expect 1 after a login or logout and
         * 3 after a profile or settings save.
         */
        final List<Integer> loginChanges = new ArrayList<>();
        /**
         * Holds the code of each WxLogin, which WXEntryActivity posts only for an ERR_OK answer
         * that is a SendAuth.Resp.
         */
        final List<String> wxCodes = new ArrayList<>();

        @Subscribe
        public void onLogin(EvBusLoginChange e) {
            loginChanges.add(e.getState());
        }

        @Subscribe
        public void onWx(WxLogin e) {
            wxCodes.add(e.getCode());
        }
    }

    /** The phone's SMS inbox, as the system's SMS provider answers content://sms/inbox. */
    public static class SmsInbox extends ContentProvider {
        /**
         * Static so a test can set the message before notifying the inbox Uri; every query,
         * whatever its Uri, projection, selection or order, returns a single row whose body column
         * is this text.
         */
        static String newest = "";

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[]{"body"});
            cursor.addRow(new Object[]{newest});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // The provider only serves reads; type, insert, delete and update answer null or 0.
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Before
    public void setUp() {
        AppDriver.server();
        // logged out, whatever an earlier test left in the preferences
        SystemParamShared.setString("USER_KEY", "");
        SystemParamShared.setString("USER_INFO", "");
        // Registered after the preferences are cleared and before any screen opens, so every event
        // the test's screens post is seen.
        EventBus.getDefault().register(events);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(events);
        // Each controller is torn down on its own, so one that throws does not leave the rest
        // undestroyed.
        for (ActivityController<?> c : opened) {
            try {
                c.pause().stop().destroy();
            } catch (RuntimeException e) {
                // already finished and destroyed
            }
        }
    }

    // ---- the user's steps ----

    private <T extends Activity> T open(Class<T> cls, Intent intent) {
        ShadowChoreographer.setPaused(true);
        // setup() takes the activity through create, start, postCreate, resume and visible; the
        // run afterwards gives work the screen starts on opening a chance to progress before the
        // test reads it.
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        opened.add(c);
        AppDriver.run(200);
        return c.get();
    }

    /** Opens the screen the activity started last, with its Intent. */
    private Activity next() {
        // If no screen was started, i is null and this fails; otherwise the class is loaded from
        // the Intent's component, so the started screen runs as a real activity with that Intent's
        // extras.
        Intent i = shadowOf(AppDriver.app()).getNextStartedActivity();
        try {
            return open(Class.forName(i.getComponent().getClassName()).asSubclass(Activity.class), i);
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * setText fires the field's TextWatchers but sends no key events.
     */
    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void tap(Activity a, int id) {
        a.findViewById(id).performClick();
        // The short run after each click lets work the click started, such as a request, move on
        // before the next step.
        AppDriver.run(100);
    }


    private static String newPhone() {
        phones++;
        // The counter is padded to seven digits, so the first call gives 13710000001; the modulo
        // keeps it at seven digits, so a count of 10000000 gives 13710000000.
        return String.format("1371%07d", phones % 10000000);
    }

    /** A student in the server's data, like the seed student but with no ID card. */
    private static String newUser(String password) {
        String phone = newPhone();
        // deepCopy gives a separate JSON tree, so the changes below leave the seed user with Id 1
        // as it was.
        JsonObject u = AppDriver.server().store().find("users", "Id", "1").deepCopy();
        u.addProperty("Id", AppDriver.server().store().nextId("users"));
        u.addProperty("phone", phone);
        u.addProperty("Password", password);
        // substring(7) of the eleven-digit phone is its last four digits, so 13710000001 gets the
        // name 学员0001.
        u.addProperty("UserName", "学员" + phone.substring(7));
        u.addProperty("idCard", "");
        u.addProperty("RealName", "");
        AppDriver.server().store().table("users").add(u);
        return phone;
    }

    private static JsonObject stored(String phone) {
        return AppDriver.server().store().find("users", "phone", phone);
    }

    /** Logs in on the password screen; true when the app saved a session. */
    private boolean passwordLogin(String phone, String password) {
        // Toasts are reset first so an older toast cannot end the wait. True means a key was saved
        // or any toast appeared, so a refused login also returns true and callers check the toast.
        ShadowToast.reset();
        Activity login = open(LoginActivity.class, new Intent());
        type(login, R.id.phone, phone);
        type(login, R.id.pass, password);
        tap(login, R.id.login_bt);
        return AppDriver.runUntil(() -> !UserInfoUtils.getUserKey().isEmpty() || !AppDriver.toast().isEmpty());
    }

    private void loggedIn(String phone, String password) {
        assertTrue(passwordLogin(phone, password));
        assertEquals(phone, UserInfoUtils.getUserInfo().getPhone());
        // Reset so later toast checks only see what comes after this login.
        ShadowToast.reset();
    }

    private static String alias() {
        try {
            // Reads the private static field alias of JPushInterface by reflection; tests compare
            // it with the user's Id after a login and expect null after a logout.
            java.lang.reflect.Field f = cn.jpush.android.api.JPushInterface.class.getDeclaredField("alias");
            f.setAccessible(true);
            return (String) f.get(null);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    /** A PNG in the app's cache, as the gallery would hand it over. */
    static Intent picked(int color) throws IOException {
        // A 300 by 200 bitmap of one colour; the colour is part of the file name, so RED, BLUE and
        // GREEN images go to separate files.
        Bitmap bitmap = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        File file = new File(AppDriver.app().getCacheDir(), "picked" + color + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return new Intent().setData(Uri.fromFile(file));
    }

    /** Answers the picker the screen opened (request 188) with an image. */
    private static void pick(Activity a, int color) throws IOException {
        // The screen must have started an ACTION_CHOOSER for result with request 188; it is
        // answered with RESULT_OK carrying the PNG's file Uri as its data.
        ShadowActivity.IntentForResult request = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(188, request.requestCode);
        assertEquals(Intent.ACTION_CHOOSER, request.intent.getAction());
        shadowOf(a).receiveResult(request.intent, Activity.RESULT_OK, picked(color));
    }

    private static void confirm() {
        // The newest dialog must be showing; its sure view is clicked with no run after it, so
        // callers wait themselves.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.sure).performClick();
    }

    static int fetch(String url) throws IOException {
        try (InputStream in = new URL(url).openStream()) {
            // Counts the bytes the URL serves, one read at a time; tests only need a count above
            // zero to show an uploaded file can be fetched.
            int n = 0;
            while (in.read() >= 0) {
                n++;
            }
            return n;
        }
    }

    // ---- 1. code login ----

    @Test
    public void codeLoginSendsTheCodeFillsItFromTheSmsAndLogsIn() {
        Robolectric.setupContentProvider(SmsInbox.class, "sms");
        String phone = newPhone();
        LoginYanZhengMaActivity a = open(LoginYanZhengMaActivity.class, new Intent());
        // the screen asks to read SMS, and the user allows it
        ShadowActivity.PermissionsRequest ask = shadowOf(a).getLastRequestedPermission();
        assertEquals(Manifest.permission.READ_SMS, ask.requestedPermissions[0]);
        // Granting in the shadow only changes permission checks; the screen learns of the grant
        // only through the onRequestPermissionsResult call made next.
        shadowOf(AppDriver.app()).grantPermissions(Manifest.permission.READ_SMS);
        a.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});

        type(a, R.id.phone, phone);
        tap(a, R.id.get_code);
        assertTrue(AppDriver.waitToast("验证码已发送"));
        // The code the server issued for this phone, read from the server directly.
        String code = AppDriver.server().lastCode(phone);
        AppDriver.run(2000);
        // After the run the get-code button shows a countdown number, which must lie strictly
        // between 80 and 90.
        int left = Integer.parseInt(text(a, R.id.get_code));
        assertTrue(left > 80 && left < 90);

        // the SMS arrives and fills the code in
        SmsInbox.newest = "【口袋驾考】您的验证码是" + code + "，5分钟内有效。";
        // The change notice on the inbox Uri is what makes the screen query SmsInbox and take the
        // code from the new message.
        AppDriver.app().getContentResolver().notifyChange(Uri.parse("content://sms/inbox"), null);
        assertTrue(AppDriver.runUntil(() -> code.equals(text(a, R.id.code_edit))));

        tap(a, R.id.login);
        assertTrue(AppDriver.runUntil(a::isFinishing));
        // an unknown phone became a student; the app keeps the session and the user
        JsonObject user = stored(phone);
        UserInfo info = UserInfoUtils.getUserInfo();
        assertEquals(phone, info.getPhone());
        assertEquals(user.get("Id").getAsInt(), info.getId());
        // The saved user must carry ACCOUNT_TYPE 1, a non-empty key and a push alias equal to its
        // Id.
        assertEquals(1, info.getACCOUNT_TYPE());
        assertFalse(UserInfoUtils.getUserKey().isEmpty());
        assertEquals(String.valueOf(info.getId()), alias());
        assertTrue(events.loginChanges.contains(1));
    }

    @Test
    public void codeLoginRefusesAWrongCodeAndEmptyFields() {
        String phone = newUser("123456");
        LoginYanZhengMaActivity a = open(LoginYanZhengMaActivity.class, new Intent());
        tap(a, R.id.get_code);
        // Validation order: an empty phone is refused on get_code, and with a phone but no code,
        // login is refused next.
        assertEquals("请输入手机号码", AppDriver.toast());
        type(a, R.id.phone, phone);
        tap(a, R.id.login);
        assertEquals("请输入验证码", AppDriver.toast());
        tap(a, R.id.get_code);
        assertTrue(AppDriver.waitToast("验证码已发送"));
        String code = AppDriver.server().lastCode(phone);
        // A code sure to be wrong: 000000, unless the real code is 000000, then 111111.
        type(a, R.id.code_edit, code.equals("000000") ? "111111" : "000000");
        tap(a, R.id.login);
        assertTrue(AppDriver.waitToast("验证码错误"));
        assertFalse(a.isFinishing());
        assertEquals("", UserInfoUtils.getUserKey());
    }

    @Test
    public void theAgreementAndPrivacyLinksOpenTheWebPage() {
        LoginYanZhengMaActivity a = open(LoginYanZhengMaActivity.class, new Intent());
        tap(a, R.id.yhxy);
        Intent web = shadowOf(AppDriver.app()).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("用户使用协议", web.getStringExtra("tilte"));
        // Each link opens WebViewActivity with the page title under the extra tilte and a fixed
        // document URL.
        assertEquals("http://docs.example/Wap/Document/Agreement", web.getStringExtra("url"));
        tap(a, R.id.yszc);
        web = shadowOf(AppDriver.app()).getNextStartedActivity();
        assertEquals("隐私政策", web.getStringExtra("tilte"));
        assertEquals("http://docs.example/Wap/Document/Privacy", web.getStringExtra("url"));
    }

    // ---- 2. password login ----

    @Test
    public void passwordLoginFromTheCodeScreenClosesBoth() {
        String phone = newUser("123456");
        LoginYanZhengMaActivity code = open(LoginYanZhengMaActivity.class, new Intent());
        tap(code, R.id.pass_login_text);
        Activity login = next();
        assertTrue(login instanceof LoginActivity);
        type(login, R.id.phone, phone);
        type(login, R.id.pass, "");
        // An empty password is refused with a toast at once, while a wrong one is refused only
        // after the server answers, hence waitToast.
        tap(login, R.id.login_bt);
        assertEquals("请输入密码", AppDriver.toast());
        type(login, R.id.pass, "12345x");
        tap(login, R.id.login_bt);
        assertTrue(AppDriver.waitToast("账号或密码错误"));
        assertEquals("", UserInfoUtils.getUserKey());

        type(login, R.id.pass, "123456");
        tap(login, R.id.login_bt);
        assertTrue(AppDriver.runUntil(login::isFinishing));
        // A successful password login also finishes the code screen that opened it.
        assertTrue(code.isFinishing());
        assertEquals(phone, UserInfoUtils.getUserInfo().getPhone());
        assertEquals(stored(phone).get("Id").getAsString(), alias());
        assertTrue(events.loginChanges.contains(1));
    }

    // ---- 3. register ----

    @Test
    public void registeringFillsTheLoginForm() {
        String phone = newPhone();
        LoginActivity login = open(LoginActivity.class, new Intent());
        tap(login, R.id.zc);
        // LoginActivity starts registration for result with request 121; the test opens that
        // Intent itself and later hands the result back by hand.
        ShadowActivity.IntentForResult request = shadowOf(login).getNextStartedActivityForResult();
        assertEquals(121, request.requestCode);
        RegistActivity regist = open(RegistActivity.class, request.intent);
        assertEquals("注册", text(regist, R.id.title));
        type(regist, R.id.phone, phone);
        tap(regist, R.id.get_code);
        assertTrue(AppDriver.waitToast("验证码已发送"));
        type(regist, R.id.verification_code, AppDriver.server().lastCode(phone));
        type(regist, R.id.pass, "abc123");
        type(regist, R.id.re_pass, "abc123");
        tap(regist, R.id.regist_bt);
        assertTrue(AppDriver.runUntil(regist::isFinishing));
        assertEquals("注册成功", AppDriver.toast());
        assertEquals(122, shadowOf(regist).getResultCode());

        // Delivering result 122 with the registration's Intent makes the login screen fill in the
        // new phone and password.
        shadowOf(login).receiveResult(request.intent, 122, shadowOf(regist).getResultIntent());
        assertEquals(phone, text(login, R.id.phone));
        assertEquals("abc123", text(login, R.id.pass));
        tap(login, R.id.login_bt);
        assertTrue(AppDriver.runUntil(login::isFinishing));
        assertEquals(phone, UserInfoUtils.getUserInfo().getPhone());
    }

    @Test
    public void registeringRefusesAUsedPhoneAWrongCodeAndUnequalPasswords() {
        RegistActivity regist = open(RegistActivity.class, new Intent());
        type(regist, R.id.phone, newUser("123456"));
        tap(regist, R.id.get_code);
        assertTrue(AppDriver.waitToast("该手机号已注册"));
        // A refused phone leaves the button on its label, so no countdown started.
        assertEquals("获取验证码", text(regist, R.id.get_code));

        String phone = newPhone();
        type(regist, R.id.phone, phone);
        tap(regist, R.id.get_code);
        assertTrue(AppDriver.waitToast("验证码已发送"));
        String code = AppDriver.server().lastCode(phone);
        type(regist, R.id.verification_code, code);
        type(regist, R.id.pass, "abc123");
        type(regist, R.id.re_pass, "abc124");
        tap(regist, R.id.regist_bt);
        assertEquals("输入密码不一致", AppDriver.toast());
        type(regist, R.id.re_pass, "abc123");
        type(regist, R.id.verification_code, code.equals("000000") ? "111111" : "000000");
        tap(regist, R.id.regist_bt);
        assertTrue(AppDriver.waitToast("验证码错误"));
        assertFalse(regist.isFinishing());
        // No user record exists for the phone after the refusals.
        assertNull(stored(phone));
    }

    // ---- 4. forgotten password ----

    @Test
    public void aResetPasswordReplacesTheOldOne() {
        String phone = newUser("123456");
        LoginActivity login = open(LoginActivity.class, new Intent());
        tap(login, R.id.forget);
        Activity forget = next();
        assertTrue(forget instanceof ForgetPassActivity);
        type(forget, R.id.phone, phone);
        tap(forget, R.id.get_code);
        assertTrue(AppDriver.waitToast("验证码已发送"));
        String code = AppDriver.server().lastCode(phone);
        type(forget, R.id.verification_code, code.equals("000000") ? "111111" : "000000");
        type(forget, R.id.new_pass, "654321");
        type(forget, R.id.re_pass, "654321");
        tap(forget, R.id.sure_bt);
        assertTrue(AppDriver.waitToast("验证码错误"));
        assertFalse(forget.isFinishing());
        type(forget, R.id.verification_code, code);
        tap(forget, R.id.sure_bt);
        assertTrue(AppDriver.runUntil(forget::isFinishing));
        assertEquals("密码重置成功", AppDriver.toast());

        ShadowToast.reset();
        // passwordLogin returns true here because a toast appeared, not because a key was saved.
        assertTrue(passwordLogin(phone, "123456"));
        assertEquals("账号或密码错误", AppDriver.toast());
        loggedIn(phone, "654321");
    }

    // ---- 5. change password ----

    @Test
    public void aChangedPasswordReplacesTheOldOne() {
        String phone = newUser("123456");
        loggedIn(phone, "123456");
        SettingActivity setting = open(SettingActivity.class, new Intent());
        tap(setting, R.id.change_ps_rl);
        Activity change = next();
        assertTrue(change instanceof ChangePassActivity);
        // A wrong old password is refused by the server, unequal new passwords by the screen
        // itself, so only the first needs waitToast.
        type(change, R.id.old_pass, "111111");
        type(change, R.id.new_pass, "888888");
        type(change, R.id.re_pass, "888888");
        tap(change, R.id.sure_bt);
        assertTrue(AppDriver.waitToast("原密码错误"));
        assertFalse(change.isFinishing());
        type(change, R.id.old_pass, "123456");
        type(change, R.id.re_pass, "888889");
        tap(change, R.id.sure_bt);
        assertEquals("输入密码不一致", AppDriver.toast());
        type(change, R.id.re_pass, "888888");
        tap(change, R.id.sure_bt);
        assertTrue(AppDriver.runUntil(change::isFinishing));
        assertEquals("密码修改成功", AppDriver.toast());

        // The session from the first login is cleared, or passwordLogin would return at once on
        // the still-saved key.
        SystemParamShared.setString("USER_KEY", "");
        ShadowToast.reset();
        assertTrue(passwordLogin(phone, "123456"));
        assertEquals("账号或密码错误", AppDriver.toast());
        loggedIn(phone, "888888");
    }

    // ---- 6. profile ----

    @Test
    public void theProfileChangesNicknameSexAndAvatar() throws IOException {
        String phone = newUser("123456");
        loggedIn(phone, "123456");
        PersonInfoActivity info = open(PersonInfoActivity.class, new Intent());
        assertTrue(AppDriver.texts(info).containsAll(java.util.Arrays.asList(
                "学员" + phone.substring(7), phone, "男", "未实名")));

        // nickname
        tap(info, R.id.nick_layout);
        ShadowActivity.IntentForResult request = shadowOf(info).getNextStartedActivityForResult();
        // The nickname editor is opened for INFO_REQUEST; its INFOR_RESULT is delivered back by
        // hand, after which the profile sets 1204 as its own result.
        assertEquals(PersonInfoActivity.INFO_REQUEST, request.requestCode);
        ChangeUserInfoActivity nick = open(ChangeUserInfoActivity.class, request.intent);
        assertEquals("学员" + phone.substring(7), text(nick, R.id.nick));
        type(nick, R.id.nick, "");
        tap(nick, R.id.right_text);
        assertEquals("请输入您的昵称", AppDriver.toast());
        type(nick, R.id.nick, "飞驰的小王");
        tap(nick, R.id.right_text);
        assertTrue(AppDriver.runUntil(nick::isFinishing));
        assertEquals(PersonInfoActivity.INFOR_RESULT, shadowOf(nick).getResultCode());
        assertEquals("飞驰的小王", stored(phone).get("UserName").getAsString());
        shadowOf(info).receiveResult(request.intent, PersonInfoActivity.INFOR_RESULT, shadowOf(nick).getResultIntent());
        assertEquals("飞驰的小王", text(info, R.id.nick_text));
        assertEquals(1204, shadowOf(info).getResultCode());

        // sex
        tap(info, R.id.sex_layout);
        // Choosing wuman in the sex dialog saves Sex 2 on the server and 女 in the saved user.
        ShadowDialog.getLatestDialog().findViewById(R.id.wuman).performClick();
        assertTrue(AppDriver.runUntil(() -> "女".equals(UserInfoUtils.getUserInfo().getSexText())));
        assertEquals("女", text(info, R.id.sex));
        assertEquals(2, stored(phone).get("Sex").getAsInt());
        // the edit screen's sex mode, which nothing opens
        ChangeUserInfoActivity sex = open(ChangeUserInfoActivity.class, new Intent().putExtra(ChangeUserInfoActivity.Type, 1));
        tap(sex, R.id.man);
        tap(sex, R.id.right_text);
        assertTrue(AppDriver.runUntil(sex::isFinishing));
        // Sex mode saves Sex 1 and keeps the nickname changed earlier.
        assertEquals(1, stored(phone).get("Sex").getAsInt());
        assertEquals("飞驰的小王", stored(phone).get("UserName").getAsString());

        // avatar
        tap(info, R.id.head_layout);
        pick(info, Color.RED);
        // Waits for the stored ImgUrl to stop ending in avatar.png, then for the saved head image
        // to match it.
        assertTrue(AppDriver.runUntil(() -> !stored(phone).get("ImgUrl").getAsString().endsWith("avatar.png")));
        String url = stored(phone).get("ImgUrl").getAsString();
        assertTrue(AppDriver.runUntil(() -> url.equals(UserInfoUtils.getUserHeadImg())));
        assertTrue(fetch(url) > 0);
        assertTrue(events.loginChanges.contains(3));
    }

    // ---- 7. settings ----

    @Test
    public void settingsSaveMailQqAndWechatOnLeaving() {
        String phone = newUser("123456");
        loggedIn(phone, "123456");
        SettingActivity setting = open(SettingActivity.class, new Intent());
        assertEquals(phone, text(setting, R.id.tell));
        // An empty mailbox shows the hint 未设置.
        assertEquals("未设置", ((EditText) setting.findViewById(R.id.mailbox)).getHint().toString());
        type(setting, R.id.mailbox, "xiaowang@mail.example");
        type(setting, R.id.qq, "10001");
        type(setting, R.id.wat, "wang_wx");
        // The back key is the only step between typing and the checks, so leaving the screen is
        // what saves the three fields.
        setting.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(AppDriver.runUntil(setting::isFinishing));
        JsonObject user = stored(phone);
        assertEquals("xiaowang@mail.example", user.get("MAIL").getAsString());
        assertEquals("10001", user.get("QQ").getAsString());
        assertEquals("wang_wx", user.get("WECHAT").getAsString());
        assertEquals("wang_wx", UserInfoUtils.getUserInfo().getWECHAT());
        assertTrue(events.loginChanges.contains(3));

        // opened again: the saved values, and leaving without a change closes at once
        SettingActivity again = open(SettingActivity.class, new Intent());
        assertEquals("10001", text(again, R.id.qq));
        // With nothing changed, go_back must finish the screen within tap's short run, with no
        // runUntil.
        tap(again, R.id.go_back);
        assertTrue(again.isFinishing());
    }

    // ---- 8. log out ----

    /** A client that kept the old session: the server refuses its next write. */
    private void assertSessionRefused(String key, String info, String phone) {
        // After a run for the logout's own work, the pre-logout key and user are put back in the
        // preferences and a nickname save is tried; the server must answer with the
        // expired-session toast and keep the old name.
        AppDriver.run(500);
        SystemParamShared.setString("USER_KEY", key);
        SystemParamShared.setString("USER_INFO", info);
        ChangeUserInfoActivity nick = open(ChangeUserInfoActivity.class, new Intent().putExtra("type", 0));
        type(nick, R.id.nick, "旧会话");
        tap(nick, R.id.right_text);
        assertTrue(AppDriver.waitToast("登录已失效，请重新登录"));
        assertNotEquals("旧会话", stored(phone).get("UserName").getAsString());
    }

    @Test
    public void logoutInSettingsEndsTheSessionOnTheServer() {
        String phone = newUser("123456");
        loggedIn(phone, "123456");
        String key = UserInfoUtils.getUserKey();
        String info = SystemParamShared.getString("USER_INFO");
        SettingActivity setting = open(SettingActivity.class, new Intent());
        tap(setting, R.id.exit_logon);
        // exit_logon finishes the screen at once, clears the saved user and the push alias, and
        // posts login state 1.
        assertTrue(setting.isFinishing());
        assertFalse(UserInfoUtils.isLogin());
        assertEquals("", SystemParamShared.getString("USER_INFO"));
        assertNull(alias());
        assertTrue(events.loginChanges.contains(1));
        assertSessionRefused(key, info, phone);
    }

    @Test
    public void logoutInTheProfileEndsTheSessionOnTheServer() {
        String phone = newUser("123456");
        loggedIn(phone, "123456");
        String key = UserInfoUtils.getUserKey();
        String info = SystemParamShared.getString("USER_INFO");
        PersonInfoActivity person = open(PersonInfoActivity.class, new Intent());
        tap(person, R.id.exit_logon);
        assertTrue(person.isFinishing());
        assertFalse(UserInfoUtils.isLogin());
        assertSessionRefused(key, info, phone);
    }

    // ---- 9. ID card ----

    @Test
    public void bindingAnIdCardAndItsPhotos() throws IOException {
        String phone = newUser("123456");
        loggedIn(phone, "123456");
        PersonInfoActivity person = open(PersonInfoActivity.class, new Intent());
        tap(person, R.id.idcard_layout);
        Activity card = next();
        assertTrue(card instanceof ChangeIdCardActivity);
        // An unbound user sees bound_ll and not info_ll; once a card is bound, bound_ll is hidden.
        assertTrue(card.findViewById(R.id.bound_ll).isShown());
        assertFalse(card.findViewById(R.id.info_ll).isShown());

        // the card type from the bottom list
        tap(card, R.id.card_tbr_type);
        Dialog types = ShadowDialog.getLatestDialog();
        ListView list = types.findViewById(R.id.list);
        assertEquals(7, list.getAdapter().getCount());
        // The list offers seven types; item 1 shows 护照 and is later stored as IDType 2.
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        assertFalse(types.isShowing());
        assertEquals("护照", text(card, R.id.card_tbr_type));

        // Each submit first asks for confirmation; with no number entered, the confirmed submit is
        // refused with a toast.
        tap(card, R.id.submit);
        confirm();
        assertEquals("请输入您的相关证件号码", AppDriver.toast());
        type(card, R.id.card_tbr_num, "E12345678");
        type(card, R.id.name, "王小明");
        tap(card, R.id.submit);
        confirm();
        assertTrue(AppDriver.runUntil(card::isFinishing));
        // The screen closes with result 103 once the server holds the number, type and name.
        assertEquals(103, shadowOf(card).getResultCode());
        JsonObject user = stored(phone);
        assertEquals("E12345678", user.get("idCard").getAsString());
        assertEquals(2, user.get("IDType").getAsInt());
        assertEquals("王小明", user.get("RealName").getAsString());

        // bound: the summary, then both photos
        ChangeIdCardActivity bound = open(ChangeIdCardActivity.class, new Intent());
        assertFalse(bound.findViewById(R.id.bound_ll).isShown());
        assertEquals("护照", text(bound, R.id.type_card));
        // The number is masked keeping its first and last characters: E12345678 shows as E, seven
        // stars, then 8.
        assertEquals("E*******8", text(bound, R.id.car_num_show));
        assertEquals("王小明", text(bound, R.id.name_show));
        tap(bound, R.id.submit);
        confirm();
        // A bound card with no photos is refused on submit.
        assertEquals("请上传证件照片", AppDriver.toast());
        tap(bound, R.id.id_card_zheng);
        pick(bound, Color.BLUE);
        View deleteFront = bound.findViewById(R.id.delecte_idcard_zheng);
        // The delete view of each side becoming visible marks that photo as taken in by the
        // screen.
        assertTrue(AppDriver.runUntil(() -> deleteFront.getVisibility() == View.VISIBLE));
        tap(bound, R.id.id_card_fan);
        pick(bound, Color.GREEN);
        View deleteBack = bound.findViewById(R.id.delecte_idcard_fan);
        assertTrue(AppDriver.runUntil(() -> deleteBack.getVisibility() == View.VISIBLE));
        tap(bound, R.id.submit);
        confirm();
        assertTrue(AppDriver.runUntil(bound::isFinishing));
        user = stored(phone);
        // Both stored photo URLs must serve bytes, and the saved user carries the same front URL.
        assertTrue(fetch(user.get("IDCardFront").getAsString()) > 0);
        assertTrue(fetch(user.get("IDCardReverse").getAsString()) > 0);
        assertEquals(user.get("IDCardFront").getAsString(), UserInfoUtils.getUserInfo().getIDCardFront());
    }

    @Test
    public void anIdNumberBoundElsewhereOrMalformedIsRefused() {
        String other = newUser("123456");
        // Gives the other user an 18-character number in the server's data before this user tries
        // it.
        stored(other).addProperty("idCard", "430102199001011234");
        String phone = newUser("123456");
        loggedIn(phone, "123456");
        ChangeIdCardActivity card = open(ChangeIdCardActivity.class, new Intent());
        type(card, R.id.name, "李四");
        // Fourteen digits are refused for their format; the full 18-character number is then
        // refused as bound elsewhere, and this user's idCard stays empty.
        type(card, R.id.card_tbr_num, "43010219900101");
        tap(card, R.id.submit);
        confirm();
        assertTrue(AppDriver.waitToast("身份证号码格式不正确"));
        type(card, R.id.card_tbr_num, "430102199001011234");
        tap(card, R.id.submit);
        confirm();
        assertTrue(AppDriver.waitToast("该证件已被其他账号绑定"));
        assertFalse(card.isFinishing());
        assertEquals("", stored(phone).get("idCard").getAsString());
    }

    // ---- 10. WeChat login ----

    @Test
    public void weChatLoginWithoutWeChatEndsInTheFailedBranch() {
        LoginActivity login = open(LoginActivity.class, new Intent());
        tap(login, R.id.wxlogin);
        // Without WeChat the login screen only toasts, starts nothing and stays open.
        assertEquals("微信登录失败，请先安装微信", AppDriver.toast());
        assertNull(shadowOf(AppDriver.app()).getNextStartedActivity());
        assertFalse(login.isFinishing());
        assertFalse(UserInfoUtils.isLogin());

        // WeChat's callback screen: an Intent that is not WeChat's closes it
        WXEntryActivity entry = open(WXEntryActivity.class, new Intent());
        assertTrue(entry.isFinishing());
        // a cancelled authorisation says so and posts no code
        WXEntryActivity cancelled = open(WXEntryActivity.class, new Intent());
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        // onResp is called by hand; ERR_USER_CANCEL toasts and posts nothing, since only ERR_OK
        // posts a WxLogin.
        cancelled.onResp(resp);
        assertEquals("已取消微信登录", AppDriver.toast());
        assertTrue(events.wxCodes.isEmpty());
        assertFalse(UserInfoUtils.isLogin());
    }
}
