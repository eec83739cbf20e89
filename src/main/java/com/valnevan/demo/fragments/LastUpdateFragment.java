/*
 * Shows a paged course list for one course type. onCreateView reads typeId from the arguments,
 * requests page curPage and installs a pull-to-refresh handler built on this fragment.
 * loadCourseList posts getCourseListByTypeid with curPage, pageSize and typeid as strings.
 * LastUpdateCourseCallback, also given this fragment, handles the reply.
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

/**
 * 最新更新: the paged courses of the course type whose id comes in the "typeId" argument.
 */
public class LastUpdateFragment extends BaseFragment {

    @BindView(R.id.frg_last_update_lv)
    ListView frgLastUpdateLv;
    @BindView(R.id.frg_last_update_pcfl)
    PtrClassicFrameLayout frgLastUpdatePcfl;
    Unbinder unbinder;
    List<CourseInfo> courses;
    int curPage = 0;
    int pageSize = 10;
    String typeId;
    /**
     * False from view creation until onDestroyView, which sets it before unbinding the views.
     */
    boolean destroyed = false;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        destroyed = false;
        View view = inflater.inflate(R.layout.fragment_last_update, null);
        ScreenAdapter.adaptView(view);
        unbinder = ButterKnife.bind(this, view);
        // Bundle.getString yields null for a missing key, and that null is passed on as typeId.
        typeId = getArguments().getString("typeId");
        // The ints become text here: with the defaults the first request asks for page "0" of size
        // "10".
        loadCourseList(curPage + "", pageSize + "", typeId);
        frgLastUpdatePcfl.setPtrHandler(new LastUpdatePtrHandler(this));
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        destroyed = true;
        unbinder.unbind();
    }

    /**
     * Page "0" starts a new list, with the loading dialog while the page is visible.
     */
    void loadCourseList(String curPage, String pageSize, String typeId) {
        RequestBuilder request = HttpUtil.request("getCourseListByTypeid", ResonseInfo.class);
        // Only the exact text "0" resets; other pages keep the existing courses list and show no
        // dialog.
        if ("0".equals(curPage)) {
            courses = new ArrayList<>();
            if (getUserVisibleHint()) {
                request.showLoadingDialog(activity, getString(R.string.cube_ptr_loading));
            }
        }
        request.addParam("curPage", curPage).addParam("pageSize", pageSize).addParam("typeid", typeId)
                .callback(new LastUpdateCourseCallback(this)).postAsync();
    }
}
