/*
 * Shows a course video's details taken from the fragment arguments: length, date, HTML
 * description, expert name, avatar, hospital and up to three tags. It then asks the server for the
 * course's experts. onCreateView inflates and binds the views, loadSynopsis fills them and then
 * calls loadExperts, and the reply goes to VideoSynopsisExpertCallback together with this
 * fragment. The arguments must be set before the view is created, and courseId and expertId are
 * saved from them for the expert request and the subscribe tap.
 */
package com.valnevan.demo.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.TextUtils;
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
 * 视频简介页面
 */

public class VideoSynopsisFragment extends BaseFragment {

    @BindView(R.id.frg_video_synopsis_tv_length)
    TextView frgVideoSynopsisTvLength;
    @BindView(R.id.frg_video_synopsis_tv_date)
    TextView frgVideoSynopsisTvDate;
    @BindView(R.id.frg_video_synopsis_tv_lab1)
    TextView frgVideoSynopsisTvLab1;
    @BindView(R.id.frg_video_synopsis_tv_lab2)
    TextView frgVideoSynopsisTvLab2;
    @BindView(R.id.frg_video_synopsis_tv_lab3)
    TextView frgVideoSynopsisTvLab3;
    @BindView(R.id.frg_video_synopsis_tv_des)
    TextView frgVideoSynopsisTvDes;
    @BindView(R.id.frag_video_synopsis_iv_head)
    ImageView fragVideoSynopsisIvHead;
    @BindView(R.id.frg_video_synopsis_tv_name)
    TextView frgVideoSynopsisTvName;
    @BindView(R.id.frag_video_synopsis_tv_company)
    TextView fragVideoSynopsisTvCompany;
    @BindView(R.id.frag_video_synopsis_tv_sub)
    TextView fragVideoSynopsisTvSub;
    @BindView(R.id.frg_video_synopsis_lv_expert)
    ListView frgVideoSynopsisLvExpert;
    /**
     * Set in onCreateView; onDestroyView uses it to release the bound views.
     */
    Unbinder unbinder;

    /**
     * Filled by loadSynopsis and read by loadExperts as the request parameter.
     */
    private String courseId;
    /**
     * Filled from the arguments and only read by the subscribe tap.
     */
    private String expertId;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_video_synopsis, null);
        ScreenAdapter.adaptView(view);
        // Binding must come before loadSynopsis, because loadSynopsis writes straight into the
        // bound views.
        unbinder = ButterKnife.bind(this, view);

        loadSynopsis();

        return view;
    }

    /**
     * 加载基本简介数据
     */
    private void loadSynopsis() {

        // With no arguments set this is null, and the first getString call below throws a
        // NullPointerException.
        Bundle bundle = getArguments();

        // Any absent key gives null here.
        String length = bundle.getString("course_time");
        String date = bundle.getString("create_time");
        String lab = bundle.getString("tag_name");
        String des = bundle.getString("course_desc");

        courseId = bundle.getString("course_id");
        expertId = bundle.getString("expert_id");

        String name = bundle.getString("name");
        // This avatar URL goes to the loader as is, with no host put in front of it.
        String pic = bundle.getString("eimage_url");
        String company = bundle.getString("hospital");

        frgVideoSynopsisTvLength.setText(length);
        frgVideoSynopsisTvDate.setText(date);
        // The description is parsed as HTML so that its markup shows as styled text.
        frgVideoSynopsisTvDes.setText(Html.fromHtml(des));
        frgVideoSynopsisTvName.setText(name);
        GlideImageLoader.getInstance().loadImageWithTransform(activity, fragVideoSynopsisIvHead,
                pic,
                R.mipmap.pic_def_head_cir);
        fragVideoSynopsisTvCompany.setText(company);

        // No tags leave all three labels hidden; "".split would give one empty label.
        String[] labs = TextUtils.isEmpty(lab) ? new String[0] : lab.split(",");
        // The tag count decides how many labels are shown. For example, "a,b" shows labels 1 and 2
        // and hides label 3, and "a,b,c,d" shows the first three tags and ignores "d". INVISIBLE
        // keeps each hidden label's space in the layout.
        if (labs.length == 0) {
            frgVideoSynopsisTvLab1.setVisibility(View.INVISIBLE);
            frgVideoSynopsisTvLab2.setVisibility(View.INVISIBLE);
            frgVideoSynopsisTvLab3.setVisibility(View.INVISIBLE);
        } else if (labs.length == 1) {
            frgVideoSynopsisTvLab1.setVisibility(View.VISIBLE);
            frgVideoSynopsisTvLab2.setVisibility(View.INVISIBLE);
            frgVideoSynopsisTvLab3.setVisibility(View.INVISIBLE);
            frgVideoSynopsisTvLab1.setText(labs[0]);
        } else if (labs.length == 2) {
            frgVideoSynopsisTvLab1.setVisibility(View.VISIBLE);
            frgVideoSynopsisTvLab2.setVisibility(View.VISIBLE);
            frgVideoSynopsisTvLab3.setVisibility(View.INVISIBLE);
            frgVideoSynopsisTvLab1.setText(labs[0]);
            frgVideoSynopsisTvLab2.setText(labs[1]);
        } else if (labs.length > 2) {
            frgVideoSynopsisTvLab1.setVisibility(View.VISIBLE);
            frgVideoSynopsisTvLab2.setVisibility(View.VISIBLE);
            frgVideoSynopsisTvLab3.setVisibility(View.VISIBLE);
            frgVideoSynopsisTvLab1.setText(labs[0]);
            frgVideoSynopsisTvLab2.setText(labs[1]);
            frgVideoSynopsisTvLab3.setText(labs[2]);
        }

        // Runs after the arguments are read, so courseId is set when the request is built.
        loadExperts();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields; calling unbind a second time would throw.
        unbinder.unbind();
    }

    @OnClick(R.id.frag_video_synopsis_tv_sub)
    public void onViewClicked() {

        // 订阅讲师
        ToastUtils.showToast(activity, "订阅讲师的id为" + expertId);
    }

    /**
     * 加载订阅讲师数据
     */
    private void loadExperts() {

        // Posts the "getCourseidExperts" request asynchronously with the course id; if course_id
        // was missing from the arguments, courseid is sent as null.
        HttpUtil.request("getCourseidExperts", ResonseInfo.class)
                .addParam("courseid", courseId)
                .callback(new VideoSynopsisExpertCallback(this))
                .postAsync();
    }
}
