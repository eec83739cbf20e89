/*
 * Pay screen. It shows a fixed amount with an enlarged currency sign, lets the user pick one of
 * two payment rows, and posts the charge request. initView sets the default channel "wx" and its
 * icon, and onViewClicked then switches both together through selectPayMethod. payChannel and
 * selectedIcon must stay in step, because submitPay sends the first while the screen shows the
 * second. The reply goes to a PayChargeListener given this fragment.
 */
package com.valnevan.demo.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.hss01248.net.wrapper.HttpUtil;
import com.valnevan.demo.AppConfig;
import com.valnevan.demo.R;
import com.valnevan.demo.activitys.BaseActivity;
import com.valnevan.demo.beans.ResonseInfo;
import com.valnevan.demo.util.ScreenAdapter;

/**
 * 支付
 */
public class PayFragment extends BaseFragment {
    @BindView(R.id.act_pay_tv_money)
    TextView actPayTvMoney;
    @BindView(R.id.frg_pay_iv_wx)
    ImageView frgPayIvWx;
    @BindView(R.id.frg_pay_rl_wx)
    RelativeLayout frgPayRlWx;
    @BindView(R.id.frg_pay_iv_zfb)
    ImageView frgPayIvZfb;
    @BindView(R.id.frg_pay_rl_zfb)
    RelativeLayout frgPayRlZfb;
    @BindView(R.id.frg_pay_rl_zh)
    RelativeLayout frgPayRlZh;
    @BindView(R.id.frg_pay_tv_pay)
    TextView frgPayTvPay;
    Unbinder unbinder;

    boolean destroyed = false;

    private String moneyText = "¥ 2600.00";
    /**
     * 微信(wx)
     * 支付宝(alipay)
     */
    private String payChannel;// 支付渠道
    /**
     * The icon currently showing the selected image. selectPayMethod resets it, so it must be set
     * before the first row click.
     */
    private ImageView selectedIcon;// 选中的支付方式

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        destroyed = false;

        View view = inflater.inflate(R.layout.fragment_pay, null);
        ScreenAdapter.adaptView(view);
        unbinder = ButterKnife.bind(this, view);

        initView();

        return view;
    }

    private void initView() {
        Spannable spannable = new SpannableString(moneyText);
        // Only index 0, the "¥" sign, gets the 60-pixel size; the rest of the text keeps the
        // TextView's own size.
        spannable.setSpan(new AbsoluteSizeSpan(60), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        actPayTvMoney.setText(spannable);

        payChannel = "wx";
        selectedIcon = frgPayIvWx;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        destroyed = true;
        unbinder.unbind();
    }

    @OnClick({R.id.frg_pay_rl_wx, R.id.frg_pay_rl_zfb, R.id.frg_pay_tv_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.frg_pay_rl_wx:
                payChannel = "wx";
                selectPayMethod(frgPayIvWx);
                break;
            case R.id.frg_pay_rl_zfb:
                payChannel = "alipay";
                selectPayMethod(frgPayIvZfb);
                break;
            case R.id.frg_pay_tv_pay:
                submitPay();
                break;
        }
    }

    /**
     * 选中具体的支付列表项
     */
    private void selectPayMethod(ImageView icon) {
        // Clicking the row already chosen sets this icon to unselected and then straight back to
        // selected, so the result is unchanged.
        selectedIcon.setImageResource(R.mipmap.icon_pay_unselect);

        selectedIcon = icon;
        selectedIcon.setImageResource(R.mipmap.icon_pay_selected);
    }

    /**
     * 调起支付
     */
    private void submitPay() {
        // The host activity must be a BaseActivity, or the cast for the request tag throws. The
        // channel sent is whichever row was picked last, or "wx" if none was.
        HttpUtil.request("payCharge", ResonseInfo.class)
                .showLoadingDialog(activity, getString(R.string.cube_ptr_loading))
                .setTag(((BaseActivity) activity).activityName)
                .addParam("channel", payChannel)
                .addParam("usertoken", AppConfig.token)
                .callback(new PayChargeListener(this))
                .postAsync();
    }

}
