/*
 * Lists ArticleInfo entries in a RecyclerView, one item_article row each, showing the title and
 * loading the cover URL through the shared GlideImageLoader with bg_defule_rou and a corner value
 * of 10. Like AboutUsAdapter, every row is rescaled by ScreenAdapter and sends clicks to the
 * onClick this adapter inherits from RecycleBaseAdapter.
 */
package com.valnevan.demo.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.valnevan.demo.R;
import com.valnevan.demo.beans.ArticleInfo;
import com.valnevan.demo.util.GlideImageLoader;
import com.valnevan.demo.util.ScreenAdapter;

import java.util.List;

public class ArticleAdapter extends RecycleBaseAdapter {

    /**
     * Kept by reference; getItemCount and onBindItem always read the caller's current list.
     */
    private List<ArticleInfo> items;
    private Context context;

    public ArticleAdapter(Context context,List<ArticleInfo> items) {
        this.context=context;
        this.items=items;
    }


    @Override
    public RecyclerView.ViewHolder createViewHolder() {
        View view= LayoutInflater.from(context).inflate(R.layout.item_article,null);
        ScreenAdapter.adaptView(view);
        view.setOnClickListener(this);
        return new ArticleHolder(view);
    }

    @Override
    public void onBindItem(RecyclerView.ViewHolder viewHolder, int position) {
        ArticleInfo info=items.get(position);
        ArticleHolder holder= (ArticleHolder) viewHolder;
        holder.titleView.setText(info.getTitle());
        // A recycled holder keeps the same cover view across rows, so every bind has to start a
        // load for the current item's URL.
        GlideImageLoader.getInstance().loadRoundedImage(context,holder.coverView,info.getCoverUrl(), R.mipmap.bg_defule_rou,10);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


   class ArticleHolder extends RecyclerView.ViewHolder{
       private final TextView labelView;
       private final TextView titleView;
       private final ImageView coverView;

       public ArticleHolder(View view) {
           super(view);
           labelView= (TextView) view.findViewById(R.id.item_article_label);
           titleView= (TextView) view.findViewById(R.id.item_article_title);
           coverView= (ImageView) view.findViewById(R.id.item_article_cover);
       }
   }
}
