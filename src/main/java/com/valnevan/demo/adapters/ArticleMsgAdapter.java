/*
 * Backs a list of ArticleInfo rows in the item_article_msg layout, each showing title, time and a
 * rounded cover. createView inflates a row and tags it with a new ViewHolder; bindView casts the
 * holder it receives back to that type and fills it from the item at the given position.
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

import com.valnevan.demo.R;
import com.valnevan.demo.beans.ArticleInfo;
import com.valnevan.demo.util.GlideImageLoader;

import java.util.List;

public class ArticleMsgAdapter extends ViewHolderAdapter {

    private Context context;
    private List<ArticleInfo> items;

    public ArticleMsgAdapter(Context context, List<ArticleInfo> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    View createView(ViewGroup parent) {
        // attachToRoot is false, so the parent's layout params apply but the view is not added to
        // the parent here.
        View convertView= LayoutInflater.from(context).inflate(R.layout.item_article_msg,parent,false);
        convertView.setTag(new ViewHolder(convertView));
        return convertView;
    }

    @Override
    void bindView(int position, Object holder) {
        ViewHolder viewHolder=(ViewHolder)holder;
        ArticleInfo info=items.get(position);
        viewHolder.itemArticleTvTitle.setText(info.getTitle());
        viewHolder.itemArticleTime.setText(info.getTime());
        // Unlike ArticleMixAdapter's compact rows, this load passes bg_defule and a corner value
        // of 2.
        GlideImageLoader.getInstance().loadRoundedImage(context,viewHolder.itemArticleMsgIvCover,info.getCoverUrl(), R.mipmap.bg_defule,2);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the ArticleInfo at position; an index outside 0 to getCount()-1 throws from
        // List.get.
        return items.get(position);
    }

    static class ViewHolder {
        @BindView(R.id.item_article_tv_title)
        TextView itemArticleTvTitle;
        @BindView(R.id.item_article_time)
        TextView itemArticleTime;
        @BindView(R.id.item_article_msg_iv_cover)
        ImageView itemArticleMsgIvCover;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
