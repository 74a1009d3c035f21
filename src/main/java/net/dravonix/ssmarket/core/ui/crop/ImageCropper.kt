package net.dravonix.ssmarket.core.ui.crop

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.RectF
import android.net.Uri
import java.io.File
import java.io.FileOutputStream
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * Crops the part of an image that a crop box selects and writes it as a JPEG: the box is relative
 * to the image (0..1 on each side, as ImageCropView gives it), and the result is scaled down to fit
 * [CropConfig]'s size.
 */
object ImageCropper {

    data class CropConfig(val maxWidth: Int, val maxHeight: Int)

    data class CropResult(val uri: Uri, val width: Int, val height: Int)

    /**
     * Crops [selectRect] of the image at [sourcePath] (or [originalBitmap] when the file can't be
     * read) into [destinationPath]. [previewRect] is where the image was shown; the box is taken
     * relative to it.
     */
    fun crop(
        context: Context,
        originalBitmap: Bitmap,
        previewRect: RectF,
        selectRect: RectF,
        sourcePath: String,
        destinationPath: String,
        config: CropConfig,
    ): CropResult {
        val source = BitmapFactory.decodeFile(sourcePath) ?: originalBitmap
        val left = (selectRect.left * source.width).roundToInt().coerceIn(0, source.width - 1)
        val top = (selectRect.top * source.height).roundToInt().coerceIn(0, source.height - 1)
        val width = ((selectRect.right * source.width).roundToInt() - left).coerceIn(1, source.width - left)
        val height = ((selectRect.bottom * source.height).roundToInt() - top).coerceIn(1, source.height - top)
        var cropped = Bitmap.createBitmap(source, left, top, width, height)
        val scale = min(1f, min(config.maxWidth.toFloat() / width, config.maxHeight.toFloat() / height))
        if (scale < 1f) {
            cropped = Bitmap.createScaledBitmap(cropped, (width * scale).roundToInt().coerceAtLeast(1), (height * scale).roundToInt().coerceAtLeast(1), true)
        }
        val destination = File(destinationPath)
        FileOutputStream(destination).use { cropped.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return CropResult(Uri.fromFile(destination), cropped.width, cropped.height)
    }
}
