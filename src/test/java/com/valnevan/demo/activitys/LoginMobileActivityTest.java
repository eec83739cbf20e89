/*
 * Robolectric tests of the login screen, driven by typing into its two fields and tapping login,
 * against the test server started before each test. open puts skipCode in the intent only when it
 * isn't 1, so 1 tests the screen with no extra. The tests show where a login leads: skipCode 1
 * opens the main screen, 2 sends a non-member to pay, and 3 sends a non-member to join while a
 * member's screen just closes. Login state is static in AppConfig and saved to shared preferences;
 * the @After clears the static part only.
 */
package com.valnevan.demo.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.valnevan.demo.AppConfig;
import com.valnevan.demo.R;
import com.valnevan.demo.TestBackend;
import com.valnevan.demo.dao.SharedPrefsUtil;
import com.valnevan.demo.fragments.AccountFlowTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class LoginMobileActivityTest {

    @Before
    public void start() {
        TestBackend.start();
    }

    @After
    public void logOut() {
        AppConfig.token = "";
        AppConfig.grade = "";
    }

    static LoginMobileActivity open(int skipCode) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginMobileActivity.class);
        // With 1 the extra is left out, so the screen's behavior without a skipCode is what gets
        // tested.
        if (skipCode != 1) {
            intent.putExtra("skipCode", skipCode);
        }
        return Robolectric.buildActivity(LoginMobileActivity.class, intent).setup().get();
    }

    /** Types into the two fields of the screen and taps login. */
    static void logIn(LoginMobileActivity login, String account, String pwdOrCode) {
        ((EditText) login.findViewById(R.id.act_login_et_mobile)).setText(account);
        ((EditText) login.findViewById(R.id.act_login_et_pwd_or_code)).setText(pwdOrCode);
        AccountFlowTest.click(login, R.id.act_login_bt_login);
    }

    static String toastAfterLogIn(LoginMobileActivity login, String account, String pwdOrCode) {
        logIn(login, account, pwdOrCode);
        // Reads the toast right after the click, so it suits refusals made before any request; the
        // wrong-password case waits with awaitToast instead.
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void phonePasswordLoginSavesTokenAndGradeThenOpensThePersonTabOfferingToJoin() {
        LoginMobileActivity login = open(1);
        // The switch selects password mode, which hides the send-code button.
        AccountFlowTest.click(login, R.id.act_login_tv_swtich);
        assertEquals(View.INVISIBLE, login.findViewById(R.id.act_login_tv_send).getVisibility());
        logIn(login, TestBackend.PHONE, "123456");
        // Finishing shows the reply was handled and the next screen started.
        TestBackend.idleUntil(login::isFinishing);

        Intent main = shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // The intent asks the main screen to open with changeRb 3; the person page's join row,
        // checked below, shows it lands there for a non-member.
        assertEquals(3, main.getIntExtra("changeRb", 0));
        Application app = RuntimeEnvironment.getApplication();
        String token = AppConfig.token;
        assertEquals(32, token.length());
        // Token and grade are saved under token_key and grade_key so a later start can restore
        // them.
        assertEquals(token, SharedPrefsUtil.get(app, "token_key", ""));
        assertEquals("1", SharedPrefsUtil.get(app, "grade_key", ""));
        MainActivity person = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        // phone_key is written once the person page's own request returns, so the join row is
        // checked only after that page has loaded.
        TestBackend.idleUntil(() -> SharedPrefsUtil.get(app, "phone_key", null) != null);
        assertEquals(View.VISIBLE, person.findViewById(R.id.frg_person_rl_join).getVisibility());

        // the next start reads the saved login back
        AppConfig.token = "";
        AppConfig.grade = "";
        // Running onCreate again acts as the next launch, which must read the saved values back
        // into AppConfig.
        app.onCreate();
        assertEquals(token, AppConfig.token);
        assertEquals("1", AppConfig.grade);
    }

    @Test
    public void sendCodeCountsDownAndAnEmailCodeLoginOfAMemberFromSkipCode3JustCloses() {
        // Makes the seeded account a member for this test only; TestBackend resets it when a test
        // with another application starts.
        TestBackend.makeMember();
        LoginMobileActivity login = open(3);
        ((EditText) login.findViewById(R.id.act_login_et_mobile)).setText("member@example.com");
        AccountFlowTest.click(login, R.id.act_login_tv_send);
        TextView send = login.findViewById(R.id.act_login_tv_send);
        assertEquals("60秒", send.getText().toString());
        assertFalse(send.isClickable());
        // The countdown starts at 60 and ticks on the main looper, so 10 simulated seconds bring
        // it to 50.
        shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.SECONDS);
        assertEquals("50秒", send.getText().toString());

        // the code the server sent last, as the user reads it from the mail
        String code = AccountFlowTest.code("getCodeByEmail", "email", "member@example.com", "4");
        logIn(login, "member@example.com", code);
        TestBackend.idleUntil(login::isFinishing);
        // No next activity: with skipCode 3 a member's login only closes the screen.
        assertNull(shadowOf(login).getNextStartedActivity());
        assertEquals("2", AppConfig.grade);
    }

    @Test
    public void aNonMemberIsSentToPayFromSkipCode2AndToJoinFromSkipCode3() {
        // The returned phone is used for a code login first and for a password login with this
        // password later.
        String phone = AccountFlowTest.register("654321");
        LoginMobileActivity login = open(2);
        logIn(login, phone, AccountFlowTest.code("getCode", "phone", phone, "4"));
        TestBackend.idleUntil(login::isFinishing);
        Intent pay = shadowOf(login).getNextStartedActivity();
        assertEquals(TopMenuActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(TopMenuActivity.PAGE_PAY, pay.getIntExtra("type", -1));
        // The saved grade is 1, the non-member value that sent this login to pay.
        assertEquals("1", SharedPrefsUtil.get(login, "grade_key", ""));

        LoginMobileActivity again = open(3);
        AccountFlowTest.click(again, R.id.act_login_tv_swtich);
        logIn(again, phone, "654321");
        // Waits for a started activity rather than finishing, since with skipCode 3 a non-member's
        // screen stays open.
        TestBackend.idleUntil(() -> shadowOf(again).peekNextStartedActivity() != null);
        assertEquals(TopMenuActivity.PAGE_JOIN_MEMBER, shadowOf(again).getNextStartedActivity().getIntExtra("type", -1));
        assertFalse(again.isFinishing());
    }

    @Test
    public void emptyOrMalformedAccountsAndMissingInputsAreRefusedWithTheirToasts() {
        LoginMobileActivity login = open(1);
        assertEquals("请输入手机号或邮箱", AccountFlowTest.toastOf(login, R.id.act_login_tv_send));
        ((EditText) login.findViewById(R.id.act_login_et_mobile)).setText("1380000000");
        // Ten digits are refused as an account, and send stays clickable, so no countdown began.
        assertEquals("请输入正确手机号或邮箱", AccountFlowTest.toastOf(login, R.id.act_login_tv_send));
        assertTrue(login.findViewById(R.id.act_login_tv_send).isClickable());

        assertEquals("请输入手机号或邮箱", toastAfterLogIn(login, "", "123456"));
        assertEquals("请输入正确手机号或邮箱", toastAfterLogIn(login, "member@example", "123456"));
        // In code mode an empty second field asks for the code; after the switch the same input
        // asks for the password.
        assertEquals("请输入验证码", toastAfterLogIn(login, "13800000001", ""));
        AccountFlowTest.click(login, R.id.act_login_tv_swtich);
        assertEquals("请输入密码", toastAfterLogIn(login, "13800000001", ""));
        // A wrong password is refused by the server, so its toast arrives later and is awaited.
        logIn(login, "member@example.com", "wrong1");
        AccountFlowTest.awaitToast("密码错误");

        // Clicking the select icon withdraws the terms acceptance, so even valid input is refused
        // before any request, leaving the token empty and the screen open.
        AccountFlowTest.click(login, R.id.act_login_iv_select);
        assertEquals("请阅读并接受本平台条款", toastAfterLogIn(login, "13800000001", "123456"));
        assertEquals("", AppConfig.token);
        assertFalse(login.isFinishing());
    }
}
