/*
 * Prepares process-wide state at start: HttpUtil is pointed at AppConfig.baseUrl, then the saved
 * token and grade are read back into AppConfig, with "" when nothing was stored.
 */
package com.valnevan.demo;

import android.app.Application;

import com.hss01248.net.wrapper.HttpUtil;
import com.valnevan.demo.dao.SharedPrefsUtil;

public class DemoApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        HttpUtil.init(this, AppConfig.baseUrl());
        // The login that was saved lasts across starts.
        AppConfig.token = (String) SharedPrefsUtil.get(this, "token_key", "");
        AppConfig.grade = (String) SharedPrefsUtil.get(this, "grade_key", "");
    }
}
