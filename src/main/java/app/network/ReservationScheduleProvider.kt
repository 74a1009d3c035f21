package app.network

import java.util.Calendar
import java.util.Date

/**
 * The hour and minute of an upload reservation, as the time picker gives them. Written from the reservation
 * view model's, screen's and NearestFiveMinuteSelector's calls.
 */
data class ReservationScheduleProvider(@JvmField val hour: Int, @JvmField val minute: Int) {
    companion object {
        @JvmStatic
        fun fromMillis(millis: Long): ReservationScheduleProvider {
            val c = Calendar.getInstance().apply { timeInMillis = millis }
            return ReservationScheduleProvider(c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE))
        }

        @JvmStatic
        fun of(date: Date): ReservationScheduleProvider = fromMillis(date.time)

        @JvmStatic
        fun of(hour: Int, minute: Int): ReservationScheduleProvider = ReservationScheduleProvider(hour, minute)
    }
}
