/*
 * Gives the current time as formatted text or as milliseconds, reads the time from a web server's
 * HTTP Date header, and tests whether a time string falls strictly between two others. Formatting
 * uses yyyy-MM-dd HH:mm:ss in the default time zone, except in isInvalidTime, which takes its
 * pattern from the caller. A new SimpleDateFormat is created on each call, so no formatter is
 * shared between threads.
 */
package com.galrira.pocket.utils;

import java.net.URL;
import java.net.URLConnection;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TimeUtils {
    public static String getDateTime() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = new Date();
        String d1 = sdf.format(date);
        LogUtils.e("ttttttttttttssa" + d1);
        return d1;
    }
    public static long getDateTimeMillis(){
        Calendar calendar=Calendar.getInstance();
        return calendar.getTimeInMillis();
    }
    /**
     * Takes the time from an HTTP response's Date header instead of the device clock. The
     * connection runs on the calling thread, so on Android's main thread it throws, the exception
     * is caught, and null is returned; any other network failure also gives null. A response with
     * no Date header gives 0, which is formatted as the epoch.
     */
    public static String getdatatimes() {
        try {
            URL url = new URL("http://www.bjtime.cn");
            URLConnection uc;
            uc = url.openConnection();
            uc.connect();
            long ld = uc.getDate();
            Date date = new Date(ld);
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String d2 = sdf.format(date);
            LogUtils.e("ttttttttttttss" + d2);
            return d2;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;

    }

    /**
     * 判断需要判断的时间是否在时间区间内
     * @param beginTime 开始时间
     * @param endTime 结束时间
     * @param time 需要判断的时间
     * @param pattern 时间格式
     */
    public static boolean isInvalidTime(String beginTime, String endTime,String time ,String pattern){
        // Returns true only when time is strictly after beginTime and strictly before endTime, so
        // a time equal to either bound gives false. For example, with pattern HH:mm, begin 08:00
        // and end 18:00, the time 12:00 gives true and 08:00 gives false.
        SimpleDateFormat df = new SimpleDateFormat(pattern);
        Date dateBegin = null;
        Date dateEnd = null;
        try {
             dateBegin = df.parse(beginTime);
             dateEnd = df.parse(endTime);
        } catch (Exception e) {
        }
        Calendar date = Calendar.getInstance();
        try {
            // If time cannot be parsed, date keeps its Calendar.getInstance() value, so the
            // current moment is tested instead.
            date.setTime(df.parse(time));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        Calendar beginDate = Calendar.getInstance();
        beginDate.setTime(dateBegin);
        Calendar endDate = Calendar.getInstance();
        endDate.setTime(dateEnd);
        if (date.after(beginDate) && date.before(endDate)) {
            return true;
        }
        return false;
    }
}
