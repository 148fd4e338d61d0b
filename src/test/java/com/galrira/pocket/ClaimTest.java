/*
 * Drives the insurance claim screen under Robolectric: filing a new claim, producing and sharing
 * the authorisation PDF, reopening a sent-back claim to amend it, and listing claim history. Tests
 * build the policy the claim screen receives from the fake server's store, fill the form through
 * its dialogs, answer the photo picker with generated PNG files, and then read the rows the app
 * wrote into the claims table. The form must be filled in order, since the subject, date and bank
 * choices come from dialogs opened by taps. Claims added by rejectedClaim stay in the shared
 * table, so tests read claims by position or by the object they added.
 */
package com.galrira.pocket;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.galrira.pocket.activity_insurance.LiPeiHistoryActivity;
import com.galrira.pocket.activity_insurance.SettlementOfClaimsActivity;
import com.galrira.pocket.bean.EvLipei;
import com.galrira.pocket.bean.MyInsuranceBean;
import com.galrira.pocket.views.DilogImgShow;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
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
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Insurance claims: filing a claim with its photos and bank account, the authorisation PDF shared
 * to WeChat, amending a claim, and the claim history.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class ClaimTest {

    @Before
    public void setUp() {
        AppDriver.server();
        AppDriver.grantPermissions();
        ShadowToast.reset();
        // Every test here runs logged in, through the login helper of InsuranceTest.
        InsuranceTest.login(true);
    }

    /** The seed student's policy in force, as MyInsuranceActivity hands it to the claim screen. */
    private static MyInsuranceBean policy() {
        // The form is deep-copied so the fields added from the product below do not change the
        // stored form row.
        JsonObject form = AppDriver.server().store().find("insuranceForms", "Id", "1").deepCopy();
        JsonObject product = AppDriver.server().store().find("insuranceCategories", "Id", "2");
        form.add("bxName", product.get("Name"));
        // These product fields are the parts of the insurance product the claim screen needs
        // besides the form itself.
        for (String f : new String[]{"DataConfig", "ClaimsProject", "ClaimsAgreement", "ClaimCall"}) {
            form.add(f, product.get(f));
        }
        return new Gson().fromJson(form, MyInsuranceBean.class);
    }

    private static Activity claimScreen() {
        // TYPE 1 with a policy under DATA opens the screen for a new claim; amended claims are
        // opened by ID instead.
        return AppDriver.launch(SettlementOfClaimsActivity.class, new Intent().putExtra("DATA", policy()).putExtra("TYPE", 1));
    }

    /** Taps a view bound through RxView, which drops a second tap within a second. */
    private static void tap(Activity a, int id) {
        // Running 1100 ms first puts any earlier tap more than a second back, so this tap is not
        // dropped.
        AppDriver.run(1100);
        a.findViewById(id).performClick();
        AppDriver.run(100);
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static void pickItem(int position) {
        ListView items = ShadowDialog.getLatestDialog().findViewById(R.id.list);
        // The item id passed is the position; the subject picked at position p is stored as
        // ClaimSubject p + 1 (position 1 gives 2, position 2 gives 3).
        items.performItemClick(items.getChildAt(position), position, position);
        AppDriver.run(100);
    }

    /** Taps a photo box and answers the picker (request 188) with a PNG; waits for its upload. */
    private static void photo(Activity a, int id, int delete) throws IOException {
        tap(a, id);
        ShadowActivity.IntentForResult request = shadowOf(a).getNextStartedActivityForResult();
        // 188 is the request code the claim screen uses to start the picker; asserting it checks
        // the tap opened the picker and not something else.
        assertEquals(188, request.requestCode);
        Bitmap bitmap = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
        // The red channel comes from the view id, so different photo boxes tend to get differently
        // coloured images.
        bitmap.eraseColor(Color.rgb(id % 255, 120, 60));
        File file = new File(AppDriver.app().getCacheDir(), "claim" + id + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The picker's answer is delivered as a RESULT_OK with the PNG's file URI, as a gallery
        // app would return it.
        shadowOf(a).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        // The box's delete button turns visible once the photo is in place, and the caller waits
        // for that.
        assertTrue(AppDriver.runUntil(() -> a.findViewById(delete).getVisibility() == android.view.View.VISIBLE));
    }

    /** Fills the claim's subject, exam date, 122 password, bank account and the agreement. */
    private static void fill(Activity claim) {
        tap(claim, R.id.sub_type);
        pickItem(1);
        tap(claim, R.id.date_time);
        AlertDialog date = (AlertDialog) ShadowDialog.getLatestDialog();
        // The positive button accepts the date the dialog already shows, which the filing test
        // expects in yyyy-MM-dd form.
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppDriver.run(100);
        type(claim, R.id.pass_word, "122pass");
        tap(claim, R.id.yin_hang_type);
        pickItem(1);
        tap(claim, R.id.khh_address);
        // The address dialog is confirmed with its preset value; the filed OpeningBank later
        // begins with whatever the address view then shows.
        ShadowDialog.getLatestDialog().findViewById(R.id.sure).performClick();
        type(claim, R.id.yin_hang_ka_name, "李明");
        type(claim, R.id.yin_hang_ka_number, "6222020200112233445");
        type(claim, R.id.zhi_hang_name, "麓谷支行");
        ((CheckBox) claim.findViewById(R.id.box)).setChecked(true);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static List<JsonObject> claims() {
        // The live claims table; new claims are appended, so the filing test finds its row at the
        // count taken before submitting.
        return AppDriver.server().store().table("claims");
    }

    @Test
    public void aClaimIsFiledWithItsPhotosAndBankAccountButNotWhileAPhotoIsMissing() throws IOException {
        Activity claim = claimScreen();
        // The policy's number, holder and ID number must already show before anything is filled.
        assertTrue(AppDriver.texts(claim).containsAll(Arrays.asList("BD2024030500001", "李明", "430104199505052345")));
        fill(claim);
        assertEquals("科目二", text(claim, R.id.sub_type));
        String day = text(claim, R.id.date_time);
        assertTrue(day.matches("\\d{4}-\\d{2}-\\d{2}"));
        photo(claim, R.id.shou_ju_fa_piao, R.id.delecte_shou_ju_fa_piao);
        photo(claim, R.id.li_pei_shen_ming, R.id.delecte_li_pei_shen_ming);
        photo(claim, R.id.id_card_zheng, R.id.delecte_idcard_zheng);
        photo(claim, R.id.id_card_fan, R.id.delecte_idcard_fan);
        int before = claims().size();
        tap(claim, R.id.submit);
        // With four of the five photos uploaded, submit stops at the missing bank card photo and
        // writes no claim.
        assertTrue(AppDriver.waitToast("请上传银行卡照片"));
        assertEquals(before, claims().size());
        photo(claim, R.id.img_yhk, R.id.delecte_yhk);
        // Tapping a box that already holds a photo shows the DilogImgShow preview instead of
        // opening the picker.
        tap(claim, R.id.id_card_zheng);
        assertTrue(ShadowDialog.getLatestDialog() instanceof DilogImgShow);
        ShadowDialog.getLatestDialog().dismiss();
        tap(claim, R.id.submit);
        // A successful submit finishes the screen; the new row is then at index before.
        assertTrue(AppDriver.runUntil(claim::isFinishing));
        JsonObject filed = claims().get(before);
        assertEquals(1, filed.get("InsuranceFormId").getAsInt());
        assertEquals(2, filed.get("ClaimSubject").getAsInt());
        // A newly filed claim is stored with ClaimStatus 2, the same status an amended claim
        // returns to.
        assertEquals(2, filed.get("ClaimStatus").getAsInt());
        assertEquals(day, filed.get("FailDate").getAsString());
        assertEquals("122pass", filed.get("Pass122").getAsString());
        // OpeningBank joins the address, the bank picked at position 1 and the branch with commas.
        assertEquals(text(claim, R.id.khh_address) + ",工商银行,麓谷支行", filed.get("OpeningBank").getAsString());
        for (String f : new String[]{"RegistrationReceipt", "ClaimAffirming", "IDPositive", "IDNegative", "BankPhoto"}) {
            // Each photo field must hold a server upload path, showing every picked photo was
            // uploaded before the claim was sent.
            assertTrue(f, filed.get(f).getAsString().contains("/uploads/"));
        }
    }

    @Test
    public void theAuthorisationPdfIsMadeDownloadedAndSharedToWeChat() throws IOException {
        Intent wechat = new Intent(Intent.ACTION_SEND).setType("application/pdf").setPackage("com.tencent.mm")
                .addCategory(Intent.CATEGORY_DEFAULT);
        ResolveInfo share = new ResolveInfo();
        share.activityInfo = new ActivityInfo();
        share.activityInfo.packageName = "com.tencent.mm";
        share.activityInfo.name = "com.tencent.mm.ui.tools.ShareImgUI";
        // Registers a resolver entry so the package manager can resolve a PDF send intent for that
        // package, which the share step needs.
        shadowOf(AppDriver.app().getPackageManager()).addResolveInfoForIntent(wechat, share);
        Activity claim = claimScreen();
        fill(claim);
        tap(claim, R.id.sheng_cheng);
        // Waits for the done dialog whose content text starts with the fixed download prefix
        // followed by the file path.
        assertTrue(AppDriver.runUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.content) != null
                && ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.content)).getText().toString().startsWith("已下载至")));
        Dialog done = ShadowDialog.getLatestDialog();
        // substring(4) drops the four-character prefix, leaving the path of the written PDF.
        String path = ((TextView) done.findViewById(R.id.content)).getText().toString().substring(4);
        // Reading as US-ASCII is enough to match the %PDF header and the account number, both
        // plain ASCII.
        String pdf = new String(Files.readAllBytes(new File(path).toPath()), "US-ASCII");
        assertTrue(pdf.startsWith("%PDF"));
        assertTrue(pdf.contains("6222020200112233445"));
        done.findViewById(R.id.sure).performClick();
        Intent sent = shadowOf(AppDriver.app()).getNextStartedActivity();
        assertEquals("com.tencent.mm", sent.getPackage());
        Uri stream = sent.getParcelableExtra(Intent.EXTRA_STREAM);
        // The shared file goes out through the app's FileProvider authority, not as a raw file
        // URI, and its path ends with the written file's name.
        assertEquals("com.galrira.pocket.fileprovider", stream.getAuthority());
        assertTrue(stream.getPath().endsWith(new File(path).getName()));
    }

    /** A claim of the seed student's policy sent back for more material, as the reviewer leaves it. */
    private static JsonObject rejectedClaim() {
        String file = AppDriver.server().store().find("insuranceCategories", "Id", "2").get("BannerUrl").getAsString();
        // JsonParser.parseString reads leniently, so the unquoted keys and single-quoted strings
        // here parse.
        JsonObject c = JsonParser.parseString("{InsuranceFormId: 1, MemberId: 1, InsuranceCategoryId: 2, Name: '李明',"
                + " IDNumber: '430104199505052345', TRB: 1, bxName: '科目二不过包赔', ClaimStatus: -1, ClaimType: 1,"
                + " ClaimSubject: 2, ClaimMoney: 0, Reason: '身份证照片不清晰', Pass122: 'oldpass', FailDate: '2024-04-01',"
                + " CreateTime: '2024-04-02 09:00:00', OpeningBank: '湖南省长沙市岳麓区,工商银行,麓谷支行', AccountName: '李明',"
                + " AccountNumber: '6222020200112233445', ReceiptOrInvoice: '', ContractPhoto: ''}").getAsJsonObject();
        // A fresh id from the store keeps this row apart from claims other tests have added.
        c.addProperty("Id", AppDriver.server().store().nextId("claims"));
        for (String f : new String[]{"RegistrationReceipt", "ClaimAffirming", "IDPositive", "IDNegative", "BankPhoto"}) {
            // Every photo field points at the product's banner file, so each photo box shows a
            // stored image without uploading.
            c.addProperty(f, file);
        }
        claims().add(c);
        return c;
    }

    /** What the claim screen posts for the history. */
    public static class Amended {
        /**
         * Filled by EventBus on the posting thread; the amend test reads its size after
         * submitting.
         */
        final List<EvLipei> events = new ArrayList<>();

        @Subscribe
        public void on(EvLipei e) {
            events.add(e);
        }
    }

    @Test
    public void anAmendedClaimGoesBackToReviewAndShowsChanged() {
        JsonObject stored = rejectedClaim();
        // DATA_INT 1 with a claim ID opens the stored claim for viewing and editing rather than a
        // new form.
        Intent open = new Intent().putExtra("ID", stored.get("Id").getAsInt()).putExtra("DATA_INT", 1);
        Activity claim = AppDriver.launch(SettlementOfClaimsActivity.class, open);
        assertTrue(AppDriver.runUntil(() -> AppDriver.texts(claim).contains("身份证照片不清晰")));
        assertTrue(AppDriver.texts(claim).containsAll(Arrays.asList("驳回原因（修改后可重新提交）", "2024-04-01", "oldpass", "麓谷支行")));
        assertEquals("科目二", text(claim, R.id.sub_type));
        assertEquals("工商银行", text(claim, R.id.yin_hang_type));
        type(claim, R.id.pass_word, "newpass");
        tap(claim, R.id.sub_type);
        // Position 2 changes the subject to ClaimSubject 3 in the stored row.
        pickItem(2);
        ((CheckBox) claim.findViewById(R.id.box)).setChecked(true);
        Amended amended = new Amended();
        // Registered only around the submit and unregistered in finally, so the default bus keeps
        // no subscriber after this test.
        EventBus.getDefault().register(amended);
        try {
            tap(claim, R.id.submit);
            AppDriver.runUntil(claim::isFinishing);
            // The assertion message carries the latest toast and the screen texts, so a failed
            // submit shows why.
            assertTrue(ShadowToast.getTextOfLatestToast() + AppDriver.texts(claim), claim.isFinishing());
        } finally {
            EventBus.getDefault().unregister(amended);
        }
        assertEquals(1, amended.events.size());
        // The checks read the same JsonObject added to the table, so the server is expected to
        // update that row in place.
        assertEquals("newpass", stored.get("Pass122").getAsString());
        assertEquals(3, stored.get("ClaimSubject").getAsInt());
        assertEquals(2, stored.get("ClaimStatus").getAsInt());
        // Reopening with the same intent must show the new values and no longer the rejection
        // reason, now that the status is 2.
        Activity again = AppDriver.launch(SettlementOfClaimsActivity.class, open);
        assertTrue(AppDriver.runUntil(() -> AppDriver.texts(again).contains("newpass")));
        assertEquals("科目三", text(again, R.id.sub_type));
        assertFalse(AppDriver.texts(again).contains("身份证照片不清晰"));
    }

    @Test
    public void aClaimUnderReviewShowsNoSubmit() {
        JsonObject stored = rejectedClaim();
        // Status 2 is the in-review state, in which the screen shows the claim but hides submit.
        stored.addProperty("ClaimStatus", 2);
        Activity claim = AppDriver.launch(SettlementOfClaimsActivity.class, new Intent().putExtra("ID", stored.get("Id").getAsInt()).putExtra("DATA_INT", 1));
        assertTrue(AppDriver.runUntil(() -> AppDriver.texts(claim).contains("oldpass")));
        assertFalse(claim.findViewById(R.id.submit).isShown());
    }

    @Test
    public void theHistoryListsTheClaimsAndOpensOne() {
        JsonObject stored = rejectedClaim();
        Activity history = AppDriver.launch(LiPeiHistoryActivity.class, new Intent());
        ListView list = history.findViewById(R.id.list);
        assertTrue(AppDriver.runUntil(() -> list.getChildCount() > 0));
        // The history row shows the sent-back status, subject and dates of the claim added by
        // rejectedClaim.
        assertTrue(AppDriver.texts(history).containsAll(Arrays.asList("被驳回", "科目二", "申请时间：2024-04-02", "出险日期：2024-04-01")));
        list.performItemClick(list.getChildAt(0), 0, 0);
        AppDriver.run(100);
        Intent open = shadowOf(AppDriver.app()).getNextStartedActivity();
        assertEquals(SettlementOfClaimsActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(stored.get("Id").getAsInt(), open.getIntExtra("ID", 0));
        // Opening a history row passes the claim's ID and DATA_INT 1, the same extras the amend
        // test uses.
        assertEquals(1, open.getIntExtra("DATA_INT", 0));
    }
}
