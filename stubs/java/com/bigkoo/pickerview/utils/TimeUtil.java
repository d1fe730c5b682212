// Stand-in for the TimeUtil of this project's copy of Android-PickerView (com.bigkoo.pickerview),
// written from this project's callers.
package com.bigkoo.pickerview.utils;

import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date text and millisecond stamps: the patterns the callers pass, parsing and formatting.
 */
public class TimeUtil {

    public static final String ym = "yyyyMM";
    public static final String ymd = "yyyyMMdd";
    public static final String y__m = "yyyy-MM";
    public static final String y__m__d = "yyyy-MM-dd";
    public static final String ymd_hms = "yyyy-MM-dd HH:mm:ss";
    public static final String ymd__hms = "yyyy-MM-dd-HH:mm:ss";

    private static SimpleDateFormat format(String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
        format.setLenient(false);
        return format;
    }

    /** Date text in the pattern to milliseconds as text; "0" when it does not parse. */
    public static String dateToStamp(String date, String pattern) {
        try {
            return String.valueOf(format(pattern).parse(date).getTime());
        } catch (ParseException | NullPointerException e) {
            return "0";
        }
    }

    /** Date text in the pattern to milliseconds; 0 when it does not parse. */
    public static long dateToStamp2(String date, String pattern) {
        try {
            return format(pattern).parse(date).getTime();
        } catch (ParseException | NullPointerException e) {
            return 0L;
        }
    }

    /** Milliseconds (as text) formatted in the pattern; "" when the stamp is not a number. */
    public static String stampToDateMMDD(String stamp, String pattern) {
        Date date = toDate(stamp);
        return date == null ? "" : format(pattern).format(date);
    }

    /** A stamp or date-time text shown as yyyy.MM.dd; "" when it cannot be read. */
    public static String stampToDateYYMMDD(String stamp) {
        Date date = toDate(stamp);
        return date == null ? "" : format("yyyy.MM.dd").format(date);
    }

    /** A stamp or date-time text shown as yyyy-MM-dd HH:mm:ss; "" when it cannot be read. */
    public static String stampToDateHhMmSsExchange(String stamp) {
        Date date = toDate(stamp);
        return date == null ? "" : format(ymd_hms).format(date);
    }

    public static String stampToDateHhMmSsExchange(long stamp) {
        return format(ymd_hms).format(new Date(stamp));
    }

    /**
     * A yyyy-MM-dd HH:mm:ss text (anything after the seconds, such as ".0", is ignored) to
     * milliseconds. Text that does not parse gives the current time.
     */
    public static long dateToLong(String date) {
        Date parsed = date == null ? null : format(ymd_hms).parse(date, new ParsePosition(0));
        return parsed == null ? System.currentTimeMillis() : parsed.getTime();
    }

    public static String formatToString(Date date, String pattern) {
        return format(pattern).format(date);
    }

    /** The last day of the month (month 1 to 12) at 23:59:59. */
    public static Date getSupportEndDayofMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        return calendar.getTime();
    }

    /** A yyyy-MM-dd text to its date at 00:00; null when it does not parse. */
    public static Date parseStringToDate(String date) {
        try {
            return format(y__m__d).parse(date);
        } catch (ParseException | NullPointerException e) {
            return null;
        }
    }

    /**
     * True when the end day (yyyy-MM-dd) is not before the start day, so a one-day range passes;
     * false when end is earlier or either text does not parse.
     */
    public static boolean timeCompare(String start, String end) {
        Date startDate = parseStringToDate(start);
        Date endDate = parseStringToDate(end);
        return startDate != null && endDate != null && !endDate.before(startDate);
    }

    /**
     * Reads digits as a stamp (10 digits as seconds, more as milliseconds) and other text as
     * yyyy-MM-dd HH:mm:ss or yyyy-MM-dd.
     */
    private static Date toDate(String text) {
        if (text == null) {
            return null;
        }
        String value = text.trim();
        if (value.matches("\\d+")) {
            long stamp = Long.parseLong(value);
            return new Date(value.length() <= 10 ? stamp * 1000L : stamp);
        }
        Date date = format(ymd_hms).parse(value, new ParsePosition(0));
        if (date == null) {
            date = format(y__m__d).parse(value, new ParsePosition(0));
        }
        return date;
    }
}
