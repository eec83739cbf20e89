package com.valnevan.demo.fragments;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.valnevan.demo.activitys.CourseDetailActivity;
import com.valnevan.demo.beans.CourseInfo;

class TypeTopicsCourseItemClickListener implements AdapterView.OnItemClickListener {
    final TypeTopicsLoadCallback callback;

    TypeTopicsCourseItemClickListener(TypeTopicsLoadCallback typeTopicsLoadCallback) {
        this.callback = typeTopicsLoadCallback;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long id) {
        // The row is read from the adapter, which keeps its list while a refresh starts a new
        // courses list; the course id goes as "id".
        Intent intent = new Intent(this.callback.fragment.activity, CourseDetailActivity.class);
        intent.putExtra("id", ((CourseInfo) adapterView.getItemAtPosition(i)).getId());
        this.callback.fragment.startActivity(intent);
    }
}
