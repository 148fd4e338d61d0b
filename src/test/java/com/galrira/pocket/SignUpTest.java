/*
 * Robolectric tests that drive the sign-up screens through the shared AppDriver helpers and check
 * what each screen shows or starts. Before every test, setUp calls AppDriver.server and
 * AppDriver.grantPermissions. The private helpers do the common work: hosted attaches the tabbed
 * page to MainActivity, tabPage switches the pager and returns the page's view, tap clicks and
 * lets time pass, and next follows the activity just started and checks its class. The nested
 * FileImageDecoder shadow, installed through @Config, makes image decoding from a file descriptor
 * go through the stream-based shadow decoder.
 */
package com.galrira.pocket;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.ImageDecoder;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.VideoView;

import com.galrira.pocket.activity.SelectorPositionActivity;
import com.galrira.pocket.activity_signup.CheckInActivity;
import com.galrira.pocket.activity_signup.CheckInFourActivity;
import com.galrira.pocket.activity_signup.CheckInThreeActivity;
import com.galrira.pocket.activity_signup.CheckInTwoActivity;
import com.galrira.pocket.activity_signup.CoachDetailActivity;
import com.galrira.pocket.activity_signup.DriverSchoolDetailActivity;
import com.galrira.pocket.activity_signup.DvSchoolDetailActivity;
import com.galrira.pocket.activity_signup.HelpLookForscActivity;
import com.galrira.pocket.activity_signup.ShaiXuanActivity;
import com.galrira.pocket.bean.AddSelectorBean;
import com.galrira.pocket.fragment.SignUpCaochFragment;
import com.galrira.pocket.fragment.SignUpHotSchoolFragment;
import com.galrira.pocket.fragment.SignUpSchoolFragment;
import com.galrira.pocket.fragment_main.NavSignUpFragment;
import com.galrira.pocket.views.DialogYanZhengMa;
import com.galrira.pocket.views.PopShaiXuan;
import com.galrira.pocket.views.SchoolScreenPopwindow;
import com.galrira.pocket.views.SxDialog;
import com.galrira.pocket.views.SxPopWindow;

import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowImageDecoder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The tabbed sign-up (schools, coaches, popular schools), a coach's detail, the older school detail,
 * the four-step settle-in application and the other forms and filters.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = SignUpTest.FileImageDecoder.class)
public class SignUpTest {

    /** Decodes an image opened by its file URI, as a device does (ImageView.setImageURI). */
    @Implements(ImageDecoder.class)
    public static class FileImageDecoder extends ShadowImageDecoder {
        /**
         * Replaces the descriptor-based native decoder: the descriptor is wrapped in a
         * FileInputStream and handed, with a 16 * 1024 = 16384-byte buffer, to the stream-based
         * ShadowImageDecoder.nCreate. The length argument is not passed on.
         */
        @Implementation
        protected static ImageDecoder nCreate(FileDescriptor fd, long length, boolean preferAnimation, ImageDecoder.Source src)
                throws IOException {
            return ShadowImageDecoder.nCreate(new FileInputStream(fd), new byte[16 * 1024], preferAnimation, src);
        }
    }

    @Before
    public void setUp() {
        // Runs before every test, so each launch below starts after both AppDriver calls have
        // completed.
        AppDriver.server();
        AppDriver.grantPermissions();
    }

    /** The tabbed sign-up page hosted on the main screen, as MainActivity creates it. */
    private static NavSignUpFragment hosted(MainActivity main) {
        NavSignUpFragment nav = new NavSignUpFragment();
        // commitNow attaches the fragment synchronously, so nav.getView() is available once the
        // 500 ms run has let its pending work finish.
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, nav).commitNow();
        AppDriver.run(500);
        return nav;
    }

    /** The view of the tab page of that class, once the pager shows it. */
    private static View tabPage(NavSignUpFragment nav, int tab, Class<? extends Fragment> cls) {
        ((ViewPager) nav.getView().findViewById(R.id.viewpage)).setCurrentItem(tab, false);
        // The pager creates its pages lazily, so the child fragments are only searched after the
        // switch and a 500 ms run.
        AppDriver.run(500);
        for (Fragment f : nav.getChildFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return f.getView();
            }
        }
        // Reached when no child fragment is of the requested class, which fails the test with that
        // page's simple name.
        throw new AssertionError("no page " + cls.getSimpleName());
    }

    /** Taps, then lets a second second pass so the next tap isn't dropped as a double tap. */
    private static void tap(View view) {
        view.performClick();
        // 1100 ms is 100 ms more than one second, which is the margin the double-tap guard needs.
        AppDriver.run(1100);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    private static Activity next(Activity from, Class<? extends Activity> expected) {
        // The assertion message is the activity's string form, so a failure shows "null" when
        // nothing was started or the class that was started instead.
        Activity next = AppDriver.follow();
        assertTrue(String.valueOf(next), expected.isInstance(next));
        return next;
    }

    private static List<String> labels(RecyclerView grid) {
        List<String> out = new ArrayList<>();
        // Only the rows the RecyclerView has laid out are read, so a label whose row is off screen
        // is not returned.
        for (int i = 0; i < grid.getChildCount(); i++) {
            out.add(text(grid.getChildAt(i), R.id.text));
        }
        return out;
    }

    private static List<String> districts(GridView grid) {
        List<String> out = new ArrayList<>();
        // Unlike labels, this builds every adapter item with a null convertView, so each entry is
        // counted whether or not the grid has laid it out.
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            out.add(text(grid.getAdapter().getView(i, null, grid), R.id.hot_city));
        }
        return out;
    }

    @Test
    public void theTabbedSignUpListsSchoolsAndTakesTheAddressFromThePicker() {
        MainActivity main = AppDriver.launch(MainActivity.class, new Intent());
        NavSignUpFragment nav = hosted(main);
        View tabs = nav.getView().findViewById(R.id.tab_layout);
        for (String title : new String[]{"驾校", "教练", "热门驾校"}) {
            assertNotNull(title, SchoolTest.find(tabs, title));
        }
        RecyclerView schools = tabPage(nav, 0, SignUpSchoolFragment.class).findViewById(R.id.recyclerview);
        // The schools tab holds 20 entries. Tapping the second row, at index 1, should start the
        // school detail, and the shadow records that start without running the activity.
        assertEquals(20, schools.getAdapter().getItemCount());
        tap(schools.getChildAt(1));
        assertEquals(DriverSchoolDetailActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // the address: the position picker posts the place the user chose
        tap(nav.getView().findViewById(R.id.address_ll));
        assertEquals(SelectorPositionActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // Posting on the default EventBus does what the picker does when it returns. The page
        // shows the fourth constructor argument, the street address, and not the place name
        // "五一广场".
        EventBus.getDefault().post(new AddSelectorBean(28.19, 112.97, "五一广场", "长沙市芙蓉区五一大道", "430102"));
        AppDriver.run(300);
        assertEquals("长沙市芙蓉区五一大道", text(nav.getView(), R.id.add_text));
    }

    @Test
    public void aPopularSchoolsVideoPlaysInItsRowAndStopsWhenTheUserLeavesTheSignUpTab() {
        MainActivity main = AppDriver.launch(MainActivity.class, new Intent());
        NavSignUpFragment nav = hosted(main);
        // Index 2 of the pager is the popular-schools tab.
        RecyclerView list = tabPage(nav, 2, SignUpHotSchoolFragment.class).findViewById(R.id.recyclerview);
        assertEquals(11, list.getAdapter().getItemCount()); // the banner and ten schools
        // Position 1 is the first school row, because the banner takes position 0.
        View row = list.getLayoutManager().findViewByPosition(1);
        ViewGroup player = row.findViewById(R.id.player_container);
        tap(player);
        // Tapping the container adds a VideoView as its last child and hides the prepare view.
        assertTrue(player.getChildAt(player.getChildCount() - 1) instanceof VideoView);
        assertEquals(View.GONE, row.findViewById(R.id.prepare_view).getVisibility());
        // another tab of the main screen
        MainFlow.tab(main, 1);
        // The row and container references were taken before the tab switch, so these checks show
        // that the same player lost its VideoView and its prepare view became visible again.
        assertFalse(player.getChildAt(player.getChildCount() - 1) instanceof VideoView);
        assertEquals(View.VISIBLE, row.findViewById(R.id.prepare_view).getVisibility());
    }

    @Test
    public void theCoachesTabOpensACoachsDetailAndItsFilter() {
        MainActivity main = AppDriver.launch(MainActivity.class, new Intent());
        NavSignUpFragment nav = hosted(main);
        View page = tabPage(nav, 1, SignUpCaochFragment.class);
        RecyclerView coaches = page.findViewById(R.id.screcycler);
        // At least one coach row must be laid out before its first child can be read.
        assertTrue(coaches.getChildCount() > 0);
        assertEquals(View.VISIBLE, coaches.getChildAt(0).findViewById(R.id.img_rank).getVisibility());
        tap(page.findViewById(R.id.shai_xuan_ll));
        // The filter is found as the application's latest popup, not through the page.
        PopupWindow filter = shadowOf(AppDriver.app()).getLatestPopupWindow();
        assertTrue(filter.isShowing());
        assertTrue(filter instanceof PopShaiXuan);
        // The filter is closed before the list row is tapped.
        filter.dismiss();
        tap(coaches.getChildAt(0));
        Activity coach = next(main, CoachDetailActivity.class);
        assertTrue(coach.findViewById(R.id.name).isShown());
    }

    @Test
    public void theOlderSchoolDetailJumpsToItsSectionsAndLeadsToTheSettleInApplication() {
        Activity detail = AppDriver.launch(DvSchoolDetailActivity.class, new Intent());
        assertTrue(AppDriver.texts(detail).contains("驾校详情"));
        TextView fields = detail.findViewById(R.id.table_cd);
        tap(fields);
        // The tapped section label turns black while the other label, table_banxin, stays #8F8C8C.
        assertEquals(Color.BLACK, fields.getCurrentTextColor());
        assertEquals(Color.parseColor("#8F8C8C"), ((TextView) detail.findViewById(R.id.table_banxin)).getCurrentTextColor());
        assertTrue(((RecyclerView) detail.findViewById(R.id.recycler_bx)).getAdapter().getItemCount() > 0);
        // The settle-in button is checked only by the class of the activity it starts.
        tap(detail.findViewById(R.id.ru_zhu_ll));
        next(detail, CheckInActivity.class);
    }

    @Test
    public void theSettleInApplicationGoesThroughItsFourSteps() throws IOException {
        Activity one = AppDriver.launch(CheckInActivity.class, new Intent());
        // the region from the picker, as it opens
        tap(one.findViewById(R.id.sheng_ll));
        Dialog picker = ShadowDialog.getLatestDialog();
        // Confirming without changing the picker keeps its initial choice, which fills in 湖南省 and
        // 长沙市. The district is only checked to be non-empty.
        tap(SchoolTest.find(picker.getWindow().getDecorView(), "确定"));
        assertEquals("湖南省", text(root(one), R.id.sheng));
        assertEquals("长沙市", text(root(one), R.id.shi));
        assertFalse(text(root(one), R.id.qu).isEmpty());
        tap(one.findViewById(R.id.submit));
        // Step two opens only after the region fields are filled in.
        Activity two = next(one, CheckInTwoActivity.class);
        ((EditText) two.findViewById(R.id.name_edit)).setText("长沙新驾校");
        ((EditText) two.findViewById(R.id.phone_edit)).setText("13900000003");
        tap(two.findViewById(R.id.submit));
        Activity three = next(two, CheckInThreeActivity.class);
        // the business licence photo
        tap(three.findViewById(R.id.img_zhizhao));
        // Tapping the licence image starts a picker for a result, and the request code must be 188
        // for the result to be matched.
        ShadowActivity.IntentForResult pick = shadowOf(three).getNextStartedActivityForResult();
        assertEquals(188, pick.requestCode);
        // A RESULT_OK reply carrying the image from SchoolTest.picked, a yellow licence.png, is
        // delivered. The 300 ms run gives the image time to load into the ImageView.
        shadowOf(three).receiveResult(pick.intent, Activity.RESULT_OK, SchoolTest.picked("licence.png", Color.YELLOW));
        AppDriver.run(300);
        assertNotNull(((ImageView) three.findViewById(R.id.img_zhizhao)).getDrawable());
        tap(three.findViewById(R.id.submit));
        // Submitting step three finishes it before step four is followed. Step four in turn
        // finishes itself on submit.
        assertTrue(three.isFinishing());
        Activity four = next(three, CheckInFourActivity.class);
        tap(four.findViewById(R.id.submit));
        assertTrue(four.isFinishing());
    }

    @Test
    public void theOlderHelpFormTakesALicenceTypeAndAsksForTheCode() {
        Activity help = AppDriver.launch(HelpLookForscActivity.class, new Intent());
        assertEquals("帮我找驾校", text(root(help), R.id.title));
        tap(help.findViewById(R.id.type_ll));
        ListView types = ShadowDialog.getLatestDialog().findViewById(R.id.list);
        // Clicking list item 1 in the latest dialog picks the second licence type, which must read
        // "C2".
        shadowOf(types).performItemClick(1);
        AppDriver.run(300);
        assertEquals("C2", text(root(help), R.id.type));
        // The id "sumit" is used as it stands in the layout. Submitting shows the DialogYanZhengMa
        // dialog.
        tap(help.findViewById(R.id.sumit));
        assertTrue(ShadowDialog.getLatestDialog() instanceof DialogYanZhengMa);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void theFilterScreensOfferTheirChoices() {
        Activity filter = AppDriver.launch(ShaiXuanActivity.class, new Intent());
        TextView truck = filter.findViewById(R.id.box_huoche_text);
        // The truck option toggles: the first tap colours its label #00a0ea and the second
        // restores #999999.
        tap(filter.findViewById(R.id.box_huoche_ll));
        assertEquals(Color.parseColor("#00a0ea"), truck.getCurrentTextColor());
        tap(filter.findViewById(R.id.box_huoche_ll));
        assertEquals(Color.parseColor("#999999"), truck.getCurrentTextColor());
        // the bottom dialog and the popup with licence, school and district choices
        SxDialog dialog = new SxDialog(filter, R.style.MyDialog);
        dialog.show();
        AppDriver.run(300);
        // labels reads only the laid-out cells, so the dialog is shown and given 300 ms before its
        // three licence choices are compared.
        assertEquals(Arrays.asList("不限", "C1小车手动挡", "C2小车自动挡"), labels(dialog.findViewById(R.id.grid_one)));
        assertEquals(4, ((RecyclerView) dialog.findViewById(R.id.grid_two)).getAdapter().getItemCount());
        dialog.dismiss();
        SxPopWindow pop = new SxPopWindow(filter);
        // Gravity 0 at offset (0, 0) against the activity's decor view is enough to show the popup
        // for the checks.
        pop.showAtLocation(root(filter), 0, 0, 0);
        AppDriver.run(300);
        RecyclerView districts = pop.getContentView().findViewById(R.id.grid_three);
        assertEquals(9, districts.getAdapter().getItemCount());
        // The confirm button must dismiss the popup.
        tap(pop.getContentView().findViewById(R.id.sure));
        assertFalse(pop.isShowing());
    }

    @Test
    public void theDistrictFilterNarrowsToTheCitysDistricts() {
        Activity host = AppDriver.launch(ShaiXuanActivity.class, new Intent());
        // The district popup is built for "430100". Its grid starts with "不限地区" and lists 10
        // entries in all, one of them "岳麓区".
        SchoolScreenPopwindow pop = new SchoolScreenPopwindow(host, "430100");
        GridView grid = pop.getContentView().findViewById(R.id.grid);
        List<String> changsha = districts(grid);
        assertEquals("不限地区", changsha.get(0));
        assertEquals(10, changsha.size());
        assertTrue(changsha.contains("岳麓区"));
        // After ChagneCity("430200"), reading the grid again gives 5 entries, "不限地区" followed by
        // the new city's districts, and "岳麓区" is gone.
        pop.ChagneCity("430200");
        List<String> zhuzhou = districts(grid);
        assertEquals(Arrays.asList("不限地区", "荷塘区", "芦淞区", "石峰区"), zhuzhou.subList(0, 4));
        assertEquals(5, zhuzhou.size());
        assertFalse(zhuzhou.contains("岳麓区"));
    }
}
