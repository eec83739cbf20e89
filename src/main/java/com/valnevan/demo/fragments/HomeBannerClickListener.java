/*
 * Handles banner taps by reading the tapped map from the raw banner list and, only when its
 * is_jump value is the string "1", opening a titled web page.
 */
package com.valnevan.demo.fragments;

import android.content.Intent;
import android.os.Bundle;

import com.valnevan.demo.activitys.TopMenuActivity;
import com.youth.banner.listener.OnBannerListener;

import java.util.List;
import java.util.Map;

class HomeBannerClickListener implements OnBannerListener {
    final HomeFragment fragment;
    final List banners;

    HomeBannerClickListener(HomeFragment fragment, List banners) {
        this.fragment = fragment;
        this.banners = banners;
    }

    @Override
    public void OnBannerClick(int position) {
        // Position must index the same list that backs the banner.
        Map banner = (Map) banners.get(position);
        //是否跳转
        String isJump = (String) banner.get("is_jump");
        // Any other string, or a missing key, leaves the tap ignored.
        if ("1".equals(isJump)) {
            String jumpUrl = (String) banner.get("jump_url");
            String adTitle = (String) banner.get("ad_title");
            Intent intent = new Intent(fragment.activity, TopMenuActivity.class);
            // Only the title and jump_url are sent, with no id or cover.
            intent.putExtra("type", TopMenuActivity.PAGE_WEB_TITLE);
            Bundle bundle = new Bundle();
            bundle.putString("title", adTitle);
            bundle.putString("jump_url", jumpUrl);
            intent.putExtra("bundle", bundle);
            fragment.startActivity(intent);
        }
    }
}
