/*
 * Robolectric tests for four TopMenuActivity pages: the grand-prix news list, the experts grid
 * with its detail page, the partners grid, and the social-responsibility tabs. Pages are opened
 * through AcademicTrendsTest.open and page on a fixed 360x640dp xxhdpi screen. Paging is driven by
 * building a refresh handler around the fragment and calling onRefreshBegin or onLoadMoreBegin
 * directly, with no gesture. Login state lives in static AppConfig fields, and the @After method
 * resets them.
 */
package com.valnevan.demo.fragments;

import static com.valnevan.demo.fragments.AcademicTrendsTest.open;
import static com.valnevan.demo.fragments.AcademicTrendsTest.page;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.GridView;
import android.widget.TextView;

import com.valnevan.demo.AppConfig;
import com.valnevan.demo.R;
import com.valnevan.demo.TestBackend;
import com.valnevan.demo.activitys.CourseDetailActivity;
import com.valnevan.demo.activitys.LoginMobileActivity;
import com.valnevan.demo.activitys.TopMenuActivity;
import com.valnevan.demo.beans.CourseInfo;
import com.valnevan.demo.beans.ExpertInfo;
import com.valnevan.demo.beans.PartnerInfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class ListPagesTest {

    @After
    public void logOut() {
        // token and grade are static, so a login made in one test would otherwise carry over into
        // the next test in the same run.
        AppConfig.token = "";
        AppConfig.grade = "";
    }

    @Test
    public void grandPrixListsItsPageSaysNoDataPastItAndATapOpensItsPage() {
        TopMenuActivity activity = open(TopMenuActivity.PAGE_GRAND_PRIX, null);
        GrandPrixFragment prix = (GrandPrixFragment) page(activity);
        TestBackend.idleUntil(() -> prix.frgGrandPrixLv.getAdapter() != null);
        // The server's first page holds a single news item.
        assertEquals(1, prix.frgGrandPrixLv.getAdapter().getCount());
        assertEquals("优秀病例大赛获奖名单公布", ((CourseInfo) prix.frgGrandPrixLv.getAdapter().getItem(0)).getTitle());

        // A load-more past that single item returns nothing, so the page shows the no_data toast
        // and keeps its one row.
        new GrandPrixRefreshHandler(prix).onLoadMoreBegin(prix.frgGrandPrixPcfl);
        // Waits for any toast at all, then asserts below that it is the no_data text.
        TestBackend.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(activity.getString(R.string.no_data), ShadowToast.getTextOfLatestToast());
        assertEquals(1, prix.frgGrandPrixLv.getAdapter().getCount());

        prix.frgGrandPrixLv.performItemClick(null, 0, 0);
        Intent next = shadowOf(activity).getNextStartedActivity();
        // The tapped item opens TopMenuActivity with type 13 and the item's jump_url inside the
        // "bundle" extra.
        assertEquals(13, next.getIntExtra("type", -1));
        assertEquals("http://api.demo-service.example/news/8.html", next.getBundleExtra("bundle").getString("jump_url"));
    }

    @Test
    public void expertsPageTheDetailShowsCoursesAndSubscribingNeedsLogin() {
        TopMenuActivity activity = open(TopMenuActivity.PAGE_EXPERT, null);
        ExpertFragment experts = (ExpertFragment) page(activity);
        GridView grid = experts.frgExpertGv;
        TestBackend.idleUntil(() -> grid.getAdapter() != null && grid.getAdapter().getCount() == 3);
        // Once the first load has shown three experts, pageSize drops to 2. A refresh then resets
        // the grid to 2 rows, and a load-more appends the remaining one, bringing it back to 3.
        experts.pageSize = 2;
        ExpertRefreshHandler handler = new ExpertRefreshHandler(experts);
        handler.onRefreshBegin(experts.frgExpertPcfl);
        TestBackend.idleUntil(() -> grid.getAdapter().getCount() == 2);
        handler.onLoadMoreBegin(experts.frgExpertPcfl);
        TestBackend.idleUntil(() -> grid.getAdapter().getCount() == 3);
        assertEquals("赵强", ((ExpertInfo) grid.getAdapter().getItem(2)).getName());

        grid.performItemClick(null, 2, 2);
        // The next started intent is built into a real activity, so the detail page runs its own
        // loads.
        TopMenuActivity detailActivity = Robolectric.buildActivity(TopMenuActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        ExpertDetailFragment detail = (ExpertDetailFragment) page(detailActivity);
        TestBackend.idleUntil(() -> detail.frgExpertDetailLv.getAdapter() != null
                && detail.frgExpertDetailTvName.getText().length() > 0);
        assertEquals("赵强", detail.frgExpertDetailTvName.getText().toString());
        assertEquals(1, detail.frgExpertDetailLv.getAdapter().getCount());
        assertEquals("糖尿病饮食指导", ((CourseInfo) detail.frgExpertDetailLv.getAdapter().getItem(0)).getTitle());

        // With no token set, subscribing starts the mobile login screen instead of sending a
        // request.
        detail.frgExpertDetailTvDingyue.performClick();
        assertEquals(LoginMobileActivity.class.getName(),
                shadowOf(detailActivity).getNextStartedActivity().getComponent().getClassName());

        // Once logged in, the first tap subscribes and shows the success string, and the second
        // tap is answered with the already-subscribed toast.
        TestBackend.logIn();
        detail.frgExpertDetailTvDingyue.performClick();
        TestBackend.idleUntil(() -> activity.getString(R.string.dingyue_sucess).equals(ShadowToast.getTextOfLatestToast()));
        detail.frgExpertDetailTvDingyue.performClick();
        TestBackend.idleUntil(() -> "已订阅".equals(ShadowToast.getTextOfLatestToast()));
        // Removes the subscription on the backend directly, so the expert is left unsubscribed for
        // later tests.
        TestBackend.call("delSubscription", "expertid", "3", "usertoken", AppConfig.token);

        // Tapping the expert's course opens CourseDetailActivity, passing the course id as the
        // string extra "id".
        detail.frgExpertDetailLv.performItemClick(null, 0, 0);
        Intent course = shadowOf(detailActivity).getNextStartedActivity();
        assertEquals(CourseDetailActivity.class.getName(), course.getComponent().getClassName());
        assertEquals("3", course.getStringExtra("id"));
    }

    @Test
    public void partnersPageShowsTheServersLogos() {
        PartnerFragment partners = (PartnerFragment) page(open(TopMenuActivity.PAGE_PARTNER, null));
        TestBackend.idleUntil(() -> partners.frgPartnerGv.getAdapter() != null);
        assertEquals(3, partners.frgPartnerGv.getAdapter().getCount());
        assertEquals("http://api.courses.example/upload/partner/1.png",
                ((PartnerInfo) partners.frgPartnerGv.getAdapter().getItem(0)).getLogoUrl());
    }

    @Test
    public void socialResponsibilityTabsAboutUsPublicWelfareAndTheContactForm() {
        TopMenuActivity activity = open(TopMenuActivity.PAGE_SOCIAL_RESPONSIBILITY, null);
        TabLayout tabs = activity.findViewById(R.id.frg_social_responsibility_tl);
        assertEquals(3, tabs.getTabCount());
        assertEquals("关于我们", tabs.getTabAt(0).getText());
        assertEquals("公益活动", tabs.getTabAt(1).getText());
        assertEquals("联系我们", tabs.getTabAt(2).getText());

        RecyclerView about = activity.findViewById(R.id.frg_about_us_rv);
        // findViewHolderForAdapterPosition needs the list already laid out; tapping the second
        // entry toasts that entry's name.
        about.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("点击了 示例机构二", ShadowToast.getTextOfLatestToast());

        tabs.getTabAt(1).select();
        // The public-welfare tab's partner grid holds eight entries, and its "more" row opens the
        // partner page by type.
        assertEquals(8, ((GridView) activity.findViewById(R.id.frg_public_welfare_mgv_partner)).getAdapter().getCount());
        activity.findViewById(R.id.frg_public_welfare_ll_more_partner).performClick();
        assertEquals(TopMenuActivity.PAGE_PARTNER, shadowOf(activity).getNextStartedActivity().getIntExtra("type", -1));

        tabs.getTabAt(2).select();
        // Each contact row shows only its label, with no value after it.
        assertEquals("地址:", ((TextView) activity.findViewById(R.id.frg_contact_us_tv_address)).getText().toString());
        assertEquals("电话:", ((TextView) activity.findViewById(R.id.frg_contact_us_tv_tel)).getText().toString());
    }
}
