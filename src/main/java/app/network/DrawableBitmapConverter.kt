/*
 * Turns a Drawable into a Bitmap sized through ScaleCalculator. A BitmapDrawable whose bitmap
 * already has the resolved config is returned as is, either when allowSame is true or when the
 * computed scale is exactly 1.0. In every other case the drawable is mutated, measured, scaled and
 * drawn onto a new bitmap through a Canvas. A null config, or one that BitmapSizes.isInvalid
 * rejects, becomes ARGB_8888 on both paths.
 */
package app.network

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

import kotlin.math.roundToInt

object DrawableBitmapConverter {
    fun convert(
        drawable: Drawable,
        config: Bitmap.Config?,
        fitSize: StatePair,
        scaleType: FitMode,
        resizeMode: StatePair,
        allowSame: Boolean
    ): Bitmap {
        if (drawable is BitmapDrawable) {
            val bitmap = drawable.bitmap
            var effectiveConfig: Bitmap.Config = Bitmap.Config.ARGB_8888
            if (config != null && !BitmapSizes.isInvalid(config)) {
                effectiveConfig = config
            }
            // The existing bitmap can be reused only when its config equals the resolved one; a
            // mismatch falls through to the redraw below.
            if (bitmap.config == effectiveConfig) {
                if (allowSame) {
                    return bitmap
                }
                val targetSize: IntPair = ScaleCalculator.fitSize(
                    bitmap.width,
                    bitmap.height,
                    fitSize,
                    scaleType,
                    resizeMode
                )
                val scaleX: Int = targetSize.component1()
                val scaleY: Int = targetSize.component2()
                val scale: Double = ScaleCalculator.scaleFactor(
                    bitmap.width,
                    bitmap.height,
                    scaleX,
                    scaleY,
                    scaleType,
                    resizeMode
                )
                // The factor must equal 1.0 exactly; any other factor, however close, still
                // redraws.
                if (scale == 1.0) {
                    return bitmap
                }
            }
        }
        val mutableDrawable: Drawable = drawable.mutate()
        var width: Int = DrawableUtils.width(mutableDrawable)
        // A non-positive reported size, such as -1, is replaced by 512 on that axis so that
        // createBitmap gets a usable size.
        if (width <= 0) width = 512
        var height: Int = DrawableUtils.height(mutableDrawable)
        if (height <= 0) height = 512
        val targetSize: IntPair = ScaleCalculator.fitSize(
            width,
            height,
            fitSize,
            scaleType,
            resizeMode
        )
        val scaleX: Int = targetSize.component1()
        val scaleY: Int = targetSize.component2()
        val scale: Double = ScaleCalculator.scaleFactor(
            width,
            height,
            scaleX,
            scaleY,
            scaleType,
            resizeMode
        )
        // Example: for 200x100 at scale 0.5 the bitmap is 100x50; roundToInt rounds halves up, so
        // a width of 10 at scale 0.25 gives 3.
        val scaledWidth: Int = (width * scale).roundToInt()
        val scaledHeight: Int = (scale * height).roundToInt()
        val bitmapConfig: Bitmap.Config = if (config == null || BitmapSizes.isInvalid(config)) {
            Bitmap.Config.ARGB_8888
        } else {
            config
        }
        val bitmap = Bitmap.createBitmap(scaledWidth, scaledHeight, bitmapConfig)
        // The four edges are copied into ints first because the Rect from bounds may be the
        // drawable's own object, which setBounds would overwrite.
        val savedBounds = mutableDrawable.bounds
        val left: Int = savedBounds.left
        val top: Int = savedBounds.top
        val right: Int = savedBounds.right
        val bottom: Int = savedBounds.bottom
        mutableDrawable.setBounds(0, 0, scaledWidth, scaledHeight)
        mutableDrawable.draw(Canvas(bitmap))
        // Restoring the saved bounds leaves the drawable laid out as it was before it was drawn
        // into the bitmap.
        mutableDrawable.setBounds(left, top, right, bottom)
        return bitmap
    }
}
