/*
 * Fills the home expert strip. For a "0" flag each reply map becomes an ExpertInfo with id, name,
 * an absolute picture URL and the "hospital" value as company, shown through a new ExpertAdapter.
 * Any other flag toasts the server message.
 */
package com.valnevan.demo.fragments;

import com.valnevan.demo.adapters.ExpertAdapter;
import com.valnevan.demo.beans.ExpertInfo;
import com.valnevan.demo.beans.ResonseInfo;
import com.valnevan.demo.util.ToastUtils;
import com.hss01248.net.wrapper.NetListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

class HomeExpertCallback extends NetListener<ResonseInfo<List>> {
    final HomeFragment fragment;

    HomeExpertCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onSuccess(ResonseInfo<List> response, String url, boolean isFromCache) {
        if (fragment.destroyed) {
            return;
        }
        if ("0".equals(response.getFlag())) {
            // Set only after a successful reply.
            fragment.lastExpertTime = System.currentTimeMillis();
            List<ExpertInfo> experts = new ArrayList<>();

            for (Iterator iterator = response.getData().iterator(); iterator.hasNext(); ) {
                Map map = (Map) iterator.next();
                ExpertInfo expertInfo = new ExpertInfo();
                // Values are cast, so the reply must carry strings; a missing key gives null
                // rather than text.
                expertInfo.setId((String) map.get("id"));
                expertInfo.setName((String) map.get("name"));
                expertInfo.setPic("http://api.demo-service.example" + (String) map.get("image_url"));
                expertInfo.setCompany((String) map.get("hospital"));
                experts.add(expertInfo);
            }
            ExpertAdapter adapter = new ExpertAdapter(fragment.activity, experts);
            // The listener reads the same list the adapter shows, so tap positions match rows.
            adapter.setClickListener(new HomeExpertItemClickListener(this, experts));
            fragment.frgHomeRvExpert.setAdapter(adapter);
        } else {
            ToastUtils.showToast(fragment.activity, response.getMsg());
        }
    }
}
