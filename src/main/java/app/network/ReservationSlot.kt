/*
 * Holds the UI state for setting a reservation date and time, with flags for editability and
 * picker visibility. Its two methods turn the chosen date and time into display text.
 */
package app.network

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

data class ReservationSlot(
    val date: ReservationTime = ReservationTime.of(Date()),
    val time: ReservationScheduleProvider? = ReservationScheduleProvider.of(Date()),
    val isSelected: Boolean = true,
    val isAvailable: Boolean = false,
    val isEditable: Boolean = true,
    val isTemporary: Boolean = false,
    val showDatePicker: Boolean = false,
    val showTimePicker: Boolean = false,
    val messages: List<String> = listOf(
        "설정한 예약 일시에 상품이 등록돼요.",
        "오늘 날짜로부터 30일 이내로만 설정할 수 있습니다."
    )
) {
    fun formatDate(): String {
        // Locale.KOREA shows the (E) weekday in Korean, whatever the device locale is.
        val dateSdf = SimpleDateFormat("yyyy.MM.dd(E)", Locale.KOREA)
        return dateSdf.format(date.millis())
    }

    fun formatTime(): String {
        // When no time is chosen, the text shows midnight instead of failing.
        if(time == null) return "00:00"
        val timeSdf = SimpleDateFormat("HH:mm", Locale.getDefault())
        // Only the hour and minute are replaced on the current calendar, and the format shows only
        // those two fields.
        val calendar = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, this@ReservationSlot.time.hour)
            set(Calendar.MINUTE, this@ReservationSlot.time.minute)
        }
        return timeSdf.format(calendar.timeInMillis)
    }
}
