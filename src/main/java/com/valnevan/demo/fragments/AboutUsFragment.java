/*
 * Shows a horizontal list of three fixed organization names. onCreateView inflates the layout,
 * rescales it through ScreenAdapter, binds the RecyclerView with ButterKnife and then fills the
 * list; onDestroyView releases that binding.
 */
package com.valnevan.demo.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.valnevan.demo.R;
import com.valnevan.demo.adapters.AboutUsAdapter;
import com.valnevan.demo.util.ScreenAdapter;

import java.util.ArrayList;
import java.util.List;

public class AboutUsFragment extends BaseFragment {

    Unbinder unbinder;
    @BindView(R.id.frg_about_us_rv)
    RecyclerView frgAboutUsRv;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_about_us, null);
        // This runs before the adapter is set, so this call rescales only the inflated layout and
        // not the rows the adapter adds later.
        ScreenAdapter.adaptView(view);
        unbinder = ButterKnife.bind(this, view);
        // Uses frgAboutUsRv, so it has to come after ButterKnife.bind.
        initRecyclerView();
        return view;
    }

    private void initRecyclerView() {
        // activity is set in BaseFragment.onCreate, which runs before onCreateView.
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        frgAboutUsRv.setLayoutManager(layoutManager);

        List<String> corps = new ArrayList<>();
        corps.add("示例机构一");
        corps.add("示例机构二");
        corps.add("示例机构三");

        AboutUsAdapter aboutUsAdapter = new AboutUsAdapter(activity, corps);
        // The listener is given the same list instance that the adapter shows.
        aboutUsAdapter.setClickListener(new AboutUsItemClickListener(this, corps));
        frgAboutUsRv.setAdapter(aboutUsAdapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound field. The generated Unbinder throws IllegalStateException if it is
        // called a second time.
        unbinder.unbind();
    }
}
