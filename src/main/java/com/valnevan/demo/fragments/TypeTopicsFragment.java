/*
 * Shows a horizontal row of topics taken from the "typeList" argument and a pull-to-refresh list
 * of the chosen topic's courses, loaded page by page with the "getCourseListByTypeid" request.
 * onCreateView binds the views, builds the topic row, selects the first topic and loads its page
 * 0, then hands pull gestures to TypeTopicsRefreshHandler. loadTopics posts asynchronously and
 * passes the result to TypeTopicsLoadCallback. The package-visible fields curPage, pageSize,
 * typeId, courses and destroyed are state that those helper classes share with this fragment.
 */
package com.valnevan.demo.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.valnevan.demo.adapters.TypeTopicsAdapter;
import com.valnevan.demo.beans.CourseInfo;
import com.valnevan.demo.beans.ResonseInfo;
import com.valnevan.demo.beans.TypeTopicsInfo;
import com.valnevan.demo.util.ScreenAdapter;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 专题: a row of topic chips from the "typeList" argument, and the paged courses of the chosen
 * topic. The first topic starts selected.
 */
public class TypeTopicsFragment extends BaseFragment {

    @BindView(R.id.frg_type_topics_rv)
    RecyclerView frgTypeTopicsRv;
    @BindView(R.id.frg_type_topics_lv)
    ListView frgTypeTopicsLv;
    @BindView(R.id.frg_type_topics_pcfl)
    PtrClassicFrameLayout frgTypeTopicsPcfl;
    Unbinder unbinder;
    /**
     * Replaced by a new empty list on each request for page "0"; later pages leave it as it is.
     */
    List<CourseInfo> courses;
    /**
     * Starts at 0, so the first request asks for page "0" and resets courses.
     */
    int curPage = 0;
    int pageSize = 10;
    /**
     * Set to the first topic's id only when the topic list is not empty; otherwise it stays null.
     */
    String typeId;
    /**
     * Set to true in onDestroyView and back to false when the view is rebuilt, so it shows whether
     * the bound views currently exist.
     */
    boolean destroyed = false;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        destroyed = false;
        View view = inflater.inflate(R.layout.fragment_type_topics, null);
        ScreenAdapter.adaptView(view);
        unbinder = ButterKnife.bind(this, view);
        initTopics();
        frgTypeTopicsPcfl.setPtrHandler(new TypeTopicsRefreshHandler(this));
        return view;
    }

    private void initTopics() {
        // Precondition: the arguments must hold a List of TypeTopicsInfo under "typeList", because
        // the size check below reads it with no null guard.
        List<TypeTopicsInfo> typeList = (List<TypeTopicsInfo>) getArguments().getSerializable("typeList");
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        frgTypeTopicsRv.setLayoutManager(layoutManager);
        TypeTopicsAdapter adapter = new TypeTopicsAdapter(activity, typeList);
        // The click listener is given the same list and adapter that back the row.
        adapter.setClickListener(new TypeTopicsItemClickListener(this, typeList, adapter));
        frgTypeTopicsRv.setAdapter(adapter);
        // With an empty list, no topic is selected and nothing is loaded.
        if (typeList.size() > 0) {
            typeId = typeList.get(0).getId();
            // The numbers are sent as strings; with the defaults this sends curPage "0" and
            // pageSize "10".
            loadTopics(curPage + "", pageSize + "", typeId);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Set after the superclass teardown and before unbinding, so it is already true when the
        // bound fields become null.
        destroyed = true;
        unbinder.unbind();
    }

    /**
     * Page "0" starts a new list, with the loading dialog while the page is visible.
     */
    void loadTopics(String curPage, String pageSize, String typeId) {
        RequestBuilder request = HttpUtil.request("getCourseListByTypeid", ResonseInfo.class);
        // Only page "0" starts a new list. The loading dialog is shown only while the fragment's
        // user-visible hint is true.
        if ("0".equals(curPage)) {
            courses = new ArrayList<>();
            if (getUserVisibleHint()) {
                request.showLoadingDialog(activity, getString(R.string.cube_ptr_loading));
            }
        }
        // The server key for the topic is "typeid", not the Java name typeId.
        request.addParam("curPage", curPage).addParam("pageSize", pageSize).addParam("typeid", typeId)
                .callback(new TypeTopicsLoadCallback(this)).postAsync();
    }
}
