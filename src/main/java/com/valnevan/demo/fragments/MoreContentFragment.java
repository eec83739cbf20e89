/*
 * Shows a menu of six entries in the host activity. Five open TopMenuActivity with a page type
 * extra. The join entry either switches the main screen's tab or opens the join page, depending on
 * AppConfig.grade. Whenever the fragment is created or shown again, it makes the host's title bar
 * visible.
 */
package com.valnevan.demo.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.valnevan.demo.AppConfig;
import com.valnevan.demo.R;
import com.valnevan.demo.activitys.MainActivity;
import com.valnevan.demo.activitys.TopMenuActivity;
import com.valnevan.demo.util.ScreenAdapter;

public class MoreContentFragment extends BaseFragment {
    Unbinder unbinder;
    @BindView(R.id.frg_more_content_ll_responsibility)
    LinearLayout frgMoreContentLlResponsibility;
    @BindView(R.id.frg_more_content_ll_expert)
    LinearLayout frgMoreContentLlExpert;
    @BindView(R.id.frg_more_content_ll_course)
    LinearLayout frgMoreContentLlCourse;
    @BindView(R.id.frg_more_content_ll_prix)
    LinearLayout frgMoreContentLlPrix;
    @BindView(R.id.frg_more_content_ll_partner)
    LinearLayout frgMoreContentLlPartner;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_more_content, null);
        ScreenAdapter.adaptView(view);
        unbinder = ButterKnife.bind(this, view);
        init();
        return view;
    }


    /**
     * Title visibility is set here on first creation and again in onHiddenChanged on each later
     * show.
     */
    private void init() {

        showHomeTab();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();

        unbinder.unbind();
    }


    /**
     * Six ids are handled but only five have fields; the join entry is bound only for clicks.
     */
    @OnClick({R.id.frg_more_content_ll_responsibility, R.id.frg_more_content_ll_expert, R.id.frg_more_content_ll_course, R.id.frg_more_content_ll_prix, R.id.frg_more_content_ll_partner, R.id.frg_more_content_ll_join})
    public void onViewClicked(View view) {

        // Every branch except join builds the same Intent and differs only in the type constant
        // passed to TopMenuActivity.
        switch (view.getId()) {

            case R.id.frg_more_content_ll_responsibility:

                Intent responsibilityIntent = new Intent(activity, TopMenuActivity.class);
                responsibilityIntent.putExtra("type", TopMenuActivity.PAGE_SOCIAL_RESPONSIBILITY);
                startActivity(responsibilityIntent);

                break;
            case R.id.frg_more_content_ll_expert:

                Intent expertIntent = new Intent(activity, TopMenuActivity.class);
                expertIntent.putExtra("type", TopMenuActivity.PAGE_EXPERT);
                startActivity(expertIntent);

                break;
            case R.id.frg_more_content_ll_course:

                Intent courseIntent = new Intent(activity, TopMenuActivity.class);
                courseIntent.putExtra("type", TopMenuActivity.PAGE_LINE_COURSE);
                startActivity(courseIntent);

                break;
            case R.id.frg_more_content_ll_prix:

                Intent prixIntent = new Intent(activity, TopMenuActivity.class);
                prixIntent.putExtra("type", TopMenuActivity.PAGE_GRAND_PRIX);
                startActivity(prixIntent);

                break;
            case R.id.frg_more_content_ll_partner:

                Intent partnerIntent = new Intent(activity, TopMenuActivity.class);
                partnerIntent.putExtra("type", TopMenuActivity.PAGE_PARTNER);
                startActivity(partnerIntent);

                break;
            case R.id.frg_more_content_ll_join:

                // equals is called on the literal, so a null grade falls to the else branch. With
                // grade 2 the cast requires the host to be MainActivity, and index 3 goes to
                // checkRadioButton instead of a page being opened; any other grade opens the join
                // page.
                if ("2".equals(AppConfig.grade)) {

                    MainActivity mainActivity = (MainActivity) activity;
                    mainActivity.checkRadioButton(3);

                } else {
                    Intent joinIntent = new Intent(activity, TopMenuActivity.class);
                    joinIntent.putExtra("type", TopMenuActivity.PAGE_JOIN_MEMBER);
                    startActivity(joinIntent);
                }
                break;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        if (!hidden) {
            showHomeTab();
        }
    }

    //显示homeTab
    private void showHomeTab() {

        // The instanceof check lets the fragment run under another host without touching a title.
        if (activity instanceof MainActivity) {

            MainActivity mainActivity = (MainActivity) activity;
            mainActivity.setTitleVisibility(View.VISIBLE);
        }
    }
}
