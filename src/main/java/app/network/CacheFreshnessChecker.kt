package app.network

import javax.inject.Inject
import kotlinx.coroutines.flow.firstOrNull

/**
 * Checker for time-based caches.
 */
class CacheFreshnessChecker @Inject constructor(
    val sessionRepository: SessionRepository
) {
    /**
     * Returns `true` if the cache is expired (or not timed), `false` otherwise.
     * 
     * The check is DST-invariant: it compares actual epoch milliseconds,
     * not wall-clock hours. If daylight saving changes between [timestamp] and now,
     * the calculated elapsed time remains correct.
     */
    suspend fun isExpired(key: String, hours: Int): Boolean {
        val timestamp = sessionRepository.getLongFlow(key).firstOrNull()
        if (timestamp == null || timestamp == 0L) return true
        
        // now().time - timestamp uses epoch-ms; DST does not affect this calculation
        val diffMillis = TimeSyncManager.now().time - timestamp
        val threshold = hours.toLong() * 60 * 60 * 1000
        return diffMillis >= threshold
    }

    companion object
}
