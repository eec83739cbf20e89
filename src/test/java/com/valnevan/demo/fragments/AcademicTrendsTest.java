/*
 * Drives the article lists of the academic-trends page and of the single-category article page
 * through TopMenuActivity, with TestBackend answering the requests. Helpers build the activity
 * from a page type and bundle, find the page fragment, drag the pull-to-refresh frame and read
 * titles from the list adapter. A downward drag (y grows) refreshes to the first page, and an
 * upward drag loads the next page. Setting ArticleFragment.pageSize to 1 splits two server
 * articles into two pages, which makes that boundary visible. TestBackend.idleUntil runs looper
 * work until each condition holds, so every assertion waits for the asynchronous reply first.
 */
package com.valnevan.demo.fragments;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.widget.ListView;
import android.widget.TextView;

import com.valnevan.demo.R;
import com.valnevan.demo.TestBackend;
import com.valnevan.demo.activitys.TopMenuActivity;
import com.valnevan.demo.activitys.WebPageTest;
import com.valnevan.demo.beans.ArticleInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowToast;

import in.srain.cube.views.ptr.PtrFrameLayout;

/** The design's 1080x1920 screen, so that a list row fits as the layouts mean it to. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class AcademicTrendsTest {

    /** TopMenuActivity of the type, with the bundle (may be null), as the app starts it. */
    static TopMenuActivity open(int type, Bundle bundle) {
        // The backend starts first because setup() runs the activity up to resume, and any request
        // the page sends while it is created must find the backend running.
        TestBackend.start();
        // The bundle may be null; putExtra accepts a null Bundle, so the trends page simply gets
        // no bundle.
        Intent intent = new Intent().putExtra("type", type).putExtra("bundle", bundle);
        return Robolectric.buildActivity(TopMenuActivity.class, intent).setup().get();
    }

    static Fragment page(TopMenuActivity activity) {
        // TopMenuActivity puts its page fragment in act_top_menu_fl; callers cast the result to
        // the page type they opened.
        return activity.getSupportFragmentManager().findFragmentById(R.id.act_top_menu_fl);
    }

    /** A finger drag on the frame from y0 to y1. */
    static void pull(PtrFrameLayout frame, float y0, float y1) {
        // All four events share the down time t and are spaced 10 ms apart.
        long t = SystemClock.uptimeMillis();
        // The drag has four points: down at y0, a move a quarter of the way, a move to y1, and up
        // at y1. For example, y0=100 and y1=1000 give 100, 325, 1000, 1000, and the reverse drag
        // gives 1000, 775, 100, 100.
        float[] ys = {y0, (3 * y0 + y1) / 4, y1, y1};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < ys.length; i++) {
            // obtain takes (downTime, eventTime, action, x, y, metaState); x stays at 500, so only
            // the vertical distance counts.
            MotionEvent event = MotionEvent.obtain(t, t + 10 * i, actions[i], 500, ys[i], 0);
            frame.dispatchTouchEvent(event);
            // obtain draws events from a pool, so each one goes back after dispatch.
            event.recycle();
        }
    }

    /** The tab page the user sees. */
    static ArticleFragment shown(Fragment tabs) {
        // The tab fragments are children of the tabs page, and the pager marks only its current
        // page as user-visible; the method returns null if no child carries that hint.
        for (Fragment f : tabs.getChildFragmentManager().getFragments()) {
            if (f.getUserVisibleHint()) {
                return (ArticleFragment) f;
            }
        }
        return null;
    }

    static String title(ListView list, int row) {
        // Reads the adapter item rather than a row view, so rows that are not laid out on screen
        // can still be checked.
        return ((ArticleInfo) list.getAdapter().getItem(row)).getTitle();
    }

    @Test
    public void categoryTabsListArticlesPullsPageAndRefreshATapOpensTheWebPage() {
        TopMenuActivity activity = open(TopMenuActivity.PAGE_ACADEMIC_TRENDS, null);
        final TabLayout tabs = activity.findViewById(R.id.frg_academic_trends_tl);
        // The tabs appear only after the category reply is handled, so the test waits for exactly
        // two.
        TestBackend.idleUntil(() -> tabs.getTabCount() == 2);
        assertEquals("学术会议", tabs.getTabAt(0).getText());
        assertEquals("行业动态", tabs.getTabAt(1).getText());

        ArticleFragment shown = shown(page(activity));
        final ListView list = shown.frgArticleLv;
        // The list has no adapter until the first page of articles arrives; a null adapter means
        // the page is still loading.
        TestBackend.idleUntil(() -> list.getAdapter() != null);
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("全国心血管学术年会召开", title(list, 0));

        // With a page size of 1, the first tab's two articles span two pages. The refresh and the
        // next-page load then give counts of 1 and then 2.
        shown.pageSize = 1;
        // A downward drag from 100 to 1000 refreshes, which replaces the list with page one alone.
        pull(shown.frgArticlePcfl, 100, 1000);
        TestBackend.idleUntil(() -> list.getAdapter().getCount() == 1);
        // An upward drag loads page two and appends it, so the second article comes back at row 1.
        pull(shown.frgArticlePcfl, 1000, 100);
        TestBackend.idleUntil(() -> list.getAdapter().getCount() == 2);
        assertEquals("儿科学术研讨会报名开始", title(list, 1));

        // No row view is passed; position 1 picks the second article.
        list.performItemClick(null, 1, 1);
        // The tap starts a new TopMenuActivity of type PAGE_WEB. Building that activity shows
        // which URL its web view loads.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(TopMenuActivity.PAGE_WEB, next.getIntExtra("type", -1));
        assertEquals("http://api.courses.example/news/2.html",
                shadowOf(WebPageTest.webView(Robolectric.buildActivity(TopMenuActivity.class, next).setup().get())).getLastLoadedUrl());

        // Selecting the second tab moves the pager to item 1, and that tab's fragment is built for
        // category id "1".
        tabs.getTabAt(1).select();
        ViewPager pager = activity.findViewById(R.id.frg_academic_trends_vp);
        assertEquals(1, pager.getCurrentItem());
        ArticleFragment second = shown(page(activity));
        assertEquals("1", second.parentId);
        TestBackend.idleUntil(() -> second.frgArticleLv.getAdapter() != null);
        assertEquals("基层医疗服务能力提升行动启动", title(second.frgArticleLv, 0));
    }

    @Test
    public void articlePageListsItsParentPastTheEndSaysNoDataAndNoNetworkEndsThePull() {
        Bundle bundle = new Bundle();
        bundle.putString("parentid", "24");
        // PAGE_ARTICLE reads parentid from the bundle, and the title bar text shows which category
        // opened.
        TopMenuActivity activity = open(TopMenuActivity.PAGE_ARTICLE, bundle);
        assertEquals("论文著作", ((TextView) activity.findViewById(R.id.lay_com_title_tv_cer)).getText());
        ArticleFragment articles = (ArticleFragment) page(activity);
        final ListView list = articles.frgArticleLv;
        TestBackend.idleUntil(() -> list.getAdapter() != null);
        assertEquals("秋季流感预防小常识", title(list, 0));
        assertEquals("高血压患者的日常护理", title(list, 1));

        // An upward drag past the last page finds no more rows, so the page shows a no-data toast
        // and keeps both rows.
        pull(articles.frgArticlePcfl, 1000, 100);
        TestBackend.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(activity.getString(R.string.no_data), ShadowToast.getTextOfLatestToast());
        assertEquals(2, list.getAdapter().getCount());

        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Saved so that connectivity can be restored after the offline pull.
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        ShadowConnectivityManager net = shadowOf(connectivity);
        // A null active network reads as offline; the refresh then ends with the no-network toast.
        net.setActiveNetworkInfo(null);
        pull(articles.frgArticlePcfl, 100, 1000);
        TestBackend.idleUntil(() -> activity.getString(R.string.no_network).equals(ShadowToast.getTextOfLatestToast()));
        net.setActiveNetworkInfo(online);
        // Back online, a refresh with page size 1 shrinks the list to one row, which shows that
        // the offline pull left the frame able to refresh again.
        articles.pageSize = 1;
        pull(articles.frgArticlePcfl, 100, 1000);
        TestBackend.idleUntil(() -> list.getAdapter().getCount() == 1);
    }
}
