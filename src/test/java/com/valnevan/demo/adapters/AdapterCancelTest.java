/*
 * Tests the cancel buttons in the favorite-course, favorite-article and subscription adapters
 * against the backend. @Before logs in and builds a bare Activity to host the rows, and @After
 * clears the token. Each test first sets up favorites or subscriptions directly on the server,
 * then triggers cancels through row views or adapter methods. It waits until the list, the toasts
 * or the running-request set show the answers. The last test pins the order of two answers to
 * check that each removes its own row after the list has shifted.
 */
package com.valnevan.demo.adapters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.hss01248.net.config.RequestConfig;
import com.valnevan.demo.AppConfig;
import com.valnevan.demo.R;
import com.valnevan.demo.TestBackend;
import com.valnevan.demo.beans.ArticleInfo;
import com.valnevan.demo.beans.CourseInfo;
import com.valnevan.demo.beans.DingyueInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.LockSupport;

@RunWith(RobolectricTestRunner.class)
public class AdapterCancelTest {
    private Activity activity;

    @Before
    public void logIn() {
        TestBackend.logIn();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void logOut() {
        AppConfig.token = "";
    }

    @Test
    public void collectedCourseRowGoesOnlyWhenTheServerSaysZero() {
        // Only course "4" is favorited on the server, and course "3" is not.
        TestBackend.call("postFavorites", "contentid", "4", "contenttype", "1", "usertoken", AppConfig.token);
        final List<CourseInfo> courses = new ArrayList<>(Arrays.asList(AdapterRowsTest.course("儿童心肺复苏要点", "儿科"),
                AdapterRowsTest.course("糖尿病饮食指导", "糖尿病")));
        courses.get(0).setId("4");
        courses.get(1).setId("3");
        CollectCourseAdapter adapter = new CollectCourseAdapter(activity, courses);
        ListView parent = new ListView(activity);

        // Clicking row 0 (course "4") is answered as removed, so that row goes and course "3"
        // moves to index 0.
        adapter.getView(0, null, parent).findViewById(R.id.item_collect_course_iv_cancle).performClick();
        TestBackend.idleUntil(() -> courses.size() == 1);
        assertEquals("3", courses.get(0).getId());
        assertEquals("已取消收藏！", ShadowToast.getTextOfLatestToast());

        // Row 0 is now course "3", which the server does not have as a favorite. The answer is the
        // not-collected toast, and the list keeps its one row.
        adapter.getView(0, null, parent).findViewById(R.id.item_collect_course_iv_cancle).performClick();
        TestBackend.idleUntil(() -> "未收藏".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, courses.size());
    }

    @Test
    public void subscriptionGoesOnlyAfterTheDialogIsConfirmed() {
        TestBackend.call("postSubscription", "expertid", "2", "usertoken", AppConfig.token);
        DingyueInfo expert = new DingyueInfo();
        expert.setId("2");
        final List<DingyueInfo> dingyues = new ArrayList<>(Arrays.asList(expert));
        View cancel = new DingyueAdapter(activity, dingyues).getView(0, null, new ListView(activity))
                .findViewById(R.id.item_dingyue_iv_cancle);

        cancel.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog's cancel button must close it without a request, so the list still holds the
        // expert.
        dialog.findViewById(R.id.dialog_confirm_bt_cancel).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertEquals(1, dingyues.size());

        // had the first dialog cancelled too, the server would not find the subscription now
        cancel.performClick();
        // Only the confirm button sends the cancel; the list empties once the answer lands.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm_bt_confirm).performClick();
        TestBackend.idleUntil(() -> dingyues.isEmpty());
        assertEquals("已取消订阅！", ShadowToast.getTextOfLatestToast());
    }

    /** Sends the first cancel and, once its answer is queued, the second; then lets both land. */
    private static void oneAfterTheOther(Runnable first, Runnable second) {
        first.run();
        long deadline = System.nanoTime() + TimeUnit.SECONDS.toNanos(10);
        while (shadowOf(Looper.getMainLooper()).isIdle()) {
            assertTrue("no answer", System.nanoTime() < deadline);
            LockSupport.parkNanos(TimeUnit.MILLISECONDS.toNanos(5));
        }
        second.run();
        TestBackend.idleUntil(() -> RequestConfig.running.isEmpty());
    }

    @Test
    public void twoCancelsAnsweredOneAfterTheOtherEachRemoveTheirOwnRow() {
        String token = AppConfig.token;
        final List<CourseInfo> courses = new ArrayList<>();
        final List<ArticleInfo> articles = new ArrayList<>();
        final List<DingyueInfo> dingyues = new ArrayList<>();
        // Courses get ids 1, 3 and 9. Articles and experts map "1" to "2", giving 2, 3 and 9, so
        // every list ends in "9".
        for (String id : new String[]{"1", "3", "9"}) {
            CourseInfo course = AdapterRowsTest.course(id, "");
            course.setId(id);
            courses.add(course);
            ArticleInfo article = new ArticleInfo();
            article.setId(id.equals("1") ? "2" : id);
            articles.add(article);
            DingyueInfo expert = new DingyueInfo();
            expert.setId(article.getId());
            dingyues.add(expert);
        }
        // Only rows 0 and 1 are favorited or subscribed, so the row with id "9" must survive every
        // pair of cancels.
        for (int row = 0; row < 2; row++) {
            TestBackend.call("postFavorites", "contentid", courses.get(row).getId(), "contenttype", "1", "usertoken", token);
            TestBackend.call("postFavorites", "contentid", articles.get(row).getId(), "contenttype", "2", "usertoken", token);
            TestBackend.call("postSubscription", "expertid", dingyues.get(row).getId(), "usertoken", token);
        }

        CollectCourseAdapter courseAdapter = new CollectCourseAdapter(activity, courses);
        // After the first answer removes index 0, the list is [3, 9]. The expected result keeps
        // "9", so the second removal, issued for position 1, must still take course "3".
        oneAfterTheOther(() -> courseAdapter.removeFavorite("1", 0), () -> courseAdapter.removeFavorite("3", 1));
        assertEquals(1, courses.size());
        assertEquals("9", courses.get(0).getId());
        CollectArticleAdapter articleAdapter = new CollectArticleAdapter(activity, articles);
        oneAfterTheOther(() -> articleAdapter.deleteFavorite("2", 0), () -> articleAdapter.deleteFavorite("3", 1));
        assertEquals(1, articles.size());
        assertEquals("9", articles.get(0).getId());
        DingyueAdapter dingyueAdapter = new DingyueAdapter(activity, dingyues);
        oneAfterTheOther(() -> dingyueAdapter.cancelSubscription("2", 0), () -> dingyueAdapter.cancelSubscription("3", 1));
        assertEquals(1, dingyues.size());
        assertEquals("9", dingyues.get(0).getId());
    }
}
