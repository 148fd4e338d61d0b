/*
 * Covers the welfare tab and the car-currency shop screens end to end against the in-process
 * server. Tests seed rows into its store tables (users, goods, addresses, exchangeRecords,
 * integralWater), launch a screen and tap, then check both the views and the rows the server
 * changed. setUp leaves every test as a guest, and newMember or AppDriver.login(SEED) logs one in.
 * Screens opened by a tap are reached with next or nextForResult, and RecyclerView rows through
 * row, which forces a layout so a holder exists. Dialog buttons are found by their text through
 * tapText, while balance, stock and countOf read the store directly to check money, stock and
 * addresses on the server side.
 */
package com.galrira.pocket;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.galrira.pocket.activity.ImgShowActivity;
import com.galrira.pocket.activity.LiLunXianJinShaiActivity;
import com.galrira.pocket.activity.WebViewActivity;
import com.galrira.pocket.activity.WebYiDianActivity;
import com.galrira.pocket.activity_car.AddressListActivity;
import com.galrira.pocket.activity_car.GoodsDetailActivity;
import com.galrira.pocket.activity_car.GoodsOrderDetailActivity;
import com.galrira.pocket.activity_car.IncreaseAddressActivity;
import com.galrira.pocket.activity_car.PracticeCarActivity;
import com.galrira.pocket.activity_car.WuLiuWebActivity;
import com.galrira.pocket.activity_personal.InvitationFriendsActivity;
import com.galrira.pocket.activity_personal.LearningCarCurrencyActivity;
import com.galrira.pocket.activity_personal.LoginYanZhengMaActivity;
import com.galrira.pocket.activity_personal.PointsDetailsActivity;
import com.galrira.pocket.activity_personal.RedemptionRecordActivity;
import com.galrira.pocket.fragment_main.WelfareFragment;
import com.galrira.pocket.server.Store;
import com.galrira.pocket.utils.SystemParamShared;
import com.google.gson.JsonObject;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The welfare tab and the car-currency shop: browse the tab, the balance with its goods and tasks,
 * redeem a product, keep delivery addresses, follow redemptions, the points history and invites.
 */
@RunWith(RobolectricTestRunner.class)
public class WelfareTest {

    /**
     * The seed member's phone: newMember copies this user, and AppDriver.login(SEED) logs in as
     * it.
     */
    private static final String SEED = "13800000000";
    /** Phones of this class's new users: 1390000 and a number counted up. */
    private static int friends;

    @Before
    public void setUp() {
        // Touches the server first so it exists before the session values are cleared.
        AppDriver.server();
        // Empty USER_KEY and USER_INFO leave each test a guest until it logs in.
        SystemParamShared.setString("USER_KEY", "");
        SystemParamShared.setString("USER_INFO", "");
    }

    // ---- the user's steps ----

    private static Store store() {
        return AppDriver.server().store();
    }

    /** A new member with no address and the given car currency, logged in. */
    private static int newMember(int points) {
        // Copying the seed keeps its UserAccount and its other fields, while the seed row itself
        // stays untouched.
        JsonObject u = store().find("users", "phone", SEED).deepCopy();
        int id = store().nextId("users");
        // Pre-incremented, so the first member gets 13900000001; the counter is static, so phones
        // differ across tests in the run.
        String phone = String.format("1390000%04d", ++friends);
        u.addProperty("Id", id);
        u.addProperty("phone", phone);
        // Sets the balance on the copy's UserAccount: newMember(35) shows 35 on the balance
        // screen.
        u.getAsJsonObject("UserAccount").addProperty("Integral", points);
        store().table("users").add(u);
        // Logs in by phone, so the number has to be unique among users.
        AppDriver.login(phone);
        return id;
    }

    private static int balance(int userId) {
        // Looks up by Id given as a string, the form every find call in this class uses.
        return store().find("users", "Id", String.valueOf(userId)).getAsJsonObject("UserAccount").get("Integral").getAsInt();
    }

    private static int stock(int productId) {
        // Same lookup on the goods table, returning its Stock.
        return store().find("goods", "Id", String.valueOf(productId)).get("Stock").getAsInt();
    }

    private static Intent intent(Class<?> cls) {
        // An explicit intent on the application context, used to launch screens directly without a
        // tap.
        return new Intent(AppDriver.app(), cls);
    }

    /** Opens the screen the app started last (for a result or not), with its Intent. */
    private static Activity next() {
        return AppDriver.follow();
    }

    private static Activity nextForResult(Activity from) {
        // peek leaves the request queued, so the assert only checks that a for-result start
        // happened, and next() can still follow it.
        ShadowActivity.IntentForResult sent = shadowOf(from).peekNextStartedActivityForResult();
        assertTrue(sent != null);
        return next();
    }


    private static String text(Activity a, int id) {
        // Searches the whole window through its decor view.
        return text(a.getWindow().getDecorView(), id);
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    private static void tap(Activity a, int id) {
        // Clicks, then gives the main looper 100 ms to run what the click posted.
        a.findViewById(id).performClick();
        AppDriver.run(100);
    }



    private static String started() {
        // peek leaves the intent queued, so a later getNextStartedActivity still sees it; ""
        // stands for no launch at all.
        Intent i = shadowOf(AppDriver.app()).peekNextStartedActivity();
        return i == null ? "" : i.getComponent().getClassName();
    }

    /** The row of the list at the position, the list laid out large enough to hold it. */
    private static View row(RecyclerView list, int position) {
        // Scrolling alone creates no holder when no frame is drawn; an exact 4000 by 4000 measure
        // and layout makes the list bind enough rows, and without it
        // findViewHolderForAdapterPosition returns null for unbound positions.
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 4000, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The text view showing exactly this text under the view, or null. */
    private static View find(View root, String text) {
        // Depth-first in child order, so the first exact match wins; a partial match never does.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = find(((ViewGroup) root).getChildAt(i), text);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }

    private static void tapText(Dialog dialog, String text) {
        // When no view shows the text, find returns null and the click throws, failing the test at
        // once.
        find(dialog.getWindow().getDecorView(), text).performClick();
        // 300 ms lets the dialog dismiss and its action run.
        AppDriver.run(300);
    }

    // ---- jobs ----

    @Test
    public void theWelfareTabShowsBannerAdChannelsServicesAndGoods() {
        // The seed member, logged in on the welfare tab at index 2.
        AppDriver.login(SEED);
        MainActivity main = AppDriver.launch(MainActivity.class, new Intent());
        MainFlow.tab(main, 2);
        View page = MainFlow.page(main, WelfareFragment.class);
        RecyclerView goods = page.findViewById(R.id.recycyler_goods);
        // Goods and banner load asynchronously; at least 4 goods arrive with the first page.
        assertTrue(AppDriver.runUntil(() -> goods.getAdapter().getItemCount() >= 4));
        RecyclerView banner = page.findViewById(R.id.banner).findViewById(R.id.recycler);
        assertTrue(AppDriver.runUntil(() -> banner.getAdapter().getItemCount() > 0));
        assertEquals("驾考笔记本", text(row(goods, 0), R.id.title));

        page.findViewById(R.id.button_img).performClick();
        assertEquals(WebViewActivity.class.getName(), started());
        // The image button opens the web view on the ad with id 10.
        assertTrue(shadowOf(AppDriver.app()).getNextStartedActivity().getStringExtra("url").endsWith("ad.html?id=10"));

        // The channel at position 3 passes channel 3 to WebYiDianActivity.
        row(page.findViewById(R.id.recycyler_table), 3).performClick();
        Intent channel = shadowOf(AppDriver.app()).getNextStartedActivity();
        assertEquals(WebYiDianActivity.class.getName(), channel.getComponent().getClassName());
        assertEquals(3, channel.getIntExtra(WebYiDianActivity.CHANNEL, 0));

        RecyclerView services = page.findViewById(R.id.recycyler_bx);
        // Service positions 2 and 3 open the balance screen and the practice-car screen.
        row(services, 2).performClick();
        assertEquals(LearningCarCurrencyActivity.class.getName(), shadowOf(AppDriver.app()).getNextStartedActivity().getComponent().getClassName());
        row(services, 3).performClick();
        assertEquals(PracticeCarActivity.class.getName(), shadowOf(AppDriver.app()).getNextStartedActivity().getComponent().getClassName());

        row(goods, 0).performClick();
        Intent detail = shadowOf(AppDriver.app()).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The first goods row opens the detail screen for product id 1.
        assertEquals(1, detail.getIntExtra(GoodsDetailActivity.ID, 0));
        // the next page brings the ad in the feed
        goods.scrollToPosition(goods.getAdapter().getItemCount() - 1);
        // Scrolling to the last row loads the next page; position 4 of the grown list is the ad
        // with id 9.
        assertTrue(AppDriver.runUntil(() -> goods.getAdapter().getItemCount() >= 6));
        row(goods, 4).performClick();
        Intent ad = shadowOf(AppDriver.app()).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), ad.getComponent().getClassName());
        assertTrue(ad.getStringExtra("url").endsWith("ad.html?id=9"));
    }

    @Test
    public void servicesThatNeedAnAccountAskTheGuestToLogIn() {
        // As a guest, service positions 2 and 0 both start the login screen. After
        // AppDriver.login(SEED), the same page's position 0 opens its own screen, so login is
        // checked when the row is tapped, not when the page loads.
        MainActivity main = AppDriver.launch(MainActivity.class, new Intent());
        MainFlow.tab(main, 2);
        RecyclerView services = MainFlow.page(main, WelfareFragment.class).findViewById(R.id.recycyler_bx);
        row(services, 2).performClick();
        assertEquals(LoginYanZhengMaActivity.class.getName(), shadowOf(AppDriver.app()).getNextStartedActivity().getComponent().getClassName());
        row(services, 0).performClick();
        assertEquals(LoginYanZhengMaActivity.class.getName(), shadowOf(AppDriver.app()).getNextStartedActivity().getComponent().getClassName());
        AppDriver.login(SEED);
        row(services, 0).performClick();
        assertEquals(LiLunXianJinShaiActivity.class.getName(), shadowOf(AppDriver.app()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theBalanceTheCitysGoodsAndTheTasks() {
        // 35 coins, so the later sign-in shows as 35 becoming 45.
        int me = newMember(35);
        LearningCarCurrencyActivity coins = AppDriver.launch(LearningCarCurrencyActivity.class, intent(LearningCarCurrencyActivity.class));
        assertTrue(AppDriver.runUntil(() -> "35".equals(text(coins, R.id.number))));
        RecyclerView goods = coins.findViewById(R.id.recyclerview);
        assertTrue(AppDriver.runUntil(() -> goods.getAdapter().getItemCount() > 0));
        // Changsha's goods and every city's, without the feed's ad or Wuhan's goods
        List<String> names = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            names.add(text(row(goods, i), R.id.name));
        }
        assertEquals("[驾考笔记本, 汽车香薰, 行车记录仪, 晴雨伞]", names.toString());
        row(goods, 1).performClick();
        // Row 1 starts the detail screen with ID extra 2.
        assertEquals(2, shadowOf(AppDriver.app()).getNextStartedActivity().getIntExtra("ID", 0));

        ((ViewPager) coins.findViewById(R.id.viewpager)).setCurrentItem(1, false);
        // Switches the pager to the tasks page without animation and lets it load.
        AppDriver.run(300);
        TextView signIn = coins.findViewById(R.id.sign_in);
        // The task button first reads the sign-in label; after signing in it reads the signed
        // label, and the balance rises by 10 on screen and in the store.
        assertTrue(AppDriver.runUntil(() -> "去签到".equals(signIn.getText().toString())));
        signIn.performClick();
        assertTrue(AppDriver.waitToast("签到成功，获得10学车币"));
        assertEquals("已签到", signIn.getText().toString());
        assertTrue(AppDriver.runUntil(() -> "45".equals(text(coins, R.id.number))));
        assertEquals(45, balance(me));
        tap(coins, R.id.invite);
        assertEquals(InvitationFriendsActivity.class.getName(), shadowOf(AppDriver.app()).getNextStartedActivity().getComponent().getClassName());

        // right_text opens the points history, and history opens the redemption list.
        tap(coins, R.id.right_text);
        assertEquals(PointsDetailsActivity.class.getName(), shadowOf(AppDriver.app()).getNextStartedActivity().getComponent().getClassName());
        tap(coins, R.id.history);
        assertEquals(RedemptionRecordActivity.class.getName(), shadowOf(AppDriver.app()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aProductIsRedeemedToAnotherAddressAndTheRecordShowsIt() {
        // 100 coins and two addresses, the first one default; product 1 costs 50 and ships free.
        int me = newMember(100);
        store().table("addresses").add(address(me, "王芳", "五一大道9号", true));
        store().table("addresses").add(address(me, "王芳单位", "芙蓉中路3号", false));
        int stock = stock(1);
        GoodsDetailActivity detail = AppDriver.launch(GoodsDetailActivity.class, intent(GoodsDetailActivity.class).putExtra(GoodsDetailActivity.ID, 1));
        assertTrue(AppDriver.runUntil(() -> "驾考笔记本".equals(text(detail, R.id.title))));
        assertEquals("50", text(detail, R.id.bi_price));
        assertEquals("包邮", text(detail, R.id.yunfei));
        // The description goes into a WebView as data, so it is checked through the shadow's last
        // loadDataWithBaseURL call.
        assertTrue(shadowOf((WebView) detail.findViewById(R.id.goods_reduce)).getLastLoadDataWithBaseURL().data.contains("错题整理本"));
        // The default address shows as its PcaText followed by the street.
        assertTrue(AppDriver.runUntil(() -> text(detail, R.id.address).equals("湖南省长沙市芙蓉区五一大道9号")));
        RecyclerView photos = detail.findViewById(R.id.banner).findViewById(R.id.recycler);
        // The first photo opens ImgShowActivity with a single page.
        row(photos, 0).performClick();
        Activity gallery = next();
        assertEquals(ImgShowActivity.class, gallery.getClass());
        assertEquals(1, ((ViewPager) gallery.findViewById(R.id.page)).getAdapter().getCount());

        // Tapping the address starts the address list for a result.
        tap(detail, R.id.address);
        AddressListActivity book = (AddressListActivity) nextForResult(detail);
        assertEquals("收货地址", text(book, R.id.title));
        ListView list = book.findViewById(R.id.list);
        assertTrue(AppDriver.runUntil(() -> list.getAdapter().getCount() == 2));
        // Picks position 1, the non-default address, and answer hands the list's result back to
        // the detail screen.
        list.performItemClick(null, 1, 1);
        AppDriver.answer(detail, book);
        assertEquals("湖南省长沙市芙蓉区芙蓉中路3号", text(detail, R.id.address));

        // Redeeming 50 of 100 coins leaves 50 and takes one from stock; the record list is only
        // peeked at, so next() below can open it.
        tap(detail, R.id.submit);
        assertTrue(AppDriver.waitToast("兑换成功"));
        assertEquals(RedemptionRecordActivity.class.getName(), started());
        assertEquals(50, balance(me));
        assertEquals(stock - 1, stock(1));

        RedemptionRecordActivity records = (RedemptionRecordActivity) next();
        RecyclerView rows = records.findViewById(R.id.recycylerview);
        // The new member has exactly this one record.
        assertTrue(AppDriver.runUntil(() -> rows.getAdapter().getItemCount() == 1));
        assertEquals("驾考笔记本", text(row(rows, 0), R.id.name));
        row(rows, 0).performClick();
        GoodsOrderDetailActivity order = (GoodsOrderDetailActivity) next();
        // A fresh redemption shows the pending state with no logistics row and no confirm button,
        // and its delivery name is the address picked above.
        assertEquals("待发货", text(order, R.id.state));
        assertEquals("50学车币", text(order, R.id.price));
        assertTrue(AppDriver.runUntil(() -> "王芳单位".equals(text(order, R.id.sh_name))));
        assertEquals(View.GONE, order.findViewById(R.id.wl_ll).getVisibility());
        assertEquals(View.GONE, order.findViewById(R.id.submit).getVisibility());
    }

    @Test
    public void aRedemptionIsRefusedWithoutAnAddressOrWithTooFewPoints() {
        // 100 coins: not enough for product 3, and product 4 has no stock.
        int me = newMember(100);
        GoodsDetailActivity detail = AppDriver.launch(GoodsDetailActivity.class, intent(GoodsDetailActivity.class).putExtra(GoodsDetailActivity.ID, 3));
        assertTrue(AppDriver.runUntil(() -> "行车记录仪".equals(text(detail, R.id.title))));
        tap(detail, R.id.submit);
        // Without an address the submit is refused with a toast.
        assertEquals("请先添加收获地址", AppDriver.toast());

        store().table("addresses").add(address(me, "赵强", "韶山路8号", true));
        // A new detail instance is launched so it loads the address added after the first one
        // opened.
        GoodsDetailActivity again = AppDriver.launch(GoodsDetailActivity.class, intent(GoodsDetailActivity.class).putExtra(GoodsDetailActivity.ID, 3));
        assertTrue(AppDriver.runUntil(() -> !text(again, R.id.address).isEmpty()));
        int stock = stock(3);
        tap(again, R.id.submit);
        // After the refusal the balance and stock are unchanged and the screen stays open.
        assertTrue(AppDriver.waitToast("学车币不足"));
        assertEquals(100, balance(me));
        assertEquals(stock, stock(3));
        assertFalse(again.isFinishing());

        // out of stock
        GoodsDetailActivity umbrella = AppDriver.launch(GoodsDetailActivity.class, intent(GoodsDetailActivity.class).putExtra(GoodsDetailActivity.ID, 4));
        // Waits for both the address and the title, so the submit runs with the screen fully
        // loaded.
        assertTrue(AppDriver.runUntil(() -> !text(umbrella, R.id.address).isEmpty() && "晴雨伞".equals(text(umbrella, R.id.title))));
        tap(umbrella, R.id.submit);
        assertTrue(AppDriver.waitToast("商品库存不足"));
        assertEquals(100, balance(me));
    }

    @Test
    public void aGuestIsAskedToLogInBeforeRedeeming() {
        GoodsDetailActivity detail = AppDriver.launch(GoodsDetailActivity.class, intent(GoodsDetailActivity.class).putExtra(GoodsDetailActivity.ID, 1));
        assertTrue(AppDriver.runUntil(() -> "驾考笔记本".equals(text(detail, R.id.title))));
        // As a guest, submitting shows a dialog whose login button starts the login screen.
        tap(detail, R.id.submit);
        tapText(ShadowDialog.getLatestDialog(), "去登录");
        assertEquals(LoginYanZhengMaActivity.class.getName(), started());
    }

    @Test
    public void anAddressIsAddedEditedAndDeleted() {
        int me = newMember(0);
        AddressListActivity book = AppDriver.launch(AddressListActivity.class, intent(AddressListActivity.class));
        // A zero-coin member with no address sees the empty view.
        assertEquals(View.VISIBLE, book.findViewById(R.id.nothing).getVisibility());
        tap(book, R.id.right_text);
        IncreaseAddressActivity add = (IncreaseAddressActivity) nextForResult(book);
        ((EditText) add.findViewById(R.id.edit_name)).setText("陈静");
        ((EditText) add.findViewById(R.id.edit_phone)).setText("13912345678");
        ((EditText) add.findViewById(R.id.jiedao)).setText("人民中路6号");
        // Opens the region picker; confirming its current choice fills in the region text checked
        // below.
        tap(add, R.id.diqu);
        tapText(ShadowDialog.getLatestDialog(), "确定");
        assertEquals("湖南省长沙市雨花区", text(add, R.id.diqu));
        ((android.widget.CheckBox) add.findViewById(R.id.box)).setChecked(true);
        // The checked box makes the new address the default, shown later by is_default.
        tap(add, R.id.submit);
        assertTrue(AppDriver.waitToast("保存成功"));
        // Passes the editor's result back so the list reloads.
        AppDriver.answer(book, add);
        ListView list = book.findViewById(R.id.list);
        assertTrue(AppDriver.runUntil(() -> list.getAdapter().getCount() == 1));
        // getView builds the row straight from the adapter, without a layout pass.
        View first = list.getAdapter().getView(0, null, list);
        assertEquals("湖南省长沙市雨花区人民中路6号", text(first, R.id.address));
        assertEquals(View.VISIBLE, first.findViewById(R.id.is_default).getVisibility());

        // Edit opens the editor prefilled; saving a new name updates the one row in place rather
        // than adding a second, and it stays default.
        first.findViewById(R.id.edit).performClick();
        IncreaseAddressActivity edit = (IncreaseAddressActivity) nextForResult(book);
        assertEquals("陈静", text(edit, R.id.edit_name));
        ((EditText) edit.findViewById(R.id.edit_name)).setText("陈静静");
        tap(edit, R.id.submit);
        assertTrue(AppDriver.waitToast("保存成功"));
        AppDriver.answer(book, edit);
        assertTrue(AppDriver.runUntil(() -> "陈静静".equals(text(list.getAdapter().getView(0, null, list), R.id.name))));
        assertEquals(1, countOf("addresses", me));
        assertEquals(View.VISIBLE, list.getAdapter().getView(0, null, list).findViewById(R.id.is_default).getVisibility());

        list.getAdapter().getView(0, null, list).findViewById(R.id.edit).performClick();
        IncreaseAddressActivity delete = (IncreaseAddressActivity) nextForResult(book);
        // right_text in the editor deletes; afterwards both the list and the store hold no address
        // for this member.
        tap(delete, R.id.right_text);
        assertTrue(AppDriver.waitToast("删除成功"));
        AppDriver.answer(book, delete);
        assertTrue(AppDriver.runUntil(() -> list.getAdapter().getCount() == 0));
        assertEquals(0, countOf("addresses", me));
    }

    @Test
    public void aShippedRedemptionIsTrackedCopiedAndConfirmed() throws Exception {
        AppDriver.login(SEED);
        // Seed member plus a second record copied from record 1 under a new Id.
        JsonObject second = store().find("exchangeRecords", "Id", "1").deepCopy();
        second.addProperty("Id", store().nextId("exchangeRecords"));
        // second is the object inside the table, so State read from it later is what the server
        // wrote.
        store().table("exchangeRecords").add(second);
        RedemptionRecordActivity records = AppDriver.launch(RedemptionRecordActivity.class, intent(RedemptionRecordActivity.class));
        RecyclerView rows = records.findViewById(R.id.recycylerview);
        assertTrue(AppDriver.runUntil(() -> rows.getAdapter().getItemCount() > 0));
        // The last row is the shipped product: opening it shows the shipped state and the tracking
        // number.
        int last = rows.getAdapter().getItemCount() - 1;
        assertEquals("汽车香薰", text(row(rows, last), R.id.name));
        row(rows, last).performClick();
        GoodsOrderDetailActivity order = (GoodsOrderDetailActivity) next();
        assertEquals("已发货", text(order, R.id.state));
        assertEquals("SF1234567890", text(order, R.id.wl_no));
        assertTrue(AppDriver.runUntil(() -> "李明".equals(text(order, R.id.sh_name))));
        assertEquals("湖南省长沙市岳麓区麓山南路1号", text(order, R.id.sh_address));

        // Tapping the logistics row copies the number to the clipboard and opens the tracking
        // page.
        tap(order, R.id.wl_ll);
        assertEquals("复制成功", AppDriver.toast());
        ClipboardManager clip = (ClipboardManager) AppDriver.app().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("SF1234567890", clip.getPrimaryClip().getItemAt(0).getText().toString());
        WuLiuWebActivity track = (WuLiuWebActivity) next();
        assertEquals("物流信息", text(track, R.id.title));
        assertEquals("顺丰速运  SF1234567890", text(track, R.id.info));
        String page = shadowOf((WebView) track.findViewById(R.id.web)).getLastLoadedUrl();
        // Fetches the page's loaded URL and reads the whole body, since the \A delimiter yields
        // one token for the entire stream.
        try (InputStream in = new URL(page).openStream()) {
            assertTrue(new java.util.Scanner(in, "UTF-8").useDelimiter("\\A").next().contains("快件已到达岳麓区营业点"));
        }

        // two shipped to one address: the one opened is the one confirmed
        row(rows, 0).performClick();
        // Row 0 is opened and then confirmed through the dialog's yes button.
        GoodsOrderDetailActivity other = (GoodsOrderDetailActivity) next();
        tap(other, R.id.submit);
        tapText(ShadowDialog.getLatestDialog(), "是");
        assertTrue(AppDriver.waitToast("已确认收货"));
        assertEquals(View.GONE, other.findViewById(R.id.submit).getVisibility());
        // Only the opened copy moves to state 3 while record 1 stays at 2, so the confirm targets
        // the opened record's own Id.
        assertEquals(3, second.get("State").getAsInt());
        assertEquals(2, store().find("exchangeRecords", "Id", "1").get("State").getAsInt());
    }

    @Test
    public void thePointsHistoryListsWhatCameAndWent() {
        int me = newMember(0);
        // Two rows for a zero-balance member: +80 first, then -30.
        store().table("integralWater").add(points(me, 80, "邀请好友"));
        store().table("integralWater").add(points(me, -30, "兑换驾考笔记本"));
        PointsDetailsActivity history = AppDriver.launch(PointsDetailsActivity.class, intent(PointsDetailsActivity.class));
        ListView list = history.findViewById(R.id.list);
        assertTrue(AppDriver.runUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2));
        // Position 0 is the row added last, with its signed amount shown as -30.
        View newest = list.getAdapter().getView(0, null, list);
        assertEquals("兑换驾考笔记本", text(newest, R.id.title_type));
        assertEquals("-30", text(newest, R.id.score));
    }

    @Test
    public void aFriendsCodeEarnsBothAndOnesOwnCodeIsRefused() {
        // A zero-coin friend is created first, then the seed member logs in.
        int friend = newMember(0);
        AppDriver.login(SEED);
        // The seed member (Id 1) balance before any invite.
        int before = balance(1);
        InvitationFriendsActivity invite = AppDriver.launch(InvitationFriendsActivity.class, intent(InvitationFriendsActivity.class));
        // The seed member's own code, KD000001, is refused and leaves the balance unchanged.
        assertTrue(AppDriver.runUntil(() -> "KD000001".equals(text(invite, R.id.my_code))));
        ((EditText) invite.findViewById(R.id.edite)).setText("KD000001");
        tap(invite, R.id.submit);
        assertTrue(AppDriver.waitToast("不可输入本人的邀请码"));
        assertEquals(before, balance(1));

        AppDriver.login(store().find("users", "Id", String.valueOf(friend)).get("phone").getAsString());
        InvitationFriendsActivity theirs = AppDriver.launch(InvitationFriendsActivity.class, intent(InvitationFriendsActivity.class));
        // Each member's code is KD plus the Id padded to six digits: Id 12 gives KD000012.
        assertTrue(AppDriver.runUntil(() -> String.format("KD%06d", friend).equals(text(theirs, R.id.my_code))));
        ((EditText) theirs.findViewById(R.id.edite)).setText("kd000001");
        // The friend enters the seed member's code in lower case and it is accepted; both sides
        // get 50, and a second submit is refused.
        tap(theirs, R.id.submit);
        assertTrue(AppDriver.waitToast("邀请成功，双方各得50学车币"));
        assertEquals(before + 50, balance(1));
        assertEquals(50, balance(friend));
        tap(theirs, R.id.submit);
        assertTrue(AppDriver.waitToast("您已填写过邀请码"));

        AppDriver.login(SEED);
        InvitationFriendsActivity mine = AppDriver.launch(InvitationFriendsActivity.class, intent(InvitationFriendsActivity.class));
        // Back as the seed member, the total equals this month's count, and the reward shown is
        // that count times 50.
        assertTrue(AppDriver.runUntil(() -> !text(mine, R.id.lei_ji).isEmpty()));
        assertEquals(text(mine, R.id.this_mouth), text(mine, R.id.lei_ji));
        assertEquals(String.valueOf(Integer.parseInt(text(mine, R.id.lei_ji)) * 50), text(mine, R.id.xuechebi));

        tap(mine, R.id.share);
        Dialog share = ShadowDialog.getLatestDialog();
        assertTrue(share.isShowing());
        // The qq_ll option closes the share dialog and shows the cancel toast.
        share.findViewById(R.id.qq_ll).performClick();
        AppDriver.run(300);
        assertFalse(share.isShowing());
        assertEquals("取消分享", AppDriver.toast());
    }

    private static int countOf(String table, int me) {
        // Counts every row of the table whose MemberId equals me.
        int n = 0;
        for (JsonObject row : store().table(table)) {
            n += row.get("MemberId").getAsInt() == me ? 1 : 0;
        }
        return n;
    }

    private static JsonObject address(int me, String name, String street, boolean isDefault) {
        // Builds an address row in the shape the server serves, with a fixed phone and region;
        // PcaText joins province, city and area, which the screens show before the street.
        JsonObject a = new JsonObject();
        a.addProperty("Id", store().nextId("addresses"));
        a.addProperty("MemberId", me);
        a.addProperty("Name", name);
        a.addProperty("Phone", "13900001111");
        a.addProperty("Province", "湖南省");
        a.addProperty("City", "长沙市");
        a.addProperty("Area", "芙蓉区");
        a.addProperty("Address", street);
        a.addProperty("PcaText", "湖南省长沙市芙蓉区");
        a.addProperty("IsDefault", isDefault);
        return a;
    }

    private static JsonObject points(int me, int points, String way) {
        // Builds a points row; rows made here share the same timestamps, so only their insertion
        // order tells them apart.
        JsonObject row = new JsonObject();
        row.addProperty("Id", store().nextId("integralWater"));
        row.addProperty("MemberId", me);
        row.addProperty("Integral", points);
        row.addProperty("GetWayText", way);
        row.addProperty("CreateTime", "2024-05-01 10:00:00");
        row.addProperty("CreateTimeText", "2024-05-01 10:00");
        return row;
    }
}
