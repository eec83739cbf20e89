/*
 * Shows a paged, pull-to-refresh list of articles under one parent category. On view creation it
 * reads the "parentid" argument, and if that is non-empty it installs ArticleRefreshHandler and
 * requests page curPage with pageSize items. requestArticles posts getNewsListByParentid
 * asynchronously and passes the reply to ArticleLoadCallback; a request for page "0" first
 * replaces articles with a new empty list. openArticle launches TopMenuActivity in its web page
 * mode with the article's fields.
 */
package com.valnevan.demo.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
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
import com.valnevan.demo.beans.ArticleInfo;
import com.valnevan.demo.beans.ResonseInfo;
import com.valnevan.demo.util.ScreenAdapter;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 文章碎片
 */
public class ArticleFragment extends BaseFragment {

    String parentId;
    /**
     * Page index sent to the server. Starting at 0 makes the first load reset articles.
     */
    int curPage = 0;
    int pageSize = 10;
    boolean destroyed;

    List<ArticleInfo> articles;

    Unbinder unbinder;
    @BindView(R.id.frg_article_lv)
    ListView frgArticleLv;
    @BindView(R.id.frg_article_pcfl)
    PtrClassicFrameLayout frgArticlePcfl;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_article, null);
        ScreenAdapter.adaptView(view);
        unbinder = ButterKnife.bind(this, view);
        initData();
        return view;
    }

    private void initData() {
        destroyed = false;
        Bundle arguments = getArguments();
        // Requires arguments to have been set on the fragment; otherwise getArguments() is null
        // and this line throws.
        parentId = arguments.getString("parentid");
        // With an empty or missing id, no refresh handler is set and nothing is loaded.
        if (!TextUtils.isEmpty(parentId)) {
            setupRefresh();
            // Page and size are sent as text, for example "0" and "10".
            requestArticles(curPage + "", pageSize + "", parentId);
        }
    }

    /**
     * 设置刷新
     */
    private void setupRefresh() {
        frgArticlePcfl.setPtrHandler(new ArticleRefreshHandler(this));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Set before unbinding, so code holding this fragment can tell that the views are gone.
        destroyed = true;
        unbinder.unbind();
    }

    final void requestArticles(String curPage, String pageSize, String parentid) {
        RequestBuilder request = HttpUtil.request("getNewsListByParentid", ResonseInfo.class);
        // Only the first page starts a new list; later pages keep the existing one.
        if ("0".equals(curPage)) {
            articles = new ArrayList<>();
            // The loading dialog appears only when this fragment is the page the user sees, so
            // pages loading off screen load silently.
            if(getUserVisibleHint()){
                request.showLoadingDialog(activity, getString(R.string.cube_ptr_loading));
            }
        }
        request.addParam("curPage", curPage)
                .addParam("pageSize", pageSize)
                .addParam("parentid", parentid)
                .callback(new ArticleLoadCallback(this))
                .postAsync();
    }

    void openArticle(ArticleInfo articleInfo) {
        Intent intent = new Intent(activity, TopMenuActivity.class);
        intent.putExtra("type", TopMenuActivity.PAGE_WEB);
        Bundle bundle = new Bundle();
        bundle.putString("id", articleInfo.getId());
        bundle.putString("title", articleInfo.getTitle());
        bundle.putString("jump_url", articleInfo.getJumpUrl());
        bundle.putString("cover_url", articleInfo.getCoverUrl());
        // The article fields travel in a nested Bundle under "bundle", beside the "type" extra.
        intent.putExtra("bundle", bundle);
        startActivity(intent);
    }

}
