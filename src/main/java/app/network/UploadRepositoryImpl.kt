package app.network

import javax.inject.Inject
import okhttp3.MultipartBody

class UploadRepositoryImpl @Inject constructor(private val api: ImageSearchApi): UploadRepository {

    override fun detectObjects(part: MultipartBody.Part) = apiCall {
        api.detectObjects(part)
    }

    override fun searchVectors(request: SearchVectorsRequest, url: String, bool: Boolean) = apiCall {
        api.searchVectors(request, url, bool)
    }
}
