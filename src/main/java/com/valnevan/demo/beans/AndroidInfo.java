/*
 * Exposes one method, callAndroid, to page JavaScript. It posts a LoginPromptDialog to the main
 * thread, and the dialog's two buttons open either TopMenuActivity on the join-member page or
 * LoginMobileActivity.
 */
package com.valnevan.demo.beans;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

import com.just.library.AgentWeb;
import com.valnevan.demo.activitys.LoginMobileActivity;
import com.valnevan.demo.activitys.TopMenuActivity;
import com.valnevan.demo.views.LoginPromptDialog;

public class AndroidInfo {
    private AgentWeb agent;
    Context context;
    /**
     * Bound to the main looper when the object is created, so posted work runs on the UI thread
     * whichever thread calls callAndroid.
     */
    private Handler deliver = new Handler(Looper.getMainLooper());

    public AndroidInfo(AgentWeb agent, Context context) {
        this.agent = agent;
        this.context = context;
    }

    // called from page JavaScript; the dialog has to be shown on the main thread
    @JavascriptInterface
    public void callAndroid(){
        deliver.post(new Runnable() {
            @Override
            public void run() {
                // A new dialog is built on every call, so repeated calls from the page can open
                // several dialogs.
                LoginPromptDialog dialog = new LoginPromptDialog(context);
                dialog.setListener(new LoginPromptDialog.LoginPromptListener() {
                    @Override
                    public void onJionClick() {
                        Intent intent = new Intent(context, TopMenuActivity.class);
                        intent.putExtra("type", TopMenuActivity.PAGE_JOIN_MEMBER);
                        context.startActivity(intent);
                    }

                    @Override
                    public void onLoginClick() {
                        Intent intent = new Intent(context, LoginMobileActivity.class);
                        // Sent as an int, so the receiving activity has to read it with
                        // getIntExtra.
                        intent.putExtra("skipCode", 3);
                        context.startActivity(intent);
                    }
                });
                dialog.show();
            }
        });
    }
}
