/*
 * Controls TopMenuActivity's drawer lock the same way as MainDrawerListener: unlocked while open,
 * locked shut while closed so swipes cannot open it.
 */
package com.valnevan.demo.activitys;

import android.support.v4.widget.DrawerLayout;
import android.view.View;

class TopMenuDrawerListener implements DrawerLayout.DrawerListener {
    final TopMenuActivity activity;

    TopMenuDrawerListener(TopMenuActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {

    }

    @Override
    public void onDrawerOpened(View drawerView) {
        // Opening the drawer also hides actTopMenuLlFont, the same view TopMenuTouchListener hides
        // on touch.
        activity.actTopMenuLlFont.setVisibility(View.GONE);
        activity.actTopMenuDl.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        activity.actTopMenuDl.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }

    @Override
    public void onDrawerStateChanged(int newState) {

    }
}
