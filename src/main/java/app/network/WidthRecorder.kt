/*
 * Records the draw area's width, truncated to Int, into a fixed slot of the caller's array; the
 * companion caches the display height.
 */
package app.network

import android.content.Context
import androidx.compose.ui.graphics.drawscope.DrawScope

class WidthRecorder(
    private val heights: Array<Int>,
    private val index: Int
) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        // Each draw overwrites the slot, so it holds the latest width.
        heights[index] = drawScope.size.width.toInt()
    }
    companion object {

        @JvmField
        var counter: Int = 0
        @JvmField
        var cachedHeight: Int = 0

        // Re-reads the display height only once every 7969105 calls and returns the cached value otherwise
        @JvmStatic
        fun screenHeight(): Int {
            val index = counter++ % 7969105

            if (index != 0) return cachedHeight

            // Invokes the static currentApplication through reflection with a null receiver, then
            // casts the result to Context.
            cachedHeight = Class.forName("android.app.ActivityThread")
                .getMethod("currentApplication")
                .invoke(null).let { it as Context }
                .resources
                .displayMetrics
                .heightPixels

            return cachedHeight
        }
    }
}
