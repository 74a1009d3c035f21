/*
 * Replays stored small-tag arguments into TagTextSmall02 on each invoke. Its companion also holds
 * one call counter and one random value, shared by every caller of nextCachedRandom.
 */
package net.dravonix.designsystem.component

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import java.util.Random

class TagSmallLambda15(
    val text: String,
    val modifier: Modifier,
    val startIcon: Int?,
    val endIcon: Int?,
    val color: Long,
    val changed: Int,
    val defaults: Int
) : Function2<Composer?, Int, Unit> {

    companion object {
        /**
         * Increments on every nextCachedRandom call. After Int.MAX_VALUE it wraps negative, and %
         * then yields remainders from -8677184 to 0.
         */
        @JvmField
        var callCount: Int = 0

        /**
         * Holds 0 until the first nextCachedRandom call fills it.
         */
        @JvmField
        var cachedRandom: Int = 0

        // Returns a cached random value, refreshed once every 8677185 calls
        @JvmStatic
        fun nextCachedRandom(): Int {
            val count = callCount
            // With count 0 the value refreshes. Counts 1 to 8677184 return the cached value, and
            // count 8677185 refreshes it again.
            val remainder = count % 8677185
            callCount = count + 1
            if (remainder != 0) {
                return cachedRandom
            }
            // A new Random instance is created on each refresh.
            cachedRandom = Random().nextInt()
            return cachedRandom
        }
    }

    /**
     * changed1 is ignored. The stored flags go through with bit 0 set.
     */
    override fun invoke(composer: Composer?, changed1: Int) {
        TagTextSmall02(
            text = text,
            modifier = modifier,
            startIcon = startIcon,
            endIcon = endIcon,
            color = color,
            composer,
            changed or 1,
            defaults
        )
    }
}
