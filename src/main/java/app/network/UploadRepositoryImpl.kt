package app.network

import kotlinx.coroutines.flow.Flow
import okhttp3.MultipartBody

/** The image search's calls (object detection of an uploaded image, goods by vectors) over [ImageSearchApi]. */
class UploadRepositoryImpl(private val api: ImageSearchApi) : UploadRepository {

    override fun detectObjects(part: MultipartBody.Part): Flow<ResultWrapper<ObjectDetectionResponse>> =
        networkRequest(false) { api.objectDetection(part) }

    override fun searchVectors(request: SearchVectorsRequest, url: String, bool: Boolean): Flow<ResultWrapper<ResultGetSearch>> =
        networkRequest(false) { api.searchByVectors(request, url, bool) }
}
