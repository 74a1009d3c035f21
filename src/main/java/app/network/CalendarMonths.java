/*
 * Builds a list of thirteen epoch-millisecond timestamps, each the first instant of a month in the
 * default time zone. The list ends at either the current month or the month before it.
 */
package app.network;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

public final class CalendarMonths {
    public static final ArrayList<Long> monthTimestamps(boolean includeCurrentMonth) {
        ArrayList<Long> arrayList = new ArrayList<>();
        // With true the entries run from twelve months back to the current month; with false they
        // run from thirteen back to the previous month. For current month M, that gives M-12..M or
        // M-13..M-1.
        int startOffset = includeCurrentMonth ? -12 : -13;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy\ub144 MM\uc6d4");
        Calendar calendar = Calendar.getInstance();
        // Fields 5, 11, 12, 13 and 14 are Calendar.DAY_OF_MONTH, HOUR_OF_DAY, MINUTE, SECOND and
        // MILLISECOND, so the calendar sits at midnight on the first. Field 2 is MONTH, and adding
        // to it rolls the year as needed.
        calendar.set(5, 1);
        calendar.set(11, 0);
        calendar.set(12, 0);
        calendar.set(13, 0);
        calendar.set(14, 0);
        calendar.add(2, startOffset);
        for (int month = 0; month < 13; month++) {
            arrayList.add(calendar.getTimeInMillis());
            calendar.add(2, 1);
        }
        return arrayList;
    }
}
