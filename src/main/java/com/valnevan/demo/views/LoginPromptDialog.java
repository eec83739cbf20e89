/*
 * A two-button dialog for joining or logging in. The join button is the first id, so a tap on it
 * calls onJionClick and a tap on the other button calls onLoginClick.
 */
package com.valnevan.demo.views;

import android.content.Context;

import com.valnevan.demo.R;

/**
 * Tells that the content is for members and offers to join or to log in.
 */
public class LoginPromptDialog extends ChoiceDialog {

    public interface LoginPromptListener {
        void onJionClick();

        void onLoginClick();
    }

    /**
     * Must be set before the user taps a button, because onChoice calls it without a null check.
     */
    private LoginPromptListener listener;

    public LoginPromptDialog(Context context) {
        super(context, R.layout.dialog_login_prompt, R.id.dialog_login_prompt_bt_join, R.id.dialog_login_prompt_bt_login);
    }

    public void setListener(LoginPromptListener listener) {
        this.listener = listener;
    }

    @Override
    void onChoice(boolean join) {
        if (join) {
            listener.onJionClick();
        } else {
            listener.onLoginClick();
        }
    }
}
