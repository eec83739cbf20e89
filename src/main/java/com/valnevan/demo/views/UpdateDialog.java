package com.valnevan.demo.views;

import android.app.Activity;
import android.widget.TextView;

import com.valnevan.demo.R;

/**
 * Shows what the new version brings and asks whether to update now.
 */
public class UpdateDialog extends ConfirmDialog {

    public interface UpdateDialogListener extends ConfirmDialogListener {
    }

    public UpdateDialog(Activity activity, String content) {
        super(activity, R.layout.dialog_update, R.id.dialog_update_bt_confirm, R.id.dialog_update_bt_cancel);
        ((TextView) findViewById(R.id.dialog_update_tv_content)).setText(content);
    }
}
