/*
 * Fills the expert list of VideoSynopsisFragment from a server reply. With flag "0", a fresh list
 * of ExpertInfo is built and given both to a new ExpertMsgAdapter and to the click listener, so
 * both read the same rows. Any other flag toasts the server message, and an error toasts its text.
 */
package com.valnevan.demo.fragments;

import com.hss01248.net.wrapper.NetListener;
import com.valnevan.demo.R;
import com.valnevan.demo.adapters.ExpertMsgAdapter;
import com.valnevan.demo.beans.ExpertInfo;
import com.valnevan.demo.beans.ResonseInfo;
import com.valnevan.demo.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

// 专家
class VideoSynopsisExpertCallback extends NetListener<ResonseInfo<List>> {
    final VideoSynopsisFragment fragment;

    VideoSynopsisExpertCallback(VideoSynopsisFragment videoSynopsisFragment) {
        this.fragment = videoSynopsisFragment;
    }

    @Override
    public void onSuccess(ResonseInfo<List> resultObject, String result, boolean isFromCache) {
        // The view is gone and its bindings cleared once the user has left.
        if (this.fragment.getView() == null) {
            return;
        }
        if ("0".equals(resultObject.getFlag())) {
            // Built fresh on each reply, so earlier experts are replaced rather than kept.
            List<ExpertInfo> expertInfoList = new ArrayList<>();
            for (Map map : (List<Map>) resultObject.getData()) {
                ExpertInfo expertInfo = new ExpertInfo();
                // Values are cast to String: a number from the server throws ClassCastException,
                // and a missing eimage_url leaves the text "null" after the host prefix.
                expertInfo.setId((String) map.get("expert_id"));
                expertInfo.setName((String) map.get("name"));
                expertInfo.setPic("http://api.courses.example" + ((String) map.get("eimage_url")));
                expertInfo.setCompany((String) map.get("hospital"));
                expertInfoList.add(expertInfo);
            }
            this.fragment.frgVideoSynopsisLvExpert.setAdapter(new ExpertMsgAdapter(this.fragment.activity, expertInfoList));
            // Passing the same list keeps each tapped position pointing at the row shown there.
            this.fragment.frgVideoSynopsisLvExpert.setOnItemClickListener(new VideoSynopsisExpertClickListener(this, expertInfoList));
            return;
        }
        // "no" becomes the no-data text; the toast shows whether or not the fragment is visible,
        // while its view is there.
        String msg = resultObject.getMsg();
        if ("no".equals(msg)) {
            msg = this.fragment.getString(R.string.no_data);
        }
        ToastUtils.showToast(this.fragment.activity, msg);
    }

    @Override
    public void onError(String result) {
        super.onError(result);
        ToastUtils.showToast(this.fragment.activity, result);
    }
}
