/*
 * Opens TopMenuActivity on the expert detail page for a tapped expert row. The id is read by
 * position from the list the adapter shows and put in a Bundle under "id". The Bundle is sent as
 * the "bundle" extra alongside the "type" extra.
 */
package com.valnevan.demo.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.valnevan.demo.activitys.TopMenuActivity;
import com.valnevan.demo.beans.ExpertInfo;

import java.util.List;

class VideoSynopsisExpertClickListener implements AdapterView.OnItemClickListener {
    final List expertInfoList;
    final VideoSynopsisExpertCallback callback;

    VideoSynopsisExpertClickListener(VideoSynopsisExpertCallback callback, List list) {
        this.callback = callback;
        this.expertInfoList = list;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        Bundle bundle = new Bundle();
        // The position indexes expertInfoList directly, so this list must be the one the adapter
        // was built over.
        bundle.putString("id", ((ExpertInfo) this.expertInfoList.get(position)).getId());
        Intent intent = new Intent(this.callback.fragment.activity, TopMenuActivity.class);
        intent.putExtra("type", TopMenuActivity.PAGE_EXPERT_DETAIL);
        intent.putExtra("bundle", bundle);
        this.callback.fragment.startActivity(intent);
    }
}
