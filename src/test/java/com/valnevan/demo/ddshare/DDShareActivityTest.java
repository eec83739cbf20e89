/*
 * Checks that DDShareActivity can be started from outside the app by an explicit class-name
 * intent. The package manager must resolve the intent, the manifest entry must be exported, and
 * the activity must set up with one content child and stay open.
 */
package com.valnevan.demo.ddshare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DDShareActivityTest {

    @Test
    public void otherAppsOpenTheShareScreen() {
        // the share app opens it by name from outside
        Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), DDShareActivity.class.getName());
        // resolveActivity returns null when the manifest has no entry for this class, so a missing
        // declaration fails here with a NullPointerException rather than at an assertion.
        ActivityInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0).activityInfo;
        assertTrue(info.exported);
        Activity screen = Robolectric.buildActivity(DDShareActivity.class, intent).setup().get();
        // activity_ddshare is its content
        assertEquals(1, ((ViewGroup) screen.findViewById(android.R.id.content)).getChildCount());
        assertFalse(screen.isFinishing());
    }
}
