package com.valnevan.demo.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

/**
 * Base of the ListView adapters: createView inflates a row and keeps its holder in the tag,
 * bindView fills the holder for a position.
 */
public abstract class ViewHolderAdapter extends BaseAdapter {

    abstract View createView(ViewGroup parent);

    abstract void bindView(int position, Object holder);

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = createView(parent);
        }
        bindView(position, convertView.getTag());
        return convertView;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
