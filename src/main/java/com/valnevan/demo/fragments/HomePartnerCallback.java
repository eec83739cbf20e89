/*
 * Fills the home partner grid on frgHomeMgvPartner. For a "0" flag each reply map keeps only its
 * image_url, made absolute, as a PartnerInfo logo. Any other flag toasts the server message, and
 * no click listener is attached.
 */
package com.valnevan.demo.fragments;

import com.valnevan.demo.adapters.PartnerAdapter;
import com.valnevan.demo.beans.PartnerInfo;
import com.valnevan.demo.beans.ResonseInfo;
import com.valnevan.demo.util.ToastUtils;
import com.hss01248.net.wrapper.NetListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

class HomePartnerCallback extends NetListener<ResonseInfo<List>> {
    final HomeFragment fragment;

    HomePartnerCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onSuccess(ResonseInfo<List> response, String url, boolean isFromCache) {
        if (fragment.destroyed) {
            return;
        }
        if ("0".equals(response.getFlag())) {
            // Stamped only after a successful reply.
            fragment.lastPartnerTime = System.currentTimeMillis();
            List<PartnerInfo> partners = new ArrayList<>();

            for (Iterator iterator = response.getData().iterator(); iterator.hasNext(); ) {
                Map map = (Map) iterator.next();
                PartnerInfo partnerInfo = new PartnerInfo();
                // The cast needs a String; a missing image_url gives the base address followed by
                // "null".
                partnerInfo.setLogoUrl("http://api.demo-service.example" + ((String) map.get("image_url")));
                partners.add(partnerInfo);
            }

            // A fresh adapter replaces any earlier one each time a reply succeeds.
            PartnerAdapter adapter = new PartnerAdapter(fragment.activity, partners);
            fragment.frgHomeMgvPartner.setAdapter(adapter);

        } else {
            ToastUtils.showToast(fragment.activity, response.getMsg());
        }
    }
}
