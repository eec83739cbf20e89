/*
 * onCreateView inflates and binds the layout, fills the menu grid from three parallel string
 * arrays, gives each list its layout manager, then requests every stale section. Each section has
 * its own last-load time. refreshIfStale compares that time against now and passes this fragment
 * to each request's callback. The destroyed flag is cleared when a view is made and set when it is
 * torn down, so code running after teardown can tell the bound views are gone. Showing the
 * fragment again after it was hidden repeats the title hiding and the stale check.
 */
package com.valnevan.demo.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.hss01248.net.wrapper.HttpUtil;
import com.valnevan.demo.AppConfig;
import com.valnevan.demo.R;
import com.valnevan.demo.activitys.MainActivity;
import com.valnevan.demo.activitys.SearchActivity;
import com.valnevan.demo.activitys.TopMenuActivity;
import com.valnevan.demo.adapters.MenuAdapter;
import com.valnevan.demo.beans.MenuInfo;
import com.valnevan.demo.beans.ResonseInfo;
import com.valnevan.demo.util.ScreenAdapter;
import com.valnevan.demo.views.MyGridView;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 首页: banner, menu tiles, and the news, course, expert, article and partner sections, each
 * loaded from the server and loaded again when it is older than AppConfig.cacheDuration.
 */
public class HomeFragment extends BaseFragment {

    /**
     * The news type whose articles the article section shows and its "more" page lists.
     */
    static final String ARTICLE_TYPE = "24";

    @BindView(R.id.frg_home_ll_search)
    LinearLayout frgHomeLlSearch;
    @BindView(R.id.frg_home_banner)
    Banner frgHomeBanner;
    @BindView(R.id.frg_home_rv_menu)
    RecyclerView frgHomeRvMenu;
    @BindView(R.id.frg_home_tv_more_news)
    TextView frgHomeTvMoreNews;
    @BindView(R.id.frg_home_rv_news)
    RecyclerView frgHomeRvNews;
    @BindView(R.id.frg_home_tv_more_course)
    TextView frgHomeTvMoreCourse;
    @BindView(R.id.frg_home_rv_courses)
    RecyclerView frgHomeRvCourses;
    @BindView(R.id.frg_home_tv_more_expert)
    TextView frgHomeTvMoreExpert;
    @BindView(R.id.frg_home_rv_expert)
    RecyclerView frgHomeRvExpert;
    @BindView(R.id.frg_home_tv_more_article)
    TextView frgHomeTvMoreArticle;
    @BindView(R.id.frg_home_rv_article)
    RecyclerView frgHomeRvArticle;
    @BindView(R.id.frg_home_tv_more_partner)
    TextView frgHomeTvMorePartner;
    @BindView(R.id.frg_home_mgv_partner)
    MyGridView frgHomeMgvPartner;
    Unbinder unbinder;
    /**
     * False from onCreateView until onDestroyView. A reply arriving later can read it before
     * touching the views.
     */
    boolean destroyed = false;
    /**
     * Per-section load times in milliseconds. Starting at 0, the first check finds a section stale
     * unless cacheDuration is at least the current epoch time.
     */
    long lastBannerTime = 0;
    long lastNewsTime = 0;
    long lastCourseTime = 0;
    long lastExpertTime = 0;
    long lastScienceTime = 0;
    long lastPartnerTime = 0;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reset here because the same instance can get a new view after onDestroyView.
        destroyed = false;
        // With a null parent, the root's layout_ parameters are not resolved against container.
        View view = inflater.inflate(R.layout.fragment_home, null);
        ScreenAdapter.adaptView(view);
        // Binding must come before initMenu and initLists, which use the bound fields.
        unbinder = ButterKnife.bind(this, view);
        hideMainTitle();
        initMenu();
        initLists();
        // Requests go out only after every list has a layout manager, so replies can fill them.
        refreshIfStale();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The flag is set before the views are unbound, so it is already true once the fields are
        // null.
        destroyed = true;
        unbinder.unbind();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            hideMainTitle();
            refreshIfStale();
        }
    }

    /**
     * The home page has its own search bar in place of the title.
     */
    private void hideMainTitle() {
        // In any other host activity nothing is hidden.
        if (activity instanceof MainActivity) {
            ((MainActivity) activity).setTitleVisibility(View.GONE);
        }
    }

    private void initMenu() {
        // The three arrays are read in parallel by index. enNames and urls need at least as many
        // entries as znNames, or the loop throws ArrayIndexOutOfBoundsException.
        String[] znNames = getResources().getStringArray(R.array.home_menu_zn);
        String[] enNames = getResources().getStringArray(R.array.home_menu_en);
        String[] urls = getResources().getStringArray(R.array.home_menu_url);
        List<MenuInfo> menus = new ArrayList<>();
        for (int i = 0; i < znNames.length; i++) {
            menus.add(new MenuInfo(znNames[i], enNames[i], urls[i]));
        }
        // Three columns: for example, 7 tiles fill rows of 3, 3 and 1.
        frgHomeRvMenu.setLayoutManager(new GridLayoutManager(activity, 3));
        MenuAdapter adapter = new MenuAdapter(activity, menus);
        // The listener gets the same list as the adapter, so both see the items in the same order.
        adapter.setClickListener(new HomeMenuItemClickListener(this, menus));
        frgHomeRvMenu.setAdapter(adapter);
    }

    private void initLists() {
        frgHomeRvNews.setLayoutManager(new LinearLayoutManager(activity));
        // Courses and experts scroll sideways; news and articles stack vertically.
        frgHomeRvCourses.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        frgHomeRvExpert.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        frgHomeRvArticle.setLayoutManager(new LinearLayoutManager(activity));
    }

    /**
     * Asks again for each section whose last load is older than AppConfig.cacheDuration.
     */
    private void refreshIfStale() {
        // One timestamp serves all six checks, so they are judged against the same now.
        long now = System.currentTimeMillis();
        // The test is strictly greater. If cacheDuration were 60000, a section loaded exactly
        // 60000 ms ago would not be requested again.
        if (now - lastBannerTime > AppConfig.cacheDuration) {
            // postAsync returns at once. The reply is handled later by the callback, which holds
            // this fragment.
            HttpUtil.request("getHomeBanners", ResonseInfo.class).callback(new HomeBannerCallback(this)).postAsync();
        }
        if (now - lastNewsTime > AppConfig.cacheDuration) {
            HttpUtil.request("getHomeNews", ResonseInfo.class).callback(new HomeNewsCallback(this)).postAsync();
        }
        if (now - lastCourseTime > AppConfig.cacheDuration) {
            HttpUtil.request("getHomeCourses", ResonseInfo.class).callback(new HomeCourseCallback(this)).postAsync();
        }
        if (now - lastExpertTime > AppConfig.cacheDuration) {
            HttpUtil.request("getHomeExperts", ResonseInfo.class).callback(new HomeExpertCallback(this)).postAsync();
        }
        if (now - lastScienceTime > AppConfig.cacheDuration) {
            // parentid limits the articles to ARTICLE_TYPE, the same type the "more" page
            // receives.
            HttpUtil.request("getHomeArticles", ResonseInfo.class).addParam("parentid", ARTICLE_TYPE)
                    .callback(new HomeArticleCallback(this)).postAsync();
        }
        if (now - lastPartnerTime > AppConfig.cacheDuration) {
            HttpUtil.request("getHomePartners", ResonseInfo.class).callback(new HomePartnerCallback(this)).postAsync();
        }
    }

    /**
     * banners holds the server's banner maps; their image_url paths are shown in order.
     */
    void setBannerImages(List banners) {
        // Each element must be a Map. Its image_url is appended to a fixed host prefix, so the
        // server sends paths rather than full URLs.
        List<String> images = new ArrayList<>();
        for (Object banner : banners) {
            images.add("http://api.demo-service.example" + ((Map) banner).get("image_url"));
        }
        // The click listener gets the same banners list, in the same order as the images.
        frgHomeBanner.setImages(images).setOnBannerListener(new HomeBannerClickListener(this, banners)).start();
    }

    @OnClick({R.id.frg_home_ll_search, R.id.frg_home_tv_more_news, R.id.frg_home_tv_more_course,
            R.id.frg_home_tv_more_expert, R.id.frg_home_tv_more_article, R.id.frg_home_tv_more_partner})
    public void onViewClicked(View view) {
        // Only the expert, article and partner cases reach the startActivity at the end; the other
        // three return first.
        Intent intent = new Intent(activity, TopMenuActivity.class);
        switch (view.getId()) {
            case R.id.frg_home_ll_search:
                startActivity(new Intent(activity, SearchActivity.class));
                return;
            case R.id.frg_home_tv_more_news:
                ((MainActivity) activity).checkRadioButton(1);
                return;
            case R.id.frg_home_tv_more_course:
                ((MainActivity) activity).checkRadioButton(2);
                return;
            case R.id.frg_home_tv_more_expert:
                // The type extra picks which page TopMenuActivity shows.
                intent.putExtra("type", TopMenuActivity.PAGE_EXPERT);
                break;
            case R.id.frg_home_tv_more_article:
                intent.putExtra("type", TopMenuActivity.PAGE_ARTICLE);
                // parentid travels in a nested bundle under "bundle" and matches the filter used
                // for the home section.
                Bundle bundle = new Bundle();
                bundle.putString("parentid", ARTICLE_TYPE);
                intent.putExtra("bundle", bundle);
                break;
            case R.id.frg_home_tv_more_partner:
                intent.putExtra("type", TopMenuActivity.PAGE_PARTNER);
                break;
        }
        // Reached only by the three cases that break.
        startActivity(intent);
    }
}
