/*
 * Routes taps on MainActivity's left-menu list by row position. Row 0 returns to the home tab
 * inside MainActivity. Rows 1 to 7 each start TopMenuActivity with one page constant in the "type"
 * extra. Row 8 depends on AppConfig.grade, and positions outside 0 to 8 do nothing.
 */
package com.valnevan.demo.activitys;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.valnevan.demo.AppConfig;

class MainItemClickListener implements AdapterView.OnItemClickListener {
    final MainActivity activity;

    MainItemClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent;
        switch (position) {
            // Checking the home radio button leaves the fragment switch to the radio group's
            // change handling; the drawer is closed here because nothing else in this case closes
            // it.
            case 0:
                activity.actMainRbHome.setChecked(true);
                activity.actMainDl.closeDrawer(activity.actMainLlLeft);
                break;
            case 1:
                // Rows 1 to 7 start a new activity and leave the drawer as it is, unlike row 0 and
                // row 8 for grade "2".
                intent = new Intent(activity, TopMenuActivity.class);
                intent.putExtra("type", TopMenuActivity.PAGE_SOCIAL_RESPONSIBILITY);
                activity.startActivity(intent);
                break;
            case 2:
                intent = new Intent(activity, TopMenuActivity.class);
                intent.putExtra("type", TopMenuActivity.PAGE_ONLINE_COURSE);
                activity.startActivity(intent);
                break;
            case 3:
                intent = new Intent(activity, TopMenuActivity.class);
                intent.putExtra("type", TopMenuActivity.PAGE_LINE_COURSE);
                activity.startActivity(intent);
                break;
            case 4:
                intent = new Intent(activity, TopMenuActivity.class);
                intent.putExtra("type", TopMenuActivity.PAGE_ACADEMIC_TRENDS);
                activity.startActivity(intent);
                break;
            case 5:
                intent = new Intent(activity, TopMenuActivity.class);
                intent.putExtra("type", TopMenuActivity.PAGE_GRAND_PRIX);
                activity.startActivity(intent);
                break;
            case 6:
                intent = new Intent(activity, TopMenuActivity.class);
                intent.putExtra("type", TopMenuActivity.PAGE_EXPERT);
                activity.startActivity(intent);
                break;
            case 7:
                intent = new Intent(activity, TopMenuActivity.class);
                intent.putExtra("type", TopMenuActivity.PAGE_PARTNER);
                activity.startActivity(intent);
                break;
            case 8:
                // Only a grade of exactly "2" stays in MainActivity and selects radio index 3. Any
                // other value, null included, opens the join-member page, since "2".equals(null)
                // is false.
                if ("2".equals(AppConfig.grade)) {
                    activity.checkRadioButton(3);
                    activity.actMainDl.closeDrawer(activity.actMainLlLeft);
                } else {
                    intent = new Intent(activity, TopMenuActivity.class);
                    intent.putExtra("type", TopMenuActivity.PAGE_JOIN_MEMBER);
                    activity.startActivity(intent);
                }
                break;
        }
    }
}
