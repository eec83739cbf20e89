/*
 * Checks the server's latest version against fragment.currentVersion once the request returns.
 * With flag "0", it records the download url in AppConfig.apkUrl. It then either reports that the
 * app is current or shows an UpdateDialog whose confirm starts the download. Other flags and
 * failures toast a message.
 */
package com.valnevan.demo.fragments;

import com.hss01248.net.wrapper.NetListener;
import com.valnevan.demo.AppConfig;
import com.valnevan.demo.beans.ResonseInfo;
import com.valnevan.demo.util.ToastUtils;
import com.valnevan.demo.views.UpdateDialog;

import java.util.Map;

// 版本检测
class VersionCheckCallback extends NetListener<ResonseInfo<Map>> {
    final VersionFragment fragment;

    VersionCheckCallback(VersionFragment versionFragment) {
        this.fragment = versionFragment;
    }

    @Override
    public void onSuccess(ResonseInfo<Map> resultObject, String result, boolean isFromCache) {
        if (!this.fragment.destroyed) {
            if ("0".equals(resultObject.getFlag())) {
                Map map = resultObject.getData();
                String latestVersion = (String) map.get("name");
                String versionContent = (String) map.get("content");
                // Stored before the comparison, so apkUrl is set even when no update is offered.
                AppConfig.apkUrl = (String) map.get("url");
                // Uses an exact string match: "1.2" against "1.2.0" counts as different and offers
                // the update, and a missing name gives null, which never matches.
                if (this.fragment.currentVersion.equals(latestVersion)) {
                    ToastUtils.showToast(this.fragment.activity, "已是最新版本");
                    return;
                }
                UpdateDialog updateDialog = new UpdateDialog(this.fragment.activity, versionContent);
                updateDialog.setListener(new VersionUpdateDialogListener(this));
                updateDialog.show();
                return;
            }
            ToastUtils.showToast(this.fragment.activity, resultObject.getMsg());
        }
    }

    @Override
    public void onNoNetwork() {
        super.onNoNetwork();
        ToastUtils.showToast(this.fragment.activity, "请检查网络是否连接");
    }

    @Override
    public void onError(String result) {
        super.onError(result);
        ToastUtils.showToast(this.fragment.activity, result);
    }
}
