package app.network

import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Every method wraps one request in networkRequest. The first flag is true for uploads and
 * duplicate checks and false for plain fetches, apart from the cert file, the cert info change and
 * the goods image, which pass false.
 */
class ImageUploadRepositoryImpl @Inject constructor(internal val api: ImageUploadApi, internal val httpClient: HttpClientHolder) : UploadApi {

    /**
     * The cert image goes straight to the storage address of [channel] as a form post with the
     * signed fields it carries; the answer's meta code is the storage's HTTP code.
     */
    override fun uploadCertImage(channel: CertRequest, file: File, contentType: String): Flow<ResultWrapper<CertImageResponse>> =
        networkRequest(false) {
            val fields = channel.fields
            val body = MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("key", fields.key)
                .addFormDataPart("bucket", fields.bucket)
                .addFormDataPart("X-Amz-Algorithm", fields.algorithm)
                .addFormDataPart("X-Amz-Credential", fields.credential)
                .addFormDataPart("X-Amz-Date", fields.date)
                .addFormDataPart("Policy", fields.policy)
                .addFormDataPart("X-Amz-Signature", fields.signature)
                .apply { if (fields.securityToken.isNotEmpty()) addFormDataPart("X-Amz-Security-Token", fields.securityToken) }
                .addFormDataPart("file", file.name, file.asRequestBody(contentType.toMediaTypeOrNull()))
                .build()
            val request = Request.Builder().url(channel.url).post(body).build()
            withContext(Dispatchers.IO) {
                httpClient.client.newCall(request).execute().use { answer ->
                    CertImageResponse().apply { meta = ApiResponse2(code = answer.code.toLong(), message = answer.message) }
                }
            }
        }

    override fun uploadDefaultSetting(file: MultipartBody.Part, body: RequestBody?): Flow<ResultWrapper<DefaultSettingData>> =
        networkRequest(true) { api.uploadStoreImage(file, body) }

    override fun getHealth(): Flow<ResultWrapper<ApiResponse2>> = networkRequest(false) { api.fetchStoreImages() }

    override fun checkAccess(): Flow<ResultWrapper<ApiResponse2>> = networkRequest(false) { api.fetchRetailStoreImages() }

    override fun uploadImage(file: MultipartBody.Part, body: RequestBody): Flow<ResultWrapper<ImageUploadRequest>> =
        networkRequest(true) { api.uploadRetailImage(file, body) }

    override fun checkUploadStatus(): Flow<ResultWrapper<ApiResponse2>> = networkRequest(false) { api.fetchWholesaleStoreImages() }

    /**
     * size is the goods index and types the image hashes checked for duplicates.
     */
    override fun getContentItems(size: Long, types: List<String>): Flow<ResultWrapper<ContentItemRequest>> =
        networkRequest(true) { api.checkDuplicateGoodsImages(types, size) }

    override fun getUploadTargets(contentType: String, sizes: List<String>): Flow<ResultWrapper<UploadTargetList>> =
        networkRequest(false) { api.uploadImages(UploadQuery(contentType, sizes)) }

    /**
     * fileName, type, size, resourceId and folder go as the user id, member part, store id, cert
     * type and byWhat parts; overwrite is the user's agreement. No change log id is sent.
     */
    override fun uploadFile(
        file: MultipartBody.Part,
        fileName: String,
        type: String,
        size: Long,
        resourceId: String,
        folder: String,
        overwrite: Boolean,
    ): Flow<ResultWrapper<ApiResponse2>> = networkRequest(true) {
        api.uploadCertImage(
            file, overwrite.toString().toRequestBody(MultipartBody.FORM), fileName.toRequestBody(MultipartBody.FORM),
            type.toRequestBody(MultipartBody.FORM), size.toString().toRequestBody(MultipartBody.FORM),
            resourceId.toRequestBody(MultipartBody.FORM), null, folder.toRequestBody(MultipartBody.FORM)
        )
    }

    override fun uploadContent(file: MultipartBody.Part, name: String): Flow<ResultWrapper<ContentResponse>> =
        networkRequest(false) { api.uploadCertInfoChange(file, name.toRequestBody(MultipartBody.FORM)) }

    /**
     * contentType is the list-image flag, name the image hash (also sent as the original hash),
     * size the colour id and folder the colour; a missing index goes as an empty part.
     */
    override fun uploadContentIds(
        giIdx: Long?,
        wgIdx: Long?,
        contentType: String,
        name: String,
        size: Long,
        folder: String,
        file: MultipartBody.Part,
    ): Flow<ResultWrapper<ContentStatus>> = networkRequest(false) {
        api.uploadGoodsImage(
            (wgIdx?.toString() ?: "").toRequestBody(MultipartBody.FORM), contentType.toRequestBody(MultipartBody.FORM),
            (giIdx?.toString() ?: "").toRequestBody(MultipartBody.FORM), name.toRequestBody(MultipartBody.FORM),
            name.toRequestBody(MultipartBody.FORM), size.toString().toRequestBody(MultipartBody.FORM),
            folder.toRequestBody(MultipartBody.FORM), file
        )
    }
}
