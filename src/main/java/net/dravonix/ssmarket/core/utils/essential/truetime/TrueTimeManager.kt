/*
 * Keeps a network-synced clock and falls back to the device clock. initialize launches a
 * background IO loop that retries TrueTime initialization while the network is connected, until it
 * succeeds or cancel stops the Job held in job. now and today return the synced time once it is
 * ready, and the device time before that; today then applies setDateByTimeZero.
 */
package net.dravonix.ssmarket.core.utils.essential.truetime

import android.content.Context
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.utils.essential.common.Log
import net.dravonix.ssmarket.core.utils.essential.common.setDateByTimeZero
import net.dravonix.ssmarket.core.utils.essential.system.NetworkChecker
import com.instacart.library.truetime.TrueTime

object TrueTimeManager {

    private val TAG = javaClass.simpleName

    /**
     * Each call starts a new loop and keeps only that loop's Job in job.
     */
    fun initialize(context: Context) {
        job = GlobalScope.launch(Dispatchers.IO) {
            // Poll every 500 ms until the time source is initialized or the job is cancelled
            while (!TrueTime.isInitialized() && isActive) {
                try {
                    if (!NetworkChecker.isConnected(context)) {
                        delay(500)
                        continue
                    }
                    TrueTime.build().initialize()
                    delay(500)
                } catch (e: Exception) {
                    Log.e(TAG, e.toString(), e)
                    e.printStackTrace()
                    // a failed try waits too, so the poll keeps its 500 ms pace
                    delay(500)
                }
            }
        }
    }

    fun now(): Date {
        // Until initialization succeeds, callers get the device clock at once instead of waiting.
        if (!TrueTime.isInitialized()) return Date()
        try {
            // Any exception here, including one from the non-null assertion, falls back to the
            // device clock.
            return TrueTime.now()!!
        } catch (_: Exception) {
            return Date()
        }
    }

    fun cancel() {
        job?.cancel()
    }

    /**
     * Set by initialize; cancel does nothing while this is null.
     */
    var job: Job? = null
}

fun now() = TrueTimeManager.now()
fun today() = TrueTimeManager.now().apply {
    setDateByTimeZero()
}
