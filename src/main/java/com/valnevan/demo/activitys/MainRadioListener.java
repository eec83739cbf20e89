/*
 * Swaps the fragment shown in act_main_fl when a bottom-tab radio button is checked, and sets the
 * title text for most tabs. The learn, video, person and more fragments are created lazily on
 * first selection and cached on MainActivity, so later selections reuse the same instance. The
 * home fragment is never created here and must already exist. The person tab first requires a
 * non-empty AppConfig.token.
 */
package com.valnevan.demo.activitys;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.RadioGroup;

import com.valnevan.demo.R;
import com.valnevan.demo.AppConfig;
import com.valnevan.demo.fragments.AcademicTrendsFragment;
import com.valnevan.demo.fragments.MoreContentFragment;
import com.valnevan.demo.fragments.OnLineCourseFragment;
import com.valnevan.demo.fragments.PersonFragment;

class MainRadioListener implements RadioGroup.OnCheckedChangeListener {
    final MainActivity activity;

    MainRadioListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkId) {
        // isNew is true only when this call created the fragment, letting switchFragment tell a
        // fresh instance from a reused one.
        boolean isNew = false;
        switch (checkId) {
            case R.id.act_main_rb_home:
                // The home case sets no title, so the title text stays whatever the last tab set.
                activity.switchFragment(R.id.act_main_fl, activity.homeFragment, false);
                break;
            case R.id.act_main_rb_learn:
                if (activity.learnFragment == null) {
                    activity.learnFragment = new AcademicTrendsFragment();
                    isNew = true;
                }
                activity.switchFragment(R.id.act_main_fl, activity.learnFragment, isNew);
                activity.layComTitleTvCer.setText(activity.getString(R.string.academic_information));
                break;
            case R.id.act_main_rb_video:
                activity.layComTitleTvCer.setText(activity.getString(R.string.online_courses));
                if (activity.videoFragment == null) {
                    activity.videoFragment = new OnLineCourseFragment();
                    isNew = true;
                }
                activity.switchFragment(R.id.act_main_fl, activity.videoFragment, isNew);
                break;

            case R.id.act_main_rb_person:
                // A null or empty token sends the user to LoginMobileActivity and finishes
                // MainActivity; the break skips creating the person fragment.
                if (TextUtils.isEmpty(AppConfig.token)) {
                    Intent intent = new Intent(activity, LoginMobileActivity.class);
                    activity.startActivity(intent);
                    activity.finish();
                    break;
                }
                if (activity.personFragment == null) {
                    activity.personFragment = new PersonFragment();
                    isNew = true;
                }
                activity.switchFragment(R.id.act_main_fl, activity.personFragment, isNew);
                activity.layComTitleTvCer.setText(activity.getString(R.string.personal_Center));

                break;
            case R.id.act_main_rb_more:
                if (activity.moreFragment == null) {
                    activity.moreFragment = new MoreContentFragment();
                    isNew = true;
                }
                activity.switchFragment(R.id.act_main_fl, activity.moreFragment, isNew);
                activity.layComTitleTvCer.setText(activity.getString(R.string.more_content));
                break;
        }
    }
}
