/*
 * Implements MultipartUploader by calling PredictApi.read inside networkRequest, so each upload
 * comes back as a Flow of ResultWrapper.
 */
package app.network

import okhttp3.MultipartBody

class PredictRepository @Inject constructor(
    internal val api: PredictApi
) : MultipartUploader {
    override fun upload(file: MultipartBody.Part): Flow<ResultWrapper<out PredictResponse>> =
        networkRequest(false) { api.read(file) }
}
