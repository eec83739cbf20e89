/*
 * Opens the expert detail page when a grid item is tapped, reaching the fragment through the
 * network callback that installed this listener and sending the tapped expert's id to
 * TopMenuActivity.
 */
package com.valnevan.demo.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.valnevan.demo.activitys.TopMenuActivity;
import com.valnevan.demo.beans.ExpertInfo;

class ExpertItemClickListener implements AdapterView.OnItemClickListener {

    final ExpertListCallback listCallback;

    ExpertItemClickListener(ExpertListCallback listCallback) {

        this.listCallback = listCallback;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // 点击进入专家简介详情页
        Bundle bundle = new Bundle();
        // The tapped item is cast to ExpertInfo, and only its id goes into the bundle.
        bundle.putString("id", ((ExpertInfo) parent.getItemAtPosition(position)).getId());

        Intent intent = new Intent(listCallback.fragment.activity, TopMenuActivity.class);
        // The "type" extra tells TopMenuActivity which page to show, and the id travels nested
        // under "bundle".
        intent.putExtra("type", TopMenuActivity.PAGE_EXPERT_DETAIL);
        intent.putExtra("bundle", bundle);
        listCallback.fragment.startActivity(intent);
    }
}
