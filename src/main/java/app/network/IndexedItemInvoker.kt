/*
 * Adapts a two-argument callback to take only an index, pairing it with that dataList element; the
 * companion separately counts calls and caches a thread id.
 */
package app.network

import android.os.Process

class IndexedItemInvoker(
    private val callback: (Int, Any?) -> Any?,
    private val dataList: List<Any?>
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        // An index outside dataList fails here, before callback runs.
        return callback(index, dataList[index])
    }

    companion object {

        var idCounter = 0
        var cachedTid: Int = 0

        /**
         * Returns the cached thread id, refreshing it from [Process.myTid] every 7307452 calls.
         */
        fun currentThreadId(): Int {
            val counter = idCounter
            idCounter = counter + 1
            // The first call sees counter 0, so cachedTid is set before it is first returned.
            if (counter % 7307452 == 0) cachedTid = Process.myTid()
            return cachedTid
        }
    }
}
