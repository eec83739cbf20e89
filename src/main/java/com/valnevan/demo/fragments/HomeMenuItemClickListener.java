/*
 * Routes taps on the home menu by position. Three positions have fixed destinations, and every
 * other position opens a titled web page built from the menu entry at that index.
 */
package com.valnevan.demo.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valnevan.demo.AppConfig;
import com.valnevan.demo.activitys.MainActivity;
import com.valnevan.demo.activitys.TopMenuActivity;
import com.valnevan.demo.adapters.RecycleBaseAdapter;
import com.valnevan.demo.beans.MenuInfo;

import java.util.List;

class HomeMenuItemClickListener implements RecycleBaseAdapter.OnItemClickListener {
    final List menus;
    final HomeFragment fragment;

    HomeMenuItemClickListener(HomeFragment fragment, List menus) {
        this.fragment = fragment;
        this.menus = menus;
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent;
        Bundle bundle;
        // Position 0 never reads the menu list; its route depends on AppConfig.grade.
        if (position == 0) {
            String grade = AppConfig.grade;
            // With grade "2" it switches MainActivity to radio button 3, a cast that needs
            // MainActivity as the host; any other grade, including null, opens the join-member
            // page.
            if ("2".equals(grade)) {
                ((MainActivity) fragment.activity).checkRadioButton(3);
            } else {
                intent = new Intent(fragment.activity, TopMenuActivity.class);
                intent.putExtra("type", TopMenuActivity.PAGE_JOIN_MEMBER);
                fragment.startActivity(intent);
            }

        } else if (position == 4) {
            intent = new Intent(fragment.activity, TopMenuActivity.class);
            intent.putExtra("type", TopMenuActivity.PAGE_LINE_COURSE);
            fragment.startActivity(intent);
        } else if (position == 5) {
            intent = new Intent(fragment.activity, TopMenuActivity.class);
            intent.putExtra("type", TopMenuActivity.PAGE_GRAND_PRIX);
            fragment.startActivity(intent);
        } else {
            // For positions 1 to 3 and from 6 up, the entry's getZnName and getJumUrl become the
            // page title and address.
            MenuInfo menu = (MenuInfo) menus.get(position);
            intent = new Intent(fragment.activity, TopMenuActivity.class);
            intent.putExtra("type", TopMenuActivity.PAGE_WEB_TITLE);

            bundle = new Bundle();
            bundle.putString("title", menu.getZnName());
            bundle.putString("jump_url", menu.getJumUrl());
            intent.putExtra("bundle", bundle);
            fragment.startActivity(intent);
        }
    }
}
