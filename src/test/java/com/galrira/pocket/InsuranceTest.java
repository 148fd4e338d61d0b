/*
 * Robolectric tests that drive the insurance screens against the in-process server from AppDriver,
 * and check both what the screens show and what lands in the server store's tables (users,
 * insuranceForms, payOrders, claims). The static helpers set up shared state before a screen
 * opens: login puts a session key and user JSON into SystemParamShared, newOrder inserts an unpaid
 * order directly, and product builds the bean the detail and form screens take as "DATA". tap and
 * pick click a view and then give the app time to react. next pops intents that the application
 * started, so in each test the taps and next() calls must stay in the same order. The tests rely
 * on seed rows: user Id 1, insurance form Id 1, the claims table and the in-force policy
 * 202403051000001.
 */
package com.galrira.pocket;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.galrira.pocket.activity.FileShowActivity;
import com.galrira.pocket.activity_insurance.InsrancePayActivity;
import com.galrira.pocket.activity_insurance.InsuranceDetailActivity;
import com.galrira.pocket.activity_insurance.InsurancePersonInfoActivity;
import com.galrira.pocket.activity_insurance.InsuranceTypeActivity;
import com.galrira.pocket.activity_insurance.LiPeiHistoryActivity;
import com.galrira.pocket.activity_insurance.MyInsuranceActivity;
import com.galrira.pocket.activity_insurance.MyInsuranceSearchActivity;
import com.galrira.pocket.activity_insurance.SettlementOfClaimsActivity;
import com.galrira.pocket.activity_personal.ChangeIdCardActivity;
import com.galrira.pocket.bean.EvUpdataBean;
import com.galrira.pocket.bean.InsuranceTypeBean;
import com.galrira.pocket.bean.MyInsuranceBean;
import com.galrira.pocket.utils.SystemParamShared;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Insurance: the products, a product's detail and terms, the insured person's form and the order,
 * paying (with a coupon; the payment services answer unpaid), and my policies.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class InsuranceTest {

    /**
     * Runs before every test. Toasts are reset so that waitToast can only match a toast raised by
     * the current test.
     */
    @Before
    public void setUp() {
        AppDriver.server();
        AppDriver.grantPermissions();
        ShadowToast.reset();
    }

    /** Logs the user in; with card false, as a copy of the seed student with no ID card bound. */
    static JsonObject login(boolean card) {
        // Seed user Id 1 is the student who has an ID card bound. With card true, the session is
        // opened for that row itself.
        JsonObject user = AppDriver.server().store().find("users", "Id", "1");
        if (!card) {
            // The copy leaves the seed row untouched. It takes the next id and a phone built from
            // it, so id 7 gives "13720000007". Each call therefore adds a new user that the server
            // can log in by phone.
            user = user.deepCopy();
            user.addProperty("Id", AppDriver.server().store().nextId("users"));
            user.addProperty("phone", "1372000" + String.format("%04d", user.get("Id").getAsInt()));
            user.addProperty("idCard", "");
            AppDriver.server().store().table("users").add(user);
        }
        // The server logs the user in by phone. The session key it returns replaces USER_KEY, so
        // an already open screen sees the new user on its next action.
        SystemParamShared.setString("USER_KEY", AppDriver.server().login(user.get("phone").getAsString()));
        // The user JSON, minus Password, goes into USER_INFO, and the screens read the user from
        // there. A later test rewrites this value to pass the ID-photo check.
        JsonObject info = user.deepCopy();
        info.remove("Password");
        SystemParamShared.setString("USER_INFO", info.toString());
        return user;
    }

    /**
     * Clicks the view with the given id, then gives the app time to act on the click before the
     * test reads the screen.
     */
    static void tap(Activity a, int id) {
        a.findViewById(id).performClick();
        AppDriver.run(100);
    }

    /**
     * Each call removes one intent from the shadow application's queue of started activities and
     * returns null once it is empty. Calls must follow the taps in order.
     */
    static Intent next() {
        return shadowOf(AppDriver.app()).getNextStartedActivity();
    }

    /**
     * Turns the stored category row into the InsuranceTypeBean that screens receive as the
     * serializable "DATA" extra.
     */
    static InsuranceTypeBean product(int id) {
        return new Gson().fromJson(AppDriver.server().store().find("insuranceCategories", "Id", String.valueOf(id)), InsuranceTypeBean.class);
    }

    /** A policy order of the seed student awaiting payment, as InsurancePersonInfoActivity places it. */
    private static String newOrder() {
        // Copies seed form 1 under the next id. InsuranceNumber is "20240601" plus the id, so id 5
        // gives "202406015". State 1 is the state the screens show as awaiting payment.
        JsonObject form = AppDriver.server().store().find("insuranceForms", "Id", "1").deepCopy();
        form.addProperty("Id", AppDriver.server().store().nextId("insuranceForms"));
        form.addProperty("InsuranceNumber", "20240601" + form.get("Id").getAsInt());
        form.addProperty("State", 1);
        // The copy carries no AnnexNumber. In these tests only the in-force seed policy shows one.
        form.remove("AnnexNumber");
        AppDriver.server().store().table("insuranceForms").add(form);
        return form.get("InsuranceNumber").getAsString();
    }

    /**
     * performItemClick calls the list's item-click listener as a real tap would.
     * getChildAt(position) needs that row to be laid out, so only positions on screen can be
     * picked.
     */
    private static void pick(Dialog list, int position) {
        ListView items = list.findViewById(R.id.list);
        items.performItemClick(items.getChildAt(position), position, position);
        AppDriver.run(100);
    }

    @Test
    public void theProductsShowTheirClaimTotalsAndOpenTheirDetail() {
        Activity types = AppDriver.launch(InsuranceTypeActivity.class, new Intent());
        // The product list loads asynchronously, so the test waits for the two product names, a
        // price and a term to appear.
        assertTrue(AppDriver.runUntil(() -> AppDriver.texts(types).containsAll(Arrays.asList(
                "科目一不过包赔", "科目二不过包赔", "¥99.0", "12个月"))));
        // Computes the expected totals from the claims table: the row count and the sum of
        // ClaimMoney, where a row without ClaimMoney counts as 0. For example, claims of 20 and 30
        // must show "2" and "50".
        int amount = 0;
        for (JsonObject c : AppDriver.server().store().table("claims")) {
            amount += c.has("ClaimMoney") ? c.get("ClaimMoney").getAsInt() : 0;
        }
        List<String> totals = Arrays.asList(String.valueOf(AppDriver.server().store().table("claims").size()), String.valueOf(amount));
        assertTrue(AppDriver.runUntil(() -> AppDriver.texts(types).containsAll(totals)));
        RecyclerView list = types.findViewById(R.id.recyclerview);
        // Child 1 is the second product card. Its detail must show the second product's
        // description.
        list.getChildAt(1).performClick();
        AppDriver.run(100);
        Activity detail = AppDriver.follow();
        assertTrue(detail instanceof InsuranceDetailActivity);
        assertTrue(AppDriver.texts(detail).contains("科目二考试不通过，补考费与重学费赔付"));
    }

    @Test
    public void theDetailOpensItsTermsAndBuyingNeedsLoginAndAnIdCard() {
        Activity detail = AppDriver.launch(InsuranceDetailActivity.class, new Intent().putExtra("DATA", product(2)));
        // urls[i] belongs to links[i]: tbxz opens the agreement and bztk opens the clause, each
        // ending in the product id 2.
        String[] urls = {"files/ad.html?doc=agreement2", "files/ad.html?doc=clause2"};
        int[] links = {R.id.tbxz, R.id.bztk};
        for (int i = 0; i < links.length; i++) {
            tap(detail, links[i]);
            Intent terms = next();
            assertEquals(FileShowActivity.class.getName(), terms.getComponent().getClassName());
            assertTrue(terms.getStringExtra("DATA_STR").endsWith(urls[i]));
        }
        // The same submit button leads to three places, depending on the session. Logged out it
        // opens the SMS login, a user without an ID card is sent to ChangeIdCardActivity, and a
        // user with a card reaches the form for product 2.
        tap(detail, R.id.submit);
        assertTrue(next().getComponent().getClassName().endsWith("LoginYanZhengMaActivity"));
        login(false);
        tap(detail, R.id.submit);
        assertEquals(ChangeIdCardActivity.class.getName(), next().getComponent().getClassName());
        login(true);
        tap(detail, R.id.submit);
        Intent buy = next();
        assertEquals(InsurancePersonInfoActivity.class.getName(), buy.getComponent().getClassName());
        assertEquals(2, ((InsuranceTypeBean) buy.getSerializableExtra("DATA")).getId());
    }

    @Test
    public void anOrderForAnotherStudentIsPlacedAndOpensItsPayment() {
        // Logs in as seed user 1, whose name and ID number the form must fill in by itself.
        login(true);
        Activity form = AppDriver.launch(InsurancePersonInfoActivity.class, new Intent().putExtra("DATA", product(1)));
        assertEquals("李明", ((EditText) form.findViewById(R.id.name_tbr)).getText().toString());
        assertEquals("430104199505052345", ((EditText) form.findViewById(R.id.card_tbr_num)).getText().toString());
        // Position 1 of the ID-type dialog is 护照. Position 1 of the insured-person dialog shows
        // the separate student name row.
        tap(form, R.id.card_tbr_type);
        pick(ShadowDialog.getLatestDialog(), 1);
        assertEquals("护照", ((TextView) form.findViewById(R.id.card_tbr_type)).getText().toString());
        tap(form, R.id.bbr_type);
        pick(ShadowDialog.getLatestDialog(), 1);
        assertTrue(form.findViewById(R.id.bbr_name_ll).isShown());
        tap(form, R.id.address_ll);
        // Whatever the city dialog has selected when sure is pressed is copied into the address
        // field.
        Dialog city = ShadowDialog.getLatestDialog();
        String place = ((TextView) city.findViewById(R.id.selected)).getText().toString();
        city.findViewById(R.id.sure).performClick();
        assertEquals(place, ((TextView) form.findViewById(R.id.address)).getText().toString());
        // Validation runs in order: the must-read checkbox first, then the student's name. Each
        // failing submit leaves the form open with a toast.
        tap(form, R.id.submit);
        assertTrue(AppDriver.waitToast("请阅读必读项"));
        ((CheckBox) form.findViewById(R.id.box)).setChecked(true);
        tap(form, R.id.submit);
        assertTrue(AppDriver.waitToast("请输入学员姓名"));
        // Row count before submitting. The placed order is expected at exactly this index.
        int before = AppDriver.server().store().table("insuranceForms").size();
        ((EditText) form.findViewById(R.id.bbr_name)).setText("李小明");
        ((EditText) form.findViewById(R.id.bbr_card_num)).setText("430104200501012345");
        tap(form, R.id.submit);
        // A successful submit finishes the form.
        assertTrue(AppDriver.runUntil(form::isFinishing));
        List<JsonObject> forms = AppDriver.server().store().table("insuranceForms");
        assertEquals(before + 1, forms.size());
        JsonObject placed = forms.get(before);
        // Position 1 of each dialog is stored as 2, both for IDType and for TRB (the
        // insured-person choice). State 1 marks the order as unpaid.
        assertEquals(2, placed.get("IDType").getAsInt());
        assertEquals(2, placed.get("TRB").getAsInt());
        assertEquals("李小明", placed.get("T_Name").getAsString());
        assertEquals(1, placed.get("State").getAsInt());
        // The form starts the payment screen with the new order's InsuranceNumber in DATA_STR. The
        // test then launches that same intent itself.
        Intent pay = next();
        assertEquals(InsrancePayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(placed.get("InsuranceNumber").getAsString(), pay.getStringExtra("DATA_STR"));
        Activity payment = AppDriver.launch(InsrancePayActivity.class, pay);
        assertTrue(AppDriver.runUntil(() -> AppDriver.texts(payment).containsAll(Arrays.asList("保障支付", "待付款", "李小明", "¥49.0"))));
    }

    @Test
    public void aCouponLowersTheAmountAndTheRefusedPaymentLeavesTheOrderAwaitingPayment() {
        login(true);
        String number = newOrder();
        // The order is one newOrder just placed, so it is unpaid at the full 99.0.
        Activity pay = AppDriver.launch(InsrancePayActivity.class, new Intent().putExtra("DATA_STR", number).putExtra("DATA_INT", 1));
        assertTrue(AppDriver.runUntil(() -> AppDriver.texts(pay).containsAll(Arrays.asList("待付款", "¥99.0"))));
        tap(pay, R.id.yhq_text);
        Dialog coupons = ShadowDialog.getLatestDialog();
        ListView offered = coupons.findViewById(R.id.list);
        // The coupon dialog fills asynchronously. Exactly one coupon is offered to this student.
        assertTrue(AppDriver.runUntil(() -> offered.getChildCount() == 1));
        pick(coupons, 0);
        // Picking the coupon recomputes the amount: 99.0 minus the coupon's 20 is 79.0.
        assertEquals("¥79.0", ((TextView) pay.findViewById(R.id.last_mony)).getText().toString());
        assertEquals("优惠券减  ¥20", ((TextView) pay.findViewById(R.id.yhq_red)).getText().toString());
        // Count before paying, so the two orders created below are the table's last two.
        int orders = AppDriver.server().store().table("payOrders").size();
        tap(pay, R.id.submit);
        // The Alipay path shows the 支付取消 toast. The WeChat path that follows has no toast to wait
        // for, so the test waits on the payOrders table instead.
        ShadowDialog.getLatestDialog().findViewById(R.id.zfb).performClick();
        assertTrue(AppDriver.waitToast("支付取消"));
        tap(pay, R.id.submit);
        ShadowDialog.getLatestDialog().findViewById(R.id.wx).performClick();
        assertTrue(AppDriver.runUntil(() -> AppDriver.server().store().table("payOrders").size() == orders + 2));
        // Both payment orders carry the coupon price, 79, and status 0. Neither payment completes.
        for (JsonObject o : AppDriver.server().store().table("payOrders").subList(orders, orders + 2)) {
            assertEquals(79, o.get("amount").getAsInt());
            assertEquals(0, o.get("status").getAsInt());
        }
        // With no payment completed, the screen stays open and the order keeps State 1. My
        // policies lists it in row 0 as 待付款.
        assertFalse(pay.isFinishing());
        assertEquals(1, AppDriver.server().store().find("insuranceForms", "InsuranceNumber", number).get("State").getAsInt());
        Activity mine = AppDriver.launch(MyInsuranceActivity.class, new Intent());
        ListView list = mine.findViewById(R.id.list);
        assertTrue(AppDriver.runUntil(() -> list.getChildCount() > 0));
        assertEquals("待付款", ((TextView) list.getChildAt(0).findViewById(R.id.state)).getText().toString());
        // Without DATA_INT, and for the seed policy in force, the same activity shows its details
        // title, state and policy number.
        Activity done = AppDriver.launch(InsrancePayActivity.class, new Intent().putExtra("DATA_STR", "202403051000001"));
        assertTrue(AppDriver.runUntil(() -> AppDriver.texts(done).containsAll(Arrays.asList("保障详情", "保障中", "BD2024030500001"))));
    }

    @Test
    public void theDetailsOfAPolicyInForceShowNoPayButton() {
        login(true);
        Activity details = AppDriver.launch(InsrancePayActivity.class, new Intent().putExtra("DATA_STR", "202403051000001"));
        // A policy in force shows neither the submit button's text nor the coupon row.
        assertTrue(AppDriver.runUntil(() -> AppDriver.texts(details).containsAll(Arrays.asList("保障详情", "保障中"))));
        assertFalse(AppDriver.texts(details).contains("提交"));
        assertFalse(AppDriver.texts(details).contains("优惠券"));
    }

    /** What the paying screen posts for the screen it came from. */
    public static class Updates {
        /**
         * getSureUp of every EvUpdataBean posted while this object is registered, in the order
         * they were posted.
         */
        final List<Integer> sureUps = new ArrayList<>();

        @Subscribe
        public void on(EvUpdataBean e) {
            sureUps.add(e.getSureUp());
        }
    }

    @Test
    public void aPaymentTheServiceAnswersPaidTellsTheScreenItCameFrom() throws Exception {
        login(true);
        // PayTask's static resultStatus is the answer the payment service gives. Setting "9000"
        // makes this test's Alipay payment report paid.
        Field status = PayTask.class.getDeclaredField("resultStatus");
        status.setAccessible(true);
        // Registered before the launch, so no event posted by the payment screen is missed.
        Updates updates = new Updates();
        EventBus.getDefault().register(updates);
        status.set(null, "9000");
        try {
            Activity pay = AppDriver.launch(InsrancePayActivity.class, new Intent().putExtra("DATA_STR", newOrder()).putExtra("DATA_INT", 1));
            assertTrue(AppDriver.runUntil(() -> AppDriver.texts(pay).contains("待付款")));
            tap(pay, R.id.submit);
            ShadowDialog.getLatestDialog().findViewById(R.id.zfb).performClick();
            // A paid answer finishes the screen and posts exactly one event with sureUp 1. It
            // starts no other screen.
            assertTrue(AppDriver.runUntil(pay::isFinishing));
            assertEquals(Arrays.asList(1), updates.sureUps);
            assertNull(next());
        } finally {
            status.set(null, "6001");
            EventBus.getDefault().unregister(updates);
        }
    }

    @Test
    public void myPoliciesAreSearchedAndLeadToClaimsBehindTheIdPhotoGate() {
        JsonObject user = login(true);
        Activity mine = AppDriver.launch(MyInsuranceActivity.class, new Intent());
        ListView list = mine.findViewById(R.id.list);
        // The list loads asynchronously. The wait ends when the in-force policy's name, state and
        // end date are shown.
        assertTrue(AppDriver.runUntil(() -> AppDriver.texts(mine).containsAll(Arrays.asList("科目二不过包赔", "保障中", "截至日期：2027-03-05"))));
        View row = null;
        // Keeps the last row whose state is 保障中. If no row matches, row stays null and the click
        // below throws.
        for (int i = 0; i < list.getChildCount(); i++) {
            boolean inForce = ((TextView) list.getChildAt(i).findViewById(R.id.state)).getText().toString().equals("保障中");
            row = inForce ? list.getChildAt(i) : row;
        }
        // USER_INFO still holds no ID-card photo, so the claim button first asks through a dialog.
        // Confirming sends the user to ChangeIdCardActivity.
        row.findViewById(R.id.sq_lp).performClick();
        AppDriver.run(100);
        ShadowDialog.getLatestDialog().findViewById(R.id.sure).performClick();
        assertEquals(ChangeIdCardActivity.class.getName(), next().getComponent().getClassName());
        // Writing an IDCardFront path into USER_INFO lets the same button pass that check and
        // offer the claim types.
        JsonObject info = user.deepCopy();
        info.addProperty("IDCardFront", "files/avatar.png");
        SystemParamShared.setString("USER_INFO", info.toString());
        row.findViewById(R.id.sq_lp).performClick();
        AppDriver.run(100);
        Dialog types = ShadowDialog.getLatestDialog();
        // The re-study type stays offered for this policy. The resit type (补考) opens the claim
        // form with TYPE 1 and the policy bean, which carries its AnnexNumber.
        assertFalse(types.findViewById(R.id.type_chongxue).getVisibility() == View.GONE);
        types.findViewById(R.id.type_bukao).performClick();
        AppDriver.run(100);
        Intent claim = next();
        assertEquals(SettlementOfClaimsActivity.class.getName(), claim.getComponent().getClassName());
        assertEquals(1, claim.getIntExtra("TYPE", 0));
        assertEquals("BD2024030500001", ((MyInsuranceBean) claim.getSerializableExtra("DATA")).getAnnexNumber());
        tap(mine, R.id.right_text);
        assertEquals(LiPeiHistoryActivity.class.getName(), next().getComponent().getClassName());
        tap(mine, R.id.search);
        Activity search = AppDriver.follow();
        assertTrue(search instanceof MyInsuranceSearchActivity);
        // An empty search only toasts.
        tap(search, R.id.search_bt);
        assertTrue(AppDriver.waitToast("请输入搜索内容"));
        ((EditText) search.findViewById(R.id.search)).setText("202403051000001");
        // Searching by the policy number finds the in-force policy. A name that matches no policy
        // of this user, 科目三, leaves no 保障中 row.
        tap(search, R.id.search_bt);
        assertTrue(AppDriver.runUntil(() -> AppDriver.texts(search).contains("保障中")));
        ((EditText) search.findViewById(R.id.search)).setText("科目三");
        tap(search, R.id.search_bt);
        assertTrue(AppDriver.runUntil(() -> !AppDriver.texts(search).contains("保障中")));
    }
}
