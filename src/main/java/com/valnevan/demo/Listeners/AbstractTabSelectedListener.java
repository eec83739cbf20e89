package com.valnevan.demo.Listeners;

import android.support.design.widget.TabLayout;

/**
 * Empty tab listener; subclasses override only what they need.
 */
public abstract class AbstractTabSelectedListener implements TabLayout.OnTabSelectedListener {

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
