/*
 * Opens the expert detail page in TopMenuActivity for a tapped expert, passing only its id.
 */
package com.valnevan.demo.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valnevan.demo.activitys.TopMenuActivity;
import com.valnevan.demo.adapters.RecycleBaseAdapter;
import com.valnevan.demo.beans.ExpertInfo;

import java.util.List;

class HomeExpertItemClickListener implements RecycleBaseAdapter.OnItemClickListener {
    final HomeExpertCallback parent;
    final List experts;

    HomeExpertItemClickListener(HomeExpertCallback parent, List experts) {
        this.parent = parent;
        this.experts = experts;
    }

    @Override
    public void onItemClick(View view, int position) {
        //进入专家详情页面
        Intent intent = new Intent(parent.fragment.activity, TopMenuActivity.class);
        intent.putExtra("type", TopMenuActivity.PAGE_EXPERT_DETAIL);

        Bundle bundle = new Bundle();
        // Position indexes the list the adapter shows; the id is nested under "bundle", unlike the
        // course page, where it sits on the intent.
        bundle.putString("id", ((ExpertInfo) experts.get(position)).getId());
        intent.putExtra("bundle", bundle);

        parent.fragment.startActivity(intent);
    }
}
