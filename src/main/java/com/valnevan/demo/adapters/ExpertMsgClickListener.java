/*
 * Click handler that subscribes to the stored expert through the adapter only when AppConfig.token
 * holds a value. When the token is null or empty, it shows only a toast asking the user to log in.
 */
package com.valnevan.demo.adapters;

import android.text.TextUtils;
import android.view.View;

import com.valnevan.demo.AppConfig;
import com.valnevan.demo.util.ToastUtils;

class ExpertMsgClickListener implements View.OnClickListener {
    final ExpertMsgAdapter adapter;
    final String expertId;

    ExpertMsgClickListener(ExpertMsgAdapter adapter, String expertId) {
        this.adapter = adapter;
        this.expertId = expertId;
    }

    @Override
    public void onClick(View view) {
        // subscribing needs a logged-in user
        if (TextUtils.isEmpty(AppConfig.token)) {
            ToastUtils.showToast(adapter.context, "请先登录");
        } else {
            adapter.subscribe(expertId);
        }
    }
}
