/*
 * Base class for RecyclerView adapters that report row clicks by position. onBindViewHolder stores
 * the position as the row view's tag and then calls onBindItem; onClick reads the tag back and
 * passes it to the OnItemClickListener, if one is set.
 */
package com.valnevan.demo.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

/**
 * RecyclerView 基础 Adapter，处理条目点击
 */

public abstract class RecycleBaseAdapter extends RecyclerView.Adapter implements View.OnClickListener{

    public interface OnItemClickListener{
        void onItemClick(View view, int position);
    }
    public OnItemClickListener clickListener = null;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Ignores parent and viewType, so every row comes from the same createViewHolder.
        return createViewHolder();
    }

    public abstract RecyclerView.ViewHolder createViewHolder();

    public abstract void onBindItem(RecyclerView.ViewHolder holder, int position);

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        //记录位置，点击时取出
        holder.itemView.setTag(position);
        onBindItem(holder, position);
    }

    @Override
    public void onClick(View v) {
        if (clickListener != null) {
            // Subclasses must register this adapter as the item view's click listener, and the
            // view must have been bound first; with no tag set, the int cast fails.
            clickListener.onItemClick(v, ((int) v.getTag()));
        }
    }

    public void setClickListener(OnItemClickListener listener) {
        this.clickListener = listener;
    }
}
