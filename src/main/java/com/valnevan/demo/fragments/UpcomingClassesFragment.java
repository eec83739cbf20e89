/*
 * Inflates and screen-adapts the upcoming classes layout, with an init step that currently does
 * nothing.
 */
package com.valnevan.demo.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valnevan.demo.R;
import com.valnevan.demo.util.ScreenAdapter;

public class UpcomingClassesFragment extends BaseFragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_upcoming_classes,null);

        ScreenAdapter.adaptView(view);

        init();

        return view;
    }

    /**
     * Has no body, so the view is returned exactly as inflated and adapted.
     */
    private void init() {

    }

}
