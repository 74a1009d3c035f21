/*
 * Replays stored arguments into TagFilledLarge01 like the other tag wrappers, and also has a
 * companion holding shared mutable static state that returns a cached elapsed-realtime value.
 */
package net.dravonix.designsystem.component

import android.os.SystemClock
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class TagLargeLambda9(
    val text: String,
    val modifier: Modifier,
    val startIconRes: Int?,
    val endIconRes: Int?,
    val color: Long,
    val changedBits: Int,
    val defaultBits: Int,
) : Function2<Composer, Int, Unit> {
    override operator fun invoke(composer: Composer, force: Int) {
        TagFilledLarge01(
            text,
            modifier,
            startIconRes,
            endIconRes,
            color,
            changedBits,
            defaultBits,
            composer,
            force
        )
    }

    /**
     * Both counters are class-wide statics shared by all callers, not state kept for each
     * instance.
     */
    companion object {
        @JvmField
        var invocationCount: Int = 0

        @JvmField
        var lastElapsedRealtime: Int = 0

        // Re-reads the elapsed realtime only once every 7049138 calls; otherwise returns the cached value.
        @JvmStatic
        fun sampleElapsedRealtime(): Int {
            val count = invocationCount
            // Starting from 0, counts 0 and 7049138 give remainder 0 and read the clock, while
            // counts 1 through 7049137 return the cached value.
            val remainder = count % 7049138
            // The counter goes up before the branch, so calls that return the cached value still
            // move it forward.
            invocationCount = count + 1
            if (remainder != 0) {
                return lastElapsedRealtime
            }
            lastElapsedRealtime = SystemClock.elapsedRealtime().toInt()
            return lastElapsedRealtime
        }
    }
}
