/*
 * Opens TopMenuActivity on its web page for the tapped course. The "type" extra selects
 * TopMenuActivity.PAGE_WEB, and a Bundle under "bundle" carries the course's id, title, jump URL
 * and cover URL.
 */
package com.valnevan.demo.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.valnevan.demo.activitys.TopMenuActivity;
import com.valnevan.demo.beans.CourseInfo;

/**
 * 文件描述：课程列表条目监听
 */

class CourseListItemClickListener implements AdapterView.OnItemClickListener {
    final CourseListCallback callback;

    CourseListItemClickListener(CourseListCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // The cast expects CourseInfo items, which is how CourseListCallback fills the list.
        CourseInfo courseInfo = (CourseInfo) adapterView.getItemAtPosition(i);
        Intent intent = new Intent(callback.fragment.activity, TopMenuActivity.class);
        intent.putExtra("type", TopMenuActivity.PAGE_WEB);
        Bundle bundle = new Bundle();
        bundle.putString("id", courseInfo.getId());
        bundle.putString("title", courseInfo.getTitle());
        bundle.putString("jump_url", courseInfo.getJump_url());
        bundle.putString("cover_url", courseInfo.getCover_url());
        intent.putExtra("bundle", bundle);
        callback.fragment.startActivity(intent);
    }
}
