/*
 * Robolectric tests of driving-school sign-up: the school list on the main screen, changing city,
 * search, a school's detail, enrolment in a class, reviews and the request for help finding a
 * school. CityGeocoder replaces Android's Geocoder so that city lookups answer at once. A reverse
 * lookup south of latitude 28 gives "株洲市" and any other gives "长沙市"; a lookup by name matches only
 * those two cities. Helpers simulate a fix, then walk to the detail, enrolment dialog and review
 * form the way a user would, and the tests check screens against the tables of
 * AppDriver.server().store(). tearDown deletes reviews added during a test, so every test starts
 * with the two seeded reviews.
 */
package com.galrira.pocket;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.donkingliang.labels.LabelsView;
import com.galrira.pocket.activity.CitySelecteActivity;
import com.galrira.pocket.activity.ImgShowActivity;
import com.galrira.pocket.activity.WebViewActivity;
import com.galrira.pocket.activity_signup.DriverSchoolDetailActivity;
import com.galrira.pocket.activity_signup.EvaluateSchoolActivity;
import com.galrira.pocket.activity_signup.HelpLookForSchoolActivity;
import com.galrira.pocket.activity_signup.PublishEvaluateActivity;
import com.galrira.pocket.activity_signup.SearchSchoolActivity;
import com.galrira.pocket.bean.CityCurrencyBean;
import com.galrira.pocket.fragment_main.SignUpFragment;
import com.galrira.pocket.fragment_main.SignUpMyFragment;
import com.galrira.pocket.gaode.MapActivity;
import com.galrira.pocket.utils.SystemParamShared;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Sign-up with a driving school: the schools of the user's city, another city, search, a school's
 * detail, enrolment in a class, reviews and the request for help finding a school.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = SchoolTest.CityGeocoder.class)
public class SchoolTest {

    /** The device's geocoder: it knows the cities the tests are in. */
    @Implements(Geocoder.class)
    public static class CityGeocoder {
        /**
         * Reports a geocoder as present, so code that checks isPresent goes on to look up the
         * city.
         */
        @Implementation
        protected static boolean isPresent() {
            return true;
        }

        /**
         * Answers the listener-based reverse lookup immediately on the calling thread with one
         * address. The tests stand at 28.19, which gives "长沙市".
         */
        @Implementation
        protected void getFromLocation(double lat, double lng, int max, Geocoder.GeocodeListener listener) {
            listener.onGeocode(Collections.singletonList(place(lat < 28 ? "株洲市" : "长沙市", lat, lng)));
        }

        /**
         * Matching is by substring of the name. Any other name gets an empty list rather than an
         * error.
         */
        @Implementation
        protected void getFromLocationName(String name, int max, Geocoder.GeocodeListener listener) {
            listener.onGeocode(name.contains("株洲") ? Collections.singletonList(place("株洲市", 27.83, 113.13))
                    : name.contains("长沙") ? Collections.singletonList(place("长沙市", 28.19, 112.97))
                    : Collections.<Address>emptyList());
        }

        /**
         * Only locality and coordinates are set; every other address field stays empty.
         */
        private static Address place(String city, double lat, double lng) {
            Address a = new Address(Locale.CHINA);
            a.setLocality(city);
            a.setLatitude(lat);
            a.setLongitude(lng);
            return a;
        }
    }

    @Before
    public void setUp() {
        AppDriver.server();
        AppDriver.grantPermissions();
    }

    /** The reviews the tests write go again: each test starts from the data's two. */
    @After
    public void tearDown() {
        AppDriver.server().store().table("schoolComments").removeIf(c -> c.get("Id").getAsInt() > 2);
    }

    /** The user stands here: a GPS fix for whoever listens. */
    private static void standAt(double lat, double lng) {
        // Accuracy is 10 m. The 300 ms run gives listeners time to act on the fix before the
        // caller checks.
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lng);
        fix.setAccuracy(10);
        fix.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) AppDriver.app().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        AppDriver.run(300);
    }

    private static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * Only laid-out children are read, so rows off screen are missed. Children without a name
     * view, such as the footer, are skipped.
     */
    private static List<String> names(RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.name);
            if (name != null) {
                out.add(name.getText().toString());
            }
        }
        return out;
    }

    private static void tap(View view) {
        view.performClick();
        AppDriver.run(300);
    }

    private static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }


    private static void login() {
        AppDriver.login("13800000000");
    }

    /** The main screen's first tab once the user's position has given the city and its schools. */
    private static View signUpPage(Activity main) {
        // The fix comes before the page is fetched, so the city comes from the position. It waits
        // for at least ten items, then runs another 300 ms so the rows are laid out before names
        // reads them.
        standAt(28.19, 112.97);
        View page = MainFlow.page(main, SignUpMyFragment.class);
        RecyclerView list = page.findViewById(R.id.school_list);
        assertTrue(AppDriver.runUntil(() -> list.getAdapter().getItemCount() >= 10));
        AppDriver.run(300);
        return page;
    }

    /** School 1's detail, opened as the list opens it, loaded once the position is known. */
    private static Activity detail() {
        // The fix comes after launch. The helper waits until the school's name and both seeded
        // reviews are shown.
        Activity detail = AppDriver.launch(DriverSchoolDetailActivity.class,
                new Intent().putExtra(DriverSchoolDetailActivity.SCHOOL_ID, 1));
        standAt(28.19, 112.97);
        assertTrue(AppDriver.runUntil(() -> text(detail, R.id.name).equals("长沙顺达驾校")
                && ((RecyclerView) detail.findViewById(R.id.recycler_ev)).getChildCount() == 2));
        return detail;
    }

    private static Dialog enrolDialog() {
        Activity detail = detail();
        RecyclerView classes = detail.findViewById(R.id.recycler_table);
        // The first class row's sign_up button opens the enrolment dialog.
        tap(classes.getChildAt(0).findViewById(R.id.sign_up));
        return ShadowDialog.getLatestDialog();
    }

    /** The review screen for school 1, as the detail opens it. */
    private static Activity reviews() {
        Activity detail = detail();
        tap(detail.findViewById(R.id.ev_text));
        Activity reviews = AppDriver.follow();
        assertTrue(reviews instanceof EvaluateSchoolActivity);
        RecyclerView list = reviews.findViewById(R.id.recycler_ev);
        // Both seeded reviews must be shown before the helper returns.
        assertTrue(AppDriver.runUntil(() -> list.getChildCount() == 2));
        return reviews;
    }

    /** A logged-in user's review form, opened from the review screen for result 121. */
    private static Activity publishForm(Activity reviews) {
        // Login comes first: without it, do_ev only shows a toast, as the review test checks. peek
        // leaves the request queued, so the review test can take it later when it hands back the
        // result.
        login();
        tap(reviews.findViewById(R.id.do_ev));
        ShadowActivity.IntentForResult request = shadowOf(reviews).peekNextStartedActivityForResult();
        assertEquals(121, request.requestCode);
        Activity form = AppDriver.follow();
        assertTrue(form instanceof PublishEvaluateActivity);
        return form;
    }

    private static void rate(Activity form, float service, float place, float speed) {
        ((RatingBar) form.findViewById(R.id.rating_bar1)).setRating(service);
        ((RatingBar) form.findViewById(R.id.rating_bar2)).setRating(place);
        ((RatingBar) form.findViewById(R.id.rating_bar3)).setRating(speed);
    }

    /** A PNG in the app's cache, as the gallery would hand it over. */
    static Intent picked(String name, int color) throws IOException {
        // A 300×200 bitmap in one colour, saved as PNG in the cache, returned as a file Uri in the
        // intent's data.
        Bitmap bitmap = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        File file = new File(AppDriver.app().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return new Intent().setData(Uri.fromFile(file));
    }

    private static int rows(String table) {
        return AppDriver.server().store().table(table).size();
    }

    @Test
    public void theSignUpTabListsTheSchoolsOfTheCityTheUserIsInPageByPage() {
        Activity main = AppDriver.launch(MainActivity.class, new Intent());
        View page = signUpPage(main);
        RecyclerView list = page.findViewById(R.id.school_list);
        assertEquals("长沙", text(page, R.id.city));
        // The city found from the position is stored under this shared-parameter key.
        assertEquals("430100", SystemParamShared.getString("CIDTY_CODE"));
        assertEquals("长沙顺达驾校", names(list).get(0));
        assertEquals(11, list.getAdapter().getItemCount()); // ten schools and the footer
        // the floating ad of position 18
        assertEquals(View.VISIBLE, page.findViewById(R.id.button_img).getVisibility());
        // a school opens its detail
        tap(list.getChildAt(0));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(DriverSchoolDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("SCHOOL_ID", 0));
        // the last school of the city comes with the next page
        list.scrollBy(0, 100000);
        assertTrue(AppDriver.runUntil(() -> list.getAdapter().getItemCount() == 12));
        list.scrollBy(0, 100000);
        AppDriver.run(300);
        assertTrue(names(list).contains("长沙万通驾校"));
        // the floating ad opens its page
        AppDriver.run(1100);
        // The floating ad opens WebViewActivity with the LinkUrl of the banner stored at Position
        // 18.
        tap(page.findViewById(R.id.button_img));
        next = shadowOf(main).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(AppDriver.server().store().find("banners", "Position", "18").get("LinkUrl").getAsString(),
                next.getStringExtra("url"));
    }

    @Test
    public void theOlderSignUpPageListsTheSchoolsWhenHosted() {
        MainActivity main = AppDriver.launch(MainActivity.class, new Intent());
        // The fragment is added with commitNow, so its view exists before the fix arrives.
        SignUpFragment older = new SignUpFragment();
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, older).commitNow();
        standAt(28.19, 112.97);
        RecyclerView list = older.getView().findViewById(R.id.school_list);
        assertTrue(AppDriver.runUntil(() -> list.getAdapter().getItemCount() == 11));
        assertEquals("长沙", text(older.getView(), R.id.city));
    }

    @Test
    public void anotherCityFromThePickerListsThatCitysSchools() {
        Activity main = AppDriver.launch(MainActivity.class, new Intent());
        View page = signUpPage(main);
        tap(page.findViewById(R.id.city));
        // The city picker is started for result; the test answers with result code 1102 and a
        // CityCurrencyBean under "DATA".
        ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(CitySelecteActivity.class.getName(), request.intent.getComponent().getClassName());
        // the picker hands back the city the user tapped
        CityCurrencyBean city = new CityCurrencyBean();
        city.setCode("430200");
        city.setName("株洲市");
        shadowOf(main).receiveResult(request.intent, 1102, new Intent().putExtra("DATA", city));
        RecyclerView list = page.findViewById(R.id.school_list);
        // The list is reloaded for the new city, which has one school, and the new name and code
        // replace the old ones.
        assertTrue(AppDriver.runUntil(() -> list.getAdapter().getItemCount() == 1));
        AppDriver.run(300);
        assertEquals(Collections.singletonList("株洲神龙驾校"), names(list));
        assertEquals("株洲市", text(page, R.id.city));
        assertEquals("430200", SystemParamShared.getString("CIDTY_CODE"));
    }

    @Test
    public void searchFindsTheCitysSchoolsByKeyword() {
        Activity main = AppDriver.launch(MainActivity.class, new Intent());
        tap(signUpPage(main).findViewById(R.id.search));
        Activity search = AppDriver.follow();
        assertTrue(search instanceof SearchSchoolActivity);
        // The search screen receives the current city's code, so results stay within that city.
        assertEquals("430100", search.getIntent().getStringExtra(SearchSchoolActivity.CITY_CODE));
        RecyclerView list = search.findViewById(R.id.recyclerview);
        type(search.getWindow().getDecorView(), R.id.search, "顺达");
        tap(search.findViewById(R.id.search_bt));
        assertTrue(AppDriver.runUntil(() -> list.getChildCount() == 1));
        assertEquals(Collections.singletonList("长沙顺达驾校"), names(list));
        tap(list.getChildAt(0));
        assertEquals(1, shadowOf(search).getNextStartedActivity().getIntExtra("SCHOOL_ID", 0));
        // a school of another city is not found here
        type(search.getWindow().getDecorView(), R.id.search, "神龙");
        tap(search.findViewById(R.id.search_bt));
        // A keyword that only matches another city's school gives no rows and shows the nothing
        // view.
        assertTrue(AppDriver.runUntil(() -> search.findViewById(R.id.nothing).getVisibility() == View.VISIBLE));
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void aSchoolsDetailShowsClassesFieldsIntroductionReviewsAndTheMap() {
        Activity detail = detail();
        assertTrue(text(detail, R.id.score).startsWith("评分"));
        assertEquals("长沙市岳麓区麓山南路88号", text(detail, R.id.address));
        assertEquals("学员评价(2)", text(detail, R.id.ev_text));
        RecyclerView table = detail.findViewById(R.id.recycler_table);
        assertEquals("C1普通班", text(table.getChildAt(0), R.id.type));
        assertEquals("C2自动挡VIP班", text(table.getChildAt(1), R.id.type));
        // the training field with its distance from the user
        TabLayout tabs = detail.findViewById(R.id.tabLayout);
        tabs.getTabAt(1).select();
        AppDriver.run(300);
        assertEquals("麓谷训练场", text(table.getChildAt(0), R.id.add_name));
        // The expected distance is computed the same way from the user's fix to the field at
        // 28.21, 112.88, divided by 1000 and formatted with ##0.0 (about 9 km here). It follows a
        // fixed prefix with four spaces.
        String km = new DecimalFormat("##0.0").format(
                AMapUtils.calculateLineDistance(new LatLng(28.19, 112.97), new LatLng(28.21, 112.88)) / 1000);
        assertEquals("距离    " + km + "公里", text(table.getChildAt(0), R.id.add_distance));
        tap(table.getChildAt(0));
        Intent map = shadowOf(detail).getNextStartedActivity();
        assertEquals("长沙市岳麓区麓谷大道100号", map.getStringExtra("ADD_NAME"));
        // Tab 2 shows the introduction in the same recycler.
        tabs.getTabAt(2).select();
        AppDriver.run(300);
        assertTrue(text(table.getChildAt(0), R.id.reduce).contains("顺达驾校成立于2008年"));
        // reviews by type: the bad one
        LabelsView labels = detail.findViewById(R.id.labels);
        // Label 2 counts the bad reviews; tapping it filters the list to that one review.
        assertEquals("差评 1", ((TextView) labels.getChildAt(2)).getText().toString());
        tap(labels.getChildAt(2));
        RecyclerView reviews = detail.findViewById(R.id.recycler_ev);
        assertTrue(AppDriver.runUntil(() -> reviews.getChildCount() == 1));
        assertEquals("场地有点远，约车要排队", text(reviews.getChildAt(0), R.id.content));
        // call the school
        tap(detail.findViewById(R.id.tell));
        Intent call = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:0731-88880001", call.getDataString());
        // the school's address on the map
        tap(detail.findViewById(R.id.address));
        Activity shown = AppDriver.follow();
        assertTrue(shown instanceof MapActivity);
        assertTrue(AppDriver.texts(shown).contains("长沙市岳麓区麓山南路88号"));
    }

    @Test
    public void aReviewsPhotoOpensLarge() {
        Activity detail = detail();
        RecyclerView reviews = detail.findViewById(R.id.recycler_ev);
        // The second review's photo list; its first photo opens full screen as 1 of 1.
        RecyclerView photos = reviews.getChildAt(1).findViewById(R.id.recycler_img);
        tap(photos.getChildAt(0).findViewById(R.id.add_img));
        Activity large = AppDriver.follow();
        assertTrue(large instanceof ImgShowActivity);
        assertEquals("1/1", text(large, R.id.count));
        assertEquals(1, ((ViewPager) large.findViewById(R.id.page)).getAdapter().getCount());
    }

    @Test
    public void enrollingInAClassNeedsNoLoginAndCountsTheStudent() {
        // No login is made: enrolment works anonymously.
        Dialog dialog = enrolDialog();
        type(dialog.getWindow().getDecorView(), R.id.name, "张三");
        type(dialog.getWindow().getDecorView(), R.id.phone, "13900000001");
        tap(dialog.findViewById(R.id.bt));
        assertTrue(AppDriver.waitToast("报名成功，驾校将尽快与您联系"));
        assertFalse(dialog.isShowing());
        JsonObject enrolment = AppDriver.server().store().find("enrolments", "Phone", "13900000001");
        assertEquals("张三", enrolment.get("Name").getAsString());
        assertEquals(1, enrolment.get("BmClassId").getAsInt());
        // The class's StuCount is expected to read 201 after this one enrolment.
        assertEquals(201, AppDriver.server().store().find("schoolClasses", "Id", "1").get("StuCount").getAsInt());
    }

    @Test
    public void anEnrolmentWithoutNameOrPhoneIsNotSent() {
        Dialog dialog = enrolDialog();
        int before = rows("enrolments");
        // Name is checked before phone, so an empty form reports the name first. The dialog stays
        // open and no row is stored.
        tap(dialog.findViewById(R.id.bt));
        assertEquals("请输入姓名", AppDriver.toast());
        type(dialog.getWindow().getDecorView(), R.id.name, "张三");
        tap(dialog.findViewById(R.id.bt));
        assertEquals("请输入联系方式", AppDriver.toast());
        AppDriver.run(500);
        assertTrue(dialog.isShowing());
        assertEquals(before, rows("enrolments"));
    }

    @Test
    public void aLoggedInUsersReviewWithAPhotoShowsFirstInTheList() throws IOException {
        Activity reviews = reviews();
        // Before login, do_ev only shows a toast and opens nothing.
        tap(reviews.findViewById(R.id.do_ev));
        assertEquals("请先登录", AppDriver.toast());
        Activity form = publishForm(reviews);
        assertEquals("长沙顺达驾校", text(form, R.id.sc_name));
        // The middle rating (place) is 4, and it is stored as HjScore.
        rate(form, 5, 4, 5);
        type(form.getWindow().getDecorView(), R.id.evaluate_edit, "教练认真负责，练车不用排队");
        RecyclerView cells = form.findViewById(R.id.img_recycle);
        tap(cells.getChildAt(0).findViewById(R.id.add_img));
        ShadowActivity.IntentForResult pick = shadowOf(form).getNextStartedActivityForResult();
        shadowOf(form).receiveResult(pick.intent, Activity.RESULT_OK, picked("review.png", Color.GREEN));
        AppDriver.run(300);
        // One picked photo makes the grid go from one cell to two.
        assertEquals(2, cells.getAdapter().getItemCount());
        tap(form.findViewById(R.id.publish));
        assertTrue(AppDriver.runUntil(form::isFinishing));
        // The form finishes with result 122. Handing that code back to the review screen reloads
        // its list, which then has three reviews with the new one first.
        assertEquals(122, shadowOf(form).getResultCode());
        JsonObject stored = AppDriver.server().store().find("schoolComments", "Comment", "教练认真负责，练车不用排队");
        assertEquals(1, stored.getAsJsonArray("Imgs").size());
        assertEquals(4, stored.get("HjScore").getAsInt());
        // back on the list, the new review comes first
        shadowOf(reviews).receiveResult(shadowOf(reviews).getNextStartedActivityForResult().intent, 122, null);
        RecyclerView list = reviews.findViewById(R.id.recycler_ev);
        assertTrue(AppDriver.runUntil(() -> list.getAdapter().getItemCount() == 3));
        AppDriver.run(300);
        assertEquals("教练认真负责，练车不用排队", text(list.getChildAt(0), R.id.content));
        assertEquals("小李学车", text(list.getChildAt(0), R.id.name));
    }

    @Test
    public void aReviewShorterThanEightCharactersIsNotSent() {
        Activity form = publishForm(reviews());
        int before = rows("schoolComments");
        rate(form, 5, 5, 5);
        // This text is five characters, under the eight the form requires, so nothing is sent and
        // the form stays open.
        type(form.getWindow().getDecorView(), R.id.evaluate_edit, "很好的驾校");
        tap(form.findViewById(R.id.publish));
        assertEquals("评价内容不得少于8个字", AppDriver.toast());
        AppDriver.run(500);
        assertFalse(form.isFinishing());
        assertEquals(before, rows("schoolComments"));
    }

    @Test
    public void helpFindingASchoolSendsTheUsersWishes() {
        Activity main = AppDriver.launch(MainActivity.class, new Intent());
        tap(signUpPage(main).findViewById(R.id.help_selector));
        Activity help = AppDriver.follow();
        assertTrue(help instanceof HelpLookForSchoolActivity);
        View root = help.getWindow().getDecorView();
        type(root, R.id.name, "李四");
        type(root, R.id.phone, "13900000002");
        // the area from the region picker, as it opens on Changsha
        tap(help.findViewById(R.id.address));
        Dialog picker = ShadowDialog.getLatestDialog();
        // The region picker opens on the default region, so confirming it at once gives an area
        // starting with the province and "长沙市".
        tap(find(picker.getWindow().getDecorView(), "确定"));
        String area = text(help, R.id.address);
        assertTrue(area, area.startsWith("湖南省-长沙市-"));
        // the licence type from its list
        tap(help.findViewById(R.id.type_car));
        ListView types = ShadowDialog.getLatestDialog().findViewById(R.id.list);
        // Row 2 of the licence-type list is "B1".
        shadowOf(types).performItemClick(2);
        AppDriver.run(300);
        assertEquals("B1", text(help, R.id.type_car));
        type(root, R.id.remark, "周末学车");
        tap(help.findViewById(R.id.consultation));
        assertTrue(AppDriver.runUntil(help::isFinishing));
        JsonObject lead = AppDriver.server().store().find("schoolLeads", "Phone", "13900000002");
        assertEquals("李四", lead.get("Name").getAsString());
        assertEquals(area, lead.get("Address").getAsString());
        assertEquals("B1", lead.get("LicenseType").getAsString());
        assertEquals("周末学车", lead.get("Remark").getAsString());
    }

    /** The view of the tree that shows this text. */
    static View find(View view, String text) {
        // A depth-first search in child order: the first view whose text equals the given one, or
        // null if none does.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
