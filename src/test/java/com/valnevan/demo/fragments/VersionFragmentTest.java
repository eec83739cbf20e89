/*
 * Robolectric tests of the version page of TopMenuActivity, opened by way of the "type" extra.
 * Each test starts TestBackend, builds the activity, clicks its views, then runs the main looper
 * or waits with TestBackend.idleUntil until a toast, dialog or started intent appears. The tests
 * cover sharing to an app that is not installed, the guide starting LaunchActivity, an update
 * check that shows release notes and then downloads the file and hands it to the installer, and a
 * check that finds the installed version current.
 */
package com.valnevan.demo.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.widget.TextView;

import com.valnevan.demo.R;
import com.valnevan.demo.TestBackend;
import com.valnevan.demo.activitys.LaunchActivity;
import com.valnevan.demo.activitys.TopMenuActivity;
import com.valnevan.demo.util.StorageUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class VersionFragmentTest {

    /**
     * Starts the backend before the activity is built, so it is already running when the page is
     * created; setup() takes the activity through create, start and resume.
     */
    private TopMenuActivity open() {
        TestBackend.start();
        return Robolectric.buildActivity(TopMenuActivity.class,
                new Intent().putExtra("type", TopMenuActivity.PAGE_VERSION)).setup().get();
    }

    @Test
    public void shareReportsTheAppNotInstalledAndGuideOpensTheSplash() {
        TopMenuActivity activity = open();
        activity.findViewById(R.id.frg_version_ll_share).performClick();
        // Picks the entry at index 3 of the latest alert dialog, which the share click has just
        // opened.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(3);
        // Runs the work queued on the paused main looper, so the toast exists before its text is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("您还没有安装该应用", ShadowToast.getTextOfLatestToast());

        activity.findViewById(R.id.frg_version_ll_guide).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(LaunchActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aNewerVersionIsDownloadedOnConfirmAndHandedToTheInstaller() {
        TopMenuActivity activity = open();
        assertEquals("当前版本 1.0", ((TextView) activity.findViewById(R.id.frg_version_tv_ver)).getText().toString());
        activity.findViewById(R.id.frg_version_ll_check).performClick();
        // Checks for the content view as well as a dialog, because a latest dialog that lacks
        // dialog_update_tv_content is not yet the update dialog.
        TestBackend.idleUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.dialog_update_tv_content) != null);
        Dialog update = ShadowDialog.getLatestDialog();
        assertEquals("1. 新增签到积分\n2. 修复已知问题",
                ((TextView) update.findViewById(R.id.dialog_update_tv_content)).getText().toString());

        update.findViewById(R.id.dialog_update_bt_confirm).performClick();
        // peekNextStartedActivity leaves the intent queued, so getNextStartedActivity on the next
        // line still returns it.
        TestBackend.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent install = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("com.valnevan.demo.fileprovider", install.getData().getAuthority());
        assertTrue(install.getData().getPath().endsWith("/download/Orbis.apk"));
        // The file length proves that the whole download was written to the download folder, not
        // just that the install intent was sent.
        assertEquals(204800, new File(StorageUtils.getDownloadPath(activity), "Orbis.apk").length());
    }

    @Test
    public void theSameVersionIsReportedUpToDate() throws Exception {
        TopMenuActivity activity = open();
        PackageInfo info = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
        info.versionName = "1.1";
        // Raising the installed versionName from 1.0 to 1.1 turns the result of the check from the
        // update dialog of the previous test into the up-to-date toast.
        shadowOf(activity.getPackageManager()).installPackage(info);
        activity.findViewById(R.id.frg_version_ll_check).performClick();
        // Waiting for this toast text is the test's only check.
        TestBackend.idleUntil(() -> "已是最新版本".equals(ShadowToast.getTextOfLatestToast()));
    }
}
