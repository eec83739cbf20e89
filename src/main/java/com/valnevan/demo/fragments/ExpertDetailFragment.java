/*
 * Shows one expert's profile and course list, and lets the user subscribe to that expert. initData
 * squares the head image, reads the expert id from the arguments and fires two independent
 * requests, one for the profile and one for the courses. Their replies go to
 * ExpertDetailInfoCallback and ExpertDetailCourseCallback. The subscribe button sends users
 * without a token to LoginMobileActivity and otherwise posts a subscription handled by
 * ExpertDingyueCallback. All three callbacks receive this fragment.
 */
package com.valnevan.demo.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.hss01248.net.wrapper.HttpUtil;
import com.valnevan.demo.AppConfig;
import com.valnevan.demo.R;
import com.valnevan.demo.activitys.LoginMobileActivity;
import com.valnevan.demo.beans.ResonseInfo;
import com.valnevan.demo.util.ScreenAdapter;
import com.valnevan.demo.views.MyListView;

/**
 * 专家详情页
 */
public class ExpertDetailFragment extends BaseFragment {

    @BindView(R.id.frg_expert_detail_iv_head)
    ImageView frgExpertDetailIvHead;
    @BindView(R.id.frg_expert_detail_tv_dingyue)
    ImageView frgExpertDetailTvDingyue;
    @BindView(R.id.frg_expert_detail_tv_company)
    TextView frgExpertDetailTvCompany;
    @BindView(R.id.frg_expert_detail_tv_name)
    TextView frgExpertDetailTvName;
    @BindView(R.id.frg_expert_detail_tv_des)
    TextView frgExpertDetailTvDes;
    @BindView(R.id.frg_expert_detail_lv)
    MyListView frgExpertDetailLv;
    Unbinder unbinder;
    boolean viewDestroyed = false;
    /**
     * Set in initData and reused by subscribe, so a subscription targets the expert loaded here.
     */
    private String expertId;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewDestroyed = false;
        View view = inflater.inflate(R.layout.fragment_expert_detail, null);
        ScreenAdapter.adaptView(view);
        // initData reads frgExpertDetailIvHead's layout params, so binding must come first.
        unbinder = ButterKnife.bind(this, view);
        initData();
        return view;
    }

    private void initData() {
        // Copies the width into the height to make the image square, so a width of 300 px gives a
        // height of 300 px; if the width is MATCH_PARENT (-1), the height becomes MATCH_PARENT
        // too.
        ViewGroup.LayoutParams layoutParams = frgExpertDetailIvHead.getLayoutParams();
        layoutParams.height = layoutParams.width;
        frgExpertDetailIvHead.setLayoutParams(layoutParams);
        // Requires an arguments Bundle; DingyueFragment.openDetail puts the id under this same
        // "id" key.
        expertId = getArguments().getString("id");
        // The two requests run independently, so their callbacks may arrive in either order.
        requestExpert(expertId);
        requestExpertCourses(expertId);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewDestroyed = true;
        unbinder.unbind();
    }

    private void requestExpert(String expertid) {
        // Only this profile request shows the loading dialog; the course request does not.
        HttpUtil.request("getExpertById", ResonseInfo.class).showLoadingDialog(activity, getString(R.string.cube_ptr_loading))
                .addParam("expertid", expertid).callback(new ExpertDetailInfoCallback(this))
                .postAsync();
    }

    @OnClick(R.id.frg_expert_detail_tv_dingyue)
    public void onViewClicked() {
        // TextUtils.isEmpty treats null and "" alike, and either one sends the user to
        // LoginMobileActivity instead of subscribing.
        if (TextUtils.isEmpty(AppConfig.token)) {
            startActivity(new Intent(activity, LoginMobileActivity.class));
        } else {
            subscribe();
        }
    }

    private void requestExpertCourses(String expertid) {
        HttpUtil.request("expertCourse", ResonseInfo.class).addParam("expertid", expertid)
                .callback(new ExpertDetailCourseCallback(this)).postAsync();
    }

    /**
     * 订阅专家
     */
    private void subscribe() {
        // Sends the stored expertId with the current token, which onViewClicked has just checked
        // is not empty.
        HttpUtil.request("postSubscription", ResonseInfo.class).addParam("expertid", expertId)
                .addParam("usertoken", AppConfig.token)
                .callback(new ExpertDingyueCallback(this))
                .postAsync();
    }
}
