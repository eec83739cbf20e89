/*
 * Shows the user's points and sign-in records and posts sign-ins. onCreateView parses the stored
 * points once, requests page curPage of getSignListByUsertoken through loadSignList and installs a
 * pull-to-refresh handler built on this fragment. SignListCallback handles list replies. The
 * button posts signIn, handled by SignInCallback, and both requests carry AppConfig.token as read
 * at call time.
 */
package com.valnevan.demo.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.hss01248.net.wrapper.HttpUtil;
import com.hss01248.net.wrapper.RequestBuilder;
import com.valnevan.demo.AppConfig;
import com.valnevan.demo.R;
import com.valnevan.demo.adapters.IntegralAdapter;
import com.valnevan.demo.beans.IntegralInfo;
import com.valnevan.demo.beans.ResonseInfo;
import com.valnevan.demo.dao.SharedPrefsUtil;
import com.valnevan.demo.util.ScreenAdapter;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 会员签到: the points saved under integral_key, the sign-in button and the paged sign-in records.
 */
public class SignFragment extends BaseFragment {

    @BindView(R.id.frg_sign_tv_integral)
    TextView frgSignTvIntegral;
    @BindView(R.id.frg_sign_bt_sign)
    Button frgSignBtSign;
    @BindView(R.id.frg_sign_lv)
    ListView frgSignLv;
    @BindView(R.id.frg_sing_pcfl)
    PtrClassicFrameLayout frgSingPcfl;
    Unbinder unbinder;
    int integral;
    List<IntegralInfo> signList;
    IntegralAdapter adapter;
    int curPage = 0;
    int pageSize = 10;
    /**
     * False from view creation until onDestroyView sets it, before the views are unbound.
     */
    boolean destroyed = false;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        destroyed = false;
        View view = inflater.inflate(R.layout.fragment_sign, null);
        ScreenAdapter.adaptView(view);
        unbinder = ButterKnife.bind(this, view);
        // The default "0" covers a missing key. parseInt accepts only integer text, such as "12"
        // giving 12; anything else, such as "12.5", throws NumberFormatException.
        integral = Integer.parseInt(String.valueOf(SharedPrefsUtil.get(activity, "integral_key", "0")));
        // Concatenation turns the int into text; setText with a bare int would look it up as a
        // string resource id.
        frgSignTvIntegral.setText("" + integral);
        // With the defaults this asks for page "0" of size "10", which also resets signList.
        loadSignList(curPage + "", pageSize + "");
        frgSingPcfl.setPtrHandler(new SignFragmentRefreshHandler(this));
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        destroyed = true;
        unbinder.unbind();
    }

    /**
     * Page "0" starts a new list, with the loading dialog while the page is visible.
     */
    void loadSignList(String curPage, String pageSize) {
        RequestBuilder request = HttpUtil.request("getSignListByUsertoken", ResonseInfo.class);
        // Only the exact text "0" resets; other pages keep signList and show no dialog.
        if ("0".equals(curPage)) {
            signList = new ArrayList<>();
            if (getUserVisibleHint()) {
                request.showLoadingDialog(activity, getString(R.string.cube_ptr_loading));
            }
        }
        request.addParam("curPage", curPage).addParam("pageSize", pageSize).addParam("usertoken", AppConfig.token)
                .callback(new SignListCallback(this)).postAsync();
    }

    //签到
    @OnClick(R.id.frg_sign_bt_sign)
    public void onViewClicked() {
        HttpUtil.request("signIn", ResonseInfo.class).addParam("usertoken", AppConfig.token)
                .callback(new SignInCallback(this)).postAsync();
    }
}
