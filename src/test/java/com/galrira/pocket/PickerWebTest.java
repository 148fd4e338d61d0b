/*
 * Robolectric tests that drive the city and place pickers, the web and HTML pages, the news feed,
 * the activity page and the document viewer, reaching the local server at AppDriver.PORT. A shadow
 * of Geocoder, installed through @Config, answers name and point lookups from a static list. setUp
 * refills that list with three places in one city before each test. Places the app posts on the
 * default EventBus are gathered in the places field by onPlace. A screen started for a result is
 * followed with next and answered back with AppDriver.answer. Helpers lay lists out at a fixed
 * size so their rows exist, find rows by text, and walk the view tree for the file a reader view
 * opened.
 */
package com.galrira.pocket;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Environment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.galrira.pocket.activity.CitySelecteActivity;
import com.galrira.pocket.activity.FileShowActivity;
import com.galrira.pocket.activity.HuoDongWebViewActivity;
import com.galrira.pocket.activity.IPOMapAddressActivity;
import com.galrira.pocket.activity.SelectorPositionActivity;
import com.galrira.pocket.activity.WebViewActivity;
import com.galrira.pocket.activity.WebViewTextActivity;
import com.galrira.pocket.activity.WebYiDianActivity;
import com.galrira.pocket.activity.WebviewAdTextActivity;
import com.galrira.pocket.activity_driving.ExcessiveExamActivity;
import com.galrira.pocket.bean.AddSelectorBean;
import com.galrira.pocket.citypicker.MyCityPickerView;
import com.galrira.pocket.fragment.WebFragment;
import com.galrira.pocket.utils.ConstentUtils;
import com.galrira.pocket.views.DialogFileShow;
import com.tencent.smtt.sdk.TbsReaderView;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * City and place pickers, web pages, the news feed and the document viewer: pick a city, pick a
 * place by search or on the map, open web pages and HTML agreements, the activity page, and view a
 * downloaded document in the X5 reader.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {PickerWebTest.Places.class})
public class PickerWebTest {

    /** The phone's geocoder, knowing the places of the list: by name, and nearest first by point. */
    @Implements(Geocoder.class)
    public static class Places {
        /**
         * Static so that every shadow Robolectric creates for a Geocoder instance and setUp share
         * one list; setUp clears and refills it, so a test sees only the three places added there.
         */
        static final List<Address> known = new ArrayList<>();

        /**
         * Makes Geocoder.isPresent() report true, so code that checks for a geocoder before using
         * it goes on to the lookups below.
         */
        @Implementation
        protected static boolean isPresent() {
            return true;
        }

        /**
         * Answers synchronously: the listener gets the matches before this method returns, and the
         * max argument is not applied to the name search.
         */
        @Implementation
        protected void getFromLocationName(String name, int max, Geocoder.GeocodeListener listener) {
            List<Address> out = new ArrayList<>();
            for (Address a : known) {
                // The query must start with the place's locality, and the rest must occur in the
                // feature name: 长沙市岳麓 leaves 岳麓, which matches 岳麓书院 and 岳麓山 but not 橘子洲, while a
                // query not starting with 长沙市 matches nothing.
                if (name.startsWith(a.getLocality()) && a.getFeatureName().contains(name.substring(a.getLocality().length()))) {
                    out.add(a);
                }
            }
            listener.onGeocode(out);
        }

        /**
         * Returns the known places at any distance, sorted by straight-line distance from the
         * point, nearest first, cut to at most max entries.
         */
        @Implementation
        protected void getFromLocation(double lat, double lng, int max, Geocoder.GeocodeListener listener) {
            List<Address> out = new ArrayList<>(known);
            out.sort((a, b) -> Double.compare(distance(a, lat, lng), distance(b, lat, lng)));
            // Math.min keeps subList in range when max exceeds the number of known places; with
            // max 0 the listener gets an empty list.
            listener.onGeocode(out.subList(0, Math.min(max, out.size())));
        }

        /**
         * Location.distanceBetween writes the distance in metres into the first element of the
         * array it is given, which is all this reads.
         */
        private static float distance(Address a, double lat, double lng) {
            float[] d = new float[1];
            Location.distanceBetween(lat, lng, a.getLatitude(), a.getLongitude(), d);
            return d[0];
        }
    }

    // AddSelectorBean events posted while this instance is registered, in order of posting; JUnit
    // makes a new instance per test, so the list starts empty each time.
    private final List<AddSelectorBean> places = new ArrayList<>();

    // Without a ThreadMode, EventBus calls this on the posting thread, so the bean is already in
    // the list when the post returns.
    @Subscribe
    public void onPlace(AddSelectorBean place) {
        places.add(place);
    }

    // Registration happens before any screen opens, so a place posted during the test is caught;
    // the geocoder list is reset so places added in one test do not reach the next.
    @Before
    public void setUp() {
        AppDriver.server();
        EventBus.getDefault().register(this);
        Places.known.clear();
        // All three lie in 长沙市: 橘子洲 and 岳麓书院 are about 630 m apart, and 岳麓山 is about 1.9 km west
        // of 岳麓书院.
        Places.known.addAll(Arrays.asList(
                place("橘子洲", "长沙市岳麓区橘子洲头", 28.1860, 112.9620),
                place("岳麓书院", "长沙市岳麓区登高路", 28.1840, 112.9560),
                place("岳麓山", "长沙市岳麓区麓山南路", 28.1830, 112.9370)));
    }

    // The default EventBus outlives the test, so this instance must be unregistered or it keeps
    // receiving events.
    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
    }

    private static <T extends Activity> T open(Class<T> cls, Intent intent) {
        return AppDriver.launch(cls, intent);
    }

    /** Location on, with GPS, as the user allows it. */
    private static LocationManager gps() {
        // Permissions are granted before the screen asks for location, and the GPS provider is
        // enabled on the shadow; tests feed fixes to the returned manager with simulateLocation.
        AppDriver.grantPermissions();
        LocationManager lm = (LocationManager) AppDriver.app().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        return lm;
    }

    private static Intent intent(Class<?> cls) {
        return new Intent(AppDriver.app(), cls);
    }

    /** Opens the screen the activity started last for a result, with its Intent. */
    private static Activity next(Activity from) {
        // getNextStartedActivityForResult takes the entry off the shadow's queue; if the activity
        // started nothing for a result, sent is null and reading its intent throws.
        ShadowActivity.IntentForResult sent = shadowOf(from).getNextStartedActivityForResult();
        try {
            // Class.forName resolves the target by the component's class name, and asSubclass
            // throws ClassCastException if it is not an Activity.
            return open(Class.forName(sent.intent.getComponent().getClassName()).asSubclass(Activity.class), sent.intent);
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    private static String text(Activity a, int id) {
        // The id must name a TextView or a subclass, or the cast throws.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Lays the list out in a window of the given height, as the screen would. */
    private static void layout(View list, int height) {
        // Measuring with exact specs and laying out makes the RecyclerView bind the rows that fit
        // in the height; until then it may have no children, and getChildAt or
        // findViewHolderForAdapterPosition find nothing. Width is fixed at 1080 pixels.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, height);
    }

    /** The row of the list that shows this text in the view with this id. */
    private static View row(RecyclerView list, int id, String name) {
        // Only rows laid out as children are searched, so a row outside the laid-out window is not
        // found; every row must hold a view with this id, or t is null and the check throws.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView t = list.getChildAt(i).findViewById(id);
            // A hidden TextView with the same text is skipped, so only a row a user could see
            // counts.
            if (t.getVisibility() == View.VISIBLE && name.equals(t.getText().toString())) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + name);
    }


    private static Address place(String name, String line, double lat, double lng) {
        Address a = new Address(Locale.CHINA);
        a.setFeatureName(name);
        a.setAddressLine(0, line);
        a.setLatitude(lat);
        a.setLongitude(lng);
        a.setLocality("长沙市");
        return a;
    }

    // ---- jobs ----

    @Test
    public void aCityPickedByLetterGoesBackToTheScreenThatAsked() {
        SelectorPositionActivity caller = open(SelectorPositionActivity.class, intent(SelectorPositionActivity.class));
        // Tapping the city name starts the city list for a result, which next opens from the
        // recorded intent.
        caller.findViewById(R.id.city_name).performClick();
        AppDriver.run(100);
        CitySelecteActivity cities = (CitySelecteActivity) next(caller);
        assertEquals("选择城市", text(cities, R.id.title));

        RecyclerView list = cities.findViewById(R.id.recycler);
        layout(list, 400);
        // sorted by letter: 北京 (B) is the first city, after the hot cities
        TextView first = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.city_name);
        assertEquals("北京市", first.getText().toString());
        View bar = cities.findViewById(R.id.side_index_bar);
        // The index bar is laid out 40 by 270 pixels by hand; a touch held at y 235 is expected to
        // select W and scroll the list to the cities under it.
        bar.layout(0, 0, 40, 270);
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 20, 235, 0));
        assertEquals("W", text(cities, R.id.side_text));
        // Laying out again after the scroll rebinds the children, so child 0 is the first city
        // under W.
        layout(list, 400);
        TextView top = list.getChildAt(0).findViewById(R.id.city_name);
        assertEquals("武汉市", top.getText().toString());
        // Lifting the touch ends the index selection before a row is tapped.
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 20, 235, 0));

        // Picking a row is expected to set CitySelecteActivity.RESULT_CODE; AppDriver.answer hands
        // that result to the caller, whose city field then shows the picked city.
        row(list, R.id.city_name, "湘潭市").performClick();
        assertEquals(CitySelecteActivity.RESULT_CODE, shadowOf(cities).getResultCode());
        AppDriver.answer(caller, cities);
        assertEquals("湘潭市", text(caller, R.id.city_name));
    }

    @Test
    public void aPlaceFoundByNameIsPostedToTheFormThatAsked() {
        LocationManager lm = gps();
        SelectorPositionActivity picker = open(SelectorPositionActivity.class, intent(SelectorPositionActivity.class));
        // The fix lies about 15 m from 橘子洲, so the nearest reverse-geocode result is expected as
        // the current place, and its locality as the city.
        shadowOf(lm).simulateLocation(fix(28.1861, 112.9621));
        AppDriver.run(200);
        assertEquals("长沙市", text(picker, R.id.city_name));
        assertEquals("橘子洲", text(picker, R.id.title_this));

        ((TextView) picker.findViewById(R.id.edit_search)).setText("岳麓");
        // Typing 岳麓 should list the two places whose feature names contain it, leaving out 橘子洲.
        AppDriver.run(200);
        RecyclerView list = picker.findViewById(R.id.recyclerview);
        layout(list, 600);
        assertEquals(2, list.getAdapter().getItemCount());
        // Picking a row is expected to post one AddSelectorBean, which onPlace records, and to
        // close the picker.
        row(list, R.id.title, "岳麓山").performClick();
        assertEquals(1, places.size());
        assertEquals("岳麓山", places.get(0).getTitle());
        assertTrue(picker.isFinishing());
    }

    @Test
    public void aPlaceNearTheMapCentreComesBackThroughThePicker() {
        LocationManager lm = gps();
        SelectorPositionActivity picker = open(SelectorPositionActivity.class, intent(SelectorPositionActivity.class));
        // The right-hand title button opens the map screen for a result.
        picker.findViewById(R.id.right_text).performClick();
        AppDriver.run(100);
        IPOMapAddressActivity map = (IPOMapAddressActivity) next(picker);
        assertEquals("地图搜索", text(map, R.id.title));
        // From this centre 橘子洲 is about 230 m away, 岳麓书院 about 410 m and 岳麓山 about 2.3 km; the
        // geocoder shadow returns all three, so the map screen must drop the far one.
        shadowOf(lm).simulateLocation(fix(28.1850, 112.9600));
        AppDriver.run(300);
        RecyclerView list = map.findViewById(R.id.recyclerview);
        layout(list, 600);
        // 岳麓山 lies more than 1000 m from the centre
        assertEquals(2, list.getAdapter().getItemCount());
        row(list, R.id.title, "岳麓书院").performClick();
        // 122 is the result code the map screen sets for a picked place; answering the picker with
        // it makes the picker post the place and finish.
        assertEquals(122, shadowOf(map).getResultCode());
        AppDriver.answer(picker, map);
        assertEquals("岳麓书院", places.get(0).getTitle());
        assertTrue(picker.isFinishing());
    }

    @Test
    public void theRegionPickerFollowsTheProvinceChosen() {
        Activity host = open(Activity.class, new Intent());
        // The picker view is built in code with a null AttributeSet and hosted in a bare Activity.
        MyCityPickerView picker = new MyCityPickerView(host, null);
        host.setContentView(picker);
        AppDriver.run(100);
        RecyclerView provinces = picker.findViewById(R.id.shen);
        RecyclerView cities = picker.findViewById(R.id.shi);
        RecyclerView districts = picker.findViewById(R.id.qu);
        assertEquals("北京市", ((TextView) provinces.getChildAt(0).findViewById(R.id.text)).getText());
        assertEquals(1, cities.getAdapter().getItemCount());

        // Scrolling the province list by three of its heights is expected to bring 湖南省 to the top;
        // the city and district lists then follow the top province.
        provinces.scrollBy(0, provinces.getHeight() * 3);
        AppDriver.run(200);
        assertEquals("湖南省", ((TextView) provinces.getChildAt(0).findViewById(R.id.text)).getText());
        assertEquals("长沙市", ((TextView) cities.getChildAt(0).findViewById(R.id.text)).getText());
        assertTrue(districts.getAdapter().getItemCount() > 0);
        assertEquals("芙蓉区", ((TextView) districts.getChildAt(0).findViewById(R.id.text)).getText());
    }

    @Test
    public void aWebPageOpensWithItsTitleAndTheAppHandlesItsSpecialLinks() {
        String url = "http://127.0.0.1:" + AppDriver.PORT + "/files/ad.html";
        WebViewActivity page = open(WebViewActivity.class, intent(WebViewActivity.class)
                .putExtra(WebViewActivity.TITLE, "驾考活动").putExtra(WebViewActivity.URL, url));
        assertEquals("驾考活动", text(page, R.id.title));
        WebView web = page.findViewById(R.id.webview);
        assertEquals(url, shadowOf(web).getLastLoadedUrl());

        // A tel: link and a ?paihang=1 link leave the last loaded URL as it was; ?go=click1 starts
        // the exam screen with SUBJIECT 1, and a plain ?id=2 link is loaded in the same WebView.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "tel:4000000000");
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, url + "?paihang=1");
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, url + "?go=click1");
        Intent exam = shadowOf(AppDriver.app()).getNextStartedActivity();
        assertEquals(ExcessiveExamActivity.class.getName(), exam.getComponent().getClassName());
        assertEquals(1, exam.getIntExtra("SUBJIECT", 0));
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, url + "?id=2");
        assertEquals(url + "?id=2", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void anAgreementGivenAsHtmlIsShownUnderItsTitle() {
        String html = "<h3>用户协议</h3><p>考试未通过可申请理赔。</p>";
        // The HTML goes in DATA_BEAN and the title in DATA_STR; the page is expected to pass the
        // HTML unchanged to loadDataWithBaseURL.
        WebViewTextActivity page = open(WebViewTextActivity.class, intent(WebViewTextActivity.class)
                .putExtra("DATA_BEAN", html).putExtra("DATA_STR", "用户协议"));
        assertEquals("用户协议", text(page, R.id.title));
        WebView web = page.findViewById(R.id.webview);
        assertEquals(html, shadowOf(web).getLastLoadDataWithBaseURL().data);
        page.findViewById(R.id.go_back).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void aNewsChannelLoadsItsFeedAndTakesThePagesTitle() {
        WebYiDianActivity feed = open(WebYiDianActivity.class, intent(WebYiDianActivity.class)
                .putExtra(WebYiDianActivity.CHANNEL, 3));
        WebView web = feed.findViewById(R.id.webview);
        String url = shadowOf(web).getLastLoadedUrl();
        assertTrue(url, url.startsWith("https://doris.yidianzixun.com/feeds?appid="));
        assertTrue(url, url.endsWith("&channel=3"));
        // A title reported through the WebChromeClient replaces the screen title.
        shadowOf(web).getWebChromeClient().onReceivedTitle(web, "汽车资讯");
        assertEquals("汽车资讯", text(feed, R.id.title));
    }

    @Test
    public void anInsuranceDocumentIsDownloadedAndOpenedFromTheFile() throws Exception {
        String url = "http://127.0.0.1:" + AppDriver.PORT + "/files/insurance-terms.pdf";
        // Here DATA_STR carries the URL and DATA_BEAN the title, the reverse of the agreement
        // page.
        FileShowActivity viewer = open(FileShowActivity.class, intent(FileShowActivity.class)
                .putExtra("DATA_STR", url).putExtra("DATA_BEAN", "保险条款"));
        assertEquals("保险条款", text(viewer, R.id.title));
        // The file is expected under ConstentUtils.DOWNLOWA_URL_PARANT with the URL's last path
        // segment as its name; runUntil waits until the reader in the window reports that path.
        File file = new File(ConstentUtils.DOWNLOWA_URL_PARANT, "insurance-terms.pdf");
        assertTrue(AppDriver.runUntil(() -> file.getPath().equals(opened(viewer.getWindow().getDecorView()))));
        // Every PDF file starts with the %PDF header, so this shows the stored bytes are the
        // served document.
        assertTrue(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8).startsWith("%PDF"));
    }

    @Test
    public void aFailedDownloadIsToldAndOpensNothing() {
        // The missing-terms.pdf URL is expected to fail, with a toast, no file left behind and
        // nothing opened.
        String url = "http://127.0.0.1:" + AppDriver.PORT + "/files/missing-terms.pdf";
        FileShowActivity viewer = open(FileShowActivity.class, intent(FileShowActivity.class)
                .putExtra("DATA_STR", url).putExtra("DATA_BEAN", "保险条款"));
        assertTrue(AppDriver.waitToast("下载失败"));
        // An empty string means a reader view is present but holds no file, whereas null would
        // mean no reader view at all.
        assertEquals("", opened(viewer.getWindow().getDecorView()));
        assertFalse(new File(ConstentUtils.DOWNLOWA_URL_PARANT, "missing-terms.pdf").exists());
    }

    @Test
    public void theActivityPageShowsTheNewestActivity() {
        HuoDongWebViewActivity page = open(HuoDongWebViewActivity.class, intent(HuoDongWebViewActivity.class)
                .putExtra(HuoDongWebViewActivity.TITLE, "活动"));
        // The title extra 活动 is replaced by the newest activity's title once the server answers,
        // and the activity's body text is loaded as data.
        assertTrue(AppDriver.runUntil(() -> "暑期学车季".equals(text(page, R.id.title))));
        WebView web = page.findViewById(R.id.webview);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("立减三百元"));
    }

    @Test
    public void theAdPageTheWebFragmentAndTheFileDialogOpen() {
        // Only that the ad page builds with its WebView is checked, here for DATA_INT 5.
        WebviewAdTextActivity ad = open(WebviewAdTextActivity.class, intent(WebviewAdTextActivity.class).putExtra("DATA_INT", 5));
        assertNotNull(ad.findViewById(R.id.webview));

        String url = "http://127.0.0.1:" + AppDriver.PORT + "/files/ad.html";
        FragmentActivity host = open(FragmentActivity.class, new Intent());
        ViewGroup box = new android.widget.FrameLayout(host);
        box.setId(View.generateViewId());
        host.setContentView(box);
        // commitNow attaches the fragment synchronously, so its view and WebView exist for the
        // next assert.
        host.getSupportFragmentManager().beginTransaction().add(box.getId(), WebFragment.getInstances(url)).commitNow();
        assertEquals(url, shadowOf((WebView) host.findViewById(R.id.web)).getLastLoadedUrl());

        // The dialog's reader is expected to open kdzzq.pdf in the external storage root.
        DialogFileShow dialog = new DialogFileShow(host, R.style.MyDialog);
        dialog.show();
        assertEquals(new File(Environment.getExternalStorageDirectory(), "kdzzq.pdf").getPath(),
                opened(dialog.getWindow().getDecorView()));
    }

    /** The file the document reader on the screen was asked to open. */
    private static String opened(View root) {
        // Depth-first search for the first TbsReaderView; its first child is read as a TextView,
        // and that text is taken as the opened path.
        if (root instanceof TbsReaderView) {
            return ((TextView) ((TbsReaderView) root).getChildAt(0)).getText().toString();
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                String found = opened(((ViewGroup) root).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        // Null here lets the loop above go on to the next sibling, and reaches the caller only
        // when the whole tree holds no reader view.
        return null;
    }

    private static Location fix(double lat, double lng) {
        // The fix carries the current time and a 10 m accuracy, so it reads as a fresh, precise
        // GPS position; coordinates are in degrees.
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(lat);
        l.setLongitude(lng);
        l.setAccuracy(10);
        l.setTime(System.currentTimeMillis());
        return l;
    }
}
