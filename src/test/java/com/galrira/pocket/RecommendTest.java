/*
 * Robolectric tests of the referral rewards screens, run against the test server's store, which
 * tests read and write through AppDriver.server().store(). Most tests log in as the seed promoter,
 * open the dashboard, wait for its cover to hide, tap a row and follow to the screen it started.
 * The withdrawal tests instead add a new promoter with a chosen balance under user 10. Helpers
 * flatten list rows to their visible texts, read the current page of a ViewPager, filter stored
 * withdrawals by member, and decode a poster's QR code with ZXing.
 */
package com.galrira.pocket;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.galrira.pocket.activity_ecommended_rewards.CashWithdrawalActivity;
import com.galrira.pocket.activity_ecommended_rewards.CashWithdrawalResultActivity;
import com.galrira.pocket.activity_ecommended_rewards.ChuDanSearchActivity;
import com.galrira.pocket.activity_ecommended_rewards.DetailedIncomeActivity;
import com.galrira.pocket.activity_ecommended_rewards.EcommendActivity;
import com.galrira.pocket.activity_ecommended_rewards.IssueSituationActivity;
import com.galrira.pocket.activity_ecommended_rewards.MyCustomerActivity;
import com.galrira.pocket.activity_ecommended_rewards.NoticeTJActivity;
import com.galrira.pocket.activity_ecommended_rewards.SubordinateTeamActivity;
import com.galrira.pocket.activity_insurance.InsrancePayActivity;
import com.galrira.pocket.activity_insurance.InsurancePersonInfoActivity;
import com.google.gson.JsonObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Recommend and rewards: the referral dashboard and its notices, the QR posters, withdrawals to
 * Alipay, income and expense, policy issuing, my customers and my sub-team. The seed's promoter
 * (user 11, referred by user 10) has customers 12 and 13 and the promoter 14, who referred 15.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class RecommendTest {

    /**
     * Login phone of the seed promoter; newPromoter copies this user's stored record as the
     * template for new users.
     */
    private static final String PROMOTER = "13900000011";
    /** Phones of this class's new promoters: 1391 and a number counted up. */
    private static int phones;

    @Before
    public void setUp() {
        AppDriver.server();
        AppDriver.grantPermissions();
        // Clears the recorded toasts before the test starts, so later toast checks see only this
        // test's messages.
        ShadowToast.reset();
    }

    // ---- the user's steps ----

    /** A new promoter under user 10 with this balance, logged in; his user Id. */
    private static int newPromoter(double balance) {
        // The static counter only counts up, so each call in one run gets a new phone; %07d pads
        // it to seven digits after 1391, so the first call gives 1391 followed by 0000001.
        String phone = String.format("1391%07d", ++phones);
        // deepCopy leaves the seed promoter's row unchanged; the copy keeps his other fields but
        // takes a new Id and the new phone.
        JsonObject u = AppDriver.server().store().find("users", "phone", PROMOTER).deepCopy();
        int id = AppDriver.server().store().nextId("users");
        u.addProperty("Id", id);
        u.addProperty("phone", phone);
        AppDriver.server().store().table("users").add(u);
        // The tjMembers row links the new user to ParentId 10, with TotalIncome set equal to the
        // starting balance.
        JsonObject m = new JsonObject();
        m.addProperty("Id", AppDriver.server().store().nextId("tjMembers"));
        m.addProperty("MemberId", id);
        m.addProperty("ParentId", 10);
        m.addProperty("Type", 1);
        m.addProperty("Balance", balance);
        m.addProperty("TotalIncome", balance);
        m.addProperty("CreateTime", "2024-05-01 08:00:00");
        AppDriver.server().store().table("tjMembers").add(m);
        // Login comes last, after both rows are in the store, so the session starts as the new
        // member.
        AppDriver.login(phone);
        return id;
    }

    /** The withdrawal form opened with this Intent, the real name and Alipay account filled in. */
    private static CashWithdrawalActivity form(Intent intent) {
        // The name and account are filled in but the amount is not; each test types its own.
        CashWithdrawalActivity cash = AppDriver.launch(CashWithdrawalActivity.class, intent);
        type(cash, R.id.name, "王芳");
        type(cash, R.id.account_zfb, "wangfang@example.com");
        return cash;
    }

    /** The dashboard's Intent for the withdrawal form, with the balance it shows. */
    private static Intent balance(double balance) {
        // The balance travels as a double in DATA_STR, so the form shows what the Intent says, not
        // what the server holds; the refusal test uses this to give one form an out-of-date
        // balance.
        return new Intent(AppDriver.app(), CashWithdrawalActivity.class).putExtra("DATA_STR", balance);
    }

    /** The dashboard, opened as the user centre opens it, once GetTjInfo has answered. */
    private static ActivityController<EcommendActivity> dashboard() {
        // The choreographer is paused so frame callbacks do not run on their own; setup runs
        // create, start and resume, and the wait ends only when ui_cover is GONE.
        ShadowChoreographer.setPaused(true);
        ActivityController<EcommendActivity> c = Robolectric.buildActivity(EcommendActivity.class,
                new Intent(AppDriver.app(), EcommendActivity.class)).setup();
        assertTrue(AppDriver.runUntil(() -> c.get().findViewById(R.id.ui_cover).getVisibility() == View.GONE));
        return c;
    }

    /** The screen a row of the seed promoter's dashboard opens. */
    private static Activity fromDashboard(int row) {
        // Logs in as the seed promoter every time, so a test that logged in as someone else
        // earlier still opens the seed's screens.
        AppDriver.login(PROMOTER);
        tap(dashboard().get(), row);
        return AppDriver.follow();
    }

    private static void tap(View v) {
        v.performClick();
        AppDriver.run(200);
    }

    private static void tap(Activity a, int id) {
        tap(a.findViewById(id));
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    private static String text(Activity a, int id) {
        // Searching from the decor view finds ids anywhere in the window, not only in the content
        // view.
        return text(a.getWindow().getDecorView(), id);
    }


    /** The texts shown in each row of a list, in order. */
    private static List<List<String>> rows(View list) {
        // The view must be a RecyclerView, and only its attached children are read, so rows it has
        // not laid out are missing.
        RecyclerView r = (RecyclerView) list;
        List<List<String>> out = new ArrayList<>();
        for (int i = 0; i < r.getChildCount(); i++) {
            List<String> texts = new ArrayList<>();
            collect(r.getChildAt(i), texts);
            out.add(texts);
        }
        return out;
    }

    private static void collect(View v, List<String> out) {
        // A hidden view is skipped with all its descendants, and empty TextViews add nothing, so a
        // row's list holds only texts a user could see, in depth-first tree order.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /** The rows of the list of the pager's current page. */
    private static List<List<String>> page(Activity a) {
        ViewPager pager = a.findViewById(R.id.viewpager);
        // getItem for the current position must return the fragment already shown, since its view
        // is read straight away; a fragment without a view makes page null here.
        View page = ((android.support.v4.app.FragmentPagerAdapter) pager.getAdapter())
                .getItem(pager.getCurrentItem()).getView();
        return rows(page.findViewById(R.id.recycler));
    }

    private static boolean pageShows(Activity a, String text) {
        // The whole page is flattened to one string, so the text may sit in any row; runUntil
        // retries while the data loads.
        return AppDriver.runUntil(() -> page(a).toString().contains(text));
    }

    private static List<JsonObject> withdrawals(int userId) {
        List<JsonObject> out = new ArrayList<>();
        // Scans the whole withdrawals table and keeps, in table order, the rows whose MemberId
        // equals the given Id.
        for (JsonObject tx : AppDriver.server().store().table("withdrawals")) {
            if (tx.get("MemberId").getAsInt() == userId) {
                out.add(tx);
            }
        }
        return out;
    }

    private static String decodeQr(ImageView view) throws Exception {
        // The drawable must be a BitmapDrawable; pixels are read row by row with the width as
        // stride, the layout RGBLuminanceSource expects.
        Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        RGBLuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
        // HybridBinarizer turns the pixels black and white for the reader; decode throws
        // NotFoundException if no code is found, which fails the test.
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
    }

    // ---- 1. the dashboard ----

    @Test
    public void dashboardShowsBalanceIncomeReferrerAndNotices() {
        AppDriver.login(PROMOTER);
        EcommendActivity a = dashboard().get();
        // The seed promoter has 200.0 to withdraw out of 300.0 income, and his referrer's phone is
        // shown with its middle four digits hidden.
        assertEquals("¥200.0", text(a, R.id.can_tx_text));
        assertEquals("¥300.0", text(a, R.id.all_money));
        assertEquals("139****0010", text(a, R.id.phone_text));

        // call my referrer
        tap(a, R.id.mytuijian_ll);
        // The referrer row starts ACTION_CALL straight to the referrer's number, not the dialler.
        Intent call = shadowOf(AppDriver.app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13900000010", call.getDataString());

        // This row only answers with a not-yet-open toast.
        tap(a, R.id.jlzc_ll);
        assertEquals("暂为开放", AppDriver.toast());

        // the notices: a tapped one opens its text
        tap(a, R.id.right_text);
        Activity notices = AppDriver.follow();
        assertTrue(notices instanceof NoticeTJActivity);
        View first = ((RecyclerView) notices.findViewById(R.id.recycler)).getChildAt(0);
        // A notice starts with its content GONE and shows it after its header row is tapped.
        assertEquals(View.GONE, first.findViewById(R.id.content).getVisibility());
        tap(first.findViewById(R.id.zhanji_ll));
        assertEquals(View.VISIBLE, first.findViewById(R.id.content).getVisibility());
    }

    @Test
    public void dashboardOfAUserWithoutReferralSaysSoAndStaysCovered() {
        // This user is no referral member, so dashboard() cannot be used: it waits for a cover
        // that here stays visible.
        AppDriver.login("13800000000");
        EcommendActivity a = AppDriver.launch(EcommendActivity.class, new Intent(AppDriver.app(), EcommendActivity.class));
        assertTrue(AppDriver.waitToast("您还未开通推荐奖励"));
        assertEquals(View.VISIBLE, a.findViewById(R.id.ui_cover).getVisibility());
    }

    // ---- 2. the QR posters ----

    @Test
    public void posterHoldsMyQrAndIsSavedOrSharedToWeChat() throws Exception {
        // Saving a poster needs mounted external storage, so the shadow state is set before the
        // dashboard opens.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        AppDriver.login(PROMOTER);
        EcommendActivity a = dashboard().get();
        String base = "http://127.0.0.1:" + AppDriver.PORT + "/";

        tap(a, R.id.share_one_ll);
        Dialog one = ShadowDialog.getLatestDialog();
        assertTrue(one.isShowing());
        ImageView qr = one.findViewById(R.id.qr_img);
        assertTrue(AppDriver.runUntil(() -> qr.getDrawable() != null));
        // poster one asks for the QR URL of type 2, with my user id added
        assertEquals(base + "tj/register2?d=11", decodeQr(qr));
        // Saving writes share_one.png to the storage root and closes the dialog; the last
        // broadcast sent is the media scan for that file's path.
        tap(one.findViewById(R.id.save));
        assertTrue(AppDriver.waitToast("保存到相册"));
        assertFalse(one.isShowing());
        File saved = new File(Environment.getExternalStorageDirectory(), "share_one.png");
        assertTrue(saved.length() > 0);
        Intent scan = shadowOf(AppDriver.app()).getBroadcastIntents().get(shadowOf(AppDriver.app()).getBroadcastIntents().size() - 1);
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
        assertEquals(saved.getAbsolutePath(), scan.getData().getPath());

        // poster two goes to WeChat (here without the WeChat app, which the SDK answers false)
        tap(a, R.id.share_two_ll);
        Dialog two = ShadowDialog.getLatestDialog();
        ImageView qr2 = two.findViewById(R.id.qr_img);
        assertTrue(AppDriver.runUntil(() -> qr2.getDrawable() != null));
        // Poster two encodes register1 where poster one encoded register2, both with user id 11.
        assertEquals(base + "tj/register1?d=11", decodeQr(qr2));
        tap(two.findViewById(R.id.share));
        // The dialog closes even when the share cannot go through, and the poster is still written
        // to share_two.png.
        assertTrue(AppDriver.runUntil(() -> !two.isShowing()));
        assertTrue(new File(Environment.getExternalStorageDirectory(), "share_two.png").length() > 0);
    }

    // ---- 3. withdrawals ----

    @Test
    public void withdrawalLowersTheBalanceAndThenOpensItsResult() {
        // A new promoter with 80, so the figures are known: withdrawing 30 leaves 50.
        int me = newPromoter(80);
        ActivityController<EcommendActivity> dash = dashboard();
        EcommendActivity a = dash.get();
        tap(a, R.id.tx_bt);
        ShadowActivity.IntentForResult request = shadowOf(a).getNextStartedActivityForResult();
        // 121 is the request code the dashboard uses for the form; the form is opened by hand from
        // that recorded Intent, so it carries the balance the dashboard passed.
        assertEquals(121, request.requestCode);
        CashWithdrawalActivity cash = form(request.intent);
        assertEquals("当前可提现金额80.0元", text(cash, R.id.can_tx));
        type(cash, R.id.edit_money, "30");
        tap(cash, R.id.submit);
        assertTrue(AppDriver.waitToast("提现申请已提交"));
        assertTrue(cash.isFinishing());

        // After submitting, the form finishes and the result screen is the next started activity.
        Activity result = AppDriver.follow();
        assertTrue(result instanceof CashWithdrawalResultActivity);
        assertTrue(AppDriver.runUntil(() -> text(result, R.id.name).equals("王芳")));
        assertEquals("wangfang@example.com", text(result, R.id.zfb_account));
        assertEquals("30.0", text(result, R.id.tx_money));
        JsonObject stored = withdrawals(me).get(0);
        // The number shown must be the Code the server stored for this withdrawal.
        assertEquals(stored.get("Code").getAsString(), text(result, R.id.number));
        tap(result, R.id.submit);
        assertTrue(result.isFinishing());

        // back on the dashboard: the balance went down, and 提现 shows the pending withdrawal
        dash.pause().stop().restart().start().resume();
        assertTrue(AppDriver.runUntil(() -> text(a, R.id.can_tx_text).equals("¥50.0")));
        // With a withdrawal pending, 提现 opens that withdrawal's result screen, passing its stored
        // Id in DATA_INT, instead of the form.
        tap(a, R.id.tx_bt);
        Intent pending = shadowOf(a).getNextStartedActivity();
        assertEquals(CashWithdrawalResultActivity.class.getName(), pending.getComponent().getClassName());
        assertEquals(stored.get("Id").getAsInt(), pending.getIntExtra("DATA_INT", 0));
    }

    @Test
    public void withdrawalOverTheBalanceOrWhileOneIsPendingIsRefused() {
        // Two forms for one member holding 50: cash shows the true 50, stale claims 90.
        int me = newPromoter(50);
        // over the balance the form shows
        CashWithdrawalActivity cash = form(balance(50));
        // A lone dot is not taken as an amount.
        type(cash, R.id.edit_money, ".");
        tap(cash, R.id.submit);
        assertEquals("请输入提现金额", AppDriver.toast());
        // 50.5 is over the form's own 50, and the refusal toast is there without waiting.
        type(cash, R.id.edit_money, "50.5");
        tap(cash, R.id.submit);
        assertEquals("金额已超过可提现金额", AppDriver.toast());
        // over the balance the server holds (the form's was out of date)
        CashWithdrawalActivity stale = form(balance(90));
        // 60 is under the stale form's 90 but over the stored 50, so the server refuses it, stores
        // nothing and the form stays open.
        type(stale, R.id.edit_money, "60");
        tap(stale, R.id.submit);
        assertTrue(AppDriver.waitToast("金额已超过可提现金额"));
        assertFalse(stale.isFinishing());
        assertTrue(withdrawals(me).isEmpty());

        // the whole balance, then a second one while the first is pending
        tap(cash, R.id.all_tx);
        assertEquals("50.0", text(cash, R.id.edit_money));
        tap(cash, R.id.submit);
        assertTrue(AppDriver.waitToast("提现申请已提交"));
        // The stored balance is already 0, so 1 is over it too, yet the reply is the pending
        // message, not the balance one.
        type(stale, R.id.edit_money, "1");
        tap(stale, R.id.submit);
        assertTrue(AppDriver.waitToast("您有一笔提现正在审核中"));
        assertEquals(1, withdrawals(me).size());
        // The balance drops when the request is made: 50 - 50 = 0, compared within 0.001; find is
        // given the member Id as a string.
        assertEquals(0.0, AppDriver.server().store().find("tjMembers", "MemberId", String.valueOf(me))
                .get("Balance").getAsDouble(), 0.001);
    }

    // ---- 4. income and expense ----

    @Test
    public void incomeAndExpenseDetailListsBothPages() {
        // On the income page a team reward of 100.0 and a referral reward of 200.0 make the 300.0
        // total the dashboard shows.
        Activity detail = fromDashboard(R.id.detail);
        assertTrue(detail instanceof DetailedIncomeActivity);
        assertTrue(pageShows(detail, "团队奖励"));
        List<List<String>> income = page(detail);
        assertEquals(2, income.size());
        assertTrue(income.get(0).contains("+100.0"));
        assertTrue(income.get(1).contains("推荐奖励"));
        assertTrue(income.get(1).contains("+200.0"));

        ((ViewPager) detail.findViewById(R.id.viewpager)).setCurrentItem(1);
        AppDriver.run(300);
        assertTrue(pageShows(detail, "提现"));
        assertTrue(page(detail).get(0).contains("-100.0"));
    }

    // ---- 5. policy issuing ----

    @Test
    public void issuingShowsRegisteredAndPoliciesByStateAndOpensThePolicy() {
        Activity issue = fromDashboard(R.id.cdzk_ll);
        assertTrue(issue instanceof IssueSituationActivity);
        // registered, without a policy issued: 13 (his only policy is unpaid)
        assertTrue(pageShows(issue, "洋洋学车"));
        assertEquals(1, page(issue).size());
        assertTrue(page(issue).get(0).contains("139****0013"));

        ViewPager pager = issue.findViewById(R.id.viewpager);
        // Page 3 is expected to hold two policies, and its list is taken from that page's fragment
        // to tap the second row.
        pager.setCurrentItem(3);
        AppDriver.run(300);
        assertTrue(pageShows(issue, "赵强"));
        List<List<String>> inForce = page(issue);
        assertEquals(2, inForce.size());
        assertTrue(inForce.get(0).contains("学车意外险"));
        assertTrue(inForce.get(1).contains("陈晓"));

        // a policy opens the insurance screen with its number and state
        RecyclerView list = (RecyclerView) ((android.support.v4.app.FragmentPagerAdapter) pager.getAdapter())
                .getItem(3).getView().findViewById(R.id.recycler);
        // The insurance screen gets the policy number in DATA_STR and 3 in DATA_INT.
        tap(list.getChildAt(1));
        Intent policy = shadowOf(AppDriver.app()).getNextStartedActivity();
        assertEquals(InsrancePayActivity.class.getName(), policy.getComponent().getClassName());
        assertEquals("20240305101500001", policy.getStringExtra("DATA_STR"));
        assertEquals(3, policy.getIntExtra("DATA_INT", 0));

        // search by name: the customer and his policy
        tap(issue, R.id.search_ic);
        ChuDanSearchActivity search = (ChuDanSearchActivity) AppDriver.follow();
        type(search, R.id.search_edit, "陈");
        tap(search, R.id.search_bt);
        assertTrue(AppDriver.runUntil(() -> rows(search.findViewById(R.id.recyclerview)).size() == 2));
        List<List<String>> found = rows(search.findViewById(R.id.recyclerview));
        assertTrue(found.get(0).contains("139****0012"));
        assertTrue(found.get(1).contains("科目一至科目四补考费用保障"));
        assertTrue(found.get(1).contains("保障中"));
    }

    @Test
    public void anOrderPlacedInTheAppShowsItsProductInTheIssuingList() {
        // Customer 13 places an order for InsuranceTest.product(2) through the insurance form,
        // ticking the agreement box before submitting.
        AppDriver.login("13900000013");
        Activity form = AppDriver.launch(InsurancePersonInfoActivity.class, new Intent().putExtra("DATA", InsuranceTest.product(2)));
        type(form, R.id.name_tbr, "刘洋");
        type(form, R.id.card_tbr_num, "430104200203034567");
        type(form, R.id.phone, "13900000013");
        ((CheckBox) form.findViewById(R.id.box)).setChecked(true);
        tap(form, R.id.submit);
        assertTrue(AppDriver.runUntil(form::isFinishing));

        // fromDashboard logs back in as the promoter; page 1 of his issuing list should then show
        // the new order's product.
        Activity issue = fromDashboard(R.id.cdzk_ll);
        ((ViewPager) issue.findViewById(R.id.viewpager)).setCurrentItem(1);
        AppDriver.run(300);
        assertTrue(pageShows(issue, "科目二不过包赔"));
    }

    // ---- 6. my customers ----

    @Test
    public void myCustomersListsWhomIReferredAndSearches() {
        MyCustomerActivity customers = (MyCustomerActivity) fromDashboard(R.id.wdkh_ll);
        RecyclerView list = customers.findViewById(R.id.recycler);
        // Four items: a header whose stu_count is 3, then the three people the promoter referred.
        assertTrue(AppDriver.runUntil(() -> list.getAdapter().getItemCount() == 4));
        assertEquals("3", text(list.getChildAt(0), R.id.stu_count));
        assertTrue(rows(list).toString().contains("赵强"));

        // Searching by one character leaves the header and the one match, who is a promoter.
        type(customers, R.id.search_edit, "赵");
        tap(customers, R.id.search_bt);
        assertTrue(AppDriver.runUntil(() -> list.getAdapter().getItemCount() == 2));
        assertTrue(rows(list).get(1).contains("赵强"));
        assertTrue(rows(list).get(1).contains("推广员"));
    }

    // ---- 7. my sub-team ----

    @Test
    public void subTeamShowsThePromotersIReferredAndExpandsTheirRecord() {
        SubordinateTeamActivity team = (SubordinateTeamActivity) fromDashboard(R.id.xstd_ll);
        RecyclerView list = team.findViewById(R.id.recycler);
        // Two rows: a header and the one promoter referred directly, with 1 direct and 4 in all on
        // the header.
        assertTrue(AppDriver.runUntil(() -> rows(list).size() == 2));
        View head = list.getChildAt(0);
        assertEquals("1", text(head, R.id.zt_count));
        assertEquals("4", text(head, R.id.all_count));
        View zhao = list.getChildAt(1);
        assertEquals("赵强", text(zhao, R.id.name));

        // Tapping the record row opens its panel at once; the figures load after the tap, so
        // runUntil waits for the first before the rest are read.
        tap(zhao.findViewById(R.id.zhanji_ll));
        assertEquals(View.VISIBLE, zhao.findViewById(R.id.show_ll).getVisibility());
        assertTrue(AppDriver.runUntil(() -> text(zhao, R.id.all_person).equals("1")));
        assertEquals("1", text(zhao, R.id.one_count));
        assertEquals("1", text(zhao, R.id.tuijian_count));
        assertEquals("0", text(zhao, R.id.shouru));
    }
}
