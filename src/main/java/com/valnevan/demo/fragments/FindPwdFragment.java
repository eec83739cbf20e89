/*
 * Runs a password-reset flow across three panels stacked in one layout. In step one the user
 * enters a phone number or email address; tapping Send starts a 60-second resend timer on the Send
 * control and requests a code by SMS or by email. Tapping Next stores the typed code and swaps
 * panel one for panel two. Committing posts the new password with the account and the stored code,
 * using an endpoint name and a parameter key chosen by the Send step. onDestroyView stops the
 * timer and any pending countdown task before unbinding the views.
 */
package com.valnevan.demo.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.hss01248.net.wrapper.HttpUtil;
import com.valnevan.demo.R;
import com.valnevan.demo.beans.ResonseInfo;
import com.valnevan.demo.util.DateUtil;
import com.valnevan.demo.util.ResendCountDownTimer;
import com.valnevan.demo.util.ScreenAdapter;
import com.valnevan.demo.util.ToastUtils;

import java.util.Map;

public class FindPwdFragment extends BaseFragment {


    /**
     * Endpoint name for the final submit: "forgetpwd" after a phone Send, "forgetpwdemail" after
     * an email Send. It stays null until a Send tap passes validation.
     */
    private String forgetAction;
    /**
     * Used as the parameter key for account in submitNewPassword, so the server receives either a
     * phone entry or an email entry.
     */
    private String accountType;
    private String account;

    @BindView(R.id.frg_find_pwd_iv)
    ImageView frgFindPwdIv;

    @BindView(R.id.frg_find_pwd_one_tv_hint1)
    TextView frgFindPwdOneTvHint1;

    @BindView(R.id.frg_find_pwd_one_tv_mobile)
    EditText frgFindPwdOneTvMobile;

    @BindView(R.id.frg_find_pwd_one_tv_send)
    TextView frgFindPwdOneTvSend;

    @BindView(R.id.frg_find_pwd_one_tv_hint2)
    TextView frgFindPwdOneTvHint2;

    @BindView(R.id.frg_find_pwd_one_tv_code)
    EditText frgFindPwdOneTvCode;

    @BindView(R.id.frg_find_pwd_one_tv_next)
    Button frgFindPwdOneTvNext;

    @BindView(R.id.frg_find_pwd_one_ll)
    LinearLayout frgFindPwdOneLl;

    @BindView(R.id.frg_find_pwd_two_ll)
    LinearLayout frgFindPwdTwoLl;

    @BindView(R.id.frg_find_pwd_three_ll)
    LinearLayout frgFindPwdThreeLl;

    @BindView(R.id.frg_find_pwd_three_tv_time)
    TextView frgFindPwdThreeTvTime;

    @BindView(R.id.frg_find_pwd_two_et_pwd1)
    EditText frgFindPwdTwoEtPwd1;

    @BindView(R.id.frg_find_pwd_two_et_pwd2)
    EditText frgFindPwdTwoEtPwd2;

    @BindView(R.id.frg_find_pwd_two_bt_commit)
    Button frgFindPwdTwoBtCommit;

    Unbinder unbinder;
    /**
     * Holds only the most recently posted countdown runnable, so onDestroyView can remove that one
     * and none posted earlier.
     */
    private Runnable countdownTask;

    /**
     * 验证码的倒计时器
     */
    private ResendCountDownTimer codeTimer;
    /**
     * Set when Next is tapped with a non-empty code, and sent unchanged as the code parameter on
     * submit.
     */
    String verifyCode;
    boolean destroyed = false;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        destroyed = false;
        View view = inflater.inflate(R.layout.fragment_find_pwd, null);
        ScreenAdapter.adaptView(view);
        unbinder = ButterKnife.bind(this, view);
        //设置提示文字

        //显示写信息
        showHintText();


        return view;
    }

    /**
     * 显示写信息
     */
    private void showHintText() {

        //1,手机号或者邮箱被渲染颜色
        String hint1 = getString(R.string.write_mobile_email);

        SpannableStringBuilder style = new SpannableStringBuilder(hint1);


        int txGreen = getResources().getColor(R.color.tx_green);
        // Colours characters 2 through 6 (end index 7 is exclusive); setSpan throws if the
        // resolved string is shorter than 7 characters.
        style.setSpan(new ForegroundColorSpan(txGreen), 2, 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        frgFindPwdOneTvHint1.setText(style);

        //2,验证码被渲染颜色
        String hint2 = getString(R.string.write_mobile_code);

        style = new SpannableStringBuilder(hint2);


        // Applies the same colour to characters 2 through 4, so hint2 needs at least 5 characters.
        style.setSpan(new ForegroundColorSpan(txGreen), 2, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        frgFindPwdOneTvHint2.setText(style);


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // The null checks cover a view destroyed before any code was sent or any countdown
        // started; both steps run before the views are unbound.
        if (countdownTask != null)
            handler.removeCallbacks(countdownTask);

        if (codeTimer != null)
            codeTimer.cancel();
        destroyed = true;

        unbinder.unbind();
    }


    @OnClick({R.id.frg_find_pwd_one_tv_send, R.id.frg_find_pwd_one_tv_next, R.id.frg_find_pwd_two_bt_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.frg_find_pwd_one_tv_send: //发送验证码

                // Appending "" turns the Editable into a String; an empty field gives "" and ends
                // in the last toast.
                account = frgFindPwdOneTvMobile.getText() + "";
                if (!TextUtils.isEmpty(account)) {

                    // 根据手机号或者邮箱,进行请求
                    if (DateUtil.isMobile(account)) {//手机号

                        forgetAction = "forgetpwd";
                        accountType = "phone";


                        // 60 * 1000 ms in total with a 1 * 1000 ms step gives sixty one-second
                        // ticks on the Send view. The timer starts before the request is posted,
                        // whatever the request's outcome.
                        codeTimer = new ResendCountDownTimer(activity, 60 * 1000, 1 * 1000, frgFindPwdOneTvSend);
                        codeTimer.start();

                        requestSmsCode(account);
                    } else if (DateUtil.isEmail(account)) {//邮箱

                        forgetAction = "forgetpwdemail";
                        accountType = "email";

                        codeTimer = new ResendCountDownTimer(activity, 60 * 1000, 1 * 1000, frgFindPwdOneTvSend);
                        codeTimer.start();
                        requestEmailCode(account);
                    } else {
                        ToastUtils.showToast(activity, "请输入正确手机号或邮箱");
                    }
                } else {
                    ToastUtils.showToast(activity, "请输入手机号或邮箱");
                }

                break;

            case R.id.frg_find_pwd_one_tv_next:
                //下一步
                //验证码由服务器在提交新密码时检测

                String code = frgFindPwdOneTvCode.getText() + "";

                // Only emptiness is checked; any non-empty text, such as "1", moves the user on to
                // panel two.
                if (TextUtils.isEmpty(code)) {
                    ToastUtils.showToast(activity, "请输入验证码");
                } else {
                    verifyCode = code;
                    frgFindPwdIv.setImageResource(R.mipmap.find_pwd_two);
                    frgFindPwdOneLl.setVisibility(View.GONE);
                    frgFindPwdTwoLl.setVisibility(View.VISIBLE);
                }

                break;

            case R.id.frg_find_pwd_two_bt_commit://提交新密码
                String pwd1 = frgFindPwdTwoEtPwd1.getText() + "";
                String pwd2 = frgFindPwdTwoEtPwd2.getText() + "";

                //输入正确新密码，且两者一致
                if (TextUtils.isEmpty(pwd1) || pwd1.length() < 6) {
                    ToastUtils.showToast(activity, "请输入不少于6位密码");
                } else if (!pwd1.equals(pwd2)) {
                    ToastUtils.showToast(activity, "确认密码与新密码不一致");
                } else {
                    // Relies on forgetAction, accountType and account from an earlier Send tap and
                    // on verifyCode from the Next tap. A phone Send, for example, yields a
                    // "forgetpwd" request carrying phone, newpassword and code.
                    submitNewPassword(pwd1);
                }

                break;
        }
    }

    /**
     * time is passed to CountdownRunnable, whose first run is posted one second later on the
     * inherited handler.
     */
    void startCountdown(int time) {
        countdownTask = new CountdownRunnable(this, time);

        handler.postDelayed(countdownTask, 1000);


    }

    /**
     * 第三个页面显示自动跳转
     *
     * @param time
     */
    void showAutoSkip(int time) {

        // The resource is used as a format string, with time as its argument.
        String autoSkip = getString(R.string.auto_skip, time);
        SpannableStringBuilder style = new SpannableStringBuilder(autoSkip);


        int txGreen = getResources().getColor(R.color.tx_green);
        // Colours only the first character, so the formatted text must not be empty.
        style.setSpan(new ForegroundColorSpan(txGreen), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        frgFindPwdThreeTvTime.setText(style);
    }


    /**
     * 找回密码获取短信验证码
     *
     * @param mobile
     */
    private void requestSmsCode(String mobile) {

        // The response is parsed as a plain Map; type "2" is sent as is, just as in the email
        // request.
        HttpUtil.request("getCode", Map.class)
                .addParam("phone", mobile)
                .addParam("type", "2")
                .callback(new FindPwdCodeCallback(FindPwdFragment.this)).postAsync();


    }


    /**
     * 邮箱找回密码,获取验证码
     *
     * @param email
     */
    private void requestEmailCode(String email) {

        HttpUtil.request("getCodeByEmail", Map.class)
                .addParam("email", email)
                .addParam("type", "2")
                .callback(new FindPwdCodeAltCallback(FindPwdFragment.this)).postAsync();

    }

    /**
     * 设置新密码(手机验证,邮箱验证)
     *
     * @param pwd
     */
    private void submitNewPassword(String pwd) {

        //请求参数，有区别: 手机号,邮箱
        HttpUtil.request(forgetAction, ResonseInfo.class).showLoadingDialog(activity, "正在提交，请稍候...").addParam(accountType, account)
                .addParam("newpassword", pwd).addParam("code", verifyCode).callback(
                new FindPwdStepCallback(FindPwdFragment.this)).postAsync();

    }



}
