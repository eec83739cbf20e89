/*
 * Walks through paying for membership. The join page starts the pay page when the user is logged
 * in and the login screen otherwise. The pay page gets a charge from the backend and starts the
 * payment library's PaymentActivity for a result. pay() plays the system's part: it builds that
 * activity from the recorded intent and hands its result back to the page. The outcome is set with
 * Pingpp.setTestPayResult; before that the page stays open, and after success it finishes and
 * opens MainActivity on the person tab. Login state lives in static AppConfig fields, which logOut
 * resets after each test.
 */
package com.valnevan.demo.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.pingplusplus.android.PaymentActivity;
import com.pingplusplus.android.Pingpp;
import com.valnevan.demo.AppConfig;
import com.valnevan.demo.R;
import com.valnevan.demo.TestBackend;
import com.valnevan.demo.activitys.LoginMobileActivity;
import com.valnevan.demo.activitys.MainActivity;
import com.valnevan.demo.activitys.TopMenuActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class JoinMemberPayTest {

    @After
    public void logOut() {
        // Clears the static login state so it cannot leak into the next test.
        AppConfig.token = "";
        AppConfig.grade = null;
    }

    private static TopMenuActivity open(Intent intent) {
        return Robolectric.buildActivity(TopMenuActivity.class, intent).setup().get();
    }

    /** Pays on the page and hands the payment screen's answer back to it, as the system would. */
    private static void pay(TopMenuActivity page) {
        // Lets the page's setup work finish before the tap.
        shadowOf(Looper.getMainLooper()).idle();
        page.findViewById(R.id.frg_pay_tv_pay).performClick();
        // The payment request carries the charge, so it can only start once the charge reply has
        // arrived.
        TestBackend.idleUntil(() -> shadowOf(page).peekNextStartedActivityForResult().requestCode == Pingpp.REQUEST_CODE_PAYMENT);
        // Pops the request for result so the plain started-activity record can be checked next.
        ShadowActivity.IntentForResult request = shadowOf(page).getNextStartedActivityForResult();
        // the charge is the fee that the page shows, in fen
        assertEquals(260000, JSON.parseObject(request.intent.getStringExtra("charge")).getIntValue("amount"));
        assertEquals(PaymentActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        Activity payment = Robolectric.buildActivity(PaymentActivity.class, request.intent).setup().get();
        // receiveResult calls the page's onActivityResult with the matching request code and the
        // payment screen's result code and data.
        shadowOf(page).receiveResult(request.intent, shadowOf(payment).getResultCode(), shadowOf(payment).getResultIntent());
    }

    @Test
    public void joinLeadsToPayWhichStaysUnpaidAndOnSuccessShowsThePersonTab() {
        TestBackend.logIn();
        TopMenuActivity join = open(new Intent().putExtra("type", TopMenuActivity.PAGE_JOIN_MEMBER));
        join.findViewById(R.id.frg_join_member_bt_join).performClick();
        TopMenuActivity page = open(shadowOf(join).getNextStartedActivity());
        assertEquals("支付", ((TextView) page.findViewById(R.id.lay_com_title_tv_cer)).getText().toString());

        page.findViewById(R.id.frg_pay_rl_zfb).performClick();
        ImageView alipay = page.findViewById(R.id.frg_pay_iv_zfb);
        // getCreatedFromResId shows which drawable the chosen option now uses.
        assertEquals(R.mipmap.icon_pay_selected, shadowOf(alipay.getDrawable()).getCreatedFromResId());
        pay(page);
        // With no test result set, the payment does not succeed, so the page stays open and starts
        // nothing else.
        assertFalse(page.isFinishing());
        assertNull(shadowOf(page).getNextStartedActivity());

        // From here on, the payment screen reports success.
        Pingpp.setTestPayResult("success");
        pay(page);
        assertTrue(page.isFinishing());
        // The intent started on success opens MainActivity with the person tab checked.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(page).getNextStartedActivity()).setup().get();
        assertTrue(((RadioButton) main.findViewById(R.id.act_main_rb_person)).isChecked());
        assertEquals("个人中心", ((TextView) main.findViewById(R.id.lay_com_title_tv_cer)).getText().toString());
    }

    @Test
    public void withoutALoginJoinOpensTheLoginAndTheServerGivesNoCharge() {
        // The backend is running but nobody is logged in, so the token stays empty.
        TestBackend.start();
        TopMenuActivity join = open(new Intent().putExtra("type", TopMenuActivity.PAGE_JOIN_MEMBER));
        join.findViewById(R.id.frg_join_member_bt_join).performClick();
        Intent login = shadowOf(join).getNextStartedActivity();
        assertEquals(LoginMobileActivity.class.getName(), login.getComponent().getClassName());
        // The join page passes skipCode 2; a 0 here would mean the extra is missing.
        assertEquals(2, login.getIntExtra("skipCode", 0));

        // Opens the pay page directly, without a login, to show that the server gives no charge.
        TopMenuActivity page = open(new Intent().putExtra("type", TopMenuActivity.PAGE_PAY));
        shadowOf(Looper.getMainLooper()).idle();
        page.findViewById(R.id.frg_pay_tv_pay).performClick();
        // The refusal arrives as a toast from the backend reply, and no payment screen starts.
        TestBackend.idleUntil(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(page).getNextStartedActivity());
    }
}
