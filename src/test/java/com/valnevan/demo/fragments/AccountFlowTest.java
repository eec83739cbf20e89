/*
 * Runs registration and password recovery end to end. Each page is opened by tapping a link on
 * LoginMobileActivity, filled in through its views, and then checked against both its own UI and
 * the server's accounts through TestBackend.call. Verification codes are read back from TestServer
 * only after the page's own send request has finished, which is why code and sendFindPwdCode first
 * wait for RequestConfig.running to empty. Phone numbers are random, so tests share one server
 * without clashing on existing accounts. Success panels count down three seconds on the main
 * looper and then finish the activity; the tests drive that countdown with idleFor.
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
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.hss01248.net.config.RequestConfig;
import com.valnevan.demo.R;
import com.valnevan.demo.TestBackend;
import com.valnevan.demo.activitys.LoginMobileActivity;
import com.valnevan.demo.activitys.TopMenuActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import backend.TestServer;

/** Registration and finding the password, each opened from the login screen. */
@RunWith(RobolectricTestRunner.class)
public class AccountFlowTest {
    /**
     * Unseeded, so each run draws different numbers.
     */
    private static final Random RANDOM = new Random();

    @Before
    public void start() {
        // Each test gets a running backend before it builds any activity or sends any call.
        TestBackend.start();
    }

    /** Taps the view and lets the tap's posted work run (the debounced clicks need it). */
    public static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Runs only tasks that are due now; delayed work, such as countdown ticks, stays queued
        // until idleFor.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the view and returns the toast it shows. */
    public static String toastOf(Activity activity, int id) {
        click(activity, id);
        // Returns the latest toast from any source, so it can be an older one if the tap showed
        // none.
        return ShadowToast.getTextOfLatestToast();
    }

    /** Idles until the reply's toast shows the text. */
    public static void awaitToast(String text) {
        // text must not be null, since it is the receiver of equals.
        TestBackend.idleUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Asks the server for a fresh code, as the user would read it from the SMS or mail, once the
     * page's own send is answered, so that the code stays the last one sent.
     */
    public static String code(String action, String key, String account, String type) {
        // If the page's send were still running, its reply could arrive after this call and
        // replace the code returned below.
        TestBackend.idleUntil(() -> RequestConfig.running.isEmpty());
        // After the action name come key/value pairs: the account under the given key, then the
        // code type.
        TestBackend.call(action, key, account, "type", type);
        // This is the latest code the server issued for the account.
        return TestServer.code(account);
    }

    public static String freshPhone() {
        // "137" plus eight zero-padded digits from 0 to 99999999 always gives 11 digits; for
        // example, 4521 becomes 13700004521.
        return "137" + String.format("%08d", RANDOM.nextInt(100000000));
    }

    /** Registers a fresh phone number (a non-member) on the server; returns it. */
    public static String register(String password) {
        String phone = freshPhone();
        // Uses the same getCode request with type "1" as the registration page. A flag of "0" is
        // the success reply that every test checks.
        Map reply = TestBackend.call("runRegister", "phone", phone, "password", password,
                "code", code("getCode", "phone", phone, "1"));
        assertEquals("0", reply.get("flag"));
        return phone;
    }

    static boolean logsIn(String phone, String password) {
        // True only if the flag is "0"; any other flag, or a missing one, gives false.
        return "0".equals(TestBackend.call("runLogin", "phone", phone, "password", password, "type", "1").get("flag"));
    }

    /** Opens the login screen, taps the view and opens the TopMenuActivity page it starts. */
    static TopMenuActivity openFromLogin(int id, int type) {
        // The login screen only records the intent it starts, so the helper rebuilds that intent
        // into the TopMenuActivity page itself.
        LoginMobileActivity login = Robolectric.buildActivity(LoginMobileActivity.class).setup().get();
        click(login, id);
        Intent intent = shadowOf(login).getNextStartedActivity();
        // A wrong page type fails here; -1 means the type extra was missing.
        assertEquals(type, intent.getIntExtra("type", -1));
        return Robolectric.buildActivity(TopMenuActivity.class, intent).setup().get();
    }

    /** Asks for the find-password code, waits until it is sent and returns it as the user reads it. */
    static String sendFindPwdCode(TopMenuActivity page, String account) {
        type(page, R.id.frg_find_pwd_one_tv_mobile, account);
        click(page, R.id.frg_find_pwd_one_tv_send);
        TestBackend.idleUntil(() -> RequestConfig.running.isEmpty());
        // the page never learns the code: the server checks it with the new password
        assertNull(((FindPwdFragment) page.getSupportFragmentManager().findFragmentById(R.id.act_top_menu_fl)).verifyCode);
        return TestServer.code(account);
    }

    @Test
    public void registerByPhoneWithACodeCountsDownAndCloses() {
        TopMenuActivity page = openFromLogin(R.id.act_login_tv_regist, TopMenuActivity.PAGE_REGIST);
        assertEquals("用户注册", text(page, R.id.lay_com_title_tv_cer));
        String phone = freshPhone();
        type(page, R.id.act_regist_et_mobile, phone);
        // The send button turns into a 60-second countdown label.
        click(page, R.id.act_login_tv_send);
        assertEquals("60秒", text(page, R.id.act_login_tv_send));

        // code() waits for the page's send and then asks for a fresh code, so the value typed is
        // the latest valid one.
        type(page, R.id.act_regist_et_code, code("getCode", "phone", phone, "1"));
        type(page, R.id.act_regist_et_pwd1, "abcdef");
        type(page, R.id.act_regist_et_pwd2, "abcdef");
        click(page, R.id.act_regist_bt_commot);
        // On success the form is hidden and the success panel is shown.
        TestBackend.idleUntil(() -> page.findViewById(R.id.act_regist_ll_sucess).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, page.findViewById(R.id.act_regist_ll_regist).getVisibility());
        assertEquals("3秒后自动跳转", text(page, R.id.act_regist_tv_skp));
        // Looper time drives the countdown: one second moves the label from 3 to 2.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        assertEquals("2秒后自动跳转", text(page, R.id.act_regist_tv_skp));
        assertFalse(page.isFinishing());
        // Two more seconds reach zero and finish the page.
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS);
        assertTrue(page.isFinishing());
        // The account now exists on the server with the chosen password.
        assertTrue(logsIn(phone, "abcdef"));
    }

    @Test
    public void registerByEmailRefusesBadInputAndAWrongCodeThenSucceeds() {
        TopMenuActivity page = openFromLogin(R.id.act_login_tv_regist, TopMenuActivity.PAGE_REGIST);
        String email = freshPhone() + "@example.com";
        // Each later step fixes one field, so the toasts name the failing checks in order:
        // account, code, password length, password match, then terms.
        assertEquals("请输入正确手机号或邮箱", toastOf(page, R.id.act_regist_bt_commot));
        type(page, R.id.act_regist_et_mobile, email);
        assertEquals("请输入验证码", toastOf(page, R.id.act_regist_bt_commot));
        click(page, R.id.act_login_tv_send);
        String code = code("getCodeByEmail", "email", email, "1");
        // The typed code always differs from the real one: it is 000000 unless that is the real
        // code, in which case it is 111111.
        type(page, R.id.act_regist_et_code, code.equals("000000") ? "111111" : "000000");
        // Five characters, one short of the six-character minimum.
        type(page, R.id.act_regist_et_pwd1, "abc12");
        assertEquals("请输入不少于6位密码", toastOf(page, R.id.act_regist_bt_commot));
        type(page, R.id.act_regist_et_pwd1, "abc123");
        assertEquals("两次输入密码不一致", toastOf(page, R.id.act_regist_bt_commot));
        type(page, R.id.act_regist_et_pwd2, "abc123");
        // The terms box starts out accepted; this tap unchecks it, and the tap after the toast
        // checks it again.
        click(page, R.id.fra_regist_iv_select);
        assertEquals("请阅读并接受本平台条款", toastOf(page, R.id.act_regist_bt_commot));

        click(page, R.id.fra_regist_iv_select);
        click(page, R.id.act_regist_bt_commot);
        // Every client check passes, so the server refuses the wrong code and the form stays
        // visible.
        awaitToast("验证码错误");
        assertEquals(View.VISIBLE, page.findViewById(R.id.act_regist_ll_regist).getVisibility());
        type(page, R.id.act_regist_et_code, code);
        click(page, R.id.act_regist_bt_commot);
        TestBackend.idleUntil(() -> page.findViewById(R.id.act_regist_ll_sucess).getVisibility() == View.VISIBLE);
        // A successful email login shows the account was created with this password.
        assertEquals("0", TestBackend.call("runEmailLogin", "email", email, "password", "abc123").get("flag"));
    }

    @Test
    public void findPasswordByPhoneChecksCodeAndNewPasswordThenCountsDownAndCloses() {
        // Creates the account directly on the server, so the test starts with a known old
        // password.
        String phone = register("oldpwd");
        TopMenuActivity page = openFromLogin(R.id.act_login_tv_find_pwd, TopMenuActivity.PAGE_FIND_PWD);
        assertEquals("找回密码", text(page, R.id.lay_com_title_tv_cer));
        String code = sendFindPwdCode(page, phone);
        assertEquals("60秒", text(page, R.id.frg_find_pwd_one_tv_send));

        // Next without a code is refused on the page, with no request sent.
        assertEquals("请输入验证码", toastOf(page, R.id.frg_find_pwd_one_tv_next));
        type(page, R.id.frg_find_pwd_one_tv_code, code);
        // Step one needs only a non-empty code, and the panels switch straight after the click.
        click(page, R.id.frg_find_pwd_one_tv_next);
        assertEquals(View.GONE, page.findViewById(R.id.frg_find_pwd_one_ll).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.frg_find_pwd_two_ll).getVisibility());

        type(page, R.id.frg_find_pwd_two_et_pwd1, "new12");
        assertEquals("请输入不少于6位密码", toastOf(page, R.id.frg_find_pwd_two_bt_commit));
        type(page, R.id.frg_find_pwd_two_et_pwd1, "new123");
        type(page, R.id.frg_find_pwd_two_et_pwd2, "new124");
        assertEquals("确认密码与新密码不一致", toastOf(page, R.id.frg_find_pwd_two_bt_commit));
        type(page, R.id.frg_find_pwd_two_et_pwd2, "new123");
        click(page, R.id.frg_find_pwd_two_bt_commit);
        TestBackend.idleUntil(() -> page.findViewById(R.id.frg_find_pwd_three_ll).getVisibility() == View.VISIBLE);
        assertEquals("3秒后自动跳转", text(page, R.id.frg_find_pwd_three_tv_time));
        // Three seconds after step three appears, the page finishes.
        shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS);
        assertTrue(page.isFinishing());
        assertTrue(logsIn(phone, "new123"));
        // The old password no longer works.
        assertFalse(logsIn(phone, "oldpwd"));
    }

    /** Fills the find-password page with the code and a new password, and submits. */
    static void resetPassword(TopMenuActivity page, String code, String password) {
        // Both password fields get the same valid value, so only the code can cause a refusal.
        type(page, R.id.frg_find_pwd_one_tv_code, code);
        click(page, R.id.frg_find_pwd_one_tv_next);
        type(page, R.id.frg_find_pwd_two_et_pwd1, password);
        type(page, R.id.frg_find_pwd_two_et_pwd2, password);
        click(page, R.id.frg_find_pwd_two_bt_commit);
    }

    @Test
    public void findPasswordByEmailRefusesAWrongCodeAtSubmitThenResetsItOnTheServer() {
        String email = freshPhone() + "@example.com";
        // Sets up the email account on the server; the reply is not checked here.
        TestBackend.call("runemailRegister", "email", email, "password", "oldpwd",
                "code", code("getCodeByEmail", "email", email, "1"));
        TopMenuActivity page = openFromLogin(R.id.act_login_tv_find_pwd, TopMenuActivity.PAGE_FIND_PWD);
        String code = sendFindPwdCode(page, email);
        // The password is valid but the code is wrong, so only the server can reject it.
        resetPassword(page, code.equals("000000") ? "111111" : "000000", "mail123");
        awaitToast("验证码错误");
        // Step three never shows, and the old password still logs in.
        assertEquals(View.GONE, page.findViewById(R.id.frg_find_pwd_three_ll).getVisibility());
        assertEquals("0", TestBackend.call("runEmailLogin", "email", email, "password", "oldpwd").get("flag"));

        // Opens a fresh page from the login screen and sends it a new code.
        TopMenuActivity again = openFromLogin(R.id.act_login_tv_find_pwd, TopMenuActivity.PAGE_FIND_PWD);
        resetPassword(again, sendFindPwdCode(again, email), "mail123");
        TestBackend.idleUntil(() -> again.findViewById(R.id.frg_find_pwd_three_ll).getVisibility() == View.VISIBLE);
        assertEquals("0", TestBackend.call("runEmailLogin", "email", email, "password", "mail123").get("flag"));
    }
}
