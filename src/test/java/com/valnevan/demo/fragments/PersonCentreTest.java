/*
 * Robolectric tests for the person tab of MainActivity and for the profile-edit and password pages
 * it opens, along with helpers that MemberListsTest reuses. personTab opens the main screen on tab
 * 3 and waits until the phone appears in shared preferences, the sign that the profile reply has
 * been stored. logInFresh registers a new user through AccountFlowTest, logs in directly against
 * the backend, and writes the returned token and group into the static AppConfig fields, so no
 * login screen is involved. page opens TopMenuActivity at a page type. Fields are driven with
 * AccountFlowTest's click, type, toastOf and awaitToast.
 */
package com.valnevan.demo.fragments;

import static com.valnevan.demo.fragments.AccountFlowTest.awaitToast;
import static com.valnevan.demo.fragments.AccountFlowTest.click;
import static com.valnevan.demo.fragments.AccountFlowTest.text;
import static com.valnevan.demo.fragments.AccountFlowTest.toastOf;
import static com.valnevan.demo.fragments.AccountFlowTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.valnevan.demo.AppConfig;
import com.valnevan.demo.R;
import com.valnevan.demo.TestBackend;
import com.valnevan.demo.activitys.LoginMobileActivity;
import com.valnevan.demo.activitys.MainActivity;
import com.valnevan.demo.activitys.TopMenuActivity;
import com.valnevan.demo.dao.SharedPrefsUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

/** The person tab, and the profile and password pages it opens. */
@RunWith(RobolectricTestRunner.class)
public class PersonCentreTest {

    @After
    public void logOut() {
        AppConfig.token = "";
        AppConfig.grade = "";
    }

    /** The main screen on the person tab, as login opens it, once the profile has come in. */
    static MainActivity personTab() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("changeRb", 3);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // The tab writes "phone_key" only after the profile reply arrives, so this wait guarantees
        // the profile views are filled.
        TestBackend.idleUntil(() -> SharedPrefsUtil.get(main, "phone_key", null) != null);
        return main;
    }

    /** Logs a fresh non-member in as the app does; returns the phone. */
    static String logInFresh(String password) {
        TestBackend.start();
        String phone = AccountFlowTest.register(password);
        // The reply's "usertoken" and "groupid" values are stored as the login state that the
        // pages read.
        Map reply = TestBackend.call("runLogin", "phone", phone, "password", password, "type", "1");
        AppConfig.token = (String) reply.get("usertoken");
        AppConfig.grade = (String) reply.get("groupid");
        return phone;
    }

    static TopMenuActivity page(int type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TopMenuActivity.class).putExtra("type", type);
        return Robolectric.buildActivity(TopMenuActivity.class, intent).setup().get();
    }

    @Test
    public void profileComesFromTheServerAndEachRowOpensItsPage() {
        // The logged-in user is made a member first, so the VIP badge shows and the join row is
        // hidden.
        TestBackend.makeMember();
        TestBackend.logIn();
        MainActivity main = personTab();
        assertEquals("演示会员", text(main, R.id.frg_person_tv_name));
        assertEquals("40", text(main, R.id.frg_person_tv_integral));
        assertEquals("会员编号：VIP0001", text(main, R.id.frg_person_tv_no));
        assertEquals(View.VISIBLE, main.findViewById(R.id.frg_person_tv_vip).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.frg_person_rl_join).getVisibility());

        // Each pair holds a row's view id and the page type that row must open. The loop clicks
        // each row in turn and reads the intent it has just started.
        int[][] rows = {{R.id.frg_person_ll_member_msg, TopMenuActivity.PAGE_UP_MSG},
                {R.id.frg_person_ll_up_pwd, TopMenuActivity.PAGE_UP_PWD},
                {R.id.frg_person_ll_collect, TopMenuActivity.PAGE_MY_COLLECT},
                {R.id.frg_person_ll_dingyue, TopMenuActivity.PAGE_ORDER_SUBSCRIPTION},
                {R.id.frg_person_ll_see_vedio, TopMenuActivity.PAGE_SEEN_VIDEO},
                {R.id.frg_person_ll_sign, TopMenuActivity.PAGE_SIGN},
                {R.id.frg_person_ll_version, TopMenuActivity.PAGE_VERSION}};
        for (int[] row : rows) {
            click(main, row[0]);
            Intent next = shadowOf(main).getNextStartedActivity();
            assertEquals(TopMenuActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(row[1], next.getIntExtra("type", -1));
        }

        // the member's edit page shows the profile the tab stored
        TopMenuActivity edit = page(TopMenuActivity.PAGE_UP_MSG);
        assertEquals("张明", text(edit, R.id.frg_up_msg_et_name));
        assertEquals("主治医师", text(edit, R.id.frg_up_msg_tv_identity));
        assertEquals("VIP0001", text(edit, R.id.frg_up_msg_tv_no));
        // Submitting the form unchanged is refused with the no-changes toast.
        assertEquals("您没有做任何修改", toastOf(edit, R.id.frg_up_msg_bt_up));
    }

    @Test
    public void aNonMemberIsOfferedToJoinAndQuitClearsTheLogin() {
        logInFresh("123456");
        MainActivity main = personTab();
        assertEquals(View.GONE, main.findViewById(R.id.frg_person_tv_vip).getVisibility());
        click(main, R.id.frg_person_rl_join);
        assertEquals(TopMenuActivity.PAGE_JOIN_MEMBER, shadowOf(main).getNextStartedActivity().getIntExtra("type", -1));

        // Quitting sets token and grade to null rather than empty, clears the stored grade, starts
        // the login screen and finishes the main screen.
        click(main, R.id.frg_person_ll_quit);
        assertNull(AppConfig.token);
        assertNull(AppConfig.grade);
        assertEquals("", SharedPrefsUtil.get(main, "grade_key", ""));
        assertEquals(LoginMobileActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
    }

    @Test
    public void editProfileFillsThePickersRefusesBadPhoneOrEmailAndSavesAGoodForm() {
        String phone = logInFresh("123456");
        TopMenuActivity edit = page(TopMenuActivity.PAGE_UP_MSG);
        assertEquals("我的资料", text(edit, R.id.lay_com_title_tv_cer));
        // For a non-member, the member-number row is hidden and the identity starts at its
        // default.
        assertEquals(View.GONE, edit.findViewById(R.id.frg_up_msg_rl_no).getVisibility());
        assertEquals("学生", text(edit, R.id.frg_up_msg_tv_identity));
        click(edit, R.id.frg_up_msg_rl_identity);
        // The picker's list is read from the latest popup window; choice 1 in the identity picker
        // and choice 6 in the major picker set the shown text.
        ListView choices = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        choices.performItemClick(null, 1, 1);
        assertEquals("医生", text(edit, R.id.frg_up_msg_tv_identity));
        click(edit, R.id.frg_up_msg_rl_major);
        choices = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        choices.performItemClick(null, 6, 6);
        assertEquals("口腔正畸", text(edit, R.id.frg_up_msg_tv_major));

        type(edit, R.id.frg_up_msg_et_nick, "小王");
        type(edit, R.id.frg_up_msg_et_name, "王芳");
        // A seven-digit phone is refused, and so is an email with no dot after the @; each fix
        // clears only that refusal.
        type(edit, R.id.frg_up_msg_et_phone, "1390000");
        assertEquals("请填写正确手机号", toastOf(edit, R.id.frg_up_msg_bt_up));
        type(edit, R.id.frg_up_msg_et_phone, phone);
        type(edit, R.id.frg_up_msg_et_emal, "wang@example");
        assertEquals("请填写正确邮箱", toastOf(edit, R.id.frg_up_msg_bt_up));
        type(edit, R.id.frg_up_msg_et_emal, "wang@example.com");
        type(edit, R.id.frg_up_msg_et_address, "上海市");
        click(edit, R.id.frg_up_msg_bt_up);
        awaitToast("修改成功！");
        // The saved identity is also stored locally under "title_key".
        assertEquals("医生", SharedPrefsUtil.get(edit, "title_key", ""));

        // The server's profile must hold the saved nickname, specialty and email.
        Map profile = (Map) TestBackend.call("getProfileByUsertoken", "usertoken", AppConfig.token).get("data");
        assertEquals("小王", profile.get("nickname"));
        assertEquals("口腔正畸", profile.get("specialty"));
        assertEquals("wang@example.com", profile.get("email"));
    }

    @Test
    public void changePasswordRefusesAWrongOldOneAndAcceptsAGoodChange() {
        String phone = logInFresh("123456");
        TopMenuActivity page = page(TopMenuActivity.PAGE_UP_PWD);
        // Local checks come first: fewer than six characters is refused, then a new password that
        // does not match its confirmation.
        type(page, R.id.frg_up_pwd_et_new, "12345");
        assertEquals("请输入不少于6位密码", toastOf(page, R.id.frg_up_pwd_bt_up));
        type(page, R.id.frg_up_pwd_et_new, "654321");
        assertEquals("确认密码与新密码不一致", toastOf(page, R.id.frg_up_pwd_bt_up));
        type(page, R.id.frg_up_pwd_et_new_two, "654321");
        type(page, R.id.frg_up_pwd_et_old, "111111");
        click(page, R.id.frg_up_pwd_bt_up);
        // The wrong old password is refused by the server, and the original password must still
        // log in.
        awaitToast("原密码错误");
        assertTrue(AccountFlowTest.logsIn(phone, "123456"));

        type(page, R.id.frg_up_pwd_et_old, "123456");
        click(page, R.id.frg_up_pwd_bt_up);
        awaitToast("修改成功！");
        // With the right old password the change succeeds, and only then does the new password log
        // in.
        assertTrue(AccountFlowTest.logsIn(phone, "654321"));
    }
}
