/*
 * Date helpers that format with "yyyy-MM-dd" or a given pattern, in the default locale and time
 * zone, and shift dates with Calendar.add.
 */
package com.galrira.pocket.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 日期工具
 */
public class DayUtils {

    /**
     * 今天之后第 days 天的日期 (yyyy-MM-dd)
     */
    public static String getData(int days) {
        Calendar calendar = Calendar.getInstance();
        // add carries across month and year ends, and a negative days counts backward.
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime());
    }

    /**
     * 指定日期的后一天
     * Takes and returns yyyy-MM-dd, e.g. "2019-02-28" gives "2019-03-01".
     */
    public static String getSpecifiedDayAfter(String specifiedDay) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        // If the string does not parse, the calendar keeps the current time, so the result is
        // tomorrow.
        try {
            calendar.setTime(format.parse(specifiedDay));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        return format.format(calendar.getTime());
    }

    /**
     * 日期加月份
     * date and the result are in pattern, e.g. ("2019-03-05", "yyyy-MM-dd", 12) gives "2020-03-05".
     */
    public static String addMonth(String date, String pattern, int months) {
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        Calendar calendar = Calendar.getInstance();
        // If date does not parse, the months are added to the current time instead.
        try {
            calendar.setTime(format.parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // When the target month is shorter, the day is cut to its last day, so a 31st moved into a
        // 30-day month becomes the 30th.
        calendar.add(Calendar.MONTH, months);
        return format.format(calendar.getTime());
    }

    /**
     * 星期几: Monday 1 ... Sunday 7
     */
    public static int getWeekOfDate2(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // DAY_OF_WEEK runs from Sunday 1 to Saturday 7. Subtracting 1 gives Monday 1 to Saturday 6
        // and Sunday 0, and 0 is mapped to 7.
        int week = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        if (week == 0) {
            week = 7;
        }
        return week;
    }
}
