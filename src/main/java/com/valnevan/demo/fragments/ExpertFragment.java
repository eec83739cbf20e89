/*
 * Shows a paged list of experts in a grid inside a pull-to-refresh layout. onCreateView inflates
 * and binds the views, then loadFirstPage installs the refresh handler and requests page 0 with a
 * page size of 12. requestExperts starts a fresh experts list whenever the page string is "0" and
 * passes the response to an ExpertListCallback that holds this fragment. The bindings are dropped
 * in onDestroyView, while pending requests are cancelled later, in onDestroy, by the tag attached
 * to each one.
 */
package com.valnevan.demo.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.hss01248.net.wrapper.HttpUtil;
import com.hss01248.net.wrapper.RequestBuilder;
import com.valnevan.demo.R;
import com.valnevan.demo.beans.ExpertInfo;
import com.valnevan.demo.beans.ResonseInfo;
import com.valnevan.demo.util.ScreenAdapter;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 *         专家
 */

public class ExpertFragment extends BaseFragment {


    @BindView(R.id.frg_expert_gv)
    GridView frgExpertGv;

    @BindView(R.id.frg_expert_pcfl)
    PtrClassicFrameLayout frgExpertPcfl;

    Unbinder unbinder;

    /**
     * The page counter is sent to the server as a string. Its starting value 0 is what triggers
     * the loading dialog and the list reset in requestExperts.
     */
    int curPage=0;
    int pageSize=12;

    List<ExpertInfo> experts;
    /**
     * Package-private; true from onDestroyView until the next onCreateView sets it back to false.
     */
    boolean destroyed = false;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,  Bundle savedInstanceState) {
        destroyed = false;
        View view = inflater.inflate(R.layout.fragment_expert, null);
        ScreenAdapter.adaptView(view);
        unbinder = ButterKnife.bind(this, view);
      // Must run after ButterKnife.bind, because initPtrHandler dereferences frgExpertPcfl.
      loadFirstPage();
        return view;
    }

    private void loadFirstPage() {
        initPtrHandler();

        //载入数据
        requestExperts(curPage + "", pageSize + "");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        destroyed = true;

        unbinder.unbind();
    }


    /**
     * 获取专家列表
     *
     * @param curPage
     * @param pageSize
     */
    void requestExperts(String curPage, String pageSize) {

        RequestBuilder request = HttpUtil.request("getExpertAll", ResonseInfo.class);
        // This is a string comparison, so only exactly "0" counts as the first page; "00" would
        // keep the existing list and show no dialog.
        if ("0".equals(curPage)) {
            request.showLoadingDialog(activity, getString(R.string.cube_ptr_loading));

            experts = new ArrayList<ExpertInfo>();
        }

        request.setTag(tag)//添加tag,用于在被取消时找到该任务
                .addParam("curPage", curPage)
                .addParam("pageSize", pageSize)
                .callback(new ExpertListCallback(ExpertFragment.this))
                .postAsync();

    }


    public void initPtrHandler() {
        frgExpertPcfl.setPtrHandler(new ExpertRefreshHandler(ExpertFragment.this));
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
      // Runs after onDestroyView, so a request still in flight is cancelled only here, matched by
      // the tag set in requestExperts.
      HttpUtil.cancel(tag);


    }


}
