/*
 * Turns an array of PagerInfo into ViewPager pages. getItem builds a new Fragment from the page's
 * class name and arguments, getPageTitle and getCount read the same array, and getItemId adds the
 * current time so each id is different.
 */
package com.valnevan.demo.adapters;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.valnevan.demo.beans.PagerInfo;

/**
 * fragment PagerAdapter
 */

public class PagerAdapter extends FragmentPagerAdapter {

    private Context context;
    private PagerInfo[] pages;

    public PagerAdapter(Context context, FragmentManager supportFragmentManager, PagerInfo[] pages) {
        super(supportFragmentManager);
        this.context = context;
        this.pages = pages;
    }

    @Override
    public Fragment getItem(int position) {
        PagerInfo pager = pages[position];
        // Fragment.instantiate creates the fragment by reflection, so each page class needs a
        // public no-argument constructor.
        return Fragment.instantiate(context, pager.getClx().getName(), pager.getArgs());
    }
//每次返回不同的 id，notifyDataSetChanged 时会重新创建 fragment
    @Override
    public long getItemId(int position) {
        // The base id is the position, so position 2 read at time 1000 gives 1002.
        return super.getItemId(position) + System.currentTimeMillis();
    }

    @Override
    public int getCount() {
        return pages.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        PagerInfo pager = pages[position];
        return pager.getTitle();
    }
}
