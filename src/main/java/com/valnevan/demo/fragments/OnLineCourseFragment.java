/*
 * Lists online course types as tabs over a ViewPager. Each time the view is made, it shows the
 * host's title bar and requests "courseType" asynchronously, passing the reply to a
 * CourseTypeListener built with this fragment. setupViewPager and setupTabs build pages and tabs
 * from pagerInfos, which must be filled before either runs. When the fragment is shown again after
 * being hidden, course types are fetched again only if the last load is older than
 * AppConfig.cacheDuration.
 */
package com.valnevan.demo.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.hss01248.net.wrapper.HttpUtil;
import com.valnevan.demo.AppConfig;
import com.valnevan.demo.R;
import com.valnevan.demo.activitys.MainActivity;
import com.valnevan.demo.adapters.PagerAdapter;
import com.valnevan.demo.beans.PagerInfo;
import com.valnevan.demo.beans.ResonseInfo;
import com.valnevan.demo.util.ScreenAdapter;

/**
 * 微课(线上课)
 */
public class OnLineCourseFragment extends BaseFragment {
    @BindView(R.id.frg_online_course_tl)
    TabLayout frgOnlineCourseTl;
    @BindView(R.id.frg_online_course_vp)
    ViewPager frgOnlineCourseVp;
    Unbinder unbinder;

    /**
     * Set in onDestroyView and reset when the view is made again.
     */
    boolean destroyed = false;
    /**
     * 课程类型列表
     */
    PagerInfo[] pagerInfos;
    /**
     * Load time in milliseconds, compared with System.currentTimeMillis in refreshIfStale. While
     * it stays 0, the check reloads whenever cacheDuration is below the current epoch time.
     */
    long lastLoadTime = 0;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        destroyed = false;

        View view = inflater.inflate(R.layout.fragment_online_course, null);
        ScreenAdapter.adaptView(view);
        unbinder = ButterKnife.bind(this, view);

        initData();

        return view;
    }

    private void initData() {
        selectHomeTab();
        loadCourseTypes();
    }

    public void setupViewPager() {
        PagerAdapter adapter = new PagerAdapter(activity,
                getChildFragmentManager(), pagerInfos);
        frgOnlineCourseVp.setAdapter(adapter);
        // Keeps every page alive. With 5 course types the limit is 5, so no page fragment is
        // destroyed and rebuilt while the user swipes between tabs.
        frgOnlineCourseVp.setOffscreenPageLimit(pagerInfos.length);

        ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Moves the tab indicator to the swiped page. An offset of 0 puts it on the tab
                // rather than between tabs, and true also marks that tab as selected.
                frgOnlineCourseTl.setScrollPosition(position, 0, true);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        };
        // Removing earlier listeners first keeps repeated calls from adding one more listener each
        // time.
        frgOnlineCourseVp.clearOnPageChangeListeners();
        frgOnlineCourseVp.addOnPageChangeListener(onPageChangeListener);
    }

    public void setupTabs() {
        for (int i = 0; i < pagerInfos.length; i++) {
            frgOnlineCourseTl.addTab(frgOnlineCourseTl.newTab().setText(pagerInfos[i].getTitle()));
        }

        // Links the tab bar to the pager's adapter, so the adapter set in setupViewPager should be
        // in place before this runs.
        frgOnlineCourseTl.setupWithViewPager(frgOnlineCourseVp);
        // 允许TabLayout平滑滚动
        frgOnlineCourseTl.setSmoothScrollingEnabled(true);
        TabLayout.OnTabSelectedListener onTabSelectedListener =
                new TabLayout.OnTabSelectedListener() {

                    @Override
                    public void onTabUnselected(TabLayout.Tab tab) {
                    }

                    @Override
                    public void onTabReselected(TabLayout.Tab tab) {

                    }

                    @Override
                    public void onTabSelected(TabLayout.Tab tab) {
                        // The check avoids setting the page again when a swipe has already moved
                        // the pager and the tab followed it.
                        if (frgOnlineCourseVp.getCurrentItem() != tab.getPosition()) {
                            frgOnlineCourseVp.setCurrentItem(tab.getPosition());
                        }
                    }
                };
        frgOnlineCourseTl.setOnTabSelectedListener(onTabSelectedListener);
    }

    private void refreshIfStale() {
        // Example with cacheDuration 60000 and a load at 10000 ms: showing the fragment at 50000
        // does nothing, and showing it at 80000 reloads.
        if (System.currentTimeMillis() - lastLoadTime > AppConfig.cacheDuration) {
            loadCourseTypes();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        destroyed = true;
        unbinder.unbind();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            selectHomeTab();
            refreshIfStale();
        }
    }

    private void selectHomeTab() {
        if (activity instanceof MainActivity) {
            ((MainActivity) activity).setTitleVisibility(View.VISIBLE);
        }
    }

    private void loadCourseTypes() {
        HttpUtil.request("courseType", ResonseInfo.class)
                .callback(new CourseTypeListener(this))
                .getAsync();
    }
}
