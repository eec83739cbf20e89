/*
 * Lists the viewing history kept in a local VideoRepository. onCreateView opens the repository on
 * the host activity, loads page curPage, then installs a pull-to-refresh handler and an item click
 * listener that both receive this fragment. loadCourses reads the page directly from the
 * repository result, with no callback, and updates the list in the same call.
 */
package com.valnevan.demo.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.valnevan.demo.R;
import com.valnevan.demo.adapters.CourseMsgAdapter;
import com.valnevan.demo.beans.CourseInfo;
import com.valnevan.demo.dao2.VideoRepository;
import com.valnevan.demo.util.ScreenAdapter;
import com.visualizer.greendao.CourseRecord;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 观看记录: the courses that course detail stored in the local history, a page at a time.
 */
public class SeenVideoFragment extends BaseFragment {

    @BindView(R.id.frg_seen_video_lv)
    ListView frgSeenVideoLv;
    @BindView(R.id.frg_seen_video_pcfl)
    PtrClassicFrameLayout frgSeenVideoPcfl;
    Unbinder unbinder;
    List<CourseInfo> courseList;
    /**
     * curPage and pageSize go to queryVideos unchanged; they persist on the instance between
     * loads.
     */
    int curPage = 0;
    int pageSize = 10;
    private VideoRepository repository;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_seen_video, null);
        ScreenAdapter.adaptView(view);
        unbinder = ButterKnife.bind(this, view);
        repository = new VideoRepository(activity);
        loadCourses();
        frgSeenVideoPcfl.setPtrHandler(new SeenVideoRefreshHandler(this));
        frgSeenVideoLv.setOnItemClickListener(new SeenVideoItemClickListener(this));
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Appends page curPage of the history; page 0 starts the list again.
     */
    void loadCourses() {
        // Other pages append to courseList, so it must already hold the earlier pages.
        if (curPage == 0) {
            courseList = new ArrayList<>();
        }
        for (CourseRecord record : repository.queryVideos(curPage, pageSize)) {
            CourseInfo info = new CourseInfo();
            info.setId(record.getId());
            info.setTitle(record.getTitle());
            info.setCover_url(record.getCoverUrl());
            info.setDate(record.getDate());
            info.setAuthor(record.getAuthor());
            // The record's tag name and course time land in label and time.
            info.setLabel(record.getTagName());
            info.setTime(record.getCourseTime());
            courseList.add(info);
        }
        // A new CourseMsgAdapter over the whole list is set on every call rather than the old one
        // being told of the change.
        frgSeenVideoLv.setAdapter(new CourseMsgAdapter(activity, courseList));
        // Called on the first load too, when no refresh is running.
        frgSeenVideoPcfl.refreshComplete();
    }
}
