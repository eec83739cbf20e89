/*
 * Fills SearchActivity's suggestion grid from a response whose data is a list of maps, taking each
 * map's "name" value as a keyword. The grid gets a SearchAdapter and a SearchItemClickListener
 * over the same name list, so a tapped cell maps to its keyword by position. Server errors, no
 * network and request errors become toasts.
 */
package com.valnevan.demo.activitys;

import com.hss01248.net.wrapper.NetListener;
import com.valnevan.demo.R;
import com.valnevan.demo.adapters.SearchAdapter;
import com.valnevan.demo.beans.ResonseInfo;
import com.valnevan.demo.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

class SearchResultCallback extends NetListener<ResonseInfo<List>> {
    final SearchActivity activity;

    SearchResultCallback(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(ResonseInfo<List> info, String url, boolean isFromCache) {
        if ("0".equals(info.getFlag())) {//请求成功
            // A null data list or a non-Map element throws inside this try, is printed, and leaves
            // the grid as it was.
            try {
                List data = info.getData();
                List<String> nameList = new ArrayList<>();
                for (int i = 0; i < data.size(); i++) {
                    Map map = (Map) data.get(i);
                    // String.valueOf turns a missing name into the text "null".
                    nameList.add(String.valueOf(map.get("name")));
                }
                SearchAdapter adapter = new SearchAdapter(activity, nameList);
                activity.actSearchGv.setAdapter(adapter);
                activity.actSearchGv.setOnItemClickListener(new SearchItemClickListener(this, nameList));
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } else {//请求错误
            String msg = info.getMsg();
            if ("no".equals(msg)) msg = activity.getString(R.string.no_data);
            ToastUtils.showToast(activity, msg);
        }
    }

    @Override
    public void onNoNetwork() {
        super.onNoNetwork();
        ToastUtils.showToast(activity, activity.getString(R.string.no_network));
    }

    @Override
    public void onError(String msg) {
        super.onError(msg);
        ToastUtils.showToast(activity, msg);
    }

}
