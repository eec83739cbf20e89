/*
 * Runs the login screen, where the user enters a phone number or email address and either a
 * verification code or a password. Clicks on the bound views all arrive at onViewClicked, which
 * picks the action by view id: sending a code, logging in, toggling code or password mode, ticking
 * the agreement box, or opening the register, forgot-password and terms pages. loginType and
 * loginTypeKey hold the current mode and are read when a login request is built. Each request is
 * posted asynchronously, and its result is handled by a separate callback object that receives
 * this activity.
 */
package com.valnevan.demo.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hss01248.net.wrapper.HttpUtil;
import com.valnevan.demo.R;
import com.valnevan.demo.util.DateUtil;
import com.valnevan.demo.util.ResendCountDownTimer;
import com.valnevan.demo.util.ScreenAdapter;
import com.valnevan.demo.util.ToastUtils;

import java.util.Map;

public class LoginMobileActivity extends BaseActivity {

    @BindView(R.id.act_login_bt_return)
    Button actLoginBtReturn;
    @BindView(R.id.act_login_et_mobile)
    EditText actLoginEtMobile;
    @BindView(R.id.act_login_tv_send)
    TextView actLoginTvSend;
    @BindView(R.id.act_login_et_pwd_or_code)
    EditText actLoginEtPwdOrCode;
    @BindView(R.id.act_login_iv_waring)
    ImageView actLoginIvWaring;
    @BindView(R.id.act_login_tv_regist)
    TextView actLoginTvRegist;
    @BindView(R.id.act_login_tv_swtich)
    TextView actLoginTvSwtich;
    @BindView(R.id.act_login_bt_login)
    Button actLoginBtLogin;
    @BindView(R.id.act_login_iv_select)
    ImageView actLoginIvSelect;
    @BindView(R.id.act_login_tv_item)
    TextView actLoginTvItem;
    /**
     * Holds the timer from the most recent send; onDestroy cancels it if one was created.
     */
    private ResendCountDownTimer countDownTimer;
    /**
     * "2" means code mode and "1" means password mode. The value is sent as "type" with phone
     * logins and also chooses the endpoint for email logins, so it must stay in step with
     * loginTypeKey.
     */
    private String loginType = "2";
    /**
     * Used as the name of the parameter that carries the entered secret, "code" or "password"; the
     * switch case changes it together with loginType.
     */
    private String loginTypeKey = "code";
    /**
     * Starts ticked; the select icon flips it, and login is refused while it is false.
     */
    private boolean agreementChecked = true; // 默认勾选
    /**
     * Read from the "skipCode" intent extra, defaulting to 1 when the extra is absent.
     */
    int skipCode = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = View.inflate(this, R.layout.activity_login_mobile, null);
        ScreenAdapter.adaptView(view);
        setContentView(view);
        // Binding has to come after setContentView, because it looks the views up in the content
        // that was just set.
        ButterKnife.bind(this);
        readIntentExtras();
    }


    private void readIntentExtras() {
        skipCode = getIntent().getIntExtra("skipCode", 1);
    }


    @OnClick({R.id.act_login_bt_return, R.id.act_login_bt_login, R.id.act_login_tv_send,
            R.id.act_login_tv_regist, R.id.act_login_tv_swtich, R.id.act_login_tv_find_pwd
            , R.id.act_login_iv_select, R.id.act_login_tv_item})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // 注册
            case R.id.act_login_tv_regist:
                Intent intent1 = new Intent(this, TopMenuActivity.class);
                intent1.putExtra("type", TopMenuActivity.PAGE_REGIST);
                startActivity(intent1);
                break;
            // 发送验证码
            case R.id.act_login_tv_send:
                // Appending "" turns the Editable into a String. The phone check runs first, so an
                // input that satisfies DateUtil.isMobile takes the phone branch even if isEmail
                // would also accept it.
                String mobile = actLoginEtMobile.getText() + "";
                if (!TextUtils.isEmpty(mobile)) {
                    if (DateUtil.isMobile(mobile)) {//校验手机号格式
                        // The timer is created and started before the request goes out and does
                        // not wait for its callback; it is given the send label along with the
                        // values 60000 and 1000.
                        countDownTimer = new ResendCountDownTimer(this, 60000, 1000, actLoginTvSend);
                        countDownTimer.start();
                        sendPhoneCode(mobile);
                    } else if (DateUtil.isEmail(mobile)) {//校验邮箱格式
                        countDownTimer = new ResendCountDownTimer(this, 60000, 1000, actLoginTvSend);
                        countDownTimer.start();
                        sendEmailCode(mobile);
                    } else {
                        ToastUtils.showToast(this, "请输入正确手机号或邮箱");
                    }
                } else {
                    ToastUtils.showToast(this, "请输入手机号或邮箱");
                }
                break;

            // 登录
            case R.id.act_login_bt_login:
                // The agreement check comes before any input check, so an unticked box blocks
                // login even when the fields are empty.
                if (!agreementChecked) {
                    ToastUtils.showToast(this, "请阅读并接受本平台条款");
                    return;
                }
                String phone = actLoginEtMobile.getText() + "";
                if (!TextUtils.isEmpty(phone)) {
                    String pwdOrCode = actLoginEtPwdOrCode.getText() + "";
                    // For a phone input with a non-empty secret in code mode, runLogin is posted
                    // with phone, code=<entered value> and type=2, and the method returns at once.
                    if (DateUtil.isMobile(phone)) {//校验手机号格式
                        if (!TextUtils.isEmpty(pwdOrCode)) {
                            loginWithPhone(phone, loginTypeKey, pwdOrCode);
                            return;
                        }
                        // An empty secret gets a hint that matches the current mode instead of a
                        // request.
                        if ("2".equals(loginType)) {
                            ToastUtils.showToast(this, "请输入验证码");
                        } else if ("1".equals(loginType)) {
                            ToastUtils.showToast(this, "请输入密码");
                        }
                    } else if (DateUtil.isEmail(phone)) {//校验邮箱格式
                        if (!TextUtils.isEmpty(pwdOrCode)) {
                            if (!TextUtils.isEmpty(pwdOrCode)) {
                                if ("2".equals(loginType)) {
                                    loginWithEmail("runLoginemail", phone, loginTypeKey, pwdOrCode);
                                } else if ("1".equals(loginType)) {
                                    loginWithEmail("runEmailLogin", phone, loginTypeKey, pwdOrCode);
                                }
                                return;
                            }
                            if ("2".equals(loginType)) {
                                ToastUtils.showToast(this, "请输入验证码");
                            } else if ("1".equals(loginType)) {
                                ToastUtils.showToast(this, "请输入密码");
                            }
                        } else {
                            // Email input with an empty secret reaches this line and gets the
                            // mode-specific hint.
                            ToastUtils.showToast(this, "2".equals(loginType) ? "请输入验证码" : "请输入密码");
                        }
                    } else {
                        ToastUtils.showToast(this, "请输入正确手机号或邮箱");
                    }
                } else {
                    ToastUtils.showToast(this, "请输入手机号或邮箱");
                }
                break;
            // 切换
            case R.id.act_login_tv_swtich:
                // The mode is inferred from the label text. A label showing switch_pwd_login means
                // code mode is active, so the tap enters password mode and relabels to
                // switch_code_login; any other label text falls back to code mode.
                if (getString(R.string.switch_pwd_login).equals(actLoginTvSwtich.getText() + "")) {
                    loginType = "1";
                    loginTypeKey = "password";
                    actLoginTvSwtich.setText(getString(R.string.switch_code_login));
                    // Password mode hides the send-code label and the warning icon, since no code
                    // is requested.
                    actLoginTvSend.setVisibility(View.INVISIBLE);
                    actLoginIvWaring.setVisibility(View.INVISIBLE);
                    actLoginEtPwdOrCode.setHint(getString(R.string.password));
                    // The text class combined with the password variation masks the typed
                    // characters.
                    actLoginEtPwdOrCode.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
                    // The field is cleared on each switch, so a value typed in one mode is never
                    // submitted as the other mode's secret.
                    actLoginEtPwdOrCode.setText("");
                } else {
                    loginType = "2";
                    loginTypeKey = "code";
                    actLoginTvSwtich.setText(getString(R.string.switch_pwd_login));
                    // Code mode shows the send label again; the warning icon's visibility is left
                    // as it is.
                    actLoginTvSend.setVisibility(View.VISIBLE);
                    actLoginEtPwdOrCode.setHint(getString(R.string.mobile_code));
                    actLoginEtPwdOrCode.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    actLoginEtPwdOrCode.setText("");
                }
                break;
            // 忘记密码
            case R.id.act_login_tv_find_pwd:
                Intent intent = new Intent(this, TopMenuActivity.class);
                intent.putExtra("type", TopMenuActivity.PAGE_FIND_PWD);
                startActivity(intent);
                break;
            // 选择
            case R.id.act_login_iv_select:
                // Each tap flips the flag and swaps the checkbox image to match.
                agreementChecked = !agreementChecked;
                if (agreementChecked) {
                    actLoginIvSelect.setImageResource(R.mipmap.checkbox_selected);
                } else {
                    actLoginIvSelect.setImageResource(R.mipmap.checkbox_unselected);
                }
                break;
            // 条款
            case R.id.act_login_tv_item:
                // The terms page is opened in TopMenuActivity as a web page type, with its title
                // and URL passed in a bundle under the "bundle" extra.
                Bundle bundle = new Bundle();
                bundle.putString("title", "免责条款");
                bundle.putString("jump_url", "http://app.platform.example/home/Listn/wapa?id=33");
                Intent intent2 = new Intent(this, TopMenuActivity.class);
                intent2.putExtra("type", TopMenuActivity.PAGE_WEB_NO_RIGHT);
                intent2.putExtra("bundle", bundle);
                startActivity(intent2);
                break;
            // 返回
            case R.id.act_login_bt_return:
                // Return opens MainActivity and then finishes this activity, so it is removed from
                // the back stack.
                startActivity(new Intent(this, MainActivity.class));
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Stops a running countdown so it no longer updates the send label after the activity is
        // gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }


    // 发送验证码
    private void sendPhoneCode(String phone) {
        // Posts to getCode with the phone number and type "4"; the reply is handled by
        // SendPhoneCodeCallback, which gets this activity.
        HttpUtil.request("getCode", Map.class)
                .addParam("phone", phone)
                .addParam("type", "4")
                .callback(new SendPhoneCodeCallback(this))
                .postAsync();
    }


    // 发送验证码
    private void sendEmailCode(String email) {
        // Same as the phone request, but sent to getCodeByEmail with the address under an "email"
        // parameter.
        HttpUtil.request("getCodeByEmail", Map.class)
                .addParam("email", email)
                .addParam("type", "4")
                .callback(new SendEmailCodeCallback(this))
                .postAsync();
    }

    // 登录
    private void loginWithPhone(String phone, String loginTypeKey, String pwdOrCode) {
        // The secret is sent under the name held in loginTypeKey, and the mode under "type", so
        // both parameters change when the mode is toggled.
        HttpUtil.request("runLogin", Map.class)
                .addParam("phone", phone)
                .addParam(loginTypeKey, pwdOrCode)
                .addParam("type", loginType)
                .callback(new PhoneLoginCallback(this))
                .postAsync();
    }

    // 登录
    private void loginWithEmail(String path, String phone, String loginTypeKey, String pwdOrCode) {
        // The address arrives in the parameter named phone but is sent as "email". No "type"
        // parameter is added, because the endpoint path passed in already reflects the mode.
        HttpUtil.request(path, Map.class)
                .addParam("email", phone)
                .addParam(loginTypeKey, pwdOrCode)
                .callback(new EmailLoginCallback(this))
                .postAsync();
    }
}
