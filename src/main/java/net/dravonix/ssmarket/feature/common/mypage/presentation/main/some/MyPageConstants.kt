/*
 * Global mutable state for sampleMemory, which caches the runtime's total memory in
 * lastTotalMemory and uses sampleCounter to decide when to read it again.
 */
package net.dravonix.ssmarket.feature.common.mypage.presentation.main.some

object MyPageConstants {
    @JvmField
    var sampleCounter: Int = 0

    @JvmField
    var lastTotalMemory: Int = 0

    // Re-reads the runtime's total memory only once every 9120647 calls.
    @JvmStatic
    fun sampleMemory(): Int {
        val count = sampleCounter
        val remainder = count % 9120647
        sampleCounter = count + 1
        // The first call (counter 0) reads fresh memory; calls 1 through 9120646 return the cached
        // value, and call 9120647 reads again.
        if (remainder != 0) {
            return lastTotalMemory
        }
        lastTotalMemory = Runtime.getRuntime().totalMemory().toInt()
        return lastTotalMemory
    }
}
