/*
 * A two-button dialog whose first button confirms and second button cancels, reporting the choice
 * to a ConfirmDialogListener.
 */
package com.valnevan.demo.views;

import android.content.Context;

import com.valnevan.demo.R;

/**
 * Asks to confirm before going on.
 */
public class ConfirmDialog extends ChoiceDialog {

    public interface ConfirmDialogListener {
        void onConfirm();

        void onCancel();
    }

    /**
     * Must be set before the user taps a button, because onChoice calls it without a null check.
     */
    private ConfirmDialogListener listener;

    public ConfirmDialog(Context context) {
        this(context, R.layout.dialog_confirm, R.id.dialog_confirm_bt_confirm, R.id.dialog_confirm_bt_cancel);
    }

    /**
     * Lets subclasses supply their own layout and button ids while keeping the same confirm and
     * cancel mapping.
     */
    ConfirmDialog(Context context, int layout, int confirmId, int cancelId) {
        super(context, layout, confirmId, cancelId);
    }

    public void setListener(ConfirmDialogListener listener) {
        this.listener = listener;
    }

    public void showDialog() {
        show();
    }

    @Override
    void onChoice(boolean confirm) {
        // True means the confirm id, passed as the first id, was tapped.
        if (confirm) {
            listener.onConfirm();
        } else {
            listener.onCancel();
        }
    }
}
