/*
 * Feeds a RecyclerView with MenuInfo entries on top of RecycleBaseAdapter. createViewHolder
 * inflates item_menu, passes it through ScreenAdapter.adaptView, registers the adapter itself as
 * the row's click handler and wraps the row in a MenuViewHolder. onBindItem writes the two names
 * and picks a background from the position. Clicks reach RecycleBaseAdapter.onClick, which reads
 * the position that onBindViewHolder stored on the row.
 */
package com.valnevan.demo.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valnevan.demo.R;
import com.valnevan.demo.beans.MenuInfo;
import com.valnevan.demo.util.ScreenAdapter;

import java.util.List;

/**
 * 菜单 Adapter
 */

public class MenuAdapter extends RecycleBaseAdapter {

    private Context context;
    private List<MenuInfo> menuItems;

    public MenuAdapter(Context context, List<MenuInfo> menuItems) {
        this.context = context;
        this.menuItems = menuItems;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder() {
        // Inflating with a null parent means the root layout parameters in item_menu are not
        // applied.
        View view = LayoutInflater.from(context).inflate(R.layout.item_menu, null);
        ScreenAdapter.adaptView(view);
        view.setOnClickListener(this);
        return new MenuViewHolder(view);
    }

    @Override
    public void onBindItem(RecyclerView.ViewHolder holder, int position) {
        MenuInfo menuInfo = menuItems.get(position);
        MenuViewHolder mHolder = (MenuViewHolder) holder;
        mHolder.zhNameView.setText(menuInfo.getZnName());
        mHolder.enNameView.setText(menuInfo.getEnName());
        // The backgrounds repeat every three rows. Position 4 gives 4 % 3 = 1, which is light
        // green; position 6 gives 0, which is light blue.
        switch (position % 3) {
            case 0:
                mHolder.container.setBackgroundResource(R.drawable.bg_light_blue_rou);
                break;
            case 1:
                mHolder.container.setBackgroundResource(R.drawable.bg_light_green_rou);
                break;
            case 2:
                mHolder.container.setBackgroundResource(R.drawable.bg_blue_rou);
                break;
        }
    }

    @Override
    public int getItemCount() {
        return menuItems.size();
    }

    class MenuViewHolder extends RecyclerView.ViewHolder {
        private final TextView zhNameView;
        private final TextView enNameView;
        private final LinearLayout container;

        public MenuViewHolder(View view) {
            super(view);
            zhNameView = ((TextView) view.findViewById(R.id.item_menu_tv_zn));
            enNameView = ((TextView) view.findViewById(R.id.item_menu_tv_en));
            container = (LinearLayout) view.findViewById(R.id.item_menu_ll);
        }
    }


}
