package app.network

import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * The file at this path as a multipart form part named [name] (its file name and, from the
 * extension, its MIME type); null when the file can't be read, after handing the error to
 * [onError]. Written from its caller, UploadQueueViewModel.
 */
fun String.toMultipartBodyPart(name: String, onError: (Exception) -> Unit): MultipartBody.Part? =
    try {
        val file = File(this)
        if (!file.canRead()) throw java.io.FileNotFoundException(this)
        val mime = android.webkit.MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension.lowercase())
        MultipartBody.Part.createFormData(name, file.name, file.asRequestBody((mime ?: "application/octet-stream").toMediaTypeOrNull()))
    } catch (e: Exception) {
        onError(e)
        null
    }
