package app.network

import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * Posts each file to its upload target, written from its caller (the buyer's credit editor:
 * upload(targets, files), the n-th file to the n-th target): a multipart form with the target's signed
 * fields and the file, as the built ImageUploadRepositoryImpl.uploadCertImage posts a certificate image.
 * The first answer that is not a success ends the upload with its code.
 */
class FileUploader(private val httpClient: HttpClientHolder) {
    suspend fun upload(targets: List<UploadTargetList.UploadTarget>, files: List<File>): ResultWrapper<ApiResponse2> =
        withContext(Dispatchers.IO) {
            for ((target, file) in targets.zip(files)) {
                val fields = target.urlFields
                val body = MultipartBody.Builder().setType(MultipartBody.FORM)
                    .addFormDataPart("key", fields.key)
                    .addFormDataPart("success_action_status", fields.successActionStatus)
                    .addFormDataPart("policy", fields.policy)
                    .addFormDataPart("x-amz-credential", fields.xAmzCredential)
                    .addFormDataPart("x-amz-algorithm", fields.xAmzAlgorithm)
                    .addFormDataPart("x-amz-date", fields.xAmzDate)
                    .addFormDataPart("x-amz-signature", fields.xAmzSignature)
                    .addFormDataPart("file", file.name, file.asRequestBody("image/jpeg".toMediaTypeOrNull()))
                    .build()
                val code = httpClient.client.newCall(Request.Builder().url(target.url).post(body).build()).execute().use { it.code }
                if (code !in 200..299) return@withContext ResultWrapper.Failure(ApiResponse2(code = code.toLong(), message = ""))
            }
            ResultWrapper.Success(ApiResponse2())
        }
}
