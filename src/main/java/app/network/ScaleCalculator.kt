/*
 * Sizes a source image against requested bounds. Under FILL it picks the scale that covers both
 * sides, and under FIT the one that fits inside both. Any side of the StatePair constraint that is
 * Dimension2.Pixels caps the result. inSampleSize gives a power-of-two decode divisor and
 * scaleFactor a fractional factor. packedSize gives a target width and height packed into one Long
 * by IntPair.
 */
package app.network

import kotlin.math.max
import kotlin.math.min

object ScaleCalculator {

    @JvmStatic
    fun inSampleSize(
        srcWidth: Int,
        srcHeight: Int,
        reqWidth: Int,
        reqHeight: Int,
        mode: FitMode,
    ): Int {
        // Integer division: 1000/300 is 3; a zero request throws ArithmeticException.
        val widthScale = srcWidth / reqWidth
        val heightScale = srcHeight / reqHeight
        val inSampleSize = when (mode) {
            // Example: 4000x3000 into 1000x1000 gives 4 and 3, with highest bits 4 and 2. FILL
            // takes 2 (2000x1500, still covering), and FIT takes 4 (1000x750, fitting).
            FitMode.FILL -> min(
                Integer.highestOneBit(widthScale),
                Integer.highestOneBit(heightScale)
            )

            FitMode.FIT -> max(
                Integer.highestOneBit(widthScale),
                Integer.highestOneBit(heightScale)
            )
        }
        // A request larger than the source gives 0, raised to 1, meaning no subsampling.
        return inSampleSize.coerceAtLeast(1)
    }

    @JvmStatic
    fun scaleFactor(
        srcWidth: Int,
        srcHeight: Int,
        reqWidth: Int,
        reqHeight: Int,
        mode: FitMode,
        constraint: StatePair,
    ): Double {
        // Example: 400x200 into 100x100 gives 0.25 and 0.5. FILL takes 0.5 (200x100 covers the
        // box), and FIT takes 0.25 (100x50 fits).
        val widthScale = reqWidth.toDouble() / srcWidth
        val heightScale = reqHeight.toDouble() / srcHeight
        var scale = when (mode) {
            FitMode.FILL -> max(widthScale, heightScale)
            FitMode.FIT -> min(widthScale, heightScale)
        }
        val constraintWidth = constraint.state1
        // A pixel limit caps the scaled width; a limit of 80 on a 400-wide source caps the scale
        // at 0.2. Other Dimension2 kinds leave the scale as is.
        if (constraintWidth is Dimension2.Pixels) {
            val maxScale = constraintWidth.value.toDouble() / srcWidth
            scale = scale.coerceAtMost(maxScale)
        }
        val constraintHeight = constraint.state2
        if (constraintHeight is Dimension2.Pixels) {
            val maxScale = constraintHeight.value.toDouble() / srcHeight
            scale = scale.coerceAtMost(maxScale)
        }
        return scale
    }

    /**
     * Same steps in doubles; a zero source or request side gives infinity or NaN instead of
     * throwing.
     */
    @JvmStatic
    fun scaleFactor(
        srcWidth: Double,
        srcHeight: Double,
        reqWidth: Double,
        reqHeight: Double,
        mode: FitMode,
        constraint: StatePair,
    ): Double {
        val widthScale = reqWidth / srcWidth
        val heightScale = reqHeight / srcHeight
        var scale = when (mode) {
            FitMode.FILL -> max(widthScale, heightScale)
            FitMode.FIT -> min(widthScale, heightScale)
        }
        val constraintWidth = constraint.state1
        if (constraintWidth is Dimension2.Pixels) {
            val maxScale = constraintWidth.value / srcWidth
            scale = scale.coerceAtMost(maxScale)
        }
        val constraintHeight = constraint.state2
        if (constraintHeight is Dimension2.Pixels) {
            val maxScale = constraintHeight.value / srcHeight
            scale = scale.coerceAtMost(maxScale)
        }
        return scale
    }

    @JvmStatic
    fun packedSize(
        srcWidth: Int,
        srcHeight: Int,
        srcRatio: StatePair,
        mode: FitMode,
        constraint: StatePair,
    ): Long {
        val width: Int
        val height: Int
        // For an original ratio, the source size is used. Otherwise each side comes from srcRatio
        // through dimensionPixels.
        if (srcRatio.let(DimensionUtils::isOriginal)) {
            width = srcWidth
            height = srcHeight
        } else {
            width = dimensionPixels(srcRatio.state1, mode)
            height = dimensionPixels(srcRatio.state2, mode)
        }
        val constraintWidth = constraint.state1
        val constraintHeight = constraint.state2
        return IntPair.pack(
            if (
                constraintWidth is Dimension2.Pixels
                && !ComponentHelper.isMinOrMax(width)
            ) {
                // Sides for which ComponentHelper.isMinOrMax holds are kept; others are capped, so
                // 1200 with an 800 limit becomes 800.
                width.coerceAtMost(constraintWidth.value)
            } else {
                width
            },
            if (
                constraintHeight is Dimension2.Pixels
                && !ComponentHelper.isMinOrMax(height)
            ) {
                height.coerceAtMost(constraintHeight.value)
            } else {
                height
            },
        )
    }

    /**
     * Non-pixel sides become Int.MIN_VALUE under FILL and Int.MAX_VALUE under FIT.
     */
    private fun dimensionPixels(dimension: Dimension2, mode: FitMode): Int {
        if (dimension is Dimension2.Pixels) {
            return dimension.value
        }
        return when (mode) {
            FitMode.FILL -> Int.MIN_VALUE
            FitMode.FIT -> Int.MAX_VALUE
        }
    }

}
