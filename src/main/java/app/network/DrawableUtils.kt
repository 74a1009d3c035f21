package app.network

import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.ColorSpace
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.VectorDrawable
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.os.Looper
import android.widget.ImageView
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

/**
 * Return `true` if this is a [VectorDrawable] or [VectorDrawableCompat].
 */
val Drawable.isVectorDrawable: Boolean
    get() = this is VectorDrawable || this is VectorDrawableCompat

/**
 * Get the inherent width of this [Drawable]. Differs from [Drawable.getIntrinsicWidth] by
 * returning the dimensions of the inner [Bitmap] if possible.
 */
fun Drawable.getDrawableWidth(): Int {
    // A BitmapDrawable with no bitmap falls back to intrinsicWidth, which can be -1 when the
    // drawable has no size.
    return when (this) {
        is BitmapDrawable -> bitmap?.width ?: intrinsicWidth
        else -> intrinsicWidth
    }
}

/**
 * Get the inherent height of this [Drawable]. Differs from [Drawable.getIntrinsicHeight] by
 * returning the dimensions of the inner [Bitmap] if possible.
 */
fun Drawable.getDrawableHeight(): Int {
    // Same fallback as the width: no bitmap means intrinsicHeight, possibly -1.
    return when (this) {
        is BitmapDrawable -> bitmap?.height ?: intrinsicHeight
        else -> intrinsicHeight
    }
}

/**
 * Return `true` if the current thread is the main thread.
 */
fun isMainThread() = Looper.myLooper() == Looper.getMainLooper()

/**
 * RGBA_F16 is only listed from API 26 (O), where wide-color bitmaps can be decoded; older devices
 * get ARGB_8888 alone.
 */
private val SUPPORTED_CONFIGS: Array<Bitmap.Config> = when {
    SDK_INT >= Build.VERSION_CODES.O -> arrayOf(Bitmap.Config.ARGB_8888, Bitmap.Config.RGBA_F16)
    else -> arrayOf(Bitmap.Config.ARGB_8888)
}

private val PREFERRED_CONFIG: Bitmap.Config = when {
    // HARDWARE is preferred from API 26 on; such bitmaps cannot be read or modified in software,
    // so callers needing pixel access must pick another config.
    SDK_INT >= Build.VERSION_CODES.O -> Bitmap.Config.HARDWARE
    else -> Bitmap.Config.ARGB_8888
}

fun getSupportedConfigs() = SUPPORTED_CONFIGS

fun getPreferredConfig() = PREFERRED_CONFIG

/**
 * Return `true` if this [Uri2] points to a file in the '/assets' directory.
 */
fun Uri2.isAssetUri(): Boolean {
    return scheme == "file" && pathSegments.firstOrNull() == "android_asset"
}

/**
 * Get the [ImageScale] for this [ImageView] using the following rules:
 *
 * - If [ImageView.getScaleType] is one of [ImageView.ScaleType.FIT_START],
 *   [ImageView.ScaleType.FIT_CENTER], [ImageView.ScaleType.FIT_END], or
 *   [ImageView.ScaleType.CENTER_INSIDE]. return [ImageScale.FIT]. Otherwise, return
 *   [ImageScale.FILL].
 */
fun ImageView.getImageScale(): ImageScale {
    // CENTER, CENTER_CROP, FIT_XY and MATRIX all map to FILL.
    return when (scaleType) {
        ImageView.ScaleType.FIT_START,
        ImageView.ScaleType.FIT_CENTER,
        ImageView.ScaleType.FIT_END,
        ImageView.ScaleType.CENTER_INSIDE -> ImageScale.FIT
        else -> ImageScale.FILL
    }
}

/**
 * Prepare the wrapped [Bitmap] for drawing if this source holds one.
 */
fun ImageSource.prepareBitmapToDraw() {
    // Other source kinds are left untouched; only a held Bitmap can be prepared.
    if (this is BitmapSource) {
        bitmap.prepareToDraw()
    }
}

/**
 * Get the nightMode bits from a [Configuration].
 */
fun Configuration.nightModeBits(): Int = uiMode and Configuration.UI_MODE_NIGHT_MASK

/**
 * Always null, so no explicit color space is requested.
 */
fun colorSpace(): ColorSpace? = null
