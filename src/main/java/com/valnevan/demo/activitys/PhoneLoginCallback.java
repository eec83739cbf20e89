/*
 * Handles the phone-login reply. Flag 0 copies usertoken and groupid into AppConfig and saves both
 * to SharedPrefs under token_key and grade_key. It then routes by the login screen's skipCode and
 * by whether grade is "2". Any other flag shows the server's msg in a toast, and the no-network
 * and error callbacks show a toast after the superclass runs.
 */
package com.valnevan.demo.activitys;

import android.content.Intent;

import com.hss01248.net.wrapper.NetListener;
import com.valnevan.demo.AppConfig;
import com.valnevan.demo.R;
import com.valnevan.demo.dao.SharedPrefsUtil;
import com.valnevan.demo.util.ToastUtils;

import java.util.Map;

class PhoneLoginCallback extends NetListener<Map<String, String>> {
    final LoginMobileActivity activity;

    PhoneLoginCallback(LoginMobileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Map<String, String> resonseInfo, String url, boolean cache) {

        // A missing flag becomes the text "null" here and takes the failure branch.
        String flag = String.valueOf(resonseInfo.get("flag"));
        if ("0".equals(flag)) {
            // Absent fields are stored and saved as the text "null", which is not empty, so
            // TextUtils.isEmpty checks such as the collect button's will pass.
            AppConfig.token = String.valueOf(resonseInfo.get("usertoken"));
            AppConfig.grade = String.valueOf(resonseInfo.get("groupid"));
            SharedPrefsUtil.put(activity.getApplication(), "token_key",
                    AppConfig.token);
            SharedPrefsUtil.put(activity.getApplication(), "grade_key",
                    AppConfig.grade);
            Intent intent = new Intent(activity, MainActivity.class);
            // Example: skipCode 2 with groupid "1" opens TopMenuActivity on PAGE_PAY and finishes.
            // skipCode 3 with the same grade opens PAGE_JOIN_MEMBER but keeps this screen open.
            // Values other than 1 to 3 do nothing.
            switch (activity.skipCode) {
                case 1:
                    intent.putExtra("changeRb", 3);
                    activity.startActivity(intent);
                    activity.finish();
                    break;
                case 2:
                    if ("2".equals(AppConfig.grade)) {
                        intent.putExtra("changeRb", 3);
                        activity.startActivity(intent);
                        activity.finish();
                    } else {
                        Intent intent2 = new Intent(activity, TopMenuActivity.class);
                        intent2.putExtra("type", TopMenuActivity.PAGE_PAY);
                        activity.startActivity(intent2);
                        activity.finish();
                    }
                    break;
                case 3:
                    if ("2".equals(AppConfig.grade)) {
                        activity.finish();
                    } else {
                        Intent intent2 = new Intent(activity, TopMenuActivity.class);
                        intent2.putExtra("type", TopMenuActivity.PAGE_JOIN_MEMBER);
                        activity.startActivity(intent2);
                    }
                    break;
            }


        } else {
            String msg = resonseInfo.get("msg");
            ToastUtils.showToast(activity, msg);

        }

    }

    @Override
    public void onNoNetwork() {
        super.onNoNetwork();
        ToastUtils.showToast(activity, activity.getString(R.string.no_network));
    }

    @Override
    public void onError(String error) {
        super.onError(error);
        ToastUtils.showToast(activity, error);

    }
}
