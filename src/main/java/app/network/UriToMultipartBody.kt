package app.network

import android.net.Uri
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * The picked file at this path (a plain path or a file:// uri) as an upload part, null when no
 * such file exists. Written from SomeCertViewModel.processHappyFile. Guess: the part name and
 * media type, as JoinStep3CEOAddFileViewModel's upload sends them.
 */
fun String.asUriToMultipartBody(): MultipartBody.Part? {
    val file = File(Uri.parse(this).path ?: this)
    if (!file.isFile) return null
    return MultipartBody.Part.createFormData("uploaded", file.name, file.asRequestBody("image/*".toMediaTypeOrNull()))
}
