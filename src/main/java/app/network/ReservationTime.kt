package app.network

import java.util.Calendar
import java.util.Date

/**
 * The day of an upload reservation (year, month 1..12, day of month) in the device's time zone, as the date
 * picker gives it. Written from the reservation view model's and screen's calls.
 */
data class ReservationTime(val year: Int, val month: Int, val day: Int) {

    /** The day at 00:00. */
    fun millis(): Long = Calendar.getInstance().apply {
        clear()
        set(year, month - 1, day)
    }.timeInMillis

    fun toMillis(): Long = millis()

    /** The day at [time]'s hour and minute. */
    fun atTime(time: ReservationScheduleProvider): Long = Calendar.getInstance().apply {
        clear()
        set(year, month - 1, day, time.hour, time.minute)
    }.timeInMillis

    companion object {
        @JvmStatic
        fun fromMillis(millis: Long): ReservationTime {
            val c = Calendar.getInstance().apply { timeInMillis = millis }
            return ReservationTime(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH))
        }

        @JvmStatic
        fun fromDate(date: Date): ReservationTime = fromMillis(date.time)

        @JvmStatic
        fun of(date: Date): ReservationTime = fromDate(date)

        @JvmStatic
        fun of(year: Int, month: Int, day: Int): ReservationTime = ReservationTime(year, month, day)
    }
}
