/*
 * Turns the gap between two dates into whole seconds and formats second counts for display.
 * getDatePoor produces the count, transform renders it as zero-padded hours, minutes and seconds,
 * and transformStr as unpadded hours and minutes.
 */
package com.cylario.sdxhy.util;

import java.util.Date;

public class TimeUtil {
    public static long getDatePoor(Date endDate, Date nowDate) {

        long nd = 1000 * 24 * 60 * 60;
        long nh = 1000 * 60 * 60;
        long nm = 1000 * 60;
        long ns = 1000;
        // 获得两个时间的毫秒时间差异
        long diff = endDate.getTime() - nowDate.getTime();
        // 计算差多少天
        long day = diff / nd;
        // 计算差多少小时
        long hour = diff % nd / nh;
        // 计算差多少分钟
        long min = diff % nd % nh / nm;
        // 计算差多少秒
        long sec = diff % nd % nh % nm / ns;
        // The split and recombination equal diff / 1000: 90061500 ms gives 1 day, 1 h, 1 min, 1 s,
        // so 90061 seconds; an endDate in the past gives a negative count.
        long time = (day * 24 + hour) * 60 * 60 + min * 60 + sec;
        return time;
    }

    public static String transform(long date) {
        // Hours are not wrapped at 24, so 3725 seconds gives 01:02:05 and 90061 gives 25:01:01.
        long h = date / 60 / 60;
        long m = date / 60 % 60;
        long s = date % 60;
        String hour = formatData(h);
        String minu = formatData(m);
        String second = formatData(s);
        return hour + ":" + minu + ":" + second;
    }
    public static String transformStr(long date) {
        long h = date / 60 / 60;
        long m = date / 60 % 60;
        long s = date % 60;
        String hour = formatDataStr(h);
        String minu = formatDataStr(m);
        String second = formatDataStr(s);
        // Seconds are dropped and nothing is padded, so 3725 gives 1小时2分钟.
        return hour+"小时"+minu+"分钟";
    }
    private static String formatData(long h) {
        return h == 0 ? "00" : (h < 10 ? "0" + h : "" + h);
    }
    private static String formatDataStr(long h) {
        return h == 0 ? "0" : "" + h;
    }
}
