/*
 * Shows one lecturer and the courses related to a course. onCreateView binds the views, fills
 * name, hospital and head image straight from the arguments, keeps expert_id and posts
 * getRelatedCourse with tag_name. RelatedCourseCallback, given this fragment, handles the reply.
 * Tapping the subscribe text only toasts the kept id.
 */
package com.valnevan.demo.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.hss01248.net.wrapper.HttpUtil;
import com.valnevan.demo.R;
import com.valnevan.demo.beans.ResonseInfo;
import com.valnevan.demo.util.GlideImageLoader;
import com.valnevan.demo.util.ScreenAdapter;
import com.valnevan.demo.util.ToastUtils;

/**
 * 相关课程: the course's lecturer, and the courses that share its tags.
 */
public class RelatedCourseFragment extends BaseFragment {

    @BindView(R.id.frg_related_course_iv_head)
    ImageView frgRelatedCourseIvHead;
    @BindView(R.id.frg_related_course_tv_name)
    TextView frgRelatedCourseTvName;
    @BindView(R.id.frg_related_course_tv_company)
    TextView frgRelatedCourseTvCompany;
    @BindView(R.id.frg_related_course_tv_sub)
    TextView frgRelatedCourseTvSub;
    @BindView(R.id.frg_related_course_lv)
    ListView frgRelatedCourseLv;
    Unbinder unbinder;
    /**
     * False from view creation until onDestroyView sets it, just before the views are unbound.
     */
    boolean destroyed = false;

    private String expertId;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        destroyed = false;
        View view = inflater.inflate(R.layout.fragment_related_course, null);
        ScreenAdapter.adaptView(view);
        unbinder = ButterKnife.bind(this, view);

        // The arguments must be set: a null bundle throws NullPointerException at the first
        // getString, and a missing key gives null.
        Bundle bundle = getArguments();
        expertId = bundle.getString("expert_id");
        frgRelatedCourseTvName.setText(bundle.getString("name"));
        frgRelatedCourseTvCompany.setText(bundle.getString("hospital"));
        GlideImageLoader.getInstance().loadImageWithTransform(activity, frgRelatedCourseIvHead,
                bundle.getString("eimage_url"), R.mipmap.pic_def_head_cir);
        // Posted after binding and after the header is filled, so the header shows from the
        // arguments without waiting for the reply.
        loadCourses(bundle.getString("tag_name"));
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        destroyed = true;
        unbinder.unbind();
    }

    /**
     * RelatedCourseFragment_ViewBinding attaches the listener that calls this; the toast uses
     * expertId as read in onCreateView.
     */
    @OnClick(R.id.frg_related_course_tv_sub)
    public void onViewClicked() {
        // 订阅讲师, as on the synopsis tab
        ToastUtils.showToast(activity, "订阅讲师的id为" + expertId);
    }

    private void loadCourses(String tagNames) {
        HttpUtil.request("getRelatedCourse", ResonseInfo.class)
                .addParam("tag_name", tagNames)
                .callback(new RelatedCourseCallback(this))
                .postAsync();
    }
}
