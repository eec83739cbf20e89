/*
 * Displays a static article-detail layout. The view is only inflated and rescaled by
 * ScreenAdapter, with no binding, data or state.
 */
package com.valnevan.demo.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valnevan.demo.R;
import com.valnevan.demo.util.ScreenAdapter;

public class ArticleDetailFragment extends BaseFragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The null parent means the root's layout_* attributes from the XML are not applied.
        View view = inflater.inflate(R.layout.fragment_article_detail, null);
        ScreenAdapter.adaptView(view);
        return view;
    }
}
