package net.dravonix.ssmarket.core.ui.kstimer

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import net.dravonix.ssmarket.core.utils.essential.truetime.TrueTimeManager as AppClock
import net.dravonix.ssmarket.core.utils.essential.common.toStringDateFormat as formatDate

/**
 * The minute-level pattern is rebuilt every second, so the same text is usually passed to action
 * about sixty times in a row.
 */
suspend fun ksTimer(action: suspend (timeString: String) -> Unit) = timer("yyyy-MM-dd HH:mm", 1000L, action)

// Emits the current time formatted with dateFormat every timeMillis until the scope is no longer active.
private suspend fun timer(dateFormat: String, timeMillis: Long, timerAction: suspend (timeString: String) -> Unit) = coroutineScope {
  // The loop ends only through cancellation, since delay throws when the caller's scope is
  // cancelled.
  while (isActive) {
    val str = AppClock.now().time.formatDate(dateFormat)
    timerAction(str)
    delay(timeMillis)
  }
}
