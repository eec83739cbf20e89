/*
 * Supplies the fixed entries of a left-side menu list. The constructor loads nine strings from
 * resources into menuItems in a set order. createView and bindView inflate item_left_menu and
 * write the string for a position into its one TextView. The position indexes that order, so
 * position 0 is the home string and position 8 is join_member.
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

import java.util.ArrayList;
import java.util.List;

/**
 * 左边菜单 Adapter
 */

public class LeftMenuAdapter extends ViewHolderAdapter {
    Context context;
    List<String> menuItems;
    public LeftMenuAdapter(Context context) {
        this.context = context;
        // The strings are resolved once here with the constructor's context, so a later locale
        // change shows only in a newly built adapter.
        menuItems = new ArrayList<>();
        menuItems.add(context.getString(R.string.home));
        menuItems.add(context.getString(R.string.social_responsibility));
        menuItems.add(context.getString(R.string.online_courses));
        menuItems.add(context.getString(R.string.line_courses));
        menuItems.add(context.getString(R.string.academic_information));
        menuItems.add(context.getString(R.string.grand_prix));
        menuItems.add(context.getString(R.string.teaching_expert));
        menuItems.add(context.getString(R.string.cooperative_partner));
        menuItems.add(context.getString(R.string.join_member));
    }

    @Override
    View createView(ViewGroup parent) {
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_left_menu, parent, false);
        convertView.setTag(new ViewHolder(convertView));
        return convertView;
    }

    @Override
    void bindView(int position, Object holder) {
        ViewHolder mHolder = (ViewHolder) holder;
        // The holder must be the ViewHolder that createView set as the tag, or the cast fails.
        mHolder.itemLeftMenuTv.setText(menuItems.get(position));
    }

    @Override
    public int getCount() {
        return menuItems.size();
    }

    @Override
    public Object getItem(int position) {
        return menuItems.get(position);
    }

    static class ViewHolder {
        @BindView(R.id.item_left_menu_tv)
        TextView itemLeftMenuTv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
