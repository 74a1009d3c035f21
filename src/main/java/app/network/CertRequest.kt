package app.network

/**
 * Where a certificate image is uploaded: the presigned POST target and the form fields sent with
 * the file (see ChannelMapper).
 */
data class CertRequest(
    val url: String = "",
    val fields: ChannelInfoDetail = ChannelInfoDetail(),
) {
    data class ChannelInfoDetail(
        val key: String = "",
        val bucket: String = "",
        val algorithm: String = "",
        val credential: String = "",
        val date: String = "",
        val policy: String = "",
        val signature: String = "",
        /** The temporary credentials' token, sent only when the target gives one (the goods video uploads). */
        val securityToken: String = "",
    )
}
