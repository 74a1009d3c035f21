package app.network

import net.dravonix.ssmarket.core.utils.essential.common.SSMFileUtil
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import java.io.File

/** File cache helpers (only the members their callers use). */
object CacheHelper {
    /** Deletes everything inside dir (the directory itself stays). */
    @JvmStatic
    fun clear(dir: File?) {
        dir?.listFiles()?.forEach { it.deleteRecursively() }
    }

    /** Run once when the main screen is first created: starts from an empty cache directory. */
    @JvmStatic
    fun initialize(context: Context) {
        clear(context.cacheDir)
    }

    /** Where the image search writes a found category's crop, in dir. */
    @JvmStatic
    fun cropFile(dir: File): File = File(dir, "lens_crop_" + System.currentTimeMillis() + ".jpg")

    /** A new empty file in the cache directory (the camera writes its picture into it). */
    @JvmStatic
    fun createTempFile(context: Context): File? = SSMFileUtil.createSomeTempImageFile(context.cacheDir)

    /** Writes bitmap into dir as name + ext in format (the camera's photo), as SSMFileUtil.saveTempImage does. */
    @JvmStatic
    fun saveToDir(bitmap: Bitmap, dir: File, name: String, ext: String, format: Bitmap.CompressFormat, onError: (Exception) -> Unit): Uri? =
        SSMFileUtil.saveTempImage(bitmap, dir, name, ext, format, onError)
}
