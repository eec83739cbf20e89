/*
 * Runs ResendCountDownTimer against a TextView on Robolectric's paused main looper, with 60000 ms
 * counted in ticks of 1000 ms. While counting, the view shows the remaining seconds and cannot be
 * clicked. Once the time runs out, it shows the resend text and can be clicked again.
 */
package com.valnevan.demo.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class ResendCountDownTimerTest {

    @Test
    public void countsDownInSecondsThenOffersResend() {
        Application app = RuntimeEnvironment.getApplication();
        TextView send = new TextView(app);
        new ResendCountDownTimer(app, 60000, 1000, send).start();
        // The first tick comes at zero elapsed time, so the full 60 seconds are shown.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("60秒", send.getText().toString());
        assertFalse(send.isClickable());

        // 30 seconds of fake clock leave 60 - 30 = 30.
        shadowOf(Looper.getMainLooper()).idleFor(30, TimeUnit.SECONDS);
        assertEquals("30秒", send.getText().toString());

        // 31 more seconds bring the clock to 61 s, past the 60 s total, so the finish has run.
        shadowOf(Looper.getMainLooper()).idleFor(31, TimeUnit.SECONDS);
        assertEquals("重新发送", send.getText().toString());
        assertTrue(send.isClickable());
    }
}
