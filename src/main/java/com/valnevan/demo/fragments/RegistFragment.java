/*
 * Registration screen that accepts a mobile number or an e-mail address, requests a verification
 * code for it and submits the account. onViewClicked dispatches by view id: it toggles the terms
 * checkbox, opens the terms page, sends a code with a sixty-second resend countdown, or validates
 * the form and posts the matching register request. Requests run asynchronously through HttpUtil,
 * each with a callback object that receives this fragment. The skip runnable and the resend timer
 * are both stopped in onDestroyView before the ButterKnife bindings are cleared.
 */
package com.valnevan.demo.fragments;

import android.content.Intent;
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
import com.valnevan.demo.activitys.TopMenuActivity;
import com.valnevan.demo.beans.ResonseInfo;
import com.valnevan.demo.util.DateUtil;
import com.valnevan.demo.util.ResendCountDownTimer;
import com.valnevan.demo.util.ScreenAdapter;
import com.valnevan.demo.util.ToastUtils;

import java.util.Map;

public class RegistFragment extends BaseFragment {

	Unbinder unbinder;
	@BindView(R.id.act_regist_ll_sucess)
	LinearLayout actRegistLlSucess;
	@BindView(R.id.act_regist_tv_skp)
	TextView actRegistTvSkp;
	@BindView(R.id.act_login_tv_send)
	TextView actLoginTvSend;
	@BindView(R.id.act_regist_et_code)
	EditText actRegistEtCode;
	@BindView(R.id.act_regist_et_mobile)
	EditText actRegistEtMobile;
	@BindView(R.id.act_regist_bt_commot)
	Button actRegistBtCommot;
	@BindView(R.id.act_regist_et_pwd2)
	EditText actRegistEtPwd2;
	@BindView(R.id.act_regist_et_pwd1)
	EditText actRegistEtPwd1;

	/**
	 * Set by startSkipCountdown and removed from the handler in onDestroyView, so a pending step
	 * cannot run against unbound views.
	 */
	private Runnable skipRunnable;
	private ResendCountDownTimer countDownTimer;
	// "1" for a mobile number, "2" for an e-mail address
	private String accountType;
	@BindView(R.id.act_regist_ll_regist)
	LinearLayout actRegistLlRegist;
	@BindView(R.id.fra_regist_iv_select)
	ImageView fraRegistIvSelect;
	@BindView(R.id.fra_regist_tv_item)
	TextView fraRegistTvItem;
	/**
	 * Starts true, so submitting is allowed until the user unchecks the terms box.
	 */
	private boolean agreed = true;

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_regist, null);
		ScreenAdapter.adaptView(view);
		unbinder = ButterKnife.bind(this, view);

		initViews();

		return view;
	}


	private void initViews() {

	}


	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Both cleanups happen before unbind, so no queued step or timer tick can touch views that
		// unbind is about to null.
		if (skipRunnable != null) {
			handler.removeCallbacks(skipRunnable);
		}
		if (countDownTimer != null) {
			countDownTimer.cancel();
		}
		unbinder.unbind();
	}


	@OnClick({R.id.act_login_tv_send, R.id.act_regist_bt_commot, R.id.fra_regist_iv_select, R.id.fra_regist_tv_item})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.fra_regist_iv_select:
				// Flips the flag and swaps the checkbox image to match. Only the flag decides
				// whether submit proceeds.
				agreed = !agreed;
				if(agreed){
					fraRegistIvSelect.setImageResource(R.mipmap.checkbox_selected);
				} else {
					fraRegistIvSelect.setImageResource(R.mipmap.checkbox_unselected);
				}
				break;
			case R.id.fra_regist_tv_item:
				Bundle bundle = new Bundle();
				bundle.putString("title", "免责条款");
				bundle.putString("jump_url", "http://app.service.example/home/Listn/wapa?id=33");
				Intent intent = new Intent(activity, TopMenuActivity.class);
				intent.putExtra("type", TopMenuActivity.PAGE_WEB_NO_RIGHT);
				intent.putExtra("bundle", bundle);
				startActivity(intent);
				break;
			case R.id.act_login_tv_send:
				// Appending "" turns the Editable into a String, and TextUtils.isEmpty then
				// catches a blank field.
				String mobile = actRegistEtMobile.getText() + "";
				if (TextUtils.isEmpty(mobile)) {
					ToastUtils.showToast(activity, "请输入手机号或邮箱");
				} else if (DateUtil.isMobile(mobile)) {
					accountType = "1";
					// 60000 ms in 1000 ms steps gives sixty ticks on the send view. The timer
					// starts before the request is posted.
					countDownTimer = new ResendCountDownTimer(activity, 1000 * 60, 1000, actLoginTvSend);
					countDownTimer.start();
					sendPhoneCode(mobile);
				} else if (DateUtil.isEmail(mobile)) {
					accountType = "2";
					countDownTimer = new ResendCountDownTimer(activity, 1000 * 60, 1000, actLoginTvSend);
					countDownTimer.start();
					sendEmailCode(mobile);
				} else {
					ToastUtils.showToast(activity, "请输入正确手机号或邮箱");
				}
				break;
			case R.id.act_regist_bt_commot:
				// With the terms unchecked, a single toast blocks every check and request.
				if(agreed){
					// accountType is not consulted here; the account kind is worked out again from
					// the current field text.
					String emailOrPhone = actRegistEtMobile.getText() + "";
					String pwd1 = actRegistEtPwd1.getText() + "";
					String pwd2 = actRegistEtPwd2.getText() + "";
					String code = actRegistEtCode.getText() + "";
					// Both branches apply the same checks in this order: code non-empty, password
					// at least 6 characters, then both passwords equal. For example, "abc12" is
					// rejected by length before the match test runs.
					if (DateUtil.isMobile(emailOrPhone)) {
						if (TextUtils.isEmpty(code)) {
							ToastUtils.showToast(activity, "请输入验证码");
						} else if (TextUtils.isEmpty(pwd1) || pwd1.length() < 6) {
							ToastUtils.showToast(activity, "请输入不少于6位密码");
						} else if (!pwd1.equals(pwd2)) {
							ToastUtils.showToast(activity, "两次输入密码不一致");
						} else {
							registerByPhone(emailOrPhone, code, pwd1);
						}
					} else if (DateUtil.isEmail(emailOrPhone)) {
						if (TextUtils.isEmpty(code)) {
							ToastUtils.showToast(activity, "请输入验证码");
						} else if (TextUtils.isEmpty(pwd1) || pwd1.length() < 6) {
							ToastUtils.showToast(activity, "请输入不少于6位密码");
						} else if (!pwd1.equals(pwd2)) {
							ToastUtils.showToast(activity, "两次输入密码不一致");
						} else {
							registerByEmail(emailOrPhone, code, pwd1);
						}
					} else {
						ToastUtils.showToast(activity, "请输入正确手机号或邮箱");
					}
				} else {
					ToastUtils.showToast(activity, "请阅读并接受本平台条款");
				}
				break;
		}
	}


	/**
	 * 开启跳转
	 */
	void startSkipCountdown(int count) {
		// The runnable is kept in skipRunnable so onDestroyView can remove it, and its first step
		// fires after 1000 ms.
		skipRunnable = new RegistCountdownTask(this, count);
		handler.postDelayed(skipRunnable, 1000);
	}

	/**
	 * 显示跳转时间
	 */
	void showSkipCount(int count) {
		// The count is converted to a string and formatted into the auto_skip resource text.
		String text = getString(R.string.auto_skip, count + "");
		SpannableStringBuilder builder = new SpannableStringBuilder(text);
		ForegroundColorSpan span = new ForegroundColorSpan(getResources().getColor(R.color.tx_green));
		// The span covers index 0 to 1 exclusive, so only the first character of the text takes
		// the tx_green color.
		builder.setSpan(span, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		actRegistTvSkp.setText(builder);
	}

	/**
	 * 发送手机验证码
	 */
	private void sendPhoneCode(String mobile) {
		// Posts "getCode" with type "1" and parses the reply as a Map. The outcome is handled by
		// RegistPhoneCodeCallback, not by this method.
		HttpUtil.request("getCode", Map.class).addParam("phone", mobile).addParam("type", "1")
				.callback(new RegistPhoneCodeCallback(this)).postAsync();
	}


	/**
	 * 发送邮箱验证码
	 */
	private void sendEmailCode(String email) {
		// Same shape as sendPhoneCode, but posts "getCodeByEmail" with an "email" parameter.
		HttpUtil.request("getCodeByEmail", Map.class).addParam("email", email).addParam("type", "1")
				.callback(new RegistEmailCodeCallback(this)).postAsync();
	}


	/**
	 * 手机注册
	 */
	private void registerByPhone(String mobile, String code, String pwd1) {
		// Shows a loading dialog while the request runs and parses the reply as ResonseInfo for
		// RegistPhoneSubmitCallback.
		HttpUtil.request("runRegister", ResonseInfo.class)
				.showLoadingDialog(activity, "正在提交，请稍候...").addParam("phone", mobile).addParam("code", code)
				.addParam("password", pwd1).callback(new RegistPhoneSubmitCallback(this)).postAsync();
	}


	/**
	 * 邮箱注册
	 */
	private void registerByEmail(String email, String code, String pwd1) {
		// Same as registerByPhone, but posts "runemailRegister" with an "email" parameter and uses
		// RegistEmailSubmitCallback.
		HttpUtil.request("runemailRegister", ResonseInfo.class)
				.showLoadingDialog(activity, "正在提交，请稍候...").addParam("email", email).addParam("code", code)
				.addParam("password", pwd1).callback(new RegistEmailSubmitCallback(this)).postAsync();
	}

}
