/*
 * Shows news categories as tabs over a ViewPager. Creating the view makes MainActivity's title
 * visible and starts an asynchronous getNewType request, whose AcademicTrendsCallback is given
 * this fragment. setupViewPager and setupTabLayout both read pagerInfos, so that array must be set
 * before either runs, and the view pager must be set up before the tabs. When the fragment is
 * shown again after being hidden, the title is shown again and the request is repeated if more
 * than AppConfig.cacheDuration ms have passed since lastLoadTime.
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

public class AcademicTrendsFragment extends BaseFragment {

    PagerInfo[] pagerInfos;
    Unbinder unbinder;
    @BindView(R.id.frg_academic_trends_tl)
    TabLayout frgAcademicTrendsTl;
    @BindView(R.id.frg_academic_trends_vp)
    ViewPager frgAcademicTrendsVp;
    /**
     * Reset on each onCreateView and set in onDestroyView. It marks whether the bound views are
     * still valid.
     */
    boolean destroyed = false;
    /**
     * Starts at 0. Until it is updated, refreshIfStale fetches whenever currentTimeMillis exceeds
     * AppConfig.cacheDuration.
     */
    long lastLoadTime = 0;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        destroyed = false;
        View view = inflater.inflate(R.layout.fragment_academic_trends, null);
        ScreenAdapter.adaptView(view);
        unbinder = ButterKnife.bind(this, view);
        loadData();
        return view;
    }

    private void loadData() {
        selectMainTab();
        fetchNewsType();
    }

    public void setupViewPager() {
        PagerAdapter adapter = new PagerAdapter(activity, getChildFragmentManager(),
                pagerInfos);
        frgAcademicTrendsVp.setAdapter(adapter);
        // Keeps every page alive, so page fragments are not rebuilt when the user switches tabs.
        // For example, 4 categories give a limit of 4.
        frgAcademicTrendsVp.setOffscreenPageLimit(pagerInfos.length);

        AcademicTrendsPageChangeListener listener = new AcademicTrendsPageChangeListener(this);
        // Removes listeners left from an earlier call, so repeated setups do not stack them.
        frgAcademicTrendsVp.clearOnPageChangeListeners();
        frgAcademicTrendsVp.addOnPageChangeListener(listener);
    }

    public void setupTabLayout() {
        for (int i = 0; i < pagerInfos.length; i++) {
            frgAcademicTrendsTl.addTab(frgAcademicTrendsTl.newTab().setText(pagerInfos[i].getTitle()));
        }
        // The pager adapter must already be set by setupViewPager, because setupWithViewPager
        // builds the tabs from that adapter.
        frgAcademicTrendsTl.setupWithViewPager(frgAcademicTrendsVp);
        frgAcademicTrendsTl.setSmoothScrollingEnabled(true);

        AcademicTrendsTabListener listener = new AcademicTrendsTabListener(this);
        frgAcademicTrendsTl.setOnTabSelectedListener(listener);
    }

    private void refreshIfStale() {
        // For example, with a cacheDuration of 60000 and the last load 90000 ms ago, 90000 > 60000
        // triggers a fetch. At exactly 60000 ms it does not.
        if (System.currentTimeMillis() - lastLoadTime > AppConfig.cacheDuration) {
            fetchNewsType();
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
        // Only reacts when the fragment becomes visible; hiding it does nothing.
        if (!hidden) {
            selectMainTab();
            refreshIfStale();
        }
    }

    private void selectMainTab() {
        // Other host activities are left untouched.
        if (activity instanceof MainActivity) {
            ((MainActivity) activity).setTitleVisibility(View.VISIBLE);
        }
    }

    private void fetchNewsType() {
        // getAsync returns at once. The response is delivered later to AcademicTrendsCallback,
        // which holds a reference to this fragment.
        HttpUtil.request("getNewType", ResonseInfo.class)
                .callback(new AcademicTrendsCallback(this)).getAsync();
    }
}
