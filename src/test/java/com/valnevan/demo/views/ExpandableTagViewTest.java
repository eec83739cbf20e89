/*
 * Places a target TextView inside an anchor RelativeLayout on an activity's page, then binds an
 * ExpandableTagView to them with three choices. Clicking the anchor attaches the tag view to the
 * window with an adapter of three entries. Clicking the entry at position 1 writes that choice
 * into the target and detaches the view again.
 */
package com.valnevan.demo.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ExpandableTagViewTest {

    @Test
    public void aTapOnTheAnchorOffersTheChoicesAndThePickGoesIntoTheTarget() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout page = new LinearLayout(activity);
        RelativeLayout anchor = new RelativeLayout(activity);
        TextView target = new TextView(activity);
        anchor.addView(target);
        page.addView(anchor);
        // The test never adds the tag view to the page; only the anchor click attaches it.
        activity.setContentView(page);

        ExpandableTagView tags = new ExpandableTagView(activity);
        tags.bindTags(anchor, target, Arrays.asList("学生", "医生", "其他"));
        anchor.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(tags.isAttachedToWindow());
        assertEquals(3, tags.getAdapter().getCount());

        // Position 1 is the second of the three bound choices, which is why the target then holds
        // "医生".
        tags.performItemClick(null, 1, 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("医生", target.getText().toString());
        assertFalse(tags.isAttachedToWindow());
    }
}
