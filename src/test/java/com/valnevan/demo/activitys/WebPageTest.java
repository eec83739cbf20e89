/*
 * Tests the WebView pages hosted by TopMenuActivity and VideoActivity, plus the login prompt a
 * page's JavaScript can raise. Helpers build a page Bundle, start an activity with the backend
 * running, find the page's WebView and click a view then idle the looper. The article test covers
 * the font panel, collecting while logged out and in, and sharing. Titled and video pages are
 * checked for the URL they load. prompt() stands in for the page calling the "android" interface.
 * The @After step clears the login state set by TestBackend.logIn.
 */
package com.valnevan.demo.activitys;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import com.valnevan.demo.AppConfig;
import com.valnevan.demo.R;
import com.valnevan.demo.TestBackend;
import com.valnevan.demo.beans.AndroidInfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WebPageTest {

    /**
     * AppConfig.token and grade are static, so a login made in one test would otherwise carry into
     * later tests in the same process.
     */
    @After
    public void logOut() {
        AppConfig.token = "";
        AppConfig.grade = "";
    }

    static Bundle page(String id, String title, String url) {
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putString("title", title);
        bundle.putString("jump_url", url);
        bundle.putString("cover_url", url + ".png");
        return bundle;
    }

    static <T extends Activity> T start(Class<T> type, Intent intent) {
        TestBackend.start();
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static TopMenuActivity web(int type, Bundle bundle) {
        // The intent has no component; Robolectric.buildActivity fills it in from the class passed
        // to start.
        return start(TopMenuActivity.class, new Intent().putExtra("type", type).putExtra("bundle", bundle));
    }

    /** The page's WebView, in AgentWeb's frame in frg_web_ll. */
    public static WebView webView(Activity activity) {
        return (WebView) ((ViewGroup) ((ViewGroup) activity.findViewById(R.id.frg_web_ll)).getChildAt(0)).getChildAt(0);
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Idling after the click runs any work the click posted, so assertions see its result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void articlePageLoadsSetsFontCollectsAndShares() {
        TopMenuActivity activity = web(TopMenuActivity.PAGE_WEB, page("2", "儿科学术研讨会报名开始", "http://api.courses.example/news/2.html"));
        WebView webView = webView(activity);
        assertEquals("http://api.courses.example/news/2.html", shadowOf(webView).getLastLoadedUrl());
        assertEquals(View.GONE, activity.findViewById(R.id.lay_com_title_tv_cer).getVisibility());

        View fonts = activity.findViewById(R.id.act_top_menu_ll_font);
        // The three arrays pair up by index: big to LARGER, small to SMALLEST, medium to NORMAL.
        int[] buttons = {R.id.act_top_menu_tv_big, R.id.act_top_menu_tv_small, R.id.act_top_menu_tv_medium};
        WebSettings.TextSize[] sizes = {WebSettings.TextSize.LARGER, WebSettings.TextSize.SMALLEST, WebSettings.TextSize.NORMAL};
        for (int i = 0; i < buttons.length; i++) {
            // The font icon is tapped each round, because picking a size hides the panel again.
            click(activity, R.id.lay_com_title_iv_font);
            assertEquals(View.VISIBLE, fonts.getVisibility());
            click(activity, buttons[i]);
            assertEquals(View.GONE, fonts.getVisibility());
            assertEquals(sizes[i], webView.getSettings().getTextSize());
        }

        click(activity, R.id.lay_com_title_iv_collect);
        // While logged out, collecting starts the login screen instead of sending a request.
        assertEquals(LoginMobileActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        TestBackend.logIn();
        click(activity, R.id.lay_com_title_iv_collect);
        // Once logged in, the first collect answers success and a second collect of the same
        // article answers that it is already collected.
        TestBackend.idleUntil(() -> "收藏成功！".equals(ShadowToast.getTextOfLatestToast()));
        click(activity, R.id.lay_com_title_iv_collect);
        TestBackend.idleUntil(() -> "已收藏".equals(ShadowToast.getTextOfLatestToast()));
        // The favorite is deleted directly on the backend so article 2 is left uncollected on the
        // server.
        TestBackend.call("delFavorites", "contentid", "2", "contenttype", "2", "usertoken", AppConfig.token);

        click(activity, R.id.lay_com_title_iv_share);
        // Item 0 of the share dialog is picked, and the expected toast is the app-not-installed
        // message.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        assertEquals("您还没有安装该应用", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void titledPagesAndTheVideoPageLoadTheirUrl() {
        // PAGE_WEB_TITLE shows the bundle's title in lay_com_title_tv_cer, which PAGE_WEB hides.
        TopMenuActivity titled = web(TopMenuActivity.PAGE_WEB_TITLE, page(null, "会员招募", "https://example.com/banner/2.html"));
        assertEquals("会员招募", ((TextView) titled.findViewById(R.id.lay_com_title_tv_cer)).getText().toString());
        assertEquals("https://example.com/banner/2.html", shadowOf(webView(titled)).getLastLoadedUrl());

        TopMenuActivity noRight = web(TopMenuActivity.PAGE_WEB_NO_RIGHT, page(null, "免责条款", "http://app.platform.example/home/Listn/wapa?id=33"));
        assertEquals("免责条款", ((TextView) noRight.findViewById(R.id.lay_com_title_tv_cer)).getText().toString());
        // PAGE_WEB_NO_RIGHT also hides the right side of the title bar.
        assertEquals(View.GONE, noRight.findViewById(R.id.lay_com_title_right).getVisibility());
        assertEquals("http://app.platform.example/home/Listn/wapa?id=33", shadowOf(webView(noRight)).getLastLoadedUrl());

        // VideoActivity is given only the bundle, with no type, and loads its jump_url.
        VideoActivity video = start(VideoActivity.class, new Intent().putExtra("bundle", page("4", "儿童心肺复苏要点", "http://api.coursehost.example/video/4.mp4")));
        assertEquals("http://api.coursehost.example/video/4.mp4", shadowOf(webView(video)).getLastLoadedUrl());
    }

    @Test
    public void pagesCallAndroidPromptsLoginWhoseButtonsOpenJoinAndLogin() {
        final CourseDetailActivity course = start(CourseDetailActivity.class, new Intent().putExtra("id", "4"));
        // agentWeb is only set after the course answer arrives, so the test waits for it before
        // asking the WebView's shadow for the object registered as "android".
        TestBackend.idleUntil(() -> course.agentWeb != null);
        AndroidInfo android = (AndroidInfo) shadowOf(course.agentWeb.getWebCreator().get()).getJavascriptInterface("android");

        Intent join = prompt(android, course, R.id.dialog_login_prompt_bt_join);
        // Each prompt() call raises a fresh dialog, so the join and login buttons are tested on
        // separate prompts.
        assertEquals(TopMenuActivity.class.getName(), join.getComponent().getClassName());
        assertEquals(TopMenuActivity.PAGE_JOIN_MEMBER, join.getIntExtra("type", -1));
        Intent login = prompt(android, course, R.id.dialog_login_prompt_bt_login);
        assertEquals(LoginMobileActivity.class.getName(), login.getComponent().getClassName());
        // Login from this prompt passes skipCode 3.
        assertEquals(3, login.getIntExtra("skipCode", -1));
    }

    /** The page calls callAndroid, the prompt's button is tapped: what that starts. */
    static Intent prompt(AndroidInfo android, Activity activity, int button) {
        // Calls the interface as page JavaScript would, then idles so the dialog it posts is
        // showing before the latest dialog is taken.
        android.callAndroid();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(button).performClick();
        assertEquals(false, dialog.isShowing());
        return shadowOf(activity).getNextStartedActivity();
    }
}
