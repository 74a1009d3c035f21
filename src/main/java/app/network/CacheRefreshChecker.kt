package app.network

import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.flow.firstOrNull

class CacheRefreshChecker @Inject constructor(
    val sessionRepository: SessionRepository
) {

    suspend fun isExpired(key: String): Boolean {
        val lastCheckMillis = sessionRepository.getLongFlow(key).firstOrNull()
        if (lastCheckMillis == null || lastCheckMillis == 0L) return true

        val lastCheckDate = Date(lastCheckMillis)
        val now = TimeSyncManager.now()

        val isSameDay = DateUtils.dayNumber(lastCheckDate) == DateUtils.dayNumber(now)
        return !isSameDay && now.after(lastCheckDate)
    }

    suspend fun refresh(key: String) {
        sessionRepository.setLong(key, TimeSyncManager.now().time)
    }
}
