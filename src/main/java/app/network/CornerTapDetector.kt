/*
 * Counts tap releases near the top screen edge, sized from ValueRegistry screen dimensions, and
 * calls onTriggered once the corner sequence completes; tapCount carries progress between events.
 */
package app.network

import android.content.Context
import android.view.MotionEvent
import net.dravonix.ssmarket.core.utils.essential.common.CommonUtil

class CornerTapDetector(
    private val context: Context,
    private val yOffset: Int,
    private val onTriggered: () -> Unit
) {
    @JvmField
    var tapCount = 0

    // Ten taps in the top-right corner arm the detector; a following tap in the top-left corner triggers it
    fun onTouchEvent(event: MotionEvent) {
        // Example: width 1400 gives sevenths of 200, so a right-corner tap needs x above 1200.
        val rightPart = ValueRegistry.screenWidth / 7
        // The top band is a tenth of the height plus yOffset.
        val bottomPart = ValueRegistry.screenHeight / 10 + yOffset
        val cornerSize = ValueRegistry.screenWidth / 7

        if (event.action == MotionEvent.ACTION_UP) {
            if (event.x > rightPart * 6 && event.y < bottomPart) {
                tapCount++
                if (tapCount == 10) {
                    CommonUtil.vibrate(context, 500L)
                }
            } else if (tapCount == 10 && event.x < cornerSize && event.y < bottomPart) {
                tapCount = 0
                onTriggered()
            } else {
                // Any release outside both corners resets the count.
                tapCount = 0
            }
        }
    }
}
