/*
 * Syncs TrueTime network time in the background and serves dates from it, falling back to the
 * device clock. start launches a loop through CoroutineLauncher on GlobalScope with Dispatchers.IO
 * and keeps its Job in job. stop cancels that job. currentDate and now read TrueTime once its
 * initialization has succeeded.
 */
package app.network

import android.content.Context
import java.util.Date
import com.instacart.library.truetime.TrueTime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import app.network.MessagingKt as LogTags

object TimeSyncManager {
    /**
     * Simple class name of this object, returned by getName as the log tag.
     */
    private val TAG = javaClass.simpleName
    @JvmField
    var job: Job? = null

    @JvmStatic
    fun getName(): String {
        return TAG
    }

    @JvmStatic
    fun start(context: Context) {
        // Retries the time sync every 500 ms until it has succeeded or the scope is no longer active
        job = CoroutineLauncher.launch(
            GlobalScope,
            Dispatchers.IO
        ) {
            // The loop ends when TrueTime initializes or when the coroutine is cancelled by stop.
            while (!TrueTime.isInitialized() && isActive) {
                try {
                    // Without an internet transport the sync attempt is skipped and only the wait
                    // runs.
                    if (NetworkTransportChecker.hasInternetTransport(context)) {
                        TrueTime.build().initialize()

                        delay(500)
                    } else {
                        delay(500)
                    }
                } catch (e: Exception) {
                    // A failed attempt is logged with the tag and exception. The loop then retries
                    // at once, without the 500 ms wait.
                    Logger3.log(
                        LogTags.code(),
                        -1487083158,
                        LogTags.code(),
                        LogTags.code(),
                        1487083159,
                        arrayOf(getName(), e.toString(), e),
                        LogTags.code()
                    )
                    e.printStackTrace()
                }
            }
        }
    }

    @JvmStatic
    fun currentDate(): Date {
        // Before the sync succeeds, device time is returned. An exception from TrueTime.now() also
        // falls back to device time.
        return if (!TrueTime.isInitialized()) {
            Date()
        } else {
            try {
                TrueTime.now()!!
            }
            catch (e: Exception) {
                Date()
            }
        }
    }

    /** The synced time; the device clock until the sync has succeeded. */
    @JvmStatic
    fun now(): Date = currentDate()

    @JvmStatic
    fun stop() {
        // Does nothing if start was never called, since job is then null.
        job?.cancel()
    }
}
