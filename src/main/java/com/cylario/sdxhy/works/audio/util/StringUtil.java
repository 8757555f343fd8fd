/*
 * Turns times into minute and second text: the time left from millisecond values, or a plain count
 * of seconds.
 */
package com.cylario.sdxhy.works.audio.util;

public class StringUtil {

    /** 获取录音结束剩余时间 */
    public static String formatRecordTime(long recTime, long maxRecordTime){
        // Integer division drops the partial second; for example, max 60000 and rec 5500 give 54
        // seconds, printed as " 0:54".
        int time = (int) ((maxRecordTime - recTime) / 1000);
        int minute = time / 60;
        int second = time % 60;
        return String.format("%2d:%2d",minute,second);
    }

    /** 格式化录音时间 */
    public static String formatTime(int recTime){
        int minute = recTime / 60;
        int second = recTime % 60;
        return String.format("%2d’%2d”",minute,second);
    }

}
