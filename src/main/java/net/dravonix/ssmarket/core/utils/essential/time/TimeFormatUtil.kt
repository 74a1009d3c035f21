package net.dravonix.ssmarket.core.utils.essential.time

import android.text.format.DateUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object TimeFormatUtil {
    // A time this far past "now" means the two clocks disagree.
    private const val MAX_CLOCK_SKEW_MILLIS = 60_000L

    /** [time] (epoch milliseconds) written with [pattern]. */
    @JvmStatic
    @JvmOverloads
    fun toTimeString(
        time: Long,
        pattern: String,
        locale: Locale = Locale.getDefault(),
        timeZone: TimeZone = TimeZone.getDefault()
    ): String = SimpleDateFormat(pattern, locale).apply { this.timeZone = timeZone }.format(Date(time))

    /**
     * How long before [now] the time [past] was, as a relative phrase ("5 minutes ago").
     * Throws IllegalArgumentException when [past] lies in the future by more than a minute.
     */
    @JvmStatic
    fun formatTimeDiff(past: Long, now: Long): String {
        require(past - now <= MAX_CLOCK_SKEW_MILLIS) { "time $past is after now $now" }
        return DateUtils.getRelativeTimeSpanString(minOf(past, now), now, DateUtils.MINUTE_IN_MILLIS).toString()
    }
}

fun Long.toTimeString(pattern: String, locale: Locale = Locale.getDefault()): String =
    TimeFormatUtil.toTimeString(this, pattern, locale)

fun Long.toTimeString(format: String, timeZone: TimeZone): String =
    TimeFormatUtil.toTimeString(this, format, timeZone = timeZone)

fun Long.toTimeString(pattern: String, locale: Locale, timeZone: TimeZone): String =
    TimeFormatUtil.toTimeString(this, pattern, locale, timeZone)

fun Date.toTimeString(pattern: String, locale: Locale = Locale.getDefault()): String =
    TimeFormatUtil.toTimeString(time, pattern, locale)

/** The epoch milliseconds of this date text read with [pattern]; 0 when it does not parse. */
fun String.toTimeStamp(pattern: String, locale: Locale = Locale.getDefault()): Long =
    runCatching { SimpleDateFormat(pattern, locale).parse(this)?.time }.getOrNull() ?: 0L
