package com.valnevan.demo.activitys;

import android.support.v4.widget.DrawerLayout;
import android.view.View;

/**
 * Hides the font panel and toggles the drawer lock mode from two of its callbacks.
 */
class TopMenuDrawerListener implements DrawerLayout.f {
    final TopMenuActivity activity;

    TopMenuDrawerListener(TopMenuActivity activity) {

        this.activity = activity;
    }

    @Override
    public void a(View drawerView, float slideOffset) {

    }

    @Override
    public void a(View drawerView) {
        // The font panel is hidden before the lock mode changes.
        activity.actTopMenuLlFont.setVisibility(View.GONE);
        activity.actTopMenuDl.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
    }

    @Override
    public void b(View drawerView) {
        // LOCKED_CLOSED keeps the drawer shut against swipe gestures until unlocked again.
        activity.actTopMenuDl.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }

    @Override
    public void b(int newState) {

    }
}
