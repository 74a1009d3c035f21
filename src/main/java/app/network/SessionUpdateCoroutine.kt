package app.network

import android.os.Process
import kotlinx.coroutines.CoroutineScope

/** Shows the decoded param's JSON through [ToastUtil]. */
class SessionUpdateCoroutine(private val responseData: DecodedParam) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ToastUtil.show(ToastUtil.defaultType, responseData.json)
    }

    companion object SeedSource {
        @JvmField
        var seed: Int = 0

        @JvmField
        var counter: Int = 0

        /** Returns the cached seed, refreshing it from the process start time every 5309300 calls. */
        @JvmStatic
        fun currentSeed(): Int {
            val current = counter
            // The seed is refreshed on call 0, 5309300, 10618600 and so on, and the cached value
            // is returned in between.
            val remainder = current % 5309300
            counter = current + 1
            if (remainder != 0) {
                return seed
            }
            // Narrowing to Int keeps only the low 32 bits of the start uptime.
            seed = Process.getStartUptimeMillis().toInt()
            return seed
        }
    }
}
