/*
 * Base class for two-button dialogs. It inflates and scales a layout, sends taps on both given ids
 * to one handler, and tells the subclass whether the first button was the one tapped.
 */
package com.valnevan.demo.views;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.valnevan.demo.util.ScreenAdapter;

/**
 * A dialog of two buttons: either closes it, then onChoice tells which one was tapped.
 */
abstract class ChoiceDialog extends Dialog implements View.OnClickListener {
    /**
     * Only the first id is kept, because any click on a view other than the first button counts as
     * the second choice.
     */
    private final int firstId;

    ChoiceDialog(Context context, int layout, int firstId, int secondId) {
        super(context);
        View view = LayoutInflater.from(context).inflate(layout, null);
        ScreenAdapter.adaptView(view);
        setContentView(view);
        this.firstId = firstId;
        // Both ids must exist in the layout; otherwise findViewById returns null and this call
        // throws.
        findViewById(firstId).setOnClickListener(this);
        findViewById(secondId).setOnClickListener(this);
    }

    abstract void onChoice(boolean first);

    @Override
    public void onClick(View view) {
        // The dialog is dismissed before onChoice runs, so whatever the handler opens appears
        // after the dialog has already closed.
        dismiss();
        onChoice(view.getId() == firstId);
    }
}
