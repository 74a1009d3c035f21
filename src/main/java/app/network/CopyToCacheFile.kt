package app.network

import android.content.ContentResolver
import android.net.Uri
import java.io.File

/** Copies the content at [uri] into a new file of [cacheDir] and gives that file. */
fun ContentResolver.copyToCacheFile(uri: Uri, cacheDir: File): File {
    val file = File.createTempFile("copy_", ".jpeg", cacheDir)
    openInputStream(uri)!!.use { input -> file.outputStream().use { input.copyTo(it) } }
    return file
}
