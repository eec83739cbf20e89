/*
 * Lists the user's favorite courses page by page with pull-to-refresh, following the same flow as
 * the article favorites list. onCreateView binds views before initData, which requests page 0 and
 * installs CollectCourseRefreshHandler. Server replies go to CollectCourseCallback. Both helper
 * objects receive this fragment and reach courses, currentPage, pageSize and viewDestroyed through
 * package access.
 */
package com.valnevan.demo.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.hss01248.net.wrapper.HttpUtil;
import com.hss01248.net.wrapper.RequestBuilder;
import com.valnevan.demo.AppConfig;
import com.valnevan.demo.R;
import com.valnevan.demo.beans.CourseInfo;
import com.valnevan.demo.beans.ResonseInfo;
import com.valnevan.demo.util.ScreenAdapter;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import java.util.ArrayList;
import java.util.List;

public class CollectCourseFragment extends BaseFragment {

    @BindView(R.id.frg_collect_course_lv)
    ListView frgCollectCourseLv;
    @BindView(R.id.frg_collect_course_pcfl)
    PtrClassicFrameLayout frgCollectCoursePcfl;
    Unbinder unbinder;
    /**
     * Null until the first request, then a new empty list each time page "0" is asked for.
     */
    List<CourseInfo> courses;
    int currentPage = 0;
    int pageSize = 10;
    boolean viewDestroyed = false;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewDestroyed = false;
        View view = inflater.inflate(R.layout.fragment_collect_course, null);
        ScreenAdapter.adaptView(view);
        // Binding has to come before initData, because setupRefresh dereferences
        // frgCollectCoursePcfl.
        unbinder = ButterKnife.bind(this, view);
        initData();
        return view;
    }

    private void initData() {
        requestCourses(currentPage + "", pageSize + "");
        setupRefresh();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Set before unbinding; onCreateView sets it back to false if the view is rebuilt.
        viewDestroyed = true;
        unbinder.unbind();
    }

    private void setupRefresh() {
        frgCollectCoursePcfl.setPtrHandler(new CollectCourseRefreshHandler(this));
    }

    void requestCourses(String curPage, String pageSize) {
        RequestBuilder request = HttpUtil.request("getFavoriteCListByUsertoken", ResonseInfo.class);
        // Exact string match: "0" starts a new list and may show the loading dialog, while "1"
        // keeps the current list and shows no dialog.
        if ("0".equals(curPage)) {
            courses = new ArrayList<>();
            if (getUserVisibleHint()) {
                request.showLoadingDialog(activity, getString(R.string.cube_ptr_loading));
            }
        }
        // The same three parameters as the article list are sent, with the token read from
        // AppConfig at call time.
        request.addParam("curPage", curPage).addParam("pageSize", pageSize).addParam("usertoken", AppConfig.token)
                .callback(new CollectCourseCallback(CollectCourseFragment.this)).postAsync();
    }
}
