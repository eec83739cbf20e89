/*
 * Tests the home tab of MainActivity: its sections are filled from backend replies, and each tap
 * on a banner, menu tile, row or "more" link leads somewhere. Returning to the tab reloads only
 * sections older than AppConfig.cacheDuration, and without a network the sections stay empty.
 * MainShellTest provides starting the main screen, reading a started page's title and listing the
 * shown tabs, and its tearDown is reused here. Taps go through tap, which idles the looper and
 * pops the next started intent, so each assertion uses up exactly one started activity.
 * cacheDuration is static and one test changes it, so it is restored after each test.
 */
package com.valnevan.demo.fragments;

import static android.os.Looper.getMainLooper;
import static com.valnevan.demo.activitys.MainShellTest.openedTitle;
import static com.valnevan.demo.activitys.MainShellTest.shownTabs;
import static com.valnevan.demo.activitys.MainShellTest.startMain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hss01248.net.config.RequestConfig;
import com.valnevan.demo.AppConfig;
import com.valnevan.demo.R;
import com.valnevan.demo.TestBackend;
import com.valnevan.demo.activitys.CourseDetailActivity;
import com.valnevan.demo.activitys.MainActivity;
import com.valnevan.demo.activitys.MainShellTest;
import com.valnevan.demo.activitys.SearchActivity;
import com.valnevan.demo.activitys.TopMenuActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** The home page: its sections filled from the stand-in server, and where each tap leads. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    /**
     * Read when the class loads, before any test changes it, so tearDown can put it back.
     */
    static final long FRESH = AppConfig.cacheDuration;

    @After
    public void tearDown() {
        // MainShellTest's cleanup is an instance method, so a throwaway instance runs it.
        new MainShellTest().tearDown();
        AppConfig.cacheDuration = FRESH;
    }

    static HomeFragment home(MainActivity main) {
        // the permission request the main screen starts
        shadowOf(main).clearNextStartedActivities();
        // The home fragment is taken as the first fragment in the manager's list.
        return (HomeFragment) main.getSupportFragmentManager().getFragments().get(0);
    }

    static List<String> texts(ViewGroup list, int id) {
        List<String> texts = new ArrayList<>();
        // Reads only the attached child views, so rows outside the laid-out area are not included.
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        }
        return texts;
    }

    /** Taps the view and returns the screen it started, if any. */
    static Intent tap(MainActivity main, View view) {
        view.performClick();
        shadowOf(getMainLooper()).idle();
        // Pops the intent, or returns null if the tap started nothing.
        return shadowOf(main).getNextStartedActivity();
    }

    static Bundle tapWeb(MainActivity main, RecyclerView list) {
        // Taps the first row; the web page gets its data in the "bundle" extra.
        Intent next = tap(main, list.getChildAt(0));
        assertEquals(TopMenuActivity.PAGE_WEB, next.getIntExtra("type", -1));
        return next.getBundleExtra("bundle");
    }

    @Test
    public void sectionsFilledFromServerEachTapOpensItsPage() {
        MainActivity main = startMain();
        final HomeFragment home = home(main);
        // Waits for all five adapters and for no requests in flight, so the later taps cannot race
        // late replies.
        TestBackend.idleUntil(() -> home.frgHomeRvNews.getAdapter() != null && home.frgHomeRvCourses.getAdapter() != null
                && home.frgHomeRvExpert.getAdapter() != null && home.frgHomeRvArticle.getAdapter() != null
                && home.frgHomeMgvPartner.getAdapter() != null && RequestConfig.running.isEmpty());
        assertEquals(Arrays.asList("全国心血管学术年会召开", "基层医疗服务能力提升行动启动", "儿科学术研讨会报名开始", "新版临床指南发布"),
                texts(home.frgHomeRvNews, R.id.item_new_tv_title));
        assertEquals("儿童心肺复苏要点", texts(home.frgHomeRvCourses, R.id.item_course_tv_title).get(0));
        assertEquals(Arrays.asList("李华", "王芳", "赵强"), texts(home.frgHomeRvExpert, R.id.item_expert_tv_name));
        assertEquals(Arrays.asList("秋季流感预防小常识", "高血压患者的日常护理"), texts(home.frgHomeRvArticle, R.id.item_article_title));
        assertEquals(3, home.frgHomeMgvPartner.getAdapter().getCount());

        // banners by ad_order; "1" in is_jump opens the web page
        assertEquals("春季课程上线", openedTitle(tap(main, home.frgHomeBanner)));
        // Six seconds of looper time move the banner to its next slide; that banner does not jump,
        // so the tap starts nothing.
        shadowOf(getMainLooper()).idleFor(6, TimeUnit.SECONDS);
        assertNull(tap(main, home.frgHomeBanner));

        RecyclerView menu = home.frgHomeRvMenu;
        // Menu tiles are picked by position; tiles 2 and 3 are not tapped here.
        assertEquals("加入BITC会员", openedTitle(tap(main, menu.getChildAt(0))));
        assertEquals("学会简介", openedTitle(tap(main, menu.getChildAt(1))));
        assertEquals(main.getString(R.string.line_courses), openedTitle(tap(main, menu.getChildAt(4))));
        assertEquals(main.getString(R.string.grand_prix), openedTitle(tap(main, menu.getChildAt(5))));

        // News rows pass jump_url in the bundle, and article rows pass title.
        assertEquals("http://api.demo-service.example/news/5.html", tapWeb(main, home.frgHomeRvNews).getString("jump_url"));
        assertEquals("秋季流感预防小常识", tapWeb(main, home.frgHomeRvArticle).getString("title"));
        Intent course = tap(main, home.frgHomeRvCourses.getChildAt(0));
        assertEquals(CourseDetailActivity.class.getName(), course.getComponent().getClassName());
        // Course detail gets the id as a plain string extra, while the expert page gets it inside
        // the bundle.
        assertEquals("4", course.getStringExtra("id"));
        Intent expert = tap(main, home.frgHomeRvExpert.getChildAt(0));
        assertEquals(TopMenuActivity.PAGE_EXPERT_DETAIL, expert.getIntExtra("type", -1));
        assertEquals("1", expert.getBundleExtra("bundle").getString("id"));

        // a member's join tile: the person tab
        TestBackend.makeMember();
        // Membership and login are both set before the tap, and the join tile then switches tabs
        // instead of starting a page.
        TestBackend.logIn();
        tap(main, menu.getChildAt(0));
        // Exactly one tab fragment is shown, and it is the person tab.
        assertEquals(1, shownTabs(main).size());
        assertTrue(shownTabs(main).get(0) instanceof PersonFragment);
    }

    @Test
    public void searchEntryAndMoreLinksOpenTheirPages() {
        MainActivity main = startMain();
        HomeFragment home = home(main);
        assertEquals(SearchActivity.class.getName(), tap(main, home.frgHomeLlSearch).getComponent().getClassName());
        assertEquals(main.getString(R.string.teaching_expert), openedTitle(tap(main, home.frgHomeTvMoreExpert)));
        assertEquals(main.getString(R.string.papers), openedTitle(tap(main, home.frgHomeTvMoreArticle)));
        assertEquals(main.getString(R.string.cooperative_partner), openedTitle(tap(main, home.frgHomeTvMorePartner)));
        // news and courses are tabs of the main screen
        tap(main, home.frgHomeTvMoreNews);
        assertTrue(shownTabs(main).get(0) instanceof AcademicTrendsFragment);
        // Goes back to the home tab so its more-course link can be tapped.
        main.checkRadioButton(0);
        tap(main, home.frgHomeTvMoreCourse);
        assertTrue(shownTabs(main).get(0) instanceof OnLineCourseFragment);
    }

    static void leaveAndComeBack(MainActivity main) {
        main.findViewById(R.id.act_main_rb_more).performClick();
        main.findViewById(R.id.act_main_rb_home).performClick();
        // Returning home can start reloads; waiting for them to end makes the adapter checks that
        // follow final.
        TestBackend.idleUntil(() -> RequestConfig.running.isEmpty());
    }

    @Test
    public void shownAgainReloadsOnlyStaleSections() {
        MainActivity main = startMain();
        final HomeFragment home = home(main);
        TestBackend.idleUntil(() -> home.frgHomeRvNews.getAdapter() != null && RequestConfig.running.isEmpty());
        // Whether the adapter object changed tells whether the section was rebuilt.
        final RecyclerView.Adapter first = home.frgHomeRvNews.getAdapter();
        leaveAndComeBack(main);
        // Within cacheDuration, coming back keeps the loaded adapter.
        assertSame(first, home.frgHomeRvNews.getAdapter());
        // A negative duration makes every section stale, so the next return reloads and sets a new
        // adapter, still with four news rows.
        AppConfig.cacheDuration = -1;
        leaveAndComeBack(main);
        assertNotSame(first, home.frgHomeRvNews.getAdapter());
        assertEquals(4, home.frgHomeRvNews.getAdapter().getItemCount());
    }

    @Test
    public void withoutNetworkToastAndEmptySections() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The network is cut before the activity starts, so its first loads already see no
        // network.
        shadowOf(cm).setActiveNetworkInfo(null);
        MainActivity main = startMain();
        HomeFragment home = home(main);
        // Lets the posted toast and the load attempts run.
        shadowOf(getMainLooper()).idle();
        assertTrue(ShadowToast.showedToast(main.getString(R.string.no_network)));
        // No reply arrives, so no adapter is ever set.
        assertNull(home.frgHomeRvNews.getAdapter());
        assertNull(home.frgHomeRvCourses.getAdapter());
    }
}
