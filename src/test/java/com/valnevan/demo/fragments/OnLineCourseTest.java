/*
 * Robolectric tests for the online-course page of TopMenuActivity: its three course-type tabs,
 * paging through the latest courses, the topic chips, and retrying a failed load. open() builds
 * the page and waits for its three child pages. page() selects a tab and returns the child
 * fragment created for it. chips() reads the chip labels that are currently shown. Paging is
 * driven by calling the refresh handlers directly, with pageSize shrunk so that a handful of
 * server courses spans several pages.
 */
package com.valnevan.demo.fragments;

import static com.valnevan.demo.activitys.CourseDetailTest.texts;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.valnevan.demo.R;
import com.valnevan.demo.TestBackend;
import com.valnevan.demo.activitys.CourseDetailActivity;
import com.valnevan.demo.activitys.TopMenuActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class OnLineCourseTest {

    /** Opens online courses as the drawer does (type 11) and waits for the course-type tabs. */
    private static OnLineCourseFragment open() {
        TestBackend.start();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TopMenuActivity.class).putExtra("type", TopMenuActivity.PAGE_ONLINE_COURSE);
        TopMenuActivity top = Robolectric.buildActivity(TopMenuActivity.class, intent).setup().get();
        final OnLineCourseFragment online = (OnLineCourseFragment) top.getSupportFragmentManager()
                .findFragmentById(R.id.act_top_menu_fl);
        TestBackend.idleUntil(() -> online.getChildFragmentManager().getFragments().size() == 3);
        return online;
    }

    private static <T extends Fragment> T page(OnLineCourseFragment online, int position) {
        online.frgOnlineCourseTl.getTabAt(position).select();
        for (Fragment f : online.getChildFragmentManager().getFragments()) {
            // The check uses identity: a child matches only if it was created with that exact
            // arguments Bundle from pagerInfos.
            if (f.getArguments() == online.pagerInfos[position].getArgs()) {
                // Unchecked cast; a wrong T at the call site fails with a ClassCastException at
                // the assignment.
                return (T) f;
            }
        }
        throw new AssertionError("no page " + position);
    }

    private static List<String> chips(RecyclerView rv) {
        List<String> chips = new ArrayList<>();
        // Only child views that are already laid out are counted, so the result lists the chips on
        // screen.
        for (int i = 0; i < rv.getChildCount(); i++) {
            chips.add(((TextView) rv.getChildAt(i).findViewById(R.id.item_type_topics_tv)).getText().toString());
        }
        return chips;
    }

    @Test
    public void courseTypeTabsLatestCoursesAndTopicChipsSwitchingTheList() {
        OnLineCourseFragment online = open();
        assertEquals("最新更新", online.frgOnlineCourseTl.getTabAt(0).getText());
        assertEquals("专题", online.frgOnlineCourseTl.getTabAt(1).getText());
        assertEquals("科室", online.frgOnlineCourseTl.getTabAt(2).getText());
        final LastUpdateFragment latest = page(online, 0);
        TestBackend.idleUntil(() -> latest.frgLastUpdateLv.getAdapter() != null);
        assertEquals(Arrays.asList("儿童心肺复苏要点", "糖尿病饮食指导", "高血压的规范治疗", "冠心病基础知识"),
                texts(latest.frgLastUpdateLv, R.id.item_course_big_tv_title));

        final TypeTopicsFragment topics = page(online, 1);
        TestBackend.idleUntil(() -> topics.frgTypeTopicsLv.getAdapter() != null);
        assertEquals(Arrays.asList("慢病管理", "急救技能"), chips(topics.frgTypeTopicsRv));
        assertEquals(Arrays.asList("糖尿病饮食指导", "高血压的规范治疗"), texts(topics.frgTypeTopicsLv, R.id.item_course_msg_tv_title));

        // Tapping the second chip switches the list to that topic, which has a single course.
        topics.frgTypeTopicsRv.getChildAt(1).performClick();
        TestBackend.idleUntil(() -> topics.frgTypeTopicsLv.getAdapter().getCount() == 1);
        assertEquals("儿童心肺复苏要点", texts(topics.frgTypeTopicsLv, R.id.item_course_msg_tv_title).get(0));
        topics.frgTypeTopicsLv.performItemClick(null, 0, 0);
        Intent next = shadowOf(online.activity).getNextStartedActivity();
        assertEquals(CourseDetailActivity.class.getName(), next.getComponent().getClassName());
        // The tapped course opens its detail page with id "4" as a string extra.
        assertEquals("4", next.getStringExtra("id"));
    }

    @Test
    public void latestCoursesPageOnAndRefreshFromTheFirstPage() {
        final LastUpdateFragment latest = page(open(), 0);
        // the page's own first load ends before the test asks for its pages
        TestBackend.idleUntil(() -> latest.frgLastUpdateLv.getAdapter() != null);
        LastUpdatePtrHandler handler = new LastUpdatePtrHandler(latest);
        // With pageSize 2 over the four courses, a refresh shows 2 rows and a load-more shows 4. A
        // further load-more returns nothing and shows the no-data toast, leaving 4 rows.
        latest.pageSize = 2;
        handler.onRefreshBegin(latest.frgLastUpdatePcfl);
        TestBackend.idleUntil(() -> latest.frgLastUpdateLv.getAdapter().getCount() == 2);
        handler.onLoadMoreBegin(latest.frgLastUpdatePcfl);
        TestBackend.idleUntil(() -> latest.frgLastUpdateLv.getAdapter().getCount() == 4);
        assertEquals("冠心病基础知识", texts(latest.frgLastUpdateLv, R.id.item_course_big_tv_title).get(3));

        handler.onLoadMoreBegin(latest.frgLastUpdatePcfl);
        TestBackend.idleUntil(() -> "暂无数据".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(4, latest.frgLastUpdateLv.getAdapter().getCount());
        handler.onRefreshBegin(latest.frgLastUpdatePcfl);
        TestBackend.idleUntil(() -> latest.frgLastUpdateLv.getAdapter().getCount() == 2);
        // The refresh starts over from the first page, so the page counter is back to 0.
        assertEquals(0, latest.curPage);
    }

    @Test
    public void aTopicsPageThatFailsIsAskedForAgainByTheNextPullUp() {
        final TypeTopicsFragment topics = page(open(), 1);
        TestBackend.idleUntil(() -> topics.frgTypeTopicsLv.getAdapter() != null);
        TypeTopicsRefreshHandler handler = new TypeTopicsRefreshHandler(topics);
        // With pageSize 1, the refresh shows a single topic course.
        topics.pageSize = 1;
        handler.onRefreshBegin(topics.frgTypeTopicsPcfl);
        TestBackend.idleUntil(() -> topics.frgTypeTopicsLv.getAdapter().getCount() == 1);

        ConnectivityManager connectivity = (ConnectivityManager) topics.activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        // The original network info is kept so it can be restored; with no active network, the
        // load-more fails with the no_network toast.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        handler.onLoadMoreBegin(topics.frgTypeTopicsPcfl);
        TestBackend.idleUntil(() -> topics.getString(R.string.no_network).equals(ShadowToast.getTextOfLatestToast()));
        shadowOf(connectivity).setActiveNetworkInfo(online);
        // The next pull-up requests the same page again instead of skipping it, so the list grows
        // to 2 and its second row is the next course.
        handler.onLoadMoreBegin(topics.frgTypeTopicsPcfl);
        TestBackend.idleUntil(() -> topics.frgTypeTopicsLv.getAdapter().getCount() == 2);
        assertEquals("高血压的规范治疗", texts(topics.frgTypeTopicsLv, R.id.item_course_msg_tv_title).get(1));
    }
}
