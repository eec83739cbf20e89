/*
 * Shows three pages (about us, public welfare and contact us) in a ViewPager with a TabLayout tied
 * to it. onCreateView inflates and scales the layout and binds the views. It then builds the pages
 * and adapter before wiring the tabs, since setupTabs reads titles from the pages array and links
 * the tabs to the already-configured pager. Page-change and tab-select events go to listener
 * objects that hold this fragment. onDestroyView releases the view bindings.
 */
package com.valnevan.demo.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.valnevan.demo.R;
import com.valnevan.demo.adapters.PagerAdapter;
import com.valnevan.demo.beans.PagerInfo;
import com.valnevan.demo.util.ScreenAdapter;

/**
 * 社会责任: about us, public welfare and contact us, one tab each.
 */
public class SocialResponsibilityFragment extends BaseFragment {
    Unbinder unbinder;
    @BindView(R.id.frg_social_responsibility_tl)
    TabLayout frgSocialResponsibilityTl;
    @BindView(R.id.frg_social_responsibility_vp)
    ViewPager frgSocialResponsibilityVp;

    /**
     * Filled by initPages and read by setupTabs, so initPages must run first; its length sets both
     * the tab count and the off-screen page limit.
     */
    private PagerInfo[] pages = new PagerInfo[3];

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_social_responsibility, null);
        ScreenAdapter.adaptView(view);
        // Binding must come before initPages and setupTabs, which both use the bound pager and tab
        // layout.
        unbinder = ButterKnife.bind(this, view);
        initPages();
        setupTabs();
        return view;
    }

    private void initPages() {
        pages[0] = new PagerInfo(getString(R.string.about_us), AboutUsFragment.class, null);
        pages[1] = new PagerInfo(getString(R.string.public_welfare), PublicWelfareFragment.class, null);
        pages[2] = new PagerInfo(getString(R.string.contact_us), ContactUsFragment.class, null);

        PagerAdapter adapter = new PagerAdapter(activity, getChildFragmentManager(), pages);
        frgSocialResponsibilityVp.setAdapter(adapter);
        // With a limit of 3 and only 3 pages, every page stays alive once created, so switching
        // tabs does not rebuild the child fragments.
        frgSocialResponsibilityVp.setOffscreenPageLimit(pages.length);
        // This runs before setupTabs, so clearing here does not remove the listener that
        // setupWithViewPager adds afterwards.
        frgSocialResponsibilityVp.clearOnPageChangeListeners();
        frgSocialResponsibilityVp.addOnPageChangeListener(new SocialResponsibilityPageListener(this));
    }

    private void setupTabs() {
        for (int i = 0; i < pages.length; i++) {
            frgSocialResponsibilityTl.addTab(frgSocialResponsibilityTl.newTab().setText(pages[i].getTitle()));
        }
        // Links tab selection and the pager's current page so that each follows the other.
        frgSocialResponsibilityTl.setupWithViewPager(frgSocialResponsibilityVp);
        frgSocialResponsibilityTl.setSmoothScrollingEnabled(true);
        frgSocialResponsibilityTl.setOnTabSelectedListener(new SocialResponsibilityTabListener(this));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The bound fields are nulled only after the superclass has torn the view down.
        unbinder.unbind();
    }
}
