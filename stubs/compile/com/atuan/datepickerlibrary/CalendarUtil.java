// Stand-in for the date-range picker library com.atuan.datepickerlibrary, which no registry here serves:
// day arithmetic on the picker's unpadded "yyyy-M-d" dates.
package com.atuan.datepickerlibrary;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

public class CalendarUtil {
    private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;

    /** The number of days from start to end, as text. */
    public static String getTwoDay(String end, String start) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-M-d", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            return String.valueOf((format.parse(end).getTime() - format.parse(start).getTime()) / DAY_MILLIS);
        } catch (ParseException e) {
            throw new IllegalArgumentException("not a yyyy-M-d date: " + start + " / " + end, e);
        }
    }
}
