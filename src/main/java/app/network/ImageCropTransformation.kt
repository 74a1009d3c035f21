package app.network

import android.content.ContentResolver
import android.graphics.Bitmap
import android.graphics.RectF
import android.net.Uri
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.io.File
import java.security.MessageDigest

/** Cuts [crop] (relative to the image, 0..1) out of the loaded image; a null [crop] keeps it whole. */
class ImageCropTransformation(private val crop: RectF?) : BitmapTransformation() {
    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val c = crop ?: return toTransform
        val left = (c.left * toTransform.width).toInt().coerceIn(0, toTransform.width - 1)
        val top = (c.top * toTransform.height).toInt().coerceIn(0, toTransform.height - 1)
        val right = (c.right * toTransform.width).toInt().coerceIn(left + 1, toTransform.width)
        val bottom = (c.bottom * toTransform.height).toInt().coerceIn(top + 1, toTransform.height)
        return Bitmap.createBitmap(toTransform, left, top, right - left, bottom - top)
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("ImageCropTransformation$crop".toByteArray())
    }

    override fun equals(other: Any?): Boolean = other is ImageCropTransformation && other.crop == crop

    override fun hashCode(): Int = crop.hashCode()
}

/** Scales the image to fit inside the view, keeping its proportions. */
class ImageFitTransformation : BitmapTransformation() {
    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap =
        TransformationUtils.fitCenter(pool, toTransform, outWidth, outHeight)

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("ImageFitTransformation".toByteArray())
    }

    override fun equals(other: Any?): Boolean = other is ImageFitTransformation

    override fun hashCode(): Int = "ImageFitTransformation".hashCode()
}

/** Copies the content at [uri] into a new file under [dir] and returns it. */
fun copyUriToCache(contentResolver: ContentResolver, uri: Uri, dir: File): File {
    val file = File.createTempFile(System.currentTimeMillis().toString(), ".jpeg", dir)
    (contentResolver.openInputStream(uri) ?: error("cannot read $uri")).use { input ->
        file.outputStream().use { input.copyTo(it) }
    }
    return file
}
