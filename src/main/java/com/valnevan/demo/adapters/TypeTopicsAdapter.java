/*
 * Shows a list of topics as text chips in a RecyclerView, green when the topic's isSelect is true
 * and gray otherwise. Each row view is inflated, scaled by ScreenAdapter.adaptView and given the
 * adapter itself as its click listener. onBindItem then fills the held TextView from the topic at
 * that position.
 */
package com.valnevan.demo.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.valnevan.demo.R;
import com.valnevan.demo.beans.TypeTopicsInfo;
import com.valnevan.demo.util.ScreenAdapter;

import java.util.List;

public class TypeTopicsAdapter extends RecycleBaseAdapter {
    private Context context;
    /**
     * Held by reference; getItemCount reads its current size on each call.
     */
    private List<TypeTopicsInfo> topics;

    public TypeTopicsAdapter(Context context, List<TypeTopicsInfo> topics) {
        this.context = context;
        this.topics = topics;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder() {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_type_topics, null);
        ScreenAdapter.adaptView(itemView);
        // Every row reports its clicks to this one adapter instance.
        itemView.setOnClickListener(this);
        return new TypeTopicsViewHolder(itemView);
    }

    @Override
    public void onBindItem(RecyclerView.ViewHolder viewHolder, int position) {
        TypeTopicsInfo type = topics.get(position);
        TypeTopicsViewHolder holder = (TypeTopicsViewHolder) viewHolder;
        holder.titleView.setText(type.getContent());
        // selected topics get the green background, the others the gray one
        if(type.isSelect()){
            // Both branches set a background, so a reused row never keeps the previous topic's
            // color.
            holder.titleView.setBackground(context.getResources().getDrawable(R.drawable.bg_green_rou));
        }else{
            holder.titleView.setBackground(context.getResources().getDrawable(R.drawable.bg_gray_rou));
        }
    }

    @Override
    public int getItemCount() {
        return topics.size();
    }

    class TypeTopicsViewHolder extends RecyclerView.ViewHolder {
        private final TextView titleView;

        public TypeTopicsViewHolder(View itemView) {
            super(itemView);
            titleView = (TextView) itemView.findViewById(R.id.item_type_topics_tv);
        }
    }
}
