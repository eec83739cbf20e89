/*
 * Feeds a RecyclerView with NewsInfo entries through RecycleBaseAdapter. Each new row is inflated
 * from item_news, passed to ScreenAdapter.adaptView and given the adapter as its click listener.
 * onBindItem fills in the title, time and cover image for one position. newsList is kept by
 * reference and read on every call.
 */
package com.valnevan.demo.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.valnevan.demo.R;
import com.valnevan.demo.beans.NewsInfo;
import com.valnevan.demo.util.GlideImageLoader;
import com.valnevan.demo.util.ScreenAdapter;

import java.util.List;

/**
 * 新闻 adapter
 */

public class NewsAdapter extends RecycleBaseAdapter {
    private Context context;
    private List<NewsInfo> newsList;

    public NewsAdapter(Context context, List<NewsInfo> newsList) {
        this.context = context;
        this.newsList = newsList;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder() {
        View view = LayoutInflater.from(context).inflate(R.layout.item_news, null);
        ScreenAdapter.adaptView(view);
        // The adapter is the listener, so a click is turned into a position through the tag set in
        // RecycleBaseAdapter.onBindViewHolder.
        view.setOnClickListener(this);
        return new NewsViewHolder(view);
    }

    @Override
    public void onBindItem(RecyclerView.ViewHolder holder, int position) {
        NewsInfo newsInfo = newsList.get(position);
        NewsViewHolder mHolder = (NewsViewHolder) holder;
        mHolder.titleView.setText(newsInfo.getTitle());
        mHolder.timeView.setText(newsInfo.getTime());
        // The cover is requested again on every bind because coverView is reused across positions;
        // this call passes bg_defule_rou and 10.
        GlideImageLoader.getInstance().loadRoundedImage(context, mHolder.coverView, newsInfo.getCoverUrl(), R.mipmap.bg_defule_rou, 10);
    }

    @Override
    public int getItemCount() {
        return newsList.size();
    }

    class NewsViewHolder extends RecyclerView.ViewHolder {
        private final ImageView coverView;
        private final TextView titleView;
        private final TextView timeView;

        public NewsViewHolder(View view) {
            super(view);
            coverView = (ImageView) view.findViewById(R.id.item_news_iv_cover);
            titleView = ((TextView) view.findViewById(R.id.item_new_tv_title));
            timeView = ((TextView) view.findViewById(R.id.item_new_tv_time));
        }
    }
}
