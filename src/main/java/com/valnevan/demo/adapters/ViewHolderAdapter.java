package com.valnevan.demo.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.valnevan.demo.util.ScreenAdapter;

/**
 * Base of the ListView adapters: createView inflates a row and keeps its holder in the tag,
 * bindView fills the holder for a position. Each new row is scaled to the screen once.
 */
public abstract class ViewHolderAdapter extends BaseAdapter {

    abstract View createView(ViewGroup parent);

    abstract void bindView(int position, Object holder);

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = createView(parent);
            ScreenAdapter.adaptView(convertView);
        }
        bindView(position, convertView.getTag());
        return convertView;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
