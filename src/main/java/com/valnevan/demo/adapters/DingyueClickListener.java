/*
 * Click handler that opens a ConfirmDialog and hands itself to a DingyueDialogListener, so that
 * confirming cancels the subscription for the stored expert id and position.
 */
package com.valnevan.demo.adapters;

import android.view.View;

import com.valnevan.demo.views.ConfirmDialog;

class DingyueClickListener implements View.OnClickListener{
    final DingyueAdapter adapter;
    final String expertId;
    final int position;

    DingyueClickListener(DingyueAdapter adapter, String expertId, int position) {
        this.adapter = adapter;
        this.expertId = expertId;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Nothing is sent on click; the request waits until the user confirms in the dialog.
        ConfirmDialog dialog = new ConfirmDialog(adapter.context);
        dialog.setListener(new DingyueDialogListener(this));
        dialog.showDialog();
    }
}
