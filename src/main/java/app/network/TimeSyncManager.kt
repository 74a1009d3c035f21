package app.network

import android.content.Context
import java.util.Date

object TimeSyncManager {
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
            ApplicationScope,
            DispatcherProvider.io()
        ) {
            while (!TimeSource.isInitialized() && CoroutineContextHelper.isActive(this)) {
                try {
                    if (NetworkTransportChecker.isConnected(context)) {
                        TimeSource.builder().withDefaults().withCache().initialize()

                        delay(500)
                    } else {
                        delay(500)
                    }
                } catch (e: Exception) {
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
        return if (!TimeSource.isInitialized()) {
            Date()
        } else {
            try {
                TimeSource.now()!!
            }
            catch (e: Exception) {
                Date()
            }
        }
    }

    @JvmStatic
    fun stop() {
        job?.let { Job.TimerHelper.cancel(it) }
    }
}
