/*
 * Robolectric tests for three logged-in member pages: favourites, subscriptions and daily sign-in.
 * Each test logs in a freshly registered user with PersonCentreTest.logInFresh, seeds server state
 * through TestBackend.call, and opens the page with PersonCentreTest.page. Robolectric gives a
 * ListView no child rows until populateItems is called on its shadow, so rows are read with text()
 * only after that call. The @After method clears the static token.
 */
package com.valnevan.demo.fragments;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.valnevan.demo.AppConfig;
import com.valnevan.demo.R;
import com.valnevan.demo.TestBackend;
import com.valnevan.demo.activitys.TopMenuActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class MemberListsTest {

    @After
    public void logOut() {
        AppConfig.token = "";
    }

    @Test
    public void collectedCoursesAndArticlesListedAndCancelRemovesTheRow() {
        PersonCentreTest.logInFresh("123456");
        String token = AppConfig.token;
        // Adds one favourite of each contenttype, which the page splits between its course list
        // and its article list.
        TestBackend.call("postFavorites", "contentid", "2", "contenttype", "1", "usertoken", token);
        TestBackend.call("postFavorites", "contentid", "1", "contenttype", "2", "usertoken", token);
        TopMenuActivity activity = PersonCentreTest.page(TopMenuActivity.PAGE_MY_COLLECT);
        final ListView courses = activity.findViewById(R.id.frg_collect_course_lv);
        final ListView articles = activity.findViewById(R.id.frg_collect_article_lv);
        TestBackend.idleUntil(() -> courses.getAdapter() != null && articles.getAdapter() != null);
        // Creates the row views, so getChildAt can reach them below.
        shadowOf(courses).populateItems();
        shadowOf(articles).populateItems();
        assertEquals(1, courses.getChildCount());
        assertEquals("高血压的规范治疗", text(courses.getChildAt(0), R.id.item_collect_course_tv_title));
        assertEquals("新版临床指南发布", text(articles.getChildAt(0), R.id.item_collect_article_tv_title));

        // Cancelling a row removes it on the server, and the list reloads down to zero rows; the
        // toast checked afterward comes from the later article delete.
        courses.getChildAt(0).findViewById(R.id.item_collect_course_iv_cancle).performClick();
        TestBackend.idleUntil(() -> courses.getAdapter().getCount() == 0);
        articles.getChildAt(0).findViewById(R.id.item_collect_article_iv_delete).performClick();
        TestBackend.idleUntil(() -> articles.getAdapter().getCount() == 0);
        assertEquals("已取消收藏！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void subscriptionsListedAndConfirmedCancelRemovesTheRow() {
        PersonCentreTest.logInFresh("123456");
        String token = AppConfig.token;
        TestBackend.call("postSubscription", "expertid", "3", "usertoken", token);
        final ListView experts = PersonCentreTest.page(TopMenuActivity.PAGE_ORDER_SUBSCRIPTION).findViewById(R.id.frg_dingyue_lv);
        TestBackend.idleUntil(() -> experts.getAdapter() != null);
        shadowOf(experts).populateItems();
        assertEquals("赵强", text(experts.getChildAt(0), R.id.item_dingyue_tv_name));
        assertEquals("示例中心医院", text(experts.getChildAt(0), R.id.item_dingyue_tv_des));

        experts.getChildAt(0).findViewById(R.id.item_dingyue_iv_cancle).performClick();
        // A subscription is cancelled only after the confirm button of the dialog the cancel icon
        // opens is pressed.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm_bt_confirm).performClick();
        TestBackend.idleUntil(() -> experts.getAdapter().getCount() == 0);
        assertEquals("已取消订阅！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void signingAddsPointsAndARecordOnceADayAndTheServerKeepsIt() {
        PersonCentreTest.logInFresh("123456");
        TopMenuActivity activity = PersonCentreTest.page(TopMenuActivity.PAGE_SIGN);
        View page = activity.findViewById(R.id.act_top_menu_fl);
        // A fresh user has no sign records, so the page's first load ends with the no-data toast
        // and shows 0 points.
        TestBackend.idleUntil(() -> "暂无数据".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("0", text(page, R.id.frg_sign_tv_integral));

        // The first sign of the day adds 20 points and one record. A second sign the same day is
        // refused and leaves the total at 20.
        activity.findViewById(R.id.frg_sign_bt_sign).performClick();
        TestBackend.idleUntil(() -> "签到成功！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("20", text(page, R.id.frg_sign_tv_integral));
        assertSignedToday(activity);
        activity.findViewById(R.id.frg_sign_bt_sign).performClick();
        TestBackend.idleUntil(() -> "今天已签到".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("20", text(page, R.id.frg_sign_tv_integral));

        // A new page instance reloads from the server, showing that both the points and the record
        // were stored there.
        TopMenuActivity again = PersonCentreTest.page(TopMenuActivity.PAGE_SIGN);
        TestBackend.idleUntil(() -> ((ListView) again.findViewById(R.id.frg_sign_lv)).getAdapter() != null);
        assertEquals("20", text(again.findViewById(R.id.act_top_menu_fl), R.id.frg_sign_tv_integral));
        assertSignedToday(again);
    }

    private static void assertSignedToday(TopMenuActivity activity) {
        ListView records = activity.findViewById(R.id.frg_sign_lv);
        shadowOf(records).populateItems();
        assertEquals(1, records.getChildCount());
        // The only record must be dated today, formatted as yyyy-MM-dd, and must carry +20 points.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), text(records.getChildAt(0), R.id.item_integral_tv_time));
        assertEquals("+20", text(records.getChildAt(0), R.id.item_integral_tv_integral));
    }

    /**
     * Reads the text of the view with the given id inside row; that view must be a TextView.
     */
    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
