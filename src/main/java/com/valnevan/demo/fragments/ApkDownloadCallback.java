/*
 * Handles the result of an APK download. On success it turns the file at path into a content URI
 * through a FileProvider and opens the system installer on it. On failure it shows the message as
 * a toast on the fragment's activity.
 */
package com.valnevan.demo.fragments;

import android.content.Intent;
import android.net.Uri;
import android.support.v4.content.FileProvider;

import com.hss01248.net.wrapper.NetListener;
import com.valnevan.demo.util.ToastUtils;

import java.io.File;

/**
 * 下载新版本: once the APK is at path, the system installer is opened on it.
 */
class ApkDownloadCallback extends NetListener<String> {
    final VersionFragment fragment;
    final String path;

    ApkDownloadCallback(VersionFragment fragment, String path) {
        this.fragment = fragment;
        this.path = path;
    }

    @Override
    public void onSuccess(String filePath, String responseText, boolean fromCache) {
        // The authority must match a provider declared as packageName plus ".fileprovider", or
        // getUriForFile throws IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(fragment.activity,
                fragment.activity.getPackageName() + ".fileprovider", new File(path));
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // The installer needs this grant to read the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        fragment.startActivity(intent);
    }

    @Override
    public void onError(String msg) {
        super.onError(msg);
        ToastUtils.showToast(fragment.activity, msg);
    }
}
