/*
 * Tests the video course detail screen. open() builds VideoDetailActivity with an "id" extra,
 * which may be null. With id "4", the test waits until the title is filled from the backend and
 * checks every text field. Tapping the player must then start a page of type 17, and that page,
 * built as a TopMenuActivity, must load the course's video URL in its WebView. Without an id
 * nothing is loaded, and tapping the player only shows a toast.
 */
package com.valnevan.demo.activitys;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.valnevan.demo.R;
import com.valnevan.demo.TestBackend;
import com.valnevan.demo.util.DateUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class VideoDetailTest {

    private static VideoDetailActivity open(String id) {
        TestBackend.start();
        // A null id is still put as a string extra, so the activity sees the key with a null
        // value.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoDetailActivity.class).putExtra("id", id);
        return Robolectric.buildActivity(VideoDetailActivity.class, intent).setup().get();
    }

    @Test
    public void showsTheCourseAndPlayOpensItsWebPage() {
        final VideoDetailActivity detail = open("4");
        // The title view stays empty until the course answer is bound, so its length is the signal
        // that all the fields below are filled.
        TestBackend.idleUntil(() -> detail.actVedioDetailTvTitle.length() > 0);
        assertEquals("儿童心肺复苏要点", detail.actVedioDetailTvTitle.getText().toString());
        assertEquals("王芳", detail.actVedioDetailTvAuthor.getText().toString());
        // The expected date comes from the same DateUtil.formatDate call, so the check follows
        // that method's format rather than a fixed string.
        assertEquals(DateUtil.formatDate("1714521600"), detail.actVedioDetailTvDate.getText().toString());
        assertEquals("30分钟", detail.actVideoDetailTvLength.getText().toString());
        assertEquals("讲解儿童心肺复苏的步骤与常见错误。", detail.actCourseDetailTvDes.getText().toString());

        // The player view's click starts an activity instead of playing in place. The test reads
        // the "type" extra and then builds the started page itself to see what it loads.
        detail.actVedioDetailJzvd.performClick();
        Intent play = shadowOf(detail).getNextStartedActivity();
        assertEquals(17, play.getIntExtra("type", -1));
        TopMenuActivity page = Robolectric.buildActivity(TopMenuActivity.class, play).setup().get();
        ViewGroup web = page.findViewById(R.id.frg_web_ll);
        // The WebView sits two levels inside frg_web_ll, the same path WebPageTest.webView walks.
        WebView webView = (WebView) ((ViewGroup) web.getChildAt(0)).getChildAt(0);
        assertEquals("http://api.coursehost.example/video/4.mp4", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void withoutAnIdNothingIsLoadedAndPlayOnlySaysSo() {
        VideoDetailActivity detail = open(null);
        detail.actVedioDetailJzvd.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("没有获取课程信息", ShadowToast.getTextOfLatestToast());
        // The title length of 0 shows that, without an id, no course was fetched and bound.
        assertEquals(0, detail.actVedioDetailTvTitle.length());
    }
}
