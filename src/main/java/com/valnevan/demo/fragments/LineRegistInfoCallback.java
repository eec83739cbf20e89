/*
 * Fills the registration fragment with the contact name, phone and email from the server. It then
 * splits the comma-separated course and title strings into lists and binds each list to its own
 * expandable tag view. A non-zero flag toasts the server message, and nothing is done once the
 * fragment's view is gone.
 */
package com.valnevan.demo.fragments;

import com.hss01248.net.wrapper.NetListener;
import com.valnevan.demo.beans.ResonseInfo;
import com.valnevan.demo.util.ToastUtils;
import com.valnevan.demo.views.ExpandableTagView;

import java.util.Arrays;
import java.util.Map;

class LineRegistInfoCallback extends NetListener<ResonseInfo<Map>> {

    final LineRegistFragment fragment;

    LineRegistInfoCallback(LineRegistFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(ResonseInfo<Map> t, String responseInfo, boolean isFromCache) {
        // The view is gone and its bindings cleared once the user has left.
        if (fragment.getView() == null) {
            return;
        }
        if ("0".equals(t.getFlag())) {
            final Map map = t.getData();
            fragment.frgLineRegistTvName.setText("" + map.get("contacts"));
            fragment.frgLineRegistTvMobile.setText("" + map.get("tel"));
            fragment.frgLineRegistTvEmail.setText("" + map.get("email"));

            // A missing key becomes the text "null", which splits into a one-element list; for
            // example, "A,B" gives [A, B].
            final String clist = "" + map.get("courses");
            final String[] carr = clist.split(",");
            // Arrays.asList returns a fixed-size list backed by the array, so adding to courses
            // or titles later throws.
            fragment.courses = Arrays.asList(carr);
            if (fragment.courses != null) {
                // Each tag group gets its own tag view, bound to its container and its label.
                final ExpandableTagView ctv = new ExpandableTagView(fragment.activity);
                ctv.bindTags(fragment.frgLineRegistRlCourse, fragment.frgLineRegistTvCourse, fragment.courses);
            }

            final String tlist = "" + map.get("titles");
            final String[] tarr = tlist.split(",");
            fragment.titles = Arrays.asList(tarr);
            final ExpandableTagView ttv = new ExpandableTagView(fragment.activity);
            ttv.bindTags(fragment.frgLineRegistRlTitle, fragment.frgLineRegistTvTitle, fragment.titles);
        } else {
            ToastUtils.showToast(fragment.activity, t.getMsg());
        }
    }

}
