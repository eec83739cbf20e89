/*
 * Applies the user profile from the server to the person fragment, caching it in shared
 * preferences and in the app-wide grade. The fragment shows name, avatar and points. Grade "2"
 * shows the member badge and number and stores the membership period. Any other grade shows the
 * join row instead. The member number and period keys are written only on the member branch, while
 * the remaining fields are written after the branch for every grade.
 */
package com.valnevan.demo.fragments;

import android.view.View;

import com.hss01248.net.wrapper.NetListener;
import com.valnevan.demo.R;
import com.valnevan.demo.dao.SharedPrefsUtil;
import com.valnevan.demo.AppConfig;
import com.valnevan.demo.beans.ResonseInfo;
import com.valnevan.demo.util.DateUtil;
import com.valnevan.demo.util.GlideImageLoader;
import com.valnevan.demo.util.ToastUtils;

import java.util.Map;

class ProfileListener extends NetListener<ResonseInfo<Map>> {

    final PersonFragment fragment;

    ProfileListener(PersonFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(ResonseInfo<Map> t, String responseInfo, boolean isFromCache) {
        if (!fragment.destroyed) {
            if ("0".equals(t.getFlag())) {
                final Map data = t.getData();

                // Concatenation and String.valueOf both turn a missing field into the text "null",
                // which is then shown and stored as is.
                final String nick = "" + data.get("nickname");
                fragment.frgPersonTvName.setText(nick);

                // The avatar's relative path gets the fixed host prefix, and a default head image
                // resource is passed along with it.
                GlideImageLoader.getInstance().loadImageWithTransform(fragment.activity, fragment.frgPersonIvHead,
                        "http://api.courses.example" + data.get("image_url"), R.mipmap.pic_def_head_cir);

                final String score = "" + data.get("score");
                fragment.frgPersonTvIntegral.setText(score);

                final String grade = String.valueOf(data.get("groupid"));
                // Only grade "2" counts as member here; for example, "1" or "null" takes the join
                // branch.
                if ("2".equals(grade)) {
                    fragment.frgPersonRlJoin.setVisibility(View.GONE);
                    fragment.frgPersonTvVip.setVisibility(View.VISIBLE);
                    final String sn = String.valueOf(data.get("sn"));
                    fragment.frgPersonTvNo.setText("会员编号：" + sn);
                    SharedPrefsUtil.put(fragment.activity, "vip_no_key", sn);

                    // Both dates are formatted as year.month.day and stored as one range string
                    // joined by a long dash.
                    final String startTime = DateUtil.formatDate(String.valueOf(data.get("starttime")), "yyyy.MM.dd");
                    final String endTime = DateUtil.formatDate(String.valueOf(data.get("endtime")), "yyyy.MM.dd");
                    SharedPrefsUtil.put(fragment.activity, "vip_time_key", startTime + " —— " + endTime);
                } else {
                    fragment.frgPersonTvVip.setVisibility(View.GONE);
                    fragment.frgPersonRlJoin.setVisibility(View.VISIBLE);
                }

                // The grade is published app-wide and cached alongside the other fields, and
                // lastLoadTime is set only on success.
                AppConfig.grade = grade;
                fragment.lastLoadTime = System.currentTimeMillis();
                SharedPrefsUtil.put(fragment.activity, "grade_key", grade);
                SharedPrefsUtil.put(fragment.activity, "integral_key", score);
                SharedPrefsUtil.put(fragment.activity, "name_key", String.valueOf(data.get("name")));
                SharedPrefsUtil.put(fragment.activity, "nick_key", nick);
                SharedPrefsUtil.put(fragment.activity, "phone_key", String.valueOf(data.get("phone")));
                SharedPrefsUtil.put(fragment.activity, "email_key", String.valueOf(data.get("email")));
                SharedPrefsUtil.put(fragment.activity, "org_key", String.valueOf(data.get("org_name")));
                SharedPrefsUtil.put(fragment.activity, "title_key", String.valueOf(data.get("title")));
                SharedPrefsUtil.put(fragment.activity, "address_key", String.valueOf(data.get("address")));
                SharedPrefsUtil.put(fragment.activity, "specialty_key", String.valueOf(data.get("specialty")));

            } else {
                ToastUtils.showToast(fragment.activity, t.getMsg());
            }
        }
    }
}
