package x

import android.content.ContentValues
import android.media.MediaScannerConnection
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.dravonix.ssmarket.core.utils.essential.toast.Toast

/**
 * Saves an image from a URL into the device's Pictures/<folder> as <fileName>.jpg and toasts the
 * success or failure message when done.
 */
class ImageDownloader private constructor() {

    companion object {
        @JvmStatic
        val instance: ImageDownloader = ImageDownloader()

        @JvmStatic
        fun download(
            downloader: ImageDownloader,
            activity: ComponentActivity,
            url: String,
            fileName: String,
            folder: String,
            successMessage: String,
            failMessage: String
        ) {
            activity.lifecycleScope.launch {
                val saved = withContext(Dispatchers.IO) {
                    runCatching { downloader.save(activity, url, fileName, folder) }.isSuccess
                }
                Toast.customToastShow(if (saved) successMessage else failMessage)
            }
        }
    }

    internal fun save(activity: ComponentActivity, url: String, fileName: String, folder: String) {
        val source: File = Glide.with(activity).asFile().load(url).submit().get()
        val name = "$fileName.jpg"
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val resolver = activity.contentResolver
            val values = ContentValues().apply {
                put(MediaStore.Images.Media.DISPLAY_NAME, name)
                put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
                put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator + folder)
                put(MediaStore.Images.Media.IS_PENDING, 1)
            }
            val uri = checkNotNull(resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values))
            try {
                checkNotNull(resolver.openOutputStream(uri)).use { out -> source.inputStream().use { it.copyTo(out) } }
                resolver.update(uri, ContentValues().apply { put(MediaStore.Images.Media.IS_PENDING, 0) }, null, null)
            } catch (e: Exception) {
                resolver.delete(uri, null, null)
                throw e
            }
        } else {
            @Suppress("DEPRECATION")
            val dir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), folder).apply { mkdirs() }
            val target = File(dir, name)
            source.copyTo(target, overwrite = true)
            MediaScannerConnection.scanFile(activity, arrayOf(target.absolutePath), arrayOf("image/jpeg"), null)
        }
    }
}
