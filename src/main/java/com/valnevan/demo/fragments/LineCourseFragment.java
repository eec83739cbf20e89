/*
 * Hosts a three-page pager with a matching tab strip. onCreateView inflates and scales the layout
 * and binds the views. It then runs initPages, which builds the page descriptors and the adapter,
 * before setupTabs attaches the tabs, so the pager already has its adapter when the tabs link to
 * it. Bindings are released in onDestroyView.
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
 * 线下实操班
 */
public class LineCourseFragment extends BaseFragment {
    Unbinder unbinder;
    @BindView(R.id.frg_line_course_tl)
    TabLayout frgLineCourseTl;
    @BindView(R.id.frg_line_course_vp)
    ViewPager frgLineCourseVp;

    /**
     * Filled in initPages; its length sets both the offscreen limit and the number of tabs added.
     */
    private PagerInfo[] pages = new PagerInfo[3];


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_line_course, null);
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

        // The first two pages reuse CourseListFragment and differ only by the parentid argument,
        // 21 or 22; the third page gets no arguments.
        Bundle recommentBundle = new Bundle();
        recommentBundle.putString("parentid", "21");
        Bundle onSellBundle = new Bundle();
        onSellBundle.putString("parentid", "22");

        pages[0] = new PagerInfo(getString(R.string.upcoming_classes), CourseListFragment.class, recommentBundle);
        pages[1] = new PagerInfo(getString(R.string.to_review), CourseListFragment.class, onSellBundle);
        pages[2] = new PagerInfo(getString(R.string.online_regist), LineRegistFragment.class, null);

        PagerAdapter adapter = new PagerAdapter(activity, getChildFragmentManager(), pages);
        frgLineCourseVp.setAdapter(adapter);
        // With 3 pages the limit is 3, so every page stays alive once created while swiping.
        frgLineCourseVp.setOffscreenPageLimit(pages.length);
        LineCoursePageListener pageListener = new LineCoursePageListener(this);
        // Removing earlier listeners first keeps a second initPages call from adding a duplicate
        // LineCoursePageListener.
        frgLineCourseVp.clearOnPageChangeListeners();
        frgLineCourseVp.addOnPageChangeListener(pageListener);
    }

    public void setupTabs() {
        for (int i = 0; i < pages.length; i++) {
            frgLineCourseTl.addTab(frgLineCourseTl.newTab().setText(pages[i].getTitle()));
        }
        // Pairs the tabs and the pager so swipes and tab taps stay in step. The adapter must be
        // set first, which initViews ensures by calling initPages before this method.
        frgLineCourseTl.setupWithViewPager(frgLineCourseVp);
        frgLineCourseTl.setSmoothScrollingEnabled(true);
        LineCourseTabListener tabListener = new LineCourseTabListener(this);
        frgLineCourseTl.setOnTabSelectedListener(tabListener);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Clears the bound view fields. The unbinder is set only in onCreateView, and a second
        // unbind on the same binding throws IllegalStateException.
        unbinder.unbind();
    }
}
