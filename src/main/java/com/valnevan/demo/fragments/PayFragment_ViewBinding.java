/*
 * Butter Knife binding for PayFragment. The constructor finds each annotated view, checks its type
 * and stores it on the fragment. It also gives the two payment rows and the pay button click
 * listeners that call onViewClicked. The clickable views are kept in this binding too, so unbind
 * can remove their listeners after clearing the fragment's fields.
 */
package com.valnevan.demo.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valnevan.demo.R;

public class PayFragment_ViewBinding<T extends PayFragment> implements Unbinder {
    protected T target;

    /**
     * Kept separate from the fragment's fields because unbind nulls those first and still needs
     * these views to remove the listeners.
     */
    private View viewWx;
    private View viewZfb;
    private View viewPay;

    @UiThread
    public PayFragment_ViewBinding(final T target, View source) {
        this.target = target;

        target.actPayTvMoney = Utils.findRequiredViewAsType(source, R.id.act_pay_tv_money, "field 'actPayTvMoney'", TextView.class);
        target.frgPayIvWx = Utils.findRequiredViewAsType(source, R.id.frg_pay_iv_wx, "field 'frgPayIvWx'", ImageView.class);
        // Lookup and type check are split into two steps because the same view feeds both the
        // field and the click listener. A missing id or a wrong type throws.
        viewWx = Utils.findRequiredView(source, R.id.frg_pay_rl_wx, "field 'frgPayRlWx' and method 'onViewClicked'");
        target.frgPayRlWx = Utils.castView(viewWx, R.id.frg_pay_rl_wx, "field 'frgPayRlWx'", RelativeLayout.class);
        // Butter Knife's debouncing listener drops a click that arrives right after another, so a
        // fast double tap reaches onViewClicked only once.
        viewWx.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.frgPayIvZfb = Utils.findRequiredViewAsType(source, R.id.frg_pay_iv_zfb, "field 'frgPayIvZfb'", ImageView.class);
        viewZfb = Utils.findRequiredView(source, R.id.frg_pay_rl_zfb, "field 'frgPayRlZfb' and method 'onViewClicked'");
        target.frgPayRlZfb = Utils.castView(viewZfb, R.id.frg_pay_rl_zfb, "field 'frgPayRlZfb'", RelativeLayout.class);
        viewZfb.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.frgPayRlZh = Utils.findRequiredViewAsType(source, R.id.frg_pay_rl_zh, "field 'frgPayRlZh'", RelativeLayout.class);
        viewPay = Utils.findRequiredView(source, R.id.frg_pay_tv_pay, "field 'frgPayTvPay' and method 'onViewClicked'");
        target.frgPayTvPay = Utils.castView(viewPay, R.id.frg_pay_tv_pay, "field 'frgPayTvPay'", TextView.class);
        viewPay.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.actPayTvMoney = null;
        target.frgPayIvWx = null;
        target.frgPayRlWx = null;
        target.frgPayIvZfb = null;
        target.frgPayRlZfb = null;
        target.frgPayRlZh = null;
        target.frgPayTvPay = null;

        // Removing the listeners drops the anonymous classes that hold target, so the views no
        // longer keep the fragment reachable.
        viewWx.setOnClickListener(null);
        viewWx = null;
        viewZfb.setOnClickListener(null);
        viewZfb = null;
        viewPay.setOnClickListener(null);
        viewPay = null;

        this.target = null;
    }
}
