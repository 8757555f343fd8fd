/*
 * Runs the three missing-value forms through each setNullto helper, checking each returns its own
 * placeholder while ordinary text passes through.
 */
package com.cylario.sdxhy.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** null, "" and the text "null" all become the placeholder each setNullto... gives; other text stays. */
@RunWith(RobolectricTestRunner.class)
public class StringUtilTest {
    @Test
    public void missingValuesBecomeThePlaceholder() {
        // Each of null, the empty string and the literal text null goes through all four helpers.
        for (String missing : new String[]{null, "", "null"}) {
            assertEquals("--", StringUtil.setNulltostr(missing));
            assertEquals("", StringUtil.setNulltonullstr(missing));
            assertEquals("0", StringUtil.setNulltoIntstr(missing));
            assertEquals("http://www.error.com", StringUtil.setNulltoErrorUrlstr(missing));
        }
        // Digit text and Chinese text come back unchanged.
        assertEquals("12", StringUtil.setNulltoIntstr("12"));
        assertEquals("河", StringUtil.setNulltostr("河"));
    }
}
