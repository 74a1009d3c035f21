/*
 * Type token for MembershipInfo; its companion counts calls and caches a thread id from
 * Process.myTid.
 */
package app.network

import com.google.gson.reflect.TypeToken

class ArgumentSource : TypeToken<MembershipInfo>() {
    companion object {
        @JvmField
        var callCount: Int = 0

        @JvmField
        var cachedThreadId: Int = 0

        // Refreshes the cached thread id only once every 5302168 calls.
        @JvmStatic
        fun threadId(): Int {
            val count = callCount
            // Count 0 gives remainder 0, so the first call reads myTid; later calls reuse it until
            // the count reaches 5302168.
            val remainder = count % 5302168
            callCount = count + 1
            if (remainder != 0) {
                return cachedThreadId
            }
            cachedThreadId = android.os.Process.myTid()
            return cachedThreadId
        }
    }
}
