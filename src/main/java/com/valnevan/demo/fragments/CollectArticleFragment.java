/*
 * Shows the user's favorite articles as a paged list with pull-to-refresh. onCreateView binds the
 * views, then initData requests page 0 and installs CollectArticleRefreshHandler on the refresh
 * layout. Server replies go to CollectArticleLoadCallback, which, like the refresh handler,
 * receives this fragment and can reach its package-private fields and requestArticles. A request
 * for page "0" replaces the articles list, while other page numbers keep it. viewDestroyed is
 * false while a view exists and true after onDestroyView.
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
import com.valnevan.demo.beans.ArticleInfo;
import com.valnevan.demo.beans.ResonseInfo;
import com.valnevan.demo.util.ScreenAdapter;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import java.util.ArrayList;
import java.util.List;

public class CollectArticleFragment extends BaseFragment {

    @BindView(R.id.frg_collect_article_lv)
    ListView frgCollectArticleLv;
    @BindView(R.id.frg_collect_article_pcfl)
    PtrClassicFrameLayout frgCollectArticlePcfl;
    Unbinder unbinder;
    /**
     * Null until the first request, and replaced by a new empty list whenever page "0" is
     * requested.
     */
    List<ArticleInfo> articles;
    /**
     * Held as an int and sent as a string, where 0 denotes the first page.
     */
    int currentPage = 0;
    int pageSize = 10;
    boolean viewDestroyed = false;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reset here so that a fragment whose view is rebuilt reports a live view again.
        viewDestroyed = false;
        // Inflated with a null root, so the layout root's params are not resolved against
        // container.
        View view = inflater.inflate(R.layout.fragment_collect_article, null);
        ScreenAdapter.adaptView(view);
        // Must run before initData, because setupRefresh uses frgCollectArticlePcfl, which is null
        // until bound.
        unbinder = ButterKnife.bind(this, view);
        initData();
        return view;
    }

    private void initData() {
        requestArticles(currentPage + "", pageSize + "");
        setupRefresh();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewDestroyed = true;
        // Nulls the bound view fields; a second call would throw IllegalStateException.
        unbinder.unbind();
    }

    private void setupRefresh() {
        frgCollectArticlePcfl.setPtrHandler(new CollectArticleRefreshHandler(this));
    }

    void requestArticles(String curPage, String pageSize) {
        RequestBuilder request = HttpUtil.request("getFavoriteNListByUsertoken", ResonseInfo.class);
        // This is a string comparison, so only exactly "0" resets the list: initData sends 0 + ""
        // = "0" and gets a fresh list, while "2" leaves the current list in place.
        if ("0".equals(curPage)) {
            articles = new ArrayList<>();
            // The loading dialog appears only while the fragment reports itself visible to the
            // user.
            if (getUserVisibleHint()) {
                request.showLoadingDialog(activity, getString(R.string.cube_ptr_loading));
            }
        }
        request.addParam("curPage", curPage).addParam("pageSize", pageSize).addParam("usertoken", AppConfig.token)
                .callback(new CollectArticleLoadCallback(this)).postAsync();
    }

    /**
     * Opens the article in TopMenuActivity with the PAGE_WEB type, passing its id, title, jump URL
     * and cover URL in a Bundle stored under the "bundle" extra.
     */
    void openArticle(ArticleInfo articleInfo) {
        Intent intent = new Intent(activity, TopMenuActivity.class);
        intent.putExtra("type", TopMenuActivity.PAGE_WEB);
        Bundle bundle = new Bundle();
        bundle.putString("id", articleInfo.getId());
        bundle.putString("title", articleInfo.getTitle());
        bundle.putString("jump_url", articleInfo.getJumpUrl());
        bundle.putString("cover_url", articleInfo.getCoverUrl());
        intent.putExtra("bundle", bundle);
        startActivity(intent);
    }
}
