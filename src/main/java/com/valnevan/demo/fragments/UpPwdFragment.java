/*
 * Lets the user change their password. The button handler checks that the new password has at
 * least six characters and matches the confirmation. Only then does submitPassword post an
 * "updatepwd" request with the old and new passwords and AppConfig.token, handled by
 * UpPwdSubmitCallback.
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.hss01248.net.wrapper.HttpUtil;
import com.valnevan.demo.AppConfig;
import com.valnevan.demo.R;
import com.valnevan.demo.beans.ResonseInfo;
import com.valnevan.demo.util.ScreenAdapter;
import com.valnevan.demo.util.ToastUtils;

public class UpPwdFragment extends BaseFragment {
    Unbinder unbinder;

    @BindView(R.id.frg_up_pwd_et_old)
    EditText frgUpPwdEtOld;
    @BindView(R.id.frg_up_pwd_et_new)
    EditText frgUpPwdEtNew;
    @BindView(R.id.frg_up_pwd_et_new_two)
    EditText frgUpPwdEtNewTwo;
    @BindView(R.id.frg_up_pwd_bt_up)
    Button frgUpPwdBtUp;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_up_pwd, null);
        ScreenAdapter.adaptView(view);
        // Bound fields stay valid until onDestroyView calls unbind.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick(R.id.frg_up_pwd_bt_up)
    public void onViewClicked() {

        // The old password is sent as typed and is not checked on this side.
        String oldPwd = frgUpPwdEtOld.getText() + "";
        String newPwd = frgUpPwdEtNew.getText() + "";
        String newPwdTwo = frgUpPwdEtNewTwo.getText() + "";

        // Length must be at least 6; for example, "abc12" has length 5 and only gets the toast.
        // The isEmpty test also covers a length of 0.
        if (TextUtils.isEmpty(newPwd) || newPwd.length() < 6) {
            ToastUtils.showToast(activity, "请输入不少于6位密码");
        } else {
            // The confirmation must match exactly, case and spaces included, before anything is
            // sent.
            if (newPwd.equals(newPwdTwo)) {
                submitPassword(oldPwd, newPwd);
            }else{
                ToastUtils.showToast(activity,"确认密码与新密码不一致");
            }
        }
    }

    private void submitPassword(String oldPwd, String newPwd) {
        // The loading dialog is tied to the activity while the asynchronous POST runs.
        HttpUtil.request("updatepwd", ResonseInfo.class)
                .showLoadingDialog(activity, "正在提交，请稍候...")
                .addParam("oldpassword",oldPwd)
                .addParam("newpassword",newPwd)
                .addParam("usertoken", AppConfig.token)
                .callback(new UpPwdSubmitCallback(this))
                .postAsync();
    }
}
