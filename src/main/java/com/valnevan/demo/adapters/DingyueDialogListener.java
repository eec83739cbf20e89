/*
 * Dialog listener that, on confirm, reads the expert id and position from the click listener that
 * created it and calls the adapter's cancelSubscription; cancel does nothing.
 */
package com.valnevan.demo.adapters;

import com.valnevan.demo.views.ConfirmDialog;

class DingyueDialogListener implements ConfirmDialog.ConfirmDialogListener {

    final DingyueClickListener clickListener;

    DingyueDialogListener(DingyueClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onConfirm() {
        clickListener.adapter.cancelSubscription(clickListener.expertId, clickListener.position);
    }

    @Override
    public void onCancel() {

    }
}
