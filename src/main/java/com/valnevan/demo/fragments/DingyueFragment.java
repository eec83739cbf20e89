/*
 * Lists the experts the user has subscribed to, page by page with pull-to-refresh, and opens an
 * expert's detail page on request. onCreateView binds views, then initData fetches page 0 and
 * installs DingyueRefreshHandler. Replies go to DingyueCallback. The handler and callback receive
 * this fragment and reach subscriptions, the paging fields, requestSubscriptions and openDetail
 * through package access.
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
import com.valnevan.demo.AppConfig;
import com.valnevan.demo.R;
import com.valnevan.demo.activitys.TopMenuActivity;
import com.valnevan.demo.beans.DingyueInfo;
import com.valnevan.demo.beans.ResonseInfo;
import com.valnevan.demo.util.ScreenAdapter;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import java.util.ArrayList;
import java.util.List;

public class DingyueFragment extends BaseFragment {

    @BindView(R.id.frg_dingyue_lv)
    ListView frgDingyueLv;
    @BindView(R.id.frg_dingyue_pcfl)
    PtrClassicFrameLayout frgDingyuePcfl;
    Unbinder unbinder;
    /**
     * Null before the first request, and replaced by an empty list on each page "0" request.
     */
    List<DingyueInfo> subscriptions;
    int currentPage = 0;
    int pageSize = 10;
    boolean viewDestroyed = false;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewDestroyed = false;
        View view = inflater.inflate(R.layout.fragment_dingyue, null);
        ScreenAdapter.adaptView(view);
        // Must run before initData, because setupRefresh uses the bound frgDingyuePcfl.
        unbinder = ButterKnife.bind(this, view);
        initData();
        return view;
    }

    private void initData() {
        requestSubscriptions(currentPage + "", pageSize + "");
        setupRefresh();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Paired with the reset in onCreateView, so it follows the current view's lifetime.
        viewDestroyed = true;
        unbinder.unbind();
    }

    private void setupRefresh() {
        frgDingyuePcfl.setPtrHandler(new DingyueRefreshHandler(this));
    }

    void requestSubscriptions(String curPage, String pageSize) {
        RequestBuilder request = HttpUtil.request("getSubscriptionListByUsertoken", ResonseInfo.class);
        // Exact string check: "0" resets the list and may show the dialog, while any other page
        // keeps the list.
        if ("0".equals(curPage)) {
            subscriptions = new ArrayList<>();
            if (getUserVisibleHint()) {
                request.showLoadingDialog(activity, getString(R.string.cube_ptr_loading));
            }
        }
        request.addParam("curPage", curPage).addParam("pageSize", pageSize).addParam("usertoken", AppConfig.token)
                .callback(new DingyueCallback(this)).postAsync();
    }

    /**
     * Passes only the expert id, under the key "id", which is the key
     * ExpertDetailFragment.initData reads from its arguments, together with the PAGE_EXPERT_DETAIL
     * page type.
     */
    void openDetail(DingyueInfo s) {
        Bundle bundle = new Bundle();
        bundle.putString("id", s.getId());
        Intent intent = new Intent(activity, TopMenuActivity.class);
        intent.putExtra("type", TopMenuActivity.PAGE_EXPERT_DETAIL);
        intent.putExtra("bundle", bundle);
        startActivity(intent);
    }
}
