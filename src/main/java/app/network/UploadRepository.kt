/*
 * Contract for image-search network calls, each returning a flow of ResultWrapper: object
 * detection on a multipart upload, and a vector search sent to a caller-given URL.
 */
package app.network

import kotlinx.coroutines.flow.Flow
import okhttp3.MultipartBody

interface UploadRepository {

    fun detectObjects(part: MultipartBody.Part): Flow<ResultWrapper<ObjectDetectionResponse>>

    fun searchVectors(request: SearchVectorsRequest, url: String, bool: Boolean): Flow<ResultWrapper<ResultGetSearch>>

    companion object Holder
}
