/*
 * Reads EXIF orientation from an encoded image and applies it to a decoded bitmap. orientationOf
 * asks a MimeTypeChecker first, then reads EXIF from the stream of source.peek() rather than from
 * the source itself. rotate builds one matrix from a mirror, a rotation about the centre and a
 * shift back to the origin. It then draws the source through that matrix into a new bitmap and
 * recycles the source.
 */
package app.network

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import androidx.exifinterface.media.ExifInterface
import app.network.BufferedSource

object ExifBitmapRotator {

    /**
     * Shared by every rotate call; the filter flag smooths pixels when the matrix resamples the
     * bitmap.
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)

    @JvmStatic
    fun orientationOf(
        mimeType: String,
        source: BufferedSource,
        checker: MimeTypeChecker,
    ): ExifOrientation {
        // Rejected types get NONE without any bytes being read.
        if (!checker.accepts(mimeType)) {
            return ExifOrientation.NONE
        }
        val exif = ExifInterface(InputStreamWrapper(source.peek().inputStream()))
        return ExifOrientation(exif.isFlipped, exif.rotationDegrees)
    }

    @JvmStatic
    fun rotate(
        source: Bitmap,
        orientation: ExifOrientation,
    ): Bitmap {
        // Returns the same instance, not recycled, when there is no mirror and the rotation is
        // zero or negative.
        if (!orientation.flipped && orientation.rotation <= 0) {
            return source
        }
        val matrix = Matrix().apply {
            if (orientation.flipped) {
                postScale(-1f, 1f, source.width / 2f, source.height / 2f)
            }
            if (orientation.rotation > 0) {
                postRotate(
                    orientation.rotation.toFloat(),
                    source.width / 2f,
                    source.height / 2f,
                )
            }
            // Example: a 400x300 bitmap rotated 90 about (200,150) maps to left 50, top -50, so it
            // is shifted by (-50, 50) to sit at 0,0 in a 300x400 result.
            val rect = RectF(0f, 0f, source.width.toFloat(), source.height.toFloat())
            mapRect(rect)
            if (rect.left != 0f || rect.top != 0f) {
                postTranslate(-rect.left, -rect.top)
            }
        }
        // Only 90 and 270 swap width and height; 180 and any other value keep the source size.
        val result = if (orientation.rotation == 90 || orientation.rotation == 270) {
            Bitmap.createBitmap(
                source.height,
                source.width,
                source.config ?: Bitmap.Config.ARGB_8888,
            )
        } else {
            Bitmap.createBitmap(
                source.width,
                source.height,
                source.config ?: Bitmap.Config.ARGB_8888,
            )
        }
        Canvas(result).drawBitmap(source, matrix, paint)
        // Once a new bitmap is made, the passed bitmap is recycled and must not be used by the
        // caller.
        source.recycle()
        return result
    }

}
