/*
 * Robolectric tests that drive the route and voice screens by clicks, simulated GPS fixes and
 * dialog taps, then check what was shown, what was spoken and what landed in the tables of
 * AppDriver.server().store(). setUp brings up the server, grants permissions, turns location on
 * and clears toasts before each test. Each helper that clicks or moves the car then calls
 * AppDriver.run with a pause, so the screen's work is done before the next check. Spoken text and
 * map markers are read from private fields by reflection. Most tests rely on seeded data: public
 * route Id 1 with the points in PUBLIC_POINTS, plus exam sites looked up by index.
 */
package com.galrira.pocket;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.provider.Settings;
import android.speech.tts.TextToSpeech;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.support.v7.widget.RecyclerView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.Marker;
import com.baidu.tts.client.SpeechSynthesizer;
import com.galrira.pocket.activity_driving.CaiJiLuXianActivity;
import com.galrira.pocket.activity_driving.ChangeTitleLightActivty;
import com.galrira.pocket.activity_driving.LineDetailActivity;
import com.galrira.pocket.activity_driving.MoNiDoActivity;
import com.galrira.pocket.activity_driving.MoNiLightingActivity;
import com.galrira.pocket.activity_driving.MoNiLineActivity;
import com.galrira.pocket.activity_driving.PreviewLineActivity;
import com.galrira.pocket.activity_driving.SaveLineActivity;
import com.galrira.pocket.activity_driving.SelectorKaoChangActivity;
import com.galrira.pocket.activity_driving.ShouDongBoBaoActivity;
import com.galrira.pocket.activity_driving.YuYingBoBaoActivity;
import com.galrira.pocket.bean.LuXianOneBaen;
import com.galrira.pocket.utils.SystemParamShared;
import com.google.gson.JsonObject;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Subject 3 routes and voice broadcast: the hub with the exam site, manual voice commands, my and
 * public routes, a route on the map, the drive simulation with its spoken prompts, editing and
 * recording a route.
 */
@RunWith(RobolectricTestRunner.class)
public class RouteTest {

    /** The first points of the seeded public route 人民中路线 (Id 1). */
    private static final double[][] PUBLIC_POINTS = {{28.1858416892, 112.9906082153}, {28.1859835383, 112.9869818687}};

    /**
     * Runs before each test. One test switches location off, so turning it back on here keeps the
     * other tests from inheriting that state.
     */
    @Before
    public void setUp() {
        AppDriver.server();
        AppDriver.grantPermissions();
        gps(true);
        // Toasts from earlier tests are cleared, so a toast check sees only what this test raised.
        ShadowToast.reset();
    }

    // ---- helpers ----

    private static void login() {
        // Every logged-in test uses this one number; ownRoute stores its route with MemberId 1 as
        // belonging to this user.
        AppDriver.login("13800000000");
    }

    private static LocationManager locations() {
        return (LocationManager) AppDriver.app().getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * The global location switch and both providers are set together, so a screen that checks
     * either GPS or network sees the same state.
     */
    private static void gps(boolean on) {
        shadowOf(locations()).setLocationEnabled(on);
        shadowOf(locations()).setProviderEnabled(LocationManager.GPS_PROVIDER, on);
        shadowOf(locations()).setProviderEnabled(LocationManager.NETWORK_PROVIDER, on);
    }

    /** A GPS fix at the place, then a little more than the location interval. */
    private static void driveTo(double lat, double lng) {
        // Provider, accuracy (5 m), wall time and elapsed-realtime are all set, which Android
        // requires before a Location counts as a complete fix.
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lng);
        fix.setAccuracy(5);
        fix.setTime(System.currentTimeMillis());
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(locations()).simulateLocation(fix);
        AppDriver.run(1200);
    }

    /** What the speech engine (Android's TextToSpeech behind the Baidu stand-in) was given. */
    private static List<String> spoken() {
        // Reflection reads the private field "textToSpeech" of the synthesizer singleton. Its
        // shadow keeps every text in the order spoken, and the list only grows during a test.
        TextToSpeech tts = (TextToSpeech) field(SpeechSynthesizer.getInstance(), "textToSpeech");
        return shadowOf(tts).getSpokenTextList();
    }

    private static String lastSpoken() {
        List<String> all = spoken();
        // With nothing spoken this returns null, so assertEquals against an expected sentence
        // fails with a message rather than throwing.
        return all.isEmpty() ? null : all.get(all.size() - 1);
    }

    /**
     * getDeclaredField searches only the runtime class itself, not its superclasses, so the field
     * must be declared there. Any reflection failure is rethrown unchecked, so callers need no
     * throws clause.
     */
    private static Object field(Object o, String name) {
        try {
            Field f = o.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(o);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    /** The markers drawn on the screen's map, in the order added. */
    @SuppressWarnings("unchecked")
    private static List<Marker> markers(View root) {
        // Finds the AMap behind the screen's MapView and reads its private "markers" list. Order
        // matters: test 5 reads marker 1 as the route's second point.
        AMap map = ((MapView) root.findViewById(R.id.map)).getMap();
        return (List<Marker>) field(map, "markers");
    }

    /**
     * The 300 ms run after the click lets the handler's posted work, such as a started activity or
     * a dialog, settle before the caller looks.
     */
    private static void tap(Activity a, int id) {
        a.findViewById(id).performClick();
        AppDriver.run(300);
    }

    private static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static void tapItem(AdapterView<?> list, int position) {
        // The row view comes straight from the adapter with a null convertView, so the click works
        // even when the list has not laid out its children.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, 0);
        AppDriver.run(300);
    }

    /** Tap on the latest dialog's view. */
    private static void tapDialog(int id) {
        // Only the most recently shown dialog is searched. If another dialog opened after the
        // intended one, the id is looked up in the wrong dialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(id).performClick();
        AppDriver.run(300);
    }

    /** Page i of the route lists (0 mine, 1 public) once its answer is in. */
    private static ListView routes(Activity lines, int i) {
        // getView() must be non-null here, so the pager's adapter has to return the page fragment
        // that is already shown, not build a new one.
        ViewPager pager = lines.findViewById(R.id.viewpager);
        Fragment page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(i);
        ListView list = page.getView().findViewById(R.id.list);
        // runUntil's result is ignored. If the page never gets a row, the caller goes on with an
        // empty list, and its own checks fail.
        AppDriver.runUntil(() -> list.getAdapter().getCount() > 0);
        return list;
    }

    /**
     * Rows are built from the adapter rather than read from on-screen children, so rows scrolled
     * out of view are still listed.
     */
    private static List<String> titles(ListView list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            out.add(text(list.getAdapter().getView(i, null, list), R.id.title));
        }
        return out;
    }

    /** Opens the row's menu (its "more" button) and taps one of the menu's buttons. */
    private static void rowMenu(ListView list, String title, int button) {
        // The first row whose title matches is used. Its "nomre" button opens the row menu dialog,
        // and the given button is then tapped in that dialog.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            if (text(row, R.id.title).equals(title)) {
                row.findViewById(R.id.nomre).performClick();
                AppDriver.run(300);
                tapDialog(button);
                return;
            }
        }
        // An unknown title fails the test with the title in the message, instead of tapping
        // nothing.
        throw new AssertionError("no route " + title);
    }

    /**
     * Logs in and opens the hub. Its line_mo_ni3 button starts MoNiLineActivity (as test 1
     * checks), and follow returns that screen.
     */
    private static Activity routeLists() {
        login();
        Activity hub = AppDriver.launch(YuYingBoBaoActivity.class, new Intent());
        tap(hub, R.id.line_mo_ni3);
        return AppDriver.follow();
    }

    private static JsonObject stored(String title) {
        return AppDriver.server().store().find("routes", "title", title);
    }

    /**
     * Counts routePoints rows whose lineId equals the route's Id; a route with no points gives 0.
     * For example, ownRoute stores two such rows, and after one deletion and a save test 7 expects
     * 1.
     */
    private static int storedPoints(JsonObject route) {
        int n = 0;
        for (JsonObject p : AppDriver.server().store().table("routePoints")) {
            if (p.get("lineId").getAsInt() == route.get("Id").getAsInt()) {
                n++;
            }
        }
        return n;
    }

    // ---- 1. the voice-broadcast hub ----

    @Test
    public void theHubShowsTheSiteAsksForGpsAndOpensTheRoutesAndTheLightTest() {
        // The stored site index is read when the hub starts, so it must be set before launch.
        // Index 1 gives the Lugu site name checked below and on the light screen.
        SystemParamShared.setInt("MY_KAO_CHANG", 1);
        // With location off, the hub opens a prompt dialog. Its positive button must start the
        // system location-source settings screen.
        gps(false);
        Activity hub = AppDriver.launch(YuYingBoBaoActivity.class, new Intent());
        assertEquals("长沙市长沙支队麓谷考场", text(hub, R.id.name));
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        ((android.support.v7.app.AlertDialog) prompt).getButton(Dialog.BUTTON_POSITIVE).performClick();
        AppDriver.run(300);
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(hub).getNextStartedActivity().getAction());

        // The light screen receives the same site name as the hub. Its command rows are maps, and
        // tapping one speaks that row's "content" entry.
        tap(hub, R.id.light_mo_ni);
        Activity light = AppDriver.follow();
        assertTrue(light instanceof MoNiLightingActivity);
        assertEquals("长沙市长沙支队麓谷考场", text(light, R.id.kao_chang));
        ListView commands = light.findViewById(R.id.list);
        assertTrue(commands.getAdapter().getCount() > 0);
        tapItem(commands, 0);
        assertEquals(((java.util.Map<?, ?>) commands.getAdapter().getItem(0)).get("content"), (Object) lastSpoken());

        // The hub is still usable after the light screen was started from it; line_mo_ni3 opens
        // the route lists.
        tap(hub, R.id.line_mo_ni3);
        assertTrue(AppDriver.follow() instanceof MoNiLineActivity);
    }

    // ---- 2. choose the exam site ----

    @Test
    public void aChosenSiteIsStoredAndShownOnTheHub() {
        // Index 0 gives the first name. Choosing zgl in the picker must change both the shown name
        // and the stored index to 2.
        SystemParamShared.setInt("MY_KAO_CHANG", 0);
        Activity hub = AppDriver.launch(YuYingBoBaoActivity.class, new Intent());
        assertEquals("长沙市青竹湖考场", text(hub, R.id.name));
        tap(hub, R.id.change);
        // The test plays both sides: it launches the picker with the intent the hub asked for,
        // then hands the picker's result code and data back to the hub by receiveResult.
        ShadowActivity.IntentForResult asked = shadowOf(hub).getNextStartedActivityForResult();
        Activity sites = AppDriver.launch(SelectorKaoChangActivity.class, asked.intent);
        tap(sites, R.id.zgl);
        // Choosing a site finishes the picker at once, with no confirm step.
        assertTrue(sites.isFinishing());
        shadowOf(hub).receiveResult(asked.intent, shadowOf(sites).getResultCode(), shadowOf(sites).getResultIntent());
        assertEquals("长沙市长沙支队张公岭考场", text(hub, R.id.name));
        assertEquals((Object) 2, SystemParamShared.getInt("MY_KAO_CHANG"));
    }

    // ---- 3. voice commands by hand ----

    @Test
    public void aTappedCommandIsSpoken() {
        // No login is needed for manual commands.
        Activity hub = AppDriver.launch(YuYingBoBaoActivity.class, new Intent());
        tap(hub, R.id.person_do_3);
        Activity commands = AppDriver.follow();
        assertTrue(commands instanceof ShouDongBoBaoActivity);
        android.widget.GridView grid = commands.findViewById(R.id.grid);
        // Grid cell 5 is labelled "靠边停车" but speaks a longer sentence, so the label and the spoken
        // text are checked separately.
        assertEquals("靠边停车", text(grid.getAdapter().getView(5, null, grid), R.id.name));
        tapItem(grid, 5);
        assertEquals("请靠边停车", lastSpoken());
    }

    // ---- 4. my and public routes ----

    @Test
    public void aPublicRouteCollectedShowsAmongMineAndADeletedOneGoes() {
        // The seeded data puts "麓谷练习线" only among mine and "人民中路线" only among the public routes,
        // so each list is checked both ways.
        Activity lines = routeLists();
        ListView mine = routes(lines, 0);
        ListView pub = routes(lines, 1);
        assertTrue(titles(mine).contains("麓谷练习线"));
        assertFalse(titles(mine).contains("人民中路线"));
        assertTrue(titles(pub).contains("人民中路线"));
        assertFalse(titles(pub).contains("麓谷练习线"));
        View row = pub.getAdapter().getView(titles(pub).indexOf("人民中路线"), null, pub);
        // The expected text fixes the row's format exactly, including the run of spaces. Seeded
        // route 1 shows distance 0.72 and three commands, which matches the three markers in test
        // 5.
        assertEquals("距离：0.72       指令：3个", text(row, R.id.content));

        // In a public row's menu, button3 collects the route. The mine list then reloads, which is
        // why it is polled instead of checked once.
        rowMenu(pub, "人民中路线", R.id.button3);
        assertTrue(AppDriver.runUntil(() -> titles(mine).contains("人民中路线")));
        assertEquals("已添加到我的路线", AppDriver.toast());

        // In a mine row's menu, button4 deletes, and a second dialog's sure button confirms.
        rowMenu(mine, "人民中路线", R.id.button4);
        tapDialog(R.id.sure);
        assertTrue(AppDriver.runUntil(() -> !titles(mine).contains("人民中路线")));
        assertTrue(titles(mine).contains("麓谷练习线"));
        // Deleting a collected public route removes only the collection row; the route itself
        // stays in "routes".
        assertNotNull(stored("人民中路线"));
        assertTrue(AppDriver.server().store().table("routeCollections").isEmpty());
    }

    // ---- 5. a route on the map ----

    @Test
    public void aRouteOpensOnTheMapWithItsNumberedPoints() {
        Activity lines = routeLists();
        ListView pub = routes(lines, 1);
        // In a public row's menu, button1 opens the route on the map.
        rowMenu(pub, "人民中路线", R.id.button1);
        Activity detail = AppDriver.follow();
        assertTrue(detail instanceof LineDetailActivity);
        View root = detail.getWindow().getDecorView();
        // One marker per seeded point, three in all. Marker 1 lies at PUBLIC_POINTS[1], so markers
        // follow the points' order.
        assertTrue(AppDriver.runUntil(() -> markers(root).size() == 3));
        assertEquals(PUBLIC_POINTS[1][0], markers(root).get(1).getOptions().getPosition().latitude, 1e-9);
        // The detail screen's start button leads straight into the simulation.
        tap(detail, R.id.start);
        assertTrue(AppDriver.follow() instanceof MoNiDoActivity);
    }

    // ---- 6. drive a route in simulation ----

    @Test
    public void theSimulationSpeaksAPointWhenTheCarComesWithinReach() {
        Activity lines = routeLists();
        // In a public row's menu, button2 starts the simulation directly, skipping the map.
        rowMenu(routes(lines, 1), "人民中路线", R.id.button2);
        Activity run = AppDriver.follow();
        assertTrue(run instanceof MoNiDoActivity);
        assertEquals("人民中路线", text(run, R.id.title));
        RecyclerView points = run.findViewById(R.id.recycler);
        assertTrue(AppDriver.runUntil(() -> points.getAdapter().getItemCount() >= 3));
        // Point Id 1 is taken to be route 1's first point, located at PUBLIC_POINTS[0].
        String first = AppDriver.server().store().find("routePoints", "Id", "1").get("content").getAsString();

        // about 200 m short of the first point: its distance shows, nothing is announced
        driveTo(PUBLIC_POINTS[0][0] - 0.0018, PUBLIC_POINTS[0][1]);
        // 0.0018° of latitude × about 111,200 m per degree ≈ 200 m south of the point. The text
        // pattern therefore accepts 190 to 209 m, and nothing may be announced yet.
        assertTrue(text(run, R.id.ju_li).matches("距离下一个点(19\\d|20\\d)米"));
        assertFalse(first.equals(lastSpoken()));
        // within 15 m the point is announced, and the next one is measured
        driveTo(PUBLIC_POINTS[0][0] + 0.00005, PUBLIC_POINTS[0][1]);
        assertEquals(first, lastSpoken());
        // A second fix at the same spot is given before the shown distance is read. The expected
        // 3xx m is the stretch to the next point: 0.0036263° of longitude × 111,320 m × cos 28.19°
        // ≈ 356 m, while the north-south part (about 10 m) barely adds to it.
        driveTo(PUBLIC_POINTS[0][0] + 0.00005, PUBLIC_POINTS[0][1]);
        assertTrue(text(run, R.id.ju_li).matches("距离下一个点3\\d\\d米"));
    }

    /**
     * Launches MoNiDoActivity directly with a bean, not through the lists, so the lighting mode
     * can be set by hand.
     */
    @Test
    public void aLightRouteStartsWithTheLightTestManualCommandsAndDeductionsAreSpokenAndFinishStopsPrompts() {
        LuXianOneBaen line = publicRoute();
        line.setLightinhMode(1);
        Activity run = AppDriver.launch(MoNiDoActivity.class, new Intent().putExtra("DATA_BEAN", line));
        // With lighting mode 1, the first entry of the light_mn array is spoken as soon as the
        // screen starts.
        assertEquals(run.getResources().getStringArray(R.array.light_mn)[0], lastSpoken());
        // person_zhi_ling opens a dialog with a command grid; cell 8 speaks the turn-right
        // command.
        tap(run, R.id.person_zhi_ling);
        tapItem((AdapterView<?>) ShadowDialog.getLatestDialog().findViewById(R.id.grid), 8);
        assertEquals("前方路口右转", lastSpoken());

        // The deduction dialog has two lists: the title_list picks a category and the content_list
        // picks an item in it. Category 1, item 0 costs 10 points, so the score goes from 100 to
        // 90, and the first row of the shown list reads -10.
        tap(run, R.id.ping_pan);
        Dialog marks = ShadowDialog.getLatestDialog();
        tapItem((AdapterView<?>) marks.findViewById(R.id.title_list), 1);
        tapItem((AdapterView<?>) marks.findViewById(R.id.content_list), 0);
        assertEquals("控制行驶速度不稳定,扣10分", lastSpoken());
        assertEquals("90", text(run, R.id.score));
        ListView shown = run.findViewById(R.id.list);
        assertEquals("-10", text(shown.getAdapter().getView(0, null, shown), R.id.kf));

        // yu_lan opens LineDetailActivity as a preview, in which the start button is not shown.
        tap(run, R.id.yu_lan);
        Activity preview = AppDriver.follow();
        assertTrue(preview instanceof LineDetailActivity);
        assertFalse(preview.findViewById(R.id.start).isShown());
        // Finish speaks the end sentence and resets the button label to the start text.
        tap(run, R.id.finish);
        assertEquals("模拟结束", lastSpoken());
        assertEquals("开始考试", text(run, R.id.finish_text));
        // A fix right on the first point after finishing must not bring any new prompt; the last
        // spoken text stays the end sentence.
        driveTo(PUBLIC_POINTS[0][0], PUBLIC_POINTS[0][1]);
        assertEquals("模拟结束", lastSpoken());
    }

    /** The seeded public route as the public list hands it on. */
    private static LuXianOneBaen publicRoute() {
        // Only Id and title are set, so all other fields keep their defaults.
        LuXianOneBaen line = new LuXianOneBaen();
        line.setId(1);
        line.setTitle("人民中路线");
        return line;
    }

    // ---- 7. edit a saved route ----

    @Test
    public void anEditedRouteIsSavedWithItsNewNameAndPoints() {
        // The route is stored before the lists load, so it shows among mine on first fetch.
        JsonObject own = ownRoute("待编辑路线");
        Activity lines = routeLists();
        // In a mine row's menu, button3 opens the edit screen. The same button id collects a route
        // in a public row's menu.
        rowMenu(routes(lines, 0), "待编辑路线", R.id.button3);
        Activity edit = AppDriver.follow();
        assertTrue(edit instanceof PreviewLineActivity);
        assertEquals("待编辑路线", text(edit, R.id.name));

        // Tapping the name opens ChangeTitleLightActivty for result; "namt" is its text field.
        tap(edit, R.id.name);
        ShadowActivity.IntentForResult asked = shadowOf(edit).getNextStartedActivityForResult();
        Activity rename = AppDriver.launch(ChangeTitleLightActivty.class, asked.intent);
        ((EditText) rename.findViewById(R.id.namt)).setText("改名后路线");
        tap(rename, R.id.submit);
        shadowOf(edit).receiveResult(asked.intent, shadowOf(rename).getResultCode(), shadowOf(rename).getResultIntent());
        assertEquals("改名后路线", text(edit, R.id.name));
        // The three choices are made in turn. need_sd is chosen last, and the save below expects
        // lightingMode 2, so that is the value this test ties to need_sd.
        assertEquals("随机播报", chooseLight(edit, R.id.need_sj));
        assertEquals("不需要", chooseLight(edit, R.id.need_no));
        assertEquals("手动选择", chooseLight(edit, R.id.need_sd));

        ViewPager pages = edit.findViewById(R.id.page);
        // Page 0 of the edit pager lists the route's points; ownRoute gave it two.
        ListView track = ((FragmentPagerAdapter) pages.getAdapter()).getItem(0).getView().findViewById(R.id.list);
        assertTrue(AppDriver.runUntil(() -> track.getAdapter().getCount() == 2));
        // The delete button asks for confirmation first; only after sure does the list drop to one
        // row.
        track.getAdapter().getView(0, null, track).findViewById(R.id.delete).performClick();
        AppDriver.run(300);
        tapDialog(R.id.sure);
        assertEquals(1, track.getAdapter().getCount());

        // `own` is the object added to the store's table, so these checks read it again without a
        // new lookup. They hold only if the save updates that stored object.
        tap(edit, R.id.save);
        assertTrue(AppDriver.runUntil(edit::isFinishing));
        assertEquals("改名后路线", own.get("title").getAsString());
        assertEquals(2, own.get("lightingMode").getAsInt());
        assertEquals(1, storedPoints(own));
        // Reopening the saved route from the reloaded mine list shows the light label that was
        // saved, not the default.
        ListView mine = routes(lines, 0);
        assertTrue(AppDriver.runUntil(() -> titles(mine).contains("改名后路线")));
        rowMenu(mine, "改名后路线", R.id.button3);
        assertEquals("手动选择", text(AppDriver.follow(), R.id.light));
    }

    /** Picks a light mode on ChangeTitleLightActivty as the edit screen opens it; the label it then shows. */
    private static String chooseLight(Activity edit, int choice) {
        // Each call reopens the chooser for result and answers it, so calls can follow each other
        // on the same edit screen.
        tap(edit, R.id.light);
        ShadowActivity.IntentForResult asked = shadowOf(edit).getNextStartedActivityForResult();
        Activity light = AppDriver.launch(ChangeTitleLightActivty.class, asked.intent);
        tap(light, choice);
        tap(light, R.id.submit);
        shadowOf(edit).receiveResult(asked.intent, shadowOf(light).getResultCode(), shadowOf(light).getResultIntent());
        return text(edit, R.id.light);
    }

    /** A route of the logged-in user with two points, stored on the server. */
    private static JsonObject ownRoute(String title) {
        // Builds a route row and its points directly in the store. Ids come from nextId, so they
        // don't collide with the seeded rows.
        com.galrira.pocket.server.Store store = AppDriver.server().store();
        JsonObject line = new JsonObject();
        line.addProperty("Id", store.nextId("routes"));
        line.addProperty("MemberId", 1);
        line.addProperty("title", title);
        line.addProperty("lightingMode", 0);
        line.addProperty("IsPublic", false);
        line.addProperty("distance", 500.0);
        line.addProperty("orderNum", 2);
        store.table("routes").add(line);
        // One point row per PUBLIC_POINTS entry, so the route has exactly two points, with the
        // same title and content for both.
        for (double[] at : PUBLIC_POINTS) {
            JsonObject p = new JsonObject();
            p.addProperty("Id", store.nextId("routePoints"));
            p.addProperty("lineId", line.get("Id").getAsInt());
            p.addProperty("latitude", at[0]);
            p.addProperty("longitude", at[1]);
            p.addProperty("title", "直线行驶");
            p.addProperty("content", "请保持直线行驶");
            p.addProperty("tag", 3);
            store.table("routePoints").add(p);
        }
        return line;
    }

    // ---- 8. record a new route ----

    @Test
    public void aRecordedRouteIsSavedAndListedWithItsPoints() {
        // right_text on the lists opens ChangeTitleLightActivty; submitting it with its defaults
        // opens the recording screen.
        Activity lines = routeLists();
        tap(lines, R.id.right_text);
        Activity light = AppDriver.follow();
        assertTrue(light instanceof ChangeTitleLightActivty);
        tap(light, R.id.submit);
        Activity record = AppDriver.follow();
        assertTrue(record instanceof CaiJiLuXianActivity);
        android.widget.GridView commands = record.findViewById(R.id.gridview);

        // A fix comes first, because the recording screen refuses a command before any fix (see
        // the next test).
        driveTo(28.1790, 112.9800);
        // Recording command cell 1 also speaks it.
        tapItem(commands, 1);
        assertEquals("请起步，继续完成考试", lastSpoken());
        // 0.003° of latitude ≈ 334 m north, far above the 40 m minimum. This single leg is also
        // the saved distance checked as 334 ± 2.
        driveTo(28.1820, 112.9800);
        tapItem(commands, 5);
        List<Marker> drawn = markers(record.getWindow().getDecorView());
        assertEquals(2, drawn.size());
        // Change with no marker selected only raises a toast. The map's stored click listener is
        // then called on marker 0 to select it, and grid cell 7 gives it a new title.
        tap(record, R.id.change);
        assertEquals("还未选择要操作的点", AppDriver.toast());
        AMap map = ((MapView) record.findViewById(R.id.map)).getMap();
        ((AMap.OnMarkerClickListener) field(map, "onMarkerClickListener")).onMarkerClick(drawn.get(0));
        tap(record, R.id.change);
        tapItem((AdapterView<?>) ShadowDialog.getLatestDialog().findViewById(R.id.grid), 7);

        tap(record, R.id.right_text);
        Activity save = AppDriver.follow();
        assertTrue(save instanceof SaveLineActivity);
        ((EditText) save.findViewById(R.id.name)).setText("新采集路线");
        tap(save, R.id.submit);
        assertTrue(AppDriver.runUntil(save::isFinishing));
        // Saving finishes both the save screen and the recording screen.
        assertTrue(record.isFinishing());

        JsonObject saved = stored("新采集路线");
        assertEquals(2, storedPoints(saved));
        // The point row found for the new route is expected to carry the new title from cell 7, so
        // the first point's title was replaced, not added.
        assertEquals("路口左转", AppDriver.server().store().find("routePoints", "lineId", saved.get("Id").getAsString()).get("title").getAsString());
        assertEquals(334, saved.get("distance").getAsDouble(), 2);
        ListView mine = routes(lines, 0);
        assertTrue(AppDriver.runUntil(() -> titles(mine).contains("新采集路线")));
        View row = mine.getAdapter().getView(titles(mine).indexOf("新采集路线"), null, mine);
        assertTrue(text(row, R.id.content).endsWith("指令：2个"));
        // Tapping the row itself, not its menu, opens the map, with both recorded points as
        // markers.
        tapItem(mine, titles(mine).indexOf("新采集路线"));
        View detail = AppDriver.follow().getWindow().getDecorView();
        assertTrue(AppDriver.runUntil(() -> markers(detail).size() == 2));
    }

    @Test
    public void recordingRefusesAPointBeforeAFixOrTooNearTheLastAndARouteOfOnePoint() {
        // DATA_INT 0 opens recording directly, with no fix yet.
        Activity record = AppDriver.launch(CaiJiLuXianActivity.class, new Intent().putExtra("DATA_INT", 0));
        android.widget.GridView commands = record.findViewById(R.id.gridview);
        tapItem(commands, 2);
        assertEquals("还未定位当前位置", AppDriver.toast());

        // A first command at a fix is accepted and gives one marker.
        driveTo(28.1790, 112.9800);
        tapItem(commands, 2);
        // 0.0001° of latitude ≈ 11 m, under the 40 m minimum, so the second command is refused by
        // both toast and speech, and no marker is added.
        driveTo(28.1791, 112.9800);
        tapItem(commands, 3);
        assertEquals("和上一个指令距离不得小于40米", AppDriver.toast());
        assertEquals("和上一个指令距离不得小于40米", lastSpoken());
        assertEquals(1, markers(record.getWindow().getDecorView()).size());

        // A single point cannot be saved: a toast is shown and no activity is started.
        tap(record, R.id.right_text);
        assertEquals("不能少于两个点", AppDriver.toast());
        assertEquals(null, shadowOf(AppDriver.app()).getNextStartedActivity());
    }
}
