/*
 * Handles the server's reply to a login request made from LoginMobileActivity. When "flag" is "0"
 * it stores the returned token and group id in AppConfig and in shared preferences, then picks the
 * next screen from the activity's skipCode and that group id. Any other flag shows the reply's
 * "msg" as a toast, and network or request failures also end in a toast. skipCode is read only
 * when the reply arrives, so it must already hold the caller's choice by then.
 */
package com.valnevan.demo.activitys;

import android.content.Intent;

import com.hss01248.net.wrapper.NetListener;
import com.valnevan.demo.AppConfig;
import com.valnevan.demo.R;
import com.valnevan.demo.dao.SharedPrefsUtil;
import com.valnevan.demo.util.ToastUtils;

import java.util.Map;

class EmailLoginCallback extends NetListener<Map<String, String>> {
    /**
     * The activity's skipCode, application context and lifecycle drive all navigation below.
     */
    final LoginMobileActivity activity;

    EmailLoginCallback(LoginMobileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Map<String, String> stringStringMap, String url, boolean cache) {
        // String.valueOf lets the check accept whatever type sits under "flag"; a missing key
        // gives the text "null", which fails the match and leads to the message toast.
        if ("0".equals(String.valueOf(stringStringMap.get("flag")))) {
            // AppConfig is set before any screen starts, so the next activity can read the token
            // and grade at once; the "token_key" and "grade_key" copies persist them in shared
            // preferences.
            AppConfig.token = String.valueOf(stringStringMap.get("usertoken"));
            AppConfig.grade = String.valueOf(stringStringMap.get("groupid"));
            SharedPrefsUtil.put(activity.getApplication(), "token_key", AppConfig.token);
            SharedPrefsUtil.put(activity.getApplication(), "grade_key", AppConfig.grade);
            Intent intent = new Intent(activity, MainActivity.class);
            // A skipCode other than 1, 2 or 3 starts nothing and leaves this activity open.
            switch (activity.skipCode) {
                case 1:
                    intent.putExtra("changeRb", 3);
                    activity.startActivity(intent);
                    activity.finish();
                    break;
                case 2:
                    // With group id "2", MainActivity opens with "changeRb" set to 3; any other
                    // group goes to TopMenuActivity's pay page instead.
                    if ("2".equals(AppConfig.grade)) {
                        intent.putExtra("changeRb", 3);
                        activity.startActivity(intent);
                        activity.finish();
                    } else {
                        Intent intent1 = new Intent(activity, TopMenuActivity.class);
                        intent1.putExtra("type", TopMenuActivity.PAGE_PAY);
                        activity.startActivity(intent1);
                        activity.finish();
                    }
                    break;
                case 3:
                    // With group id "2" this activity only closes, revealing the screen beneath
                    // it; other groups open the join-member page and, with no finish call, keep
                    // this activity on the stack.
                    if ("2".equals(AppConfig.grade)) {
                        activity.finish();
                    } else {
                        Intent intent1 = new Intent(activity, TopMenuActivity.class);
                        intent1.putExtra("type", TopMenuActivity.PAGE_JOIN_MEMBER);
                        activity.startActivity(intent1);
                    }
                    break;
            }
        } else {
            ToastUtils.showToast(activity, stringStringMap.get("msg"));
        }
    }

    @Override
    public void onNoNetwork() {
        super.onNoNetwork();
        ToastUtils.showToast(activity, activity.getString(R.string.no_network));
    }

    @Override
    public void onError(String msg) {
        // The request layer's error text is shown as given.
        super.onError(msg);
        ToastUtils.showToast(activity, msg);
    }
}
