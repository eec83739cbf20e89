/*
 * Runs a new course search when a keyword in SearchActivity's suggestion grid is tapped, resetting
 * to page 0 and copying the keyword into the search field.
 */
package com.valnevan.demo.activitys;

import android.view.View;
import android.widget.AdapterView;

import java.util.List;

class SearchItemClickListener implements AdapterView.OnItemClickListener {
    final SearchResultCallback callback;
    final List nameList;

    SearchItemClickListener(SearchResultCallback callback, List nameList) {

        this.callback = callback;
        this.nameList = nameList;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        callback.activity.curPage = 0;
        callback.activity.searchKeyword = (String) nameList.get(position);
        callback.activity.actSearchEt.setText(callback.activity.searchKeyword);
        // Paging values are passed as strings: with pageSize 10 the call is getCourseList("0",
        // "10", keyword).
        callback.activity.getCourseList(callback.activity.curPage + "", callback.activity.pageSize + "", callback.activity.searchKeyword);
    }
}
