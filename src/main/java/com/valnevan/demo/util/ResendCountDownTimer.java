/*
 * Turns a TextView into a resend countdown. On each tick the view becomes unclickable and shows
 * the remaining whole seconds on a gray background; on finish it shows the resend text again,
 * becomes clickable and turns green. Callers pass the total time and tick interval in ms and call
 * start().
 */
package com.valnevan.demo.util;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.valnevan.demo.R;

/**
 * 重发倒计时器
 */
public class ResendCountDownTimer extends CountDownTimer {
    Context context;
    TextView textView;

    public ResendCountDownTimer(Context context, long millisInFuture, long countDownInterval, TextView textView) {
        super(millisInFuture, countDownInterval);
        this.context = context;
        this.textView = textView;
    }

    @Override
    public void onTick(long l) {
        textView.setClickable(false);
        // Integer division truncates, so 59500 ms left shows 59.
        textView.setText(context.getString(R.string.second, l / 1000));
        textView.setBackground(context.getResources().getDrawable(R.drawable.bg_gray_rou));
    }

    @Override
    public void onFinish() {
        textView.setText(context.getString(R.string.resend));
        textView.setClickable(true);
        textView.setBackground(context.getResources().getDrawable(R.drawable.bg_green_rou));
    }
}
