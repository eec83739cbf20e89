/*
 * Lists plain strings in rows inflated from item_popup_list. createView sets a ViewHolder as each
 * row's tag; bindView casts the holder it receives back to that type and writes the string for
 * that position. getCount and getItem use the list passed to the constructor.
 */
package com.valnevan.demo.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valnevan.demo.R;

import java.util.List;

/**
 * 悬浮窗 adapter
 */

public class PopupAdapter extends ViewHolderAdapter {
    private Context context;
    private List<String> items;

    public PopupAdapter(Context context, List<String> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    View createView(ViewGroup parent) {
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_popup_list, parent, false);
        convertView.setTag(new ViewHolder(convertView));
        return convertView;
    }

    @Override
    void bindView(int position, Object holder) {
        ViewHolder mHolder = (ViewHolder) holder;
        // Each entry gets a spaced dash prefix, so "abc" shows as " —— abc", while getItem still
        // returns the bare string.
        mHolder.itemPopupListTv.setText(" —— " + items.get(position));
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
     * viewHolder
     */
    static class ViewHolder {
        @BindView(R.id.item_popup_list_tv)
        TextView itemPopupListTv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
