package app.network

import java.util.Calendar
import java.util.Date

/**
 * [date] at the start of its day (local time), so that two dates normalized alike compare by day
 * only (MyMbsUiState's record-expiry check).
 */
fun normalizeDate(date: Date): Date = Calendar.getInstance().apply {
    time = date
    set(Calendar.HOUR_OF_DAY, 0)
    set(Calendar.MINUTE, 0)
    set(Calendar.SECOND, 0)
    set(Calendar.MILLISECOND, 0)
}.time
