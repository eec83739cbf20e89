/*
 * Shows an online registration form. On creation it binds the views and starts an asynchronous
 * getContacts request. The commit button runs onViewClicked, which checks the fields in a fixed
 * order and, when all pass, posts them to onlineReg. Both responses are handed to callback objects
 * that receive this fragment.
 */
package com.valnevan.demo.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.hss01248.net.wrapper.HttpUtil;
import com.valnevan.demo.R;
import com.valnevan.demo.beans.ResonseInfo;
import com.valnevan.demo.util.DateUtil;
import com.valnevan.demo.util.ScreenAdapter;
import com.valnevan.demo.util.ToastUtils;

import java.util.List;

/**
 * 线下实操班-在线报名
 */
public class LineRegistFragment extends BaseFragment {
    Unbinder unbinder;
    @BindView(R.id.frg_line_regist_tv_name)
    TextView frgLineRegistTvName;
    @BindView(R.id.frg_line_regist_tv_mobile)
    TextView frgLineRegistTvMobile;
    @BindView(R.id.frg_line_regist_tv_email)
    TextView frgLineRegistTvEmail;
    @BindView(R.id.frg_line_regist_et_name)
    EditText frgLineRegistEtName;
    @BindView(R.id.frg_line_regist_et_phone)
    EditText frgLineRegistEtPhone;
    @BindView(R.id.frg_line_regist_et_email)
    EditText frgLineRegistEtEmail;
    @BindView(R.id.frg_line_regist_et_company)
    EditText frgLineRegistEtCompany;
    @BindView(R.id.frg_line_regist_bt_commit)
    Button frgLineRegistBtCommit;
    @BindView(R.id.frg_line_regist_tv_course)
    TextView frgLineRegistTvCourse;
    @BindView(R.id.frg_line_regist_rl_course)
    RelativeLayout frgLineRegistRlCourse;
    @BindView(R.id.frg_line_regist_tv_title)
    TextView frgLineRegistTvTitle;
    @BindView(R.id.frg_line_regist_rl_title)
    RelativeLayout frgLineRegistRlTitle;

    List<String> courses;
    List<String> titles;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_line_regist, null);
        ScreenAdapter.adaptView(view);
        unbinder = ButterKnife.bind(this, view);
        init();
        return view;
    }


    private void init() {

        // Fires a GET for getContacts whose ResonseInfo result goes to LineRegistInfoCallback;
        // onCreateView returns before the response arrives.
        loadContacts();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Releases the twelve bound views and the commit click listener.
        unbinder.unbind();
    }


    @OnClick(R.id.frg_line_regist_bt_commit)
    public void onViewClicked() {

        // Concatenating with an empty string turns each field's CharSequence into a String. The
        // course and the title come from the TextViews' shown text, not from edit fields.
        String name = "" + frgLineRegistEtName.getText();
        String course_id = "" + frgLineRegistTvCourse.getText();
        String phone = "" + frgLineRegistEtPhone.getText();
        String eMail = "" + frgLineRegistEtEmail.getText();
        String titleInfo = "" + frgLineRegistTvTitle.getText();
        String org_name = "" + frgLineRegistEtCompany.getText();

        // The checks stop at the first failure, show one toast and send nothing. For example, a
        // filled name with an empty course text shows the course prompt even if phone and email
        // are also empty.
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showToast(activity, "请输入姓名");
            return;
        }

        if (TextUtils.isEmpty(course_id)) {
            ToastUtils.showToast(activity, "请选择课程");
            return;
        }

        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showToast(activity, "请输入电话");
            return;
        }

        if (TextUtils.isEmpty(eMail)) {
            ToastUtils.showToast(activity, "请输入邮箱");
            return;
        }

        // Runs only on a non-empty address, after the emptiness check above, so an empty email
        // always gets the enter-email prompt rather than the format prompt.
        if (!DateUtil.isEmail(eMail)) {
            ToastUtils.showToast(activity, "请输入正确邮箱");
            return;
        }

        if (TextUtils.isEmpty(titleInfo)) {
            ToastUtils.showToast(activity, "请选择职称");
            return;
        }

        if (TextUtils.isEmpty(org_name)) {
            ToastUtils.showToast(activity, "请输入公司名称");
            return;
        }

        submitRegist(name, course_id, phone, eMail, titleInfo, org_name);
    }

    private void loadContacts() {
        HttpUtil.request("getContacts", ResonseInfo.class)
                .callback(new LineRegistInfoCallback(this))
                .getAsync();
    }

    private void submitRegist(String name, String course_id, String phone, String eMail, String titleInfo, String org_name) {
        // Posts to onlineReg while a loading dialog is shown. The phone value is sent under the
        // key tel and the company under org_name, and the result goes to LineRegistSubmitCallback.
        HttpUtil.request("onlineReg", ResonseInfo.class)
                .showLoadingDialog(activity, "正在提交，请稍候...")
                .addParam("name", name)
                .addParam("course_id", course_id)
                .addParam("tel", phone)
                .addParam("email", eMail)
                .addParam("title", titleInfo)
                .addParam("org_name", org_name)
                .callback(new LineRegistSubmitCallback(this))
                .postAsync();
    }


}
