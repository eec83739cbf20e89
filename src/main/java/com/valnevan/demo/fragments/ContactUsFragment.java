/*
 * Contact screen with four info labels, three input fields and a commit button. onCreateView
 * inflates and binds the layout, then fills in the labels. The binding class routes the commit
 * button to onViewClicked, and onDestroyView releases the bindings.
 */
package com.valnevan.demo.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.valnevan.demo.R;
import com.valnevan.demo.util.ScreenAdapter;

public class ContactUsFragment extends BaseFragment {

    @BindView(R.id.frg_contact_us_tv_address)
    TextView frgContactUsTvAddress;
    @BindView(R.id.frg_contact_us_tv_tel)
    TextView frgContactUsTvTel;
    @BindView(R.id.frg_contact_us_tv_email)
    TextView frgContactUsTvEmail;
    @BindView(R.id.frg_contact_us_tv_zip)
    TextView frgContactUsTvZip;
    @BindView(R.id.frg_contact_us_et_name)
    EditText frgContactUsEtName;
    @BindView(R.id.frg_contact_us_et_email)
    EditText frgContactUsEtEmail;
    @BindView(R.id.frg_contact_us_et_leave)
    EditText frgContactUsEtLeave;
    @BindView(R.id.frg_contact_us_bt_commit)
    Button frgContactUsBtCommit;
    Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_contact_us, null);
        ScreenAdapter.adaptView(view);
        // setLabels needs the bound TextViews, so binding must come first.
        unbinder = ButterKnife.bind(this, view);
        setLabels();
        return view;
    }

    /**
     * Each label is its string resource followed by a colon; R.string.emal is the resource used
     * for the email label.
     */
    private void setLabels() {
        frgContactUsTvAddress.setText(getString(R.string.address) + ":");
        frgContactUsTvTel.setText(getString(R.string.telephone) + ":");
        frgContactUsTvEmail.setText(getString(R.string.emal) + ":");
        frgContactUsTvZip.setText(getString(R.string.zip_code) + ":");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Also removes the commit button's click listener, through the binding's unbind.
        unbinder.unbind();
    }

    /**
     * Attached to frg_contact_us_bt_commit through ContactUsClickListener in the binding class.
     */
    @OnClick(R.id.frg_contact_us_bt_commit)
    public void onViewClicked() {
    }
}
