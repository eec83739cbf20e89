/*
 * Shows a paged, pull-to-refresh list of courses under one category. initData reads the category
 * id from the fragment arguments, requests page 0 and installs CourseListRefreshHandler. Replies
 * go to CourseListCallback. Both helpers receive this fragment and use its package-private
 * courses, paging fields and requestCourses.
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
import com.valnevan.demo.R;
import com.valnevan.demo.beans.CourseInfo;
import com.valnevan.demo.beans.ResonseInfo;
import com.valnevan.demo.util.ScreenAdapter;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import java.util.ArrayList;
import java.util.List;

public class CourseListFragment extends BaseFragment {

    @BindView(R.id.frg_cou_list_lv)
    ListView frgCouListLv;
    @BindView(R.id.frg_cou_list_pcfl)
    PtrClassicFrameLayout frgCouListPcfl;
    Unbinder unbinder;
    List<CourseInfo> courses;
    /**
     * Read once in initData and sent with every page request.
     */
    private String parentId;
    int currentPage = 0;
    int pageSize = 10;
    boolean viewDestroyed = false;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewDestroyed = false;
        View view = inflater.inflate(R.layout.fragment_courese_list, null);
        ScreenAdapter.adaptView(view);
        // Must come before initData, which uses frgCouListPcfl in setupRefresh.
        unbinder = ButterKnife.bind(this, view);
        initData();
        return view;
    }

    private void initData() {
        // The fragment must be created with an arguments Bundle, because a null getArguments()
        // would throw NullPointerException here; the key is lowercase "parentid".
        parentId = getArguments().getString("parentid");
        requestCourses(currentPage + "", pageSize + "");
        setupRefresh();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Set before unbinding, and cleared again by the next onCreateView.
        viewDestroyed = true;
        unbinder.unbind();
    }

    private void setupRefresh() {
        frgCouListPcfl.setPtrHandler(new CourseListRefreshHandler(this));
    }

    /**
     * The category id goes out as "newsType". No user token is sent, and the call ends with getAsync()
     * rather than postAsync().
     */
    void requestCourses(String curPage, String pageSize) {
        RequestBuilder request = HttpUtil.request("getOffNewsListByParentid", ResonseInfo.class);
        // Only the exact string "0" starts a new list; the loading dialog also requires the
        // fragment to be visible.
        if ("0".equals(curPage)) {
            courses = new ArrayList<>();
            if (getUserVisibleHint()) {
                request.showLoadingDialog(activity, getString(R.string.cube_ptr_loading));
            }
        }
        request.addParam("curPage", curPage).addParam("pageSize", pageSize).addParam("newsType", parentId)
                .callback(new CourseListCallback(this)).getAsync();
    }
}
