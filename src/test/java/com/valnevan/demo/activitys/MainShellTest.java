/*
 * Robolectric tests of the main screen's shell. startMain starts the test server and builds
 * MainActivity. Helpers click and idle, draw frames so the drawer actually slides, and start an
 * opened TopMenuActivity to read its title; shownTabs lists the visible fragments. The tests check
 * each tab's page and title, the repeat permission request, every drawer item, back-to-exit timing
 * and the More tab's rows, with join routed by membership. tearDown waits out running requests and
 * clears the static login state.
 */
package com.valnevan.demo.activitys;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.hss01248.net.config.RequestConfig;
import com.valnevan.demo.AppConfig;
import com.valnevan.demo.R;
import com.valnevan.demo.TestBackend;
import com.valnevan.demo.fragments.AcademicTrendsFragment;
import com.valnevan.demo.fragments.MoreContentFragment;
import com.valnevan.demo.fragments.OnLineCourseFragment;
import com.valnevan.demo.fragments.PersonFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** The main shell: its five tabs, the drawer menu, back to exit, and the More tab's rows. */
@RunWith(RobolectricTestRunner.class)
public class MainShellTest {

    /** Waits out the requests, so no late reply lands in the next test, and logs out. */
    @After
    public void tearDown() {
        TestBackend.idleUntil(() -> RequestConfig.running.isEmpty());
        AppConfig.token = "";
        AppConfig.grade = null;
    }

    public static MainActivity startMain() {
        TestBackend.start();
        // Built with no intent, the screen opens on the home tab, as the first test asserts.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    static void click(View view) {
        view.performClick();
        shadowOf(getMainLooper()).idle();
    }

    /** Robolectric draws no frames, and the drawer slides only as it is drawn: draws a second's worth. */
    static void frames(View root) {
        // The bitmap takes the root's size, so the root must already be laid out with a non-zero
        // size.
        Canvas canvas = new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888));
        // Five steps of 200 ms make the second; each advances the looper clock and then draws,
        // letting the drawer animation move on.
        for (int i = 0; i < 5; i++) {
            shadowOf(getMainLooper()).idleFor(200, TimeUnit.MILLISECONDS);
            root.draw(canvas);
        }
    }

    static void openDrawer(MainActivity main) {
        click(main.layComTitleRight);
        // Without the frames the drawer would not have slid open, and isDrawerOpen would stay
        // false.
        frames(main.actMainDl.getRootView());
    }

    static String openedTitle(Activity from) {
        // getNextStartedActivity removes the intent it returns, so each call reads the newest
        // unread start.
        return openedTitle(shadowOf(from).getNextStartedActivity());
    }

    /** Starts the page opened, which must be a TopMenuActivity, and returns its title. */
    public static String openedTitle(Intent next) {
        assertEquals(TopMenuActivity.class.getName(), next.getComponent().getClassName());
        // The title is read from the built page, so the check covers what the intent makes that
        // page show.
        Activity page = Robolectric.buildActivity(TopMenuActivity.class, next).setup().get();
        return ((TextView) page.findViewById(R.id.lay_com_title_tv_cer)).getText().toString();
    }

    public static List<Fragment> shownTabs(MainActivity main) {
        List<Fragment> shown = new ArrayList<>();
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            // isVisible leaves out hidden tabs, so a one-element list means exactly one tab is on
            // screen.
            if (fragment.isVisible()) {
                shown.add(fragment);
            }
        }
        return shown;
    }

    static void assertTab(MainActivity main, Fragment tab, Class<?> page, int title) {
        assertTrue(page.isInstance(tab));
        assertEquals(Collections.singletonList(tab), shownTabs(main));
        assertEquals(View.VISIBLE, main.actMainLlTitle.getVisibility());
        assertEquals(main.getString(title), main.layComTitleTvCer.getText().toString());
    }

    @Test
    public void tabsShowTheirPagesAndTitlesPersonWithoutLoginOpensLogin() {
        // Logged in first so the person tab shows its page instead of redirecting to login.
        TestBackend.logIn();
        MainActivity main = startMain();
        assertEquals(Collections.singletonList(main.homeFragment), shownTabs(main));
        // the home page shows its own search bar in place of the title
        assertEquals(View.GONE, main.actMainLlTitle.getVisibility());
        click(main.actMainRbLearn);
        assertTab(main, main.learnFragment, AcademicTrendsFragment.class, R.string.academic_information);
        click(main.actMainRbVideo);
        assertTab(main, main.videoFragment, OnLineCourseFragment.class, R.string.online_courses);
        click(main.actMainRbPerson);
        assertTab(main, main.personFragment, PersonFragment.class, R.string.personal_Center);
        click(main.actMainRbMore);
        assertTab(main, main.moreFragment, MoreContentFragment.class, R.string.more_content);
        click(main.actMainRbHome);
        assertEquals(Collections.singletonList(main.homeFragment), shownTabs(main));
        assertEquals(View.GONE, main.actMainLlTitle.getVisibility());

        // With the token cleared, the next person click opens login and finishes the main screen.
        AppConfig.token = "";
        click(main.actMainRbPerson);
        assertEquals(LoginMobileActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
    }

    @Test
    public void deniedPermissionsAreNotAskedForAgainAtOnce() {
        MainActivity main = startMain();
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        // Checking the code makes sure the denial below is delivered under the code the screen
        // asked with.
        assertEquals(123, asked.requestCode);
        int[] denied = new int[asked.requestedPermissions.length];
        Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        main.onRequestPermissionsResult(123, asked.requestedPermissions, denied);
        // The same request object is still the last one, so the denial triggered no new request.
        assertSame(asked, shadowOf(main).getLastRequestedPermission());
    }

    static TextView clickMenuItem(ListView menu, int position) {
        // The row is inflated from the adapter to read its label and to pass as the clicked view.
        TextView row = menu.getAdapter().getView(position, null, menu).findViewById(R.id.item_left_menu_tv);
        menu.performItemClick(row, position, position);
        // Frames let the drawer finish closing after the item opens its page.
        frames(menu.getRootView());
        return row;
    }

    @Test
    public void drawerOpensFromTitleIconAndEachItemOpensItsPage() {
        MainActivity main = startMain();
        // the home tab hides the title: the icon is reached from another tab
        click(main.actMainRbMore);
        openDrawer(main);
        assertTrue(main.actMainDl.isDrawerOpen(main.actMainLlLeft));
        // Items 1 to 7 each open a page whose title equals the item's own label.
        for (int i = 1; i <= 7; i++) {
            assertEquals(clickMenuItem(main.layLeftMenuLv, i).getText().toString(), openedTitle(main));
        }
        // join, not a member: the join page
        clickMenuItem(main.layLeftMenuLv, 8);
        assertEquals("加入BITC会员", openedTitle(main));
        // Item 0 goes back to home and closes the drawer.
        clickMenuItem(main.layLeftMenuLv, 0);
        assertEquals(Collections.singletonList(main.homeFragment), shownTabs(main));
        assertFalse(main.actMainDl.isDrawerOpen(main.actMainLlLeft));

        // join, a member: the person tab
        TestBackend.makeMember();
        TestBackend.logIn();
        // Re-selects More because item 0 left the home tab, whose hidden title bar holds the
        // drawer icon.
        click(main.actMainRbMore);
        openDrawer(main);
        // Now a member, item 8 switches to the person tab instead of opening the join page.
        clickMenuItem(main.layLeftMenuLv, 8);
        assertEquals(Collections.singletonList(main.personFragment), shownTabs(main));
        assertFalse(main.actMainDl.isDrawerOpen(main.actMainLlLeft));
    }

    @Test
    public void backTwiceWithinTwoSecondsExitsOnceShowsToast() throws InterruptedException {
        MainActivity main = startMain();
        // A second live activity lets the test show that exiting finishes other activities too.
        Activity other = Robolectric.buildActivity(SearchActivity.class).setup().get();
        main.onBackPressed();
        assertEquals(main.getString(R.string.pres_exit_again), ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        // the window is timed by the wall clock
        Thread.sleep(2100);
        // Past the two-second window this press only shows the toast again, hence two toasts and
        // no exit.
        main.onBackPressed();
        assertEquals(2, ShadowToast.shownToastCount());
        assertFalse(main.isFinishing());
        // Right after the previous press, within the window, so the app exits.
        main.onBackPressed();
        assertTrue(main.isFinishing());
        assertTrue(other.isFinishing());
    }

    @Test
    public void moreTabRowsOpenTheirPagesJoinRoutesByMembership() {
        MainActivity main = startMain();
        click(main.actMainRbMore);
        View page = main.moreFragment.getView();
        // Each row's first child is its label, which the opened page's title must equal.
        int[] rows = {R.id.frg_more_content_ll_responsibility, R.id.frg_more_content_ll_expert,
                R.id.frg_more_content_ll_course, R.id.frg_more_content_ll_prix, R.id.frg_more_content_ll_partner};
        for (int row : rows) {
            View view = page.findViewById(row);
            click(view);
            assertEquals(((TextView) ((ViewGroup) view).getChildAt(0)).getText().toString(), openedTitle(main));
        }
        click(page.findViewById(R.id.frg_more_content_ll_join));
        assertEquals("加入BITC会员", openedTitle(main));

        TestBackend.makeMember();
        TestBackend.logIn();
        click(page.findViewById(R.id.frg_more_content_ll_join));
        // For a member, join shows the person tab and its title instead of starting a page.
        assertEquals(Collections.singletonList(main.personFragment), shownTabs(main));
        assertEquals(main.getString(R.string.personal_Center), main.layComTitleTvCer.getText().toString());
    }
}
