/*
 * Robolectric tests of the course detail screen against the in-process test server. open builds
 * the activity with a course id and can idle the main looper until the title is filled. texts
 * renders each adapter row to read one text view. The tests cover the loaded fields and the two
 * tabs, leaving while the experts request is held, collecting with and without a token, and
 * sharing to an absent app. They also cover an unknown id and the watched history built by
 * logged-in visits. The @After clears the static login state that logIn sets.
 */
package com.valnevan.demo.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.hss01248.net.config.RequestConfig;
import com.valnevan.demo.AppConfig;
import com.valnevan.demo.R;
import com.valnevan.demo.TestBackend;
import com.valnevan.demo.util.DateUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.TestServer;

@RunWith(RobolectricTestRunner.class)
public class CourseDetailTest {

    /** The text of the view textId in each row the list shows. */
    public static List<String> texts(AdapterView<?> list, int textId) {
        List<String> texts = new ArrayList<>();
        // Rows come from the adapter with a null convertView, so each is freshly inflated and read
        // even if the list never laid out children.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            texts.add(((TextView) row.findViewById(textId)).getText().toString());
        }
        return texts;
    }

    /** Opens course detail as the app's lists do, waiting for the reply unless wait is false. */
    static CourseDetailActivity open(String id, boolean wait) {
        TestBackend.start();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CourseDetailActivity.class).putExtra("id", id);
        final CourseDetailActivity detail = Robolectric.buildActivity(CourseDetailActivity.class, intent).setup().get();
        if (wait) {
            // A filled title shows the detail reply arrived; callers pass false when that never
            // happens, as for an unknown id.
            TestBackend.idleUntil(() -> detail.actCourseDetailTvTitle.length() > 0);
        }
        return detail;
    }

    @After
    public void logOut() {
        // AppConfig's fields are static, so a token from logIn would otherwise carry into the next
        // test.
        AppConfig.token = "";
        AppConfig.grade = null;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheCourseItsWebPageAndTheSynopsisAndRelatedTabs() {
        CourseDetailActivity detail = open("2", true);
        assertEquals("李华", detail.actCourseDetailTvAuthor.getText().toString());
        assertEquals(DateUtil.formatDate("1709251200"), detail.actCourseDetailTvDate.getText().toString());
        assertEquals("https://api.coursehost.example/video/2.mp4",
                shadowOf(detail.agentWeb.getWebCreator().get()).getLastLoadedUrl());
        assertEquals("视频简介", detail.frgCourseDetailTl.getTabAt(0).getText());
        assertEquals("相关课程", detail.frgCourseDetailTl.getTabAt(1).getText());

        final ListView experts = detail.findViewById(R.id.frg_video_synopsis_lv_expert);
        final ListView related = detail.findViewById(R.id.frg_related_course_lv);
        // The experts and related lists fill from their own requests after the detail reply, so
        // both adapters are awaited before reading.
        TestBackend.idleUntil(() -> experts.getAdapter() != null && related.getAdapter() != null);
        View root = detail.getWindow().getDecorView();
        assertEquals("45分钟", text(root, R.id.frg_video_synopsis_tv_length));
        assertEquals("高血压的分级、用药与随访。", text(root, R.id.frg_video_synopsis_tv_des));
        assertEquals("高血压", text(root, R.id.frg_video_synopsis_tv_lab2));
        assertEquals(View.INVISIBLE, detail.findViewById(R.id.frg_video_synopsis_tv_lab3).getVisibility());
        assertEquals(Arrays.asList("李华"), texts(experts, R.id.item_expert_tv_name));
        assertEquals("示例人民医院", text(root, R.id.frg_related_course_tv_company));
        assertEquals(Arrays.asList("高血压的规范治疗", "冠心病基础知识"), texts(related, R.id.item_course_msg_tv_title));
    }

    @Test
    public void leavingBeforeTheExpertsAnswerLeavesTheGoneSynopsisAlone() {
        TestBackend.start();
        // The server blocks replies to this action until release, so the activity is destroyed
        // while the experts request is still waiting.
        TestServer.hold("getCourseidExperts");
        try {
            ActivityController<CourseDetailActivity> detail = Robolectric.buildActivity(CourseDetailActivity.class,
                    new Intent().putExtra("id", "2")).setup();
            TestBackend.idleUntil(() -> detail.get().findViewById(R.id.frg_video_synopsis_lv_expert) != null);
            // Destroying before the reply means the late callback meets a synopsis whose views are
            // gone; the test passes if handling it throws nothing.
            detail.pause().stop().destroy();
        } finally {
            // Releasing in finally keeps a failure above from leaving server threads blocked for
            // later tests.
            TestServer.release();
        }
        // Idling until no request runs lets the released reply reach its callback within this
        // test.
        TestBackend.idleUntil(() -> RequestConfig.running.isEmpty());
    }

    @Test
    public void collectOpensLoginWithoutATokenAndSucceedsWithOne() {
        CourseDetailActivity detail = open("1", true);
        detail.actCourseDetailIvCollect.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // With no token, collecting opens login and makes no request.
        assertEquals(LoginMobileActivity.class.getName(),
                shadowOf(detail).getNextStartedActivity().getComponent().getClassName());

        TestBackend.logIn();
        detail.actCourseDetailIvCollect.performClick();
        TestBackend.idleUntil(() -> "收藏成功！".equals(ShadowToast.getTextOfLatestToast()));
        // A second collect on the same course gets the already-collected reply, so the server
        // remembers favorites across calls.
        detail.actCourseDetailIvCollect.performClick();
        TestBackend.idleUntil(() -> "已收藏".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(detail).getNextStartedActivity());
        // The server runs once per JVM, so the favorite is removed to leave its state as other
        // tests find it.
        TestBackend.call("delFavorites", "contentid", "1", "contenttype", "1", "usertoken", AppConfig.token);
    }

    @Test
    public void shareReportsThePlatformAppIsNotInstalled() {
        CourseDetailActivity detail = open("3", true);
        detail.actCourseDetailIvShare.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Item 3 picks a share target whose app is not installed in the test environment.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(3);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("您还没有安装该应用", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anUnknownCourseIsReportedAndLeavesNothingToCollectOrShare() {
        TestBackend.logIn();
        // An unknown course never fills the title, so waiting on it would time out.
        CourseDetailActivity detail = open("99", false);
        TestBackend.idleUntil(() -> "暂无数据".equals(ShadowToast.getTextOfLatestToast()));
        detail.actCourseDetailIvCollect.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("没有获取课程信息", ShadowToast.getTextOfLatestToast());
        // Reset so the share assertion sees its own toast, not the identical text left by the
        // collect click.
        ShadowToast.reset();
        detail.actCourseDetailIvShare.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("没有获取课程信息", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aLoggedInVisitLandsInTheWatchedHistory() {
        // Visited before login, so course 3 must not appear in the history.
        open("3", true);
        TestBackend.logIn();
        open("4", true);
        open("2", true);
        // Course 4 is visited twice but listed once.
        open("4", true);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TopMenuActivity.class).putExtra("type", TopMenuActivity.PAGE_SEEN_VIDEO);
        TopMenuActivity top = Robolectric.buildActivity(TopMenuActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("观看记录", top.layComTitleTvCer.getText().toString());
        ListView seen = top.findViewById(R.id.frg_seen_video_lv);
        assertEquals(Arrays.asList("高血压的规范治疗", "儿童心肺复苏要点"), texts(seen, R.id.item_course_msg_tv_title));

        // Clicking position 1 must open course 4, so the history's second row belongs to it.
        seen.performItemClick(null, 1, 1);
        Intent next = shadowOf(top).getNextStartedActivity();
        assertEquals(CourseDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("4", next.getStringExtra("id"));
    }
}
