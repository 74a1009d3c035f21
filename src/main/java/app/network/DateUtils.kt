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

    /** Moves [date] to the last millisecond of its day (the buyer's credit editor's period end). */
    @JvmStatic
    fun setEndOfDay(date: Date) {
        date.time = calendarOf(date).apply {
            set(Calendar.HOUR_OF_DAY, 23)
            set(Calendar.MINUTE, 59)
            set(Calendar.SECOND, 59)
            set(Calendar.MILLISECOND, 999)
        }.timeInMillis
    }

    /** [millis] as a date (the buyer's receipt list). */
    @JvmStatic
    fun parse(millis: Long): Date = Date(millis)

    /** The keyed form the receipt list calls: a hidden dispatch, which holds no table. */
    @JvmStatic
    fun dayOf(k1: Int, k2: Int, k3: Int, args: Array<Any?>, k4: Int, k5: Int, k6: Int): Any? =
        throw UnsupportedOperationException("DateUtils.dayOf holds no table to resolve key $k5")

    /** [millis] as a date (the S-choice popup's last check time). */
    @JvmStatic
    fun fromTimestamp(millis: Long): Date = Date(millis)

    /** The whole days from [from] to [to] (negative when [to] is earlier). */
    @JvmStatic
    fun difference(to: Date, from: Date): Long = (to.time - from.time) / (24L * 60 * 60 * 1000)

    /** The keyed form the S-choice popup calls: a hidden dispatch, which holds no table. */
    @JvmStatic
    fun dispatch(k1: Int, k2: Int, k3: Int, args: Array<Any?>, k4: Int, k5: Int, k6: Int): Any? =
        throw UnsupportedOperationException("DateUtils.dispatch holds no table to resolve key $k5")

    private fun calendarOf(date: Date): Calendar = Calendar.getInstance().apply { time = date }
}
