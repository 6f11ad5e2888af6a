/*
 * Formats and compares dates held as strings. It produces today's and tomorrow's dates as
 * yyyy-MM-dd or MM月dd日, the whole-day difference between two yyyy-MM-dd strings, and the weekday
 * of such a string as a Calendar number or a Chinese character. It also re-pads or re-labels
 * year-month-day strings split on '-'. Methods that parse or format build their own
 * SimpleDateFormat and Calendar, so no state is shared between calls.
 */
package com.telmeRel.www.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtils {

    //获取今天日期（年月日）
    public static String getTodayYMD() {
        String todayDate;
        // Uses the current device time, formatted in the default time zone.
        Date date = new Date();
        SimpleDateFormat sim = new SimpleDateFormat("yyyy-MM-dd");
        todayDate = sim.format(date);
        return todayDate;
    }

    //获取今天日期(月日)
    public static String getTodayMD() {
        String todayDate;
        Date date = new Date();
        SimpleDateFormat sim = new SimpleDateFormat("MM月dd日");
        todayDate = sim.format(date);
        return todayDate;
    }

    //获取明天日期（年月日）
    public static String getTomorrowYMD() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        // Adding to DAY_OF_YEAR carries into the next month or year, so the last day of a month
        // yields the first day of the next.
        calendar.add(Calendar.DAY_OF_YEAR, +1);
        String tomorrow = sdf.format(calendar.getTime());
        return tomorrow;
    }

    //获取明天日期(月日)
    public static String getTomorrowMD() {
        // Same carry as getTomorrowYMD; only the year is dropped from the output.
        SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日");
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_YEAR, +1);
        String tomorrow = sdf.format(calendar.getTime());
        return tomorrow;
    }

    /**
     * 获取相差多少天
     *
     * @param s 参数1
     * @param e 参数2
     * @return 结果
     */
    public static String getTwoDay(String s, String e) {
        SimpleDateFormat myFormatter = new SimpleDateFormat("yyyy-MM-dd");
        java.util.Date date = null;
        java.util.Date mydate = null;
        long day = 0;
        long tQuot = 0;
        try {
            date = myFormatter.parse(s);
            mydate = myFormatter.parse(e);
            // The difference is s minus e, so the sign shows which date is later.
            tQuot = (date.getTime() - mydate.getTime());
            // Integer division truncates toward zero. If s is three days after e, 259200000 ms /
            // 86400000 gives "3", and swapping the arguments gives "-3". Any exception, including
            // a parse failure, returns an empty string instead.
            day = tQuot / (24 * 60 * 60 * 1000);
        } catch (Exception eEx) {
            return "";
        }
        return day + "";
    }

    /**
     * 根据传入的时间：即指定的某一个时间字符串，返回对应的指定时间是本周的第几天
     *
     * @param sdate 传入的当天时间字符串 格式例如：2013-06-27
     * @return weekno 返回的是传入的时间的信息
     */
    public static int getWeekNoFormat(String sdate) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Calendar cal = Calendar.getInstance();
        try {
            cal.setTime(format.parse(sdate));
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
        // DAY_OF_WEEK runs from Sunday = 1 to Saturday = 7, so a successful call returns 1 to 7,
        // and 0 only comes from a parse failure.
        int weekno = cal.get(Calendar.DAY_OF_WEEK);
        return weekno;
    }

    public static Calendar toDate(String dateString) {
        // Only month and day are parsed, so the year in the Calendar comes from SimpleDateFormat's
        // default, not the current year. A parse error returns null.
        SimpleDateFormat format = new SimpleDateFormat("MM-dd");
        Calendar cal = Calendar.getInstance();
        try {
            cal.setTime(format.parse(dateString));
            return cal;
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return null;
    }

    public static String formatDate(String time) {
        if (TextUtils.isEmpty(time)) {
            new Throwable();
        }
        // Expects at least three '-'-separated numeric parts. A month or day below 10 gets a
        // leading zero, so parts "3" and "5" become "03" and "05", while "12" stays as is.
        String year = time.split("-")[0];
        String month = time.split("-")[1];
        if (Integer.parseInt(month) < 10) {
            month = "0" + month;
        }
        String day = time.split("-")[2];
        if (Integer.parseInt(day) < 10) {
            day = "0" + day;
        }
        return year + "-" + month + "-" + day;
    }

    /**
     * @desc 时间处理（月日）
     */
    public static String FormatDateMD(String time) {
        if (TextUtils.isEmpty(time)) {
            new Throwable();
        }
        // Only the second and third parts are used, so month 3 and day 15 give "03月15日".
        String month = time.split("-")[1];
        if (Integer.parseInt(month) < 10) {
            month = "0" + month;
        }
        String day = time.split("-")[2];
        if (Integer.parseInt(day) < 10) {
            day = "0" + day;
        }
        return month + "月" + day + "日";
    }

    /**
     * @desc 时间处理（年月日）
     */
    public static String FormatDateYMD(String time) {
        if (TextUtils.isEmpty(time)) {
            new Throwable();
        }
        // Unlike the two methods above, the parts are kept exactly as given, without padding.
        return time.split("-")[0] + "年" + time.split("-")[1] + "月" + time.split("-")[2] + "日";
    }

    public static String getWeekByFormat(String sdate) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Calendar cal = Calendar.getInstance();
        try {
            cal.setTime(format.parse(sdate));
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
        // Exactly one of the checks below matches, so week ends as a single character, from 日 for
        // Sunday through 六 for Saturday. A parse failure returns an empty string earlier.
        int weekno = cal.get(Calendar.DAY_OF_WEEK);
        String week = "";
        if (weekno == Calendar.SUNDAY) {
            week += "日";

        }
        if (cal.get(Calendar.DAY_OF_WEEK) == Calendar.MONDAY) {
            week += "一";
        }
        if (cal.get(Calendar.DAY_OF_WEEK) == Calendar.TUESDAY) {
            week += "二";
        }
        if (cal.get(Calendar.DAY_OF_WEEK) == Calendar.WEDNESDAY) {
            week += "三";
        }
        if (cal.get(Calendar.DAY_OF_WEEK) == Calendar.THURSDAY) {
            week += "四";
        }
        if (cal.get(Calendar.DAY_OF_WEEK) == Calendar.FRIDAY) {
            week += "五";
        }
        if (cal.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY) {
            week += "六";
        }
        return week;
    }
}
