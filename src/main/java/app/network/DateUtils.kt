package app.network

import java.util.Calendar
import java.util.Date

/**
 * Calendar fields of a date (absent from the sources; written from ProfileImageUtils.formatTimestamp,
 * its one caller in the build): the year, the month (1-12) and the day of the month in the device's
 * zone.
 */
object DateUtils {
    @JvmStatic
    fun toDate(millis: Long): Date = Date(millis)

    @JvmStatic
    fun yearOf(date: Date): Int = calendarOf(date).get(Calendar.YEAR)

    @JvmStatic
    fun monthOf(date: Date): Int = calendarOf(date).get(Calendar.MONTH) + 1

    @JvmStatic
    fun dayOf(date: Date): Int = calendarOf(date).get(Calendar.DAY_OF_MONTH)

    /** [date] at the start of its day (the sent-image list's date headers). */
    @JvmStatic
    fun dateOnly(date: Date): Date = calendarOf(date).apply {
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }.time

    private fun calendarOf(date: Date): Calendar = Calendar.getInstance().apply { time = date }
}
