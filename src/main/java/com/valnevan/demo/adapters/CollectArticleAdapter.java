/*
 * Lists collected ArticleInfo rows, each in item_collect_article with title, time, a rounded cover
 * and a delete icon. bindView gives the icon a new CollectArticleClickListener holding this
 * adapter, the item and its position. deleteFavorite posts a delFavorites request with the content
 * id, the current AppConfig.token and content type "2", and hands this adapter and the position to
 * CollectArticleRequestCallback.
 */
package com.valnevan.demo.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hss01248.net.wrapper.HttpUtil;
import com.valnevan.demo.AppConfig;
import com.valnevan.demo.R;
import com.valnevan.demo.beans.ArticleInfo;
import com.valnevan.demo.beans.ResonseInfo;
import com.valnevan.demo.util.GlideImageLoader;

import java.util.List;

public class CollectArticleAdapter extends ViewHolderAdapter {
    /**
     * These two fields are package-private, unlike those of the other adapters, so other classes
     * in this package can read or change the context and list directly.
     */
    Context context;
    List<ArticleInfo> items;

    public CollectArticleAdapter(Context context, List<ArticleInfo> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    View createView(ViewGroup parent) {
        View convertView= LayoutInflater.from(context).inflate(R.layout.item_collect_article,parent,false);
        convertView.setTag(new ViewHolder(convertView));
        return convertView;
    }

    @Override
    void bindView(int position, Object holder) {
        ViewHolder viewHolder=(ViewHolder)holder;
        ArticleInfo info=items.get(position);
        viewHolder.itemCollectArticleTvTitle.setText(info.getTitle());
        viewHolder.itemCollectArticleTvTime.setText(info.getTime());
        GlideImageLoader.getInstance().loadRoundedImage(context,viewHolder.itemCollectArticleMsgIvCover,info.getCoverUrl(), R.mipmap.bg_defule,2);
        // setOnClickListener replaces the listener from the view's previous row, so a recycled
        // delete icon always carries the info and position bound last.
        viewHolder.itemCollectArticleIvDelete.setOnClickListener(new CollectArticleClickListener(this,info,position));
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    /**
     * 请求网络取消收藏
     */
    void deleteFavorite(String contentId, int position) {
        // AppConfig.token is read at the moment the request is built, and the reply is delivered
        // to CollectArticleRequestCallback along with this adapter and the given position.
        HttpUtil.request("delFavorites", ResonseInfo.class)
                .addParam("contentid", contentId)
                .addParam("usertoken", AppConfig.token)
                .addParam("contenttype","2")
                .callback(new CollectArticleRequestCallback(this,position)).postAsync();
    }

    static class ViewHolder {
        @BindView(R.id.item_collect_article_tv_title)
        TextView itemCollectArticleTvTitle;
        @BindView(R.id.item_collect_article_tv_time)
        TextView itemCollectArticleTvTime;
        @BindView(R.id.item_collect_article_iv_delete)
        ImageView itemCollectArticleIvDelete;
        @BindView(R.id.item_collect_article_msg_iv_cover)
        ImageView itemCollectArticleMsgIvCover;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
