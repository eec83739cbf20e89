/*
 * Personal page. It shows points, nickname and a VIP label from stored preferences, opens the
 * account pages, and logs out. On every resume it redraws from SharedPrefsUtil and posts
 * "getProfileByUsertoken" with the current token, passing the reply to a ProfileListener given
 * this fragment. When shown again after being hidden, it posts only if the last load is older than
 * AppConfig.cacheDuration. The head area is made square once per view creation, after binding and
 * screen adaptation.
 */
package com.valnevan.demo.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.hss01248.net.wrapper.HttpUtil;
import com.valnevan.demo.AppConfig;
import com.valnevan.demo.R;
import com.valnevan.demo.activitys.LoginMobileActivity;
import com.valnevan.demo.activitys.MainActivity;
import com.valnevan.demo.activitys.TopMenuActivity;
import com.valnevan.demo.beans.ResonseInfo;
import com.valnevan.demo.dao.SharedPrefsUtil;
import com.valnevan.demo.util.ScreenAdapter;

/**
 * 个人
 */
public class PersonFragment extends BaseFragment {
    @BindView(R.id.frg_person_iv_head)
    ImageView frgPersonIvHead;
    @BindView(R.id.frg_person_rl_head)
    RelativeLayout frgPersonRlHead;
    @BindView(R.id.frg_person_tv_name)
    TextView frgPersonTvName;
    @BindView(R.id.frg_person_tv_vip)
    TextView frgPersonTvVip;
    @BindView(R.id.frg_person_iv_vip)
    ImageView frgPersonIvVip;
    @BindView(R.id.frg_person_tv_no)
    TextView frgPersonTvNo;
    @BindView(R.id.frg_person_tv_integral)
    TextView frgPersonTvIntegral;
    @BindView(R.id.frg_person_rl_join)
    RelativeLayout frgPersonRlJoin;
    @BindView(R.id.frg_person_ll_member_msg)
    LinearLayout frgPersonLlMemberMsg;
    @BindView(R.id.frg_person_ll_up_pwd)
    LinearLayout frgPersonLlUpPwd;
    @BindView(R.id.frg_person_ll_collect)
    LinearLayout frgPersonLlCollect;
    @BindView(R.id.frg_person_ll_dingyue)
    LinearLayout frgPersonLlDingyue;
    @BindView(R.id.frg_person_ll_see_vedio)
    LinearLayout frgPersonLlSeeVedio;
    @BindView(R.id.frg_person_ll_sign)
    LinearLayout frgPersonLlSign;
    @BindView(R.id.frg_person_ll_version)
    LinearLayout frgPersonLlVersion;
    @BindView(R.id.frg_person_ll_quit)
    LinearLayout frgPersonLlQuit;
    Unbinder unbinder;

    /**
     * False from onCreateView until onDestroyView, so it tells whether the bound views exist.
     */
    boolean destroyed = false;

    /**
     * Milliseconds of the last profile load, compared in refreshIfStale. While it stays 0, showing
     * the page reloads whenever cacheDuration is below the current epoch time.
     */
    long lastLoadTime = 0;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        destroyed = false;

        View view = inflater.inflate(R.layout.fragment_person, null);
        ScreenAdapter.adaptView(view);
        unbinder = ButterKnife.bind(this, view);

        initHeadLayout();

        return view;
    }

    /**
     * 调整头像为正方形
     */
    private void initHeadLayout() {
        // Copies width into height for both the head container and the image after adaptView has
        // run, so a width of 200 px gives a 200 px square. If width holds MATCH_PARENT or
        // WRAP_CONTENT, height gets that same setting instead of a size.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) frgPersonRlHead.getLayoutParams();
        layoutParams.height = layoutParams.width;
        frgPersonRlHead.setLayoutParams(layoutParams);

        ViewGroup.LayoutParams headParams = frgPersonIvHead.getLayoutParams();
        headParams.height = headParams.width;
        frgPersonIvHead.setLayoutParams(headParams);

        // Also shows the host's title bar, as happens when the page is shown again after being
        // hidden.
        selectHomeTab();
    }

    private void refreshIfStale() {
        if (System.currentTimeMillis() - lastLoadTime > AppConfig.cacheDuration) {
            requestProfile();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // 展示本地保存的个人信息
        frgPersonTvIntegral.setText(String.valueOf(SharedPrefsUtil.get(activity, "integral_key", "0")));
        frgPersonTvName.setText(String.valueOf(SharedPrefsUtil.get(activity, "nick_key", "")));
        // Only a stored grade of exactly "2" shows the VIP label. Any other value, or none, hides
        // it with GONE so it takes no space. The cast throws if a non-text value was stored under
        // this key.
        if ("2".equals((String)SharedPrefsUtil.get(activity, "grade_key", ""))) {
            frgPersonTvVip.setVisibility(View.VISIBLE);
        } else {
            frgPersonTvVip.setVisibility(View.GONE);
        }

        // Requests on every resume, regardless of the staleness check that onHiddenChanged uses.
        requestProfile();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        destroyed = true;
        unbinder.unbind();
    }

    @OnClick({R.id.frg_person_rl_join, R.id.frg_person_ll_member_msg,
            R.id.frg_person_ll_up_pwd, R.id.frg_person_ll_collect,
            R.id.frg_person_ll_dingyue, R.id.frg_person_ll_see_vedio,
            R.id.frg_person_ll_sign, R.id.frg_person_ll_version,
            R.id.frg_person_ll_quit})
    public void onViewClicked(View view) {
        Intent intent;
        // Every row except quit opens TopMenuActivity with a "type" extra that selects the page to
        // show; the cases differ only in that constant.
        switch (view.getId()) {
            case R.id.frg_person_rl_join:
                intent = new Intent(activity, TopMenuActivity.class);
                intent.putExtra("type", TopMenuActivity.PAGE_JOIN_MEMBER);
                startActivity(intent);
                break;
            case R.id.frg_person_ll_member_msg:
                intent = new Intent(activity, TopMenuActivity.class);
                intent.putExtra("type", TopMenuActivity.PAGE_UP_MSG);
                startActivity(intent);
                break;
            case R.id.frg_person_ll_up_pwd:
                intent = new Intent(activity, TopMenuActivity.class);
                intent.putExtra("type", TopMenuActivity.PAGE_UP_PWD);
                startActivity(intent);
                break;
            case R.id.frg_person_ll_collect:
                intent = new Intent(activity, TopMenuActivity.class);
                intent.putExtra("type", TopMenuActivity.PAGE_MY_COLLECT);
                startActivity(intent);
                break;
            case R.id.frg_person_ll_dingyue:
                intent = new Intent(activity, TopMenuActivity.class);
                intent.putExtra("type", TopMenuActivity.PAGE_ORDER_SUBSCRIPTION);
                startActivity(intent);
                break;
            case R.id.frg_person_ll_see_vedio:
                intent = new Intent(activity, TopMenuActivity.class);
                intent.putExtra("type", TopMenuActivity.PAGE_SEEN_VIDEO);
                startActivity(intent);
                break;
            case R.id.frg_person_ll_sign:
                intent = new Intent(activity, TopMenuActivity.class);
                intent.putExtra("type", TopMenuActivity.PAGE_SIGN);
                startActivity(intent);
                break;
            case R.id.frg_person_ll_version:
                intent = new Intent(activity, TopMenuActivity.class);
                intent.putExtra("type", TopMenuActivity.PAGE_VERSION);
                startActivity(intent);
                break;
            case R.id.frg_person_ll_quit:
                // Logout clears the in-memory token and grade and every stored preference, then
                // opens the login screen. Finishing the host activity means Back does not return
                // to it.
                AppConfig.token = null;
                AppConfig.grade = null;
                SharedPrefsUtil.clear(activity);

                startActivity(new Intent(activity, LoginMobileActivity.class));
                activity.finish();
                break;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only showing the page, not hiding it, triggers the title bar and a possible reload.
        if (!hidden) {
            selectHomeTab();
            refreshIfStale();
        }
    }

    private void selectHomeTab() {
        if (activity instanceof MainActivity) {
            ((MainActivity) activity).setTitleVisibility(View.VISIBLE);
        }
    }

    private void requestProfile() {
        // The token is read from AppConfig when the call is made, so a newer login's token is used
        // without rebuilding the fragment.
        HttpUtil.request("getProfileByUsertoken", ResonseInfo.class)
                .addParam("usertoken", AppConfig.token)
                .callback(new ProfileListener(this))
                .postAsync();
    }
}
