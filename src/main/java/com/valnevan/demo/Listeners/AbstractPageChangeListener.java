/*
 * All three callbacks do nothing, so scroll offsets, selected positions and scroll-state changes
 * are dropped unless a subclass overrides the matching method.
 */
package com.valnevan.demo.Listeners;

import android.support.v4.view.ViewPager;

/**
 * Empty page listener; subclasses override only what they need.
 */
public abstract class AbstractPageChangeListener implements ViewPager.OnPageChangeListener {

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
