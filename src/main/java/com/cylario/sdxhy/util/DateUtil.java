package com.cylario.sdxhy.util;

import android.app.DatePickerDialog;
import android.content.Context;
import android.text.TextUtils;
import android.widget.DatePicker;
import android.widget.TextView;

import com.cylario.sdxhy.listener.IDatePickListener;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtil {
    private static final String LONG = "yyyy-MM-dd HH:mm:ss";
    private static final String SHORT = "yyyy-MM-dd";

    /**
     * "yyyy-MM-dd HH:mm:ss" to a Date; null when the text does not start with that form.
     */
    public static Date strToDateLong(String strDate) {
        if (strDate == null) {
            return null;
        }
        return new SimpleDateFormat(LONG).parse(strDate, new ParsePosition(0));
    }

    /**
     * A Date as "yyyy-MM-dd". A missing date shows as "--", the placeholder the lists use.
     */
    public static String dateToStrShort(Date dateDate) {
        if (dateDate == null) {
            return "--";
        }
        return new SimpleDateFormat(SHORT).format(dateDate);
    }

    /**
     * Reads str with the pattern from and writes it with the pattern to; text that does not start
     * with the from form comes back unchanged.
     */
    public static String strToDatetoStr(String str, String from, String to) {
        if (str == null) {
            return null;
        }
        Date date = new SimpleDateFormat(from).parse(str, new ParsePosition(0));
        if (date == null) {
            return str;
        }
        return new SimpleDateFormat(to).format(date);
    }

    /**
     * A duration in seconds as "X小时Y分钟Z秒".
     */
    public static String formatLongToTimeStr(long seconds) {
        long hour = seconds / 3600;
        long minute = seconds % 3600 / 60;
        long second = seconds % 60;
        return hour + "小时" + minute + "分钟" + second + "秒";
    }

    /**
     * Date picker for the log date: starts at the date the view shows (today when it shows none)
     * and writes the pick back into the view as "yyyy-MM-dd".
     */
    public static void selectDateAndTime(Context context, final TextView tv) {
        Calendar c = Calendar.getInstance();
        Date shown = new SimpleDateFormat(SHORT).parse(tv.getText().toString(), new ParsePosition(0));
        if (shown != null) {
            c.setTime(shown);
        }
        new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                tv.setText(formatDay(year, month, dayOfMonth));
            }
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
    }

    /**
     * Date picker for a rectification deadline: no earlier than today and, when the server gave a
     * limit, no later than it. The limit is a last day ("yyyy-MM-dd") or a number of days from
     * today. The pick goes to the listener as "yyyy-MM-dd".
     */
    public static void selectDeadTime(Context context, TextView tv, final IDatePickListener listener, String deadLine) {
        Calendar c = Calendar.getInstance();
        Date shown = new SimpleDateFormat(SHORT).parse(tv.getText().toString(), new ParsePosition(0));
        if (shown != null) {
            c.setTime(shown);
        }
        DatePickerDialog dialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                listener.pickDate(formatDay(year, month, dayOfMonth));
            }
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        long now = System.currentTimeMillis();
        dialog.getDatePicker().setMinDate(now - 1000);
        Calendar last = null;
        if (!TextUtils.isEmpty(deadLine) && TextUtils.isDigitsOnly(deadLine)) {
            last = Calendar.getInstance();
            last.add(Calendar.DAY_OF_MONTH, Integer.parseInt(deadLine));
        } else if (!TextUtils.isEmpty(deadLine)) {
            Date day = new SimpleDateFormat(SHORT).parse(deadLine, new ParsePosition(0));
            if (day != null) {
                last = Calendar.getInstance();
                last.setTime(day);
                last.set(Calendar.HOUR_OF_DAY, 23);
                last.set(Calendar.MINUTE, 59);
            }
        }
        if (last != null && last.getTimeInMillis() >= now) {
            dialog.getDatePicker().setMaxDate(last.getTimeInMillis());
        }
        dialog.show();
    }

    private static String formatDay(int year, int month, int dayOfMonth) {
        Calendar c = Calendar.getInstance();
        c.set(year, month, dayOfMonth);
        return new SimpleDateFormat(SHORT).format(c.getTime());
    }
}
