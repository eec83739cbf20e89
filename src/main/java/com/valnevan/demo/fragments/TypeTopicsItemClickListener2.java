package com.valnevan.demo.fragments;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.valnevan.demo.activitys.CourseDetailActivity;
import com.valnevan.demo.beans.CourseInfo;

class TypeTopicsItemClickListener2 implements AdapterView.OnItemClickListener {
    final TypeTopicsLoadCallback callback;

    TypeTopicsItemClickListener2(TypeTopicsLoadCallback typeTopicsLoadCallback) {
        this.callback = typeTopicsLoadCallback;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long id) {
        // The position indexes topicList directly, which lines up because the adapter is built
        // over that same list; the course id goes as "id".
        Intent intent = new Intent(this.callback.fragment.activity, CourseDetailActivity.class);
        intent.putExtra("id", ((CourseInfo) this.callback.fragment.topicList.get(i)).getId());
        this.callback.fragment.startActivity(intent);
    }
}
