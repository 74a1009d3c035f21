/*
 * Builds a CertRequest from an UploadRequest's url and its presigned fields, copied in order into
 * ChannelInfoDetail.
 */
@file:JvmName("ChannelMapper")

package app.network

// 업로드 응답을 CertRequest 로 변환
fun map(
    request: UploadRequest,
): CertRequest {
    val presigned = request.data.fields
    // Only url is read from this value.
    val channelId = request.data

    val field = CertRequest.ChannelInfoDetail(
        presigned.key,
        presigned.bucket,
        presigned.algorithm,
        presigned.credential,
        presigned.date,
        presigned.policy,
        presigned.signature,
    )
    val cert = CertRequest(channelId.url, field)
    return cert
}
