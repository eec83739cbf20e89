/*
 * Hosts a two-page pager of collected courses and collected articles with a matching tab strip.
 * onCreateView binds the views, initPages sets the adapter and page listener, and setupTabs then
 * adds the tabs and links them to the pager, which needs the adapter already in place.
 * onDestroyView releases the bindings.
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

import com.valnevan.demo.R;
import com.valnevan.demo.adapters.PagerAdapter;
import com.valnevan.demo.beans.PagerInfo;
import com.valnevan.demo.util.ScreenAdapter;

/**
 * 我的收藏
 */
public class MyCollectFragment extends BaseFragment {
    Unbinder unbinder;
    @BindView(R.id.frg_my_collect_tl)
    TabLayout frgMyCollectTl;
    @BindView(R.id.frg_my_collect_vp)
    ViewPager frgMyCollectVp;

    private PagerInfo[] pages = new PagerInfo[2];

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_my_collect, null);
        ScreenAdapter.adaptView(view);
        unbinder = ButterKnife.bind(this, view);
        initViews();
        return view;
    }

    private void initViews() {
        initPages();
        setupTabs();
    }


    public void initPages() {

        // Neither page gets arguments, and the titles are read from string resources.
        pages[0] = new PagerInfo(getString(R.string.collect_course), CollectCourseFragment.class, null);
        pages[1] = new PagerInfo(getString(R.string.collect_article), CollectArticleFragment.class, null);

        PagerAdapter adapter = new PagerAdapter(activity, getChildFragmentManager(), pages);
        frgMyCollectVp.setAdapter(adapter);
        // A limit of 2 with 2 pages keeps both pages alive once created.
        frgMyCollectVp.setOffscreenPageLimit(pages.length);
        MyCollectPageListener pageListener = new MyCollectPageListener(this);
        // Clearing first keeps a repeated initPages call from stacking MyCollectPageListener
        // instances.
        frgMyCollectVp.clearOnPageChangeListeners();
        frgMyCollectVp.addOnPageChangeListener(pageListener);
    }

    public void setupTabs() {
        for (int i = 0; i < pages.length; i++) {
            frgMyCollectTl.addTab(frgMyCollectTl.newTab().setText(pages[i].getTitle()));
        }
        frgMyCollectTl.setupWithViewPager(frgMyCollectVp);
        frgMyCollectTl.setSmoothScrollingEnabled(true);
        MyCollectTabListener tabListener = new MyCollectTabListener(this);
        // The tab listener receives this fragment, as the page listener does.
        frgMyCollectTl.setOnTabSelectedListener(tabListener);

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Nulls the two bound fields; this must run once per onCreateView.
        unbinder.unbind();
    }

}
