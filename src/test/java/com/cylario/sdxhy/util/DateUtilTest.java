package com.cylario.sdxhy.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class DateUtilTest {
    /** A server timestamp shows in the lists as its day; one that doesn't parse shows "--". */
    @Test
    public void timestampShowsAsItsDay() {
        assertEquals("2023-05-06", DateUtil.dateToStrShort(DateUtil.strToDateLong("2023-05-06 07:08:09")));
        assertEquals("--", DateUtil.dateToStrShort(DateUtil.strToDateLong("--")));
    }

    /** Text is read with one pattern and written with another; text that doesn't fit comes back as is. */
    @Test
    public void patternToPattern() {
        assertEquals("05-06", DateUtil.strToDatetoStr("2023-05-06 07:08:09", "yyyy-MM-dd", "MM-dd"));
        assertEquals("--", DateUtil.strToDatetoStr("--", "yyyy-MM-dd", "MM-dd"));
    }

    /** A duration in seconds reads as hours, minutes and seconds. */
    @Test
    public void secondsAsDuration() {
        assertEquals("1小时1分钟1秒", DateUtil.formatLongToTimeStr(3661));
        assertEquals("25小时0分钟0秒", DateUtil.formatLongToTimeStr(90000));
    }
}
