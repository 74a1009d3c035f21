package net.dravonix.ssmarket.core.ui.blur

import android.graphics.Bitmap

/**
 * Blurs bitmaps for the blurred store-image backgrounds. Each pass averages every pixel with its
 * neighbours within the radius, along rows and then along columns, with running sums so a pass
 * costs the same for any radius; three passes come close to a gaussian blur. The pixel buffers
 * are kept between calls and let go in [cleanUp].
 */
class BlurStackOptimized {

    private var pixels = IntArray(0)
    private var buffer = IntArray(0)

    /** A blurred copy of [source]; [radius] in pixels, at most 254. */
    fun blur(source: Bitmap, radius: Int): Bitmap {
        val r = radius.coerceIn(1, 254)
        val w = source.width
        val h = source.height
        if (pixels.size < w * h) {
            pixels = IntArray(w * h)
            buffer = IntArray(w * h)
        }
        source.getPixels(pixels, 0, w, 0, 0, w, h)
        repeat(PASSES) {
            boxBlur(pixels, buffer, w, h, r, 1, w)   // along each row
            boxBlur(buffer, pixels, h, w, r, w, 1)   // along each column
        }
        val out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        out.setPixels(pixels, 0, w, 0, 0, w, h)
        return out
    }

    fun cleanUp() {
        pixels = IntArray(0)
        buffer = IntArray(0)
    }

    /**
     * Averages [src] into [dst] along lines of [length] pixels, [lines] of them; [step] is the
     * index distance between neighbours on a line, [lineStep] between the starts of lines. Edge
     * pixels stand in for the pixels beyond the edge.
     */
    private fun boxBlur(src: IntArray, dst: IntArray, length: Int, lines: Int, r: Int, step: Int, lineStep: Int) {
        val window = 2 * r + 1
        for (line in 0 until lines) {
            val start = line * lineStep
            var a = 0; var red = 0; var g = 0; var b = 0
            for (i in -r..r) {
                val p = src[start + i.coerceIn(0, length - 1) * step]
                a += p ushr 24; red += (p shr 16) and 0xFF; g += (p shr 8) and 0xFF; b += p and 0xFF
            }
            for (i in 0 until length) {
                dst[start + i * step] = ((a / window) shl 24) or ((red / window) shl 16) or ((g / window) shl 8) or (b / window)
                val leaving = src[start + (i - r).coerceIn(0, length - 1) * step]
                val entering = src[start + (i + r + 1).coerceIn(0, length - 1) * step]
                a += (entering ushr 24) - (leaving ushr 24)
                red += ((entering shr 16) and 0xFF) - ((leaving shr 16) and 0xFF)
                g += ((entering shr 8) and 0xFF) - ((leaving shr 8) and 0xFF)
                b += (entering and 0xFF) - (leaving and 0xFF)
            }
        }
    }

    private companion object {
        const val PASSES = 3
    }
}
