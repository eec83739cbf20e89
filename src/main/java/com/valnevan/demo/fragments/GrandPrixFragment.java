/*
 * Lists CourseInfo items, page by page, from the getPrixNewsListByParentid endpoint in a ListView
 * under a pull-to-refresh layout. onCreateView inflates and binds the views, then loadInitial
 * requests page 0 with a page size of 10 and installs the refresh handler. requestCourses resets
 * the course list for page "0" and passes the response to a GrandPrixCourseCallback that holds
 * this fragment. openCourseDetail packs one course's fields into an Intent for TopMenuActivity.
 */
package com.valnevan.demo.fragments;

import android.content.Intent;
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
import com.valnevan.demo.activitys.TopMenuActivity;
import com.valnevan.demo.beans.CourseInfo;
import com.valnevan.demo.beans.ResonseInfo;
import com.valnevan.demo.util.ScreenAdapter;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 大赛列表
 */

public class GrandPrixFragment extends BaseFragment {


    @BindView(R.id.frg_grand_prix_lv)
    ListView frgGrandPrixLv;
    @BindView(R.id.frg_grand_prix_pcfl)
    PtrClassicFrameLayout frgGrandPrixPcfl;
    Unbinder unbinder;

    List<CourseInfo> courses;
    int curPage = 0;
    int pageSize = 10;
    /**
     * Package-private; true from onDestroyView until the next onCreateView sets it back to false.
     */
    boolean destroyed = false;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        destroyed = false;
        View view = inflater.inflate(R.layout.fragment_grand_prix, null);
        ScreenAdapter.adaptView(view);
        unbinder = ButterKnife.bind(this, view);
        loadInitial();
        return view;
    }

    private void loadInitial() {
        requestCourses(curPage + "", pageSize + "");

        setupRefresh();
    }

    private void setupRefresh() {
        frgGrandPrixPcfl.setPtrHandler(new GrandPrixRefreshHandler(GrandPrixFragment.this));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        destroyed = true;

        unbinder.unbind();
    }

    /**
     * 通过parendid请求该父类下的课程
     *
     * @param curPage
     * @param pageSize
     */
    void requestCourses(String curPage, final String pageSize) {

        RequestBuilder request = HttpUtil.request("getPrixNewsListByParentid", ResonseInfo.class);

        // This is a string comparison, so only exactly "0" resets courses; any other page string
        // keeps the existing list.
        if ("0".equals(curPage)) {
            courses = new ArrayList<CourseInfo>();

            // getUserVisibleHint is true unless setUserVisibleHint(false) was called on this
            // fragment, so the dialog is skipped only in that case.
            if (getUserVisibleHint()) {//当前fragment可见时才显示进度

                request.showLoadingDialog(activity, getString(R.string.cube_ptr_loading));
            }
        }

        request
                .addParam("curPage", curPage)
                .addParam("pageSize", pageSize)
                .callback(new GrandPrixCourseCallback(GrandPrixFragment.this)).postAsync();

    }

    void openCourseDetail(CourseInfo course) {
        //跳转到课程详细页面
        Intent intent = new Intent(activity, TopMenuActivity.class);
        // Selects the web-page mode of TopMenuActivity.
        intent.putExtra("type", TopMenuActivity.PAGE_WEB);

        Bundle bundle = new Bundle();
        bundle.putString("id", course.getId());
        bundle.putString("title", course.getTitle());
        bundle.putString("jump_url", course.getJump_url());
        bundle.putString("cover_url", course.getCover_url());

        // The course fields travel as a nested Bundle under the key "bundle", not as top-level
        // extras, so the receiver must fetch that Bundle first.
        intent.putExtra("bundle", bundle);

        startActivity(intent);
    }


}
