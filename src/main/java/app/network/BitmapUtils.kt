package app.network

import android.graphics.Bitmap
import java.io.File

/** Saves a bitmap as a JPEG file at a quality (the buyer's credit editor shrinks picked receipts with it). */
object BitmapUtils {
    @JvmStatic
    fun saveToFile(bitmap: Bitmap, file: File, quality: Int) {
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, quality, it) }
    }
}
