/*
 * Uploads one multipart part and returns a flow of ResultWrapper values holding the predict
 * response.
 */
package app.network;

import kotlinx.coroutines.flow.Flow;

import okhttp3.MultipartBody;

public interface MultipartUploader {
    Flow<ResultWrapper<? extends PredictResponse>> upload(MultipartBody.Part part);
}
