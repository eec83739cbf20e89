/*
 * Robolectric tests for the offline-course page of TopMenuActivity: its two course lists, its
 * registration form, a tap made while a list refreshes, and leaving the page while a request is
 * held. open() builds the page and waits until it has created its three child pages. find() then
 * picks one of those pages by class and, for the list pages, by the "parentid" argument. Tests act
 * on the views directly and use TestBackend.idleUntil to run the main looper until the server's
 * replies have been applied.
 */
package com.valnevan.demo.fragments;

import static com.valnevan.demo.activitys.CourseDetailTest.texts;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ListView;

import com.hss01248.net.config.RequestConfig;
import com.valnevan.demo.R;
import com.valnevan.demo.TestBackend;
import com.valnevan.demo.activitys.TopMenuActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import backend.TestServer;

@RunWith(RobolectricTestRunner.class)
public class LineCourseTest {

    /** Opens offline courses as the home menu does (type 9); its three pages. */
    private static List<Fragment> open() {
        TestBackend.start();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TopMenuActivity.class).putExtra("type", TopMenuActivity.PAGE_LINE_COURSE);
        TopMenuActivity top = Robolectric.buildActivity(TopMenuActivity.class, intent).setup().get();
        final LineCourseFragment line = (LineCourseFragment) top.getSupportFragmentManager().findFragmentById(R.id.act_top_menu_fl);
        // The tab titles are asserted before any idling, so the tab labels must not depend on a
        // server reply.
        assertEquals("即将开课", line.frgLineCourseTl.getTabAt(0).getText());
        assertEquals("在线报名", line.frgLineCourseTl.getTabAt(2).getText());
        // The child pages appear only after the looper runs, so the returned list is read only
        // once all three exist.
        TestBackend.idleUntil(() -> line.getChildFragmentManager().getFragments().size() == 3);
        return line.getChildFragmentManager().getFragments();
    }

    /**
     * Returns the first page that is an instance of cls; a null parentId accepts any such page,
     * otherwise the page's "parentid" argument must equal it. Throws an AssertionError naming the
     * class and id when nothing matches, so a missing page fails the test instead of yielding
     * null.
     */
    private static <T extends Fragment> T find(List<Fragment> pages, Class<T> cls, String parentId) {
        for (Fragment f : pages) {
            if (cls.isInstance(f) && (parentId == null || parentId.equals(f.getArguments().getString("parentid")))) {
                return cls.cast(f);
            }
        }
        throw new AssertionError(cls.getSimpleName() + " " + parentId);
    }

    @Test
    public void upcomingAndReviewListsFromTheServer() {
        List<Fragment> pages = open();
        // Both lists are CourseListFragment instances, told apart only by their parentid argument,
        // "21" or "22".
        final ListView upcoming = find(pages, CourseListFragment.class, "21").frgCouListLv;
        final ListView review = find(pages, CourseListFragment.class, "22").frgCouListLv;
        // Each list loads on its own, so the wait lasts until both adapters are set.
        TestBackend.idleUntil(() -> upcoming.getAdapter() != null && review.getAdapter() != null);
        assertEquals(Arrays.asList("线下课程：基层急救培训班"), texts(upcoming, R.id.item_course_list_tv_title));
        assertEquals(Arrays.asList("往期回顾：心血管论坛"), texts(review, R.id.item_course_list_tv_title));
    }

    @Test
    public void registrationRefusesEachMissingFieldInOrderAndTakesAFullForm() {
        final LineRegistFragment form = find(open(), LineRegistFragment.class, null);
        TestBackend.idleUntil(() -> form.frgLineRegistTvName.length() > 0);
        assertEquals("刘老师", form.frgLineRegistTvName.getText().toString());
        // fills[i] supplies exactly the field whose refusal is refusals[i]. Each round presses
        // commit, checks the toast for the first bad field, and then fixes only that field. The
        // email is set twice, first without a domain to draw the format refusal, then in full,
        // which gives seven fills for seven refusals.
        Runnable[] fills = {
                () -> form.frgLineRegistEtName.setText("张明"),
                () -> pick(form.frgLineRegistRlCourse, 1),
                () -> form.frgLineRegistEtPhone.setText("13900000012"),
                () -> form.frgLineRegistEtEmail.setText("zhangming@"),
                () -> form.frgLineRegistEtEmail.setText("zhangming@example.com"),
                () -> pick(form.frgLineRegistRlTitle, 2),
                () -> form.frgLineRegistEtCompany.setText("示例社区卫生服务中心"),
        };
        // The order here is the order in which the form checks its fields; reordering those checks
        // means reordering this array.
        String[] refusals = {"请输入姓名", "请选择课程", "请输入电话", "请输入邮箱", "请输入正确邮箱", "请选择职称", "请输入公司名称"};
        for (int i = 0; i < fills.length; i++) {
            form.frgLineRegistBtCommit.performClick();
            // The toast is shown from work queued on the main looper, so the looper is drained
            // before the toast is read.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(refusals[i], ShadowToast.getTextOfLatestToast());
            fills[i].run();
        }
        // Choice 1 of the course drop-down and choice 2 of the title drop-down must now show in
        // their rows.
        assertEquals("心血管论坛", form.frgLineRegistTvCourse.getText().toString());
        assertEquals("副主任医师", form.frgLineRegistTvTitle.getText().toString());
        form.frgLineRegistBtCommit.performClick();
        // The full form goes to the server, so the test waits for the success toast instead of
        // reading it at once.
        TestBackend.idleUntil(() -> "报名成功！".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aTapWhileTheListRefreshesOpensTheRowItShows() {
        final CourseListFragment upcoming = find(open(), CourseListFragment.class, "21");
        TestBackend.idleUntil(() -> upcoming.frgCouListLv.getAdapter() != null);
        // Starts a pull on the list's frame, so the tap below happens while that refresh is still
        // under way.
        AcademicTrendsTest.pull(upcoming.frgCouListPcfl, 100, 1000);
        upcoming.frgCouListLv.performItemClick(null, 0, 0);
        Intent next = shadowOf(upcoming.getActivity()).getNextStartedActivity();
        // The opened page must carry the title of the row that was on screen when it was tapped.
        assertEquals("线下课程：基层急救培训班", next.getBundleExtra("bundle").getString("title"));
        // Waits until no request is left running, so the refresh does not spill into the next
        // test.
        TestBackend.idleUntil(() -> RequestConfig.running.isEmpty());
    }

    @Test
    public void leavingBeforeTheContactsAnswerLeavesTheGoneFormAlone() {
        TestBackend.start();
        // Holds the contacts reply, so the registration form's request stays unanswered while the
        // page is torn down.
        TestServer.hold("getContacts");
        try {
            ActivityController<TopMenuActivity> top = Robolectric.buildActivity(TopMenuActivity.class,
                    new Intent().putExtra("type", TopMenuActivity.PAGE_LINE_COURSE)).setup();
            LineCourseFragment line = (LineCourseFragment) top.get().getSupportFragmentManager().findFragmentById(R.id.act_top_menu_fl);
            TestBackend.idleUntil(() -> line.getChildFragmentManager().getFragments().size() == 3);
            // The whole page, and with it the form, is destroyed while the contacts request is
            // still pending.
            top.pause().stop().destroy();
        } finally {
            // Released in finally, so a failing step cannot leave later tests with a held reply.
            TestServer.release();
        }
        // The released reply now reaches the destroyed form; the test passes if handling it throws
        // nothing and the running list drains.
        TestBackend.idleUntil(() -> RequestConfig.running.isEmpty());
    }

    /** Taps the form row and picks a choice from the list it drops down. */
    private static void pick(View row, int choice) {
        // Clicking the row opens its drop-down, and idling lets the popup show before its content
        // is read.
        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ListView choices = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // Passes choice as both the position and the id of the clicked item.
        choices.performItemClick(null, choice, choice);
    }
}
