/*
 * Links UpdateDialog's buttons to the version screen: confirm calls downloadApk on the fragment
 * reached through the check callback, and cancel does nothing.
 */
package com.valnevan.demo.fragments;

import com.valnevan.demo.views.UpdateDialog;

class VersionUpdateDialogListener implements UpdateDialog.UpdateDialogListener {
    final VersionCheckCallback callback;

    VersionUpdateDialogListener(VersionCheckCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onConfirm() {
        this.callback.fragment.downloadApk();
    }

    @Override
    public void onCancel() {
    }
}
