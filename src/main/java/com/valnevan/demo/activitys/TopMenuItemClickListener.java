/*
 * Handles taps on TopMenuActivity's drawer menu, closing the drawer first on every tap. Row 0, and
 * row 8 for grade "2", return to MainActivity with a "changeRb" radio index. The other rows call
 * showMenuList to change the page inside the current TopMenuActivity rather than starting a new
 * one. Positions outside 0 to 8 only close the drawer.
 */
package com.valnevan.demo.activitys;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.valnevan.demo.AppConfig;

class TopMenuItemClickListener implements AdapterView.OnItemClickListener {
    final TopMenuActivity activity;

    TopMenuItemClickListener(TopMenuActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.actTopMenuDl.closeDrawer(activity.actTopMenuLl);
        switch (position) {
            case 0:
                Intent intent = new Intent(activity, MainActivity.class);
                intent.putExtra("changeRb", 0);
                activity.startActivity(intent);
                break;
            case 1:
                activity.showMenuList(TopMenuActivity.PAGE_SOCIAL_RESPONSIBILITY, null);
                break;
            case 2:
                activity.showMenuList(TopMenuActivity.PAGE_ONLINE_COURSE, null);
                break;
            case 3:
                activity.showMenuList(TopMenuActivity.PAGE_LINE_COURSE, null);
                break;
            case 4:
                activity.showMenuList(TopMenuActivity.PAGE_ACADEMIC_TRENDS, null);
                break;
            case 5:
                activity.showMenuList(TopMenuActivity.PAGE_GRAND_PRIX, null);
                break;
            case 6:
                activity.showMenuList(TopMenuActivity.PAGE_EXPERT, null);
                break;
            case 7:
                activity.showMenuList(TopMenuActivity.PAGE_PARTNER, null);
                break;
            case 8:
                // Grade "2" carries radio index 3, the same index MainItemClickListener checks for
                // this row; any other grade, null included, shows the join-member page.
                if ("2".equals(AppConfig.grade)) {
                    Intent intentT = new Intent(activity, MainActivity.class);
                    intentT.putExtra("changeRb", 3);
                    activity.startActivity(intentT);
                } else {
                    activity.showMenuList(TopMenuActivity.PAGE_JOIN_MEMBER, null);
                }
                break;
        }
    }
}
