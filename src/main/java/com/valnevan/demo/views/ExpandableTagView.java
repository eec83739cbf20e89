/*
 * A list shown in a popup below an anchor row. bindTags fills the list from strings and hooks up
 * the anchor. A tap on the anchor opens the popup at the anchor's width, and picking a row writes
 * that string into the target TextView and closes the popup.
 */
package com.valnevan.demo.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valnevan.demo.adapters.PopupAdapter;

import java.util.List;

/**
 * The choices under a form row: a tap on the anchor drops this list down, and the pick is written
 * into the target.
 */
public class ExpandableTagView extends ListView implements View.OnClickListener, AdapterView.OnItemClickListener {
    private PopupWindow popup;
    private TextView target;
    private List<String> tags;

    public ExpandableTagView(Context context) {
        super(context);
        setBackgroundColor(Color.WHITE);
        // The popup holds this view as its content, and the final true makes it focusable so it
        // receives touches while open.
        popup = new PopupWindow(this, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popup.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
    }

    /**
     * Must be called before the anchor is tapped; tags is kept so that a tapped position can be
     * mapped back to its string.
     */
    public void bindTags(RelativeLayout anchor, TextView target, List<String> tags) {
        this.target = target;
        this.tags = tags;
        setAdapter(new PopupAdapter(getContext(), tags));
        setOnItemClickListener(this);
        anchor.setOnClickListener(this);
    }

    @Override
    public void onClick(View anchor) {
        // The width is reset to the anchor's width on each opening, so the list lines up with the
        // row it drops from.
        popup.setWidth(anchor.getWidth());
        popup.showAsDropDown(anchor);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes the same list that was given to the adapter in bindTags.
        target.setText(tags.get(position));
        popup.dismiss();
    }
}
