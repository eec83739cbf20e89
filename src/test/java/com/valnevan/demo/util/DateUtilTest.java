/*
 * Checks that DateUtil formats a Unix-seconds string with a default yyyy-MM-dd pattern or a given
 * one, and gives "" for null or the text "null". It also checks that an 11-digit mobile number
 * passes and a 10-digit one fails, and that an email without a dot in its domain fails.
 */
package com.valnevan.demo.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DateUtilTest {

    @Test
    public void createTimeIsUnixSecondsAndMissingShowsEmpty() {
        // noon UTC, the same day in every zone within 11 hours
        assertEquals("2019-01-01", DateUtil.formatDate("1546344000"));
        assertEquals("2019.01.01", DateUtil.formatDate("1546344000", "yyyy.MM.dd"));
        // The literal text "null" is treated the same as a missing value.
        assertEquals("", DateUtil.formatDate("null"));
        assertEquals("", DateUtil.formatDate(null));
    }

    @Test
    public void mobileAndEmailChecks() {
        assertTrue(DateUtil.isMobile("13812345678"));
        assertFalse(DateUtil.isMobile("1381234567"));
        assertTrue(DateUtil.isEmail("li.ming@example.com"));
        assertFalse(DateUtil.isEmail("li.ming@example"));
    }
}
