/*
 * Shows partners in a grid. Each time the view is made, it sends a "getPartners" request with a
 * loading dialog and passes the reply to a PartnersListener given this fragment. The destroyed
 * flag is cleared in onCreateView and set in onDestroyView, so it tells whether the bound grid
 * still exists.
 */
package com.valnevan.demo.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.hss01248.net.wrapper.HttpUtil;
import com.valnevan.demo.R;
import com.valnevan.demo.beans.ResonseInfo;
import com.valnevan.demo.util.ScreenAdapter;

/**
 * 合作伙伴
 */
public class PartnerFragment extends BaseFragment {
    @BindView(R.id.frg_partner_gv)
    GridView frgPartnerGv;
    Unbinder unbinder;

    /**
     * True once the view is torn down, until the view is made again.
     */
    boolean destroyed = false;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        destroyed = false;

        View view = inflater.inflate(R.layout.fragment_partner, null);
        ScreenAdapter.adaptView(view);
        unbinder = ButterKnife.bind(this, view);

        loadData();

        return view;
    }

    private void loadData() {
        requestPartners();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        destroyed = true;
        // Unbinding after super clears frgPartnerGv, so any later access to the grid sees null.
        unbinder.unbind();
    }

    private void requestPartners() {
        HttpUtil.request("getPartners", ResonseInfo.class)
                .showLoadingDialog(activity, getString(R.string.cube_ptr_loading))
                .callback(new PartnersListener(this))
                .getAsync();
    }
}
