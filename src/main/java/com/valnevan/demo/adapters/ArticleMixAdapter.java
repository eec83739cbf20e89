/*
 * Supplies rows for a ViewHolderAdapter list of ArticleInfo. The first row uses a large layout and
 * every later row a compact one, and both layouts sit inside the same item_article_mix view.
 * createView inflates the row and stores a new ViewHolder as its tag. bindView casts the holder it
 * is given back to that type, shows one of the two LinearLayouts, and fills title, time and cover
 * for that one.
 */
package com.valnevan.demo.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valnevan.demo.R;
import com.valnevan.demo.beans.ArticleInfo;
import com.valnevan.demo.util.GlideImageLoader;

import java.util.List;

public class ArticleMixAdapter extends ViewHolderAdapter {
    private Context context;
    /**
     * Kept by reference, so getCount, getItem and bindView all read the caller's current list.
     */
    private List<ArticleInfo> items;

    public ArticleMixAdapter(Context context, List<ArticleInfo> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    View createView(ViewGroup parent) {
        // Inflating against parent with attachToRoot false applies the parent's layout params
        // without attaching the view here.
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_article_mix, parent, false);
        convertView.setTag(new ViewHolder(convertView));
        return convertView;
    }

    @Override
    void bindView(int position, Object holder) {
        ViewHolder viewHolder = (ViewHolder) holder;
        ArticleInfo info = items.get(position);
        // Both layouts exist in every row, so each bind must set both visibilities; otherwise a
        // recycled view that last held row 0 would keep the large layout showing. For example,
        // position 0 shows the big cover loaded plainly with bg_defule, while position 3 hides it
        // and shows the small cover loaded rounded with bg_defule_rou and 10.
        if (position == 0) {
            viewHolder.itemArticleMixLlBig.setVisibility(View.VISIBLE);
            viewHolder.itemArticleMixLlSmall.setVisibility(View.GONE);
            viewHolder.frgArticleMixBigTvTitle.setText(info.getTitle());
            viewHolder.frgArticleMixBigTvTime.setText(info.getTime());
            GlideImageLoader.getInstance().loadImage(context, viewHolder.frgArticleMixBigIvCover, info.getCoverUrl(), R.mipmap.bg_defule);
        } else {
            viewHolder.itemArticleMixLlBig.setVisibility(View.GONE);
            viewHolder.itemArticleMixLlSmall.setVisibility(View.VISIBLE);
            viewHolder.itemArticleMaxSmaTitle.setText(info.getTitle());
            viewHolder.itemArticleMaxSmaTvTime.setText(info.getTime());
            GlideImageLoader.getInstance().loadRoundedImage(context, viewHolder.itemArticleMaxSmaIvCover, info.getCoverUrl(),R.mipmap.bg_defule_rou,10);
        }
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the ArticleInfo itself as an Object, so callers must cast it.
        return items.get(position);
    }

    /**
     * ButterKnife.bind fills these fields through ArticleMixAdapter$ViewHolder_ViewBinding, which
     * throws if any id is missing from item_article_mix.
     */
    static class ViewHolder {
        @BindView(R.id.frg_article_mix_big_iv_cover)
        ImageView frgArticleMixBigIvCover;
        @BindView(R.id.frg_article_mix_big_tv_title)
        TextView frgArticleMixBigTvTitle;
        @BindView(R.id.frg_article_mix_big_tv_time)
        TextView frgArticleMixBigTvTime;
        @BindView(R.id.item_article_mix_ll_big)
        LinearLayout itemArticleMixLlBig;
        @BindView(R.id.item_article_max_sma_title)
        TextView itemArticleMaxSmaTitle;
        @BindView(R.id.item_article_max_sma_tv_time)
        TextView itemArticleMaxSmaTvTime;
        @BindView(R.id.item_article_max_sma_iv_cover)
        ImageView itemArticleMaxSmaIvCover;
        @BindView(R.id.item_article_mix_ll_small)
        LinearLayout itemArticleMixLlSmall;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
