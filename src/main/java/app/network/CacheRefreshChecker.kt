package app.network

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import x.AppSettings

/**
 * Once-a-day checks keyed by name: the time a popup was last closed (or a list last refreshed) is
 * kept in the app's settings under the caller's key, and a new check is due once the day changed.
 */
class CacheRefreshChecker @Inject constructor(
    val sessionRepository: SessionRepository
) {

    /** The store of the recorded times (this checker). */
    val timeStore: CacheRefreshChecker
        get() = this

    suspend fun isExpired(key: String): Boolean {
        val lastCheckMillis = load(key)
        if (lastCheckMillis == 0L) return true

        val lastCheckDate = Date(lastCheckMillis)
        val now = TimeSyncManager.now()

        val isSameDay = dayNumber(lastCheckDate) == dayNumber(now)
        return !isSameDay && now.after(lastCheckDate)
    }

    suspend fun isRefreshNeeded(key: String): Boolean = isExpired(key)

    suspend fun refresh(key: String) {
        markRefreshCompleted(key, TimeSyncManager.now().time)
    }

    /** The time recorded under [key], 0 when none was. */
    suspend fun load(key: String): Long = AppSettings.prefs.getLong(key, 0L)

    suspend fun markRefreshCompleted(key: String, time: Long) {
        AppSettings.prefs.put(key, time)
    }

    private fun dayNumber(date: Date): String = SimpleDateFormat("yyyyMMdd", Locale.KOREA).format(date)
}
