package com.valnevan.demo.beans;

import android.os.Bundle;
import android.support.v4.app.Fragment;

/**
 * One page of a ViewPager: its tab title, the fragment class to make and that fragment's args.
 */
public class PagerInfo {
    private String title;
    private Class<? extends Fragment> clx;
    private Bundle args;

    public PagerInfo(String title, Class<? extends Fragment> clx, Bundle args) {
        this.title = title;
        this.clx = clx;
        this.args = args;
    }

    public String getTitle() {
        return title;
    }

    public Class<? extends Fragment> getClx() {
        return clx;
    }

    public Bundle getArgs() {
        return args;
    }
}
