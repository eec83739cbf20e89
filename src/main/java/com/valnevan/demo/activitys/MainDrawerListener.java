/*
 * Keeps MainActivity's drawer locked shut while closed, so an edge swipe cannot open it, and
 * unlocks it once open so it can be swiped closed.
 */
package com.valnevan.demo.activitys;

import android.support.v4.widget.DrawerLayout;
import android.view.View;

class MainDrawerListener implements DrawerLayout.DrawerListener {
    final MainActivity activity;

    MainDrawerListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {

    }

    @Override
    public void onDrawerOpened(View drawerView) {
        activity.actMainDl.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        // LOCK_MODE_LOCKED_CLOSED blocks only gestures; code can still open the drawer through
        // openDrawer.
        activity.actMainDl.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }

    @Override
    public void onDrawerStateChanged(int newState) {

    }
}
