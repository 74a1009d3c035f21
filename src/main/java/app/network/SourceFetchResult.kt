package app.network

import android.os.Process

data class SourceFetchResult(
    val source: ImageSource,
    val mimeType: String?,
    val dataSource: DataSource2
) : FetchResult {
    companion object {

        @JvmField
        var pid: Int = 0
        @JvmField
        var counter: Int = 0

        // Re-reads the process id only once every 9404874 calls and returns the cached value otherwise
        @JvmStatic
        fun processId(): Int {
            // The first call sees counter 0, so pid is read before any cached return.
            val index = counter++ % 9404874

            if (index != 0) return pid

            // The pid is cached on the companion and shared by every caller.
            pid = Process.myPid()
            return pid
        }
    }
}
