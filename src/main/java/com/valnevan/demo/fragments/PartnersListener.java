/*
 * Builds the partner grid from the server's list. Each entry's relative image path gets the fixed
 * host prefix and becomes a partner logo, and the grid gets a new adapter over them. A non-zero
 * flag, a transport error or a missing network toasts only while the fragment is visible to the
 * user.
 */
package com.valnevan.demo.fragments;

import com.hss01248.net.wrapper.NetListener;
import com.valnevan.demo.R;
import com.valnevan.demo.adapters.PartnerBigAdapter;
import com.valnevan.demo.beans.PartnerInfo;
import com.valnevan.demo.beans.ResonseInfo;
import com.valnevan.demo.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

class PartnersListener extends NetListener<ResonseInfo<List>> {

    final PartnerFragment fragment;

    PartnersListener(PartnerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(ResonseInfo<List> t, String responseInfo, boolean isFromCache) {
        if (!fragment.destroyed) {
            if ("0".equals(t.getFlag())) {
                // A new list is made per response, so the grid shows only the latest result.
                final List<PartnerInfo> list = new ArrayList<PartnerInfo>();
                final List<Map> data = t.getData();
                for (Map map : data) {
                    final PartnerInfo info = new PartnerInfo();
                    // A missing image_url yields the text "null" after the prefix, while a
                    // non-string value fails the cast.
                    info.setLogoUrl("http://api.courses.example" + (String) map.get("image_url"));
                    list.add(info);
                }
                final PartnerBigAdapter adapter = new PartnerBigAdapter(fragment.activity, list);
                fragment.frgPartnerGv.setAdapter(adapter);
            } else {
                if (fragment.getUserVisibleHint()) {
                    String msg = t.getMsg();
                    // The literal message "no" is shown as the no-data string resource instead.
                    if ("no".equals(msg)) {
                        msg = fragment.getString(R.string.no_data);
                    }
                    ToastUtils.showToast(fragment.activity, msg);
                }
            }
        }
    }

    @Override
    public void onError(String msg) {
        super.onError(msg);
        if (fragment.getUserVisibleHint()) {
            ToastUtils.showToast(fragment.activity, msg);
        }
    }

    @Override
    public void onNoNetwork() {
        super.onNoNetwork();
        if (!fragment.destroyed && fragment.getUserVisibleHint()) {
            ToastUtils.showToast(fragment.activity, fragment.getString(R.string.no_network));
        }
    }
}
