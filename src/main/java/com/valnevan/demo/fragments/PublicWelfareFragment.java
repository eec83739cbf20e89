/*
 * Shows a grid of partner entries and opens the partner page when the "more" row is tapped.
 * onCreateView inflates and scales the layout, binds the annotated fields through ButterKnife,
 * then fills the grid. onDestroyView releases those bindings.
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

import com.valnevan.demo.R;
import com.valnevan.demo.activitys.TopMenuActivity;
import com.valnevan.demo.adapters.PartnerAdapter;
import com.valnevan.demo.beans.PartnerInfo;
import com.valnevan.demo.util.ScreenAdapter;
import com.valnevan.demo.views.MyGridView;

import java.util.ArrayList;
import java.util.List;

public class PublicWelfareFragment extends BaseFragment {

	Unbinder unbinder;
	@BindView(R.id.frg_public_welfare_mgv_partner)
	MyGridView frgPublicWelfareMgvPartner;
	@BindView(R.id.frg_public_welfare_ll_more_partner)
	LinearLayout frgPublicWelfareLlMorePartner;

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Inflated with a null parent, so the root's layout parameters are not resolved against
		// the container.
		View view = inflater.inflate(R.layout.fragment_public_welfare, null);
		ScreenAdapter.adaptView(view);
		unbinder = ButterKnife.bind(this, view);

		// Called after bind because loadPartners uses the bound grid field.
		loadPartners();
		return view;
	}

	private void loadPartners(){
		// Eight default-constructed PartnerInfo entries, so the grid always shows eight cells and
		// no data is loaded from elsewhere.
		List<PartnerInfo> list = new ArrayList<>();
		for(int i=0; i<8; i++){
			PartnerInfo pi = new PartnerInfo();
			list.add(pi);
		}
		PartnerAdapter adapter = new PartnerAdapter(activity, list);
		frgPublicWelfareMgvPartner.setAdapter(adapter);
	}


	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Runs after super. The unbinder nulls the two bound fields and detaches the "more" row's
		// click listener.
		unbinder.unbind();
	}

	@OnClick(R.id.frg_public_welfare_ll_more_partner)
	public void onViewClicked() {
		Intent intent = new Intent(activity, TopMenuActivity.class);
		intent.putExtra("type", TopMenuActivity.PAGE_PARTNER);
		startActivity(intent);
	}
}
