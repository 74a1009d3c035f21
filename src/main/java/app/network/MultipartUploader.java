package app.network;

import okhttp3.MultipartBody;

public interface MultipartUploader {
    DataStream<ResultWrapper<? extends PredictResponse>> upload(MultipartBody.Part part);
}
