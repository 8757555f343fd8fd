package com.android.mylibrary.utils;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A stored value comes back with the type of the default; an absent key gives the default. */
@RunWith(RobolectricTestRunner.class)
public class SPUtilTest {
    @Test
    public void storedValueIsReadBackAsTheDefaultsType() {
        Context context = RuntimeEnvironment.getApplication();
        SPUtil.putAndApply(context, "userid", "42");
        SPUtil.putAndApply(context, "recognize", true);
        assertEquals("42", SPUtil.get(context, "userid", ""));
        assertEquals(true, SPUtil.get(context, "recognize", false));
        assertEquals(0, SPUtil.get(context, "absent", 0));
    }
}
