/*
 * Declares the upload endpoints, each returning a Flow of ResultWrapper around its own response
 * model. Files go as multipart parts, except in uploadCertImage, which takes a plain File and a
 * content type that defaults to image/jpeg. The health, access and upload-status checks take no
 * arguments and return the bare ApiResponse2.
 */
package app.network

import java.io.File
import kotlinx.coroutines.flow.Flow
import okhttp3.MultipartBody
import okhttp3.RequestBody

interface UploadApi {
    /**
     * giIdx and wgIdx are nullable, so either may be left out; the ContentStatus result reports
     * the ids and a duplicate flag.
     */
    fun uploadContentIds(
        giIdx: Long?,
        wgIdx: Long?,
        contentType: String,
        name: String,
        size: Long,
        folder: String,
        file: MultipartBody.Part,
    ): Flow<ResultWrapper<out ContentStatus>>

    fun uploadCertImage(
        channel: CertRequest,
        file: File,
        contentType: String = "image/jpeg"
    ): Flow<ResultWrapper<out CertImageResponse>>

    fun uploadContent(
        file: MultipartBody.Part,
        name: String,
    ): Flow<ResultWrapper<out ContentResponse>>

    fun getContentItems(
        size: Long,
        types: List<String>
    ): Flow<ResultWrapper<out ContentItemRequest>>

    /** body (the store's wsIdx) may be null: the store image is then sent alone. */
    fun uploadDefaultSetting(
        file: MultipartBody.Part,
        body: RequestBody?,
    ): Flow<ResultWrapper<out DefaultSettingData>>

    fun uploadImage(
        file: MultipartBody.Part,
        body: RequestBody,
    ): Flow<ResultWrapper<out ImageUploadRequest>>

    /**
     * folder defaults to an empty string and overwrite to true.
     */
    fun uploadFile(
        file: MultipartBody.Part,
        fileName: String,
        type: String,
        size: Long,
        resourceId: String,
        folder: String = "",
        overwrite: Boolean = true,
    ): Flow<ResultWrapper<out ApiResponse2>>

    fun getHealth(): Flow<ResultWrapper<out ApiResponse2>>

    fun checkAccess(): Flow<ResultWrapper<out ApiResponse2>>

    fun checkUploadStatus(): Flow<ResultWrapper<out ApiResponse2>>

    /**
     * Answers with UploadTarget items, each an S3 POST URL paired with its signed form fields.
     */
    fun getUploadTargets(
        contentType: String,
        sizes: List<String>,
    ): Flow<ResultWrapper<out UploadTargetList>>

    companion object
}
